package unnamed;

import com.google.android.gms.common.api.Status;

/** A result that carries the Status it ended with. */
public interface ApiResult {
    Status getStatus();
}

/*
 * Pending result bound to ApiKeys.clientKey; setFailed completes it through setResult with what
 * createFailedResult builds from a fixed Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusPendingResult<R extends ApiResult> extends ResultPending<R, ResultCallback> {
    public StatusPendingResult(ApiClient apiClient) {
        super(ApiKeys.clientKey, apiClient);
    }

    public final void setFailed(int status) {
        setResult(createFailedResult(new Status(2001)));
    }
}

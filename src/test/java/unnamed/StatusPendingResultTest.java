/*
 * Checks that after setFailed(7) the result comes from createFailedResult and carries status code
 * 2001. The subclass here returns a result that reports the status it was given.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.common.api.Status;

import org.junit.Test;

public class StatusPendingResultTest {
    @Test
    public void setFailedLeavesAResultWithStatus2001() {
        StatusPendingResult<ApiResult> pending = new StatusPendingResult<ApiResult>(new ApiClient() {}) {
            @Override
            protected ApiResult createFailedResult(Status status) {
                return () -> status;
            }
        };
        pending.setFailed(7);
        assertEquals(2001, pending.getResult().getStatus().getStatusCode());
    }
}

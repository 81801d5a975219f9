package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A result that arrives later, for the API named by its key and the client it belongs to. A
 * is the callback type.
 */
public abstract class ResultPending<R extends ApiResult, A> {
    protected final Object key;
    protected final ApiClient apiClient;
    /**
     * Null until setResult is called, so getResult gives null before then.
     */
    private R result;

    protected ResultPending(Object key, ApiClient apiClient) {
        this.key = key;
        this.apiClient = apiClient;
    }

    /**
     * Subclasses turn the given Status into a result of type R.
     */
    protected abstract R createFailedResult(Status status);

    public final void setResult(R result) {
        this.result = result;
    }

    public final R getResult() {
        return result;
    }
}

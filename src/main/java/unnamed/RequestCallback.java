package unnamed;

/**
 * Receives a presenter's server answer on the main thread: the result with the flag of the request
 * that answered (0 when the presenter makes one kind), or the reason and code of a failure.
 */
public interface RequestCallback<T> {
    void onSuccess(T result, int flag);

    void onError(String errMsg, int errCode);
}

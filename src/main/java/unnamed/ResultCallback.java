package unnamed;

import androidx.annotation.Nullable;

/**
 * Receives the result of an HttpRequest call on the main thread; null when the call failed.
 */
public interface ResultCallback<T> {
    void onResult(@Nullable T result);
}

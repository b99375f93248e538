package network.api;

/**
 * Answer of a server request: complete or completeReturn on success, error when the server
 * cannot be reached or answers nothing usable.
 */
public interface ResultCallback {
    void complete(boolean result);

    void completeReturn(Object data, boolean result);

    default void error() {
    }
}

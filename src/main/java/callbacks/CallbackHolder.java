package callbacks;

/**
 * Holds the function that receives the result of a pending request (the cropped avatar Uri).
 */
public final class CallbackHolder {
    public final Object onResult;

    public CallbackHolder(Object onResult) {
        this.onResult = onResult;
    }
}

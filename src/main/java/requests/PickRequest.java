package requests;

/**
 * The callbacks of a story-file pick: onSuccess gets the picked Uri, onError a message. Both are
 * StoryPickCallbacks.
 */
public final class PickRequest {
    public final Object onSuccess;
    public final Object onError;

    public PickRequest(Object onSuccess, Object onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}

package event;

/**
 * Wraps a value posted through LiveData so that it is handled once: an observer that is attached
 * again (after a configuration change, for example) gets null from getContentIfNotHandled.
 */
public final class Event<T> {
    public final T content;
    public boolean hasBeenHandled;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time and null afterwards.
     */
    public final T getContentIfNotHandled() {
        if (this.hasBeenHandled) {
            return null;
        }
        this.hasBeenHandled = true;
        return this.content;
    }
}

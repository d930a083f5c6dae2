/*
 * Common view of a message: its stored string and its MessageType.
 */
package app.story;

public interface SerialisedMessage {
    public abstract String getSerialisedData();

    public abstract MessageType getType();
}

/*
 * Wraps one stored comment string and reports MessageType.COMMENT, a type the constructor fixes
 * itself.
 */
package app.story;

import m7.h;

public final class CommentMessage implements SerialisedMessage {
    /**
     * Kept with its "__comment_" prefix; MessageFactory strips the prefix only when it builds a
     * UiMessage.
     */
    public final String serialisedData;

    public final MessageType type;

    public CommentMessage(String serialisedData) {
        MessageType type = MessageType.COMMENT;
        h.f(serialisedData, "serialisedData");
        h.f(type, "type");
        this.serialisedData = serialisedData;
        this.type = type;
    }

    @Override
    public final String getSerialisedData() {
        return this.serialisedData;
    }

    @Override
    public final MessageType getType() {
        return this.type;
    }
}

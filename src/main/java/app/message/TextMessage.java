package app.message;

import app.story.MessageType;
import app.story.SerialisedMessage;

import m7.h;

/**
 * Type is always TEXT. The serialised data is the typing steps joined by form feeds.
 */
public final class TextMessage implements SerialisedMessage {
    public final String serialisedData;

    public final MessageType type;

    public TextMessage(String serialisedData) {
        MessageType type = MessageType.TEXT;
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

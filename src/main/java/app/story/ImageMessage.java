/*
 * Wraps one stored image string and reports MessageType.IMAGE, a type the constructor fixes
 * itself.
 */
package app.story;

import m7.h;

public final class ImageMessage implements SerialisedMessage {
    /**
     * Kept with its "__imageUri_" prefix; MessageFactory removes the prefix before it parses the
     * Uri.
     */
    public final String serialisedData;

    public final MessageType type;

    public ImageMessage(String serialisedData) {
        MessageType type = MessageType.IMAGE;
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

/*
 * Builds a lookup table indexed by MessageType ordinal that holds 1 for COMMENT and 0 for every
 * other type; the NoSuchFieldError catch leaves the table all zero if COMMENT is absent at run
 * time.
 */
package app.chat;

import app.story.MessageType;

public abstract class MessageTypeMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[MessageType.values().length];
        try {
            iArr[MessageType.COMMENT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}

/*
 * Turns stored message strings into typed messages, and typed messages into UiMessage values for
 * display. fromSerialised picks the kind from the string's prefix. toUiMessage strips that prefix
 * and fills the UiMessage fields that match the kind. createComment, createText and recreate
 * rebuild a prefixed string and pass it back through toUiMessage$default, so every path ends in
 * the same conversion. Comments carry "__comment_", images carry "__imageUri_", and any other
 * string is treated as text.
 */
package app.story;

import android.net.Uri;

import app.message.TextMessage;

import m7.h;

import java.util.ArrayList;
import java.util.List;

public final class MessageFactory {
    /**
     * Shared instance passed as the first argument to toUiMessage$default by createComment,
     * createText and recreate; the conversion methods are static and keep no state.
     */
    public static final MessageFactory instance = new MessageFactory();

    /**
     * The comment prefix is tested before the image prefix, and anything matching neither,
     * including an empty string, becomes a TextMessage; the prefix stays in the stored data.
     * Example: "__imageUri_abc" gives an ImageMessage whose data is still "__imageUri_abc".
     */
    public static SerialisedMessage fromSerialised(String data) {
        h.f(data, "data");
        return data.startsWith("__comment_") ? new CommentMessage(data) : data.startsWith("__imageUri_") ? new ImageMessage(data) : new TextMessage(data);
    }

    /**
     * Branches on the runtime class, so a TextMessage or any other SerialisedMessage falls to the
     * last branch. Only that branch uses perfectRaw; the image and comment branches store the
     * prefixed string as both rawData and rawDataPerfect.
     */
    public static UiMessage toUiMessage(long id, String storyName, SerialisedMessage message, String perfectRaw, Persona persona, boolean isRight, Float ratio, Integer duration) {
        UiMessage uiMessage;
        h.f(storyName, "storyName");
        h.f(perfectRaw, "perfectRaw");
        h.f(persona, "persona");
        if (message instanceof ImageMessage) {
            ImageMessage imageMessage = (ImageMessage) message;
            String serialised = imageMessage.getSerialisedData();
            // removePrefix returns the string unchanged when the prefix is absent, so image data
            // without it is parsed whole.
            Uri uri = Uri.parse(kotlin.text.StringsKt.removePrefix(serialised, "__imageUri_"));
            h.e(uri, "parse(...)");
            MessageType type = imageMessage.getType();
            // Mask 512 clears only the input sequence, so the ratio and duration passed in reach
            // the image message.
            uiMessage = new UiMessage(id, type, storyName, serialised, serialised, persona, isRight, uri, null, null, ratio, duration, 512);
        } else if (message instanceof CommentMessage) {
            CommentMessage commentMessage = (CommentMessage) message;
            String serialised2 = commentMessage.getSerialisedData();
            String comment = kotlin.text.StringsKt.removePrefix(serialised2, "__comment_");
            MessageType type2 = commentMessage.getType();
            // Mask 3584 (0x200 + 0x400 + 0x800) clears the input sequence, ratio and duration,
            // which leaves the stripped comment as the only content.
            uiMessage = new UiMessage(id, type2, storyName, serialised2, serialised2, persona, isRight, null, comment, null, null, null, 3584);
        } else {
            // Text data is a form-feed separated input sequence.
            List split = kotlin.text.StringsKt.split(message.getSerialisedData(), new String[]{"\f"}, false, 0);
            MessageType type3 = message.getType();
            String serialisedData = message.getSerialisedData();
            String fOrNull = (String) Z6.l_2.u0(split);
            ArrayList arrayList = Z6.l_2.A0(split);
            // Mask 3072 (0x400 + 0x800) keeps the input sequence but clears ratio and duration, so
            // a text message never carries them.
            uiMessage = new UiMessage(id, type3, storyName, serialisedData, perfectRaw, persona, isRight, null, fOrNull, arrayList, null, null, 3072);
        }
        return uiMessage;
    }

    // Bit 0x80 of mask drops the ratio, bit 0x100 drops the duration.
    public static UiMessage toUiMessage$default(MessageFactory messageFactory, long id, String storyName, SerialisedMessage message, Persona persona, boolean isRight, Float ratio, Integer duration, int mask) {
        if ((mask & 128) != 0) {
            ratio = null;
        }
        Float ratio2 = ratio;
        if ((mask & 256) != 0) {
            duration = null;
        }
        // perfectRaw is always passed as "", so text messages built through this path get an empty
        // rawDataPerfect.
        return toUiMessage(id, storyName, message, "", persona, isRight, ratio2, duration);
    }

    public final UiMessage createComment(long id, String storyName, String comment, Persona persona, boolean isRight) {
        h.f(storyName, "storyName");
        h.f(comment, "comment");
        // Mask 448 sets 0x40, 0x80 and 0x100, so ratio and duration become null; the comment gets
        // its prefix back so that fromSerialised would classify the string the same way.
        return toUiMessage$default(this, id, storyName, new CommentMessage("__comment_" + comment), persona, isRight, null, null, 448);
    }

    public final UiMessage createText(long id, String storyName, String text, List sequence, Persona persona, boolean isRight) {
        h.f(storyName, "storyName");
        h.f(persona, "persona");
        // A null sequence yields an empty payload; the "\f" separator matches the one toUiMessage
        // splits on.
        return toUiMessage$default(this, id, storyName, new TextMessage(sequence != null ? Z6.l_2.t0(sequence, "\f", null, null, null, 62) : ""), persona, isRight, null, null, 448);
    }

    /**
     * Re-serialises the message's own fields and converts them again, which recomputes text and
     * inputSequence from the stored content; id, story name, side and persona carry over
     * unchanged.
     */
    public final UiMessage recreate(UiMessage message) {
        UiMessage uiMessage;
        h.f(message, "message");
        long id = message.id;
        String storyName = message.storyName;
        boolean isRight = message.isRight;
        switch (message.type) {
            case COMMENT:
                String text = message.text;
                if (text == null) {
                    text = "";
                }
                // A null comment text becomes an empty comment, serialised as the bare prefix.
                uiMessage = toUiMessage$default(this, id, storyName, new CommentMessage("__comment_" + text), message.persona, isRight, null, null, 448);
                break;
            case TEXT:
                List list = message.inputSequence;
                // The rebuilt text message gets rawDataPerfect "" through toUiMessage$default,
                // whatever the original held.
                uiMessage = toUiMessage$default(this, id, storyName, new TextMessage(list != null ? Z6.l_2.t0(list, "\f", null, null, null, 62) : ""), message.persona, isRight, null, null, 448);
                break;
            // Every type other than COMMENT and TEXT lands here, which in MessageType means only
            // IMAGE.
            default:
                Uri uri = message.imageUri;
                h.c(uri);
                // Mask 64 leaves bits 0x80 and 0x100 clear, so the original ratio and duration are
                // kept, unlike in the comment and text cases.
                uiMessage = toUiMessage$default(this, id, storyName, new ImageMessage("__imageUri_" + uri), message.persona, isRight, message.ratio, message.duration, 64);
                break;
        }
        return uiMessage;
    }
}

package app.mapping;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Static helpers that R8 merged into one class: binding adapters and mappers. Every spelling of
 * RequestFactory in the tree points here.
 */
public final class RequestFactory {

    private RequestFactory() {
    }

    /** RxJava's Exceptions.throwIfFatal (app.version.TypedDelegate's Rx subscription). */
    public static void throwIfFatal(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }

    /** Colours a message bubble: tints the view's background with the persona colour. */
    public static void setBackgroundColor(View view, int color) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }

    /** Kotlin's lazy with the given thread-safety mode. */
    public static kotlin.Lazy lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    /** The fragment's activity, which must be an AppCompatActivity. */
    public static androidx.appcompat.app.AppCompatActivity requireAppCompatActivity(androidx.fragment.app.Fragment fragment) {
        return (androidx.appcompat.app.AppCompatActivity) fragment.requireActivity();
    }

    /** A persona as its Personas row; id 0 (not stored yet) becomes null so the row gets a new id. */
    public static com.zensara.local.models.PersonaEntity toCharacter(app.story.Persona persona) {
        return toCharacter(persona, persona.storyId);
    }

    /** Same, attached to the story storyId. */
    public static com.zensara.local.models.PersonaEntity toCharacter(app.story.Persona persona, long storyId) {
        Long id = persona.id == 0L ? null : Long.valueOf(persona.id);
        return new com.zensara.local.models.PersonaEntity(id, persona.type.ordinal(), persona.name, persona.color, persona.textColor, persona.avatarFilePath, persona.receptionSound.ordinal(), storyId);
    }

    public static com.zensara.local.models.PersonaEntity toPersonaEntity(app.story.Persona persona) {
        return toCharacter(persona);
    }

    /** A message as its PostedMessages row at position index of the story storyId. */
    public static com.zensara.local.models.PostedMessageEntity toMessageEntity(app.story.UiMessage message, int index, long storyId) {
        return new com.zensara.local.models.PostedMessageEntity(Long.valueOf(message.id), message.storyName, index, message.rawData, message.rawDataPerfect, message.isRight, message.ratio, message.duration, message.persona.id, storyId);
    }

    /** The Icons.Filled.Share vector, built once by the avatar builder's share icon (PERSONA). */
    public static androidx.compose.ui.graphics.vector.ImageVector instance;

    /** Kotlin's closeFinally: closes the stream, keeping a close failure as suppressed by cause. */
    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}

package storycallbacks;

import kotlin.jvm.functions.Function1;

/**
 * One callback of a story-file pick: it receives the picked Uri, or the error message.
 */
public interface StoryPickCallback extends Function1 {
}

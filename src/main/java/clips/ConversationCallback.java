package clips;

/**
 * A function of the conversation screen that FunctionObserver hands each observed value to (its
 * default type).
 */
public interface ConversationCallback<P, R> extends l7.c_2<P, R> {
}

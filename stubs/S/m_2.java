package S;

/** Stand-in under the name that ConversationBiLambda's default kind writes for Compose's Modifier; nothing in the app creates that kind. No members are used there. */
public interface m_2 {
}

package v2;

/** Stand-in under the name that ConversationBiLambda's default kind writes for a composable taking a Modifier; nothing in the app creates that kind. Members used there only. */
public final class c_2 {
    public static void n(S.m_2 modifier, H.y_2 composer, int changed) {
    }
}

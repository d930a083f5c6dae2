package okhttp3;

/**
 * Stand-in for OkHttp's Route (OkHttp is not in the build); only app.storage.TypedDelegate's
 * uncalled unregisterCallback names it.
 */
public final class w_2 {
}

package g;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Stand-in under the name that the decompiled code writes for appcompat's AlertController, which
 * the library keeps package-private (ui.actions.ClickDispatcher kind 3, which nothing in the app
 * creates): the three buttons (i, l, o) with their messages (k, n, q), the dialog b and the
 * handler E that dismisses it.
 */
public final class g_2 {
    public DialogInterface b;
    public View i;
    public Message k;
    public View l;
    public Message n;
    public View o;
    public Message q;
    public Handler E;
}

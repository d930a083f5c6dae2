/*
 * Bundles many unrelated callback interfaces into one class. The int kind, fixed at construction,
 * picks the behaviour in the methods that switch on it, while the other methods ignore it. The
 * kinds cover executor lookup, linear-to-sRGB colour conversion and event dispatch. The remaining
 * methods check a cursor for rows, turn window insets into padding, or swallow errors.
 */
package app.story.processing;

import O1.r_2;
import O1.s_2;

import T3.n_2;
import T3.t_2;

import U3.i_2;

import app.editor.EditorDelegate;
import app.editor.EditorListener;

import app.host.ActivityHost;

import android.database.Cursor;
import android.view.View;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.zensara.mytextingstory.MainActivity;

import d1.A0_2;
import d1.v_2;

import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class MultiCallback implements io.reactivex.functions.Consumer, G2.e_2, s_2, Q2.f_2, EditorListener, T3.e_2, Y.h, v_2 {
    /**
     * Read only by a, accept, d and e; any value outside their cases takes that method's default
     * branch.
     */
    public final int kind;

    public MultiCallback(int kind) {
        this.kind = kind;
    }

    /**
     * The host argument is ignored; only kind is kept.
     */
    public MultiCallback(ActivityHost host, int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(t_2 componentRuntime) {
        switch(kind) {
            case 17:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 18:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 19:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            // Every kind other than 17 to 19 returns i_2.INSTANCE.
            default:
                n_2 executorHolder = ExecutorsRegistrar.a;
                return i_2.INSTANCE;
        }
    }

    @Override
    public void accept(Object obj) {
        // Every kind, listed or not, casts the argument to Throwable and drops it.
        switch (kind) {
            case 0:
                Throwable th = (Throwable) obj;
                return;
            case 1:
                Throwable th2 = (Throwable) obj;
                return;
            case 2:
                Throwable th3 = (Throwable) obj;
                return;
            default:
                Throwable th4 = (Throwable) obj;
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Gives true when the cursor has at least one row and false for zero rows.
        return ((Cursor) obj).getCount() > 0;
    }

    @Override
    public A0_2 b(View view, A0_2 windowInsets) {
        int zero = MainActivity.zero;
        Intrinsics.checkNotNullParameter(view, "view");
        V0.c_2 insets = windowInsets.a.f(7);
        Intrinsics.checkNotNullExpressionValue(insets, "getInsets(...)");
        view.setPadding(insets.a, insets.b, insets.c, insets.d);
        return windowInsets;
    }

    @Override
    public void onEvent(EditorDelegate event) {
    }

    @Override
    public void c(Exception e) {
    }

    @Override
    public double d(double channel) {
        // Negative input is handled on its magnitude, and copySign restores the sign, so -x maps
        // to minus the result for x.
        switch (kind) {
            case 21: {
                // sRGB encoding: linear value to gamma-corrected value
                double magnitude = channel < 0.0d ? -channel : channel;
                double divisor;
                // Example: 0.5 is above the threshold, giving (0.5^(1/2.4) - 0.0521) / 0.9479 ≈
                // 0.735. A value of 0.001 is below it, giving 0.001 / 0.0774 ≈ 0.0129, which is
                // the linear segment times 12.92.
                if (magnitude >= 0.0031308049535603718d) {
                    magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
                    divisor = 0.9478672985781991d;
                } else {
                    divisor = 0.07739938080495357d;
                }
                return Math.copySign(magnitude / divisor, channel);
            }
            case 22: {
                // sRGB decoding: gamma-corrected value to linear value
                double magnitude = channel < 0.0d ? -channel : channel;
                // Inverse of kind 21: 0.735 gives ((0.9479 × 0.735) + 0.0521)^2.4 ≈ 0.5. Values
                // under 0.04045 are multiplied by 0.0774, which divides them by 12.92.
                return Math.copySign(magnitude >= 0.04045d ? Math.pow((0.9478672985781991d * magnitude) + 0.05213270142180095d, 2.4d)
                        : magnitude * 0.07739938080495357d, channel);
            }
            // Any other kind passes the channel through unchanged.
            default:
                return channel;
        }
    }

    @Override
    public void e(r_2 eventVisitor, O1.t_2 eventData) {
        // Kinds 6 to 8 pass eventData to a different visitor method, kind 9 calls d with no
        // argument, and every other kind calls f.
        switch (kind) {
            case 6:
                eventVisitor.a(eventData);
                break;
            case 7:
                eventVisitor.e(eventData);
                break;
            case 8:
                eventVisitor.c(eventData);
                break;
            case 9:
                eventVisitor.d();
                break;
            default:
                eventVisitor.f();
                break;
        }
    }
}

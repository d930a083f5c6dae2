/*
 * Implements many unrelated interfaces in one class, where the mode fixed at construction changes
 * only l() and toString(). The other methods behave the same for every mode. They cover Base64
 * encoding of values, map and list creation, typeface building, bitmap allocation and recycling,
 * and parsing a settings JSON object into g4.b_2. fromStyleRes validates a style resource and
 * returns a mode-12 instance.
 */
package app.style;

import A4.o;

import G0.i_2;

import I3.e_2;
import I3.j_2;

import X.A_2;
import X.F_2;
import X.x_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Base64;

import androidx.fragment.app.f0_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.Z_2;

import b4.c0_2;

import g2.p_2;

import g4.d_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import z0.h;
import z0.k_2;

public class RuntimeFactory implements o, E4.c_2, F_2, a2.a_2, Z_2, p_2,
        d_2, u2.a_2, z0.o {

    public final int mode;

    public RuntimeFactory(int mode) {
        this.mode = mode;
    }

    /**
     * The key k is ignored. The value's bytes come from the platform default charset, and flag 0
     * is Base64.DEFAULT, so long output is wrapped with newlines.
     */
    @Override
    public String d(String k, String v) {
        String n = Base64.encodeToString(v.getBytes(), 0);
        return n;
    }

    /**
     * Reverses d with Base64.DEFAULT and the platform charset, again ignoring k. Malformed Base64
     * makes Base64.decode throw IllegalArgumentException.
     */
    @Override
    public String e(String k, String v) {
        String n = new String(Base64.decode(v, 0));
        return n;
    }

    /**
     * Mode 1 gives an insertion-ordered LinkedHashMap. Every other mode gives a TreeMap, which
     * sorts by key and so needs mutually comparable keys.
     */
    @Override
    public Object l() {
        switch(mode) {
            case 1: return new LinkedHashMap();
            default: return new TreeMap();
        }
    }

    /**
     * Reports the whole length as consumed without touching bArr or offset.
     */
    public int consume(byte[] bArr, int offset, int length) {
        return length;
    }

    public boolean matchesSequence(CharSequence name) {
        return false;
    }

    /**
     * After the null checks, a passes name.c as the family to createTypeface, while m passes no
     * family at all.
     */
    @Override
    public Typeface a(k_2 name, z0.j_2 fontWeight, int fontStyle) {
        m7.h.f(name, "name");
        m7.h.f(fontWeight, "fontWeight");
        return RuntimeFactory.createTypeface(name.c, fontWeight, fontStyle);
    }

    @Override
    public Typeface m(z0.j_2 fontWeight, int fontStyle) {
        m7.h.f(fontWeight, "fontWeight");
        return createTypeface(null, fontWeight, fontStyle);
    }

    /**
     * Example: fontStyle 0, weight z0.j_2.l and a null or empty name return Typeface.DEFAULT
     * unchanged. For weight and style otherwise, a base typeface is refined with fontWeight.j as
     * the weight, and italic is set when fontStyle matches 1.
     */
    public static Typeface createTypeface(String str, z0.j_2 fontWeight, int fontStyle) {
        Typeface defaultFromStyle;
        // A normal style and weight without a family name is the plain default typeface
        if (z0.h.a(fontStyle, 0) && m7.h.a(fontWeight, z0.j_2.l) && (str == null || str.length() == 0)) {
            Typeface DEFAULT = Typeface.DEFAULT;
            m7.h.e(DEFAULT, "DEFAULT");
            return DEFAULT;
        }
        // An empty but non-null name still reaches Typeface.create(str, 0) when weight or style
        // differ from the defaults.
        if (str == null) {
            defaultFromStyle = Typeface.DEFAULT;
        } else {
            defaultFromStyle = Typeface.create(str, 0);
        }
        // Typeface.create(Typeface, int, boolean) exists only from API 28 and rejects weights
        // outside 1 to 1000.
        Typeface create = Typeface.create(defaultFromStyle, fontWeight.j, z0.h.a(fontStyle, 1));
        m7.h.e(create, "create(\n            fami…ontStyle.Italic\n        )");
        return create;
    }

    @Override
    public String toString() {
        // Only mode 8 has a fixed name. Other modes fall back to Object's class-and-hash form.
        switch(mode) {
            case 8: return "RectangleShape";
            default: return super.toString();
        }
    }

    /**
     * The requested class is ignored; each call builds a new f0_2 with true.
     */
    @Override
    public W_2 b(Class cls) {
        return new f0_2(true);
    }

    /**
     * Only format feeds the returned x_2. layoutDirection and density are checked for null but
     * otherwise unused.
     */
    @Override
    public A_2 c(long format, i_2 layoutDirection,
                                         G0.b_2 density) {
        m7.h.f(layoutDirection, "layoutDirection");
        m7.h.f(density, "density");
        return new x_2(o7.a_2.d(W.c_2.b, format));
    }

    /**
     * A styleResId of 0 is checked first through c0_2.k. The Rect takes index 0 as left, 2 as top,
     * 1 as right and 3 as bottom. Indices 4 to 9 are read, but their results are discarded. The
     * returned instance carries only mode 12, not the values read.
     */
    public static RuntimeFactory fromStyleRes(Context context, int previewStyle) {
        c0_2.k("Cannot create a CalendarItemStyle with a styleResId of 0", previewStyle != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(previewStyle, k3.a_2.o);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        f0.c_2.w(context, obtainStyledAttributes, 4);
        f0.c_2.w(context, obtainStyledAttributes, 9);
        f0.c_2.w(context, obtainStyledAttributes, 7);
        obtainStyledAttributes.getDimensionPixelSize(8, 0);
        j_2.b(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), new I3.a_2(0)).a();
        // Recycling must come after the last read, because the TypedArray may not be used once
        // recycled.
        obtainStyledAttributes.recycle();
        RuntimeFactory style = new RuntimeFactory(12);
        // The insets must not be negative
        int left = rect.left;
        c0_2.l(left);
        c0_2.l(rect.top);
        c0_2.l(rect.right);
        c0_2.l(rect.bottom);
        return style;
    }

    /**
     * h and i allocate identically, and j recycles the given bitmap, which must not be drawn or
     * read afterwards.
     */
    @Override
    public Bitmap h(int width, int height, Bitmap.Config config) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        return bitmap;
    }

    @Override
    public Bitmap i(int width, int height, Bitmap.Config config) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        return bitmap;
    }

    @Override
    public void j(android.graphics.Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Object n() {
        return new ArrayList();
    }

    /**
     * Each missing key takes a default: cache 3600 seconds, upload rate 10.0, backoff base 1.2,
     * step 60 seconds, 8 session events, collect_reports true and collect_anrs false.
     * settings_version is read and dropped, and source is unused. "features" is required, since
     * getJSONObject throws JSONException when it is absent.
     */
    @Override
    public g4.b_2 p(e_2 source, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2);
        int backoffStep = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        C7.k_2 session;
        if (json.has("session")) {
            int maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8);
            session = new C7.k_2(maxEvents);
        } else {
            // Without a "session" object, querying an empty JSONObject yields the same default of
            // 8.
            int maxEvents = new JSONObject().optInt("max_custom_exception_events", 8);
            session = new C7.k_2(maxEvents);
        }
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        g4.a_2 featureFlags = new g4.a_2(collectReports, collectAnrs);
        // Without an explicit expiry the settings expire after the cache duration
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at") : cacheDuration * 1000L + System.currentTimeMillis();
        return new g4.b_2(expiresAt, session, featureFlags, uploadRate, backoffBase, backoffStep);
    }

    /**
     * o, f, q and k do nothing in every mode.
     */
    @Override
    public void o(a2.a_2 target, android.graphics.Bitmap res) {
    }

    @Override
    public void f(int stage) {
    }

    @Override
    public void q() {
    }

    @Override
    public void k() {
    }
}

/*
 * Supplies defaults for personas on a two-sided layout. It holds parallel four-entry lists of
 * avatar styles and colours that alternate left and right. Factory methods build left, right and
 * unset Persona objects whose names come from a list chosen by the system locale's language.
 */
package app.tracks;

import app.story.Persona;
import app.story.PersonaSide;
import app.avatar.AvatarStyle;

import android.content.res.Resources;
import android.graphics.Color;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class TrackDefaults {
    public static final List<AvatarStyle> defaultSides;
    public static final List<Integer> colors;

    static {
        // The four entries alternate left and right, and index i matches index i in colors.
        defaultSides = CollectionsKt.listOf(new AvatarStyle[]{AvatarStyle.DefaultLeft, AvatarStyle.DefaultRight, AvatarStyle.DefaultLeft, AvatarStyle.DefaultRight});
        colors = CollectionsKt.listOf(new Integer[]{Color.parseColor("#B20BDC"), Color.parseColor("#009BF2"), Color.parseColor("#B20BDC"), Color.parseColor("#009BF2")});
    }

    public static Persona createLeftItem() {
        // Takes name index 0 and uses the same colour and style as the first entries of colors and
        // defaultSides.
        return new Persona(0L, PersonaSide.Left, getLocalizedNames().get(0), Color.parseColor("#B20BDC"), Color.WHITE, "", AvatarStyle.DefaultLeft, 0L);
    }

    public static Persona createRightItem() {
        return new Persona(0L, PersonaSide.Right, getLocalizedNames().get(1), Color.parseColor("#009BF2"), Color.WHITE, "", AvatarStyle.DefaultRight, 0L);
    }

    public static Persona createUnsetItem() {
        // Takes name index 2, but pairs the left colour with the right avatar style.
        return new Persona(0L, PersonaSide.Unset, getLocalizedNames().get(2), Color.parseColor("#B20BDC"), Color.WHITE, "", AvatarStyle.DefaultRight, 0L);
    }

    /**
     * Reads the language of the first locale in the system-wide configuration, not the app's own
     * resources. "fr" and "es" get their own lists, and any other language falls back to the last
     * list. Every list has four names, so indexes 0–2 used by the factories always exist.
     */
    public static List<String> getLocalizedNames() {
        if (Intrinsics.areEqual(Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage(), "fr"))
            return CollectionsKt.listOf(new String[]{"Lou", "Alex", "Evan", "Morgane"});
        if (Intrinsics.areEqual(Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage(), "es"))
            return CollectionsKt.listOf(new String[]{"Jules", "Angel", "Paz", "Madrid"});
        return CollectionsKt.listOf(new String[]{"Jessie", "Alex", "Logan", "Avery"});
    }
}

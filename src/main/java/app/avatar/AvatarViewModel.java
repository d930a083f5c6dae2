/*
 * Holds the avatar editor's state as separate observable holders, each created with the structural
 * equality policy, so writing a value equal to the current one is not a change. Other classes read
 * and write these holders directly: CategoryChangeHandler and PropertySetter set colours,
 * AvatarPreviewBox reads the background and shirt colours, and BitmapLoadCoroutine passes the
 * whole model to the renderer. Fixed option lists and name-to-colour tables sit beside the state.
 * The getters unwrap the current values into Strings and packed long colours.
 */
package app.avatar;

import H.m0_2;

import java.util.List;
import java.util.Map;

public final class AvatarViewModel extends androidx.lifecycle.ViewModel {
    public final m0_2 hairColor;
    public final m0_2 faceColor;
    public final m0_2 faceName;
    public final m0_2 hairName;
    public final m0_2 eyesName;
    public final m0_2 eyesColor;
    public final m0_2 browName;
    /**
     * These option lists are fixed at construction: 5 faces, 10 hair styles, 5 eyes, 4 noses and 5
     * mouths. Each default name set below is the first entry of its list.
     */
    public final List faceNames;
    public final List hairNames;
    public final List eyesNames;
    public final List noseNames;
    public final List mouthNames;
    /**
     * Tables from a colour name to its colour, built from name/colour pairs. They are typed Object
     * but cast to Map by the getters, so they must stay maps.
     */
    public final Object skinColors;
    public final Object hairColors;
    public final Object eyeColors;
    public final Object backgroundColors;
    public final m0_2 backgroundColor;
    public final m0_2 shirtColor;
    public final m0_2 glassesColor;
    public final m0_2 showGlasses;
    public final m0_2 showEyes;
    public final m0_2 showMouth;
    public final m0_2 mouthName;
    public final m0_2 showHair;
    public final m0_2 noseName;
    public final m0_2 showNose;
    public final m0_2 showDecoration;
    public final m0_2 pupilColor;
    public final m0_2 eyebrows;
    public final m0_2 mouth;
    public final m0_2 nose;
    public final m0_2 showBeard;
    public final m0_2 showEyeLine;
    public final m0_2 showCornerLine;
    public final m0_2 showMouthLine;
    public final m0_2 showForeheadLine;

    public AvatarViewModel() {
        var initialBackground = X.A_2.c(4294929259L);
        X.p_2 backgroundValue = new X.p_2(initialBackground);
        // One policy instance is shared by every holder created in this constructor.
        androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        this.backgroundColor = H.z_2.H(backgroundValue, policy);
        this.shirtColor = A.A_2.f(X.p_2.d, policy);
        this.faceName = H.z_2.H("face1", policy);
        // faceColor starts at the same value as the whiteSkin entry of skinColors. Likewise
        // hairColor matches brownHair, eyesColor matches grey05, and glassesColor matches the
        // grey08 background entry.
        this.faceColor = A.A_2.f(X.A_2.c(4294699471L), policy);
        this.hairName = H.z_2.H("hair1", policy);
        this.hairColor = A.A_2.f(X.A_2.c(4287261007L), policy);
        this.noseName = H.z_2.H("nose1", policy);
        this.mouthName = H.z_2.H("mouth1", policy);
        this.browName = H.z_2.H("brow1", policy);
        this.eyesName = H.z_2.H("eyes1", policy);
        this.eyesColor = A.A_2.f(X.A_2.c(4281742902L), policy);
        // Every visibility toggle starts off.
        var defaultBoolean = Boolean.FALSE;
        this.showGlasses = H.z_2.H(defaultBoolean, policy);
        this.showEyes = H.z_2.H(defaultBoolean, policy);
        this.glassesColor = A.A_2.f(X.A_2.c(4283979864L), policy);
        this.showMouth = H.z_2.H(defaultBoolean, policy);
        this.showHair = H.z_2.H(defaultBoolean, policy);
        this.showNose = H.z_2.H(defaultBoolean, policy);
        this.showDecoration = H.z_2.H(defaultBoolean, policy);
        var faceNames = new String[]{"face1", "face2", "face3", "face4", "face5"};
        this.faceNames = Z6.m_2.i0(faceNames);
        var hairNames = new String[]{"hair1", "hair2", "hair3", "hair4", "hair5", "hair6", "hair7", "hair8", "hair9", "hair10"};
        this.hairNames = Z6.m_2.i0(hairNames);
        var eyesNames = new String[]{"eyes1", "eyes2", "eyes3", "eyes4", "eyes5"};
        this.eyesNames = Z6.m_2.i0(eyesNames);
        kotlin.collections.CollectionsKt.listOf("brow1");
        var noseNames = new String[]{"nose1", "nose2", "nose3", "nose4"};
        this.noseNames = Z6.m_2.i0(noseNames);
        var mouthNames = new String[]{"mouth1", "mouth2", "mouth3", "mouth4", "mouth5"};
        this.mouthNames = Z6.m_2.i0(mouthNames);
        var skinColors = new Y6.g_2[]{
            new Y6.g_2("whiteSkin", new X.p_2(X.A_2.c(4294699471L))),
            new Y6.g_2("oliveSkin", new X.p_2(X.A_2.c(4292988837L))),
            new Y6.g_2("moderateBrownSkin", new X.p_2(X.A_2.c(4292716664L))),
            new Y6.g_2("darkBrownSkin", new X.p_2(X.A_2.c(4289560921L))),
            new Y6.g_2("blackSkin", new X.p_2(X.A_2.c(4284763718L)))
        };
        this.skinColors = Z6.x_2.w0(skinColors);
        var hairColors = new Y6.g_2[]{
            new Y6.g_2("whiteHair", new X.p_2(X.A_2.c(4294309365L))),
            new Y6.g_2("blondeHair", new X.p_2(X.A_2.c(4293977763L))),
            new Y6.g_2("redHair", new X.p_2(X.A_2.c(4293496355L))),
            new Y6.g_2("brownHair", new X.p_2(X.A_2.c(4287261007L))),
            new Y6.g_2("darkHair", new X.p_2(X.A_2.c(4284635480L)))
        };
        this.hairColors = Z6.x_2.w0(hairColors);
        var eyeColors = new Y6.g_2[]{
            new Y6.g_2("grey05", new X.p_2(X.A_2.c(4281742902L))),
            new Y6.g_2("brownEyes", new X.p_2(X.A_2.c(4289361745L))),
            new Y6.g_2("blueEyes", new X.p_2(X.A_2.c(4284460494L))),
            new Y6.g_2("greenEyes", new X.p_2(X.A_2.c(4286092880L))),
            new Y6.g_2("greyEyes", new X.p_2(X.A_2.c(4288980132L)))
        };
        this.eyeColors = Z6.x_2.w0(eyeColors);
        var backgroundColors = new Y6.g_2[]{
            new Y6.g_2("grey08", new X.p_2(X.A_2.c(4283979864L))),
            new Y6.g_2("avatar01", new X.p_2(X.A_2.c(4289858524L))),
            new Y6.g_2("avatar02", new X.p_2(X.A_2.c(4278230002L))),
            new Y6.g_2("avatar03", new X.p_2(X.A_2.c(4292649227L))),
            new Y6.g_2("avatar04", new X.p_2(X.A_2.c(4278239868L)))
        };
        this.backgroundColors = Z6.x_2.w0(backgroundColors);
        // The avatar drawing (AppUtils.avatar) reads these states under its own names: the beard
        // layer follows the single toggle, the four face lines follow the grouped toggle.
        this.pupilColor = eyesColor;
        // Like pupilColor above, these fields are the very same holder objects, not copies.
        // Setting eyebrows changes browName and vice versa, and the same holds for mouth, nose and
        // each show alias with its source.
        this.eyebrows = browName;
        this.mouth = mouthName;
        this.nose = noseName;
        this.showBeard = showEyes;
        this.showEyeLine = showHair;
        this.showCornerLine = showNose;
        this.showMouthLine = showMouth;
        this.showForeheadLine = showDecoration;
    }

    /**
     * getHair, getFace and getEyes return the current names, and getSkinColor returns the current
     * face colour as a packed long.
     */
    public final String getHair() {
        return getHairName();
    }

    public final String getFace() {
        return getFaceName();
    }

    public final String getEyes() {
        return getEyesName();
    }

    public final long getSkinColor() {
        return getFaceColor();
    }

    /**
     * Each map getter returns the table built in the constructor itself, so all callers share one
     * instance.
     */
    public final Map getEyeColors() {
        return (Map) eyeColors;
    }

    public final String getEyesName() {
        // Throws ClassCastException if the holder was given something other than a String.
        return (String) eyesName.getValue();
    }

    public final long getFaceColor() {
        // Unwraps the X.p_2 held in the state into its long field a. The holder must only receive
        // X.p_2 values, as CategoryChangeHandler and PropertySetter supply.
        return ((X.p_2) faceColor.getValue()).a;
    }

    public final String getFaceName() {
        return (String) faceName.getValue();
    }

    public final Map getBackgroundColors() {
        return (Map) backgroundColors;
    }

    public final long getHairColor() {
        return ((X.p_2) hairColor.getValue()).a;
    }

    public final Map getHairColors() {
        return (Map) hairColors;
    }

    public final String getHairName() {
        return (String) hairName.getValue();
    }

    public final Map getSkinColors() {
        return (Map) skinColors;
    }
}

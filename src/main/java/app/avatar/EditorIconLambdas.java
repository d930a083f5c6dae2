/*
 * Wraps six of the shared EditorIconContent instances as composable lambdas, each created once in
 * a static field with its own fixed key and false as the third argument. The wrapped icons are
 * more colors, both Clear variants, glasses, bearded face and face lines; the share icon is
 * wrapped in ShareIconLambdas.
 */
package app.avatar;

import androidx.compose.runtime.internal.ComposableLambda;
import c3.CoroutineUtils;

public abstract class EditorIconLambdas {
    public static final ComposableLambda moreColorsLambda = CoroutineUtils.composableLambda(974682474, EditorIconContent.moreColorsContent, false);
    public static final ComposableLambda clearLambda = CoroutineUtils.composableLambda(1328998529, EditorIconContent.clearContent, false);
    public static final ComposableLambda clearAltLambda = CoroutineUtils.composableLambda(-1671674166, EditorIconContent.clearAltContent, false);
    public static final ComposableLambda glassesLambda = CoroutineUtils.composableLambda(1174165825, EditorIconContent.glassesContent, false);
    public static final ComposableLambda faceBeardLambda = CoroutineUtils.composableLambda(-173115667, EditorIconContent.faceBeardContent, false);
    public static final ComposableLambda faceLinesLambda = CoroutineUtils.composableLambda(2136433878, EditorIconContent.faceLinesContent, false);
}

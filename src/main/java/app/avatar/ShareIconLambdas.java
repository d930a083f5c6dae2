/*
 * Holds the share icon's composable lambda, created once from EditorIconContent.shareContent,
 * whose index reaches the default Share-button branch.
 */
package app.avatar;

import androidx.compose.runtime.internal.ComposableLambda;
import c3.CoroutineUtils;

public abstract class ShareIconLambdas {
    public static final ComposableLambda shareIconLambda = CoroutineUtils.composableLambda(-1991606911, EditorIconContent.shareContent, false);
}

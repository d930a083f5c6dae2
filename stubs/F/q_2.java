package F;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Thin class under the name that the decompiled Compose code writes for an R8-merged material3
 * facade: b = IconButton, c = MaterialTheme (all three theme parts left to their defaults).
 */
public final class q_2 {
    private q_2() {
    }

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource,
                         Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void c(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content, Composer composer, int changed) {
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, composer, changed, 7);
    }
}

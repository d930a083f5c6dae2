/*
 * Static helpers in three groups: hash steps that fold in one field each, string joins (some
 * return an open StringBuilder for more appends), and Compose group steps. Hash steps chain by
 * feeding each result back in as hash. For example, hashInt(5, 0, 31) gives (0 + 5) * 31 = 155,
 * then hashBoolean(155, true, 31) gives (155 + 1231) * 31 = 42966. The int arithmetic wraps on
 * overflow.
 */
package app.tasks;

/**
 * Outlined helpers of the data classes' hashCode and string building: each folds one field into
 * the running hash as (hash + field hash) * multiplier.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static int hashString(String value, int hash, int multiplier) {
        // A null value throws NullPointerException from hashCode.
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /**
     * Unlike its siblings, this takes hash before value. Boolean.hashCode gives 1231 for true and
     * 1237 for false.
     */
    public static int hashBoolean(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combine(String value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }

    public static int combineString(String value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        // Float.hashCode goes by the float's bits, so 0.0f and -0.0f hash differently.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static String combine(String first, String second) {
        // A null argument is joined as the four letters null.
        return first + second;
    }

    public static StringBuilder beginToString(String label, int value, String label2, int value2, String label3) {
        // beginToString("A(x=", 1, ", y=", 2, ", z=") returns a builder holding A(x=1, y=2, z= for
        // later appends.
        StringBuilder builder = new StringBuilder(label);
        builder.append(value);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        return builder;
    }

    // Outlined string building (AppUtils, version.TypedDelegate and others).
    public static String appendAll(StringBuilder builder, String separator, String name) {
        builder.append(separator);
        builder.append(name);
        // toString ends the chain; the builder keeps its content.
        return builder.toString();
    }

    public static String concatNumber(String text, int number) {
        return text + number;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    // Outlined parts of Compose's inline Layout: the node's compound key hash is stored when it
    // changed, the content lambda runs, and the groups are closed (true = endNode, false =
    // endReplaceableGroup), as Composer.end(isNode) does.
    public static void updateKeyHash(int keyHash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(keyHash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static void startContent(int changed, kotlin.jvm.functions.Function3 content, Object updater, androidx.compose.runtime.Composer composer, int key) {
        // content runs before the group under key opens, so that group is left open for the caller
        // to close.
        content.invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    public static void endGroups(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        // Groups close in argument order, first to fourth, so the first flag must describe the
        // innermost open group.
        endGroup(composer, first);
        endGroup(composer, second);
        endGroup(composer, third);
        endGroup(composer, fourth);
    }

    private static void endGroup(androidx.compose.runtime.Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    public static String appendClosing(StringBuilder builder, String value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendTail(StringBuilder builder, String value, String closing) {
        return appendClosing(builder, value, closing);
    }

    public static String buildName(String prefix, String value) {
        return prefix + value;
    }

    public static String concatInts(String label, int value, String label2, int value2) {
        // concatInts("w=", 3, ", h=", 4) returns w=3, h=4.
        return label + value + label2 + value2;
    }
}

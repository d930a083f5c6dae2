/*
 * Holds a color as three float channels, red, green and blue, with value equality;
 * ColorExportJsonAdapter maps them to the JSON keys r, g and b.
 */
package com.zensara.model.export;

import com.squareup.moshi.JsonClass;
import app.tasks.HashCombiner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class ColorExport {
    public final float red;
    public final float green;
    public final float blue;

    public ColorExport(float r, float g, float b) {
        super();
        this.red = r;
        this.green = g;
        this.blue = b;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ColorExport)) {
            return false;
        } else if (Float.compare(this.red, ((ColorExport) obj).red) != 0) {
            return false;
        } else if (Float.compare(this.green, ((ColorExport) obj).green) != 0) {
            return false;
        } else {
            return Float.compare(this.blue, ((ColorExport) obj).blue) == 0;
        }
    }

    public int hashCode() {
        // The hash of red is multiplied by 31 before green is combined, and the hash of blue is
        // added last without a multiplier.
        int result = Float.hashCode(this.red) * 31;
        result = HashCombiner.combineFloat(this.green, result, 31);
        return Float.hashCode(this.blue) + result;
    }

    @NotNull
    public String toString() {
        String result = "ColorExport(r=" + this.red + ", g=" + this.green + ", b=" + this.blue + ')';
        return result;
    }
}

/*
 * Holds a PayloadSource with its bytes and a compressed flag; all three final fields are set once
 * in the constructor.
 */
package app.payload;

public final class EncodedData {
    public final PayloadSource source;
    public final byte[] bytes;
    public final boolean compressed;

    public EncodedData(PayloadSource source, byte[] bytes, boolean compressed) {
        this.source = source;
        this.bytes = bytes;
        this.compressed = compressed;
    }
}

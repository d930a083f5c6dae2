package bytes;

/**
 * Thin class under the name that the decompiled AppUtils writes for okio's ByteString; utf8 is the
 * cached text form that okio keeps for a ByteString made from a String.
 */
public class EncodedString extends okio.ByteString {
    public String utf8;

    public EncodedString(byte[] data) {
        super(data);
    }

    @Override
    public String utf8() {
        return utf8 != null ? utf8 : super.utf8();
    }
}

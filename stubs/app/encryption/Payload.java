package app.encryption;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Thin class under the name that the decompiled code writes for Conceal's Entity (the associated
 * data, as UTF-8 bytes like Entity.create).
 */
public final class Payload {
    public static final Charset charset = StandardCharsets.UTF_8;

    public byte[] data;
}

package I4;

import java.io.File;

import kotlin.io.FileSystemException;

/**
 * Thin class under the name that the decompiled code writes for Kotlin's FileSystemException (a
 * failed file copy).
 */
public class l_2 extends FileSystemException {
    public l_2(File file, File other, String reason) {
        super(file, other, reason);
    }
}

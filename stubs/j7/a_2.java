package j7;

import java.io.File;

import kotlin.io.FileSystemException;

/**
 * Thin class under the name that the decompiled code writes for Kotlin's file-copy exceptions
 * (kotlin.io.FileSystemException and its subclasses).
 */
public class a_2 extends FileSystemException {
    public a_2(File file, File other, String reason) {
        super(file, other, reason);
    }
}

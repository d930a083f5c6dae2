/*
 * Declares an empty final class with no fields or methods.
 */
package app.recorder;

public final class RecorderUtils {

}

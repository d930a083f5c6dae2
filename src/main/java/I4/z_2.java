/*
 * Abstract j_2 subtype whose static a_2 factory, built with argument 4, is one of y_2's built-in
 * factories.
 */
package I4;

public abstract class z_2 extends j_2 {
    public static final a_2 a = new a_2(4);
}

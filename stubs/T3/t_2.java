package T3;

/**
 * Stand-in for firebase-components' ComponentContainer (firebase-components is not in the build);
 * no member is called.
 */
public interface t_2 {
}

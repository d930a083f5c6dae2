package T3;

/**
 * Stand-in for firebase-components' ComponentFactory (not in the build): creates a component from
 * the container.
 */
public interface e_2 {
    Object a(t_2 container);
}

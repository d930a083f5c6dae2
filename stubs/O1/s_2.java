package O1;

/**
 * Stand-in for an interface of an outside library that is not in the build (only
 * app.story.processing.MultiCallback names it): hands an event to one visitor method. Called
 * members only.
 */
public interface s_2 {
    void e(r_2 visitor, t_2 data);
}

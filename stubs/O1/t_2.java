package O1;

/**
 * Stand-in for the event data type of an outside library that is not in the build (only
 * app.story.processing.MultiCallback names it).
 */
public class t_2 {
}

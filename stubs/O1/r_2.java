package O1;

/**
 * Stand-in for the visitor interface of an outside library that is not in the build (only
 * app.story.processing.MultiCallback names it). Called members only.
 */
public interface r_2 {
    void a(t_2 data);

    void c(t_2 data);

    void d();

    void e(t_2 data);

    void f();
}

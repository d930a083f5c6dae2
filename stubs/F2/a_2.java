package F2;

/** Stand-in under the name that DispatchLambda's library case 5 writes for what looks like Room's InvalidationTracker (o = notify observers of these table names); nothing in the app creates that case. Members used there only. */
public interface a_2 {
    void o(String[] tables);
}

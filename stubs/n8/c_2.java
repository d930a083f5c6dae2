package n8;

/** Stand-in under the name that DispatchLambda's library case 24 writes for Koin's SingleInstanceFactory (b = value, a = create); nothing in the app creates that case. Members used there only. */
public abstract class c_2 {
    public Object b;

    public abstract Object a(g2.x_2 context);
}

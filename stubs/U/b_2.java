package U;

/** Stand-in under the name that DispatchLambda's library case 13 writes for Compose's cache-draw modifier node (y = the build-draw-cache block); nothing in the app creates that case. Members used there only. */
public class b_2 {
    public l7.c_2<c_2, Object> y;
}

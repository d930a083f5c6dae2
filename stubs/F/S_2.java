package F;

/** Stand-in under the name that DispatchLambda's library case 4 writes for a material3 state holder whose b is a Boolean state (the callback runs while it is false); nothing in the app creates that case. Members used there only. */
public class S_2 {
    public H.S0_2<Object> b;
}

package g2;

/** Stand-in under the name that DispatchLambda's library case 24 writes for Koin's InstanceContext; nothing in the app creates that case. Members used there only. */
public class x_2 {
}

package owners;

/**
 * A view model lazy's owner producer, as DispatchLambda reads it for the purchase and record
 * screens: the fragment whose ViewModelStore the view model lives in.
 */
public interface OwnerHolder {
    Object getOwner();
}

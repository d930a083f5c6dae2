package app.tasks;

/**
 * A view model lazy's owner producer: the fragment whose ViewModelStore the view model lives in
 * (Koin's ownerProducer, { this }).
 */
public interface OwnerRef {
    Object getOwner();
}

package app.billing;

/**
 * States of the purchase screen.
 */
public abstract class ViewState {
}

package store;

/**
 * Stand-in for the type of the static AppUtils.instance field, which nothing in the tree reads or
 * writes; no member is used.
 */
public class Store {
}

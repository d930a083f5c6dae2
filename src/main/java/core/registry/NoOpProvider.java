/*
 * Empty final subclass of TypeToken that adds no members of its own.
 */
package core.registry;

public final class NoOpProvider extends app.typetoken.TypeToken {
}

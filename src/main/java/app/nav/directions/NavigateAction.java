/*
 * Navigation action that carries a NavDirections target; it behaves as a value, so two actions
 * with equal directions are equal and hash alike.
 */
package app.nav.directions;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateAction extends NavigationAction {
    public final NavDirections directions;

    public NavigateAction(NavDirections directions) {
        super();
        // Null directions are rejected at construction, so hashCode and toString can use the field
        // without a check.
        Intrinsics.checkNotNullParameter(directions, "directions");
        this.directions = directions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateAction)) {
            return false;
        }
        NavigateAction other = (NavigateAction) obj;
        return Intrinsics.areEqual(this.directions, other.directions);
    }

    @Override
    public int hashCode() {
        return this.directions.hashCode();
    }

    @Override
    public String toString() {
        return "To(directions=" + this.directions + ")";
    }
}

/*
 * Navigation direction that carries one persona id: getActionId gives the navigation action
 * resource, and getArguments packs personaId into a new Bundle under the key "personaId" on each
 * call. Two instances are equal exactly when their ids match, and hashCode uses the same long, so
 * equal directions hash alike.
 */
package app.sync;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zensara.mytextingstory.R;

public final class ActionPersonaFragmentToSoundFragment implements NavDirections {
    public final long personaId;

    public ActionPersonaFragmentToSoundFragment(long personaId) {
        this.personaId = personaId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionPersonaFragmentToSoundFragment) || this.personaId != ((ActionPersonaFragmentToSoundFragment) obj).personaId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.personaId);
    }

    @Override
    public final String toString() {
        return "ActionPersonaFragmentToSoundFragment(personaId=" + this.personaId + ")";
    }

    @Override
    public final int getActionId() {
        return R.id.action_personaFragment_to_soundFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("personaId", this.personaId);
        return bundle;
    }
}

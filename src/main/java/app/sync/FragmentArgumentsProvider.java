/*
 * Zero-argument function over one fragment whose behaviour is picked by switchIndex: index 0
 * returns the fragment's arguments Bundle, and any other index returns the fragment itself.
 */
package app.sync;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.zensara.persona.PersonaFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
  public final int switchIndex;

  public final Fragment fragment;

  public FragmentArgumentsProvider(Fragment personaFragment, int switchIndex) {
    super(0);
    this.switchIndex = switchIndex;
    this.fragment = personaFragment;
  }

  @Override
  public final Object invoke() {
    switch (this.switchIndex) {
      case 0:
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
          return arguments;
        }
        // A missing Bundle throws instead of returning null, so index 0 either yields a non-null
        // Bundle or fails.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
      default:
        return this.fragment;
    }
  }
}

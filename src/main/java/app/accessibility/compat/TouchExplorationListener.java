/*
 * Reacts to touch-exploration changes for a dropdown end icon. When the owner's delegate holds a
 * non-editable AutoCompleteTextView, it changes whether the end icon is important for
 * accessibility. Equality and hashing use only the owner, so two listeners for the same owner
 * compare equal.
 */
package app.accessibility.compat;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import app.story.processing.EndIconHost;

import textfield.ExposedDropdownDelegate;

import requests.RequestFactory;

import view.ViewCompat;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final EndIconHost owner;

    public TouchExplorationListener(EndIconHost owner) {
        this.owner = owner;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TouchExplorationListener)) {
            return false;
        }
        return this.owner.equals(((TouchExplorationListener) obj).owner);
    }

    @Override
    public int hashCode() {
        return this.owner.hashCode();
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        // The cast requires the owner's delegate to be an ExposedDropdownDelegate; any other
        // delegate type throws ClassCastException.
        ExposedDropdownDelegate exposedDropdownDelegate = (ExposedDropdownDelegate) this.owner.delegate;
        AutoCompleteTextView autoCompleteTextView = exposedDropdownDelegate.autoCompleteTextView;
        // With no text view attached there is nothing to update.
        if (autoCompleteTextView == null) {
            return;
        }
        // Editable fields are left unchanged; only non-editable dropdowns change the icon's
        // importance.
        if (RequestFactory.isEditable(autoCompleteTextView)) {
            return;
        }
        // 2 hides the icon from accessibility while touch exploration is on, 1 shows it again.
        int importance = enabled ? 2 : 1;
        WeakHashMap weakHashMap = ViewCompat.viewCache;
        exposedDropdownDelegate.endIconView.setImportantForAccessibility(importance);
    }
}

/*
 * Binding for the add-persona row: it has no variables or observed fields, so every hook does
 * nothing. It only keeps the content view, to which PersonaAdapter attaches its click.
 */
package personabinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of item_add_persona: the "add a persona" row at the end of the list (PersonaAdapter sets its click). */
public class ItemAddPersonaBinding extends ViewDataBinding {
    public final View contentView;

    public ItemAddPersonaBinding(View root) {
        super((DataBindingComponent) null, root, 0);
        // Looks up the one tagged view, then clears the tag the layout gave it.
        this.contentView = (View) FragmentPersonaBinding.mapBindings(root, 1, null, null)[0];
        this.contentView.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

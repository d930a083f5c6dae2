/*
 * Declares the binding base for the keypad layout: it keeps the eighteen key buttons as final
 * fields, plus two bindable variables, a view model and a delegate, that a concrete subclass
 * assigns in setVariable and reads when it rebinds. The subclass locates the views and passes them
 * to the constructor in numeric order, keyButton1 to keyButton18, even though the fields are
 * declared in text order.
 */
package app.keypad.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.editor.StoryEditorViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class KeypadBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass under variable id 10 and read at each rebind; it stays null until
     * set, and the rebind then treats the story as absent.
     */
    public StoryEditorViewModel viewModel;
    /**
     * Assigned by the subclass under variable id 3; setting it marks the binding dirty like the
     * view model does.
     */
    public app.version.TypedDelegate component;

    public final AppCompatButton keyButton1;
    public final AppCompatButton keyButton10;
    public final AppCompatButton keyButton11;
    public final AppCompatButton keyButton12;
    public final AppCompatButton keyButton13;
    public final AppCompatButton keyButton14;
    public final AppCompatButton keyButton15;
    public final AppCompatButton keyButton16;
    public final AppCompatButton keyButton17;
    public final AppCompatButton keyButton18;
    public final AppCompatButton keyButton2;
    public final AppCompatButton keyButton3;
    public final AppCompatButton keyButton4;
    public final AppCompatButton keyButton5;
    public final AppCompatButton keyButton6;
    public final AppCompatButton keyButton7;
    public final AppCompatButton keyButton8;
    public final AppCompatButton keyButton9;


    public KeypadBinding(DataBindingComponent component, View root, AppCompatButton keyButton1, AppCompatButton keyButton2, AppCompatButton keyButton3, AppCompatButton keyButton4, AppCompatButton keyButton5, AppCompatButton keyButton6, AppCompatButton keyButton7, AppCompatButton keyButton8, AppCompatButton keyButton9, AppCompatButton keyButton10, AppCompatButton keyButton11, AppCompatButton keyButton12, AppCompatButton keyButton13, AppCompatButton keyButton14, AppCompatButton keyButton15, AppCompatButton keyButton16, AppCompatButton keyButton17, AppCompatButton keyButton18 ) {
        // The 1 is the number of local observable fields; the subclass uses that single slot,
        // field 0, for the story LiveData.
        super( component, root, 1 );
        this.keyButton1 = keyButton1;
        this.keyButton2 = keyButton2;
        this.keyButton3 = keyButton3;
        this.keyButton4 = keyButton4;
        this.keyButton5 = keyButton5;
        this.keyButton6 = keyButton6;
        this.keyButton7 = keyButton7;
        this.keyButton8 = keyButton8;
        this.keyButton9 = keyButton9;
        this.keyButton10 = keyButton10;
        this.keyButton11 = keyButton11;
        this.keyButton12 = keyButton12;
        this.keyButton13 = keyButton13;
        this.keyButton14 = keyButton14;
        this.keyButton15 = keyButton15;
        this.keyButton16 = keyButton16;
        this.keyButton17 = keyButton17;
        this.keyButton18 = keyButton18;


    }
}

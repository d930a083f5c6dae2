package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** Thin class under the name that the decompiled Material radio button writes for its base, appcompat's AppCompatRadioButton. */
public class CheckableButton extends AppCompatRadioButton {
    public CheckableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

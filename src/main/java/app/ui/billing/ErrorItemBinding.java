/*
 * Binding for the included billing error view: the label shows the string resource id held in the
 * view model's errorState LiveData, and the action button calls onCallback to retry. Bits in
 * mDirtyFlags are 0x1 for an errorState change, 0x2 for a new view model and 0x4 for a full
 * rebind. onFieldChange, setVariable and invalidateAll set them, and executeBindings clears them.
 * BillingErrorBinding also sets the view model and bit 0x2 directly before it runs this binding's
 * pass.
 */
package app.ui.billing;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.ViewDataBinding;

import app.billing.BillingViewModel;
import app.billing.IdleState;
import app.callback.OnCallbackListener;
import app.click.PositionClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.CoroutineUtils;

public final class ErrorItemBinding extends ViewDataBinding implements OnCallbackListener  {

    public final PositionClickListener mCallback6;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView label;

    @Nullable
    public BillingViewModel mviewModel;

    public long mDirtyFlags;

    public ErrorItemBinding(@NonNull View view) {
        this(view, mapBindings(null, view, 3, null, null));
    }

    private ErrorItemBinding(View view, Object[] os) {
        // The third argument reserves one local field slot, used as id 0 for the errorState
        // LiveData.
        super(null, view, 1);
        mDirtyFlags = -1L;

        this.label = (TextView)os[1];
        this.label.setTag(null);


        this.container = (ConstraintLayout)os[0];
        this.container.setTag(null);

        this.actionButton = (AppCompatButton)os[2];
        this.actionButton.setTag(null);
        setRootTag(view);
        // The listener id 1 is never checked, because onCallback reacts the same way to any id.
        mCallback6 = new PositionClickListener(this, 1);
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeErrorState((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeErrorState(MutableLiveData<Integer> liveData, int id) {
        // Only a whole-value change, id 0, marks bit 0x1 and asks for a rebind.
        if (id == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onCallback(int i) {
        BillingViewModel viewModel = mviewModel;
        if (viewModel != null) {
            // To retry, it clears busy, hands IdleState to loadingState.h and then calls
            // billingConnection.connect(). Nothing happens while no view model is set.
            viewModel.busy = false;
            viewModel.loadingState.h(IdleState.INSTANCE);
            viewModel.billingConnection.connect();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized(this) {
            dirtyFlags= mDirtyFlags;

            mDirtyFlags= 0x0;
        }

        BillingViewModel viewModel= mviewModel;

        MutableLiveData<Integer> errorLiveData= null;

        Integer errorState= null;

        // Any of the three bits triggers registration again, so a new view model moves the
        // observation to its errorState, or drops it when the view model is null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                errorLiveData= viewModel.errorState;
            }

            updateLiveDataRegistration(0, errorLiveData);

            if (errorLiveData != null) {
                errorState= errorLiveData.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextView textView= label;
            Intrinsics.checkNotNullParameter(textView, "textView");
            // setText(int) treats the Integer as a string resource id, and a null value leaves the
            // previous text in place.
            if ( errorState != null) {
                textView.setText(errorState.intValue());
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is attached only on a full rebind.
            CoroutineUtils.setOnClick( actionButton, mCallback6);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 10 matches the property id that BillingErrorBinding notifies when it pushes
        // the view model.
        if (10 == variableId) {
            mviewModel = (BillingViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
            return true;
        }
        return false;
    }

    // Public, so that the containing fragment_purchase binding can ask this include for a rebind.
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since mapBindings was given no includes for it.
            if (mDirtyFlags != 0x0) {
                return true;
            }
        }

        return false;
    }

}

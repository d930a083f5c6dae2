/*
 * Data binding for the billing screen: it shows or hides the purchase views according to the class
 * of the view model's loadingState value and fills the two price labels from its products list.
 * Four click listeners route back into onCallback, which starts purchases or posts link events.
 * Changes arrive as bits in mDirtyFlags, set by setVariable, by the LiveData callbacks in
 * onFieldChange and by invalidateAll, and executeBindings consumes them together. The included
 * error layout has its own ErrorItemBinding, and this binding forwards the view model, lifecycle
 * owner, invalidation and pending state to it and runs its bindings at the end of each pass.
 */
package app.ui.billing;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.OnCallbackListener;
import app.click.PositionClickListener;


import java.util.List;


import app.billing.MessageEvent;
import app.billing.BillingViewModel;
import app.billing.ViewState;
import app.billing.LoadingState;
import app.billing.IdleState;
import app.billing.EmptyState;
import app.billing.ContentState;
import app.billing.StorytellerOwnedState;

import app.purchases.Product;

import app.ui.price.PriceBinder;

import app.ui.util.AppUtils;
import app.coroutines.CoroutineUtils;

public final class BillingErrorBinding extends BillingBinding implements OnCallbackListener {

    @Nullable
    public static final IncludedLayouts sIncludes;

    /**
     * Binding of the error layout included at view index 20. executeBindings makes its root
     * visible only for a LoadingState value and hands it the view model whenever the variable bit
     * or a full rebind is pending.
     */
    @NonNull
    public final ErrorItemBinding mboundView20;

    /**
     * The four listeners carry ids 1 to 4, which onCallback maps to the storyteller purchase, the
     * pro subscription purchase, the terms link and the privacy link.
     */
    @Nullable
    public final PositionClickListener mCallback1;

    @Nullable
    public final PositionClickListener mCallback2;

    @Nullable
    public final PositionClickListener mCallback3;

    @Nullable
    public final PositionClickListener mCallback4;

    /**
     * Pending-change bits are 0x1 for the state value, 0x2 for the products value, 0x8 for the
     * view model variable and 0x10 for a full rebind. Bits from 0x20 upward serve only as scratch
     * on the local copy in executeBindings. After construction, every update happens under
     * synchronized(this).
     */
    public long mDirtyFlags;

    public BillingErrorBinding(@NonNull View view) {
        // mapBindings collects 21 views at indexes 0 to 20, using sIncludes to place the included
        // error layout at index 20, and the private constructor then picks them out by index.
        this(view, mapBindings(null, view, 21, sIncludes, null));
    }

    private BillingErrorBinding(View view, Object[] os) {
        super(null, view, (AppCompatButton) os[18], (AppCompatButton) os[7], (AppCompatButton) os[16], (AppCompatButton) os[17], (ConstraintLayout) os[1], (ConstraintLayout) os[8], (ProgressBar) os[19], (AppCompatTextView) os[6], (AppCompatTextView) os[2], (AppCompatTextView) os[4], (AppCompatTextView) os[5], (AppCompatTextView) os[3], (AppCompatTextView) os[9], (AppCompatTextView) os[12], (AppCompatTextView) os[13], (AppCompatTextView) os[14], (AppCompatTextView) os[15], (AppCompatTextView) os[10], (AppCompatTextView) os[11]);
        // All bits are set while the fields are wired, and the value is then replaced by 0x10
        // below so that the first executeBindings does a full pass.
        mDirtyFlags = -1;
        // Clearing each tag removes the marker that mapBindings used to find the view.
        privacy.setTag(null);
        storyteller.setTag(null);
        proSubscription.setTag(null);
        terms.setTag(null);
        storytellerPlan.setTag(null);
        proSubscriptionPlan.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        mboundView20 = (ErrorItemBinding) os[20];
        if (mboundView20 != null) {
            setContainedBinding(mboundView20);
        }
        progressBarWait.setTag(null);
        storytellerInfo.setTag(null);
        storytellerOption.setTag(null);
        storytellerOptionLabel.setTag(null);
        storytellerOwnedLabel.setTag(null);
        storytellerPrice.setTag(null);
        proSubscriptionTitle.setTag(null);
        proSubscriptionLabel.setTag(null);
        proSubscriptionInfo.setTag(null);
        proSubscriptionOption.setTag(null);
        proSubscriptionOptionLabel.setTag(null);
        proSubscriptionPrice.setTag(null);
        proSubscriptionActiveLabel.setTag(null);
        setRootTag(view);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 2);
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // The include starts with its own full-rebind bit 0x4 before both bindings are scheduled.
        ErrorItemBinding errorItemBinding = mboundView20;
        synchronized(errorItemBinding) {
            errorItemBinding.mDirtyFlags = 0x4L;
        }
        errorItemBinding.requestRebind();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the include observe errorState with the same lifecycle as this
        // binding's LiveData.
        mboundView20.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the loadingState LiveData and local field 1 is the products LiveData,
        // matching the ids passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeState((LiveData) object, fieldId);
            case 1:
                return onChangeProducts((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeState(LiveData<ViewState> livedata, int fieldId) {
        // Only a whole-value change, fieldId 0, marks the state bit 0x1, and the return value
        // tells the binding whether a rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeProducts(LiveData<List<?>> livedata, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void onCallback(int callbackId) {
        BillingViewModel viewModel;
        MessageEvent messageEvent;
        // Each case reads mViewModel at click time and does nothing while no view model is set.
        // Ids outside 1 to 4 are ignored.
        switch (callbackId) {
            case 1:
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.purchase(Product.Storyteller);
                }
                break;
            case 2:
                viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.purchase(Product.ProSubscription);
                }
                break;
            case 3:
                viewModel = mViewModel;
                if (viewModel != null) {
                    // Ids 3 and 4 do not purchase: each wraps a web link in a MessageEvent and
                    // passes it to events.h.
                    messageEvent = new MessageEvent("https://www.iubenda.com/terms-and-conditions/TERMS_ID");
                    viewModel.events.h(messageEvent);
                }
                break;
            case 4:
                viewModel = mViewModel;
                if (viewModel != null) {
                    messageEvent = new MessageEvent("https://app.example/privacy/");
                    viewModel.events.h(messageEvent);
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Flag 0x1: state changed, 0x2: products changed, 0x10: first binding.
        BillingViewModel viewModel = mViewModel;
        List products = null;
        boolean isError;
        boolean isIdle;
        boolean isOffers;
        boolean isProSubscribed;
        boolean isStorytellerOwned;
        // 0x1f covers every input bit. When none is set, all state flags stay false and products
        // stays null.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x1d holds the state, view model and full-rebind bits, so a products-only change
            // (bit 0x2) skips reading the state and leaves every visibility untouched.
            if ((dirtyFlags & 0x1dL) != 0L) {
                MutableLiveData stateLiveData;
                if (viewModel != null) {
                    stateLiveData = viewModel.loadingState;
                } else {
                    stateLiveData = null;
                }
                // Registering again on every pass moves the observation to the current view
                // model's loadingState, or drops it when the view model is null.
                updateLiveDataRegistration(0, stateLiveData);
                ViewState state;
                if (stateLiveData != null) {
                    state = (ViewState) stateLiveData.getValue();
                } else {
                    state = null;
                }
                long stateDirty = dirtyFlags & 0x19L;
                if (stateDirty != 0L) {
                    if (state != null) {
                        // State classes map to flags as written: LoadingState sets isError,
                        // IdleState sets isIdle, EmptyState sets isOffers, ContentState sets
                        // isProSubscribed and StorytellerOwnedState sets isStorytellerOwned. A
                        // null value leaves all five false.
                        isError = state instanceof LoadingState;
                        isIdle = state instanceof IdleState;
                        isOffers = state instanceof EmptyState;
                    } else {
                        isError = false;
                        isIdle = false;
                        isOffers = false;
                    }
                    if (stateDirty != 0L) {
                        dirtyFlags |= isOffers ? 16384L : 8192L;
                    }
                } else {
                    isError = false;
                    isIdle = false;
                    isOffers = false;
                }
                if (state != null) {
                    isProSubscribed = state instanceof ContentState;
                    isStorytellerOwned = state instanceof StorytellerOwnedState;
                } else {
                    isStorytellerOwned = false;
                    isProSubscribed = false;
                }
                // The high bits record the branch taken. isProSubscribed sets 0x40 and 0x100,
                // otherwise 0x20 and 0x80 are set. isStorytellerOwned sets 0x10000 and 0x1000,
                // otherwise 0x8000 and 0x800 are set.
                if ((dirtyFlags & 0x1dL) != 0L) {
                    if (isProSubscribed) {
                        dirtyFlags |= 0x140L;
                    } else {
                        dirtyFlags |= 0xa0L;
                    }
                }
                if ((dirtyFlags & 0x1dL) != 0L) {
                    if (isStorytellerOwned) {
                        dirtyFlags |= 0x11000L;
                    } else {
                        dirtyFlags |= 0x8800L;
                    }
                }
            } else {
                isStorytellerOwned = false;
                isProSubscribed = false;
                isError = false;
                isIdle = false;
                isOffers = false;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                MutableLiveData productsLiveData;
                if (viewModel != null) {
                    productsLiveData = viewModel.products;
                } else {
                    productsLiveData = null;
                }
                updateLiveDataRegistration(1, productsLiveData);
                if (productsLiveData != null) {
                    products = (List) productsLiveData.getValue();
                }
            }
        } else {
            products = null;
            isStorytellerOwned = false;
            isProSubscribed = false;
            isError = false;
            isIdle = false;
            isOffers = false;
        }
        boolean proSubscribedFlag;
        boolean storytellerOwnedFlag;
        if ((0x11140L & dirtyFlags) != 0L) {
            // Reading the bits back, proSubscribedFlag is true exactly when 0x40 was set, so it
            // repeats isProSubscribed. In the same way, storytellerOwnedFlag repeats
            // isStorytellerOwned through 0x10000.
            proSubscribedFlag = (0x140L & dirtyFlags) != 0L && (0x40L & dirtyFlags) != 0L;
            if ((0x11000L & dirtyFlags) != 0L && (0x10000L & dirtyFlags) != 0L) {
                storytellerOwnedFlag = true;
            } else {
                storytellerOwnedFlag = false;
            }
        } else {
            proSubscribedFlag = false;
            storytellerOwnedFlag = false;
        }
        long plansDirty = dirtyFlags & 0x19L;
        boolean showPlans;
        if (plansDirty != 0L) {
            // showPlans is true for EmptyState and StorytellerOwnedState. For example, EmptyState
            // makes isOffers true and so showPlans true, while ContentState makes it false.
            if (isOffers) {
                showPlans = true;
            } else {
                showPlans = isStorytellerOwned;
            }
            if (plansDirty != 0L) {
                dirtyFlags |= showPlans ? 1024L : 512L;
            }
        } else {
            showPlans = false;
        }
        long stateViewsDirty = dirtyFlags & 0x1dL;
        boolean showStorytellerOwned;
        if (stateViewsDirty != 0L) {
            // The active-subscription label needs ContentState and the owned label needs
            // StorytellerOwnedState, each confirmed through both the flag and its bit.
            if (!isProSubscribed) {
                proSubscribedFlag = false;
            }
            showStorytellerOwned = !isStorytellerOwned ? false : storytellerOwnedFlag;
        } else {
            showStorytellerOwned = false;
            proSubscribedFlag = false;
        }
        long linksDirty = dirtyFlags & 0x19L;
        // From here on isProSubscribed is also true whenever the plans are shown.
        if (linksDirty != 0L) {
            if (showPlans) {
                isProSubscribed = true;
            }
        } else {
            isProSubscribed = false;
        }
        // EmptyState shows the storyteller button, info and price, the plan and option rows, and
        // the privacy and terms links. StorytellerOwnedState shows the same except the storyteller
        // button, info and price. ContentState shows the links, proSubscriptionPlan and the title
        // but hides both purchase buttons and the option rows. LoadingState shows only the error
        // include, IdleState shows only the progress bar, and a null state hides everything here.
        if (linksDirty != 0L) {
            AppUtils.setVisible(privacy, isProSubscribed);
            AppUtils.setVisible(storyteller, isOffers);
            AppUtils.setVisible(proSubscription, showPlans);
            AppUtils.setVisible(terms, isProSubscribed);
            AppUtils.setVisible(storytellerPlan, showPlans);
            AppUtils.setVisible(proSubscriptionPlan, isProSubscribed);
            AppUtils.setVisible(mboundView20.getRoot(), isError);
            AppUtils.setVisible(progressBarWait, isIdle);
            AppUtils.setVisible(storytellerInfo, isOffers);
            AppUtils.setVisible(storytellerOption, showPlans);
            AppUtils.setVisible(storytellerPrice, isOffers);
            AppUtils.setVisible(proSubscriptionTitle, isProSubscribed);
            AppUtils.setVisible(proSubscriptionInfo, showPlans);
            AppUtils.setVisible(proSubscriptionOption, showPlans);
            AppUtils.setVisible(proSubscriptionOptionLabel, showPlans);
            AppUtils.setVisible(proSubscriptionPrice, showPlans);
        }
        if ((0x10L & dirtyFlags) != 0L) {
            // Click listeners are attached only when bit 0x10 is set, so they are set once per
            // full rebind and read mViewModel only when clicked.
            CoroutineUtils.setOnClick(privacy, mCallback4);
            CoroutineUtils.setOnClick(storyteller, mCallback1);
            CoroutineUtils.setOnClick(proSubscription, mCallback2);
            CoroutineUtils.setOnClick(terms, mCallback3);
        }
        if ((0x18L & dirtyFlags) != 0L) {
            ErrorItemBinding errorItemBinding = mboundView20;
            // The view model is written straight into the include's field, with the same dirty bit
            // 0x2 and property id 10 that its setVariable uses.
            errorItemBinding.mviewModel = viewModel;
            synchronized (errorItemBinding) {
                errorItemBinding.mDirtyFlags |= 2L;
            }
            errorItemBinding.notifyPropertyChanged(10);
            errorItemBinding.requestRebind();
        }
        if (stateViewsDirty != 0L) {
            // Both option labels are hidden every time this block runs.
            AppUtils.setVisible(storytellerOptionLabel, false);
            AppUtils.setVisible(storytellerOwnedLabel, showStorytellerOwned);
            AppUtils.setVisible(proSubscriptionLabel, false);
            AppUtils.setVisible(proSubscriptionActiveLabel, proSubscribedFlag);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // Prices are looked up in the products list for each Product. A null list, as with a
            // null view model, is passed on unchanged to PriceBinder.
            PriceBinder.setPrice(storytellerPrice, products, Product.Storyteller);
            PriceBinder.setPrice(proSubscriptionPrice, products, Product.ProSubscription);
        }
        // The include's pending bindings run last, after it may have received a new view model
        // above.
        executeBindingsOn(mboundView20);
    }

    // Public, so that PurchaseFragment can ask for a rebind after it set the view model itself.
    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 alone satisfies every mask in executeBindings, so the next pass refreshes all
            // views and registers both LiveData sources again.
            mDirtyFlags = 0x10L;
        }
        mboundView20.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 10 is the view model and is the only id accepted; any other id returns
        // false.
        if (10 == variableId) {
            mViewModel = (BillingViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(10);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0x0) {
                return true;
            }
        }
        // The include's pending work counts too, because executeBindings runs it from here.
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        sIncludes = new IncludedLayouts(7);
        // The layout view_billing_error is included at index 20.
        String[] layouts = {"view_billing_error"};
        int[] indexes = {20};
        int[] layoutIds = {0x7f0c008d};
        // Row 0 of each array describes the single include: its layout name, its view index and
        // its layout id, which mapBindings reads in the constructor.
        sIncludes.layouts[0] = layouts;
        sIncludes.indexes[0] = indexes;
        sIncludes.layoutIds[0] = layoutIds;
    }
}

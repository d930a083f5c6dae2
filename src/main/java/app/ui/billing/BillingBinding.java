/*
 * Keeps the purchase screen's views for the data-binding code that extends this class. A subclass
 * finds each view in the inflated layout and passes it to the constructor, which stores it in a
 * final field. Callers then reach a view such as proSubscriptionPrice by field instead of
 * searching the view tree. mViewModel is the only field that can change after construction, and
 * the count given to the superclass sizes its table of observed fields.
 */
package app.ui.billing;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.billing.BillingViewModel;

/**
 * Base binding of fragment_purchase: the views of the two plans, the links and the progress bar,
 * and the view model the layout reads.
 */
public abstract class BillingBinding extends ViewDataBinding {
    public final AppCompatButton privacy;
    public final AppCompatButton proSubscription;
    public final AppCompatButton storyteller;
    public final AppCompatButton terms;
    public final ConstraintLayout proSubscriptionPlan;
    public final ConstraintLayout storytellerPlan;
    public final ProgressBar progressBarWait;
    public final AppCompatTextView proSubscriptionActiveLabel;
    public final AppCompatTextView proSubscriptionInfo;
    public final AppCompatTextView proSubscriptionLabel;
    public final AppCompatTextView proSubscriptionOption;
    public final AppCompatTextView proSubscriptionOptionLabel;
    public final AppCompatTextView proSubscriptionPrice;
    public final AppCompatTextView proSubscriptionTitle;
    public final AppCompatTextView storytellerInfo;
    public final AppCompatTextView storytellerOption;
    public final AppCompatTextView storytellerOptionLabel;
    public final AppCompatTextView storytellerOwnedLabel;
    public final AppCompatTextView storytellerPrice;
    /**
     * Starts null and nothing in this class assigns it, so it stays null until the binding is
     * given a view model.
     */
    public BillingViewModel mViewModel;

    /**
     * Arguments are matched by position, not by name. privacy, proSubscription, storyteller and
     * terms are all AppCompatButton, and the labels are all AppCompatTextView, so swapping two of
     * them at the call site still compiles and puts the wrong view in the field.
     */
    public BillingBinding(DataBindingComponent component, View root, AppCompatButton privacy, AppCompatButton proSubscription, AppCompatButton storyteller, AppCompatButton terms, ConstraintLayout proSubscriptionPlan, ConstraintLayout storytellerPlan, ProgressBar progressBarWait, AppCompatTextView proSubscriptionActiveLabel, AppCompatTextView proSubscriptionInfo, AppCompatTextView proSubscriptionLabel, AppCompatTextView proSubscriptionOption, AppCompatTextView proSubscriptionOptionLabel, AppCompatTextView proSubscriptionPrice, AppCompatTextView proSubscriptionTitle, AppCompatTextView storytellerInfo, AppCompatTextView storytellerOption, AppCompatTextView storytellerOptionLabel, AppCompatTextView storytellerOwnedLabel, AppCompatTextView storytellerPrice) {
        // Two LiveData fields are observed: the screen state and the products.
        super(component, root, 2);
        // Only references are stored here, and each final field is assigned exactly once.
        this.privacy = privacy;
        this.proSubscription = proSubscription;
        this.storyteller = storyteller;
        this.terms = terms;
        this.proSubscriptionPlan = proSubscriptionPlan;
        this.storytellerPlan = storytellerPlan;
        this.progressBarWait = progressBarWait;
        this.proSubscriptionActiveLabel = proSubscriptionActiveLabel;
        this.proSubscriptionInfo = proSubscriptionInfo;
        this.proSubscriptionLabel = proSubscriptionLabel;
        this.proSubscriptionOption = proSubscriptionOption;
        this.proSubscriptionOptionLabel = proSubscriptionOptionLabel;
        this.proSubscriptionPrice = proSubscriptionPrice;
        this.proSubscriptionTitle = proSubscriptionTitle;
        this.storytellerInfo = storytellerInfo;
        this.storytellerOption = storytellerOption;
        this.storytellerOptionLabel = storytellerOptionLabel;
        this.storytellerOwnedLabel = storytellerOwnedLabel;
        this.storytellerPrice = storytellerPrice;
    }
}

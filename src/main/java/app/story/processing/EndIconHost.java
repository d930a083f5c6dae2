package app.story.processing;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import io.reactivex.functions.Consumer;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * One class for several small callbacks; kind picks the branch and view is what the branch works
 * on. Kind 12: ContentEditText's keyboard commit holder (ContentCommitConnection reads kind and
 * view). Kinds 5 and 6: Rx consumers that hand each value to a function. Kind 24: the persona
 * popup menu's item listener. Kind 26: BillingManager's product details listener.
 */
public final class EndIconHost implements Consumer, PopupMenu.OnMenuItemClickListener, ProductDetailsResponseListener {
    public final int kind;
    public final Object view;

    public EndIconHost(int kind, Object view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 5:
            case 6:
                ((Function1) this.view).invoke(value);
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            // 24: persona popup menu (PERSONA): "Delete" hands the persona to the list's delete
            // action (MediaTaskCallback kind 8, which keeps at least two personas).
            case 24: {
                app.sync.PersonaViewModel persona = (app.sync.PersonaViewModel) this.view;
                if (item.getItemId() == com.zensara.mytextingstory.R.id.persona_delete) {
                    persona.avatarBuilder.invoke(persona.persona);
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List productDetails) {
        switch (this.kind) {
            // 26: product details of BillingManager (SETTINGS). The details reach the purchase
            // screen's view model (ActionLambda kind 3) on the main thread; a failure goes through
            // the manager's result handling.
            case 26: {
                app.billing2.BillingManager manager = (app.billing2.BillingManager) this.view;
                if (billingResult.getResponseCode() == 0) {
                    app.billing.BillingViewModel viewModel = manager.activity;
                    if (viewModel != null && productDetails != null) {
                        app.billing.BillingViewModel.runOnMainThread(new app.lambdas.ActionLambda(viewModel, 3, new java.util.ArrayList(productDetails)));
                    }
                    return;
                }
                manager.handleResult(billingResult);
                return;
            }
            default:
                return;
        }
    }
}

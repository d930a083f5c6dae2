package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/**
 * Stand-in for the billing library's proxy activity (the billing library is replaced by
 * stand-ins): l and m are the result receivers of the alternative-billing and external-offer
 * dialogs that the TypedDelegates' result roles answer. No member of the real activity is kept.
 */
public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver l;
    public ResultReceiver m;
}

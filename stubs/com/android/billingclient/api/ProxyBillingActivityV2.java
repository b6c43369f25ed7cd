// Stand-in for Play Billing's ProxyBillingActivityV2: C receives the result of the dialog it shows.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver C;
}

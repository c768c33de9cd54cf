// Stand-in for the Ping++ payment SDK (a billing service, not rebuilt): every payment answers unpaid.
// The result comes back to the caller's onActivityResult(REQUEST_CODE_PAYMENT, RESULT_OK, data)
// with the String extra "pay_result", through PaymentActivity.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 1001;

    public static void createPayment(Activity activity, String charge) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra("charge", charge);
        activity.startActivityForResult(intent, REQUEST_CODE_PAYMENT);
    }
}

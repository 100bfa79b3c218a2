/*
 * Sends one form POST to the add-coins URL through AppController's shared Volley queue. The form
 * carries the signed-in username, the coin count and its source. Neither the reply nor a network
 * error is acted on.
 */
package com.prinorex.wallet;

import android.content.Context;

import com.android.volley.Request;
import com.prinorex.wallet.helper.AppController;
import com.prinorex.wallet.helper.Constatnt;
import com.prinorex.wallet.helper.JsonRequest;

import java.util.HashMap;
import java.util.Map;

public class Just_base {

    // Posts the claimed coins and where they came from to the signed-in user's balance.
    public static void addBtc(Context context, String coins, String from) {
        Map<String, String> params = new HashMap<>();
        params.put("access_key", "YOUR_ACCESS_KEY");
        // getUsername gives an empty string when no username is saved, and the request still goes
        // out with it.
        params.put("usernamee", AppController.getInstance().getUsername());
        params.put("points", coins);
        params.put("type", from);
        // The request joins AppController's single-thread queue, so it is answered before any
        // request queued after it.
        AppController.getInstance().addToRequestQueue(new JsonRequest(Request.Method.POST, Constatnt.AddBtc_Url, params, response -> {
        }, error -> {
        }));
    }
}

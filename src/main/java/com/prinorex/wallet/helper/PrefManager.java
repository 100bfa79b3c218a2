/*
 * Static helpers for reading saved preferences, checking the network and making two back-end
 * calls. getSavedString reads the default shared preferences, the file AppController loads the ad
 * settings into. user_btc and btcredeem_package each build a form with the signed-in username and
 * post it through AppController's shared single-thread queue. Their answers come back on the main
 * thread, where user_btc writes the balance into the given TextView and btcredeem_package toasts
 * the server's message.
 */
package com.prinorex.wallet.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;

import java.util.HashMap;
import java.util.Map;

public class PrefManager {

    public static String getSavedString(Context context, String key) {
        // Returns null, not an empty string, for a key that was never saved.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
    }

    // Tells the user when there is no network.
    public static void check_n(Context context, Activity activity) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active.
        NetworkInfo info = cm.getActiveNetworkInfo();
        // Both a missing network and one that is not yet connected count as offline.
        if (info == null || !info.isConnected()) {
            // The builder takes the Activity because a dialog needs a window. The OK button has no
            // listener, so a tap only dismisses the dialog.
            new AlertDialog.Builder(activity)
                    .setMessage("No internet connection. Please check your network.")
                    .setPositiveButton("OK", null)
                    .show();
        }
    }

    // Shows the signed-in user's SHIB balance.
    public static void user_btc(TextView points) {
        Map<String, String> params = new HashMap<>();
        params.put("access_key", "YOUR_ACCESS_KEY");
        params.put("usernamee", AppController.getInstance().getUsername());
        AppController.getInstance().addToRequestQueue(new JsonRequest(Request.Method.POST, Constatnt.BTCAmount_Url, params, response -> {
            try {
                // Success is the string "false" under "error", compared ignoring case. Any other
                // value leaves the TextView as it was.
                if (response.getString("error").equalsIgnoreCase("false")) {
                    // The balance is shown exactly as the server sends it, for example "0".
                    points.setText(response.getString("points"));
                }
            } catch (Exception e) {
                // A reply without "error" or "points" throws JSONException here, and the view
                // keeps its old text.
                e.printStackTrace();
            }
        }, error -> {
        }));
    }

    // Posts a redeem request of the balance to the given Binance Pay ID and toasts the answer.
    public static void btcredeem_package(Activity activity, String details) {
        Map<String, String> params = new HashMap<>();
        params.put("access_key", "YOUR_ACCESS_KEY");
        params.put("usernamee", AppController.getInstance().getUsername());
        params.put("details", details);
        AppController.getInstance().addToRequestQueue(new JsonRequest(Request.Method.POST, Constatnt.BTCReddem_Url, params, response -> {
            try {
                // The server's message is shown whether the request was accepted or refused. A
                // reply with no "message" key throws, and no toast appears.
                Toast.makeText(activity, response.getString("message"), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {
        }));
    }
}

package com.prinorex.wallet.helper;

import android.app.Application;
import android.preference.PreferenceManager;

import com.adcolony.sdk.AdColony;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.prinorex.wallet.R;
import com.vungle.warren.Vungle;

public class AppController extends Application {
    private static AppController mInstance;
    private RequestQueue mRequestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        PreferenceManager.setDefaultValues(this, R.xml.ad_settings, false);
        AdColony.configure(this, PrefManager.getSavedString(this, "adcolony_app_id"),
                PrefManager.getSavedString(this, "adcolony_banner_id"),
                PrefManager.getSavedString(this, "adcolony_interstital_id"));
        Vungle.init(PrefManager.getSavedString(this, "vungle_app_id"), this);
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    // The signed-in user, saved under Constatnt.ID and Constatnt.USERNAME by the sign-in.
    public String getId() {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(Constatnt.ID, "");
    }

    public String getUsername() {
        return PreferenceManager.getDefaultSharedPreferences(this).getString(Constatnt.USERNAME, "");
    }

    public <T> void addToRequestQueue(Request<T> req) {
        if (mRequestQueue == null) {
            // One network thread: requests are answered in the order they are sent, so a claim is
            // counted before the balance and the daily limit are read again.
            mRequestQueue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()), 1);
            mRequestQueue.start();
        }
        mRequestQueue.add(req);
    }
}

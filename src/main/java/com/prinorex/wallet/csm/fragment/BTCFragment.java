/*
 * Runs a reward-claim screen driven by several server requests. On creation it calls check_mining
 * to ask whether the daily limit is reached, loads two social links and starts a one-second loop
 * (refresh on the static handler) that calls timegone to update a countdown and bring back the
 * claim button. A claim plays a sound, credits random_amount through Add_Coins_, which also starts
 * the server timer with timeadd, and then re-runs check_mining. The isChanceOver flag, set only
 * from check_mining responses, decides whether a tap claims or only shows a toast.
 */
package com.prinorex.wallet.csm.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.prinorex.wallet.Just_base;
import com.prinorex.wallet.R;
import com.prinorex.wallet.csm.DogeTransActivity;
import com.prinorex.wallet.csm.topsheet.ChanceOverDialog;
import com.prinorex.wallet.helper.AppController;
import com.prinorex.wallet.helper.Constatnt;
import com.prinorex.wallet.helper.JsonRequest;
import com.prinorex.wallet.helper.PrefManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public class BTCFragment extends Fragment
{
    private View root_view;
    RelativeLayout start;
    /**
     * handler and refresh are static, so every instance of this fragment shares them; onCreateView
     * replaces refresh with a Runnable bound to the current instance's views.
     */
    static Handler handler = new Handler();
    private MediaPlayer VictorySound;
    TextView timeshow,points;
    Random random;
    int random_amount;
    LinearLayout telegram,twitter;
    String telegram_link,twitter_link;
    LinearLayout trans,send,linklayout;
    PulsatorLayout pulsator;
    String p_details;
    Dialog mdialog;
    public BTCFragment()
    {
        random = new Random();
        // nextInt(12) yields 0 to 11 inclusive, so a claim can be worth 0. The value is fixed for
        // this instance, so every claim made from it sends the same amount, for example 7 each
        // time.
        random_amount = random.nextInt(12);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root_view = inflater.inflate(R.layout.fragment_b_t_c, container, false);
        // check_mining is sent before the views and mdialog below are assigned. Its listener uses
        // them and only null-checks mdialog, so it depends on the response arriving after
        // onCreateView returns.
        check_mining();
        PrefManager.check_n(getContext(),getActivity());
        timeshow = root_view.findViewById(R.id.timeshow);
        linklayout = root_view.findViewById(R.id.ttt);
        start = root_view.findViewById(R.id.btcbutton);
        send = root_view.findViewById(R.id.payment);
        trans = root_view.findViewById(R.id.trans);
        points = root_view.findViewById(R.id.taka);
        telegram = root_view.findViewById(R.id.paymentt);
        twitter = root_view.findViewById(R.id.transt);
        points.setText("0");
        refresh = new Runnable() {
            public void run() {
                // The next tick is scheduled before timegone runs, so the loop goes on even if
                // timegone throws. It ends only through removeCallbacks in onPause or in
                // timegone's "errors" branch, and each tick sends one request.
                handler.postDelayed(refresh, 1000); // time gap for loop, eg. 1000 = 1 sec, 60000 = 1 min
                timegone();
            }
        };
        // Starts the loop at once; onPause cancels pending posts of refresh and onResume posts it
        // again.
        handler.post(refresh);
        user_links();
        TextView textView = root_view.findViewById(R.id.marqueeText);
        // A marquee TextView scrolls only while selected, so without this the text stays still.
        textView.setSelected(true);
        pulsator = root_view.findViewById(R.id.pulsator);
        pulsator.start();
        mdialog = new Dialog(requireActivity());
        mdialog.setContentView(R.layout.loading);
        mdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mdialog.setCancelable(false);
        // This first dialog is closed only by a check_mining response or error.
        mdialog.show();

        start.setOnClickListener(v ->
        {
            // isChanceOver stays false until a check_mining response sets it, so a tap before the
            // first response goes to the claim branch.
            if (isChanceOver) {
                Toast.makeText(requireActivity(), "Already Claim Come Back Tomorrow", Toast.LENGTH_SHORT).show();
            }else {
                // Disabling the button blocks repeat taps during a claim. Only timegone turns it
                // back on, when its response has "errors" true.
                start.setEnabled(false);
                // The previous player is released before a new one is created, so repeated claims
                // do not pile up players; onDestroy releases the last one.
                if (VictorySound != null) VictorySound.release();
                VictorySound = null;
                VictorySound = MediaPlayer.create(requireActivity(), R.raw.miningsound);
                VictorySound.start();
                Add_Coins_(requireActivity(), String.valueOf(random_amount), "SHIB & Win Rewards", "false");
                PrefManager.user_btc(points);
                // A fresh loading dialog replaces mdialog, and the check_mining call that follows
                // closes it once the server answers.
                mdialog = new Dialog(requireActivity());
                mdialog.setContentView(R.layout.loading);
                mdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                mdialog.setCancelable(false);
                mdialog.show();
                check_mining();
            }
        });

        telegram.setOnClickListener(v -> {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            // The links stay null until user_links succeeds. While a link is null the tab is not
            // opened, but the toast still shows.
            if (telegram_link != null) customTabsIntent.launchUrl(requireActivity(), Uri.parse(telegram_link));
            Toast.makeText(requireActivity(), "Please Wait...", Toast.LENGTH_SHORT).show();
        });

        twitter.setOnClickListener(v -> {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabsIntent customTabsIntent = builder.build();
            if (twitter_link != null) customTabsIntent.launchUrl(requireActivity(), Uri.parse(twitter_link));
            Toast.makeText(requireActivity(), "Please Wait...", Toast.LENGTH_SHORT).show();
        });

        trans.setOnClickListener(view -> {
            Intent i = new Intent(getContext(), DogeTransActivity.class);
            startActivity(i);
        });
        send.setOnClickListener(view -> {
            Dialog dialog = new Dialog(requireActivity());
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog__btcreward);

            EditText wallet = dialog.findViewById(R.id.edit_text);
            EditText amount = dialog.findViewById(R.id.amount);
            LinearLayout cancel = dialog.findViewById(R.id.close);
            LinearLayout redeem = dialog.findViewById(R.id.redeem);
            wallet.setHint("Submit Your Binance Pay ID");
            amount.setHint("Enter your Amount");

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            redeem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both fields must be non-empty. The amount is checked only for emptiness,
                    // while the Pay ID text is what goes to btcredeem_package.
                    if (wallet.getText().toString().isEmpty()) {
                        Toast.makeText(requireActivity(), "Please Enter Your Binance Pay ID!", Toast.LENGTH_SHORT).show();
                    } else if (amount.getText().toString().isEmpty()) {
                        Toast.makeText(requireActivity(), "Please Enter The Minimum Amount!", Toast.LENGTH_SHORT).show();
                    } else {
                        p_details = String.valueOf(wallet.getText());
                        PrefManager.btcredeem_package(requireActivity(), p_details);
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        });
        return root_view;
    }

    private void user_links() {
        JsonRequest jsonRequest = new JsonRequest(Request.Method.POST, Constatnt.Link_Url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // getString throws on a missing key and the empty catch swallows it. If only
                    // "android_twitter" is missing, telegram_link is set and twitter_link keeps
                    // its previous value.
                    telegram_link = response.getString("android_telegram");
                    twitter_link = response.getString("android_twitter");
                } catch (Exception e) {

                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("access_key", "YOUR_ACCESS_KEY");
                params.put("get_link", AppController.getInstance().getId());
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(jsonRequest);
    }

    /**
     * Credits the coins through Just_base.addBtc, starts the server timer with timeadd, and shows
     * a toast right away without waiting for the timeadd reply. With coins "7" the toast reads
     * "Congratulations You have Win 7 Shib Coin".
     */
    public void Add_Coins_(Context context, String coins, String from, String showAd)
    {
        Just_base.addBtc(context, coins, from);
        timeadd();
        Toast.makeText(context,"Congratulations You have Win "+coins+" Shib Coin",Toast.LENGTH_SHORT).show();
    }
    /**
     * True once the server reports the daily count reached; it is reset to false by any later
     * response under the limit.
     */
    boolean isChanceOver = false;
    public void check_mining() {
        JsonRequest jsonRequest = new JsonRequest(Request.Method.POST, Constatnt.CheckBTC_Url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // "error" is compared as a string without regard to case; any other value
                    // closes the dialog and shows the server's "message".
                    if (response.getString("error").equalsIgnoreCase("false")) {
                        int daily = response.getInt("daily");
                        int left = response.getInt("left");
                        if(mdialog != null)
                        mdialog.dismiss();
                        // With daily 3 and left 3 (or more), the button is hidden, the countdown
                        // and links show, and ChanceOverDialog opens. With left 2 the button is
                        // shown and claims are allowed.
                        if (left>=daily)
                        {
                            start.setVisibility(View.GONE);
                            timeshow.setVisibility(View.VISIBLE);
                            linklayout.setVisibility(View.VISIBLE);
                            isChanceOver = true;
                            new ChanceOverDialog().show(getParentFragmentManager(), "chance_over");
                        }
                        else
                        {
                            timeshow.setVisibility(View.GONE);
                            linklayout.setVisibility(View.GONE);
                            start.setVisibility(View.VISIBLE);
                            isChanceOver = false;
                        }
                    } else {
                        if(mdialog != null) mdialog.dismiss();
                        Toast.makeText(requireActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Missing keys such as daily or left end up here: the dialog is closed and the
                    // exception text is shown as a toast.
                    if(mdialog != null) mdialog.dismiss();
                    Toast.makeText(requireActivity(), e.toString(), Toast.LENGTH_SHORT).show();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(mdialog != null) mdialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("access_key", "YOUR_ACCESS_KEY");
                // The three timer-related requests identify the user by username and add a flag
                // parameter whose value repeats its own name.
                params.put("usernamee", AppController.getInstance().getUsername());
                params.put("spinner","spinner");
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(jsonRequest);
    }
    public void timeadd()
    {
        JsonRequest jsonRequest = new JsonRequest(Request.Method.POST, Constatnt.SHIBTimeAdd_Url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // "errors" is read as a boolean. When it is true, timegone is called once at
                    // once so the views match the server's timer state; a missing key is only
                    // logged.
                    if (response.getBoolean("errors"))
                    {

                        timegone();
                    }

                }
                catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("access_key", "YOUR_ACCESS_KEY");
                params.put("usernamee", AppController.getInstance().getUsername());
                params.put("timer","timer");
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(jsonRequest);
    }
    public void timegone()
    {
        JsonRequest jsonRequest = new JsonRequest(Request.Method.POST, Constatnt.SHIBTimeGone_Url, null, new Response.Listener<JSONObject>()
        {
            @Override
            public void onResponse(JSONObject response)
            {
                try
                {
                    // When "errors" is true the claim button comes back, the text resets to
                    // 00:00:00, and removeCallbacks cancels the tick that run() had already
                    // scheduled, ending the loop.
                    if (response.getBoolean("errors"))
                    {
                        timeshow.setText("00:00:00");
                        start.setEnabled(true);
                        timeshow.setVisibility(View.GONE);
                        linklayout.setVisibility(View.GONE);
                        handler.removeCallbacks(refresh);
                        start.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        // Otherwise the claim button stays hidden and the countdown shows the
                        // server's already formatted "timerview" string.
                        start.setVisibility(View.GONE);
                        linklayout.setVisibility(View.VISIBLE);
                        timeshow.setVisibility(View.VISIBLE);
                        timeshow.setText(response.getString("timerview"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("access_key", "YOUR_ACCESS_KEY");
                params.put("usernamee", AppController.getInstance().getUsername());
                params.put("timergone","timergone");
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(jsonRequest);
    }
    static Runnable refresh;
    @Override
    public void onDestroy() {
        if (VictorySound != null) VictorySound.release();
        VictorySound = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Cancels the pending tick so no timegone requests are sent while the fragment is paused.
        handler.removeCallbacks(refresh);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the loop and refreshes the points view on every resume, including the first one
        // after onCreateView.
        handler.post(refresh);
        PrefManager.user_btc(points);
    }
}

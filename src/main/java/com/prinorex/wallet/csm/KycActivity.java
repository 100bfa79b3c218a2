/*
 * Shows a KYC screen whose content depends on a status the server returns. onCreate shows a
 * loading dialog the user cannot cancel, sends kyccheck, then binds the views and the three
 * document buttons that the response handler later shows or hides. Status "1" shows only the
 * pending text, "2" shows only the approved text, and any other status shows the document choices.
 * Each document button and the back button start another activity and finish this one.
 */
package com.prinorex.wallet.csm;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.prinorex.wallet.R;
import com.prinorex.wallet.helper.AppController;
import com.prinorex.wallet.helper.Constatnt;
import com.prinorex.wallet.helper.JsonRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class KycActivity extends AppCompatActivity {
    TextView textpending,textapprove;
    LinearLayout passport,dl,idcard,linearLayout8;
    Dialog Mdialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kyc);

        // The dialog cannot be cancelled, so it blocks the screen until a listener closes it;
        // every path through the response and error listeners calls dismiss().
        Mdialog = new Dialog(this);
        Mdialog.setContentView(R.layout.loading);
        Mdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Mdialog.setCancelable(false);
        Mdialog.show();
        // The request goes out before the view fields below are assigned. Its handler uses those
        // fields, so it depends on the response arriving after onCreate has returned.
        kyccheck();
        textpending = findViewById(R.id.pendingtext);
        textapprove = findViewById(R.id.approvedtext);
        passport = findViewById(R.id.Passport);
        dl = findViewById(R.id.DrivingLiecense);
        idcard = findViewById(R.id.NID);
        linearLayout8 = findViewById(R.id.linearLayout8);

        passport.setOnClickListener(view ->
        {
            Intent ii = new Intent(KycActivity.this, PassportActivity.class);
            startActivity(ii);
            // finish() takes this screen off the back stack, so going back from the document
            // screen does not return here.
            finish();
        });
        dl.setOnClickListener(view ->
        {
            Intent ii = new Intent(KycActivity.this, DLActivity.class);
            startActivity(ii);
            finish();
        });
        idcard.setOnClickListener(view ->
        {
            Intent ii = new Intent(KycActivity.this, NidActivity.class);
            startActivity(ii);
            finish();
        });
    }

    private void kyccheck() {
        JsonRequest jsonRequest = new JsonRequest(Request.Method.POST, Constatnt.Kyc_Checker_Url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // "error" is read as a string and compared without regard to case, so "false"
                    // and "FALSE" both count as success. Any other value only closes the dialog
                    // and shows no message.
                    if (response.getString("error").equalsIgnoreCase("false")) {
                        Mdialog.dismiss();
                        // kyc_status is compared as a string, so the number 1 sent as "1" matches
                        // but "01" falls to the last branch; a missing key throws and is handled
                        // in the catch below.
                        if (response.getString("kyc_status").equals("1"))
                        {
                            passport.setVisibility(View.GONE);
                            idcard.setVisibility(View.GONE);
                            dl.setVisibility(View.GONE);
                            linearLayout8.setVisibility(View.GONE);
                            textapprove.setVisibility(View.GONE);
                            textpending.setVisibility(View.VISIBLE);
                        }
                        else if (response.getString("kyc_status").equals("2"))
                        {
                            // Status "2" hides every document choice and the pending text, leaving
                            // only the approved text.
                            passport.setVisibility(View.GONE);
                            idcard.setVisibility(View.GONE);
                            dl.setVisibility(View.GONE);
                            linearLayout8.setVisibility(View.GONE);
                            textapprove.setVisibility(View.VISIBLE);
                            textpending.setVisibility(View.GONE);
                        }
                        else
                        {

                            // Any status other than "1" or "2" shows the three document buttons
                            // and their container again and hides both status texts.
                            passport.setVisibility(View.VISIBLE);
                            idcard.setVisibility(View.VISIBLE);
                            dl.setVisibility(View.VISIBLE);
                            linearLayout8.setVisibility(View.VISIBLE);
                            textapprove.setVisibility(View.GONE);
                            textpending.setVisibility(View.GONE);
                        }
                    } else {
                        Mdialog.dismiss();
                    }
                }
                catch (Exception e) {
                    // Missing keys or bad JSON end up here: the dialog is closed and the exception
                    // message is shown as a long toast.
                    Mdialog.dismiss();
                    Toast.makeText(KycActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Mdialog.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("access_key", "YOUR_ACCESS_KEY");
                // The user is identified by the id from AppController, sent under the get_kyccheck
                // key.
                params.put("get_kyccheck", AppController.getInstance().getId());
                return params;
            }
        };
        AppController.getInstance().addToRequestQueue(jsonRequest);
    }


    @Override
    public void onBackPressed() {
        // Back always opens FragProfileActivity and finishes this screen, rather than returning to
        // whatever screen was below it.
        Intent i = new Intent(KycActivity.this, FragProfileActivity.class);
        startActivity(i);
        finish();
    }

}

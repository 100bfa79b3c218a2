/*
 * Shows the profile layout and wires one action: a tap on the kyc view starts KycActivity. The
 * rest of the screen is whatever the layout holds.
 */
package com.prinorex.wallet.csm;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorex.wallet.R;

public class FragProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frag_profile);
        findViewById(R.id.kyc).setOnClickListener(v -> startActivity(new Intent(this, KycActivity.class)));
    }
}

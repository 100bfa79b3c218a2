package com.prinorex.wallet.csm;

import androidx.appcompat.app.AppCompatActivity;

// A plain screen: its document upload is not in this code.
public class NidActivity extends AppCompatActivity {
}

/*
 * Fills two ViewPager2 pagers when the screen is created. The history pager gets a
 * BTCTrans_Adapter and the request pager gets a Doge_Adapter, each built with this activity as its
 * host.
 */
package com.prinorex.wallet.csm;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.prinorex.wallet.R;
import com.prinorex.wallet.csm.adapter.BTCTrans_Adapter;
import com.prinorex.wallet.csm.adapter.Doge_Adapter;

public class DogeTransActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doge_trans);
        ViewPager2 history = findViewById(R.id.historyPager);
        // Each pager has its own adapter instance, so the two page sets are independent.
        history.setAdapter(new BTCTrans_Adapter(this));
        ViewPager2 requests = findViewById(R.id.requestPager);
        requests.setAdapter(new Doge_Adapter(this));
    }
}

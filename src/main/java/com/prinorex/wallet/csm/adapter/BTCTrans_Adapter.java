/*
 * Supplies a ViewPager2 with exactly one page. Because getItemCount returns 1, createFragment is
 * only asked for position 0 and returns a new GivewayHistoryFragment.
 */
package com.prinorex.wallet.csm.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.prinorex.wallet.csm.fragment.GivewayHistoryFragment;

public class BTCTrans_Adapter extends FragmentStateAdapter {

    public BTCTrans_Adapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        return new GivewayHistoryFragment();
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}

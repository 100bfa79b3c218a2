/*
 * Opens DogeTransActivity and waits until both pagers have attached a fragment. It then expects
 * the first fragment's root TextView to read "Giveaway history" and the second to read "Redeem
 * requests".
 */
package com.prinorex.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.prinorex.wallet.csm.DogeTransActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DogeTransActivityTest {

    @Test
    public void pagersShowHistoryAndRequests() throws Exception {
        DogeTransActivity a = Robolectric.buildActivity(DogeTransActivity.class).setup().get();
        // ViewPager2 adds its fragments after layout, so the test waits for the count of 2 instead
        // of checking right after setup.
        Host.idleUntil(() -> a.getSupportFragmentManager().getFragments().size() == 2, 5000);
        assertEquals("Giveaway history", ((TextView) a.getSupportFragmentManager().getFragments().get(0).requireView()).getText().toString());
        assertEquals("Redeem requests", ((TextView) a.getSupportFragmentManager().getFragments().get(1).requireView()).getText().toString());
    }
}

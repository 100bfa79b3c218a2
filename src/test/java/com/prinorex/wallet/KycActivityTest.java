/*
 * Runs KycActivity against the local back end for several signed-in users. It checks which views
 * the status reply makes visible, what an unknown user or a stopped back end leaves on screen, and
 * which screen each choice and the back key start.
 */
package com.prinorex.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.prinorex.wallet.csm.DLActivity;
import com.prinorex.wallet.csm.FragProfileActivity;
import com.prinorex.wallet.csm.KycActivity;
import com.prinorex.wallet.csm.NidActivity;
import com.prinorex.wallet.csm.PassportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KycActivityTest {

    @Before
    public void setUp() throws Exception {
        // Host.backend returns at once when the port is already listening, so only the first test
        // pays the start-up cost.
        Host.backend();
    }

    /**
     * Encodes visibility as six digits in this order: pendingtext, approvedtext, linearLayout8,
     * Passport, DrivingLiecense, NID. For example, "010000" means only approvedtext is visible.
     */
    static String shown(Activity a) {
        StringBuilder s = new StringBuilder();
        for (int id : new int[] {R.id.pendingtext, R.id.approvedtext, R.id.linearLayout8, R.id.Passport, R.id.DrivingLiecense, R.id.NID}) {
            s.append(a.findViewById(id).getVisibility() == View.VISIBLE ? '1' : '0');
        }
        return s.toString();
    }

    @Test
    public void statusDecidesWhatShows() throws Exception {
        // The expected strings tie users 1, 2 and 3 to the back end's data: only the choices, only
        // pending, only approved.
        assertEquals("001111", shown(Host.open(KycActivity.class, "1", "alice").get()));
        assertEquals("100000", shown(Host.open(KycActivity.class, "2", "bob").get()));
        assertEquals("010000", shown(Host.open(KycActivity.class, "3", "carol").get()));
    }

    @Test
    public void unknownUserOrNoBackEndOnlyClosesTheDialog() throws Exception {
        // the layout's own state stays: pending and approved hidden, the choices shown
        assertEquals("001111", shown(Host.open(KycActivity.class, "99", "nobody").get()));
        // With the back end stopped the request fails. Host.open still returns, because the
        // loading dialog also closes on the error.
        Host.backendDown();
        assertEquals("001111", shown(Host.open(KycActivity.class, "1", "alice").get()));
    }

    @Test
    public void eachChoiceOpensItsScreenAndBackOpensProfile() throws Exception {
        // Each row pairs a choice's view id with the screen class that tap must start.
        Object[][] rows = {{R.id.Passport, PassportActivity.class}, {R.id.DrivingLiecense, DLActivity.class}, {R.id.NID, NidActivity.class}};
        for (Object[] row : rows) {
            // A fresh KycActivity is built each round, because the previous one was finished by
            // its choice.
            KycActivity a = Host.open(KycActivity.class, "1", "alice").get();
            a.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
        KycActivity a = Host.open(KycActivity.class, "1", "alice").get();
        // Back must start FragProfileActivity and finish KycActivity, rather than only pop to the
        // previous screen.
        a.onBackPressed();
        assertEquals(FragProfileActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}

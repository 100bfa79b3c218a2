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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class KycActivityTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    static KycActivity open(String id, String username) throws InterruptedException {
        Host.signIn(id, username);
        KycActivity a = Robolectric.buildActivity(KycActivity.class).setup().get();
        Host.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing(), 10000);
        return a;
    }

    static String shown(Activity a) {
        StringBuilder s = new StringBuilder();
        for (int id : new int[] {R.id.pendingtext, R.id.approvedtext, R.id.linearLayout8, R.id.Passport, R.id.DrivingLiecense, R.id.NID}) {
            s.append(a.findViewById(id).getVisibility() == View.VISIBLE ? '1' : '0');
        }
        return s.toString();
    }

    @Test
    public void statusDecidesWhatShows() throws Exception {
        assertEquals("001111", shown(open("1", "alice")));
        assertEquals("100000", shown(open("2", "bob")));
        assertEquals("010000", shown(open("3", "carol")));
    }

    @Test
    public void unknownUserOnlyClosesTheDialog() throws Exception {
        // the layout's own state stays: pending and approved hidden, the choices shown
        assertEquals("001111", shown(open("99", "nobody")));
    }

    @Test
    public void eachChoiceOpensItsScreenAndBackOpensProfile() throws Exception {
        Object[][] rows = {{R.id.Passport, PassportActivity.class}, {R.id.DrivingLiecense, DLActivity.class}, {R.id.NID, NidActivity.class}};
        for (Object[] row : rows) {
            KycActivity a = open("1", "alice");
            a.findViewById((Integer) row[0]).performClick();
            assertEquals(((Class<?>) row[1]).getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());
        }
        KycActivity a = open("1", "alice");
        a.onBackPressed();
        assertEquals(FragProfileActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }
}

/*
 * Exercises the claim screen inside MainActivity against the local back end. It covers one claim
 * and the daily limit, the link rows shown after that, the redeem dialog's input checks, the
 * history row, an unknown user and a stopped back end. Each test signs in a different user id, so
 * claims and balances from one test do not show up in another on the same back end. Results are
 * read from toasts, views and started intents after idling the main looper, where Volley delivers
 * its answers.
 */
package com.prinorex.wallet.csm.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinorex.wallet.Host;
import com.prinorex.wallet.MainActivity;
import com.prinorex.wallet.R;
import com.prinorex.wallet.csm.DogeTransActivity;
import com.prinorex.wallet.csm.topsheet.ChanceOverDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BTCFragmentTest {

    @Before
    public void setUp() throws Exception {
        Host.backend();
    }

    static String toastAfter(Runnable tap) throws InterruptedException {
        // Resetting first makes the wait end only on a toast caused by this tap. If none comes
        // within 10000 ms, the test fails.
        ShadowToast.reset();
        tap.run();
        Host.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 10000);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void claimAddsCoinsEndsTodaysChanceAndRedeemEmptiesBalance() throws Exception {
        ActivityController<MainActivity> c = Host.open(MainActivity.class, "4", "dave");
        MainActivity a = c.get();
        // The win toast carries the amount. Group 1 keeps it for the balance and redeem checks;
        // for example "...Win 25 Shib Coin" gives "25".
        Matcher won = Pattern.compile("Congratulations You have Win (\\d+) Shib Coin")
                .matcher(toastAfter(() -> a.findViewById(R.id.btcbutton).performClick()));
        assertTrue(won.matches());
        // the daily limit (1) is reached: ChanceOverDialog, the timer and the link rows
        Host.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("chance_over") instanceof ChanceOverDialog, 10000);
        assertEquals(View.GONE, a.findViewById(R.id.btcbutton).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ttt).getVisibility());
        TextView timer = a.findViewById(R.id.timeshow);
        assertEquals(View.VISIBLE, timer.getVisibility());
        // paymentt and transt must each start an ACTION_VIEW intent to their own link, in this
        // order.
        String[] links = {"https://t.me/example", "https://twitter.com/example"};
        int[] rows = {R.id.paymentt, R.id.transt};
        for (int i = 0; i < rows.length; i++) {
            a.findViewById(rows[i]).performClick();
            Intent tab = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(links[i], tab.getDataString());
        }

        c.pause().resume();  // the timer loop and the balance run again
        TextView balance = a.findViewById(R.id.taka);
        // The balance must equal the amount won. The timer must read hh:mm:ss with hours 00 or 01,
        // for example "00:59:12".
        Host.idleUntil(() -> balance.getText().toString().equals(won.group(1)) && timer.getText().toString().matches("0[01]:\\d\\d:\\d\\d"), 10000);

        // The payment row opens the redeem dialog, which is filled with a pay ID and the whole
        // balance.
        a.findViewById(R.id.payment).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_text)).setText("pay-123");
        ((EditText) d.findViewById(R.id.amount)).setText(won.group(1));
        // the amount won is random, 0 included: nothing to redeem then
        assertEquals(won.group(1).equals("0") ? "Nothing to redeem" : "Redeem request of " + won.group(1) + " SHIB to pay-123 submitted",
                toastAfter(() -> d.findViewById(R.id.redeem).performClick()));
        // After the redeem, another pause and resume reloads the balance, which must now be "0".
        c.pause().resume();
        Host.idleUntil(() -> balance.getText().toString().equals("0"), 10000);
    }

    @Test
    public void redeemRefusesEmptyPayIdAndAmount() throws Exception {
        MainActivity a = Host.open(MainActivity.class, "5", "erin").get();
        a.findViewById(R.id.payment).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The empty pay ID is checked first. The amount check is reached only once a pay ID is
        // filled in.
        assertEquals("Please Enter Your Binance Pay ID!", toastAfter(() -> d.findViewById(R.id.redeem).performClick()));
        ((EditText) d.findViewById(R.id.edit_text)).setText("pay-123");
        assertEquals("Please Enter The Minimum Amount!", toastAfter(() -> d.findViewById(R.id.redeem).performClick()));
        // Refused input keeps the dialog open, and close dismisses it.
        assertTrue(d.isShowing());
        d.findViewById(R.id.close).performClick();
        assertTrue(!d.isShowing());
    }

    @Test
    public void historyRowOpensTransactions() throws Exception {
        MainActivity a = Host.open(MainActivity.class, "8", "heidi").get();
        a.findViewById(R.id.trans).performClick();
        // The history row must start DogeTransActivity.
        assertEquals(DogeTransActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownUserIsToldTheBackEndsMessage() throws Exception {
        Host.signIn("99", "nobody");
        // Built without Host.open, so the test waits for the server's toast itself.
        Robolectric.buildActivity(MainActivity.class).setup();
        Host.idleUntil(() -> "User not found".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // The loading dialog must also be closed after an error reply.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noBackEndClosesTheDialogLinksWaitAndLeavingStopsTheTimer() throws Exception {
        // With the back end stopped, Host.open still returns because the loading dialog closes on
        // the failed request.
        Host.backendDown();
        ActivityController<MainActivity> c = Host.open(MainActivity.class, "6", "frank");
        MainActivity a = c.get();
        a.findViewById(R.id.paymentt).performClick();
        a.findViewById(R.id.transt).performClick();
        // With no back-end answer, tapping the link rows starts no activity.
        assertNull(shadowOf(a).getNextStartedActivity());
        c.pause();
        // After pause, BTCFragment's static handler must no longer hold the refresh callback, so
        // the timer stops when the screen leaves.
        assertFalse(BTCFragment.handler.hasCallbacks(BTCFragment.refresh));
    }
}

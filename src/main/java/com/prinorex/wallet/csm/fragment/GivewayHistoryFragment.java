/*
 * Fragment that inflates fragment_giveway_history through Fragment's layout constructor and holds
 * no logic.
 */
package com.prinorex.wallet.csm.fragment;

import androidx.fragment.app.Fragment;

import com.prinorex.wallet.R;

public class GivewayHistoryFragment extends Fragment {

    public GivewayHistoryFragment() {
        super(R.layout.fragment_giveway_history);
    }
}

/*
 * Fragment that inflates fragment_giveway_request through Fragment's layout constructor and holds
 * no logic.
 */
package com.prinorex.wallet.csm.fragment;

import androidx.fragment.app.Fragment;

import com.prinorex.wallet.R;

public class GivewayRequestFragment extends Fragment {

    public GivewayRequestFragment() {
        super(R.layout.fragment_giveway_request);
    }
}

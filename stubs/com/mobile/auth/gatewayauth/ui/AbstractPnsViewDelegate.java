// Stand-in for the Alibaba phone-number auth SDK's com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate, which no
// registry serves. The SDK calls onViewCreated with the root of the inflated custom layout when it shows its page.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    private View rootView;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}

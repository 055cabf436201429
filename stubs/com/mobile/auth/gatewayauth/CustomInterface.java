// Stand-in for the Alibaba phone-number auth SDK's com.mobile.auth.gatewayauth.CustomInterface, which no registry serves.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}

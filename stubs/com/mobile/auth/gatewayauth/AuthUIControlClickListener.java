// Stand-in for the Alibaba phone-number auth SDK's com.mobile.auth.gatewayauth.AuthUIControlClickListener, which no registry serves.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}

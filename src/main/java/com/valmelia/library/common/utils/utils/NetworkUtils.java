package com.valmelia.library.common.utils.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.valmelia.library.common.BaseApplication;
import com.valmelia.library.common.R;

/**
 * 网络状态
 */
public class NetworkUtils {

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Returns whether the network is available; when it is not, the user is told so.
     */
    public static boolean checkNetworkTip() {
        if (isNetworkAvailable()) {
            return true;
        }
        ToastUtils.showSafeToast(BaseApplication.getContext().getString(R.string.network_please_check));
        return false;
    }
}

/*
 * Checks and requests runtime permissions through EasyPermissions, with a PermissionDialogFragment
 * shown before the system prompt. The static permissions array starts with coarse location. On
 * Android 12 and later, hasPermissions replaces it with the Bluetooth scan, advertise and connect
 * permissions, so later reads through getPermissions see that set. requestPermissions checks
 * first, shows the dialog only when something is missing, and requests the array once the user
 * confirms. openAppSettings opens this app's system details page.
 */
package app.permission2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;

import java.util.Arrays;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionUtil {
    public static final int REQUEST_CODE_PERMISSION = 101;
    /**
     * Public and reassigned at runtime, so its content depends on whether hasPermissions has
     * already run on an SDK level of 31 or higher.
     */
    public static String permissions[] = {
            Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final int REQUEST_CODE_SETTINGS = 102;

    public static String TAG = "PermissionUtil";

    public static String[] getPermissions() {
        return permissions;
    }

    /**
     * 判断是否拥有某些权限
     */
    public static boolean hasPermissions(Context context) {
        //安卓12.0，对蓝牙定位权限进行拆分，定位、扫描、连接等
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_ADVERTISE,
                    Manifest.permission.BLUETOOTH_CONNECT,
            };
        }
        return EasyPermissions.hasPermissions(context, permissions);
    }

    /**
     * 请求权限
     */
    public static void requestPermissions(Context context) {
        //如果权限没有开启，进行动态权限处理
        if (!hasPermissions(context)) {
            //安卓12.0，对蓝牙定位权限进行拆分，定位、扫描、连接等
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                permissions = new String[]{
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_ADVERTISE,
                        Manifest.permission.BLUETOOTH_CONNECT,
                };
            }

            showPermissionDialog(context, permissions, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    // getPermissions() is read when the user confirms, not when the dialog is
                    // built. The context must be an Activity or the cast throws, and results come
                    // back tagged with REQUEST_CODE_PERMISSION.
                    ActivityCompat.requestPermissions((Activity) context, getPermissions(), REQUEST_CODE_PERMISSION);
                }
            });
        }
    }

    /**
     * 急急急，权限不够，请开启权限弹框
     */
    public static void showPermissionDialog(Context context, String[] permission, PermissionDialogFragment.PermissionListener permissionListener) {
        Logger.getInstance().info("暂无权限>>> "+Arrays.toString(permission));
        PermissionDialogFragment dialogFragment = new PermissionDialogFragment();
        // show() only schedules the fragment transaction, so the permissions and listener set on
        // the next lines are in place before the dialog is created; the context must be a
        // FragmentActivity.
        dialogFragment.show(((FragmentActivity) context).getSupportFragmentManager(), "PermissionDialogFragment");
        dialogFragment.setPermissions(permission);
        dialogFragment.setListener(permissionListener);
    }

    /**
     * 打开手机系统设置界面
     */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects this app's own details page, and the return arrives in the
        // activity's onActivityResult with REQUEST_CODE_SETTINGS.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_SETTINGS);
    }
}

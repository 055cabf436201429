/*
 * Bottom dialog explaining the permissions about to be requested, with one row per permission
 * group that applyPermissions shows or hides. The array may be given before the view exists:
 * applyPermissions then stores it and returns, and initView calls it again with the stored array
 * once the rows are bound. Confirm dismisses first and then notifies PermissionConfirmListener.
 */
package com.valmelia.module.widget.dialog;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

/**
 * <pre>
 *     desc   : 应用权限说明
 * </pre>
 */
public class PermissionBottomDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * This is not an Android permission but a marker string a caller can put in the array. When
     * present, it hides the notice row.
     */
    public final String noticePermission ="Notice";
    public ShapeTextView confirmButton;
    public LinearLayout bluetoothLayout;
    public LinearLayout locationLayout;
    public LinearLayout noticeLayout;
    public LinearLayout storageLayout;
    public PermissionConfirmListener confirmListener;
    public String[] permissions;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_permission_layout;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public void initView() {
        confirmButton = rootView.findViewById(R.id.tvConfirm);
        bluetoothLayout = rootView.findViewById(R.id.llBluetooth);
        locationLayout = rootView.findViewById(R.id.llLocation);
        noticeLayout = rootView.findViewById(R.id.llNotice);
        storageLayout = rootView.findViewById(R.id.llStorage);
        confirmButton.setOnClickListener(this);
        applyPermissions(permissions);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvConfirm) {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        }
    }

    public interface PermissionConfirmListener {
        void onConfirm();
    }

    public void setConfirmListener(PermissionConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void applyPermissions(String[] permissions) {
        // A null or empty array returns before anything is stored, so an array stored earlier is
        // kept.
        if (EmptyUtil.isEmpty(permissions)) {
            return;
        }
        this.permissions = permissions;
        // Before initView the row fields are still null, so only the array is kept for the later
        // call.
        if (rootView == null) {
            return;
        }
        for (String permission : permissions) {
            // On Android 12 and above, the three Bluetooth runtime permissions show the Bluetooth
            // row. The location row is hidden on every pass, whatever the permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (permission.equals(Manifest.permission.BLUETOOTH_SCAN) ||
                        permission.equals(Manifest.permission.BLUETOOTH_ADVERTISE) ||
                        permission.equals(Manifest.permission.BLUETOOTH_CONNECT)) {
                    bluetoothLayout.setVisibility(View.VISIBLE);
                }
                locationLayout.setVisibility(View.GONE);
            } else {
                // Below Android 12, a location permission shows the location row. It also shows
                // the Bluetooth row when the device has no Bluetooth adapter or it is switched
                // off.
                if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) ||
                        permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    locationLayout.setVisibility(View.VISIBLE);
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    if (adapter == null || !adapter.isEnabled()) {
                        bluetoothLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Storage permissions show their row only up to Android 9.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                        || permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    storageLayout.setVisibility(View.VISIBLE);
                }
            }
            if(permission.equals(noticePermission)){
                noticeLayout.setVisibility(View.GONE);
            }
        }
    }
}

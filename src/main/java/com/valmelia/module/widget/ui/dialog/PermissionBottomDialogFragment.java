/*
 * Shows an explanation dialog listing rows for the permissions about to be requested, then calls
 * an OnPermissionConfirmListener when the user confirms. updatePermissions can run before or after
 * the view exists: it stores the array and returns early while rootView is null, and initViews
 * replays it from the stored field. Which rows appear depends on the permission names and the SDK
 * level.
 */
package com.valmelia.module.widget.ui.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;

public class PermissionBottomDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public OnPermissionConfirmListener listener;

    public ShapeTextView confirmButton;

    public LinearLayout bluetoothLayout, locationLayout, noticeLayout, storageLayout;

    public final String noticeTag = "Notice";

    public String[] permissions;

    public PermissionBottomDialogFragment() {
        super();
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bottom_permission_layout;
    }

    @Override
    public void initViews() {
        confirmButton = rootView.findViewById(R.id.tvConfirm);
        bluetoothLayout = rootView.findViewById(R.id.llBluetooth);
        locationLayout = rootView.findViewById(R.id.llLocation);
        noticeLayout = rootView.findViewById(R.id.llNotice);
        storageLayout = rootView.findViewById(R.id.llStorage);
        confirmButton.setOnClickListener(this);
        updatePermissions(permissions);
    }

    @SuppressLint("MissingPermission")
    public void updatePermissions(String[] permissions) {
        // A null or empty array is ignored and leaves any previously stored array in place.
        if (EmptyUtil.isEmpty(permissions)) {
            return;
        }
        this.permissions = permissions;
        if (rootView == null) {
            return;
        }
        // Rows are only switched on here, apart from the location row on newer SDKs and the notice
        // row. A later call can therefore add rows but does not hide rows shown earlier.
        for (String permission : permissions) {
            // From SDK 31 on, only the Bluetooth scan, advertise and connect permissions show the
            // Bluetooth row, and the location row is hidden on every pass.
            if (Build.VERSION.SDK_INT >= 31) {
                if (permission.equals(Manifest.permission.BLUETOOTH_SCAN)
                        || permission.equals(Manifest.permission.BLUETOOTH_ADVERTISE)
                        || permission.equals(Manifest.permission.BLUETOOTH_CONNECT)) {
                    bluetoothLayout.setVisibility(View.VISIBLE);
                }
                locationLayout.setVisibility(View.GONE);
            } else {
                // Below SDK 31, a location permission shows the location row. It also shows the
                // Bluetooth row when there is no adapter or the adapter is switched off.
                if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)
                        || permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    locationLayout.setVisibility(View.VISIBLE);
                    BluetoothAdapter mBluetoothAdapter;
                    if ((mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()) == null || !mBluetoothAdapter.isEnabled()) {
                        bluetoothLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The storage row appears only below SDK 30, and only for read or write external
            // storage.
            if (Build.VERSION.SDK_INT < 30) {
                if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                        || permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    storageLayout.setVisibility(View.VISIBLE);
                }
            }

            // A plain noticeTag entry, not a Manifest name, hides the notice row.
            if (permission.equals(noticeTag)) {
                noticeLayout.setVisibility(View.GONE);
            }
        }
    }

    public void setListener(OnPermissionConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirm) {
            // Dismisses before notifying, so the listener runs after the dialog has already been
            // asked to close.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    public interface OnPermissionConfirmListener {

        void onConfirm();
    }
}

/*
 * Shows a centered notice dialog with one row per permission group and a confirm button; only the
 * rows matching the requested permissions are revealed. setPermissions stores the array and, once
 * the view exists, toggles row visibility. initViews looks up the rows and replays setPermissions,
 * so the array may be set before or after the view is built. Confirm dismisses the dialog and then
 * notifies the optional PermissionListener.
 */
package com.valmelia.library.widget.ui.dialog;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.widget.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.base.base.BaseDialogFragment;

public class PermissionDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public ShapeTextView confirmButton;
    public LinearLayout bluetoothLayout;
    public LinearLayout locationLayout;
    public LinearLayout noticeLayout;
    public LinearLayout storageLayout;
    public LinearLayout mediaLayout;
    public LinearLayout cameraLayout;
    public LinearLayout calendarLayout;
    public PermissionListener listener;
    public String[] permissions;

    /**
     * Compared against each permission string in setPermissions; an entry equal to it hides the
     * notice row.
     */
    public final String title = "Notice";

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    public void setPermissions(String[] permissions) {

        // An array that EmptyUtil counts as empty returns before anything is stored, leaving any
        // earlier array in place.
        if (EmptyUtil.isEmpty(permissions)) {
            return;
        }

        this.permissions = permissions;

        // Before initViews has run there are no row views yet; the stored array is applied when
        // initViews calls back into this method.
        if (rootView == null) {
            return;
        }

        // Nothing is reset first; rows are only switched on, apart from location and notice being
        // switched off, so repeated calls accumulate visible rows.
        for (String permission : permissions) {
            // From API level 31 the Bluetooth row is tied to the scan, advertise and connect
            // permissions, and the location row is hidden on every pass whatever the permission
            // is.
            if (Build.VERSION.SDK_INT >= 31) {
                if (permission.equals(Manifest.permission.BLUETOOTH_SCAN) ||
                        permission.equals(Manifest.permission.BLUETOOTH_ADVERTISE) ||
                        permission.equals(Manifest.permission.BLUETOOTH_CONNECT)) {
                    bluetoothLayout.setVisibility(View.VISIBLE);
                }
                locationLayout.setVisibility(View.GONE);
            } else {
                // Below API level 31, a location permission shows the location row, and also the
                // Bluetooth row when there is no default adapter or it is turned off.
                if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) ||
                        permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    locationLayout.setVisibility(View.VISIBLE);
                    BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                    if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
                        bluetoothLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Matched with contains instead of equals, so any string that includes either storage
            // permission name also shows the row.
            if (permission.contains(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    permission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                storageLayout.setVisibility(View.VISIBLE);
            }
            if (permission.equals(Manifest.permission.READ_MEDIA_VIDEO)
                    || permission.equals(Manifest.permission.READ_MEDIA_IMAGES)) {
                mediaLayout.setVisibility(View.VISIBLE);
            }
            if (permission.equals(Manifest.permission.CAMERA)) {
                cameraLayout.setVisibility(View.VISIBLE);
            }
            if (permission.equals(Manifest.permission.READ_CALENDAR) || permission.equals(Manifest.permission.WRITE_CALENDAR)) {
                calendarLayout.setVisibility(View.VISIBLE);
            }
            if (permission.equals(title)) {
                noticeLayout.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConfirm) {
            // The dialog is dismissed before the listener is called.
            dismiss();
            if (this.listener != null) {
                this.listener.onConfirm();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_permission_layout;
    }

    @Override
    public void initViews() {
        confirmButton = rootView.findViewById(R.id.tvConfirm);
        bluetoothLayout = rootView.findViewById(R.id.llBluetooth);
        locationLayout = rootView.findViewById(R.id.llLocation);
        noticeLayout = rootView.findViewById(R.id.llNotice);
        storageLayout = rootView.findViewById(R.id.llStorage);
        mediaLayout = rootView.findViewById(R.id.llMedia);
        cameraLayout = rootView.findViewById(R.id.llCamera);
        calendarLayout = rootView.findViewById(R.id.llCalendar);

        confirmButton.setOnClickListener(this);
        setPermissions(permissions);
    }

    public interface PermissionListener {
        void onConfirm();
    }
}

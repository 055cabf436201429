/*
 * Screen for replacing a device: it shows the current device number from the injected deviceBean,
 * takes a new device number from a QR scan, and builds a reason string from selectable dictionary
 * tags plus free text. On confirm it validates and sends a DeviceUpdateBody through the view
 * model. A result posted on the view model's LiveData shows a success toast, opens the device
 * details screen with the returned recordId and closes this one. init must run after injection,
 * because it reads deviceBean directly. Tag selection state lives in reasonList, which the tag
 * click listener writes and submitUpdate reads.
 */
package com.valmelia.module.device.ui.activity.update;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.DeviceBean;
import com.valmelia.library.model.model.bean.DeviceResultBean;
import com.valmelia.library.model.model.body.DeviceUpdateBody;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.config.DictionariesBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.device.R;
import com.valmelia.module.device.databinding.ActivityUpdateDeviceLayoutBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import model.SelectableTag;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/device/update_device_activity")
public class UpdateDeviceActivity extends BaseActivity<UpdateDeviceViewModel, ActivityUpdateDeviceLayoutBinding> implements View.OnClickListener {


    /**
     * Filled by the generated syringe from the "DeviceBean" extra; init calls getDeviceNo on it,
     * so it must be non-null by then.
     */
    @Autowired(name = "DeviceBean")
    public DeviceBean deviceBean;


    //扫码
    public static final int REQUEST_CODE_SCAN = 1;

    /**
     * Builds reasonList from the dictionary entries, binds it to the flow layout and wires the
     * click listener that toggles each tag's selection.
     */
    private void initReasonTags() {
        List<DictionariesBean> tags = new ArrayList<>();
        // The list order here is both the display order and the position index the click listener
        // uses to find a tag in reasonList.
        tags = ConfigDataUtils.getInstance().getDictionaryData(4).getDictionaries();
        reasonList = new ArrayList<>();
        for (DictionariesBean s : tags) {
            SelectableTag selectableTag = new SelectableTag();
            selectableTag.setName(s.getName());
            reasonList.add(selectableTag);
        }
        // getView always draws a tag in the unselected colours; the selected look is applied only
        // by the click listener.
        TagAdapter<SelectableTag> adapter = new TagAdapter<SelectableTag>(reasonList) {

            @Override
            public View getView(FlowLayout parent, int position, SelectableTag t) {
                LayoutInflater inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.item_text_select_layout,
                        parent, false);
                TextView tv = view.findViewById(R.id.textView);
                tv.setBackgroundResource(R.color.color_line);
                tv.setTextColor(context.getResources().getColor(R.color.color_999999));
                tv.setText(t.getName());
                return view;
            }
        };
        binding.flowLayout.setAdapter(adapter);
        //设置点击监听
        binding.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // 在 setOnTagClickListener 中点击事件修改
                    reasonList.get(position).setSelected(!reasonList.get(position).isSelected());
                    // The clicked view is repainted in place because re-binding would draw it
                    // unselected again; the flag stored in reasonList is what submitUpdate reads.
                    if (reasonList.get(position).isSelected()) {
                        ((TextView) view.findViewById(R.id.textView)).setTextColor(context.getResources().getColor(R.color.white));
                        ((TextView) view.findViewById(R.id.textView)).setBackgroundResource(R.color.app_FF85A8);
                    } else {
                        ((TextView) view.findViewById(R.id.textView)).setTextColor(context.getResources().getColor(R.color.color_999999));
                        ((TextView) view.findViewById(R.id.textView)).setBackgroundResource(R.color.color_line);
                    }
                    return false;
                }
            });
    }

    /**
     * 检查相机权限
     */
    @AfterPermissionGranted(1)
    private void checkCameraPermissions() {
        String[] params = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, params)) {
            // Opens the scanner for a result under REQUEST_CODE_SCAN; onActivityResult then reads
            // the scanned text from the "QrCode" extra.
            ARouter.getInstance().build("/device/qr_code_activity")
                    .withBoolean("isGoneRound",true)
                    .navigation(this, REQUEST_CODE_SCAN);
        } else {
            // Request code 1 matches @AfterPermissionGranted(1), so EasyPermissions calls this
            // method again once the camera permission is granted, and that call opens the scanner.
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera), 1, params);
        }
    }

    /**
     * 提交
     */
    public final void submitUpdate() {
        ToastUtils.setIsShow(true);
        // The new device number is checked first, so a missing number is reported even when
        // reasons are also missing, and no request is sent.
        if (TextUtils.isEmpty(binding.newDeviceNameText.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.tips_update_device_no_device));
            return;
        }
        // The free text comes first, then every selected tag name in list order, joined by commas;
        // for example empty text with tags A and C selected gives "A,C", and text "loose" with tag
        // A gives "loose,A".
        reasons = binding.editText.getText().toString().trim();
        for (SelectableTag t : reasonList) {
            if (t.isSelected()) {
                if (TextUtils.isEmpty(reasons)) {
                    reasons = t.getName();
                } else {
                    reasons = reasons + "," + t.getName();
                }

            }
        }
        // Reaching here with an empty string means neither text nor any tag was given, so only the
        // hint toast is shown.
        if (TextUtils.isEmpty(reasons)) {
            ToastUtils.showSafeToast(getResources().getString(R.string.device_reason_for_replacement_hint));
            return;
        }

        // The body gets, in order, the current device number shown on screen, the joined reasons
        // and the scanned new device number.
        viewModel.updateDevice(new DeviceUpdateBody(binding.deviceNameText.getText().toString().trim(), reasons, binding.newDeviceNameText.getText().toString().trim()));

    }

    /**
     * Rebuilt from scratch on every submit, so earlier attempts leave nothing behind.
     */
    public String reasons;
    /**
     * Created in initReasonTags and null before init runs; the adapter, the click listener and
     * submitUpdate all share this same list.
     */
    public List<SelectableTag> reasonList;

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {
        // Both views route to onClick, which dispatches on the view id.
        binding.contentLayout.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_device_layout;
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_device_update_device);
    }

    @Override
    public void init() {
        // The observer is registered before any submit can happen, so each DeviceResultBean the
        // repository posts triggers the toast, navigation and finish.
        viewModel.getResultLiveData().observe(this, new Observer<DeviceResultBean>() {
            @Override
            public void onChanged(DeviceResultBean deviceResultBean) {
                ToastUtils.showSafeToast(getResources().getString(R.string.tips_operation_successful));
                // The details screen is keyed by the recordId from the result, not by the device
                // shown here.
                ARouter.getInstance().build("/device/device_details_activity").withInt("recordId", deviceResultBean.getRecordId())
                        .navigation();
                UpdateDeviceActivity.this.finish();
            }
        });
        // Runs after the observer is registered and before the device number is filled in; the
        // number comes from deviceBean, which must already be injected.
        initReasonTags();
        binding.deviceNameText.setText(deviceBean.getDeviceNo());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描结果回调
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SCAN) {
            String deviceNo = data.getStringExtra("QrCode");
            // An empty scan keeps whatever number was shown before.
            if (!TextUtils.isEmpty(deviceNo)) {

                binding.newDeviceNameText.setText(deviceNo);

            }
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Returns early whenever CheckDoubleClick.isFastDoubleClick reports true, so a quick
        // repeat tap does not send a second update request.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // The layout1 id starts the permission-gated scanner flow, and the tvConfirm id runs
        // validation and submit.
        if (v.getId() == R.id.layout1) { //扫一扫
            checkCameraPermissions();
        } else if (v.getId() == R.id.tvConfirm) {
            submitUpdate();
        }

    }


}

/*
 * Adds or edits one delivery address. With a "Model" extra the form is prefilled and the save
 * keeps that address's id; without one the form starts empty. The region field is filled through
 * an AddressDialogFragment picker, which also sets selectedRegion, the list of region values that
 * submitAddress joins into the saved region string. Saving validates the four text fields, builds
 * a new AddressBean and hands it to the view model. A value arriving in the address LiveData means
 * success, so the screen then posts an AddressEvent and closes.
 */
package com.valmelia.module.order.ui.activity.addressedit;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.AddressBean;
import com.valmelia.library.model.model.event.AddressEvent;
import com.valmelia.library.widget.ui.dialog.AddressDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.order.R;
import com.valmelia.module.order.databinding.ActivityAddressEditLayoutBinding;

import java.util.Arrays;
import java.util.List;

import app.callback.ErrorCallback;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/order/address_edit_activity")
public class AddressEditActivity extends BaseActivity<AddressEditViewModel, ActivityAddressEditLayoutBinding> implements View.OnClickListener {

    @Autowired(name = "Model")
    public AddressBean selectedAddress;
    /**
     * 当前选中的区域数据
     */
    public List<String> selectedRegion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_edit_layout;
    }

    @Override
    public void init() {
        viewModel.getAddressLiveData().observe(this, new Observer<AddressBean>() {
            @Override
            public void onChanged(AddressBean addressBean) {
                dismissProgressHud();
                ToastUtils.showSafeToast(getString(R.string.tips_setting_success));
                // The event is built with true and the saved bean; AddressActivity's saveAddress
                // closes its list screen when an event reports isSaveAddress.
                EventBus.getDefault().post(new AddressEvent(true, addressBean));
                finish();
            }
        });

        // On error only the hud is dismissed, so the form stays open with its input for another
        // try.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String message, int code) {
                dismissProgressHud();
            }
        });

    }

    @Override
    public String getPageTitle() {
        return getString(selectedAddress == null ? R.string.address_add : R.string.address_edit);
    }

    @Override
    public void loadData() {
        if (selectedAddress != null) {
            binding.etName.setText(selectedAddress.getName());
            binding.etPhone.setText(selectedAddress.getPhone());
            binding.etArea.setText(selectedAddress.getRegionText());
            binding.etDetail.setText(selectedAddress.getAddress());
            // A default state of 1 turns the switch on; submitAddress writes it back as 1 or 0.
            binding.switchAddress.setChecked(selectedAddress.getDefaultState() == 1);
            // Java's split drops trailing empty strings, so a region saved as "A,B," reads back as
            // [A, B]; the result is a fixed-size list.
            selectedRegion = Arrays.asList(selectedAddress.getRegion().split(","));
        }
    }

    @Override
    public void setupViews() {
        binding.tvSave.setOnClickListener(this);
        binding.etArea.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvSave) {
            submitAddress();
        } else if (v.getId() == R.id.etArea) {
            showRegionPicker();
        }
    }


    /**
     * 提交地址数据
     */
    public final void submitAddress() {
        // Fields are checked in order and only the first empty one is reported; trimming makes
        // whitespace-only input count as empty, though the values saved below are untrimmed.
        if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
            ToastUtils.showSafeToast(getString(R.string.address_name_hint));
            return;
        } else if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtils.showSafeToast(getString(R.string.address_phone_hint));
            return;
        } else if (TextUtils.isEmpty(binding.etArea.getText().toString().trim())) {
            ToastUtils.showSafeToast(getString(R.string.address_area_hint));
            return;
        } else if (TextUtils.isEmpty(binding.etDetail.getText().toString().trim())) {
            ToastUtils.showSafeToast(getString(R.string.address_detail_hint));
            return;
        }

        // Every value is followed by a comma, so [A, B] becomes "A,B,", the form that loadData
        // splits back apart.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectedRegion.size(); i++) {
            stringBuilder.append(selectedRegion.get(i));
            stringBuilder.append(",");
        }

        AddressBean addressBean = new AddressBean();
        addressBean.setName(binding.etName.getText().toString());
        addressBean.setPhone(binding.etPhone.getText().toString());
        // The phone area code is fixed at +86 for every save.
        addressBean.setPhoneAreaCode("+86");
        addressBean.setAddress(binding.etDetail.getText().toString());
        addressBean.setDefaultState(binding.switchAddress.isChecked() ? 1 : 0);
        addressBean.setRegion(stringBuilder.toString());
        addressBean.setRegionText(binding.etArea.getText().toString());

        // Only an edited address carries its id; a new one keeps whatever id the fresh bean starts
        // with.
        if (selectedAddress != null) {
            addressBean.setId(selectedAddress.getId());
        }

        // The hud stays up until the LiveData observer or the error callback dismisses it.
        showProgressHud();
        LogUtil.e("AddressBean>>>" + new Gson().toJson(addressBean));
        viewModel.saveAddress(addressBean);
    }

    /**
     * 选择区域数据
     */
    public final void showRegionPicker() {
        // The hud is shown when the dialog opens; within this method only onAddressReady dismisses it.
        showProgressHud();
        AddressDialogFragment addressDialogFragment = new AddressDialogFragment();
        addressDialogFragment.show(getSupportFragmentManager(), "AddressDialogFragment");
        addressDialogFragment.setCallback(new AddressDialogFragment.AddressSelectListener() {
            @Override
            public void onAddressSelected(String regionText, String regionName, List<String> regionValues) {
                binding.etArea.setText(regionText);
                // The picker's values replace selectedRegion, which submitAddress joins, while
                // etArea keeps the readable text.
                selectedRegion = regionValues;
            }

            @Override
            public void onAddressReady() {
                dismissProgressHud();
            }
        });
        // When a region is already known, the picker is started on those values.
        if (selectedRegion != null) {
            addressDialogFragment.setInitialCodes(selectedRegion);
        }
    }


}

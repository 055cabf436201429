/*
 * Edits and saves up to two emergency contacts, each made of a name, a relation and a phone number
 * with its area code. Saved contacts are fetched through the view model on load and copied into
 * the two rows of fields. Taps open an edit dialog or a relation picker, and each confirmed value
 * calls checkRequiredFields, which opens the next empty field of the row recorded in contactGroup.
 * Phone area codes come from the dialog or from a city picker started with request code 200. On
 * save, both rows are validated, turned into ContactBean objects that reuse the ids of the loaded
 * contacts, and uploaded; the save result closes the page.
 */
package com.valmelia.module.mine.ui.activity.contacts;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.config.ConfigRepository;

import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.common.widget.picker.OptionsPicker;
import com.valmelia.library.model.model.bean.ContactBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.config.DictionariesBean;
import com.valmelia.library.model.model.config.DictionaryVersionsBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityContactsLayoutBinding;
import com.valmelia.module.widget.ui.dialog.EditDrawerBottomDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;


/**
 * 紧急联系人
 */
@Route(path = "/mine/contacts_activity")
public class ContactsActivity extends BaseActivity<ContactsViewModel, ActivityContactsLayoutBinding> implements View.OnClickListener, OptionsPicker.OnOptionsSelectListener {


    /**
     * Every version list from ConfigRepository; only the entry whose id is 3 is copied into
     * dictionaries.
     */
    public List<DictionaryVersionsBean> dictionaryVersions;//字典库
    /**
     * Entries whose names fill the relation picker; stays null when no version has id 3, which
     * makes showRelationPicker fall back to the built-in strings.
     */
    public List<DictionariesBean> dictionaries;//字典

    /**
     * View that receives the picked relation; showRelationPicker sets it before the picker opens,
     * so onOptionsSelect writes into the row that was tapped.
     */
    public TextView relationView;

    /**
     * Latest edit dialog; onActivityResult forwards a chosen area code to it only while it is
     * visible.
     */
    public EditDrawerBottomDialogFragment editDrawerFragment;
    public OptionsPicker optionsPicker;
    /**
     * Options currently shown in the picker; onOptionsSelect indexes it with the picked position,
     * so it must be the same list passed to setPicker.
     */
    public List<String> relationOptions;
    /**
     * Contacts last loaded from the server, kept so submitContacts can reuse their ids; null until
     * a non-empty list arrives.
     */
    public List<ContactBean> contactBeans;

    /**
     * Area codes of the first and second contact, set from loaded data or from a confirmed phone
     * dialog, and sent with the matching contact.
     */
    public String phoneAreaCodeFirst;
    public String phoneAreaCodeSecond;
    /**
     * Row being edited, 1 or 2; set by onClick and read by checkRequiredFields to decide which
     * row's empty fields to prompt next.
     */
    public int contactGroup;


    @Override
    public int getLayoutId() {
        return R.layout.activity_contacts_layout;
    }

    @Override
    public void init() {
        // An empty or null list is ignored, so the fields stay empty and contactBeans stays unset,
        // which makes a later save send id "0".
        viewModel.getContactsLiveData().observe(this, new Observer<List<ContactBean>>() {
            @Override
            public void onChanged(List<ContactBean> data) {
                if (!EmptyUtil.isEmpty(data)) {
                    contactBeans = data;
                    fillContactFields(data);
                }
            }
        });
        // Each emitted result shows the success toast and closes the page; the ResultBean itself
        // is not inspected here.
        viewModel.getSaveResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean data) {
                ToastUtils.showSafeToast(getResources().getString(R.string.tips_operation_successful));
                finish();
            }
        });
        // The tags tell the dialog listener which area-code field to update; name views carry no
        // tag, so confirming a name leaves both area codes unchanged.
        binding.tvPhone1.setTag(1);
        binding.tvPhone2.setTag(2);
        // Loaded here so the relation entries are in place before the user can open the picker.
        loadDictionaries();
    }

    @Override
    public void loadData() {
        viewModel.fetchContacts();
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_personal_contacts);
    }

    @Override
    public void setupViews() {
        binding.llName1.setOnClickListener(this);
        binding.llRelation1.setOnClickListener(this);
        binding.llPhone1.setOnClickListener(this);
        binding.llName2.setOnClickListener(this);
        binding.llRelation2.setOnClickListener(this);
        binding.llPhone2.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        binding.tvClear1.setOnClickListener(this);
        binding.tvClear2.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code used by onAreaCodeClick when starting the city picker; a result
        // that arrives after the dialog has closed is dropped.
        if (requestCode == 200 && !EmptyUtil.isEmpty(data)) {//地区码选择--弹框状态监听
            if (editDrawerFragment != null && editDrawerFragment.isVisible()) {
                try {
                    // The extra is text, so a value that does not parse as an integer is only
                    // logged and leaves the dialog's code as it was.
                    editDrawerFragment.setCountryCode(Integer.parseInt(data.getStringExtra("areaCode")));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tvSave) {
            submitContacts();
        } else if (v.getId() == R.id.llName1) {
            showEditDialog(binding.tvName1, 1);
            // contactGroup is set right after the dialog or picker opens but before the user
            // confirms, so it is already in place when the confirm callback calls
            // checkRequiredFields.
            contactGroup = 1;
        } else if (v.getId() == R.id.llRelation1) {
            showRelationPicker(binding.tvRelation1);
            contactGroup = 1;
        } else if (v.getId() == R.id.llPhone1) {
            showEditDialog(binding.tvPhone1, 2);
            contactGroup = 1;
        } else if (v.getId() == R.id.llName2) {
            showEditDialog(binding.tvName2, 1);
            contactGroup = 2;
        } else if (v.getId() == R.id.llRelation2) {
            showRelationPicker(binding.tvRelation2);
            contactGroup = 2;
        } else if (v.getId() == R.id.llPhone2) {
            showEditDialog(binding.tvPhone2, 2);
            contactGroup = 2;
        } else if (v.getId() == R.id.tvClear1) {
            // Clearing only empties the views; contactBeans and the area code stay, so refilling
            // this row and saving still reuses the loaded id.
            binding.tvName1.setText("");
            binding.tvRelation1.setText("");
            binding.tvPhone1.setText("");
        } else if (v.getId() == R.id.tvClear2) {
            binding.tvName2.setText("");
            binding.tvRelation2.setText("");
            binding.tvPhone2.setText("");
        }
    }

    /**
     * 获取字典
     */
    public final void loadDictionaries() {
        dictionaryVersions = ConfigRepository.getDictionaryVersions();
        for (int i = 0; i < dictionaryVersions.size(); i++) {
            // When several versions have id 3, each match replaces the list, so the last one wins;
            // with no match dictionaries keeps its earlier value.
            if (dictionaryVersions.get(i).getId() == 3) {
                dictionaries = new ArrayList<>();
                dictionaries.addAll(dictionaryVersions.get(i).getDictionaries());
            }
        }
    }

    /**
     * 显示编辑状态弹框
     */
    public final void showEditDialog(TextView textView, int type) {
        if (textView == null) {
            return;
        }
        // The dialog opens prefilled with the field's current trimmed text; type 1 edits a name
        // and type 2 a phone number.
        editDrawerFragment = new EditDrawerBottomDialogFragment(textView.getText().toString().trim(), type);
        editDrawerFragment.show(getSupportFragmentManager(), "EditDrawerDialogFragment");
        editDrawerFragment.setType(type);
        editDrawerFragment.setCancelable(true);
        //状态弹框监听
        editDrawerFragment.setListener(new EditDrawerBottomDialogFragment.OnInputListener() {
            @Override
            public void onConfirm(String inputStr, String countryCode) {

                if (type == 1 && !VerifyUtils.verifyRealName(inputStr)) {//姓名
                    ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_name2));
                    return;
                }

                // countryCode is parsed as an integer here, so the dialog must supply numeric text
                // for phone input.
                if (type == 2 && !VerifyUtils.verifyMobile(inputStr, Integer.parseInt(countryCode))) {//手机号码
                    ToastUtils.showSafeToast(getResources().getString(R.string.register_edit_phone_verify));
                    return;
                }
                // Only the tagged phone views update an area code: tag 1 sets the first contact's
                // code, tag 2 the second's.
                if (textView.getTag() != null && (textView.getTag() instanceof Integer)) {
                    if ((int) textView.getTag() == 1) {
                        phoneAreaCodeFirst = countryCode;
                    } else if ((int) textView.getTag() == 2) {
                        phoneAreaCodeSecond = countryCode;
                    }
                }
                textView.setText(inputStr);
                // Opens the next empty field of the current row, so confirming one value walks the
                // user through the rest of the row.
                checkRequiredFields();
            }

            // Starts the city picker with request code 200; its result reaches onActivityResult
            // and from there this dialog.
            @Override
            public void onAreaCodeClick() {
                //地区码选择
                ARouter.getInstance().build("/login/city_picker_activity").navigation((Activity) context, 200);
            }
        });

    }

    /**
     * 依次弹出当前联系人尚未填写的项
     */
    private void checkRequiredFields() {
        // Relation is checked before name and phone. Example: row 1 has only a name; confirming it
        // opens the relation picker, whose selection calls this again and, with the phone still
        // empty, opens the phone dialog. Once all three are filled nothing opens.
        if (contactGroup == 1) {
            if (binding.tvRelation1.getText().toString().trim().isEmpty()) {
                showRelationPicker(binding.tvRelation1);
            } else if (binding.tvName1.getText().toString().trim().isEmpty()) {
                showEditDialog(binding.tvName1, 1);
            } else if (binding.tvPhone1.getText().toString().trim().isEmpty()) {
                showEditDialog(binding.tvPhone1, 2);
            }
        }else if(contactGroup == 2) {
            if (binding.tvRelation2.getText().toString().trim().isEmpty()) {
                showRelationPicker(binding.tvRelation2);
            } else if (binding.tvName2.getText().toString().trim().isEmpty()) {
                showEditDialog(binding.tvName2, 1);
            } else if (binding.tvPhone2.getText().toString().trim().isEmpty()) {
                showEditDialog(binding.tvPhone2, 2);
            }
        }
    }

    /**
     * 显示关联
     */
    public final void showRelationPicker(TextView textView) {

        // Without dictionary entries the five fixed resource strings are offered instead.
        if (EmptyUtil.isEmpty(dictionaries)) {
            relationOptions = Arrays.asList(
                    getResources().getString(R.string.personal_contacts_relation_item1),
                    getResources().getString(R.string.personal_contacts_relation_item2),
                    getResources().getString(R.string.personal_contacts_relation_item3),
                    getResources().getString(R.string.personal_contacts_relation_item4),
                    getResources().getString(R.string.personal_contacts_relation_item5));
        } else {
            relationOptions = new ArrayList<>();
            for (int i = 0; i < dictionaries.size(); i++) {
                relationOptions.add(dictionaries.get(i).getName());
            }
        }
        // The target view is stored before showing, since the selection callback carries no
        // reference to it.
        this.relationView = textView;
        optionsPicker = new OptionsPicker.OptionsPickerBuilder(context, this)
                .setTitleText(getResources().getString(R.string.personal_contacts_relation_title))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.app_FF85A8)).build();
        optionsPicker.setPicker(relationOptions);
        optionsPicker.show();
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // options1 is the position in relationOptions; option2 and options3 are ignored because
        // only one list is set.
        relationView.setText(relationOptions.get(options1));
        // Continues the prompt chain for the same row before the picker is dismissed.
        checkRequiredFields();
        optionsPicker.dismiss();
    }

    /**
     * 提交资料
     */
    public final void submitContacts() {

        // A row with any field filled must have all three, while a fully empty row is skipped; the
        // checks stop at the first missing field, name first, then relation, then phone.
        if (!TextUtils.isEmpty(binding.tvName1.getText().toString().trim())
                || !TextUtils.isEmpty(binding.tvRelation1.getText().toString().trim())
                || !TextUtils.isEmpty(binding.tvPhone1.getText().toString().trim())) {//添加了第一联系人
            if (TextUtils.isEmpty(binding.tvName1.getText().toString().trim())) {
                ToastUtils.showSafeToast(getResources().getString(R.string.personal_contacts_name_hint));
                return;
            } else if (TextUtils.isEmpty(binding.tvRelation1.getText().toString().trim())) {
                ToastUtils.showSafeToast(getResources().getString(R.string.personal_contacts_relation_hint));
                return;
            } else if (TextUtils.isEmpty(binding.tvPhone1.getText().toString().trim())) {
                ToastUtils.showSafeToast(getResources().getString(R.string.personal_contacts_phone_hint));
                return;
            }
        }

        if (!TextUtils.isEmpty(binding.tvName2.getText().toString().trim())
                || !TextUtils.isEmpty(binding.tvRelation2.getText().toString().trim())
                || !TextUtils.isEmpty(binding.tvPhone2.getText().toString().trim())) {//添加了第二联系人
            if (TextUtils.isEmpty(binding.tvName2.getText().toString().trim())) {
                ToastUtils.showSafeToast(getResources().getString(R.string.personal_contacts_name_hint));
                return;
            } else if (TextUtils.isEmpty(binding.tvRelation2.getText().toString().trim())) {
                ToastUtils.showSafeToast(getResources().getString(R.string.personal_contacts_relation_hint));
                return;
            } else if (TextUtils.isEmpty(binding.tvPhone2.getText().toString().trim())) {
                ToastUtils.showSafeToast(getResources().getString(R.string.personal_contacts_phone_hint));
                return;
            }
        }
        // At least one row must have a name, so saving with both rows empty is rejected.
        if (TextUtils.isEmpty(binding.tvName1.getText().toString().trim())
                && TextUtils.isEmpty(binding.tvName2.getText().toString().trim())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.personal_contacts_name_hint));
            return;
        }

        List<ContactBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(binding.tvName1.getText().toString().trim())) {
            ContactBean contactBean = new ContactBean();
            contactBean.setName(binding.tvName1.getText().toString().trim());//姓名
            contactBean.setRelation(binding.tvRelation1.getText().toString().trim());//关联
            contactBean.setPhone(binding.tvPhone1.getText().toString().trim());//手机
            contactBean.setPhoneAreaCode(phoneAreaCodeFirst);//手机区域
            // Row 1 reuses the id of the first loaded contact, or "0" when nothing was loaded.
            if (EmptyUtil.isEmpty(contactBeans) || contactBeans.size() < 1) {
                contactBean.setId("0");//首次保存
            } else {
                contactBean.setId(contactBeans.get(0).getId());//更新
            }
            list.add(contactBean);
        }

        if (!TextUtils.isEmpty(binding.tvName2.getText().toString().trim())) {
            ContactBean contactBean = new ContactBean();
            contactBean.setName(binding.tvName2.getText().toString().trim());//姓名
            contactBean.setRelation(binding.tvRelation2.getText().toString().trim());//关联
            contactBean.setPhone(binding.tvPhone2.getText().toString().trim());//手机
            contactBean.setPhoneAreaCode(phoneAreaCodeSecond);//手机区域
            // Row 2 reuses the second loaded id only when exactly two contacts were loaded.
            // Example: with one loaded contact, row 2 is sent with id "0" while row 1 keeps the
            // loaded id.
            if (EmptyUtil.isEmpty(contactBeans) || contactBeans.size() != 2) {
                contactBean.setId("0");//首次保存
            } else {
                contactBean.setId(contactBeans.get(1).getId());//更新
            }
            list.add(contactBean);
        }
        // The list holds one or two contacts in row order; the outcome arrives through
        // saveResultLiveData.
        viewModel.saveContacts(list);
    }

    /**
     * 填充联系人资料
     */
    public final void fillContactFields(List<ContactBean> data) {
        // The first contact fills row 1; row 2 is filled only when the list has exactly two
        // entries, so a longer list shows just the first one.
        if (!EmptyUtil.isEmpty(data) && data.size() >= 1) {//第一联系人
            binding.tvName1.setText(data.get(0).getName());//姓名
            binding.tvRelation1.setText(data.get(0).getRelation());//关联
            binding.tvPhone1.setText(data.get(0).getPhone());//手机
            phoneAreaCodeFirst = data.get(0).getPhoneAreaCode();//区域码
            if (data.size() == 2) {
                binding.tvName2.setText(data.get(1).getName());//姓名
                binding.tvRelation2.setText(data.get(1).getRelation());//关联
                binding.tvPhone2.setText(data.get(1).getPhone());//手机
                phoneAreaCodeSecond = data.get(1).getPhoneAreaCode();//区域码
            }
        }
    }
}

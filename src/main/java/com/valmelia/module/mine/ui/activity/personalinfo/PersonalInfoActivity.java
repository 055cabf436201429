/*
 * A profile-editing screen that shows fifteen fixed rows in a RecyclerView and sends each row tap
 * to a dialog, a picker or another routed screen. Changes go to the view model, and the chosen
 * value is parked in a field such as gender or dueDate. When the view model's matching LiveData
 * emits, the observer copies that field into userInfo and redraws one adapter position. userInfo
 * stays null until the first load, so every dialog that reads it needs that load to have finished.
 * A new avatar follows one path: camera (after a permission check) or album, then crop, then
 * upload, then the avatar update.
 */
package com.valmelia.module.mine.ui.activity.personalinfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import model.BabyPositionItem;

import com.google.gson.Gson;
import com.valmelia.library.common.model.picture.ImageItem;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.common.widget.picker.OptionsPicker;
import com.valmelia.library.common.widget.refresh.CustomMaterialHeader;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.BabyInfoEvent;
import com.valmelia.library.model.model.event.IsLoginEvent;
import com.valmelia.library.model.model.event.SetDueDateEvent;
import com.valmelia.library.model.model.event.UpdateNameEvent;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.library.widget.ui.dialog.SettingChoiceBottomDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityPersonalInfoLayoutBinding;
import com.valmelia.module.mine.ui.adapter.PersonalInfoAdapter;
import com.valmelia.module.widget.ui.dialog.BackAppDialogFragment;
import com.valmelia.module.widget.ui.dialog.ChildbirthCalculatorBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.ExpectedFragmentBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.GenderBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.UpLoadPictureBottomDialogFragment;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.config.UserManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.facade.annotation.Route;

import picture.FileUtils;

import pub.devrel.easypermissions.EasyPermissions;

import share.ShareManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.jetbrains.annotations.NotNull;

/**
 * Registered under a router path. The class itself receives view clicks, picker selections and
 * EasyPermissions results.
 */
@Route(path = "/mine/personal_info_activity")
public class PersonalInfoActivity extends BaseActivity<PersonalInfoViewModel, ActivityPersonalInfoLayoutBinding> implements View.OnClickListener, OptionsPicker.OnOptionsSelectListener, EasyPermissions.PermissionCallbacks {
    /**
     * 拍照保存的文件
     */
    private File photoFile;
    /**
     * Rebuilt on every picker open, so onOptionsSelect always dismisses the picker most recently
     * shown.
     */
    private OptionsPicker pickerDialog;
    /**
     * Values picked in the option pickers. They are held here until the view model's LiveData
     * emits, then copied into userInfo.
     */
    private int fetalQuantity, pregnantNumber, childbirthNumber;
    private PersonalInfoAdapter adapter;
    /**
     * Null until the first getUserInfoData emission, and replaced by each later load; the update
     * observers mutate this same instance.
     */
    private UserInfoBean userInfo;
    /**
     * One row per title, added in setupRecyclerView; update(UpdateNameEvent) scans it again by
     * title resource.
     */
    private List<BabyPositionItem> items = new ArrayList<>();
    /**
     * Pending gender, birthday and dueDate, in epoch millis for the dates, written into userInfo
     * only when the matching result LiveData fires.
     */
    private int gender;
    private long birthday, dueDate;
    /**
     * category holds a zero-based dialog index while the status dialog is open and a one-based
     * stored category after a selection. pickerMode is 0 for the fetal-quantity picker and 1 for
     * the pregnancy/childbirth picker.
     */
    private int category, pickerMode = 0;

    /**
     * 默认请求码
     */
    public static final int REQUEST_CODE_DEFAULT = 1;

    /**
     * Values 1 to 5, so list index is value minus one: a stored fetal quantity of 3 maps to index
     * 2.
     */
    private List<String> fetalOptions = Arrays.asList("1", "2", "3", "4", "5");
    /**
     * Values 0 to 20, so index equals value; this list fills the first picker column, which
     * onOptionsSelect reads as the childbirth count.
     */
    private List<String> pregnantOptions = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"
            , "14", "15", "16", "17", "18", "19", "20");
    /**
     * Values 1 to 20, so index is value minus one; this list fills the second column, read as the
     * pregnancy count.
     */
    private List<String> childbirthOptions = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13"
            , "14", "15", "16", "17", "18", "19", "20");

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info_layout;
    }


    /**
     * Row order fixes the adapter positions used by updateUser: 0 avatar, 3 gender, 4 birthday, 5
     * status, 6 due date, 7 fetal quantity, 8 pregnancy counts, 12 phone, 13 email.
     */
    private void setupRecyclerView() {
        List<Integer> titles = Arrays.asList(R.string.personal_info_title_pic, R.string.personal_info_title_nickname, R.string.personal_info_title_name,
                R.string.personal_info_title_gender, R.string.personal_info_title_birthday, R.string.personal_info_title_status,
                R.string.personal_info_title_expected, R.string.personal_info_title_babynumb, R.string.personal_info_title_pregnant_numb, R.string.personal_info_title_baby_info,
                R.string.personal_info_title_hospital, R.string.personal_info_title_doctor, R.string.personal_info_title_phone,
                R.string.personal_info_title_email, R.string.personal_info_title_urgent_person);
        for (int i = 0; i < titles.size(); i++) {
            BabyPositionItem item = new BabyPositionItem();
            item.setTitleRes(titles.get(i));
            items.add(item);
        }
        // userInfo is still null here on first creation; the real user reaches the adapter later
        // through setUser in the userInfo observer.
        adapter = new PersonalInfoAdapter(context, items, userInfo);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // Taps arrive as title resource ids rather than positions, so onMenuItemSelected matches
        // on the string resource.
        adapter.setListener(new PersonalInfoAdapter.ActionListener() {
            @Override
            public void onTitleClicked(int titleResId) {
                onMenuItemSelected(titleResId);
            }
        });
    }

    private void setupRefreshLayout() {

        //设置 Header 为 Material样式
        binding.refreshLayout.setRefreshHeader(new CustomMaterialHeader(context));
        binding.refreshLayout.setEnableRefresh(true);
        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Starts the reload, then ends the spinner one second later, whether or not the
                // load has returned.
                viewModel.loadUserInfo();
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The check skips finishRefresh when the header is no longer refreshing.
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.finishRefresh();
                        }
                    }
                }, 1000);
            }
        });

    }


    @Override
    public void loadData() {
        // autoRefresh shows the header and fires the OnRefreshListener, so the first load also
        // goes through loadUserInfo.
        binding.refreshLayout.autoRefresh();
    }


    /**
     * Preselects the current gender; the chosen position is sent to the server and kept in gender
     * until getGenderData emits.
     */
    public final void showGenderDialog() {
        GenderBottomDialogFragment fragment = new GenderBottomDialogFragment(userInfo.getGender());
        fragment.show(getSupportFragmentManager(), "GenderDialogFragment");
        fragment.setListener(new GenderBottomDialogFragment.OnGenderSelectListener() {
            @Override
            public void onGenderSelect(int pos) {
                viewModel.updateGender(pos);
                gender = pos;
            }
        });

    }


    public final void showBirthdayDialog() {
        // Opens the date dialog with mode argument 2 and the current birthday as its start value.
        ChildbirthCalculatorBottomDialogFragment fragment = new ChildbirthCalculatorBottomDialogFragment(2, userInfo.getBirthday());
        fragment.show(getSupportFragmentManager(), "ChildbirthCalculatorFragmentDialog");
        fragment.setCancelable(true);
        fragment.setTitleRes(R.string.personal_info_select_birthday);
        fragment.setListener(new ChildbirthCalculatorBottomDialogFragment.DateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                // The server gets a formatted string built from the millis text, while the raw
                // millis are kept for the local copy.
                viewModel.updateBirthday(DateUtils.longFormatStr(date.getTime() + ""));
                birthday = date.getTime();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Maps the stored one-based category onto the three options: stored 2 selects index 1, and
     * anything above 3 selects the last option. A stored value of 0 or below leaves the category
     * field as it was, which is 0 before any selection.
     */
    public final void showStatusDialog(int type) {
        // Local list shadowing the items field; Arrays.asList gives a fixed size of three.
        List<BabyPositionItem> items = new ArrayList<>();
        items = Arrays.asList(
                new BabyPositionItem(getResources().getString(R.string.personal_info_title_status_1)),
                new BabyPositionItem(getResources().getString(R.string.personal_info_title_status_2)),
                new BabyPositionItem(getResources().getString(R.string.personal_info_title_status_3)));

        if (userInfo.getCategory() > 0 && userInfo.getCategory() <= items.size()) {
            category = userInfo.getCategory() - 1;
        } else if (userInfo.getCategory() > items.size()) {
            category = items.size() - 1;
        }

        items.get(category).setSelected(1);
        showStatusChoiceDialog(items, type);
    }


    /**
     * Preselects the stored due date. On confirm the millis go into dueDate and the
     * DateUtils.longToStringY form goes to the server.
     */
    public final void showDueDateDialog() {
        ExpectedFragmentBottomDialogFragment fragment = new ExpectedFragmentBottomDialogFragment();
        fragment.show(getSupportFragmentManager(), "ExpectedFragmentDialogFragment");
        //点击外部是否可以消失
        fragment.setCancelable(true);
        //默认时间
        fragment.updateDates(userInfo.getDueDate());
        //选择提示
        fragment.setTitle(getString(R.string.device_your_device_not_due_date));
        //日期选择确认
        fragment.setListener(new ExpectedFragmentBottomDialogFragment.OnDateConfirmListener() {
            @Override
            public void onDateConfirm(long time) {
                dueDate = time;
                viewModel.updateDueDate(DateUtils.longToStringY(time));
                LogUtil.e("预产期" + time);
            }
        });

    }

    @Override
    public void init() {
        setFullScreen(true);
        setupRecyclerView();
        setupRefreshLayout();

        viewModel.getUserInfoData().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                // A reload replaces userInfo entirely and rebinds every row.
                userInfo = userInfoBean;
                adapter.setUser(userInfo);
            }
        });

        viewModel.getUploadData().observe(this, new Observer<UpLoadBean>() {
            @Override
            public void onChanged(UpLoadBean upLoadBean) {
                // The uploaded URL becomes the avatar. The user is saved locally, posted on
                // EventBus for other subscribers, and only then sent to the server through
                // updateAvatar.
                userInfo.setAvatar(upLoadBean.getUrl());
                UserManager.saveUserInfo(userInfo);
                adapter.setUser(userInfo);
                EventBus.getDefault().post(userInfo);
                viewModel.updateAvatar(userInfo.getAvatar());
            }
        });

        // The avatar update result is observed but not acted on.
        viewModel.getAvatarData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean info) {
            }
        });

        viewModel.getGenderData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                // Redraws the gender row, and also the avatar row at position 0, but only when no
                // avatar URL is set.
                userInfo.setGender(gender);
                adapter.updateUser(userInfo, 3);
                if (TextUtils.isEmpty(userInfo.getAvatar())) {
                    adapter.updateUser(userInfo, 0);
                }
                EventBus.getDefault().post(userInfo);
            }
        });

        viewModel.getBirthdayData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                userInfo.setBirthday(birthday);
                adapter.updateUser(userInfo, 4);
            }
        });

        viewModel.getCategoryData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean info) {
                // category holds pos + 1 at this point, the one-based value set in
                // showStatusChoiceDialog.
                userInfo.setCategory(category);
                adapter.updateUser(userInfo, 5);
            }
        });

        viewModel.getDueDateData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean info) {
                userInfo.setDueDate(dueDate);
                adapter.updateUser(userInfo, 6);
                // Tells subscribers elsewhere that a due date has been set.
                EventBus.getDefault().post(new SetDueDateEvent(true));
            }
        });

        viewModel.getFetalQuantityData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                userInfo.setFetalQuantity(fetalQuantity);
                adapter.updateUser(userInfo, 7);
            }
        });

        viewModel.getPregnantNumberData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                // Both counts were sent in one request, so both are written before row 8 is
                // redrawn.
                userInfo.setPregnantNumber(pregnantNumber);
                userInfo.setChildbirthNumber(childbirthNumber);
                adapter.updateUser(userInfo, 8);
            }
        });

    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_personal_title);
    }

    /**
     * Only the status_switch type sends an update; other types leave the selection unused. Dialog
     * position 0 becomes category 1.
     */
    private void showStatusChoiceDialog(List<BabyPositionItem> items, int type) {
        SettingChoiceBottomDialogFragment fragment = new SettingChoiceBottomDialogFragment(items, type);
        fragment.show(getSupportFragmentManager(), "DeviceSettingChoiceDialogFragment");
        fragment.setListener(new SettingChoiceBottomDialogFragment.SelectionListener() {
            @Override
            public void onItemSelected(int pos) {

                if (type == R.string.personal_info_title_status_switch) {
                    category = pos + 1;
                    viewModel.updateCategory(category);
                }

            }
        });
    }

    /**
     * Shows an explanation dialog first; the system request happens only in the listener's
     * onConfirm.
     */
    private void showPermissionDialog(String[] perms, PermissionDialogFragment.PermissionListener listener) {
        Logger.getInstance().info("暂无权限>>> " + Arrays.toString(perms));
        PermissionDialogFragment dialog = new PermissionDialogFragment();
        dialog.show(getSupportFragmentManager(), "PermissionDialogFragment");
        dialog.setPermissions(perms);
        dialog.setListener(listener);
    }


    /**
     * Saves to DCIM/camera on external storage when an SD card exists, otherwise to the app cache.
     * The file name gets the prefix IMG_ and the suffix .jpg. Request code 101 sends the result to
     * the crop step in onActivityResult.
     */
    public void openCamera() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        openCameraIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (openCameraIntent.resolveActivity(getPackageManager()) != null || SystemUtils.isCameraExist(context)) {
            //获取sd卡的路径
            if (SystemUtils.existSDCard()) {
                photoFile = new File(Environment.getExternalStorageDirectory(), "/DCIM/camera/");
            } else {
                photoFile = getCacheDir();
            }
            photoFile = FileUtils.createTimestampFile(photoFile, "IMG_", ".jpg");
            if (photoFile != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //通过FileProvider创建一个content类型的Uri
                    Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".generic.file.provider", photoFile);
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                } else {
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                }
            }
        }

        // Returns without launching when no file could be created.
        if (photoFile == null) {
            return;
        }


        startActivityForResult(openCameraIntent, 101);
    }


    /**
     * Request code 103 sends the chosen picture straight to the upload branch in onActivityResult.
     */
    public void openPicturePicker() {
        //打开照片选择器
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/picture/picture_picker_activity")
                .navigation((Activity) context, 103);
    }

    /**
     * The camera choice goes through the permission check first; the album opens directly.
     */
    private void showPictureChoiceDialog() {

        UpLoadPictureBottomDialogFragment dialog = new UpLoadPictureBottomDialogFragment();
        dialog.show(getSupportFragmentManager(), "UpLoadPictureDialogFragment");
        dialog.setListener(new UpLoadPictureBottomDialogFragment.UploadPictureListener() {
            @Override
            public void onCamera() {
                checkCameraPermissions();

            }

            @Override
            public void onAlbum() {
                openPicturePicker();
            }
        });

    }

    /**
     * With this annotation EasyPermissions calls the method again once every permission in a
     * code-1 request is granted, so a successful grant opens the camera. Android 13 and above ask
     * for READ_MEDIA_IMAGES in place of the storage permissions.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(REQUEST_CODE_DEFAULT)
    private void checkCameraPermissions() {
        String[] perms;
        String permName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
            permName = getString(R.string.permission_camera_images);
        } else {
            perms = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            permName = getString(R.string.permission_camera_pic);
        }
        boolean hasPermissions = EasyPermissions.hasPermissions(context, perms);
        if (hasPermissions) {
            //打开系统相机
            openCamera();
        } else {
            //没有权限，去申请权限
            showPermissionDialog(perms, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    // permName is the rationale text EasyPermissions shows if the system asks
                    // again.
                    EasyPermissions.requestPermissions((Activity) context, permName, REQUEST_CODE_DEFAULT, perms);
                }
            });

        }
    }

    /**
     * Sets pickerMode to 0 so onOptionsSelect reads a single column. A stored quantity of 2
     * preselects index 1; 0 or below keeps the picker's default.
     */
    public final void showFetalQuantityPicker() {
        pickerMode = 0;

        pickerDialog = new OptionsPicker.OptionsPickerBuilder(context, this)
                .setTitleText(getResources().getString(R.string.personal_info_select_fetalQuantity))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.app_FF85A8))
                .build();
        pickerDialog.setPicker(fetalOptions);
        if (userInfo.getFetalQuantity() > 0) {
            pickerDialog.setSelectOptions(userInfo.getFetalQuantity() - 1);
        }

        pickerDialog.show();
    }


    /**
     * Two-column picker with pickerMode 1.
     */
    public final void showPregnantNumberPicker() {
        pickerMode = 1;
        pickerDialog = new OptionsPicker.OptionsPickerBuilder(context, this)
                .setFirstColumnTitle(getResources().getString(R.string.personal_info_select_numb_title1))
                .setSecondColumnTitle(getResources().getString(R.string.personal_info_select_numb_title2))
                .setTitleText(getResources().getString(R.string.personal_info_select_numb))
                .setCancelText(getResources().getString(R.string.cancel_text))
                .setSubmitColor(getResources().getColor(R.color.app_FF85A8))
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .build();
        pickerDialog.setNPicker(pregnantOptions, childbirthOptions, null);
        // Column indices follow the lists' offsets: childbirth 2 and pregnancy 3 preselect indices
        // (2, 2).
        pickerDialog.setSelectOptions(userInfo.getChildbirthNumber() > 0 ? userInfo.getChildbirthNumber() : 0,
                userInfo.getPregnantNumber() > 0 ? userInfo.getPregnantNumber() - 1 : 0);
        pickerDialog.show();

    }

    /**
     * Dispatches a row tap by its title resource. Rows with no branch, and the hospital row, do
     * nothing.
     */
    public void onMenuItemSelected(int titleResId) {
        if (titleResId == R.string.personal_info_title_pic) {
            showPictureChoiceDialog();
        } else if (titleResId == R.string.personal_info_title_nickname) {
            // Nickname and real name share one edit screen, told apart by the MineUpdateName
            // extra; the new value comes back through UpdateNameEvent.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/update_name_activity")
                    .withInt("MineUpdateName", R.string.personal_info_title_nickname)
                    .withString("MineDefaultName", userInfo.getNickName())
                    .navigation();

        } else if (titleResId == R.string.personal_info_title_name) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/update_name_activity")
                    .withInt("MineUpdateName", R.string.personal_info_title_name)
                    .withString("MineDefaultName", userInfo.getRealName())
                    .navigation();

        } else if (titleResId == R.string.personal_info_title_gender) {
            showGenderDialog();

        } else if (titleResId == R.string.personal_info_title_birthday) {
            showBirthdayDialog();

        } else if (titleResId == R.string.personal_info_title_status) {
            showStatusDialog(R.string.personal_info_title_status_switch);

        } else if (titleResId == R.string.personal_info_title_expected) {
            showDueDateDialog();

        } else if (titleResId == R.string.personal_info_title_babynumb) {
            showFetalQuantityPicker();

        } else if (titleResId == R.string.personal_info_title_pregnant_numb) {
            showPregnantNumberPicker();

        } else if (titleResId == R.string.personal_info_title_hospital) {

        } else if (titleResId == R.string.personal_info_title_doctor) {
            // Opens the doctor screen only when a doctor name is already set.
            if (!TextUtils.isEmpty(userInfo.getDoctorName())) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/my_doctor_activity").navigation();
            }

        } else if (titleResId == R.string.personal_info_title_phone) {
            // Request codes 1 (phone) and 2 (email) are read in onActivityResult to update rows 12
            // and 13.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/set_mobile_activity")
                    .withInt("VerifyAccount", R.string.title_personal_account_security_binding_phone)
                    .navigation(this, 1);

        } else if (titleResId == R.string.personal_info_title_email) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/set_mobile_activity")
                    .withInt("VerifyAccount", TextUtils.isEmpty(userInfo.getEmail()) ? R.string.title_personal_account_security_set_email : R.string.title_personal_account_security_update_email)
                    .navigation(this, 2);

        } else if (titleResId == R.string.personal_info_title_urgent_person) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/mine/contacts_activity").navigation();
        } else if (titleResId == R.string.personal_info_title_baby_info) {
            openBabyInfoPage();
        }
    }

    private void openBabyInfoPage() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/thermometer/choice_baby_activity").withBoolean("Boolean", true).navigation();
    }

    /**
     * Serves both pickers, chosen by pickerMode from whichever show method ran last. In mode 1, a
     * first-column value above the second shows a toast and returns without dismissing, so the
     * picker stays open: options1 3 with options2 1 gives 3 against 2 and is rejected.
     */
    @Override
    public void onOptionsSelect(int options1, int options2, int options3, View v) {
        if (pickerMode == 0) {
            fetalQuantity = Integer.parseInt(fetalOptions.get(options1));
            viewModel.updateFetalQuantity(fetalQuantity);
            pickerDialog.dismiss();
        } else if (pickerMode == 1) {
            childbirthNumber = Integer.parseInt(pregnantOptions.get(options1));
            pregnantNumber = Integer.parseInt(childbirthOptions.get(options2));
            if (childbirthNumber > pregnantNumber) {
                ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_title_pregnant_numb_tips));
                return;
            }
            viewModel.updatePregnantNumber(childbirthNumber, pregnantNumber);
            pickerDialog.dismiss();
        }
    }


    /**
     * Shows the settings prompt with the same permission label used in the request, chosen by API
     * level.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        LogUtil.e(new Gson().toJson(perms));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showSettingsDialog(getString(R.string.permission_camera_images));
        } else {
            showSettingsDialog(getString(R.string.permission_camera_pic));
        }
    }

    /**
     * Left empty; a grant is handled by the AfterPermissionGranted method instead.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {

    }

    /**
     * Type 0 sets the real name and type 1 the nickname. The name title appears once in items, so
     * one setter runs per event, after which all rows rebind and the user is saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(UpdateNameEvent event) {
        if (event != null) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getTitleRes() == R.string.personal_info_title_name
                        && event.getType() == 0) {
                    userInfo.setRealName(event.getName());
                } else if (items.get(i).getTitleRes() == R.string.personal_info_title_name
                        && event.getType() == 1) {
                    userInfo.setNickName(event.getName());
                }
            }

            if (adapter != null) {
                adapter.setUser(userInfo);
            }
            UserManager.saveUserInfo(userInfo);
        }
    }

    /**
     * Reloads the profile through the refresh header when the event asks for a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateBabyInfo(BabyInfoEvent babyInfoEvent) {
        if (babyInfoEvent != null) {
            if (babyInfoEvent.isRefresh()) {
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * Posts the logged-out event before closing the screen.
     */
    public void exitAfterLogout() {
        EventBus.getDefault().post(new IsLoginEvent(false));
        finish();
    }

    /**
     * The first switch returns on any result other than RESULT_OK. The second handles 1 and 2 by
     * writing the returned account into phone or email. Code 101 sends the photo to cropping with
     * code 102, and 102 and 103 upload the returned File.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
            case 103:
            case 102:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                break;
            default:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                break;
        }
        switch (requestCode) {
            case 1:
                userInfo.setPhone(data.getStringExtra("account"));
                adapter.updateUser(userInfo, 12);
                break;
            case 2:
                userInfo.setEmail(data.getStringExtra("account"));
                adapter.updateUser(userInfo, 13);
                break;
            case 101:
                ImageItem item = new ImageItem();
                // photoFile must still point at the captured photo; onRestoreInstanceState brings
                // it back if the activity was recreated while the camera was open.
                item.name = photoFile.getName();
                item.path = photoFile.getAbsolutePath();
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/picture/picture_crop_activity")
                        .withParcelable("PictureItem", item)
                        .navigation((Activity) context, 102);
                break;
            case 102:
            case 103:
                if (data != null) {
                    File file = (File) data.getSerializableExtra("PictureFile");
                    viewModel.uploadAvatar(file);
                }
                break;
            default:
                break;

        }
    }

    /**
     * The listener is registered on saveView in setupViews; the body acts only when the view id is
     * tvBack.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvBack) {
            //退出应用弹窗
            BackAppDialogFragment dialog = new BackAppDialogFragment();
            dialog.setListener(new BackAppDialogFragment.BackAppListener() {
                @Override
                public void onBack() {
                    // On confirm, removes the WEIXIN authorization before the logout exit.
                    ShareManager.getInstance().deleteOauth(context, SHARE_MEDIA.WEIXIN);
                    exitAfterLogout();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show(getSupportFragmentManager(), "BackAppDialogFragment");
        }

    }


    /**
     * Keeps the photo path across recreation so the result for request 101 can still locate the
     * captured file.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("photoFile");
        if (path != null) {
            photoFile = new File(path);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("onDestroy");
    }

    @Override
    public void setupViews() {
        binding.saveView.setOnClickListener(this);
    }

    /**
     * Passes the results to EasyPermissions, which calls onPermissionsDenied, onPermissionsGranted
     * or the AfterPermissionGranted method.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}

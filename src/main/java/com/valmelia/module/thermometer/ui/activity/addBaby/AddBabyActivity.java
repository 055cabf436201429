/*
 * Lets the user add a baby profile or edit one, covering name, gender, birth time, gestational
 * week at birth, birth weight, a default flag and an avatar. The injected babyInfo sets the mode:
 * when it is null, init creates a fresh bean and saving calls addBabyInfo; otherwise the form is
 * prefilled and saving calls updateBabyInfo. Each dialog writes straight into babyInfo and the
 * views, and the name, birthday and week dialogs call promptMissingInfo, so the next missing
 * field's dialog opens until both name and birthday exist. An avatar comes from the camera (101)
 * and then the crop screen (102), or from the picker (103), and is uploaded; the returned URL is
 * written into babyInfo. When a save succeeds, the activity shows a toast, posts a BabyInfoEvent
 * and closes.
 */
package com.valmelia.module.thermometer.ui.activity.addBaby;

import android.Manifest;
import android.annotation.SuppressLint;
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

import app.config.UserManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.common.model.picture.ImageItem;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.body.BabyInfoBody;
import com.valmelia.library.model.model.event.BabyInfoEvent;
import com.valmelia.library.widget.ui.dialog.EditContentBottomDialogFragment;
import com.valmelia.library.widget.ui.dialog.MonitorDateBottomDialogFragment;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.ui.dialog.RulerDialogFragment;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.ActivityAddBabyLayoutBinding;
import com.valmelia.module.widget.ui.dialog.GestationalWeekDialogFragment;
import com.valmelia.module.widget.ui.dialog.UpLoadPictureBottomDialogFragment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import picture.FileUtils;

import app.constants3.UserTypeHolder;

import org.greenrobot.eventbus.EventBus;

import image.ImageLoader;

import popup.TipPopup;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Other screens open this activity through ARouter at this path, passing an existing BabyInfoBean
 * to edit in the "Model" extra.
 */
@Route(path = "/thermometer/add_baby_activity")
public class AddBabyActivity extends BaseActivity<AddBabyViewModel, ActivityAddBabyLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Gender code for a boy, while a girl is the literal 0 everywhere. For any other value,
     * selectGender highlights neither button.
     */
    public static final int GENDER_BOY = 1;

    /**
     * Birth time as "yyyy-MM-dd HH:mm" text. saveBabyInfo sends this text as the birthday, and an
     * empty value blocks saving.
     */
    public String birthDateText;
    /**
     * Millisecond time of the last gestational-week pick, handed back to the picker as its
     * starting point. It stays 0 until a pick is made.
     */
    public long gestationalWeekDate;

    /**
     * 保存默认状态
     */
    public int defaultState;

    /**
     * Filled from the "Model" intent extra by the generated injector. Null means a new baby is
     * being added, and init then replaces it with a fresh bean.
     */
    @Autowired(name = "Model")
    public BabyInfoBean babyInfo;
    public long timestamp;
    /**
     * Last ruler value in kilograms, used only to reopen the ruler at that value. It stays 0 until
     * the ruler is used, even when editing a baby that already has a weight.
     */
    public float weight;
    /**
     * Chooses add versus update on save, and decides whether selectGender hides the unselected
     * gender button.
     */
    public boolean isNewBaby;
    /**
     * Camera capture target. The saved-state methods keep it across recreation so that the 101
     * result can still find it.
     */
    public File pictureFile;


    @Override
    public void loadData() {
        // With no bean nothing is drawn. An avatar URL is loaded with the gender placeholder as
        // its fallback; with no avatar, only the placeholder is shown.
        if (babyInfo != null) {
            if (!TextUtils.isEmpty(babyInfo.getAvatar())) {
                ImageLoader.loadImage(babyInfo.getAvatar(), binding.ivPic, babyInfo.getGender() == GENDER_BOY ? R.mipmap.icon_add_baby_pic_boy : R.mipmap.icon_add_baby_pic_girl);
            } else {
                //显示默认placeholder
                binding.ivPic.setImageResource(babyInfo.getGender() == GENDER_BOY ? R.mipmap.icon_add_baby_pic_boy : R.mipmap.icon_add_baby_pic_girl);
            }
        }
    }

    @Override
    public void onScreenSizeChanged(boolean isWidderSc) {
        setLayoutBackground(isWidderSc ? R.mipmap.bg_choice_baby_wide : R.mipmap.bg_choice_baby);
    }

    @Override
    public void init() {
        // This observer is registered before the mode is chosen. A non-null value from either add
        // or update counts as success: it is tagged with babyType 1, broadcast on EventBus, and
        // the screen finishes.
        viewModel.getBabyInfoLiveData().observe(this, babyInfoBean -> {
            if (babyInfoBean != null) {
                //保存成功
                ToastUtils.showSafeToast(getString(R.string.tips_setting_success));
                babyInfoBean.setBabyType(1);
                EventBus.getDefault().post(new BabyInfoEvent(true, babyInfoBean));
                finish();
            }
        });
        // An upload result changes only the bean and the image. The new avatar URL reaches the
        // server only with the next save.
        viewModel.getUploadLiveData().observe(this, upLoadBean -> {
            if (babyInfo != null && upLoadBean != null) {
                babyInfo.setAvatar(upLoadBean.getUrl());
                if (!TextUtils.isEmpty(babyInfo.getAvatar())) {
                    ImageLoader.loadImage(babyInfo.getAvatar(), binding.ivPic, babyInfo.getGender() == GENDER_BOY ? R.mipmap.icon_add_baby_pic_boy : R.mipmap.icon_add_baby_pic_girl);
                }
            }
        });
        // isNewBaby is set before selectGender or fillBabyInfo runs, because selectGender reads it
        // to decide whether to hide the other gender button.
        if (babyInfo == null) {
            this.isNewBaby = true;
            babyInfo = new BabyInfoBean();
            babyInfo.setBabyType(1);
            selectGender(GENDER_BOY);
        } else {
            this.isNewBaby = false;
            fillBabyInfo(babyInfo);
        }
    }

    @Override
    public String getPageTitle() {
        // Shows the baby info title once the bean has a name, and the personal baby info title
        // otherwise.
        return getString(babyInfo != null && !TextUtils.isEmpty(babyInfo.getName()) ? R.string.baby_info_title : R.string.personal_baby_info);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_baby_layout;
    }

    @Override
    public void setupViews() {

        // Every listed view routes to onClick, which tells them apart by id.
        binding.llName.setOnClickListener(this);
        binding.tvBoy.setOnClickListener(this);
        binding.tvGirl.setOnClickListener(this);
        binding.tvBirthTime.setOnClickListener(this);
        binding.tvBirthWeek.setOnClickListener(this);
        binding.tvWeight.setOnClickListener(this);
        binding.ivChoice.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        binding.ivTips.setOnClickListener(this);
        binding.ivHelp.setOnClickListener(this);
        binding.llPic.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    private void fillBabyInfo(BabyInfoBean babyInfo) {
        if (babyInfo != null) {
            binding.tvName.setText(babyInfo.getName());
            selectGender(babyInfo.getGender());
            binding.tvBirthTime.setText(DateUtils.longToString(babyInfo.getBirthday(), "yyyy-MM-dd HH:mm"));
            binding.tvBirthWeek.setText(babyInfo.getBirthWeeks());
            //默认状态
            binding.ivChoice.setImageResource(babyInfo.getDefaultState() == 1 ? R.mipmap.icon_add_baby_select : 0);
            defaultState = babyInfo.getDefaultState();
            // birthDateText is taken from the stored birthday so that an edited baby passes the
            // save check without reopening the birthday picker.
            birthDateText = DateUtils.longToString(babyInfo.getBirthday(), "yyyy-MM-dd HH:mm");
        }
    }

    private void prefillDueDate() {
        UserInfoBean userInfoBean = UserManager.getUserInfo();
        if (babyInfo != null && userInfoBean != null && userInfoBean.getDueDate() == 0) {
            viewModel.updateDueDate(DateUtils.longToString(babyInfo.getBirthday(), "yyyy-MM-dd"));
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void selectGender(int gender) {

        // Boy and girl are tested separately against 1 and 0. For example, gender 1 highlights
        // tvBoy with white text and greys out tvGirl.
        binding.tvBoy.setBackground(getDrawable(gender == GENDER_BOY ? R.drawable.shape_style_bg_25_layout_select : R.drawable.shape_round_eee_25_bg));
        binding.tvGirl.setBackground(getDrawable(gender == 0 ? R.drawable.shape_style_bg_25_layout_select : R.drawable.shape_round_eee_25_bg));

        binding.tvBoy.setTextColor(getResources().getColor(gender == GENDER_BOY ? R.color.white : R.color.color_666666));
        binding.tvGirl.setTextColor(getResources().getColor(gender == 0 ? R.color.white : R.color.color_666666));
        if (babyInfo != null) {
            // A chosen avatar is kept, and only the placeholder image follows the gender.
            if (TextUtils.isEmpty(babyInfo.getAvatar())) {
                binding.ivPic.setImageResource(gender == GENDER_BOY ? R.mipmap.icon_add_baby_pic_boy : R.mipmap.icon_add_baby_pic_girl);
            }
            babyInfo.setGender(gender);
        }

        // When an existing baby is edited by a user of any type other than Graivd, the unselected
        // button is hidden. Nothing here shows it again, so that baby's gender stays fixed.
        if (!isNewBaby && UserTypeHolder.getUserType() != UserTypeEnum.Graivd) {
            if (gender == GENDER_BOY) {
                binding.tvGirl.setVisibility(View.GONE);
            } else {
                binding.tvBoy.setVisibility(View.GONE);
            }

        }
    }

    private void showNameEditor() {

        EditContentBottomDialogFragment fragment = new EditContentBottomDialogFragment(babyInfo.getName(), getString(R.string.temperature_please_edit_name), getString(R.string.temperature_please_edit_name), 20, 1);
        fragment.show(getSupportFragmentManager(), "EditDrawerBottomDialogFragment");
        fragment.setCancelable(true);
        fragment.setListener(new EditContentBottomDialogFragment.InputConfirmListener() {
            @Override
            public void onConfirm(String name) {
                // A rejected name shows a toast and leaves the dialog open. An accepted name
                // updates the view and the bean, then promptMissingInfo may open the birthday
                // picker next.
                if (!VerifyUtils.verifyRealName(name)) {
                    ToastUtils.showSafeToast(AddBabyActivity.this.getResources().getString(R.string.personal_info_update_name_name2));
                    return;
                }
                binding.tvName.setText(name);
                babyInfo.setName(name);
                promptMissingInfo();
                fragment.dismiss();
            }
        });
    }

    private void showBirthdayPicker() {
        // day counts the days from 1971-01-01 to now. It is passed to the picker negated, along
        // with 0 and an initial time: the parsed birthDateText, or now when nothing has been
        // chosen yet.
        int day = (int) DateUtils.getDistanceDay(DateUtils.dateToStamp("1971-01-01", "yyyy-MM-dd"), System.currentTimeMillis());
        MonitorDateBottomDialogFragment fragment = new MonitorDateBottomDialogFragment(AddBabyActivity.this.getString(R.string.temperature_please_select_birthday), TextUtils.isEmpty(birthDateText) ? System.currentTimeMillis() : DateUtils.dateToStamp(birthDateText, "yyyy-MM-dd HH:mm"), -day, 0);
        fragment.show(getSupportFragmentManager(), "ChildbirthCalculatorFragmentDialog");
        fragment.setTitleRes(R.string.temperature_please_select_birthday);
        fragment.setDateListener(new MonitorDateBottomDialogFragment.OnDateSelectListener() {
            @Override
            public void onDateSelected(Date date) {
                // A time later than now is refused with a toast, and the picker stays open because
                // the return comes before dismiss.
                if (date.getTime() > System.currentTimeMillis()) {
                    ToastUtils.showSafeToast(AddBabyActivity.this.getString(R.string.baby_info_date_max_tip));
                    return;
                }
                birthDateText = DateUtils.longToString2(date.getTime(), "yyyy-MM-dd HH:mm");
                binding.tvBirthTime.setText(birthDateText);
                fragment.dismiss();
                // The bean keeps the birthday in milliseconds, while saveBabyInfo sends the
                // birthDateText string instead.
                babyInfo.setBirthday(date.getTime());
                promptMissingInfo();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showGestationalWeekPicker() {

        GestationalWeekDialogFragment fragment = new GestationalWeekDialogFragment(gestationalWeekDate);
        fragment.show(getSupportFragmentManager(), "GestationalWeekDialogFragment");
        // Weeks are limited to 30 through 42, which is why the left index is treated as an offset
        // from 30 below.
        fragment.setWeekRange(30, 42);
        fragment.setCancelable(true);
        fragment.setDateListener(new GestationalWeekDialogFragment.DateSelectListener() {
            @Override
            public void onDateSelected(Date date, int left, int right) {
                gestationalWeekDate = date.getTime();
                // For example, left 7 and right 3 give week 37 and the text "37+3", which is
                // stored as birthWeeks.
                int gestationalWeek = 30 + left;
                String weekText = gestationalWeek + "+" + right;
                binding.tvBirthWeek.setText(weekText);
                fragment.dismiss();
                babyInfo.setBirthWeeks(weekText);
                promptMissingInfo();
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * 当名字或者生日未填写时，出现对应的填写弹框
     */
    private void promptMissingInfo() {
        // The name comes first: an empty name opens the editor even when the birthday is also
        // missing. A birthday of 0 counts as missing, and when both are set nothing opens.
        if (TextUtils.isEmpty(babyInfo.getName())) {
            showNameEditor();
        } else if (babyInfo.getBirthday() == 0) {
            showBirthdayPicker();
        }
    }

    @SuppressLint("SetTextI18n")
    private void showWeightInput() {
        // The ruler starts at the last chosen weight, or at 1 when nothing has been picked in this
        // session.
        RulerDialogFragment dialog = new RulerDialogFragment("kg", 5, weight > 0 ? weight : 1);
        dialog.show(getSupportFragmentManager(), "RulerDialogFragment");
        dialog.setListener((value) -> {
            weight = value;
            // Birth weight is stored in hundredths of a kilogram, rounded, so 3.25 kg becomes 325.
            babyInfo.setBirthWeight(Math.round(value * 100));
            binding.tvWeight.setText(value + "kg");
            dialog.dismiss();
        });
    }

    private void saveBabyInfo() {
        if (babyInfo == null) {
            ToastUtils.showSafeToast(getString(R.string.tips_empty_baby));
            return;
        }
        // Checks run in order (bean, name, birth text, weight). The first failure shows a toast
        // and returns before the progress HUD appears.
        if (TextUtils.isEmpty(babyInfo.getName())) {
            ToastUtils.showSafeToast(getString(R.string.temperature_please_edit_name));
            return;
        }
        if (TextUtils.isEmpty(birthDateText)) {
            ToastUtils.showSafeToast(getString(R.string.temperature_please_select_birthday));
            return;
        }

        // Weight is required only when babyType is 0 and no weight is set. init gives new beans
        // babyType 1, so this check can only stop an edited bean whose type is 0.
        if (babyInfo.getBabyType() == 0 && babyInfo.getBirthWeight() == 0) {
            ToastUtils.showSafeToast(getString(R.string.baby_weight_hint));
            return;
        }
        showProgressHud();

        // A 10-digit birthday is read as seconds and scaled to milliseconds, so 1600000000 becomes
        // 1600000000000. Only the bean changes, because the body takes birthDateText.
        if (("" + babyInfo.getBirthday()).length() == 10) {
            babyInfo.setBirthday(babyInfo.getBirthday() * 1000L);
        }
        BabyInfoBody bean = new BabyInfoBody();
        bean.setId(babyInfo.getId());
        bean.setBirthWeeks(babyInfo.getBirthWeeks());
        bean.setBirthday(birthDateText);
        bean.setGender(babyInfo.getGender());
        bean.setName(babyInfo.getName());
        bean.setBirthWeight(babyInfo.getBirthWeight());
        bean.setCreateTime(babyInfo.getCreateTime());
        bean.setUpdateTime(babyInfo.getUpdateTime());
        bean.setDefaultState(babyInfo.getDefaultState());
        bean.setAvatar(babyInfo.getAvatar());
        bean.setBabyType(babyInfo.getBabyType());
        bean.setAvatar(babyInfo.getAvatar());
        // Both calls report through the same babyInfoLiveData that init observes.
        if (isNewBaby) {
            viewModel.addBabyInfo(bean);
        } else {
            viewModel.updateBabyInfo(bean);
        }


    }

    /**
     * 检测相机，以及读写权限
     */
    @AfterPermissionGranted(1)
    private void checkCameraPermissions() {

        String[] permissions;
        String tips;
        // From Android 13 (TIRAMISU), the camera and READ_MEDIA_IMAGES are requested. Earlier
        // versions request the camera plus both external storage permissions, and each case has
        // its own rationale text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
            tips = getString(R.string.permission_camera_images);
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            tips = getString(R.string.permission_camera_pic);
        }

        String[] cacheTips = permissions;

        // When everything is granted, the camera opens now. Otherwise an explanation dialog
        // appears first, and only its confirm starts the system request with code 1. After that,
        // EasyPermissions runs this annotated method again once all permissions are granted.
        if (EasyPermissions.hasPermissions(context, cacheTips)) {
            openCamera();
        } else {
            showPermissionDialog(cacheTips, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    EasyPermissions.requestPermissions((Activity) context, tips, 1, cacheTips);
                }
            });
        }
    }


    private void showPermissionDialog(String[] permissions, PermissionDialogFragment.PermissionListener listener) {
        Logger.getInstance().info("暂无权限>>> " + Arrays.toString(permissions));
        PermissionDialogFragment fragment = new PermissionDialogFragment();
        fragment.show(getSupportFragmentManager(), "PermissionDialogFragment");
        fragment.setPermissions(permissions);
        fragment.setListener(listener);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Any denial, for any request code, leads to the settings dialog with the text that
        // matches the running Android version.
        LogUtil.e(new Gson().toJson(perms));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            showSettingsDialog(getString(R.string.permission_camera_images));
        } else {
            showSettingsDialog(getString(R.string.permission_camera_pic));
        }
    }

    private void showPictureChooser() {

        UpLoadPictureBottomDialogFragment fragment = new UpLoadPictureBottomDialogFragment();
        fragment.show(getSupportFragmentManager(), "UpLoadPictureDialogFragment");
        fragment.setListener(new UpLoadPictureBottomDialogFragment.UploadPictureListener() {

            @Override
            public void onCamera() {

                // The camera path goes through the permission check; the album path opens the
                // picker directly.
                checkCameraPermissions();
            }

            @Override
            public void onAlbum() {
                // 去相册
                openPicturePicker();
            }
        });
    }

    private void showHelp() {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a pending capture path is saved, since the activity can be destroyed while the
        // camera app is in front.
        if (pictureFile != null) {
            outState.putString("pictureFile", pictureFile.getAbsolutePath());
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("pictureFile");
        if (path != null) {
            pictureFile = new File(path);
        }
    }

    /**
     * The capture target is IMG_ plus a timestamp plus .jpg, under DCIM/camera when external
     * storage exists, otherwise the app's cache directory.
     */
    public void openCamera() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Goes ahead when some app handles the capture intent or a camera is reported present.
        if (intent.resolveActivity(getPackageManager()) != null || SystemUtils.isCameraExist(context)) {
            if (SystemUtils.existSDCard()) {
                pictureFile = new File(Environment.getExternalStorageDirectory(), "/DCIM/camera/");
            } else {
                pictureFile = getCacheDir();
            }
            // The capture file gets the IMG_ prefix, a timestamp and the .jpg suffix, inside
            // DCIM/camera or the cache directory.
            pictureFile = FileUtils.createTimestampFile(pictureFile, "IMG_", ".jpg");
            if (pictureFile != null) {
                // From Android 7 (N), a FileProvider content URI is passed, with the package name
                // plus ".generic.file.provider" as its authority, because file URIs can't be
                // shared with other apps there. Older versions use a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri contentUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".generic.file.provider", pictureFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                } else {
                    Uri uri = Uri.fromFile(pictureFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                }
            }
        }
        if (pictureFile == null) {
            return;
        }
        startActivityForResult(intent, 101);
    }

    public void openPicturePicker() {

        ARouter.getInstance().build("/picture/picture_picker_activity").navigation((Activity) context, 103);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for 101 (capture), 102 (crop) and 103 (picker) are handled, so a
        // cancelled step does nothing.
        if ((requestCode == 101 || requestCode == 103 || requestCode == 102) && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101: {
                    //跳转到图片裁剪模式
                    ImageItem item = new ImageItem();
                    item.name = pictureFile.getName();
                    item.path = pictureFile.getAbsolutePath();
                    // The captured file goes to the crop screen, and its result comes back as 102.
                    ARouter.getInstance().build("/picture/picture_crop_activity").withParcelable("PictureItem", item).navigation((Activity) context, 102);
                    break;
                }
                case 102:
                case 103: {
                    // Crop and picker both return a File in the "PictureFile" extra. It is
                    // uploaded right away, and uploadLiveData then sets the avatar.
                    if (data != null) {
                        File pictureFile = (File) data.getSerializableExtra("PictureFile");
                        //直接进行上传
                        viewModel.uploadAvatar(pictureFile);
                    }
                    break;
                }
            }
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // This forwarding is what lets EasyPermissions invoke the granted and denied callbacks and
        // the @AfterPermissionGranted method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onClick(View v) {

        // Each id opens its own dialog or action. ivTips shows the birth week tip in a popup
        // anchored to the tapped view.
        if (v.getId() == R.id.llPic) {
            showPictureChooser();
        } else if (v.getId() == R.id.llName) {
            showNameEditor();
        } else if (v.getId() == R.id.tvBoy) {
            selectGender(GENDER_BOY);
        } else if (v.getId() == R.id.tvGirl) {
            selectGender(0);
        } else if (v.getId() == R.id.tvBirthTime) {
            showBirthdayPicker();
        } else if (v.getId() == R.id.tvBirthWeek) {
            showGestationalWeekPicker();
        } else if (v.getId() == R.id.tvWeight) {
            showWeightInput();
        } else if (v.getId() == R.id.tvConfirm) {
            saveBabyInfo();
        } else if (v.getId() == R.id.ivTips) {

            TipPopup tooltip = new TipPopup(context, Collections.singletonList(getResources().getString(R.string.personal_birth_week_tip)));
            tooltip.show(v);

        } else if (v.getId() == R.id.ivChoice) {
            toggleDefaultState();
        } else if (v.getId() == R.id.ivHelp) {
            showHelp();
        }
    }

    public final void toggleDefaultState() {
        // Flips between 0 and 1, and any other stored value becomes 1 only if it was 0, so 2 turns
        // into 0. The bean is updated so that the next save sends the flag.
        defaultState = (defaultState == 0) ? 1 : 0;
        binding.ivChoice.setImageResource(defaultState == 1 ? R.mipmap.icon_add_baby_select : 0);
        if (babyInfo != null) {
            babyInfo.setDefaultState(defaultState);
        }
    }
}

/*
 * Screen for creating or editing one baby record: name, gender, birth date, gestational week at
 * birth, birth weight and avatar. Click listeners are registered, and the confirm button shown,
 * only for the Graivd user type; other users get a read-only view. Each edit dialog writes its
 * value into babyInfo and then calls promptMissingInfo, which opens the dialog for the next empty
 * field. submitBabyInfo validates the bean and hands it to the view model, and the
 * babyInfoLiveData observer then caches it, posts a BabyInfoEvent, optionally opens the tallanor
 * page and finishes with RESULT_OK. Avatar changes run camera (101) → crop (102), or picker (103),
 * then upload.
 */
package com.valmelia.module.main.ui.activity.babyinfo;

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
import androidx.lifecycle.Observer;

import app.config.UserManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.common.model.picture.ImageItem;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.VerifyUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.config.UserTypeEnum;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;
import com.valmelia.library.model.model.event.BabyInfoEvent;
import com.valmelia.library.model.model.event.SetDueDateEvent;
import com.valmelia.library.widget.ui.dialog.EditContentBottomDialogFragment;
import com.valmelia.module.widget.ui.dialog.GestationalWeekDialogFragment;
import com.valmelia.library.widget.ui.dialog.MonitorDateBottomDialogFragment;
import com.valmelia.library.widget.ui.dialog.PermissionDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.multi.R;
import com.valmelia.module.multi.databinding.ActivityBabyInfoLayoutBinding;
import com.valmelia.module.multi.ui.dialog.RulerDialogFragment;
import com.valmelia.module.widget.ui.dialog.UpLoadPictureBottomDialogFragment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import picture.FileUtils;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import app.constants3.UserTypeHolder;

import app.callback.ErrorCallback;

import image.ImageLoader;

import popup.TipPopup;

@Route(path = "/main/baby_info_activity")
public class BabyInfoActivity extends BaseActivity<BabyInfoViewModel, ActivityBabyInfoLayoutBinding> implements View.OnClickListener {

    /**
     * Null here means a new record; initBabyInfo then creates an empty bean and marks isNewRecord.
     */
    @Autowired(name = "Model")
    public BabyInfoBean babyInfo;


    /**
     * 取反后随 BabyInfoEvent 发送
     */
    @Autowired(name = "State")
    public boolean stateFlag = false;
    /**
     * 保存成功后是否跳转到黄疸页面
     */
    @Autowired(name = "Boolean")
    public boolean jump = false;

    /**
     * 默认性别为1 男
     */
    public final static int DEFAULT_GENDER = 1;
    /**
     * Set by initBabyInfo and read by submitBabyInfo to choose createBabyInfo over updateBabyInfo.
     */
    public boolean isNewRecord;
    /**
     * Birth weight in kilograms, derived from the bean's hundredths value and used as the ruler's
     * starting value.
     */
    public float weightKg;
    /*拍摄的照片*/
    public File photoFile;

    /**
     * Birth time in milliseconds, used as the date picker's start; 0 makes the picker start at the
     * current time.
     */
    public long birthTimestamp;
    /**
     * Holds date.getTime() from the last week selection and is passed back into the week dialog as
     * its starting value; it is 0 until a selection is made.
     */
    public long pregnancyOfWeeks;

    @Override
    public void loadData() {
        // Only Graivd users can save, so the confirm button is hidden for every other user type.
        binding.tvConfirm.setVisibility(UserTypeHolder.getUserType() == UserTypeEnum.Graivd ? View.VISIBLE : View.GONE);
    }

    private void initBabyInfo() {
        if (babyInfo == null) {
            isNewRecord = true;
            babyInfo = new BabyInfoBean();
            // babyInfo is already assigned at this point, so this call also writes gender 1 into
            // the new bean and shows the boy placeholder image.
            updateGenderSelection(DEFAULT_GENDER);
        } else {
            isNewRecord = false;
            showBabyInfo(babyInfo);
        }

    }

    @SuppressLint("SetTextI18n")
    public final void showBabyInfo(BabyInfoBean babyInfo) {
        if (babyInfo != null) {
            binding.tvName.setText(babyInfo.getName());
            updateGenderSelection(babyInfo.getGender());

            binding.tvBirthTime.setText(DateUtils.longToStringM(babyInfo.getBirthday()));

            binding.tvBirthWeek.setText(babyInfo.getBirthWeeks());

            // Weight is stored in hundredths of a kilogram and shown to 2 decimals, e.g. 325 is
            // shown as "3.25kg".
            binding.tvWeight.setText(NumberUtils.div(babyInfo.getBirthWeight(), 100.0, 2) + "kg");

            // Remembered so that reopening the birth date picker starts at the saved date.
            birthTimestamp = DateUtils.convertLongTime(babyInfo.getBirthday());
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateGenderSelection(int gender) {
        binding.tvBoy.setBackground(getDrawable(gender == 1 ? R.drawable.shape_style_bg_25_layout_select : R.drawable.shape_round_ccc_25_bg));
        binding.tvGirl.setBackground(getDrawable(gender == 0 ? R.drawable.shape_style_bg_25_layout_select : R.drawable.shape_round_ccc_25_bg));
        if (babyInfo != null) {
            // The gender placeholder replaces the picture only while no avatar URL is set, so an
            // uploaded avatar is kept.
            if (TextUtils.isEmpty(babyInfo.getAvatar())) {
                binding.ivPic.setImageResource(gender == 1 ? R.mipmap.icon_add_baby_pic_boy : R.mipmap.icon_add_baby_pic_girl);
            }
            babyInfo.setGender(gender);

        }
        // For non-Graivd users the unselected option is hidden, so only the record's own gender
        // stays visible; any gender other than 1 hides the boy option.
        if (UserTypeHolder.getUserType() != UserTypeEnum.Graivd) {
            if (gender == 1) {
                binding.tvGirl.setVisibility(View.GONE);
            } else {
                binding.tvBoy.setVisibility(View.GONE);
            }
        }
    }

    public final void promptDueDate() {
        UserInfoBean userInfoBean = UserManager.getUserInfo();
        // Fetches a due date only when the user has none (0), passing the baby's birthday as
        // "yyyy-MM-dd"; the reply only posts a SetDueDateEvent.
        if (babyInfo != null && userInfoBean != null && userInfoBean.getDueDate() == 0) {
            viewModel.fetchDueDate(DateUtils.longToString(babyInfo.getBirthday(), "yyyy-MM-dd"));
        }
    }

    /**
     * Opens the dialog for the first empty field in the order name, birthday, gestational week,
     * weight. Each dialog calls back here on success, so a new record walks through all four
     * fields in turn. Requires babyInfo to be non-null.
     */
    private void promptMissingInfo() {
        if (TextUtils.isEmpty(babyInfo.getName())) {
            showNameDialog();
            return;
        }
        if (babyInfo.getBirthday() == 0) {
            showBirthDateDialog();
            return;
        }
        if (TextUtils.isEmpty(babyInfo.getBirthWeeks())) {
            showGestationalWeekDialog();
            return;
        }
        if (babyInfo.getBirthWeight() == 0) {
            showWeightDialog();
        }

    }

    public final void showNameDialog() {
        EditContentBottomDialogFragment dialogFragment = new EditContentBottomDialogFragment(babyInfo.getName(), getString(R.string.baby_name_hint), getString(R.string.baby_name_hint), 20, 1);
        dialogFragment.show(getSupportFragmentManager(), "EditDrawerBottomDialogFragment");
        dialogFragment.setCancelable(true);

        // An invalid name shows a toast and leaves the dialog open so the user can correct it.
        dialogFragment.setListener(name -> {
            if (!VerifyUtils.verifyRealName(name)) {
                ToastUtils.showSafeToast(getResources().getString(R.string.personal_info_update_name_name2));
                return;
            }
            binding.tvName.setText(name);
            babyInfo.setName(name);
            // The next missing-field dialog is opened before this one is dismissed.
            promptMissingInfo();
            dialogFragment.dismiss();
        });
    }


    public final void showBirthDateDialog() {

        MonitorDateBottomDialogFragment dialogFragment = new MonitorDateBottomDialogFragment(getString(R.string.personal_baby_select_birth_time), birthTimestamp == 0 ? System.currentTimeMillis() : birthTimestamp, -730, 0);
        dialogFragment.show(getSupportFragmentManager(), "ChildbirthCalculatorFragmentDialog");
        dialogFragment.setTitleRes(R.string.personal_baby_select_birth_time);
        dialogFragment.setDateListener(new MonitorDateBottomDialogFragment.OnDateSelectListener() {

            @Override
            public void onDateSelected(Date date) {
                // birthTimestamp is set before the future check, so a rejected future pick still
                // becomes the picker's next start, although babyInfo keeps its previous birthday.
                birthTimestamp = date.getTime();
                if (birthTimestamp > System.currentTimeMillis()) {
                    ToastUtils.showSafeToast(getString(R.string.baby_info_date_max_tip));
                    return;
                }
                String strTime = DateUtils.longToStringM(birthTimestamp);
                binding.tvBirthTime.setText(strTime);
                dialogFragment.dismiss();
                babyInfo.setBirthday(birthTimestamp);
                promptMissingInfo();
            }

            @Override
            public void cancel() {

            }
        });
    }

    public final void showGestationalWeekDialog() {
        GestationalWeekDialogFragment bottomDialogFragment = new GestationalWeekDialogFragment(pregnancyOfWeeks);
        bottomDialogFragment.show(getSupportFragmentManager(), "GestationalWeekDialogFragment");
        // Limits the selectable gestational age to 30–42 weeks.
        bottomDialogFragment.setWeekRange(30, 42);
        bottomDialogFragment.setCancelable(true);

        bottomDialogFragment.setDateListener(new GestationalWeekDialogFragment.DateSelectListener() {

            @Override
            public void onDateSelected(Date date, int Weeks, int day) {
                pregnancyOfWeeks = date.getTime();
                // Weeks is an offset from 30, so Weeks 8 and day 3 give "38+3".
                String gestationalWeeks = (30 + Weeks) + "+" + day;
                binding.tvBirthWeek.setText(gestationalWeeks);
                bottomDialogFragment.dismiss();
                babyInfo.setBirthWeeks(gestationalWeeks);
                promptMissingInfo();
            }

            @Override
            public void cancel() {

            }
        });

    }


    @SuppressLint("SetTextI18n")
    public final void showWeightDialog() {
        // Converts the stored hundredths to kilograms; an unset weight of 0 makes the ruler start
        // at 1.
        weightKg = (float) NumberUtils.div(babyInfo.getBirthWeight(), 100.0, 2);
        RulerDialogFragment bottomDialogFragment = new RulerDialogFragment("kg", 5, weightKg > 0 ? weightKg : 1);
        bottomDialogFragment.show(getSupportFragmentManager(), "RulerDialogFragment");

        bottomDialogFragment.setListener((value) -> {
            // Weights under 1 kg are rejected with a toast and the dialog stays open.
            if (value < 1) {
                ToastUtils.showSafeToast(getString(R.string.baby_weight_tip));
                return;
            }
            // Stored in hundredths of a kilogram, so 3.25 becomes 325.
            babyInfo.setBirthWeight(Math.round(value * 100));
            // Shows the ruler's value as it was chosen, while the bean keeps the rounded
            // hundredths.
            binding.tvWeight.setText(value + "kg");
            bottomDialogFragment.dismiss();
            promptMissingInfo();
        });
    }

    @Override
    public void onScreenSizeChanged(boolean orientation) {
        // True gives dp_100 left and right padding and false gives dp_20; the top padding is
        // always dp_30.
        int padding = orientation ? getResources().getDimensionPixelSize(R.dimen.dp_100) : getResources().getDimensionPixelSize(R.dimen.dp_20);
        LayoutUtils.setLayoutPadding(binding.rootLayout, padding, getResources().getDimensionPixelSize(R.dimen.dp_30), padding, 0);
    }

    @Override
    public void setupViews() {
        // Listeners are attached only for Graivd users, so the fields cannot be tapped for any
        // other user type.
        if (UserTypeHolder.getUserType() == UserTypeEnum.Graivd) {
            binding.llPic.setOnClickListener(this);
            binding.tvBoy.setOnClickListener(this);
            binding.tvGirl.setOnClickListener(this);
            binding.llBirthTime.setOnClickListener(this);
            binding.llBirthWeek.setOnClickListener(this);
            binding.llBirthWeight.setOnClickListener(this);
            binding.llName.setOnClickListener(this);
            binding.tvConfirm.setOnClickListener(this);
            binding.ivTips.setOnClickListener(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_info_layout;
    }

    @Override
    public void init() {
        // babyInfo must be resolved before the observers run, because each of them reads or
        // replaces it.
        initBabyInfo();

        viewModel.getBabyInfoLiveData().observe(this, new Observer<BabyInfoBean>() {
            @Override
            public void onChanged(BabyInfoBean babyInfoBean) {
                // The progress HUD is cleared on every emission, including a null one, which
                // leaves the page open.
                dismissProgressHud();
                if (babyInfoBean != null) {
                    babyInfo = babyInfoBean;
                    //保存宝宝信息
                    ConfigDataUtils.getInstance().setBabyInfo(babyInfo);
                    // The event carries the inverse of the routed stateFlag together with the
                    // saved bean.
                    EventBus.getDefault().post(new BabyInfoEvent(!stateFlag, babyInfoBean));
                    ToastUtils.showSafeToast(getString(R.string.tips_setting_success));
                    // The tallanor page is started before finish(), so it opens above the caller.
                    if (jump) {
                        navigateToTallanor();
                    }
                    // Reports success to a caller that started this page for a result.
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });

        viewModel.getDueDateLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                // Posted on any emission, without looking at the ResultBean's content.
                EventBus.getDefault().post(new SetDueDateEvent(true));
            }
        });


        viewModel.getUploadLiveData().observe(this, new Observer<UpLoadBean>() {
            @Override
            public void onChanged(UpLoadBean userInfoBean) {
                // Ignores upload results when there is no bean to attach them to or the upload
                // result is null.
                if (babyInfo == null || userInfoBean == null) {
                    return;
                }
                babyInfo.setAvatar(userInfoBean.getUrl());
                if (!TextUtils.isEmpty(babyInfo.getAvatar())) {
                    // The gender placeholder is shown while the remote avatar loads or if it
                    // fails.
                    ImageLoader.loadImage(babyInfo.getAvatar(), binding.ivPic, babyInfo.getGender() == 1 ? R.mipmap.icon_add_baby_pic_boy : R.mipmap.icon_add_baby_pic_girl);
                }
            }
        });

        // Errors only clear the HUD, so the page stays open with its data for another attempt.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String errorMsg, int errorCode) {
                dismissProgressHud();
            }
        });
    }

    public final void navigateToTallanor() {
        ARouter.getInstance().build("/multi/tallanor_activity").navigation();
    }


    @Override
    public String getPageTitle() {
        int titleResId = R.string.baby_info_title;
        if (UserTypeHolder.getUserType() == UserTypeEnum.Graivd) {
            // For Graivd users a record with no name or no positive birthday gets the
            // personal_baby_info title, and a filled record gets the setting title; every other
            // user type keeps baby_info_title.
            titleResId = babyInfo == null || TextUtils.isEmpty(babyInfo.getName()) || babyInfo.getBirthday() <= 0 ?
                    R.string.personal_baby_info : R.string.personal_baby_info_setting;
        }
        return getString(titleResId);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 101 is the camera capture, 102 is the crop result and 103 is the picture picker result;
        // only RESULT_OK is handled.
        if ((requestCode == 101 || requestCode == 103 || requestCode == 102) && resultCode == RESULT_OK) {

            switch (requestCode) {
                case 101:
                    ImageItem pictureItem = new ImageItem();
                    // photoFile is the file the camera wrote to through EXTRA_OUTPUT, restored by
                    // onRestoreInstanceState if the activity was recreated meanwhile.
                    pictureItem.name = photoFile.getName();
                    pictureItem.path = photoFile.getAbsolutePath();
                    // The crop page's result comes back here as 102, which then uploads the
                    // cropped file.
                    ARouter.getInstance().build("/picture/picture_crop_activity").withParcelable("PictureItem", pictureItem).navigation((Activity) context, 102);
                    break;
                case 102:
                case 103:
                    // Crop and picker results carry the chosen file in the "PictureFile" extra, so
                    // without data there is nothing to upload.
                    if (data == null) {
                        return;
                    }
                    /*获取图片*/
                    File file = (File) data.getSerializableExtra("PictureFile");
                    /*提交图片*/
                    viewModel.uploadAvatar(file);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            // Saves the camera target path, because the activity may be recreated while the camera
            // app is in the foreground.
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String path = savedInstanceState.getString("photoFile");
        if (path != null) {
            photoFile = new File(path);
        }
    }

    public final void showUploadPictureDialog() {
        UpLoadPictureBottomDialogFragment bottomDialogFragment = new UpLoadPictureBottomDialogFragment();
        bottomDialogFragment.show(getSupportFragmentManager(), "UpLoadPictureDialogFragment");

        bottomDialogFragment.setListener(new UpLoadPictureBottomDialogFragment.UploadPictureListener() {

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

    private void showPermissionDialog(String[] permissions, PermissionDialogFragment.PermissionListener listener) {
        // Logs the missing permissions, then shows an explanation dialog whose confirm starts the
        // system request.
        Logger.getInstance().info("暂无权限>>> " + Arrays.toString(permissions));
        PermissionDialogFragment fragment = new PermissionDialogFragment();
        fragment.show(getSupportFragmentManager(), "PermissionDialogFragment");
        fragment.setPermissions(permissions);
        fragment.setListener(listener);
    }

    /**
     * 检查相机权限
     */
    @AfterPermissionGranted(1)
    private void checkCameraPermissions() {
        String[] permissions;
        String tips;
        // Android 13 and later use READ_MEDIA_IMAGES; older versions need the external storage
        // read and write permissions instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
            };
            tips = getString(R.string.permission_camera_images);
        } else {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            tips = getString(R.string.permission_camera_pic);
        }

        // After request code 1 is granted, EasyPermissions runs this method again through
        // @AfterPermissionGranted(1), and this check then reaches takePhoto.
        if (EasyPermissions.hasPermissions(context, permissions)) {
            takePhoto();
        } else {
            String finalTips = tips;
            String[] finalPermissions = permissions;
            showPermissionDialog(permissions, new PermissionDialogFragment.PermissionListener() {
                @Override
                public void onConfirm() {
                    // Request code 1 must match the @AfterPermissionGranted value so that a grant
                    // re-runs checkCameraPermissions.
                    EasyPermissions.requestPermissions((Activity) context, finalTips, 1, finalPermissions);
                }
            });
        }
    }

    /**
     * 打开相机
     */
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Proceeds if any app handles the capture intent or a camera is reported present.
        if (intent.resolveActivity(getPackageManager()) != null || SystemUtils.isCameraExist(context)) {
            if (SystemUtils.existSDCard()) {
                // Only the directory is chosen here; createTimestampFile below replaces it with an
                // "IMG_…jpg" file inside that directory.
                photoFile = new File(Environment.getExternalStorageDirectory(), "/DCIM/camera/");
            } else {
                photoFile = getCacheDir();
            }
            photoFile = FileUtils.createTimestampFile(photoFile, "IMG_", ".jpg");
            if (photoFile != null) {
                // From Android N a content URI from FileProvider is required; the authority is the
                // package name plus ".generic.file.provider" and must match a declared provider.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".generic.file.provider", photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                } else {
                    Uri uri = Uri.fromFile(photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                }
            }
        }
        // When no target file could be created the camera is not started, because onActivityResult
        // needs photoFile for case 101.
        if (photoFile == null) {
            return;
        }
        // The capture result returns as request code 101.
        startActivityForResult(intent, 101);
    }

    public void openPicturePicker() {
        // The picker returns its chosen file as request code 103.
        ARouter.getInstance().build("/picture/picture_picker_activity").navigation((Activity) context, 103);
    }


    /**
     * Checks the same fields in the same order as promptMissingInfo, but shows a toast for the
     * first missing one instead of opening its dialog.
     */
    public final void submitBabyInfo() {
        if (babyInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(babyInfo.getName())) {
            ToastUtils.showSafeToast(getString(R.string.baby_name_hint));
            return;
        }
        if (babyInfo.getBirthday() == 0L) {
            ToastUtils.showSafeToast(getString(R.string.baby_birth_time_hint));
            return;
        }
        if (TextUtils.isEmpty(babyInfo.getBirthWeeks())) {
            ToastUtils.showSafeToast(getString(R.string.baby_week_hint));
            return;
        }
        if (babyInfo.getBirthWeight() == 0) {
            ToastUtils.showSafeToast(getString(R.string.baby_weight_hint));
            return;
        }
        // The HUD is cleared either by the babyInfoLiveData observer or by the error callback.
        showProgressHud();
        // 10 位时间戳为秒，转换为毫秒
        if ((babyInfo.getBirthday() + "").length() == 10) {
            // A 10-digit value is treated as seconds and converted to milliseconds, e.g.
            // 1234567890 becomes 1234567890000.
            babyInfo.setBirthday(babyInfo.getBirthday() * 1000);
        }
        babyInfo.setBabyType(0);
        // New records are saved with createBabyInfo and existing ones with updateBabyInfo; both
        // report to the same LiveData observer.
        if (isNewRecord) {
            viewModel.createBabyInfo(babyInfo);
        } else {
            viewModel.updateBabyInfo(babyInfo);
        }

        // Runs alongside the save request, using the birthday that has already been converted to
        // milliseconds.
        promptDueDate();


    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id; these views receive this listener only for Graivd
        // users.
        if (v.getId() == R.id.llPic) {
            showUploadPictureDialog();
        } else if (v.getId() == R.id.llName) {
            showNameDialog();
        } else if (v.getId() == R.id.tvBoy) {
            updateGenderSelection(1);
        } else if (v.getId() == R.id.tvGirl) {
            updateGenderSelection(0);
        } else if (v.getId() == R.id.llBirthTime) {
            showBirthDateDialog();
        } else if (v.getId() == R.id.llBirthWeek) {
            showGestationalWeekDialog();
        } else if (v.getId() == R.id.llBirthWeight) {
            showWeightDialog();
        } else if (v.getId() == R.id.tvConfirm) {
            submitBabyInfo();
        } else if (v.getId() == R.id.ivTips) {
            // Shows a popup with the birth week explanation, anchored to the tapped icon.
            TipPopup babyTips = new TipPopup(context, Collections.singletonList(getResources().getString(R.string.personal_birth_week_tip)));
            babyTips.show(v);
        }
    }
}

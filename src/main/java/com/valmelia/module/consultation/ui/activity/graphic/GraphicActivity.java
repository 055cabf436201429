/*
 * Screen for booking a picture-and-text consultation with a doctor: it collects the patient,
 * whether they have already seen a doctor, a written description, case photos, an optional coupon
 * and agreement to the terms. The pictures list is shared state: real photos first and the add
 * cell last, with the grid adapter redrawn from it after each change. The submit button validates
 * the inputs and then calls uploadPictures. That method uploads one pending photo through
 * ActivityHandler and the view model; the upload-result observer marks it done and calls
 * uploadPictures again. Once no photo is pending, submitAppointment posts the order, and the
 * pay-info observer opens the next order screen and finishes this one.
 */
package com.valmelia.module.consultation.ui.activity.graphic;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.im.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.valmelia.library.im.uikit.common.media.model.GLImage;
import com.valmelia.library.model.model.bean.AddUserBean;
import com.valmelia.library.model.model.bean.CouponBean;
import com.valmelia.library.model.model.bean.DoctorInfoBean;
import com.valmelia.library.model.model.bean.DoctorSchedulesBean;
import com.valmelia.library.model.model.bean.PictureBean;
import com.valmelia.library.model.model.bean.PriceBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.body.DoctorAppointmentBody;
import com.valmelia.library.model.model.event.AppointmentEvent;
import com.valmelia.library.model.model.pay.PayInfoBean;
import com.valmelia.module.mine.ui.adapter.PictureSelectAdapter;
import com.valmelia.library.widget.ui.dialog.PictureSeeBottomDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.consultation.R;
import com.valmelia.module.consultation.databinding.ActivityGraphicLayoutBinding;
import com.valmelia.module.consultation.ui.dialog.AddUserInfoDialogFragment;
import com.valmelia.module.media.ui.dialog.VoiceDialogFragment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import com.valmelia.library.im.uikit.common.media.imagepicker.PickerOptions;

import pub.devrel.easypermissions.AfterPermissionGranted;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import pub.devrel.easypermissions.EasyPermissions;

import url.PathNormalizer;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import image.ImageLoader;

import org.jetbrains.annotations.NotNull;

import com.valmelia.library.im.uikit.common.media.imagepicker.ImagePickerLauncher;

/**
 * 图文咨询
 */
@Route(path = "/inquiry/graphic_activity")
public class GraphicActivity extends BaseActivity<GraphicViewModel, ActivityGraphicLayoutBinding> implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * 图片上传消息
     */
    public static final int MSG_UPLOAD = 2;
    public static final int REQUEST_CODE_AUDIO = 16;
    /**
     * 是否勾选协议
     */
    public boolean agreementChecked;

    /**
     * 是否使用咨询抵扣劵
     */
    public boolean useCoupon;

    /**
     * 选择图片事件
     **/
    public PictureSelectAdapter pictureAdapter;

    /**
     * Code last used to launch the image picker; onActivityResult compares against it to route the
     * result to handlePickerResult.
     */
    public int pickerRequestCode;

    /**
     * Added to 1 and shifted left by 8 in makeRequestCode. No code here assigns it, so it stays 0.
     */
    public transient int requestCodeBase;

    /**
     * 选择的就诊人Model
     ***/
    public AddUserBean addUser;

    /**
     * 是否选择就诊人
     **/
    public boolean choosingUser;

    /**
     * 优惠券Model
     **/
    public CouponBean coupon;

    /**
     * 图文咨询服务包Model
     **/
    @Autowired(name = "PriceInfo")
    public PriceBean priceInfo;

    /**
     * 图文问诊时间Model
     **/
    @Autowired(name = "Model")
    public DoctorSchedulesBean schedule;

    /**
     * 医生信息Model
     **/
    @Autowired(name = "DoctorInfo")
    public DoctorInfoBean doctorInfo;

    /**
     * 病历资料 9张
     **/
    public List<PictureBean> pictures = new ArrayList<>();

    /**
     * 添加图片
     **/
    public PictureBean addPlaceholder = new PictureBean();

    /**
     * Request code for the patient-choice screen; 100 differs from the picker code (260 while the
     * base is 0), so onActivityResult can tell them apart.
     */
    public int choiceUserRequestCode = 100;

    /**
     * -1 means no choice made, 1 the "yes" option and 0 the "no" option; submission is refused
     * while it is -1.
     */
    public int hospitalVisitState = -1;

    /**
     * 开启权限
     **/
    public String[] audioPermissions = {Manifest.permission.RECORD_AUDIO};

    /**
     * Created in init before any upload can start, and cleared in onDestroy.
     */
    public ActivityHandler handler;

    @Override
    public void loadData() {
        //获取就诊人信息
        showProgressHud();
        // The observer on getAddUsers hides this progress HUD when the list arrives.
        viewModel.loadAddUsers();

        //获取优惠券
        viewModel.loadCoupons();

        // Fills the doctor header and the consultation time from the routed extras.
        showDoctorInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_graphic_layout;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.inquire_graphic_consultation);
    }

    @Override
    public void setupViews() {
        // Every clickable view shares this activity as its listener; onClick tells them apart by
        // view id.
        binding.ivSelect.setOnClickListener(this);
        binding.llUserInfo.setOnClickListener(this);
        binding.llTicket.setOnClickListener(this);
        binding.tvAgainYes.setOnClickListener(this);
        binding.tvAgainNo.setOnClickListener(this);
        binding.btnConsultation.setOnClickListener(this);
        binding.tvAgreement2.setOnClickListener(this);
        binding.tvVoice.setOnClickListener(this);
    }

    /**
     * 处理图片上传消息
     ***/
    public static class ActivityHandler extends Handler {
        /**
         * A weak reference, so a message handled after the activity is collected is dropped
         * instead of keeping the activity alive.
         */
        public WeakReference<GraphicActivity> activityRef;

        public ActivityHandler(GraphicActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            GraphicActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // arg1 is the index into pictures, and obj is the file at that entry's path.
            if (msg.what == MSG_UPLOAD) {
                if (msg.obj instanceof File) {
                    LogUtil.e("上传>>>" + activity.pictures.get(msg.arg1).getUrl());
                    // The file's path is passed as the name; the upload-result observer later
                    // finds the picture by matching the returned name against these paths.
                    activity.viewModel.uploadImage((File) msg.obj, activity.pictures.get(msg.arg1).getUrl());
                }
            }
        }
    }

    /**
     * 功能: 生成requestCode
     *
     * @param requestCode 转换前的 requestCode(低八位有效)
     * @return 转换后的 requestCode
     */
    public int makeRequestCode(int requestCode) {
        // Rejects codes above 255: for example 256 & ~0xff is nonzero, so it throws.
        if ((requestCode & (~0xff)) != 0) {
            throw new IllegalArgumentException("Can only use lower 8 bits for requestCode");
        }
        // The base goes in the upper bits and the code in the low byte. With requestCodeBase 0 and
        // code 4: (0 + 1) << 8 = 256, plus 4 gives 260.
        return ((requestCodeBase + 1) << 8) + (requestCode & 0xff);
    }

    /**
     * 功能: 协议勾选按钮点击事件
     */
    private void toggleAgreement() {
        agreementChecked = !agreementChecked;
        binding.ivSelect.setImageResource(agreementChecked ? R.mipmap.icon_select_yes_pink : R.mipmap.icon_select_no);
    }

    /**
     * 权限回调成功
     *
     * @param requestCode
     * @param perms       请求成功的权限组
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull @NotNull List<String> perms) {

    }

    /**
     * 权限回调拒绝
     *
     * @param requestCode
     * @param perms       请求失败的权限组
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> perms) {
        // Any denial, including of the microphone permission, opens a dialog pointing the user to
        // settings with the audio permission text.
        showSettingsDialog(this.getString(R.string.permission_audio));
    }

    @AfterPermissionGranted(REQUEST_CODE_AUDIO)
    private void voice() {
        // Throws at once if the base activity's context is still null, rather than inside the
        // permission check.
        Objects.requireNonNull(context);
        if (!EasyPermissions.hasPermissions(this.context, audioPermissions)) {
            // EasyPermissions shows the rationale and asks; once granted, the
            // @AfterPermissionGranted(16) annotation makes it call voice() again, which then
            // reaches showVoiceDialog.
            EasyPermissions.requestPermissions(this, getString(R.string.permission_audio), REQUEST_CODE_AUDIO, audioPermissions);
        } else {
            showVoiceDialog();
        }
    }

    /**
     * 功能: 就医后按钮点击事件
     */
    public final void setHospitalVisitState(int state) {
        // The stored state is what submitAppointment sends. Passing -1 puts both options in the
        // grey, unselected style.
        this.hospitalVisitState = state;
        binding.tvAgainYes.setTextColor(getResources().getColor(state == 1 ? R.color.color_333333 : R.color.color_666666));
        binding.tvAgainNo.setTextColor(getResources().getColor(state == 0 ? R.color.color_333333 : R.color.color_666666));
        binding.tvAgainYes.setCompoundDrawablesWithIntrinsicBounds(
                state == 1 ? R.mipmap.icon_graphic_select : R.mipmap.icon_graphic_unselect, 0, 0, 0);
        binding.tvAgainNo.setCompoundDrawablesWithIntrinsicBounds(
                state == 0 ? R.mipmap.icon_graphic_select : R.mipmap.icon_graphic_unselect, 0, 0, 0);
    }

    /**
     * 功能: 显示医生信息
     */
    public final void showDoctorInfo() {
        if (doctorInfo != null) {
            binding.tvName.setText(doctorInfo.getName());
            binding.tvTitle.setText(doctorInfo.getTitle());
            // Gender 1 gets the male placeholder avatar; any other value gets the female one.
            ImageLoader.loadImage(doctorInfo.getAvatar(), binding.ivPic, doctorInfo.getGender() == 1 ? R.mipmap.icon_doctor_man : R.mipmap.icon_doctor_woman);
        }
        // Called even when doctorInfo is null, because the time comes from schedule, not from the
        // doctor.
        showConsultationTime();
    }

    /**
     * 功能: 图文时间
     */
    public final void showConsultationTime() {
        if (schedule != null) {
            String date = DateUtils.longToString(schedule.getStartDateTime(), "yyyy-MM-dd") + " ";
            String weekDay = date + DateUtils.longToString(schedule.getStartDateTime(), "H:mm");
            String add = weekDay + "~";
            // Builds a string such as "yyyy-MM-dd H:mm~H:mm": the start date and time, then the
            // end time only. This assumes start and end fall on the same day.
            String endWeekDay = add + DateUtils.longToString(schedule.getEndDateTime(), "H:mm");
            String highlightText = "<font color='#666666'>" + getString(R.string.inquire_graphic_tip1) + "</font>" +
                    "<font color='#FF85A8'>" + endWeekDay + "</font>" +
                    "<font color='#666666'>" + getString(R.string.inquire_graphic_tip2) + "</font>";
            // The font tags colour the time range pink between the two grey tip strings.
            Spanned spanned = Html.fromHtml(highlightText);
            binding.tvTip.setText(spanned);
        }
    }

    /**
     * 功能: 设置图片选择器
     */
    public final void setupPictureGrid() {
        pictureAdapter = new PictureSelectAdapter(context);
        // Grid of four columns; the add cell is appended last, after the listener is in place, so
        // an empty list still shows the add button.
        pictureAdapter.setPlaceholder(0, R.drawable.shape_line_gray_3_bg);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setAdapter(pictureAdapter);
        pictureAdapter.setListener(new PictureSelectAdapter.PictureActionListener() {
            @Override
            public void onAdd(int position) {
                openImagePicker();
            }

            @Override
            public void onDelete(int position) {
                removePictureAt(position);
            }

            @Override
            public void onPreview(String[] urls, int position) {
                // Arrays.asList gives a fixed-size view over the adapter's array, which is then
                // handed to the viewer.
                List<String> list = Arrays.asList(urls);
                showPictureViewer(list, position);
            }
        });
        pictures.add(addPlaceholder);
        pictureAdapter.setData(pictures);
    }


    /**
     * 功能: 打开问诊协议
     */
    public final void openAgreement() {
        // The agreement page lives under the base URL from PathNormalizer and opens in the shared
        // web-view route.
        String url = PathNormalizer.getBaseUrl() + "/agreement/ask-doctor.html";
        ARouter.getInstance().build("/widget/web_view_activity")
                .withString("WebViewUrl", url)
                .withString("WebViewTitle", getResources().getString(R.string.inquire_agreement_title))
                .navigation();
    }

    /**
     * 功能: 选择就诊人
     */
    public final void chooseUser() {
        // Set before either branch so that the next add-user load, including the reload after the
        // dialog submits, marks the first user as chosen and shows them.
        choosingUser = true;
        if (addUser != null) {
            // With a known patient, opens the choice list for a result; onActivityResult handles
            // it under choiceUserRequestCode.
            ARouter.getInstance().build("/inquiry/choice_user_activity").withSerializable("Model", addUser).navigation((Activity) context, choiceUserRequestCode);
        } else {
            AddUserInfoDialogFragment userInfoFragment = new AddUserInfoDialogFragment();
            userInfoFragment.show(getSupportFragmentManager(), "AddUserInfoDialogFragment");
            userInfoFragment.setUserInfoListener(new AddUserInfoDialogFragment.OnUserInfoListener() {
                @Override
                public void onSubmit(AddUserBean addUserBean) {
                    showProgressHud();
                    // The result observer reloads the patients once this finishes, and that
                    // reload's observer then shows the new patient.
                    viewModel.submitAddUser(addUserBean);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * 功能: 显示使用优惠券
     */
    public final void showCouponTip() {
        // Puts the coupon's time length into the warning text, falling back to 0 when no coupon is
        // held.
        String content = String.format(getResources().getString(R.string.inquire_consultation_ticket_tip),
                coupon != null ? coupon.getTimeLong() : 0);
        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                content, getString(R.string.confirm2_text), getString(R.string.tips_i_think));
        dialogFragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                // Confirming the mismatch warning continues the same upload-then-submit chain as
                // the submit button.
                uploadPictures();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 功能: 选择照片
     */
    public final void openImagePicker() {
        // Recomputed on every open, giving 260 while requestCodeBase stays 0.
        pickerRequestCode = makeRequestCode(4);
        ImagePickerOption option = PickerOptions.defaultOption()
                .setMultiMode(true)
                .setPickType(ImagePickerOption.PickType.Image)
                .setShowCamera(true)
                .setCrop(false)
                .setConfirmText(getString(R.string.confirm_text))
                .setSelectMax(9 - pictures.size());
        ImagePickerLauncher.pickImage(this, pickerRequestCode, option);
    }

    /**
     * 移除照片
     */
    public final void removePictureAt(int pos) {
        // Ignores positions past the end and calls made before setupPictureGrid created the
        // adapter.
        if (pictureAdapter == null || pictures == null || pictures.size() <= pos)
            return;
        pictures.remove(pos);
        // Removing a photo from a full grid brings back the add cell, which addPicturesFromResult
        // drops when the grid fills.
        if (!pictures.contains(addPlaceholder)) {
            pictures.add(addPlaceholder);
        }
        pictureAdapter.setData(pictures);
        // The hint shows only when the list holds just the add cell, that is, no photos.
        binding.addPicTip.setVisibility(pictures.size() > 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void init() {
        // Must exist before uploadPictures runs, since that method calls the handler directly.
        handler = new ActivityHandler(this);
        //加载就诊人返回结果
        viewModel.getAddUsers().observe(this, list -> {
            dismissProgressHud();
            if (list != null && list.size() > 0) {
                addUser = list.get(0);
                // The first patient is stored as the default, but it is displayed and marked
                // chosen only after the user has tapped the patient row. Until then, submitting is
                // refused.
                if (choosingUser) {
                    addUser.setChoice(true);
                    showUserInfo(addUser);
                }

            }
        });

        //结果回调，重新加载就诊人
        viewModel.getResult().observe(this, resultBean -> {
            dismissProgressHud();
            // Any result from submitAddUser triggers a fresh patient load, which drives the
            // observer above.
            viewModel.loadAddUsers();
        });

        //图片上传结果
        viewModel.getUploadData().observe(this, new Observer<UpLoadBean>() {
            @Override
            public void onChanged(UpLoadBean upLoadBean) {
                if (upLoadBean != null) {
                    LogUtil.e("上传成功！ " + ">>> showUrl：" + upLoadBean.getShowUrl());
                    for (int i = 0; i < pictures.size(); i++) {
                        // Matches the first picture that has this path and is not yet uploaded, so
                        // two entries with the same path are marked one per result.
                        if (!TextUtils.isEmpty(upLoadBean.getName()) && upLoadBean.getName().equals(pictures.get(i).getUrl())
                                && !pictures.get(i).isUpload()) {
                            pictures.get(i).setShortUrl(upLoadBean.getShortUrl());
                            pictures.get(i).setShowUrl(upLoadBean.getShowUrl());
                            pictures.get(i).setUpload(true);
                            // With three photos plus the add cell (size 4), the last photo sits at
                            // index 2 = size - 2, so finishing it hides the HUD.
                            if ((pictures.size() == 8 && i == 8) || i == (pictures.size() - 2)) {
                                dismissProgressHud();
                            }
                            break;
                        }
                    }
                    // Continues the chain: the next pending photo is sent, or submitAppointment
                    // runs once none remain.
                    uploadPictures();
                }
            }
        });

        //图文咨询下单结果回调
        viewModel.getPayInfo().observe(this, payInfoBean -> {
            dismissProgressHud();
            if (payInfoBean != null) {
                //发送预约事件
                EventBus.getDefault().post(new AppointmentEvent(true));
                if (useCoupon) {
                    PayInfoBean _payInfoBean = new PayInfoBean();
                    // Goods type 4 and State 4 tell the pay-result screen which kind of order
                    // succeeded. This path skips the payment confirmation.
                    _payInfoBean.setGoodsType(4);
                    _payInfoBean.setSuccess(true);
                    // 使用抵扣券时直接进入支付结果页
                    ARouter.getInstance().build("/order/confirm_pay_result_activity")
                            .withSerializable("PayInfoBean", _payInfoBean)
                            .withInt("State", 4).navigation();
                } else {
                    // Without a coupon the user goes on to pay, with the price package and
                    // schedule passed along.
                    ARouter.getInstance().build("/order/confirm_order_activity")
                            .withSerializable("PayInfoBean", payInfoBean)
                            .withSerializable("PriceInfo", priceInfo)
                            .withSerializable("Model", schedule)
                            .withString("TitleText", getString(R.string.order_my_order_pay_order_text)).navigation();
                }
                // Runs on both branches, so this screen leaves the back stack once an order
                // exists.
                finish();
            }
        });

        //优惠券数量返回结果
        viewModel.getCoupons().observe(this, couponBeans -> {
            dismissProgressHud();
            updateCoupons(couponBeans);
        });

        viewModel.registerCallback((msg, code) -> {
            dismissProgressHud();
            // For error code 11003, shows a toast for each picture that has a local path but no
            // short URL, numbered from 1; the first picture gives "1".
            if (code == 11003) {
                for (int i = 0; i < pictures.size(); i++) {
                    if (!TextUtils.isEmpty(pictures.get(i).getUrl()) && TextUtils.isEmpty(pictures.get(i).getShortUrl())) {
                        ToastUtils.showSafeToast(getString(R.string.personal_add_medical_history_error, i + 1));
                    }
                }
            }
        });
        // Runs after the observers are registered; it appends the add cell to pictures.
        setupPictureGrid();
    }

    /**
     * 功能: 显示图片预览
     */
    public final void showPictureViewer(List<String> list, int index) {
        // Passes the URL list and the tapped index so the viewer opens on that picture.
        PictureSeeBottomDialogFragment dialogFragment = new PictureSeeBottomDialogFragment(list, index, true, true);
        dialogFragment.show(getSupportFragmentManager(),"PictureSeeDialogFragment");
    }

    /**
     * 功能: 语音转文字弹窗
     */
    public final void showVoiceDialog() {
        VoiceDialogFragment voiceDialogFragment = new VoiceDialogFragment();
        voiceDialogFragment.show(getSupportFragmentManager(), "VoiceDialogFragment");
        voiceDialogFragment.setResultCallback(new VoiceDialogFragment.ResultCallback() {
            @Override
            public void onResult(String text) {
                // New text is appended to what is already typed, rather than replacing it.
                binding.etInput.setText(!TextUtils.isEmpty(binding.etInput.getText()) ? (binding.etInput.getText() + text) :
                        text);

                // 尝试安全地设置光标位置
                try {
                    // Moves the cursor to the end of the combined text. Any exception is caught
                    // and printed, so a failure does not crash the dialog callback.
                    binding.etInput.setSelection(binding.etInput.length());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 功能: 上传图片
     */
    public final void uploadPictures() {
        //判断图片上传是否完成
        boolean isUpdateSuccess = true;
        if (pictures != null) {
            for (int i = 0; i < pictures.size(); i++) {
                // Entries with an empty path are skipped, and the loop stops at the first pending
                // photo, so photos upload one at a time in list order.
                if (!pictures.get(i).isUpload() && !TextUtils.isEmpty(pictures.get(i).getUrl())) {
                    isUpdateSuccess = false;
                    File file = new File(pictures.get(i).getUrl());
                    if (file.exists()) {
                        // The HUD shown here is hidden by the upload observer when the last
                        // photo's result arrives, or by the error callback.
                        showProgressHud();
                        Message message = new Message();
                        message.what = MSG_UPLOAD;
                        message.obj = file;
                        message.arg1 = i;
                        // Called directly instead of posted, so the upload request starts
                        // synchronously on this thread.
                        handler.handleMessage(message);
                    }
                    break;
                }
            }
        }
        // Still true when every photo has a short URL or there are no photos, so the order goes
        // out at once.
        if (isUpdateSuccess) {
            submitAppointment();
        }
    }

    /**
     * 更新优惠券数量
     */
    @SuppressLint("SetTextI18n")
    public final void updateCoupons(List<CouponBean> couponList) {
        if (couponList != null) {
            // Cleared first so that a list with nothing left drops any earlier coupon.
            coupon = null;
            for (int i = 0; i < couponList.size(); i++) {
                // Takes the first coupon with uses left and stores the remainder. With quantity 5
                // and 2 used, the number is 3.
                if (couponList.get(i).getQuantity() - couponList.get(i).getUsedQuantity() > 0) {
                    coupon = couponList.get(i);
                    coupon.setNumber(couponList.get(i).getQuantity() - couponList.get(i).getUsedQuantity());
                    break;
                }
            }
            if (coupon != null) {
                binding.llTicket.setVisibility(View.VISIBLE);
                binding.tvConsultationTicket.setText(coupon.getName());
                // Shows the remaining count in brackets, for example the surplus label, then 3,
                // then the times label.
                binding.tvResidue.setText("(" + getString(R.string.inquire_surplus) + coupon.getNumber() + getString(R.string.times) + ")");
            } else {
                binding.llTicket.setVisibility(View.GONE);
            }
        }
        if (coupon != null )
            toggleCoupon();
    }

    /**
     * 使用/取消 优惠券按钮点击事件
     */
    public final void toggleCoupon() {
        useCoupon = !useCoupon;
        // Resource 0 clears the check image.
        binding.ivTicketCheck.setImageResource(useCoupon ? R.mipmap.icon_check_ok_fill : 0);
    }

    /**
     * 显示就诊人信息
     */
    public final void showUserInfo(AddUserBean userBean) {
        if (userBean != null) {
            addUser = userBean;
            binding.tvAddUser.setVisibility(View.GONE);
            binding.layoutUser.setVisibility(View.VISIBLE);
            String userSex = getString(userBean.getSex() == 1 ? R.string.personal_info_content_man : R.string.personal_info_content_woman);
            String userInfo = addUser.getName() + "，" + userSex + "，" + addUser.getAge() + getString(R.string.time_years_old);
            binding.tvUserInfo.setText(userInfo);
            // Choosing a different patient resets the visit answer, so it must be picked again
            // before submitting.
            hospitalVisitState = -1;
            setHospitalVisitState(hospitalVisitState);
        }
    }

    /**
     * 提交订单
     */
    public final void submitAppointment() {
        //就诊记录
        StringBuilder content = new StringBuilder();
        // Joins the short URLs of uploaded pictures with a comma before each but the first (the
        // last index is the add cell, which is never uploaded).
        for (int i = 0; i < pictures.size(); i++) {
            if (pictures.get(i).isUpload()) {
                if (content.length() == 0) {
                    content.append(pictures.get(i).getShortUrl());
                } else {
                    // Shortened URLs "a" and "b" give "a,b"; with none uploaded the builder stays
                    // empty and "" is sent.
                    content.append(",").append(pictures.get(i).getShortUrl());
                }
            }
        }

        DoctorAppointmentBody appointmentBody = new DoctorAppointmentBody();
        // addUser is non-null here because onClick returns early when no patient is chosen.
        appointmentBody.setAskUserId(addUser.getId());
        appointmentBody.setContent(binding.etInput.getText().toString());
        appointmentBody.setFiles(TextUtils.isEmpty(content) ? "" : content.toString());
        appointmentBody.setHospitalVisitState(hospitalVisitState);

        if (schedule != null)
            appointmentBody.setWorkScheduleId(schedule.getWorkScheduleId());
        // The coupon id is sent only when the coupon is switched on and still has uses left.
        if (useCoupon && coupon != null && coupon.getNumber() > 0)
            appointmentBody.setCouponId(coupon.getId());
        showProgressHud();
        viewModel.createAppointment(appointmentBody);
    }

    @Override
    public void onClick(View view) {
        //选择协议
        if (view.getId() == R.id.ivSelect) {
            toggleAgreement();
            //开启协议WebView
        } else if (view.getId() == R.id.tvAgreement2) {
            openAgreement();
            //选择就诊人
        } else if (view.getId() == R.id.llUserInfo) {
            chooseUser();
            //使用优惠券
        } else if (view.getId() == R.id.llTicket) {
            toggleCoupon();
            //语音转文字
        } else if (view.getId() == R.id.tvVoice) {
            voice();
        } else if (view.getId() == R.id.tvAgainYes) {
            setHospitalVisitState(1);
        } else if (view.getId() == R.id.tvAgainNo) {
            setHospitalVisitState(0);
        } else if (view.getId() == R.id.btnConsultation) {
            //提交初复诊
            if (addUser == null || !addUser.isChoice()) {
                ToastUtils.showSafeToast(getString(R.string.inquire_please_setting_user_info));
                return;
            }
            if (hospitalVisitState == -1) {
                ToastUtils.showSafeToast(getString(R.string.inquire_again_tip));
                return;
            }

            //发起问诊
            if (TextUtils.isEmpty(binding.etInput.getText().toString().trim())) {
                ToastUtils.showSafeToast(getString(R.string.inquire_please_edit_disease));
                return;
            }
            if (!agreementChecked) {
                ToastUtils.showSafeToast(getString(R.string.inquire_agreement_tip));
                return;
            }

            //判断抵扣券时长是否和询问服务时长是否一致
            if (useCoupon && coupon != null && priceInfo != null) {
                // A coupon whose minutes differ from the package minutes needs confirmation in a
                // dialog before upload.
                if (coupon.getTimeLong() != priceInfo.getMinute()) {
                    //弹窗提示
                    showCouponTip();
                    return;
                }
            }
            uploadPictures();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from either screen are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == pickerRequestCode) {
            handlePickerResult(data);
        } else if (requestCode == choiceUserRequestCode) {
            //已经选择了就诊人则更新当前就诊人信息
            if (data != null && data.getSerializableExtra("Model") != null) {
                AddUserBean choiceUser = (AddUserBean) data.getSerializableExtra("Model");
                // Refreshes only when the chosen patient differs by id, or the current one was
                // never marked chosen.
                if (addUser != null && choiceUser != null && (addUser.getId() != choiceUser.getId() || !addUser.isChoice())) {
                    showUserInfo(choiceUser);
                }
            }
        }
    }

    /**
     * 图文咨询，图片库返回
     **/
    public final void handlePickerResult(Intent data) {
        if (data == null) {
            ToastUtils.showSafeToast(getString(R.string.picker_image_error));
            return;
        }

        // The picker returns its picks as a serializable list under this key. A null intent or
        // list gets the same error toast.
        ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra(
                "extra_result_items");
        if (images == null) {
            ToastUtils.showSafeToast(getString(R.string.picker_image_error));
            return;
        }
        addPicturesFromResult(images);
    }

    /**
     * 添加图片信息
     */
    public final void addPicturesFromResult(ArrayList<GLImage> images) {
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                // New photos are appended after the add cell, which is moved back to the end
                // below.
                pictures.add(new PictureBean(images.get(i).getPath()));
            }
        }

        if (pictures != null) {
            // This size counts the add cell. When it reaches 9, the cell is removed and the grid
            // holds eight photos with no add button.
            if (pictures.size() == 9) {
                pictures.remove(addPlaceholder);
            } else {
                // Removing and re-appending moves the add cell from the middle to the end.
                pictures.remove(addPlaceholder);
                if (!pictures.contains(addPlaceholder)) {
                    pictures.add(addPlaceholder);
                }
            }
            if (pictureAdapter != null)
                pictureAdapter.setData(pictures);
            binding.addPicTip.setVisibility(pictures.size() > 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Null removes every pending message and callback, and clearing the field drops the
            // handler.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * EasyPermissions 处理权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-invokes the annotated voice() when granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}

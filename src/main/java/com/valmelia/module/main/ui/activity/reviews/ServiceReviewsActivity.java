/*
 * Lets the user rate a service with one to five stars, write a review (optionally prefilled from a
 * server template), toggle anonymity and attach up to three pictures. Submitting is a chain:
 * onClick calls uploadNextPicture, which uploads the first pending picture; the upload observer
 * marks that picture uploaded and calls uploadNextPicture again, until none remain and
 * submitReviews sends a ReviewsSaveBody. The pictures list is shared by the grid adapter, the
 * picker and the upload chain, and it holds addButtonPicture as the add tile. Save success posts
 * ServiceReviewsEvent, opens the review content screen with the same Id and finishes.
 */
package com.valmelia.module.main.ui.activity.reviews;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.im.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.valmelia.library.im.uikit.common.media.model.GLImage;
import com.valmelia.library.model.model.bean.PictureBean;
import com.valmelia.library.model.model.bean.ServiceReviewsHelpBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.body.ReviewsSaveBody;
import com.valmelia.library.model.model.event.ServiceReviewsEvent;
import com.valmelia.library.widget.ui.dialog.PictureSeeBottomDialogFragment;
import com.valmelia.library.widget.ui.dialog.TipsDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.main.R;
import com.valmelia.module.main.databinding.ActivityServiceReviewsLayoutBinding;
import com.valmelia.module.main.ui.adapter.ReviewsPictureAdapter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.valmelia.library.im.uikit.common.media.imagepicker.PickerOptions;

import com.valmelia.library.im.uikit.common.media.imagepicker.ImagePickerLauncher;

import app.callback.ErrorCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

/**
 * @description : 服务评价
 * @package : com.valmelia.module.main.ui.activity.reviews
 */
@Route(path = "/main/service_reviews_activity")
public class ServiceReviewsActivity extends BaseActivity<ServiceReviewsViewModel, ActivityServiceReviewsLayoutBinding> implements View.OnClickListener {
    //选取图片的RequestCode
    public int pickRequestCode;
    /**
     * Set from the "Id" extra by the router injector. It identifies the reviewed item in the saved
     * body and is passed on to the content screen after saving.
     */
    @Autowired(name = "Id")
    public int dataId;
    /**
     * Current rating, 0 until a star is tapped. Both submit and review help refuse to proceed
     * while it is 0.
     */
    public int starCount;
    /**
     * Sent as anonymousState 1 when true and 0 when false.
     */
    public boolean anonymous;
    /**
     * Template id from the last non-empty help response, sent with the review. It stays 0 if help
     * was never used.
     */
    public int templateId;
    //评价图片集合
    public List<PictureBean> pictures = new ArrayList<>();
    /**
     * Sentinel entry kept in pictures so the grid shows an add tile. It is moved to the end after
     * each pick and dropped once three real pictures are present.
     */
    public PictureBean addButtonPicture = new PictureBean();
    //选图时的请求码
    public transient int requestCodeIndex = 0;
    public ReviewsPictureAdapter pictureAdapter;
    //发送消息的Handler对象
    public ReviewsHandler handler;
    //最多图片数量
    public static final int MAX_PICTURE_COUNT = 3;
    //最大图片大小
    public static final long MAX_PICTURE_SIZE = 10 * 1024 * 1024L;
    /**
     * Message codes handled by ReviewsHandler. MSG_UPLOAD_PICTURE carries the File in obj and the
     * index into pictures in arg1.
     */
    public static final int MSG_REFRESH_PICTURES = 1;
    public static final int MSG_UPLOAD_PICTURE = 2;

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_reviews_layout;
    }


    @Override
    public void init() {
        setLayoutBackground(R.mipmap.bg_service_reviews);
        // Created before anything can send it a message, since addPictures and uploadNextPicture
        // call it directly.
        handler = new ReviewsHandler(this);
        initPictureGrid();
        // With the defaults (0 stars, not anonymous) this shows every star unselected and hides
        // the level label.
        setStarRating(starCount);
        setAnonymous(anonymous);
        updateContentCount(0);
        viewModel.getSaveResult().observe(this, new Observer<ReviewsSaveBody>() {
            @Override
            public void onChanged(ReviewsSaveBody reviewsSaveBody) {
                dismissProgressHud();
                ToastUtils.showSafeToast(getResources().getString(R.string.tips_operation_successful));
                //发布点评事件
                EventBus.getDefault().post(new ServiceReviewsEvent(true));
                //进入点评详情
                ARouter.getInstance().build("/main/service_reviews_content_activity")
                        .withInt("Id", dataId)
                        .navigation();
                finish();
            }
        });
        viewModel.getUploadResult().observe(this, new Observer<UpLoadBean>() {
            @Override
            public void onChanged(UpLoadBean upLoadBean) {
                // A null value stops here, so nothing further is uploaded or submitted.
                if (upLoadBean != null) {
                    LogUtil.e("上传成功！ >>> showUrl：" + upLoadBean.getShowUrl());

                    for (int i = 0; i < pictures.size(); i++) {
                        // The response name is compared with each picture's local path, which is
                        // the filename given to uploadPicture. Only the first matching entry that
                        // is not yet uploaded is updated, so duplicate paths are marked one per
                        // response.
                        if (!TextUtils.isEmpty(upLoadBean.getName()) && upLoadBean.getName().equals(pictures.get(i).getUrl())
                                && !pictures.get(i).isUpload()) {
                            //图片状态更新
                            pictures.get(i).setShortUrl(upLoadBean.getShortUrl());
                            pictures.get(i).setShowUrl(upLoadBean.getShowUrl());
                            pictures.get(i).setUpload(true);
                            break;
                        }
                    }

                    // Continues the chain: it uploads the next pending picture, or submits when
                    // none are left.
                    uploadNextPicture();
                }
            }
        });
        viewModel.getHelpResult().observe(this, new Observer<ServiceReviewsHelpBean>() {
            @Override
            public void onChanged(ServiceReviewsHelpBean serviceReviewsHelpBean) {
                dismissProgressHud();
                // An empty help text is ignored, leaving the user's input and templateId as they
                // were.
                if (serviceReviewsHelpBean != null && !TextUtils.isEmpty(serviceReviewsHelpBean.getContent())) {
                    templateId = serviceReviewsHelpBean.getTemplateId();
                    binding.etInput.setText(serviceReviewsHelpBean.getContent());
                    // Places the cursor at the end of the inserted text.
                    binding.etInput.setSelection(serviceReviewsHelpBean.getContent().length());
                }
            }
        });
        // An error only hides the progress indicator, which ends the chain. Tapping submit again
        // resumes with the pictures that are not yet uploaded, since uploaded ones are skipped.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String message, int code) {
                dismissProgressHud();
            }
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Updates the count after every edit, including text set by the help response.
                updateContentCount(editable == null ? 0 : editable.length());
            }
        });
    }

    @Override
    public void setupViews() {
        binding.ivStar1.setOnClickListener(this);
        binding.ivStar2.setOnClickListener(this);
        binding.ivStar3.setOnClickListener(this);
        binding.ivStar4.setOnClickListener(this);
        binding.ivStar5.setOnClickListener(this);
        binding.tvHelpReviews.setOnClickListener(this);
        binding.llAnonymous.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying the code stored by pickPictures are handled.
        if (resultCode == RESULT_OK && requestCode == pickRequestCode) {
            handlePickResult(data);
        }
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.reviews_service_reviews);
    }

    @Override
    public void onClick(View view) {
        // Taps that CheckDoubleClick reports as too fast are dropped.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.ivStar1) {
            setStarRating(1);
        } else if (id == R.id.ivStar2) {
            setStarRating(2);
        } else if (id == R.id.ivStar3) {
            setStarRating(3);
        } else if (id == R.id.ivStar4) {
            setStarRating(4);
        } else if (id == R.id.ivStar5) {
            setStarRating(5);
        } else if (id == R.id.tvHelpReviews) {
            requestReviewHelp();
        } else if (id == R.id.llAnonymous) {
            setAnonymous(!anonymous);
        } else if (id == R.id.tvSubmit) {
            // A rating is required; the pictures and the text are optional.
            if (starCount <= 0) {
                ToastUtils.showSafeToast(getString(R.string.reviews_please_select_star));
            } else {
                //提交点评
                showProgressHud();
                // Starts the upload chain; if no pictures are pending, it submits at once.
                uploadNextPicture();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing queued messages and the reference keeps late messages from reaching the
        // destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * 选择图片
     */
    private void pickPictures() {
        // A code is stored here so that onActivityResult can match the picker's result.
        pickRequestCode = obtainRequestCode(4);
        // pictures includes the add tile, so 4 minus its size gives the free slots out of three.
        // For example, one picture plus the tile gives size 2 and allows 2 more.
        ImagePickerOption option = PickerOptions.defaultOption()
                .setMultiMode(true)
                .setPickType(ImagePickerOption.PickType.Image)
                .setShowCamera(true)
                .setLimitVideo(false)
                .setConfirmText(getString(R.string.confirm_text))
                .setSelectMax(4 - pictures.size())
                .setMaxFileSize(MAX_PICTURE_SIZE);
        ImagePickerLauncher.pickImage(this, pickRequestCode, option);
    }


    public int obtainRequestCode(int requestCode) {
        // Rejects codes that use bits above the lowest 8, such as 256, because those bits carry
        // the index.
        if ((requestCode & 0xFFFFFF00) != 0) {
            throw new IllegalArgumentException("Can only use lower 8 bits for requestCode");
        }
        // The index plus one goes into bit 8 and up, and the code goes into the low byte: index 0
        // and code 4 give (1 << 8) + 4 = 260.
        return ((requestCodeIndex + 1) << 8) + (requestCode & 0xFF);
    }


    /**
     * 添加图片
     *
     * @param datas
     */
    private void addPictures(ArrayList<GLImage> datas) {
        // Each picked path becomes a new entry appended after the existing ones, so for now it
        // lands behind the add tile.
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                pictures.add(new PictureBean(datas.get(i).getPath()));
            }
        }
        // Three pictures plus the tile make four entries; the grid is full, so the tile is
        // dropped.
        if (pictures.size() == MAX_PICTURE_COUNT + 1) {
            pictures.remove(addButtonPicture);
        } else {
            // Otherwise the tile is removed and re-added so that it ends up last; for example,
            // [tile, a, b] becomes [a, b, tile].
            if (pictures.contains(addButtonPicture)) {
                pictures.remove(addButtonPicture);
            }
            if (!pictures.contains(addButtonPicture)) {
                pictures.add(addButtonPicture);
            }
        }
        // The refresh is queued on the handler rather than run at once.
        handler.sendEmptyMessage(MSG_REFRESH_PICTURES);
    }

    /**
     * 显示大图
     *
     * @param pictures
     * @param currendIndex
     */
    private void showPictureSeeDialog(final List<String> pictures, int currendIndex) {
        new PictureSeeBottomDialogFragment(pictures, currendIndex, true, true).show(getSupportFragmentManager(), "PictureSeeDialogFragment");
    }

    private void removePicture(int position) {
        // A position at or past the end of the list is ignored.
        if (pictures != null && pictures.size() > position) {
            pictures.remove(position);
            // Removing a picture from a full grid, where the tile is absent, brings the add tile
            // back so more pictures can be picked.
            if (!pictures.contains(addButtonPicture)) {
                pictures.add(addButtonPicture);
            }
            pictureAdapter.setData(pictures);
        }
    }

    /**
     * 上传下一张图片
     */
    private void uploadNextPicture() {
        if (pictures != null) {
            for (int i = 0; i < pictures.size(); i++) {
                // Only the first entry that is not uploaded and has a non-empty path is handled
                // per call. The return below ends the call after it, and the upload observer calls
                // this method again.
                if (!pictures.get(i).isUpload() && !TextUtils.isEmpty(pictures.get(i).getUrl())) {
                    File bitmapFile = new File(pictures.get(i).getUrl());
                    if (bitmapFile.exists()) {
                        // An oversize or missing file shows a toast and hides the progress without
                        // submitting, which ends the chain until submit is tapped again.
                        if (bitmapFile.length() > MAX_PICTURE_SIZE) {
                            ToastUtils.showSafeToast(getString(R.string.reviews_pic_over_size));
                            dismissProgressHud();
                        } else {
                            Message message = new Message();
                            message.what = MSG_UPLOAD_PICTURE;
                            message.obj = bitmapFile;
                            message.arg1 = i;
                            // handleMessage is called directly rather than sent through the queue,
                            // so the upload request starts during this call.
                            handler.handleMessage(message);
                        }
                    } else {
                        ToastUtils.showSafeToast(getString(R.string.picker_image_error));
                        dismissProgressHud();
                    }
                    return;
                }
            }
            // Reached only when every entry is either uploaded or has no path.
            submitReviews();
        }
    }

    public final void submitReviews() {
        //上传后的图片集合
        StringBuilder imageBuilder = new StringBuilder();
        // Joins the short URLs of uploaded pictures with commas; two uploads give "s1,s2", and
        // with none the images string is empty.
        for (int i = 0; i < pictures.size(); i++) {
            if (pictures.get(i).isUpload()) {
                if (imageBuilder.length() > 0) {
                    imageBuilder.append(",");
                }
                imageBuilder.append(pictures.get(i).getShortUrl());
            }
        }
        //提交评论
        ReviewsSaveBody saveBody = new ReviewsSaveBody();
        saveBody.setAnonymousState(anonymous ? 1 : 0);
        // The content is trimmed, and an empty review text is still sent.
        saveBody.setContent(binding.etInput.getText().toString().trim());
        saveBody.setDataId(dataId);
        saveBody.setImages(imageBuilder.toString());
        saveBody.setStar(starCount);
        saveBody.setTemplateId(templateId);
        showProgressHud();
        viewModel.submitReviews(saveBody);
    }

    /**
     * 初始化图片布局
     */
    private void initPictureGrid() {
        pictureAdapter = new ReviewsPictureAdapter(context);
        // Four columns fit the add tile plus three pictures on a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.picRecycler.setLayoutManager(gridLayoutManager);
        binding.picRecycler.setAdapter(pictureAdapter);
        pictureAdapter.setListener(new ReviewsPictureAdapter.OnPictureActionListener() {
            @Override
            public void onPreview(String[] urls, int currentItem) {
                List<String> list = Arrays.asList(urls);
                showPictureSeeDialog(list, currentItem);
            }

            @Override
            public void onDelete(int position) {
                removePicture(position);
            }

            @Override
            public void onAdd(int pictureRemainCount) {
                pickPictures();
            }
        });
        // The grid starts with only the add tile.
        pictures.add(addButtonPicture);
        pictureAdapter.setData(pictures);
    }


    /**
     * 更新字数
     *
     * @param length
     */
    public final void updateContentCount(int length) {
        binding.tvCount.setText(getString(R.string.reviews_content_count, length));
    }

    /**
     * 请求点评帮助
     */
    public final void requestReviewHelp() {
        // Help text depends on the rating, so without stars a tip dialog is shown instead of a
        // request.
        if (starCount <= 0) {
            //点评帮助提示弹窗
            TipsDialogFragment dialogFragment = new TipsDialogFragment(getString(R.string.reviews_help_need_star), R.mipmap.icon_sigh_gray, getString(R.string.tips_i_see_my));
            dialogFragment.show(getSupportFragmentManager(), "TipsDialogFragment");
        } else {
            //请求点评帮助
            showProgressHud();
            // The answer arrives through helpResult, whose observer fills the input.
            viewModel.requestHelp(starCount);
        }
    }

    public final void refreshPictureAdapter() {
        // The adapter is null until initPictureGrid runs.
        if (pictureAdapter != null) {
            pictureAdapter.setData(pictures);
        }
    }

    public final void setStarRating(int starLevel) {
        starCount = starLevel;
        ImageView ivStar1 = binding.ivStar1;
        ImageView ivStar2 = binding.ivStar2;
        ImageView ivStar3 = binding.ivStar3;
        ImageView ivStar4 = binding.ivStar4;
        ImageView ivStar5 = binding.ivStar5;
        ImageView[] ivStarArray = {ivStar1, ivStar2, ivStar3, ivStar4, ivStar5};
        for (int i = 0; i < ivStarArray.length; i++) {
            // Stars with an index below starLevel are selected; level 3 selects the first three
            // and clears the last two.
            ivStarArray[i].setImageResource(i < starLevel ? R.mipmap.icon_reviews_start_select : R.mipmap.icon_reviews_start_unselect);
        }
        if (starLevel == 1) {
            binding.tvStarLevel.setText(getString(R.string.reviews_star_1));
        } else if (starLevel == 2) {
            binding.tvStarLevel.setText(getString(R.string.reviews_star_2));
        } else if (starLevel == 3) {
            binding.tvStarLevel.setText(getString(R.string.reviews_star_3));
        } else if (starLevel == 4) {
            binding.tvStarLevel.setText(getString(R.string.reviews_star_4));
        } else if (starLevel == 5) {
            binding.tvStarLevel.setText(getString(R.string.reviews_star_5));
        } else {
            binding.tvStarLevel.setText("");
        }
        // INVISIBLE keeps the label's layout space at rating 0.
        binding.tvStarLevel.setVisibility(starLevel > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 设置是否匿名
     *
     * @param anonymous
     */
    public final void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
        binding.ivAnonymous.setImageResource(anonymous ? R.mipmap.icon_choice_pink : R.mipmap.icon_choice_no_gray);
    }

    /**
     * 处理选择图片结果
     *
     * @param data
     */
    private void handlePickResult(Intent data) {
        // A missing picker result shows an error toast and leaves pictures unchanged.
        if (data == null) {
            ToastUtils.showSafeToast(getString(R.string.picker_image_error));
            return;
        }
        // The picker's selection is read as a serializable list under "extra_result_items".
        ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
        if (images == null) {
            ToastUtils.showSafeToast(getString(R.string.picker_image_error));
            return;
        }
        addPictures(images);
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep the activity alive.
     * Messages that arrive after the activity is collected are dropped.
     */
    public static class ReviewsHandler extends Handler {

        public WeakReference<ServiceReviewsActivity> activityRef;

        public ReviewsHandler(ServiceReviewsActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ServiceReviewsActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_REFRESH_PICTURES:
                    if (activity.pictureAdapter != null) {
                        activity.refreshPictureAdapter();
                    }
                    break;
                case MSG_UPLOAD_PICTURE:
                    if (msg.obj instanceof File) {
                        // arg1 is the index found in uploadNextPicture. The path at that index
                        // doubles as the upload filename, which the upload observer later matches.
                        LogUtil.e("上传>>>" + activity.pictures.get(msg.arg1).getUrl());
                        activity.viewModel.uploadPicture((File) msg.obj, activity.pictures.get(msg.arg1).getUrl());
                    }
                    break;
                default:
                    break;
            }
        }

    }
}

/*
 * Screen where the user types a visit description, picks symptom tags and attaches photos, then
 * submits them as a new medical-history record. The photo list `pictures` feeds a four-column grid
 * and keeps one shared add cell at its end until eight photos fill it. Submitting starts a chain:
 * onRightClick saves the description, and uploadPictures sends one pending photo through
 * ActivityHandler to the view model. Each upload result marks the matching photo and calls
 * uploadPictures again. Once no photo is pending, submitMedicalHistory sends the description plus
 * the joined short URLs, and the result observer closes the screen.
 */
package com.valmelia.module.mine.ui.activity.historyadd;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.im.uikit.common.media.imagepicker.PickerOptions;

import com.valmelia.module.urine.ui.adapter.SymptomChoiceAdapter;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.im.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.valmelia.library.im.uikit.common.media.model.GLImage;
import com.valmelia.library.model.model.bean.PictureBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.bean.UpLoadBean;
import com.valmelia.library.model.model.config.DictionariesBean;
import com.valmelia.library.model.model.config.DictionaryVersionsBean;
import com.valmelia.library.widget.ui.dialog.PictureSeeBottomDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.databinding.ActivityAddMedicalHistoryLayoutBinding;
import com.valmelia.module.mine.ui.adapter.PictureSelectAdapter;

import app.config.ConfigRepository;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.SelectableTag;

import app.callback.ErrorCallback;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.valmelia.library.im.uikit.common.media.imagepicker.ImagePickerLauncher;

/**
 * 新增就诊记录页面
 *
 */
@Route(path = "/mine/add_medical_history_activity")
public class AddMedicalHistoryActivity extends BaseActivity<AddMedicalHistoryViewModel, ActivityAddMedicalHistoryLayoutBinding> {
    /**
     * Message codes for ActivityHandler: a queued adapter refresh, and an upload request whose
     * arg1 is the index into pictures.
     */
    public static final int MSG_REFRESH_PICTURES = 1;
    public static final int MSG_UPLOAD_PICTURE = 2;
    public SymptomChoiceAdapter symptomAdapter;
    public PictureSelectAdapter pictureAdapter;
    public ActivityHandler handler;
    // 图片列表数据，最大9图：1个添加icon+8图
    public List<PictureBean> pictures = new ArrayList<>();
    /**
     * The add cell is matched by identity: contains and remove checks rely on this one instance,
     * and it takes one of the nine slots.
     */
    public PictureBean addPlaceholder = new PictureBean();
    public List<DictionaryVersionsBean> dictionaryVersions;
    /**
     * Filled by loadSymptomDictionaries; it must be non-null before initSymptomAdapter iterates
     * it.
     */
    public List<DictionariesBean> symptomDictionaries;
    /**
     * Kept from onRightClick so that the upload chain can submit it later, once the last picture
     * is uploaded.
     */
    public String submitDescription;
    /**
     * Request code of the latest picker launch; onActivityResult accepts only results that carry
     * this value.
     */
    public int requestCode;
    /**
     * Feeds the upper part of the packed request code; with value 0, toRequestCode yields 1 << 8
     * plus the low byte.
     */
    public transient int requestIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_medical_history_layout;
    }

    @Override
    public void init() {
        setRightText(getResources().getString(R.string.submit_text));
        // Dictionaries must load before the symptom adapter is built, because that builder reads
        // symptomDictionaries.
        loadSymptomDictionaries();
        initSymptomAdapter();
        initPictureAdapter();

        handler = new ActivityHandler(this);

        // 数据回调监听器
        viewModel.getResultLiveData().observe(this, new Observer<ResultBean>() {
            @Override
            public void onChanged(ResultBean resultBean) {
                dismissProgressHud();
                ToastUtils.showSafeToast(getResources().getString(R.string.tips_operation_successful));
                setResult(RESULT_OK);
                finish();
            }
        });
        viewModel.getUploadLiveData().observe(this, new Observer<UpLoadBean>() {
            @Override
            public void onChanged(UpLoadBean data) {
                // An upload result stores its short and show URLs on the first not-yet-uploaded
                // picture whose path equals the returned name. It then calls uploadPictures to
                // send the next pending one, so uploads run one after another.
                if (data != null) {
                    LogUtil.e("上传成功！ >>> showUrl：" + data.getShowUrl());
                    for (int i = 0; i < pictures.size(); i++) {
                        if (!TextUtils.isEmpty(data.getName()) && data.getName().equals(pictures.get(i).getUrl())
                                && !pictures.get(i).isUpload()) {
                            pictures.get(i).setShortUrl(data.getShortUrl());
                            pictures.get(i).setShowUrl(data.getShowUrl());
                            pictures.get(i).setUpload(true);
                            if ((pictures.size() == 8 && i == 8) || (i == pictures.size() - 2)) {
                                dismissProgressHud();
                            }
                            break;
                        }
                    }
                    uploadPictures();
                }
            }
        });
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String data, int errCode) {
                dismissProgressHud();
                // For this error code, a toast names the 1-based position of each picture that has
                // a path but no short URL, and only while the list holds exactly eight entries.
                if (errCode == 11003) {
                    for (int i = 0; i < pictures.size(); i++) {
                        if (!TextUtils.isEmpty(pictures.get(i).getUrl()) && TextUtils.isEmpty(pictures.get(i).getShortUrl())) {
                            if (pictures.size() == 8) {
                                ToastUtils.showSafeToast(getString(R.string.personal_add_medical_history_error, i + 1));
                            }
                        }
                    }
                }
            }
        });
    }


    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.title_personal_add_medical_history);
    }

    @Override
    public void onRightClick(View view) {
        // 1.判断是否填写了信息
        if (pictures.size() == 1 && TextUtils.isEmpty(binding.contentEditText.getText().toString().trim()) &&
                TextUtils.isEmpty(symptomAdapter.getSelectedText())) {
            ToastUtils.showSafeToast(getResources().getString(R.string.personal_add_medical_history_tips));
            return;
        }
        String description;
        // Text and symptoms are joined with "。  ", so "fever" and "cough" give "fever。  cough".
        // The 500-character limit applies to that joined string.
        if (!TextUtils.isEmpty(binding.contentEditText.getText().toString().trim())
                && !TextUtils.isEmpty(symptomAdapter.getSelectedText())) {
            description = binding.contentEditText.getText().toString().trim() + "。  " + symptomAdapter.getSelectedText();
        } else if (!TextUtils.isEmpty(binding.contentEditText.getText().toString().trim())) {
            description = binding.contentEditText.getText().toString().trim();
        } else if (!TextUtils.isEmpty(symptomAdapter.getSelectedText())) {
            description = symptomAdapter.getSelectedText();
        } else {
            description = "";
        }
        if (description.length() > 500) {
            ToastUtils.showSafeToast(getResources().getString(R.string.tips_edit_numb_max_text));
            return;
        }
        submitDescription = description;
        // uploadPictures either starts the first pending upload or, with nothing pending, submits
        // at once.
        showProgressHud();
        uploadPictures();
    }


    @Override
    public void loadData() {

    }

    /**
     * Static, with a weak reference, so queued messages do not keep a finished activity alive;
     * messages that arrive after the activity is collected are dropped.
     */
    public static class ActivityHandler extends Handler {
        public WeakReference<AddMedicalHistoryActivity> activityRef;

        public ActivityHandler(AddMedicalHistoryActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            AddMedicalHistoryActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case MSG_REFRESH_PICTURES:
                    if (activity.pictureAdapter != null) {
                        activity.refreshPictureAdapter();
                    }
                    break;
                // arg1 indexes pictures; the picture's local path doubles as the upload file name,
                // which the upload observer later matches.
                case MSG_UPLOAD_PICTURE:
                    if (msg.obj instanceof File) {
                        LogUtil.e("上传>>>" + activity.pictures.get(msg.arg1).getUrl());
                        activity.viewModel.uploadPicture((File) msg.obj, activity.pictures.get(msg.arg1).getUrl());
                    }
                    break;
            }
        }
    }

    /**
     * Builds one tag per loaded dictionary entry, in dictionary order, and shows them in a
     * vertical list; the null check prevents a second adapter.
     */
    private void initSymptomAdapter() {
        if (symptomAdapter == null) {
            List<SelectableTag> tags = new ArrayList<>();
            for (int i = 0; i < symptomDictionaries.size(); i++) {
                SelectableTag tag = new SelectableTag();
                tag.setName(symptomDictionaries.get(i).getName());
                tags.add(tag);
            }
            symptomAdapter = new SymptomChoiceAdapter(context, tags);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
            binding.recycler.setLayoutManager(mLayoutManager);
            binding.recycler.setAdapter(symptomAdapter);
        }
    }

    private void loadSymptomDictionaries() {
        dictionaryVersions = ConfigRepository.getDictionaryVersions();
        symptomDictionaries = new ArrayList<>();
        if (!EmptyUtil.isEmpty(dictionaryVersions)) {
            for (int i = 0; i < dictionaryVersions.size(); i++) {
                // Only dictionaries from versions with id 1 become symptom tags, and entries from
                // every matching version are appended. A null or empty version list leaves no
                // tags.
                if (dictionaryVersions.get(i).getId() == 1) {
                    symptomDictionaries.addAll(dictionaryVersions.get(i).getDictionaries());
                }
            }
        }
    }

    private void initPictureAdapter() {
        pictureAdapter = new PictureSelectAdapter(context);
        // 使用 GridLayoutManager 4列布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.picRecycler.setLayoutManager(gridLayoutManager);
        binding.picRecycler.setAdapter(pictureAdapter);

        pictureAdapter.setListener(new PictureSelectAdapter.PictureActionListener() {
            @Override
            public void onPreview(String[] url, int position) {
                // 查看图片
                showPictureSeeDialog(Arrays.asList(url), position);
            }

            @Override
            public void onDelete(int position) {
                // 删除指定位置图片
                removePictureAt(position);
            }

            @Override
            public void onAdd(int position) {
                // 打开图片选择器
                openImagePicker();
            }
        });
        // The add cell is the only entry at start, so the grid first shows just the add button.
        pictures.add(addPlaceholder);
        pictureAdapter.setData(pictures);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == this.requestCode) {
            handlePickerResult(data);
        }
    }

    private void openImagePicker() {
        // Packs the low byte 4 with requestIndex + 1 in the higher bits; with requestIndex 0 this
        // gives 260.
        requestCode = toRequestCode(4);
        // The selection limit 9 - pictures.size() counts the add cell: with three photos plus the
        // cell, five more can be picked, for eight photos in total.
        ImagePickerOption option = PickerOptions.defaultOption()
                .setShowCamera(true)
                .setPickType(ImagePickerOption.PickType.Image)
                .setMultiMode(true)
                .setCrop(false)
                .setConfirmText(getString(R.string.confirm_text))
                .setSelectMax(9 - pictures.size());
        ImagePickerLauncher.pickImage(this, requestCode, option);
    }

    private void handlePickerResult(Intent data) {
        if (data == null) {
            ToastUtils.showSafeToast(getString(R.string.picker_image_error));
            return;
        }
        // The picker returns the chosen images as a serializable list under this key; a missing
        // intent or list only shows an error toast.
        ArrayList<GLImage> addRes = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
        if (addRes == null) {
            ToastUtils.showSafeToast(getString(R.string.picker_image_error));
        } else {
            addPickedImages(addRes);
        }
    }

    public int toRequestCode(int requestCode) {
        // Rejects codes that use bits above the lowest eight, such as 256, so the low byte never
        // overlaps the requestIndex part.
        if ((requestCode & ~0xFF) != 0) {
            throw new IllegalArgumentException("Can only use lower 8 bits for requestCode");
        } else {
            return ((requestIndex + 1) << 8) + (requestCode & 255);
        }
    }

    private void removePictureAt(int position) {
        // Out-of-range positions are ignored. Removing a photo from a full list of eight, which
        // has no add cell, puts the cell back at the end.
        if (pictures != null && pictures.size() > position) {
            pictures.remove(position);
            // 确保列表中有添加占位图
            if (!pictures.contains(addPlaceholder)) {
                pictures.add(addPlaceholder);
            }
            pictureAdapter.setData(pictures);
        }
    }

    private void refreshPictureAdapter() {
        if (pictureAdapter != null) {
            pictureAdapter.setData(pictures);
        }
    }

    private void addPickedImages(ArrayList<GLImage> addRes) {     // 将选择的图片添加到数据集
        if (addRes != null && addRes.size() > 0) {
            for (int i = 0; i < addRes.size(); i++) {
                pictures.add(new PictureBean(addRes.get(i).getPath()));
            }
        }
        // Eight photos make nine entries, so the add cell is dropped. Otherwise, removing and
        // re-adding the cell moves it behind the new photos, turning [cell, a, b] into [a, b,
        // cell].
        if (pictures.size() == 9) {
            pictures.remove(addPlaceholder);
        } else {
            if (pictures.contains(addPlaceholder)) {
                pictures.remove(addPlaceholder);
            }
            if (!pictures.contains(addPlaceholder)) {
                pictures.add(addPlaceholder);
            }
        }
        // The refresh is queued through the handler rather than applied inline.
        handler.sendEmptyMessage(MSG_REFRESH_PICTURES);
    }

    private void showPictureSeeDialog(List<String> photos, int position) {
        PictureSeeBottomDialogFragment dialogFragment = new PictureSeeBottomDialogFragment(photos, position, true, true);
        dialogFragment.show(getSupportFragmentManager(), "PictureSeeDialogFragment");
    }

    /**
     * Entries with an empty path are ignored, so a list where no entry has a path counts as fully
     * uploaded.
     */
    public final boolean allPicturesUploaded() {
        boolean allSuc = true;
        for (int i = 0; i < pictures.size(); i++) {
            if (!TextUtils.isEmpty(pictures.get(i).getUrl())) {
                if (!pictures.get(i).isUpload()) {
                    allSuc = false;
                }
            }
        }
        return allSuc;
    }

    private void uploadPictures() {
        if (pictures != null) {
            // Each call handles only the first pending picture: handleMessage runs synchronously,
            // the loop then breaks, and the next upload starts from the upload observer. A missing
            // file stops the chain with a toast that gives its 1-based position.
            for (int i = 0; i < pictures.size(); i++) {
                if (!pictures.get(i).isUpload() && !TextUtils.isEmpty(pictures.get(i).getUrl())) {
                    File file = new File(pictures.get(i).getUrl());
                    if (file.exists()) {
                        Message message = new Message();
                        message.what = MSG_UPLOAD_PICTURE;
                        message.obj = file;
                        message.arg1 = i;
                        handler.handleMessage(message);
                    } else {
                        dismissProgressHud();
                        ToastUtils.showSafeToast(getString(R.string.personal_add_medical_history_error, i + 1));
                    }
                    break;
                }
            }
            // Right after an upload starts, this is false because that picture is still pending.
            // It becomes true only after the observer has marked the last one, or at once when no
            // picture has a path.
            if (allPicturesUploaded()) {
                showProgressHud();
                submitMedicalHistory();
            }
        }
    }

    /**
     * 上传档案
     */
    public final void submitMedicalHistory() {
        // Short URLs of uploaded pictures are joined in list order with a comma before each but
        // the first (the last index is the add cell, which is never uploaded).
        StringBuilder shotUrls = new StringBuilder();
        for (int i = 0; i < pictures.size(); i++) {
            if (pictures.get(i).isUpload()) {
                if (shotUrls.length() == 0) {
                    shotUrls.append(pictures.get(i).getShortUrl());
                } else {
                    shotUrls.append(",").append(pictures.get(i).getShortUrl());
                }
            }
        }
        showProgressHud();
        // Sends the description saved by onRightClick; the result LiveData observer then finishes
        // the screen with RESULT_OK.
        viewModel.submitMedicalHistory(submitDescription, shotUrls.toString());
    }

    /**
     * Unlike uploadPictures, this sends every pending picture at once and silently skips missing
     * files. It never submits by itself, but each upload result still runs uploadPictures through
     * the observer.
     */
    public final void uploadPendingPictures() {
        showProgressHud();
        if (pictures != null) {
            for (int i = 0; i < pictures.size(); i++) {
                if (!pictures.get(i).isUpload() && !TextUtils.isEmpty(pictures.get(i).getUrl())) {
                    File file = new File(pictures.get(i).getUrl());
                    if (file.exists()) {
                        Message message = new Message();
                        message.what = MSG_UPLOAD_PICTURE;
                        message.obj = file;
                        message.arg1 = i;
                        handler.handleMessage(message);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears queued refresh messages and drops the handler once the screen is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void setupViews() {

    }
}

/*
 * Shows one urinalysis record: a summary card, two five-column grids of item results split by the
 * abnormal flag, the rendered test paper card and a link to the report page. loadData runs the
 * grid setup, the summary and then the ViewModel wiring, all reading the shared monitorRecord.
 * Item details come from the local database when the record is stored there, otherwise they are
 * rebuilt from the record's JSON results and its paper details. Uploading runs from the tips
 * dialog to uploadRecord and then the ViewModel, and the success observer deletes local data,
 * posts an update event and closes the page. Saving a local result file asks for a test name
 * first.
 */
package com.valmelia.module.urine.ui.activity.result;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;

import app.urine.db.MonitorDetailDao;
import app.urine.db.MonitorRecordDao;
import app.urine.db.PaperDao;
import app.urine.db.PaperDetailDao;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.library.model.model.event.UpdateMonitorDataEvent;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ActivityUrinalysisMonitorResultLayoutBinding;
import com.valmelia.module.urine.room.bean.MonitorDetailBean;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;
import com.valmelia.module.urine.room.bean.PaperBean;
import com.valmelia.module.urine.room.bean.PaperDetailBean;
import com.valmelia.module.urine.room.bean.PaperDetailItemBean;
import com.valmelia.module.urine.ui.adapter.MonitorResultUrinalysisAdapter;
import com.valmelia.module.urine.ui.dialog.TestUrinalysisDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import app.callback.ErrorCallback;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.urine.monitor.MonitorFileUtils;
import app.urine.monitor.MonitorUploadHelper;
import app.urine.monitor.TxtFileManager;
import app.urine.monitor.UrineResultUtils;

import image.ImageLoader;

/**
 * 监测结果页
 * 展示单条尿检记录的结果摘要、项目列表和报告入口，并支持上传与本地保存结果文件。
 */
@Route(path = "/urinalysis/urinalysis_result_activity")
public class MonitorResultActivity extends BaseActivity<MonitorResultViewModel, ActivityUrinalysisMonitorResultLayoutBinding> {

    /**
     * Injected from the "Model" intent extra; every page section checks it for null before use.
     */
    @Autowired(name = "Model")
    public MonitorRecordBean monitorRecord;

    /**
     * Set only by the family users observer, which observeViewModel registers only for saved
     * records; until then it stays null and is passed to buildUploadParts as is.
     */
    public List<FamilyUserBean> familyUsers;

    /**
     * True for any system language other than "zh"; it selects English item names, the English
     * paper name and the smaller status text size.
     */
    public boolean useEnglish;

    /**
     * Starts false; only when it is true does bindPaperData offer to save result files for an
     * existing image.
     */
    public boolean needUpload = false;

    @Override
    public void setupViews() {
        // showUploadTips checks again that the record is stored and that a network is present, so
        // a stale click does nothing.
        binding.tvUpload.setOnClickListener(v -> showUploadTips());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_urinalysis_monitor_result_layout;
    }

    @Override
    public void init() {
        useEnglish = SystemUtils.getSystemLanguage().equals("zh") ? false : true;
        setRightText(getString(R.string.view_report));
    }

    /**
     * Forwards the same record under the "Model" key, the key this page itself is injected from.
     */
    @Override
    public void onRightClick(View v) {
        //查看报表
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/urinalysis/urinalysis_report_activity")
                .withSerializable("Model", monitorRecord)
                .navigation();
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.monitor_result);
    }

    @Override
    public void loadData() {
        // setupResultLists also renders the paper card, and observeViewModel runs last, so the
        // family list request starts only after the page content is drawn.
        setupResultLists();
        showResultInfo();
        observeViewModel();
    }

    /**
     * 构建两组结果列表，去掉结果为 0 的项；点击条目跳转试纸详情页。
     */
    private void setupResultLists() {
        // With no record, nothing is bound and both grids keep empty adapters.
        if (monitorRecord != null) {
            monitorRecord.setChoice(true);
            bindPaperData(monitorRecord);

            //异常项
            MonitorResultUrinalysisAdapter recyclerBadAdapter = new MonitorResultUrinalysisAdapter(context);
            GridLayoutManager badLayoutManager = new GridLayoutManager(context, 5);
            binding.recyclerBad.setLayoutManager(badLayoutManager);
            binding.recyclerBad.setAdapter(recyclerBadAdapter);
            // Both grids open the paper detail page with the whole record as "Model" and the
            // tapped item as "Bean".
            recyclerBadAdapter.setListener(new MonitorResultUrinalysisAdapter.MonitorResultListener() {
                @Override
                public void onItemClick(int poi, MonitorDetailBean bean) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/urinalysis/urinalysis_paper_detail_activity")
                            .withSerializable("Model", monitorRecord)
                            .withSerializable("Bean", bean)
                            .navigation();
                }
            });

            //正常项
            MonitorResultUrinalysisAdapter recyclerGoodAdapter = new MonitorResultUrinalysisAdapter(context);
            GridLayoutManager goodLayoutManager = new GridLayoutManager(context, 5);
            binding.recyclerGood.setLayoutManager(goodLayoutManager);
            binding.recyclerGood.setAdapter(recyclerGoodAdapter);
            recyclerGoodAdapter.setListener(new MonitorResultUrinalysisAdapter.MonitorResultListener() {
                @Override
                public void onItemClick(int poi, MonitorDetailBean bean) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/urinalysis/urinalysis_paper_detail_activity")
                            .withSerializable("Model", monitorRecord)
                            .withSerializable("Bean", bean)
                            .navigation();
                }
            });

            // Stored details are looked up by record id only when isRecordSaved finds the record
            // by create time; an empty or missing list falls back to rebuilding from the results
            // JSON.
            List<MonitorDetailBean> list = isRecordSaved() ? MonitorDetailDao.getListByRecordId(context, monitorRecord.getId()) : null;
            if (list == null || list.isEmpty()) {
                list = buildMonitorDetails(monitorRecord);
            }
            // Drops items whose result is 0, including entries that parseResults could not read.
            // The i-- rechecks the slot that the next item shifts into: [0,0,3] becomes [0,3] at
            // i=0, i returns to 0, the second 0 is removed, and [3] remains.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getResult() == 0 && list.size() > i) {
                    list.remove(i);
                    i--;
                }
            }

            // The same filtered list feeds both grids: flag false for the abnormal grid and true
            // for the normal grid.
            recyclerBadAdapter.updateData(UrineResultUtils.filterMonitorDetails(list, false), useEnglish);
            recyclerGoodAdapter.updateData(UrineResultUtils.filterMonitorDetails(list, true), useEnglish);
        }
    }

    /**
     * 将 JSON 结果串拆成逐项整数结果，无法读取的项记为 0。
     */
    private List<Integer> parseResults(String results) {
        // A null or empty string yields an empty list, which makes buildMonitorDetails return no
        // items.
        List<Integer> resultList = new ArrayList<>();
        if (TextUtils.isEmpty(results)) {
            return resultList;
        }

        try {
            Gson gson = new Gson();
            // Gson returns null for input such as "null", which the next check turns into an empty
            // list.
            JsonArray resultJsonArray = gson.fromJson(results, JsonArray.class);
            if (resultJsonArray == null) {
                return resultList;
            }

            // Each entry maps to one value so indexes stay aligned with the paper details:
            // "[2,\"x\",null,[1]]" gives [2,0,0,0].
            for (int i = 0; i < resultJsonArray.size(); i++) {
                JsonElement element = resultJsonArray.get(i);
                if (element != null && !element.isJsonNull() && element.isJsonPrimitive()) {
                    try {
                        int value = element.getAsInt();
                        resultList.add(value);
                    } catch (Exception e) {
                        resultList.add(0);
                    }
                } else {
                    resultList.add(0);
                }
            }
        } catch (Exception e) {
        }
        return resultList;
    }

    /**
     * 根据颜色与坐标渲染试纸卡图，颜色或坐标任一缺失则不处理。
     * needUpload 为 true 且本地没有同名结果文件时，弹出测名输入框。
     */
    private void bindPaperData(MonitorRecordBean monitorBean) {
        if (monitorBean != null) {
            LogUtil.e("fileName>>>" + monitorBean.getImage());
            LogUtil.e("xyPosition>>>" + new Gson().toJson(monitorBean.getPositions()));
            LogUtil.e("colourList>>>" + new Gson().toJson(monitorBean.getColors()));
            // Missing colors or positions return before the card is drawn and before any save
            // prompt, and layoutGenerate keeps its current visibility.
            if (TextUtils.isEmpty(monitorBean.getColors()) ||
                    TextUtils.isEmpty(monitorBean.getPositions())) {
                return;
            }

            // Colors are read as integers and positions as floats, both from JSON array strings,
            // and are then handed together to buildPaperItems.
            ArrayList<Integer> colorList = new Gson().fromJson(monitorBean.getColors(), new TypeToken<ArrayList<Integer>>() {
            }.getType());
            ArrayList<Float> coordList = new Gson().fromJson(monitorBean.getPositions(), new TypeToken<ArrayList<Float>>() {
            }.getType());
            List<PaperDetailItemBean> items = UrineResultUtils.buildPaperItems(colorList, coordList);

            binding.paperView.setData(items);
            binding.layoutGenerate.setVisibility(View.VISIBLE);
            // The save prompt needs needUpload and an existing image file at the record's path.
            if (needUpload) {
                String image = monitorBean.getImage();
                File file = new File(image);
                if (file.exists()) {
                    String baseName = file.getName();
                    // The split is on a literal dot, so "img.result.bmp" gives "img". A name made
                    // only of dots gives an empty array, which skips the prompt.
                    String[] split = baseName.split("\\.");
                    if (split.length > 0) {
                        baseName = split[0];
                        TxtFileManager txtFileManager = new TxtFileManager();
                        // An empty lookup result is the only case that opens the name dialog; a
                        // non-empty one writes nothing.
                        String fileContent = txtFileManager.findFileByName(baseName);
                        if (TextUtils.isEmpty(fileContent)) {
                            showTestNameDialog(txtFileManager, baseName, file);
                        }
                    }
                }

            }
        } else {
            // Reached only for a null record, which hides the generated card.
            binding.layoutGenerate.setVisibility(View.GONE);
        }
    }

    /**
     * 上传按钮只在当前记录已经存在于本地库时才展示，并订阅家庭成员与上传结果。
     */
    public final void observeViewModel() {
        // An unsaved record gets no upload button, no observers and no family list request, so
        // familyUsers stays null.
        if (!isRecordSaved()) {
            binding.tvUpload.setVisibility(View.GONE);
            return;
        }

        binding.tvUpload.setVisibility(View.VISIBLE);
        viewModel.getFamilyUsers().observe(this, familyUserBeans -> {
            familyUsers = familyUserBeans;
        });

        // On success the local image and record are removed before UpdateMonitorDataEvent(true) is
        // posted, so any subscriber that reloads records on that event no longer finds this one,
        // and then the page closes.
        viewModel.getUploadResults().observe(this, upLoadMonitorBean -> {
            dismissProgressHud();
            ToastUtils.showSafeToast(getString(R.string.uploaded_ok));
            deleteLocalRecord();
            org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateMonitorDataEvent(true));
            finish();

        });

        // A failure only hides the progress indicator; the page stays open and the upload can be
        // retried.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String errorMsg, int errorCode) {
                dismissProgressHud();
            }
        });

        // The request is made after both observers are registered, so the delivered list reaches
        // familyUsers.
        viewModel.loadFamilyUsers();
    }

    /**
     * 上传成功后删除本地原始记录与结果图。
     */
    public final void deleteLocalRecord() {
        if (monitorRecord == null) {
            return;
        }

        // Only an existing regular file is deleted; MonitorFileUtils.deleteRecord still receives
        // the image path.
        if (!TextUtils.isEmpty(monitorRecord.getImage())) {
            File file = new File(monitorRecord.getImage());
            if (file.exists() && file.isFile()) {
                file.delete();
            }
        }

        MonitorFileUtils.deleteRecord(context, monitorRecord.getId(), monitorRecord.getImage());
    }

    /**
     * 读取记录对应的试纸项目：优先解析记录自带的 item，其次按试纸编码、试纸 id 查询本地库。
     */
    public final List<PaperDetailBean> getPaperDetails(MonitorRecordBean record) {
        // Sources are tried in order: the record's own item JSON, then the test paper code, then
        // the test paper id. The result is never null.
        List<PaperDetailBean> details = new ArrayList<>();
        if (record == null) {
            return details;
        }

        if (!TextUtils.isEmpty(record.getItem())) {
            try {
                // Invalid item JSON is caught and set to null, which sends the lookup on to the
                // database.
                details = new Gson().fromJson(record.getItem(), new TypeToken<ArrayList<PaperDetailBean>>() {
                }.getType());
            } catch (Exception e) {
                details = null;
            }
        }

        if (details == null || details.isEmpty()) {
            // The database is queried only for a positive code, and only when the item JSON gave
            // nothing.
            if (record.getTestPaperCode() > 0) {
                details = PaperDetailDao.getByCode(context, record.getTestPaperCode());
            }
        }

        if (details == null || details.isEmpty()) {
            if (record.getTestPaperId() > 0) {
                // The same code-keyed lookup is tried again, this time with the test paper id
                // value.
                details = PaperDetailDao.getByCode(context, record.getTestPaperId());
            }
        }

        return details == null ? new ArrayList<>() : details;
    }

    /**
     * 计算试纸名称展示文案。
     * 当记录里没有直接保存名称时，再从本地试纸库反查。
     */
    public final String getPaperName(MonitorRecordBean bean) {
        // The bean is not null-checked here; the only caller shown passes it from inside
        // showResultInfo's null check.
        if (!TextUtils.isEmpty(bean.getPaperName())) {
            return bean.getPaperName();
        }
        if (bean.getTestPaperId() <= 0) {
            return "";
        }

        // The same id value is tried first as a paper id and then as a paper code.
        PaperBean paperBean = PaperDao.getById(context, bean.getTestPaperId());
        if (paperBean == null) {
            paperBean = PaperDao.getByCode(context, bean.getTestPaperId());
        }
        if (paperBean == null) {
            return "";
        }

        // The English name is used only when useEnglish is set and it is non-empty; otherwise the
        // default name is returned, which may be empty.
        if (useEnglish && !TextUtils.isEmpty(paperBean.getPaperNameEn())) {
            return paperBean.getPaperNameEn();
        }
        return paperBean.getPaperName();
    }

    /**
     * A stored record is matched by create time, not by id, and a non-positive create time counts
     * as unsaved without a query. Each call queries the database again.
     */
    public final boolean isRecordSaved() {
        return monitorRecord != null
                && monitorRecord.getCreateTime() > 0
                && MonitorRecordDao.getByCreateTime(context, monitorRecord.getCreateTime()) != null;
    }

    /**
     * 记录已入库且有网络时弹窗提示，确认后上传当前记录。
     */
    private void showUploadTips() {
        // Checked again here because the click can come after the record was deleted or the page
        // state changed.
        if (!isRecordSaved()) {
            return;
        }
        if (!NetworkUtils.checkNetworkTip()) {
            return;
        }

        TipsContentDialogFragment dialogFragment = new TipsContentDialogFragment(getString(R.string.tips_public),
                getString(R.string.upload_local_record_tip));
        dialogFragment.show(getSupportFragmentManager(), "UploadTipsContentDialogFragment");
        // onCancel does nothing, so dismissing the dialog leaves the page unchanged.
        dialogFragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                uploadRecord();
            }
        });
    }

    /**
     * 将当前记录组装为表单分片后上传。
     */
    public final void uploadRecord() {
        // Only the current record is uploaded, wrapped in a one-item list for the helper.
        List<MonitorRecordBean> records = new ArrayList<>();
        records.add(monitorRecord);

        // familyUsers may still be null if the family list has not yet arrived.
        List<MultipartBody.Part> body = MonitorUploadHelper.buildUploadParts(context, records, familyUsers);
        // An empty part list shows a toast and returns before the progress indicator, so nothing
        // is left to dismiss.
        if (body == null || body.isEmpty()) {
            ToastUtils.showSafeToast(getString(R.string.upload_data_empty));
            return;
        }

        // The indicator is hidden by the success observer or by the error callback set up in
        // observeViewModel.
        showProgressHud();
        viewModel.uploadRecords(body);
    }

    /**
     * 保存本地结果文件前先让用户输入测试名称。
     */
    public final void showTestNameDialog(TxtFileManager txtFileManager, String baseName, File file) {
        // The entered name is saved only when the listener fires; closing the dialog without
        // entering a name writes nothing.
        TestUrinalysisDialog codeInputDialog = new TestUrinalysisDialog();
        codeInputDialog.show(getSupportFragmentManager(), "TestUrinalysisDialog");
        codeInputDialog.setListener(new TestUrinalysisDialog.OnCodeInputListener() {
            @Override
            public void onCodeEntered(String name) {
                if (txtFileManager != null) {
                    saveResultFiles(txtFileManager, baseName, file, name);
                }
            }
        });

    }

    /**
     * 将颜色结果写入 txt 文件，并把结果图复制为同名 bmp 文件。
     */
    public final void saveResultFiles(TxtFileManager txtFileManager, String baseName, File file, String name) {
        // With name "morning" and baseName "img" the files become morning_img.txt and
        // morning_img.bmp; an empty name uses "img" alone.
        String testName = name;
        if (!TextUtils.isEmpty(name)) {
            testName = name + "_" + baseName;
        } else {
            testName = baseName;
        }
        // createTxtFile runs before getFile() is read for writeContent.
        txtFileManager.createTxtFile(testName);
        // colors is a JSON string, so toJson quotes it again. Stripping quotes and brackets turns
        // "[1, 2, 3]" into "1\r\n2\r\n3", one value per line. Stored as "[1,2,3]" without spaces,
        // it stays "1,2,3" on one line.
        String text = new Gson().toJson(monitorRecord.getColors()).toString()
                .replaceAll("\"", "").replace("[", "")
                .replace("]", "").replace(", ", "\r\n");
        txtFileManager.writeContent(txtFileManager.getFile(), text);
        // The bitmap copy goes to the local test directory under the same test name as the txt
        // file.
        File bmpFile = new File(MonitorFileUtils.getLocalTestDir(), testName + ".bmp");
        MonitorFileUtils.copyFile(file, bmpFile);
        ToastUtils.showSafeToast(getString(R.string.tips_save_success));


    }

    /**
     * 由结果串拆分结果并结合试纸详情，生成页面展示用明细对象。
     */
    public final List<MonitorDetailBean> buildMonitorDetails(MonitorRecordBean record) {
        List<MonitorDetailBean> details = new ArrayList<>();
        List<PaperDetailBean> paperDetails = getPaperDetails(record);
        List<Integer> resultList = parseResults(record.getResults());
        // A missing side yields an empty list, which the caller treats as having no items.
        if (paperDetails == null || paperDetails.isEmpty() || resultList == null || resultList.isEmpty()) {
            return details;
        }

        // Results and paper details pair by index, and any extra entries on the longer side are
        // dropped: 10 paper details with 8 results give 8 items.
        int size = Math.min(paperDetails.size(), resultList.size());
        for (int i = 0; i < size; i++) {
            PaperDetailBean paperDetail = paperDetails.get(i);
            // A null paper detail is skipped, but later items still use their result index as
            // their position, so positions can have gaps.
            if (paperDetail == null) {
                continue;
            }

            int result = resultList.get(i);
            MonitorDetailBean detail = new MonitorDetailBean();
            detail.setResult(result);
            // The result is compared against the paper detail's upper and lower limits to set the
            // result type.
            detail.setResultType(UrineResultUtils.compareWithRange(result, paperDetail.getUpperValue(), paperDetail.getLowerValue()));
            detail.setCreateTime(record.getCreateTime());
            detail.setMonitorRecordId(record.getId());
            // The paper code is preferred when it is positive; otherwise the paper id is used, as
            // in getPaperDetails.
            detail.setTestPaperId(record.getTestPaperCode() > 0 ? record.getTestPaperCode() : record.getTestPaperId());
            detail.setTestPaperDetailId(paperDetail.getType());
            detail.setPaperName(paperDetail.getName());
            detail.setPaperNameEn(paperDetail.getNameEn());
            detail.setUserId(record.getUserId());
            detail.setPosition(i);
            details.add(detail);
        }
        return details;
    }

    /**
     * 展示记录概要：用户、试纸、时间、异常项数量与结果图片。
     */
    @SuppressLint("SetTextI18n")
    public final void showResultInfo() {
        if (monitorRecord != null) {
            List<PaperDetailBean> details = getPaperDetails(monitorRecord);
            // The abnormal count comes from the raw results string and the paper details, not from
            // the filtered grids. Any positive count switches the text, the background and the
            // visibility of the ratio line.
            int errorNumb = UrineResultUtils.countAbnormalPapers(details, monitorRecord.getResults());

            binding.tvName.setText(monitorRecord.getUserName());
            binding.tvTestPaper.setText(getPaperName(monitorRecord));
            binding.tvTime.setText(DateUtils.longToString(monitorRecord.getCreateTime(), "yy/MM/dd HH:mm"));
            binding.tvContent.setText(errorNumb > 0 ? getString(R.string.result_fail) : getString(R.string.result_nice));
            // A count of 3 shows "3" followed by the item exception text.
            binding.tvResultState.setText(errorNumb > 0 ? errorNumb + getString(R.string.item_exception) : getString(R.string.normal));
            // Pixels match getDimension's pixel result, so no extra scaling is applied.
            binding.tvResultState.setTextSize(TypedValue.COMPLEX_UNIT_PX, useEnglish ? context.getResources().getDimension(R.dimen.dp_12) : context.getResources().getDimension(R.dimen.dp_15));
            binding.tvResultNumb.setVisibility(errorNumb > 0 ? View.VISIBLE : View.GONE);
            binding.llResult.setBackgroundResource(errorNumb > 0 ? R.mipmap.bg_result_bad_urinalysis : R.mipmap.bg_result_good_urinalysis);

            // The ratio text is set even when the count is 0 and the line is hidden.
            binding.tvResultNumb.setText(UrineResultUtils.formatScoreRatio(details, monitorRecord.getResults()));
            if (monitorRecord != null && !TextUtils.isEmpty(monitorRecord.getImage())) {
                // Remote images go through ImageLoader and the photo area is shown at once; any
                // other value is treated as a local file path.
                if (monitorRecord.getImage().startsWith("http")) {
                    binding.layoutPhoto.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(binding.ivResult, monitorRecord.getImage());
                } else {
                    File imgFile = new File(monitorRecord.getImage());
                    String absolutePath = imgFile.toString();
                    // decodeFile returns null for a missing or unreadable file, which hides the
                    // photo area.
                    Bitmap bitmap = BitmapFactory.decodeFile(absolutePath);
                    if (bitmap != null) {
                        binding.ivResult.setImageBitmap(bitmap);
                        binding.layoutPhoto.setVisibility(View.VISIBLE);
                    } else {
                        LogUtil.e("未获取到Bitmap");
                        binding.layoutPhoto.setVisibility(View.GONE);
                    }
                }


            }

        }
    }
}

/*
 * Displays a urinalysis report for the MonitorRecordBean taken from the "Model" extra and shares
 * it as a PDF. init sets the share button text and fills the row list from getPaperDetails, which
 * also writes name, paper and date into the header and attaches a formatted result to each paper
 * item. loadData then observes family users. On each update bindUserInfo fills gender, age and
 * possibly the name, and refreshReportImage lays out the report view at full content size and
 * draws it into photoView. The share button draws the same view into a one-page PDF and hands the
 * file to ShareHelper.
 */
package com.valmelia.module.urine.ui.activity.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.share.ShareHelper;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ActivityUrinalysisReportLayoutBinding;
import com.valmelia.module.urine.room.bean.MonitorDetailBean;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;
import com.valmelia.module.urine.room.bean.PaperDetailBean;
import com.valmelia.module.urine.ui.adapter.ReportAdapter;

import app.urine.db.MonitorDetailDao;
import app.urine.db.PaperDetailDao;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import app.config.UserManager;

import app.urine.monitor.MonitorFileUtils;
import app.urine.monitor.MonitorRecordHelper;
import app.urine.monitor.UrineResultUtils;

@Route(path = "/urinalysis/urinalysis_report_activity")
public class ReportUrinalysisActivity
        extends BaseActivity<ReportUrinalysisViewModel, ActivityUrinalysisReportLayoutBinding> {

    /**
     * getPaperDetails reads this field directly, so it must be set before init.
     */
    @Autowired(name = "Model")
    public MonitorRecordBean monitorRecord;

    /**
     * Holds the file written by exportPdf, or null when writing failed; onRightClick shares only a
     * non-null file.
     */
    public File pdfFile;

    private void initRecyclerView() {
        ReportAdapter reportAdapter = new ReportAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(reportAdapter);
        // getPaperDetails also sets the header texts, so this one call fills both the header and
        // the rows.
        reportAdapter.setData(getPaperDetails());
    }

    /**
     * 微信分享pdf文件
     *
     * @param file    要分享的文件
     * @param context 上下文
     */
    public static void shareFileToWeChat(File file, Context context) {
        Uri uri = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType(getMimeType(file.getAbsolutePath()));
        // NEW_TASK allows starting the activity from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // 指定跳转微信
        intent.setPackage("com.tencent.mm");

        // resolveActivity returns null when the targeted package has no matching activity. In that
        // case a toast is shown instead of startActivity throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "没有可以处理该pdf文件的应用", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * 获取文件的 MIME 类型
     *
     * @param path 文件路径
     * @return MIME 类型，失败时返回通配类型
     */
    public static String getMimeType(String path) {
        String mime = "*/*";
        if (path != null) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                mime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (RuntimeException e) {
                mime = "*/*";
            } finally {
                try {
                    // Releasing in finally frees the retriever on both paths, and errors from
                    // release are swallowed so they cannot replace the result.
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing more to free
                }
            }
        }
        return mime;
    }

    /**
     * 导出pdf文件
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public final void exportPdf() {
        PdfDocument document = new PdfDocument();
        // The page takes the layout's current pixel size, which measureView sets to the full
        // content height. One page therefore holds the whole report.
        int width = binding.layout.getWidth();
        int height = binding.layout.getHeight();

        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(width, height, 1).create();
        PdfDocument.Page page = document.startPage(pageInfo);
        binding.layout.draw(page.getCanvas());
        document.finishPage(page);

        // The file name is fixed, so each export overwrites the previous file in the local PDF
        // folder.
        String path = MonitorFileUtils.getLocalPdfDir() + "/" + getString(R.string.report_file_name) +
                ".pdf";
        try {
            pdfFile = new File(path);
            // try-with-resources closes the stream even when writeTo fails. The IOException then
            // reaches the outer catch, which clears pdfFile.
            try (FileOutputStream out = new FileOutputStream(pdfFile)) {
                document.writeTo(out);
            }
        } catch (IOException e) {
            e.printStackTrace();
            pdfFile = null;
        }
        // The document is closed after a failed write as well as a successful one.
        document.close();
    }

    public final void refreshReportImage() {
        // Measuring first makes the bitmap cover the full content, not only the visible part.
        // Callers run this after bindUserInfo so the new texts appear in the image.
        measureView(binding.layout);
        Bitmap bitmap = captureViewBitmap(binding.layout);
        binding.photoView.setImageBitmap(bitmap);
    }

    public final List<PaperDetailBean> getPaperDetails() {

        // The name is set only when the record has one; otherwise bindUserInfo may fill it later.
        if (!TextUtils.isEmpty(monitorRecord.getUserName())) {
            binding.nameText.setText(monitorRecord.getUserName());
        }

        binding.paperText.setText(String.valueOf(monitorRecord.getPaperName()));

        binding.dateText.setText(String.valueOf(
                DateUtils.longToString(monitorRecord.getCreateTime(), "yyyy-MM-dd HH:mm")));

        List<PaperDetailBean> paperDetailList = new ArrayList<>();
        // Item JSON stored on the record takes precedence. Without it, details come from the
        // database by test-paper code, and a null from either source becomes an empty list.
        if (!TextUtils.isEmpty(monitorRecord.getItem())) {
            Type type = new TypeToken<ArrayList<PaperDetailBean>>() {
            }.getType();
            paperDetailList = new Gson().fromJson(monitorRecord.getItem(), type);
        } else {
            paperDetailList = PaperDetailDao.getByCode(context, monitorRecord.getTestPaperCode());
        }
        if (paperDetailList == null) {
            paperDetailList = new ArrayList<>();
        }

        List<Integer> resultList = getResultList(paperDetailList);
        // Results are matched to paper items by position, so on any count mismatch, such as 10
        // items and 9 results, no content is set and the items are returned as they are.
        if (resultList == null || resultList.size() != paperDetailList.size()) {
            return paperDetailList;
        }

        for (int i = 0; i < resultList.size(); i++) {
            int itemResult = resultList.get(i);
            // A result of 0, which parseResults also uses for unreadable entries, leaves that
            // item's content untouched.
            if (itemResult == 0) {
                continue;
            }
            String indicator = "";
            // For example, with lower 1 and upper 3, a result of 4 gets an up arrow, 0 gets
            // nothing because it was skipped above, and 2 gets no arrow.
            if (itemResult > paperDetailList.get(i).getUpperValue()) {
                indicator = "\u2191";
            } else if (itemResult < paperDetailList.get(i).getLowerValue()) {
                indicator = "\u2193";
            }

            String gradeName = "";
            // Results are 1-based positions in the comma lists: values "a,b,c" with result 2 gives
            // "b". Result 4 fails the length check and leaves gradeName empty. Symbols follow the
            // same rule.
            if (!TextUtils.isEmpty(paperDetailList.get(i).getValues())
                    && paperDetailList.get(i).getValues().split(",").length >= itemResult) {
                gradeName = paperDetailList.get(i).getValues().split(",")[itemResult - 1];
            }

            String symbol = "";
            if (!TextUtils.isEmpty(paperDetailList.get(i).getSymbols())
                    && paperDetailList.get(i).getSymbols().split(",").length >= itemResult) {
                symbol = paperDetailList.get(i).getSymbols().split(",")[itemResult - 1];
            }
            String content = UrineResultUtils.formatResultByType(
                    paperDetailList.get(i).getType(),
                    itemResult,
                    paperDetailList.get(i).getLowerValue(),
                    paperDetailList.get(i).getUpperValue(),
                    gradeName,
                    symbol,
                    UrineResultUtils.isGradedType(paperDetailList.get(i).getType()));

            // The arrow, if any, is placed before the formatted text.
            paperDetailList.get(i).setContent(indicator + content);
        }

        return paperDetailList;
    }

    public final List<Integer> getResultList(List<PaperDetailBean> paperDetailList) {
        List<Integer> resultList = new ArrayList<>();
        // An empty paper list yields empty results, so the sizes match at zero and getPaperDetails
        // sets nothing.
        if (monitorRecord == null || paperDetailList == null || paperDetailList.isEmpty()) {
            return resultList;
        }
        List<MonitorDetailBean> monitorDetailList = MonitorDetailDao.getListByRecordId(
                context, monitorRecord.getId());
        // Stored detail rows are used only when their count equals the paper count; otherwise the
        // results JSON on the record is parsed.
        if (monitorDetailList != null && monitorDetailList.size() == paperDetailList.size()) {
            for (int i = 0; i < monitorDetailList.size(); i++) {
                resultList.add(monitorDetailList.get(i).getResult());
            }
            return resultList;
        }
        return parseResults(monitorRecord.getResults());
    }

    @Override
    public void loadData() {
        // Each emission rebinds the user fields before redrawing, so the captured image includes
        // them.
        viewModel.getFamilyUsers().observe(this, new Observer<List<FamilyUserBean>>() {
            @Override
            public void onChanged(List<FamilyUserBean> familyUserBeans) {
                bindUserInfo(familyUserBeans);
                refreshReportImage();
            }
        });
        viewModel.loadFamilyUsers();
    }

    public final void measureView(View v) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        // A first layout at screen size gives the view a frame. The width is then measured exactly
        // at screen width and the height at most 10000 px. The second layout applies the measured
        // size, which captureViewBitmap and exportPdf read through getWidth and getHeight.
        v.layout(0, 0, width, height);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        v.measure(widthMeasureSpec, heightMeasureSpec);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    public final Bitmap captureViewBitmap(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // createBitmap throws IllegalArgumentException for a zero width or height, so the view
        // must already be laid out, as refreshReportImage does through measureView.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with white first keeps areas the view does not paint from staying transparent in
        // the image.
        canvas.drawColor(Color.WHITE);
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * For example, [1,"x",null,[2]] gives [1,0,0,0]. Every entry keeps its position so counts can
     * still match the paper items. A string that is not a JSON array gives an empty list, and the
     * outer catch keeps entries already added.
     */
    public final List<Integer> parseResults(String results) {
        List<Integer> resultList = new ArrayList<>();
        if (TextUtils.isEmpty(results)) {
            return resultList;
        }
        try {
            Gson gson = new Gson();
            JsonArray jsonArray = gson.fromJson(results, JsonArray.class);
            if (jsonArray == null) {
                return resultList;
            }
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonElement element = jsonArray.get(i);
                if (element == null || element.isJsonNull() || !element.isJsonPrimitive()) {
                    resultList.add(0);
                    continue;
                }
                try {
                    resultList.add(element.getAsInt());
                } catch (Exception e) {
                    resultList.add(0);
                }
            }
        } catch (Exception e) {
            // ignore malformed results, keep what was parsed
        }
        return resultList;
    }

    public final void showUserInfo(int gender, long birthday) {
        // Gender 1 shows male and any other value shows female. A birthday of 0 or less leaves the
        // age blank.
        binding.genderText.setText(gender == 1 ? getString(R.string.male) : getString(R.string.female));
        binding.ageText.setText(birthday > 0 ? String.valueOf(DateUtils.getAge(birthday)) : "");
    }

    public final void bindUserInfo(List<FamilyUserBean> familyUserBeans) {
        if (monitorRecord == null) {
            return;
        }

        // A family user is matched by id first, then by name. The name is filled only if the
        // header is still empty, so a name on the record takes priority.
        FamilyUserBean targetUser = MonitorRecordHelper.findFamilyUserById(
                familyUserBeans, monitorRecord.getUserId());
        if (targetUser == null) {
            targetUser = MonitorRecordHelper.findFamilyUserByName(
                    familyUserBeans, monitorRecord.getUserName());
        }

        if (targetUser != null) {
            if (TextUtils.isEmpty(binding.nameText.getText()) && !TextUtils.isEmpty(targetUser.getName())) {
                binding.nameText.setText(targetUser.getName());
            }
            showUserInfo(targetUser.getGender(), targetUser.getBirthday());
            return;
        }

        // Falls back to the logged-in user only when the record's user id equals that user's id.
        // The real name is preferred, then the nickname, and only when the record has no name. If
        // nothing matches, gender and age stay unset.
        UserInfoBean userInfoBean = UserManager.getUserInfo();
        if (userInfoBean != null && monitorRecord.getUserId() == userInfoBean.getId()) {
            showUserInfo(userInfoBean.getGender(), userInfoBean.getBirthday());
            if (TextUtils.isEmpty(monitorRecord.getUserName())) {
                binding.nameText.setText(!TextUtils.isEmpty(userInfoBean.getRealName())
                        ? userInfoBean.getRealName()
                        : userInfoBean.getNickName());
            }
        }
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.inspection_report);
    }

    @Override
    public void onRightClick(View view) {
        // exportPdf runs synchronously, so pdfFile is current by the time it is checked here.
        exportPdf();
        if (pdfFile != null) {
            ShareHelper.shareFile(context, pdfFile);
        }
    }

    @Override
    public void setupViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_urinalysis_report_layout;
    }

    @Override
    public void init() {
        // initRecyclerView needs both binding and monitorRecord to be ready.
        setRightText(getString(R.string.share_report));
        initRecyclerView();
    }

}

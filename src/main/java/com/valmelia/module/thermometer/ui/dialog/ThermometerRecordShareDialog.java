/*
 * Bottom sheet that renders one temperature record (baby details, peak temperature, fever flag,
 * duration and chart) and lets the user share it. bindData, setSize and setTouchPoint may be
 * called before the view exists: they cache their arguments in fields, and initViews replays them
 * once the binding is ready. The share actions turn the rendered layout into a one-page PDF
 * through savePdf, which keeps one file per user and start time. That file is then handed to a
 * share helper or an email chooser, or kept on disk, and each action dismisses the sheet.
 */
package com.valmelia.module.thermometer.ui.dialog;

import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.config.ThermometerLocalStateStore;

import com.valmelia.library.common.utils.utils.NumberUtils;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.utils.utils.layout.LayoutUtils;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.share.ShareHelper;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.DialogThermometerRecordShareLayoutBinding;
import com.valmelia.module.thermometer.model.bean.TempRecordLocalBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.monitor3.MonitorFileUtils;
import app.monitor3.TempDataUtils;

public class ThermometerRecordShareDialog extends BaseDialogFragment {
    public DialogThermometerRecordShareLayoutBinding binding;
    public int width;
    public int height;
    public float touchX;
    public float touchY;
    public TempRecordLocalBean recordData;
    public BabyInfoBean babyInfo;
    public ShareListener shareListener;
    /**
     * Nonzero makes bindData convert the Celsius hundredths to Fahrenheit before display; it is
     * set in initViews.
     */
    public int tempUnit;
    /**
     * Set by savePdf and reused by every later share action.
     */
    public File pdfFile;

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_thermometer_record_share_layout;
    }

    public void bindData(TempRecordLocalBean recordData, BabyInfoBean babyInfoBean) {
        this.recordData = recordData;
        this.babyInfo = babyInfoBean;
        // The data is stored before this check so that initViews can replay it when the call
        // arrives before the view is bound.
        if (binding == null || recordData == null || recordData.getBase() == null) {
            return;
        }

        int maxValue = recordData.getBase().getMax();
        long startTime = recordData.getBase().getStartTime();
        long endTime = 0;
        if (recordData.getData() != null && !recordData.getData().isEmpty()) {
            // The end time is derived from the sample count, with each gap passed to addToTime as
            // 4; for example 10 samples give 9 gaps and an offset of 36. With no samples endTime
            // stays 0 and the duration shows "--".
            int count = recordData.getData().size() - 1;
            endTime = TempDataUtils.addToTime(startTime, count * 4, 13);
        }
        binding.nameText.setText(recordData.getBase().getBabyName());
        binding.genderText.setText(getString(babyInfoBean.getGender() == 1 ? R.string.sex_man : R.string.sex_woman));
        binding.ageText.setText(TempDataUtils.formatBabyAge(babyInfoBean.getBirthday()));
        // Temperatures are integers in hundredths: for example 3856 becomes 38.56 and is then
        // formatted to one decimal. In Fahrenheit mode the value is converted before the division.
        float tempValue = tempUnit != 0 ? TempDataUtils.celsiusToFahrenheitHundredths(maxValue) : maxValue;
        String max = NumberUtils.double2String(tempValue / 100.0f, 1);
        binding.maxText.setText(String.valueOf(Float.parseFloat(max)));
        // The fever flag compares the raw Celsius hundredths against 3730, that is 37.30, whatever
        // the display unit.
        binding.feverText.setText(getString(recordData.getBase().getMax() > 3730 ? R.string.select_yes_text2 : R.string.select_no_text2));
        binding.durationText.setText(endTime > 0 ? TempDataUtils.formatDuration(startTime, endTime) : "--");
        binding.thermometerView.thermometerView.setValues(recordData.getData(), recordData.getBase().getStartTime());
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        if (binding != null) {
            LayoutUtils.setLayoutWidthHeight(binding.thermometerView.thermometerView, width, height);
        }
    }

    public void setTouchPoint(float x, float y) {
        this.touchX = x;
        this.touchY = y;
        if (binding != null) {
            // The highlight is applied to the chart 1000 ms later through a Handler on the current
            // thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.thermometerView.thermometerView.updateTouch(x, y);
                }
            }, 1000);
        }
    }

    public void setShareListener(ShareListener listener) {
        this.shareListener = listener;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.bind(rootView);
        rootView.findViewById(R.id.tvCancel).setOnClickListener(v -> onCancelClick(v));
        rootView.findViewById(R.id.tvPhone).setOnClickListener(v -> onPhoneClick(v));
        rootView.findViewById(R.id.tvWeChat).setOnClickListener(v -> onWeChatClick(v));
        rootView.findViewById(R.id.tvWeChatMoments).setOnClickListener(v -> onWeChatMomentsClick(v));
        rootView.findViewById(R.id.tvEmail).setOnClickListener(v -> onEmailClick(v));
        rootView.findViewById(R.id.tvFile).setOnClickListener(v -> onFileClick(v));

        // The returned value sets the unit for both the chart and bindData, which is why it is
        // read before bindData is replayed below.
        tempUnit = ThermometerLocalStateStore.updateThermometerUnit(0);
        binding.thermometerView.thermometerView.setUnitState(tempUnit);

        if (recordData != null && babyInfo != null) {
            bindData(recordData, babyInfo);
        }

        if (width > 0 && height > 0) {
            setSize(width, height);
        }
        // A cached point is replayed only when both coordinates are nonzero, so a touch exactly at
        // x = 0 or y = 0 is dropped.
        if (touchX != 0 && touchY != 0) {
            setTouchPoint(touchX, touchY);
        }
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onPhoneClick(View v) {
        if (shareListener != null) {
            shareListener.onShare();
        }
        dismiss();
    }

    private void onWeChatClick(View v) {
        shareToApp();
        dismiss();
    }

    private void onWeChatMomentsClick(View v) {
        dismiss();
    }

    public final void onEmailClick(View v) {
        shareByEmail();
        dismiss();
    }

    public final void onFileClick(View v) {
        // The PDF is written only when a share listener is set; without one the sheet closes
        // without a toast.
        if (shareListener != null) {
            savePdf();
            if (pdfFile != null && pdfFile.exists()) {
                ToastUtils.showSafeToast(getString(R.string.thermometer_local_file_upload_success));
            } else {
                ToastUtils.showSafeToast(getString(R.string.thermometer_local_file_upload_fail));
            }
        }
        dismiss();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void savePdf() {
        if (recordData != null) {
            //保存到pdf文件
            int userId = recordData.getBase().getUserId();
            // Files are named by start time in whole seconds, for example 90500 ms gives 90, so
            // records for the same user that start in the same second share a file.
            long fileName = recordData.getBase().getStartTime() / 1000L;
            pdfFile = MonitorFileUtils.getPdfFile(userId, fileName);
            // An existing file is reused as it is, without redrawing, so later changes to the view
            // are not exported.
            if (pdfFile.exists()) {
                return;
            }
            PdfDocument pdfDocument = new PdfDocument();
            // The page takes the layout's current on-screen size, so the sheet must already be
            // laid out when this runs.
            int contentWidth = binding.layout.getWidth();
            int contentHeight = binding.layout.getHeight();
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(contentWidth, contentHeight, 1).create();
            PdfDocument.Page page = pdfDocument.startPage(pageInfo);
            binding.layout.draw(page.getCanvas());
            pdfDocument.finishPage(page);
            // Save the document to a file
            try (FileOutputStream out = new FileOutputStream(pdfFile)) {
                // On failure the error is printed and the partial file is deleted, so callers
                // judge success by pdfFile.exists().
                pdfDocument.writeTo(out);
            } catch (IOException e) {
                e.printStackTrace();
                pdfFile.delete();
            }
            // Close the document
            pdfDocument.close();
        }
    }

    public final void shareToApp() {
        savePdf();
        if (pdfFile != null && pdfFile.exists()) {
            // context comes from the base dialog fragment; a missing or failed export shows a
            // toast instead.
            ShareHelper.shareFile(context, pdfFile);
        } else {
            ToastUtils.showSafeToast(getString(R.string.network_loading_tips1));
        }
    }

    public final void shareByEmail() {
        savePdf();
        if (pdfFile == null || !pdfFile.exists()) {
            ToastUtils.showSafeToast(getString(R.string.network_loading_tips1));
            return;
        }
        //创建 Intent 以共享 PDF 文件
        //获取应用的包名
        String packageName = context.getApplicationContext().getPackageName();
        // The authority must match a FileProvider declared for this package with the
        // ".fileProvider" suffix, otherwise getUriForFile throws.
        Uri pdfUri = FileProvider.getUriForFile(context, packageName + ".fileProvider", pdfFile);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
        shareIntent.setType("application/pdf");
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This second setType replaces "application/pdf", so the chooser is built for
        // message/rfc822 while the PDF travels as EXTRA_STREAM.
        shareIntent.setType("message/rfc822"); // 指定为邮件类型
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, pdfFile.getName());
        startActivity(Intent.createChooser(shareIntent, "Select email application."));
    }

    public interface ShareListener {
        void onShare();
    }
}

/*
 * Wraps an AlertDialog that shows a titled progress bar and keeps its own copies of progress, max
 * and a percent scale beside the widget. The constructor shows the dialog at once and only then
 * installs the inflated layout into its window, so the bar and title views are found after that.
 * setPercent maps a percent through scaleValue into setProgress. Two background threads can drive
 * or mirror the progress field until it reaches 100, then dismiss the dialog.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valmelia.module.multi.R;

/**
 * 可以用来显示一个进度条的dialog
 * <p>
 */
public class ProgressDialog2 {
    public Context context;
    public String title;

    /**
     * Divisor in scaleValue. If it is zero, setPercent throws ArithmeticException.
     */
    public int scale = 1;
    public int percent = 0;
    public int progress = 0;
    public int secondaryProgress = 0;
    public int max = 100;
    public int spare = 0;

    public AlertDialog.Builder builder;
    public AlertDialog dialog;
    public ProgressBar progressBar;
    public TextView titleView;

    @SuppressLint("InflateParams")
    public ProgressDialog2(Context context, String title) {
        this.context = context;
        this.title = title;

        builder = new AlertDialog.Builder(context);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // 导入布局
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.my_prgdlg_layout, null);
        int width = (int) context.getResources().getDimension(R.dimen.dialog_width);
        int height = (int) context.getResources().getDimension(R.dimen.progress_dlg_height);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        Window window = dialog.getWindow();
        window.setContentView(layout);

        // 找到控件
        progressBar = (ProgressBar) window.findViewById(R.id.progressBar);
        titleView = (TextView) window.findViewById(R.id.progressTitle);
        titleView.setText(title);
    }

    public void dismissDialog() {
        Dialog current = dialog;
        if (current != null) {
            current.dismiss();
        }
    }

    public int getPercent() {
        return percent;
    }

    public String getTitle() {
        return title;
    }

    public int getScale() {
        return scale;
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return progress;
    }

    public int getSecondaryProgress() {
        return secondaryProgress;
    }

    public void setPercent(int percent) {
        this.percent = percent;
        int val = scaleValue(percent);
        setProgress(val);
    }

    /**
     * Integer math, multiplying first. With scale 100 and max 100, an input of 50 gives 50*100/100
     * = 50. With the default scale 1, 50 gives 5000.
     */
    public int scaleValue(int value) {
        int val = value;
        val = val * max / scale;
        return val;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Re-applies the current max so the bar is given the stored value again.
     */
    public void setScale(int scale) {
        this.scale = scale;
        setMax(max);
    }

    public void setMax(int max) {
        this.max = max;
        progressBar.setMax(max);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        progressBar.setProgress(progress);
    }

    public void setSecondaryProgress(int secondaryProgress) {
        this.secondaryProgress = secondaryProgress;
        progressBar.setSecondaryProgress(secondaryProgress);
    }

    public void show() {
        Dialog current = dialog;
        if (current != null) {
            current.show();
        }
    }

    /**
     * A Thread can be started only once, so a second call throws IllegalThreadStateException.
     */
    public void start() {
        progressThread.start();
    }

    // 同步进度条，直到进度达到100后关闭对话框
    public Thread progressThread = new Thread() {
        @Override
        public void run() {
            // Only copies the field to the bar. The loop ends only after another writer, such as
            // secondaryThread or setProgress, raises progress to 100.
            while (progress < 100) {
                progressBar.setProgress(progress);
            }

            dismissDialog();
        }
    };

    // 每100毫秒递增进度，直到100后关闭对话框
    public Thread secondaryThread = new Thread() {
        @Override
        public void run() {
            // Starting from 0 this takes 100 steps of 100 ms, about ten seconds. It changes only
            // the field, not the bar.
            while (progress < 100) {
                progress++;

                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            dismissDialog();
        }
    };
}

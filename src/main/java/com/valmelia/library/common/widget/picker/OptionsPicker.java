package com.valmelia.library.common.widget.picker;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.R;

import java.util.List;

/**
 * 底部弹出的条件选择器：一到三列互不关联的滚轮，点“确定”回调选中的下标
 */
public class OptionsPicker {

    /**
     * 点击确定
     */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    /**
     * 选择器参数
     */
    public static class OptionsPickerBuilder {
        public final Context context;
        public final OnOptionsSelectListener listener;
        public String titleText = "";
        public String cancelText;
        public String submitText;
        public String firstColumnTitle;
        public String secondColumnTitle;
        public int titleColor = 0xFF333333;
        public int cancelColor = 0xFF999999;
        public int submitColor = 0xFF333333;
        public String label1;
        public String label2;
        public String label3;
        public boolean cyclic;

        public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
            this.cancelText = context.getString(R.string.picker_cancel);
            this.submitText = context.getString(R.string.picker_submit);
        }

        public OptionsPickerBuilder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public OptionsPickerBuilder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public OptionsPickerBuilder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public OptionsPickerBuilder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public OptionsPickerBuilder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        /**
         * 第一列上方的标题
         */
        public OptionsPickerBuilder setFirstColumnTitle(String firstColumnTitle) {
            this.firstColumnTitle = firstColumnTitle;
            return this;
        }

        public OptionsPickerBuilder setSecondColumnTitle(String secondColumnTitle) {
            this.secondColumnTitle = secondColumnTitle;
            return this;
        }

        /**
         * 各列选中项后的单位
         */
        public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
            this.label1 = label1;
            this.label2 = label2;
            this.label3 = label3;
            return this;
        }

        public OptionsPickerBuilder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public OptionsPicker build() {
            return new OptionsPicker(this);
        }
    }

    public final OptionsPickerBuilder builder;
    public final Dialog dialog;
    public final WheelView[] wheels = new WheelView[3];
    public final TextView[] columnTitles = new TextView[3];
    public final LinearLayout columnTitleLayout;
    public OnDismissListener onDismissListener;

    public OptionsPicker(OptionsPickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(context, 16);
        titleBar.setPadding(padding, 0, padding, 0);
        TextView cancel = textView(context, builder.cancelText, builder.cancelColor, 16);
        TextView title = textView(context, builder.titleText, builder.titleColor, 17);
        title.setGravity(Gravity.CENTER);
        TextView submit = textView(context, builder.submitText, builder.submitColor, 16);
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 50)));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, dp(context, 50), 1));
        titleBar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 50)));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        columnTitleLayout = new LinearLayout(context);
        columnTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout wheelLayout = new LinearLayout(context);
        wheelLayout.setOrientation(LinearLayout.HORIZONTAL);
        String[] labels = {builder.label1, builder.label2, builder.label3};
        String[] titles = {builder.firstColumnTitle, builder.secondColumnTitle, null};
        for (int i = 0; i < 3; i++) {
            columnTitles[i] = textView(context, titles[i], 0xFF999999, 14);
            columnTitles[i].setGravity(Gravity.CENTER);
            columnTitleLayout.addView(columnTitles[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            wheels[i] = new WheelView(context);
            wheels[i].setCyclic(builder.cyclic);
            wheels[i].setLabel(labels[i]);
            wheelLayout.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        columnTitleLayout.setVisibility(TextUtils.isEmpty(builder.firstColumnTitle) && TextUtils.isEmpty(builder.secondColumnTitle) ? View.GONE : View.VISIBLE);
        root.addView(columnTitleLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheelLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OptionsPicker.this.builder.listener != null) {
                    OptionsPicker.this.builder.listener.onOptionsSelect(wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), v);
                }
                dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(OptionsPicker.this);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        setNPicker(null, null, null);
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static TextView textView(Context context, String text, int color, float sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setGravity(Gravity.CENTER_VERTICAL);
        return view;
    }

    /**
     * 单列
     */
    public void setPicker(List<?> options1) {
        setNPicker(options1, null, null);
    }

    /**
     * 多列，列之间互不关联（null 的列不显示）
     */
    public void setPicker(List<?> options1, List<?> options2, List<?> options3) {
        setNPicker(options1, options2, options3);
    }

    public void setNPicker(List<?> options1, List<?> options2, List<?> options3) {
        List<?>[] options = new List<?>[]{options1, options2, options3};
        for (int i = 0; i < 3; i++) {
            boolean shown = options[i] != null;
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            columnTitles[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            wheels[i].setAdapter(new ArrayWheelAdapter<>(shown ? options[i] : null));
        }
    }

    public void setSelectOptions(int option1) {
        wheels[0].setCurrentItem(option1);
    }

    public void setSelectOptions(int option1, int option2) {
        wheels[0].setCurrentItem(option1);
        wheels[1].setCurrentItem(option2);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}

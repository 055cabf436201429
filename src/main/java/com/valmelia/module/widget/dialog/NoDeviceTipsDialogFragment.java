/*
 * Shows a dialog with one bold tip line, taken from a hard-coded string, and two buttons. The
 * cancel button carries the stop-service text and calls onStop. The confirm button carries the
 * relation text and calls onConfirm. Both buttons then dismiss the dialog, and every dismissal
 * also reaches onDismiss, so a button tap produces two callbacks: the button's own method first,
 * then onDismiss.
 */
package com.valmelia.module.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

import java.util.Arrays;
import java.util.List;

public class NoDeviceTipsDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private NoDeviceTipsListener listener;

    /**
     * initView shows only the first entry of this list.
     */
    private List<String> tips = Arrays.asList("您未关联设备，无法使用胎监服务，您是否结束服务？");

    private TextView cancelView, confirmView;

    private LinearLayout contentLayout;


    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_service_tips_layout;
    }

    @Override
    public int getDialogWidth() {
        // Ninety percent of the screen width, truncated by the int cast. A 1080-pixel screen gives
        // 972.
        return (int) (DisplayUtil.getScreenWidth() * 0.9);
    }

    @Override
    public void initView() {
        cancelView = rootView.findViewById(R.id.tvCancel);
        confirmView = rootView.findViewById(R.id.tvConfirm);
        contentLayout = rootView.findViewById(R.id.llAddItemView);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        cancelView.setText(getResources().getString(R.string.home_service_stop_text));
        confirmView.setText(getResources().getString(R.string.home_service_relation_text));

        addTipItem(tips.get(0));

    }

    private void addTipItem(String content) {
        // Inflated with contentLayout as the parent, so the layout params resolve, but not
        // attached yet. The addView call at the end of this method attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_point_content_layout, contentLayout, false);
        ((TextView) view.findViewById(R.id.tvContent)).setText(Html.fromHtml(content));
        ((TextView) view.findViewById(R.id.tvContent)).setTextSize(14);
        ((TextView) view.findViewById(R.id.tvContent)).setTypeface(null, Typeface.BOLD);
        ((TextView) view.findViewById(R.id.point)).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tvContent)).setTextColor(getResources().getColor(R.color.color_666666));
        contentLayout.addView(view);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCancel) {
            if (listener != null) {
                listener.onStop();
            }
            dismiss();
        } else if (v.getId() == R.id.tvConfirm) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // The super call runs first, then the listener is notified however the dialog was closed.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public void setListener(NoDeviceTipsListener listener) {
        this.listener = listener;
    }

    public interface NoDeviceTipsListener {
        void onStop();

        void onConfirm();

        void onDismiss();
    }
}

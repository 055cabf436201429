/*
 * Shows a centered dialog, 90% of the screen width, holding one bold tip line and two buttons
 * whose labels come from string resources. initViews wires both buttons to onClick and inflates
 * the tip row into the container. onClick reports the pressed button to the optional
 * NoDeviceTipsListener and then dismisses, and onDismiss reports the dismissal. A button press
 * therefore produces two callbacks in turn: onStop or onConfirm, then onDismiss.
 */
package com.valmelia.library.widget.ui.dialog;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseDialogFragment;

import java.util.Arrays;
import java.util.List;

public class NoDeviceTipsDialogFragment extends BaseDialogFragment implements View.OnClickListener {


    public TextView cancelButton;
    public TextView confirmButton;
    public NoDeviceTipsListener listener;
    public LinearLayout tipsContainer;
    public List<String> tipsList;


    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    @Override
    public int getWidthDp() {
        // Truncating cast of the scaled screen width: a width of 1080 yields 972.
        return (int) (DisplayUtil.getScreenWidth() * 0.9);
    }

    public void setListener(NoDeviceTipsListener listener) {
        this.listener = listener;
    }

    @Override
    @SingleClick
    public void onClick(View v) {

        // Presses that CheckDoubleClick reports as too fast are dropped before any callback or
        // dismissal happens.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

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
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs for every dismissal, including those from the buttons above, so listeners receive
        // onDismiss after onStop or onConfirm.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_service_tips_layout;
    }

    @Override
    public void initViews() {
        cancelButton = rootView.findViewById(R.id.tvCancel);
        confirmButton = rootView.findViewById(R.id.tvConfirm);

        tipsContainer = rootView.findViewById(R.id.llAddItemView);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        cancelButton.setText(getResources().getString(R.string.home_service_stop_text));
        confirmButton.setText(getResources().getString(R.string.home_service_relation_text));

        // A single-element list; only its first entry is rendered below.
        tipsList = Arrays.asList(getString(R.string.home_service_relation_not_text));

        addTipItem(tipsList.get(0));
    }

    private void addTipItem(String content) {
        // Inflated against the container with attachToRoot false so the row gets layout params
        // that fit the container, then appended explicitly. Its text goes through Html.fromHtml so
        // markup in the string resource is rendered, and the bullet view is hidden.
        View view = LayoutInflater.from(context).inflate(R.layout.item_point_content_layout, tipsContainer, false);

        ((TextView) view.findViewById(R.id.tvContent)).setText(Html.fromHtml(content));
        ((TextView)view.findViewById(R.id.tvContent)).setTextSize(14);
        ((TextView)view.findViewById(R.id.tvContent)).setTypeface(null, Typeface.BOLD);
        ((TextView) view.findViewById(R.id.point)).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tvContent)).setTextColor(getResources().getColor(R.color.color_666666));
        tipsContainer.addView(view);
    }


    public interface NoDeviceTipsListener {

        void onStop();

        void onConfirm();

        void onDismiss();
    }

}

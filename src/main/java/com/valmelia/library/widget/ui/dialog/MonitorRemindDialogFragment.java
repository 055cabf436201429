/*
 * Shows a reminder dialog, 400dp wide, that a tap outside does not close; it is filled from a
 * MonitorTipBean with lines of text, a button label and a toggleable notice row. bindTipBean can
 * run before the views exist, since it skips null views, and initViews binds the stored bean again
 * once they are found. The checked flag starts from the bean's isShow value and flips on each tap
 * of the notice row. A confirm tap calls the listener only while checked is false, and the dialog
 * is dismissed either way.
 */
package com.valmelia.library.widget.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.model.model.config.MonitorTipBean;
import com.valmelia.library.widget.R;
import com.valmelia.module.base.base.BaseDialogFragment;

import java.util.List;

public class MonitorRemindDialogFragment extends BaseDialogFragment {


    public TextView contentView,confirmView;

    public ImageView choiceView;

    /**
     * Decides whether confirm notifies the listener, and whether the notice row is hidden at bind
     * time.
     */
    public boolean checked;

    public List<String> contents;

    public String contentText;

    public LinearLayout noticeLayout;

    public MonitorTipBean tipBean;

    public OnConfirmListener confirmListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_monitor_remind_layout;
    }

    @Override
    public void initViews() {

        noticeLayout = rootView.findViewById(R.id.llNotice);
        contentView = rootView.findViewById(R.id.tvContent);

        confirmView = rootView.findViewById(R.id.tvConfirm);
        choiceView = rootView.findViewById(R.id.ivChoice);
        // Binding again here fills the views a bind before show had to skip; a null tipBean leaves
        // the views at their layout defaults.
        bindTipBean(tipBean);

        rootView.findViewById(R.id.tvConfirm).setOnClickListener(v -> onConfirmClick(v));

        rootView.findViewById(R.id.llNotice).setOnClickListener(v -> onChoiceClick(v));
    }


    @Override
    public boolean isCancelOutside() {
        return false;
    }

    @Override
    public int getDialogWidth() {
        return DisplayUtil.dp2px(400.0F);
    }



    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public BaseDialogFragment.StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }


    private void onConfirmClick(View view){

        // The listener is skipped when checked is true, but the dismiss below still runs.
        if(!this.checked){
            if(confirmListener!=null){
                confirmListener.onConfirm();
            }
        }

        dismiss();
    }

    private void onChoiceClick(View view){

        this.checked = !this.checked;

        // When checked is true the image is cleared (resource 0); when it is false the pink select
        // icon shows.
        choiceView.setImageResource(this.checked? 0:R.mipmap.icon_pink_select);

    }

    public void bindTipBean(MonitorTipBean tipBean){

        if(tipBean!=null){

            this.tipBean = tipBean;
            this.contents  = tipBean.getContents();
            // The flag is reset on every bind, so the re-bind in initViews overrides any earlier
            // toggle.
            this.checked = tipBean.isShow();

            if(contentView!=null&&contents!=null&&!contents.isEmpty()){

                // Each entry gets a trailing newline, so ["a","b"] becomes "a\nb\n", with a
                // newline at the end.
                StringBuilder text = new StringBuilder();
                for (String m:contents){
                    text.append(m);
                    text.append("\n");
                }

                this.contentText = text.toString();

                contentView.setText(contentText);

            }

            // A null or empty button string keeps the label from the layout.
            if(confirmView!=null&&!TextUtils.isEmpty(tipBean.getButton())){

                confirmView.setText(tipBean.getButton());
            }

            // views may not be created yet when bound before the dialog is shown
            if(!checked&&noticeLayout!=null){

                noticeLayout.setVisibility(View.GONE);
            }

        }

    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}

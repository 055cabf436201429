/*
 * A general tip dialog with two buttons. The constructor takes a title, two tip lines, button
 * labels and an optional icon, and initViews applies them, hiding any text or icon left empty.
 * Both buttons go through onClick, which calls the optional TipsStyleListener and then dismisses.
 * Cancel also opens TipDoctorReplyDialogFragment, unless LocalStateStore records that the user
 * opted out of that notice.
 */
package com.valmelia.module.widget.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.config.LocalStateStore;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;

import java.util.Objects;

public class TipsStyleDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public CustomBoldTextView titleView;
    public CustomBoldTextView tipView1;
    public CustomBoldTextView tipView2;
    public ImageView tipImage;
    public ShapeTextView cancelView;
    public ShapeTextView confirmView;
    public String title;
    public String tip1;
    public String tip2;
    public String cancelText;
    public String confirmText;

    /**
     * A drawable resource id; zero or a negative value hides the icon.
     */
    public int  iconRes;

    /**
     * Set through setListener. With none set, both buttons only dismiss, though cancel may still
     * open the follow-up notice.
     */
    public TipsStyleListener listener;


    public TipsStyleDialogFragment() {
    }

    public TipsStyleDialogFragment(String title, String tip1, String tip2,
                                   String cancelText, String confirmText, int icon) {
        this.title = title;
        this.tip1 = tip1;
        this.tip2 = tip2;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.iconRes = icon;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Dialog;
    }

    public void setListener(TipsStyleListener listener) {
        this.listener = listener;
    }

    /**
     * Uses the host activity's support fragment manager, so Objects.requireNonNull throws if the
     * fragment is no longer attached.
     */
    public final void  showDoctorReplyDialog(){
        TipDoctorReplyDialogFragment fragment = new TipDoctorReplyDialogFragment();
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        fragment.show(activity.getSupportFragmentManager(), "TipDoctorReplyDialogFragment");

    }
    @Override
    public void onClick(View v) {
        // Order matters here: the listener runs first, then the follow-up dialog is shown while
        // getActivity still returns the host, and only then does this dialog dismiss.
        if(v.getId() == R.id.tvCancel){
            if (listener != null) {
                listener.onCancel();
            }

            // The stored flag becomes true once the user confirms the notice with its box ticked,
            // so from then on the notice is skipped.
            if (!LocalStateStore.getIsNotTipDoctorReply()) {
                showDoctorReplyDialog();
            }
            dismiss();
        }else  if (v.getId() == R.id.tvConfirm){
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_tips_style_layout;
    }


    @Override
    public void initViews() {
        titleView = rootView.findViewById(R.id.tvTitle);
        tipView1 = rootView.findViewById(R.id.tvTips1);
        tipView2 = rootView.findViewById(R.id.tvTips2);
        tipImage = rootView.findViewById(R.id.ivTips);

        cancelView = rootView.findViewById(R.id.tvCancel);
        confirmView = rootView.findViewById(R.id.tvConfirm);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);


        // A null or empty title sets the view to GONE, so the remaining lines close up; the same
        // rule applies to both tip lines below.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(tip1)) {
            tipView1.setText(tip1);
            tipView1.setVisibility(View.VISIBLE);
        } else {
            tipView1.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tip2)) {
            tipView2.setText(tip2);
            tipView2.setVisibility(View.VISIBLE);
        } else {
            tipView2.setVisibility(View.GONE);
        }



        // Blank labels keep the text defined in the layout.
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }

        // Valid resource ids are positive, so the 0 from a missing icon argument hides the image.
        if (iconRes>0) {
            tipImage.setImageResource(iconRes);
            tipImage.setVisibility(View.VISIBLE);
        } else {
            tipImage.setVisibility(View.GONE);
        }


    }


    public interface TipsStyleListener{

        void onCancel();

        void onConfirm();

    }
}

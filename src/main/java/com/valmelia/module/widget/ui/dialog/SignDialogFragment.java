/*
 * Full-screen signature pad built on HandwritingBoardView. Any stroke hides the hint and turns the
 * confirm icon green. Clearing resets both; undo resets them only once the board becomes empty.
 * Confirm passes the board bitmap to OnSignListener and dismisses, but only when a bitmap exists
 * and a listener is set. A tips overlay hides itself on the first touch.
 */
package com.valmelia.module.widget.ui.dialog;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.widget.R;
import com.valmelia.module.widget.widget.handwritten.HandwritingBoardView;

/**
 * @Describe 签名对话框
 */
public class SignDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public HandwritingBoardView boardView;
    public TextView cancelView;
    public TextView signTipView;
    public ImageView confirmView;
    public ImageView returnView;
    public ImageView deleteView;
    public OnSignListener listener;
    public LinearLayout tipsLayout;

    public CustomBoldTextView confirmTextView;
    public CustomBoldTextView clearTextView;


    public SignDialogFragment() {
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Fill;
    }

    public void setListener(OnSignListener listener) {
        this.listener = listener;
    }

    public interface OnSignListener {
        void onSign(Bitmap bitmap);
    }

    /**
     * Green marks a signature ready to confirm and white an empty board; every place that changes
     * the hint visibility also sets this icon.
     */
    public final void setConfirmIcon(boolean isValid) {
        confirmView.setImageResource(isValid ? R.mipmap.icon_sign_confirm_green : R.mipmap.icon_sign_confirm_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign_layout;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvCancel) {
            //取消
            dismiss();
        } else if (view.getId() == R.id.ivDelete || view.getId() == R.id.tvClear) {
            //删除
            signTipView.setVisibility(View.VISIBLE);
            setConfirmIcon(false);
            boardView.clear();
        } else if (view.getId() == R.id.ivReturn) {
            //撤销
            boardView.undo();
            // After an undo that leaves strokes on the board, the hint stays hidden and the icon
            // stays green.
            if (boardView.isEmpty()) {
                signTipView.setVisibility(View.VISIBLE);
                setConfirmIcon(false);
            }
        } else if (view.getId() == R.id.ivConfirm || view.getId() == R.id.tvConfirm) {
            //确认
            if (boardView.getBitmap() != null) {
                if (listener != null) {
                    LogUtil.e("ByteCount："+boardView.getBitmap().getByteCount());
                    // Size is logged in whole megabytes using integer division, e.g. 3,000,000
                    // bytes / 1024 = 2929, / 1024 = 2, logged as 2M.
                    LogUtil.e("wechat",     "压缩前图片的大小" + (boardView.getBitmap().getByteCount() / 1024 / 1024)+ "M宽度为"+ boardView.getBitmap().getWidth() +"高度为"+boardView.getBitmap().getHeight());
                    listener.onSign(boardView.getBitmap());
                    dismiss();
                }
            }else {
                ToastUtils.showSafeToast(getString(R.string.device_details_agreement_sign_tip));
            }
        }
    }

    /**
     * The touch listener on the tips layout never calls performClick, so the accessibility lint
     * warning is suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews() {
        boardView = rootView.findViewById(R.id.hb);
        cancelView = rootView.findViewById(R.id.tvCancel);
        confirmView = rootView.findViewById(R.id.ivConfirm);
        returnView = rootView.findViewById(R.id.ivReturn);
        deleteView = rootView.findViewById(R.id.ivDelete);
        signTipView = rootView.findViewById(R.id.tvSignTip);
        tipsLayout = rootView.findViewById(R.id.llTips);
        confirmTextView = rootView.findViewById(R.id.tvConfirm);
        clearTextView = rootView.findViewById(R.id.tvClear);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        returnView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        confirmTextView.setOnClickListener(this);
        clearTextView.setOnClickListener(this);
        // The first touch hides the tips overlay. Returning false leaves the event unconsumed, so
        // it still reaches the layout's normal handling.
        tipsLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (tipsLayout != null && tipsLayout.getVisibility() == View.VISIBLE) {
                    tipsLayout.setVisibility(View.GONE);
                }
                return false;
            }
        });
        boardView.setListener(new HandwritingBoardView.OnWriteListener() {
            @Override
            public void onWrite() {
                // Any stroke hides the sign hint and turns the confirm icon green.
                signTipView.setVisibility(View.GONE);
                setConfirmIcon(true);
            }
        });
    }


}

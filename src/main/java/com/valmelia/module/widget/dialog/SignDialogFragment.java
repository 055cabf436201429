/*
 * Full-screen signature pad: the user draws on HandwritingBoardView, can undo or clear strokes,
 * and confirms to hand the drawn bitmap to SignListener. The hint text and the confirm icon follow
 * whether the board has content. The first stroke hides the hint and turns the icon green, and a
 * clear, or an undo that empties the board, restores both. A tips overlay hides itself on the
 * first touch.
 */
package com.valmelia.module.widget.dialog;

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
 * 签名对话框
 */

public class SignDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    public HandwritingBoardView boardView;
    public TextView cancelText, signTipText;
    public ImageView confirmImage, returnImage, deleteImage;
    public CustomBoldTextView confirmText, clearText;
    public LinearLayout tipsLayout;

    public SignListener signListener;

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Fill;
    }

    /**
     * 切换确认按钮图标
     */
    public final void updateConfirmIcon(boolean hasContent) {
        // Green when the board has content, white when it is empty.
        confirmImage.setImageResource(hasContent ? R.mipmap.icon_sign_confirm_green : R.mipmap.icon_sign_confirm_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sign_layout;
    }

    /**
     * 签名回调结果
     */
    public void setSignListener(SignListener signListener) {
        this.signListener = signListener;
    }

    public interface SignListener {
        void onSign(Bitmap bitmap);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews() {
        boardView = rootView.findViewById(R.id.hb);
        cancelText = rootView.findViewById(R.id.tvCancel);
        confirmImage = rootView.findViewById(R.id.ivConfirm);
        returnImage = rootView.findViewById(R.id.ivReturn);
        deleteImage = rootView.findViewById(R.id.ivDelete);
        signTipText = rootView.findViewById(R.id.tvSignTip);
        tipsLayout = rootView.findViewById(R.id.llTips);
        confirmText = rootView.findViewById(R.id.tvConfirm);
        clearText = rootView.findViewById(R.id.tvClear);
        cancelText.setOnClickListener(this);
        confirmImage.setOnClickListener(this);
        returnImage.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        clearText.setOnClickListener(this);

        tipsLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed, so the overlay's normal touch
                // handling still runs after it is hidden.
                if (tipsLayout != null && tipsLayout.getVisibility() == View.VISIBLE) {
                    tipsLayout.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // The first stroke turns the confirm icon green and hides the sign hint.
        boardView.setListener(new HandwritingBoardView.OnDrawListener() {
            @Override
            public void onDrawn() {
                signTipText.setVisibility(View.GONE);
                updateConfirmIcon(true);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvCancel) {// 取消
            dismiss();
        } else if (view.getId() == R.id.ivDelete || view.getId() == R.id.tvClear) {// 清除
            // The hint and icon are reset before the board is cleared.
            signTipText.setVisibility(View.VISIBLE);
            updateConfirmIcon(false);
            boardView.clear();
        } else if (view.getId() == R.id.ivReturn) {// 返回
            boardView.undo();
            // Only an undo that leaves the board empty resets the hint; earlier undos keep the
            // green icon.
            if (boardView.isEmpty()) {
                signTipText.setVisibility(View.VISIBLE);
                updateConfirmIcon(false);
            }
        } else if (view.getId() == R.id.ivConfirm || view.getId() == R.id.tvConfirm) { // 保存
            // A null bitmap shows the empty-signature toast and keeps the dialog open.
            if (boardView.getBitmap() != null) {// 防止报错
                // With no listener set, confirm does nothing and the dialog stays open.
                if (signListener != null) {
                    LogUtil.e("ByteCount：" + boardView.getBitmap().getByteCount());
                    // The size is logged in whole megabytes by integer division: a bitmap of
                    // 8,294,400 bytes logs 7M, not 7.9M.
                    LogUtil.e("wechat", "压缩前图片的大小" + boardView.getBitmap().getByteCount() / 1024 / 1024 + "M" + "宽度为" + boardView.getBitmap().getWidth() + "高度为" + boardView.getBitmap().getHeight());
                    signListener.onSign(boardView.getBitmap());
                    dismiss(); // 保存后隐藏弹框
                }
            } else { // 签名区域不能为空
                ToastUtils.showSafeToast(getString(R.string.device_details_agreement_sign_tip));
            }
        }
    }

}

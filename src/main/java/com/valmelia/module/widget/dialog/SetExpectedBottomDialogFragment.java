/*
 * Bottom dialog for setting the expected due date. The user can pick the date directly from the
 * label, or pick a second date from lastTimeLayout and have DateUtils.calculateExpect derive it.
 * Both paths open a ChildbirthCalculatorBottomDialogFragment and write the shared dueDate field
 * and the label text. The next button hands dueDate to DueDateListener and closes.
 */
package com.valmelia.module.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;

import java.util.Date;

/**
 * 设置预产期
 */
public class SetExpectedBottomDialogFragment extends BaseBottomDialogFragment {

    public DueDateListener dueDateListener;
    public LinearLayout lastTimeLayout;
    public TextView dueDateText;
    public long dueDate;
    public long lastTime;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_expected_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the host activity in the inherited activity field.
        activity = getActivity();
    }


    @Override
    public void initView() {
        dueDateText = rootView.findViewById(R.id.tvTimeBtn);
        lastTimeLayout = rootView.findViewById(R.id.layout2);
        rootView.findViewById(R.id.btVerifyNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty label means no date has been chosen yet. The same toast also appears
                // when no listener is set, and in both cases the dialog stays open.
                if (TextUtils.isEmpty(dueDateText.getText().toString()) || dueDateListener == null) {
                    ToastUtils.showSafeToast(getString(R.string.perfect_information_please_set_childbirth));
                } else {
                    dueDateListener.onDueDateSet(dueDate);
                    dismiss();
                }
            }
        });
        rootView.findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //日历对话框
        dueDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The direct due-date picker is built with the argument 1, while the other row
                // builds it with no argument. Its setters are called on the same instance right
                // after show.
                ChildbirthCalculatorBottomDialogFragment dialog = new ChildbirthCalculatorBottomDialogFragment(1);
                dialog.show(getFragmentManager(), "ChildbirthCalculatorFragmentDialog");
                dialog.setTitleRes(R.string.activate_device_dialog_tip5_text);
                dialog.setBackIcon(R.mipmap.icon_arrow_left_gray);
                // The picker opens on the current time when no due date has been set, and
                // otherwise on the last chosen due date.
                dialog.setSelectedTime(dueDate == 0 ? System.currentTimeMillis() : dueDate);
                dialog.setDateSelectListener(new ChildbirthCalculatorBottomDialogFragment.DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // Only a date accepted by DateUtils.isSetDueDate is kept. Otherwise a
                        // toast is shown and the picker stays open for another choice.
                        if (DateUtils.isSetDueDate(date.getTime())) {
                            dueDate = date.getTime();
                            dueDateText.setText(DateUtils.longToStringC(dueDate));
                           LogUtil.e("预产期："+dueDate);
                            dialog.dismiss();
                        } else {
                            ToastUtils.showSafeToast(getContext().getResources().getString(R.string.perfect_information_duedate_tips));
                        }
                    }

                    // Cancelling the picker leaves dueDate and the label unchanged.
                    @Override
                    public void cancel() {

                    }
                });
            }
        });
        //日历对话框
        lastTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChildbirthCalculatorBottomDialogFragment dialog = new ChildbirthCalculatorBottomDialogFragment();
                // Both pickers use the same fragment tag.
                dialog.show(getFragmentManager(), "ChildbirthCalculatorFragmentDialog");
                dialog.setTitleRes(R.string.activate_device_dialog_tip4_text);
                dialog.setBackIcon(R.mipmap.icon_arrow_left_gray);
                dialog.setSelectedTime(lastTime == 0 ? System.currentTimeMillis() : lastTime);
                dialog.setDateSelectListener(new ChildbirthCalculatorBottomDialogFragment.DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // lastTime is kept so this picker reopens on that date. The derived due
                        // date overwrites any date picked directly, because both paths write the
                        // same field and label.
                        lastTime = date.getTime();
                        dueDate = DateUtils.calculateExpect(date);
                        dueDateText.setText(DateUtils.longToStringC(dueDate));
                        LogUtil.e("最后一次时间："+date.getTime());
                        LogUtil.e("预产期："+dueDate);
                        dialog.dismiss();
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });
    }

    /**
     * Set this before the next button is tapped; without it, the tap only shows the toast.
     */
    public void setDueDateListener(DueDateListener dueDateListener) {
        this.dueDateListener = dueDateListener;
    }


    public interface DueDateListener {
        void onDueDateSet(long time);
    }
}

/*
 * Bottom sheet that lets the user set an expected due date in one of two ways: by picking the due
 * date directly, or by picking a last period date from which DateUtils.calculateExpect derives it.
 * Both ways open a ChildbirthCalculatorBottomDialogFragment. Its selection callback writes dueDate
 * and shows the formatted date on timeButton. The confirm button only checks that timeButton shows
 * text, so a date must have come from one of the pickers before confirm can pass dueDate to
 * OnExpectedSetListener. dueDate and lastPeriodTime outlive each picker, so reopening a picker
 * starts at the previous choice.
 */
package com.valmelia.module.widget.ui.dialog;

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

public class SetExpectedBottomDialogFragment extends BaseBottomDialogFragment {

    public TextView timeButton;
    public LinearLayout lastPeriodLayout;

    /**
     * Due date in epoch milliseconds; 0 means nothing has been chosen yet, and the due-date picker
     * then opens at the current time.
     */
    public long dueDate;
    /**
     * Last period date in epoch milliseconds, kept only so the last-period picker can reopen at
     * it; 0 makes that picker start at the current time.
     */
    public long lastPeriodTime;

    public OnExpectedSetListener listener;

    public SetExpectedBottomDialogFragment() {
    }

    public void setListener(OnExpectedSetListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_expected_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the hosting activity in the inherited context field.
        context = getActivity();
    }

    @Override
    public void initViews() {
        timeButton = rootView.findViewById(R.id.tvTimeBtn);
        lastPeriodLayout = rootView.findViewById(R.id.layout2);

        rootView.findViewById(R.id.btVerifyNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm succeeds only when a date has been shown and a listener is set; with no
                // listener the prompt toast appears even after a date was picked, and the sheet
                // stays open.
                if (!TextUtils.isEmpty(timeButton.getText().toString()) && listener != null) {
                    listener.onExpectedSet(dueDate);
                    dismiss();
                } else {
                    ToastUtils.showSafeToast(getString(R.string.perfect_information_please_set_childbirth));
                }
            }
        });

        rootView.findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Pick the due date directly
        timeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChildbirthCalculatorBottomDialogFragment fragment = new ChildbirthCalculatorBottomDialogFragment(1);
                fragment.show(getFragmentManager(), "ChildbirthCalculatorFragmentDialog");
                fragment.setTitleRes(R.string.activate_device_dialog_tip5_text);
                fragment.setCloseIcon(R.mipmap.icon_arrow_left_gray);
                // The picker opens at the stored due date, or at the current time when dueDate is
                // still 0.
                fragment.setInitialDate(dueDate == 0 ?System.currentTimeMillis():dueDate);
                fragment.setListener(new ChildbirthCalculatorBottomDialogFragment.DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // A directly picked date is accepted only if DateUtils.isSetDueDate
                        // approves it; otherwise a tip toast is shown, dueDate is unchanged and
                        // the picker stays open for another choice.
                        if (DateUtils.isSetDueDate(date.getTime())) {
                            dueDate = date.getTime();
                            timeButton.setText(DateUtils.longToStringC(dueDate));
                            LogUtil.e("预产期：" + dueDate);
                            fragment.dismiss();
                        } else {
                            ToastUtils.showSafeToast(getContext().getResources().getString(R.string.perfect_information_duedate_tips));
                        }

                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        });

        // Pick the last period date and derive the due date from it
        lastPeriodLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChildbirthCalculatorBottomDialogFragment fragment = new ChildbirthCalculatorBottomDialogFragment();
                fragment.show(getFragmentManager(), "ChildbirthCalculatorFragmentDialog");
                fragment.setTitleRes(R.string.activate_device_dialog_tip4_text);
                fragment.setCloseIcon(R.mipmap.icon_arrow_left_gray);
                // Same start-date rule as the due-date picker, applied to lastPeriodTime.
                fragment.setInitialDate(lastPeriodTime == 0 ? System.currentTimeMillis() : lastPeriodTime);
                fragment.setListener(new ChildbirthCalculatorBottomDialogFragment.DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        lastPeriodTime = date.getTime();
                        // The derived due date is stored and shown without the isSetDueDate check
                        // used for a direct pick.
                        dueDate = DateUtils.calculateExpect(date);
                        timeButton.setText(DateUtils.longToStringC(dueDate));
                        LogUtil.e("最后一次时间：" + lastPeriodTime);
                        LogUtil.e("预产期：" + dueDate);
                        fragment.dismiss();
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
    }

    public interface OnExpectedSetListener {
        void onExpectedSet(long dueDate);
    }
}

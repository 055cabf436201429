/*
 * A bottom sheet holding two linked dates, where picking either one fills in the other and
 * onDateConfirm receives one of them. lastMenstruationTime holds the value shown in
 * expectedDateView and is the one passed on confirm; expectedTime holds the value shown in
 * lastMenstruationView. Each row opens a ChildbirthCalculatorBottomDialogFragment, and its
 * selection callback writes both fields and both labels through the DateUtils conversions.
 * updateDates and initViews replay a date supplied before or after the view exists.
 */
package com.valmelia.module.widget.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.module.base.base.BaseBottomDialogFragment;
import com.valmelia.module.widget.R;

import java.util.Date;

public class ExpectedFragmentBottomDialogFragment extends BaseBottomDialogFragment {

    public LinearLayout birthLayout;
    public LinearLayout estimateLayout;

    public TextView lastMenstruationView;
    public TextView expectedDateView;

    /**
     * The date shown in expectedDateView and delivered to onDateConfirm; the date in
     * lastMenstruationView is always derived from it.
     */
    public long lastMenstruationTime;
    /**
     * Set only by the two picker callbacks and never passed to the listener.
     */
    public long expectedTime;

    public OnDateConfirmListener listener;

    public String title;
    public TextView titleView;

    public interface OnDateConfirmListener{
        void onDateConfirm(long date);
    }

    public ExpectedFragmentBottomDialogFragment() {
    }

    /**
     * A date of 0 or less leaves the stored value unchanged; the labels refresh only when the view
     * exists.
     */
    public void updateDates(long date){
        if (date > 0) {
            lastMenstruationTime = date;
        }
        if (rootView != null){
            // The first label shows a date calculated back from the stored value, while the second
            // shows the stored value itself.
            lastMenstruationView.setText(DateUtils.longToStringY(
                    DateUtils.calculateLastMenstruation(new Date(lastMenstruationTime))
            ));
            expectedDateView.setText(DateUtils.longToStringY(lastMenstruationTime));
        }
    }

    public void setListener(OnDateConfirmListener listener) {
        this.listener = listener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_expected_framgnet_layout;
    }

    @Override
    public void initViews() {
        birthLayout = rootView.findViewById(R.id.layout1);
        estimateLayout = rootView.findViewById(R.id.layout2);
        lastMenstruationView = rootView.findViewById(R.id.tvDateTime);
        expectedDateView = rootView.findViewById(R.id.tvDateTimeEstimate);
        titleView = rootView.findViewById(R.id.tvTitle);
        // The title is read once here, so setTitle after the view is built does not change the
        // label.
        if (!TextUtils.isEmpty(title)) titleView.setText(title);

        // Repaints the labels for a date given before the view was created.
        if (lastMenstruationTime > 0){
            updateDates(lastMenstruationTime);
        }

        rootView.findViewById(R.id.btVerifyNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm needs a filled second label and a listener; a missing listener also
                // leads to the toast.
                if (!TextUtils.isEmpty(expectedDateView.getText().toString()) && listener!=null){
                    listener.onDateConfirm(lastMenstruationTime);
                    dismiss();
                }else {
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

        birthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChildbirthCalculatorBottomDialogFragment fragment = new ChildbirthCalculatorBottomDialogFragment();
                // The child dialog is shown first and configured afterwards, starting from the
                // date derived backwards from the stored value.
                fragment.show(getFragmentManager(), "ChildbirthCalculatorFragmentDialog");
                fragment.setCancelable(true);
                fragment.setInitialDate(
                        DateUtils.calculateLastMenstruation(new Date(lastMenstruationTime))
                );
                fragment.setTitleRes(R.string.activate_device_dialog_tip4_text);
                fragment.setCloseIcon(R.mipmap.icon_arrow_left_gray);
                fragment.setListener(new ChildbirthCalculatorBottomDialogFragment.DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // The picked date fills the first label, and the stored value becomes the
                        // date calculateExpect derives from it.
                        expectedTime = date.getTime();
                        lastMenstruationView.setText(DateUtils.longFormatStr(expectedTime + ""));
                        // 计算预产期
                        lastMenstruationTime = DateUtils.calculateExpect(date);

                        expectedDateView.setText(DateUtils.longFormatStr(lastMenstruationTime + ""));

                        LogUtil.e("最后一次时间："+expectedTime);
                        LogUtil.e("预产期："+lastMenstruationTime);

                        fragment.dismiss();
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });

        estimateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The argument 1 selects a different mode of the picker; it starts from the stored
                // value itself.
                ChildbirthCalculatorBottomDialogFragment fragment = new ChildbirthCalculatorBottomDialogFragment(1);
                fragment.show(getFragmentManager(), "ChildbirthCalculatorFragmentDialog");
                fragment.setCancelable(true);
                fragment.setInitialDate(
                        lastMenstruationTime
                );
                fragment.setTitleRes(R.string.activate_device_dialog_tip6_text);
                fragment.setCloseIcon(R.mipmap.icon_arrow_left_gray);
                fragment.setListener(new ChildbirthCalculatorBottomDialogFragment.DateSelectListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        // The picked date becomes the stored value, and the first label gets the
                        // date derived backwards from it.
                        lastMenstruationTime = date.getTime();
                        expectedDateView.setText(DateUtils.longFormatStr(lastMenstruationTime + ""));

                        expectedTime = DateUtils.calculateLastMenstruation(date);
                        lastMenstruationView.setText(DateUtils.longFormatStr(expectedTime+""));

                        LogUtil.e("最后一次时间："+expectedTime);
                        LogUtil.e("预产期："+lastMenstruationTime);

                        fragment.dismiss();
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
    }
}

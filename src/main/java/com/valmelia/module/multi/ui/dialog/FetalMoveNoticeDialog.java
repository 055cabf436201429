/*
 * Shows a bottom sheet with nine switches, one per fixed daily time, plus a master switch. Each
 * switch is backed by reminder rows stored through NotifyDbHelper under the current user with
 * category 0. initViews reads which slots already have a row and checks those switches before any
 * listener is attached, so restoring the state writes nothing. From then on, each toggle goes
 * through setAlarm, which inserts or deletes the row for that slot and posts UpdateNotifyEvent on
 * EventBus. Changes are written at the moment of each toggle, so closing the dialog needs no save
 * step.
 */
package com.valmelia.module.multi.ui.dialog;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.config.UserManager;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.model.model.event.UpdateNotifyEvent;
import com.valmelia.library.room.bean.NotifyBean;
import com.valmelia.module.base.base.BaseDialogFragment;
import com.valmelia.module.multi.R;

import db.NotifyDbHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * describe: 数胎动提醒
 **/
public class FetalMoveNoticeDialog extends BaseDialogFragment {

    /**
     * The nine fixed slots as "HH:mm" strings. The same string is the lookup key passed to
     * findNotify and the notifyTime written on new rows, so editing one stops it matching rows
     * already stored with the old text.
     */
    private final String slotTime0900 = "09:00";
    private final String slotTime1400 = "14:00";
    private final String slotTime2000 = "20:00";
    private final String slotTime1500 = "15:00";
    private final String slotTime1600 = "16:00";
    private final String slotTime1700 = "17:00";
    private final String slotTime1800 = "18:00";
    private final String slotTime1900 = "19:00";
    private final String slotTime2045 = "20:45";

    /**
     * One switch per slot. The layout ids are not in time order: switch3 drives 20:00 and switch4
     * drives 15:00, so check the mapping in initViews before rewiring.
     */
    private SwitchMaterial switch0900, switch1400, switch2000,
            switch1500, switch1600, switch1700, switch1800, switch1900, switch2045;
    /**
     * The master switch. Its state is not restored from the database in initViews.
     */
    private SwitchMaterial allSwitch;
    private TextView timeLabel;

    /**
     * Read once in initViews from UserManager. Its id scopes every lookup, insert and delete in
     * this dialog.
     */
    private UserInfoBean userInfo;

    private NoticeListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fetal_move_notice_layout;
    }

    @Override
    public StyleMode getStyleMode() {
        return StyleMode.Bottom;
    }

    @Override
    public void initViews() {
        userInfo = UserManager.getUserInfo();
        allSwitch = rootView.findViewById(R.id.sw);
        switch0900 = rootView.findViewById(R.id.switch1);
        switch1400 = rootView.findViewById(R.id.switch2);
        switch2000 = rootView.findViewById(R.id.switch3);
        switch1500 = rootView.findViewById(R.id.switch4);
        switch1600 = rootView.findViewById(R.id.switch5);
        switch1700 = rootView.findViewById(R.id.switch6);
        switch1800 = rootView.findViewById(R.id.switch7);
        switch1900 = rootView.findViewById(R.id.switch8);
        switch2045 = rootView.findViewById(R.id.switch9);
        timeLabel = rootView.findViewById(R.id.tv9);

        // Each lookup matches user id, category 0 and the exact slot string. A non-null result
        // means that slot is already on.
        NotifyBean notify0900 = NotifyDbHelper.findNotify(context, userInfo.getId(), 0, slotTime0900);
        NotifyBean notify1400 = NotifyDbHelper.findNotify(context, userInfo.getId(), 0, slotTime1400);
        NotifyBean notify2000 = NotifyDbHelper.findNotify(context, userInfo.getId(), 0, slotTime2000);
        NotifyBean notify1500 = NotifyDbHelper.findNotify(context, userInfo.getId(), 0, slotTime1500);
        NotifyBean notify1600 = NotifyDbHelper.findNotify(context, userInfo.getId(), 0, slotTime1600);
        NotifyBean notify1700 = NotifyDbHelper.findNotify(context, userInfo.getId(), 0, slotTime1700);
        NotifyBean notify1800 = NotifyDbHelper.findNotify(context, userInfo.getId(), 0, slotTime1800);
        NotifyBean notify1900 = NotifyDbHelper.findNotify(context, userInfo.getId(), 0, slotTime1900);
        NotifyBean notify2045 = NotifyDbHelper.findNotify(context, userInfo.getId(), 0, slotTime2045);

        // The label text comes from the constant rather than from the layout.
        timeLabel.setText(slotTime2045);

        // These setChecked calls run before the listeners below are attached, so they only restore
        // the UI. Moving the listener setup above them would make each restore call setAlarm and
        // post an update event.
        if (notify0900 != null) {
            switch0900.setChecked(true);
        }
        if (notify1400 != null) {
            switch1400.setChecked(true);
        }
        if (notify2000 != null) {
            switch2000.setChecked(true);
        }
        if (notify1500 != null) {
            switch1500.setChecked(true);
        }
        if (notify1600 != null) {
            switch1600.setChecked(true);
        }
        if (notify1700 != null) {
            switch1700.setChecked(true);
        }
        if (notify1800 != null) {
            switch1800.setChecked(true);
        }
        if (notify1900 != null) {
            switch1900.setChecked(true);
        }
        if (notify2045 != null) {
            switch2045.setChecked(true);
        }

        // Close only dismisses, because every switch change was already written to the database
        // when it happened.
        rootView.findViewById(R.id.ivClose).setOnClickListener(this::onCloseClicked);

        // Switching the master on stores one reminder at a slot derived from the current time, not
        // one of the nine fixed slots. Switching it off unchecks the nine switches, whose listeners
        // remove this user's slot reminders, then removes this user's remaining category-0 ones.
        allSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    long now = System.currentTimeMillis();
                    // getNetMinuteTime is given the current time and 1, and longToStringMinute2
                    // turns the result into the slot string. No slot switch is checked for that
                    // string, even if it equals one of the nine constants.
                    long timeSlot = DateUtils.getNetMinuteTime(now, 1);
                    String notifyTime = DateUtils.longToStringMinute2(timeSlot);
                    setAlarm(isChecked, notifyTime);
                } else {
                    // setChecked(false) fires a listener only for a switch that was checked. Each
                    // slot that was on gets its own setAlarm(false) delete and event, and switches
                    // already off are left alone.
                    switch0900.setChecked(false);
                    switch1400.setChecked(false);
                    switch2000.setChecked(false);
                    switch1500.setChecked(false);
                    switch1600.setChecked(false);
                    switch1700.setChecked(false);
                    switch1800.setChecked(false);
                    switch1900.setChecked(false);
                    switch2045.setChecked(false);
                    // This sweep catches category-0 rows that have no switch, such as the one the
                    // master switch created, along with any slot rows still left.
                    for (NotifyBean bean : NotifyDbHelper.getNotifyList(context, userInfo.getId())) {
                        if (bean.getNotifyCategory() == 0) NotifyDbHelper.deleteNotify(context, bean);
                    }
                    // This is the same event setAlarm posts, so observers also refresh after the
                    // switches are cleared.
                    EventBus.getDefault().post(new UpdateNotifyEvent(true));
                }
            }
        });
        // Each slot listener only forwards its fixed string; both on and off go through setAlarm.
        switch0900.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setAlarm(isChecked, slotTime0900);
            }
        });
        switch1400.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setAlarm(isChecked, slotTime1400);
            }
        });
        switch2000.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setAlarm(isChecked, slotTime2000);
            }
        });
        switch1500.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setAlarm(isChecked, slotTime1500);
            }
        });
        switch1600.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setAlarm(isChecked, slotTime1600);
            }
        });
        switch1700.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setAlarm(isChecked, slotTime1700);
            }
        });
        switch1800.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setAlarm(isChecked, slotTime1800);
            }
        });
        switch1900.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setAlarm(isChecked, slotTime1900);
            }
        });
        switch2045.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setAlarm(isChecked, slotTime2045);
            }
        });
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Builds a category-0, type-1 reminder for the current user at the given slot. The content
     * prefix comes from DateUtils.getTimeSlot, applied to today's date joined with the slot and
     * parsed as "yyyy-MM-dd HH:mm"; for example, "14:00" becomes today at 14:00 before getTimeSlot
     * turns it into text. notifyTime keeps the raw slot string, which later lookups match, and
     * notifyId is the current time in milliseconds as text.
     */
    private NotifyBean createNotifyBean(String timeSlot) {
        NotifyBean notifyBean = new NotifyBean();
        notifyBean.setUserId(userInfo.getId());
        notifyBean.setUserType(userInfo.getUserType());
        notifyBean.setNotifyCategory(0);
        notifyBean.setNotifyTitle("数胎动提醒");
        String alertTime = DateUtils.getTimeSlot(DateUtils.dateToTimeMillis(DateUtils.getDate() + " " + timeSlot, "yyyy-MM-dd HH:mm"));
        String content = alertTime + "好，亲爱的孕妈吗，该数胎动了哦~";
        notifyBean.setNotifyContent(content);
        notifyBean.setNotifyTime(timeSlot);
        notifyBean.setNotifyType(1);
        notifyBean.setNotifyId(System.currentTimeMillis() + "");
        return notifyBean;
    }

    /**
     * Inserts or deletes the current user's category-0 row for one slot, then posts
     * UpdateNotifyEvent(true). With no user, it shows a toast and returns before touching the
     * database or posting. When checked, an existing row for the slot is left as it is, so
     * repeated on-toggles never create duplicates.
     */
    private void setAlarm(boolean checked, String timeSlot) {
        LogUtil.e("设置闹钟时间：" + timeSlot);
        if (userInfo == null) {
            ToastUtils.showSafeToast(getString(R.string.network_no_user));
            return;
        }
        NotifyBean oldBean = NotifyDbHelper.findNotify(context, userInfo.getId(), 0, timeSlot);
        if (checked) {
            if (oldBean == null) {
                NotifyBean notifyBean = createNotifyBean(timeSlot);
                NotifyDbHelper.insertNotify(context, notifyBean);
            }
        } else {
            NotifyBean notifyBean = NotifyDbHelper.findNotify(context, userInfo.getId(), 0, timeSlot);
            NotifyDbHelper.deleteNotify(context, notifyBean);
        }
        // Posted after both insert and delete, including an on-toggle that found an existing row.
        EventBus.getDefault().post(new UpdateNotifyEvent(true));
    }

    public void setListener(NoticeListener listener) {
        this.listener = listener;
    }

    public interface NoticeListener {
        void onTimeChanged(boolean isChecked, String newTimeSlot);

        void onNoticeToggled(boolean isOn);
    }
}

/*
 * Shows the care records stored for one thermometer session and lets the user add or remove
 * entries. The router fills time before init runs, and time is the key for everything. loadRecords
 * reads the session row, parses its JSON care-record string into careRecords and hands the list to
 * the adapter. The Add button opens the add screen with request code 200, and a RESULT_OK return
 * triggers a reload 500 ms later. Deleting an item changes only the in-memory list; the new JSON
 * goes out through an EventBus event, and storage is left to whichever handler receives it.
 */
package com.valmelia.module.thermometer.ui.activity.carerecord;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.model.model.bean.TempCareRecordsBean;
import com.valmelia.library.widget.ui.dialog.TipsContentDialogFragment;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.base.databinding.ActivityBaseListLayoutBinding;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.room.bean.ThermometerRecordBean;
import com.valmelia.module.thermometer.ui.adapter.CareRecordsAdapter;

import db.ThermometerRecordDao;

import event.CareRecordListEvent;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

/**
 * 护理记录
 */
@Route(path = "/thermometer/add_care_record_activity")
public class CareRecordActivity extends BaseActivity<CareRecordViewModel, ActivityBaseListLayoutBinding> {

    /**
     * Start time of the session whose records are shown. It is used both as the database lookup
     * key and as the "Time" extra forwarded to the add screen.
     */
    @Autowired(name = "Time")
    public long time;

    /**
     * Passed to navigation in onRightClick. onActivityResult does not compare it, so any RESULT_OK
     * result causes a reload.
     */
    public final int requestCode = 200;

    public CareRecordsAdapter recordsAdapter;

    /**
     * Replaced on every successful parse. It is also the list that delete removes from and
     * serializes.
     */
    public List<TempCareRecordsBean> careRecords;

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list_layout;
    }

    @Override
    public void init() {
        setLayoutBackground(R.mipmap.bg_temp_share);
        setRightTextButton(getString(R.string.add));
        setLoadingBackground(R.color.transparent);
        // The adapter must exist before loadRecords runs; otherwise parsed records are kept in
        // careRecords but never shown.
        initRecyclerView();
        loadRecords();
    }



    /**
     * Looks up the session row by time and shows its records, with an empty state when there are
     * none.
     */
    private void loadRecords() {
        ThermometerRecordBean dbBean = ThermometerRecordDao.queryByStartTime(context, time);
        // A missing row and a blank JSON string are treated alike. Records shown earlier stay on
        // screen, because the empty state is only reset when careRecords is null or empty.
        if (dbBean == null || TextUtils.isEmpty(dbBean.getCareRecords())) {
            if (careRecords == null || careRecords.isEmpty()) {
                resetLoading();
            }
            return;
        }
        // Gson parses into ArrayList<TempCareRecordsBean> through the TypeToken. A JSON "null"
        // string gives a null list.
        careRecords = new Gson().fromJson(dbBean.getCareRecords(),
                new TypeToken<ArrayList<TempCareRecordsBean>>() {
                }.getType());
        // Both null checks guard the adapter call. An empty list still reaches the adapter and
        // hides the loading view.
        if (careRecords != null && recordsAdapter != null) {
            recordsAdapter.setData(careRecords);
            hideLoadingView();
        }
        // Runs after hideLoadingView, so a parsed empty list "[]" ends in the reset empty state,
        // not the hidden one.
        if (careRecords == null || careRecords.isEmpty()) {
            resetLoading();
        }
    }

    @Override
    public void onRightClick(View view) {
        // Forwards the same session time so the add screen works on the same record, and opens it
        // for a result with request code 200.
        ARouter.getInstance().build("/thermometer/add_care_activity")
                .withLong("Time", time)
                .navigation(this, requestCode);
    }


    private void initRecyclerView() {
        recordsAdapter = new CareRecordsAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(recordsAdapter);
        // Tapping a record asks to delete it instead of opening it.
        recordsAdapter.setOnItemClickListener(new CareRecordsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TempCareRecordsBean bean) {
                showDeleteDialog(bean);
            }
        });
    }



    @Override
    public String getPageTitle() {
        return getString(R.string.thermometer_care_record);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result reloads. The result intent's data is ignored, because the list
        // is re-read from the database.
        if (resultCode == RESULT_OK) {
            reloadRecordsDelayed();
        }
    }

    public final void reloadRecordsDelayed() {
        // new Handler() binds to the calling thread's Looper, here the main thread, so loadRecords
        // runs on the UI thread after the 500 ms delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadRecords();
            }
        }, 500);
    }

    /**
     * 显示删除
     */
    public final void showDeleteDialog(TempCareRecordsBean bean) {
        // Strings are the title, the message, then the confirm and cancel labels, in that order.
        TipsContentDialogFragment fragment = new TipsContentDialogFragment(
                getResources().getString(R.string.tips_public),
                getString(R.string.thermometer_care_record_delete_tip),
                getResources().getString(R.string.confirm),
                getResources().getString(R.string.cancel));
        fragment.show(getSupportFragmentManager(), "TipsContentDialogFragment");
        // The listener is set after show; the confirm and cancel callbacks run only when the user
        // presses a button.
        fragment.setButtonListener(new TipsContentDialogFragment.ContentButtonListener() {
            @Override
            public void onConfirm() {
                if (careRecords != null) {
                    // remove(Object) matches through equals. If the bean is absent, nothing is
                    // removed, but the unchanged list is still posted.
                    careRecords.remove(bean);
                    String recordStr = new Gson().toJson(careRecords);
                    // Publishes the full remaining list as JSON and does not write the database
                    // itself. Until a subscriber saves it, a later loadRecords would bring the
                    // deleted record back.
                    EventBus.getDefault().post(new CareRecordListEvent(recordStr));
                    if (recordsAdapter != null) {
                        recordsAdapter.setData(careRecords);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }


}

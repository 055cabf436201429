/*
 * Screen for picking care options from three tag groups and adding a note, then saving them as a
 * care record. loadData shows a progress indicator and asks the view model for the option config.
 * Its observer fills the three option lists and builds one TagFlowLayout per list, each backed by
 * a parallel list of SelectableTag whose selected flags are toggled by taps. The Save button in
 * the title bar runs saveCareRecord. That method collects the selected names and the note, then,
 * depending on the injected Id and Time, submits to the server, posts a merged list for a local
 * record, or returns the record straight to the caller.
 */
package com.valmelia.module.thermometer.ui.activity.care;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.ToastUtils;
import com.valmelia.library.model.model.bean.MonitorConfigBean;
import com.valmelia.library.model.model.bean.TempCareRecordsBean;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.thermometer.R;
import com.valmelia.module.thermometer.databinding.ActivityAddCareRecordLayoutBinding;
import com.valmelia.module.thermometer.room.bean.ThermometerRecordBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.callback.ErrorCallback;

import db.ThermometerRecordDao;

import com.valmelia.module.thermometer.model.event.RecordEvent;
import event.CareRecordListEvent;

import java.util.ArrayList;
import java.util.List;

import model.SelectableTag;

/**
 * Opened through ARouter at this path; the caller may pass "Id" and "Time" extras, and these
 * decide where the record goes.
 */
@Route(path = "/thermometer/add_care_activity")
public class AddCareRecordActivity extends BaseActivity<AddCareRecordViewModel, ActivityAddCareRecordLayoutBinding> {

    /**
     * Option names from the config dict, one list per category; each is replaced whenever the
     * config observer fires.
     */
    public List<String> takeMedicineOptions;
    public List<String> physicalCoolOptions;
    public List<String> bodyStateOptions;

    /**
     * Selection state, matched by index to the option lists: position i of a card list is the tag
     * at position i in its flow layout. These stay null until config arrives, and saveCareRecord
     * checks for that.
     */
    public List<SelectableTag> takeMedicineCards;
    public List<SelectableTag> physicalCoolCards;
    public List<SelectableTag> bodyStateCards;

    /**
     * Start time of a local monitoring record, injected from the "Time" extra. When it is above 0
     * and recordId is not, the new record is appended to that record's stored care list. Stays 0
     * when not passed.
     */
    @Autowired(name = "Time")
    public long recordTime;
    /**
     * Server monitoring record id from the "Id" extra; when above 0 it wins over recordTime and
     * the save goes through the view model.
     */
    @Autowired(name = "Id")
    public int recordId;
    @Override
    public int getLayoutId() {
        return R.layout.activity_add_care_record_layout;
    }

    @Override
    public void init() {
        setLayoutBackground(R.mipmap.bg_temp_share);

        setRightTextButton(getString(R.string.save));

        // Each config emission hides the indicator shown in loadData, even when the bean or its
        // dict is null; in that case no tags are built and the card lists stay null.
        viewModel.getConfigLiveData().observe(this, new Observer<MonitorConfigBean>() {
            @Override
            public void onChanged(MonitorConfigBean careRecordSelectBean) {
                dismissProgressHud();
                if (careRecordSelectBean != null && careRecordSelectBean.getDict() !=null) {
                    // All three lists are assigned before any build runs, since each build method
                    // iterates its own list.
                    bodyStateOptions = careRecordSelectBean.getDict().getBodyState();
                    physicalCoolOptions = careRecordSelectBean.getDict().getPhysicalCool();
                    takeMedicineOptions = careRecordSelectBean.getDict().getTackMedicine();
                    // Each build creates fresh cards, so taps made on cards from an earlier
                    // emission are not carried over.
                    buildTakeMedicineFlow();
                    buildPhysicalCoolFlow();
                    buildBodyStateFlow();
                }
            }
        });

        // Fed by viewModel.saveCareRecord, which only the recordId > 0 branch calls. It shows a
        // toast, posts a RecordEvent on the default EventBus, and returns the server's bean under
        // the "Model" extra before closing.
        viewModel.getSaveResultLiveData().observe(this, new Observer<TempCareRecordsBean>() {
            @Override
            public void onChanged(TempCareRecordsBean resultBean) {
                dismissProgressHud();
                ToastUtils.showSafeToast(getString(R.string.tips_save_success));
                org.greenrobot.eventbus.EventBus.getDefault().post(new RecordEvent());
                Intent intent = new Intent();
                intent.putExtra("Model", resultBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // On a failed request the indicator is hidden but the screen stays open, so Save can be
        // tapped again; a failed config request leaves the tag groups empty.
        viewModel.registerCallback(new ErrorCallback() {
            @Override
            public void onError(String errorMsg, int errCode) {
                dismissProgressHud();
            }
        });

    }

    @Override
    public void setupViews() {

    }

    @Override
    public String getPageTitle() {
        return getString(R.string.thermometer_add_care_record);
    }

    /**
     * Starts the config request; the observer set up in init hides the indicator and builds the
     * tags when the answer arrives.
     */
    @Override
    public void loadData() {
        showProgressHud();
        viewModel.requestConfig();
    }


    /**
     * Builds the medicine tag group; buildPhysicalCoolFlow and buildBodyStateFlow repeat the same
     * pattern for flowLayout2 and flowLayout3.
     */
    public final void buildTakeMedicineFlow(){
        takeMedicineCards = new ArrayList<>();

        for (String value: takeMedicineOptions){
            SelectableTag card = new SelectableTag();
            card.setName(value);
            takeMedicineCards.add(card);
        }

        // Each tag view starts in the unselected colors; only the click handler below switches a
        // view to the highlight colors.
        TagAdapter mAdapter = new TagAdapter<SelectableTag>(takeMedicineCards) {
            @Override
            public View getView(FlowLayout parent, int position, SelectableTag s) {
                // Inflated with attachToRoot false, since the flow layout adds the returned view
                // itself.
                View view = LayoutInflater.from(context).inflate(R.layout.item_flow_layout, parent, false);
                TextView textView = view.findViewById(R.id.textView);
                textView.setBackgroundResource(R.color.color_line);
                textView.setTextColor(context.getResources().getColor(R.color.color_999999));
                textView.setText(s.getName());
                return view;
            }
        };
        binding.flowLayout1.setAdapter(mAdapter);
        binding.flowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // The card's flag is flipped first, then the tapped view is repainted from the new
                // value, keeping model and view in step. Example: tapping B in [A, B, C] twice
                // leaves it unselected; a third tap selects it and B goes into the saved list.
                takeMedicineCards.get(position).setSelected(!takeMedicineCards.get(position).isSelected());
                if(takeMedicineCards.get(position).isSelected()){
                    ((TextView)view.findViewById(R.id.textView)).setTextColor(context.getResources().getColor(R.color.app_FF85A8));
                    ((TextView)view.findViewById(R.id.textView)).setBackgroundResource(R.color.app_style_shallow_color);
                }else{
                    ((TextView)view.findViewById(R.id.textView)).setTextColor(context.getResources().getColor(R.color.color_999999));
                    ((TextView) view.findViewById(R.id.textView)).setBackgroundResource(R.color.color_line);
                }
                return false;
            }
        });
    }

    /**
     * Same pattern as buildTakeMedicineFlow, for the physical cooling options in flowLayout2.
     */
    public final void buildPhysicalCoolFlow(){
        physicalCoolCards = new ArrayList<>();

        for (String value: physicalCoolOptions){
            SelectableTag card = new SelectableTag();
            card.setName(value);
            physicalCoolCards.add(card);
        }

        TagAdapter mAdapter = new TagAdapter<SelectableTag>(physicalCoolCards) {
            @Override
            public View getView(FlowLayout parent, int position, SelectableTag s) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_flow_layout, parent, false);
                TextView textView = view.findViewById(R.id.textView);
                textView.setBackgroundResource(R.color.color_line);
                textView.setTextColor(context.getResources().getColor(R.color.color_999999));
                textView.setText(s.getName());
                return view;
            }
        };
        binding.flowLayout2.setAdapter(mAdapter);
        binding.flowLayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {


                physicalCoolCards.get(position).setSelected(!physicalCoolCards.get(position).isSelected());
                if(physicalCoolCards.get(position).isSelected()){
                    ((TextView)view.findViewById(R.id.textView)).setTextColor(context.getResources().getColor(R.color.app_FF85A8));
                    ((TextView)view.findViewById(R.id.textView)).setBackgroundResource(R.color.app_style_shallow_color);
                }else{
                    ((TextView)view.findViewById(R.id.textView)).setTextColor(context.getResources().getColor(R.color.color_999999));
                    ((TextView) view.findViewById(R.id.textView)).setBackgroundResource(R.color.color_line);
                }
                return false;
            }
        });


    }

    /**
     * Same pattern as buildTakeMedicineFlow, for the body state options in flowLayout3.
     */
    public final void buildBodyStateFlow(){
        bodyStateCards = new ArrayList<>();

        for (String value: bodyStateOptions){
            SelectableTag card = new SelectableTag();
            card.setName(value);
            bodyStateCards.add(card);
        }

        TagAdapter mAdapter = new TagAdapter<SelectableTag>(bodyStateCards) {
            @Override
            public View getView(FlowLayout parent, int position, SelectableTag s) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_flow_layout, parent, false);
                TextView textView = view.findViewById(R.id.textView);
                textView.setBackgroundResource(R.color.color_line);
                textView.setTextColor(context.getResources().getColor(R.color.color_999999));
                textView.setText(s.getName());
                return view;
            }
        };
        binding.flowLayout3.setAdapter(mAdapter);
        binding.flowLayout3.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                bodyStateCards.get(position).setSelected(!bodyStateCards.get(position).isSelected());
                if(bodyStateCards.get(position).isSelected()){
                    ((TextView)view.findViewById(R.id.textView)).setTextColor(context.getResources().getColor(R.color.app_FF85A8));
                    ((TextView)view.findViewById(R.id.textView)).setBackgroundResource(R.color.app_style_shallow_color);
                }else{
                    ((TextView)view.findViewById(R.id.textView)).setTextColor(context.getResources().getColor(R.color.color_999999));
                    ((TextView) view.findViewById(R.id.textView)).setBackgroundResource(R.color.color_line);
                }
                return false;
            }
        });

    }

    /**
     * The title-bar right button, labelled Save in init.
     */
    @Override
    public void onRightClick(View view) {
        saveCareRecord();
    }

    /**
     * Builds a TempCareRecordsBean from the current selections and note and refuses it when all
     * four are empty. It then stamps the current time and picks one of three destinations by
     * recordId and recordTime.
     */
    public final void saveCareRecord() {
        TempCareRecordsBean temperatureCareRecordsBean = new TempCareRecordsBean();
        // A null card list means config never arrived; that category is left unset on the bean,
        // and the empty check below treats null like an empty list. Names are collected in tag
        // order, not tap order.
        if (takeMedicineCards != null) {
            List<String> temp = new ArrayList<>();
            for (int i = 0; i < takeMedicineCards.size(); i++) {
                if (takeMedicineCards.get(i).isSelected()) {
                    temp.add(takeMedicineCards.get(i).getName());
                }
            }
            temperatureCareRecordsBean.setTakeMedicine(temp);
        }
        if (physicalCoolCards != null) {
            List<String> temp = new ArrayList<>();
            for (int i = 0; i < physicalCoolCards.size(); i++) {
                if (physicalCoolCards.get(i).isSelected()) {
                    temp.add(physicalCoolCards.get(i).getName());
                }
            }
            temperatureCareRecordsBean.setPhysicalCool(temp);
        }

        if (bodyStateCards != null) {
            List<String> temp = new ArrayList<>();
            for (int i = 0; i < bodyStateCards.size(); i++) {
                if (bodyStateCards.get(i).isSelected()) {
                    temp.add(bodyStateCards.get(i).getName());
                }
            }
            temperatureCareRecordsBean.setBodyState(temp);
        }

        // The trim only decides emptiness: a non-blank note is stored as typed, surrounding spaces
        // included, and a blank one becomes "", so "  " counts as no note.
        if(!TextUtils.isEmpty(binding.editText.getText().toString().trim())){
            temperatureCareRecordsBean.setNote(binding.editText.getText().toString()) ;
        }else{
            temperatureCareRecordsBean.setNote("");
        }

        // Example: no tags selected and note "" gives a tip toast, and the activity stays open
        // without saving.
        if(( temperatureCareRecordsBean.getBodyState()==null|| temperatureCareRecordsBean.getBodyState().isEmpty())
               &&
                (temperatureCareRecordsBean.getPhysicalCool()==null|| temperatureCareRecordsBean.getPhysicalCool().isEmpty())
                && (temperatureCareRecordsBean.getTakeMedicine()==null||temperatureCareRecordsBean.getTakeMedicine().isEmpty())
                && TextUtils.isEmpty(temperatureCareRecordsBean.getNote())){
            ToastUtils.showSafeToast(getString(R.string.thermometer_care_record_empty_tip));
            return;
        }

        // Formatted as yyyy-MM-dd HH:mm from the device clock, so two saves in the same minute
        // carry the same time.
        temperatureCareRecordsBean.setTime(DateUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        LogUtil.e("新增护理记录>>>"+new Gson().toJson(temperatureCareRecordsBean));

        // 关联监测记录，提交保存
        if(recordId > 0) {
            // The indicator is hidden by the save-result observer or the error callback set up in
            // init; the activity closes only on success.
            showProgressHud();
            temperatureCareRecordsBean.setTime(DateUtils.longToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
            // Links the new record to the server monitoring record before submitting.
            temperatureCareRecordsBean.setMonitorRecordId(recordId);
            viewModel.saveCareRecord(temperatureCareRecordsBean);
        } else {
            // 追加到本地记录的护理记录中
            if (recordTime >0) {
                // Looks up the local record whose start time equals recordTime; its care records
                // are kept as a JSON array of TempCareRecordsBean.
                ThermometerRecordBean recordBean = ThermometerRecordDao.queryByStartTime(context, recordTime);
                List<TempCareRecordsBean> recordsBeans = new ArrayList<>();
                // An empty stored string starts a fresh list instead of being parsed; otherwise
                // the new record is appended after the existing ones. Example: stored [r1, r2]
                // becomes [r1, r2, new], and the whole array is serialized.
                if (!TextUtils.isEmpty(recordBean.getCareRecords())) {
                    recordsBeans = new Gson().fromJson(recordBean.getCareRecords(), new TypeToken<ArrayList<TempCareRecordsBean>>() {
                    }.getType());
                }
                recordsBeans.add(temperatureCareRecordsBean);
                String records = new Gson().toJson(recordsBeans);

                // The merged JSON is handed on in a CareRecordListEvent; no database write happens
                // in this method.
                org.greenrobot.eventbus.EventBus.getDefault().post(new CareRecordListEvent(records));
                ToastUtils.showSafeToast(getString(R.string.tips_save_success));
                // Unlike the other paths, no "Model" extra is returned here.
                setResult(RESULT_OK);
                finish();
            } else {
                // 直接返回新建的护理记录
                dismissProgressHud();
                // With neither id nor time, nothing is persisted here; the caller receives the new
                // bean under "Model".
                ToastUtils.showSafeToast(getString(R.string.tips_save_success));
                Intent intent = new Intent();
                intent.putExtra("Model", temperatureCareRecordsBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}

package com.valmelia.module.urine;

import android.content.Context;

import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.PaperDataBean;
import com.valmelia.library.model.model.bean.PaperDataItemBean;
import com.valmelia.library.model.model.bean.PaperDataListBean;
import com.valmelia.module.urine.room.UrineDatabase;
import com.valmelia.module.urine.room.bean.MonitorDetailBean;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;
import com.valmelia.module.urine.room.bean.PaperBean;
import com.valmelia.module.urine.room.bean.PaperDetailBean;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.urine.db.MonitorDetailDao;
import app.urine.db.MonitorRecordDao;
import app.urine.db.PaperDao;
import app.urine.db.PaperDetailDao;
import app.urine.monitor.UrineResultUtils;

/**
 * What a finished urine test leaves in the database, as the measurement screen stores it: the
 * 14-item paper of the shipped paper data and one record with its items.
 */
public final class UrineData {
    private UrineData() {
    }

    public static String asset(Context context, String name) throws Exception {
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The shipped 14-item paper and its items. */
    public static PaperBean paper14(Context context) throws Exception {
        PaperDataListBean paper = null;
        for (PaperDataListBean p : new Gson().fromJson(asset(context, "urine-analysis.json"), PaperDataBean.class).getData()) {
            if (p.getCode() == 14) {
                paper = p;
            }
        }
        List<PaperDetailBean> details = new ArrayList<>();
        for (int j = 0; j < paper.getItem().size(); j++) {
            PaperDataItemBean item = paper.getItem().get(j);
            PaperDetailBean detail = new PaperDetailBean();
            detail.setTestPaperId(14);
            detail.setType(item.getType());
            detail.setName(item.getName());
            detail.setUnit(item.getUnit());
            detail.setValues(item.getValues());
            detail.setSymbols(item.getSymbols());
            detail.setColors(item.getColors());
            detail.setLowerValue(item.getLowerValue());
            detail.setUpperValue(item.getUpperValue());
            detail.setReferenceRange(item.getReferenceRange());
            detail.setInfo(item.getInfo());
            detail.setNormalTip(item.getNormalTip());
            detail.setLowTip(item.getLowTip());
            detail.setHighTip(item.getHighTip());
            detail.setPosition(j);
            details.add(detail);
            PaperDetailDao.insert(context, detail);
        }
        PaperBean bean = new PaperBean();
        bean.setId(14);
        bean.setPaperType(14);
        bean.setPaperName(paper.getName());
        bean.setItem(new Gson().toJson(details));
        PaperDao.save(context, bean);
        return bean;
    }

    /** A saved record of member 7, Ann, with one level per item of the 14-item paper. */
    public static MonitorRecordBean record(Context context, long time, int... levels) throws Exception {
        PaperBean paper = paper14(context);
        List<Integer> results = new ArrayList<>();
        for (int level : levels) {
            results.add(level);
        }
        List<PaperDetailBean> details = PaperDetailDao.getByCode(context, 14);
        MonitorRecordBean record = new MonitorRecordBean();
        record.setUserId(7);
        record.setUserName("Ann");
        record.setTestPaperId(paper.getId());
        record.setTestPaperCode(14);
        record.setPaperName(paper.getPaperName());
        record.setItem(paper.getItem());
        record.setCreateTime(time);
        record.setCreateDate("2026-12-15");
        record.setResults("" + results);
        record.setExceptionCount(UrineResultUtils.countAbnormalPapers(details, "" + results));
        record.setNormalResultCount(results.size() - record.getExceptionCount());
        MonitorRecordDao.insert(context, record);
        MonitorRecordBean saved = MonitorRecordDao.getByCreateTime(context, time);
        List<MonitorDetailBean> items = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            MonitorDetailBean item = new MonitorDetailBean();
            item.setResult(results.get(i));
            item.setResultType(UrineResultUtils.compareWithRange(results.get(i), details.get(i).getUpperValue(), details.get(i).getLowerValue()));
            item.setCreateTime(time);
            item.setMonitorRecordId(saved.getId());
            item.setTestPaperId(14);
            item.setTestPaperDetailId(details.get(i).getType());
            item.setPaperName(details.get(i).getName());
            item.setUserId(7);
            item.setPosition(i);
            items.add(item);
        }
        MonitorDetailDao.insertAll(context, items.toArray(new MonitorDetailBean[0]));
        return saved;
    }

    public static void closeDatabase() {
        if (UrineDatabase.instance != null) {
            UrineDatabase.instance.close();
            UrineDatabase.instance = null;
        }
    }
}

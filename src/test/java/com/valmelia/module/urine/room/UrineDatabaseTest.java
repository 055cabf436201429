package com.valmelia.module.urine.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valmelia.module.urine.room.bean.MonitorDetailBean;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;
import com.valmelia.module.urine.room.bean.PaperBean;
import com.valmelia.module.urine.room.bean.PaperDetailBean;
import com.valmelia.module.urine.room.bean.VersionBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.urine.db.MonitorDetailDao;
import app.urine.db.MonitorRecordDao;
import app.urine.db.PaperDao;
import app.urine.db.PaperDetailDao;
import app.urine.db.VersionDao;

/**
 * The urine database as the screens use it through the app.urine.db helpers: the paper data the
 * monitor caches, the records and their items it saves, and the searches of the record page.
 */
@RunWith(RobolectricTestRunner.class)
public class UrineDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        if (UrineDatabase.instance != null) {
            UrineDatabase.instance.close();
            UrineDatabase.instance = null;
        }
    }

    private static PaperBean paper(int id, int code, String name) {
        PaperBean paper = new PaperBean();
        paper.setId(id);
        paper.setPaperType(code);
        paper.setPaperName(name);
        return paper;
    }

    private static PaperDetailBean item(int code, int type, String name) {
        PaperDetailBean item = new PaperDetailBean();
        item.setTestPaperId(code);
        item.setType(type);
        item.setName(name);
        item.setLowerValue(1);
        item.setUpperValue(1);
        return item;
    }

    private static MonitorRecordBean record(int userId, String name, long time, int paperId, int code) {
        MonitorRecordBean record = new MonitorRecordBean();
        record.setUserId(userId);
        record.setUserName(name);
        record.setCreateTime(time);
        record.setTestPaperId(paperId);
        record.setTestPaperCode(code);
        record.setResults("[1, 2]");
        return record;
    }

    @Test
    public void cachedPaperDataIsFoundByItsCode() {
        PaperDao.save(context, paper(11, 11, "11 items"));
        PaperDao.save(context, paper(14, 14, "14 items"));
        PaperDetailDao.insert(context, item(14, 3, "Protein"));
        PaperDetailDao.insert(context, item(14, 4, "Glucose"));
        PaperDetailDao.insert(context, item(11, 3, "Protein"));
        // saving a paper again replaces it
        PaperDao.save(context, paper(14, 14, "14-item strip"));

        assertEquals(2, PaperDao.getAll(context).size());
        assertEquals("14-item strip", PaperDao.getByCode(context, 14).getPaperName());
        assertEquals(2, PaperDetailDao.getByCode(context, 14).size());
        assertEquals("Glucose", PaperDetailDao.getByTypeAndPaperId(context, 4, 14).getName());
        assertNull(PaperDao.getByCode(context, 12));

        PaperDetailDao.deleteAll(context);
        assertTrue(PaperDetailDao.getAll(context).isEmpty());
    }

    @Test
    public void aSavedRecordComesBackWithItsPaperAndItems() {
        PaperDao.save(context, paper(14, 14, "14 items"));
        MonitorRecordDao.insert(context, record(5, "Ann", 1000L, 14, 14));
        MonitorRecordBean saved = MonitorRecordDao.getByCreateTime(context, 1000L);
        MonitorDetailBean protein = new MonitorDetailBean();
        protein.setMonitorRecordId(saved.getId());
        protein.setResult(2);
        protein.setResultType(2);
        protein.setPaperName("Protein");
        MonitorDetailBean glucose = new MonitorDetailBean();
        glucose.setMonitorRecordId(saved.getId());
        glucose.setResult(1);
        glucose.setPosition(1);
        MonitorDetailDao.insertAll(context, protein, glucose);

        assertEquals("Ann", saved.getUserName());
        assertEquals("14 items", saved.getPaperName());
        List<MonitorDetailBean> items = MonitorDetailDao.getListByRecordId(context, saved.getId());
        assertEquals(2, items.size());
        assertEquals("Protein", items.get(0).getPaperName());
        assertEquals(2, items.get(0).getResultType());

        MonitorRecordDao.deleteById(context, saved.getId());
        MonitorDetailDao.deleteByRecordId(context, saved.getId());
        assertNull(MonitorRecordDao.getByCreateTime(context, 1000L));
        assertTrue(MonitorDetailDao.getListByRecordId(context, saved.getId()).isEmpty());
    }

    @Test
    public void theRecordSearchFiltersByNameTimePaperAndMembers() {
        MonitorRecordDao.insert(context, record(1, "Ann", 1000L, 14, 14));
        MonitorRecordDao.insert(context, record(1, "Ann", 2000L, 11, 11));
        MonitorRecordDao.insert(context, record(2, "Bob", 3000L, 14, 14));

        List<Integer> both = Arrays.asList(1, 2);
        assertEquals(3, MonitorRecordDao.searchByFilters(context, null, null, 0, 0, null, both).size());
        assertEquals(2, MonitorRecordDao.searchByFilters(context, "An", null, 0, 0, null, both).size());
        // both time bounds are included
        assertEquals(2, MonitorRecordDao.searchByFilters(context, null, null, 2000L, 3000L, null, both).size());
        assertEquals(1, MonitorRecordDao.searchByFilters(context, null, null, 0, 0, 11, both).size());
        assertEquals(1, MonitorRecordDao.searchByFilters(context, null, null, 0, 0, 14, Collections.singletonList(2)).size());
        // newest first
        assertEquals(3000L, MonitorRecordDao.searchByFilters(context, null, null, 0, 0, null, both).get(0).getCreateTime());
        // no members, no records, without asking the database
        assertTrue(MonitorRecordDao.searchByFilters(context, null, null, 0, 0, null, Collections.emptyList()).isEmpty());

        assertEquals(3000L, MonitorRecordDao.getByUserIds(context, both).getCreateTime());
        assertEquals(2000L, MonitorRecordDao.getByUserIds(context, Collections.singletonList(1)).getCreateTime());
        assertNull(MonitorRecordDao.getByUserIds(context, Collections.emptyList()));
    }

    @Test
    public void theNewestPaperDataVersionIsKept() {
        assertNull(VersionDao.getVersion(context));
        VersionBean first = new VersionBean();
        first.setVersion(1);
        VersionDao.insert(context, first);
        VersionBean second = new VersionBean();
        second.setVersion(2);
        VersionDao.insert(context, second);

        assertEquals(2, VersionDao.getVersion(context).getVersion());
    }
}

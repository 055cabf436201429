package com.valmelia.module.multi.jaundice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.valmelia.library.room.bean.JaundiceBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.database.JaundiceDatabase;
import app.database.dao.JaundiceDao;

/**
 * The measurements kept on the phone (jaundice table): per user and baby, newest first, and marked
 * once uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class JaundiceRecordStoreTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        JaundiceDatabase.instance.close();
        JaundiceDatabase.instance = null;
    }

    private static JaundiceBean reading(int userId, int childId, int value, long time) {
        JaundiceBean bean = new JaundiceBean();
        bean.setUserId(userId);
        bean.setChildId(childId);
        bean.setValue(value);
        bean.time = time;
        return bean;
    }

    @Test
    public void readingsAreKeptPerBabyNewestFirst() {
        JaundiceDao.insert(app, reading(7, 1, 1250, 1000L));
        JaundiceDao.insert(app, reading(7, 1, 1300, 2000L));
        JaundiceDao.insert(app, reading(7, 2, 900, 3000L));

        List<JaundiceBean> baby1 = JaundiceDao.queryList(app, 7, 1);

        assertEquals(2, baby1.size());
        assertEquals(1300, baby1.get(0).getValue());
        assertEquals(3000L, JaundiceDao.queryLatest(app, 7).time);
    }

    @Test
    public void uploadedReadingsLeaveTheUploadQueue() {
        JaundiceDao.insert(app, reading(7, 1, 1250, 1000L));
        JaundiceDao.insert(app, reading(8, 1, 1250, 1000L));

        JaundiceDao.markUploaded(app, 7);

        assertTrue(JaundiceDao.queryByUpload(app, 7, false).isEmpty());
        assertEquals(1, JaundiceDao.queryByUpload(app, 7, true).size());
        assertEquals(1, JaundiceDao.queryByUpload(app, 8, false).size());
    }

    @Test
    public void aUserWithoutReadingsHasNoLatest() {
        JaundiceDao.insert(app, reading(7, 1, 1250, 1000L));
        JaundiceDao.deleteByUser(app, 7);

        assertNull(JaundiceDao.queryLatest(app, 7));
    }
}

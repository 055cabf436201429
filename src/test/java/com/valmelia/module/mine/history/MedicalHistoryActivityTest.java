package com.valmelia.module.mine.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.widget.ui.dialog.PictureSeeBottomDialogFragment;
import com.valmelia.module.mine.MineServer;
import com.valmelia.module.mine.R;
import com.valmelia.module.mine.ui.activity.history.MedicalHistoryActivity;
import com.valmelia.module.mine.ui.activity.historyadd.AddMedicalHistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The user's medical records, opened from the mine grid: a record's picture opens the viewer, and a
 * record added on the add screen reloads the list.
 */
@RunWith(RobolectricTestRunner.class)
public class MedicalHistoryActivityTest {
    private final MineServer server = new MineServer();

    @Before
    public void start() throws IOException {
        server.start();
    }

    @After
    public void close() throws IOException {
        server.stop();
    }

    @Test
    public void aRecordsPictureIsViewedAndAnAddedRecordReloadsTheList() {
        server.on("/user/medical-history", "[{\"content\":\"Anaemia\",\"createTime\":1700000000000},"
                + "{\"content\":\"\",\"createTime\":1700000100000,\"imageInfos\":[{\"showUrl\":\"http://img/1.jpg\"},{\"showUrl\":\"http://img/2.jpg\"}]}]");
        ARouter.getInstance().build("/mine/medical_history_activity").navigation();
        MedicalHistoryActivity screen = MineServer.open(MedicalHistoryActivity.class);
        MineServer.settle();

        assertEquals("[GET /user/medical-history]", server.paths.toString());
        assertEquals(2, screen.adapter.getItemCount());
        RecyclerView pictures = screen.binding.recycler.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycler);
        MineServer.tap(pictures.getChildAt(1).findViewById(R.id.ivPicture));
        PictureSeeBottomDialogFragment viewer = (PictureSeeBottomDialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("PictureSeeDialogFragment");
        assertEquals("2/2", ((TextView) viewer.rootView.findViewById(R.id.tvNumb)).getText().toString());
        viewer.dismiss();
        MineServer.settle();

        MineServer.tap(screen.findViewById(R.id.tvRightBtn));
        ShadowActivity.IntentForResult add = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddMedicalHistoryActivity.class.getName(), add.intent.getComponent().getClassName());
        shadowOf(screen).receiveResult(add.intent, Activity.RESULT_OK, null);
        MineServer.settle();
        assertEquals("[GET /user/medical-history, GET /user/medical-history]", server.paths.toString());
    }

    @Test
    public void aRefusedLoadIsReportedToTheErrorCallback() {
        server.refuse("/user/medical-history", 500, "busy");
        history.MedicalHistoryViewModel repository = new history.MedicalHistoryViewModel();
        List<String> errors = new ArrayList<>();
        repository.setCallback((msg, code) -> errors.add(code + " " + msg));
        repository.fetchHistory(new MutableLiveData<>());
        MineServer.settle();
        assertEquals("[500 busy]", errors.toString());
    }
}

package com.valmelia.module.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.valmelia.library.model.model.bean.DeviceRecordItemBean;
import com.valmelia.module.device.ui.activity.details.DeviceDetailsActivity;
import com.valmelia.module.device.ui.activity.record.DeviceRecordActivity;
import com.valmelia.module.device.ui.adapter.DeviceRoundAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The paged list of lease records: the first page comes from the server, a record opens its
 * details, and no records show the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRecordActivityTest {
    private final DeviceServer server = new DeviceServer();
    private DeviceRecordActivity records;

    @Before
    public void open() throws Exception {
        server.start();
        server.on("/user/device/records", "{\"list\":[{\"recordId\":31,\"type\":1,\"state\":0,\"typeName\":\"Apply\",\"createTime\":1700000000000,"
                + "\"recordInfo\":{\"hospitalName\":\"City Hospital\"}},"
                + "{\"recordId\":32,\"type\":4,\"state\":1,\"typeName\":\"Return\",\"createTime\":1700000000000,"
                + "\"recordInfo\":{\"deviceSn\":\"LC2024001\",\"deviceDeposit\":200}}]}");
        ARouter.getInstance().build("/device/device_round_activity").navigation();
        records = DeviceServer.open(DeviceRecordActivity.class);
        DeviceServer.settle();
    }

    @After
    public void close() throws Exception {
        server.stop();
    }

    @Test
    public void aRecordOfTheFirstPageOpensItsDetails() {
        assertEquals("1", server.last("/user/device/records").getRequestUrl().queryParameter("page"));
        assertEquals(2, records.adapter.getItemCount());

        DeviceRoundAdapter.DeviceRoundViewHolder row = (DeviceRoundAdapter.DeviceRoundViewHolder) records.binding.recycler.findViewHolderForAdapterPosition(1);
        DeviceServer.tap(row.getLayout());

        ShadowActivity.IntentForResult details = shadowOf(records).getNextStartedActivityForResult();
        assertEquals(DeviceDetailsActivity.class.getName(), details.intent.getComponent().getClassName());
        assertEquals(32, ((DeviceRecordItemBean) details.intent.getSerializableExtra("DeviceRoundItemBean")).getRecordId());
    }

    @Test
    public void aFirstPageAnsweredAfterALoadMoreStartsTheListOver() {
        // The server's answers come late, each when the test lets it through.
        List<Runnable> late = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(late::add));
        DeviceServer.settle();
        // the pull-down, then the pull-up at the list's end while page 1 is still on its way
        records.binding.refresh.autoRefresh();
        DeviceServer.settle();
        DeviceServer.settle();
        records.binding.refresh.autoLoadMore();
        DeviceServer.settle();

        late.get(0).run(); // page 1, the same two records
        DeviceServer.settle();
        server.on("/user/device/records", "{\"list\":[{\"recordId\":33,\"type\":1,\"state\":0,\"typeName\":\"Apply\","
                + "\"createTime\":1700000000000,\"recordInfo\":{\"hospitalName\":\"City Hospital\"}}]}");
        late.get(1).run(); // page 2
        DeviceServer.settle();

        assertEquals("2", server.last("/user/device/records").getRequestUrl().queryParameter("page"));
        assertEquals(3, records.adapter.getItemCount());
    }

    @Test
    public void noRecordsShowTheEmptyState() throws Exception {
        server.on("/user/device/records", "{\"list\":[]}");
        ARouter.getInstance().build("/device/device_round_activity").navigation();
        DeviceRecordActivity empty = DeviceServer.open(DeviceRecordActivity.class);
        DeviceServer.settle();

        assertEquals(0, empty.adapter.getItemCount());
        assertEquals(View.VISIBLE, empty.binding.loading.getVisibility());
    }
}

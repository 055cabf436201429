package com.valmelia.module.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.AddressBean;
import com.valmelia.library.model.model.event.AddressEvent;
import com.valmelia.module.order.ui.activity.address.AddressActivity;
import com.valmelia.module.order.ui.activity.addressedit.AddressEditActivity;
import com.valmelia.module.order.ui.adapter.AddressAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import api.ServerStandIn;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Delivery addresses: the list comes from the server and a tapped address goes back to the order;
 * an address is edited and saved on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valmelia.library.common.utils.utils")
public class AddressActivityTest {
    private static final String HOME = "{\"id\":5,\"name\":\"Ann\",\"phone\":\"13800000000\",\"address\":\"1 Road\","
            + "\"region\":\"440000,440300,\",\"regionText\":\"Guangdong Shenzhen\",\"defaultState\":1}";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ServerStandIn server = new ServerStandIn();
    private AddressEvent event;

    @Subscribe
    public void onAddress(AddressEvent e) {
        event = e;
    }

    @Before
    public void open() throws Exception {
        server.start();
        EventBus.getDefault().register(this);
    }

    @After
    public void close() throws Exception {
        EventBus.getDefault().unregister(this);
        server.stop();
    }

    @Test
    public void aTappedAddressGoesBackToTheOrder() throws Exception {
        server.answer("[" + HOME + ",{\"id\":6,\"name\":\"Bo\",\"phone\":\"13900000000\",\"address\":\"2 Road\",\"regionText\":\"Beijing\"}]");
        ARouter.getInstance().build("/order/address_activity").navigation();
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("GET /order/recipient/list", server.request());
        assertEquals(2, list.adapter.getItemCount());

        shadowOf(Looper.getMainLooper()).idle(); // the window lays the list out
        AddressAdapter.AddressViewHolder row = (AddressAdapter.AddressViewHolder) list.binding.recycler.findViewHolderForAdapterPosition(1);
        assertEquals("2 Road", row.binding.tvAddress.getText().toString());
        OrderHost.tap(row.binding.rootLayout);

        assertEquals(6, event.getBean().getId());
        assertTrue(list.isFinishing());
    }

    @Test
    public void theCreateButtonOpensAnEmptyEditor() throws Exception {
        server.answer("[]");
        ARouter.getInstance().build("/order/address_activity").navigation();
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

        OrderHost.tap(list.binding.tvCreate);

        Intent editor = shadowOf(app).getNextStartedActivity();
        assertEquals(AddressEditActivity.class.getName(), editor.getComponent().getClassName());
        assertNull(editor.getSerializableExtra("Model"));
    }

    private AddressEditActivity edit(String addressJson) {
        ARouter.getInstance().build("/order/address_edit_activity")
                .withSerializable("Model", new Gson().fromJson(addressJson, AddressBean.class)).navigation();
        return Robolectric.buildActivity(AddressEditActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void anEditedAddressIsSavedOnTheServer() throws Exception {
        AddressEditActivity editor = edit(HOME);
        assertEquals("Ann", editor.binding.etName.getText().toString());
        editor.binding.etName.setText("Anna");
        server.answer("{\"id\":5,\"name\":\"Anna\"}");

        OrderHost.tap(editor.binding.tvSave);

        RecordedRequest saved = server.recorded();
        assertEquals("/order/recipient/save", saved.getPath());
        String body = saved.getBody().readUtf8();
        assertTrue(body, body.contains("\"id\":5") && body.contains("\"name\":\"Anna\"") && body.contains("\"region\":\"440000,440300,\""));
        ServerStandIn.deliver();
        assertEquals("Anna", event.getBean().getName());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void anEmptyPhoneIsNotSent() throws Exception {
        AddressEditActivity editor = edit(HOME);
        editor.binding.etPhone.setText(" ");

        OrderHost.tap(editor.binding.tvSave);

        assertEquals(editor.getString(R.string.address_phone_hint), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.server.getRequestCount());
    }
}

package com.valmelia.module.widget.ui.dialog;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valmelia.library.model.model.bean.OrderMonitorServiceInfoBean;

import com.valmelia.library.widget.databinding.ItemRegionChoiceLayoutBinding;
import com.valmelia.library.widget.ui.adapter.RegionChoiceAdapter;
import com.valmelia.library.widget.ui.dialog.AddressDialogFragment;
import com.valmelia.module.widget.DialogHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * Orders: the delivery address picker (province, city, district, street from the bundled region list), the
 * refund page's first-use guide to a package.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDialogsTest {

    /** Taps the row showing name in the address picker's list. */
    private static void pick(AddressDialogFragment dialog, String name) {
        RecyclerView list = dialog.recyclerView;
        DialogHost.idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            RegionChoiceAdapter.RegionChoiceViewHolder row = (RegionChoiceAdapter.RegionChoiceViewHolder) list.getChildViewHolder(list.getChildAt(i));
            ItemRegionChoiceLayoutBinding binding = row.binding;
            if (name.equals(binding.tvName.getText().toString())) {
                DialogHost.tap(binding.layoutItem);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static AddressDialogFragment addressPicker(List<String> result) {
        AddressDialogFragment dialog = new AddressDialogFragment();
        dialog.setCallback(new AddressDialogFragment.AddressSelectListener() {
            @Override
            public void onAddressSelected(String fullAddress, String regionCode, List<String> allCodes) {
                result.add(fullAddress);
                result.add(regionCode);
                result.add(allCodes.toString());
            }

            @Override
            public void onAddressReady() {
            }
        });
        return DialogHost.show(dialog);
    }

    @Test
    public void anAddressIsPickedLevelByLevel() {
        List<String> result = new ArrayList<>();
        AddressDialogFragment dialog = addressPicker(result);

        pick(dialog, "广东省");
        pick(dialog, "深圳市");
        pick(dialog, "福田区");
        pick(dialog, "园岭街道");

        assertEquals("广东省 深圳市 福田区 园岭街道", result.get(0));
        assertEquals("440304002", result.get(1));
        assertEquals("[440000, 440300, 440304, 440304002]", result.get(2));
        assertFalse(DialogHost.isShowing(dialog));
    }

    @Test
    public void theCityTappedAgainFromItsTabLeadsToItsDistricts() {
        List<String> result = new ArrayList<>();
        AddressDialogFragment dialog = addressPicker(result);

        pick(dialog, "广东省");
        pick(dialog, "深圳市");
        DialogHost.tap(dialog.tabCity);
        pick(dialog, "深圳市");
        pick(dialog, "福田区");
        pick(dialog, "园岭街道");

        assertEquals("[440000, 440300, 440304, 440304002]", result.get(2));
    }

    @Test
    public void aProvinceWithOneCitySkipsTheCityLevel() {
        List<String> result = new ArrayList<>();
        AddressDialogFragment dialog = addressPicker(result);

        pick(dialog, "北京市");
        assertEquals(View.GONE, dialog.tabCity.getVisibility());
        pick(dialog, "西城区");
        pick(dialog, "新街口街道");

        assertEquals("北京市 西城区 新街口街道", result.get(0));
        assertEquals("[110000, 110100, 110102, 110102003]", result.get(2));
    }

    @Test
    public void thePackageGuideGoesOnWhenTapped() {
        AppCompatActivity screen = DialogHost.screen();
        OrderMonitorServiceInfoBean service = new Gson().fromJson("{\"name\":\"Fetal monitoring\",\"price\":30,\"quantity\":1,"
                + "\"state\":1,\"refundAmount\":20,\"monitorPackage\":{\"packageCode\":2,\"billingWay\":1,\"quantity\":30}}", OrderMonitorServiceInfoBean.class);
        GuidePackageDialogFragment guide = DialogHost.show(screen, new GuidePackageDialogFragment(screen.findViewById(android.R.id.content), service));
        List<String> next = new ArrayList<>();
        guide.setListener(() -> next.add("next"));

        DialogHost.tap(guide.layout);

        assertEquals("[next]", next.toString());
        assertFalse(DialogHost.isShowing(guide));
    }

    @Test
    public void aButtonGuideBuiltAgainWithItsScreenClosesItself() {
        ActivityController<AppCompatActivity> screen = DialogHost.rebuildableScreen();
        DialogHost.show(screen.get(), new GuideButtonDialogFragment(screen.get().findViewById(android.R.id.content)));

        screen.recreate();
        DialogHost.idle();

        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("GuideButtonDialogFragment"));
    }

    @Test
    public void aPackageGuideBuiltAgainWithItsScreenClosesItself() {
        ActivityController<AppCompatActivity> screen = DialogHost.rebuildableScreen();
        OrderMonitorServiceInfoBean service = new Gson().fromJson("{\"name\":\"Fetal monitoring\",\"monitorPackage\":{\"packageCode\":2}}", OrderMonitorServiceInfoBean.class);
        DialogHost.show(screen.get(), new GuidePackageDialogFragment(screen.get().findViewById(android.R.id.content), service));

        screen.recreate();
        DialogHost.idle();

        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("GuidePackageDialogFragment"));
    }
}

package com.valmelia.luckbaby.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.valmelia.module.consultation.R;
import com.valmelia.module.consultation.databinding.ActivityCouponLayoutBinding;
import com.valmelia.module.consultation.databinding.ActivityCouponLayoutBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A layout inflated through DataBindingUtil reaches its generated binding through the app's mapper chain,
 * with the views of its layout in the binding's fields.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void inflatedLayoutGivesItsBindingWithItsViews() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.valmelia.luckbaby.R.style.AppTheme));

        ActivityCouponLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_coupon_layout, null, false);

        assertEquals(ActivityCouponLayoutBindingImpl.class, binding.getClass());
        assertSame(binding.getRoot().findViewById(R.id.tab), binding.tabLayout);
        assertSame(binding.getRoot().findViewById(R.id.vp), binding.viewPager);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }
}

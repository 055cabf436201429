package com.valmelia.library.im.uikit.business.session.activity;

import android.widget.ImageView;

import com.valmelia.library.im.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WatchMultiRetweetPictureActivityTest {

    @Test
    public void withoutAPictureTheDefaultShowsAndCloseFinishes() {
        WatchMultiRetweetPictureActivity screen =
                Robolectric.buildActivity(WatchMultiRetweetPictureActivity.class).setup().get();

        assertNotNull(((ImageView) screen.findViewById(R.id.img_details)).getDrawable());

        com.valmelia.luckbaby.host.Touch.tap(screen.findViewById(R.id.iv));
        assertTrue(screen.isFinishing());
    }
}

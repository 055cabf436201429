package com.valmelia.module.widget.ui.dialog;

import com.valmelia.module.widget.DialogHost;
import com.valmelia.module.widget.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The fetal heart guide asks where the baby lies; the picked position decides the guide that follows.
 */
@RunWith(RobolectricTestRunner.class)
public class BabyPositionDialogTest {

    @Test
    public void thePickedPositionIsPassedOnAsItsType() {
        SelectBabyPositionDialogFragment dialog = DialogHost.show(new SelectBabyPositionDialogFragment());
        List<Integer> picked = new ArrayList<>();
        dialog.setListener(picked::add);

        DialogHost.tapRow(dialog.recyclerView, RuntimeEnvironment.getApplication().getString(R.string.find_fhr_baby_position_horizontal));
        DialogHost.tapRow(dialog.recyclerView, RuntimeEnvironment.getApplication().getString(R.string.find_fhr_baby_position_unknown));

        assertEquals("[2, 4]", picked.toString());
    }
}

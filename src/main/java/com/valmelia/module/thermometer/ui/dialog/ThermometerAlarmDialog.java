/*
 * Declares a dialog fragment whose layout id is 0 and whose initViews binds no views.
 */
package com.valmelia.module.thermometer.ui.dialog;

import com.valmelia.module.base.base.BaseDialogFragment;

/**
 * <pre>
 *     desc   : 体温报警弹窗
 * </pre>
 */
public class ThermometerAlarmDialog extends BaseDialogFragment {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {

    }
}

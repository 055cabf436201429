/*
 * Fills a Lp3MonitorActivity's babyInfo and bluetoothDevice fields from the extras of the intent
 * that started it, when ARouter's autowiring calls inject with that activity.
 */
package com.valmelia.module.lp3.ui.activity.monitor;

import android.bluetooth.BluetoothDevice;

import com.valmelia.library.model.model.bean.BabyInfoBean;

import com.alibaba.android.arouter.facade.service.SerializationService;

import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class Lp3MonitorActivity$$ARouter$$Autowired implements ISyringe{
private SerializationService serializationService;
@Override
public void inject(Object target) {
  serializationService = ARouter.getInstance().navigation(SerializationService.class);

  Lp3MonitorActivity mTarget = (Lp3MonitorActivity)target;
  // Either field becomes null when its extra is absent; the device key is the value of
  // BluetoothDevice.EXTRA_DEVICE.
  mTarget.babyInfo = (BabyInfoBean)mTarget.getIntent().getSerializableExtra("BabyInfo");
  mTarget.bluetoothDevice = (BluetoothDevice)mTarget.getIntent().getParcelableExtra("android.bluetooth.device.extra.DEVICE");
  }
}

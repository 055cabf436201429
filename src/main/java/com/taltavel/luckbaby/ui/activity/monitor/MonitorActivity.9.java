package com.taltavel.luckbaby.ui.activity.monitor;

import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.log.Logger;
import com.valmelia.library.model.model.bean.UserInfoBean;
import com.valmelia.library.room.bean.MonitorBean;
import com.valmelia.module.base.base.BaseActivity;
import com.taltavel.luckbaby.R;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBinding;

import app.audio2.ToastHelper;

@Route(path = "/baby/monitor_activity")
public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorLayoutBinding> implements View.OnClickListener {

    public boolean isDeviceOffline;
    public boolean hasDevice;
    public boolean hasLease;
    public boolean connected3;
    public String deviceId;
    public MonitorBean monitorBean;
    public String deviceId2;
    public boolean isServiceBinding;
    public UserInfoBean userInfo;
    public int countdown = 0;
    public boolean backgrounded;
    public boolean alarmMuted;
    public boolean hasConnectError;
    public int alarmVolume;
    public int alarmChannel;
    public int alarmPriority;
    public int alarmRepeat;
    public int alarmCounter;
    public int ackWindow;
    public final int fhrBufferSize;
    public int alarmCount;
    public String chatContent;
    public String chatFrom;
    public final int monitorState;
    public int alarmFlags;

    /**
     * 滑动判断手势
     */
    public class GestureListener implements GestureDetector.OnGestureListener {

        public GestureListener() {
        }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // Start point and container size are taken afresh on every press, so onScroll uses the
            // current layout size.
            MonitorActivity.setLastX(MonitorActivity.this, motionEvent.getRawX());
            MonitorActivity.setLastY(MonitorActivity.this, motionEvent.getRawY());
            MonitorActivity.setContainerHeight(MonitorActivity.this, mBinding.fl.getMeasuredHeight());
            MonitorActivity.setContainerWidth(MonitorActivity.this, mBinding.fl.getMeasuredWidth());
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float v, float v1) {
            // Raw coordinates below zero are clamped to 0 before the travel is worked out.
            MonitorActivity.setCurrentX(MonitorActivity.this, e2.getRawX() > 0.0F ? e2.getRawX() : 0.0F);
            MonitorActivity.setCurrentY(MonitorActivity.this, e2.getRawY() > 0.0F ? e2.getRawY() : 0.0F);
            // Target is the button's position plus the finger travel since the last accepted
            // point, e.g. button x 100, last x 300, current x 340 gives target x 140.
            MonitorActivity.setTargetX(MonitorActivity.this, mBinding.btnMove.getX()
                    + (MonitorActivity.getCurrentX(MonitorActivity.this) - MonitorActivity.getLastX(MonitorActivity.this)));
            MonitorActivity.setTargetY(MonitorActivity.this, mBinding.btnMove.getY()
                    + (MonitorActivity.getCurrentY(MonitorActivity.this) - MonitorActivity.getLastY(MonitorActivity.this)));
            // 仅在容器范围内移动按钮
            if (MonitorActivity.getTargetX(MonitorActivity.this) > 0.0F && MonitorActivity.getTargetX(MonitorActivity.this)
                    < MonitorActivity.getContainerWidth(MonitorActivity.this) - mBinding.btnMove.getWidth()) {
                mBinding.btnMove.setX(MonitorActivity.getTargetX(MonitorActivity.this) > 0.0F ? MonitorActivity.getTargetX(MonitorActivity.this) : 0.0F);
                // The last point advances only when the button moved, so rejected travel is
                // measured again from the last accepted point.
                MonitorActivity.setLastX(MonitorActivity.this, MonitorActivity.getCurrentX(MonitorActivity.this));
            }
            // Y is checked apart from X, so the button can still slide along one edge while the
            // other axis is out of range.
            if (MonitorActivity.getTargetY(MonitorActivity.this) > 0.0F && MonitorActivity.getTargetY(MonitorActivity.this)
                    < MonitorActivity.getContainerHeight(MonitorActivity.this) - mBinding.btnMove.getHeight()) {
                mBinding.btnMove.setY(MonitorActivity.getTargetY(MonitorActivity.this) > 0.0F ? MonitorActivity.getTargetY(MonitorActivity.this) : 0.0F);
                MonitorActivity.setLastY(MonitorActivity.this, MonitorActivity.getCurrentY(MonitorActivity.this));
            }
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }
    }

    /**
     * 单击记录手动胎动
     */
    public class DoubleTapListener implements GestureDetector.OnDoubleTapListener {

        public DoubleTapListener() {
        }

        /**
         * Runs only once the double-tap timeout has passed, so a double tap never records a
         * movement.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            LogUtil.e("onSingleTapConfirmed");
            if (MonitorActivity.isMonitoring(MonitorActivity.this)) {
                Logger.getInstance().info("手动胎动>>>+1");
                // Bit 0b1000 of alarmFlags is set on every recorded manual movement.
                alarmFlags |= 0b1000;
                MonitorActivity.recordMovement(MonitorActivity.this);
                // The count is shown only when the remaining count is 0.
                if (MonitorActivity.getRemainingCount(MonitorActivity.this) == 0)
                    mBinding.tvFM.setText(Integer.toString(MonitorActivity.getMovementCount(MonitorActivity.this)));
                // The button stays disabled at least until message 5 is handled 5000 ms later, so
                // taps in that time are not recorded.
                mBinding.btnMove.setEnabled(false);
                mBinding.ecgView.addSelriZoMark();
                // Without a service the movement is still marked on the chart.
                if (MonitorActivity.getBluetoothService(MonitorActivity.this) != null) {
                    MonitorActivity.getBluetoothService(MonitorActivity.this).recordSelriZo();
                    MonitorActivity.getBluetoothService(MonitorActivity.this).notifySelriZo();
                }
                Message msg = new Message();
                msg.what = 5;
                MonitorActivity.sendDelayedMessage(MonitorActivity.this, msg, 5000L);
            } else {
                //监护未开始时提示
                String content = getResources().getString(R.string.listen_not_start);
                ToastHelper.getInstance().show(MonitorActivity.this, null, content);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            LogUtil.e("onDoubleTap");

            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            LogUtil.e("onDoubleTapEvent");
            return true;
        }
    }


    public class GestureTouchListener implements View.OnTouchListener {

        public GestureTouchListener() {
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The detector's result decides whether the button consumes the event.
            return MonitorActivity.getGestureDetector(MonitorActivity.this).onTouchEvent(event);
        }
    }
}

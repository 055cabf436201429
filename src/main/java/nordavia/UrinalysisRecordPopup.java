/*
 * Shows a full-screen overlay that redraws one urinalysis record (user, paper, time and exception
 * count) at the position of a tapped anchor view, and dims the host activity while it is open. The
 * caller builds it with a context and a record, may set a listener, and then calls show. show
 * inflates and binds the layout, sizes the window, places it and fills the fields. Tapping the
 * root layout notifies the listener and dismisses. dismiss restores the window alpha that show
 * lowered, so the dimming and its reset are paired across the two calls.
 */
package nordavia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valmelia.library.common.utils.utils.DateUtils;
import com.valmelia.library.common.utils.utils.DisplayUtil;
import com.valmelia.library.common.utils.utils.bar.StatusBarUtil;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ViewGuideRecordUrinalysisPopupwindowLayoutBinding;
import com.valmelia.module.urine.room.bean.MonitorRecordBean;

public class UrinalysisRecordPopup  extends PopupWindow implements View.OnClickListener {
    public Context context;
    public ViewGuideRecordUrinalysisPopupwindowLayoutBinding binding;
    public OnRecordClickListener listener;
    public MonitorRecordBean record;

    /**
     * Leaves context and record null, so show would fail at inflation; the two-argument
     * constructor is the one that yields a usable popup.
     */
    public UrinalysisRecordPopup(){

    }

    public UrinalysisRecordPopup(Context context,MonitorRecordBean record){
        this.context = context;
        this.record = record;
    }

    public void setListener(OnRecordClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    public void show(View v){
        View view = LayoutInflater.from(context).inflate(R.layout.view_guide_record_urinalysis_popupwindow_layout, null);
        binding = DataBindingUtil.bind(view);
        binding.layout.setOnClickListener(this);
        setContentView(view);
        setWidth(DisplayUtil.getScreenWidth());
        // Adds the navigation and status bar heights to the screen height so that, with clipping
        // off, the window covers the whole display.
        setHeight(DisplayUtil.getScreenHeight() + DisplayUtil.getNavigationBarHeight() + StatusBarUtil.getStatusBarHeight(context));
        // The inner layout gets the screen height plus the navigation bar height only, leaving out
        // the status bar height that the window includes.
        binding.layout.setLayoutParams(new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(),DisplayUtil.getScreenHeight() + DisplayUtil.getNavigationBarHeight()));
        int[] location = new int[2];
        if(v != null) {
            v.getLocationOnScreen(location);
            if(context != null){
                // The cast requires context to be an AppCompatActivity. An alpha of 0.7 dims the
                // host window until dismiss sets it back to 1.
                WindowManager.LayoutParams layoutParams = ((AppCompatActivity)context).getWindow().getAttributes();
                layoutParams.alpha = 0.7f;//这句就是设置窗口里崆件的透明度的
                ((AppCompatActivity)context).getWindow().setAttributes(layoutParams);
            }
            // Turning clipping off lets the window extend over the system bars. Outside touch
            // combined with focus makes a tap outside dismiss it.
            setClippingEnabled(false);
            setTouchable(true);
            setFocusable(true);
            setOutsideTouchable(true);
            // The content view is not measured yet, so height is 0 and the overlay's top lies at
            // the anchor's top, which lays its copy of the row over the anchor.
            int width = getContentView().getMeasuredWidth();
            int height = getContentView().getMeasuredHeight();
            this.showAtLocation(v, Gravity.NO_GRAVITY,0, location[1] - height);
            binding.tvName.setText(record.getUserName());
            binding.tvPager.setText(record.getPaperName());
            binding.tvTime.setText(DateUtils.longToString(record.getCreateTime(),"yy/MM/dd HH:mm"));
            // With an exceptionCount of 3, tvItem shows 3 followed by the item string and the
            // state reads exception. At 0 or below, the count is hidden and the state reads
            // normal.
            if (record.getExceptionCount() > 0) {
                binding.tvItem.setVisibility(View.VISIBLE);
                binding.tvItem.setText(record.getExceptionCount() + context.getString(R.string.item));
                binding.tvState.setText(context.getString(R.string.exception));
            } else {
                binding.tvItem.setVisibility(View.GONE);
                binding.tvState.setText(context.getString(R.string.normal));
            }
        }
    }

    @Override
    public void dismiss() {
        // Undoes the dimming from show. The same AppCompatActivity cast applies, and if it fails
        // it throws before super.dismiss runs.
        if(context != null){
            WindowManager.LayoutParams layoutParams = ((AppCompatActivity)context).getWindow().getAttributes();
            layoutParams.alpha = 1f;//这句就是设置窗口里崆件的透明度的
            ((AppCompatActivity)context).getWindow().setAttributes(layoutParams);
        }
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Only the root layout is registered here, in show. The listener is notified before the
        // popup closes.
        if(v.getId() == R.id.layout) {
            if(listener != null) listener.onConfirmed();
            dismiss();
        }
    }

    public interface OnRecordClickListener {
        void onConfirmed();
    }
}

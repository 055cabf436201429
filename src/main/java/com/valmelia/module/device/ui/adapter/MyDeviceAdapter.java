/*
 * Builds one card per DeviceBean whose layout depends on getMonitorType, and turns taps on its
 * action texts into numbered actions for an OnDeviceActionListener. Type 0 shows the device number
 * and all management views; types 2, 3 and 4 hide them and show only a name and a setting label.
 * Every tap path goes through handleActionClick, which drops fast repeat clicks and maps the
 * tapped view's id to an action code from 1 to 6. Rows come from the constructor or setData, which
 * keep the caller's list reference and redraw all rows.
 */
package com.valmelia.module.device.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.common.utils.aspectj.annotation.SingleClick;
import com.valmelia.library.common.utils.utils.CheckDoubleClick;
import com.valmelia.library.common.utils.utils.EmptyUtil;
import com.valmelia.library.model.model.bean.DeviceBean;
import com.valmelia.module.device.R;
import com.valmelia.module.device.databinding.ItemMyDeviceLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyDeviceAdapter extends RecyclerView.Adapter<MyDeviceAdapter.MyDeviceViewHolder> {

    /**
     * Row data; setData and the two-argument constructor replace this reference with the caller's
     * list.
     */
    public List<DeviceBean> deviceList = new ArrayList<>();

    public Context context;

    public OnDeviceActionListener listener;

    public MyDeviceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list itself, so later changes to it by the caller show up on the next bind.
     */
    public MyDeviceAdapter(Context context, List<DeviceBean> deviceList) {
        this.context = context;
        this.deviceList = deviceList;
    }

    @NonNull
    @NotNull
    @Override
    public MyDeviceViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_device_layout, parent, false);
        return new MyDeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyDeviceViewHolder holder, int position) {
        // Each branch sets every view it touches, either visible or GONE, because a recycled
        // holder may still carry the state of a row of another type.
        if (deviceList.get(position).getMonitorType() == 0) {
            // An empty device number shows a placeholder string instead, and the colour on the
            // next-but-one line also picks the lighter shade for that case.
            holder.getBinding().tvDeviceCode.setText(TextUtils.isEmpty(deviceList.get(position).getDeviceNo()) ? context.getResources().getString(R.string.device_your_device_not_associated) : deviceList.get(position).getDeviceNo());
            holder.getBinding().tvDeviceName.setText(context.getResources().getString(R.string.device_your_device_fetal_monitor));
            holder.getBinding().tvDeviceCode.setTextColor(context.getResources().getColor(TextUtils.isEmpty(deviceList.get(position).getDeviceNo()) ? R.color.color_999999 : R.color.color_666666));

            holder.getBinding().tvDeviceCode.setVisibility(View.VISIBLE);
            holder.getBinding().line2.setVisibility(View.VISIBLE);
            holder.getBinding().line3.setVisibility(View.VISIBLE);
            holder.getBinding().layoutManager.setVisibility(View.VISIBLE);
            holder.getBinding().layoutBox.setVisibility(View.VISIBLE);
            holder.getBinding().tvFactorySetting.setVisibility(View.VISIBLE);
            holder.getBinding().tvDeviceInfo.setVisibility(View.VISIBLE);
            holder.getBinding().tvSettingTitle.setVisibility(View.VISIBLE);

            // Restores the label and icon that the layout defined, since a previous type 2, 3 or 4
            // row may have replaced them on this holder.
            holder.getBinding().tvSetting.setText(holder.defaultSettingText);
            holder.getBinding().tvSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_device_setting, 0, 0);
        } else if (deviceList.get(position).getMonitorType() == 2) {
            holder.getBinding().tvDeviceName.setText(deviceList.get(position).getDeviceName());
            holder.getBinding().tvSetting.setText(context.getResources().getString(R.string.device_your_device_jaundice_setting));
            holder.getBinding().tvSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_jaundice_setting, 0, 0);

            holder.getBinding().tvDeviceCode.setVisibility(View.GONE);
            holder.getBinding().line2.setVisibility(View.GONE);
            holder.getBinding().line3.setVisibility(View.GONE);
            holder.getBinding().layoutManager.setVisibility(View.GONE);
            holder.getBinding().layoutBox.setVisibility(View.GONE);
            holder.getBinding().tvFactorySetting.setVisibility(View.GONE);
            holder.getBinding().tvDeviceInfo.setVisibility(View.GONE);
            holder.getBinding().tvSettingTitle.setVisibility(View.GONE);
        } else if (deviceList.get(position).getMonitorType() == 4) {
            holder.getBinding().tvDeviceName.setText(deviceList.get(position).getDeviceName());
            holder.getBinding().tvSetting.setText(deviceList.get(position).getDeviceSetting());
            holder.getBinding().tvSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_temp_pair, 0, 0);

            holder.getBinding().tvDeviceCode.setVisibility(View.GONE);
            holder.getBinding().line2.setVisibility(View.GONE);
            holder.getBinding().line3.setVisibility(View.GONE);
            holder.getBinding().layoutManager.setVisibility(View.GONE);
            holder.getBinding().layoutBox.setVisibility(View.GONE);
            holder.getBinding().tvFactorySetting.setVisibility(View.GONE);
            holder.getBinding().tvDeviceInfo.setVisibility(View.GONE);
            holder.getBinding().tvSettingTitle.setVisibility(View.GONE);
        } else if (deviceList.get(position).getMonitorType() == 3) {
            holder.getBinding().tvDeviceName.setText(deviceList.get(position).getDeviceName());
            holder.getBinding().tvSetting.setText(deviceList.get(position).getDeviceSetting());
            holder.getBinding().tvSetting.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.icon_urinalysis_setting, 0, 0);

            holder.getBinding().tvDeviceCode.setVisibility(View.GONE);
            holder.getBinding().line2.setVisibility(View.GONE);
            holder.getBinding().line3.setVisibility(View.GONE);
            holder.getBinding().layoutManager.setVisibility(View.GONE);
            holder.getBinding().layoutBox.setVisibility(View.GONE);
            holder.getBinding().tvFactorySetting.setVisibility(View.GONE);
            holder.getBinding().tvDeviceInfo.setVisibility(View.GONE);
            holder.getBinding().tvSettingTitle.setVisibility(View.GONE);
        }

        // Types other than 0, 2, 3 and 4 match no branch above, so their texts and visibilities
        // stay as the holder's previous binding left them. The click handlers below are set for
        // every row, whatever its type.
        holder.getBinding().tvReplace.setOnClickListener(v -> onFirstActionClick(position, v));
        holder.getBinding().tvReturn.setOnClickListener(v -> onSecondActionClick(position, v));
        holder.getBinding().tvMoneyReturn.setOnClickListener(v -> onThirdActionClick(position, v));
        // A view keeps one OnClickListener, so the assignment on the next line replaces this one;
        // both lambdas end in handleActionClick with the same arguments.
        holder.getBinding().tvSetting.setOnClickListener(v -> onFourthActionClick(position, v));
        holder.getBinding().tvSetting.setOnClickListener(v -> onFifthActionClick(position, v));
        holder.getBinding().tvFactorySetting.setOnClickListener(v -> onSixthActionClick(position, v));
        holder.getBinding().tvDeviceInfo.setOnClickListener(v -> onSeventhActionClick(position, v));
    }

    /**
     * These seven wrappers all delegate unchanged; which action runs is decided only by the view
     * id inside handleActionClick.
     */
    private void onFirstActionClick(int position, View view) {
        handleActionClick(view, position);
    }

    private void onSecondActionClick(int position, View view) {
        handleActionClick(view, position);
    }

    private void onThirdActionClick(int position, View view) {
        handleActionClick(view, position);
    }

    public final void onFourthActionClick(int position, View view) {
        handleActionClick(view, position);
    }

    public final void onFifthActionClick(int position, View view) {
        handleActionClick(view, position);
    }

    public final void onSixthActionClick(int position, View view) {
        handleActionClick(view, position);
    }

    public final void onSeventhActionClick(int position, View view) {
        handleActionClick(view, position);
    }

    /**
     * All action taps end here, and the listener receives the bean at the position captured when
     * the row was bound.
     */
    @SingleClick
    public final void handleActionClick(View view, int position) {
        // When CheckDoubleClick reports a click that follows too quickly on a previous one,
        // nothing is sent to the listener.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // 更换设备 = 1;
        if (view.getId() == R.id.tvReplace) {
            if (listener != null) {
                listener.onDeviceAction(deviceList.get(position), 1);
            }
        }
        // 在线退货 = 2;
        else if (view.getId() == R.id.tvReturn) {
            if (listener != null) {
                listener.onDeviceAction(deviceList.get(position), 2);
            }
        }
        // 退款 = 3;
        else if (view.getId() == R.id.tvMoneyReturn) {
            if (listener != null) {
                listener.onDeviceAction(deviceList.get(position), 3);
            }
        }
        // 监护设置 = 4;
        else if (view.getId() == R.id.tvSetting) {
            if (listener != null) {
                listener.onDeviceAction(deviceList.get(position), 4);
            }
        }
        // 恢复出厂设置 = 5;
        else if (view.getId() == R.id.tvFactorySetting) {
            if (listener != null) {
                listener.onDeviceAction(deviceList.get(position), 5);
            }
        }
        // 查看设备详情 = 6;
        else if (view.getId() == R.id.tvDeviceInfo) {
            if (listener != null) {
                listener.onDeviceAction(deviceList.get(position), 6);
            }
        }
    }

    @Override
    public int getItemCount() {
        // EmptyUtil covers a null list here, e.g. after setData(null), so the count is 0 instead
        // of throwing.
        return EmptyUtil.isEmpty(deviceList) ? 0 : deviceList.size();
    }

    public class MyDeviceViewHolder extends RecyclerView.ViewHolder {
        private ItemMyDeviceLayoutBinding binding;

        /**
         * Holds the tvSetting text from the inflated layout, read once per holder before any bind
         * changes it, so type 0 rows can put it back.
         */
        private final CharSequence defaultSettingText;

        public MyDeviceViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            defaultSettingText = binding.tvSetting.getText();
        }

        public ItemMyDeviceLayoutBinding getBinding() {
            return binding;
        }
    }

    /**
     * Receives the bean of the tapped row and one of the codes 1 to 6 chosen in handleActionClick.
     */
    public interface OnDeviceActionListener {
        /**
         * 设备操作点击事件回调
         *
         * @param action     操作类型
         */
        void onDeviceAction(DeviceBean deviceBean, int action);
    }

    public void setListener(OnDeviceActionListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list reference as is, so the caller's later edits to it take effect on the
     * next redraw.
     */
    public void setData(List<DeviceBean> deviceList) {
        this.deviceList = deviceList;
        notifyDataSetChanged();
    }
}

package menu;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.valmelia.library.common.utils.utils.DisplayUtil;

import java.util.List;

import model.BabyPositionItem;

/**
 * 标题栏右上角菜单：每行一个图标加标题，点选后把行号、标题资源、图标资源交给监听
 */
public class OptionPopup extends PopupWindow {

    public Context context;
    public List<BabyPositionItem> items;
    public OptionListener listener;

    public interface OptionListener {
        void onOptionSelected(int position, int optionRes, int iconRes);
    }

    public OptionPopup(Context context, List<BabyPositionItem> items, OptionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void show(View anchor) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        int padding = DisplayUtil.dp2px(12.0f);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final BabyPositionItem item = items.get(i);
            TextView row = new TextView(context);
            row.setText(item.getTitleRes());
            row.setCompoundDrawablesWithIntrinsicBounds(item.getIconRes(), 0, 0, 0);
            row.setCompoundDrawablePadding(padding / 2);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onOptionSelected(position, item.getTitleRes(), item.getIconRes());
                }
            });
            layout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        showAsDropDown(anchor);
    }
}

package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.widget.ui.adapter.TipsPopupWindowAdapter;

import java.util.Collections;
import java.util.List;

/**
 * 提示气泡：在锚点 View 下方列出提示文字，点外部消失
 */
public class TipPopup extends PopupWindow {

    public final Context context;
    public final List<String> tips;

    public TipPopup(Context context, String tip) {
        this(context, Collections.singletonList(tip));
    }

    public TipPopup(Context context, List<String> tips) {
        super(context);
        this.context = context;
        this.tips = tips;
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new TipsPopupWindowAdapter(tips));
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        recyclerView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(padding);
        setBackgroundDrawable(background);
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /**
     * 显示在锚点下方
     */
    public void show(View anchor) {
        showAsDropDown(anchor);
    }
}

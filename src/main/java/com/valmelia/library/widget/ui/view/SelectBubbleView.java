package com.valmelia.library.widget.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The selection bubble of a baby item. Layouts inflate it as a plain view; nothing else is called on
 * it.
 */
public class SelectBubbleView extends View {

    public SelectBubbleView(Context context) {
        super(context);
    }

    public SelectBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

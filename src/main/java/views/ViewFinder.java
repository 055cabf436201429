package views;

import android.view.View;

/**
 * 在父 View 里按 id 找子 View
 */
public class ViewFinder {

    public static View findView(View parent, int id) {
        return parent.findViewById(id);
    }
}

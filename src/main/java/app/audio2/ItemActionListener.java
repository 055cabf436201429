/*
 * Callbacks a pager or list uses to report page selection and item taps.
 */
package app.audio2;

import android.view.View;

public interface ItemActionListener {
    void onPageSelected(int position);

    void onItemClick(View view, int position);
}

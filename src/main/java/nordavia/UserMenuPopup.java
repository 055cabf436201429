/*
 * Wraps a PopupWindow that drops down below an anchor view, centred on it, and lists family users
 * in a RecyclerView with an add entry. Each call to show builds a fresh window and recycler, then
 * calls setupRecycler, which binds a new adapter to the current users and forwards item taps with
 * their position to the listener. updateUsers has an effect only after show has created the
 * adapter. Neither a user tap nor the add entry closes the menu here; callers use dismiss, which
 * acts only while the window is showing.
 */
package nordavia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmelia.library.model.model.bean.FamilyUserBean;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.ui.adapter.MenuUserAdapter;

import java.util.List;

// 家庭人员 PopupWindow
public class UserMenuPopup {
    public Context context;
    public List<FamilyUserBean> users;
    public interface OnUserMenuListener {
        void onAddClicked();
        void onUserSelected(int position, FamilyUserBean bean);
    }
    public OnUserMenuListener listener;
    public UserMenuPopup(Context context, List<FamilyUserBean> users, OnUserMenuListener listener) {
        this.context = context;
        this.users = users;
        this.listener = listener;
    }
    public PopupWindow popupWindow;

    public RecyclerView recyclerView;
    public MenuUserAdapter adapter;
    /**
     * recyclerView must already be found by show, or this throws a NullPointerException. Each call
     * replaces the earlier adapter.
     */
    public final void setupRecycler() {
        adapter = new MenuUserAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setUsers(users);
        adapter.setOnUserClickListener(new MenuUserAdapter.OnUserClickListener() {
            @Override
            public void onUserClick(int position, FamilyUserBean bean) {
                if(listener != null) listener.onUserSelected(position,bean);
            }
        });
    }

    public boolean isShowing() {
        // Returns false before the first show, because popupWindow is created only there.
        return popupWindow != null ? popupWindow.isShowing() : false;
    }

    public void updateUsers(List<FamilyUserBean> users) {
        // Before show, adapter is null, so the new list is ignored entirely and not even stored in
        // users.
        if(users != null && adapter != null){
            this.users = users;
            adapter.setUsers(users);
        }
    }

    public void setListener(OnUserMenuListener listener) {
        this.listener = listener;
    }

    public void show(View v) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_urinalysis_menu_layout, null);
        recyclerView = view.findViewById(R.id.recycler);
        // Each call creates a new PopupWindow, and a window from an earlier call that is still
        // showing is not dismissed here.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setupRecycler();
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Measuring with 0,0 (unspecified) gives the menu's natural width before it is attached,
        // which the centring below needs.
        view.measure(0, 0);
        int menuWidth = view.getMeasuredWidth();
        int[] location = new int[2];
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        v.getLocationOnScreen(location);
        int anchorWidth = v.getWidth();
        // Centres the menu under the anchor with integer halves. For example, a menu 300 wide and
        // an anchor 100 wide give -(150 - 50) = -100, a shift of 100 px to the left.
        int xOffset = -(menuWidth / 2 - anchorWidth / 2);
        popupWindow.showAsDropDown(v, xOffset, 0);
        // Attached after the popup is shown. A tap only notifies the listener and leaves the menu
        // open.
        view.findViewById(R.id.tvAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) listener.onAddClicked();
            }
        });
    }

    public void dismiss() {
        if(popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
    }
}

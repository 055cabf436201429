/*
 * Keeps HomeViewModel's foldable layout value current for an activity. It stores one value at once
 * with no layout info, so the hinge is 0, and then recomputes it on every WindowLayoutInfo
 * emission. Emissions arrive on the main thread, and the listener is removed when the activity is
 * destroyed.
 */
package com.valmelia.module.main.foldable;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.WindowInfoTracker;

import com.valmelia.module.main.ui.fragment.home.HomeViewModel;

/**
 * 折叠屏屏幕信息获取/窗口布局变化监听
 */
public final class FoldableWindowHelper {

    private static void onWindowLayoutChanged(HomeViewModel homeViewModel, AppCompatActivity activity, WindowLayoutInfo windowLayoutInfo) {
        homeViewModel.setFoldable(FoldableLayoutInfo.fromActivity(activity, windowLayoutInfo));
    }

    public static void observeWindowLayout(@NonNull AppCompatActivity activity, @NonNull HomeViewModel homeViewModel) {
        // Gives the view model a width before the tracker's first emission arrives.
        homeViewModel.setFoldable(FoldableLayoutInfo.fromActivity(activity, null));
        WindowInfoTrackerCallbackAdapter tracker = new WindowInfoTrackerCallbackAdapter(WindowInfoTracker.getOrCreate(activity));
        androidx.core.util.Consumer<WindowLayoutInfo> consumer = windowLayoutInfo -> onWindowLayoutChanged(homeViewModel, activity, windowLayoutInfo);
        // Uses the main executor, so setFoldable is always called on the main thread.
        tracker.addWindowLayoutInfoListener(activity, androidx.core.content.ContextCompat.getMainExecutor(activity), consumer);
        activity.getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull androidx.lifecycle.LifecycleOwner owner) {
                // The same consumer instance must be passed to unregister it; this observer then
                // removes itself too.
                tracker.removeWindowLayoutInfoListener(consumer);
                owner.getLifecycle().removeObserver(this);
            }
        });
    }
}

package com.valmelia.library.im.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valmelia.library.im.BR;
import com.valmelia.library.im.R;

public class ActivityPreviewVideoLayoutBindingImpl extends ActivityPreviewVideoLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the included title bar, 2 to 4 the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_preview_title_layout"}, new int[]{1},
                new int[]{R.layout.include_preview_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 2);
        sViewsWithIds.put(R.id.ivVideoFrame, 3);
        sViewsWithIds.put(R.id.ivVideoBtn, 4);
    }

    public ActivityPreviewVideoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityPreviewVideoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (IncludePreviewTitleLayoutBinding) bindings[1]
                , (SurfaceView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                );
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((IncludePreviewTitleLayoutBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTitleBar(IncludePreviewTitleLayoutBinding titleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

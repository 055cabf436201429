/*
 * Supplies the concrete binding for activity_service_reviews_content_layout. A static table gives
 * each of the eighteen ids a slot from 1 to 18, and mapBindings fills a nineteen-slot array from
 * the root. The constructor casts each slot to its field's type, passes them to the parent in
 * parameter order, and keeps slot 0 as the outer NestedScrollView. No expressions are bound, so
 * the dirty flag only marks a pending rebind that executeBindings clears.
 */
package com.valmelia.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.R;

public class ActivityServiceReviewsContentLayoutBindingImpl extends ActivityServiceReviewsContentLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, not field order, and they must agree with the indexes the
        // constructor reads. For example, R.id.ivStar1 gets 9, and bindings[9] becomes the ivStar1
        // argument.
        sViewsWithIds.put(R.id.tvThankTitle, 1);
        sViewsWithIds.put(R.id.tvThankTip, 2);
        sViewsWithIds.put(R.id.llAnonymous, 3);
        sViewsWithIds.put(R.id.ivAnonymous, 4);
        sViewsWithIds.put(R.id.tvAnonymous, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
        sViewsWithIds.put(R.id.tvStarLevel, 7);
        sViewsWithIds.put(R.id.llStar, 8);
        sViewsWithIds.put(R.id.ivStar1, 9);
        sViewsWithIds.put(R.id.ivStar2, 10);
        sViewsWithIds.put(R.id.ivStar3, 11);
        sViewsWithIds.put(R.id.ivStar4, 12);
        sViewsWithIds.put(R.id.ivStar5, 13);
        sViewsWithIds.put(R.id.tvContentTitle, 14);
        sViewsWithIds.put(R.id.loadingView, 15);
        sViewsWithIds.put(R.id.tvContent, 16);
        sViewsWithIds.put(R.id.llImages, 17);
        sViewsWithIds.put(R.id.picRecycler, 18);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityServiceReviewsContentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root at 0 plus the 18 mapped ids. sIncludes is null, so no
        // included layout is expanded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityServiceReviewsContentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class, or construction throws ClassCastException.
        // The first argument is bindings[4] because R.id.ivAnonymous maps to slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (com.valmelia.library.common.ui.view.LoadingView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The marker tag used during mapping is removed from the root. setRootTag then records
        // this binding on the root so a later lookup on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones. invalidateAll narrows it
        // to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

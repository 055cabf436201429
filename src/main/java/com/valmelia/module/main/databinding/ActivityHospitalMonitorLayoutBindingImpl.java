/*
 * Connects the hospital monitor entry form's views to the fields of its abstract base binding.
 * mapBindings fills a 33-slot array: slot 0 is the root RelativeLayout, and slots 1 to 32 hold the
 * views registered in sViewsWithIds. The second constructor casts those slots, grouped by view
 * type, into the base constructor. Nothing is bound by expression. The single dirtyFlags value,
 * guarded by the instance lock, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.valmelia.module.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldEditText;
import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.main.R;

public class ActivityHospitalMonitorLayoutBindingImpl extends ActivityHospitalMonitorLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a fresh instance reports pending bindings until executeBindings has
     * run once.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    static {
        // Registers 32 view ids against slots 1 to 32, following the order the views appear in the
        // table: the back icon and title, the outpatient and inpatient radio rows, then the visit
        // number, name, week, due date, last period and phone rows, and finally the submit text.
        // Adding a view means giving it the next slot and raising the array size passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSubTitle, 4);
        sViewsWithIds.put(R.id.formCard, 5);
        sViewsWithIds.put(R.id.layoutType, 6);
        sViewsWithIds.put(R.id.llOutpatient, 7);
        sViewsWithIds.put(R.id.ivOutpatientRadio, 8);
        sViewsWithIds.put(R.id.tvOutpatient, 9);
        sViewsWithIds.put(R.id.llInpatient, 10);
        sViewsWithIds.put(R.id.ivInpatientRadio, 11);
        sViewsWithIds.put(R.id.tvInpatient, 12);
        sViewsWithIds.put(R.id.layoutVisitNo, 13);
        sViewsWithIds.put(R.id.ivIconVisitNo, 14);
        sViewsWithIds.put(R.id.etVisitNo, 15);
        sViewsWithIds.put(R.id.layoutName, 16);
        sViewsWithIds.put(R.id.ivIconName, 17);
        sViewsWithIds.put(R.id.etName, 18);
        sViewsWithIds.put(R.id.layoutWeek, 19);
        sViewsWithIds.put(R.id.ivIconWeek, 20);
        sViewsWithIds.put(R.id.tvWeek, 21);
        sViewsWithIds.put(R.id.tvDay, 22);
        sViewsWithIds.put(R.id.layoutDueDate, 23);
        sViewsWithIds.put(R.id.ivIconDueDate, 24);
        sViewsWithIds.put(R.id.tvDueDate, 25);
        sViewsWithIds.put(R.id.layoutLmp, 26);
        sViewsWithIds.put(R.id.ivIconLmp, 27);
        sViewsWithIds.put(R.id.tvLast, 28);
        sViewsWithIds.put(R.id.layoutPhone, 29);
        sViewsWithIds.put(R.id.ivIconPhone, 30);
        sViewsWithIds.put(R.id.etPhone, 31);
        sViewsWithIds.put(R.id.tvSubmit, 32);
    }

    public ActivityHospitalMonitorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 equals the root slot plus the 32 registered views. Any slot number of 33 or more
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    public ActivityHospitalMonitorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by view type, not by slot. For example, R.id.etName maps to slot
        // 18, so bindings[18] is cast to CustomBoldEditText and becomes the first view argument.
        // The edit texts come first, then the form card, the image views, the linear layouts and
        // the text views. A cast that disagrees with the view's real class fails with a
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (CustomBoldEditText) bindings[18]
                , (EditText) bindings[31]
                , (EditText) bindings[15]
                , (RelativeLayout) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[24]
                , (ImageView) bindings[27]
                , (ImageView) bindings[17]
                , (ImageView) bindings[30]
                , (ImageView) bindings[14]
                , (ImageView) bindings[20]
                , (ImageView) bindings[11]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[2]
                , (CustomBoldTextView) bindings[22]
                , (TextView) bindings[25]
                , (CustomBoldTextView) bindings[12]
                , (TextView) bindings[28]
                , (CustomBoldTextView) bindings[9]
                , (AppCompatTextView) bindings[4]
                , (CustomBoldTextView) bindings[32]
                , (CustomBoldTextView) bindings[3]
                , (CustomBoldTextView) bindings[21]
        );
        // The root view always occupies slot 0. It is stored here because the base class has no
        // root field.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, then lets setRootTag attach this binding to the root so
        // the binding can be retrieved from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled. That rebind only clears the flag
        // again.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No bound expressions; only the dirty flag is cleared
        synchronized (this) {
            // No view values change here. Zeroing the flag is the whole effect, and it makes
            // hasPendingBindings return false afterward.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, because no variables need bits of their own.
            dirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than run in place, so the flag stays at 1 until
        // executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read inside the lock so the check sees writes made by invalidateAll or
            // executeBindings on another thread.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is not stored, and true is returned for every variableId, including ids the
        // layout does not declare.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
}

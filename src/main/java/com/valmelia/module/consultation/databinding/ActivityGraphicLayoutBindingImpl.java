/*
 * Locates the graphic consultation screen's views and passes them in order to the abstract
 * binding's constructor. The static id table gives 30 ids the slots 1 to 30, and slot 0 holds the
 * root RelativeLayout. The layout has no variables, includes or observed fields. So the dirty
 * flags only mark whether a rebind is pending, and executeBindings simply clears them.
 */
package com.valmelia.module.consultation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.consultation.R;

public class ActivityGraphicLayoutBindingImpl extends ActivityGraphicLayoutBinding {

    /**
     * Null because the layout includes no other layouts, so no child bindings are created.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The constructor then casts those slots
     * in the superclass's parameter order, not in slot order.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 30 are each used once. Changing a number here means updating the matching
        // cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPic, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvTip, 4);
        sViewsWithIds.put(R.id.llUserInfo, 5);
        sViewsWithIds.put(R.id.tvAddUser, 6);
        sViewsWithIds.put(R.id.layoutUser, 7);
        sViewsWithIds.put(R.id.tvUserTitle, 8);
        sViewsWithIds.put(R.id.tvUserInfo, 9);
        sViewsWithIds.put(R.id.tvAgain, 10);
        sViewsWithIds.put(R.id.tvAgainNo, 11);
        sViewsWithIds.put(R.id.tvAgainYes, 12);
        sViewsWithIds.put(R.id.customBoldTextView, 13);
        sViewsWithIds.put(R.id.linearLayout2, 14);
        // The id et goes to slot 15, which the constructor passes as the etInput field.
        sViewsWithIds.put(R.id.et, 15);
        sViewsWithIds.put(R.id.tvVoice, 16);
        sViewsWithIds.put(R.id.textView3, 17);
        sViewsWithIds.put(R.id.recycler, 18);
        sViewsWithIds.put(R.id.addPicTip, 19);
        sViewsWithIds.put(R.id.llTicket, 20);
        sViewsWithIds.put(R.id.tvConsultationTicket, 21);
        sViewsWithIds.put(R.id.tvResidue, 22);
        sViewsWithIds.put(R.id.ivTicketCheck, 23);
        sViewsWithIds.put(R.id.llBottom, 24);
        sViewsWithIds.put(R.id.ivSelect, 25);
        sViewsWithIds.put(R.id.tvAgreement1, 26);
        sViewsWithIds.put(R.id.tvAgreement2, 27);
        sViewsWithIds.put(R.id.tvAgreement3, 28);
        sViewsWithIds.put(R.id.lineBottom, 29);
        sViewsWithIds.put(R.id.btnConsultation, 30);
    }


    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityGraphicLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 covers the root in slot 0 plus the 30 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public ActivityGraphicLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts follow the superclass
        // parameter order, for example slot 19 comes first as addPicTip and slot 30 second as
        // btnConsultation.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[19]
                , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[30]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[13]
                , (com.valmelia.library.widget.ui.view.ScrollEditText) bindings[15]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.view.View) bindings[29]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[21]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[2]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[4]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[8]
                , (android.widget.TextView) bindings[16]
        );
        // The root view sits in slot 0 and is kept here, outside the superclass fields.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after it has served for mapping.
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be found from that view.
        setRootTag(root);
        // Queues the first rebind by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 marks pending work. Setting the flag and requesting a rebind is
            // all a full invalidate needs here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Synchronized because invalidateAll and executeBindings write the same flags under
            // this lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id and value is ignored and the result is always
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the zero local field count means no change callbacks are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags completes the pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}

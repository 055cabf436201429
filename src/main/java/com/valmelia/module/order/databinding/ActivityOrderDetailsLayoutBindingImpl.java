/*
 * Turns the inflated order details view tree into typed view references; it binds no variables or
 * expressions. A static table assigns each view id a slot in an 80-entry array. mapBindings fills
 * that array from the root, and the three-argument constructor casts each slot and passes it to
 * the superclass in parameter order. Construction then tags the root, marks the binding dirty and
 * asks for a rebind. The rebind pass only clears dirtyFlags, so callers use the binding purely to
 * reach views.
 */
package com.valmelia.module.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The local field count passed up is 0, so there are no observable fields to watch. All change
 * tracking below comes down to setting or clearing dirtyFlags.
 */
public class ActivityOrderDetailsLayoutBindingImpl extends ActivityOrderDetailsLayoutBinding  {

    /**
     * Null because no included layouts need their own slots; mapBindings fills slots only for the
     * root and the ids listed in sViewsWithIds.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its index in the bindings array, and mapBindings looks ids up
     * here while walking the tree. Slot 0 is kept for the root, so indices start at 1 and must
     * stay below the array size given in the first constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once when the class loads and shared by every instance; after this block it is
        // only read.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id layout goes to bindings[1], which the second constructor casts
        // to LinearLayout for the superclass.
        sViewsWithIds.put(com.valmelia.module.order.R.id.layout, 1);
        // tvNotice goes to bindings[2], which reaches the superclass as a TextView.
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvNotice, 2);
        sViewsWithIds.put(com.valmelia.module.order.R.id.recycler, 3);
        sViewsWithIds.put(com.valmelia.module.order.R.id.layout1, 4);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvLayoutTitle1, 5);
        sViewsWithIds.put(com.valmelia.module.order.R.id.llCheck1, 6);
        sViewsWithIds.put(com.valmelia.module.order.R.id.ivCheck, 7);
        sViewsWithIds.put(com.valmelia.module.order.R.id.ll1, 8);
        sViewsWithIds.put(com.valmelia.module.order.R.id.title1, 9);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvContent1, 10);
        sViewsWithIds.put(com.valmelia.module.order.R.id.ll2, 11);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvTitle2, 12);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvContent2, 13);
        sViewsWithIds.put(com.valmelia.module.order.R.id.ll3, 14);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvTitle3, 15);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvContent3, 16);
        sViewsWithIds.put(com.valmelia.module.order.R.id.ll4, 17);
        sViewsWithIds.put(com.valmelia.module.order.R.id.ivTips, 18);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvContent4, 19);
        sViewsWithIds.put(com.valmelia.module.order.R.id.llDate, 20);
        sViewsWithIds.put(com.valmelia.module.order.R.id.linePackageStart, 21);
        sViewsWithIds.put(com.valmelia.module.order.R.id.llPackageStart, 22);
        sViewsWithIds.put(com.valmelia.module.order.R.id.titlePackageStart, 23);
        sViewsWithIds.put(com.valmelia.module.order.R.id.contentPackageStart, 24);
        sViewsWithIds.put(com.valmelia.module.order.R.id.llPackageDate, 25);
        sViewsWithIds.put(com.valmelia.module.order.R.id.contentPackageDate, 26);
        sViewsWithIds.put(com.valmelia.module.order.R.id.llPackageTimer, 27);
        sViewsWithIds.put(com.valmelia.module.order.R.id.titlePackageTimes, 28);
        sViewsWithIds.put(com.valmelia.module.order.R.id.contentPackageTimes, 29);
        // The order of the put calls does not matter, only each id-to-index pair does. addView1
        // lands in bindings[30], which is the first view the second constructor passes to the
        // superclass.
        sViewsWithIds.put(com.valmelia.module.order.R.id.addView1, 30);
        sViewsWithIds.put(com.valmelia.module.order.R.id.layout2, 31);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvLayoutTitle2, 32);
        sViewsWithIds.put(com.valmelia.module.order.R.id.addView2, 33);
        sViewsWithIds.put(com.valmelia.module.order.R.id.layout4, 34);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvLayoutTitle4, 35);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvDeviceDeposit, 36);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvDeposit, 37);
        sViewsWithIds.put(com.valmelia.module.order.R.id.addView4, 38);
        sViewsWithIds.put(com.valmelia.module.order.R.id.layout3, 39);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvLayoutTitle3, 40);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvStatus, 41);
        sViewsWithIds.put(com.valmelia.module.order.R.id.addView3, 42);
        sViewsWithIds.put(com.valmelia.module.order.R.id.layout5, 43);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvLayoutTitle5, 44);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvStatus5, 45);
        sViewsWithIds.put(com.valmelia.module.order.R.id.addView5, 46);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvAddress, 47);
        sViewsWithIds.put(com.valmelia.module.order.R.id.llDeliveryNo, 48);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvTitle, 49);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvDeliveryNo, 50);
        sViewsWithIds.put(com.valmelia.module.order.R.id.ivCopy, 51);
        sViewsWithIds.put(com.valmelia.module.order.R.id.llClose, 52);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvClose, 53);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvNext, 54);

        // Numbering continues here without gaps from 55 to 79, so together with the block above
        // every index from 1 to 79 is used exactly once.
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvBack, 55);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvConsultService, 56);
        sViewsWithIds.put(com.valmelia.module.order.R.id.btnCopyDeliveryNo, 57);
        sViewsWithIds.put(com.valmelia.module.order.R.id.btnCustomerService, 58);
        sViewsWithIds.put(com.valmelia.module.order.R.id.emptyView, 59);
        sViewsWithIds.put(com.valmelia.module.order.R.id.layoutContent, 60);
        sViewsWithIds.put(com.valmelia.module.order.R.id.layoutDelivery, 61);
        sViewsWithIds.put(com.valmelia.module.order.R.id.layoutDeliveryNo, 62);
        sViewsWithIds.put(com.valmelia.module.order.R.id.layoutDevice, 63);
        sViewsWithIds.put(com.valmelia.module.order.R.id.layoutDeviceMixedBottom, 64);
        sViewsWithIds.put(com.valmelia.module.order.R.id.layoutDeviceMixedMiddle, 65);
        sViewsWithIds.put(com.valmelia.module.order.R.id.layoutDeviceMixedTop, 66);
        sViewsWithIds.put(com.valmelia.module.order.R.id.layoutDeviceOnly, 67);
        sViewsWithIds.put(com.valmelia.module.order.R.id.layoutGoods, 68);
        sViewsWithIds.put(com.valmelia.module.order.R.id.layoutMonitorService, 69);
        sViewsWithIds.put(com.valmelia.module.order.R.id.layoutUnpaid, 70);
        sViewsWithIds.put(com.valmelia.module.order.R.id.llMonitorService, 71);
        sViewsWithIds.put(com.valmelia.module.order.R.id.llOrderInfo, 72);
        sViewsWithIds.put(com.valmelia.module.order.R.id.llRecipient, 73);
        sViewsWithIds.put(com.valmelia.module.order.R.id.llRefundInfo, 74);
        sViewsWithIds.put(com.valmelia.module.order.R.id.recyclerView, 75);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvDeliveryState, 76);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvDeviceName, 77);
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvDevicePrice, 78);
        // tvGoodsTitle takes the highest index, 79, which is why the slot count given to
        // mapBindings is 80.
        sViewsWithIds.put(com.valmelia.module.order.R.id.tvGoodsTitle, 79);
    }

    /**
     * Used when the binding is built around an inflated root. mapBindings puts the root in slot 0
     * and each id-listed view in its mapped slot, then hands the filled array to the constructor
     * below.
     */
    public ActivityOrderDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 80 is the array size: slot 0 for the root plus slots 1 to 79 from sViewsWithIds. It must
        // be at least one more than the largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each cast must match the real view class in the layout, or
     * construction fails with ClassCastException. The argument order must follow the superclass
     * parameter list exactly, because many neighbouring parameters share a type and a swapped pair
     * would still compile.
     */
    public ActivityOrderDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; it matches onFieldChange, which has no
        // real field to handle. bindings[0] is the root and reaches the superclass as the
        // SmartRefreshLayout argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[46]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[26]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[24]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[29]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[47]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[55]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[53]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[56]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[10]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[13]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[16]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[19]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[50]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[5]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[32]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[40]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[35]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[44]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[54]
            , (android.widget.TextView) bindings[2]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[41]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[74]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[47]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[55]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[53]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[50]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[54]
            );
        // refreshLayout holds the root from slot 0. Its plain tag, which marked the view for
        // mapping, is cleared now that mapBindings has finished reading it.
        this.refreshLayout.setTag(null);
        // Links root to this binding so that DataBindingUtil.getBinding on that view returns this
        // instance.
        setRootTag(root);
        // Starts the first bind cycle. With no expressions, that cycle only ends with
        // executeBindings resetting dirtyFlags to 0.
        invalidateAll();
    }

    /**
     * Sets dirtyFlags to the single bit 0x1 instead of all ones, which is enough for
     * hasPendingBindings to report true, then schedules a rebind through the library.
     */
    @Override
    public void invalidateAll() {
        // The monitor on this guards dirtyFlags. hasPendingBindings and executeBindings use the
        // same lock, so a reset here cannot interleave with their read or clear.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set: from the start (all 64 bits set) and after
     * invalidateAll (0x1). It turns false once executeBindings has reset the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, so which bit is set does not matter here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the id and value are ignored and nothing is stored;
     * true is still returned for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field id is registered, so case 0 and the fallthrough both return false and
        // never trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    /**
     * There are no view values to apply, so this only clears dirtyFlags under the lock; after the
     * scheduled rebind runs, hasPendingBindings returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}

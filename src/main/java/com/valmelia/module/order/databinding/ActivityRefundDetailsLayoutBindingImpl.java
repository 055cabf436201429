/*
 * Builds the typed binding for the refund details screen. It turns one inflated view tree into
 * view references and binds no variables or expressions. The public constructor asks
 * ViewDataBinding.mapBindings to walk the tree and place each view whose id appears in
 * sViewsWithIds into the array slot that table gives it, with the root in slot 0. The second
 * constructor casts those slots and passes them to the superclass in that class's parameter order.
 * After construction, invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under this object's lock, and since nothing is bound, a rebind only clears the flag.
 */
package com.valmelia.module.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.order.R;

public class ActivityRefundDetailsLayoutBindingImpl extends ActivityRefundDetailsLayoutBinding  {

    /**
     * Null means the layout has no included layouts that need bindings of their own, so
     * mapBindings has nothing extra to attach for this tree.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. It is filled once in the static block
     * and shared by every instance, and mapBindings reads it on each construction.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 115 without gaps. Slot 0 is kept for the root, which
        // mapBindings fills by itself, so this table and the array length of 116 passed below must
        // stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id layout lands in bindings[1], and the second constructor
        // casts bindings[1] to LinearLayout for the matching superclass field.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.tvNotice, 2);
        sViewsWithIds.put(R.id.layout1, 3);
        sViewsWithIds.put(R.id.tvLayoutTitle1, 4);
        sViewsWithIds.put(R.id.llDevice1, 5);
        sViewsWithIds.put(R.id.tvDeviceTitle1, 6);
        sViewsWithIds.put(R.id.tvDeviceContent1, 7);
        sViewsWithIds.put(R.id.llDevice2, 8);
        sViewsWithIds.put(R.id.tvDeviceTitle2, 9);
        // ivTips takes slot 10. The second constructor reads bindings[10] twice, so two ImageView
        // parameters of the superclass receive this one view.
        sViewsWithIds.put(R.id.ivTips, 10);
        sViewsWithIds.put(R.id.tvDeviceContent2, 11);
        sViewsWithIds.put(R.id.llDevice3, 12);
        sViewsWithIds.put(R.id.tvDeviceTitle3, 13);
        sViewsWithIds.put(R.id.tvDeviceContent3, 14);
        sViewsWithIds.put(R.id.layout2, 15);
        sViewsWithIds.put(R.id.tvLayoutTitle2, 16);
        sViewsWithIds.put(R.id.title1, 17);
        sViewsWithIds.put(R.id.tvContent1, 18);
        sViewsWithIds.put(R.id.tvTitle2, 19);
        sViewsWithIds.put(R.id.tvContent2, 20);
        sViewsWithIds.put(R.id.tvTitle3, 21);
        sViewsWithIds.put(R.id.tvContent3, 22);
        sViewsWithIds.put(R.id.llDate, 23);
        sViewsWithIds.put(R.id.linePackageStart, 24);
        sViewsWithIds.put(R.id.llPackageStart, 25);
        sViewsWithIds.put(R.id.titlePackageStart, 26);
        sViewsWithIds.put(R.id.contentPackageStart, 27);
        sViewsWithIds.put(R.id.llPackageDate, 28);
        sViewsWithIds.put(R.id.contentPackageDate, 29);
        sViewsWithIds.put(R.id.llPackageTimer, 30);
        sViewsWithIds.put(R.id.titlePackageTimes, 31);
        sViewsWithIds.put(R.id.contentPackageTimes, 32);
        sViewsWithIds.put(R.id.line4, 33);
        sViewsWithIds.put(R.id.ll4, 34);
        sViewsWithIds.put(R.id.tvTitle4, 35);
        sViewsWithIds.put(R.id.tvContent4, 36);
        sViewsWithIds.put(R.id.ll5, 37);
        sViewsWithIds.put(R.id.tvTitle5, 38);
        sViewsWithIds.put(R.id.tvContent5, 39);
        sViewsWithIds.put(R.id.addView1, 40);
        sViewsWithIds.put(R.id.rlAppeal, 41);
        sViewsWithIds.put(R.id.tvAppeal, 42);
        sViewsWithIds.put(R.id.layout3, 43);
        sViewsWithIds.put(R.id.tvTitleGoods, 44);
        sViewsWithIds.put(R.id.addViewGoods, 45);
        sViewsWithIds.put(R.id.layout4, 46);
        sViewsWithIds.put(R.id.tvStatus, 47);
        sViewsWithIds.put(R.id.addView3, 48);
        sViewsWithIds.put(R.id.tvInfoTitle1, 49);
        sViewsWithIds.put(R.id.tvInfoContent1, 50);
        sViewsWithIds.put(R.id.tvInfoTitle2, 51);
        sViewsWithIds.put(R.id.tvInfoContent2, 52);
        sViewsWithIds.put(R.id.tvInfoTitle3, 53);
        sViewsWithIds.put(R.id.tvInfoContent3, 54);
        sViewsWithIds.put(R.id.tvInfoTitle4, 55);
        sViewsWithIds.put(R.id.tvInfoContent4, 56);
        sViewsWithIds.put(R.id.tvInfoTitle5, 57);
        sViewsWithIds.put(R.id.tvInfoContent5, 58);
        sViewsWithIds.put(R.id.llInfo6, 59);
        sViewsWithIds.put(R.id.tvInfoTitle6, 60);
        sViewsWithIds.put(R.id.tvInfoContent6, 61);
        sViewsWithIds.put(R.id.line7, 62);
        sViewsWithIds.put(R.id.llInfo7, 63);
        sViewsWithIds.put(R.id.tvInfoTitle7, 64);
        sViewsWithIds.put(R.id.tvInfoContent7, 65);
        sViewsWithIds.put(R.id.llInfo8, 66);
        sViewsWithIds.put(R.id.tvInfoTitle8, 67);
        sViewsWithIds.put(R.id.tvInfoContent8, 68);
        // tvBack takes slot 69, which the second constructor also passes twice: once in the middle
        // of the argument list and once near its end.
        sViewsWithIds.put(R.id.tvBack, 69);
        // Slots 70 to 115 go to ids in name order. mapBindings only looks up the id-to-slot
        // pairing, so the order of these put calls has no effect on the result.
        sViewsWithIds.put(R.id.LGroup, 70);
        sViewsWithIds.put(R.id.addValueInfoLayout, 71);
        sViewsWithIds.put(R.id.deviceOrderRefund, 72);
        sViewsWithIds.put(R.id.effectiveDate, 73);
        sViewsWithIds.put(R.id.effectiveTimes, 74);
        sViewsWithIds.put(R.id.groupAddvalue, 75);
        sViewsWithIds.put(R.id.groupGoods, 76);
        sViewsWithIds.put(R.id.groupNormal, 77);
        sViewsWithIds.put(R.id.groupService, 78);
        sViewsWithIds.put(R.id.groupServiceInfo, 79);
        sViewsWithIds.put(R.id.ivEmpty, 80);
        sViewsWithIds.put(R.id.mCheckInfo, 81);
        sViewsWithIds.put(R.id.mDeviceAmount, 82);
        sViewsWithIds.put(R.id.mDeviceName, 83);
        sViewsWithIds.put(R.id.mDevicePrice, 84);
        sViewsWithIds.put(R.id.mDeviceTruePay, 85);
        sViewsWithIds.put(R.id.mOrderCreateTime, 86);
        sViewsWithIds.put(R.id.mOrderId, 87);
        sViewsWithIds.put(R.id.mOrderTotalAmount, 88);
        sViewsWithIds.put(R.id.mPackageAmount, 89);
        sViewsWithIds.put(R.id.mRefundAmount, 90);
        sViewsWithIds.put(R.id.mRefundStatus, 91);
        sViewsWithIds.put(R.id.mRefusalReason, 92);
        sViewsWithIds.put(R.id.mRefusalReasonLayout, 93);
        sViewsWithIds.put(R.id.mReviewTime, 94);
        sViewsWithIds.put(R.id.mServiceAmount, 95);
        sViewsWithIds.put(R.id.mServiceStatus, 96);
        sViewsWithIds.put(R.id.orderPayTime, 97);
        sViewsWithIds.put(R.id.packageEffectiveDate, 98);
        sViewsWithIds.put(R.id.packageEffectiveTime, 99);
        sViewsWithIds.put(R.id.packageUseTime, 100);
        sViewsWithIds.put(R.id.packageUseTimes, 101);
        sViewsWithIds.put(R.id.payment, 102);
        sViewsWithIds.put(R.id.realAmount, 103);
        sViewsWithIds.put(R.id.realAmount1, 104);
        sViewsWithIds.put(R.id.realAmountLayout, 105);
        sViewsWithIds.put(R.id.reasonText, 106);
        sViewsWithIds.put(R.id.refundReasonLayout, 107);
        sViewsWithIds.put(R.id.reviewTime, 108);
        sViewsWithIds.put(R.id.serviceLongTimeToReceiveTitle, 109);
        sViewsWithIds.put(R.id.serviceName, 110);
        sViewsWithIds.put(R.id.servicePrice, 111);
        sViewsWithIds.put(R.id.serviceTime, 112);
        sViewsWithIds.put(R.id.tvAddValueTitle, 113);
        sViewsWithIds.put(R.id.tvGoodsTitle, 114);
        // This entry sets the highest slot at 115, which is why the array built below must hold
        // 116 entries.
        sViewsWithIds.put(R.id.tvServiceTitle, 115);
    }

    /**
     * Takes an already inflated root, has mapBindings fill the slot array from it, and chains to
     * the constructor that does the casting.
     */
    public ActivityRefundDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 116 is the array length, covering slot 0 for the root plus the table's slots 1 to 115;
        // adding an id to the table means raising this number to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 116, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Each cast must match the real class of the view in that
     * slot, or construction fails with a ClassCastException.
     */
    public ActivityRefundDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has
        // anything to handle. The casts follow the superclass constructor's parameter order rather
        // than slot order, so bindings[40] comes first and bindings[0], the root
        // SmartRefreshLayout, sits in the middle of the list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[45]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[29]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[27]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[42]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[69]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[18]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[20]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[22]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[36]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[39]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[11]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[50]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[52]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[54]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[56]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[58]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[61]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[65]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[68]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[67]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[47]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[44]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[102]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.TextView) bindings[104]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[108]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[113]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[69]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[115]
            );
        // refreshLayout is the root taken from bindings[0]. Its plain tag is cleared now that
        // mapping from the inflated tree is finished.
        this.refreshLayout.setTag(null);
        // Records this binding on the root view so that DataBindingUtil can find the binding again
        // from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    /**
     * Marks the binding dirty and schedules a rebind. With no variables, the single bit 0x1 is the
     * only flag this class ever sets.
     */
    @Override
    public void invalidateAll() {
        // Reads and writes of mDirtyFlags lock on this object, so an invalidation and a rebind on
        // different threads cannot interleave on the flag.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings for later instead of
        // running it in place.
        requestRebind();
    }

    /**
     * Answers true while any dirty bit is set. The field starts as all ones and invalidateAll sets
     * it to 0x1, so the answer stays true from construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored; the method returns true for every id
     * and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor registers zero observable local fields, so no field change is tracked and
     * the method returns false, which means no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so a rebind does nothing to the views; they
     * keep whatever the screen code has set on them.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until invalidateAll sets a bit
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

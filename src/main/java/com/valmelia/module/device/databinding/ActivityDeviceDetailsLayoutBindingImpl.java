/*
 * Connects the views of one inflated layout to the view fields of its abstract binding superclass.
 * A static table gives each of 135 view ids a slot numbered 1 to 135. mapBindings walks the
 * inflated tree and fills a 136-slot array, putting the root refresh layout in slot 0, and the
 * second constructor casts each slot into the superclass constructor's arguments. The binding
 * declares no variables and observes no fields, so its dirty flag only marks that a rebind is
 * pending. invalidateAll sets the flag and requests a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.valmelia.module.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.device.R;

/**
 * Built from an already inflated root view; the view fields it fills belong to the superclass, and
 * this class adds only the id table and the flag bookkeeping.
 */
public class ActivityDeviceDetailsLayoutBindingImpl extends ActivityDeviceDetailsLayoutBinding {

    /**
     * Null, so mapBindings is given no included layouts to bind separately.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; only the views listed here, plus the
     * root in slot 0, receive slots. The slots run from 1 without gaps, so the highest value, 135,
     * fixes the array length of 136 used below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root, so numbering starts at 1.
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.layout1, 2);
        // Example: the view with id tvTitle lands in slot 3, and the constructor later reads
        // bindings[3] and casts it to CustomBoldTextView.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.llType1, 5);
        sViewsWithIds.put(R.id.tvTitle1, 6);
        sViewsWithIds.put(R.id.tvContent1, 7);
        sViewsWithIds.put(R.id.lineType2, 8);
        sViewsWithIds.put(R.id.llType2, 9);
        sViewsWithIds.put(R.id.tvTitle2, 10);
        sViewsWithIds.put(R.id.tvContent2, 11);
        sViewsWithIds.put(R.id.llDeduction, 12);
        sViewsWithIds.put(R.id.tvDeduction1, 13);
        sViewsWithIds.put(R.id.tvDeduction2, 14);
        sViewsWithIds.put(R.id.lineDeduction3, 15);
        sViewsWithIds.put(R.id.llDeduction3, 16);
        sViewsWithIds.put(R.id.tvDeduction3, 17);
        sViewsWithIds.put(R.id.lineType3, 18);
        sViewsWithIds.put(R.id.llType3, 19);
        sViewsWithIds.put(R.id.tvTitle3, 20);
        sViewsWithIds.put(R.id.tvContent3, 21);
        sViewsWithIds.put(R.id.lineType4, 22);
        sViewsWithIds.put(R.id.llType4, 23);
        sViewsWithIds.put(R.id.tvTitle4, 24);
        sViewsWithIds.put(R.id.tvContent4, 25);
        sViewsWithIds.put(R.id.lineType5, 26);
        sViewsWithIds.put(R.id.llType5, 27);
        sViewsWithIds.put(R.id.tvTitle5, 28);
        sViewsWithIds.put(R.id.tvContent5, 29);
        sViewsWithIds.put(R.id.lineType6, 30);
        sViewsWithIds.put(R.id.llType6, 31);
        sViewsWithIds.put(R.id.tvTitle6, 32);
        sViewsWithIds.put(R.id.tvContent6, 33);
        sViewsWithIds.put(R.id.lineType7, 34);
        sViewsWithIds.put(R.id.llType7, 35);
        sViewsWithIds.put(R.id.tvTitle7, 36);
        sViewsWithIds.put(R.id.tvContent7, 37);
        sViewsWithIds.put(R.id.lineType27, 38);
        sViewsWithIds.put(R.id.llType27, 39);
        sViewsWithIds.put(R.id.tvTitle27, 40);
        sViewsWithIds.put(R.id.tvContent27, 41);
        sViewsWithIds.put(R.id.layout5, 42);
        sViewsWithIds.put(R.id.tvLayoutTitle5, 43);
        sViewsWithIds.put(R.id.llType22, 44);
        sViewsWithIds.put(R.id.tvTitle22, 45);
        sViewsWithIds.put(R.id.tvContent22, 46);
        sViewsWithIds.put(R.id.llType23, 47);
        sViewsWithIds.put(R.id.tvTitle23, 48);
        sViewsWithIds.put(R.id.tvContent23, 49);
        sViewsWithIds.put(R.id.lineType24, 50);
        sViewsWithIds.put(R.id.llType24, 51);
        sViewsWithIds.put(R.id.tvTitle24, 52);
        sViewsWithIds.put(R.id.tvContent24, 53);
        sViewsWithIds.put(R.id.llType25, 54);
        sViewsWithIds.put(R.id.tvTitle25, 55);
        sViewsWithIds.put(R.id.tvContent25, 56);
        sViewsWithIds.put(R.id.layout2, 57);
        sViewsWithIds.put(R.id.ivTips, 58);
        sViewsWithIds.put(R.id.llType8, 59);
        sViewsWithIds.put(R.id.tvTitle8, 60);
        sViewsWithIds.put(R.id.tvContent8, 61);
        sViewsWithIds.put(R.id.lineType9, 62);
        sViewsWithIds.put(R.id.llType9, 63);
        sViewsWithIds.put(R.id.tvTitle9, 64);
        sViewsWithIds.put(R.id.tvContent9, 65);
        sViewsWithIds.put(R.id.lineType10, 66);
        sViewsWithIds.put(R.id.llType10, 67);
        sViewsWithIds.put(R.id.tvTitle10, 68);
        sViewsWithIds.put(R.id.tvContent10, 69);
        sViewsWithIds.put(R.id.lineType11, 70);
        sViewsWithIds.put(R.id.llType11, 71);
        sViewsWithIds.put(R.id.tvTitle11, 72);
        sViewsWithIds.put(R.id.tvContent11, 73);
        sViewsWithIds.put(R.id.lineType12, 74);
        sViewsWithIds.put(R.id.llType12, 75);
        sViewsWithIds.put(R.id.tvTitle12, 76);
        sViewsWithIds.put(R.id.tvContent12, 77);
        sViewsWithIds.put(R.id.lineType13, 78);
        sViewsWithIds.put(R.id.llType13, 79);
        sViewsWithIds.put(R.id.tvTitle13, 80);
        sViewsWithIds.put(R.id.tvContent13, 81);
        sViewsWithIds.put(R.id.lineType20, 82);
        sViewsWithIds.put(R.id.llType20, 83);
        sViewsWithIds.put(R.id.tvTitle20, 84);
        sViewsWithIds.put(R.id.tvContent20, 85);
        sViewsWithIds.put(R.id.lineType28, 86);
        sViewsWithIds.put(R.id.llType28, 87);
        sViewsWithIds.put(R.id.tvTitle28, 88);
        sViewsWithIds.put(R.id.tvContent28, 89);
        sViewsWithIds.put(R.id.layout3, 90);
        sViewsWithIds.put(R.id.llDamage, 91);
        sViewsWithIds.put(R.id.lineType30, 92);
        sViewsWithIds.put(R.id.llType30, 93);
        sViewsWithIds.put(R.id.tvTitle30, 94);
        sViewsWithIds.put(R.id.tvContent30, 95);
        sViewsWithIds.put(R.id.lineType15, 96);
        sViewsWithIds.put(R.id.llType15, 97);
        sViewsWithIds.put(R.id.tvTitle15, 98);
        sViewsWithIds.put(R.id.tvContent15, 99);
        sViewsWithIds.put(R.id.lineType16, 100);
        sViewsWithIds.put(R.id.llType16, 101);
        sViewsWithIds.put(R.id.tvTitle16, 102);
        sViewsWithIds.put(R.id.tvContent16, 103);
        sViewsWithIds.put(R.id.lineType17, 104);
        sViewsWithIds.put(R.id.llType17, 105);
        sViewsWithIds.put(R.id.tvTitle17, 106);
        sViewsWithIds.put(R.id.tvContent17, 107);
        sViewsWithIds.put(R.id.lineType18, 108);
        sViewsWithIds.put(R.id.llType18, 109);
        sViewsWithIds.put(R.id.tvTitle18, 110);
        sViewsWithIds.put(R.id.tvContent18, 111);
        sViewsWithIds.put(R.id.lineType19, 112);
        sViewsWithIds.put(R.id.llType19, 113);
        sViewsWithIds.put(R.id.tvTitle19, 114);
        sViewsWithIds.put(R.id.tvContent19, 115);
        sViewsWithIds.put(R.id.llEdit, 116);
        sViewsWithIds.put(R.id.llSelect, 117);
        sViewsWithIds.put(R.id.ivSelect, 118);
        sViewsWithIds.put(R.id.llAppeal, 119);
        sViewsWithIds.put(R.id.et, 120);
        sViewsWithIds.put(R.id.tvConfirm, 121);
        sViewsWithIds.put(R.id.layout4, 122);
        sViewsWithIds.put(R.id.tvLayoutTitle4, 123);
        sViewsWithIds.put(R.id.tvStatus4, 124);
        sViewsWithIds.put(R.id.lineType21, 125);
        sViewsWithIds.put(R.id.llType21, 126);
        sViewsWithIds.put(R.id.tvTitle21, 127);
        sViewsWithIds.put(R.id.tvContent21, 128);
        sViewsWithIds.put(R.id.llType26, 129);
        sViewsWithIds.put(R.id.tvTitle26, 130);
        sViewsWithIds.put(R.id.tvContent26, 131);
        sViewsWithIds.put(R.id.cvButton, 132);
        sViewsWithIds.put(R.id.tvClose, 133);
        sViewsWithIds.put(R.id.tvRefresh, 134);
        // Last and highest slot; adding a view after it means raising the 136 passed to
        // mapBindings and adding a matching cast in the constructor.
        sViewsWithIds.put(R.id.tvNotice, 135);
    }

    /**
     * Entry point: mapBindings finds every listed view under root in one pass and returns them in
     * an Object array indexed by the slot numbers above, which the next constructor unpacks.
     */
    public ActivityDeviceDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 136 is the array size: 135 mapped ids in slots 1 to 135 plus the root in slot 0. A
        // smaller size would leave the highest slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 136, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; each cast must match the real view class in the layout, otherwise
     * construction fails with a ClassCastException.
     */
    public ActivityDeviceDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 is passed because nothing is observed. The arguments follow the
        // superclass constructor's parameter order, not slot order. For example, slot 132
        // (cvButton) is cast to LinearLayout and comes first, while slot 0, the root, is cast to
        // SmartRefreshLayout much later. The llType slots are not all one type: slot 109
        // (llType18) is cast to RelativeLayout while slot 113 (llType19) is cast to LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[132]
            , (android.widget.EditText) bindings[120]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.LinearLayout) bindings[42]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[78]
            , (android.view.View) bindings[96]
            , (android.view.View) bindings[100]
            , (android.view.View) bindings[104]
            , (android.view.View) bindings[108]
            , (android.view.View) bindings[112]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[82]
            , (android.view.View) bindings[125]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[92]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[62]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.LinearLayout) bindings[91]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.LinearLayout) bindings[117]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.RelativeLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[83]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[129]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[87]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[93]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[63]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[133]
            , (android.widget.TextView) bindings[121]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[7]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[69]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[73]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[77]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[81]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[99]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[103]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[107]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[111]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[115]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[11]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[85]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[128]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[46]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[49]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[53]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[56]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[131]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[41]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[89]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[21]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[95]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[25]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[29]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[33]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[37]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[61]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[65]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[13]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[14]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[17]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[123]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[43]
            , (android.widget.TextView) bindings[135]
            , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[134]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[4]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[124]
            , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[64]
            );
        // The root has an id, so it is reached through the refreshLayout field. Its tag is cleared so
        // the marker used during mapping does not stay on the view.
        this.refreshLayout.setTag(null);
        // Links this binding to the root view so that a later binding lookup on that view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind. This runs after the field
        // initializer, so the initial all-ones flag value is replaced here with 1.
        invalidateAll();
    }

    /**
     * The only flag bit used is 0x1; hasPendingBindings treats any nonzero value as pending.
     */
    @Override
    public void invalidateAll() {
        // The lock makes the 64-bit write atomic and visible to threads that read the flags under
        // the same lock, which a plain long write does not guarantee.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a later pass that ends in executeBindings, which
        // clears the flag.
        requestRebind();
    }

    /**
     * Returns true from the moment invalidateAll sets the flag until executeBindings resets it to
     * 0; with no child bindings, the flag alone decides the answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is 0x1 from invalidateAll or the
            // all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached once executeBindings has reset the flags to 0.
        return false;
    }

    /**
     * Reports every variable id as accepted but stores nothing, as this class has no variable
     * fields and executeBindings reads none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 no observable is registered, so this always reports that no
     * rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Only clears the pending flag; no expression updates any view, so a rebind leaves view
     * contents exactly as other code set them.
     */
    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with the locked writes in invalidateAll; after this,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

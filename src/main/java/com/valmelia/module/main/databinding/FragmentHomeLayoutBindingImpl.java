/*
 * Concrete binding for the home layout, whose root is the SmartRefreshLayout itself, with no
 * separate wrapper. The static table gives forty-six child ids the slots 1 to 46. mapBindings
 * walks the inflated tree into a forty-seven-slot array with the root at 0, and the constructor
 * casts each slot into the parent's matching field. With no variables or observed fields,
 * rebinding is only bookkeeping on mDirtyFlags: the constructor's invalidateAll marks one bind
 * pending, and executeBindings clears it without touching any view.
 */
package com.valmelia.module.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmelia.module.main.R;

public class FragmentHomeLayoutBindingImpl extends FragmentHomeLayoutBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a view id to its array slot. For example, R.id.tvTitleBar maps to 46, the
    // largest slot, so bindings[46] is cast to TextView and passed as the tvTitleBar argument.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 1);
    sViewsWithIds.put(R.id.llTop, 2);
    sViewsWithIds.put(R.id.llSearch, 3);
    sViewsWithIds.put(R.id.mv, 4);
    sViewsWithIds.put(R.id.tvMessage, 5);
    sViewsWithIds.put(R.id.point, 6);
    sViewsWithIds.put(R.id.llPregnancy, 7);
    sViewsWithIds.put(R.id.multiWaveHeader2, 8);
    sViewsWithIds.put(R.id.rl, 9);
    sViewsWithIds.put(R.id.banner, 10);
    sViewsWithIds.put(R.id.ivLeftBtn, 11);
    sViewsWithIds.put(R.id.ivRightBtn, 12);
    sViewsWithIds.put(R.id.tvToDay, 13);
    sViewsWithIds.put(R.id.llButton, 14);
    sViewsWithIds.put(R.id.llAiConsulting, 15);
    sViewsWithIds.put(R.id.ivAiConsulting, 16);
    sViewsWithIds.put(R.id.tvAiConsulting, 17);
    sViewsWithIds.put(R.id.btnInterval, 18);
    sViewsWithIds.put(R.id.llHelpCenter, 19);
    sViewsWithIds.put(R.id.imageView11, 20);
    sViewsWithIds.put(R.id.customBoldTextView4, 21);
    sViewsWithIds.put(R.id.cardHospital, 22);
    sViewsWithIds.put(R.id.llHospital, 23);
    sViewsWithIds.put(R.id.ivPicture, 24);
    sViewsWithIds.put(R.id.tvHospital1, 25);
    sViewsWithIds.put(R.id.tvLevel, 26);
    sViewsWithIds.put(R.id.tvAddress, 27);
    sViewsWithIds.put(R.id.tvHospitalInfo, 28);
    sViewsWithIds.put(R.id.tvHospitalContent, 29);
    sViewsWithIds.put(R.id.llConsult, 30);
    sViewsWithIds.put(R.id.llConsultService, 31);
    sViewsWithIds.put(R.id.tvConsultTitle, 32);
    sViewsWithIds.put(R.id.tvRecommendContent, 33);
    sViewsWithIds.put(R.id.tvNext, 34);
    sViewsWithIds.put(R.id.ivCS, 35);
    sViewsWithIds.put(R.id.llThird, 36);
    // The key is the R.id constant named after the layout id, so renaming the id in the layout
    // means changing this key to match.
    sViewsWithIds.put(R.id.LineTools, 37);
    sViewsWithIds.put(R.id.llMultiMore, 38);
    sViewsWithIds.put(R.id.llTools, 39);
    sViewsWithIds.put(R.id.toolsRecycler, 40);
    sViewsWithIds.put(R.id.llArticle, 41);
    sViewsWithIds.put(R.id.textView15, 42);
    sViewsWithIds.put(R.id.llRecommendMore, 43);
    sViewsWithIds.put(R.id.cardViewRecommend, 44);
    sViewsWithIds.put(R.id.recycler, 45);
    sViewsWithIds.put(R.id.tvTitleBar, 46);
  }
  // pending-binding flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;

  public FragmentHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Forty-seven slots hold the root at index 0 plus slots 1 to 46; a smaller array would not
    // hold slot 46.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
  }
  public FragmentHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, goes to refreshLayout as the 32nd argument. Other slots follow the table;
    // for example, bindings[37] is LineTools and bindings[10] is the banner.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[37]
        , (com.youth.banner.Banner) bindings[10]
        , (android.view.View) bindings[18]
        , (androidx.cardview.widget.CardView) bindings[22]
        , (android.widget.LinearLayout) bindings[44]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[21]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[38]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[36]
        , (androidx.cardview.widget.CardView) bindings[39]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.scwang.wave.MultiWaveHeader) bindings[8]
        , (com.valmelia.library.common.widget.search.MarqueeView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[45]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[9]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[42]
        , (androidx.recyclerview.widget.RecyclerView) bindings[40]
        , (android.widget.TextView) bindings[27]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[17]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[32]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[25]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[29]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[28]
        , (com.valmelia.library.common.widget.mediumbold.CustomBoldTextView) bindings[26]
        , (android.widget.ImageView) bindings[5]
        , (com.valmelia.module.widget.widget.textview.ShapeTextView) bindings[34]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[13]
        );
    // The root is also the refreshLayout field, so its plain tag read during mapping is cleared
    // through that field instead of a separate root field.
    this.refreshLayout.setTag(null);
    // Records this binding on the root so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 1 is the only pending bit this layout uses; any nonzero value makes
        // hasPendingBindings true.
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock as the writers, so a flag set on another thread is seen.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and value, yet keeps nothing, since this class has no variable
    // fields.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are tracked, so every field change reports false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the pending mark; with no expressions there is nothing else to apply, so repeated
        // calls change nothing further.
        mDirtyFlags = 0;
    }
  }
}

package com.valmelia.module.device.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.common.widget.mediumbold.CustomBoldTextView;
import com.valmelia.module.device.R;
import com.valmelia.module.widget.widget.textview.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_device_details_layout. It only holds view references; a
 * concrete subclass must find the views and pass them to the constructor. All fields are final, so
 * the set of views is fixed once the binding exists.
 */
public abstract class ActivityDeviceDetailsLayoutBinding extends ViewDataBinding {

    /**
     * Every view field is marked non-null and is assigned exactly once in the constructor. The
     * layout must define each of these views, because a subclass cannot replace them later.
     */
    @NonNull
    public final LinearLayout linearLayoutA;

    @NonNull
    public final EditText editTextB;

    @NonNull
    public final ImageView imageViewC;

    @NonNull
    public final ImageView imageViewD;

    @NonNull
    public final LinearLayout linearLayoutE;

    @NonNull
    public final LinearLayout linearLayoutF;

    @NonNull
    public final LinearLayout linearLayoutG;

    @NonNull
    public final LinearLayout linearLayoutH;

    @NonNull
    public final LinearLayout linearLayoutI;

    @NonNull
    public final LinearLayout linearLayoutJ;

    @NonNull
    public final View viewK;

    @NonNull
    public final View viewL;

    @NonNull
    public final View viewM;

    @NonNull
    public final View viewN;

    @NonNull
    public final View viewO;

    @NonNull
    public final View viewP;

    @NonNull
    public final View viewQ;

    @NonNull
    public final View viewR;

    @NonNull
    public final View viewS;

    @NonNull
    public final View viewT;

    @NonNull
    public final View viewU;

    @NonNull
    public final View viewV;

    @NonNull
    public final View viewW;

    @NonNull
    public final View viewX;

    @NonNull
    public final View viewY;

    @NonNull
    public final View viewZ;

    /**
     * viewA through viewG are plain View fields, separate from linearLayoutA through linearLayoutJ
     * and the other letter-named fields of other types. Check the type as well as the letter when
     * picking a field.
     */
    @NonNull
    public final View viewA;

    @NonNull
    public final View viewB;

    @NonNull
    public final View viewC;

    @NonNull
    public final View viewD;

    @NonNull
    public final View viewE;

    @NonNull
    public final View viewF;

    @NonNull
    public final View viewG;

    @NonNull
    public final LinearLayout linearLayoutBigH;

    @NonNull
    public final LinearLayout linearLayoutI2;

    @NonNull
    public final LinearLayout linearLayoutJ2;

    @NonNull
    public final LinearLayout linearLayoutK;

    @NonNull
    public final LinearLayout linearLayoutL;

    @NonNull
    public final LinearLayout linearLayoutM;

    @NonNull
    public final LinearLayout linearLayoutN;

    @NonNull
    public final LinearLayout linearLayoutO;

    @NonNull
    public final LinearLayout linearLayoutP;

    @NonNull
    public final LinearLayout linearLayoutQ;

    @NonNull
    public final LinearLayout linearLayoutR2;

    @NonNull
    public final LinearLayout linearLayoutS;

    @NonNull
    public final LinearLayout linearLayoutT;

    @NonNull
    public final LinearLayout linearLayoutU;

    @NonNull
    public final RelativeLayout relativeLayoutV;

    @NonNull
    public final LinearLayout linearLayoutW;

    @NonNull
    public final LinearLayout linearLayoutX;

    @NonNull
    public final LinearLayout linearLayoutY;

    @NonNull
    public final LinearLayout linearLayoutZ;

    @NonNull
    public final LinearLayout linearLayoutV0;

    @NonNull
    public final LinearLayout linearLayoutI1;

    @NonNull
    public final LinearLayout linearLayoutJ1;

    @NonNull
    public final RelativeLayout relativeLayoutK1;

    @NonNull
    public final LinearLayout linearLayoutL1;

    @NonNull
    public final RelativeLayout relativeLayoutM1;

    @NonNull
    public final LinearLayout linearLayoutN1;

    @NonNull
    public final RelativeLayout relativeLayoutO1;

    @NonNull
    public final RelativeLayout relativeLayoutP1;

    @NonNull
    public final RelativeLayout relativeLayoutQ1;

    @NonNull
    public final LinearLayout linearLayoutR1;

    @NonNull
    public final RelativeLayout relativeLayoutS1;

    @NonNull
    public final RelativeLayout relativeLayoutT1;

    @NonNull
    public final LinearLayout linearLayoutU1;

    @NonNull
    public final LinearLayout linearLayoutV1;

    /**
     * refreshLayoutW1 is the only SmartRefreshLayout field. Code that starts or stops a
     * pull-to-refresh on this screen has to go through this reference.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayoutW1;

    @NonNull
    public final ShapeTextView shapeTextViewX1;

    @NonNull
    public final TextView textViewY1;

    @NonNull
    public final CustomBoldTextView boldTextViewZ1;

    @NonNull
    public final CustomBoldTextView boldTextViewA2;

    @NonNull
    public final CustomBoldTextView boldTextViewB2;

    @NonNull
    public final CustomBoldTextView boldTextViewC2;

    @NonNull
    public final CustomBoldTextView boldTextViewD2;

    @NonNull
    public final CustomBoldTextView boldTextViewE2;

    @NonNull
    public final CustomBoldTextView boldTextViewF2;

    @NonNull
    public final CustomBoldTextView boldTextViewG2;

    @NonNull
    public final CustomBoldTextView boldTextViewH2;

    @NonNull
    public final CustomBoldTextView boldTextViewI2;

    @NonNull
    public final CustomBoldTextView boldTextViewJ2;

    @NonNull
    public final CustomBoldTextView boldTextViewK2;

    @NonNull
    public final CustomBoldTextView boldTextViewL2;

    @NonNull
    public final CustomBoldTextView boldTextViewM2;

    @NonNull
    public final CustomBoldTextView boldTextViewN2;

    @NonNull
    public final CustomBoldTextView boldTextViewO2;

    @NonNull
    public final CustomBoldTextView boldTextViewP2;

    @NonNull
    public final CustomBoldTextView boldTextViewQ2;

    @NonNull
    public final CustomBoldTextView boldTextViewR2;

    @NonNull
    public final CustomBoldTextView boldTextViewS2;

    @NonNull
    public final CustomBoldTextView boldTextViewT2;

    @NonNull
    public final CustomBoldTextView boldTextViewU2;

    @NonNull
    public final CustomBoldTextView boldTextViewV2;

    @NonNull
    public final CustomBoldTextView boldTextViewW2;

    @NonNull
    public final CustomBoldTextView boldTextViewX2;

    @NonNull
    public final CustomBoldTextView boldTextViewY2;

    @NonNull
    public final CustomBoldTextView boldTextViewZ2;

    @NonNull
    public final CustomBoldTextView boldTextViewUpperA2;

    @NonNull
    public final CustomBoldTextView boldTextViewUpperB2;

    @NonNull
    public final CustomBoldTextView boldTextViewUpperC2;

    @NonNull
    public final CustomBoldTextView boldTextViewUpperD2;

    @NonNull
    public final CustomBoldTextView boldTextViewUpperE2;

    @NonNull
    public final CustomBoldTextView boldTextViewUpperF2;

    @NonNull
    public final TextView textViewG2;

    @NonNull
    public final ShapeTextView shapeTextViewH2;

    @NonNull
    public final CustomBoldTextView boldTextViewUpperI2;

    @NonNull
    public final CustomBoldTextView boldTextViewUpperJ2;

    @NonNull
    public final CustomBoldTextView boldTextViewUpperK2;

    @NonNull
    public final TextView textViewL2;

    @NonNull
    public final TextView textViewM2;

    @NonNull
    public final TextView textViewN2;

    @NonNull
    public final TextView textViewO2;

    @NonNull
    public final TextView textViewP2;

    @NonNull
    public final TextView textViewQ2;

    @NonNull
    public final TextView textViewR2;

    @NonNull
    public final TextView textViewS2;

    @NonNull
    public final TextView textViewT2;

    @NonNull
    public final TextView textViewU2;

    @NonNull
    public final TextView textViewV2;

    @NonNull
    public final TextView textViewW2;

    @NonNull
    public final TextView textViewX2;

    @NonNull
    public final TextView textViewY2;

    @NonNull
    public final TextView textViewZ2;

    @NonNull
    public final TextView textViewA3;

    @NonNull
    public final TextView textViewB3;

    @NonNull
    public final TextView textViewC3;

    @NonNull
    public final TextView textViewD3;

    @NonNull
    public final TextView textViewE3;

    @NonNull
    public final TextView textViewF3;

    @NonNull
    public final TextView textViewG3;

    @NonNull
    public final TextView textViewH3;

    @NonNull
    public final TextView textViewI3;

    @NonNull
    public final TextView textViewJ3;

    @NonNull
    public final TextView textViewK3;

    @NonNull
    public final TextView textViewL3;

    @NonNull
    public final TextView textViewM3;

  /**
   * Parameters are matched to fields by position only, and many neighbours share a type (View,
   * LinearLayout, TextView, CustomBoldTextView). Swapping two of the same type still compiles but
   * silently binds the wrong view. Keep this list and the assignments below in exactly the same
   * order, and add any new view in the same place in both.
   */
  public ActivityDeviceDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayoutA, EditText editTextB, ImageView imageViewC,
      ImageView imageViewD, LinearLayout linearLayoutE, LinearLayout linearLayoutF,
      LinearLayout linearLayoutG, LinearLayout linearLayoutH, LinearLayout linearLayoutI,
      LinearLayout linearLayoutJ, View viewK, View viewL, View viewM, View viewN, View viewO,
      View viewP, View viewQ, View viewR, View viewS, View viewT, View viewU, View viewV,
      View viewW, View viewX, View viewY, View viewZ, View viewA, View viewB, View viewC,
      View viewD, View viewE, View viewF, View viewG, LinearLayout linearLayoutBigH,
      LinearLayout linearLayoutI2, LinearLayout linearLayoutJ2, LinearLayout linearLayoutK,
      LinearLayout linearLayoutL, LinearLayout linearLayoutM, LinearLayout linearLayoutN,
      LinearLayout linearLayoutO, LinearLayout linearLayoutP, LinearLayout linearLayoutQ,
      LinearLayout linearLayoutR2, LinearLayout linearLayoutS, LinearLayout linearLayoutT,
      LinearLayout linearLayoutU, RelativeLayout relativeLayoutV, LinearLayout linearLayoutW,
      LinearLayout linearLayoutX, LinearLayout linearLayoutY, LinearLayout linearLayoutZ,
      LinearLayout linearLayoutV0, LinearLayout linearLayoutI1, LinearLayout linearLayoutJ1,
      RelativeLayout relativeLayoutK1, LinearLayout linearLayoutL1, RelativeLayout relativeLayoutM1,
      LinearLayout linearLayoutN1, RelativeLayout relativeLayoutO1, RelativeLayout relativeLayoutP1,
      RelativeLayout relativeLayoutQ1, LinearLayout linearLayoutR1, RelativeLayout relativeLayoutS1,
      RelativeLayout relativeLayoutT1, LinearLayout linearLayoutU1, LinearLayout linearLayoutV1,
      SmartRefreshLayout refreshLayoutW1, ShapeTextView shapeTextViewX1, TextView textViewY1,
      CustomBoldTextView boldTextViewZ1, CustomBoldTextView boldTextViewA2,
      CustomBoldTextView boldTextViewB2, CustomBoldTextView boldTextViewC2,
      CustomBoldTextView boldTextViewD2, CustomBoldTextView boldTextViewE2,
      CustomBoldTextView boldTextViewF2, CustomBoldTextView boldTextViewG2,
      CustomBoldTextView boldTextViewH2, CustomBoldTextView boldTextViewI2,
      CustomBoldTextView boldTextViewJ2, CustomBoldTextView boldTextViewK2,
      CustomBoldTextView boldTextViewL2, CustomBoldTextView boldTextViewM2,
      CustomBoldTextView boldTextViewN2, CustomBoldTextView boldTextViewO2,
      CustomBoldTextView boldTextViewP2, CustomBoldTextView boldTextViewQ2,
      CustomBoldTextView boldTextViewR2, CustomBoldTextView boldTextViewS2,
      CustomBoldTextView boldTextViewT2, CustomBoldTextView boldTextViewU2,
      CustomBoldTextView boldTextViewV2, CustomBoldTextView boldTextViewW2,
      CustomBoldTextView boldTextViewX2, CustomBoldTextView boldTextViewY2,
      CustomBoldTextView boldTextViewZ2, CustomBoldTextView boldTextViewUpperA2,
      CustomBoldTextView boldTextViewUpperB2, CustomBoldTextView boldTextViewUpperC2,
      CustomBoldTextView boldTextViewUpperD2, CustomBoldTextView boldTextViewUpperE2,
      CustomBoldTextView boldTextViewUpperF2, TextView textViewG2, ShapeTextView shapeTextViewH2,
      CustomBoldTextView boldTextViewUpperI2, CustomBoldTextView boldTextViewUpperJ2,
      CustomBoldTextView boldTextViewUpperK2, TextView textViewL2, TextView textViewM2,
      TextView textViewN2, TextView textViewO2, TextView textViewP2, TextView textViewQ2,
      TextView textViewR2, TextView textViewS2, TextView textViewT2, TextView textViewU2,
      TextView textViewV2, TextView textViewW2, TextView textViewX2, TextView textViewY2,
      TextView textViewZ2, TextView textViewA3, TextView textViewB3, TextView textViewC3,
      TextView textViewD3, TextView textViewE3, TextView textViewF3, TextView textViewG3,
      TextView textViewH3, TextView textViewI3, TextView textViewJ3, TextView textViewK3,
      TextView textViewL3, TextView textViewM3) {
        // Java requires the super call to come first, so no field below is set while
        // ViewDataBinding sets up. _localFieldCount is passed to ViewDataBinding unchanged as the
        // number of local fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutA = linearLayoutA;
        // editTextB is the only EditText among these fields, so it is the only field here whose
        // text the user can type into.
        this.editTextB = editTextB;
        this.imageViewC = imageViewC;
        this.imageViewD = imageViewD;
        this.linearLayoutE = linearLayoutE;
        this.linearLayoutF = linearLayoutF;
        this.linearLayoutG = linearLayoutG;
        this.linearLayoutH = linearLayoutH;
        this.linearLayoutI = linearLayoutI;
        this.linearLayoutJ = linearLayoutJ;
        this.viewK = viewK;
        this.viewL = viewL;
        this.viewM = viewM;
        this.viewN = viewN;
        this.viewO = viewO;
        this.viewP = viewP;
        this.viewQ = viewQ;
        this.viewR = viewR;
        this.viewS = viewS;
        this.viewT = viewT;
        this.viewU = viewU;
        this.viewV = viewV;
        this.viewW = viewW;
        this.viewX = viewX;
        this.viewY = viewY;
        this.viewZ = viewZ;
        this.viewA = viewA;
        this.viewB = viewB;
        this.viewC = viewC;
        this.viewD = viewD;
        this.viewE = viewE;
        this.viewF = viewF;
        this.viewG = viewG;
        this.linearLayoutBigH = linearLayoutBigH;
        this.linearLayoutI2 = linearLayoutI2;
        this.linearLayoutJ2 = linearLayoutJ2;
        this.linearLayoutK = linearLayoutK;
        this.linearLayoutL = linearLayoutL;
        this.linearLayoutM = linearLayoutM;
        this.linearLayoutN = linearLayoutN;
        this.linearLayoutO = linearLayoutO;
        this.linearLayoutP = linearLayoutP;
        this.linearLayoutQ = linearLayoutQ;
        this.linearLayoutR2 = linearLayoutR2;
        this.linearLayoutS = linearLayoutS;
        this.linearLayoutT = linearLayoutT;
        this.linearLayoutU = linearLayoutU;
        this.relativeLayoutV = relativeLayoutV;
        this.linearLayoutW = linearLayoutW;
        this.linearLayoutX = linearLayoutX;
        this.linearLayoutY = linearLayoutY;
        this.linearLayoutZ = linearLayoutZ;
        this.linearLayoutV0 = linearLayoutV0;
        this.linearLayoutI1 = linearLayoutI1;
        this.linearLayoutJ1 = linearLayoutJ1;
        this.relativeLayoutK1 = relativeLayoutK1;
        this.linearLayoutL1 = linearLayoutL1;
        this.relativeLayoutM1 = relativeLayoutM1;
        this.linearLayoutN1 = linearLayoutN1;
        this.relativeLayoutO1 = relativeLayoutO1;
        this.relativeLayoutP1 = relativeLayoutP1;
        this.relativeLayoutQ1 = relativeLayoutQ1;
        this.linearLayoutR1 = linearLayoutR1;
        this.relativeLayoutS1 = relativeLayoutS1;
        this.relativeLayoutT1 = relativeLayoutT1;
        this.linearLayoutU1 = linearLayoutU1;
        this.linearLayoutV1 = linearLayoutV1;
        this.refreshLayoutW1 = refreshLayoutW1;
        this.shapeTextViewX1 = shapeTextViewX1;
        this.textViewY1 = textViewY1;
        this.boldTextViewZ1 = boldTextViewZ1;
        this.boldTextViewA2 = boldTextViewA2;
        this.boldTextViewB2 = boldTextViewB2;
        this.boldTextViewC2 = boldTextViewC2;
        this.boldTextViewD2 = boldTextViewD2;
        this.boldTextViewE2 = boldTextViewE2;
        this.boldTextViewF2 = boldTextViewF2;
        this.boldTextViewG2 = boldTextViewG2;
        this.boldTextViewH2 = boldTextViewH2;
        this.boldTextViewI2 = boldTextViewI2;
        this.boldTextViewJ2 = boldTextViewJ2;
        this.boldTextViewK2 = boldTextViewK2;
        this.boldTextViewL2 = boldTextViewL2;
        this.boldTextViewM2 = boldTextViewM2;
        this.boldTextViewN2 = boldTextViewN2;
        this.boldTextViewO2 = boldTextViewO2;
        this.boldTextViewP2 = boldTextViewP2;
        this.boldTextViewQ2 = boldTextViewQ2;
        this.boldTextViewR2 = boldTextViewR2;
        this.boldTextViewS2 = boldTextViewS2;
        this.boldTextViewT2 = boldTextViewT2;
        this.boldTextViewU2 = boldTextViewU2;
        this.boldTextViewV2 = boldTextViewV2;
        this.boldTextViewW2 = boldTextViewW2;
        this.boldTextViewX2 = boldTextViewX2;
        this.boldTextViewY2 = boldTextViewY2;
        this.boldTextViewZ2 = boldTextViewZ2;
        this.boldTextViewUpperA2 = boldTextViewUpperA2;
        this.boldTextViewUpperB2 = boldTextViewUpperB2;
        this.boldTextViewUpperC2 = boldTextViewUpperC2;
        this.boldTextViewUpperD2 = boldTextViewUpperD2;
        this.boldTextViewUpperE2 = boldTextViewUpperE2;
        this.boldTextViewUpperF2 = boldTextViewUpperF2;
        this.textViewG2 = textViewG2;
        this.shapeTextViewH2 = shapeTextViewH2;
        this.boldTextViewUpperI2 = boldTextViewUpperI2;
        this.boldTextViewUpperJ2 = boldTextViewUpperJ2;
        this.boldTextViewUpperK2 = boldTextViewUpperK2;
        this.textViewL2 = textViewL2;
        this.textViewM2 = textViewM2;
        this.textViewN2 = textViewN2;
        this.textViewO2 = textViewO2;
        this.textViewP2 = textViewP2;
        this.textViewQ2 = textViewQ2;
        this.textViewR2 = textViewR2;
        this.textViewS2 = textViewS2;
        this.textViewT2 = textViewT2;
        this.textViewU2 = textViewU2;
        this.textViewV2 = textViewV2;
        this.textViewW2 = textViewW2;
        this.textViewX2 = textViewX2;
        this.textViewY2 = textViewY2;
        this.textViewZ2 = textViewZ2;
        this.textViewA3 = textViewA3;
        this.textViewB3 = textViewB3;
        this.textViewC3 = textViewC3;
        this.textViewD3 = textViewD3;
        this.textViewE3 = textViewE3;
        this.textViewF3 = textViewF3;
        this.textViewG3 = textViewG3;
        this.textViewH3 = textViewH3;
        this.textViewI3 = textViewI3;
        this.textViewJ3 = textViewJ3;
        this.textViewK3 = textViewK3;
        this.textViewL3 = textViewL3;
        this.textViewM3 = textViewM3;
    }

    @NonNull
    public static ActivityDeviceDetailsLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        // Same result as inflating with a null root and attachToRoot false, using the default
        // binding component.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceDetailsLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. Prefer this over the deprecated overload unless a
        // specific component object has to be supplied.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument overload routes here with DataBindingUtil.getDefaultComponent(). Changing
     * this body changes that overload as well. The component is passed through unchanged.
     */
    @Deprecated
    @NonNull
    public static ActivityDeviceDetailsLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the single inflate path that takes a parent. When attachToRoot is true, the
        // inflated tree is added to root. When root is null, the layout parameters of the layout's
        // own root element have no parent to apply to, as with LayoutInflater.
        return ViewDataBinding.<ActivityDeviceDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_device_details_layout, root, attachToRoot, component);
    }

    /**
     * The one-argument overload routes here with the default component. A change here therefore
     * also affects every caller of inflateView(inflater).
     */
    @Deprecated
    @NonNull
    public static ActivityDeviceDetailsLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned binding's root is not yet
        // in any window. The caller has to add it, for example with setContentView or addView.
        return ViewDataBinding.<ActivityDeviceDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_device_details_layout, null, false, component);
    }

    public static ActivityDeviceDetailsLayoutBinding bindView(@NonNull View view) {
        // Uses the default binding component, matching the inflateView overloads. A binding
        // inflated one way and rebound this way therefore sees the same component.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bindView(view) delegates here with the default component. Keep the layout id here identical
     * to the one used for inflating, or bindView will look up a different binding.
     */
    @Deprecated
    public static ActivityDeviceDetailsLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
        // The view must be the root of a view tree inflated from activity_device_details_layout.
        // The cast assumes the binding returned for this layout id is this class or a subclass of
        // it. On a view from another layout, the lookup will not produce this binding.
        return (ActivityDeviceDetailsLayoutBinding)bind(component, view, R.layout.activity_device_details_layout);
    }
}

/*
 * Holds typed references to the views of the activity_device_details_layout screen, so code can
 * reach each view through a field instead of looking it up by id. The inflateView overloads
 * inflate that layout. The bindView overloads attach to a view that was already inflated from it.
 * Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_device_details_layout, and the shorter overloads first fill in
 * DataBindingUtil.getDefaultComponent(). The binding that comes back keeps each view in a public
 * final field, set once by the constructor and read directly from then on.
 */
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
 * Declared abstract, so it cannot be created with new and instances come only from the static
 * inflateView and bindView methods. Every view field is public final and is assigned only in the
 * constructor, so reading the same field always yields the same view object for the life of the
 * binding.
 */
public abstract class ActivityDeviceDetailsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final EditText etReason;

    /**
     * ivCheck and ivTips are the only ImageView fields, so calls such as setImageResource or
     * setImageDrawable can go only through one of these two.
     */
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final LinearLayout lateFeeLayout;

    @NonNull
    public final LinearLayout damageLayout;

    @NonNull
    public final LinearLayout appealLayout;

    @NonNull
    public final LinearLayout reviewLayout;

    /**
     * Typed as plain View even though its name ends in Layout, so only View methods such as
     * setVisibility are available without a cast. The same holds for lateFeeAppealExtraLayout,
     * otherInfoLayout, lateFeeHintLayout and additionalReasonRow.
     */
    @NonNull
    public final View codeTipsLayout;

    /**
     * The lineType fields are declared out of numeric order and skip numbers. There is no
     * lineType1, lineType8, lineType14, lineType20 or lineType22 through lineType26, so check the
     * exact name before referencing one.
     */
    @NonNull
    public final View lineType10;

    @NonNull
    public final View lineType11;

    @NonNull
    public final View lineType12;

    @NonNull
    public final View lineType13;

    @NonNull
    public final View lineType15;

    @NonNull
    public final View lineType16;

    @NonNull
    public final View lineType17;

    @NonNull
    public final View lineType18;

    @NonNull
    public final View lineType19;

    @NonNull
    public final View lineType2;

    @NonNull
    public final View lateFeeAppealExtraLayout;

    @NonNull
    public final View lineType21;

    @NonNull
    public final View otherInfoLayout;

    @NonNull
    public final View lineType27;

    @NonNull
    public final View lateFeeHintLayout;

    /**
     * lineType3 through lineType9 are plain View fields, separate from actionLayout through reviewLayout
     * and the other letter-named fields of other types. Check the type as well as the letter when
     * picking a field.
     */
    @NonNull
    public final View lineType3;

    /**
     * additionalReasonRow is a plain View and is a separate field from the RelativeLayout
     * additionalReasonLayout declared further down. Choose between them by full name and type,
     * because they share most of their name.
     */
    @NonNull
    public final View additionalReasonRow;

    @NonNull
    public final View lineType4;

    @NonNull
    public final View lineType5;

    @NonNull
    public final View lineType6;

    @NonNull
    public final View lineType7;

    @NonNull
    public final View lineType9;

    /**
     * reasonInputLayout and etReason are separate fields. Hiding the layout through this reference
     * leaves the etReason reference and its text in place.
     */
    @NonNull
    public final LinearLayout reasonInputLayout;

    @NonNull
    public final LinearLayout llDamageParts;

    @NonNull
    public final LinearLayout codeLayout;

    @NonNull
    public final LinearLayout countdownLayout;

    @NonNull
    public final LinearLayout damageEditLayout;

    @NonNull
    public final LinearLayout llSelect;

    /**
     * The llType fields are LinearLayouts and, like the lineType fields, are numbered unevenly.
     * Only llType1, llType8, llType9, llType10 and llType12 exist.
     */
    @NonNull
    public final LinearLayout llType1;

    @NonNull
    public final LinearLayout llType10;

    @NonNull
    public final LinearLayout lateFeeDaysLayout;

    @NonNull
    public final LinearLayout llType12;

    @NonNull
    public final LinearLayout lateFeeRealLayout;

    @NonNull
    public final LinearLayout damageInfoLayout;

    @NonNull
    public final LinearLayout damageRealLayout;

    @NonNull
    public final LinearLayout damageAppealTimeLayout;

    /**
     * One of eight RelativeLayout fields among mostly LinearLayout neighbours. The others are
     * extraInfoLayout, refuseReasonLayout, row3Layout, additionalReasonLayout, row4Layout,
     * row6Layout and row7Layout. Code that gives children of these views new layout params has to
     * use RelativeLayout.LayoutParams rather than LinearLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout damageAppealReasonLayout;

    @NonNull
    public final LinearLayout damageHintLayout;

    /**
     * row2Layout is a LinearLayout. There is no row1Layout field, even though tvRow1Title and
     * tvRow1Content exist.
     */
    @NonNull
    public final LinearLayout row2Layout;

    @NonNull
    public final LinearLayout lateFeeAppealLayout;

    @NonNull
    public final LinearLayout appealTimeLayout;

    @NonNull
    public final LinearLayout feeExtraLayout;

    @NonNull
    public final LinearLayout approveExtraLayout;

    @NonNull
    public final LinearLayout auditExtraLayout;

    @NonNull
    public final RelativeLayout extraInfoLayout;

    @NonNull
    public final LinearLayout appealReasonLayout;

    @NonNull
    public final RelativeLayout refuseReasonLayout;

    @NonNull
    public final LinearLayout lateFeeReasonLayout;

    @NonNull
    public final RelativeLayout row3Layout;

    @NonNull
    public final RelativeLayout additionalReasonLayout;

    @NonNull
    public final RelativeLayout row4Layout;

    /**
     * Unlike row3Layout, row4Layout, row6Layout and row7Layout, which are RelativeLayouts,
     * row5Layout is a LinearLayout. A loop or helper that treats the rows alike can cast them only
     * to ViewGroup, not to one concrete layout class.
     */
    @NonNull
    public final LinearLayout row5Layout;

    @NonNull
    public final RelativeLayout row6Layout;

    @NonNull
    public final RelativeLayout row7Layout;

    @NonNull
    public final LinearLayout llType8;

    @NonNull
    public final LinearLayout llType9;

    /**
     * refreshLayout is the only SmartRefreshLayout field. Code that starts or stops a
     * pull-to-refresh on this screen has to go through this reference.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * tvClose and tvRefresh are the only ShapeTextView fields. Any ShapeTextView-specific call on
     * this screen can target only these two.
     */
    @NonNull
    public final ShapeTextView tvClose;

    /**
     * extraActionView is a plain TextView, not a CustomBoldTextView like most text fields around
     * it.
     */
    @NonNull
    public final TextView extraActionView;

    /**
     * Value fields such as tvRow1Content are CustomBoldTextView, while most matching title fields,
     * such as tvRow1Title near the end of the list, are plain TextView. A helper that fills a
     * title and a value together needs two parameter types, or a shared TextView type if
     * CustomBoldTextView extends it.
     */
    @NonNull
    public final CustomBoldTextView tvRow1Content;

    @NonNull
    public final CustomBoldTextView tvLateFeeEndTime;

    @NonNull
    public final CustomBoldTextView tvLateFeeDays;

    @NonNull
    public final CustomBoldTextView tvLateFeeAmount;

    @NonNull
    public final CustomBoldTextView tvLateFeeRealContent;

    @NonNull
    public final CustomBoldTextView tvDamageFee;

    @NonNull
    public final CustomBoldTextView tvDamageFeeReal;

    @NonNull
    public final CustomBoldTextView tvDamageAppealTime;

    @NonNull
    public final CustomBoldTextView tvDamageAppealReason;

    /**
     * The numbered content fields are tvContent19 and tvContent22 through tvContent25. The
     * numbered titles are tvTitle19 and tvTitle21 through tvTitle26, plus tvTitle30. The numbers
     * do not match one to one; for example, tvTitle21 has no tvContent21.
     */
    @NonNull
    public final CustomBoldTextView tvContent19;

    @NonNull
    public final CustomBoldTextView tvRow2Content;

    @NonNull
    public final CustomBoldTextView tvLateFeeAppealContent;

    @NonNull
    public final CustomBoldTextView tvAppealApproveTime;

    @NonNull
    public final CustomBoldTextView tvContent22;

    @NonNull
    public final CustomBoldTextView tvContent23;

    @NonNull
    public final CustomBoldTextView tvContent24;

    @NonNull
    public final CustomBoldTextView tvContent25;

    @NonNull
    public final CustomBoldTextView tvAppealApproveReason;

    @NonNull
    public final CustomBoldTextView tvRefuseReason;

    @NonNull
    public final CustomBoldTextView tvLateFeeReasonContent;

    @NonNull
    public final CustomBoldTextView tvRow3Content;

    @NonNull
    public final CustomBoldTextView tvAdditionalReason;

    @NonNull
    public final CustomBoldTextView tvRow4Content;

    @NonNull
    public final CustomBoldTextView tvRow5Content;

    @NonNull
    public final CustomBoldTextView tvRow6Content;

    @NonNull
    public final CustomBoldTextView tvRow7Content;

    @NonNull
    public final CustomBoldTextView tvLateFeeExpireTime;

    @NonNull
    public final CustomBoldTextView tvLateFeeDeadline;

    @NonNull
    public final CustomBoldTextView tvCodeTitle;

    @NonNull
    public final CustomBoldTextView tvCodeText;

    @NonNull
    public final CustomBoldTextView tvCountdown;

    @NonNull
    public final CustomBoldTextView tvLayoutTitle4;

    @NonNull
    public final CustomBoldTextView tvLayoutTitle5;

    /**
     * tvCodeInfo is a plain TextView, while tvCodeTitle and tvCodeText next to it are
     * CustomBoldTextView.
     */
    @NonNull
    public final TextView tvCodeInfo;

    @NonNull
    public final ShapeTextView tvRefresh;

    @NonNull
    public final CustomBoldTextView tvRoundType;

    @NonNull
    public final CustomBoldTextView tvStatus4;

    /**
     * tvTitle is a CustomBoldTextView, as are tvCodeTitle, tvLayoutTitle4 and tvLayoutTitle5. Most
     * other fields with Title in their name are plain TextView.
     */
    @NonNull
    public final CustomBoldTextView tvTitle;

    @NonNull
    public final TextView tvRow1Title;

    @NonNull
    public final TextView tvLateFeeTitle3;

    @NonNull
    public final TextView tvLateFeeTitle4;

    @NonNull
    public final TextView tvLateFeeTitle5;

    @NonNull
    public final TextView tvLateFeeRealTitle;

    @NonNull
    public final TextView tvDamageFeeTitle;

    @NonNull
    public final TextView tvDamageRealTitle;

    @NonNull
    public final TextView tvDamageAppealTimeTitle;

    @NonNull
    public final TextView tvDamageAppealReasonTitle;

    @NonNull
    public final TextView tvTitle19;

    @NonNull
    public final TextView tvRow2Title;

    @NonNull
    public final TextView tvLateFeeAppealTitle;

    @NonNull
    public final TextView tvTitle21;

    @NonNull
    public final TextView tvTitle22;

    @NonNull
    public final TextView tvTitle23;

    @NonNull
    public final TextView tvTitle24;

    @NonNull
    public final TextView tvTitle25;

    @NonNull
    public final TextView tvTitle26;

    @NonNull
    public final TextView tvRefuseReasonTitle;

    @NonNull
    public final TextView tvLateFeeReasonTitle;

    @NonNull
    public final TextView tvRow3Title;

    @NonNull
    public final TextView tvTitle30;

    @NonNull
    public final TextView tvRow4Title;

    @NonNull
    public final TextView tvRow5Title;

    @NonNull
    public final TextView tvRow6Title;

    @NonNull
    public final TextView tvRow7Title;

    /**
     * The tvLateFeeTitle fields are not in numeric order. Titles 3, 4 and 5 come earlier, and 1
     * and 2 are declared last. The constructor parameters keep this same order.
     */
    @NonNull
    public final TextView tvLateFeeTitle1;

    @NonNull
    public final TextView tvLateFeeTitle2;

  /**
   * Views are matched to fields by position only. Many neighbouring parameters share a type, such
   * as View, LinearLayout or CustomBoldTextView, so swapping two of them still compiles but puts
   * the wrong view in each field. Any added or removed parameter must keep this list aligned with
   * the field order above.
   */
  public ActivityDeviceDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionLayout, EditText etReason, ImageView ivCheck,
      ImageView ivTips, LinearLayout contentLayout, LinearLayout infoLayout,
      LinearLayout lateFeeLayout, LinearLayout damageLayout, LinearLayout appealLayout,
      LinearLayout reviewLayout, View codeTipsLayout, View lineType10, View lineType11, View lineType12, View lineType13,
      View lineType15, View lineType16, View lineType17, View lineType18, View lineType19, View lineType2, View lateFeeAppealExtraLayout,
      View lineType21, View otherInfoLayout, View lineType27, View lateFeeHintLayout, View lineType3, View additionalReasonRow, View lineType4,
      View lineType5, View lineType6, View lineType7, View lineType9, LinearLayout reasonInputLayout,
      LinearLayout llDamageParts, LinearLayout codeLayout, LinearLayout countdownLayout,
      LinearLayout damageEditLayout, LinearLayout llSelect, LinearLayout llType1,
      LinearLayout llType10, LinearLayout lateFeeDaysLayout, LinearLayout llType12,
      LinearLayout lateFeeRealLayout, LinearLayout damageInfoLayout, LinearLayout damageRealLayout,
      LinearLayout damageAppealTimeLayout, RelativeLayout damageAppealReasonLayout, LinearLayout damageHintLayout,
      LinearLayout row2Layout, LinearLayout lateFeeAppealLayout, LinearLayout appealTimeLayout,
      LinearLayout feeExtraLayout, LinearLayout approveExtraLayout, LinearLayout auditExtraLayout,
      RelativeLayout extraInfoLayout, LinearLayout appealReasonLayout, RelativeLayout refuseReasonLayout,
      LinearLayout lateFeeReasonLayout, RelativeLayout row3Layout, RelativeLayout additionalReasonLayout,
      RelativeLayout row4Layout, LinearLayout row5Layout, RelativeLayout row6Layout,
      RelativeLayout row7Layout, LinearLayout llType8, LinearLayout llType9,
      SmartRefreshLayout refreshLayout, ShapeTextView tvClose, TextView extraActionView,
      CustomBoldTextView tvRow1Content, CustomBoldTextView tvLateFeeEndTime,
      CustomBoldTextView tvLateFeeDays, CustomBoldTextView tvLateFeeAmount,
      CustomBoldTextView tvLateFeeRealContent, CustomBoldTextView tvDamageFee,
      CustomBoldTextView tvDamageFeeReal, CustomBoldTextView tvDamageAppealTime,
      CustomBoldTextView tvDamageAppealReason, CustomBoldTextView tvContent19,
      CustomBoldTextView tvRow2Content, CustomBoldTextView tvLateFeeAppealContent,
      CustomBoldTextView tvAppealApproveTime, CustomBoldTextView tvContent22,
      CustomBoldTextView tvContent23, CustomBoldTextView tvContent24,
      CustomBoldTextView tvContent25, CustomBoldTextView tvAppealApproveReason,
      CustomBoldTextView tvRefuseReason, CustomBoldTextView tvLateFeeReasonContent,
      CustomBoldTextView tvRow3Content, CustomBoldTextView tvAdditionalReason,
      CustomBoldTextView tvRow4Content, CustomBoldTextView tvRow5Content,
      CustomBoldTextView tvRow6Content, CustomBoldTextView tvRow7Content,
      CustomBoldTextView tvLateFeeExpireTime, CustomBoldTextView tvLateFeeDeadline,
      CustomBoldTextView tvCodeTitle, CustomBoldTextView tvCodeText,
      CustomBoldTextView tvCountdown, CustomBoldTextView tvLayoutTitle4,
      CustomBoldTextView tvLayoutTitle5, TextView tvCodeInfo, ShapeTextView tvRefresh,
      CustomBoldTextView tvRoundType, CustomBoldTextView tvStatus4,
      CustomBoldTextView tvTitle, TextView tvRow1Title, TextView tvLateFeeTitle3,
      TextView tvLateFeeTitle4, TextView tvLateFeeTitle5, TextView tvLateFeeRealTitle, TextView tvDamageFeeTitle,
      TextView tvDamageRealTitle, TextView tvDamageAppealTimeTitle, TextView tvDamageAppealReasonTitle, TextView tvTitle19,
      TextView tvRow2Title, TextView tvLateFeeAppealTitle, TextView tvTitle21, TextView tvTitle22,
      TextView tvTitle23, TextView tvTitle24, TextView tvTitle25, TextView tvTitle26,
      TextView tvRefuseReasonTitle, TextView tvLateFeeReasonTitle, TextView tvRow3Title, TextView tvTitle30,
      TextView tvRow4Title, TextView tvRow5Title, TextView tvRow6Title, TextView tvRow7Title,
      TextView tvLateFeeTitle1, TextView tvLateFeeTitle2) {
        // Java requires the super call to be the first statement. It hands _bindingComponent,
        // _root and _localFieldCount to ViewDataBinding unchanged; this class keeps none of the
        // three in its own fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once before the constructor returns. Leaving
        // out any of these assignments is a compile error, not a field left at null.
        this.actionLayout = actionLayout;
        // etReason is the only EditText among these fields, so it is the only field here whose
        // text the user can type into.
        this.etReason = etReason;
        this.ivCheck = ivCheck;
        this.ivTips = ivTips;
        this.contentLayout = contentLayout;
        this.infoLayout = infoLayout;
        this.lateFeeLayout = lateFeeLayout;
        this.damageLayout = damageLayout;
        this.appealLayout = appealLayout;
        this.reviewLayout = reviewLayout;
        this.codeTipsLayout = codeTipsLayout;
        this.lineType10 = lineType10;
        this.lineType11 = lineType11;
        this.lineType12 = lineType12;
        this.lineType13 = lineType13;
        this.lineType15 = lineType15;
        this.lineType16 = lineType16;
        this.lineType17 = lineType17;
        this.lineType18 = lineType18;
        this.lineType19 = lineType19;
        this.lineType2 = lineType2;
        this.lateFeeAppealExtraLayout = lateFeeAppealExtraLayout;
        this.lineType21 = lineType21;
        this.otherInfoLayout = otherInfoLayout;
        this.lineType27 = lineType27;
        this.lateFeeHintLayout = lateFeeHintLayout;
        this.lineType3 = lineType3;
        this.additionalReasonRow = additionalReasonRow;
        this.lineType4 = lineType4;
        this.lineType5 = lineType5;
        this.lineType6 = lineType6;
        this.lineType7 = lineType7;
        this.lineType9 = lineType9;
        this.reasonInputLayout = reasonInputLayout;
        this.llDamageParts = llDamageParts;
        this.codeLayout = codeLayout;
        this.countdownLayout = countdownLayout;
        this.damageEditLayout = damageEditLayout;
        this.llSelect = llSelect;
        this.llType1 = llType1;
        this.llType10 = llType10;
        this.lateFeeDaysLayout = lateFeeDaysLayout;
        this.llType12 = llType12;
        this.lateFeeRealLayout = lateFeeRealLayout;
        this.damageInfoLayout = damageInfoLayout;
        this.damageRealLayout = damageRealLayout;
        this.damageAppealTimeLayout = damageAppealTimeLayout;
        this.damageAppealReasonLayout = damageAppealReasonLayout;
        this.damageHintLayout = damageHintLayout;
        this.row2Layout = row2Layout;
        this.lateFeeAppealLayout = lateFeeAppealLayout;
        this.appealTimeLayout = appealTimeLayout;
        this.feeExtraLayout = feeExtraLayout;
        this.approveExtraLayout = approveExtraLayout;
        this.auditExtraLayout = auditExtraLayout;
        this.extraInfoLayout = extraInfoLayout;
        this.appealReasonLayout = appealReasonLayout;
        this.refuseReasonLayout = refuseReasonLayout;
        this.lateFeeReasonLayout = lateFeeReasonLayout;
        this.row3Layout = row3Layout;
        this.additionalReasonLayout = additionalReasonLayout;
        this.row4Layout = row4Layout;
        this.row5Layout = row5Layout;
        this.row6Layout = row6Layout;
        this.row7Layout = row7Layout;
        this.llType8 = llType8;
        this.llType9 = llType9;
        // refreshLayout is stored here like every other view, with no setup or listener attached
        // in this constructor.
        this.refreshLayout = refreshLayout;
        this.tvClose = tvClose;
        this.extraActionView = extraActionView;
        this.tvRow1Content = tvRow1Content;
        this.tvLateFeeEndTime = tvLateFeeEndTime;
        this.tvLateFeeDays = tvLateFeeDays;
        this.tvLateFeeAmount = tvLateFeeAmount;
        this.tvLateFeeRealContent = tvLateFeeRealContent;
        this.tvDamageFee = tvDamageFee;
        this.tvDamageFeeReal = tvDamageFeeReal;
        this.tvDamageAppealTime = tvDamageAppealTime;
        this.tvDamageAppealReason = tvDamageAppealReason;
        this.tvContent19 = tvContent19;
        this.tvRow2Content = tvRow2Content;
        this.tvLateFeeAppealContent = tvLateFeeAppealContent;
        this.tvAppealApproveTime = tvAppealApproveTime;
        this.tvContent22 = tvContent22;
        this.tvContent23 = tvContent23;
        this.tvContent24 = tvContent24;
        this.tvContent25 = tvContent25;
        this.tvAppealApproveReason = tvAppealApproveReason;
        this.tvRefuseReason = tvRefuseReason;
        this.tvLateFeeReasonContent = tvLateFeeReasonContent;
        this.tvRow3Content = tvRow3Content;
        this.tvAdditionalReason = tvAdditionalReason;
        this.tvRow4Content = tvRow4Content;
        this.tvRow5Content = tvRow5Content;
        this.tvRow6Content = tvRow6Content;
        this.tvRow7Content = tvRow7Content;
        this.tvLateFeeExpireTime = tvLateFeeExpireTime;
        this.tvLateFeeDeadline = tvLateFeeDeadline;
        this.tvCodeTitle = tvCodeTitle;
        this.tvCodeText = tvCodeText;
        this.tvCountdown = tvCountdown;
        this.tvLayoutTitle4 = tvLayoutTitle4;
        this.tvLayoutTitle5 = tvLayoutTitle5;
        this.tvCodeInfo = tvCodeInfo;
        this.tvRefresh = tvRefresh;
        this.tvRoundType = tvRoundType;
        this.tvStatus4 = tvStatus4;
        this.tvTitle = tvTitle;
        this.tvRow1Title = tvRow1Title;
        this.tvLateFeeTitle3 = tvLateFeeTitle3;
        this.tvLateFeeTitle4 = tvLateFeeTitle4;
        this.tvLateFeeTitle5 = tvLateFeeTitle5;
        this.tvLateFeeRealTitle = tvLateFeeRealTitle;
        this.tvDamageFeeTitle = tvDamageFeeTitle;
        this.tvDamageRealTitle = tvDamageRealTitle;
        this.tvDamageAppealTimeTitle = tvDamageAppealTimeTitle;
        this.tvDamageAppealReasonTitle = tvDamageAppealReasonTitle;
        this.tvTitle19 = tvTitle19;
        this.tvRow2Title = tvRow2Title;
        this.tvLateFeeAppealTitle = tvLateFeeAppealTitle;
        this.tvTitle21 = tvTitle21;
        this.tvTitle22 = tvTitle22;
        this.tvTitle23 = tvTitle23;
        this.tvTitle24 = tvTitle24;
        this.tvTitle25 = tvTitle25;
        this.tvTitle26 = tvTitle26;
        this.tvRefuseReasonTitle = tvRefuseReasonTitle;
        this.tvLateFeeReasonTitle = tvLateFeeReasonTitle;
        this.tvRow3Title = tvRow3Title;
        this.tvTitle30 = tvTitle30;
        this.tvRow4Title = tvRow4Title;
        this.tvRow5Title = tvRow5Title;
        this.tvRow6Title = tvRow6Title;
        this.tvRow7Title = tvRow7Title;
        // tvLateFeeTitle1 and tvLateFeeTitle2 are assigned last, matching their place at the end
        // of both the field list and the parameter list.
        this.tvLateFeeTitle1 = tvLateFeeTitle1;
        this.tvLateFeeTitle2 = tvLateFeeTitle2;
    }

    /**
     * Inflates the layout with no parent. The call chain is inflateView(inflater), then
     * inflateView(inflater, defaultComponent), then inflateInternal(inflater, layout, null, false,
     * component). The root view comes back detached, and the caller adds getRoot() to a hierarchy
     * or passes it to setContentView.
     */
    @NonNull
    public static ActivityDeviceDetailsLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        // Fills in the default binding component so the caller does not need to supply one.
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When root is given, LayoutInflater resolves the layout_ attributes of the layout's root view
     * against that parent. With attachToRoot true, it also adds the inflated view to root. If root
     * is null, attachToRoot has no effect and the result matches the single-argument overload.
     */
    @NonNull
    public static ActivityDeviceDetailsLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and adds the default component before reaching
        // the four-argument form.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated. The non-deprecated overloads above pass
     * DataBindingUtil.getDefaultComponent() instead of taking a component from the caller.
     */
    @Deprecated
    @NonNull
    public static ActivityDeviceDetailsLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument on inflateInternal fixes the return type to this binding
        // class, so no cast is needed here, unlike in bindView.
        return ViewDataBinding.<ActivityDeviceDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_device_details_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityDeviceDetailsLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Passes null as the parent and false for attachToRoot. LayoutInflater therefore has no
        // parent to resolve the root's layout_ attributes against, and the returned view is not
        // attached anywhere.
        return ViewDataBinding.<ActivityDeviceDetailsLayoutBinding>inflateInternal(inflater, R.layout.activity_device_details_layout, null, false, component);
    }

    public static ActivityDeviceDetailsLayoutBinding bindView(@NonNull View view) {
        // Supplies the default component, as the single-argument inflateView overload does.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceDetailsLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
        // ViewDataBinding.bind returns the general ViewDataBinding type, so the result is cast to
        // this class. The layout id passed alongside the view tells bind which layout the view is
        // expected to come from.
        return (ActivityDeviceDetailsLayoutBinding)bind(component, view, R.layout.activity_device_details_layout);
    }
}

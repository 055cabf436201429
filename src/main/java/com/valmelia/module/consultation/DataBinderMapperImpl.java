/*
 * Maps this module's ten data-binding layouts to their generated binding classes. getDataBinder
 * first turns an R.layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks
 * that the root view's tag names that layout before constructing the binding. getLayoutId goes the
 * other way, from tag to resource id, through InnerLayoutIdLookup. collectDependencies lists the
 * mappers of the other modules. Any layout not registered here yields null or 0.
 */
package com.valmelia.module.consultation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.consultation.databinding.ActivityAppointmentDetailsLayoutBindingImpl;
import com.valmelia.module.consultation.databinding.ActivityChoiceUserLayoutBindingImpl;
import com.valmelia.module.consultation.databinding.ActivityConsultationLayoutBindingImpl;
import com.valmelia.module.consultation.databinding.ActivityCouponLayoutBindingImpl;
import com.valmelia.module.consultation.databinding.ActivityGraphicLayoutBindingImpl;
import com.valmelia.module.consultation.databinding.FragmentCouponLayoutBindingImpl;
import com.valmelia.module.consultation.databinding.ItemChoiceUserLayoutBindingImpl;
import com.valmelia.module.consultation.databinding.ItemConsultationRecordLayoutBindingImpl;
import com.valmelia.module.consultation.databinding.ItemCouponLayoutBindingImpl;
import com.valmelia.module.consultation.databinding.ItemSchedulesLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  public static final int LAYOUT_ACTIVITYAPPOINTMENTDETAILSLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYCHOICEUSERLAYOUT = 2;

  public static final int LAYOUT_ACTIVITYCONSULTATIONLAYOUT = 3;

  public static final int LAYOUT_ACTIVITYCOUPONLAYOUT = 4;

  public static final int LAYOUT_ACTIVITYGRAPHICLAYOUT = 5;

  public static final int LAYOUT_FRAGMENTCOUPONLAYOUT = 6;

  public static final int LAYOUT_ITEMCHOICEUSERLAYOUT = 7;

  public static final int LAYOUT_ITEMCONSULTATIONRECORDLAYOUT = 8;

  public static final int LAYOUT_ITEMCOUPONLAYOUT = 9;

  public static final int LAYOUT_ITEMSCHEDULESLAYOUT = 10;

  /**
   * Sized for the ten entries registered in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_details_layout, LAYOUT_ACTIVITYAPPOINTMENTDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_user_layout, LAYOUT_ACTIVITYCHOICEUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_layout, LAYOUT_ACTIVITYCONSULTATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_layout, LAYOUT_ACTIVITYCOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_graphic_layout, LAYOUT_ACTIVITYGRAPHICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_layout, LAYOUT_FRAGMENTCOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choice_user_layout, LAYOUT_ITEMCHOICEUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_consultation_record_layout, LAYOUT_ITEMCONSULTATIONRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_layout, LAYOUT_ITEMCOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedules_layout, LAYOUT_ITEMSCHEDULESLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_coupon_layout maps to 9; a foreign layout id maps to 0 and falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose root has no tag throws, rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPOINTMENTDETAILSLAYOUT: {
          // The expected tag is "layout/" plus the layout name plus "_0". Any other value throws
          // IllegalArgumentException, and the message quotes the received tag.
          if ("layout/activity_appointment_details_layout_0".equals(tag)) {
            return new ActivityAppointmentDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICEUSERLAYOUT: {
          if ("layout/activity_choice_user_layout_0".equals(tag)) {
            return new ActivityChoiceUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTATIONLAYOUT: {
          if ("layout/activity_consultation_layout_0".equals(tag)) {
            return new ActivityConsultationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consultation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONLAYOUT: {
          if ("layout/activity_coupon_layout_0".equals(tag)) {
            return new ActivityCouponLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGRAPHICLAYOUT: {
          if ("layout/activity_graphic_layout_0".equals(tag)) {
            return new ActivityGraphicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_graphic_layout is invalid. Received: " + tag);
        }
        // The one fragment layout follows the same tag rule as the activity layouts.
        case  LAYOUT_FRAGMENTCOUPONLAYOUT: {
          if ("layout/fragment_coupon_layout_0".equals(tag)) {
            return new FragmentCouponLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOICEUSERLAYOUT: {
          if ("layout/item_choice_user_layout_0".equals(tag)) {
            return new ItemChoiceUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choice_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONSULTATIONRECORDLAYOUT: {
          if ("layout/item_consultation_record_layout_0".equals(tag)) {
            return new ItemConsultationRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_consultation_record_layout is invalid. Received: " + tag);
        }
        // Item layouts are checked the same way, each against its own tag string.
        case  LAYOUT_ITEMCOUPONLAYOUT: {
          if ("layout/item_coupon_layout_0".equals(tag)) {
            return new ItemCouponLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULESLAYOUT: {
          if ("layout/item_schedules_layout_0".equals(tag)) {
            return new ItemSchedulesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedules_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not handle the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and a missing tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every id ends at the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_coupon_layout_0" gives R.layout.item_coupon_layout; an unregistered
    // tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Each added mapper covers layouts and binding ids that belong to its own module or library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.im.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.media.DataBinderMapperImpl());
    result.add(new com.valmelia.module.pay.DataBinderMapperImpl());
    result.add(new com.valmelia.module.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names; this module registers only id 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all".
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Tag-to-resource table; its keys are the same tag strings that getDataBinder checks, so
     * getLayoutId inverts that check.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_appointment_details_layout_0", R.layout.activity_appointment_details_layout);
      sKeys.put("layout/activity_choice_user_layout_0", R.layout.activity_choice_user_layout);
      sKeys.put("layout/activity_consultation_layout_0", R.layout.activity_consultation_layout);
      sKeys.put("layout/activity_coupon_layout_0", R.layout.activity_coupon_layout);
      sKeys.put("layout/activity_graphic_layout_0", R.layout.activity_graphic_layout);
      sKeys.put("layout/fragment_coupon_layout_0", R.layout.fragment_coupon_layout);
      sKeys.put("layout/item_choice_user_layout_0", R.layout.item_choice_user_layout);
      sKeys.put("layout/item_consultation_record_layout_0", R.layout.item_consultation_record_layout);
      sKeys.put("layout/item_coupon_layout_0", R.layout.item_coupon_layout);
      sKeys.put("layout/item_schedules_layout_0", R.layout.item_schedules_layout);
    }
  }
}

/*
 * Resolves this module's data binding layouts to their generated binding classes and back again.
 * getDataBinder turns an R.layout id into a local id through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * root view's tag against that layout's expected tag string, and constructs the matching
 * BindingImpl. It returns null for layouts it does not list. getLayoutId maps a tag string back to
 * its R.layout id through InnerLayoutIdLookup, and convertBrIdToString names binding ids through
 * InnerBrLookup. Every table is static and is filled once when the class loads.
 */
package com.valmelia.module.thermometer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.thermometer.databinding.ActivityAddBabyLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ActivityAddCareRecordLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ActivityChoiceBabyLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ActivityEmptyBabyLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ActivityThermometerDetailsLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ActivityThermometerHorizontalLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ActivityThermometerLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ActivityThermometerMonitorLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ActivityThermometerPairLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ActivityThermometerRecordLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ActivityThermometerSearchDeviceLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ActivityThermometerSettingLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ActivityThermometerShareLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.DialogActiveRemindLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.DialogThermometerRecordShareLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.FragmentThermometerRecordAllLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.FragmentThermometerRecordLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.FragmentThermometerRecordListLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.IncludeThermometerViewBindingImpl;
import com.valmelia.module.thermometer.databinding.ItemCareRecordsLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ItemChoiceBabyLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ItemDetailsCareRecordsLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ItemThermometerRecordLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ItemThermometerShareRecordLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ViewThermometerLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.FragmentThermometerSearchDeviceLayoutBindingImpl;
import com.valmelia.module.thermometer.databinding.ItemThermometerItemBabyLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 26 and 0 is never used. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder relies on that to tell a foreign layout from one of its own.
   */
  public static final int LAYOUT_ACTIVITYADDBABYLAYOUT = 1;

  /**
   * Every local id is a case label in getDataBinder, so the values must stay distinct compile-time
   * constants; a duplicate would not compile.
   */
  public static final int LAYOUT_ACTIVITYADDCARERECORDLAYOUT = 2;

  /**
   * Constant names are the layout file names uppercased with underscores removed, for example
   * activity_choice_baby_layout becomes LAYOUT_ACTIVITYCHOICEBABYLAYOUT.
   */
  public static final int LAYOUT_ACTIVITYCHOICEBABYLAYOUT = 3;

  public static final int LAYOUT_ACTIVITYEMPTYBABYLAYOUT = 4;

  public static final int LAYOUT_ACTIVITYTHERMOMETERDETAILSLAYOUT = 5;

  public static final int LAYOUT_ACTIVITYTHERMOMETERHORIZONTALLAYOUT = 6;

  public static final int LAYOUT_ACTIVITYTHERMOMETERLAYOUT = 7;

  public static final int LAYOUT_ACTIVITYTHERMOMETERMONITORLAYOUT = 8;

  public static final int LAYOUT_ACTIVITYTHERMOMETERPAIRLAYOUT = 9;

  public static final int LAYOUT_ACTIVITYTHERMOMETERRECORDLAYOUT = 10;

  public static final int LAYOUT_ACTIVITYTHERMOMETERSETTINGLAYOUT = 11;

  public static final int LAYOUT_ACTIVITYTHERMOMETERSHARELAYOUT = 12;

  public static final int LAYOUT_DIALOGACTIVEREMINDLAYOUT = 13;

  public static final int LAYOUT_DIALOGTHERMOMETERRECORDSHARELAYOUT = 14;

  public static final int LAYOUT_FRAGMENTTHERMOMETERRECORDALLLAYOUT = 15;

  public static final int LAYOUT_FRAGMENTTHERMOMETERRECORDLAYOUT = 16;

  public static final int LAYOUT_FRAGMENTTHERMOMETERRECORDLISTLAYOUT = 17;

  /**
   * The layout behind this id is named include_thermometer_view, with no _layout suffix, and its
   * tag and key strings follow that exact name.
   */
  public static final int LAYOUT_INCLUDETHERMOMETERVIEW = 18;

  public static final int LAYOUT_ITEMCARERECORDSLAYOUT = 19;

  public static final int LAYOUT_ITEMCHOICEBABYLAYOUT = 20;

  public static final int LAYOUT_ITEMDETAILSCARERECORDSLAYOUT = 21;

  public static final int LAYOUT_ITEMTHERMOMETERRECORDLAYOUT = 22;

  public static final int LAYOUT_ITEMTHERMOMETERSHARERECORDLAYOUT = 23;

  public static final int LAYOUT_VIEWTHERMOMETERLAYOUT = 24;

  /**
   * Ids 25 to 27 come after the alphabetical run of 1 to 24. Only uniqueness and a value above 0
   * matter, not order.
   */
  public static final int LAYOUT_FRAGMENTTHERMOMETERSEARCHDEVICELAYOUT = 25;

  public static final int LAYOUT_ITEMTHERMOMETERITEMBABYLAYOUT = 26;

  public static final int LAYOUT_ACTIVITYTHERMOMETERSEARCHDEVICELAYOUT = 27;

  /**
   * The capacity of 27 equals the number of layouts. Adding a layout needs a new constant, a put
   * here, a case in getDataBinder and a key in InnerLayoutIdLookup. Missing any one of these
   * leaves the layout unresolved or rejected.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Keys are R.layout resource ids and values are the local ids above. Putting the same resource
    // id twice would keep only the later value, so each layout appears once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_baby_layout, LAYOUT_ACTIVITYADDBABYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_care_record_layout, LAYOUT_ACTIVITYADDCARERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_baby_layout, LAYOUT_ACTIVITYCHOICEBABYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty_baby_layout, LAYOUT_ACTIVITYEMPTYBABYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thermometer_details_layout, LAYOUT_ACTIVITYTHERMOMETERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thermometer_horizontal_layout, LAYOUT_ACTIVITYTHERMOMETERHORIZONTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thermometer_layout, LAYOUT_ACTIVITYTHERMOMETERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thermometer_monitor_layout, LAYOUT_ACTIVITYTHERMOMETERMONITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thermometer_pair_layout, LAYOUT_ACTIVITYTHERMOMETERPAIRLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thermometer_record_layout, LAYOUT_ACTIVITYTHERMOMETERRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thermometer_setting_layout, LAYOUT_ACTIVITYTHERMOMETERSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thermometer_share_layout, LAYOUT_ACTIVITYTHERMOMETERSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_active_remind_layout, LAYOUT_DIALOGACTIVEREMINDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_thermometer_record_share_layout, LAYOUT_DIALOGTHERMOMETERRECORDSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermometer_record_all_layout, LAYOUT_FRAGMENTTHERMOMETERRECORDALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermometer_record_layout, LAYOUT_FRAGMENTTHERMOMETERRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermometer_record_list_layout, LAYOUT_FRAGMENTTHERMOMETERRECORDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_thermometer_view, LAYOUT_INCLUDETHERMOMETERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_care_records_layout, LAYOUT_ITEMCARERECORDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choice_baby_layout, LAYOUT_ITEMCHOICEBABYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_care_records_layout, LAYOUT_ITEMDETAILSCARERECORDSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thermometer_record_layout, LAYOUT_ITEMTHERMOMETERRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thermometer_share_record_layout, LAYOUT_ITEMTHERMOMETERSHARERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_thermometer_layout, LAYOUT_VIEWTHERMOMETERLAYOUT);
    // The last three puts mirror ids 25 to 27. SparseIntArray keeps its keys sorted itself, so the
    // order of puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_thermometer_search_device_layout, LAYOUT_FRAGMENTTHERMOMETERSEARCHDEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thermometer_item_baby_layout, LAYOUT_ITEMTHERMOMETERITEMBABYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thermometer_search_device_layout, LAYOUT_ACTIVITYTHERMOMETERSEARCHDEVICELAYOUT);
  }

  /**
   * Builds a new binding object on each successful call; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.view_thermometer_layout yields 24 and selects the view_thermometer_layout
    // case, while a layout id owned by a dependency module yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and checked for null before the switch, so any listed layout whose
      // root lacks a tag fails with RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDBABYLAYOUT: {
          // equals is called on the string literal, so a tag that is not a String fails the match
          // without a ClassCastException and reaches the throw below, whose message embeds the
          // tag's toString.
          if ("layout/activity_add_baby_layout_0".equals(tag)) {
            return new ActivityAddBabyLayoutBindingImpl(component, view);
          }
          // A tagged view whose tag names a different layout lands here, so a binding is never
          // built from a mismatched view.
          throw new IllegalArgumentException("The tag for activity_add_baby_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCARERECORDLAYOUT: {
          if ("layout/activity_add_care_record_layout_0".equals(tag)) {
            return new ActivityAddCareRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_care_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICEBABYLAYOUT: {
          if ("layout/activity_choice_baby_layout_0".equals(tag)) {
            return new ActivityChoiceBabyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_baby_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPTYBABYLAYOUT: {
          if ("layout/activity_empty_baby_layout_0".equals(tag)) {
            return new ActivityEmptyBabyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_empty_baby_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHERMOMETERDETAILSLAYOUT: {
          if ("layout/activity_thermometer_details_layout_0".equals(tag)) {
            return new ActivityThermometerDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thermometer_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHERMOMETERHORIZONTALLAYOUT: {
          if ("layout/activity_thermometer_horizontal_layout_0".equals(tag)) {
            return new ActivityThermometerHorizontalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thermometer_horizontal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHERMOMETERLAYOUT: {
          if ("layout/activity_thermometer_layout_0".equals(tag)) {
            // The whole string must match. A tag for another thermometer screen, such as
            // layout/activity_thermometer_monitor_layout_0, fails equals and throws.
            return new ActivityThermometerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thermometer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHERMOMETERMONITORLAYOUT: {
          if ("layout/activity_thermometer_monitor_layout_0".equals(tag)) {
            return new ActivityThermometerMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thermometer_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHERMOMETERPAIRLAYOUT: {
          if ("layout/activity_thermometer_pair_layout_0".equals(tag)) {
            return new ActivityThermometerPairLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thermometer_pair_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHERMOMETERRECORDLAYOUT: {
          if ("layout/activity_thermometer_record_layout_0".equals(tag)) {
            return new ActivityThermometerRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thermometer_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHERMOMETERSETTINGLAYOUT: {
          if ("layout/activity_thermometer_setting_layout_0".equals(tag)) {
            return new ActivityThermometerSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thermometer_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHERMOMETERSHARELAYOUT: {
          if ("layout/activity_thermometer_share_layout_0".equals(tag)) {
            return new ActivityThermometerShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thermometer_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVEREMINDLAYOUT: {
          if ("layout/dialog_active_remind_layout_0".equals(tag)) {
            return new DialogActiveRemindLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_active_remind_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHERMOMETERRECORDSHARELAYOUT: {
          if ("layout/dialog_thermometer_record_share_layout_0".equals(tag)) {
            return new DialogThermometerRecordShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_thermometer_record_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHERMOMETERRECORDALLLAYOUT: {
          if ("layout/fragment_thermometer_record_all_layout_0".equals(tag)) {
            return new FragmentThermometerRecordAllLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermometer_record_all_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHERMOMETERRECORDLAYOUT: {
          // fragment_thermometer_record_layout and fragment_thermometer_record_list_layout differ
          // only in one word, and each case accepts only its own exact tag.
          if ("layout/fragment_thermometer_record_layout_0".equals(tag)) {
            return new FragmentThermometerRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermometer_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHERMOMETERRECORDLISTLAYOUT: {
          if ("layout/fragment_thermometer_record_list_layout_0".equals(tag)) {
            return new FragmentThermometerRecordListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermometer_record_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETHERMOMETERVIEW: {
          // Only the _0 form of the tag is accepted here, as in every other case; a tag ending in
          // another number throws.
          if ("layout/include_thermometer_view_0".equals(tag)) {
            return new IncludeThermometerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_thermometer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCARERECORDSLAYOUT: {
          if ("layout/item_care_records_layout_0".equals(tag)) {
            return new ItemCareRecordsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_care_records_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOICEBABYLAYOUT: {
          if ("layout/item_choice_baby_layout_0".equals(tag)) {
            return new ItemChoiceBabyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choice_baby_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSCARERECORDSLAYOUT: {
          if ("layout/item_details_care_records_layout_0".equals(tag)) {
            return new ItemDetailsCareRecordsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details_care_records_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHERMOMETERRECORDLAYOUT: {
          if ("layout/item_thermometer_record_layout_0".equals(tag)) {
            return new ItemThermometerRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thermometer_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHERMOMETERSHARERECORDLAYOUT: {
          if ("layout/item_thermometer_share_record_layout_0".equals(tag)) {
            return new ItemThermometerShareRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thermometer_share_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTHERMOMETERLAYOUT: {
          if ("layout/view_thermometer_layout_0".equals(tag)) {
            return new ViewThermometerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_thermometer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHERMOMETERSEARCHDEVICELAYOUT: {
          if ("layout/fragment_thermometer_search_device_layout_0".equals(tag)) {
            return new FragmentThermometerSearchDeviceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thermometer_search_device_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHERMOMETERITEMBABYLAYOUT: {
          if ("layout/item_thermometer_item_baby_layout_0".equals(tag)) {
            // The case order follows the constant values, but a switch dispatches by value, so
            // reordering cases has no effect.
            return new ItemThermometerItemBabyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thermometer_item_baby_layout is invalid. Received: " + tag);
        }
        // Each case either returns or throws, so no case falls through into the next despite the
        // missing break statements.
        case  LAYOUT_ACTIVITYTHERMOMETERSEARCHDEVICELAYOUT: {
          if ("layout/activity_thermometer_search_device_layout_0".equals(tag)) {
            return new ActivityThermometerSearchDeviceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thermometer_search_device_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every listed id
    // hits a case that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below cannot go out of bounds; null or empty input
    // gives the same null as an unlisted layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unlisted layout id skips the tag check here too and returns null.
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a listed layout whose first view has a tag still falls through to
      // null, and only a null tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup; 0 is also the result for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: layout/view_thermometer_layout_0 returns R.layout.view_thermometer_layout, while
    // layout/view_thermometer_layout_1 finds no key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test keeps unboxing from throwing NullPointerException on a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to _all; any other id yields null from SparseArray.get, not
    // an empty string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below, with the androidx base adapters mapper
    // first. A new list of new instances is built on every call, so a caller's changes never reach
    // later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.multi.DataBinderMapperImpl());
    result.add(new com.valmelia.module.picture.DataBinderMapperImpl());
    result.add(new com.valmelia.module.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding ids to property names; it holds a single entry.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from tag strings to R.layout ids, read by getLayoutId. Its keys must match the
   * tag literals in getDataBinder character for character, or a layout resolves by one path and
   * not the other.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // HashMap order does not matter, but a repeated key would replace the earlier id, so each
      // tag string is listed once.
      sKeys.put("layout/activity_add_baby_layout_0", R.layout.activity_add_baby_layout);
      sKeys.put("layout/activity_add_care_record_layout_0", R.layout.activity_add_care_record_layout);
      sKeys.put("layout/activity_choice_baby_layout_0", R.layout.activity_choice_baby_layout);
      sKeys.put("layout/activity_empty_baby_layout_0", R.layout.activity_empty_baby_layout);
      sKeys.put("layout/activity_thermometer_details_layout_0", R.layout.activity_thermometer_details_layout);
      sKeys.put("layout/activity_thermometer_horizontal_layout_0", R.layout.activity_thermometer_horizontal_layout);
      sKeys.put("layout/activity_thermometer_layout_0", R.layout.activity_thermometer_layout);
      sKeys.put("layout/activity_thermometer_monitor_layout_0", R.layout.activity_thermometer_monitor_layout);
      sKeys.put("layout/activity_thermometer_pair_layout_0", R.layout.activity_thermometer_pair_layout);
      sKeys.put("layout/activity_thermometer_record_layout_0", R.layout.activity_thermometer_record_layout);
      sKeys.put("layout/activity_thermometer_setting_layout_0", R.layout.activity_thermometer_setting_layout);
      sKeys.put("layout/activity_thermometer_share_layout_0", R.layout.activity_thermometer_share_layout);
      sKeys.put("layout/dialog_active_remind_layout_0", R.layout.dialog_active_remind_layout);
      sKeys.put("layout/dialog_thermometer_record_share_layout_0", R.layout.dialog_thermometer_record_share_layout);
      sKeys.put("layout/fragment_thermometer_record_all_layout_0", R.layout.fragment_thermometer_record_all_layout);
      sKeys.put("layout/fragment_thermometer_record_layout_0", R.layout.fragment_thermometer_record_layout);
      sKeys.put("layout/fragment_thermometer_record_list_layout_0", R.layout.fragment_thermometer_record_list_layout);
      // The key follows the layout name exactly, with no _layout before the _0 suffix.
      sKeys.put("layout/include_thermometer_view_0", R.layout.include_thermometer_view);
      sKeys.put("layout/item_care_records_layout_0", R.layout.item_care_records_layout);
      sKeys.put("layout/item_choice_baby_layout_0", R.layout.item_choice_baby_layout);
      sKeys.put("layout/item_details_care_records_layout_0", R.layout.item_details_care_records_layout);
      sKeys.put("layout/item_thermometer_record_layout_0", R.layout.item_thermometer_record_layout);
      sKeys.put("layout/item_thermometer_share_record_layout_0", R.layout.item_thermometer_share_record_layout);
      sKeys.put("layout/view_thermometer_layout_0", R.layout.view_thermometer_layout);
      sKeys.put("layout/fragment_thermometer_search_device_layout_0", R.layout.fragment_thermometer_search_device_layout);
      sKeys.put("layout/item_thermometer_item_baby_layout_0", R.layout.item_thermometer_item_baby_layout);
      // This is the last of 27 keys, matching the 27 entries of INTERNAL_LAYOUT_ID_LOOKUP and the
      // 27 cases in getDataBinder.
      sKeys.put("layout/activity_thermometer_search_device_layout_0", R.layout.activity_thermometer_search_device_layout);
    }
  }
}

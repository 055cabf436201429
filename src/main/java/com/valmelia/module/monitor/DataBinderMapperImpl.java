/*
 * Maps this module's layout resource ids to the binding classes that wrap them, so a typed binding
 * can be built from an inflated root view. getDataBinder turns a layout id into a local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the tag string
 * expected for that layout, and only then constructs the matching BindingImpl. getLayoutId runs
 * the other way, from a tag string to a layout id, through InnerLayoutIdLookup, while
 * convertBrIdToString reads InnerBrLookup. collectDependencies hands back the mappers of the
 * packages this module builds on.
 */
package com.valmelia.module.monitor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.monitor.databinding.ActivityFetalHearFindLayoutBindingImpl;
import com.valmelia.module.monitor.databinding.ActivityFetalHearGuideLayoutBindingImpl;
import com.valmelia.module.monitor.databinding.ActivityFhrMonitorSettingLayoutBindingImpl;
import com.valmelia.module.monitor.databinding.ActivityHeartMonitorLayoutBindingImpl;
import com.valmelia.module.monitor.databinding.ActivityHelpLayoutBindingImpl;
import com.valmelia.module.monitor.databinding.ActivitySearchDeviceLayoutBindingImpl;
import com.valmelia.module.monitor.databinding.FragmentHeartMonitorLayoutBindingImpl;
import com.valmelia.module.monitor.databinding.ItemHeartBluetoothSearchLayoutBindingImpl;
import com.valmelia.module.monitor.databinding.ActivityManualChoiceMonitorLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 9 and serve only as switch keys. 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
   * mapper does not handle.
   */
  public static final int LAYOUT_ACTIVITYFETALHEARFINDLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYFETALHEARGUIDELAYOUT = 2;

  public static final int LAYOUT_ACTIVITYFHRMONITORSETTINGLAYOUT = 3;

  public static final int LAYOUT_ACTIVITYHEARTMONITORLAYOUT = 4;

  public static final int LAYOUT_ACTIVITYHELPLAYOUT = 5;

  public static final int LAYOUT_ACTIVITYSEARCHDEVICELAYOUT = 6;

  public static final int LAYOUT_FRAGMENTHEARTMONITORLAYOUT = 7;

  public static final int LAYOUT_ITEMHEARTBLUETOOTHSEARCHLAYOUT = 8;

  public static final int LAYOUT_ACTIVITYMANUALCHOICEMONITORLAYOUT = 9;

  /**
   * Keys are R.layout ids and values are the local constants above; the capacity of 9 matches the
   * nine puts below. A new layout needs a constant, an entry here, a case in the switch of
   * getDataBinder and a tag entry in InnerLayoutIdLookup. Without the case, that layout falls
   * through the switch and gets null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.monitor.R.layout.activity_fetal_hear_find_layout, LAYOUT_ACTIVITYFETALHEARFINDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.monitor.R.layout.activity_fetal_hear_guide_layout, LAYOUT_ACTIVITYFETALHEARGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.monitor.R.layout.activity_fhr_monitor_setting_layout, LAYOUT_ACTIVITYFHRMONITORSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.monitor.R.layout.activity_heart_monitor_layout, LAYOUT_ACTIVITYHEARTMONITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.monitor.R.layout.activity_help_layout, LAYOUT_ACTIVITYHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.monitor.R.layout.activity_search_device_layout, LAYOUT_ACTIVITYSEARCHDEVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.monitor.R.layout.fragment_heart_monitor_layout, LAYOUT_FRAGMENTHEARTMONITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.monitor.R.layout.item_heart_bluetooth_search_layout, LAYOUT_ITEMHEARTBLUETOOTHSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.monitor.R.layout.activity_manual_choice_monitor_layout, LAYOUT_ACTIVITYMANUALCHOICEMONITORLAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view. For example, the id
   * R.layout.activity_help_layout maps to 5, the root's tag must equal
   * "layout/activity_help_layout_0", and an ActivityHelpLayoutBindingImpl is returned. An unknown
   * layout id returns null. A known id whose root has no tag throws RuntimeException, and any
   * other tag throws IllegalArgumentException naming the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is compared by calling equals on the string literal, so a tag that is not a String
      // fails the check and reaches the IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFETALHEARFINDLAYOUT: {
          if("layout/activity_fetal_hear_find_layout_0".equals(tag)) {
            return new ActivityFetalHearFindLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fetal_hear_find_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFETALHEARGUIDELAYOUT: {
          if("layout/activity_fetal_hear_guide_layout_0".equals(tag)) {
            return new ActivityFetalHearGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fetal_hear_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFHRMONITORSETTINGLAYOUT: {
          if("layout/activity_fhr_monitor_setting_layout_0".equals(tag)) {
            return new ActivityFhrMonitorSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fhr_monitor_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEARTMONITORLAYOUT: {
          if("layout/activity_heart_monitor_layout_0".equals(tag)) {
            return new ActivityHeartMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_heart_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPLAYOUT: {
          if("layout/activity_help_layout_0".equals(tag)) {
            return new ActivityHelpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDEVICELAYOUT: {
          if("layout/activity_search_device_layout_0".equals(tag)) {
            return new ActivitySearchDeviceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_device_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEARTMONITORLAYOUT: {
          if("layout/fragment_heart_monitor_layout_0".equals(tag)) {
            return new FragmentHeartMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_heart_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEARTBLUETOOTHSEARCHLAYOUT: {
          if("layout/item_heart_bluetooth_search_layout_0".equals(tag)) {
            return new ItemHeartBluetoothSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_heart_bluetooth_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUALCHOICEMONITORLAYOUT: {
          if ("layout/activity_manual_choice_monitor_layout_0".equals(tag)) {
            return new ActivityManualChoiceMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual_choice_monitor_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP get here, since every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Returns the R.layout id for a root tag, or 0 when the tag is null or not one of this module's
   * nine layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag, so the ternary maps it to 0 instead of unboxing
    // null into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout whose root is several views. It returns null for a null or empty array
   * and for an unknown layout id. For a known id it checks only that views[0] carries a tag,
   * throwing RuntimeException if not, and then returns null as well, since no binding is
   * constructed from a view array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a BR id into its name through InnerBrLookup. Only id 0 is listed, so any other id gives
   * null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list of freshly constructed mappers: seven entries in a fixed order,
    // matching the initial capacity of 7.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.im.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.widget.DataBinderMapperImpl());
    result.add(new com.taltavel.luckbaby.DataBinderMapperImpl());
    return result;
  }

  /**
   * Backs convertBrIdToString with its single entry, sized 1 to match.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The inverse lookup, keyed by tag string. All three tables must list the same nine layouts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Each key is the tag string getDataBinder compares against, and each value is the layout id
     * INTERNAL_LAYOUT_ID_LOOKUP accepts. A tag present in only one table makes getLayoutId and
     * getDataBinder disagree about that layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_fetal_hear_find_layout_0", com.valmelia.module.monitor.R.layout.activity_fetal_hear_find_layout);
      sKeys.put("layout/activity_fetal_hear_guide_layout_0", com.valmelia.module.monitor.R.layout.activity_fetal_hear_guide_layout);
      sKeys.put("layout/activity_fhr_monitor_setting_layout_0", com.valmelia.module.monitor.R.layout.activity_fhr_monitor_setting_layout);
      sKeys.put("layout/activity_heart_monitor_layout_0", com.valmelia.module.monitor.R.layout.activity_heart_monitor_layout);
      sKeys.put("layout/activity_help_layout_0", com.valmelia.module.monitor.R.layout.activity_help_layout);
      sKeys.put("layout/activity_search_device_layout_0", com.valmelia.module.monitor.R.layout.activity_search_device_layout);
      sKeys.put("layout/fragment_heart_monitor_layout_0", com.valmelia.module.monitor.R.layout.fragment_heart_monitor_layout);
      sKeys.put("layout/item_heart_bluetooth_search_layout_0", com.valmelia.module.monitor.R.layout.item_heart_bluetooth_search_layout);
      sKeys.put("layout/activity_manual_choice_monitor_layout_0", com.valmelia.module.monitor.R.layout.activity_manual_choice_monitor_layout);
    }
  }
}

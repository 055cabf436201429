/*
 * Maps this module's Android layout resources to their data-binding classes, so the data binding
 * framework can build a binding for an inflated view. A static table turns each layout resource id
 * into a local number from 1 to 9. getDataBinder switches on that number, checks the root view's
 * tag string and constructs the matching binding. getLayoutId goes the other way, from a tag
 * string back to the resource id. collectDependencies returns the mappers of the other packages
 * this module depends on.
 */
package com.valmelia.module.spo2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.spo2.databinding.ActivityPrSpo2DetailLayoutBindingImpl;
import com.valmelia.module.spo2.databinding.ActivityPrSpo2MonitorLayoutBindingImpl;
import com.valmelia.module.spo2.databinding.ActivityPrTelviVex2LayoutBindingImpl;
import com.valmelia.module.spo2.databinding.ActivityPrSpo2SettingLayoutBindingImpl;
import com.valmelia.module.spo2.databinding.FragmentPrSpo2MonitorLayoutBindingImpl;
import com.valmelia.module.spo2.databinding.FragmentPrTelviVexAllLayoutBindingImpl;
import com.valmelia.module.spo2.databinding.FragmentPrTelviVexLayoutBindingImpl;
import com.valmelia.module.spo2.databinding.FragmentPrTelviVexListLayoutBindingImpl;
import com.valmelia.module.spo2.databinding.ItemPrTelviVexLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because a missing key in INTERNAL_LAYOUT_ID_LOOKUP reads as 0,
   * and getDataBinder treats 0 as a layout that does not belong to this module.
   */
  public static final int LAYOUT_ACTIVITYPRSPO2DETAILLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYPRSPO2MONITORLAYOUT = 2;

  public static final int LAYOUT_ACTIVITYPRSPO2RECORD2LAYOUT = 3;

  public static final int LAYOUT_ACTIVITYPRSPO2SETTINGLAYOUT = 4;

  public static final int LAYOUT_FRAGMENTPRSPO2MONITORLAYOUT = 5;

  public static final int LAYOUT_FRAGMENTPRSPO2RECORDALLLAYOUT = 6;

  public static final int LAYOUT_FRAGMENTPRSPO2RECORDLAYOUT = 7;

  public static final int LAYOUT_FRAGMENTPRSPO2RECORDLISTLAYOUT = 8;

  public static final int LAYOUT_ITEMPRSPO2RECORDLAYOUT = 9;

  /**
   * SparseIntArray.get returns 0 for an absent key, which is why no local number is 0. The
   * capacity of 9 matches the nine entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each resource id gets exactly one local number. Adding a layout needs four things to stay in
    // step: an entry here, a constant, a case in the switch, and a tag entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pr_spo2_detail_layout, LAYOUT_ACTIVITYPRSPO2DETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pr_spo2_monitor_layout, LAYOUT_ACTIVITYPRSPO2MONITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pr_spo2_record_2_layout, LAYOUT_ACTIVITYPRSPO2RECORD2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pr_spo2_setting_layout, LAYOUT_ACTIVITYPRSPO2SETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pr_spo2_monitor_layout, LAYOUT_FRAGMENTPRSPO2MONITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pr_spo2_record_all_layout, LAYOUT_FRAGMENTPRSPO2RECORDALLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pr_spo2_record_layout, LAYOUT_FRAGMENTPRSPO2RECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pr_spo2_record_list_layout, LAYOUT_FRAGMENTPRSPO2RECORDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pr_spo2_record_layout, LAYOUT_ITEMPRSPO2RECORDLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_pr_spo2_record_layout gives 7 and selects that case. An id
    // from another module gives 0, so the method skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the given view's own tag is read; children are not searched. A null tag throws
      // instead of returning null, so a view without a binding tag is reported rather than
      // silently ignored.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRSPO2DETAILLAYOUT: {
          // The tag must equal this exact string. Any other tag on a known layout throws
          // IllegalArgumentException instead of falling through to null.
          if ("layout/activity_pr_spo2_detail_layout_0".equals(tag)) {
            return new ActivityPrSpo2DetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pr_spo2_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRSPO2MONITORLAYOUT: {
          if ("layout/activity_pr_spo2_monitor_layout_0".equals(tag)) {
            return new ActivityPrSpo2MonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pr_spo2_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRSPO2RECORD2LAYOUT: {
          if ("layout/activity_pr_spo2_record_2_layout_0".equals(tag)) {
            return new ActivityPrTelviVex2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pr_spo2_record_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRSPO2SETTINGLAYOUT: {
          if ("layout/activity_pr_spo2_setting_layout_0".equals(tag)) {
            return new ActivityPrSpo2SettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pr_spo2_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRSPO2MONITORLAYOUT: {
          if ("layout/fragment_pr_spo2_monitor_layout_0".equals(tag)) {
            return new FragmentPrSpo2MonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pr_spo2_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRSPO2RECORDALLLAYOUT: {
          if ("layout/fragment_pr_spo2_record_all_layout_0".equals(tag)) {
            return new FragmentPrTelviVexAllLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pr_spo2_record_all_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRSPO2RECORDLAYOUT: {
          if ("layout/fragment_pr_spo2_record_layout_0".equals(tag)) {
            return new FragmentPrTelviVexLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pr_spo2_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRSPO2RECORDLISTLAYOUT: {
          if ("layout/fragment_pr_spo2_record_list_layout_0".equals(tag)) {
            return new FragmentPrTelviVexListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pr_spo2_record_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRSPO2RECORDLAYOUT: {
          if ("layout/item_pr_spo2_record_layout_0".equals(tag)) {
            return new ItemPrTelviVexLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pr_spo2_record_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because the switch has a case for every
    // local number from 1 to 9.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked, and a null tag throws. Otherwise
    // the method still returns null, because none of the layouts here is built from an array of
    // views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0. For example,
    // "layout/item_pr_spo2_record_layout_0" gives R.layout.item_pr_spo2_record_layout.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the value is unboxed only after the null
    // check to avoid a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, so any other id returns null, the default for SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of mappers added below. Each call builds new instances
    // rather than reusing any.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.multi.DataBinderMapperImpl());
    result.add(new com.valmelia.module.widget.DataBinderMapperImpl());
    result.add(new com.taltavel.luckbaby.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds a single entry, id 0 named "_all", which is the only binding variable id this mapper
     * can turn into a string.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are the
     * resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. If the two tables drift apart,
     * getLayoutId and getDataBinder disagree about the same tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_pr_spo2_detail_layout_0", R.layout.activity_pr_spo2_detail_layout);
      sKeys.put("layout/activity_pr_spo2_monitor_layout_0", R.layout.activity_pr_spo2_monitor_layout);
      sKeys.put("layout/activity_pr_spo2_record_2_layout_0", R.layout.activity_pr_spo2_record_2_layout);
      sKeys.put("layout/activity_pr_spo2_setting_layout_0", R.layout.activity_pr_spo2_setting_layout);
      sKeys.put("layout/fragment_pr_spo2_monitor_layout_0", R.layout.fragment_pr_spo2_monitor_layout);
      sKeys.put("layout/fragment_pr_spo2_record_all_layout_0", R.layout.fragment_pr_spo2_record_all_layout);
      sKeys.put("layout/fragment_pr_spo2_record_layout_0", R.layout.fragment_pr_spo2_record_layout);
      sKeys.put("layout/fragment_pr_spo2_record_list_layout_0", R.layout.fragment_pr_spo2_record_list_layout);
      sKeys.put("layout/item_pr_spo2_record_layout_0", R.layout.item_pr_spo2_record_layout);
    }
  }
}

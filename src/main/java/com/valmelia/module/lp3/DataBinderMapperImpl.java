/*
 * Maps this module's layout resource ids to their generated binding classes for the data binding
 * library. getDataBinder turns a layout id into a local code of 1 to 9 through LAYOUT_CODES,
 * checks that the root view's tag equals the expected "layout/<name>_0" string, and only then
 * builds the matching BindingImpl. getLayoutId does the reverse lookup from tag to layout id
 * through InnerLayoutIdLookup, and collectDependencies lists the mappers of other modules so their
 * layouts can be resolved too. LAYOUT_CODES, the switch and InnerLayoutIdLookup must list the same
 * layouts and tags: a layout missing from LAYOUT_CODES returns null, and a tag mismatch throws.
 */
package com.valmelia.module.lp3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.lp3.databinding.ActivityLp3DetailLayoutBindingImpl;
import com.valmelia.module.lp3.databinding.ActivityLp3MonitorLayoutBindingImpl;
import com.valmelia.module.lp3.databinding.ActivityLp3Record2LayoutBindingImpl;
import com.valmelia.module.lp3.databinding.ActivityLp3SettingLayoutBindingImpl;
import com.valmelia.module.lp3.databinding.FragmentLp3Record2LayoutBindingImpl;
import com.valmelia.module.lp3.databinding.FragmentLp3RecordAllLayoutBindingImpl;
import com.valmelia.module.lp3.databinding.FragmentLp3RecordLayoutBindingImpl;
import com.valmelia.module.lp3.databinding.FragmentLp3RecordListLayoutBindingImpl;
import com.valmelia.module.lp3.databinding.ItemLp3RecordLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this module".
   */
  public static final int LAYOUT_ACTIVITYLP3DETAILLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYLP3MONITORLAYOUT = 2;

  public static final int LAYOUT_ACTIVITYLP3RECORD2LAYOUT = 3;

  public static final int LAYOUT_ACTIVITYLP3SETTINGLAYOUT = 4;

  public static final int LAYOUT_FRAGMENTLP3RECORD2LAYOUT = 5;

  public static final int LAYOUT_FRAGMENTLP3RECORDALLLAYOUT = 6;

  public static final int LAYOUT_FRAGMENTLP3RECORDLAYOUT = 7;

  public static final int LAYOUT_FRAGMENTLP3RECORDLISTLAYOUT = 8;

  public static final int LAYOUT_ITEMLP3RECORDLAYOUT = 9;

  /**
   * The capacity of 9 matches the nine layouts registered below.
   */
  public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(9);

  static {
    LAYOUT_CODES.put(R.layout.activity_lp3_detail_layout, LAYOUT_ACTIVITYLP3DETAILLAYOUT);
    LAYOUT_CODES.put(R.layout.activity_lp3_monitor_layout, LAYOUT_ACTIVITYLP3MONITORLAYOUT);
    LAYOUT_CODES.put(R.layout.activity_lp3_record_2_layout, LAYOUT_ACTIVITYLP3RECORD2LAYOUT);
    LAYOUT_CODES.put(R.layout.activity_lp3_setting_layout, LAYOUT_ACTIVITYLP3SETTINGLAYOUT);
    LAYOUT_CODES.put(R.layout.fragment_lp3_record2_layout, LAYOUT_FRAGMENTLP3RECORD2LAYOUT);
    LAYOUT_CODES.put(R.layout.fragment_lp3_record_all_layout, LAYOUT_FRAGMENTLP3RECORDALLLAYOUT);
    LAYOUT_CODES.put(R.layout.fragment_lp3_record_layout, LAYOUT_FRAGMENTLP3RECORDLAYOUT);
    LAYOUT_CODES.put(R.layout.fragment_lp3_record_list_layout, LAYOUT_FRAGMENTLP3RECORDLISTLAYOUT);
    LAYOUT_CODES.put(R.layout.item_lp3_record_layout, LAYOUT_ITEMLP3RECORDLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module maps to 0, skips the block and ends in the null return,
    // which leaves the layout to other mappers.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with a RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLP3DETAILLAYOUT: {
          // Each case accepts only the one tag string for its layout. Any other tag throws an
          // IllegalArgumentException that names the layout and the tag it received.
          if ("layout/activity_lp3_detail_layout_0".equals(tag)) {
            return new ActivityLp3DetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lp3_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLP3MONITORLAYOUT: {
          if ("layout/activity_lp3_monitor_layout_0".equals(tag)) {
            return new ActivityLp3MonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lp3_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLP3RECORD2LAYOUT: {
          if ("layout/activity_lp3_record_2_layout_0".equals(tag)) {
            return new ActivityLp3Record2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lp3_record_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLP3SETTINGLAYOUT: {
          if ("layout/activity_lp3_setting_layout_0".equals(tag)) {
            return new ActivityLp3SettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lp3_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLP3RECORD2LAYOUT: {
          if ("layout/fragment_lp3_record2_layout_0".equals(tag)) {
            return new FragmentLp3Record2LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lp3_record2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLP3RECORDALLLAYOUT: {
          if ("layout/fragment_lp3_record_all_layout_0".equals(tag)) {
            return new FragmentLp3RecordAllLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lp3_record_all_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLP3RECORDLAYOUT: {
          if ("layout/fragment_lp3_record_layout_0".equals(tag)) {
            return new FragmentLp3RecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lp3_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLP3RECORDLISTLAYOUT: {
          if ("layout/fragment_lp3_record_list_layout_0".equals(tag)) {
            return new FragmentLp3RecordListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lp3_record_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLP3RECORDLAYOUT: {
          if ("layout/item_lp3_record_layout_0".equals(tag)) {
            return new ItemLp3RecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lp3_record_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. For a known layout a missing tag still throws, but a
    // tagged view also ends in null, since none of these layouts is built here.
    int localizedLayoutId = LAYOUT_CODES.get(layoutId);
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
    // A null tag yields 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_lp3_record_layout_0" gives R.layout.item_lp3_record_layout. A tag
    // not in the table gives null, which becomes 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known here and maps to "_all". Any other id returns null, since SparseArray.get
    // returns null for missing keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below. The list order is the order in
    // which dependencies are collected.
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

  /**
   * Binding-variable name table with a single entry, 0 for "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table from tag to layout id. Its keys must be the same strings getDataBinder compares
   * against, or getLayoutId and getDataBinder disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_lp3_detail_layout_0", R.layout.activity_lp3_detail_layout);
      sKeys.put("layout/activity_lp3_monitor_layout_0", R.layout.activity_lp3_monitor_layout);
      sKeys.put("layout/activity_lp3_record_2_layout_0", R.layout.activity_lp3_record_2_layout);
      sKeys.put("layout/activity_lp3_setting_layout_0", R.layout.activity_lp3_setting_layout);
      sKeys.put("layout/fragment_lp3_record2_layout_0", R.layout.fragment_lp3_record2_layout);
      sKeys.put("layout/fragment_lp3_record_all_layout_0", R.layout.fragment_lp3_record_all_layout);
      sKeys.put("layout/fragment_lp3_record_layout_0", R.layout.fragment_lp3_record_layout);
      sKeys.put("layout/fragment_lp3_record_list_layout_0", R.layout.fragment_lp3_record_list_layout);
      sKeys.put("layout/item_lp3_record_layout_0", R.layout.item_lp3_record_layout);
    }
  }
}

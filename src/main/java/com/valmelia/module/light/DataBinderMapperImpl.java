/*
 * Maps this module's layout resources to their binding classes for the data binding runtime.
 * getDataBinder turns a layout id into a local number from 1 to 8 through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the one tag expected for that
 * layout before building the binding. getLayoutId goes the other way, from tag to layout id,
 * through InnerLayoutIdLookup. collectDependencies lists the mappers of other libraries and
 * modules, and convertBrIdToString reads InnerBrLookup.
 */
package com.valmelia.module.light;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.light.databinding.ActivityBlueLightLayoutBindingImpl;
import com.valmelia.module.light.databinding.ActivityBlueLightRecordLayoutBindingImpl;
import com.valmelia.module.light.databinding.ActivityLightSettingLayoutBindingImpl;
import com.valmelia.module.light.databinding.ActivityPreheatLayoutBindingImpl;
import com.valmelia.module.light.databinding.FragmentBlueLightLayoutBindingImpl;
import com.valmelia.module.light.databinding.FragmentBlueLightRecordLayoutBindingImpl;
import com.valmelia.module.light.databinding.ItemBlueLightRecordLayoutBindingImpl;
import com.valmelia.module.light.databinding.ViewBlueLightLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so in both
   * getDataBinder methods 0 means the layout is not one of this module's.
   */
  public static final int LAYOUT_ACTIVITYBLUELIGHTLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYBLUELIGHTRECORDLAYOUT = 2;

  public static final int LAYOUT_ACTIVITYLIGHTSETTINGLAYOUT = 3;

  public static final int LAYOUT_ACTIVITYPREHEATLAYOUT = 4;

  public static final int LAYOUT_FRAGMENTBLUELIGHTLAYOUT = 5;

  public static final int LAYOUT_FRAGMENTBLUELIGHTRECORDLAYOUT = 6;

  public static final int LAYOUT_ITEMBLUELIGHTRECORDLAYOUT = 7;

  public static final int LAYOUT_VIEWBLUELIGHTLAYOUT = 8;

  /**
   * Keyed by R.layout id with the local numbers above as values; the static block fills it once,
   * before any lookup can run.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blue_light_layout, LAYOUT_ACTIVITYBLUELIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blue_light_record_layout, LAYOUT_ACTIVITYBLUELIGHTRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_light_setting_layout, LAYOUT_ACTIVITYLIGHTSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preheat_layout, LAYOUT_ACTIVITYPREHEATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blue_light_layout, LAYOUT_FRAGMENTBLUELIGHTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blue_light_record_layout, LAYOUT_FRAGMENTBLUELIGHTRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blue_light_record_layout, LAYOUT_ITEMBLUELIGHTRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_blue_light_layout, LAYOUT_VIEWBLUELIGHTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_preheat_layout gives 4, so the tag must be
    // "layout/activity_preheat_layout_0" and an ActivityPreheatLayoutBindingImpl is returned. A
    // layout id from another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string for its layout. Any other tag, such as
      // "layout/activity_preheat_layout_1" or another layout's tag, throws
      // IllegalArgumentException with the received tag in the message, rather than building a
      // binding for the wrong view.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBLUELIGHTLAYOUT: {
          if("layout/activity_blue_light_layout_0".equals(tag)) {
            return new ActivityBlueLightLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blue_light_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLUELIGHTRECORDLAYOUT: {
          if("layout/activity_blue_light_record_layout_0".equals(tag)) {
            return new ActivityBlueLightRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blue_light_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIGHTSETTINGLAYOUT: {
          if("layout/activity_light_setting_layout_0".equals(tag)) {
            return new ActivityLightSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_light_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREHEATLAYOUT: {
          if("layout/activity_preheat_layout_0".equals(tag)) {
            return new ActivityPreheatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preheat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLUELIGHTLAYOUT: {
          if("layout/fragment_blue_light_layout_0".equals(tag)) {
            return new FragmentBlueLightLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blue_light_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLUELIGHTRECORDLAYOUT: {
          if("layout/fragment_blue_light_record_layout_0".equals(tag)) {
            return new FragmentBlueLightRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blue_light_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBLUELIGHTRECORDLAYOUT: {
          if("layout/item_blue_light_record_layout_0".equals(tag)) {
            return new ItemBlueLightRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blue_light_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBLUELIGHTLAYOUT: {
          if("layout/view_blue_light_layout_0".equals(tag)) {
            return new ViewBlueLightLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_blue_light_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from InnerLayoutIdLookup, gives 0, the same value that marks an
    // unknown layout elsewhere in this class.
    if (tag == null) {
      return 0;
    }
    // The map returns a null Integer for an unknown tag, so the value is unboxed only after the
    // null check.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so after the tag check this method returns null for every layout of
      // this module; only a missing tag on the first view throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds the mapper from the androidx base adapters library followed by four from
    // other com.valmelia libraries and modules, in that order, with capacity matching those five
    // entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.widget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, mapped to "_all", is present; SparseArray.get returns null for any other id, and
    // that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the binding id names known to this module; its single entry is filled once in the static
   * block.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Mirrors INTERNAL_LAYOUT_ID_LOOKUP from the tag side: each of the eight tag strings checked in
   * getDataBinder maps to its R.layout id, which getLayoutId returns.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_blue_light_layout_0", R.layout.activity_blue_light_layout);
      sKeys.put("layout/activity_blue_light_record_layout_0", R.layout.activity_blue_light_record_layout);
      sKeys.put("layout/activity_light_setting_layout_0", R.layout.activity_light_setting_layout);
      sKeys.put("layout/activity_preheat_layout_0", R.layout.activity_preheat_layout);
      sKeys.put("layout/fragment_blue_light_layout_0", R.layout.fragment_blue_light_layout);
      sKeys.put("layout/fragment_blue_light_record_layout_0", R.layout.fragment_blue_light_record_layout);
      sKeys.put("layout/item_blue_light_record_layout_0", R.layout.item_blue_light_record_layout);
      sKeys.put("layout/view_blue_light_layout_0", R.layout.view_blue_light_layout);
    }
  }
}

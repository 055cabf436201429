/*
 * Maps this module's data-binding layouts to their generated binding classes, and hands other
 * modules' layouts on to dependency mappers. A layout resource id is first turned into a small
 * local id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag then has to match the tag string
 * expected for that layout, and only then is the matching BindingImpl constructed. getLayoutId
 * does the reverse lookup from tag string to resource id through InnerLayoutIdLookup.
 * collectDependencies supplies the mappers that get a chance at any layout this class answers with
 * null.
 */
package com.taltavel.luckbaby;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltavel.luckbaby.databinding.ActivityEfm60eMonitorLayoutBindingImpl;
import com.taltavel.luckbaby.databinding.ActivityEfm60eMonitorPlayLayoutBindingImpl;
import com.taltavel.luckbaby.databinding.ActivityHeartMonitorSettingLayoutBindingImpl;
import com.taltavel.luckbaby.databinding.ActivityHeartPlayBackLayoutBindingImpl;
import com.taltavel.luckbaby.databinding.ActivityMonitorHeartLayoutBindingImpl;
import com.taltavel.luckbaby.databinding.ActivityMonitorLayoutBindingImpl;
import com.taltavel.luckbaby.databinding.ActivityMonitorPlayerLayoutBindingImpl;
import com.taltavel.luckbaby.databinding.ItemMonitorMultiFlowLayoutBindingImpl;
import com.taltavel.luckbaby.databinding.ViewHeartMonitorLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not a layout of this module".
   */
  public static final int LAYOUT_ACTIVITYEFM60EMONITOR = 1;

  public static final int LAYOUT_ACTIVITYEFM60EMONITORPLAY = 2;

  public static final int LAYOUT_ACTIVITYHEARTMONITORSETTING = 3;

  public static final int LAYOUT_ACTIVITYHEARTPLAYBACK = 4;

  public static final int LAYOUT_ACTIVITYMONITORHEART = 5;

  public static final int LAYOUT_ACTIVITYMONITOR = 6;

  public static final int LAYOUT_ACTIVITYMONITORPLAYER = 7;

  public static final int LAYOUT_ITEMMONITORMULTIFLOW = 8;

  public static final int LAYOUT_VIEWHEARTMONITOR = 9;

  /**
   * Keyed by R.layout resource id, valued by the LAYOUT_ constants above; the initial capacity of
   * 9 matches the nine entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_efm60e_monitor_layout, LAYOUT_ACTIVITYEFM60EMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_efm60e_monitor_play_layout, LAYOUT_ACTIVITYEFM60EMONITORPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_monitor_setting_layout, LAYOUT_ACTIVITYHEARTMONITORSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_play_back_layout, LAYOUT_ACTIVITYHEARTPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_heart_layout, LAYOUT_ACTIVITYMONITORHEART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_layout, LAYOUT_ACTIVITYMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_player_layout, LAYOUT_ACTIVITYMONITORPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monitor_multi_flow_layout, LAYOUT_ITEMMONITORMULTIFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_heart_monitor_layout, LAYOUT_VIEWHEARTMONITOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout outside this module, this yields 0 and the method falls through to return null
    // instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The expected tag has the form "layout/<layout name>_0", and each case below checks against
      // it; a matching layout id with the wrong tag throws IllegalArgumentException rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEFM60EMONITOR: {
          if ("layout/activity_efm60e_monitor_layout_0".equals(tag)) {
            return new ActivityEfm60eMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_efm60e_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEFM60EMONITORPLAY: {
          if ("layout/activity_efm60e_monitor_play_layout_0".equals(tag)) {
            return new ActivityEfm60eMonitorPlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_efm60e_monitor_play_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEARTMONITORSETTING: {
          if ("layout/activity_heart_monitor_setting_layout_0".equals(tag)) {
            return new ActivityHeartMonitorSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_heart_monitor_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEARTPLAYBACK: {
          if ("layout/activity_heart_play_back_layout_0".equals(tag)) {
            return new ActivityHeartPlayBackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_heart_play_back_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORHEART: {
          if ("layout/activity_monitor_heart_layout_0".equals(tag)) {
            return new ActivityMonitorHeartLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_heart_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITOR: {
          if ("layout/activity_monitor_layout_0".equals(tag)) {
            return new ActivityMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORPLAYER: {
          if ("layout/activity_monitor_player_layout_0".equals(tag)) {
            return new ActivityMonitorPlayerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_player_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITORMULTIFLOW: {
          if ("layout/item_monitor_multi_flow_layout_0".equals(tag)) {
            return new ItemMonitorMultiFlowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_multi_flow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEARTMONITOR: {
          if ("layout/view_heart_monitor_layout_0".equals(tag)) {
            return new ViewHeartMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_heart_monitor_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tagged first view ends at return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse lookup, for example "layout/activity_monitor_layout_0" gives
    // R.layout.activity_monitor_layout; a null or unknown tag gives 0, matching the "not found"
    // value used by the forward lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered (as "_all"), so any other id comes back null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of mappers added below; the order of this list is the order
    // they are added in.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.im.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.pay.DataBinderMapperImpl());
    result.add(new com.valmelia.module.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Sparse table of binding-id names; it holds the single entry 0 mapped to "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys must stay identical to the tag strings compared in getDataBinder, or getLayoutId and
   * getDataBinder would disagree about which tags are valid.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_efm60e_monitor_layout_0", R.layout.activity_efm60e_monitor_layout);
      sKeys.put("layout/activity_efm60e_monitor_play_layout_0", R.layout.activity_efm60e_monitor_play_layout);
      sKeys.put("layout/activity_heart_monitor_setting_layout_0", R.layout.activity_heart_monitor_setting_layout);
      sKeys.put("layout/activity_heart_play_back_layout_0", R.layout.activity_heart_play_back_layout);
      sKeys.put("layout/activity_monitor_heart_layout_0", R.layout.activity_monitor_heart_layout);
      sKeys.put("layout/activity_monitor_layout_0", R.layout.activity_monitor_layout);
      sKeys.put("layout/activity_monitor_player_layout_0", R.layout.activity_monitor_player_layout);
      sKeys.put("layout/item_monitor_multi_flow_layout_0", R.layout.item_monitor_multi_flow_layout);
      sKeys.put("layout/view_heart_monitor_layout_0", R.layout.view_heart_monitor_layout);
    }
  }
}

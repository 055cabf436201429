/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. A static table turns a layout resource id into a small local number. getDataBinder
 * switches on that number, checks the root view's tag against the expected "layout/<name>_0"
 * string and builds the matching binding; layouts not in the table give null. getLayoutId does the
 * reverse lookup from a tag string to a resource id, convertBrIdToString resolves binding variable
 * ids to names, and collectDependencies lists the mappers this one relies on.
 */
package com.valmelia.module.device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.device.databinding.ActivityDeviceActivationLayoutBindingImpl;
import com.valmelia.module.device.databinding.ActivityDeviceApplyLayoutBindingImpl;
import com.valmelia.module.device.databinding.ActivityDeviceDetailsLayoutBindingImpl;
import com.valmelia.module.device.databinding.ActivityDeviceInfoLayoutBindingImpl;
import com.valmelia.module.device.databinding.ActivityDeviceRecordLayoutBindingImpl;
import com.valmelia.module.device.databinding.ActivityDeviceRevertLayoutBindingImpl;
import com.valmelia.module.device.databinding.ActivityDeviceSearchLayoutBindingImpl;
import com.valmelia.module.device.databinding.ActivityFactorySettingLayoutBindingImpl;
import com.valmelia.module.device.databinding.ActivityLateFeeLayoutBindingImpl;
import com.valmelia.module.device.databinding.ActivityMonitorSettingLayoutBindingImpl;
import com.valmelia.module.device.databinding.ActivityMyDeviceLayoutBindingImpl;
import com.valmelia.module.device.databinding.ActivityUpdateDeviceLayoutBindingImpl;
import com.valmelia.module.device.databinding.FragmentDeviceSearchLayoutBindingImpl;
import com.valmelia.module.device.databinding.ItemDeviceRoundLayoutBindingImpl;
import com.valmelia.module.device.databinding.ItemMenuBabyLayoutBindingImpl;
import com.valmelia.module.device.databinding.ItemMyDeviceLayoutBindingImpl;
import com.valmelia.module.device.databinding.ItemThermometerBluetoothSearchLayoutBindingImpl;
import com.valmelia.module.device.databinding.ViewBabyMenuLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 18 with no gaps. 0 is kept free because SparseIntArray.get returns
   * 0 for a missing key, and getDataBinder treats any value not above 0 as a layout this mapper
   * does not know.
   */
  public static final int ACTIVITY_DEVICE_ACTIVATION_LAYOUT = 1;

  public static final int ACTIVITY_DEVICE_APPLY_LAYOUT = 2;

  public static final int ACTIVITY_DEVICE_DETAILS_LAYOUT = 3;

  public static final int ACTIVITY_DEVICE_INFO_LAYOUT = 4;

  public static final int ACTIVITY_DEVICE_RECORD_LAYOUT = 5;

  public static final int ACTIVITY_DEVICE_REVERT_LAYOUT = 6;

  public static final int ACTIVITY_DEVICE_SEARCH_LAYOUT = 7;

  public static final int ACTIVITY_FACTORY_SETTING_LAYOUT = 8;

  public static final int ACTIVITY_LATE_FEE_LAYOUT = 9;

  public static final int ACTIVITY_MONITOR_SETTING_LAYOUT = 10;

  public static final int ACTIVITY_MY_DEVICE_LAYOUT = 11;

  public static final int ACTIVITY_UPDATE_DEVICE_LAYOUT = 12;

  public static final int FRAGMENT_DEVICE_SEARCH_LAYOUT = 13;

  public static final int ITEM_DEVICE_ROUND_LAYOUT = 14;

  public static final int ITEM_MENU_BABY_LAYOUT = 15;

  public static final int ITEM_MY_DEVICE_LAYOUT = 16;

  public static final int ITEM_THERMOMETER_BLUETOOTH_SEARCH_LAYOUT = 17;

  public static final int VIEW_BABY_MENU_LAYOUT = 18;

  /**
   * Filled once in the static block below; keys are R.layout ids and values are the local numbers
   * above.
   */
  public static final SparseIntArray layoutIdByResource;

  static {
    // Initial capacity 18 matches the number of layouts put below.
    layoutIdByResource = new SparseIntArray(18);
    layoutIdByResource.put(R.layout.activity_device_activation_layout, ACTIVITY_DEVICE_ACTIVATION_LAYOUT);
    layoutIdByResource.put(R.layout.activity_device_apply_layout, ACTIVITY_DEVICE_APPLY_LAYOUT);
    layoutIdByResource.put(R.layout.activity_device_details_layout, ACTIVITY_DEVICE_DETAILS_LAYOUT);
    layoutIdByResource.put(R.layout.activity_device_info_layout, ACTIVITY_DEVICE_INFO_LAYOUT);
    layoutIdByResource.put(R.layout.activity_device_record_layout, ACTIVITY_DEVICE_RECORD_LAYOUT);
    layoutIdByResource.put(R.layout.activity_device_revert_layout, ACTIVITY_DEVICE_REVERT_LAYOUT);
    layoutIdByResource.put(R.layout.activity_device_search_layout, ACTIVITY_DEVICE_SEARCH_LAYOUT);
    layoutIdByResource.put(R.layout.activity_factory_setting_layout, ACTIVITY_FACTORY_SETTING_LAYOUT);
    layoutIdByResource.put(R.layout.activity_late_fee_layout, ACTIVITY_LATE_FEE_LAYOUT);
    layoutIdByResource.put(R.layout.activity_monitor_setting_layout, ACTIVITY_MONITOR_SETTING_LAYOUT);
    layoutIdByResource.put(R.layout.activity_my_device_layout, ACTIVITY_MY_DEVICE_LAYOUT);
    layoutIdByResource.put(R.layout.activity_update_device_layout, ACTIVITY_UPDATE_DEVICE_LAYOUT);
    layoutIdByResource.put(R.layout.fragment_device_search_layout, FRAGMENT_DEVICE_SEARCH_LAYOUT);
    layoutIdByResource.put(R.layout.item_device_round_layout, ITEM_DEVICE_ROUND_LAYOUT);
    layoutIdByResource.put(R.layout.item_menu_baby_layout, ITEM_MENU_BABY_LAYOUT);
    layoutIdByResource.put(R.layout.item_my_device_layout, ITEM_MY_DEVICE_LAYOUT);
    layoutIdByResource.put(R.layout.item_thermometer_bluetooth_search_layout, ITEM_THERMOMETER_BLUETOOTH_SEARCH_LAYOUT);
    layoutIdByResource.put(R.layout.view_baby_menu_layout, VIEW_BABY_MENU_LAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.widget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag confirms which layout the inflated view came from; a mapped layout whose view has
      // no tag fails with a RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the "_0" tag for its own layout; any other tag throws an
      // IllegalArgumentException that includes the tag received.
      switch(localizedLayoutId) {
        case  ACTIVITY_DEVICE_ACTIVATION_LAYOUT: {
          // equals is called on the constant string, so a tag of any type can be compared; a tag
          // that is not a String never matches and goes to the throw.
          if ("layout/activity_device_activation_layout_0".equals(tag)) {
            return new ActivityDeviceActivationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_activation_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_DEVICE_APPLY_LAYOUT: {
          if ("layout/activity_device_apply_layout_0".equals(tag)) {
            return new ActivityDeviceApplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_apply_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_DEVICE_DETAILS_LAYOUT: {
          if ("layout/activity_device_details_layout_0".equals(tag)) {
            return new ActivityDeviceDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_details_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_DEVICE_INFO_LAYOUT: {
          if ("layout/activity_device_info_layout_0".equals(tag)) {
            return new ActivityDeviceInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_info_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_DEVICE_RECORD_LAYOUT: {
          if ("layout/activity_device_record_layout_0".equals(tag)) {
            return new ActivityDeviceRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_record_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_DEVICE_REVERT_LAYOUT: {
          if ("layout/activity_device_revert_layout_0".equals(tag)) {
            return new ActivityDeviceRevertLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_revert_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_DEVICE_SEARCH_LAYOUT: {
          if ("layout/activity_device_search_layout_0".equals(tag)) {
            return new ActivityDeviceSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_search_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_FACTORY_SETTING_LAYOUT: {
          if ("layout/activity_factory_setting_layout_0".equals(tag)) {
            return new ActivityFactorySettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_factory_setting_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_LATE_FEE_LAYOUT: {
          if ("layout/activity_late_fee_layout_0".equals(tag)) {
            return new ActivityLateFeeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_late_fee_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_MONITOR_SETTING_LAYOUT: {
          if ("layout/activity_monitor_setting_layout_0".equals(tag)) {
            return new ActivityMonitorSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_setting_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_MY_DEVICE_LAYOUT: {
          if ("layout/activity_my_device_layout_0".equals(tag)) {
            return new ActivityMyDeviceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_device_layout is invalid. Received: " + tag);
        }
        case  ACTIVITY_UPDATE_DEVICE_LAYOUT: {
          if ("layout/activity_update_device_layout_0".equals(tag)) {
            return new ActivityUpdateDeviceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_device_layout is invalid. Received: " + tag);
        }
        case  FRAGMENT_DEVICE_SEARCH_LAYOUT: {
          if ("layout/fragment_device_search_layout_0".equals(tag)) {
            return new FragmentDeviceSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_search_layout is invalid. Received: " + tag);
        }
        case  ITEM_DEVICE_ROUND_LAYOUT: {
          if ("layout/item_device_round_layout_0".equals(tag)) {
            return new ItemDeviceRoundLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_round_layout is invalid. Received: " + tag);
        }
        case  ITEM_MENU_BABY_LAYOUT: {
          if ("layout/item_menu_baby_layout_0".equals(tag)) {
            return new ItemMenuBabyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_baby_layout is invalid. Received: " + tag);
        }
        case  ITEM_MY_DEVICE_LAYOUT: {
          if ("layout/item_my_device_layout_0".equals(tag)) {
            return new ItemMyDeviceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_device_layout is invalid. Received: " + tag);
        }
        case  ITEM_THERMOMETER_BLUETOOTH_SEARCH_LAYOUT: {
          if ("layout/item_thermometer_bluetooth_search_layout_0".equals(tag)) {
            return new ItemThermometerBluetoothSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thermometer_bluetooth_search_layout is invalid. Received: " + tag);
        }
        // Last entry of the table. Adding a layout needs a new constant, a put in both static
        // tables and a case here; otherwise the layout resolves to null or 0.
        case  VIEW_BABY_MENU_LAYOUT: {
          if ("layout/view_baby_menu_layout_0".equals(tag)) {
            return new ViewBabyMenuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_baby_menu_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIdByResource, since every mapped number has a
    // case that returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/view_baby_menu_layout_0" gives R.layout.view_baby_menu_layout; the lookup
    // is an exact string match, so a tag with any other suffix gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Static holder whose table is filled on first use of the class, which is the first call to
   * convertBrIdToString.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the data binding library's _all entry, which stands for every property changing at
      // once.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Static holder for the tag-to-resource table used by getLayoutId. Its keys are the same strings
   * getDataBinder compares tags against, so the two must stay in step.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for the 18 entries below, one per layout in layoutIdByResource.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_device_activation_layout_0", R.layout.activity_device_activation_layout);
      sKeys.put("layout/activity_device_apply_layout_0", R.layout.activity_device_apply_layout);
      sKeys.put("layout/activity_device_details_layout_0", R.layout.activity_device_details_layout);
      sKeys.put("layout/activity_device_info_layout_0", R.layout.activity_device_info_layout);
      sKeys.put("layout/activity_device_record_layout_0", R.layout.activity_device_record_layout);
      sKeys.put("layout/activity_device_revert_layout_0", R.layout.activity_device_revert_layout);
      sKeys.put("layout/activity_device_search_layout_0", R.layout.activity_device_search_layout);
      sKeys.put("layout/activity_factory_setting_layout_0", R.layout.activity_factory_setting_layout);
      sKeys.put("layout/activity_late_fee_layout_0", R.layout.activity_late_fee_layout);
      sKeys.put("layout/activity_monitor_setting_layout_0", R.layout.activity_monitor_setting_layout);
      sKeys.put("layout/activity_my_device_layout_0", R.layout.activity_my_device_layout);
      sKeys.put("layout/activity_update_device_layout_0", R.layout.activity_update_device_layout);
      sKeys.put("layout/fragment_device_search_layout_0", R.layout.fragment_device_search_layout);
      sKeys.put("layout/item_device_round_layout_0", R.layout.item_device_round_layout);
      sKeys.put("layout/item_menu_baby_layout_0", R.layout.item_menu_baby_layout);
      sKeys.put("layout/item_my_device_layout_0", R.layout.item_my_device_layout);
      sKeys.put("layout/item_thermometer_bluetooth_search_layout_0", R.layout.item_thermometer_bluetooth_search_layout);
      sKeys.put("layout/view_baby_menu_layout_0", R.layout.view_baby_menu_layout);
    }
  }
}

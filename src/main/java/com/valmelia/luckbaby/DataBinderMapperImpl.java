/*
 * Connects layout resources to generated binding classes for data binding. getDataBinder maps a
 * layout id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and
 * builds the matching binding. getLayoutId does the reverse lookup from tag to layout id, and
 * convertBrIdToString turns binding variable ids into names. collectDependencies returns the other
 * modules' mappers, so layouts not known here can be resolved by them.
 */
package com.valmelia.luckbaby;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.luckbaby.databinding.ActivityFoldPlaceholderLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so that 0, which SparseIntArray.get returns for a missing key, can mean
   * "layout not handled here".
   */
  public static final int LAYOUT_ACTIVITYFOLDPLACEHOLDERLAYOUT = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fold_placeholder_layout, LAYOUT_ACTIVITYFOLDPLACEHOLDERLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids fall through to null so another mapper can take them.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag on the inflated root names the layout variant; without it no variant can be
        // picked.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFOLDPLACEHOLDERLAYOUT: {
          // Only the "_0" variant exists; any other tag on this layout is rejected instead of
          // falling back to null.
          if ("layout/activity_fold_placeholder_layout_0".equals(tag)) {
            return new ActivityFoldPlaceholderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fold_placeholder_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 map to "_all" and "viewModel"; any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 23 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.im.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.consultation.DataBinderMapperImpl());
    result.add(new com.valmelia.module.device.DataBinderMapperImpl());
    result.add(new com.valmelia.module.light.DataBinderMapperImpl());
    result.add(new com.valmelia.module.login.DataBinderMapperImpl());
    result.add(new com.valmelia.module.lp3.DataBinderMapperImpl());
    result.add(new com.valmelia.module.main.DataBinderMapperImpl());
    result.add(new com.valmelia.module.media.DataBinderMapperImpl());
    result.add(new com.valmelia.module.mine.DataBinderMapperImpl());
    result.add(new com.valmelia.module.monitor.DataBinderMapperImpl());
    result.add(new com.valmelia.module.multi.DataBinderMapperImpl());
    result.add(new com.valmelia.module.order.DataBinderMapperImpl());
    result.add(new com.valmelia.module.pay.DataBinderMapperImpl());
    result.add(new com.valmelia.module.picture.DataBinderMapperImpl());
    result.add(new com.valmelia.module.spo2.DataBinderMapperImpl());
    result.add(new com.valmelia.module.thermometer.DataBinderMapperImpl());
    result.add(new com.valmelia.module.urine.DataBinderMapperImpl());
    result.add(new com.valmelia.module.widget.DataBinderMapperImpl());
    result.add(new com.taltavel.luckbaby.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_fold_placeholder_layout_0", R.layout.activity_fold_placeholder_layout);
    }
  }
}

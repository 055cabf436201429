package com.valmelia.library.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.library.widget.databinding.ItemRegionChoiceLayoutBindingImpl;
import com.valmelia.library.widget.databinding.ItemTipsWindowLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ITEMREGIONCHOICELAYOUT = 1;

  public static final int LAYOUT_ITEMTIPSWINDOWLAYOUT = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region_choice_layout, LAYOUT_ITEMREGIONCHOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tips_window_layout, LAYOUT_ITEMTIPSWINDOWLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMREGIONCHOICELAYOUT: {
          if ("layout/item_region_choice_layout_0".equals(tag)) {
            return new ItemRegionChoiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_region_choice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIPSWINDOWLAYOUT: {
          if ("layout/item_tips_window_layout_0".equals(tag)) {
            return new ItemTipsWindowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tips_window_layout is invalid. Received: " + tag);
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_region_choice_layout_0", R.layout.item_region_choice_layout);
      sKeys.put("layout/item_tips_window_layout_0", R.layout.item_tips_window_layout);
    }
  }
}

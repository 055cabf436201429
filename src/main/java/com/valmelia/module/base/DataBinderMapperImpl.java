package com.valmelia.module.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.base.databinding.DialogBaseTipsContentLayoutBindingImpl;
import com.valmelia.module.base.databinding.IncludeBubbleLoadingBindingImpl;
import com.valmelia.module.base.databinding.ActivityBaseFragmentLayoutBindingImpl;
import com.valmelia.module.base.databinding.ActivityBaseListLayoutBindingImpl;
import com.valmelia.module.base.databinding.ActivityBaseWebviewLayoutBindingImpl;
import com.valmelia.module.base.databinding.FragmentWebviewLayoutBindingImpl;
import com.valmelia.module.base.databinding.IncludeTitleSearchBindingImpl;
import com.valmelia.module.base.databinding.IncludeTitleTransparentBindingImpl;
import com.valmelia.module.base.databinding.IncludeTitleWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_DIALOGBASETIPSCONTENTLAYOUT = 1;

  public static final int LAYOUT_INCLUDEBUBBLELOADING = 2;

  public static final int LAYOUT_ACTIVITYBASEFRAGMENTLAYOUT = 3;

  public static final int LAYOUT_ACTIVITYBASELISTLAYOUT = 4;

  public static final int LAYOUT_ACTIVITYBASEWEBVIEWLAYOUT = 5;

  public static final int LAYOUT_FRAGMENTWEBVIEWLAYOUT = 6;

  public static final int LAYOUT_INCLUDETITLESEARCH = 7;

  public static final int LAYOUT_INCLUDETITLETRANSPARENT = 8;

  public static final int LAYOUT_INCLUDETITLEWHITE = 9;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_tips_content_layout, LAYOUT_DIALOGBASETIPSCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_bubble_loading, LAYOUT_INCLUDEBUBBLELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_fragment_layout, LAYOUT_ACTIVITYBASEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list_layout, LAYOUT_ACTIVITYBASELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_webview_layout, LAYOUT_ACTIVITYBASEWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_layout, LAYOUT_FRAGMENTWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_search, LAYOUT_INCLUDETITLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_transparent, LAYOUT_INCLUDETITLETRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_white, LAYOUT_INCLUDETITLEWHITE);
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
        case  LAYOUT_DIALOGBASETIPSCONTENTLAYOUT: {
          if ("layout/dialog_base_tips_content_layout_0".equals(tag)) {
            return new DialogBaseTipsContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_tips_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBUBBLELOADING: {
          if ("layout/include_bubble_loading_0".equals(tag)) {
            return new IncludeBubbleLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_bubble_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEFRAGMENTLAYOUT: {
          if ("layout/activity_base_fragment_layout_0".equals(tag)) {
            return new ActivityBaseFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASELISTLAYOUT: {
          if ("layout/activity_base_list_layout_0".equals(tag)) {
            return new ActivityBaseListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEWEBVIEWLAYOUT: {
          if ("layout/activity_base_webview_layout_0".equals(tag)) {
            return new ActivityBaseWebviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_webview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWLAYOUT: {
          if ("layout/fragment_webview_layout_0".equals(tag)) {
            return new FragmentWebviewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLESEARCH: {
          if ("layout/include_title_search_0".equals(tag)) {
            return new IncludeTitleSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_search is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLETRANSPARENT: {
          if ("layout/include_title_transparent_0".equals(tag)) {
            return new IncludeTitleTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEWHITE: {
          if ("layout/include_title_white_0".equals(tag)) {
            return new IncludeTitleWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_white is invalid. Received: " + tag);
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/dialog_base_tips_content_layout_0", R.layout.dialog_base_tips_content_layout);
      sKeys.put("layout/include_bubble_loading_0", R.layout.include_bubble_loading);
      sKeys.put("layout/activity_base_fragment_layout_0", R.layout.activity_base_fragment_layout);
      sKeys.put("layout/activity_base_list_layout_0", R.layout.activity_base_list_layout);
      sKeys.put("layout/activity_base_webview_layout_0", R.layout.activity_base_webview_layout);
      sKeys.put("layout/fragment_webview_layout_0", R.layout.fragment_webview_layout);
      sKeys.put("layout/include_title_search_0", R.layout.include_title_search);
      sKeys.put("layout/include_title_transparent_0", R.layout.include_title_transparent);
      sKeys.put("layout/include_title_white_0", R.layout.include_title_white);
    }
  }
}

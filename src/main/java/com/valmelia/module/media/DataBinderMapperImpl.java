/*
 * Maps the activity_voice_layout resource to its generated binding so the data binding runtime can
 * build bindings for this module's layouts. getDataBinder looks the layout id up in layoutKeys,
 * checks the root view's tag against the expected layout tag and constructs an
 * ActivityVoiceLayoutBindingImpl. getLayoutId goes the other way, from tag string to layout id,
 * through InnerLayoutIdLookup. collectDependencies hands the runtime the mappers of the base
 * adapters and three other modules so their layouts resolve too. All lookup tables are static and
 * filled once when the class loads.
 */
package com.valmelia.module.media;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.media.databinding.ActivityVoiceLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local key for the voice layout; it must be positive because getDataBinder treats 0 from
   * layoutKeys as a layout this mapper does not know.
   */
  public static final int LAYOUT_VOICE_ACTIVITY = 1;

  public static final SparseIntArray layoutKeys = new SparseIntArray(1);

  static {
    layoutKeys.put(com.valmelia.module.media.R.layout.activity_voice_layout, LAYOUT_VOICE_ACTIVITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered id, so a layout from another module skips
    // the tag check and falls through to return null.
    int localizedLayoutId = layoutKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VOICE_ACTIVITY: {
          // The tag must equal the exact string set on this layout's root; any other tag on a
          // registered layout id throws IllegalArgumentException rather than returning null.
          if("layout/activity_voice_layout_0".equals(tag)) {
            return new ActivityVoiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_layout is invalid. Received: " + tag);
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
    int localizedLayoutId = layoutKeys.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is registered for multi-root views, so after the tag check this switch
      // matches nothing and the method returns null.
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
    // An unknown tag yields 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_voice_layout_0", com.valmelia.module.media.R.layout.activity_voice_layout);
    }
  }
}

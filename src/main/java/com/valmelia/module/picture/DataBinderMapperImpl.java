/*
 * Resolves the data-binding class for each of this module's two layouts, the crop and the picker
 * screens. getDataBinder turns a layout resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one tag string that layout
 * expects, and only then builds the binding. getLayoutId works the other way, from a tag to a
 * resource id through InnerLayoutIdLookup. collectDependencies lists the mappers of five other
 * modules, and convertBrIdToString reads InnerBrLookup.
 */
package com.valmelia.module.picture;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.picture.databinding.ActivityPictureCropLayoutBindingImpl;
import com.valmelia.module.picture.databinding.ActivityPicturePickerLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYPICTURECROPLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYPICTUREPICKERLAYOUT = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and a 0
   * means the layout is not one of this module's.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_crop_layout, LAYOUT_ACTIVITYPICTURECROPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_picker_layout, LAYOUT_ACTIVITYPICTUREPICKERLAYOUT);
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
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view without a tag cannot be matched to a layout variant, so a known layout id
        // with an untagged view fails here.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPICTURECROPLAYOUT: {
          // Only this exact tag string is accepted; any other tag throws instead of falling
          // through to return null.
          if ("layout/activity_picture_crop_layout_0".equals(tag)) {
            return new ActivityPictureCropLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_crop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTUREPICKERLAYOUT: {
          if ("layout/activity_picture_picker_layout_0".equals(tag)) {
            return new ActivityPicturePickerLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_picker_layout is invalid. Received: " + tag);
        }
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
    // An unknown tag gives 0, the same value that a null tag gives.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Neither layout is built from several root views, so even a known id with a tagged first view
    // ends in null; only a missing tag throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_picture_crop_layout_0", R.layout.activity_picture_crop_layout);
      sKeys.put("layout/activity_picture_picker_layout_0", R.layout.activity_picture_picker_layout);
    }
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", the only entry convertBrIdToString can return; any other id gives
      // null.
      sKeys.put(0, "_all");
    }
  }
}

/*
 * Resolves data-binding classes for the eight layouts of this module. getDataBinder turns an
 * R.layout ID into a local number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the expected tag string, and constructs the matching BindingImpl. getLayoutId goes the
 * other way, from a tag string to the R.layout ID through InnerLayoutIdLookup. convertBrIdToString
 * names binding variable IDs, and collectDependencies lists the mappers of the modules this one
 * depends on. The two lookup tables and the switch must list the same layouts with the same tag
 * strings.
 */
package com.valmelia.module.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.widget.databinding.DialogGestationalWeekLayoutBindingImpl;
import com.valmelia.module.widget.databinding.DialogMonitorDateLayoutBindingImpl;
import com.valmelia.module.widget.databinding.DialogRealTimeShareLayoutBindingImpl;
import com.valmelia.module.widget.databinding.DialogReplyUploadTimeLayoutBindingImpl;
import com.valmelia.module.widget.databinding.ItemMonitorMultiLayoutBindingImpl;
import com.valmelia.module.widget.databinding.ItemRecommendLikeLayoutBindingImpl;
import com.valmelia.module.widget.databinding.ItemSelectBabyPositionLayoutBindingImpl;
import com.valmelia.module.widget.databinding.ItemSelectItemBabyLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * to mean "not a layout of this module".
   */
  public static final int LAYOUT_DIALOGGESTATIONALWEEKLAYOUT = 1;

  public static final int LAYOUT_DIALOGMONITORDATELAYOUT = 2;

  public static final int LAYOUT_DIALOGREALTIMESHARELAYOUT = 3;

  public static final int LAYOUT_DIALOGREPLYUPLOADTIMELAYOUT = 4;

  public static final int LAYOUT_ITEMMONITORMULTILAYOUT = 5;

  public static final int LAYOUT_ITEMRECOMMENDLIKELAYOUT = 6;

  public static final int LAYOUT_ITEMSELECTBABYPOSITIONLAYOUT = 7;

  public static final int LAYOUT_ITEMSELECTITEMBABYLAYOUT = 8;

  /**
   * Keyed by R.layout ID, with the local constants above as values; it is filled once in the
   * static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gestational_week_layout, LAYOUT_DIALOGGESTATIONALWEEKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_monitor_date_layout, LAYOUT_DIALOGMONITORDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_time_share_layout, LAYOUT_DIALOGREALTIMESHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reply_upload_time_layout, LAYOUT_DIALOGREPLYUPLOADTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monitor_multi_layout, LAYOUT_ITEMMONITORMULTILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_like_layout, LAYOUT_ITEMRECOMMENDLIKELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_baby_position_layout, LAYOUT_ITEMSELECTBABYPOSITIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_item_baby_layout, LAYOUT_ITEMSELECTITEMBABYLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the whole block and returns null, meaning this mapper
    // does not handle that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be matched to a binding, so this
      // fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGGESTATIONALWEEKLAYOUT: {
          // The tag must equal this exact string: a root tagged
          // "layout/dialog_gestational_week_layout_0" gets a
          // DialogGestationalWeekLayoutBindingImpl, and any other tag throws.
          if ("layout/dialog_gestational_week_layout_0".equals(tag)) {
            return new DialogGestationalWeekLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gestational_week_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMONITORDATELAYOUT: {
          if ("layout/dialog_monitor_date_layout_0".equals(tag)) {
            return new DialogMonitorDateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_monitor_date_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREALTIMESHARELAYOUT: {
          if ("layout/dialog_real_time_share_layout_0".equals(tag)) {
            return new DialogRealTimeShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real_time_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPLYUPLOADTIMELAYOUT: {
          if ("layout/dialog_reply_upload_time_layout_0".equals(tag)) {
            return new DialogReplyUploadTimeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reply_upload_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITORMULTILAYOUT: {
          if ("layout/item_monitor_multi_layout_0".equals(tag)) {
            return new ItemMonitorMultiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_multi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDLIKELAYOUT: {
          if ("layout/item_recommend_like_layout_0".equals(tag)) {
            return new ItemRecommendLikeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_like_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTBABYPOSITIONLAYOUT: {
          if ("layout/item_select_baby_position_layout_0".equals(tag)) {
            return new ItemSelectBabyPositionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_baby_position_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTITEMBABYLAYOUT: {
          if ("layout/item_select_item_baby_layout_0".equals(tag)) {
            return new ItemSelectItemBabyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_item_baby_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Every path of this overload returns null or throws: a null or empty array or a layout
    // foreign to this module returns null, an untagged first view throws, and a tagged one still
    // returns null.
    if(view == null || view.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if(view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both give 0; for example
    // "layout/item_monitor_multi_layout_0" gives R.layout.item_monitor_multi_layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for IDs not in InnerBrLookup; the only ID present is 0, which
    // maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Five mappers, one per listed package, each created anew on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.im.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same root-view tags that getDataBinder compares, so a tag string change has
     * to be made in both places.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static  {
      sKeys.put("layout/dialog_gestational_week_layout_0", R.layout.dialog_gestational_week_layout);
      sKeys.put("layout/dialog_monitor_date_layout_0", R.layout.dialog_monitor_date_layout);
      sKeys.put("layout/dialog_real_time_share_layout_0", R.layout.dialog_real_time_share_layout);
      sKeys.put("layout/dialog_reply_upload_time_layout_0", R.layout.dialog_reply_upload_time_layout);
      sKeys.put("layout/item_monitor_multi_layout_0", R.layout.item_monitor_multi_layout);
      sKeys.put("layout/item_recommend_like_layout_0", R.layout.item_recommend_like_layout);
      sKeys.put("layout/item_select_baby_position_layout_0", R.layout.item_select_baby_position_layout);
      sKeys.put("layout/item_select_item_baby_layout_0", R.layout.item_select_item_baby_layout);
    }
  }


  public static class InnerBrLookup {
    /**
     * Holds a single entry, ID 0.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}

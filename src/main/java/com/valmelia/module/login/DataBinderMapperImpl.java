/*
 * Maps eleven layout resources of this package to their binding classes and back. getDataBinder
 * turns an R.layout id into a local number from 1 to 11 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected "layout/<name>_0" string and constructs the
 * matching BindingImpl. getLayoutId goes the other way through InnerLayoutIdLookup, from that tag
 * string to the R.layout id, so both tables must list the same layouts under the same tags.
 * collectDependencies lists six mappers from other packages, and convertBrIdToString answers from
 * a one-entry table.
 */
package com.valmelia.module.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.login.databinding.ActivityAliCustomLoginLayoutBindingImpl;
import com.valmelia.module.login.databinding.ActivityAliLoginLayoutBindingImpl;
import com.valmelia.module.login.databinding.ActivityCitypikerLayoutBindingImpl;
import com.valmelia.module.login.databinding.ActivityFindPassChoiceLayoutBindingImpl;
import com.valmelia.module.login.databinding.ActivityFindPasswordLayoutBindingImpl;
import com.valmelia.module.login.databinding.ActivityLoginLayoutBindingImpl;
import com.valmelia.module.login.databinding.ActivityLoginLodLayoutBindingImpl;
import com.valmelia.module.login.databinding.ActivityPerfectInformationLayoutBindingImpl;
import com.valmelia.module.login.databinding.ActivitySetMobileLayoutBindingImpl;
import com.valmelia.module.login.databinding.ActivitySetPasswordLayoutBindingImpl;
import com.valmelia.module.login.databinding.ActivityVerificationLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only layout ids present in INTERNAL_LAYOUT_ID_LOOKUP get a binding here. For any other id both
 * getDataBinder overloads return null and getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 11 and none is 0, because SparseIntArray.get reports a
   * missing key as 0 and getDataBinder reads 0 as "not one of these layouts". Each value must stay
   * unique because it selects exactly one switch case.
   */
  public static final int LAYOUT_ACTIVITYALICUSTOMLOGINLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYALILOGINLAYOUT = 2;

  public static final int LAYOUT_ACTIVITYCITYPIKERLAYOUT = 3;

  public static final int LAYOUT_ACTIVITYFINDPASSCHOICELAYOUT = 4;

  public static final int LAYOUT_ACTIVITYFINDPASSWORDLAYOUT = 5;

  public static final int LAYOUT_ACTIVITYLOGINLAYOUT = 6;

  public static final int LAYOUT_ACTIVITYLOGINLODLAYOUT = 7;

  public static final int LAYOUT_ACTIVITYPERFECTINFORMATIONLAYOUT = 8;

  public static final int LAYOUT_ACTIVITYSETMOBILELAYOUT = 9;

  public static final int LAYOUT_ACTIVITYSETPASSWORDLAYOUT = 10;

  public static final int LAYOUT_ACTIVITYVERIFICATIONLAYOUT = 11;

  /**
   * Keyed by R.layout resource id, with an initial capacity of 11 for the eleven puts below.
   * Adding a layout takes a new constant, a put here, a switch case in getDataBinder and an
   * InnerLayoutIdLookup entry.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ali_custom_login_layout, LAYOUT_ACTIVITYALICUSTOMLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ali_login_layout, LAYOUT_ACTIVITYALILOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_citypiker_layout, LAYOUT_ACTIVITYCITYPIKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_pass_choice_layout, LAYOUT_ACTIVITYFINDPASSCHOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password_layout, LAYOUT_ACTIVITYFINDPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_layout, LAYOUT_ACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_lod_layout, LAYOUT_ACTIVITYLOGINLODLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_information_layout, LAYOUT_ACTIVITYPERFECTINFORMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_mobile_layout, LAYOUT_ACTIVITYSETMOBILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password_layout, LAYOUT_ACTIVITYSETPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verification_layout, LAYOUT_ACTIVITYVERIFICATIONLAYOUT);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: a view inflated from
   * R.layout.activity_login_layout maps to 6; it must carry the tag
   * "layout/activity_login_layout_0" and then yields a new ActivityLoginLayoutBindingImpl. The
   * same view with any other non-null tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout id is not in the table, so the method skips the tag entirely and
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails with a RuntimeException before the switch, whichever known layout is
      // being bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALICUSTOMLOGINLAYOUT: {
          // The tag must match this literal exactly, including the _0 suffix. Because the
          // literal's equals is used, a tag that is not a String also falls through to the
          // exception below, whose message shows the received value.
          if ("layout/activity_ali_custom_login_layout_0".equals(tag)) {
            return new ActivityAliCustomLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ali_custom_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALILOGINLAYOUT: {
          if ("layout/activity_ali_login_layout_0".equals(tag)) {
            return new ActivityAliLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ali_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYPIKERLAYOUT: {
          if ("layout/activity_citypiker_layout_0".equals(tag)) {
            return new ActivityCitypikerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_citypiker_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPASSCHOICELAYOUT: {
          if ("layout/activity_find_pass_choice_layout_0".equals(tag)) {
            return new ActivityFindPassChoiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_pass_choice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPASSWORDLAYOUT: {
          if ("layout/activity_find_password_layout_0".equals(tag)) {
            return new ActivityFindPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINLAYOUT: {
          if ("layout/activity_login_layout_0".equals(tag)) {
            return new ActivityLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINLODLAYOUT: {
          if ("layout/activity_login_lod_layout_0".equals(tag)) {
            return new ActivityLoginLodLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_lod_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTINFORMATIONLAYOUT: {
          if ("layout/activity_perfect_information_layout_0".equals(tag)) {
            return new ActivityPerfectInformationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_information_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETMOBILELAYOUT: {
          if ("layout/activity_set_mobile_layout_0".equals(tag)) {
            return new ActivitySetMobileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_mobile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETPASSWORDLAYOUT: {
          if ("layout/activity_set_password_layout_0".equals(tag)) {
            return new ActivitySetPasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFICATIONLAYOUT: {
          if ("layout/activity_verification_layout_0".equals(tag)) {
            return new ActivityVerificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verification_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table: each of the eleven cases either returns a
    // binding or throws.
    return null;
  }

  /**
   * Variant for a layout with several root views. After checking that the first view has a tag it
   * still returns null, so none of the eleven layouts gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for known layout ids; an unknown id skips the
    // check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. For example, "layout/activity_citypiker_layout_0"
   * returns R.layout.activity_citypiker_layout, while a null tag or a tag not listed in
   * InnerLayoutIdLookup gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, and the next line turns that into 0 instead of
    // unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only local id 0 has a name ("_all"). SparseArray.get returns null for any other id, and that
   * null goes straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding six new mapper instances: the androidx base adapters
   * mapper and five mappers from other packages of this program. The capacity of 6 matches the
   * number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.im.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.widget.DataBinderMapperImpl());
    return result;
  }

  /**
   * Capacity 1 for its single entry, which maps id 0 to "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keys are the same tag strings getDataBinder compares against, and each value is the R.layout
   * id that the tag belongs to, so a change here must be mirrored in the switch and in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_ali_custom_login_layout_0", com.valmelia.module.login.R.layout.activity_ali_custom_login_layout);
      sKeys.put("layout/activity_ali_login_layout_0", com.valmelia.module.login.R.layout.activity_ali_login_layout);
      sKeys.put("layout/activity_citypiker_layout_0", com.valmelia.module.login.R.layout.activity_citypiker_layout);
      sKeys.put("layout/activity_find_pass_choice_layout_0", com.valmelia.module.login.R.layout.activity_find_pass_choice_layout);
      sKeys.put("layout/activity_find_password_layout_0", com.valmelia.module.login.R.layout.activity_find_password_layout);
      sKeys.put("layout/activity_login_layout_0", com.valmelia.module.login.R.layout.activity_login_layout);
      sKeys.put("layout/activity_login_lod_layout_0", com.valmelia.module.login.R.layout.activity_login_lod_layout);
      sKeys.put("layout/activity_perfect_information_layout_0", com.valmelia.module.login.R.layout.activity_perfect_information_layout);
      sKeys.put("layout/activity_set_mobile_layout_0", com.valmelia.module.login.R.layout.activity_set_mobile_layout);
      sKeys.put("layout/activity_set_password_layout_0", com.valmelia.module.login.R.layout.activity_set_password_layout);
      sKeys.put("layout/activity_verification_layout_0", com.valmelia.module.login.R.layout.activity_verification_layout);
    }
  }
}

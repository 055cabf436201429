/*
 * Maps this module's layout resources to their ViewDataBinding classes. getDataBinder translates a
 * layout resource id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * view's tag names that layout's variant, and builds the matching binding. getLayoutId runs the
 * reverse lookup from a tag string to a layout resource id, and convertBrIdToString names binding
 * variable ids. collectDependencies lists the mappers of the other modules and libraries, so those
 * layouts can be resolved alongside these.
 */
package com.valmelia.module.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.mine.databinding.ActivityAboutLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityAccountSecurityLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityAddMedicalHistoryLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityCollectLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityContactsLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityMedicalHistoryLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityMineInfoLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityMoreSettingLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityMyDoctorLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityPersonalInfoLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivitySignLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityUpdateNameLayoutBindingImpl;
import com.valmelia.module.mine.databinding.ActivityUpdatePasswordLayoutBindingImpl;
import com.valmelia.module.mine.databinding.FragmentMyArtcleLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout constant is a dense local index from 1 to 14. Zero is left free because
 * SparseIntArray.get returns 0 for an absent key, and that is how unknown layouts are detected.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYABOUTLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYACCOUNTSECURITYLAYOUT = 2;

  public static final int LAYOUT_ACTIVITYADDMEDICALHISTORYLAYOUT = 3;

  public static final int LAYOUT_ACTIVITYCOLLECTLAYOUT = 4;

  public static final int LAYOUT_ACTIVITYCONTACTSLAYOUT = 5;

  public static final int LAYOUT_ACTIVITYMEDICALHISTORYLAYOUT = 6;

  public static final int LAYOUT_ACTIVITYMINEINFOLAYOUT = 7;

  public static final int LAYOUT_ACTIVITYMORESETTINGLAYOUT = 8;

  public static final int LAYOUT_ACTIVITYMYDOCTORLAYOUT = 9;

  public static final int LAYOUT_ACTIVITYPERSONALINFOLAYOUT = 10;

  public static final int LAYOUT_ACTIVITYSIGNLAYOUT = 11;

  public static final int LAYOUT_ACTIVITYUPDATENAMELAYOUT = 12;

  public static final int LAYOUT_ACTIVITYUPDATEPASSWORDLAYOUT = 13;

  public static final int LAYOUT_FRAGMENTMYARTCLELAYOUT = 14;

  /**
   * Sized for the fourteen layouts registered in the static block below. Each local index is used
   * by exactly one layout, so the mapping can be reversed one to one.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Keys are resource ids taken from this module's R class, so a layout added to the switch also
    // needs a put here, or lookups for it return 0 and fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.mine.R.layout.activity_about_layout, LAYOUT_ACTIVITYABOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.mine.R.layout.activity_account_security_layout, LAYOUT_ACTIVITYACCOUNTSECURITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.mine.R.layout.activity_add_medical_history_layout, LAYOUT_ACTIVITYADDMEDICALHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.mine.R.layout.activity_collect_layout, LAYOUT_ACTIVITYCOLLECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.mine.R.layout.activity_contacts_layout, LAYOUT_ACTIVITYCONTACTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.mine.R.layout.activity_medical_history_layout, LAYOUT_ACTIVITYMEDICALHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.mine.R.layout.activity_mine_info_layout, LAYOUT_ACTIVITYMINEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.mine.R.layout.activity_more_setting_layout, LAYOUT_ACTIVITYMORESETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.mine.R.layout.activity_my_doctor_layout, LAYOUT_ACTIVITYMYDOCTORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.mine.R.layout.activity_personal_info_layout, LAYOUT_ACTIVITYPERSONALINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.mine.R.layout.activity_sign_layout, LAYOUT_ACTIVITYSIGNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.mine.R.layout.activity_update_name_layout, LAYOUT_ACTIVITYUPDATENAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.mine.R.layout.activity_update_password_layout, LAYOUT_ACTIVITYUPDATEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.valmelia.module.mine.R.layout.fragment_my_artcle_layout, LAYOUT_FRAGMENTMYARTCLELAYOUT);
  }

  /**
   * Single-root binding. A layout id that is not in the table returns null, so another mapper can
   * be asked. A known layout with no tag throws a RuntimeException, and a tag that does not match
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_sign_layout maps to 11, so only a view tagged
    // "layout/activity_sign_layout_0" yields an ActivitySignLayoutBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not one of this module's fourteen, so the method skips straight to
    // the final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required because it names the layout variant; a known layout with an untagged
      // root cannot be matched to a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case follows the same pattern: compare the tag to the layout's "_0" variant name,
        // build the binding on a match, and throw otherwise.
        case  LAYOUT_ACTIVITYABOUTLAYOUT: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and leads to the exception below instead of a ClassCastException.
          if ("layout/activity_about_layout_0".equals(tag)) {
            return new ActivityAboutLayoutBindingImpl(component, view);
          }
          // No other variant suffix is accepted for this layout, so any tag other than the "_0"
          // string ends up here.
          throw new IllegalArgumentException("The tag for activity_about_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITYLAYOUT: {
          if ("layout/activity_account_security_layout_0".equals(tag)) {
            return new ActivityAccountSecurityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_security_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMEDICALHISTORYLAYOUT: {
          if ("layout/activity_add_medical_history_layout_0".equals(tag)) {
            return new ActivityAddMedicalHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_medical_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTLAYOUT: {
          if ("layout/activity_collect_layout_0".equals(tag)) {
            return new ActivityCollectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSLAYOUT: {
          if ("layout/activity_contacts_layout_0".equals(tag)) {
            return new ActivityContactsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contacts_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDICALHISTORYLAYOUT: {
          if ("layout/activity_medical_history_layout_0".equals(tag)) {
            return new ActivityMedicalHistoryLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medical_history_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEINFOLAYOUT: {
          if ("layout/activity_mine_info_layout_0".equals(tag)) {
            return new ActivityMineInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORESETTINGLAYOUT: {
          if ("layout/activity_more_setting_layout_0".equals(tag)) {
            return new ActivityMoreSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOCTORLAYOUT: {
          if ("layout/activity_my_doctor_layout_0".equals(tag)) {
            return new ActivityMyDoctorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_doctor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFOLAYOUT: {
          if ("layout/activity_personal_info_layout_0".equals(tag)) {
            return new ActivityPersonalInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNLAYOUT: {
          if ("layout/activity_sign_layout_0".equals(tag)) {
            return new ActivitySignLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATENAMELAYOUT: {
          if ("layout/activity_update_name_layout_0".equals(tag)) {
            return new ActivityUpdateNameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_name_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORDLAYOUT: {
          if ("layout/activity_update_password_layout_0".equals(tag)) {
            return new ActivityUpdatePasswordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password_layout is invalid. Received: " + tag);
        }
        // Last registered layout; the switch has no default because the table only yields values 1
        // to 14.
        case  LAYOUT_FRAGMENTMYARTCLELAYOUT: {
          if ("layout/fragment_my_artcle_layout_0".equals(tag)) {
            return new FragmentMyArtcleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_artcle_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table, since every case either returns a
    // binding or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null. For a known layout it only insists
   * that the first view carries a tag, and after that check it returns null for every layout.
   */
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
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Goes through the boxed Integer so a missing key gives null, which the next line turns into 0
    // rather than an unboxing exception.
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.im.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.multi.DataBinderMapperImpl());
    result.add(new com.valmelia.module.picture.DataBinderMapperImpl());
    result.add(new com.valmelia.module.widget.DataBinderMapperImpl());
    result.add(new com.taltavel.luckbaby.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by id; 0 is "_all" and 1 is "viewModel". The static block fills
   * it when this nested class is first used.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Tag-to-resource table that inverts the root tags checked in getDataBinder; each key is a
   * layout name with the "layout/" prefix and "_0" suffix. It must list the same fourteen layouts
   * as INTERNAL_LAYOUT_ID_LOOKUP so tag lookups and binder lookups agree.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_about_layout_0", com.valmelia.module.mine.R.layout.activity_about_layout);
      sKeys.put("layout/activity_account_security_layout_0", com.valmelia.module.mine.R.layout.activity_account_security_layout);
      sKeys.put("layout/activity_add_medical_history_layout_0", com.valmelia.module.mine.R.layout.activity_add_medical_history_layout);
      sKeys.put("layout/activity_collect_layout_0", com.valmelia.module.mine.R.layout.activity_collect_layout);
      sKeys.put("layout/activity_contacts_layout_0", com.valmelia.module.mine.R.layout.activity_contacts_layout);
      sKeys.put("layout/activity_medical_history_layout_0", com.valmelia.module.mine.R.layout.activity_medical_history_layout);
      sKeys.put("layout/activity_mine_info_layout_0", com.valmelia.module.mine.R.layout.activity_mine_info_layout);
      sKeys.put("layout/activity_more_setting_layout_0", com.valmelia.module.mine.R.layout.activity_more_setting_layout);
      sKeys.put("layout/activity_my_doctor_layout_0", com.valmelia.module.mine.R.layout.activity_my_doctor_layout);
      sKeys.put("layout/activity_personal_info_layout_0", com.valmelia.module.mine.R.layout.activity_personal_info_layout);
      sKeys.put("layout/activity_sign_layout_0", com.valmelia.module.mine.R.layout.activity_sign_layout);
      sKeys.put("layout/activity_update_name_layout_0", com.valmelia.module.mine.R.layout.activity_update_name_layout);
      sKeys.put("layout/activity_update_password_layout_0", com.valmelia.module.mine.R.layout.activity_update_password_layout);
      sKeys.put("layout/fragment_my_artcle_layout_0", com.valmelia.module.mine.R.layout.fragment_my_artcle_layout);
    }
  }
}

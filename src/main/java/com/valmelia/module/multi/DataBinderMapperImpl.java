package com.valmelia.module.multi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.multi.databinding.ActivityBabyInfoLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityFetalHeartLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityJaundicePersonalInfoLayoutBindingImpl;
import com.valmelia.module.multi.databinding.FragmentJaundiceInfoLayoutBindingImpl;
import com.valmelia.module.multi.databinding.FragmentJaundiceLayoutBindingImpl;
import com.valmelia.module.multi.databinding.FragmentJaundiceLineLayoutBindingImpl;
import com.valmelia.module.multi.databinding.FragmentTallanorLayoutBindingImpl;
import com.valmelia.module.multi.databinding.FragmentTallanorListRecordLayoutBindingImpl;
import com.valmelia.module.multi.databinding.FragmentTallanorRecordLayoutBindingImpl;
import com.valmelia.module.multi.databinding.IncludeTallanorSiteCardBindingImpl;
import com.valmelia.module.multi.databinding.ItemTallanorRecordLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ItemTallanorReplyLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityJaundiceLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityTallanorLayoutBindingImpl;
import com.valmelia.module.multi.databinding.FragmentJaundiceRecordLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ItemJaundiceRecordLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ItemJaundiceRecordAverageLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityTallanorReplyLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityJaundiceSettingLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityMultiReplyLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityTallanorHorizontalLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityBpBluetoothLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityTestLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivityWeightManageLayoutBindingImpl;
import com.valmelia.module.multi.databinding.ActivitySugarManageLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYBABYINFOLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYFETALHEARTLAYOUT = 2;

  public static final int LAYOUT_ACTIVITYJAUNDICEPERSONALINFOLAYOUT = 3;

  public static final int LAYOUT_FRAGMENTJAUNDICEINFOLAYOUT = 4;

  public static final int LAYOUT_FRAGMENTJAUNDICELAYOUT = 5;

  public static final int LAYOUT_FRAGMENTJAUNDICELINELAYOUT = 6;

  public static final int LAYOUT_FRAGMENTTALLANORLAYOUT = 7;

  public static final int LAYOUT_FRAGMENTTALLANORLISTRECORDLAYOUT = 8;

  public static final int LAYOUT_FRAGMENTTALLANORRECORDLAYOUT = 9;

  public static final int LAYOUT_INCLUDETALLANORSITECARD = 10;

  public static final int LAYOUT_ITEMTALLANORRECORDLAYOUT = 11;

  public static final int LAYOUT_ITEMTALLANORREPLYLAYOUT = 12;

  public static final int LAYOUT_ACTIVITYJAUNDICELAYOUT = 13;

  public static final int LAYOUT_ACTIVITYTALLANORLAYOUT = 14;


  public static final int LAYOUT_FRAGMENTJAUNDICERECORDLAYOUT = 16;

  public static final int LAYOUT_ITEMJAUNDICERECORDLAYOUT = 17;

  public static final int LAYOUT_ITEMJAUNDICERECORDAVERAGELAYOUT = 18;

  public static final int LAYOUT_ACTIVITYTALLANORREPLYLAYOUT = 19;

  public static final int LAYOUT_ACTIVITYJAUNDICESETTINGLAYOUT = 20;

  public static final int LAYOUT_ACTIVITYMULTIREPLYLAYOUT = 21;

  public static final int LAYOUT_ACTIVITYTALLANORHORIZONTALLAYOUT = 22;

  public static final int LAYOUT_ACTIVITYBPBLUETOOTHLAYOUT = 23;

  public static final int LAYOUT_ACTIVITYTESTLAYOUT = 24;

  public static final int LAYOUT_ACTIVITYWEIGHTMANAGELAYOUT = 25;

  public static final int LAYOUT_ACTIVITYSUGARMANAGELAYOUT = 26;


  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baby_info_layout, LAYOUT_ACTIVITYBABYINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fetal_heart_layout, LAYOUT_ACTIVITYFETALHEARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jaundice_personal_info_layout, LAYOUT_ACTIVITYJAUNDICEPERSONALINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jaundice_info_layout, LAYOUT_FRAGMENTJAUNDICEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jaundice_layout, LAYOUT_FRAGMENTJAUNDICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jaundice_line_layout, LAYOUT_FRAGMENTJAUNDICELINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tallanor_layout, LAYOUT_FRAGMENTTALLANORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tallanor_list_record_layout, LAYOUT_FRAGMENTTALLANORLISTRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tallanor_record_layout, LAYOUT_FRAGMENTTALLANORRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_tallanor_site_card, LAYOUT_INCLUDETALLANORSITECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tallanor_record_layout, LAYOUT_ITEMTALLANORRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tallanor_reply_layout, LAYOUT_ITEMTALLANORREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jaundice_layout, LAYOUT_ACTIVITYJAUNDICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tallanor_layout, LAYOUT_ACTIVITYTALLANORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jaundice_record_layout, LAYOUT_FRAGMENTJAUNDICERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jaundice_record_layout, LAYOUT_ITEMJAUNDICERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jaundice_record_average_layout, LAYOUT_ITEMJAUNDICERECORDAVERAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tallanor_reply_layout, LAYOUT_ACTIVITYTALLANORREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jaundice_setting_layout, LAYOUT_ACTIVITYJAUNDICESETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_reply_layout, LAYOUT_ACTIVITYMULTIREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tallanor_horizontal_layout, LAYOUT_ACTIVITYTALLANORHORIZONTALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bp_bluetooth_layout, LAYOUT_ACTIVITYBPBLUETOOTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_layout, LAYOUT_ACTIVITYTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_manage_layout, LAYOUT_ACTIVITYWEIGHTMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sugar_manage_layout, LAYOUT_ACTIVITYSUGARMANAGELAYOUT);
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
        case  LAYOUT_ACTIVITYBABYINFOLAYOUT: {
          if ("layout/activity_baby_info_layout_0".equals(tag)) {
            return new ActivityBabyInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_baby_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFETALHEARTLAYOUT: {
          if ("layout/activity_fetal_heart_layout_0".equals(tag)) {
            return new ActivityFetalHeartLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fetal_heart_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJAUNDICEPERSONALINFOLAYOUT: {
          if ("layout/activity_jaundice_personal_info_layout_0".equals(tag)) {
            return new ActivityJaundicePersonalInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jaundice_personal_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJAUNDICEINFOLAYOUT: {
          if ("layout/fragment_jaundice_info_layout_0".equals(tag)) {
            return new FragmentJaundiceInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jaundice_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJAUNDICELAYOUT: {
          if ("layout/fragment_jaundice_layout_0".equals(tag)) {
            return new FragmentJaundiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jaundice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJAUNDICELINELAYOUT: {
          if ("layout/fragment_jaundice_line_layout_0".equals(tag)) {
            return new FragmentJaundiceLineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jaundice_line_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTALLANORLAYOUT: {
          if ("layout/fragment_tallanor_layout_0".equals(tag)) {
            return new FragmentTallanorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tallanor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTALLANORLISTRECORDLAYOUT: {
          if ("layout/fragment_tallanor_list_record_layout_0".equals(tag)) {
            return new FragmentTallanorListRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tallanor_list_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTALLANORRECORDLAYOUT: {
          if ("layout/fragment_tallanor_record_layout_0".equals(tag)) {
            return new FragmentTallanorRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tallanor_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETALLANORSITECARD: {
          if ("layout/include_tallanor_site_card_0".equals(tag)) {
            return new IncludeTallanorSiteCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_tallanor_site_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTALLANORRECORDLAYOUT: {
          if ("layout/item_tallanor_record_layout_0".equals(tag)) {
            return new ItemTallanorRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tallanor_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTALLANORREPLYLAYOUT: {
          if ("layout/item_tallanor_reply_layout_0".equals(tag)) {
            return new ItemTallanorReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tallanor_reply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJAUNDICELAYOUT: {
          if ("layout/activity_jaundice_layout_0".equals(tag)) {
            return new ActivityJaundiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jaundice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTALLANORLAYOUT: {
          if ("layout/activity_tallanor_layout_0".equals(tag)) {
            return new ActivityTallanorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tallanor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJAUNDICERECORDLAYOUT: {
          if ("layout/fragment_jaundice_record_layout_0".equals(tag)) {
            return new FragmentJaundiceRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jaundice_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJAUNDICERECORDLAYOUT: {
          if ("layout/item_jaundice_record_layout_0".equals(tag)) {
            return new ItemJaundiceRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jaundice_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJAUNDICERECORDAVERAGELAYOUT: {
          if ("layout/item_jaundice_record_average_layout_0".equals(tag)) {
            return new ItemJaundiceRecordAverageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jaundice_record_average_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTALLANORREPLYLAYOUT: {
          if ("layout/activity_tallanor_reply_layout_0".equals(tag)) {
            return new ActivityTallanorReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tallanor_reply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJAUNDICESETTINGLAYOUT: {
          if ("layout/activity_jaundice_setting_layout_0".equals(tag)) {
            return new ActivityJaundiceSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jaundice_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMULTIREPLYLAYOUT: {
          if ("layout/activity_multi_reply_layout_0".equals(tag)) {
            return new ActivityMultiReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_multi_reply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTALLANORHORIZONTALLAYOUT: {
          if ("layout/activity_tallanor_horizontal_layout_0".equals(tag)) {
            return new ActivityTallanorHorizontalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tallanor_horizontal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBPBLUETOOTHLAYOUT: {
          if ("layout/activity_bp_bluetooth_layout_0".equals(tag)) {
            return new ActivityBpBluetoothLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bp_bluetooth_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTLAYOUT: {
          if ("layout/activity_test_layout_0".equals(tag)) {
            return new ActivityTestLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTMANAGELAYOUT: {
          if ("layout/activity_weight_manage_layout_0".equals(tag)) {
            return new ActivityWeightManageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weight_manage_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGARMANAGELAYOUT: {
          if ("layout/activity_sugar_manage_layout_0".equals(tag)) {
            return new ActivitySugarManageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sugar_manage_layout is invalid. Received: " + tag);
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.im.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.widget.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      sKeys.put("layout/activity_baby_info_layout_0", R.layout.activity_baby_info_layout);
      sKeys.put("layout/activity_fetal_heart_layout_0", R.layout.activity_fetal_heart_layout);
      sKeys.put("layout/activity_jaundice_personal_info_layout_0", R.layout.activity_jaundice_personal_info_layout);
      sKeys.put("layout/fragment_jaundice_info_layout_0", R.layout.fragment_jaundice_info_layout);
      sKeys.put("layout/fragment_jaundice_layout_0", R.layout.fragment_jaundice_layout);
      sKeys.put("layout/fragment_jaundice_line_layout_0", R.layout.fragment_jaundice_line_layout);
      sKeys.put("layout/fragment_tallanor_layout_0", R.layout.fragment_tallanor_layout);
      sKeys.put("layout/fragment_tallanor_list_record_layout_0", R.layout.fragment_tallanor_list_record_layout);
      sKeys.put("layout/fragment_tallanor_record_layout_0", R.layout.fragment_tallanor_record_layout);
      sKeys.put("layout/include_tallanor_site_card_0", R.layout.include_tallanor_site_card);
      sKeys.put("layout/item_tallanor_record_layout_0", R.layout.item_tallanor_record_layout);
      sKeys.put("layout/item_tallanor_reply_layout_0", R.layout.item_tallanor_reply_layout);
      sKeys.put("layout/activity_jaundice_layout_0", R.layout.activity_jaundice_layout);
      sKeys.put("layout/activity_tallanor_layout_0", R.layout.activity_tallanor_layout);
      sKeys.put("layout/fragment_jaundice_record_layout_0", R.layout.fragment_jaundice_record_layout);
      sKeys.put("layout/item_jaundice_record_layout_0", R.layout.item_jaundice_record_layout);
      sKeys.put("layout/item_jaundice_record_average_layout_0", R.layout.item_jaundice_record_average_layout);
      sKeys.put("layout/activity_tallanor_reply_layout_0", R.layout.activity_tallanor_reply_layout);
      sKeys.put("layout/activity_jaundice_setting_layout_0", R.layout.activity_jaundice_setting_layout);
      sKeys.put("layout/activity_multi_reply_layout_0", R.layout.activity_multi_reply_layout);
      sKeys.put("layout/activity_tallanor_horizontal_layout_0", R.layout.activity_tallanor_horizontal_layout);
      sKeys.put("layout/activity_bp_bluetooth_layout_0", R.layout.activity_bp_bluetooth_layout);
      sKeys.put("layout/activity_test_layout_0", R.layout.activity_test_layout);
      sKeys.put("layout/activity_weight_manage_layout_0", R.layout.activity_weight_manage_layout);
      sKeys.put("layout/activity_sugar_manage_layout_0", R.layout.activity_sugar_manage_layout);
    }
  }
}

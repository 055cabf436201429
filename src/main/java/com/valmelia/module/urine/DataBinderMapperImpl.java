package com.valmelia.module.urine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.urine.databinding.ActivityUrinalysisMonitorResultLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ActivityUrinalysisPaperDetailLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ActivityUrinalysisPersonalInfoLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ActivityUrinalysisRecordLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ActivityUrinalysisReportLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ActivityUrinalysisScienceLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ActivityUrinalysisTestMonitorLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ActivityUrinalysisUpdateFamilyLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ActivityUrinalysisUseGuideLayoutBindingImpl;
import com.valmelia.module.urine.databinding.DialogTestUrinalysisLayoutBindingImpl;
import com.valmelia.module.urine.databinding.FragmentUrinalysisHomeLayoutBindingImpl;
import com.valmelia.module.urine.databinding.FragmentUrinalysisMineLayoutBindingImpl;
import com.valmelia.module.urine.databinding.FragmentUrinalysisMonitorLayoutBindingImpl;
import com.valmelia.module.urine.databinding.FragmentUrinalysisRecordLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ItemFamilyMembersLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ItemMonitorRecordUrinalysisLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ItemMonitorResultUrinalysisLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ItemUrinalysisFamilyLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ItemUrinalysisItemButtonLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ActivityDeviceSettingLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ActivityUrinalysisBluetoothModifyLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ActivityUrinalysisFamilyLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ActivityUrinalysisHelpLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ActivityUrinalysisMainLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ActivityUrinalysisMonitorLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ActivityUrinalysisUpdateNameLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ItemUrinalysisMenuUserLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ItemUrinalysisReportLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ItemUrinalysisScienceLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ViewGuideRecordUrinalysisPopupwindowLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ViewUrinalysisLineViewLayoutBindingImpl;
import com.valmelia.module.urine.databinding.ViewUrinalysisPaperLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYURINALYSISMONITORRESULTLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYURINALYSISPAPERDETAILLAYOUT = 2;

  public static final int LAYOUT_ACTIVITYURINALYSISPERSONALINFOLAYOUT = 3;

  public static final int LAYOUT_ACTIVITYURINALYSISRECORDLAYOUT = 4;

  public static final int LAYOUT_ACTIVITYURINALYSISREPORTLAYOUT = 5;

  public static final int LAYOUT_ACTIVITYURINALYSISSCIENCELAYOUT = 6;

  public static final int LAYOUT_ACTIVITYURINALYSISTESTMONITORLAYOUT = 7;

  public static final int LAYOUT_ACTIVITYURINALYSISUPDATEFAMILYLAYOUT = 8;

  public static final int LAYOUT_ACTIVITYURINALYSISUSEGUIDELAYOUT = 9;

  public static final int LAYOUT_DIALOGTESTURINALYSISLAYOUT = 10;

  public static final int LAYOUT_FRAGMENTURINALYSISHOMELAYOUT = 11;

  public static final int LAYOUT_FRAGMENTURINALYSISMINELAYOUT = 12;

  public static final int LAYOUT_FRAGMENTURINALYSISMONITORLAYOUT = 13;

  public static final int LAYOUT_FRAGMENTURINALYSISRECORDLAYOUT = 14;

  public static final int LAYOUT_ITEMFAMILYMEMBERSLAYOUT = 15;

  public static final int LAYOUT_ITEMMONITORRECORDURINALYSISLAYOUT = 16;

  public static final int LAYOUT_ITEMMONITORRESULTURINALYSISLAYOUT = 17;

  public static final int LAYOUT_ITEMURINALYSISFAMILYLAYOUT = 18;

  public static final int LAYOUT_ITEMURINALYSISITEMBUTTONLAYOUT = 19;

  public static final int LAYOUT_ACTIVITYDEVICESETTINGLAYOUT = 20;

  public static final int LAYOUT_ACTIVITYURINALYSISBLUETOOTHMODIFYLAYOUT = 21;

  public static final int LAYOUT_ACTIVITYURINALYSISFAMILYLAYOUT = 22;

  public static final int LAYOUT_ACTIVITYURINALYSISHELPLAYOUT = 23;

  public static final int LAYOUT_ACTIVITYURINALYSISMAINLAYOUT = 24;

  public static final int LAYOUT_ACTIVITYURINALYSISMONITORLAYOUT = 25;

  public static final int LAYOUT_ACTIVITYURINALYSISUPDATENAMELAYOUT = 26;

  public static final int LAYOUT_ITEMURINALYSISMENUUSERLAYOUT = 27;

  public static final int LAYOUT_ITEMURINALYSISREPORTLAYOUT = 28;

  public static final int LAYOUT_ITEMURINALYSISSCIENCELAYOUT = 29;

  public static final int LAYOUT_VIEWGUIDERECORDURINALYSISPOPUPWINDOWLAYOUT = 30;

  public static final int LAYOUT_VIEWURINALYSISLINEVIEWLAYOUT = 31;

  public static final int LAYOUT_VIEWURINALYSISPAPERLAYOUT = 32;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urinalysis_monitor_result_layout, LAYOUT_ACTIVITYURINALYSISMONITORRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urinalysis_paper_detail_layout, LAYOUT_ACTIVITYURINALYSISPAPERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urinalysis_personal_info_layout, LAYOUT_ACTIVITYURINALYSISPERSONALINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urinalysis_record_layout, LAYOUT_ACTIVITYURINALYSISRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urinalysis_report_layout, LAYOUT_ACTIVITYURINALYSISREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urinalysis_science_layout, LAYOUT_ACTIVITYURINALYSISSCIENCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urinalysis_test_monitor_layout, LAYOUT_ACTIVITYURINALYSISTESTMONITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urinalysis_update_family_layout, LAYOUT_ACTIVITYURINALYSISUPDATEFAMILYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urinalysis_use_guide_layout, LAYOUT_ACTIVITYURINALYSISUSEGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_test_urinalysis_layout, LAYOUT_DIALOGTESTURINALYSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_urinalysis_home_layout, LAYOUT_FRAGMENTURINALYSISHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_urinalysis_mine_layout, LAYOUT_FRAGMENTURINALYSISMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_urinalysis_monitor_layout, LAYOUT_FRAGMENTURINALYSISMONITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_urinalysis_record_layout, LAYOUT_FRAGMENTURINALYSISRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_members_layout, LAYOUT_ITEMFAMILYMEMBERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monitor_record_urinalysis_layout, LAYOUT_ITEMMONITORRECORDURINALYSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monitor_result_urinalysis_layout, LAYOUT_ITEMMONITORRESULTURINALYSISLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_urinalysis_family_layout, LAYOUT_ITEMURINALYSISFAMILYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_urinalysis_item_button_layout, LAYOUT_ITEMURINALYSISITEMBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_setting_layout, LAYOUT_ACTIVITYDEVICESETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urinalysis_bluetooth_modify_layout, LAYOUT_ACTIVITYURINALYSISBLUETOOTHMODIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urinalysis_family_layout, LAYOUT_ACTIVITYURINALYSISFAMILYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urinalysis_help_layout, LAYOUT_ACTIVITYURINALYSISHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urinalysis_main_layout, LAYOUT_ACTIVITYURINALYSISMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urinalysis_monitor_layout, LAYOUT_ACTIVITYURINALYSISMONITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_urinalysis_update_name_layout, LAYOUT_ACTIVITYURINALYSISUPDATENAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_urinalysis_menu_user_layout, LAYOUT_ITEMURINALYSISMENUUSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_urinalysis_report_layout, LAYOUT_ITEMURINALYSISREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_urinalysis_science_layout, LAYOUT_ITEMURINALYSISSCIENCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_guide_record_urinalysis_popupwindow_layout, LAYOUT_VIEWGUIDERECORDURINALYSISPOPUPWINDOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_urinalysis_line_view_layout, LAYOUT_VIEWURINALYSISLINEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_urinalysis_paper_layout, LAYOUT_VIEWURINALYSISPAPERLAYOUT);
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
        case  LAYOUT_ACTIVITYURINALYSISMONITORRESULTLAYOUT: {
          if ("layout/activity_urinalysis_monitor_result_layout_0".equals(tag)) {
            return new ActivityUrinalysisMonitorResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urinalysis_monitor_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINALYSISPAPERDETAILLAYOUT: {
          if ("layout/activity_urinalysis_paper_detail_layout_0".equals(tag)) {
            return new ActivityUrinalysisPaperDetailLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urinalysis_paper_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINALYSISPERSONALINFOLAYOUT: {
          if ("layout/activity_urinalysis_personal_info_layout_0".equals(tag)) {
            return new ActivityUrinalysisPersonalInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urinalysis_personal_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINALYSISRECORDLAYOUT: {
          if ("layout/activity_urinalysis_record_layout_0".equals(tag)) {
            return new ActivityUrinalysisRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urinalysis_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINALYSISREPORTLAYOUT: {
          if ("layout/activity_urinalysis_report_layout_0".equals(tag)) {
            return new ActivityUrinalysisReportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urinalysis_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINALYSISSCIENCELAYOUT: {
          if ("layout/activity_urinalysis_science_layout_0".equals(tag)) {
            return new ActivityUrinalysisScienceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urinalysis_science_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINALYSISTESTMONITORLAYOUT: {
          if ("layout/activity_urinalysis_test_monitor_layout_0".equals(tag)) {
            return new ActivityUrinalysisTestMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urinalysis_test_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINALYSISUPDATEFAMILYLAYOUT: {
          if ("layout/activity_urinalysis_update_family_layout_0".equals(tag)) {
            return new ActivityUrinalysisUpdateFamilyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urinalysis_update_family_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINALYSISUSEGUIDELAYOUT: {
          if ("layout/activity_urinalysis_use_guide_layout_0".equals(tag)) {
            return new ActivityUrinalysisUseGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urinalysis_use_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTESTURINALYSISLAYOUT: {
          if ("layout/dialog_test_urinalysis_layout_0".equals(tag)) {
            return new DialogTestUrinalysisLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_test_urinalysis_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTURINALYSISHOMELAYOUT: {
          if ("layout/fragment_urinalysis_home_layout_0".equals(tag)) {
            return new FragmentUrinalysisHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_urinalysis_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTURINALYSISMINELAYOUT: {
          if ("layout/fragment_urinalysis_mine_layout_0".equals(tag)) {
            return new FragmentUrinalysisMineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_urinalysis_mine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTURINALYSISMONITORLAYOUT: {
          if ("layout/fragment_urinalysis_monitor_layout_0".equals(tag)) {
            return new FragmentUrinalysisMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_urinalysis_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTURINALYSISRECORDLAYOUT: {
          if ("layout/fragment_urinalysis_record_layout_0".equals(tag)) {
            return new FragmentUrinalysisRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_urinalysis_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYMEMBERSLAYOUT: {
          if ("layout/item_family_members_layout_0".equals(tag)) {
            return new ItemFamilyMembersLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_members_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITORRECORDURINALYSISLAYOUT: {
          if ("layout/item_monitor_record_urinalysis_layout_0".equals(tag)) {
            return new ItemMonitorRecordUrinalysisLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_record_urinalysis_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITORRESULTURINALYSISLAYOUT: {
          if ("layout/item_monitor_result_urinalysis_layout_0".equals(tag)) {
            return new ItemMonitorResultUrinalysisLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_result_urinalysis_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMURINALYSISFAMILYLAYOUT: {
          if ("layout/item_urinalysis_family_layout_0".equals(tag)) {
            return new ItemUrinalysisFamilyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_urinalysis_family_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMURINALYSISITEMBUTTONLAYOUT: {
          if ("layout/item_urinalysis_item_button_layout_0".equals(tag)) {
            return new ItemUrinalysisItemButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_urinalysis_item_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESETTINGLAYOUT: {
          if ("layout/activity_device_setting_layout_0".equals(tag)) {
            return new ActivityDeviceSettingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_setting_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINALYSISBLUETOOTHMODIFYLAYOUT: {
          if ("layout/activity_urinalysis_bluetooth_modify_layout_0".equals(tag)) {
            return new ActivityUrinalysisBluetoothModifyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urinalysis_bluetooth_modify_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINALYSISFAMILYLAYOUT: {
          if ("layout/activity_urinalysis_family_layout_0".equals(tag)) {
            return new ActivityUrinalysisFamilyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urinalysis_family_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINALYSISHELPLAYOUT: {
          if ("layout/activity_urinalysis_help_layout_0".equals(tag)) {
            return new ActivityUrinalysisHelpLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urinalysis_help_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINALYSISMAINLAYOUT: {
          if ("layout/activity_urinalysis_main_layout_0".equals(tag)) {
            return new ActivityUrinalysisMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urinalysis_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINALYSISMONITORLAYOUT: {
          if ("layout/activity_urinalysis_monitor_layout_0".equals(tag)) {
            return new ActivityUrinalysisMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urinalysis_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURINALYSISUPDATENAMELAYOUT: {
          if ("layout/activity_urinalysis_update_name_layout_0".equals(tag)) {
            return new ActivityUrinalysisUpdateNameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_urinalysis_update_name_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMURINALYSISMENUUSERLAYOUT: {
          if ("layout/item_urinalysis_menu_user_layout_0".equals(tag)) {
            return new ItemUrinalysisMenuUserLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_urinalysis_menu_user_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMURINALYSISREPORTLAYOUT: {
          if ("layout/item_urinalysis_report_layout_0".equals(tag)) {
            return new ItemUrinalysisReportLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_urinalysis_report_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMURINALYSISSCIENCELAYOUT: {
          if ("layout/item_urinalysis_science_layout_0".equals(tag)) {
            return new ItemUrinalysisScienceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_urinalysis_science_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGUIDERECORDURINALYSISPOPUPWINDOWLAYOUT: {
          if ("layout/view_guide_record_urinalysis_popupwindow_layout_0".equals(tag)) {
            return new ViewGuideRecordUrinalysisPopupwindowLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_guide_record_urinalysis_popupwindow_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWURINALYSISLINEVIEWLAYOUT: {
          if ("layout/view_urinalysis_line_view_layout_0".equals(tag)) {
            return new ViewUrinalysisLineViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_urinalysis_line_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWURINALYSISPAPERLAYOUT: {
          if ("layout/view_urinalysis_paper_layout_0".equals(tag)) {
            return new ViewUrinalysisPaperLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_urinalysis_paper_layout is invalid. Received: " + tag);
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
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      sKeys.put("layout/activity_urinalysis_monitor_result_layout_0", R.layout.activity_urinalysis_monitor_result_layout);
      sKeys.put("layout/activity_urinalysis_paper_detail_layout_0", R.layout.activity_urinalysis_paper_detail_layout);
      sKeys.put("layout/activity_urinalysis_personal_info_layout_0", R.layout.activity_urinalysis_personal_info_layout);
      sKeys.put("layout/activity_urinalysis_record_layout_0", R.layout.activity_urinalysis_record_layout);
      sKeys.put("layout/activity_urinalysis_report_layout_0", R.layout.activity_urinalysis_report_layout);
      sKeys.put("layout/activity_urinalysis_science_layout_0", R.layout.activity_urinalysis_science_layout);
      sKeys.put("layout/activity_urinalysis_test_monitor_layout_0", R.layout.activity_urinalysis_test_monitor_layout);
      sKeys.put("layout/activity_urinalysis_update_family_layout_0", R.layout.activity_urinalysis_update_family_layout);
      sKeys.put("layout/activity_urinalysis_use_guide_layout_0", R.layout.activity_urinalysis_use_guide_layout);
      sKeys.put("layout/dialog_test_urinalysis_layout_0", R.layout.dialog_test_urinalysis_layout);
      sKeys.put("layout/fragment_urinalysis_home_layout_0", R.layout.fragment_urinalysis_home_layout);
      sKeys.put("layout/fragment_urinalysis_mine_layout_0", R.layout.fragment_urinalysis_mine_layout);
      sKeys.put("layout/fragment_urinalysis_monitor_layout_0", R.layout.fragment_urinalysis_monitor_layout);
      sKeys.put("layout/fragment_urinalysis_record_layout_0", R.layout.fragment_urinalysis_record_layout);
      sKeys.put("layout/item_family_members_layout_0", R.layout.item_family_members_layout);
      sKeys.put("layout/item_monitor_record_urinalysis_layout_0", R.layout.item_monitor_record_urinalysis_layout);
      sKeys.put("layout/item_monitor_result_urinalysis_layout_0", R.layout.item_monitor_result_urinalysis_layout);
      sKeys.put("layout/item_urinalysis_family_layout_0", R.layout.item_urinalysis_family_layout);
      sKeys.put("layout/item_urinalysis_item_button_layout_0", R.layout.item_urinalysis_item_button_layout);
      sKeys.put("layout/activity_device_setting_layout_0", R.layout.activity_device_setting_layout);
      sKeys.put("layout/activity_urinalysis_bluetooth_modify_layout_0", R.layout.activity_urinalysis_bluetooth_modify_layout);
      sKeys.put("layout/activity_urinalysis_family_layout_0", R.layout.activity_urinalysis_family_layout);
      sKeys.put("layout/activity_urinalysis_help_layout_0", R.layout.activity_urinalysis_help_layout);
      sKeys.put("layout/activity_urinalysis_main_layout_0", R.layout.activity_urinalysis_main_layout);
      sKeys.put("layout/activity_urinalysis_monitor_layout_0", R.layout.activity_urinalysis_monitor_layout);
      sKeys.put("layout/activity_urinalysis_update_name_layout_0", R.layout.activity_urinalysis_update_name_layout);
      sKeys.put("layout/item_urinalysis_menu_user_layout_0", R.layout.item_urinalysis_menu_user_layout);
      sKeys.put("layout/item_urinalysis_report_layout_0", R.layout.item_urinalysis_report_layout);
      sKeys.put("layout/item_urinalysis_science_layout_0", R.layout.item_urinalysis_science_layout);
      sKeys.put("layout/view_guide_record_urinalysis_popupwindow_layout_0", R.layout.view_guide_record_urinalysis_popupwindow_layout);
      sKeys.put("layout/view_urinalysis_line_view_layout_0", R.layout.view_urinalysis_line_view_layout);
      sKeys.put("layout/view_urinalysis_paper_layout_0", R.layout.view_urinalysis_paper_layout);
    }
  }
}

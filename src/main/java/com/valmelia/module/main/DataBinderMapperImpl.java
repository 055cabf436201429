package com.valmelia.module.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.main.databinding.ActivityAllMonitorLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityArticleDetailsLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityArticleListlayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityBindingHospitalLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityBindingHospitalSuccessJaundiceLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityBindingHospitalSuccessLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityCreatingLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityCycleLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityDoctorReplyLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityFetalMonitorSearchLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityGestationalWeekCalculatorLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityHospitalInfoLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityHospitalMonitorDetailsLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityHospitalMonitorLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityHospitalMonitorRecordLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityHospitalMonitorSuccessLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityHospitalRelationLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityMainLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityMonitorRecordLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityMoreToolsLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivitySearchLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivitySelectMonitorTypeLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityServiceReviewsContentLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityServiceReviewsLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityWebToolsLayoutBindingImpl;
import com.valmelia.module.main.databinding.FragmentArtcleLayoutBindingImpl;
import com.valmelia.module.main.databinding.FragmentCycleLayoutBindingImpl;
import com.valmelia.module.main.databinding.FragmentHomeLayoutBindingImpl;
import com.valmelia.module.main.databinding.FragmentHospitalMonitorRecordLayoutBindingImpl;
import com.valmelia.module.main.databinding.FragmentMineLayoutBindingImpl;
import com.valmelia.module.main.databinding.FragmentMonitorLayoutBindingImpl;
import com.valmelia.module.main.databinding.FragmentRecordLayoutBindingImpl;
import com.valmelia.module.main.databinding.FragmentWebToolsLayoutBindingImpl;
import com.valmelia.module.main.databinding.ItemAllMonitorLayoutBindingImpl;
import com.valmelia.module.main.databinding.ItemArticleTitleLayoutBindingImpl;
import com.valmelia.module.main.databinding.ItemHealthMonitorItemLayoutBindingImpl;
import com.valmelia.module.main.databinding.ItemHelpArticlesLayoutBindingImpl;
import com.valmelia.module.main.databinding.ItemHomeMonitorLandscapeLayoutBindingImpl;
import com.valmelia.module.main.databinding.ItemHomeMonitorLayoutBindingImpl;
import com.valmelia.module.main.databinding.ActivityMessageLayoutBindingImpl;
import com.valmelia.module.main.databinding.ItemButtonListLayoutBindingImpl;
import com.valmelia.module.main.databinding.ItemCategoryMonitorLayoutBindingImpl;
import com.valmelia.module.main.databinding.ItemDoctorReplyLayoutBindingImpl;
import com.valmelia.module.main.databinding.ItemHospitalMonitorRecordLayoutBindingImpl;
import com.valmelia.module.main.databinding.ItemMonitorRecordLayoutBindingImpl;
import com.valmelia.module.main.databinding.ItemSelectMonitorTypeLayoutBindingImpl;
import com.valmelia.module.main.databinding.ViewHealthMonitorPageLayoutBindingImpl;
import com.valmelia.module.main.databinding.ViewHomeButtonLayoutBindingImpl;
import com.valmelia.module.main.databinding.ItemHomeMultiLayoutBindingImpl;
import com.valmelia.module.main.databinding.ItemBannerLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYALLMONITORLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYARTICLEDETAILSLAYOUT = 2;

  public static final int LAYOUT_ACTIVITYARTICLELISTLAYOUT = 3;

  public static final int LAYOUT_ACTIVITYBINDINGHOSPITALLAYOUT = 4;

  public static final int LAYOUT_ACTIVITYBINDINGHOSPITALSUCCESSJAUNDICELAYOUT = 5;

  public static final int LAYOUT_ACTIVITYBINDINGHOSPITALSUCCESSLAYOUT = 6;

  public static final int LAYOUT_ACTIVITYCREATINGLAYOUT = 7;

  public static final int LAYOUT_ACTIVITYCYCLELAYOUT = 8;

  public static final int LAYOUT_ACTIVITYDOCTORREPLYLAYOUT = 9;

  public static final int LAYOUT_ACTIVITYFETALMONITORSEARCHLAYOUT = 10;

  public static final int LAYOUT_ACTIVITYGESTATIONALWEEKCALCULATORLAYOUT = 11;

  public static final int LAYOUT_ACTIVITYHOSPITALINFOLAYOUT = 12;

  public static final int LAYOUT_ACTIVITYHOSPITALMONITORDETAILSLAYOUT = 13;

  public static final int LAYOUT_ACTIVITYHOSPITALMONITORLAYOUT = 14;

  public static final int LAYOUT_ACTIVITYHOSPITALMONITORRECORDLAYOUT = 15;

  public static final int LAYOUT_ACTIVITYHOSPITALMONITORSUCCESSLAYOUT = 16;

  public static final int LAYOUT_ACTIVITYHOSPITALRELATIONLAYOUT = 17;

  public static final int LAYOUT_ACTIVITYMAINLAYOUT = 18;

  public static final int LAYOUT_ACTIVITYMONITORRECORDLAYOUT = 19;

  public static final int LAYOUT_ACTIVITYMORETOOLSLAYOUT = 20;

  public static final int LAYOUT_ACTIVITYSEARCHLAYOUT = 21;

  public static final int LAYOUT_ACTIVITYSELECTMONITORTYPELAYOUT = 22;

  public static final int LAYOUT_ACTIVITYSERVICEREVIEWSCONTENTLAYOUT = 23;

  public static final int LAYOUT_ACTIVITYSERVICEREVIEWSLAYOUT = 24;

  public static final int LAYOUT_ACTIVITYWEBTOOLSLAYOUT = 25;

  public static final int LAYOUT_FRAGMENTARTCLELAYOUT = 26;

  public static final int LAYOUT_FRAGMENTCYCLELAYOUT = 27;

  public static final int LAYOUT_FRAGMENTHOMELAYOUT = 28;

  public static final int LAYOUT_FRAGMENTHOSPITALMONITORRECORDLAYOUT = 29;

  public static final int LAYOUT_FRAGMENTMINELAYOUT = 30;

  public static final int LAYOUT_FRAGMENTMONITORLAYOUT = 31;

  public static final int LAYOUT_FRAGMENTRECORDLAYOUT = 32;

  public static final int LAYOUT_FRAGMENTWEBTOOLSLAYOUT = 33;

  public static final int LAYOUT_ITEMALLMONITORLAYOUT = 34;

  public static final int LAYOUT_ITEMARTICLETITLELAYOUT = 35;

  public static final int LAYOUT_ITEMHEALTHMONITORITEMLAYOUT = 36;

  public static final int LAYOUT_ITEMHELPARTICLESLAYOUT = 37;

  public static final int LAYOUT_ITEMHOMEMONITORLANDSCAPELAYOUT = 38;

  public static final int LAYOUT_ITEMHOMEMONITORLAYOUT = 39;

  public static final int LAYOUT_ACTIVITYMESSAGELAYOUT = 40;

  public static final int LAYOUT_ITEMBUTTONLISTLAYOUT = 41;

  public static final int LAYOUT_ITEMCATEGORYMONITORLAYOUT = 42;

  public static final int LAYOUT_ITEMDOCTORREPLYLAYOUT = 43;

  public static final int LAYOUT_ITEMHOSPITALMONITORRECORDLAYOUT = 44;

  public static final int LAYOUT_ITEMMONITORRECORDLAYOUT = 45;

  public static final int LAYOUT_ITEMSELECTMONITORTYPELAYOUT = 46;

  public static final int LAYOUT_VIEWHEALTHMONITORPAGELAYOUT = 47;

  public static final int LAYOUT_VIEWHOMEBUTTONLAYOUT = 48;

  public static final int LAYOUT_ITEMHOMEMULTILAYOUT = 49;

  public static final int LAYOUT_ITEMBANNERLAYOUT = 50;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_monitor_layout, LAYOUT_ACTIVITYALLMONITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_details_layout, LAYOUT_ACTIVITYARTICLEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_listlayout, LAYOUT_ACTIVITYARTICLELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_hospital_layout, LAYOUT_ACTIVITYBINDINGHOSPITALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_hospital_success_jaundice_layout, LAYOUT_ACTIVITYBINDINGHOSPITALSUCCESSJAUNDICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_hospital_success_layout, LAYOUT_ACTIVITYBINDINGHOSPITALSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creating_layout, LAYOUT_ACTIVITYCREATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cycle_layout, LAYOUT_ACTIVITYCYCLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_reply_layout, LAYOUT_ACTIVITYDOCTORREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fetal_monitor_search_layout, LAYOUT_ACTIVITYFETALMONITORSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gestational_week_calculator_layout, LAYOUT_ACTIVITYGESTATIONALWEEKCALCULATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospital_info_layout, LAYOUT_ACTIVITYHOSPITALINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospital_monitor_details_layout, LAYOUT_ACTIVITYHOSPITALMONITORDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospital_monitor_layout, LAYOUT_ACTIVITYHOSPITALMONITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospital_monitor_record_layout, LAYOUT_ACTIVITYHOSPITALMONITORRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospital_monitor_success_layout, LAYOUT_ACTIVITYHOSPITALMONITORSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hospital_relation_layout, LAYOUT_ACTIVITYHOSPITALRELATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_layout, LAYOUT_ACTIVITYMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_monitor_record_layout, LAYOUT_ACTIVITYMONITORRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_tools_layout, LAYOUT_ACTIVITYMORETOOLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_layout, LAYOUT_ACTIVITYSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_monitor_type_layout, LAYOUT_ACTIVITYSELECTMONITORTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_reviews_content_layout, LAYOUT_ACTIVITYSERVICEREVIEWSCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_reviews_layout, LAYOUT_ACTIVITYSERVICEREVIEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_tools_layout, LAYOUT_ACTIVITYWEBTOOLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_artcle_layout, LAYOUT_FRAGMENTARTCLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cycle_layout, LAYOUT_FRAGMENTCYCLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hospital_monitor_record_layout, LAYOUT_FRAGMENTHOSPITALMONITORRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_layout, LAYOUT_FRAGMENTMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor_layout, LAYOUT_FRAGMENTMONITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_layout, LAYOUT_FRAGMENTRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_tools_layout, LAYOUT_FRAGMENTWEBTOOLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_monitor_layout, LAYOUT_ITEMALLMONITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_title_layout, LAYOUT_ITEMARTICLETITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_health_monitor_item_layout, LAYOUT_ITEMHEALTHMONITORITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_articles_layout, LAYOUT_ITEMHELPARTICLESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_monitor_landscape_layout, LAYOUT_ITEMHOMEMONITORLANDSCAPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_monitor_layout, LAYOUT_ITEMHOMEMONITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_layout, LAYOUT_ACTIVITYMESSAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_list_layout, LAYOUT_ITEMBUTTONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_monitor_layout, LAYOUT_ITEMCATEGORYMONITORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doctor_reply_layout, LAYOUT_ITEMDOCTORREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hospital_monitor_record_layout, LAYOUT_ITEMHOSPITALMONITORRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_monitor_record_layout, LAYOUT_ITEMMONITORRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_monitor_type_layout, LAYOUT_ITEMSELECTMONITORTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_health_monitor_page_layout, LAYOUT_VIEWHEALTHMONITORPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_button_layout, LAYOUT_VIEWHOMEBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_multi_layout, LAYOUT_ITEMHOMEMULTILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_layout, LAYOUT_ITEMBANNERLAYOUT);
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
        case  LAYOUT_ACTIVITYALLMONITORLAYOUT: {
          if ("layout/activity_all_monitor_layout_0".equals(tag)) {
            return new ActivityAllMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEDETAILSLAYOUT: {
          if ("layout/activity_article_details_layout_0".equals(tag)) {
            return new ActivityArticleDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLELISTLAYOUT: {
          if ("layout/activity_article_listlayout_0".equals(tag)) {
            return new ActivityArticleListlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_listlayout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGHOSPITALLAYOUT: {
          if ("layout/activity_binding_hospital_layout_0".equals(tag)) {
            return new ActivityBindingHospitalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_hospital_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGHOSPITALSUCCESSJAUNDICELAYOUT: {
          if ("layout/activity_binding_hospital_success_jaundice_layout_0".equals(tag)) {
            return new ActivityBindingHospitalSuccessJaundiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_hospital_success_jaundice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINGHOSPITALSUCCESSLAYOUT: {
          if ("layout/activity_binding_hospital_success_layout_0".equals(tag)) {
            return new ActivityBindingHospitalSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_binding_hospital_success_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATINGLAYOUT: {
          if ("layout/activity_creating_layout_0".equals(tag)) {
            return new ActivityCreatingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creating_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCYCLELAYOUT: {
          if ("layout/activity_cycle_layout_0".equals(tag)) {
            return new ActivityCycleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cycle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORREPLYLAYOUT: {
          if ("layout/activity_doctor_reply_layout_0".equals(tag)) {
            return new ActivityDoctorReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_reply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFETALMONITORSEARCHLAYOUT: {
          if ("layout/activity_fetal_monitor_search_layout_0".equals(tag)) {
            return new ActivityFetalMonitorSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fetal_monitor_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGESTATIONALWEEKCALCULATORLAYOUT: {
          if ("layout/activity_gestational_week_calculator_layout_0".equals(tag)) {
            return new ActivityGestationalWeekCalculatorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gestational_week_calculator_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITALINFOLAYOUT: {
          if ("layout/activity_hospital_info_layout_0".equals(tag)) {
            return new ActivityHospitalInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITALMONITORDETAILSLAYOUT: {
          if ("layout/activity_hospital_monitor_details_layout_0".equals(tag)) {
            return new ActivityHospitalMonitorDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_monitor_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITALMONITORLAYOUT: {
          if ("layout/activity_hospital_monitor_layout_0".equals(tag)) {
            return new ActivityHospitalMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITALMONITORRECORDLAYOUT: {
          if ("layout/activity_hospital_monitor_record_layout_0".equals(tag)) {
            return new ActivityHospitalMonitorRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_monitor_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITALMONITORSUCCESSLAYOUT: {
          if ("layout/activity_hospital_monitor_success_layout_0".equals(tag)) {
            return new ActivityHospitalMonitorSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_monitor_success_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOSPITALRELATIONLAYOUT: {
          if ("layout/activity_hospital_relation_layout_0".equals(tag)) {
            return new ActivityHospitalRelationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hospital_relation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINLAYOUT: {
          if ("layout/activity_main_layout_0".equals(tag)) {
            return new ActivityMainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORRECORDLAYOUT: {
          if ("layout/activity_monitor_record_layout_0".equals(tag)) {
            return new ActivityMonitorRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORETOOLSLAYOUT: {
          if ("layout/activity_more_tools_layout_0".equals(tag)) {
            return new ActivityMoreToolsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_tools_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLAYOUT: {
          if ("layout/activity_search_layout_0".equals(tag)) {
            return new ActivitySearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTMONITORTYPELAYOUT: {
          if ("layout/activity_select_monitor_type_layout_0".equals(tag)) {
            return new ActivitySelectMonitorTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_monitor_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEREVIEWSCONTENTLAYOUT: {
          if ("layout/activity_service_reviews_content_layout_0".equals(tag)) {
            return new ActivityServiceReviewsContentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_reviews_content_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEREVIEWSLAYOUT: {
          if ("layout/activity_service_reviews_layout_0".equals(tag)) {
            return new ActivityServiceReviewsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_reviews_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBTOOLSLAYOUT: {
          if ("layout/activity_web_tools_layout_0".equals(tag)) {
            return new ActivityWebToolsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_tools_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTCLELAYOUT: {
          if ("layout/fragment_artcle_layout_0".equals(tag)) {
            return new FragmentArtcleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_artcle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCYCLELAYOUT: {
          if ("layout/fragment_cycle_layout_0".equals(tag)) {
            return new FragmentCycleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cycle_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMELAYOUT: {
          if ("layout/fragment_home_layout_0".equals(tag)) {
            return new FragmentHomeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOSPITALMONITORRECORDLAYOUT: {
          if ("layout/fragment_hospital_monitor_record_layout_0".equals(tag)) {
            return new FragmentHospitalMonitorRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hospital_monitor_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINELAYOUT: {
          if ("layout/fragment_mine_layout_0".equals(tag)) {
            return new FragmentMineLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITORLAYOUT: {
          if ("layout/fragment_monitor_layout_0".equals(tag)) {
            return new FragmentMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDLAYOUT: {
          if ("layout/fragment_record_layout_0".equals(tag)) {
            return new FragmentRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBTOOLSLAYOUT: {
          if ("layout/fragment_web_tools_layout_0".equals(tag)) {
            return new FragmentWebToolsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_tools_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLMONITORLAYOUT: {
          if ("layout/item_all_monitor_layout_0".equals(tag)) {
            return new ItemAllMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMARTICLETITLELAYOUT: {
          if ("layout/item_article_title_layout_0".equals(tag)) {
            return new ItemArticleTitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEALTHMONITORITEMLAYOUT: {
          if ("layout/item_health_monitor_item_layout_0".equals(tag)) {
            return new ItemHealthMonitorItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_health_monitor_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPARTICLESLAYOUT: {
          if ("layout/item_help_articles_layout_0".equals(tag)) {
            return new ItemHelpArticlesLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_articles_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMONITORLANDSCAPELAYOUT: {
          if ("layout/item_home_monitor_landscape_layout_0".equals(tag)) {
            return new ItemHomeMonitorLandscapeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_monitor_landscape_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMONITORLAYOUT: {
          if ("layout/item_home_monitor_layout_0".equals(tag)) {
            return new ItemHomeMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELAYOUT: {
          if ("layout/activity_message_layout_0".equals(tag)) {
            return new ActivityMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONLISTLAYOUT: {
          if ("layout/item_button_list_layout_0".equals(tag)) {
            return new ItemButtonListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYMONITORLAYOUT: {
          if ("layout/item_category_monitor_layout_0".equals(tag)) {
            return new ItemCategoryMonitorLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_monitor_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCTORREPLYLAYOUT: {
          if ("layout/item_doctor_reply_layout_0".equals(tag)) {
            return new ItemDoctorReplyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doctor_reply_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOSPITALMONITORRECORDLAYOUT: {
          if ("layout/item_hospital_monitor_record_layout_0".equals(tag)) {
            return new ItemHospitalMonitorRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hospital_monitor_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITORRECORDLAYOUT: {
          if ("layout/item_monitor_record_layout_0".equals(tag)) {
            return new ItemMonitorRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTMONITORTYPELAYOUT: {
          if ("layout/item_select_monitor_type_layout_0".equals(tag)) {
            return new ItemSelectMonitorTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_monitor_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEALTHMONITORPAGELAYOUT: {
          if ("layout/view_health_monitor_page_layout_0".equals(tag)) {
            return new ViewHealthMonitorPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_health_monitor_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEBUTTONLAYOUT: {
          if ("layout/view_home_button_layout_0".equals(tag)) {
            return new ViewHomeButtonLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_button_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMULTILAYOUT: {
          if ("layout/item_home_multi_layout_0".equals(tag)) {
            return new ItemHomeMultiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_multi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERLAYOUT: {
          if ("layout/item_banner_layout_0".equals(tag)) {
            return new ItemBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_layout is invalid. Received: " + tag);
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.im.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.device.DataBinderMapperImpl());
    result.add(new com.valmelia.module.lp3.DataBinderMapperImpl());
    result.add(new com.valmelia.module.monitor.DataBinderMapperImpl());
    result.add(new com.valmelia.module.multi.DataBinderMapperImpl());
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      sKeys.put("layout/activity_all_monitor_layout_0", R.layout.activity_all_monitor_layout);
      sKeys.put("layout/activity_article_details_layout_0", R.layout.activity_article_details_layout);
      sKeys.put("layout/activity_article_listlayout_0", R.layout.activity_article_listlayout);
      sKeys.put("layout/activity_binding_hospital_layout_0", R.layout.activity_binding_hospital_layout);
      sKeys.put("layout/activity_binding_hospital_success_jaundice_layout_0", R.layout.activity_binding_hospital_success_jaundice_layout);
      sKeys.put("layout/activity_binding_hospital_success_layout_0", R.layout.activity_binding_hospital_success_layout);
      sKeys.put("layout/activity_creating_layout_0", R.layout.activity_creating_layout);
      sKeys.put("layout/activity_cycle_layout_0", R.layout.activity_cycle_layout);
      sKeys.put("layout/activity_doctor_reply_layout_0", R.layout.activity_doctor_reply_layout);
      sKeys.put("layout/activity_fetal_monitor_search_layout_0", R.layout.activity_fetal_monitor_search_layout);
      sKeys.put("layout/activity_gestational_week_calculator_layout_0", R.layout.activity_gestational_week_calculator_layout);
      sKeys.put("layout/activity_hospital_info_layout_0", R.layout.activity_hospital_info_layout);
      sKeys.put("layout/activity_hospital_monitor_details_layout_0", R.layout.activity_hospital_monitor_details_layout);
      sKeys.put("layout/activity_hospital_monitor_layout_0", R.layout.activity_hospital_monitor_layout);
      sKeys.put("layout/activity_hospital_monitor_record_layout_0", R.layout.activity_hospital_monitor_record_layout);
      sKeys.put("layout/activity_hospital_monitor_success_layout_0", R.layout.activity_hospital_monitor_success_layout);
      sKeys.put("layout/activity_hospital_relation_layout_0", R.layout.activity_hospital_relation_layout);
      sKeys.put("layout/activity_main_layout_0", R.layout.activity_main_layout);
      sKeys.put("layout/activity_monitor_record_layout_0", R.layout.activity_monitor_record_layout);
      sKeys.put("layout/activity_more_tools_layout_0", R.layout.activity_more_tools_layout);
      sKeys.put("layout/activity_search_layout_0", R.layout.activity_search_layout);
      sKeys.put("layout/activity_select_monitor_type_layout_0", R.layout.activity_select_monitor_type_layout);
      sKeys.put("layout/activity_service_reviews_content_layout_0", R.layout.activity_service_reviews_content_layout);
      sKeys.put("layout/activity_service_reviews_layout_0", R.layout.activity_service_reviews_layout);
      sKeys.put("layout/activity_web_tools_layout_0", R.layout.activity_web_tools_layout);
      sKeys.put("layout/fragment_artcle_layout_0", R.layout.fragment_artcle_layout);
      sKeys.put("layout/fragment_cycle_layout_0", R.layout.fragment_cycle_layout);
      sKeys.put("layout/fragment_home_layout_0", R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_hospital_monitor_record_layout_0", R.layout.fragment_hospital_monitor_record_layout);
      sKeys.put("layout/fragment_mine_layout_0", R.layout.fragment_mine_layout);
      sKeys.put("layout/fragment_monitor_layout_0", R.layout.fragment_monitor_layout);
      sKeys.put("layout/fragment_record_layout_0", R.layout.fragment_record_layout);
      sKeys.put("layout/fragment_web_tools_layout_0", R.layout.fragment_web_tools_layout);
      sKeys.put("layout/item_all_monitor_layout_0", R.layout.item_all_monitor_layout);
      sKeys.put("layout/item_article_title_layout_0", R.layout.item_article_title_layout);
      sKeys.put("layout/item_health_monitor_item_layout_0", R.layout.item_health_monitor_item_layout);
      sKeys.put("layout/item_help_articles_layout_0", R.layout.item_help_articles_layout);
      sKeys.put("layout/item_home_monitor_landscape_layout_0", R.layout.item_home_monitor_landscape_layout);
      sKeys.put("layout/item_home_monitor_layout_0", R.layout.item_home_monitor_layout);
      sKeys.put("layout/activity_message_layout_0", R.layout.activity_message_layout);
      sKeys.put("layout/item_button_list_layout_0", R.layout.item_button_list_layout);
      sKeys.put("layout/item_category_monitor_layout_0", R.layout.item_category_monitor_layout);
      sKeys.put("layout/item_doctor_reply_layout_0", R.layout.item_doctor_reply_layout);
      sKeys.put("layout/item_hospital_monitor_record_layout_0", R.layout.item_hospital_monitor_record_layout);
      sKeys.put("layout/item_monitor_record_layout_0", R.layout.item_monitor_record_layout);
      sKeys.put("layout/item_select_monitor_type_layout_0", R.layout.item_select_monitor_type_layout);
      sKeys.put("layout/view_health_monitor_page_layout_0", R.layout.view_health_monitor_page_layout);
      sKeys.put("layout/view_home_button_layout_0", R.layout.view_home_button_layout);
      sKeys.put("layout/item_home_multi_layout_0", R.layout.item_home_multi_layout);
      sKeys.put("layout/item_banner_layout_0", R.layout.item_banner_layout);
    }
  }
}

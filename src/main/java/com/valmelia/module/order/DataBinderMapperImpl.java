package com.valmelia.module.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmelia.module.order.databinding.ActivityAddressEditLayoutBindingImpl;
import com.valmelia.module.order.databinding.ActivityAddressLayoutBindingImpl;
import com.valmelia.module.order.databinding.ActivityBuyMaterialLayoutBindingImpl;
import com.valmelia.module.order.databinding.ActivityConfirmOrderLayoutBindingImpl;
import com.valmelia.module.order.databinding.ActivityGuideLayoutBindingImpl;
import com.valmelia.module.order.databinding.ActivityMyOrderLayoutBindingImpl;
import com.valmelia.module.order.databinding.ActivityOrderDetailsLayoutBindingImpl;
import com.valmelia.module.order.databinding.ActivityPayResultLayoutBindingImpl;
import com.valmelia.module.order.databinding.ActivityRefundDetailsLayoutBindingImpl;
import com.valmelia.module.order.databinding.ActivityRefundDetailsListLayoutBindingImpl;
import com.valmelia.module.order.databinding.ActivityRefundLayoutBindingImpl;
import com.valmelia.module.order.databinding.ActivityServiceDetailedLayoutBindingImpl;
import com.valmelia.module.order.databinding.ActivitySetmealLayoutBindingImpl;
import com.valmelia.module.order.databinding.ActivityZalmeZaDetailsLayoutBindingImpl;
import com.valmelia.module.order.databinding.ItemConfirmOrderLayoutBindingImpl;
import com.valmelia.module.order.databinding.ItemDepositDetailsLayoutBindingImpl;
import com.valmelia.module.order.databinding.ItemItemMyOrderLayoutBindingImpl;
import com.valmelia.module.order.databinding.ItemOrderDetailsLayoutBindingImpl;
import com.valmelia.module.order.databinding.ItemRefundServiceLayoutBindingImpl;
import com.valmelia.module.order.databinding.ItemServiceDetailedLayoutBindingImpl;
import com.valmelia.module.order.databinding.ItemStopServiceLayoutBindingImpl;
import com.valmelia.module.order.databinding.ItemZalmeZaDetailsLayoutBindingImpl;
import com.valmelia.module.order.databinding.ViewServiceDetailedLayoutBindingImpl;
import com.valmelia.module.order.databinding.ActivityStopServiceLayoutBindingImpl;
import com.valmelia.module.order.databinding.FragmentDepositDetailsLayoutBindingImpl;
import com.valmelia.module.order.databinding.FragmentMyOrderLayoutBindingImpl;
import com.valmelia.module.order.databinding.FragmentServiceDetailsLayoutBindingImpl;
import com.valmelia.module.order.databinding.ItemAddressLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_ACTIVITYADDRESSEDITLAYOUT = 1;

  public static final int LAYOUT_ACTIVITYADDRESSLAYOUT = 2;

  public static final int LAYOUT_ACTIVITYBUYMATERIALLAYOUT = 3;

  public static final int LAYOUT_ACTIVITYCONFIRMORDERLAYOUT = 4;

  public static final int LAYOUT_ACTIVITYGUIDELAYOUT = 5;

  public static final int LAYOUT_ACTIVITYMYORDERLAYOUT = 6;

  public static final int LAYOUT_ACTIVITYORDERDETAILSLAYOUT = 7;

  public static final int LAYOUT_ACTIVITYPAYRESULTLAYOUT = 8;

  public static final int LAYOUT_ACTIVITYREFUNDDETAILSLAYOUT = 9;

  public static final int LAYOUT_ACTIVITYREFUNDDETAILSLISTLAYOUT = 10;

  public static final int LAYOUT_ACTIVITYREFUNDLAYOUT = 11;

  public static final int LAYOUT_ACTIVITYSERVICEAPPROVEDETAILSLAYOUT = 12;

  public static final int LAYOUT_ACTIVITYSERVICEDETAILEDLAYOUT = 13;

  public static final int LAYOUT_ACTIVITYSETMEALLAYOUT = 14;

  public static final int LAYOUT_ITEMCONFIRMORDERLAYOUT = 15;

  public static final int LAYOUT_ITEMDEPOSITDETAILSLAYOUT = 16;

  public static final int LAYOUT_ITEMITEMMYORDERLAYOUT = 17;

  public static final int LAYOUT_ITEMORDERDETAILSLAYOUT = 18;

  public static final int LAYOUT_ITEMREFUNDSERVICELAYOUT = 19;

  public static final int LAYOUT_ITEMSERVICEAPPROVEDETAILSLAYOUT = 20;

  public static final int LAYOUT_ITEMSERVICEDETAILEDLAYOUT = 21;

  public static final int LAYOUT_ITEMSTOPSERVICELAYOUT = 22;

  public static final int LAYOUT_VIEWSERVICEDETAILEDLAYOUT = 23;

  public static final int LAYOUT_ACTIVITYSTOPSERVICELAYOUT = 24;

  public static final int LAYOUT_FRAGMENTDEPOSITDETAILSLAYOUT = 25;

  public static final int LAYOUT_FRAGMENTMYORDERLAYOUT = 26;

  public static final int LAYOUT_FRAGMENTSERVICEDETAILSLAYOUT = 27;

  public static final int LAYOUT_ITEMADDRESSLAYOUT = 28;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit_layout, LAYOUT_ACTIVITYADDRESSEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_layout, LAYOUT_ACTIVITYADDRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_material_layout, LAYOUT_ACTIVITYBUYMATERIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order_layout, LAYOUT_ACTIVITYCONFIRMORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_layout, LAYOUT_ACTIVITYGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_layout, LAYOUT_ACTIVITYMYORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details_layout, LAYOUT_ACTIVITYORDERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_result_layout, LAYOUT_ACTIVITYPAYRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_details_layout, LAYOUT_ACTIVITYREFUNDDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_details_list_layout, LAYOUT_ACTIVITYREFUNDDETAILSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_layout, LAYOUT_ACTIVITYREFUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_approve_details_layout, LAYOUT_ACTIVITYSERVICEAPPROVEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_detailed_layout, LAYOUT_ACTIVITYSERVICEDETAILEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setmeal_layout, LAYOUT_ACTIVITYSETMEALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_confirm_order_layout, LAYOUT_ITEMCONFIRMORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_deposit_details_layout, LAYOUT_ITEMDEPOSITDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_my_order_layout, LAYOUT_ITEMITEMMYORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_details_layout, LAYOUT_ITEMORDERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_service_layout, LAYOUT_ITEMREFUNDSERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_approve_details_layout, LAYOUT_ITEMSERVICEAPPROVEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_service_detailed_layout, LAYOUT_ITEMSERVICEDETAILEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stop_service_layout, LAYOUT_ITEMSTOPSERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_service_detailed_layout, LAYOUT_VIEWSERVICEDETAILEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stop_service_layout, LAYOUT_ACTIVITYSTOPSERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_details_layout, LAYOUT_FRAGMENTDEPOSITDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order_layout, LAYOUT_FRAGMENTMYORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_details_layout, LAYOUT_FRAGMENTSERVICEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_layout, LAYOUT_ITEMADDRESSLAYOUT);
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
        case  LAYOUT_ACTIVITYADDRESSEDITLAYOUT: {
          if ("layout/activity_address_edit_layout_0".equals(tag)) {
            return new ActivityAddressEditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLAYOUT: {
          if ("layout/activity_address_layout_0".equals(tag)) {
            return new ActivityAddressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYMATERIALLAYOUT: {
          if ("layout/activity_buy_material_layout_0".equals(tag)) {
            return new ActivityBuyMaterialLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_material_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMORDERLAYOUT: {
          if ("layout/activity_confirm_order_layout_0".equals(tag)) {
            return new ActivityConfirmOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDELAYOUT: {
          if ("layout/activity_guide_layout_0".equals(tag)) {
            return new ActivityGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERLAYOUT: {
          if ("layout/activity_my_order_layout_0".equals(tag)) {
            return new ActivityMyOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILSLAYOUT: {
          if ("layout/activity_order_details_layout_0".equals(tag)) {
            return new ActivityOrderDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYRESULTLAYOUT: {
          if ("layout/activity_pay_result_layout_0".equals(tag)) {
            return new ActivityPayResultLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDDETAILSLAYOUT: {
          if ("layout/activity_refund_details_layout_0".equals(tag)) {
            return new ActivityRefundDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDDETAILSLISTLAYOUT: {
          if ("layout/activity_refund_details_list_layout_0".equals(tag)) {
            return new ActivityRefundDetailsListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_details_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDLAYOUT: {
          if ("layout/activity_refund_layout_0".equals(tag)) {
            return new ActivityRefundLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEAPPROVEDETAILSLAYOUT: {
          if ("layout/activity_service_approve_details_layout_0".equals(tag)) {
            return new ActivityZalmeZaDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_approve_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEDETAILEDLAYOUT: {
          if ("layout/activity_service_detailed_layout_0".equals(tag)) {
            return new ActivityServiceDetailedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_detailed_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETMEALLAYOUT: {
          if ("layout/activity_setmeal_layout_0".equals(tag)) {
            return new ActivitySetmealLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setmeal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONFIRMORDERLAYOUT: {
          if ("layout/item_confirm_order_layout_0".equals(tag)) {
            return new ItemConfirmOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPOSITDETAILSLAYOUT: {
          if ("layout/item_deposit_details_layout_0".equals(tag)) {
            return new ItemDepositDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_deposit_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMITEMMYORDERLAYOUT: {
          if ("layout/item_item_my_order_layout_0".equals(tag)) {
            return new ItemItemMyOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_item_my_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERDETAILSLAYOUT: {
          if ("layout/item_order_details_layout_0".equals(tag)) {
            return new ItemOrderDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDSERVICELAYOUT: {
          if ("layout/item_refund_service_layout_0".equals(tag)) {
            return new ItemRefundServiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_service_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEAPPROVEDETAILSLAYOUT: {
          if ("layout/item_service_approve_details_layout_0".equals(tag)) {
            return new ItemZalmeZaDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_approve_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSERVICEDETAILEDLAYOUT: {
          if ("layout/item_service_detailed_layout_0".equals(tag)) {
            return new ItemServiceDetailedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service_detailed_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOPSERVICELAYOUT: {
          if ("layout/item_stop_service_layout_0".equals(tag)) {
            return new ItemStopServiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stop_service_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSERVICEDETAILEDLAYOUT: {
          if ("layout/view_service_detailed_layout_0".equals(tag)) {
            return new ViewServiceDetailedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_service_detailed_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOPSERVICELAYOUT: {
          if ("layout/activity_stop_service_layout_0".equals(tag)) {
            return new ActivityStopServiceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stop_service_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEPOSITDETAILSLAYOUT: {
          if ("layout/fragment_deposit_details_layout_0".equals(tag)) {
            return new FragmentDepositDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposit_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDERLAYOUT: {
          if ("layout/fragment_my_order_layout_0".equals(tag)) {
            return new FragmentMyOrderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEDETAILSLAYOUT: {
          if ("layout/fragment_service_details_layout_0".equals(tag)) {
            return new FragmentServiceDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSLAYOUT: {
          if ("layout/item_address_layout_0".equals(tag)) {
            return new ItemAddressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_layout is invalid. Received: " + tag);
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valmelia.library.common.DataBinderMapperImpl());
    result.add(new com.valmelia.library.im.DataBinderMapperImpl());
    result.add(new com.valmelia.library.widget.DataBinderMapperImpl());
    result.add(new com.valmelia.module.base.DataBinderMapperImpl());
    result.add(new com.valmelia.module.pay.DataBinderMapperImpl());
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
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      sKeys.put("layout/activity_address_edit_layout_0", R.layout.activity_address_edit_layout);
      sKeys.put("layout/activity_address_layout_0", R.layout.activity_address_layout);
      sKeys.put("layout/activity_buy_material_layout_0", R.layout.activity_buy_material_layout);
      sKeys.put("layout/activity_confirm_order_layout_0", R.layout.activity_confirm_order_layout);
      sKeys.put("layout/activity_guide_layout_0", R.layout.activity_guide_layout);
      sKeys.put("layout/activity_my_order_layout_0", R.layout.activity_my_order_layout);
      sKeys.put("layout/activity_order_details_layout_0", R.layout.activity_order_details_layout);
      sKeys.put("layout/activity_pay_result_layout_0", R.layout.activity_pay_result_layout);
      sKeys.put("layout/activity_refund_details_layout_0", R.layout.activity_refund_details_layout);
      sKeys.put("layout/activity_refund_details_list_layout_0", R.layout.activity_refund_details_list_layout);
      sKeys.put("layout/activity_refund_layout_0", R.layout.activity_refund_layout);
      sKeys.put("layout/activity_service_approve_details_layout_0", R.layout.activity_service_approve_details_layout);
      sKeys.put("layout/activity_service_detailed_layout_0", R.layout.activity_service_detailed_layout);
      sKeys.put("layout/activity_setmeal_layout_0", R.layout.activity_setmeal_layout);
      sKeys.put("layout/item_confirm_order_layout_0", R.layout.item_confirm_order_layout);
      sKeys.put("layout/item_deposit_details_layout_0", R.layout.item_deposit_details_layout);
      sKeys.put("layout/item_item_my_order_layout_0", R.layout.item_item_my_order_layout);
      sKeys.put("layout/item_order_details_layout_0", R.layout.item_order_details_layout);
      sKeys.put("layout/item_refund_service_layout_0", R.layout.item_refund_service_layout);
      sKeys.put("layout/item_service_approve_details_layout_0", R.layout.item_service_approve_details_layout);
      sKeys.put("layout/item_service_detailed_layout_0", R.layout.item_service_detailed_layout);
      sKeys.put("layout/item_stop_service_layout_0", R.layout.item_stop_service_layout);
      sKeys.put("layout/view_service_detailed_layout_0", R.layout.view_service_detailed_layout);
      sKeys.put("layout/activity_stop_service_layout_0", R.layout.activity_stop_service_layout);
      sKeys.put("layout/fragment_deposit_details_layout_0", R.layout.fragment_deposit_details_layout);
      sKeys.put("layout/fragment_my_order_layout_0", R.layout.fragment_my_order_layout);
      sKeys.put("layout/fragment_service_details_layout_0", R.layout.fragment_service_details_layout);
      sKeys.put("layout/item_address_layout_0", R.layout.item_address_layout);
    }
  }
}

/*
 * Holds a lease info bean list apart from LeaseList: the element type is the same, but the key and
 * the store name both differ.
 */
package app.config;

import beancacheholder.KeyValueStore;
import com.valmelia.library.model.model.config.LeaseInfoBean;

import java.util.List;

public class LeaseMultiList {

   

	/**
	 * The key reads "LeaseMultiListBean_leaseInfoList", so this never returns the list stored by
	 * LeaseList.
	 */
	public static List<LeaseInfoBean> getLeaseInfoList(){
		return (List<LeaseInfoBean>) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LeaseMultiListBean_leaseInfoList",null,null,"lkn_lease_multi_list_bean");
	}

	public static List<LeaseInfoBean> replaceLeaseInfoList(List<LeaseInfoBean> newValue){
		return (List<LeaseInfoBean>) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LeaseMultiListBean_leaseInfoList",null,newValue,"lkn_lease_multi_list_bean");
	}

	public static void setLeaseInfoList(List<LeaseInfoBean> newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LeaseMultiListBean_leaseInfoList",newValue,null,"lkn_lease_multi_list_bean");
	}

}

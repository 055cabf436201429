/*
 * Keeps one list of lease info beans in the "lkn_lease_list_bean" store under a single key, via
 * three static methods.
 */
package app.config;

import beancacheholder.KeyValueStore;
import com.valmelia.library.model.model.config.LeaseInfoBean;

import java.util.List;

public class LeaseList {

   

	/**
	 * The cast is unchecked, so mismatched elements surface only when read. A null result passes
	 * through.
	 */
	public static List<LeaseInfoBean> getLeaseInfoList(){
		return (List<LeaseInfoBean>) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LeaseListBean_leaseInfoList",null,null,"lkn_lease_list_bean");
	}

	public static List<LeaseInfoBean> replaceLeaseInfoList(List<LeaseInfoBean> newValue){
		return (List<LeaseInfoBean>) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LeaseListBean_leaseInfoList",null,newValue,"lkn_lease_list_bean");
	}

	public static void setLeaseInfoList(List<LeaseInfoBean> newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LeaseListBean_leaseInfoList",newValue,null,"lkn_lease_list_bean");
	}

}

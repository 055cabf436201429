/*
 * Reads, replaces or writes one HomeContentBean under a single key in the "lkn_home_center_bean"
 * store.
 */
package app.config;

import beancacheholder.KeyValueStore;
import com.valmelia.library.model.model.bean.HomeContentBean;

public class HomeCenter {

   

	/**
	 * A reference cast lets null through, so unlike the int getters this can return null. A stored
	 * value of another type throws ClassCastException.
	 */
	public static HomeContentBean getHomeContentBean(){
		return (HomeContentBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.HomeCenterBean_homeContentBean",HomeContentBean.class,null,"lkn_home_center_bean");
	}

	public static HomeContentBean replaceHomeContentBean(HomeContentBean newValue){
		return (HomeContentBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.HomeCenterBean_homeContentBean",HomeContentBean.class,newValue,"lkn_home_center_bean");
	}

	public static void setHomeContentBean(HomeContentBean newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.HomeCenterBean_homeContentBean",newValue,HomeContentBean.class,"lkn_home_center_bean");
	}

}

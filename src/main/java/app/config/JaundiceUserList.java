/*
 * Stores one list of jaundice user beans under a single key in the "lkn_jaundice_user_list_bean"
 * store, through get, replace and set methods.
 */
package app.config;

import beancacheholder.KeyValueStore;
import com.valmelia.library.model.model.bean.JaundiceUserBean;

import java.util.List;

public class JaundiceUserList {

   

	/**
	 * The null type argument and unchecked cast mean element types are not verified here, and a
	 * null result comes back as null.
	 */
	public static List<JaundiceUserBean> getUserList(){
		return (List<JaundiceUserBean>) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.JaundiceUserListBean_list",null,null,"lkn_jaundice_user_list_bean");
	}

	public static List<JaundiceUserBean> replaceUserList(List<JaundiceUserBean> newValue){
		return (List<JaundiceUserBean>) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.JaundiceUserListBean_list",null,newValue,"lkn_jaundice_user_list_bean");
	}

	public static void setUserList(List<JaundiceUserBean> newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.JaundiceUserListBean_list",newValue,null,"lkn_jaundice_user_list_bean");
	}

}

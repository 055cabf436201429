/*
 * Keeps a single boolean flag in the "lkn_local_light_bean" store through a reader, a replace call
 * and a setter.
 */
package app.config;

import beancacheholder.KeyValueStore;

public class LightLocalState {

   

	/**
	 * The key suffix is "notRemind" without the method's "is". The Boolean result is unboxed, so
	 * null throws NullPointerException.
	 */
	public static boolean isNotRemind(){
		return (Boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LightLocalStateBean_notRemind",boolean.class,null,"lkn_local_light_bean");
	}

	public static boolean replaceNotRemind(boolean newValue){
		return (Boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.LightLocalStateBean_notRemind",boolean.class,newValue,"lkn_local_light_bean");
	}

	public static void setNotRemind(boolean newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.LightLocalStateBean_notRemind",newValue,boolean.class,"lkn_local_light_bean");
	}

}

/*
 * Holds three boolean flags in the "lkn_jaundice_state_bean" store, each with a reader, a replace
 * call and a setter. The reader passes null in get's value slot and the replace method passes its
 * new value there. The class keeps no fields of its own.
 */
package app.config;

import beancacheholder.KeyValueStore;

public class JaundiceState {

   

	/**
	 * The key keeps the "is" prefix ("_isAutoSwitch") even though the replace and set methods drop
	 * it from their names. The Boolean result is unboxed, so null throws NullPointerException.
	 */
	public static boolean isAutoSwitch(){
		return (Boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.JaundiceStateBean_isAutoSwitch",boolean.class,null,"lkn_jaundice_state_bean");
	}

	public static boolean replaceAutoSwitch(boolean newValue){
		return (Boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.JaundiceStateBean_isAutoSwitch",boolean.class,newValue,"lkn_jaundice_state_bean");
	}

	public static void setAutoSwitch(boolean newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.JaundiceStateBean_isAutoSwitch",newValue,boolean.class,"lkn_jaundice_state_bean");
	}
	
	/**
	 * The key is "_isAutoSwitchNotTip", a separate entry from "_isAutoSwitch" despite the shared
	 * prefix.
	 */
	public static boolean isAutoSwitchNotTip(){
		return (Boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.JaundiceStateBean_isAutoSwitchNotTip",boolean.class,null,"lkn_jaundice_state_bean");
	}

	public static boolean replaceAutoSwitchNotTip(boolean newValue){
		return (Boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.JaundiceStateBean_isAutoSwitchNotTip",boolean.class,newValue,"lkn_jaundice_state_bean");
	}

	public static void setAutoSwitchNotTip(boolean newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.JaundiceStateBean_isAutoSwitchNotTip",newValue,boolean.class,"lkn_jaundice_state_bean");
	}
	
	public static boolean isNotTip(){
		return (Boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.JaundiceStateBean_isNotTip",boolean.class,null,"lkn_jaundice_state_bean");
	}

	public static boolean replaceNotTip(boolean newValue){
		return (Boolean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.JaundiceStateBean_isNotTip",boolean.class,newValue,"lkn_jaundice_state_bean");
	}

	/**
	 * Writes under "_isNotTip" with boolean.class as the type token, matching the reader's key
	 * exactly.
	 */
	public static void setNotTip(boolean newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.JaundiceStateBean_isNotTip",newValue,boolean.class,"lkn_jaundice_state_bean");
	}

}

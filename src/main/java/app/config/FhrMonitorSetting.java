/*
 * Exposes twelve int monitor settings as static get, replace and set methods over the shared
 * key-value store singleton, one store entry per setting. A getter passes null where the matching
 * replace method passes its new value, and a setter uses put. The class keeps no fields, so the
 * store is the only shared state and the methods carry no required call order.
 */
package app.config;

import beancacheholder.KeyValueStore;

/**
 * Static int accessors for the "lkn_fhr_monitor_setting_bean" store. Each field's key is
 * "com.valmelia.library.model.model.bean.FhrMonitorSettingBean_" plus the field name. The key names a
 * class in another package, but it is only a string and must stay identical across each field's
 * three methods.
 */
public class FhrMonitorSetting {

   

	/**
	 * The Integer result is unboxed to int. A null from the store throws NullPointerException, and
	 * a value of another type throws ClassCastException.
	 */
	public static int getFhrSignal(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_fhrSignal",int.class,null,"lkn_fhr_monitor_setting_bean");
	}

	/**
	 * Same get call as getFhrSignal except that newValue, boxed to Integer, fills the third
	 * argument where the getter passes null.
	 */
	public static int replaceFhrSignal(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_fhrSignal",int.class,newValue,"lkn_fhr_monitor_setting_bean");
	}

	/**
	 * put's argument order is key, value, type, store, while get's is key, type, value, store.
	 * Keep each order when adding a setting.
	 */
	public static void setFhrSignal(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_fhrSignal",newValue,int.class,"lkn_fhr_monitor_setting_bean");
	}
	
	public static int getFhrValue(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_fhrValue",int.class,null,"lkn_fhr_monitor_setting_bean");
	}

	public static int replaceFhrValue(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_fhrValue",int.class,newValue,"lkn_fhr_monitor_setting_bean");
	}

	public static void setFhrValue(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_fhrValue",newValue,int.class,"lkn_fhr_monitor_setting_bean");
	}
	
	/**
	 * The stored int is returned as is. No value is treated specially or checked by this class.
	 */
	public static int getInvalid(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_invalid",int.class,null,"lkn_fhr_monitor_setting_bean");
	}

	public static int replaceInvalid(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_invalid",int.class,newValue,"lkn_fhr_monitor_setting_bean");
	}

	public static void setInvalid(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_invalid",newValue,int.class,"lkn_fhr_monitor_setting_bean");
	}
	
	/**
	 * No check relates this value to monitorTime: a minDuration larger than monitorTime is stored
	 * and returned unchanged.
	 */
	public static int getMinDuration(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_minDuration",int.class,null,"lkn_fhr_monitor_setting_bean");
	}

	public static int replaceMinDuration(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_minDuration",int.class,newValue,"lkn_fhr_monitor_setting_bean");
	}

	public static void setMinDuration(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_minDuration",newValue,int.class,"lkn_fhr_monitor_setting_bean");
	}
	
	/**
	 * minSignal, niceSignal and poorSignal are independent entries. A store holding poorSignal 80
	 * and niceSignal 20 returns both without complaint, since no ordering is enforced here.
	 */
	public static int getMinSignal(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_minSignal",int.class,null,"lkn_fhr_monitor_setting_bean");
	}

	public static int replaceMinSignal(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_minSignal",int.class,newValue,"lkn_fhr_monitor_setting_bean");
	}

	public static void setMinSignal(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_minSignal",newValue,int.class,"lkn_fhr_monitor_setting_bean");
	}
	
	public static int getMonitorTime(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_monitorTime",int.class,null,"lkn_fhr_monitor_setting_bean");
	}

	public static int replaceMonitorTime(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_monitorTime",int.class,newValue,"lkn_fhr_monitor_setting_bean");
	}

	public static void setMonitorTime(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_monitorTime",newValue,int.class,"lkn_fhr_monitor_setting_bean");
	}
	
	/**
	 * The suffix uses "Fhr" in mixed case, unlike the "FHR" keys of FetalHeartSetting. Those keys
	 * also sit in a different store name, so the two classes never address the same entry.
	 */
	public static int getNiceFhr(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_niceFhr",int.class,null,"lkn_fhr_monitor_setting_bean");
	}

	public static int replaceNiceFhr(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_niceFhr",int.class,newValue,"lkn_fhr_monitor_setting_bean");
	}

	public static void setNiceFhr(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_niceFhr",newValue,int.class,"lkn_fhr_monitor_setting_bean");
	}
	
	public static int getNiceSignal(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_niceSignal",int.class,null,"lkn_fhr_monitor_setting_bean");
	}

	public static int replaceNiceSignal(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_niceSignal",int.class,newValue,"lkn_fhr_monitor_setting_bean");
	}

	public static void setNiceSignal(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_niceSignal",newValue,int.class,"lkn_fhr_monitor_setting_bean");
	}
	
	/**
	 * Mirrors niceFhr under its own key; changing one does not touch the other.
	 */
	public static int getPoorFhr(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_poorFhr",int.class,null,"lkn_fhr_monitor_setting_bean");
	}

	public static int replacePoorFhr(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_poorFhr",int.class,newValue,"lkn_fhr_monitor_setting_bean");
	}

	public static void setPoorFhr(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_poorFhr",newValue,int.class,"lkn_fhr_monitor_setting_bean");
	}
	
	public static int getPoorSignal(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_poorSignal",int.class,null,"lkn_fhr_monitor_setting_bean");
	}

	public static int replacePoorSignal(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_poorSignal",int.class,newValue,"lkn_fhr_monitor_setting_bean");
	}

	public static void setPoorSignal(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_poorSignal",newValue,int.class,"lkn_fhr_monitor_setting_bean");
	}
	
	/**
	 * The key suffix is the bare word "range". A mismatch of case or spelling in any of this
	 * field's three methods would split it into separate entries.
	 */
	public static int getRange(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_range",int.class,null,"lkn_fhr_monitor_setting_bean");
	}

	public static int replaceRange(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_range",int.class,newValue,"lkn_fhr_monitor_setting_bean");
	}

	public static void setRange(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_range",newValue,int.class,"lkn_fhr_monitor_setting_bean");
	}
	
	/**
	 * Returns the raw stored int; its unit is not fixed by this class.
	 */
	public static int getTipInterval(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_tipInterval",int.class,null,"lkn_fhr_monitor_setting_bean");
	}

	public static int replaceTipInterval(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_tipInterval",int.class,newValue,"lkn_fhr_monitor_setting_bean");
	}

	/**
	 * The call names only the tipInterval key in the "lkn_fhr_monitor_setting_bean" store.
	 */
	public static void setTipInterval(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FhrMonitorSettingBean_tipInterval",newValue,int.class,"lkn_fhr_monitor_setting_bean");
	}

}

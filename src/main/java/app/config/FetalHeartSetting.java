/*
 * Reads and writes eleven int settings, each held as its own entry in the shared key-value store
 * singleton rather than as one object. Every setting has three static methods that differ only in
 * the call they make: a getter calls get with null in the value slot, a replace method makes the
 * same get call with its new value in that slot, and a setter calls put. The class keeps no
 * fields, so all state lives in the store and the class itself adds no ordering or checks between
 * the three calls.
 */
package app.config;

import beancacheholder.KeyValueStore;

/**
 * Static accessors for single int entries in the "lkn_multi_fetal_heart_bean" store. Each field's
 * key is "com.valmelia.library.model.model.bean.FetalHeartSettingBean_" plus the field name. The key
 * and the store name must match exactly across a field's get, replace and set methods, or they
 * address different entries. The store name carries "multi", which the class name does not.
 */
public class FetalHeartSetting {

   

	/**
	 * The result is cast to Integer and then auto-unboxed to int, so a null from the store throws
	 * NullPointerException and a non-Integer value throws ClassCastException. The key ends in
	 * lower-case "b" although the method name capitalises it.
	 */
	public static int getB(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_b",int.class,null,"lkn_multi_fetal_heart_bean");
	}

	/**
	 * Differs from getB only in the third argument to get, where newValue is boxed to Integer
	 * instead of passing null. The returned value goes through the same cast and unboxing as in
	 * the getter.
	 */
	public static int replaceB(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_b",int.class,newValue,"lkn_multi_fetal_heart_bean");
	}

	/**
	 * put takes the value before the type token, the reverse of get's order, so a call copied
	 * between the two must have those arguments swapped.
	 */
	public static void setB(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FetalHeartSettingBean_b",newValue,int.class,"lkn_multi_fetal_heart_bean");
	}
	
	/**
	 * The key suffix is "clickNumb", spelled exactly as in the replace and set methods below. A
	 * key differing in any character, such as "clickNum", would address a separate entry.
	 */
	public static int getClickNumb(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_clickNumb",int.class,null,"lkn_multi_fetal_heart_bean");
	}

	public static int replaceClickNumb(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_clickNumb",int.class,newValue,"lkn_multi_fetal_heart_bean");
	}

	public static void setClickNumb(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FetalHeartSettingBean_clickNumb",newValue,int.class,"lkn_multi_fetal_heart_bean");
	}
	
	public static int getClickScale(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_clickScale",int.class,null,"lkn_multi_fetal_heart_bean");
	}

	public static int replaceClickScale(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_clickScale",int.class,newValue,"lkn_multi_fetal_heart_bean");
	}

	public static void setClickScale(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FetalHeartSettingBean_clickScale",newValue,int.class,"lkn_multi_fetal_heart_bean");
	}
	
	/**
	 * Any int comes back as stored, negatives included: a stored -5 is returned as -5, since no
	 * range is checked here.
	 */
	public static int getDeviation(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_deviation",int.class,null,"lkn_multi_fetal_heart_bean");
	}

	public static int replaceDeviation(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_deviation",int.class,newValue,"lkn_multi_fetal_heart_bean");
	}

	public static void setDeviation(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FetalHeartSettingBean_deviation",newValue,int.class,"lkn_multi_fetal_heart_bean");
	}
	
	/**
	 * Nothing here ties this value to minClickTime. A store holding 100 here and 200 there returns
	 * both unchanged.
	 */
	public static int getMaxClickTime(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_maxClickTime",int.class,null,"lkn_multi_fetal_heart_bean");
	}

	public static int replaceMaxClickTime(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_maxClickTime",int.class,newValue,"lkn_multi_fetal_heart_bean");
	}

	public static void setMaxClickTime(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FetalHeartSettingBean_maxClickTime",newValue,int.class,"lkn_multi_fetal_heart_bean");
	}
	
	/**
	 * The suffix keeps upper-case "FHR", so a lookup written with "maxFhr" would name a different
	 * entry, because keys are compared as plain strings.
	 */
	public static int getMaxFHR(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_maxFHR",int.class,null,"lkn_multi_fetal_heart_bean");
	}

	public static int replaceMaxFHR(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_maxFHR",int.class,newValue,"lkn_multi_fetal_heart_bean");
	}

	public static void setMaxFHR(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FetalHeartSettingBean_maxFHR",newValue,int.class,"lkn_multi_fetal_heart_bean");
	}
	
	public static int getMinClickTime(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_minClickTime",int.class,null,"lkn_multi_fetal_heart_bean");
	}

	public static int replaceMinClickTime(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_minClickTime",int.class,newValue,"lkn_multi_fetal_heart_bean");
	}

	public static void setMinClickTime(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FetalHeartSettingBean_minClickTime",newValue,int.class,"lkn_multi_fetal_heart_bean");
	}
	
	/**
	 * As with the click times, no ordering against maxFHR is enforced. Each of the two values is
	 * read from its own key.
	 */
	public static int getMinFHR(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_minFHR",int.class,null,"lkn_multi_fetal_heart_bean");
	}

	public static int replaceMinFHR(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_minFHR",int.class,newValue,"lkn_multi_fetal_heart_bean");
	}

	public static void setMinFHR(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FetalHeartSettingBean_minFHR",newValue,int.class,"lkn_multi_fetal_heart_bean");
	}
	
	/**
	 * Reads the entry whose key ends in lower-case "n". The same unboxing rule as in the other
	 * getters applies.
	 */
	public static int getN(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_n",int.class,null,"lkn_multi_fetal_heart_bean");
	}

	public static int replaceN(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_n",int.class,newValue,"lkn_multi_fetal_heart_bean");
	}

	public static void setN(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FetalHeartSettingBean_n",newValue,int.class,"lkn_multi_fetal_heart_bean");
	}
	
	public static int getT(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_t",int.class,null,"lkn_multi_fetal_heart_bean");
	}

	public static int replaceT(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_t",int.class,newValue,"lkn_multi_fetal_heart_bean");
	}

	public static void setT(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FetalHeartSettingBean_t",newValue,int.class,"lkn_multi_fetal_heart_bean");
	}
	
	/**
	 * The key suffix is "timeOut" with a capital O, matching the replace and set methods.
	 */
	public static int getTimeOut(){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_timeOut",int.class,null,"lkn_multi_fetal_heart_bean");
	}

	public static int replaceTimeOut(int newValue){
		return (Integer) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartSettingBean_timeOut",int.class,newValue,"lkn_multi_fetal_heart_bean");
	}

	/**
	 * The call passes only the timeOut key, so the other ten settings' keys are not named in this
	 * write.
	 */
	public static void setTimeOut(int newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FetalHeartSettingBean_timeOut",newValue,int.class,"lkn_multi_fetal_heart_bean");
	}

}

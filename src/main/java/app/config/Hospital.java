/*
 * Reads, replaces or writes one HospitalInfoBean under a single key in the "lkn_hospital_bean"
 * store.
 */
package app.config;

import beancacheholder.KeyValueStore;
import com.valmelia.library.model.model.bean.HospitalInfoBean;

public class Hospital {

   

	/**
	 * The cast is to a reference type, so a null result is returned as null. A value of another
	 * class fails with ClassCastException.
	 */
	public static HospitalInfoBean getHospitalInfoBean(){
		return (HospitalInfoBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.HospitalBean_hospitalInfoBean",HospitalInfoBean.class,null,"lkn_hospital_bean");
	}

	public static HospitalInfoBean replaceHospitalInfoBean(HospitalInfoBean newValue){
		return (HospitalInfoBean) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.HospitalBean_hospitalInfoBean",HospitalInfoBean.class,newValue,"lkn_hospital_bean");
	}

	public static void setHospitalInfoBean(HospitalInfoBean newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.HospitalBean_hospitalInfoBean",newValue,HospitalInfoBean.class,"lkn_hospital_bean");
	}

}

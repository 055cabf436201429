/*
 * Keeps one list of voice beans under a single key in the "lkn_fetal_heart_voice_list_bean" store,
 * read, replaced or written through three static methods.
 */
package app.config;

import beancacheholder.KeyValueStore;
import com.valmelia.library.model.model.bean.FetalHeartVoiceBean;

import java.util.List;

public class FetalHeartVoiceList {

   

	/**
	 * With a null type argument and an unchecked cast, wrong element types go undetected until an
	 * element is read. A null result passes the cast unchanged.
	 */
	public static List<FetalHeartVoiceBean> getVoiceList(){
		return (List<FetalHeartVoiceBean>) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartVoiceListBean_list",null,null,"lkn_fetal_heart_voice_list_bean");
	}

	public static List<FetalHeartVoiceBean> replaceVoiceList(List<FetalHeartVoiceBean> newValue){
		return (List<FetalHeartVoiceBean>) KeyValueStore.getInstance().get("com.valmelia.library.model.model.bean.FetalHeartVoiceListBean_list",null,newValue,"lkn_fetal_heart_voice_list_bean");
	}

	public static void setVoiceList(List<FetalHeartVoiceBean> newValue){
		KeyValueStore.getInstance().put("com.valmelia.library.model.model.bean.FetalHeartVoiceListBean_list",newValue,null,"lkn_fetal_heart_voice_list_bean");
	}

}

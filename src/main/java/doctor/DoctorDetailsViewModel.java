/*
 * Fetches the ask-doctor detail through Retrofit, fills the shared doctorDetails bean from the
 * response's data object and posts it to the LiveData passed in. The body is read as text and
 * parsed with org.json, and the schedules, doctor, price and service sections are each turned into
 * beans with Gson. Network failures and JSON errors go to errorCallback from BaseViewModel2 with
 * code 500, while an unreadable body is only printed. The method hands back the same LiveData at
 * once, before the request finishes, so the value arrives later.
 */
package doctor;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import api.ServiceApi;

import viewmodel.BaseViewModel2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.model.model.bean.DoctorDetailsBean;
import com.valmelia.library.model.model.bean.DoctorInfoBean;
import com.valmelia.library.model.model.bean.DoctorSchedulesBean;
import com.valmelia.library.model.model.bean.DoctorSchedulesListBean;
import com.valmelia.library.model.model.bean.PriceBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <p>
 * 医生详情
 * </p>
 */
public class DoctorDetailsViewModel extends BaseViewModel2 {

    /**
     * One bean reused by every load; a section that comes back empty keeps the value from an
     * earlier load.
     */
    public DoctorDetailsBean doctorDetails = new DoctorDetailsBean();
    /**
     * Cleared at the start of each response with a body, then refilled and handed to doctorDetails
     * by reference.
     */
    public List<DoctorSchedulesListBean> schedules = new ArrayList<>();
    public Gson gson = new Gson();

    /**
     * 加载医生详情（排班、医生信息、价格、服务），结果写入传入的 LiveData
     */
    public MutableLiveData<DoctorDetailsBean> loadDoctorDetails(MutableLiveData<DoctorDetailsBean> callback) {
        network.RetrofitClient.getInstance().create(ServiceApi.class).getAskDoctorDetail().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // errorCallback may be unset, so each error path checks it before calling.
                if (errorCallback != null) {
                    errorCallback.onError("数据错误", 500);
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // A null response body ends the call silently: nothing is posted and no error
                    // is reported.
                    if (null != response && null != response.body()) {
                        // ResponseBody.string() reads the body once and can throw IOException,
                        // which the outer try catches.
                        String result = response.body().string();
                        schedules.clear();
                        JSONObject data;
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            data = jsonObject.getJSONObject("data");
                            LogUtil.e(data.toString());
                            // getString throws JSONException when a key is absent, so one missing
                            // key skips every later section and the error callback runs instead.
                            String scheduleResult = data.getString("schedules");
                            if (!TextUtils.isEmpty(scheduleResult)) {
                                // Schedules arrive as a map from a date string to that day's
                                // slots; each key becomes one DoctorSchedulesListBean whose date
                                // is converted by DateUtils.dateToStamp.
                                Map<String, ArrayList<DoctorSchedulesBean>> scheduleBeans = gson.fromJson(scheduleResult.toString(), new TypeToken<Map<String, ArrayList<DoctorSchedulesBean>>>() {
                                }.getType());
                                Set<String> mKeys = scheduleBeans.keySet();
                                for (String key : mKeys) {
                                    // Each day's list is serialized again and parsed as a typed
                                    // list, giving fresh DoctorSchedulesBean objects.
                                    String dayJson = gson.toJson(scheduleBeans.get(key));
                                    List<DoctorSchedulesBean> oldBeans = gson.fromJson(dayJson, new TypeToken<List<DoctorSchedulesBean>>() {
                                    }.getType());
                                    DoctorSchedulesListBean bean = new DoctorSchedulesListBean();
                                    bean.setDate(com.valmelia.library.common.utils.utils.DateUtils.dateToStamp(key));
                                    bean.setList(oldBeans);
                                    schedules.add(bean);
                                }
                                // Collections.sort uses the bean's natural ordering; an empty
                                // schedule map leaves the schedules from an earlier load in
                                // doctorDetails.
                                if (schedules.size() > 0) {
                                    Collections.sort(schedules);
                                    doctorDetails.setSchedules(schedules);
                                }
                            }
                            String doctorResult = data.getString("doctor");
                            if (!TextUtils.isEmpty(doctorResult)) {
                                DoctorInfoBean doctorInfoBean = new Gson().fromJson(doctorResult, DoctorInfoBean.class);
                                doctorDetails.setDoctor(doctorInfoBean);
                            }
                            String priceResult = data.getString("price");
                            if (!TextUtils.isEmpty(priceResult)) {
                                PriceBean priceBean = new Gson().fromJson(priceResult, PriceBean.class);
                                doctorDetails.setPrice(priceBean);
                            }
                            String serviceResult = data.getString("service");
                            if (!TextUtils.isEmpty(serviceResult)) {
                                DoctorDetailsBean.ServiceBean serviceBean = new Gson().fromJson(serviceResult, DoctorDetailsBean.ServiceBean.class);
                                doctorDetails.setService(serviceBean);
                            }
                            // Reached only when all four keys were present; postValue can be
                            // called from any thread.
                            callback.postValue(doctorDetails);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (errorCallback != null) {
                                errorCallback.onError("数据错误", 500);
                            }
                        }
                    }
                } catch (IOException e) {
                    // An unreadable body is only printed, so neither the LiveData nor
                    // errorCallback hears of it.
                    e.printStackTrace();
                }
            }
        });
        return callback;
    }

}

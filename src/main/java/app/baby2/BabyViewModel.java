/*
 * View model for baby records. Each method sends one request through the inherited api, applies
 * RxSchedulers' schedulers and registers the subscription with addDisposable. Results are posted
 * into the MutableLiveData the caller passes in. queryBaby signals failure by posting null.
 * getBabyList hands errors to the inherited errorCallback and, when NetworkUtils reports no
 * network, uses the child list cached in ConfigDataUtils.
 */
package app.baby2;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.common.utils.utils.NetworkUtils;
import com.valmelia.library.model.model.bean.BabyInfoBean;
import com.valmelia.library.model.model.bean.ResultBean;
import com.valmelia.library.model.model.config.ClientUserInfoBean;
import com.valmelia.library.model.model.config.ConfigDataUtils;

import java.util.List;

import network.ResultCallback;
import network.RxSchedulers;

import viewmodel.BaseViewModel2;

public class BabyViewModel extends BaseViewModel2 {

    /**
     * On failure liveData gets null, so the caller's wait ends and the list it reloads still holds
     * the baby.
     */
    public MutableLiveData<ResultBean> queryBaby(MutableLiveData<ResultBean> liveData, int babyId) {
        // Sends deleteBabyInfo for babyId and posts the server's ResultBean as is; postValue may
        // be called from any thread.
        addDisposable(api.deleteBabyInfo(babyId)
                .compose(RxSchedulers.<ResultBean>applySchedulers())
                .subscribeWith(new ResultCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean result) {
                        liveData.postValue(result);
                    }

                    @Override
                    public void onError(String msg, int code) {
                        liveData.postValue(null);
                    }
                }));
        // The same liveData the caller passed is returned at once, before the request finishes, so
        // the value arrives later through observers.
        return liveData;
    }

    public MutableLiveData<List<BabyInfoBean>> getBabyList(MutableLiveData<List<BabyInfoBean>> liveData) {
        // The source is chosen once per call; if the connection drops after this check, the online
        // path and its error handling still apply.
        if (NetworkUtils.isNetworkAvailable()) {
            addDisposable(api.getChildList()
                    .compose(RxSchedulers.<List<BabyInfoBean>>applySchedulers())
                    .subscribeWith(new ResultCallback<List<BabyInfoBean>>() {
                        @Override
                        public void onSuccess(List<BabyInfoBean> result) {
                            liveData.postValue(result);
                        }

                        // A failed online request does not fall back to the cached list; it is
                        // passed on to errorCallback.
                        @Override
                        public void onError(String msg, int code) {
                            if (errorCallback != null) {
                                errorCallback.onError(msg, code);
                            }
                        }
                    }));
        } else {
            // Offline: fall back to the cached child list
            ClientUserInfoBean infoBean = ConfigDataUtils.getInstance().getClientUserInfo();
            // With no cached user info or no child list, nothing is posted, so observers keep
            // their previous value, or get none.
            if (infoBean != null && infoBean.getChildInfos() != null) {
                liveData.postValue(infoBean.getChildInfos());
            }
        }

        return liveData;
    }

}

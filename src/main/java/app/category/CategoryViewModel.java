/*
 * Loads the category list through apiService and posts it into the caller's MutableLiveData, which
 * is returned at once before the request completes.
 */
package app.category;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.CategoryBean;

import java.util.List;

import network.ResultCallback;
import network.RxSchedulers;

import app.base.BaseViewModel2;

/**
 * 辅具ViewModel
 */

public class CategoryViewModel extends BaseViewModel2 {

    /**
     * 获取辅具类别
     *
     * @param liveData 数据
     * @return 请求结果
     */
    public MutableLiveData<List<CategoryBean>> fetchCategories(MutableLiveData<List<CategoryBean>> liveData) {
        addDisposable(this.apiService.getArticleClasses().compose(RxSchedulers.applySchedulers()).subscribeWith(new ResultCallback<List<CategoryBean>>() {
            // Failures are ignored here and not passed to errorCallback, so on error observers see
            // no new value.
            @Override
            public void onFailure(String message, int code) {
            }

            @Override
            public void onSuccess(List<CategoryBean> categoryBeans) {
                liveData.postValue(categoryBeans);
            }
        }));
        return liveData;
    }

}

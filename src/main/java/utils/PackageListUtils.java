package utils;

import android.content.Context;

import com.valmelia.library.model.model.bean.PackageInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐列表：服务端返回的套餐交给套餐选择页展示
 */
public class PackageListUtils {

    /**
     * 返回一份新的列表（套餐对象不变），页面与适配器共用它
     */
    public static List<PackageInfoBean> convert(Context context, List<PackageInfoBean> packages) {
        List<PackageInfoBean> list = new ArrayList<>();
        if (packages != null) {
            list.addAll(packages);
        }
        return list;
    }
}

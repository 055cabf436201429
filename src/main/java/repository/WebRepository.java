package repository;

import viewmodel.BaseViewModel2;

/**
 * 网页页面的数据仓库：网页自己加载，不发接口请求
 */
public class WebRepository extends BaseViewModel2 {
}

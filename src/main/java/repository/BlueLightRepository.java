package repository;

import viewmodel.BaseViewModel2;

/**
 * 蓝光页面的数据仓库：设备经蓝牙服务通信，不发接口请求
 */
public class BlueLightRepository extends BaseViewModel2 {
}

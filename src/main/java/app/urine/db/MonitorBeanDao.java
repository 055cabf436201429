/*
 * Static wrappers over the monitor table that each take a Context, fetch
 * UrineDatabase.getInstance(context) and forward their arguments unchanged to monitorDao(). No
 * state is kept between calls. Query results are returned directly, so each lookup completes on
 * the calling thread. Rows can be reached by id, user id, create time, time range, a keyword or
 * four text fields.
 */
package app.urine.db;

import android.content.Context;

import com.valmelia.module.urine.room.UrineDatabase;
import com.valmelia.module.urine.room.bean.MonitorBean;

import java.util.List;

/**
 * {@link MonitorBean}Dao层
 *
 */
public class MonitorBeanDao {
    /**
     * 插入数据
     */
    public static void insert(Context context, MonitorBean monitorBean) {
        // Forwards the bean as given; nothing is validated or filled in here.
        UrineDatabase.getInstance(context).monitorDao().insert(monitorBean);
    }

    /**
     * 删除全部数据
     */
    public static void deleteAll(Context context) {
        // Removes rows for every user, unlike deleteByUserId.
        UrineDatabase.getInstance(context).monitorDao().deleteAll();
    }

    /**
     * 根据id删除数据
     */
    public static void deleteById(Context context, int id) {
        // Both id and userId are plain ints, so passing one for the other compiles but targets
        // different rows.
        UrineDatabase.getInstance(context).monitorDao().deleteById(id);
    }

    /**
     * 根据用户删除数据
     */
    public static void deleteByUserId(Context context, int userId) {
        UrineDatabase.getInstance(context).monitorDao().deleteByUserId(userId);
    }

    /**
     * 根据用户ID获取数据
     */
    public static MonitorBean getByUserId(Context context, int userId) {
        // Returns a single bean, whereas getListByUserId returns every row for the same user id.
        return UrineDatabase.getInstance(context).monitorDao().getByUserId(userId);
    }

    /**
     * 根据创建时间获取数据
     */
    public static MonitorBean getByCreateTime(Context context, long createTime) {
        return UrineDatabase.getInstance(context).monitorDao().getByCreateTime(createTime);
    }

    /**
     * 获取指定时间段数据
     */
    public static List<MonitorBean> getByTimeRange(Context context, long startTime, long endTime) {
        // startTime and endTime are forwarded in this order; swapping them changes the query's
        // bounds.
        return UrineDatabase.getInstance(context).monitorDao().listByTimeRange(startTime, endTime);
    }

    /**
     * 获取全部数据
     */
    public static List<MonitorBean> getAll(Context context) {
        return UrineDatabase.getInstance(context).monitorDao().getAll();
    }

    /**
     * 获取用户ID所有数据
     */
    public static List<MonitorBean> getListByUserId(Context context, int userId) {
        return UrineDatabase.getInstance(context).monitorDao().listByUserId(userId);
    }

    /**
     * 模糊查询
     *
     * @param query 关键词
     * @return 匹配结果
     */
    public static List<MonitorBean> search(Context context, String query) {
        // The keyword is forwarded unchanged, with no wildcards or trimming added here.
        return UrineDatabase.getInstance(context).monitorDao().searchByContent(query);
    }

    /**
     * 按四个条件查询（姓名、手机号、检测时间、试纸名称）
     *
     * @param userName 被检测人姓名
     * @param phone    被检测人手机号
     * @param checkDate 检测时间
     * @param paperName 试纸名称
     * @return 匹配结果
     */
    public static List<MonitorBean> searchByFields(Context context, String userName, 
                                                   String phone, String checkDate, String paperName) {
        // All four arguments are Strings forwarded positionally, so a swapped pair compiles
        // silently and searches the wrong fields.
        return UrineDatabase.getInstance(context).monitorDao().searchByFields(userName, phone, checkDate, paperName);
    }

    /**
     * 更新数据
     */
    public static void update(Context context, MonitorBean bean) {
        // update and delete take the whole bean, unlike deleteById, which needs only the id.
        UrineDatabase.getInstance(context).monitorDao().update(bean);
    }

    /**
     * 删除数据
     *
     * @param bean 数据实体
     */
    public static void delete(Context context, MonitorBean bean) {
        UrineDatabase.getInstance(context).monitorDao().delete(bean);
    }

    /**
     * 按用户ID和时间范围查询监测数据
     *
     * @param context     上下文
     * @param userId      用户ID
     * @param startTime   开始时间（毫秒）
     * @param endTime     结束时间（毫秒）
     * @return 该用户在指定时间范围内的监测数据
     */
    public static List<MonitorBean> getByUserAndTimeRange(Context context, int userId, long startTime, long endTime) {
        // Adds the user id to the same range bounds that getByTimeRange uses.
        return UrineDatabase.getInstance(context).monitorDao().listByUserIdAndTimeRange(userId, startTime, endTime);
    }
}

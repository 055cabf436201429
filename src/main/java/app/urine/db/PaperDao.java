package app.urine.db;

import android.content.Context;

import com.valmelia.module.urine.room.UrineDatabase;
import com.valmelia.module.urine.room.bean.PaperBean;

import java.util.List;

/**
 * {@link PaperBean}Dao层
 *
 */
public class PaperDao {
    /**
     * 删除全部数据
     */
    public static void deleteAll(Context context) {
        UrineDatabase.getInstance(context).paperDao().deleteAll();
    }

    /**
     * 通过id查询试纸信息
     *
     * @param id  试纸信息id
     * @return 试纸信息
     */
    public static PaperBean getById(Context context, int id) {
        // id is the row id. To look a paper up by its code, use getByCode.
        return UrineDatabase.getInstance(context).paperDao().findById(id);
    }

    /**
     * 通过试纸名称查询试纸信息
     *
     * @param paperName  试纸名称
     * @return 试纸信息
     */
    public static PaperBean getByName(Context context, String paperName) {
        return UrineDatabase.getInstance(context).paperDao().findByPaperName(paperName);
    }

    /**
     * 通过testPapCode查询试纸信息
     *
     * @param testPapCode  试纸编号
     * @return 试纸信息
     */
    public static PaperBean getByCode(Context context, int testPapCode) {
        // testPapCode is the paper's code, the same value PaperDetailDao.getByCode uses to list
        // its details.
        return UrineDatabase.getInstance(context).paperDao().findByPaperType(testPapCode);
    }

    /**
     * 查询全部试纸
     *
     */
    public static List<PaperBean> getAll(Context context) {
        return UrineDatabase.getInstance(context).paperDao().findAll();
    }

    /**
     * 保存数据
     *
     * @param bean 试纸信息
     */
    public static void save(Context context, PaperBean bean) {
        // The insert replaces any paper row with the same id.
        UrineDatabase.getInstance(context).paperDao().insert(bean);
    }

}

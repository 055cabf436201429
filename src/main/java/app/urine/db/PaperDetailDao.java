/*
 * Static wrappers that forward paper detail reads and writes to paperDetailDao() of
 * UrineDatabase.getInstance(context), fetched on each call. Details are found by id, name, test
 * paper id, or a type id paired with a paper id.
 */
package app.urine.db;

import android.content.Context;

import com.valmelia.module.urine.room.UrineDatabase;
import com.valmelia.module.urine.room.bean.PaperDetailBean;

import java.util.List;

/**
 * {@link PaperDetailBean}Dao层
 *
 */
public class PaperDetailDao {

    /**
     * 删除所有试纸详情
     */
    public static void deleteAll(Context context) {
        // Clears the details for every paper, not just one code.
        UrineDatabase.getInstance(context).paperDetailDao().deleteAll();
    }

    /**
     * 查询全部试纸详情
     */
    public static List<PaperDetailBean> getAll(Context context) {
        return UrineDatabase.getInstance(context).paperDetailDao().findAll();
    }

    /**
     * 通过testPapCode查询试纸详情
     *
     * @param testPapCode  试纸编号
     * @return 试纸详情详情列表
     */
    public static List<PaperDetailBean> getByCode(Context context, int testPapCode) {
        // The code is forwarded to findByTestPaperId, so it must be the value that query matches
        // as the test paper id.
        return UrineDatabase.getInstance(context).paperDetailDao().findByTestPaperId(testPapCode);
    }

    /**
     * 通过testPapName查询试纸详情
     *
     * @return 试纸详情详情
     */
    public static PaperDetailBean getByName(Context context, String testPapName) {
        // Returns one detail for the name, while getByCode returns a list.
        return UrineDatabase.getInstance(context).paperDetailDao().findByName(testPapName);
    }

    /**
     * 通过id查询试纸详情
     *
     * @return 试纸详情详情
     */
    public static PaperDetailBean getById(Context context, int id) {
        return UrineDatabase.getInstance(context).paperDetailDao().findById(id);
    }

    /**
     * 通过nameId和paperId查询试纸详情
     *
     * @return 试纸详情详情
     */
    public static PaperDetailBean getByTypeAndPaperId(Context context, int nameId, int paperId) {
        // nameId is passed as the type argument and paperId as the test paper id, in that order.
        return UrineDatabase.getInstance(context).paperDetailDao().findByTypeAndTestPaperId(nameId, paperId);
    }

    /**
     * 保存试纸详情
     *
     * @param bean 试纸
     */
    public static void insert(Context context, PaperDetailBean bean) {
        // Forwards the bean unchanged; nothing is checked here.
        UrineDatabase.getInstance(context).paperDetailDao().insert(bean);
    }

}

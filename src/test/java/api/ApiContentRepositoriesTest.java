package api;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.valmelia.library.model.model.bean.AllMonitorBean;
import com.valmelia.library.model.model.bean.ArticleBean;
import com.valmelia.library.model.model.bean.CategoryBean;
import com.valmelia.library.model.model.bean.HospitalMonitorDetailsBean;
import com.valmelia.library.model.model.bean.MaterialListBean;
import com.valmelia.library.model.model.bean.MultiReplyListBean;
import com.valmelia.library.model.model.bean.OnLineMonitorConfigBean;
import com.valmelia.library.model.model.bean.ResultBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Article, family, baby, goods and hospital requests of the repositories, answered by the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiContentRepositoriesTest {
    private final ServerStandIn server = new ServerStandIn();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void articleSearchSendsTheTypedTitle() throws Exception {
        server.answer("{}");
        MutableLiveData<ArticleBean> result = new article.ArticleRepository().loadArticles(new MutableLiveData<>(), 2, "sleep");
        ServerStandIn.deliver();
        RecordedRequest request = server.recorded();
        assertEquals("/article/search/list", request.getRequestUrl().encodedPath());
        assertEquals("sleep", request.getRequestUrl().queryParameter("title"));
        assertEquals("2", request.getRequestUrl().queryParameter("page"));
        assertNotNull(result.getValue());
    }

    @Test
    public void clearingTheSearchHistoryRemovesItOnTheServer() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new article.ArticleRepository().fetchResult(new MutableLiveData<>());
        ServerStandIn.deliver();
        assertEquals("POST /article/search/remove", server.request());
        assertNotNull(result.getValue());
    }

    @Test
    public void collectingAnArticleGoesByItsId() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new app.result.ResultViewModel().fetchResultFirst(new MutableLiveData<>(), "a17");
        ServerStandIn.deliver();
        assertEquals("POST /article/collection/a17", server.request());
        assertNotNull(result.getValue());
    }

    @Test
    public void articleCategoriesAreListed() throws Exception {
        server.answer("[{},{}]");
        MutableLiveData<List<CategoryBean>> result = new app.category.CategoryViewModel().fetchCategories(new MutableLiveData<>());
        ServerStandIn.deliver();
        assertEquals("GET /article-class/list", server.request());
        assertEquals(2, result.getValue().size());
    }

    @Test
    public void allMonitorsPageAsksForPageVersionSix() throws Exception {
        server.answer("{}");
        MutableLiveData<AllMonitorBean> result = new monitor.repo.MonitorRepository().loadAllMonitor(new MutableLiveData<>());
        ServerStandIn.deliver();
        RecordedRequest request = server.recorded();
        assertEquals("/user/page/all-monitor", request.getRequestUrl().encodedPath());
        assertEquals("6", request.getRequestUrl().queryParameter("pageShowVersion"));
        assertNotNull(result.getValue());
    }

    @Test
    public void materialsComeFromTheHospitalGoods() throws Exception {
        server.answer("{}");
        MutableLiveData<MaterialListBean> result = new material2.MaterialRepository().loadMaterials(new MutableLiveData<>(), 1);
        ServerStandIn.deliver();
        RecordedRequest request = server.recorded();
        assertEquals("/hospital/goods/list", request.getRequestUrl().encodedPath());
        assertEquals("1", request.getRequestUrl().queryParameter("page"));
        assertNotNull(result.getValue());
    }

    @Test
    public void familyMemberIsDeletedById() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new family.FamilyViewModel().removeFamilyUser(new MutableLiveData<>(), 12);
        ServerStandIn.deliver();
        RecordedRequest request = server.recorded();
        assertEquals("/user/family/member/delete", request.getRequestUrl().encodedPath());
        assertEquals("id=12", request.getBody().readUtf8());
        assertNotNull(result.getValue());
    }

    @Test
    public void babyIsDeletedById() throws Exception {
        server.answer("{}");
        MutableLiveData<ResultBean> result = new app.baby2.BabyViewModel().queryBaby(new MutableLiveData<>(), 3);
        ServerStandIn.deliver();
        RecordedRequest request = server.recorded();
        assertEquals("/user/child/delete", request.getRequestUrl().encodedPath());
        assertEquals("id=3", request.getBody().readUtf8());
        assertNotNull(result.getValue());
    }

    @Test
    public void multiParameterRepliesAreListedPerUserBabyAndType() throws Exception {
        server.answer("{}");
        MutableLiveData<MultiReplyListBean> result = new baby.BabyViewModel().loadMultiReplyList(new MutableLiveData<>(), 9, 4, 1, 2);
        ServerStandIn.deliver();
        RecordedRequest request = server.recorded();
        assertEquals("/user/monitor/consult/list", request.getRequestUrl().encodedPath());
        assertEquals("9", request.getRequestUrl().queryParameter("userId"));
        assertEquals("4", request.getRequestUrl().queryParameter("childId"));
        assertEquals("1", request.getRequestUrl().queryParameter("type"));
        assertEquals("2", request.getRequestUrl().queryParameter("page"));
        assertNotNull(result.getValue());
    }

    @Test
    public void hospitalMonitorRecordIsReadById() throws Exception {
        server.answer("{}");
        MutableLiveData<HospitalMonitorDetailsBean> result = new app.hospital.HospitalMonitorRepository().loadHospitalMonitorDetails(new MutableLiveData<>(), 77);
        ServerStandIn.deliver();
        assertEquals("GET /fetal-monitor-data/detail/77", server.request());
        assertNotNull(result.getValue());
    }

    @Test
    public void onlineMonitorConfigIsReadForTheUser() throws Exception {
        server.answer("{}");
        MutableLiveData<OnLineMonitorConfigBean> result = new app.monitor2.MonitorConfigViewModel().loadMonitorConfig(new MutableLiveData<>());
        ServerStandIn.deliver();
        assertEquals("GET /user/hospital/realtime/config", server.request());
        assertNotNull(result.getValue());
    }
}

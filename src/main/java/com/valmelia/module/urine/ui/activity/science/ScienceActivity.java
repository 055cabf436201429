/*
 * Shows a list of detail entries for the first paper record found in the local database and opens
 * a web article when an entry is tapped. Only init does work here; it calls loadPapers, which
 * reads the papers, looks up the details for the first paper's type, and gives each detail image
 * and cover file names through prepareDetails and setPaperImages. The tap listener builds an
 * article path from the entry's type and the system language, then routes to the web view screen
 * with that path and the entry name. When there are no papers, resetLoading is called and no
 * adapter is attached.
 */
package com.valmelia.module.urine.ui.activity.science;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.urine.db.PaperDao;
import app.urine.db.PaperDetailDao;

import com.valmelia.library.common.utils.utils.SystemUtils;
import com.valmelia.module.base.base.BaseActivity;
import com.valmelia.module.urine.R;
import com.valmelia.module.urine.databinding.ActivityUrinalysisScienceLayoutBinding;
import com.valmelia.module.urine.room.bean.PaperBean;
import com.valmelia.module.urine.room.bean.PaperDetailBean;
import com.valmelia.module.urine.ui.adapter.ScienceAdapter;

import java.util.List;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/urinalysis/urinalysis_science_activity")
public class ScienceActivity extends BaseActivity<ScienceViewModel, ActivityUrinalysisScienceLayoutBinding> {

    @Override
    public void loadData() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_urinalysis_science_layout;
    }

    /**
     * All setup happens here; loadData and setupViews above are left empty, so the list is built
     * once when the screen initialises.
     */
    @Override
    public void init() {
        loadPapers();
    }

    private void loadPapers() {
        List<PaperBean> papers = PaperDao.getAll(context);
        // A null or empty result stops before the adapter is created, so the recycler is left
        // without a layout manager or adapter.
        if (papers == null ||  papers.size() <= 0) {
            resetLoading();
            return;
        }
        ScienceAdapter adapter = new ScienceAdapter(context);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
        // Only the first paper is used; any further papers in the list are ignored.
        PaperBean currentPaper = papers.get(0);
        // The paper's type is the lookup code for its details, so every row shown belongs to that
        // one paper type.
        List<PaperDetailBean> details = PaperDetailDao.getByCode(context, currentPaper.getPaperType());
        // Images are set before the list reaches the adapter, so rows can use the image and cover
        // names when they bind.
        List<PaperDetailBean> withImages = prepareDetails(details);
        adapter.setPapers(withImages);
        adapter.setOnItemClickListener(new ScienceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, PaperDetailBean paper) {
                String currentLang = SystemUtils.getSystemLanguage();
                String htmlName;
                // Only the exact language code "zh" gets the plain file; every other language gets
                // the "-en" file, e.g. type 3 gives "/app-h5/urine-analysis/article-3.html" for
                // "zh" and "/app-h5/urine-analysis/article-3-en.html" otherwise.
                if (currentLang.equals("zh")) {
                    htmlName = "/app-h5/urine-analysis/article-" + paper.getType() + ".html";
                } else {
                    htmlName = "/app-h5/urine-analysis/article-" + paper.getType() + "-en.html";
                }
                // The web view screen receives the relative article path under "WebViewUrl" and
                // the entry name under "WebViewTitle".
                ARouter.getInstance().build("/widget/web_view_activity")
                        .withString("WebViewUrl", htmlName)
                        .withString("WebViewTitle", paper.getName())
                        .navigation();
            }


        });
    }

    /**
     * Expects a non-null list and changes it in place: each slot is set back to the same object
     * after setPaperImages fills it, and the same list is returned.
     */
    public final List<PaperDetailBean> prepareDetails(List<PaperDetailBean> details) {
        for (int i = 0; i < details.size(); i++) {
            PaperDetailBean origin = details.get(i);
            PaperDetailBean modifier = setPaperImages(origin.getType(), origin);
            details.set(i, modifier);
        }
        return details;
    }

    /**
     * Types 1 to 14 each set a matching pair of asset names, e.g. type 4 sets "paper_glu.png" and
     * "cover_glu.jpg"; any other type leaves the existing image and cover untouched. The same
     * object is returned.
     */
    public final PaperDetailBean setPaperImages(int type, PaperDetailBean details) {
        switch (type) {
            case 1:
                details.setImage("paper_ph.png");
                details.setCover("cover_ph.jpg");
                break;
            case 2:
                details.setImage("paper_sg.png");
                details.setCover("cover_sg.jpg");
                break;
            case 3:
                details.setImage("paper_pro.png");
                details.setCover("cover_pro.jpg");
                break;
            case 4:
                details.setImage("paper_glu.png");
                details.setCover("cover_glu.jpg");
                break;
            case 5:
                details.setImage("paper_ket.png");
                details.setCover("cover_ket.jpg");
                break;
            case 6:
                details.setImage("paper_bil.png");
                details.setCover("cover_bil.jpg");
                break;
            case 7:
                details.setImage("paper_nit.png");
                details.setCover("cover_nit.jpg");
                break;
            case 8:
                details.setImage("paper_leu.png");
                details.setCover("cover_leu.jpg");
                break;
            case 9:
                details.setImage("paper_blo.png");
                details.setCover("cover_blo.jpg");
                break;
            case 10:
                details.setImage("paper_vc.png");
                details.setCover("cover_vc.jpg");
                break;
            case 11:
                details.setImage("paper_uro.png");
                details.setCover("cover_uro.jpg");
                break;
            case 12:
                details.setImage("paper_cr.png");
                details.setCover("cover_cr.jpg");
                break;
            case 13:
                details.setImage("paper_ca.png");
                details.setCover("cover_ca.jpg");
                break;
            case 14:
                details.setImage("paper_malb.png");
                details.setCover("cover_malb.jpg");
                break;
        }
        return details;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.home_knowledge_science);
    }
}

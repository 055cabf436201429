package app.home;

import com.valmelia.library.model.model.bean.PageShowBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The home page's monitor buttons: sorted by their configured order, at most four, and the
 * highlighted page of the user's current mode first.
 */
public class PageShowUtilsTest {

    private static PageShowBean page(int sort, int useMode, int highlight) {
        PageShowBean page = new PageShowBean();
        page.setSort(sort);
        page.setUseMode(useMode);
        page.setHighlight(highlight);
        return page;
    }

    @Test
    public void highlightedPageOfTheCurrentModeComesFirstAndFourAreKept() {
        List<PageShowBean> pages = new ArrayList<>();
        pages.add(page(5, 3, 1));
        pages.add(page(1, 1, 0));
        pages.add(page(2, 2, 0));
        pages.add(page(3, 4, 0));
        pages.add(page(4, 5, 0));

        List<PageShowBean> home = PageShowUtils.sortAndLimit(pages, 3);

        assertEquals(4, home.size());
        assertEquals(3, home.get(0).getUseMode());
        assertEquals(1, home.get(1).getUseMode());
        assertEquals(2, home.get(2).getUseMode());
        assertEquals(4, home.get(3).getUseMode());
    }

    @Test
    public void pageOfTheCurrentModeStaysInPlaceWhenNotHighlighted() {
        List<PageShowBean> pages = new ArrayList<>();
        pages.add(page(2, 3, 0));
        pages.add(page(1, 1, 0));

        List<PageShowBean> home = PageShowUtils.sortAndLimit(pages, 3);

        assertEquals(1, home.get(0).getUseMode());
        assertEquals(3, home.get(1).getUseMode());
    }
}

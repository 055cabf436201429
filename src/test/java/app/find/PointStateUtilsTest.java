package app.find;

import com.valmelia.module.monitor.ui.view.find.PointState;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The search points of the fetal-heart finding screen: for a breech position the chest, heart and
 * horizontal points are merged, numbered per group, and ordered top to bottom, left to right
 * within a row.
 */
public class PointStateUtilsTest {

    @Test
    public void breechPointsAreMergedNumberedAndOrderedByRows() {
        List<PointState> points = PointStateUtils.getPoints(PointStateUtils.TYPE_BREECH);
        assertEquals(13, points.size());
        List<Integer> indexes = new ArrayList<>();
        for (PointState point : points) {
            indexes.add(point.mappedIndex);
        }
        // The top chest point first; the heart points, the lowest row, last and left to right.
        assertEquals(0, (int) indexes.get(0));
        assertEquals(List.of(4, 5, 6, 7, 8), indexes.subList(8, 13));
        List<Integer> sorted = new ArrayList<>(indexes);
        Collections.sort(sorted);
        for (int i = 0; i < 13; i++) {
            assertEquals(i, (int) sorted.get(i));
        }
    }

    @Test
    public void unknownPositionHasNoPoints() {
        assertEquals(0, PointStateUtils.getPointCount(99));
    }
}

/*
 * Supplies relative point layouts and the drawable resources for each point. getPoints returns
 * fixed coordinates for the chest, horizontal and heart types. For TYPE_BREECH it builds a merged
 * list through createPoints, which copies the other three layouts with mappedIndex values 0-12 and
 * then sorts them top to bottom and left to right. The getBgRes and getIconRes families map a type
 * and position to a mipmap id, and their ForIndex variants split the merged 0-12 range back into
 * its three groups. Only static constants are shared, and every getPoints call builds new point
 * objects.
 */
package app.find;

import com.valmelia.module.monitor.ui.view.find.PointState;
import com.valmelia.module.widget.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 点信息配置
 **/

public class PointStateUtils {
    // 类型常量
    public static final int TYPE_CHEST = 1;
    public static final int TYPE_HORIZONTAL = 2;
    public static final int TYPE_HEART = 3;
    /**
     * The value 4 of TYPE_BREECH is also passed by createPoints as the start index for the heart
     * points.
     */
    public static final int TYPE_BREECH = 4;

    // 各类型的点数量
    public static final int BREECH_LIMIT = 4;
    /**
     * These match the list sizes getPoints builds: 4 chest points (counted by BREECH_LIMIT), 5
     * heart and 4 horizontal; createPoints adds BREECH_LIMIT and HEART_LIMIT to get 9, the first
     * horizontal index.
     */
    public static final int HEART_LIMIT = 5;
    public static final int HORIZONTAL_LIMIT = 4;

    // 排序时同一行的纵向误差范围
    public static final float SNAP_TOLERANCE = 0.04f;

   /**
    * Builds the whole list just to count it, so TYPE_BREECH yields 13 (4 + 5 + 4) and an unknown
    * type yields 0.
    */
   public static int getPointCount(int type) {
       return getPoints(type).size();
   }

    /**
     *
     * @param type 位置
     */
    public static List<PointState> getPoints(int type) {
        // A new list is returned on every call, so callers may change it without affecting later
        // calls.
        List<PointState> points = new ArrayList<>();
        // A type other than the four constants matches no case and gets the empty list.
        switch(type) {
            case TYPE_CHEST:
                points.add(new PointState(0.500F,0.565F));
                points.add(new PointState(0.430F,0.655F));
                points.add(new PointState(0.575F,0.655F));
                points.add(new PointState(0.500F,0.775F));
                break;
            case TYPE_HORIZONTAL:
                points.add(new PointState(0.278f,0.752f));
                points.add(new PointState(0.400f,0.762f));
                points.add(new PointState(0.620f,0.762f));
                points.add(new PointState(0.732f,0.748f));
                break;
            case TYPE_HEART:
                points.add(new PointState(0.285f, 0.862f));
                points.add(new PointState(0.395f, 0.890f));
                points.add(new PointState(0.500f, 0.902f));
                points.add(new PointState(0.605f, 0.892f));
                points.add(new PointState(0.715f, 0.862f));
                break;
            case TYPE_BREECH:
                // createPoints calls back into getPoints only for the other three types, so this
                // does not recurse further.
                points.addAll(createPoints());
                break;
        }
        return points;
    }


    /**
     * 获取相应点位的背景资源
     * @param type
     * @param position
     */
        public static  int getBgRes(int type, int position){
        // Chest points use the breech background set, and TYPE_BREECH expects a merged index,
        // which goes through getBgResForIndex.
        switch (type) {
            case TYPE_CHEST:
                return  getBreechBgRes(position);

            case TYPE_HEART:
                return  getHeartBgRes(position);

            case TYPE_HORIZONTAL:
                return getHorizontalBgRes(position);

            case TYPE_BREECH:
                    return getBgResForIndex(position);

        }

        // Unknown types get 0, which Android treats as no resource.
        return 0;
    }

    /**
     * 配置合并数据的资源
     * @param position 位置
     * @return 资源
     */
    public static int getBgResForIndex(int position) {
        // The ranges match the mappedIndex values createPoints assigns: 0-3 breech, 4-8 heart, 9
        // and up horizontal. For example, 6 gives heart index 2 (heart_3) and 12 gives horizontal
        // index 3. A value of 13 or more falls to the horizontal default, and a negative position
        // lands in the breech default.
        if (position < 4){
            return getBreechBgRes(position);
        }else if (position < 9){
            int index = position - 4;
            return  getHeartBgRes(index);
        }else {
            int index = position - 9;
            return  getHorizontalBgRes(index);
        }
    }

    /**
     * 获取臀部点位资源
     * @param position
     */
    public static int getBreechBgRes(int position) {
         // Positions outside 0-3 fall back to the top resource rather than failing.
         switch (position) {
             case 0:
                 return R.mipmap.bg_find_hfr_breech_top; // 上
             case 1:
                 return R.mipmap.bg_find_hfr_breech_let; // 左
             case 2:
                 return R.mipmap.bg_find_hfr_breech_right; // 右
             case 3:
                 return R.mipmap.bg_find_hfr_breech_bottom; // 下
             default:
                 return R.mipmap.bg_find_hfr_breech_top;
         }
     }


    /**
     * 获取心脏点位资源
     * @param position
     */
    public static int getHeartBgRes(int position) {
        // Positions outside 0-4 fall back to heart_1.
        switch (position) {
            case 0:
                return R.mipmap.bg_find_hfr_heart_1;
            case 1:
                return R.mipmap.bg_find_hfr_heart_2;
            case 2:
                return R.mipmap.bg_find_hfr_heart_3;
            case 3:
                return R.mipmap.bg_find_hfr_heart_4;
            case 4:
                return R.mipmap.bg_find_hfr_heart_5;
            default:
                return R.mipmap.bg_find_hfr_heart_1;
        }
    }

    /**
     * 获取横位点位资源
     * @param position
     */
    public static int getHorizontalBgRes(int position) {
        // Positions outside 0-3 fall back to horizontal_1.
        switch (position) {
            case 0:
                return R.mipmap.bg_find_hfr_horizontal_1;
            case 1:
                return R.mipmap.bg_find_hfr_horizontal_2;
            case 2:
                return R.mipmap.bg_find_hfr_horizontal_3;
            case 3:
                return R.mipmap.bg_find_hfr_horizontal_4;
            default:
                return R.mipmap.bg_find_hfr_horizontal_1;
        }
    }

    /**
     * Mirrors getBgRes with icon resources: chest uses breech icons, TYPE_BREECH expects a merged
     * index, and unknown types give 0.
     */
    public static int getIconRes(int type, int position){
        switch (type) {
            case TYPE_CHEST:
                   return  getBreechIconRes(position);

            case TYPE_HEART:
                      return  getHeartIconRes(position);

            case TYPE_HORIZONTAL:
                    return getHorizontalIconRes(position);

            case TYPE_BREECH: // 合并数据
                       return getIconResForIndex(position);

        }

        return 0;
    }

    /**
     * Splits at the same boundaries as getBgResForIndex, so an icon and a background chosen by the
     * same mappedIndex belong to the same point group.
     */
    public static int getIconResForIndex(int position) {
        if (position < 4) {
            return getBreechIconRes(position);
        } else if (position < 9) {
            int index = position - 4;
            return getHeartIconRes(index);
        } else {
            int index = position - 9;
            return getHorizontalIconRes(index);
        }
    }


    /**
     * 获取臀部点位资源
     * @param position
     */
    public static int getBreechIconRes(int position) {
        // Positions outside 0-3 fall back to the top icon.
        switch (position) {
            case 0:
                return R.mipmap.icon_find_hfr_breech_top; // 上
            case 1:
                return R.mipmap.icon_find_hfr_breech_let; // 左
            case 2:
                return R.mipmap.icon_find_hfr_breech_right; // 右
            case 3:
                return R.mipmap.icon_find_hfr_breech_bottom; // 下
            default:
                return R.mipmap.icon_find_hfr_breech_top;
        }
    }

    /**
     * 获取心脏点位资源
     * @param position
     */
    public static int getHeartIconRes(int position) {
        // Positions outside 0-4 fall back to the first heart icon.
        switch (position) {
            case 0:
                return R.mipmap.icon_find_hfr_heart_1;
            case 1:
                return R.mipmap.icon_find_hfr_heart_2;
            case 2:
                return R.mipmap.icon_find_hfr_heart_3;
            case 3:
                return R.mipmap.icon_find_hfr_heart_4;
            case 4:
                return R.mipmap.icon_find_hfr_heart_5;
            default:
                return R.mipmap.icon_find_hfr_heart_1;
        }
    }

    /**
     * 获取横位点位资源
     * @param position
     */
    public static int getHorizontalIconRes(int position) {
        // Positions outside 0-3 fall back to the first horizontal icon.
        switch (position) {
            case 0:
                return R.mipmap.icon_find_hfr_horizontal_1;
            case 1:
                return R.mipmap.icon_find_hfr_horizontal_2;
            case 2:
                return R.mipmap.icon_find_hfr_horizontal_3;
            case 3:
                return R.mipmap.icon_find_hfr_horizontal_4;
            default:
                return R.mipmap.icon_find_hfr_horizontal_1;
        }
    }

    /**
     * 身体的背景图片
     * @return 背景图
     */
    public static int getBodyBgRes(){
        return R.mipmap.bg_find_hfr_body;
    }
    /**
     * 身体图片
     * @param  position 次数
     * @return 身体图
     */
    public static int getBodyImageRes(int position){
        // Only 1 to 4 have their own image; 0, negative and larger values all return body_1, the
        // same as position 1.
        switch (position) {
            case 1:
                return  R.mipmap.bg_find_hfr_body_1;

            case 2:
                return  R.mipmap.bg_find_hfr_body_2;

            case  3:
                return R.mipmap.bg_find_hfr_body_3;

            case  4:
                return R.mipmap.bg_find_hfr_body_4;
        }
        return  R.mipmap.bg_find_hfr_body_1;
    }

    /**
     * 合并三种类型的点位
     */
    public static List<PointState> createPoints() {
        // 创建集合来存放所有点
        List<PointState> allPoints = new ArrayList<>();

        // 1. 获取TYPE_CHEST的4个点，并修改它们的索引为0-3
        List<PointState> chestPoints = getPoints(TYPE_CHEST);
        // The chest copies come first, starting at index 0.
        copyPoints(allPoints, chestPoints, 0); // 索引0-3

        // 2. 获取TYPE_HEART的5个点，并修改它们的索引为4-8
        List<PointState> heartPoints = getPoints(TYPE_HEART);
        // TYPE_BREECH serves as the start index here; its value 4 equals BREECH_LIMIT, so the
        // heart points get indices 4-8.
        copyPoints(allPoints, heartPoints, TYPE_BREECH); // 索引4-8

        // 3. 获取TYPE_HORIZONTAL的4个点，并修改它们的索引为9-12
        List<PointState> horizontalPoints = getPoints(TYPE_HORIZONTAL);
        // 4 + 5 = 9, so the horizontal points take indices 9-12.
        copyPoints(allPoints, horizontalPoints, (BREECH_LIMIT + HEART_LIMIT)); // 索引9-12

        // Sorting reorders the list for display, but each point keeps its mappedIndex, so its
        // resources can still be looked up after the reorder.
        sortPoints(allPoints);
        return allPoints;
    }

    /**
     * 修改点位数据的索引
     * @param extendIndex 最新点位的集合
     * @param sourcePoints 源点位集合
     * @param startIndex 开始索引
     */
    public static void copyPoints(List<PointState> extendIndex, List<PointState> sourcePoints, int startIndex) {
        // Appends to the target list without clearing it, so the order of calls in createPoints
        // sets the order before sorting.
        for (int i = 0; i < sourcePoints.size(); i++) {
            PointState original = sourcePoints.get(i);

            // 创建新的PointState对象（避免修改原始数据）
            PointState newPoint = new PointState(original.relativeX, original.relativeY);
            // Only relativeX, relativeY and this index are set on the copy, and the source list is
            // left untouched.
            newPoint.mappedIndex = startIndex + i;

            extendIndex.add(newPoint);
        }
    }

    /**
     * 对点位排序
     * 从上到下，同一行从左到右
     * @param points
     */
    public static void sortPoints(List<PointState> points) {
        // Collections.sort sorts the given list in place and returns nothing.
        Collections.sort(points, new Comparator<PointState>() {
            @Override
            public int compare(PointState p1, PointState p2) {
                // When the y values differ by more than SNAP_TOLERANCE (0.04) the points are
                // ordered by y, otherwise by x. For example, (0.500, 0.565) comes before (0.430,
                // 0.655) because dy is 0.09. Between (0.430, 0.655) and (0.575, 0.655), dy is 0,
                // so x decides.
                float dy = Math.abs(p1.relativeY - p2.relativeY);
                if (dy > SNAP_TOLERANCE) {
                    return Float.compare(p1.relativeY, p2.relativeY);
                } else {
                    return Float.compare(p1.relativeX, p2.relativeX);
                }
            }
        });
    }

}

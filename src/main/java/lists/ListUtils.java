package lists;

import java.util.List;

/**
 * 列表工具
 */
public class ListUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}

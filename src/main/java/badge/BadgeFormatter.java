package badge;

/**
 * 未读角标文字：超过 99 显示 99+
 */
public class BadgeFormatter {

    public static String format(int count) {
        return count > 99 ? "99+" : String.valueOf(count);
    }
}

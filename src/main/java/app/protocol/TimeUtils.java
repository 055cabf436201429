/*
 * Static helpers that convert between epoch milliseconds, formatted date strings, and integers
 * built from formatted dates. Each call creates a new SimpleDateFormat in the default locale and
 * time zone. Parsing goes through string2Date, which returns 0 on any failure, so bad input
 * becomes the epoch instant instead of an exception.
 */
package app.protocol;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

    /**
     * Only works for patterns whose output is all digits and fits in an int. For example,
     * "yyyyMMdd" yields an eight-digit number. "yyyy-MM-dd" makes parseInt throw
     * NumberFormatException, and "yyyyMMddHHmmss" overflows int and also throws.
     */
    public static int getIntCurrent(String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String timestamp = simpleDateFormat.format(new Date());
        int i = Integer.parseInt(timestamp);
        return i;
    }

    /**
     * srcDate must be in "yyyy-MM-dd HH:mm:ss" form; an unparsable value becomes 0 ms before
     * format is applied. The same digit and int-size rules as getIntCurrent apply to format.
     */
    public static int dateToInt(String srcDate, String format) {
        return Integer.parseInt(new SimpleDateFormat(format).format(new Date(string2Date("yyyy-MM-dd HH:mm:ss", srcDate).longValue())));
    }

    /**
     * If srcDate does not match srcFormat, the result is the epoch instant formatted with
     * targetFormat, not an error.
     */
    public static String convertDate(String srcFormat, String srcDate, String targetFormat) {
        return formatTime(string2Date(srcFormat, srcDate).longValue(), targetFormat);
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * On any exception, including a null format or a null or mismatched srcDate, this prints the
     * stack trace and returns 0L. Callers therefore cannot tell a failure from the epoch instant
     * itself.
     */
    public static Long string2Date(String format, String srcDate) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            return formatter.parse(srcDate).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0L;
    }

    public static final String getCurrent() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timestamp = simpleDateFormat.format(new Date(getCurrentTimeMillis()));
        return timestamp;
    }

    public static final String formatTime(long dateTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String timestamp = simpleDateFormat.format(new Date(dateTime));
        return timestamp;
    }

    public static final String formatTime(long dateTime, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String timestamp = simpleDateFormat.format(new Date(dateTime));
        return timestamp;
    }

    public static final String getCurrent(String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String timestamp = simpleDateFormat.format(new Date(getCurrentTimeMillis()));
        return timestamp;
    }

    /**
     * The day name comes from pattern "E" in the default locale, so its text changes with the
     * device language.
     */
    public static String getDayOfWeek() {
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("E");
        String dayOfWeek = simpleDateformat.format(new Date());
        return dayOfWeek;
    }

    /**
     * Unparsable input yields the day name of the epoch instant rather than an error.
     */
    public static String getDayOfWeek(String srcDate) {
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("E");
        String dayOfWeek = simpleDateformat.format(new Date(string2Date("yyyy-MM-dd HH:mm:ss", srcDate).longValue()));
        return dayOfWeek;
    }



}

/*
 * Maps three exact integer codes to localized string resources through the given Context; any
 * other code yields an empty string.
 */
package app.common;

import android.content.Context;

import com.valmelia.module.widget.R;

public class AlarmTips {

    public static String getAlarmTip(int tempData, Context content) {
        String alarmTip = "";
        switch (tempData) {
            case 3800:
                alarmTip = content.getString(R.string.alarm_tip_2);
                break;
            case 3730:
                alarmTip = content.getString(R.string.alarm_tip_1);
                break;
            case 3900:
                alarmTip = content.getString(R.string.alarm_tip_3);
                break;
            // Unlisted codes, including nearby values, fall through here and leave the empty
            // string, so callers must treat empty as no tip.
            default:
                break;
        }

        return alarmTip;
    }
}

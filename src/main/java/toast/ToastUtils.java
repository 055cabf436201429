package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * 按资源 ID 显示短提示
 */
public class ToastUtils {

    public static void show(Context context, int resId) {
        Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }
}

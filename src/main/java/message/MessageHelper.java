package message;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 提示信息弹框
 */
public class MessageHelper {

    private static MessageHelper instance;

    public static synchronized MessageHelper getInstance() {
        if (instance == null) {
            instance = new MessageHelper();
        }
        return instance;
    }

    /**
     * 显示提示；title 为 null 时不显示标题
     */
    public void show(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

/*
 * Configures the default logger with a storage-readiness check and adds info helpers that write
 * under fixed categories.
 */
package app.logging;

import com.valmelia.library.im.uikit.common.util.storage.StorageHelper;

import xb.LogWriter;
import app.log.LogFacade;
import app.log.LogSetup;

public class AppLog extends LogSetup {
	public static final String TAG = "demo";

	public static void logWhenStorageReady(String tag, int level) {
		// check() asks StorageHelper afresh on each call whether storage is ready.
		initDefaultLogger(null, tag, TAG, level, 0, 0, true, new LogWriter.StorageChecker() {
			@Override
			public boolean check() {
				return StorageHelper.getInstance().isStorageReady();
			}
		});
	}


	public static void logAudio(String m){
		// Skips silently while LogFacade has no logger, as do the two helpers below.
		if (LogFacade.getLogger() != null)
			LogFacade.getLogger().info("AudioRecorder", LogFacade.toMessage(m));
	}

	public static void logRes(String m) {
		if (LogFacade.getLogger() != null) {
			LogFacade.getLogger().info("res", LogFacade.toMessage(m));
		}
	}

	public static void infoUi(String m) {
		if (LogFacade.getLogger() != null) {
			LogFacade.getLogger().info("ui", LogFacade.toMessage(m));
		}
	}
}

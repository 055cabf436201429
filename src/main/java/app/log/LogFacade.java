/*
 * Routes all app logging through one static CureCommand and adds an optional bracketed prefix to
 * every tag. init must run first: it stores the logger and prefix, then configures the logger with
 * a directory, a file prefix, a level and the remaining settings. Every logging method calls
 * getLogger() directly, so any log call before init throws NullPointerException. Only release
 * checks for null.
 */
package app.log;

import android.text.TextUtils;

import app.logger.CureCommand;

/**
 * 统一日志处理入口
 */
public abstract class LogFacade {
    public static CureCommand logger;
    public static final String DEFAULT_TAG="网易IM";
    public static String tagPrefix;
    /**
     * Returns the message unchanged. Every logging method passes its message through here.
     */
    public static String toMessage(String message) {
        return message;
    }

    public static String withTag(String tag) {
        // TextUtils.isEmpty treats null and "" alike, so with no prefix the tag is used as it is.
        // With tagPrefix "app" and tag "ui", the result is "[app]ui".
        return !TextUtils.isEmpty(tagPrefix) ?"["+tagPrefix+"]"+tag:tag;
    }

    public static void infoCore(String message) {
        getLogger().info(withTag("core"), toMessage(message));
    }

    public static void debug(String tag, String message) {
        getLogger().debug(withTag(tag), toMessage(message));
    }

    public static void error(String tag, String message, Throwable throwable) {
        getLogger().error(withTag(tag), toMessage(message), throwable);
    }

    public static void infoDefault(String message) {
        getLogger().info(withTag(DEFAULT_TAG), toMessage(message));
    }

    public static void warn(String tag, String message) {
        getLogger().warn(withTag(tag), toMessage(message));
    }

    public static void warnWithThrowable(String tag, String message, Throwable throwable) {
        getLogger().warnWithThrowable(withTag(tag), toMessage(message), throwable);
    }

    public static CureCommand getLogger() {
        return logger;
    }

    public static void info(String tag, String message) {
        getLogger().info(withTag(tag), toMessage(message));
    }


    public static void infoWithThrowable(String tag, String message, Throwable throwable) {
        getLogger().infoWithThrowable(withTag(tag), toMessage(message), throwable);
    }

    /**
     * logger and tagPrefix are assigned before cureCommand.init runs, so both stay set even if
     * that call throws.
     */
    public static void init(CureCommand cureCommand,String tagPrefix, String logDir, String logPrefix, int logLevel, int etmWriteToFileTimeInt, int fileSize, boolean isDateFile, CureCommand.StorageChecker checker){
        logger = cureCommand;
        LogFacade.tagPrefix = tagPrefix;
        cureCommand.init(logDir,logPrefix,logLevel, etmWriteToFileTimeInt, fileSize, isDateFile, checker);
    }

    public static void debugTest(String message) {
        getLogger().debug(withTag("test"), toMessage(message));
    }

    /**
     * The null check lets release run before init without throwing. logger is not cleared
     * afterwards, so later log calls still go to the released logger.
     */
    public static void release() {
        if(logger!=null){
            logger.release();
        }
    }

    public static void infoUi(String message) {
        getLogger().info(withTag("ui"), toMessage(message));
    }

    public static void verbose(String tag, String message) {
        getLogger().verbose(withTag(tag), toMessage(message));
    }

    public static void verboseWithThrowable(String tag, String message, Throwable throwable) {
        getLogger().verboseWithThrowable(withTag(tag), toMessage(message), throwable);
    }

    public static void notice(String tag, String message) {
        getLogger().notice(withTag(tag), toMessage(message));
    }

    public static void critical(String tag, String message, Throwable throwable) {
        getLogger().critical(withTag(tag), toMessage(message), throwable);
    }

    /**
     * Logs only the throwable, with an empty message, at critical level.
     */
    public static void criticalThrowable(String tag, Throwable throwable) {
        getLogger().critical(withTag(tag), toMessage(""), throwable);
    }
}

package analyse;

/**
 * 行为数据采集开关（服务端配置 eventLog 下发）：终端、页面、安装、运行时长、事件
 */
public class AnalyseFlags {

    public static boolean terminal;
    public static boolean page;
    public static boolean install;
    public static boolean runtime;
    public static boolean event;

    public static void setTerminal(boolean terminal) {
        AnalyseFlags.terminal = terminal;
    }

    public static void setPage(boolean page) {
        AnalyseFlags.page = page;
    }

    public static void setInstall(boolean install) {
        AnalyseFlags.install = install;
    }

    public static void setRuntime(boolean runtime) {
        AnalyseFlags.runtime = runtime;
    }

    public static void setEvent(boolean event) {
        AnalyseFlags.event = event;
    }
}

package imkit;

/**
 * 存储配置：IM 保存图片/语音/文件/log 等数据的根目录
 */
public class StorageConfig {

    /**
     * The folder under which the IM kit keeps its files; ImKitApi.init creates it.
     */
    public String rootPath;
}

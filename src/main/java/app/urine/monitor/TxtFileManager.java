/*
 * Keeps one text file in the local test directory. createTxtFile makes it once and stores it in
 * file, the getters report it only while it still exists on disk, and writeContent replaces a
 * file's contents. findFileByName searches that directory by substring.
 */
package app.urine.monitor;

import com.valmelia.library.common.utils.utils.LogUtil;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class TxtFileManager {

    public File file;

    public String findFileByName(String inputFileName){
        File dir = MonitorFileUtils.getLocalTestDir();
        if (dir == null || !dir.exists()) {
            return "";
        }
        if (dir.isFile()) {
            return "";
        }
        File[] files = dir.listFiles(); // 该文件目录下文件全部放入数组
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                String fileName = files[i].getName();
                // This is a substring match, so the first listed name that contains the input
                // wins; listFiles gives no fixed order.
                if (fileName.contains(inputFileName)) {
                    //文件在，返回文件名称
                    return fileName;
                }
            }
        }
        return "";
    }

    public File getFile () {
        if (file != null && file.exists()) {
            return file;
        } else {
            return null;
        }
    }

    public String getFileName () {
        if (file != null && file.exists()) {
            return file.getName();
        } else {
            return null;
        }
    }

    public void createTxtFile (String fileName) {
        // Runs only while file is null, so later calls keep the first file whatever name they
        // pass. On failure file is reset to null, so a later call can try again.
        if (file == null) {
            file = new File(MonitorFileUtils.getLocalTestDir(), fileName + ".txt");
            if (file.exists()) {
                file.delete();
            }
            try {
                // 同名文件已在上面删除，这里创建新文件
                file.createNewFile();
                LogUtil.e("txt文件创建成功");
            } catch (IOException e) {
                e.printStackTrace();
                file = null;
            }

        }
    }
    public void writeContent (File file,String input){
        try {
            // FileWriter without append truncates the file, so each call overwrites the whole
            // file; errors are only printed.
            try (Writer writer = new FileWriter(file)) {
                writer.write(input);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

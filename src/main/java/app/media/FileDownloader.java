/*
 * Downloads a URL into a local file with a plain HTTP GET, returning 0 on success and -1 after
 * printing the stack trace of a malformed URL or any I/O error.
 */
package app.media;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloader {
    public static int downloadFile(File file, String urlStr) {
        // Any existing file is removed first, so after a failed download the old content is gone
        // and a partly written file may remain.
        if (file.exists())
            file.delete();
        try {
            URL url = new URL(urlStr);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            // The 10000 ms limit applies to connecting only; no read timeout is set here.
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");
            try (InputStream is = conn.getInputStream();
                    OutputStream os = new FileOutputStream(file)) {

            byte[] buffer = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns -1 at end of stream.
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            is.close();
            os.close();
            conn.disconnect();
            return 0;
            } finally {
                conn.disconnect();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return -1;
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }
}

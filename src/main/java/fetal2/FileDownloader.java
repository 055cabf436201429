/*
 * Downloads the body of a GET request into a local file and reports the outcome as 0 for success
 * or -1 for failure, logging the error text on failure.
 */
package fetal2;

import com.valmelia.library.common.utils.utils.LogUtil;
import com.valmelia.library.common.utils.utils.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownloader {
	//file为保存的文件，reqUrl为GET请求的地址，返回值为0时表示成功，返回值为-1时表示下载文件失败
	public static int downloadFile(File file, String reqUrl) {
		// The old file is removed first, so a failed download never leaves the previous copy,
		// though a partial new file can remain.
		if (file.exists()) {
			file.delete();
		}
		try {
			URL url = new URL(reqUrl);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// Only the connect timeout is set (10 s); reads have no timeout set here.
			conn.setConnectTimeout(10*1000);
			conn.setRequestMethod("GET");
			try {
				// HttpURLConnection throws an IOException here for error responses, which ends in
				// the -1 path.
				InputStream inputStream = conn.getInputStream();
				try {
					OutputStream outputStream = new FileOutputStream(file);
					try {
						byte[] buf = new byte[1024];
						int length = 0;
						while ((length = inputStream.read(buf)) != -1) {
							outputStream.write(buf, 0, length);
						}
					} finally {
						// The nested finally blocks close the file, then the stream, then
						// disconnect, each even if an earlier step threw.
						outputStream.close();
					}
				} finally {
					inputStream.close();
				}
			} finally {
				conn.disconnect();
			}
			// Reached only after all writes and closes succeed.
			return 0;
		} catch (MalformedURLException e) {
			LogUtil.e("error: " + e +"");
			Logger.getInstance().info("下载MP3文件失败>>>" + e.getMessage() + ">>>");
			e.printStackTrace();
		} catch (IOException e) {
			LogUtil.e("error: " + e);
			Logger.getInstance().info("下载MP3文件失败>>>" + e.getMessage() + ">>>");
			e.printStackTrace();
		}

		return -1;

	}
}

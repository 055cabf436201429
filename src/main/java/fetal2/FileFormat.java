package fetal2;

import com.valmelia.library.common.utils.utils.log.Logger;

import java.io.File;
import java.io.IOException;

/**
 * Each method is static; createJsonFile and recreateJsonFile share the temp directory from
 * ApiUrls, and the string helpers turn arrays into comma-joined text.
 */
public class FileFormat {
	public static final String tempDir = ApiUrls.tempDir;

	/**
	 * Each byte is written as an unsigned 0-255 value with a trailing comma, e.g. {-1, 2} gives
	 * "255,2,"; len must not exceed a.length.
	 */
	public static String bytesToUnsignedString(byte[] a, int len) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < len; i++)
			sb.append((a[i] & 0xff) + ",");

		return sb.toString();
	}

	/**
	 * Clears the whole temp directory before creating dnc.json; any exception while clearing,
	 * including a null listing, is caught so the file is still created.
	 */
	public static File createJsonFile(String dnc) {

		Logger.getInstance().info("FileFormat>>> 创建json转换后的结果文件 FileFormat.fhrFileCreat");
		File tempStorage = new File(tempDir);
		if (!tempStorage.exists()) {
			tempStorage.mkdirs();
		}
		try {
			if (tempStorage.exists() && tempStorage.list().length > 0) {
				File[] file = tempStorage.listFiles();
				if (file != null) {
					for (int i = 0; i < file.length; i++) {
						file[i].delete();
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		File file = new File(tempDir, dnc + ApiUrls.jsonExtension);
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return file;
	}

	/**
	 * Deletes only entries whose name contains dnc, so dnc "12" removes "12.json" and also
	 * "312.json"; other files stay.
	 */
	public static File recreateJsonFile(String dnc) {

		File tempStorage = new File(tempDir);
		if (!tempStorage.exists()) {
			tempStorage.mkdirs();
		}

		if (tempStorage.exists()) {
			if (tempStorage.list().length > 0) {
				File[] file = tempStorage.listFiles();
				for (int i = 0; i < file.length; i++) {
					if (file[i].getName().equals(dnc) || file[i].getName().contains(dnc)) {
						file[i].delete();
					}
				}
			}
		}

		File file = new File(tempDir, dnc + ApiUrls.jsonExtension);
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return file;
	}

	/**
	 * A nonzero result from readFhrData is returned without writing; otherwise the writeJsonData
	 * result is returned.
	 */
	public static int convertFileFormat(File file, File fileHeader) {

		Logger.getInstance().info("FileFormat>>> 文件转换过程 FileFormat.fhrFileFormatConversion");
		FhrDataJson fhrData = new FhrDataJson();

		int retVal = 0;

		if (0 == (retVal = fhrData.readFhrData(fileHeader)))
			retVal = fhrData.writeJsonData(file);

		return retVal;
	}

	/**
	 * Same format as bytesToUnsignedString but without masking, so negative ints stay negative.
	 */
	public static String intsToString(int[] is, int len) {
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < len; i++)
			sb.append(is[i] + ",");

		return sb.toString();
	}

}

/*
 * Plain Gson model of an upgrade description. Each field maps to a capitalized JSON key through
 * @SerializedName, so the Java names differ from the JSON keys. The no-argument constructor lets
 * Gson create instances, while the six-argument one fills every field directly. All fields except
 * size are held as strings, including the version code and force state.
 */
package upgrade;

import com.google.gson.annotations.SerializedName;

public class UpgradeModel {

    @SerializedName("VersionName")
    private String versionName;
    @SerializedName("VersionCode")
    private String versionCode;
    @SerializedName("DownloadUrl")
    private String downloadUrl;
    /**
     * The only numeric field, read from a JSON number.
     */
    @SerializedName("Size")
    private long size;
    @SerializedName("ForceState")
    private String forceState;
    @SerializedName("Content")
    private String content;

    public UpgradeModel() {
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getForceState() {
        return forceState;
    }

    public long getSize() {
        return size;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceState(String forceState) {
        this.forceState = forceState;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        // Prints all six fields, with the string values quoted.
        return "UpgradeModel{" +
                "versionName='" + versionName + '\'' +
                ", versionCode='" + versionCode + '\'' +
                ", downloadUrl='" + downloadUrl + '\'' +
                ", size=" + size +
                ", forceState='" + forceState + '\'' +
                ", content='" + content + '\'' +
                '}';
    }

    public UpgradeModel(String versionName, String versionCode, String downloadUrl, long size, String forceState, String content) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.downloadUrl = downloadUrl;
        this.size = size;
        this.forceState = forceState;
        this.content = content;
    }
}

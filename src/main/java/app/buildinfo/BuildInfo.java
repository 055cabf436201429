/*
 * Holds compile-time constants for this build: build type, version name and code, flavor, debug
 * flag and application id.
 */
package app.buildinfo;

public final class BuildInfo {
    public final static String buildType = "release";
    public final static String versionName="1.8.57";
    public final static String flavor = "lkn";
    public final static int versionCode =1857;
    public final static boolean isDebug=false;
    public final static String applicationId="com.valmelia.luckbaby";
}

package config;

/**
 * Process-wide flags that screens set for one another.
 */
public class GlobalConfig {
    public static String launchFlag;
}

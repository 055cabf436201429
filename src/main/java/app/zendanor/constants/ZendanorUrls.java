/*
 * Shared constants: two request path strings and a byte type code of 3.
 */
package app.zendanor.constants;

/**
 * describe:新生儿接口
 */
public class ZendanorUrls {
     public static final String DESTROY_PATH = "/zendanor/destroy";
     public static final String SHARE_PATH = "/zendanor/share";
    public static final byte TYPE_SHARE_CODE = 3;
}

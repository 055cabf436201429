package common.status;

/**
 * Result status codes.
 */
public class StatusCodes {
    /**
     * status ok.
     *
     */
    public final static int STATUS_OK = 0;

    /**
     * status failed.
     *
     */
    public final static int STATUS_FAILED = 1;

}

/*
 * Defines two integer status constants, with idle as zero and active as one.
 */
package spo2.codes;

public class StatusCodes {

    public static final int STATUS_IDLE = 0;               // 空闲
    public static final int STATUS_ACTIVE = 1;             // 激活
}

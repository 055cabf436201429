/*
 * Two integer state codes shared as constants: idle is 0, active is 1.
 */
package app.elbezo.constants;

public class LmtpConstants {

    //IDLE状态
    public static final int STATE_IDLE = 0;
    //ACTIVE状态
    public static final int STATE_ACTIVE = 1;
}

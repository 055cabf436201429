/*
 * Defines two int state codes, 0 for none and 1 for active.
 */
package app.state2;

/**
 * Description:状态
 */
public class StateConstants {
    public static final int STATE_NONE = 0;

    public static final int STATE_ACTIVE = 1;
}

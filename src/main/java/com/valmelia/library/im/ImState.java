package com.valmelia.library.im;

/**
 * IM 会话模式，MainApplication 在会话初始化时设为 1
 */
public class ImState {

    public static int mode;
}

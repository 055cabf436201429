package com.valmelia.library.im;

public class BR {
  public static final int _all = 0;
}

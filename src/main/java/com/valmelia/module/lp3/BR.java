package com.valmelia.module.lp3;

public class BR {
  public static final int _all = 0;
}

package com.valmelia.module.multi;

public class BR {
  public static final int _all = 0;
}

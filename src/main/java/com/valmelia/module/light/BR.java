package com.valmelia.module.light;

public class BR {
  public static final int _all = 0;
}

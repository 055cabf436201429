package com.valmelia.module.device;

public class BR {
  public static final int _all = 0;
}

package com.valmelia.module.spo2;

public class BR {
  public static final int _all = 0;
}

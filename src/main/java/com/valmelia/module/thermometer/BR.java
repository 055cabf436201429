package com.valmelia.module.thermometer;

public class BR {
  public static final int _all = 0;
}

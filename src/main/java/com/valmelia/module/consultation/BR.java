package com.valmelia.module.consultation;

public class BR {
  public static final int _all = 0;
}

package com.valmelia.module.login;

public class BR {
  public static final int _all = 0;
}

package com.valmelia.module.main;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}

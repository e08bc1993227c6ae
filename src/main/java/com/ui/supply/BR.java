package com.ui.supply;

public class BR {
  /**
   * DataBinderMapperImpl maps both ids back to their names.
   */
  public static final int _all = 0;

  public static final int click = 1;
}

package com.ui.supply;

public class BR {
  /**
   * Id 0 is the only id DataBinderMapperImpl maps back to a name.
   */
  public static final int _all = 0;

  public static final int click = 1;
}

/*
 * Integer ids for bindable names, which convertBrIdToString maps back to text.
 */
package com.ui.shipments;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;
}

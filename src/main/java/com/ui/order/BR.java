/*
 * Gives integer ids to bindable property names: zero for all and one for click.
 */
package com.ui.order;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;
}

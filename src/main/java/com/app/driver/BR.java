/*
 * Two integer ids, 0 and 1, named _all and click.
 */
package com.app.driver;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;
}

/*
 * Variable ids for binding expressions: _all is 0, click is 1.
 */
package com.ui.login;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;
}

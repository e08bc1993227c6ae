/*
 * Binding-variable ids, with _all as 0 and click as 1, named by DataBinderMapperImpl.
 */
package com.ui.auth;

public class BR {
  public static final int _all = 0;

  public static final int click = 1;
}

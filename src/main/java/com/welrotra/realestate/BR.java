/*
 * Integer keys of data-binding variables such as vm and label; _all (0) means every property
 * changed.
 */
package com.welrotra.realestate;

public class BR {
  public static final int _all = 0;

  public static final int browser = 1;

  public static final int icon = 2;

  public static final int label = 3;

  public static final int option = 4;

  public static final int parentVm = 5;

  public static final int vm = 6;
}

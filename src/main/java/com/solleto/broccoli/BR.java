package com.solleto.broccoli;

/**
 * Ids of the bindable properties and layout variables, as data binding numbers them.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int categories = 2;

  public static final int category = 3;

  public static final int direction = 4;

  public static final int imageName = 5;

  /**
   * The ids skip 6 and 8. InnerBrLookup in DataBinderMapperImpl must map these same numbers to
   * these same names.
   */
  public static final int recipe = 7;

  public static final int viewModel = 9;
}

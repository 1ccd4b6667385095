package com.brivalio.jiangkang;

/**
 * Binding variable ids; _all is 0, as in InnerBrLookup.
 */
public class BindingBr {

  public static final int click = 1;

  public static final int bindingId = 4;

  public static final int _all = 0;

}

/*
 * Integer ids naming bindable variables, from 0 to 5; _all and all share id 0.
 */
package com.brivalio.jiangkang;

public class BindingBr {

  public static final int click = 1;

  public static final int bindingId = 4;

  public static final int _all = 0;

  public static final int all = 0;

  public static final int viewModel = 2;

  public static final int fragment = 3;

  public static final int model = 5;

}

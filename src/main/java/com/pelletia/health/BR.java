package com.pelletia.health;

/**
 * Binding variable ids of this module's layouts; _all is 0.
 */
public class BR {

  public static final int _all = 0;

  public static final int clickProxy = 1;

  public static final int mainViewModel = 2;

  public static final int toolGuideViewModel = 3;

}

/*
 * Holds the binding-resource id table, whose only entry is _all with value 0.
 */
package com.xc.base;

public class BR {
  public static final int _all = 0;
}

/*
 * Holds one constant, _all, with value 0.
 */
package com.example.borrower;

public class BR {
  public static final int _all = 0;
}

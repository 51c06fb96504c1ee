/*
 * Declares a class holding one int constant, _all, set to zero.
 */
package com.xc.user;

public class BR {
    public static final int _all = 0;
}

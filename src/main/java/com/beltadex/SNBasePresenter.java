/*
 * Empty presenter base class, declaring no fields or methods.
 */
package com.beltadex;

public class SNBasePresenter {
}

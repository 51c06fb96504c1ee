/*
 * Empty marker type that the data-source interfaces extend, letting the factory and the base
 * ViewModel hold any of them.
 */
package com.xc.base.viewmodel.base;

public interface DataApi {

}

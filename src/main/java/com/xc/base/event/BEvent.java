/*
 * Generic event that carries an integer id and a typed value.
 */
package com.xc.base.event;

/**
 * 基础event
 */
public class BEvent<T> {

    public int eventId;
    public T eventValue;
}

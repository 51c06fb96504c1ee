/*
 * Serializable pair of a selection flag and a string payload.
 */
package com.xc.base.entity;

import java.io.Serializable;

public class PointResponse implements Serializable {

    public boolean select;
    public String data;
}

/*
 * Stand-in for WheelPicker's ProvinceEntity (not served): the picker's own province type. The app
 * only tests for it with instanceof, as its data is its own ShengShiQuEntity.
 */
package com.github.gzuliyujiang.wheelpicker.entity;

import java.io.Serializable;

public class ProvinceEntity implements Serializable {
}

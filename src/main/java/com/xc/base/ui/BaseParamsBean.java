package com.xc.base.ui;

import java.io.Serializable;

/**
 * 页面跳转参数
 */
public class BaseParamsBean implements Serializable {
}

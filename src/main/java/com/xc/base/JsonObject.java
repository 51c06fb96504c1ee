package com.xc.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标记注解，仅保留在class文件中
 */
@Retention(RetentionPolicy.CLASS)
public @interface JsonObject {
}

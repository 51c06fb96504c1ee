/*
 * Multiplies through BigDecimal.valueOf, so 0.1 × 3 gives 0.3 instead of 0.30000000000000004.
 */
package com.xc.base.utils;

import java.math.BigDecimal;

public class BigDecimalUtil {
    public static Double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }
}

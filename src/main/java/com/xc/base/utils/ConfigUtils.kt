package com.xc.base.utils

import java.util.HashMap

/**
 * @ClassName:      ConfigUtils
 * @Description:    全局配置
 */
class ConfigUtils {
    /**
     * These are process-wide mutable maps, empty until filled. They are vars, so a whole map can
     * be replaced as well as its entries.
     */
    companion object{
        /**********个人信息认证***************/

        var educationMap: MutableMap<String, String> = HashMap()

        var maritalStatusMap: MutableMap<String, String> = HashMap()

        var monthlyIncomeMap: MutableMap<String, String> = HashMap()

        /**********工作信息认证***************/

        var housingMap: MutableMap<String, String> = HashMap()

        var carMap: MutableMap<String, String> = HashMap()

        var industryMap: MutableMap<String, String> = HashMap()

        var jobCategoryMap: MutableMap<String, String> = HashMap()

        /**********第一紧急联系人***************/

        var relationshipMap: MutableMap<String, String> = HashMap()

        var borrowPurposeMap: MutableMap<String, String> = HashMap()
    }
}

/*
 * Holds process-wide dictionary maps in a companion object, each starting empty and shared by
 * every caller. queryRelationship fetches the dictionary list asynchronously and replaces
 * relationshipMap only on success. Readers therefore see an empty map until that request returns.
 */
package com.xc.base.utils

import com.xc.base.entity.BaseDictionaryEntity
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import java.util.HashMap

/**
 * @ClassName:      ConfigUtils
 * @Description:    全局配置
 */
class ConfigUtils {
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

        @get:JvmName("relationshipMapProp") var relationshipMap: MutableMap<String, String> = HashMap()
        /**
         * The property getter is renamed on the JVM, so this explicit getter can keep the name
         * getRelationshipMap without a signature clash.
         */
        fun getRelationshipMap() = relationshipMap

        @set:JvmName("borrowPurposeMapSet") var borrowPurposeMap: MutableMap<String, String> = HashMap()
        /**
         * The property setter is likewise renamed; this function stores a copy, so later changes
         * to the caller's map are not seen here.
         */
        fun setBorrowPurposeMap(map: Map<String, String>) { borrowPurposeMap = map.toMutableMap() }

        /**
         * 字典查询，填入紧急联系人关系
         */
        fun queryRelationship() {
            NetReqUtils.getInstance().ReqPostAsyn(Urls.USER_DICTIONARY_QUERY, HashMap(), false, "字典查询",
                object : NetRespCallBack<List<BaseDictionaryEntity>>() {
                    override fun onSuccess(code: String, data: List<BaseDictionaryEntity>?) {
                        // If no entry is named relationship, or its dictionary is null, the
                        // previous map is kept.
                        data?.find { it.name == "relationship" }?.dictionary?.let { relationshipMap = it.toMutableMap() }
                    }
                }, true)
        }
    }
}

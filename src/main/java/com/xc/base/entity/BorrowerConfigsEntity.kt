/*
 * Describes one borrower config component, with its items in data plus optional loan status and
 * goods, every field defaulting to null or 0.
 */
package com.xc.base.entity

data class BorrowerConfigsEntity(
    var componentType:String? = null,
    var title:String? = null,
    var titleOperation:String? = null,
    var name:String? = null,
    var data:List<BorrowerConfigsDataEntity>? = null,
    var sort:Int = 0,
    var userLoanStatus:UserLoanStatusEntity? = null, // 借贷
    var goodListEntity:List<GoodListEntity>? = null//商品
)

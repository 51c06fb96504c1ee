/*
 * Bundles a list of GoodsEntity items with an address, card and agreements, all required and
 * non-null, plus nullable string fields, two of which default to null.
 */
package com.xc.base.entity

data class GroupAdDataEntity(
    var goods: List<GoodsEntity>,
    var deliveryAddress: DeliveryAddressEntity,
    var bankCard: BankCardEntity,
    var agreements: List<AgreementEntity>,
    var name: String?,
    var orderId: String?,
    var goodsType: String?,
    var groupStyle: String?,
    var nominalAmount: String? = null,
    var nominalTerm: String? = null,
)

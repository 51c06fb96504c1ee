/*
 * Holds one configuration entry; every property is mutable, nullable and defaults to null, so it
 * can be built empty.
 */
package com.xc.base.entity

/**
 * The left and right sides each carry their own route, route type and model type.
 */
data class FunctionConfigsEntity(
    var title: String? = null,
    var titleBadge: String? = null,
    var icon: String? = null,
    var leftRoute: String? = null,
    var leftRouteType: String? = null,
    var leftModelType: String? = null,
    var rightRoute: String? = null,
    var rightRouteType: String? = null,
    var rightModelType: String? = null,
    var rightBadge: String? = null,
    var customerServicePhone: String? = null,
)

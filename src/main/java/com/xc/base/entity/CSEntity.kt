/*
 * Holds a route and its route type, both read-only and nullable.
 */
package com.xc.base.entity

data class CSEntity(val route: String? = null, val routeType: String? = null)

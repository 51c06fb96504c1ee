/*
 * Holds no fields, and as a plain class its instances compare by identity.
 */
package com.xc.base.event

class ManBackEvent

/*
 * Subclasses the JPush JCommonService with no overrides, so all behavior is inherited.
 */
package com.xc.base.jpush

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService() {
}

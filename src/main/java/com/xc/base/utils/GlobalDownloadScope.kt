package com.xc.base.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 全局常驻下载协程域：委托给基于 IO + SupervisorJob 的 `CoroutineScope`，无需持有 Context。
 */
object GlobalDownloadScope : CoroutineScope by CoroutineScope(Dispatchers.IO + SupervisorJob())

package com.xc.bean

/**
 * failReason is meaningful only when repayStatus is "1", the rejected state.
 */
data class RepayApplyEntity(
    var repayStatus: String? = null, // 0-未申请 1-拒绝 2-待审核 3-已完成
    var failReason: String? = null, // 拒绝的话，但失败原因
)

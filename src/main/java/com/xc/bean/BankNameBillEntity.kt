/*
 * Holds one optional, mutable LoanBillEntity reference, which starts as null.
 */
package com.xc.bean

import com.xc.base.entity.LoanBillEntity

class BankNameBillEntity(
    var mLoanBillEntity: LoanBillEntity? = null
)

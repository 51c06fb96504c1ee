/*
 * Serializable, mutable record of one flow event, with every field a nullable string defaulting to
 * null.
 */
package com.xc.bean

import java.io.Serializable

class GBean : Serializable {
    var id: String? = null
    var flowType: String? = null //"flowType": "1",
    var flowEventType: String? = null //"flowEventType": "0",
    var flowEventCaseId: String? = null //"flowEventCaseId": "8",
    var flowEventCaseTitle: String? = null //"flowEventCaseTitle": "提升额度",
    /**
     * Kept as a String although the sample value is numeric, so parse it before arithmetic.
     */
    var changePoints: String? = null //"changePoints": -10,
    var createTime: String? = null
}

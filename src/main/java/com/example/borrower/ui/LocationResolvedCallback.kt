/*
 * Turns resolved address parts into a region selection. It fills a missing district, looks up the
 * codes and names through PickViewUtils with CityNameResult, puts featureName in the detailed
 * address field and dismisses the dialog.
 */
package com.example.borrower.ui

import com.xc.base.utils.PickViewUtils

class LocationResolvedCallback(
    private val activity: AttestationPersonalDetailsActivity
) : Function4<String, String, String, String, Unit> {
    override fun invoke(
        adminName: String,
        locatity: String,
        subLocatity: String,
        featureName: String
    ) {

        // Without a district, take the feature name up to and including "区"
        var newSubLocatity = subLocatity
        // The fallback runs only when subLocatity is empty. A featureName without "区" leaves the
        // district empty.
        if (newSubLocatity.isEmpty()) {
            if (featureName.contains("区")) {
                val indexSub = featureName.indexOf("区")
                // The substring is cut at the first "区" and keeps that character. For example,
                // "X区Y路" gives "X区".
                val subStr = featureName.substring(0, indexSub + 1)
                newSubLocatity = subStr
            }
        }
        PickViewUtils.getCityNameBy(activity.listCity,adminName,locatity,newSubLocatity, CityNameResult(activity))
        activity.vb.etDetailedAddress.setText(featureName)
        // The dialog is dismissed after the lookup call returns.
        activity.dismissDialog()
    }


}

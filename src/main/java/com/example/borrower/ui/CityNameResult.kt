/*
 * Receives three region codes and three region names, stores them on the activity, and shows the
 * names in the city field.
 */
package com.example.borrower.ui

class CityNameResult(
    private val activity: AttestationPersonalDetailsActivity
) : Function6<String, String, String, String, String, String, Unit> {
    override fun invoke(
        provinceCode: String,
        cityCode: String,
        districtCode: String,
        name1: String,
        name2: String,
        name3: String,
    ) {
        activity.mProvinceCode = provinceCode
        activity.mCityCode = cityCode
        activity.mDistrictCode = districtCode
        activity.mProvinceName = name1
        activity.mCityName = name2
        activity.mDistrictName = name3
        // The names are joined with single spaces in province, city, district order.
        activity.vb.tvCity.text = "${activity.mProvinceName} ${activity.mCityName} ${activity.mDistrictName}"

    }

}

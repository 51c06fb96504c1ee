/*
 * Builds bottom-docked wheel picker dialogs for an hour (00–23) and for a province/city/district
 * region, and converts between region codes and names. Region data is a tree of entities whose
 * children hold the next level. For the pickers, the tree is flattened into three parallel
 * structures whose indices match the wheel positions. The asset-based picker reads and parses JSON
 * on the IO dispatcher, then builds the dialog in the caller's scope. The code/name lookups walk
 * the tree recursively, and getCityNameBy matches names level by level, falling back to the first
 * entries of the list when a level does not match.
 */
package com.xc.base.utils

import android.content.Context
import android.location.Geocoder
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xc.base.R
import com.xc.base.entity.CityEntity
import com.xc.base.entity.CityNewEntity
import com.xc.base.extension.getScreenWidth
import com.xc.base.tool.setContentViewShapeBackground
import com.xc.base.tool.write2StringFlow
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

object PickViewUtils {

    //小时选择器，数据写死
    fun timePickView(context: Context, block: (time: String) -> Unit) {
        // Builds the 24 labels "00" to "23", so a wheel position is also the hour, e.g. position 7
        // returns "07" through items[options1].
        val items = ArrayList<String>()
        items.add("00")
        items.add("01")
        items.add("02")
        items.add("03")
        items.add("04")
        items.add("05")
        items.add("06")
        items.add("07")
        items.add("08")
        items.add("09")
        items.add("10")
        items.add("11")
        items.add("12")
        items.add("13")
        items.add("14")
        items.add("15")
        items.add("16")
        items.add("17")
        items.add("18")
        items.add("19")
        items.add("20")
        items.add("21")
        items.add("22")
        items.add("23")
        (OptionsPickerBuilder(context) { options1, _, _, _ -> //返回的分别是三个级别的选中位置
            block.invoke(items[options1])
        }.build<String>().setContentViewShapeBackground() as OptionsPickerView<String>).apply {
            // One list gives a single wheel, and the data is set before the dialog is shown.
            setPicker(items)
            show()
        }
    }

    /**
     * step sets how many linked wheels appear (1 to 3), and code1 to code3 preselect a province,
     * city and district by code.
     */
    fun cityPickView(
        context: Context, cityList: List<CityNewEntity>,
        step: Int = 3,
        code1: String = "", code2: String = "", code3: String = "",
        block: (province: CityNewEntity?, city: CityNewEntity?, district: CityNewEntity?, areaName: String) -> Unit
    ) {
        // These structures stay aligned: provinceList[i], cityTotalList[i][j] and
        // districtTotalList[i][j][k] are the entries at wheel positions i, j and k.
        val provinceList = ArrayList<CityNewEntity>().apply { }
        val cityTotalList = ArrayList<ArrayList<CityNewEntity>>().apply { }
        val districtTotalList = ArrayList<ArrayList<List<CityNewEntity>?>>().apply { }
        // Each index ends up at the position, within its own level, of the last entry whose code
        // matches. It stays 0 when nothing matches, so the wheel starts at the first entry.
        var provinceIndex = 0
        var cityIndex = 0
        var districtIndex = 0
        cityList.forEachIndexed { proIndex, provinceBean ->
            provinceList.add(provinceBean)
            if (provinceBean.code == code1) {
                provinceIndex = proIndex
            }
            //--------------------分--------------------------界--------------------------线------------
            val cityList = ArrayList<CityNewEntity>().apply { }
            val districtList = ArrayList<List<CityNewEntity>?>().apply { }
            // A province with null children still adds an empty city list below, which keeps
            // cityTotalList index-aligned with provinceList.
            provinceBean.children?.forEachIndexed { index, cityBean ->
                cityList.add(cityBean)
                if (cityBean.code == code2) {
                    cityIndex = index
                }
                //--------------------分--------------------------界--------------------------线------------
                //县级
                cityBean.children?.forEachIndexed { countIndex, districtBean ->
                    if (districtBean.code == code3) {
                        districtIndex = countIndex
                    }
                }
                // The district list is added even when it is null, so districtTotalList[i] always
                // has one element per city of province i.
                districtList.add(cityBean.children)
            }
            //--------------------分--------------------------界--------------------------线------------
            cityTotalList.add(cityList)
            districtTotalList.add(districtList)
        }
        //条件选择器
        var pvOptions: OptionsPickerView<Any>? = null
        // getOrNull turns positions with no data, such as a province with no cities, into null
        // rather than an index exception.
        pvOptions = OptionsPickerBuilder(
            context
        ) { options1, options2, options3, _ -> //返回的分别是三个级别的选中位置
            val province = provinceList.getOrNull(options1)
            val city = cityTotalList.getOrNull(options1)?.getOrNull(options2)
            val district = districtTotalList.getOrNull(options1)?.getOrNull(options2)
                ?.getOrNull(options3)
            var areaName = ""
            // Names are joined with spaces and a missing level becomes empty text. For example,
            // step 3 with no district gives "A B " for province A and city B. Any step other than
            // 1 to 3 gives "".
            areaName = when (step) {
                1 -> {
                    "${province?.name ?: ""}"
                }
                2 -> {
                    "${province?.name ?: ""} ${city?.name ?: ""}"
                }
                3 -> {
                    "${province?.name ?: ""} ${city?.name ?: ""} ${district?.name ?: ""}"
                }
                else -> ""
            }
            block(province, city, district, areaName)
        }.setLayoutRes(R.layout.pv_layout_pickview_time) {
            it.findViewById<TextView>(R.id.tv_next).setOnClickListener {
                pvOptions?.returnData()
                pvOptions?.dismiss()
            }
        }.setItemVisibleCount(5)
            .build()
        // A step outside 1 to 3 sets no picker data and no selection.
        when (step) {
            1 -> {
                pvOptions?.setPicker(provinceList)
                pvOptions?.setSelectOptions(provinceIndex)
            }
            2 -> {
                pvOptions?.setPicker(provinceList, cityTotalList)
                pvOptions?.setSelectOptions(provinceIndex, cityIndex)
            }
            3 -> {
                pvOptions?.setPicker(provinceList, cityTotalList, districtTotalList)
                pvOptions?.setSelectOptions(provinceIndex, cityIndex, districtIndex)
            }
        }
        pvOptions?.show()
        //底部弹出屏幕尺寸适配
        val dialog = pvOptions?.dialog
        // Zeroing the horizontal margins lets the content span the window. The cast requires the
        // container's layout params to be MarginLayoutParams.
        val dialogWindowLayoutParams =
            pvOptions?.dialogContainerLayout?.layoutParams as ViewGroup.MarginLayoutParams
        dialogWindowLayoutParams.leftMargin = 0
        dialogWindowLayoutParams.rightMargin = 0
        pvOptions?.dialogContainerLayout?.layoutParams = dialogWindowLayoutParams
        // With no dialog or window, the method returns here, leaving the shown dialog with its
        // default window attributes.
        val params = dialog?.window?.attributes ?: return
        params.dimAmount = 0.3f
        params.width = (getScreenWidth() * 0.8f).toInt()
        // This later assignment decides the width, so the window spans the full width. Its height
        // wraps the content, it sits at the bottom and dims the screen behind it to 0.3.
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = params
    }


    /**
     * 省市区联动
     * @param context 上下文
     * @param scope CoroutineScope
     * @param step 步数
     * @param block (province: CityEntity?, city: CityEntity?, district: CityEntity?, areaName: String) -> Unit
     */
    fun cityPickView(
        context: Context, scope: CoroutineScope,
        step: Int = 3,
        block: (province: CityEntity?, city: CityEntity?, district: CityEntity?, areaName: String) -> Unit
    ) = scope.launch {
        // The asset stream is turned into a flow of strings by write2StringFlow, and each emitted
        // string is parsed as a JSON array of CityEntity.
        val stringFlow = flow {
            emit(context.assets.open("province_new.json"))
        }.flatMapConcat { inputStream ->
            write2StringFlow(inputStream)
        }
        // flowOn(Dispatchers.IO) moves opening the asset, reading it and Gson parsing upstream
        // onto IO. collect runs in the scope's context, where the dialog is built and shown.
        stringFlow.map { json ->
            val dataList: List<CityEntity> =
                Gson().fromJson(json, object : TypeToken<List<CityEntity?>?>() {}.type)
            dataList
        }.flowOn(Dispatchers.IO)
            .collect { cityList ->
                val provinceList = ArrayList<CityEntity>().apply { }
                // Same parallel layout as the other overload, but built from the list field, with
                // no preselection, so every wheel starts at its first entry.
                val cityTotalList = ArrayList<ArrayList<CityEntity>>().apply { }
                val districtTotalList = ArrayList<ArrayList<List<CityEntity>?>>().apply { }
                cityList.forEach { provinceBean ->
                    provinceList.add(provinceBean)
                    //--------------------分--------------------------界--------------------------线------------
                    val cityList = ArrayList<CityEntity>().apply { }
                    val districtList = ArrayList<List<CityEntity>?>().apply { }
                    //--------------------分--------------------------界--------------------------线------------
                    provinceBean.list?.forEach { cityBean ->
                        cityList.add(cityBean)
                        //--------------------分--------------------------界--------------------------线------------
                        //县级
                        districtList.add(cityBean.list)
                    }
                    //--------------------分--------------------------界--------------------------线------------
                    cityTotalList.add(cityList)
                    // Adds one district list per city, null included, keeping the district and
                    // city structures index-aligned.
                    districtTotalList.add(districtList)
                }
                //--------------------分--------------------------界--------------------------线------------
                //条件选择器
                var pvOptions: OptionsPickerView<Any>? = null
                pvOptions = OptionsPickerBuilder(
                    context
                ) { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
                    val province = provinceList.getOrNull(options1)
                    val city = cityTotalList.getOrNull(options1)?.getOrNull(options2)
                    val district = districtTotalList.getOrNull(options1)?.getOrNull(options2)
                        ?.getOrNull(options3)
                    var areaName = ""
                    areaName = when (step) {
                        1 -> {
                            "${province?.name ?: ""}"
                        }
                        2 -> {
                            "${province?.name ?: ""} ${city?.name ?: ""}"
                        }
                        3 -> {
                            "${province?.name ?: ""} ${city?.name ?: ""} ${district?.name ?: ""}"
                        }
                        else -> ""
                    }
                    // areaName follows the same rule as the other overload: space-joined names,
                    // empty text for missing levels, and "" for other steps.
                    block(province, city, district, areaName)
                }.setLayoutRes(R.layout.pv_layout_pickview_time) {
                    it.findViewById<TextView>(R.id.tv_next).setOnClickListener {
                        pvOptions?.returnData()
                        pvOptions?.dismiss()
                    }
                }.setItemVisibleCount(5)
                    .build()
                // Unlike the code-based overload, no setSelectOptions call follows, so the initial
                // positions are all 0.
                when (step) {
                    1 -> pvOptions?.setPicker(provinceList)
                    2 -> pvOptions?.setPicker(provinceList, cityTotalList)
                    3 -> pvOptions?.setPicker(provinceList, cityTotalList, districtTotalList)
                }
                pvOptions?.show()
                //底部弹出屏幕尺寸适配
                val dialog = pvOptions?.dialog
                val dialogWindowLayoutParams =
                    pvOptions?.dialogContainerLayout?.layoutParams as ViewGroup.MarginLayoutParams
                dialogWindowLayoutParams.leftMargin = 0
                dialogWindowLayoutParams.rightMargin = 0
                pvOptions?.dialogContainerLayout?.layoutParams = dialogWindowLayoutParams
                // return@collect leaves only this collect block; the launched coroutine then
                // finishes once the flow completes.
                val params = dialog?.window?.attributes ?: return@collect
                params.dimAmount = 0.3f
                params.width = (getScreenWidth() * 0.8f).toInt()
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.BOTTOM
                dialog?.window?.attributes = params
            }
    }


    /**
     * Code转name
     * @param cityList 数据源
     * @param areaCode String
     * @return String
     */
    fun getCityNameByName(cityList: List<CityNewEntity>?, areaCode: String): String {
        // Despite the function's name, this maps a code to a name. The result includes ancestor
        // names, e.g. a district code under province P and city C gives "P C D". A null list, an
        // empty code or no match gives "".
        return if (cityList?.findName(areaCode) != null) {
            cityList?.findName(areaCode) ?: ""
        } else {
            ""
        }
    }

    /**
     * name转code
     * @param cityList 数据源
     * @return String
     */
    fun getCityNameByCode(cityList: List<CityNewEntity>?, name: String): String {
        // Maps a name to the code of the first node with that name in depth-first order, or ""
        // when the list is null, the name is empty or nothing matches.
        return if (cityList?.findCode(name) != null) {
            cityList?.findCode(name) ?: ""
        } else {
            ""
        }
    }

    /**
     * Searches depth-first, checking each node's name before descending into its children, so a
     * parent wins over a child of the same name. Here areaCode is compared against name.
     */
    private fun List<CityNewEntity>.findCode(areaCode: String): String? {
        if (areaCode.isEmpty()) {
            return null
        }
        for (cityMessPro in this) {
            if (cityMessPro.name == areaCode) {
                return cityMessPro.code
            }
            val listMessCity = cityMessPro.children
            // Empty child lists are skipped, and a miss in one subtree lets the loop continue with
            // the next sibling.
            if (listMessCity != null && listMessCity.size > 0) {
                listMessCity.findCode(areaCode)?.let {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Each level that finds the code in its subtree puts its own name in front, which builds the
     * space-separated path from the top-level entry down to the match.
     */
    private fun List<CityNewEntity>.findName(areaCode: String): String? {
        if (areaCode.isEmpty()) {
            return null
        }
        for (cityMessPro in this) {
            if (cityMessPro.code == areaCode) {
                return cityMessPro.name
            }
            val listMessCity = cityMessPro.children
            if (listMessCity != null && listMessCity.size > 0) {
                listMessCity.findName(areaCode)?.let {
                    return "${cityMessPro.name} ${it}"
                }
            }
        }
        return null
    }

    /**
     * 根据经纬度获取地址
     * @param context Context
     * @param latitude Double
     * @param longitude Double
     * @param block (province: String, city: String, town: String, street: String) -> Unit
     */
    fun getAddressFromLatLong(
        context: Context,
        latitude: Double,
        longitude: Double,
        block: (province: String, city: String, town: String, street: String) -> Unit,
    ) {
        // getFromLocation runs synchronously on the calling thread and asks for at most one
        // result.
        val geoCoder = Geocoder(context, Locale.getDefault())
        try {
            val addresses = geoCoder.getFromLocation(latitude, longitude, 1) // 根据经纬度反查地址
            LogUtils.info("LocationManager", "============LocationListener,addresses=" + addresses)
            // The callback runs only when at least one address comes back. A null or empty result,
            // or an IOException, produces no callback.
            if (addresses != null) {
                if (addresses.size > 0) {
                    val bestLocation = addresses[0]
                    val countryName = bestLocation.getAddressLine(0)  // 地址行
                    val featureName = bestLocation.adminArea // 获取省、自治区、直辖市
                    val city = bestLocation.locality  // 添加城市
                    val road = bestLocation.thoroughfare // 添加路
                    val road2 = bestLocation.subThoroughfare // 添加路的分路
                    val town = bestLocation.subLocality //镇
                    val subAdminArea = bestLocation.subAdminArea     // 区
                    val cityName = bestLocation.featureName  // 地点名称
                    val province = bestLocation.adminArea  // 省份
                    // The callback receives admin area, locality, sub-locality and feature name,
                    // each replaced by empty text when null.
                    block(province ?: "", city ?: "", town ?: "", cityName ?: "")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Resolves three place names to codes, one level at a time. Each level searches only the
     * children of the matched parent. Unmatched levels are filled from the first entries of list.
     */
    fun getCityNameBy(
        list: List<CityNewEntity?>,
        mProvinceStr: String,
        mCityStr: String,
        mDistrictStr: String,
        block: (cityCode: String, cityCodeTwo: String, cityCodeThree: String, provinceStr: String, cityStr: String, districtStr: String) -> Unit,
    ) {
        var cityCode = ""
        var cityCodeTwo = ""
        var cityCodeThree = ""
        var provinceStr = mProvinceStr
        var cityStr = mCityStr
        var districtStr = mDistrictStr
        var cityList: List<CityNewEntity?>? = null
        var districtList: List<CityNewEntity?>? = null

        // findNameBy calls the block for every entry with that name, so the last match sets the
        // code, name and child list.
        list.findNameBy(mProvinceStr) { code, name, child ->
            cityCode = code
            provinceStr = name
            cityList = child
        }
        // An unmatched province resets all three levels to the first province's first city and
        // first district, keeping an input name only where that entry's name is null. This branch
        // needs list to be non-empty, and get(0) needs any children list it reaches to be
        // non-empty.
        if (cityCode.isEmpty()) {
            cityCode = list[0]?.code ?: ""
            cityCodeTwo = list[0]?.children?.get(0)?.code ?: ""
            cityCodeThree = list[0]?.children?.get(0)?.children?.get(0)?.code ?: ""
            provinceStr = list[0]?.name ?: mProvinceStr
            cityStr = list[0]?.children?.get(0)?.name ?: mCityStr
            districtStr = list[0]?.children?.get(0)?.children?.get(0)?.name ?: mDistrictStr
        } else {
            cityList.findNameBy(mCityStr) { code, name, child ->
                cityCodeTwo = code
                cityStr = name
                districtList = child
            }
            // An unmatched city keeps the matched province code, but takes the city and district
            // from list[0], the first province in list.
            if (cityCodeTwo.isEmpty()) {
                cityCodeTwo = list[0]?.children?.get(0)?.code ?: ""
                cityCodeThree = list[0]?.children?.get(0)?.children?.get(0)?.code ?: ""
                cityStr = list[0]?.children?.get(0)?.name ?: mCityStr
                districtStr = list[0]?.children?.get(0)?.children?.get(0)?.name ?: mDistrictStr
            } else {
                // districtStr still equals mDistrictStr here, so the district is matched by the
                // caller's name inside the matched city's children.
                districtList.findNameBy(districtStr) { code, name, child ->
                    cityCodeThree = code
                    districtStr = name
                }
                // An unmatched district takes its code and name from list[0]'s first city's first
                // district.
                if (cityCodeThree.isEmpty()) {
                    cityCodeThree =
                        list[0]?.children?.get(0)?.children?.get(0)?.code ?: ""
                    districtStr =
                        list[0]?.children?.get(0)?.children?.get(0)?.name
                            ?: mDistrictStr
                }
            }
        }
        block(cityCode, cityCodeTwo, cityCodeThree, provinceStr, cityStr, districtStr)
    }

    /**
     * Does nothing for an empty name or a null or empty list. It does not stop at the first match,
     * so the block may run more than once.
     */
    private fun List<CityNewEntity?>?.findNameBy(
        areaName: String,
        block: (code: String, name: String, children: List<CityNewEntity?>?) -> Unit,
    ) {
        if (areaName.isEmpty()) {
            return
        }
        if (this != null && this.size > 0) {
            for (cityMessPro in this) {
                if (cityMessPro?.name == areaName) {
                    block.invoke(cityMessPro?.code ?: "", cityMessPro?.name ?: "", cityMessPro?.children)
                }
            }
        }
    }

}

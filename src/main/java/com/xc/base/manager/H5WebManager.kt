/*
 * Asks the server for a page route for a business scene and opens what comes back. getH5Url is the
 * central path: it builds the request, then on success picks a URL suffix and an opening method
 * from the scene, or passes non-H5 routes to RouterManager. getLoanUrl and revolvingApply first
 * get an orderId, either from the caller or from the revolving-apply request, and then call
 * getH5Url with it. The class has no fields, and its single instance is created lazily through the
 * companion object.
 */
package com.xc.base.manager

import android.app.Activity
import android.content.Context
import android.util.ArrayMap
import com.xc.base.entity.BaseConfigsEntity
import com.xc.base.entity.BorrowerConfigsDataEntity
import com.xc.base.entity.ThirdQueryH5UrlEntity
import com.xc.base.entity.UserStatusEntity
import com.xc.base.net.NetReqUtils
import com.xc.base.net.NetRespCallBack
import com.xc.base.net.Urls
import com.xc.base.utils.SchemeUtils

class H5WebManager {


    companion object{
        /**
         * Java callers use getInstance(), and Kotlin callers use the instance property.
         */
        @JvmStatic fun getInstance() = instance
        @get:JvmName("instanceProperty")
        val instance by lazy {
            H5WebManager()
        }
    }

    /**
     * 通用根据不同业务获取路由
     */
    @JvmOverloads
    fun getH5Url(
        context: Context?,
        scene: String? = "GROUP_LANDING",
        orderId: String?=null,
        state :String="",
    ){
        val params = ArrayMap<String, Any>()
        // A null scene is sent as GROUP_LANDING, and the when blocks below treat it the same way.
        params["scene"] = scene ?: "GROUP_LANDING"
        // orderId is left out of the request when it is null, not sent as an empty value.
        if(orderId!=null){
            params["orderId"] = orderId
        }
        params["sourcePage"] = "QHYP_APP"
        params["sourceClient"] = "ANDROID"
        NetReqUtils.getInstance()
            .doSimpleQh(Urls.H5_URL, params, object : NetRespCallBack<BaseConfigsEntity>() {
                // Nothing happens when data is null.
                override fun onSuccess(code: String, data: BaseConfigsEntity?) {
                    data?.let {
                        // Only a routeType of exactly "H5" goes through the scene-based handling;
                        // any other value goes to RouterManager.
                        if(it.routeType=="H5"){
                            //跳转Activity
                            val url = when (scene ?: "GROUP_LANDING") {
                                "GROUP_GOODS_DETAIL" -> {
                                    // The suffix starts with "&", so the returned route is
                                    // expected to already have a query string. For example,
                                    // "…?a=1" with state "7" becomes "…?a=1&id=7".
                                    it.route + "&id=$state"
                                }
                                "MINE_OLD_RIGHTS" ->{
                                    it.route + "&route=fromMy"
                                }
                                "GROUP_ORDER_LIST" ->{
                                    it.route + "&state=SUCCEED"
                                }
                                "LOAN_H5", "GROUP_LANDING" -> it.route ?: ""
                                else -> {it.route ?: ""}
                            }
                            // This second when picks how the URL is opened. Four scenes use
                            // jumpActivityUrl with 2, MINE_OLD_RIGHTS uses 3, and any other scene
                            // uses jumpPageByScheme.
                            when(scene ?: "GROUP_LANDING"){
                                "GROUP_ORDER_LIST",
                                "GROUP_LANDING",
                                "LOAN_H5",
                                "GROUP_GOODS_DETAIL" ->{
                                    SchemeUtils.jumpActivityUrl(
                                        context,
                                        url,
                                        2
                                    )
                                    // This compares the raw scene, so a null scene never reaches
                                    // the finish step.
                                    if(scene== "LOAN_H5"){
                                        val className = context?.javaClass?.simpleName ?: ""
                                        // The caller is finished after the jump unless its simple
                                        // class name contains MainActivity or
                                        // BaseContainerActivity. The cast needs context to be an
                                        // Activity.
                                        if (!className.contains("MainActivity") && !className.contains(
                                                "BaseContainerActivity"
                                            )
                                        ) {
                                            (context as Activity).finish()
                                        }
                                    }
                                }
                                "MINE_OLD_RIGHTS" ->{
                                    SchemeUtils.jumpActivityUrl(
                                        context,
                                        url,
                                        3
                                    )
                                }
                                else ->{
                                    SchemeUtils.jumpPageByScheme(
                                        context,
                                        url
                                    )
                                }
                            }

                        }else{
                            // The two empty lambdas mean the caller does not react to
                            // RouterManager's callbacks.
                            RouterManager.instance.goPageOrH5Router(context, it, {},{})
                        }

                    }
                }
            })
    }

    /**
     * 获取配送地址管理页
     */
    fun getH5UrlAddress(context: Context?, orderId: String?, deliveryId: String?){
        val params = ArrayMap<String, Any>()
        // Unlike getH5Url, a null orderId is sent here as an empty string rather than left out.
        params["orderId"] = orderId ?: ""
        params["scene"] = "DELIVERY_ADDRESS_LIST"
        params["sourcePage"] = "QHYP_APP"
        params["sourceClient"] = "ANDROID"
        NetReqUtils.getInstance().doSimpleQh(
            Urls.H5_URL,
            params,
            object : NetRespCallBack<BorrowerConfigsDataEntity>() {
                override fun onSuccess(code: String, data: BorrowerConfigsDataEntity?) {
                    data?.let {
                        // deliveryId is added as an id query parameter after the returned route.
                        SchemeUtils.jumpPageByScheme(context, it.route + "&id=${deliveryId}")
                    }
                }
            })
    }

    /**
     * 商城拼团获取，根据场景，获取H5链接
     */
    fun thirdQueryH5Url(
        context: Context?,
        h5UrlScene: String? // 场景标识
    ) {
        // Only the scene is sent to this endpoint; there are no sourcePage or sourceClient fields.
        val params = HashMap<String, Any>()
        params["scene"] = h5UrlScene ?: ""
        NetReqUtils.getInstance().doSimpleQh(Urls.thirdQueryH5Url, params, object :
            NetRespCallBack<ThirdQueryH5UrlEntity>(){
            override fun onSuccess(code: String, data: ThirdQueryH5UrlEntity?) {
                // The jump is called even when data is null, in which case a null route is passed.
                SchemeUtils.jumpPageByScheme(context,data?.route)
                // The check uses the fully qualified class name, and only a QuotaAssessActivity
                // caller is finished.
                if(context?.javaClass?.name?.contains("QuotaAssessActivity") == true){
                    (context as Activity).finish()
                }
            }
        })

    }

    /**
     * 调起H5 流程，判断订单是否已生成，才走H5流程
     * showDialog dismissDialog 加载动画显示隐藏
     */
    fun getLoanUrl(
        context: Context?,
        scene:String?,
        orderId:String?,
        showDialog:()->Unit,dismissDialog:()->Unit,){
        // The caller shows the loading dialog before either branch runs.
        showDialog()
        //判断订单是否存在，如果存在直接获取H5路由，不存在调用生成订单接口，再走H5流程
        if(orderId!=null){
            getH5Url(context, scene,orderId)
            dismissDialog()
        }else{
            // An empty parameter map is sent. The order created by this request supplies the
            // orderId for getH5Url.
            NetReqUtils.getInstance().doSimpleQh(Urls.USER_REVOLVING_APPLY,ArrayMap(),object : NetRespCallBack<UserStatusEntity>(){
                // The dialog is hidden before data is checked, so it is also hidden when data is
                // null.
                override fun onSuccess(code: String, data: UserStatusEntity?) {
                    dismissDialog()
                    data?.let {
                        getH5Url(context, scene,it.orderId)
                    }
                }

                // The dialog is hidden on failure too, and the error then goes to the base class
                // handling.
                override fun onError(code: String, msg: String?) {
                    dismissDialog()
                    super.onError(code, msg)
                }

            })
        }
    }


    /**
     * 生成订单，获取orderId后走H5流程
     */
    fun revolvingApply(context:Activity?,scene: String?, dismissDialog: () -> Unit) {
        //回流生成订单
        NetReqUtils.getInstance().doSimpleQh(Urls.USER_REVOLVING_APPLY,ArrayMap(),object : NetRespCallBack<UserStatusEntity>(){
            // This does the same order-creation step as getLoanUrl's else branch, but the caller
            // is responsible for showing the dialog.
            override fun onSuccess(code: String, data: UserStatusEntity?) {
                // As in getLoanUrl, the dialog is hidden before the data check.
                dismissDialog()
                data?.let {
                    getH5Url(context, scene,it.orderId)
                }
            }
            // Hiding the dialog on failure means the caller's loading state always ends when the
            // request reports back.
            override fun onError(code: String, msg: String?) {
                dismissDialog()
                super.onError(code, msg)
            }
        })
    }
}

/*
 * An OkHttp Callback that turns each request result into onSuccess or onError calls. onFailure
 * maps IO exceptions to the code "250". onResponse parses the body as a BaseResponse and
 * dispatches on its code: token-failure, offline and logout codes also post EventBus events, and
 * success codes decode data into T. Every callback is posted through a main-looper Handler, so
 * subclasses receive results on the UI thread. preResponse runs before successful data is
 * delivered and inside showErrorMsg.
 */
package com.xc.base.net

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.reflect.TypeToken
import com.xc.base.event.LoginEvent
import com.xc.base.event.OffLineEvent
import com.xc.base.event.TokenFailEvent
import com.xc.base.utils.GsonUtils
import com.xc.base.utils.LoginOutCallBack
import com.xc.base.utils.ToastUtil
import com.xc.base.utils.UserUtil
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.greenrobot.eventbus.EventBus

abstract class NetRespCallBack<T>  : NetResultCallBack<T>(), Callback{

    /**
     * Runs the preResponse hook first. The toast is shown only when the message is non-empty and
     * showError is still true.
     */
    override fun showErrorMsg(msg: String?) {
        preResponse()
        if (!TextUtils.isEmpty(msg) && showError) {
            ToastUtil.showCenterShortToast(msg)
        }
    }

    /**
     * Starts as true. Calling showError(false) before the response arrives suppresses the toast in
     * showErrorMsg.
     */
    var showError = true

    fun showError(b: Boolean) {
        showError = b
    }

    /**
     * OkHttp runs onFailure and onResponse on its own threads, so every outcome is posted to this
     * main-thread Handler before onError or onSuccess runs.
     */
    private val mainHander = Handler(Looper.getMainLooper())

    /**
     * Every IO failure is reported as code "250". The message depends on the exception: one for a
     * timeout, one for connect and unknown-host errors, and the exception's toString for anything
     * else.
     */
    override fun onFailure(call: Call, e: IOException) {
        try {
            // Code 为导致失败的错误码 message是错误消息
            when (e) {
                is SocketTimeoutException -> {
                    mainHander.post { onError("250", "连接超时") }
                }
                is java.net.ConnectException  , is UnknownHostException-> {
                    mainHander.post { onError("250", "网络连接异常") }
                }
                else -> {
                    mainHander.post { onError("250", e.toString()) }
                }
            }
        } catch (e1: Exception) {
            mainHander.post { onError("250", e1.toString()) }
        }
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // The body can be read only once. When it is null, no callback is posted at all.
            val s = response.body?.string()
            if (s != null) {
                // data is kept as a raw JsonElement so it can be decoded later against the
                // subclass's T.
                val response: BaseResponse<JsonElement>? = GsonUtils.jsonToBean<BaseResponse<JsonElement>>(s, object : TypeToken<BaseResponse<JsonElement>>() {}.type)
                if (null != response) {
                    when( val code =  response.code) {
                        "ERR_401" ,"100003"-> {
                            mainHander.post { onError(code, "登录失效，请重新登录！") }
                            EventBus.getDefault().post(TokenFailEvent())
                        }
                        "0010000401" ,"00100002000"-> {
                            mainHander.post { onError(code, response.desc ?: response.msg) }
                            EventBus.getDefault().post(OffLineEvent())
                        }
                        "0"  ,"1" ,"000000"-> {
                            mainHander.post {
                                preResponse()
                                // A JSON string primitive is unwrapped to its text; any other
                                // element is turned back into JSON text. For example, the
                                // primitive "abc" becomes abc, and an object stays as its JSON.
                                val dataJson = response.data.let { if (it is JsonPrimitive && it.isString) it.asString else GsonUtils.objectToJson(it) }
                                var obj: Type = String::class.java
                                // T is read from the generic superclass of the anonymous subclass,
                                // so object : NetRespCallBack<User>() gives User. A subclass that
                                // is not directly parameterized falls back to String.
                                val superclass: Type? = javaClass.genericSuperclass
                                if (superclass is ParameterizedType) {
                                    obj = superclass.actualTypeArguments[0]
                                }
                                val type = obj
                                if (GsonUtils.isJson(dataJson)) {
                                    // 返回的是 json
                                    val t = GsonUtils.jsonToBean<Any>(dataJson, type)
                                    try{
                                        if( TextUtils.equals(dataJson, "null")){
                                            onSuccess(code, "" as T?)
                                        }else {
                                            onSuccess(code, t as? T?)
                                        }
                                    }catch (e:Exception){
                                        e.printStackTrace()
                                    }
                                } else {
                                    // 不是json
                                    onSuccess(code, if (dataJson == "null") null else dataJson as T?)
                                }
                            }
                        }
                        "-100", "10", "403", "100020" ->{
                            mainHander.post { onError(code,response.desc ?: response.msg) }
                            UserUtil.userLogout(object :LoginOutCallBack{
                                override fun status(ok: Boolean) {
                                    EventBus.getDefault().post(LoginEvent(-1))
                                }
                            })
                        }
                        else -> {
                            mainHander.post {
                                // A null or empty code is reported as "500" through a second post,
                                // so it runs on a later pass of the main loop. Otherwise desc is
                                // shown, falling back to msg.
                                if (code.isNullOrEmpty()) {
                                    mainHander.post { onError("500", "网络开小差啦~") }
                                } else {
                                    // 业务异常
                                    onError(code, response.desc ?: response.msg)
                                }
                            }
                        }
                    }

                }else{
                    mainHander.post { onError("250", "解析失败") }
                }

            }
        } catch (e: Exception) {
            // This catch covers reading and parsing only. Exceptions thrown inside the posted
            // blocks happen later on the main thread and are not caught here.
            mainHander.post { onError("250", e.toString()) }
        }
    }


    /**
     * 响应结果回调之前执行
     */
    open fun preResponse() {}
}

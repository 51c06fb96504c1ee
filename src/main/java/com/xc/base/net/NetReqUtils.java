/*
 * Sends asynchronous HTTP requests through one shared OkHttp client, which is held by a lazily
 * created singleton. Callers first call init with a Context, then initClient to build the client.
 * Every request method returns without sending when the url is empty, and all except the two
 * download methods also return when no client has been built yet. Most methods append a relative
 * path to one of two base urls from Urls: the qh base when ishs is true, otherwise the normal
 * base. They then add a JSON, encrypted or multipart body and optional per-request headers, and
 * pass the call to the caller's Callback. A network interceptor adds common headers to every
 * request, and static helpers turn maps into headers or query strings.
 */
package com.xc.base.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.xc.base.ui.BaseApp;
import com.xc.base.utils.AesUtils;
import com.xc.base.utils.DateUtils;
import com.xc.base.utils.DeviceIdUtil;
import com.xc.base.utils.EmptyUtils;
import com.xc.base.utils.LogUtils;
import com.xc.base.utils.UserUtil;
import com.xc.base.utils.Utility;

import java.io.File;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

public class NetReqUtils {
    /**
     * Log tag for client creation and for header dumps, so those lines can be filtered together.
     */
    private static final String NetTag = "okhttp.OkHttpClient";
    /**
     * Timeouts in milliseconds used by initClient; 30 * 1000 gives 30 seconds each for connect,
     * read and write.
     */
    public static final int CONNECT_TIME = 30 * 1000;
    public static final int WRITE_TIME = 30 * 1000;
    public static final int READ_TIME = 30 * 1000;
    /**
     * Media type for every JSON body built here; the charset makes OkHttp encode string bodies as
     * UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType JSON2 = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType JSONFile = MediaType.parse("multipart/form-data; charset=utf-8");
    /**
     * volatile is required for the double-checked locking in init, so that another thread never
     * sees a half-built instance.
     */
    private static volatile NetReqUtils netReqUtil = null;
    /**
     * Private and never reassigned in this class, so it stays true and the encrypted and decrypted
     * strings are always logged.
     */
    private static boolean isCheck = true;
    public Context context;
    /**
     * Stays null until initClient runs; most request methods test it and silently skip the call
     * while it is null.
     */
    public OkHttpClient client= null;

    /**
     * Private so that init is the only way to create the instance.
     */
    private NetReqUtils(Context con) {
        this.context = con;
    }

    /**
     * The Context from the first call is kept; later calls ignore their argument and return the
     * same instance. The outer null check skips locking once the instance exists, and the inner
     * check stops two racing threads from both creating one.
     */
    public static NetReqUtils init(Context context) {
        if (netReqUtil == null) {
            synchronized (NetReqUtils.class) {
                if (netReqUtil == null) {
                    netReqUtil = new NetReqUtils(context);
                }
            }
        }
        return netReqUtil;
    }

    /**
     * Returns null until init has been called.
     */
    public static NetReqUtils getInstance() {
        return netReqUtil;
    }

    /**
     * Builds the client once; calling again only logs, so a changed timeout or interceptor takes
     * effect only if client is null at that point.
     */
    public void initClient() {
        if (client == null) {
            LogUtils.info(NetTag,"initClient："+"=================空，新建");
            client = new OkHttpClient.Builder()
                    .connectTimeout(CONNECT_TIME, TimeUnit.MILLISECONDS)
                    .readTimeout(READ_TIME, TimeUnit.MILLISECONDS)
                    .writeTimeout(WRITE_TIME, TimeUnit.MILLISECONDS)
                    .addNetworkInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {

                            // Runs as a network interceptor, so these headers are added to each
                            // request just before it goes on the wire. addHeader appends rather
                            // than replaces, so a request that already carries Access-Token,
                            // qhToken or timestamp from SetHeaders ends up with two values for
                            // that name. channelId uses OAID if set, else IMEI, else a new random
                            // 32-character hex UUID for each request. channelType is "IMEI"
                            // whenever OAID is empty, even when the UUID was used.
                            Request.Builder builder = chain.request().newBuilder()
                                    //可添加公共参数或者header
                                    .addHeader("channel", DeviceIdUtil.getChannelName(BaseApp.appContext))
                                    .addHeader("clientType", "android")
                                    .addHeader("pkgName", Utility.getPackageName(BaseApp.appContext))
                                    .addHeader("appVersion", Utility.getVersionName(BaseApp.appContext.getBaseContext()))
                                    .addHeader("sysVersion", Build.VERSION.SDK_INT + "")
                                    .addHeader("channelId", TextUtils.isEmpty(Constants.OAID) ? (TextUtils.isEmpty(Constants.IMEI) ? UUID.randomUUID().toString().replace("-", "") : Constants.IMEI) : Constants.OAID)
                                    .addHeader("channelType", TextUtils.isEmpty(Constants.OAID) ? "IMEI" : "OAID")
                                    .addHeader("timestamp", DateUtils.getCurrentTimeSecond()+"")
                                    .addHeader("Access-Token", UserUtil.Companion.getUserToken())//Access-Token 识别用户
                                    .addHeader("qhToken", UserUtil.Companion.getUserQHToken())
                                    .addHeader("newVersion", "Y")
                            ;
                            // Only the logged copy has the token headers removed; the request that
                            // is sent still carries them.
                            Request request = builder.build();
                            // 日志中不输出令牌
                            LogUtils.info(NetTag,"Header："+"================ "+request.url().encodedPath()+"\n"+request.headers().newBuilder().removeAll("Access-Token").removeAll("qhToken").build().toString());

                            // Hands the rebuilt request on, so the server sees the added headers.
                            return chain.proceed(request);
                        }
                    })
                    .build();
        }else{
            // An existing client is reused unchanged.
            LogUtils.info(NetTag,"initClient："+"=================非空，不做");
        }
    }

    /**
     * url为空时不发请求
     */
    public void ReqBaseGet(String url, String Params, Callback callback) {
        // Uses the normal base url (ishs false); only url shapes the request, and no headers are
        // set beyond those the interceptor adds.
        ReqBaseGet(url,Params,callback,false);
    }
    /**
     * url为空时不发请求
     */
    public void ReqBaseGet(String url, String Params, Callback callback,boolean ishs) {
        // An empty or null url returns at once, and the callback is never invoked.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // With no client the method also returns without calling the callback, so callers get no
        // failure signal.
        if (client != null) {
            Request request=null;
            // The base url and path are joined exactly as given, with no separator added, so the
            // slash must come from one side or the other.
            if (ishs){
                request = new Request.Builder()
                        .url( Urls.getInstance().getQhBaseUrl()+ url)
                        .get()
                        .build();
            }else{
                request = new Request.Builder()
                        .url(Urls.getInstance().getBaseUrl()+ url)
                        .get()
                        .build();
            }
             // enqueue runs the call on OkHttp's dispatcher threads, so the callback does not run
             // on the caller's thread.
             client.newCall(request).enqueue(callback);
        }

    }
    public void ReqGetAsyn(String url, String Params, Callback callback) {
        // Defaults to the normal base url.
        ReqGetAsyn(url,Params,callback,false);
    }
    public void ReqGetAsyn(String url, String Params, Callback callback,boolean ishs) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (client != null) {
            // Per-request headers, merged through SetHeaders; entries whose value is empty, such
            // as a missing token, are left out.
            Map<String, String> headerParam = new HashMap<>();
            Request request=null;
            // Fixed application id sent with every request built by this method.
            headerParam.put(com.xc.base.net.Params.APPID, "qhapp");
            headerParam.put(com.xc.base.net.Params.DEVICEID, Constants.DEVICEID);//DeviceId
            headerParam.put(com.xc.base.net.Params.VERSION, Constants.VERSION);//版本号
            headerParam.put(com.xc.base.net.Params.TIME, DateUtils.getCurrentTimeSecond()+"");//时间戳
            headerParam.put(com.xc.base.net.Params.TOKEN, UserUtil.Companion.getUserToken());//唯一识别码
            headerParam.put(com.xc.base.net.Params.qhToken, UserUtil.Companion.getUserQHToken());//唯一识别码
            // The builder's headers call replaces any headers set before it, so it comes first in
            // the chain.
            Headers headers = SetHeaders(headerParam);
            if (ishs){
                request= new Request.Builder().headers(headers)
                        .url( Urls.getInstance().getQhBaseUrl()+ url)
                        .get()
                        .build();
            }else{
                request = new Request.Builder().headers(headers)
                        .url(Urls.getInstance().getBaseUrl()+ url)
                        .get()
                        .build();

            }
            // The interceptor then appends its own headers, so timestamp and both tokens are sent
            // twice.
            client.newCall(request).enqueue(callback);

        }

    }

    public void ReqGetAsynParams(String url, Map<String, Object> Params, boolean isAddsign, String action, Callback callback) {
        // Defaults to the normal base url.
        ReqGetAsynParams(url,Params,isAddsign,action,callback,false);
    }

    public void ReqGetAsynParams(String url, Map<String, Object> Params, boolean isAddsign, String action, Callback callback,boolean ishs) {
        // Logged before the url check, so an empty url still leaves an entry under the action tag.
        LogUtils.info(NetTag,action+"："+"ReqGetAsynParams 进====="+url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (client != null) {
            Request request=null;
            Map<String, String> headerParam = new HashMap<>();
            // Both branches append the same query string. With isAddsign the caller's own map
            // first gains appId, timestamp and sign entries with empty values, so the map is
            // changed for the caller too, and a null map throws here.
            if (isAddsign){
                Params.put(com.xc.base.net.Params.APPID,"");
                Params.put(com.xc.base.net.Params.TIME,"");
                Params.put(com.xc.base.net.Params.SIGN,"");
                // The query is appended to the relative path before the base url is prefixed, for
                // example "/list" plus "?a=1".
                url+=getParams(Params);
            }else{
                url+=getParams(Params);
            }
            // Same header set as ReqGetAsyn; the interceptor adds its own set on top.
            headerParam.put(com.xc.base.net.Params.APPID, "qhapp");
            headerParam.put(com.xc.base.net.Params.DEVICEID, Constants.DEVICEID);//DeviceId
            headerParam.put(com.xc.base.net.Params.VERSION, Constants.VERSION);//版本号
            headerParam.put(com.xc.base.net.Params.TIME, DateUtils.getCurrentTimeSecond()+"");//时间戳
            headerParam.put(com.xc.base.net.Params.TOKEN, UserUtil.Companion.getUserToken());//唯一识别码
            headerParam.put(com.xc.base.net.Params.qhToken, UserUtil.Companion.getUserQHToken());//唯一识别码
            Headers headers = SetHeaders(headerParam);
            if (ishs){
                request = new Request.Builder().headers(headers)
                        .url( Urls.getInstance().getQhBaseUrl()+ url)
                        .get()
                        .build();
            }else{
                request = new Request.Builder().headers(headers)
                        .url(Urls.getInstance().getBaseUrl() + url)
                        .get()
                        .build();
            }

            client.newCall(request).enqueue(callback);
        }

    }

    /**
     * Sends the string as a JSON string literal by wrapping it in quotes, for example abc becomes
     * "abc". Quotes inside the string are not escaped. The request always uses the normal base
     * url.
     */
    public void ReqPostAsyn23(String url, String Params, String act, Callback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (client != null) {
            // Logs the raw string under the caller's tag.
            LogUtils.info(act, Params);
            RequestBody body = RequestBody.create(JSON, "\"" + Params + "\"");
            Request request = new Request.Builder()
                    .post(body)
                    .url(Urls.getInstance().getBaseUrl() + url)
                    .build();
            client.newCall(request).enqueue(callback);
        }

    }

    /**
     * Posts the map as JSON to the qh base url, with only the interceptor's headers.
     */
    public void doSimpleQh(String url, Map<String, Object> params, Callback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A null map is replaced so that the body becomes {} rather than null.
        if (params == null) {
            params = new HashMap<>();
        }
        if (client != null) {
            // Gson writes the map as a JSON object; for example, page=1 gives {"page":1}.
            Gson gson = new Gson();
            RequestBody body = RequestBody.create(
                    gson.toJson(params), JSON);
            Request request = new Request.Builder()
                    .post(body)
                    .url(Urls.getInstance().getQhBaseUrl() + url)
                    .build();
            client.newCall(request).enqueue(callback);
        }
    }

    public void ReqPostAsyn(String url, Map<String, Object> Params, boolean isAddsign, String act, Callback callback) {
        // Forwards only url, map and callback, with ishs false.
        ReqPostAsyn(url, Params, callback, false);
    }

    public void ReqPostAsyn(String url, Map<String, Object> Params, boolean isAddsign, String act, Callback callback, boolean ishs) {
        // Forwards only url, map, callback and ishs.
        ReqPostAsyn(url, Params, callback, ishs);
    }

    /**
     * The callback can be passed to the Callback form only because NetRespCallBack is assignable
     * to okhttp3.Callback.
     */
    public <T> void ReqPostAsyn(String url, Map<String, Object> Params, boolean isAddsign, String act, NetRespCallBack<T> callback,boolean ishs) {
        ReqPostAsyn( url,  Params,  callback, ishs);

    }

    /**
     * Core JSON POST used by the overloads above; it sets no extra headers, so only the
     * interceptor's headers are sent.
     */
    public void ReqPostAsyn(String url, Map<String, Object> Params, Callback callback,boolean ishs) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (client != null) {
            // A null map is replaced so that the body is {}.
            if (Params == null) {
                Params = new HashMap<>();
            }
            Gson gson = new Gson();
            String json = gson.toJson(Params);
            RequestBody body = RequestBody.create(
                    json, JSON);
            Request request ;
            // Picks the qh base url when ishs is true, otherwise the normal one.
            if (ishs){
                request= new Request.Builder()
                        .post(body)
                        .url(Urls.getInstance().getQhBaseUrl()+ url)
                        .build();
            }else{
                request = new Request.Builder()
                        .post(body)
                        .url(Urls.getInstance().getBaseUrl()+ url)
                        .build();

            }
            client.newCall(request).enqueue(callback);

        }

    }


    public void ReqPostLogoAsyn(String url, Map<String, Object> Params, boolean isAddsign, String act, Callback callback) {
        // Defaults to the normal base url.
        ReqPostLogoAsyn(  url,   Params,   isAddsign,   act,   callback,false);
    }
    public void ReqPostLogoAsyn(String url, Map<String, Object> Params, boolean isAddsign, String act, Callback callback,boolean ishs) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (client != null) {
            // Builds client-info headers here as well. Since the interceptor appends its own set,
            // names such as clientType, appVersion and timestamp reach the server twice.
            Map<String, String> headerParam = new HashMap<>();
            headerParam.put("clientType", "android");
            headerParam.put("pkgName", Utility.getPackageName(BaseApp.appContext));
            headerParam.put("appVersion", Utility.getVersionName(BaseApp.appContext.getBaseContext()));
            headerParam.put("sysVersion", Build.VERSION.SDK_INT + "");
            // Unlike the interceptor, channelId falls back only to IMEI with no random UUID; if
            // both are empty, SetHeaders drops the header.
            headerParam.put("channelId", TextUtils.isEmpty(Constants.OAID) ? Constants.IMEI : Constants.OAID);
            headerParam.put("channelType", TextUtils.isEmpty(Constants.OAID) ? "IMEI" : "OAID");
            headerParam.put("timestamp", DateUtils.getCurrentTimeSecond()+"");//时间戳
            headerParam.put(com.xc.base.net.Params.TOKEN, UserUtil.Companion.getUserToken());//唯一识别码
            headerParam.put(com.xc.base.net.Params.qhToken, UserUtil.Companion.getUserQHToken());//唯一识别码
            // The oaId, User-Agent and ip headers are added only when isFirstAndAgree returns
            // false. A null qhIP becomes "", which SetHeaders then drops, so no ip header is sent.
            if (!UserUtil.Companion.isFirstAndAgree()){
                headerParam.put(com.xc.base.net.Params.qhOaId, TextUtils.isEmpty(Constants.OAID) ? Constants.IMEI : Constants.OAID);
                headerParam.put(com.xc.base.net.Params.qhUa, Constants.qhUa);
                headerParam.put(com.xc.base.net.Params.qhIP, Constants.qhIP == null?"":Constants.qhIP);
            }
            Request request;
            // A null map is replaced before the optional sign fields are added, so isAddsign
            // cannot throw here.
            if (Params == null) {
                Params = new HashMap<>();
            }
            // The three fields go into the JSON body as empty strings, for example
            // {"appId":"","timestamp":"","sign":""} for an empty map.
            if (isAddsign){
                Params.put(com.xc.base.net.Params.APPID,"");
                Params.put(com.xc.base.net.Params.TIME,"");
                Params.put(com.xc.base.net.Params.SIGN,"");
            }

            Gson gson = new Gson();
            String resq = gson.toJson(Params);

            // The branches differ only in base url and in the argument order passed to
            // RequestBody.create; both produce the same UTF-8 JSON body.
            if (ishs) {
                RequestBody    body = RequestBody.create(
                        resq, JSON);
                // The logged copy leaves out both token headers, while the sent request keeps
                // them.
                Headers newSetHeaders = SetHeaders(headerParam);
                // 日志中不输出令牌
                LogUtils.info(NetTag,"Header："+"ReqPostLogoAsyn========"+url+"\n"+newSetHeaders.newBuilder().removeAll(com.xc.base.net.Params.TOKEN).removeAll(com.xc.base.net.Params.qhToken).build().toString());
                // headers is called last and replaces all headers on the builder, which is
                // harmless here because post and url set none.
                request = new Request.Builder().post(body).url(Urls.getInstance().getQhBaseUrl()+ url).headers(newSetHeaders).build();

            } else {
                RequestBody      body = RequestBody.create(JSON, resq);

                Headers newSetHeaders = SetHeaders(headerParam);
                // 日志中不输出令牌
                LogUtils.info(NetTag,"Header："+"ReqPostLogoAsyn========"+url+"\n"+newSetHeaders.newBuilder().removeAll(com.xc.base.net.Params.TOKEN).removeAll(com.xc.base.net.Params.qhToken).build().toString());
                request = new Request.Builder().post(body).url(Urls.getInstance().getBaseUrl() + url).headers(newSetHeaders).build();
            }
            // Enqueued once, whichever branch built the request.
            client.newCall(request).enqueue(callback);
        }

    }


    /**
     * Uploads a file as a single multipart form part named "file".
     */
    public void ReqFilePostAsyn(String url, File file, boolean isAddsign, String act, Callback callback,boolean ishs) {

        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (client != null) {
            Request request=null;
            Map<String, String> headerParam = new HashMap<>();
            // Header set as in the GET methods, plus a Content-Type entry.
            headerParam.put(com.xc.base.net.Params.APPID, "qhapp");
            headerParam.put(com.xc.base.net.Params.DEVICEID, Constants.DEVICEID);//DeviceId
            headerParam.put(com.xc.base.net.Params.VERSION, Constants.VERSION);//版本号
            headerParam.put(com.xc.base.net.Params.TIME, DateUtils.getCurrentTimeSecond() + "");//时间戳
            headerParam.put(com.xc.base.net.Params.TOKEN, UserUtil.Companion.getUserToken());//唯一识别码
            headerParam.put(com.xc.base.net.Params.qhToken, UserUtil.Companion.getUserQHToken());//唯一识别码
            headerParam.put("Content-Type", "multipart/form-data");

            Gson gson = new Gson();
            String resq = gson.toJson(headerParam);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            // The map becomes the request headers; the multipart body carries its own content
            // type.
            Headers headers = SetHeaders(headerParam);
            // The random int is added numerically to the long millisecond time before ".png" is
            // appended. For example, 7 plus 123456 gives the part name "123463.png", not
            // "7123456.png".
            Random random = new Random();
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", random.nextInt(10) + System.currentTimeMillis()+".png", RequestBody.create(MediaType.parse("application/octet-stream"), file))
                    .build();
            // Picks the base url as in the other methods.
            if (ishs) {
                request = new Request.Builder().headers(headers)
                        .post(requestBody)
                        .url(Urls.getInstance().getQhBaseUrl() + url)
                        .build();
            } else {
                request = new Request.Builder().headers(headers)
                        .post(requestBody)
                        .url(Urls.getInstance().getBaseUrl() + url)
                        .build();
            }
            // The file is read only when OkHttp writes the body, so it must still exist at that
            // point.
            client.newCall(request).enqueue(callback);
        }

    }

    /**
     * Same as ReqFilePostAsyn, but the part content comes from a byte array.
     */
    public void ReqBytePostAsyn(String url, byte[] bytes, boolean isAddsign, String act, Callback callback, boolean ishs) {

             if (TextUtils.isEmpty(url)) {
            return;
        }

        if (client != null) {
            Request request=null;
            Map<String, String> headerParam = new HashMap<>();
            // Header set matches ReqFilePostAsyn.
            headerParam.put(com.xc.base.net.Params.APPID, "qhapp");
            headerParam.put(com.xc.base.net.Params.DEVICEID, Constants.DEVICEID);//DeviceId
            headerParam.put(com.xc.base.net.Params.VERSION, Constants.VERSION);//版本号
            headerParam.put(com.xc.base.net.Params.TIME, DateUtils.getCurrentTimeSecond() + "");//时间戳
            headerParam.put(com.xc.base.net.Params.TOKEN, UserUtil.Companion.getUserToken());//唯一识别码
            headerParam.put(com.xc.base.net.Params.qhToken, UserUtil.Companion.getUserQHToken());//唯一识别码
            headerParam.put("Content-Type", "multipart/form-data");

            Gson gson = new Gson();
            String resq = gson.toJson(headerParam);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

            // Headers for the upload request.
            Headers headers = SetHeaders(headerParam);
            // The part name is formed by the same numeric addition as in ReqFilePostAsyn.
            Random random = new Random();
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", random.nextInt(10) + System.currentTimeMillis()+".png", RequestBody.create(MediaType.parse("application/octet-stream"), bytes))
                    .build();
            // Picks the base url as in the other methods.
            if (ishs) {
                request = new Request.Builder().headers(headers)
                        .post(requestBody)
                        .url(Urls.getInstance().getQhBaseUrl() + url)
                        .build();
            } else {
                request = new Request.Builder().headers(headers)
                        .post(requestBody)
                        .url(Urls.getInstance().getBaseUrl() + url)
                        .build();
            }
            // Sends the upload asynchronously.
            client.newCall(request).enqueue(callback);
        }
    }




    /**
     * Uploads to a caller-given absolute url; no base url is prefixed.
     */
    public void ReqStoreFilePostAsyn(String url, File file, boolean isAddsign, String act, Callback callback,boolean ishs) {

        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (client != null) {
            Request request=null;
            Map<String, String> headerParam = new HashMap<>();
            headerParam.put(com.xc.base.net.Params.APPID, "qhapp");
            headerParam.put(com.xc.base.net.Params.DEVICEID, Constants.DEVICEID);//DeviceId
            headerParam.put(com.xc.base.net.Params.VERSION, Constants.VERSION);//版本号
            headerParam.put(com.xc.base.net.Params.TIME, DateUtils.getCurrentTimeSecond() + "");//时间戳
            headerParam.put(com.xc.base.net.Params.TOKEN, UserUtil.Companion.getUserToken());//唯一识别码
            headerParam.put(com.xc.base.net.Params.qhToken, UserUtil.Companion.getUserQHToken());//唯一识别码
            // Sends the user token a second time under "authentication".
            headerParam.put("authentication", UserUtil.Companion.getUserToken());//唯一识别码
            // This second put on the same key replaces the earlier seconds-based timestamp with
            // one in milliseconds.
            headerParam.put(com.xc.base.net.Params.TIME,System.currentTimeMillis() + "");
            headerParam.put("Content-Type", "multipart/form-data");

            Gson gson = new Gson();
            String resq = gson.toJson(headerParam);
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

            Headers headers = SetHeaders(headerParam);
            Random random = new Random();
            // The part name is formed by the same numeric addition as in ReqFilePostAsyn.
            RequestBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", random.nextInt(10) + System.currentTimeMillis()+".png", RequestBody.create(MediaType.parse("application/octet-stream"), file))
                    .build();
            // OkHttp's url throws IllegalArgumentException when the string is not a full http or
            // https url.
            request = new Request.Builder().headers(headers)
                    .post(requestBody)
                    .url(url)
                    .build();
            client.newCall(request).enqueue(callback);
        }

    }

    /**
     * Serializes the map to JSON, encrypts it with AesUtils, wraps the result as the data field of
     * an AESCommReq, and posts that JSON to the normal base url.
     */
    public void reqPostAsynAes(String url, Map<String, Object> params, boolean isAddsign, String act, Callback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (client != null) {
            Map<String, String> headerParam = new HashMap<>();
            headerParam.put(com.xc.base.net.Params.APPID, "qhapp");
            headerParam.put(com.xc.base.net.Params.DEVICEID, Constants.DEVICEID);//DeviceId
            headerParam.put(com.xc.base.net.Params.VERSION, Constants.VERSION);//版本号
            headerParam.put(com.xc.base.net.Params.TIME, DateUtils.getCurrentTimeSecond()+"");//时间戳
            headerParam.put(com.xc.base.net.Params.TOKEN, UserUtil.Companion.getUserToken());//唯一识别码
            headerParam.put(com.xc.base.net.Params.qhToken, UserUtil.Companion.getUserQHToken());//唯一识别码
            // Adds appId and a seconds timestamp to the caller's own map, so the map is changed
            // for the caller; a null map throws here.
            if (isAddsign){
                params.put(com.xc.base.net.Params.APPID, "qhapp");
                params.put(com.xc.base.net.Params.TIME,DateUtils.getCurrentTimeSecond()+"");
            }
            String entity="";
            Gson gson = new Gson();
            String resq = gson.toJson(params);
            String resq2 = gson.toJson(headerParam);
            Headers headers = SetHeaders(headerParam);
            // If encryption throws, entity stays "" and the request is still sent, with empty
            // data.
            try {
                entity = AesUtils.aesEncrypt(resq);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isCheck) {
                LogUtils.info(act, "加密字串:"+entity);
            }
            AESCommReq aesCommReq = new AESCommReq();
            aesCommReq.setData(entity);
            gson = new GsonBuilder()
                    .disableHtmlEscaping()
                    .create();
            resq = gson.toJson(aesCommReq);
            LogUtils.info(act, "转移1-->字串:"+resq);
            // Removes the two-character \n escape, that is, line breaks inside the data string;
            // for example, "ab\ncd" becomes "abcd".
            resq = resq.replace("\\n", "");
            LogUtils.info(act, "最终请求字串:"+resq);
            RequestBody body = RequestBody.create(
                    resq, JSON);
            // Always uses the normal base url, with the same headers as ReqGetAsyn plus the
            // interceptor's.
            Request request = new Request.Builder().headers(headers)
                    .post(body)
                    .url(Urls.getInstance().getBaseUrl() + url)
                    .build();
            client.newCall(request).enqueue(callback);
        }

    }

    /**
     * Decrypts a response string with AesUtils. An empty or null input returns "" without trying,
     * and a decryption failure also returns "" after printing the stack trace.
     */
    public String AesRspTodo(String response,String action) {
        String entity = "";
        if (!TextUtils.isEmpty(response)) {
            if (isCheck) {
                LogUtils.info(action, "解密前||-->:"+response);
            }
            try {
                entity = AesUtils.aesDecrypt(response);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isCheck) {
                LogUtils.info(action, "解密后||-->:" + entity);
            }

            return entity;

        } else {

            LogUtils.info(action, "空值");
            return "";

        }
    }

    /*
     * okhttpclient 设置请求头
     */
    public static Headers  SetHeaders(Map<String, String> headerParam){
        // Skips entries whose key or value is empty or null; for example, a null token gives no
        // Access-Token header. An empty map gives an empty Headers object.
        Headers.Builder headerBuilder = new Headers.Builder() ;

        if ( EmptyUtils.isNotEmpty(headerParam)) {
            Iterator<Map.Entry<String, String>> it = headerParam.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> elem = it.next();
                if (TextUtils.isEmpty(elem.getKey()) || TextUtils.isEmpty(elem.getValue())){
                    continue;
                }
                headerBuilder.add(elem.getKey(), elem.getValue());
            }
        }
        return headerBuilder.build();
    }

    /**
     * Builds "?" and then "&key=value" for each entry with a non-empty value, then deletes the
     * character at index 1, the first "&". For example, {a=1, b=2} goes from "?&a=1&b=2" to
     * "?a=1&b=2". Order follows the map's iteration order, and values are appended without URL
     * encoding. If every value is empty the result is "?"; an empty map gives "".
     */
    public static String getParams(Map<String, Object> Params) {

        StringBuffer buffer = new StringBuffer("?");
        if ( EmptyUtils.isNotEmpty(Params)) {
            Iterator<Map.Entry<String, Object>> it = Params.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> elem = it.next();
                if (EmptyUtils.isNotEmpty(elem.getValue())) {
                    buffer.append("&");
                    buffer.append(elem.getKey());
                    buffer.append("=");
                    buffer.append(elem.getValue());
                }
            }
            buffer = buffer.replace(1, 2, "");
            return buffer.toString();
        }
        return "";

    }


    /**
     * Saves the response body to Constants.APP_FILESDIR under the url's last path segment; for
     * example, ".../pkg/app.apk" becomes "app.apk". initClient must have run first, because client
     * is used without a null check.
     */
    public void download(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Start time for the totalTime entry logged after the file is written.
        long startTime = System.currentTimeMillis();
        Log.i("DOWNLOAD","startTime="+startTime);
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure is only logged; no file is created.
                e.printStackTrace();
                LogUtils.info("DOWNLOAD","download failed");
            }

            @Override
            public void onResponse(Call call,Response response)throws IOException{
                BufferedSink sink=null;
                try {
                    LogUtils.info("DOWNLOAD1",Constants.APP_FILESDIR);
                    LogUtils.info("DOWNLOAD2",url.substring(url.lastIndexOf("/")+1));
                    // Okio.sink on a File overwrites any existing file of that name, and writeAll
                    // copies the whole body into it.
                    sink=Okio.buffer(Okio.sink(new File(Constants.APP_FILESDIR,url.substring(url.lastIndexOf("/")+1))));
                    sink.writeAll(response.body().source());
                    LogUtils.info("DOWNLOAD",response.body().source().toString());
                    sink.close();
                    LogUtils.info("DOWNLOAD","download success");
                    LogUtils.info("DOWNLOAD","totalTime="+(System.currentTimeMillis()-startTime));
                }catch (Exception e){
                    e.printStackTrace();
                    LogUtils.info("DOWNLOAD","download failed");
                }finally {
                    // Closes the sink when an exception skipped the close above.
                    if(sink!=null){

                        sink.close();
                    }
                }
            }
        });
    }

    /**
     * Same request as download(String), but the caller's callback handles the response and nothing
     * is written to disk; initClient must have run first.
     */
    public void download(String url, Callback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        long startTime = System.currentTimeMillis();
        Log.i("DOWNLOAD","startTime="+startTime);
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(callback);
    }


    /**
     * 信任所有证书
     */
    private static class TrustAllCerts implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws
                CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws
                CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * hostname校验
     */
    private static class TrustAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }
}

/*
 * Converts between JSON text and Java beans, lists and maps. objectToJson, jsonToBean,
 * jsonToBeanList and jsonToMap use one shared Gson taken from GsonFactory in the static
 * initializer, while the parse*, from* and getJson methods create a new default Gson on each call
 * and so do not get the shared instance's settings. Most methods print errors and return null or
 * an empty result; jsonToMap, parseJsonToList, fromJsonList, fromToJson and getJson let exceptions
 * propagate. getFieldValue and isJson use org.json instead of Gson.
 */
package com.xc.base.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON解析工具类
 * 可以很方便的把json转化成集合、map、bean对象
 */
public class GsonUtils {
    private static Gson gson;

    static {
        // If GsonFactory returns null, the same call is made once more. If that also returns null,
        // objectToJson, jsonToBean and jsonToMap all return null.
        gson = GsonFactory.getSingletonGson();
        if (gson == null) {
            gson = GsonFactory.getSingletonGson();
        }
    }

    /**
     * 对象转json
     */
    public static String objectToJson(Object object) {
        // A String is returned unchanged instead of being encoded as a quoted JSON string.
        if (object instanceof String) {
            return (String) object;
        }
        String objectStr = null;
        if (gson != null) {
            objectStr = gson.toJson(object);
        }
        return objectStr;
    }

    /**
     * json转对象集合
     *
     * @param json              json数据
     * @param targetClassObject 转换成的对象
     * @param <T>               对象
     * @return 对象集合
     */
    public static <T> T jsonToBeanList(String json, Class<?> targetClassObject) {
        // Each array element is read back as JSON text and decoded on its own through the Class
        // overload, so a bad element becomes a null entry rather than failing the whole list. If
        // the array itself does not parse, the result is an empty list.
        List<T> t = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                t.add((T) jsonToBean(array.getString(i), targetClassObject));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The value is always an ArrayList, so the caller's T must be a List type, or the
        // unchecked cast fails where the result is assigned.
        return (T) t;
    }

    /**
     * json转对象
     *
     * @param json  json数据
     * @param token TypeToken
     * @param <T>   对象
     * @return 对象
     */
    public static <T> T jsonToBean(String json, Type token) {
        T result = null;
        if (gson == null) {
            return result;
        }
        // Null or empty json returns null without calling Gson. Malformed json is printed and also
        // returns null.
        if (!TextUtils.isEmpty(json)) {
            try {
                result = gson.fromJson(json, token);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * json转对象
     *
     * @param json              json数据
     * @param targetClassObject 转换成的对象
     * @param <T>               对象
     * @return 对象
     */
    public static <T> T jsonToBean(String json, Class<T> targetClassObject) {
        T result = null;
        if (gson == null) {
            return result;
        }
        if (!TextUtils.isEmpty(json)) {
            try {
                result = gson.fromJson(json, targetClassObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * json转对象
     *
     * @param json            json数据
     * @param targetClassName 转换成的对象类名
     * @param <T>             对象
     * @return 对象
     */
    public static <T> T jsonToBean(String json, String targetClassName) {
        Class<?> targetClassObject;
        try {
            // If the class name is unknown, the target falls back to Object, and Gson then builds
            // a generic map, list or primitive instead of failing.
            targetClassObject = Class.forName(targetClassName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            targetClassObject = Object.class;
        }
        return (T) GsonUtils.jsonToBean(json, targetClassObject);
    }

    /**
     * 把json串转化成map对象
     */
    @SuppressWarnings("rawtypes")
    public static Map<?, ?> jsonToMap(String json) {
        Map map = null;
        if (gson != null) {
            // The anonymous TypeToken subclass keeps the generic Map type available at runtime,
            // and Gson chooses the key and value types itself.
            Type type = new TypeToken<Map<?, ?>>() {
            }.getType();
            map = gson.fromJson(json, type);
        }
        return map;

    }

    public static String parseMapToJson(Map<?, ?> map) {
        try {
            Gson gson = new Gson();
            return gson.toJson(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将对应的json字符串解析成相应的bean对象
     */
    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        Log.e(">>JSON解析<<", "---into---");
        T bean = null;
        Gson gson = new Gson();
        try {
            bean = gson.fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(">>JSON解析<<", "---解析报错---");
            Log.e(">>解析报错--->", e.toString());
        }
        return bean;

    }

    /**
     * 解析json到map
     */
    @SuppressWarnings("deprecation")
    public static HashMap<String, String> parseJsonToMap(String json) {
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        HashMap<String, String> map = null;
        try {
            // Numbers and booleans are read as strings, but a nested object or array as a value
            // makes Gson throw, so the whole result is null.
            map = gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 将json字符串解析成list集合
     */
    public static <T> List<T> parseJsonToList(String json, Class<T> cls) {
        Gson gson = new Gson();
        // getParameterized builds List<cls> at runtime, which a literal TypeToken cannot do when
        // cls is a variable.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static <T> ArrayList<T> fromJsonList(JsonElement json, Class<T> cls) {
        ArrayList<T> mList = new ArrayList<>();
        // json must be a JSON array, because getAsJsonArray throws otherwise. Each element is
        // decoded into cls separately.
        JsonArray array = json.getAsJsonArray();
        Gson gson = new GsonBuilder().create();
        for (final JsonElement elem : array) {
            mList.add(gson.fromJson(elem, cls));
        }
        return mList;
    }


    public static <T> T fromToJson(String json, Type type) {
        Gson gson = new Gson();
        return gson.fromJson(json, type);
    }

    /**
     * 直接传入JSON字符串，返回字段的值(数字或字符串类型)
     *
     * @param json      json字符串
     * @param fieldName 字段key
     * @return 字段的值（数字和字符串）
     */
    public static String getFieldValue(String json, String fieldName) {
        String value = null;
        // Null or empty json returns null, but json that does not contain fieldName returns an
        // empty string. The contains test is a plain text search, so a value that happens to equal
        // the name also passes it.
        if (TextUtils.isEmpty(json)) return value;
        if (!json.contains(fieldName)) {
            return "";
        }
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
            // getString also returns non-string values as text, so 12 comes back as "12". A
            // missing key is printed and leaves the result null.
            value = jsonObject.getString(fieldName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String getJson(Object obj) {
        return new Gson().toJson(obj);
    }

    public static boolean isJson(String content) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        // Both parses are always tried, and the content counts as JSON if either an object parse
        // or an array parse succeeds.
        boolean isJsonObject = true;
        boolean isJsonArray = true;

        try {
            JSONObject jsonObject = new JSONObject(content);
        } catch (JSONException e) {
            isJsonObject = false;
        }

        try {
            JSONArray jsonElements = new JSONArray(content);
        } catch (JSONException e) {
            isJsonArray = false;
        }

        if (!isJsonObject && !isJsonArray) { //不是json格式的字符串
            return false;
        }

        return true;
    }
}

package com.zenbenex.beeman.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>JSON操作工具类</p>
 */
public class GsonUtils {
    /**
     * One Gson instance is shared by all methods.
     */
    private static Gson gson = new Gson();

    /**
     * <p>json数据转换javabean</p>
     * <p>通过参数clazz指定泛型类型，进而获取泛型的类型</p>
     *
     * @param jsonStr js 字符串json数据
     * @param clazz   要转换成的目标泛型【类型】
     * @param <T>     泛型【类型】
     * @return 泛型实例化对象结果
     */
    public static <T> T jsonToBean(String jsonStr, Class<T> clazz) {

        // Malformed JSON throws Gson's exception to the caller; null input returns null.
        return gson.fromJson(jsonStr, clazz);

    }

    /**
     * <p>bean转字符串</p>
     */
    public static String beanToJson(Object objBean) {
        return gson.toJson(objBean);
    }


    /**
     * <p>bean转json</p>
     */
    public static <T> JSONObject objectToJson(T objBean) throws Exception{
        // Serializes with Gson, then reparses with org.json; a parse failure propagates to the
        // caller.
        return new JSONObject(gson.toJson(objBean));
    }


    /**
     * <p>json数据转换javabean</p>
     * <p>通过{@code jsonStr} 获取泛型<T> 的类型（注意，此处泛型具体是类而不是泛型）</p>
     *
     * @param jsonStr json字符串数据
     * @param clazz   要转换成的目标泛型【类型】
     * @param <T>     泛型【类型】
     * @return 链表集合结果
     */
    public static <T> List<T> jsonToListBean(String jsonStr, Class<T> clazz) {
        // Any parse error is swallowed and an empty list is returned.
        List<T> lst = new ArrayList<T>();
        try {


            lst = gson.fromJson(jsonStr, TypeToken.getParameterized(List.class, clazz).getType());

        } catch (Exception e) {

        }
        return lst;
    }

    /**
     * <p>json数据转换javabean</p>
     * <pre>
     *     <p>{@code jsonStr} 字符串数据</p>
     *     <Br>
     *     <p>{@code cls}  处理后还的java对象类型（注意，此处泛型具体是类而不是泛型）</p>
     *      <pre>
     *          {@code
     *          gson.fromJson(jsonElement, cls)
     *          }
     *      </pre>
     * </pre>
     *
     * @param jsonStr json 字符串数据
     * @param cls     要转换成的目标泛型【类型】
     * @param <T>     泛型
     * @return java集合
     */
    public static <T> List<T> getObjectList(String jsonStr, Class<T> cls) {
        // On failure the stack trace is printed and the list holds only the elements converted
        // before it, possibly none.
        List<T> list = new ArrayList<>();
        try {


            JsonArray array = new JsonParser().parse(jsonStr).getAsJsonArray();
            for (final JsonElement elem : array) {
                list.add(gson.fromJson(elem, cls));
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
        return list;
    }


    /**
     * <p>将数组链转换成字符链</p>
     */
    public static String transLsitToString(ArrayList<String> list) {
        // Joins with commas, e.g. ["a","b"] gives "a,b"; an empty list gives "".
        StringBuffer data = new StringBuffer();
        String[] items = list.toArray(new String[list.size()]);
        for (int i = 0; i < items.length; i++) {
            data.append(items[i] + ",");
        }
        if (data.length() == 0) {
            return "";
        }
        return (String) data.toString().subSequence(0, data.toString().length() - 1);
    }
}

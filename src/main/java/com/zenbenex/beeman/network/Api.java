/*
 * Builds the one Retrofit ApiService the app uses and the shared OkHttpClient under it. The
 * client's interceptor replaces every outgoing request body with an encrypted JSON envelope. It
 * also Base64-decodes and decrypts every response body before Gson parses it. getInstance must run
 * before the service is used. It first refreshes API_BASE_URL from stored server settings, and the
 * service field initializer reads that value when the single Api instance is constructed. Callers
 * get typed Observables from apiService(), can keep their Subscriptions through addSubscribe, and
 * turn failures into user-facing text with showErrorMsg.
 */
package com.zenbenex.beeman.network;

import android.accounts.NetworkErrorException;
import android.text.TextUtils;
import android.util.Base64;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.utils.CommonUtil;
import com.zenbenex.beeman.utils.GsonUtils;
import com.zenbenex.beeman.utils.LogUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class Api {
    /**
     * Stays null until the first addSubscribe call creates it.
     */
    protected CompositeSubscription compositeSubscription;
    private static Api sInstance;
    /**
     * Built once by okHttpClient() and reused by every call, including the Retrofit service below.
     */
    private static OkHttpClient httpClient;

    /**
     * Written by getInstance on every call but read only once, when the service field is
     * initialized during construction, so later changes to the stored server settings leave the
     * existing service on the old base URL.
     */
    public static String API_BASE_URL;

    // 返回数据识别值
    public static final String RESPONSE_RESULT_NO = "-1";
    public static final String RESPONSE_RESULT_OK = "200";

    /**
     * Initialized during construction from the current API_BASE_URL. Retrofit's builder rejects a
     * null base URL, which is why getInstance assigns it before creating the instance. Gson here
     * parses the plain JSON the interceptor has already decrypted.
     */
    private ApiService service = new Retrofit.Builder()
            .baseUrl(API_BASE_URL)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient())
            .build().create(ApiService.class);

    public static OkHttpClient okHttpClient() {
        // Double-checked locking: the outer check skips the lock once the client exists, and the
        // inner one stops two threads that both saw null from building two clients.
        if (httpClient == null) {
            synchronized (Api.class) {
                if (httpClient == null) {
                    // A 120-second limit on connect, read and write means a stalled call fails
                    // with SocketTimeoutException only after two minutes, and showErrorMsg reports
                    // that as a timeout.
                    httpClient = new OkHttpClient.Builder()
                            .connectTimeout(120, TimeUnit.SECONDS)
                            .readTimeout(120, TimeUnit.SECONDS)
                            .writeTimeout(120, TimeUnit.SECONDS)
                            .addInterceptor(new Interceptor() {
                                @Override
                                public Response intercept(Chain chain) throws IOException {

                                    // Every ApiService method is a POST with a @Body, so requests
                                    // made through the service carry a body to read here.
                                    Request request = chain.request();
                                    RequestBody body = request.body();
                                    MediaType type = body.contentType();
                                    Buffer buffer = new Buffer();
                                    body.writeTo(buffer);
                                    // The plain JSON Gson produced for the request bean, read
                                    // fully into memory.
                                    String data = buffer.readUtf8();

                                    buffer.close();

                                    // Envelope sent in place of the original body: the app
                                    // version, a fixed rsa marker, and the encrypted original JSON
                                    // under data. The server sees only this map.
                                    HashMap<String, Object> params = new HashMap<>();
                                    params.put("version", CommonUtil.getVersion());
                                    params.put("rsa","201805");
                                    params.put("data", RSAUtil.encryptDataByPublicKey(data.getBytes())); //rsa加密 公钥加密
                                    String json = GsonUtils.beanToJson(params);
                                    // Keeps the original media type. Content-Length is then reset
                                    // from this new body because the envelope's length differs
                                    // from the original bytes. The HTTP method is carried over
                                    // unchanged.
                                    RequestBody requestBody = RequestBody.create(type, json);
                                    //修改请求request OkhttpClient：新开辟一个请求对象Builder来完成内容的修改
                                    request = request.newBuilder()
                                            .header("Content-Type", requestBody.contentType().toString())
                                            .header("Content-Length", String.valueOf(requestBody.contentLength()))
                                            .method(request.method(),requestBody)
                                            .build();
                                    // The second log line prints the body object's toString, not
                                    // its text.
                                    LogUtils.e("请求地址：" + request.url().url().toString());
                                    LogUtils.e("请求参数：" + request.body().toString());
                                    //发送经过修改的请求
                                    Response response = chain.proceed(request);
                                    //修改响应体
                                    MediaType mediaType = response.body().contentType();
                                    // string() consumes the response body, so the response must be
                                    // rebuilt with a fresh body afterward.
                                    String content = response.body().string();
                                    LogUtils.e("返回原始参数：" + "请求地址：" + request.url().url().toString()+"——start==="+content+"===end");
                                    // The server body is Base64 text of the cipher. It is decoded
                                    // first and then decrypted with the public key, leaving the
                                    // JSON that Gson will parse.
                                    content = RSAUtil.decryptByPublicKey(Base64.decode(content,Base64.DEFAULT)); //rsa解密 公钥解密
                                    LogUtils.e("返回解密后参数：" + "请求地址：" + request.url().url().toString()+"——start==="+content+"===end");
                                    // Swaps the consumed body for the decrypted text under the
                                    // original media type, so Retrofit's Gson converter receives
                                    // plain JSON.
                                    response = response.newBuilder()
                                            .body(ResponseBody.create(mediaType, content))
                                            .build();
                                    return response;
                                }
                            })
                            .build();
                }
            }
        }
        return httpClient;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private Api() {

    }

    public static Api getInstance() {
        // Runs on every call, before the null check, so the first construction sees the current
        // stored server settings.
        API_BASE_URL = getServiceUri();
        if (sInstance == null) {
            synchronized (Api.class) {
                if (sInstance == null) {
                    sInstance = new Api();
                }
            }
        }
        return sInstance;
    }

    public static String getServiceUri() {
        String serviceIP = (String) SPUtils.get(MyApplication.getInstance(), "serviceip", "");
        String servicePort =  (String) SPUtils.get(MyApplication.getInstance(), "serviceport", "");
        if(TextUtils.isEmpty(serviceIP) || TextUtils.isEmpty(servicePort)){
            return "https://service.example/index.php/api/deliver/";
        }else{
            return "http://"+ serviceIP +":"+ servicePort +"/api/";
        }
    }

    /**
     * Order of checks matters. SocketTimeoutException is a subclass of InterruptedIOException, and
     * both map to the timeout text, as does a refused connection. An unknown host maps to the
     * network-down text, malformed JSON to the invalid-request text, and a Retrofit HttpException
     * (non-2xx status) to the server-failure text. Anything else returns the exception's own
     * message, which can be null.
     */
    public String showErrorMsg(Throwable throwable) {
        /* 判断异常是否是超时、断网、service抛出的异常 */
        if (throwable instanceof SocketTimeoutException
                || throwable instanceof InterruptedIOException
                || throwable instanceof TimeoutException
                || throwable instanceof ConnectException) {
            return "连接超时，请重新访问";
        } else if (throwable instanceof NetworkErrorException || throwable instanceof UnknownHostException) {
            return "网络中断，请检查您的网络状态";
        } else if (throwable instanceof JsonSyntaxException) {
            return "请求不合法";
        } else if (throwable instanceof HttpException) {
            return "连接服务器失败";
        } else {
            return throwable.getMessage();
        }
    }

    /**
     * Gets the ApiService
     *
     * @return ApiService
     */
    public ApiService apiService() {
        return service;
    }

    public void addSubscribe(Subscription subscription) {
        // Created on first use; later subscriptions join the same composite.
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        compositeSubscription.add(subscription);
    }

    /**
     * Builds the same envelope as the interceptor for a plain map, but with a fixed version string
     * instead of the app's version. The params are serialized to JSON and then encrypted into
     * data; for example, {phone=x} becomes {version=1.0.0, rsa=..., data=cipher of {"phone":"x"}}.
     */
    public static HashMap<String, Object> createRequest(HashMap<String, Object> params){
        HashMap<String, Object> map = new HashMap<>();
        map.put("version","1.0.0");
        map.put("rsa","201805");
        map.put("data", RSAUtil.encryptDataByPublicKey(GsonUtils.beanToJson(params).getBytes()));
        return map;
    }
}

/*
 * Declares the server's endpoints as Retrofit POST calls. Each call takes one request bean as a
 * JSON @Body and returns an RxJava Observable of ResultBean. Paths are relative to the base URL
 * Api chose when it built the service. Every request and response passes through Api's shared
 * client interceptor, so these beans describe the JSON before encryption and after decryption.
 * Nothing is sent until the returned Observable is subscribed. Callers reach the implementation
 * through Api.getInstance().apiService() and may hand the Subscription to addSubscribe.
 */
package com.zenbenex.beeman.network;

import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.base.RequestListBean;
import com.zenbenex.beeman.base.ResultBean;
import com.zenbenex.beeman.bean.AccessTokenRequestBean;
import com.zenbenex.beeman.bean.AccessTokenResultBean;
import com.zenbenex.beeman.bean.AccountBean;
import com.zenbenex.beeman.bean.BaseIdRequestBean;
import com.zenbenex.beeman.bean.BaseListBean;
import com.zenbenex.beeman.bean.CashDetailResultBean;
import com.zenbenex.beeman.bean.CashRequestBean;
import com.zenbenex.beeman.bean.ChatInfoResultBean;
import com.zenbenex.beeman.bean.ChatRequestBean;
import com.zenbenex.beeman.bean.ConversationBean;
import com.zenbenex.beeman.bean.FeedBackTypeResultBean;
import com.zenbenex.beeman.bean.FindListResultBean;
import com.zenbenex.beeman.bean.FindShopDetailBean;
import com.zenbenex.beeman.bean.HandleOrderRequestBean;
import com.zenbenex.beeman.bean.InOutComeResultBean;
import com.zenbenex.beeman.bean.LocationRequestBean;
import com.zenbenex.beeman.bean.LoginRequestBean;
import com.zenbenex.beeman.bean.LoginResultBean;
import com.zenbenex.beeman.bean.MessageBean;
import com.zenbenex.beeman.bean.ModifyAccountRequestBean;
import com.zenbenex.beeman.bean.ModifyPwdRequestBean;
import com.zenbenex.beeman.bean.MoneyAccountResultBean;
import com.zenbenex.beeman.bean.MoneyRequestBean;
import com.zenbenex.beeman.bean.MoneyResultBean;
import com.zenbenex.beeman.bean.OrderDetailResultBean;
import com.zenbenex.beeman.bean.OrderRequestBean;
import com.zenbenex.beeman.bean.OrderResultBean;
import com.zenbenex.beeman.bean.PhoneRequestBean;
import com.zenbenex.beeman.bean.RecommendResultBean;
import com.zenbenex.beeman.bean.RegistRequestBean;
import com.zenbenex.beeman.bean.RegistResultBean;
import com.zenbenex.beeman.bean.ReportPersonRequestBean;
import com.zenbenex.beeman.bean.ReportTypeResultBean;
import com.zenbenex.beeman.bean.SettleResultBean;
import com.zenbenex.beeman.bean.ShopMapListResultBean;
import com.zenbenex.beeman.bean.SquareOrderResultBean;
import com.zenbenex.beeman.bean.SquareRequestBean;
import com.zenbenex.beeman.bean.TokenBean;
import com.zenbenex.beeman.bean.TypeRequestBean;
import com.zenbenex.beeman.bean.UploadShopRequestBean;
import com.zenbenex.beeman.bean.UserInfoRequestBean;
import com.zenbenex.beeman.bean.VerifyRequestBean;
import com.zenbenex.beeman.bean.VersionBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit generates the implementation from these annotations. A raw ResultBean return gives Gson
 * no type argument for the result. A typed return such as ResultBean<LoginResultBean> tells Gson
 * which bean to build.
 */
public interface ApiService {

    @POST("check_phone")
    Observable<ResultBean> checkMsgCode(@Body VerifyRequestBean params);

    @POST("update_place")
    Observable<ResultBean> location(@Body LocationRequestBean params);

    /**
     * startDeliver, refuse, agree and finishDeliver all send a HandleOrderRequestBean and return
     * an untyped result, so only the path distinguishes what the server does with the order.
     */
    @POST("start_peisong")
    Observable<ResultBean> startDeliver(@Body HandleOrderRequestBean params);

    @POST("refuse")
    Observable<ResultBean> refuse(@Body HandleOrderRequestBean params);

    @POST("tongyi")
    Observable<ResultBean> agree(@Body HandleOrderRequestBean params);

    @POST("finish_deliver")
    Observable<ResultBean> finishDeliver(@Body HandleOrderRequestBean params);

    @POST("update_zfbaccount")
    Observable<ResultBean> modifyAccount(@Body ModifyAccountRequestBean params);

    /**
     * The token arrives inside the decrypted ResultBean as an AccessTokenResultBean, like every
     * other typed response.
     */
    @POST("get_accesstoken")
    Observable<ResultBean<AccessTokenResultBean>> getAccessToken(@Body AccessTokenRequestBean params);

    /**
     * RequestBean is the shared body for getAccountInfo, getQiniuToken, getFeedbackType,
     * getConversationList, getMyMoneyAccount, getSettleContent, getMyRecommend, logoff and
     * getVersion, so a field added to it is sent by all of them.
     */
    @POST("deliver_index")
    Observable<ResultBean<AccountBean>> getAccountInfo(@Body RequestBean params);

    @POST("edit_info")
    Observable<ResultBean> modifyUserInfo(@Body UserInfoRequestBean params);

    @POST("withdraw")
    Observable<ResultBean> toCash(@Body CashRequestBean params);

    /**
     * login and getCheck post the same LoginRequestBean and both parse a LoginResultBean; they
     * differ only in path.
     */
    @POST("login")
    Observable<ResultBean<LoginResultBean>> login(@Body LoginRequestBean params);

    @POST("check_info")
    Observable<ResultBean<LoginResultBean>> getCheck(@Body LoginRequestBean params);

    @POST("order_info")
    Observable<ResultBean<OrderDetailResultBean>> getOrderDetail(@Body OrderRequestBean params);

    /**
     * regist, registStepOne and registStepTwo share RegistRequestBean and RegistResultBean and
     * differ only in path, so a change to either bean affects all three calls.
     */
    @POST("reg")
    Observable<ResultBean<RegistResultBean>> regist(@Body RegistRequestBean params);

    @POST("complete_info")
    Observable<ResultBean<RegistResultBean>> registStepOne(@Body RegistRequestBean params);

    @POST("complete_two")
    Observable<ResultBean<RegistResultBean>> registStepTwo(@Body RegistRequestBean params);

    /**
     * List endpoints nest items in BaseListBean. Gson uses this full nested return type to build
     * each OrderResultBean, so dropping a type argument would leave the items unparsed into beans.
     */
    @POST("orderlist")
    Observable<ResultBean<BaseListBean<OrderResultBean>>> getOrderList(@Body OrderRequestBean params);

    /**
     * forgetPwd and modifyPwd share ModifyPwdRequestBean; the caller decides which of its fields
     * each path receives.
     */
    @POST("findpassword")
    Observable<ResultBean> forgetPwd(@Body ModifyPwdRequestBean params);

    @POST("edit_pass")
    Observable<ResultBean> modifyPwd(@Body ModifyPwdRequestBean params);

    /**
     * getOrderSquare and createOrder share SquareRequestBean, so the same bean both queries the
     * list and places an order.
     */
    @POST("orderhall")
    Observable<ResultBean<BaseListBean<SquareOrderResultBean>>> getOrderSquare(@Body SquareRequestBean params);

    @POST("find_shop_info")
    Observable<ResultBean<FindShopDetailBean>> findShopDetail(@Body BaseIdRequestBean params);

    @POST("find_shop")
    Observable<ResultBean> findShop(@Body UploadShopRequestBean params);

    @POST("check_shop")
    Observable<ResultBean> findShopCheckPhone(@Body PhoneRequestBean params);

    @POST("uploadToken")
    Observable<ResultBean<TokenBean>> getQiniuToken(@Body RequestBean params);

    @POST("take_order")
    Observable<ResultBean> createOrder(@Body SquareRequestBean params);

    /**
     * getShopMapList, getFindList and getNewFindList all take RequestListBean. The last two parse
     * the same FindListResultBean from different paths, so switching between them changes nothing
     * for the caller but the method.
     */
    @POST("shop_ll")
    Observable<ResultBean<ShopMapListResultBean>> getShopMapList(@Body RequestListBean params);

    @POST("findlist")
    Observable<ResultBean<FindListResultBean>> getFindList(@Body RequestListBean params);

    @POST("find_shop_list")
    Observable<ResultBean<FindListResultBean>> getNewFindList(@Body RequestListBean params);

    @POST("smscode")
    Observable<ResultBean> getMsgCode(@Body TypeRequestBean params);

    @POST("feedback_type")
    Observable<ResultBean<FeedBackTypeResultBean>> getFeedbackType(@Body RequestBean params);

    @POST("jubao_init")
    Observable<ResultBean<ReportTypeResultBean>> getReportPersonType(@Body TypeRequestBean params);

    /**
     * getChatInfo and getMessageListFromWeb share ChatRequestBean. Messages come back as
     * BaseListBean<MessageBean>.
     */
    @POST("info")
    Observable<ResultBean<ChatInfoResultBean>> getChatInfo(@Body ChatRequestBean params);

    @POST("chat_msg")
    Observable<ResultBean<BaseListBean<MessageBean>>> getMessageListFromWeb(@Body ChatRequestBean params);

    @POST("chat_list")
    Observable<ResultBean<BaseListBean<ConversationBean>>> getConversationList(@Body RequestBean params);

    /**
     * getMyMoney and getInOutCome send the same MoneyRequestBean but parse different result beans.
     */
    @POST("deliver_ticket_log")
    Observable<ResultBean<MoneyResultBean>> getMyMoney(@Body MoneyRequestBean params);

    @POST("my_account")
    Observable<ResultBean<MoneyAccountResultBean>> getMyMoneyAccount(@Body RequestBean params);

    @POST("setup_intro")
    Observable<ResultBean<SettleResultBean>> getSettleContent(@Body RequestBean params);

    @POST("my_invite")
    Observable<ResultBean<BaseListBean<RecommendResultBean>>> getMyRecommend(@Body RequestBean params);

    @POST("ticket_log")
    Observable<ResultBean<InOutComeResultBean>> getInOutCome(@Body MoneyRequestBean params);

    @POST("jubao")
    Observable<ResultBean> reportChat(@Body ReportPersonRequestBean params);

    @POST("logoff")
    Observable<ResultBean> logoff(@Body RequestBean params);

    /**
     * getCashDetail reuses the CashRequestBean that toCash sends.
     */
    @POST("ticket_log_info")
    Observable<ResultBean<CashDetailResultBean>> getCashDetail(@Body CashRequestBean params);

    @POST("get_version")
    Observable<ResultBean<VersionBean>> getVersion(@Body RequestBean params);

}

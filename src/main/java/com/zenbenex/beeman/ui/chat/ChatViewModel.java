/*
 * Wraps five chat requests: the conversation list, one chat's details, its message history, the
 * report categories and sending a report. Each method builds its own subscription, passes it to
 * Api.addSubscribe, and publishes the outcome on a public LiveData that screens observe;
 * ChatFragment observes the conversation list. Every callback, on success or failure, first hides
 * the shared loading dialog, whether or not the caller opened one. The methods share no state
 * besides their own LiveData, so they can be called in any order.
 */
package com.zenbenex.beeman.ui.chat;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.base.ResultBean;
import com.zenbenex.beeman.bean.BaseListBean;
import com.zenbenex.beeman.bean.ChatInfoResultBean;
import com.zenbenex.beeman.bean.ChatRequestBean;
import com.zenbenex.beeman.bean.ConversationBean;
import com.zenbenex.beeman.bean.MessageBean;
import com.zenbenex.beeman.bean.ReportPersonRequestBean;
import com.zenbenex.beeman.bean.ReportTypeResultBean;
import com.zenbenex.beeman.bean.TypeRequestBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each call runs the request on the io scheduler and handles the result on the main thread. Its
 * LiveData gets a value only when the code is 200. Any other code shows the server message, and
 * errors show the mapped error text. So observers hear only of success, except the conversation
 * list's, which gets null on a failure so that its pull-to-refresh can end.
 */
public class ChatViewModel extends ViewModel {

    /**
     * Holds the last conversation list or null; ChatFragment treats null as a failed request and
     * keeps its rows.
     */
    public MutableLiveData<BaseListBean<ConversationBean>> conversationListBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ChatInfoResultBean> chatInfoResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Message history is posted as received from getData, so a success without data posts null.
     */
    public MutableLiveData<BaseListBean<MessageBean>> messageListBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ReportTypeResultBean> reportTypeResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Only true is ever posted, so observers act on any value; LiveData keeps it, and an observer
     * attached later receives that true at once.
     */
    public MutableLiveData<Boolean> reportChatMutableLiveData = new MutableLiveData<>();

    public void getConversationList(RequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().getConversationList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<ConversationBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is closed on every path, so a caller that showed it never has
                        // to close it itself.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        // postValue delivers on a later main-thread pass, and if several values
                        // are posted before then, only the last reaches observers.
                        conversationListBeanMutableLiveData.postValue(null);
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<ConversationBean>> conversationBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null response bean posts nothing, so in that case neither the list
                        // observer nor its spinner hears anything.
                        if(conversationBeanResultBean != null){
                            if(conversationBeanResultBean.getCode() == Constant.RESPONSE_RESULT_OK){
                                conversationListBeanMutableLiveData.postValue(conversationBeanResultBean.getData());
                            }else{
                                // Null tells the observer that the request failed.
                                RxToast.warning(conversationBeanResultBean.getMsg());
                                conversationListBeanMutableLiveData.postValue(null);
                            }
                        }
                    }
                });
        // This class keeps no reference to the subscription; it is only handed to
        // Api.addSubscribe.
        Api.getInstance().addSubscribe(subscription);
    }

    public void getChatInfo(ChatRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().getChatInfo(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<ChatInfoResultBean>>() {
                    // Left empty because all handling happens in onNext and onError.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<ChatInfoResultBean> chatInfoResultBeanResultBean){
                        DialogUtils.hideDialogForLoading();
                        if(chatInfoResultBeanResultBean != null){
                            if(chatInfoResultBeanResultBean.getCode() == Constant.RESPONSE_RESULT_OK){
                                // getData is posted as is, so observers may receive null on a
                                // success without data.
                                chatInfoResultBeanMutableLiveData.postValue(chatInfoResultBeanResultBean.getData());
                            }else{
                                RxToast.warning(chatInfoResultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    public void getMessageListFromWeb(ChatRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().getMessageListFromWeb(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<MessageBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<MessageBean>> messageListBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if(messageListBeanResultBean != null){
                            if(messageListBeanResultBean.getCode() == Constant.RESPONSE_RESULT_OK){
                                // Each post replaces the previous list; observers see the latest
                                // reply, not an accumulation of replies.
                                messageListBeanMutableLiveData.postValue(messageListBeanResultBean.getData());
                            }else{
                                RxToast.warning(messageListBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    public void getReportPersonType(TypeRequestBean requestBean){
        Subscription subscription = Api.getInstance().apiService().getReportPersonType(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<ReportTypeResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<ReportTypeResultBean> reportTypeResultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if(reportTypeResultBeanResultBean != null){
                            // A non-OK code only shows the server message and leaves the LiveData
                            // unchanged, so an earlier category list stays and is still handed to
                            // new observers.
                            if(reportTypeResultBeanResultBean.getCode() == Constant.RESPONSE_RESULT_OK){
                                reportTypeResultBeanMutableLiveData.postValue(reportTypeResultBeanResultBean.getData());
                            }else{
                                RxToast.warning(reportTypeResultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    public void reportChat(ReportPersonRequestBean requestBean){
        // Observed as a raw ResultBean: only the code and message are read, and any data in the
        // reply is ignored.
        Subscription subscription = Api.getInstance().apiService().reportChat(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        DialogUtils.hideDialogForLoading();
                        if(resultBean != null){
                            if(resultBean.getCode() == Constant.RESPONSE_RESULT_OK){
                                // The same true is posted for every successful report; LiveData
                                // still notifies active observers each time, even though the value
                                // does not change.
                                reportChatMutableLiveData.postValue(true);
                            }else{
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}

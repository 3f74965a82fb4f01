/*
 * Issues the account-related network requests and publishes their results through one LiveData
 * field per request. Each public method builds an Api call, runs it on the io scheduler, and
 * handles the reply on the main thread. The handler first hides the shared loading dialog, then
 * either posts to its field when the code equals Constant.RESPONSE_RESULT_OK or shows the server
 * message as a warning toast. A transport error shows a toast built by Api.showErrorMsg and posts
 * nothing. Every subscription is handed to Api.addSubscribe instead of being kept in this class.
 */
package com.zenbenex.beeman.ui.mine.setting;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.base.ResultBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.bean.BaseListBean;
import com.zenbenex.beeman.bean.FeedBackTypeResultBean;
import com.zenbenex.beeman.bean.ModifyAccountRequestBean;
import com.zenbenex.beeman.bean.ModifyPwdRequestBean;
import com.zenbenex.beeman.bean.RecommendResultBean;
import com.zenbenex.beeman.bean.UserInfoRequestBean;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人信息
 *
 */
public class SettingViewModel extends ViewModel {

    /**
     * Each field is fed by exactly one method below. modifyPwdMutableLiveData and
     * modifyAccountMutableLiveData receive false on a non-OK code; every other field is written
     * only on success. LiveData keeps the last posted value, so an observer attached later
     * receives it again.
     */
    public MutableLiveData<BaseListBean<RecommendResultBean>> baseListBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> modifyUserInfoMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> modifyPwdMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> logoffMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> modifyAccountMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<FeedBackTypeResultBean> feedBackTypeResultBeanMutableLiveData = new MutableLiveData<>();


    /**
     * 我的推荐
     */
    public void getMyRecommend(RequestBean requestBean) {
        // subscribeOn(io) keeps the HTTP call off the main thread, while observeOn(mainThread)
        // lets the dialog and toast calls in the callbacks touch the UI.
        Subscription subscribe = Api.getInstance().apiService().getMyRecommend(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<RecommendResultBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is hidden before the toast, so a failure never leaves the
                        // loading spinner on screen; the LiveData field is left unchanged.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<RecommendResultBean>> bean) {
                        // The dialog is hidden before any check, so it closes even when bean is
                        // null. A null bean then posts nothing and shows no toast.
                        DialogUtils.hideDialogForLoading();
                        if (bean != null) {
                            if (bean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // The list payload is posted as it is; getData() may be null, and
                                // observers must handle that.
                                baseListBeanMutableLiveData.postValue(bean.getData());
                            } else {
                                // A non-OK code shows the server's msg as a warning, and observers
                                // are not notified.
                                RxToast.warning(bean.getMsg());
                            }
                        }
                    }
                });
        // The subscription is registered with the shared Api instance, which keeps track of it.
        Api.getInstance().addSubscribe(subscribe);
    }


    /**
     * 修改用户信息
     */
    public void modifyUserInfo(UserInfoRequestBean requestBean) {
        Subscription subscribe = Api.getInstance().apiService().modifyUserInfo(requestBean)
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
                    public void onNext(ResultBean bean) {
                        DialogUtils.hideDialogForLoading();
                        if (bean != null) {
                            if (bean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // Only success is reported. On failure, observers see no value and
                                // the user sees only the toast.
                                modifyUserInfoMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(bean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    /**
     * 修改密码
     */
    public void modifyPwd(ModifyPwdRequestBean requestBean) {
        Subscription subscribe = Api.getInstance().apiService().modifyPwd(requestBean)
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
                    public void onNext(ResultBean bean) {
                        DialogUtils.hideDialogForLoading();
                        if (bean != null) {
                            if (bean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                modifyPwdMutableLiveData.postValue(true);
                            } else {
                                // Unlike modifyUserInfo, a non-OK code also posts false, so
                                // observers can react to a rejected password change as well as to
                                // an accepted one.
                                modifyPwdMutableLiveData.postValue(false);
                                RxToast.warning(bean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    /**
     * 修改账号
     */
    public void modifyAccount(ModifyAccountRequestBean requestBean) {
        Subscription subscribe = Api.getInstance().apiService().modifyAccount(requestBean)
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
                    public void onNext(ResultBean bean) {
                        DialogUtils.hideDialogForLoading();
                        if (bean != null) {
                            if (bean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                modifyAccountMutableLiveData.postValue(true);
                            } else {
                                // A rejection also posts false here, as in modifyPwd, before the
                                // warning toast is shown.
                                modifyAccountMutableLiveData.postValue(false);
                                RxToast.warning(bean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    /**
     * 获取意见反馈类型
     */
    public void getHelpBackType(RequestBean requestBean) {
        Subscription subscribe = Api.getInstance().apiService().getFeedbackType(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<FeedBackTypeResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<FeedBackTypeResultBean> bean) {
                        DialogUtils.hideDialogForLoading();
                        if (bean != null) {
                            if (bean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // The feedback-type payload is posted only when the code is OK; a
                                // rejection only shows a toast.
                                feedBackTypeResultBeanMutableLiveData.postValue(bean.getData());
                            } else {
                                RxToast.warning(bean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    /**
     * 注销申请
     */
    public void logoff(RequestBean requestBean) {
        // The request body is passed through unchanged; SettingActivity fills in only the stored
        // login token.
        Subscription subscribe = Api.getInstance().apiService().logoff(requestBean)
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
                    public void onNext(ResultBean bean) {
                        DialogUtils.hideDialogForLoading();
                        if (bean != null) {
                            if (bean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // Posting true makes SettingActivity close the database, stop its
                                // services, clear the login keys and return to the login screen.
                                logoffMutableLiveData.postValue(true);
                            } else {
                                // A rejected cancellation posts nothing, so the caller stays on
                                // the settings screen once the dialog has been hidden.
                                RxToast.warning(bean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }


}

/*
 * Makes the network calls for the login, password-reset and SMS-code screens and reports their
 * outcomes through public MutableLiveData fields that the activities observe. Each method
 * subscribes to an RxJava call from Api's service on the io scheduler, handles the reply on the
 * main thread and passes the Subscription to Api.addSubscribe. Every reply and every error hides
 * the loading dialog, so callers show it before calling. Only a reply whose code equals
 * Constant.RESPONSE_RESULT_OK posts to LiveData; any other code shows the server's message as a
 * warning toast.
 */
package com.zenbenex.beeman.ui.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbenex.beeman.base.ResultBean;
import com.zenbenex.beeman.bean.LoginRequestBean;
import com.zenbenex.beeman.bean.LoginResultBean;
import com.zenbenex.beeman.bean.ModifyPwdRequestBean;
import com.zenbenex.beeman.bean.TypeRequestBean;
import com.zenbenex.beeman.bean.VerifyRequestBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginViewModel extends ViewModel {
    /**
     * This holds the login payload and is set only on success, so observers can treat every value
     * as a logged-in user.
     */
    public MutableLiveData<LoginResultBean> loginResultBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoginSucc = new MutableLiveData<>();
    public MutableLiveData<Boolean> getMsgCodeBooleanMutableLiveData = new MutableLiveData<>();
    /**
     * This is set only by checkMsgCode, and only on a success code.
     */
    public MutableLiveData<Boolean> checkMsgCodeBooleanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> forgetPwdBooleanMutableLiveData = new MutableLiveData<>();

    public void toLogin(LoginRequestBean loginRequestBean) {
        // Network work runs on Schedulers.io and the callbacks run on the Android main thread, so
        // the dialog and toast calls in the observer act on the UI thread.
        Subscription subscription = Api.getInstance().apiService().login(loginRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<LoginResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure nothing is posted, so the login screen stays open;
                        // Api.showErrorMsg turns the throwable into the toast text.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<LoginResultBean> resultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null body only hides the dialog, with no toast and no post.
                        if (resultBean != null) {
                            if (resultBean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                RxToast.success("登录成功");
                                // postValue hands the value to observers on a later main-thread
                                // pass, so the success toast is issued before the observer
                                // navigates away.
                                loginResultBeanMutableLiveData.postValue(resultBean.getData());
                                isLoginSucc.postValue(true);
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);

    }

    /**
     * 获取验证码
     *
     * @param bean
     */
    public void getMsgCode(TypeRequestBean bean) {
        // The reply is read as a raw ResultBean, since only its code and message are used.
        Subscription subscription = Api.getInstance().apiService().getMsgCode(bean)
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
                        if (resultBean != null) {
                            if (resultBean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                RxToast.success("获取验证码成功");
                                // Posting true is what makes both screens start the countdown; on
                                // a failure code the get-code button stays enabled for another
                                // try.
                                getMsgCodeBooleanMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * 忘记密码
     * @param modifyPwdRequestBean
     */
    public void forgetPwd(ModifyPwdRequestBean modifyPwdRequestBean) {
        Subscription subscription = Api.getInstance().apiService().forgetPwd(modifyPwdRequestBean)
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
                        if (resultBean != null) {
                            if (resultBean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                RxToast.success("修改密码成功");
                                // ForgetPwdActivity finishes when it sees this value, so the reset
                                // screen closes only after a success code.
                                forgetPwdBooleanMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /**
     * 校验验证码是否有效
     *
     * @param verifyRequestBean
     */
    public void checkMsgCode(VerifyRequestBean verifyRequestBean) {
        // Unlike the other calls, success shows no toast; the only signal is the LiveData value.
        Subscription subscription = Api.getInstance().apiService().checkMsgCode(verifyRequestBean)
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
                        if (resultBean != null) {
                            if (resultBean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                checkMsgCodeBooleanMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}

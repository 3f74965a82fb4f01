/*
 * Wraps the registration endpoints of the shared Api service. Each method runs its request on an
 * io thread, handles the answer on the main thread and hands the Subscription to Api. regist and
 * getAccessToken pass the response body on to their LiveData. The two info steps post only true
 * and drop the RegistResultBean they receive. Nothing here enforces an order between the calls,
 * and each one is independent of the others.
 */
package com.zenbenex.beeman.ui.regist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbenex.beeman.base.ResultBean;
import com.zenbenex.beeman.bean.AccessTokenRequestBean;
import com.zenbenex.beeman.bean.AccessTokenResultBean;
import com.zenbenex.beeman.bean.RegistRequestBean;
import com.zenbenex.beeman.bean.RegistResultBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 注册与认证: registration, the two information steps and the face-check access token. Each call
 * hides the loading dialog on success and on error, and posts its result only when the response
 * code is 200.
 */
public class RegistViewModel extends ViewModel {
    /**
     * Body of a successful regist; it is null when a 200 answer carries no data.
     */
    public MutableLiveData<RegistResultBean> registResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * true once the first information step is accepted.
     */
    public MutableLiveData<Boolean> registInfoOneMutableLiveData = new MutableLiveData<>();
    /**
     * true once the second information step is accepted.
     */
    public MutableLiveData<Boolean> registInfoTwoMutableLiveData = new MutableLiveData<>();
    /**
     * Body of a successful getAccessToken, kept until the next success replaces it.
     */
    public MutableLiveData<AccessTokenResultBean> accessTokenResultBeanMutableLiveData = new MutableLiveData<>();

    //注册
    public void regist(RegistRequestBean bean) {
        // subscribeOn sends the call to the io scheduler, and observeOn runs the callbacks on the
        // main thread, where the dialog and toasts are touched.
        Subscription subscribe = Api.getInstance().apiService().regist(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegistResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures post nothing, so observers keep their last value; the toast
                        // text comes from Api.showErrorMsg.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<RegistResultBean> response) {
                        DialogUtils.hideDialogForLoading();
                        // A null response hides the dialog but posts nothing and shows no toast.
                        if (null != response) {
                            if (response.getCode() == Constant.RESPONSE_RESULT_OK) {
                                registResultBeanMutableLiveData.postValue(response.getData());
                            } else {
                                // Codes other than OK show the server's message as a warning and
                                // post nothing.
                                RxToast.warning(response.getMsg());
                            }
                        }
                    }
                });
        // Hands the Subscription to the Api singleton; this ViewModel keeps no reference to it.
        Api.getInstance().addSubscribe(subscribe);
    }

    //完善资料第一步
    public void registInfoOne(RegistRequestBean bean) {
        // Uses the same request and result types as regist, but only the code of the answer is
        // used.
        Subscription subscribe = Api.getInstance().apiService().registStepOne(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegistResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<RegistResultBean> response) {
                        DialogUtils.hideDialogForLoading();
                        if (null != response) {
                            if (response.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // Only true is ever posted, and the response data is ignored.
                                // Since LiveData keeps the value, an observer that attaches later
                                // still receives true.
                                registInfoOneMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(response.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    //完善资料第二步
    public void registInfoTwo(RegistRequestBean bean) {
        Subscription subscribe = Api.getInstance().apiService().registStepTwo(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<RegistResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<RegistResultBean> response) {
                        DialogUtils.hideDialogForLoading();
                        if (null != response) {
                            if (response.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // Mirrors step one on its own LiveData, so the two steps can be
                                // observed separately.
                                registInfoTwoMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(response.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    //人脸识别access_token
    public void getAccessToken(AccessTokenRequestBean bean) {
        // The only call here with its own request bean type rather than RegistRequestBean.
        Subscription subscribe = Api.getInstance().apiService().getAccessToken(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<AccessTokenResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<AccessTokenResultBean> response) {
                        DialogUtils.hideDialogForLoading();
                        if (null != response) {
                            if (response.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // The token bean is posted as received, with no checks on its
                                // fields.
                                accessTokenResultBeanMutableLiveData.postValue(response.getData());
                            } else {
                                RxToast.warning(response.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }
}

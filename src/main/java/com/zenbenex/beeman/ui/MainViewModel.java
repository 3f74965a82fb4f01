/*
 * Wraps four backend calls. Each runs on an RxJava io thread, delivers its result on the main
 * thread, and exposes that result through a LiveData field that screens observe. Every call hides
 * the loading dialog on both success and error and shows a toast with the error text on failure.
 * On a non-OK code every call toasts the server message except the location upload, which stays
 * silent. Each Subscription is registered with the Api singleton instead of being kept here.
 */
package com.zenbenex.beeman.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.base.ResultBean;
import com.zenbenex.beeman.bean.LocationRequestBean;
import com.zenbenex.beeman.bean.LoginRequestBean;
import com.zenbenex.beeman.bean.LoginResultBean;
import com.zenbenex.beeman.bean.TokenBean;
import com.zenbenex.beeman.bean.VersionBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainViewModel extends ViewModel {

    public MutableLiveData<String> qiniuTokenMutableLiveData;//用来单独返回token用
    /**
     * Set to true after each accepted location upload; nothing here ever sets it to false.
     */
    public MutableLiveData<Boolean> locationMutableLiveData;//定位上传后台

    {
        qiniuTokenMutableLiveData = new MutableLiveData<>();
        locationMutableLiveData = new MutableLiveData<>();
    }
    /**
     * Holds the verification result that MainActivity observes. An OK response whose data is null
     * posts null, and that observer treats null as logged out and opens login.
     */
    public MutableLiveData<LoginResultBean> loginResultBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<VersionBean> versionBeanMutableLiveData = new MutableLiveData<>();

    /**
     * Only an OK response updates the LiveData. A non-OK code toasts the message and keeps the
     * previous value, so observers are not notified.
     */
    public void getCheckInfo(LoginRequestBean authRequestBean)
    {
        Subscription subscription = Api.getInstance().apiService().getCheck(authRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<LoginResultBean>>()
                {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        // Any failure in the request arrives here. showErrorMsg turns the
                        // throwable into the toast text.
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<LoginResultBean> response) {
                        DialogUtils.hideDialogForLoading();
                        if (null != response) {
                            if (response.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // postValue schedules the update even on the main thread. Several
                                // posts made before it runs collapse into the last one.
                                loginResultBeanMutableLiveData.postValue(response.getData());
                            } else {
                                RxToast.warning(response.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    public void getQiniuToken(RequestBean requestBean)
    {
        Subscription subscription = Api.getInstance().apiService().getQiniuToken(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<TokenBean>>()
                {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }
                    @Override
                    public void onNext(ResultBean<TokenBean> response) {
                        DialogUtils.hideDialogForLoading();
                        if (null != response) {
                            if (response.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // Only the token string from the data is posted, not the whole
                                // data object.
                                qiniuTokenMutableLiveData.postValue(response.getData().getToken());
                            } else {
                                RxToast.warning(response.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }



    public void location(LocationRequestBean locationRequestBean)
    {
        Subscription subscription = Api.getInstance().apiService().location(locationRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>()
                {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean response) {
                        DialogUtils.hideDialogForLoading();
                        if (null != response) {
                            if (response.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // A non-OK code is dropped with no toast and no LiveData update.
                                locationMutableLiveData.postValue(true);
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

    /***
     * 检查版本
     */
    public void getVersion(RequestBean requestBean)
    {
        Subscription subscription = Api.getInstance().apiService().getVersion(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<VersionBean>>()
                {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<VersionBean> response) {
                        DialogUtils.hideDialogForLoading();
                        if (null != response) {
                            if (response.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // The version data is posted as-is, and any decision about
                                // updating belongs to whoever observes versionBeanMutableLiveData.
                                versionBeanMutableLiveData.postValue(response.getData());
                            } else {
                                RxToast.warning(response.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}

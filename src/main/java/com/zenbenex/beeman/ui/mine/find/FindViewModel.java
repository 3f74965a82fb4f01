/*
 * Issues one network request per public method and turns each reply into a LiveData value that the
 * find screens observe. Every method follows the same path: the Api service call runs on the io
 * scheduler, the reply is observed on the main thread, the loading dialog is hidden on both
 * success and error, and only a reply whose code equals Constant.RESPONSE_RESULT_OK is posted to
 * that method's field. Other codes mostly become a warning toast, and a transport error becomes an
 * error toast built by Api.showErrorMsg. Each Subscription is handed to Api.addSubscribe rather
 * than kept here, and screens such as ShopMapActivity show the loading dialog before calling.
 */
package com.zenbenex.beeman.ui.mine.find;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.base.RequestListBean;
import com.zenbenex.beeman.base.ResultBean;
import com.zenbenex.beeman.bean.BaseIdRequestBean;
import com.zenbenex.beeman.bean.FindListResultBean;
import com.zenbenex.beeman.bean.FindShopDetailBean;
import com.zenbenex.beeman.bean.PhoneRequestBean;
import com.zenbenex.beeman.bean.SettleResultBean;
import com.zenbenex.beeman.bean.ShopMapListResultBean;
import com.zenbenex.beeman.bean.UploadShopRequestBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//机会
public class FindViewModel extends ViewModel {
    /**
     * Holds the data of the last OK reply from either getFindList or getNewFindList, so an
     * observer cannot tell which request produced a given value.
     */
    public MutableLiveData<FindListResultBean> findListResultBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<ShopMapListResultBean> shopMapListResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Only ever set to true, once per OK reply; a rejected submission leaves it untouched and
     * shows a toast instead.
     */
    public MutableLiveData<Boolean> findShopMutableLiveData = new MutableLiveData<>();
    /**
     * Set to true for an OK reply and false for any other code, so observers get an answer either
     * way; a transport error posts nothing.
     */
    public MutableLiveData<Boolean> findShopCheckPhoneMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<FindShopDetailBean> findShopDetailBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<SettleResultBean> settleResultBeanMutableLiveData = new MutableLiveData<>();

    //机会列表
    public void getFindList(RequestListBean bean) {
        // subscribeOn moves the request to the io pool, and observeOn puts onNext and onError on
        // the main thread, where the dialog and toasts are touched.
        Subscription subscribe = Api.getInstance().apiService().getFindList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<FindListResultBean>>() {
                    // Nothing happens on completion; all work is done in onNext or onError.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is hidden before the toast so an error does not leave the
                        // screen behind the loading dialog.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<FindListResultBean> bean) {
                        DialogUtils.hideDialogForLoading();
                        // A null reply hides the dialog but posts nothing and shows nothing.
                        if (bean != null) {
                            if (bean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // postValue queues the value for the main thread, so several
                                // replies arriving before dispatch leave observers with only the
                                // last one.
                                findListResultBeanMutableLiveData.postValue(bean.getData());
                            } else {
                                RxToast.warning(bean.getMsg());
                            }
                        }
                    }
                });
        // The subscription is registered with the Api singleton; this class keeps no reference of
        // its own to cancel it.
        Api.getInstance().addSubscribe(subscribe);
    }

    //机会-门店地图
    public void getShopMapList(RequestListBean bean) {
        Subscription subscribe = Api.getInstance().apiService().getShopMapList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<ShopMapListResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<ShopMapListResultBean> bean) {
                        DialogUtils.hideDialogForLoading();
                        if (bean != null) {
                            if (bean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                shopMapListResultBeanMutableLiveData.postValue(bean.getData());
                            } else {
                                RxToast.warning(bean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    //机会列表(新)
    public void getNewFindList(RequestListBean bean) {
        Subscription subscribe = Api.getInstance().apiService().getNewFindList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<FindListResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<FindListResultBean> bean) {
                        DialogUtils.hideDialogForLoading();
                        if (bean != null) {
                            if (bean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // Posts into the same field as getFindList, so observers of the
                                // old list also receive this result.
                                findListResultBeanMutableLiveData.postValue(bean.getData());
                            } else {
                                RxToast.warning(bean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    //机会列表-发现门店
    public void findShop(UploadShopRequestBean bean) {
        Subscription subscribe = Api.getInstance().apiService().findShop(bean)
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
                                // Carries no data from the reply; true only signals that the
                                // server answered with the OK code.
                                findShopMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(bean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    //机会列表-发现门店-手机号查询
    public void findShopCheckPhone(PhoneRequestBean bean) {
        Subscription subscribe = Api.getInstance().apiService().findShopCheckPhone(bean)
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
                                findShopCheckPhoneMutableLiveData.postValue(true);
                            } else {
                                // Unlike the other methods, a non-OK code yields false with no
                                // toast, and bean.getMsg() is not shown.
                                findShopCheckPhoneMutableLiveData.postValue(false);
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    //发现门店-信息详情
    public void findShopDetail(BaseIdRequestBean bean) {
        Subscription subscribe = Api.getInstance().apiService().findShopDetail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<FindShopDetailBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<FindShopDetailBean> bean) {
                        DialogUtils.hideDialogForLoading();
                        if (bean != null) {
                            if (bean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                findShopDetailBeanMutableLiveData.postValue(bean.getData());
                            } else {
                                RxToast.warning(bean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }


    //获取入驻内容
    public void getSettleContent() {
        // The method takes no arguments, so a fresh RequestBean with its default fields is sent.
        Subscription subscribe = Api.getInstance().apiService().getSettleContent(new RequestBean())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<SettleResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<SettleResultBean> bean) {
                        DialogUtils.hideDialogForLoading();
                        if (bean != null) {
                            if (bean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                settleResultBeanMutableLiveData.postValue(bean.getData());
                            } else {
                                RxToast.warning(bean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }
}

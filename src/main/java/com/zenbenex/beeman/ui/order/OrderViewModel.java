/*
 * Wraps the order endpoints of the shared Api service for the order screens. Each public method
 * sends one request on an io thread, handles the answer on the main thread and hands its
 * Subscription to Api. Results leave only through the three LiveData fields: the list page, the
 * detail, and one shared channel for the four order actions. The methods are independent and need
 * no call order. If two requests of the same kind overlap, whichever answer arrives last sets the
 * value.
 */
package com.zenbenex.beeman.ui.order;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbenex.beeman.base.ResultBean;
import com.zenbenex.beeman.bean.BaseListBean;
import com.zenbenex.beeman.bean.HandleOrderRequestBean;
import com.zenbenex.beeman.bean.OrderDetailResultBean;
import com.zenbenex.beeman.bean.OrderRequestBean;
import com.zenbenex.beeman.bean.OrderResultBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单: the order tabs and the order detail. Each call hides the loading dialog on success and on
 * error, and posts its result only when the response code is 200.
 */
public class OrderViewModel extends ViewModel {
    /**
     * Holds the latest page from getOrderList. As LiveData, it replays the last posted page to an
     * observer that attaches later.
     */
    public MutableLiveData<BaseListBean<OrderResultBean>> orderListResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Latest detail from getOrderDetail. It keeps its old value when a request fails or answers
     * with another code.
     */
    public MutableLiveData<OrderDetailResultBean> orderDetailResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Posted after refuse, agree, startDeliver or finishDeliver succeeds; the value is the name of
     * the action and is not read by the observers.
     */
    public MutableLiveData<String> handleOrderMutableLiveData = new MutableLiveData<>();

    //订单列表
    public void getOrderList(OrderRequestBean bean) {
        // subscribeOn moves the network call onto the io scheduler, and observeOn brings the
        // callbacks back to the main thread, where the dialog and toasts are touched.
        Subscription subscribe = Api.getInstance().apiService().getOrderList(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<OrderResultBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures land here. The toast text comes from
                        // Api.showErrorMsg, and no LiveData changes, so observers keep the
                        // previous value.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<OrderResultBean>> response) {
                        DialogUtils.hideDialogForLoading();
                        // A null response only hides the dialog: nothing is posted and no toast
                        // appears.
                        if (null != response) {
                            if (response.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // postValue queues the value for the main thread, so observers run
                                // after this callback has returned.
                                orderListResultBeanMutableLiveData.postValue(response.getData());
                            } else {
                                // Any code other than OK shows the server's msg as a warning and
                                // posts nothing.
                                RxToast.warning(response.getMsg());
                            }
                        }
                    }
                });
        // Hands the subscription to the Api singleton; the ViewModel keeps no reference to it.
        Api.getInstance().addSubscribe(subscribe);
    }

    //订单详情
    public void getOrderDetail(OrderRequestBean bean) {
        // Same pipeline as getOrderList, typed for the detail body.
        Subscription subscribe = Api.getInstance().apiService().getOrderDetail(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<OrderDetailResultBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<OrderDetailResultBean> response) {
                        DialogUtils.hideDialogForLoading();
                        if (null != response) {
                            if (response.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // A 200 answer with null data is posted as null, so observers must
                                // accept null.
                                orderDetailResultBeanMutableLiveData.postValue(response.getData());
                            } else {
                                RxToast.warning(response.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    //拒绝订单
    public void refuse(HandleOrderRequestBean bean) {
        // The raw ResultBean is used because only code and msg are read; any body is ignored.
        Subscription subscribe = Api.getInstance().apiService().refuse(bean)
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
                    public void onNext(ResultBean response) {
                        DialogUtils.hideDialogForLoading();
                        if (null != response) {
                            if (response.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // All four actions share this LiveData. LiveData does not compare
                                // values, so repeating the same action still notifies observers
                                // each time.
                                handleOrderMutableLiveData.postValue("refuse");
                            } else {
                                RxToast.warning(response.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    //接单
    public void agree(HandleOrderRequestBean bean) {
        // Same pipeline as refuse; success posts "agree" to the shared action channel.
        Subscription subscribe = Api.getInstance().apiService().agree(bean)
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
                    public void onNext(ResultBean response) {
                        DialogUtils.hideDialogForLoading();
                        if (null != response) {
                            if (response.getCode() == Constant.RESPONSE_RESULT_OK) {
                                handleOrderMutableLiveData.postValue("agree");
                            } else {
                                RxToast.warning(response.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    //确认已取货，开始配送
    public void startDeliver(HandleOrderRequestBean bean) {
        // Same pipeline as refuse; success posts "startDeliver".
        Subscription subscribe = Api.getInstance().apiService().startDeliver(bean)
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
                    public void onNext(ResultBean response) {
                        DialogUtils.hideDialogForLoading();
                        if (null != response) {
                            if (response.getCode() == Constant.RESPONSE_RESULT_OK) {
                                handleOrderMutableLiveData.postValue("startDeliver");
                            } else {
                                RxToast.warning(response.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    //配送完成
    public void finishDeliver(HandleOrderRequestBean bean) {
        // Same pipeline as refuse; success posts "finishDeliver".
        Subscription subscribe = Api.getInstance().apiService().finishDeliver(bean)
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
                    public void onNext(ResultBean response) {
                        DialogUtils.hideDialogForLoading();
                        if (null != response) {
                            if (response.getCode() == Constant.RESPONSE_RESULT_OK) {
                                handleOrderMutableLiveData.postValue("finishDeliver");
                            } else {
                                RxToast.warning(response.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }
}

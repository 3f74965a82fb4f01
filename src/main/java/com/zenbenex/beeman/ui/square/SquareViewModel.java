/*
 * Holds two LiveData outputs fed by network calls made through Api.getInstance().apiService().
 * Each request method subscribes on the io scheduler and receives on the main thread. It hides the
 * shared loading dialog on a reply or an error, and posts the payload only when the response code
 * equals Constant.RESPONSE_RESULT_OK. Other codes show the server message as a warning toast. Each
 * subscription is handed to Api.addSubscribe.
 */
package com.zenbenex.beeman.ui.square;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbenex.beeman.base.ResultBean;
import com.zenbenex.beeman.bean.BaseListBean;
import com.zenbenex.beeman.bean.SquareOrderResultBean;
import com.zenbenex.beeman.bean.SquareRequestBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SquareViewModel extends ViewModel {

    /**
     * Receives the data part of a successful square-order list response.
     */
    public MutableLiveData<BaseListBean<SquareOrderResultBean>> baseListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives the whole successful createOrder response; DetailActivity observes it to close
     * after accepting an order.
     */
    public MutableLiveData<ResultBean> resultBeanMutableLiveData = new MutableLiveData<>();

    /**
     * 获取广场订单
     */
    public void getOrderSquare(SquareRequestBean bean) {
        Subscription subscribe = Api.getInstance()
                .apiService()
                .getOrderSquare(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<SquareOrderResultBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<SquareOrderResultBean>> resultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null response only dismisses the dialog: nothing is posted and no
                        // toast is shown.
                        if (resultBean != null) {
                            if (resultBean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // postValue dispatches later on the main thread; if two posts land
                                // before dispatch, observers see only the second.
                                baseListBeanMutableLiveData.postValue(resultBean.getData());
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });

        Api.getInstance().addSubscribe(subscribe);
    }

    /**
     * 抢单
     */
    public void createOrder(SquareRequestBean bean) {
        Subscription subscription = Api.getInstance()
                .apiService()
                .createOrder(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        // The error text is Api's showErrorMsg conversion of the throwable.
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean resultBean) {
                        // The dialog is hidden here and in onError, so the dialog the caller
                        // opened closes on either outcome.
                        DialogUtils.hideDialogForLoading();
                        if (null != resultBean) {
                            if (resultBean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                resultBeanMutableLiveData.postValue(resultBean);
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}

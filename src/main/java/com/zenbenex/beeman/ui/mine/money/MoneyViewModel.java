/*
 * Wraps four server calls: the account figures, a cash request, one page of income or expense
 * records, and a cash detail. Each call runs on an IO thread, switches to the main thread, hides
 * the shared loading dialog, and then either publishes the payload or shows a toast. Screens never
 * get a return value. They observe the public LiveData fields, so a screen must subscribe before
 * or while the call is in flight to see the answer. Each subscription is handed to
 * Api.addSubscribe.
 */
package com.zenbenex.beeman.ui.mine.money;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.base.ResultBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.bean.CashDetailResultBean;
import com.zenbenex.beeman.bean.CashRequestBean;
import com.zenbenex.beeman.bean.InOutComeResultBean;
import com.zenbenex.beeman.bean.MoneyAccountResultBean;
import com.zenbenex.beeman.bean.MoneyRequestBean;
import com.zenbenex.beeman.bean.MoneyResultBean;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each request posts its payload to its own LiveData when the code is 200, and otherwise shows the
 * server message as a warning. getInOutCome also posts null when it fails, so its list can end its
 * spinner.
 */
public class MoneyViewModel extends ViewModel {
    /**
     * The screens read this field and moneyResultBeanOutcomeMutableLiveData through the host
     * activity; the methods here never post to either.
     */
    public MutableLiveData<MoneyResultBean> moneyResultBeanIncomeMutableLiveData = new MutableLiveData<>();
    /**
     * Feeds the paged record list. A null value means the request failed.
     */
    public MutableLiveData<InOutComeResultBean> inOutComeResultBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<MoneyResultBean> moneyResultBeanOutcomeMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<MoneyAccountResultBean> moneyAccountResultBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Only ever posted true, so an observer only hears about successful cash requests.
     */
    public MutableLiveData<Boolean> toCashMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<CashDetailResultBean> cashDetailResultBeanMutableLiveData = new MutableLiveData<>();

    /**
     * On success, publishes the account payload. Any failure only shows a toast, so observers
     * receive nothing.
     */
    public void getMyMoneyAccount(RequestBean requestBean) {
        // Delivery on the main thread is needed because the callbacks dismiss dialogs and show
        // toasts.
        Subscription subscribe = Api.getInstance().apiService().getMyMoneyAccount(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<MoneyAccountResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The dialog is hidden on both the error path and the success path, so the
                        // spinner a screen opened always closes.
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<MoneyAccountResultBean> moneyAccountResultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null response body posts nothing and shows no toast.
                        if (moneyAccountResultBeanResultBean != null) {
                            if (moneyAccountResultBeanResultBean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                moneyAccountResultBeanMutableLiveData.postValue(moneyAccountResultBeanResultBean.getData());
                            } else {
                                RxToast.warning(moneyAccountResultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    /**
     * Sends the cash request and reports success only as a true value.
     */
    public void toCash(CashRequestBean cashRequestBean) {
        Subscription subscribe = Api.getInstance().apiService().toCash(cashRequestBean)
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
                                toCashMutableLiveData.postValue(true);
                            } else {
                                RxToast.warning(resultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }

    /**
     * Fetches one page of income or expense records. The page and size come from the caller's
     * request bean. A failed request posts null.
     */
    public void getInOutCome(MoneyRequestBean moneyRequestBean) {
        Subscription subscribe = Api.getInstance().apiService().getInOutCome(moneyRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<InOutComeResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                        // The fragment reacts to this null by stopping its spinners and stepping
                        // its page counter back.
                        inOutComeResultBeanMutableLiveData.postValue(null);
                    }

                    @Override
                    public void onNext(ResultBean<InOutComeResultBean> inOutComeResultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        // Unlike the error paths, a null response body posts nothing here.
                        if (inOutComeResultBeanResultBean != null) {
                            if (inOutComeResultBeanResultBean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                inOutComeResultBeanMutableLiveData.postValue(inOutComeResultBeanResultBean.getData());
                            } else {
                                RxToast.warning(inOutComeResultBeanResultBean.getMsg());
                                // A non-success code is treated like a failure, so the list rolls
                                // back its page just as it does after a network error.
                                inOutComeResultBeanMutableLiveData.postValue(null);
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }


    /**
     * Same pattern as getMyMoneyAccount, publishing the cash detail payload on success and only a
     * toast otherwise.
     */
    public void getCashDetail(CashRequestBean cashRequestBean) {
        Subscription subscribe = Api.getInstance().apiService().getCashDetail(cashRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<CashDetailResultBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<CashDetailResultBean> cashDetailResultBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        if (cashDetailResultBeanResultBean != null) {
                            if (cashDetailResultBeanResultBean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                cashDetailResultBeanMutableLiveData.postValue(cashDetailResultBeanResultBean.getData());
                            } else {
                                RxToast.warning(cashDetailResultBeanResultBean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscribe);
    }
}

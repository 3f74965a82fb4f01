/*
 * Loads the current account and publishes it through a LiveData that MineFragment observes.
 * getAccountInfo runs the API call on an IO thread and handles the reply on the main thread.
 * Either way it hides the shared loading dialog, and it posts the data only when the reply code
 * equals the success constant.
 */
package com.zenbenex.beeman.ui.mine;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.base.ResultBean;
import com.zenbenex.beeman.bean.AccountBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MineViewModel extends ViewModel {

    /**
     * Holds the latest account and stays empty until a successful reply arrives; errors and non-OK
     * replies leave the previous value in place.
     */
    public MutableLiveData<AccountBean> accountBeanMutableLiveData = new MutableLiveData<>();


    /**
     * 获取个人信息
     */
    public void getAccountInfo(RequestBean bean) {
        Subscription subscription = Api.getInstance().apiService()
                .getAccountInfo(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<AccountBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        // Errors become a toast whose text Api builds from the throwable, and they
                        // never reach the LiveData.
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<AccountBean> bean) {
                        DialogUtils.hideDialogForLoading();
                        if (bean != null) {
                            // Any other code shows the server message as a warning, and a null
                            // reply is dropped without any message.
                            if (bean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                // postValue hands the value over on a later main-loop pass, even
                                // though this callback already runs on the main thread.
                                accountBeanMutableLiveData.postValue(bean.getData());
                            } else {
                                RxToast.warning(bean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }
}

/*
 * Fetches a BaseListBean of RecommendResultBean items through the getMyRecommend API call and
 * publishes it in a LiveData. The request runs on an IO thread and is observed on the main thread.
 * Every outcome hides the shared loading dialog, errors and non-OK codes become toasts, and only a
 * successful reply updates the LiveData.
 */
package com.zenbenex.beeman.ui.mine.blacklist;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.base.ResultBean;
import com.zenbenex.beeman.bean.BaseListBean;
import com.zenbenex.beeman.bean.RecommendResultBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BlackListViewModel extends ViewModel {


    /**
     * Empty until a reply with the OK code arrives; each later success replaces the whole list
     * wrapper instead of appending to it.
     */
    public MutableLiveData<BaseListBean<RecommendResultBean>> baseListBeanMutableLiveData = new MutableLiveData<>();


    /**
     * 我的推荐
     */
    public void getMyRecommend(RequestBean bean) {
        Subscription subscription = Api.getInstance().apiService()
                .getMyRecommend(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultBean<BaseListBean<RecommendResultBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        DialogUtils.hideDialogForLoading();
                        RxToast.error(Api.getInstance().showErrorMsg(e));
                    }

                    @Override
                    public void onNext(ResultBean<BaseListBean<RecommendResultBean>> bean) {
                        DialogUtils.hideDialogForLoading();
                        if (bean != null) {
                            // Only Constant.RESPONSE_RESULT_OK counts as success; any other code
                            // shows the server's message, and a null reply does nothing at all.
                            if (bean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                baseListBeanMutableLiveData.postValue(bean.getData());
                            } else {
                                RxToast.warning(bean.getMsg());
                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }

}

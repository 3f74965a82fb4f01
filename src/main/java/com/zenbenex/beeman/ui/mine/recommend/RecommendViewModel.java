/*
 * Loads one page of RecommendResultBean records from the Api service and hands it to the screen.
 * The call runs on the io scheduler and its result comes back on the main thread. A successful
 * page is posted into baseListBeanMutableLiveData for the activity's observer. A failure code or
 * an error ends in a toast instead, and every outcome that reaches onNext or onError hides the
 * loading dialog.
 */
package com.zenbenex.beeman.ui.mine.recommend;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.base.ResultBean;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.bean.BaseListBean;
import com.zenbenex.beeman.bean.RecommendResultBean;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecommendViewModel extends ViewModel {
    /**
     * Keeps the last posted page, which LiveData replays to an observer that starts observing
     * later.
     */
    public MutableLiveData<BaseListBean<RecommendResultBean>> baseListBeanMutableLiveData = new MutableLiveData<>();

    public void getMyRecommend(RequestBean bean) {
        Subscription subscription = Api.getInstance()
                .apiService()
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
                    public void onNext(ResultBean<BaseListBean<RecommendResultBean>> baseListBeanResultBean) {
                        DialogUtils.hideDialogForLoading();
                        // A null response is dropped without a toast.
                        if (null != baseListBeanResultBean) {
                            // Only a code equal to Constant.RESPONSE_RESULT_OK reaches the
                            // LiveData; any other code shows the server's msg as a warning.
                            if (baseListBeanResultBean.getCode() == Constant.RESPONSE_RESULT_OK) {
                                baseListBeanMutableLiveData.postValue(baseListBeanResultBean.getData());
                            } else {
                                RxToast.warning(baseListBeanResultBean.getMsg());

                            }
                        }
                    }
                });
        Api.getInstance().addSubscribe(subscription);
    }


}

package com.zenbenex.beeman.widget;

import com.zenbenex.beeman.bean.ImageBean;
import com.zenbenex.beeman.utils.PicUploadManager;
import com.qiniu.android.http.ResponseInfo;

/**
 * Upload callback for one tile: on success the tile gets the uploaded key as its remote path and
 * is no longer local (status 2), then the listener counts it.
 */
public class UploadFileCallBack implements PicUploadManager.UploadPicCallBack {
    private ImageBean imageBean;
    private CalcualateListener listener;

    public UploadFileCallBack(ImageBean imageBean, CalcualateListener listener) {
        this.imageBean = imageBean;
        this.listener = listener;
    }

    @Override
    public void uploadProgress(String key, double percent) {
    }

    @Override
    public void uploadSuccess(String key, ResponseInfo info) {
        imageBean.setRemotePath(key);
        imageBean.setStatus(2);
        listener.count_add(imageBean);
    }

    @Override
    public void uploadFailed(String key, ResponseInfo info) {
        listener.failure();
    }
}

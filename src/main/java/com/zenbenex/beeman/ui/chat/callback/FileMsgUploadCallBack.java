package com.zenbenex.beeman.ui.chat.callback;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.bean.FileBean;
import com.zenbenex.beeman.bean.Message;
import com.zenbenex.beeman.bean.SocketMessage;
import com.zenbenex.beeman.dao.DataBaseManager;
import com.zenbenex.beeman.ui.chat.ChatActivity;
import com.zenbenex.beeman.utils.GsonUtils;
import com.zenbenex.beeman.utils.PicUploadManager;
import com.zenbenex.beeman.utils.toast.RxToast;
import com.qiniu.android.http.ResponseInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Upload callback of a voice, picture or video message. The message's FileBean (its content) gets
 * the progress while uploading and the file's address when done; the message is stored again and
 * the chat page refreshed. Once uploaded the message is sent on the socket.
 */
public class FileMsgUploadCallBack implements PicUploadManager.UploadPicCallBack {
    private Message message;

    public FileMsgUploadCallBack(Message message) {
        this.message = message;
    }

    private FileBean getFileBean() {
        FileBean fileBean = GsonUtils.jsonToBean(message.message, FileBean.class);
        return fileBean != null ? fileBean : new FileBean();
    }

    private void saveFileBean(FileBean fileBean) {
        message.message = GsonUtils.beanToJson(fileBean);
        DataBaseManager.getInstance(MyApplication.getInstance().getApplicationContext()).getMessageDao().update(message);
    }

    @Override
    public void uploadProgress(String key, double percent) {
        FileBean fileBean = getFileBean();
        // 100 means done, so progress stays below it until the upload has succeeded
        fileBean.setProgress(Math.min(99, (int) (percent * 100)));
        saveFileBean(fileBean);
        EventBus.getDefault().post(ChatActivity.FLUSH_CHAT_PAGE_TEMP);
    }

    @Override
    public void uploadSuccess(String key, ResponseInfo info) {
        FileBean fileBean = getFileBean();
        fileBean.setRemotepath(PicUploadManager.getInstance().getFileUrl(key));
        fileBean.setProgress(100);
        saveFileBean(fileBean);
        EventBus.getDefault().post(new SocketMessage(message.chat_id, message.message, message.type));
        EventBus.getDefault().post(ChatActivity.FLUSH_CHAT_PAGE_FINISH);
    }

    @Override
    public void uploadFailed(String key, ResponseInfo info) {
        FileBean fileBean = getFileBean();
        fileBean.setProgress(-1);
        saveFileBean(fileBean);
        RxToast.error("文件发送失败");
        EventBus.getDefault().post(ChatActivity.FLUSH_CHAT_PAGE_FINISH);
    }
}

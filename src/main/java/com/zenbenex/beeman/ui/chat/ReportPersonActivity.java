/*
 * Lets the user report a chat: it loads report reasons into a single-choice flow list, collects up
 * to three images or videos through PictureSelector, and submits a ReportPersonRequestBean. The
 * request bean is bound as the layout's data and carries the token, chat_id, the chosen type_id,
 * the typed content and, at the end, the uploaded picture addresses. Submitting uploads each local
 * pick with PicUploadManager and gives each upload this activity as its listener. count_add
 * gathers the returned remote paths and sends the report only when their number equals the number
 * of picks. A report result closes the screen.
 */
package com.zenbenex.beeman.ui.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.ImageBean;
import com.zenbenex.beeman.bean.ReportPersonRequestBean;
import com.zenbenex.beeman.bean.ReportTypeResultBean;
import com.zenbenex.beeman.bean.TypeRequestBean;
import com.zenbenex.beeman.databinding.ActivityReportChatBinding;
import com.zenbenex.beeman.ui.chat.adapter.ImageListAdapter;
import com.zenbenex.beeman.ui.chat.adapter.ReportTypeListAdapter;
import com.zenbenex.beeman.utils.CommonUtil;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.LogUtils;
import com.zenbenex.beeman.utils.PicUploadManager;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;
import com.zenbenex.beeman.utils.engine.GlideEngine;
import com.zenbenex.beeman.utils.toast.RxToast;
import com.zenbenex.beeman.widget.CalcualateListener;
import com.zenbenex.beeman.widget.FlowLayoutManager;
import com.zenbenex.beeman.widget.SpaceItemDecoration;
import com.zenbenex.beeman.widget.UploadFileCallBack;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ReportPersonActivity extends BaseActivity<ActivityReportChatBinding, ChatViewModel> implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener, CalcualateListener {


    /**
     * Report reasons shown in rvType; at most one has its check flag set, and the first is checked
     * whenever a new list arrives.
     */
    private List<ReportTypeResultBean.Item> mDatas=new ArrayList<>();
    private ReportTypeListAdapter mAdapter;
    /**
     * Rows of the upload strip: one ImageBean per picked file in pick order, followed by
     * mDefaultBean while fewer than three are picked, so the index of a real row matches its index
     * in mMainLocalMediaDatas.
     */
    private List<ImageBean> mMainDatas=new ArrayList<>();

    /**
     * Shared add-tile placeholder: type 0 makes ImageListAdapter draw the add icon, makes a tap
     * open the picker, and keeps it out of the upload loop.
     */
    private ImageBean mDefaultBean=new ImageBean("","",0,0);

    private ImageListAdapter mMainImgAdapter;
    /**
     * Files last returned by the picker; null until the first pick, and its size is both the
     * submit check and the count that count_add waits for.
     */
    private List<LocalMedia> mMainLocalMediaDatas;



    //已经上传的七牛云的图片集合
    private List<String> fileDatas=new ArrayList<>();

    /**
     * Target chat taken from the key_chat_id extra, 0 when the extra is absent.
     */
    private int chat_id;

    /**
     * Built once in initData and bound to the layout; type_id, content and pic_addr are all read
     * from or written to this one object before it is sent.
     */
    private ReportPersonRequestBean reportPersonRequestBean;

    @Override
    protected int initLayout() {
        return R.layout.activity_report_chat;
    }

    @Override
    protected Class<ChatViewModel> initViewModel() {
        return ChatViewModel.class;
    }


    @Override
    protected void initData() {
        ScreenUtils.setFullScreen(this);
        binding.titleBar.setLeftFinish(this);

        chat_id = getIntent().getIntExtra("key_chat_id", 0);


        //提交
        binding.tvComm.setOnClickListener(this);


        //-------------上传图片
        mMainDatas.add(mDefaultBean);
        // The strip starts with only the placeholder, so the first tap can only open the picker.
        mMainImgAdapter = new ImageListAdapter(R.layout.item_img, mMainDatas);
        binding.rvAddPic.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvAddPic.setAdapter(mMainImgAdapter);
        mMainImgAdapter.setOnItemClickListener(this);
        // Taps on the delete icon go to onItemChildClick rather than onItemClick.
        mMainImgAdapter.addChildClickViewIds(R.id.iv_delete);
        mMainImgAdapter.setOnItemChildClickListener(this);


        //--------------原因(举报类型)
        binding.rvType.setLayoutManager(new FlowLayoutManager());
        // Puts a 10 dp gap between the flowing reason chips.
        binding.rvType.addItemDecoration(new SpaceItemDecoration(CommonUtil.dip2px(this, 10)));
        mAdapter = new ReportTypeListAdapter(R.layout.item_report_type, mDatas);
        binding.rvType.setAdapter(mAdapter);
        // Both adapters share this activity's onItemClick, which tells them apart by comparing the
        // adapter instance.
        mAdapter.setOnItemClickListener(this);

        //获取举报项的结果
        viewModel.reportTypeResultBeanMutableLiveData.observe(this, new Observer<ReportTypeResultBean>() {
            @Override
            public void onChanged(ReportTypeResultBean reportTypeResultBean) {
                // Replaces the list, preselects the first reason and copies its id into the
                // request, so a report can be sent without touching a reason; the list is expected
                // to be non-empty.
                mDatas.clear();
                mDatas.addAll(reportTypeResultBean.getList());
                mDatas.get(0).setCheck(true);

                binding.getData().setType_id(mDatas.get(0).getId());
                mAdapter.notifyDataSetChanged();
            }
        });

        //举报提交的结果
        viewModel.reportChatMutableLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean Admit) {
                // Runs for any emitted value, true or false, showing the success message and
                // closing the screen.
                RxToast.success("您的举报已提交");
                finish();
            }
        });


        //-------------请求举报项
        TypeRequestBean typeRequestBean = new TypeRequestBean();
        // The saved login_token, an empty string if none is saved, is used for both the reason
        // lookup and the report.
        typeRequestBean.setToken(((String) SPUtils.get(this, "login_token", "")));
        viewModel.getReportPersonType(typeRequestBean);
        reportPersonRequestBean=new ReportPersonRequestBean();
        reportPersonRequestBean.setToken(((String) SPUtils.get(this, "login_token", "")));
        reportPersonRequestBean.setChat_id(chat_id);
        // Binding happens after the observers are registered; the reason observer writes type_id
        // through binding.getData(), so it relies on this call having run before a result arrives.
        binding.setData(reportPersonRequestBean);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comm:
                // Checks run in order: description first, then at least one picked file; either
                // failure shows a hint before any loading dialog appears.
                if (TextUtils.isEmpty(binding.getData().getContent())) {
                    RxToast.info("请输入详细描述");
                    return;
                }


                if (mMainLocalMediaDatas == null || mMainLocalMediaDatas.size() == 0) {
                    RxToast.info("请上传照片");
                    return;
                }


                //提交图片
                DialogUtils.showDialogForLoading(this, "正在提交", true);
                // Uploads only real rows (type not 0) that are still local files (status 1), using
                // the saved qiniu_token; each callback gets its row and this activity.
                for (int i = 0; i < mMainDatas.size(); i++) {
                    if (mMainDatas.get(i).getType() != 0 && mMainDatas.get(i).getStatus() == 1) {
                        PicUploadManager.getInstance().uploadPic(mMainDatas.get(i).getLocalPath(),
                                ((String) SPUtils.get(this, "qiniu_token", "")),
                                new UploadFileCallBack(mMainDatas.get(i),this));
                    }
                }

                break;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //Item点击
        if (adapter == mAdapter) {
            //举报项
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setCheck(false);
            }
            // Single choice: every flag is cleared, the tapped one is set, and its id is written
            // into the request.
            mDatas.get(position).setCheck(true);
            binding.getData().setType_id(mDatas.get(position).getId());
            mAdapter.notifyDataSetChanged();
        } else {
            //添加图片
            if (mMainDatas.get(position).getType() == 0) {
                // Opens a four-column gallery of images and videos, limited to three, with the
                // current picks preselected, so confirming replaces the whole set; the result
                // returns to onActivityResult with code 200.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofAll())
                        .setImageSpanCount(4)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .setSelectedData(mMainLocalMediaDatas)
                        .setMaxSelectNum(3)
                        .forResult(200);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.iv_delete) {
            // Only local rows are removed, from both lists at the same index, which works because
            // picks and strip rows share order.
            if (mMainDatas.get(position).getStatus() == 1) {
                mMainDatas.remove(position);
                mMainLocalMediaDatas.remove(position);
            }
            int pickedCount = mMainLocalMediaDatas == null ? 0 : mMainLocalMediaDatas.size();
            // Going from three picks to two brings the placeholder back, e.g. [a,b,c] becomes
            // [a,c] plus the add tile; with fewer picks the placeholder is already at the end.
            if (pickedCount == 2) {
                mMainDatas.add(mDefaultBean);
            }
            mMainImgAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {//结果码等于-1
            if (requestCode == 200) {//返回码等于200
                mMainLocalMediaDatas = PictureSelector.obtainSelectorList(data);
                if (mMainLocalMediaDatas != null && mMainLocalMediaDatas.size() > 0) {
                    // A non-empty result rebuilds the strip from scratch: a MIME type containing
                    // "image" gives type 1, anything else type 2, both with status 1 for a local
                    // file.
                    mMainDatas.clear();
                    for (int i = 0; i < mMainLocalMediaDatas.size(); i++) {
                        LogUtils.e("=====" + mMainLocalMediaDatas.get(i).getMimeType());
                        //判断类型
                        if (mMainLocalMediaDatas.get(i).getMimeType().contains("image")) {
                            //代表图片
                            mMainDatas.add(new ImageBean(mMainLocalMediaDatas.get(i).getRealPath(), "", 1, 1));
                        } else {
                            //代表视频
                            mMainDatas.add(new ImageBean(mMainLocalMediaDatas.get(i).getRealPath(), "", 2, 1));
                        }
                    }

                    //判断数量
                    if (mMainDatas.size() < 3) {
                        // The add tile is appended only below three picks, e.g. two picks give
                        // three rows, and three picks give three rows with no add tile.
                        mMainDatas.add(mDefaultBean);
                    }
                    mMainImgAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Override
    public void count_add(ImageBean imageBean) {

        fileDatas.add(imageBean.getRemotePath());
        // Sends once the collected remote paths reach the pick count, e.g. three picks send on the
        // third call; pic_addr keeps the order in which the calls arrived.
        if (fileDatas.size()==mMainLocalMediaDatas.size()){
            //已经全部上传完毕
            reportPersonRequestBean.setPic_addr(fileDatas.toArray(new String[fileDatas.size()]));
            viewModel.reportChat(reportPersonRequestBean);

        }
    }

    @Override
    public void failure() {
        RxToast.error("图片上传失败");
    }

    @Override
    public void count_reduce(ImageBean imageBean) {

    }


}

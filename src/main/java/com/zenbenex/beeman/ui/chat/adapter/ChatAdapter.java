/*
 * Binds chat messages to ten row layouts, picking one per message by a code built from its type
 * and direction. convert sets the sender avatar and a time header that shows only when the minute
 * differs from the previous row. It then fills the body by message type: plain text, voice length,
 * image or video preview with upload progress, or a location. Image and video rows prefer the
 * local file for the user's own messages and otherwise load the remote path.
 */
package com.zenbenex.beeman.ui.chat.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.bean.FileBean;
import com.zenbenex.beeman.bean.LocationMessage;
import com.zenbenex.beeman.bean.Message;
import com.zenbenex.beeman.utils.DateUtils;
import com.zenbenex.beeman.utils.GsonUtils;
import com.zenbenex.beeman.utils.LogUtils;

import java.io.File;
import java.util.List;

public class ChatAdapter extends BaseMultiItemQuickAdapter<Message, BaseViewHolder> {
    /**
     * Each code joins a message type digit (1 text, 2 voice, 3 image, 4 video, 7 location) with 1
     * for a sent or 2 for a received layout, so parseInt("3"+"2") gives 32 for a received image; a
     * message's item type must use the same codes for its layout to be found.
     */
    public ChatAdapter(List<Message> data) {
        super(data);
        addItemType(Integer.parseInt( 1+""+ 1), R.layout.item_chat_word_send);
        addItemType(Integer.parseInt( 1 +""+ 2), R.layout.item_chat_word_receive);
        addItemType(Integer.parseInt( 2 +""+ 1), R.layout.item_chat_voice_sent);
        addItemType(Integer.parseInt( 2 +""+ 2), R.layout.item_chat_voice_rece);
        addItemType(Integer.parseInt( 3 +""+ 1), R.layout.item_chat_image_send);
        addItemType(Integer.parseInt( 3 +""+ 2), R.layout.item_chat_image_receive);
        addItemType(Integer.parseInt( 4 +""+ 1), R.layout.item_chat_video_send);
        addItemType(Integer.parseInt( 4+""+ 2), R.layout.item_chat_video_receive);
        addItemType(Integer.parseInt( 7 +""+ 1), R.layout.item_chat_location_send);
        addItemType(Integer.parseInt( 7+""+ 2), R.layout.item_chat_location_receive);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        // The avatar falls back to default_bg both while loading and on error.
        Glide.with(getContext()).load(item.headimg).error(R.mipmap.default_bg).placeholder(R.mipmap.default_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(((ImageView) helper.getView(R.id.head_view)));

        helper.setText(R.id.chat_time, DateUtils.chatTimeFormat(item.time));
        // The first row always shows its time; later rows compare the first 16 characters of their
        // time string with the row above and hide the header on a match, which the comments treat
        // as the same minute.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.chat_time, true);
        } else {
            if (getItem(helper.getAdapterPosition() - 1).time.substring(0, 16).equals(item.time.substring(0, 16))) {
                //与上一条在同一分钟内则不显示
                helper.setGone(R.id.chat_time, true);
            } else {
                //不在同一分钟则显示
                helper.setVisible(R.id.chat_time, true);
            }
        }

        switch (item.type) {
            case 1:
                // String.valueOf turns a null message into the text "null" rather than failing.
                helper.setText(R.id.tv_text, String.valueOf(item.message));

                break;
            case 2:
                // The voice payload is FileBean JSON; its length is shown with a trailing
                // double-quote mark, and a payload that does not parse leaves the label as it was.
                FileBean voiceBean = GsonUtils.jsonToBean(item.message, FileBean.class);
                if (voiceBean != null) {
                    helper.setText(R.id.tv_fy, String.valueOf(voiceBean.getFileLength()) + "\"");
                }
                break;
            // Images (3) and videos (4) share this path and differ only in the play icon; every
            // branch sets the overlay and progress bar explicitly because recycled rows may still
            // show another message's state.
            case 3:
            case 4:
                FileBean bean = GsonUtils.jsonToBean(item.message, FileBean.class);
                if (bean != null) {
                    // direction 1 is the user's own message, and only then is a local file
                    // checked; received media always loads from the remote path.
                    if (item.direction == 1) {
                        //自己发的信息
                        //先去判断是否本地存在--先查找本地文件
                        File file = new File(bean.getVideopath());
                        if (file.exists()) {
                            Glide.with(getContext()).load(bean.getVideopath()).error(R.mipmap.default_bg).placeholder(R.mipmap.default_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(((ImageView) helper.getView(R.id.iv_image)));
                            //根据进度设置
                            int progress = bean.getProgress();
                            // Progress 0 to 99 means still uploading: the gray overlay and bar
                            // show and the video play icon hides, e.g. 45 fills the bar to 45 of
                            // 100; any other value, 100 or negative, counts as finished.
                            if (progress >= 0 && progress < 100) {
                                if (item.type == 3) {
                                    //图片
                                    LogUtils.e("===加载图片中" + progress);
                                    helper.setVisible(R.id.iv_gray_ceng, true).setVisible(R.id.pb, true);
                                } else {
                                    LogUtils.e("===加载视频中" + progress);
                                    helper.setVisible(R.id.iv_gray_ceng, true).setVisible(R.id.pb, true).setGone(R.id.iv_play, true);
                                }
                                //（进度总长为100）
                                ProgressBar progressBar = helper.getView(R.id.pb);
                                progressBar.setProgress(progress);
                            } else {
                                if (item.type == 3) {
                                    LogUtils.e("===加载图片成功");
                                    helper.setGone(R.id.iv_gray_ceng, true).setGone(R.id.pb, true);
                                } else {
                                    LogUtils.e("===加载视频成功");
                                    helper.setGone(R.id.iv_gray_ceng, true).setGone(R.id.pb, true).setVisible(R.id.iv_play, true);
                                }
                            }
                        } else {
                            //本地不存在需要网上拿
                            if (item.type == 3) {
                                //图片
                                helper.setGone(R.id.iv_gray_ceng, true).setGone(R.id.pb, true);
                            } else {
                                // With the local file gone, the row is shown as finished and the
                                // remote copy is loaded.
                                helper.setGone(R.id.iv_gray_ceng, true).setGone(R.id.pb, true).setVisible(R.id.iv_play, true);
                            }
                            Glide.with(getContext()).load(bean.getRemotepath()).error(R.mipmap.default_bg).placeholder(R.mipmap.default_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(((ImageView) helper.getView(R.id.iv_image)));
                        }
                    } else {
                        //别人发的信息-预览默认使用网上的图
                        if (item.type == 3) {
                            //图片
                            helper.setGone(R.id.iv_gray_ceng, true).setGone(R.id.pb, true);
                        } else {
                            //视频
                            helper.setGone(R.id.iv_gray_ceng, true).setGone(R.id.pb, true).setVisible(R.id.iv_play, true);
                        }
                        Glide.with(getContext()).load(bean.getRemotepath()).error(R.mipmap.default_bg).placeholder(R.mipmap.default_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(((ImageView) helper.getView(R.id.iv_image)));
                    }
                } else {
                    //bean为空默认图
                    if (item.type == 3) {
                        //图片
                        helper.setGone(R.id.iv_gray_ceng, true).setGone(R.id.pb, true);
                    } else {
                        //视频
                        helper.setGone(R.id.iv_gray_ceng, true).setGone(R.id.pb, true).setVisible(R.id.iv_play, true);
                    }
                    // A payload that does not parse shows the default image in place of a preview.
                    Glide.with(getContext()).load(R.mipmap.default_bg).error(R.mipmap.default_bg).placeholder(R.mipmap.default_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(((ImageView) helper.getView(R.id.iv_image)));
                }
                break;
            case 7://位置
                // The payload is LocationMessage JSON, and its name and address fill the two text
                // lines. An empty payload parses to null and leaves them as they are.
                LocationMessage locationMessage = GsonUtils.jsonToBean(item.message, LocationMessage.class);
                if (locationMessage != null) {
                    helper.setText(R.id.tv_location, locationMessage.getName());
                    helper.setText(R.id.tv_location_detail, locationMessage.getAddress());
                }
                break;
        }


    }
}

/*
 * Runs a one-to-one chat screen: it loads a conversation's messages, shows them in a list, and
 * sends text, voice, picture, video and location messages. initData reads the "from" extra; when
 * opened from the conversation list it has chat_id at once, otherwise it asks the ViewModel for
 * chat info and continues in the chatInfo observer once the id arrives. Either way it reads stored
 * messages from the local database and, when there are none, fetches them from the server, whose
 * observer stores them and fills the list. Each send builds a Message, saves it and the
 * ConversationBean through MessageManager, appends to mDatas and scrolls; text and location are
 * also posted as SocketMessage events, while media files go to an upload. Incoming messages arrive
 * via EventBus, which is registered in initData and unregistered in onDestroy.
 */
package com.zenbenex.beeman.ui.chat;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseActivity;
import com.zenbenex.beeman.bean.BaseListBean;
import com.zenbenex.beeman.bean.ChatInfoResultBean;
import com.zenbenex.beeman.bean.ChatRequestBean;
import com.zenbenex.beeman.bean.ConversationBean;
import com.zenbenex.beeman.bean.FileBean;
import com.zenbenex.beeman.bean.LocationMessage;
import com.zenbenex.beeman.bean.LoginResultBean;
import com.zenbenex.beeman.bean.Message;
import com.zenbenex.beeman.bean.MessageBean;
import com.zenbenex.beeman.bean.SocketMessage;
import com.zenbenex.beeman.constant.Constant;
import com.zenbenex.beeman.dao.DataBaseManager;
import com.zenbenex.beeman.databinding.ActivityChatBinding;
import com.zenbenex.beeman.ui.chat.adapter.ChatAdapter;
import com.zenbenex.beeman.ui.chat.callback.FileMsgUploadCallBack;
import com.zenbenex.beeman.ui.chat.manager.MessageManager;
import com.zenbenex.beeman.ui.chat.manager.RecordManager;
import com.zenbenex.beeman.ui.chat.manager.RecordTask;
import com.zenbenex.beeman.ui.map.NavigationActivity;
import com.zenbenex.beeman.ui.mine.find.SelectPositionActivity;
import com.zenbenex.beeman.utils.AnimUtils;
import com.zenbenex.beeman.utils.CommonUtil;
import com.zenbenex.beeman.utils.DateUtils;
import com.zenbenex.beeman.utils.DialogUtils;
import com.zenbenex.beeman.utils.GsonUtils;
import com.zenbenex.beeman.utils.PicUploadManager;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.ScreenUtils;
import com.zenbenex.beeman.utils.engine.GlideEngine;
import com.zenbenex.beeman.utils.toast.RxToast;
import com.zenbenex.beeman.widget.voicerecordview.EaseVoiceRecorderView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @desc 聊天页面
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding, ChatViewModel> implements TextWatcher, View.OnClickListener, View.OnTouchListener, OnItemChildClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Only OPEN_FROM_CONVERSATION is compared against the "from" extra in this class; the
     * FLUSH_CHAT_PAGE_TEMP and FLUSH_CHAT_PAGE_FINISH values are matched with equals in
     * OnEvent(String), so a posted String with the same text triggers a refresh even though the
     * constants are typed Object.
     */
    public final static String FLUSH_CHAT_PAGE = "flush_chat_page";//刷新消息列表页面的eventbus码
    public final static Object FLUSH_CHAT_PAGE_TEMP = "flush_chat_page_temp";//刷新消息页面为临时状态的eventbus码
    public final static Object FLUSH_CHAT_PAGE_FINISH = "flush_chat_page_finish";//刷新消息页面为完成状态的eventbus码
    public final static String OPEN_FROM_CONVERSATION = "conversation";//从会话列表页面打开的聊天页
    public final static String OPEN_FROM_ORDER = "order";//从订单页面打开的聊天页
    private LoginResultBean loginResultBean;//登录信息bean
    /**
     * Flipped only by the iv_voice click, which also swaps the edit box for the press-to-speak
     * view, so mode and the visible input must change together.
     */
    private int mode = Constant.MODE_WORD;//当前选择的文本还是语音模式，1为文本，2为语音
    /**
     * Tracks whether the bottom panel is at its 120 dp open height; every path that animates the
     * panel closed flips this flag, and a missed flip would make the next plus-button tap animate
     * the wrong way.
     */
    private boolean bottom_expand = false;//底部是否已展开
    private ChatAdapter mAdapter;//消息列表页适配器
    /**
     * The same list instance is handed to ChatAdapter, so every add here must be followed by
     * notifyDataSetChanged for the row to appear.
     */
    private List<Message> mDatas;//消息列表页的数据源
    /**
     * Stays 0 until set from the intent or from the server chat info; OnEvent(Message) filters on
     * it, so before chat info arrives no incoming message matches unless its chat_id is 0.
     */
    private int chat_id;//聊天室的id
    /**
     * Read from the intent only on the conversation-list path, defaulting to 1 there; on the other
     * path it keeps the field default 0 and that value is written into every saved Message and
     * ConversationBean.
     */
    private int msg_type;//消息类型
    private int identity;//用户身份
    private String title;//聊天窗口标题
    private String cover;//聊天窗口封面
    /**
     * Set only on the non-conversation path; opened from the conversation list it stays 0 and is
     * stored as 0 in each ConversationBean this screen saves.
     */
    private int toUserId;//对方的用户id

    @Override
    protected int initLayout() {
        // Layout whose generated binding class is ActivityChatBinding, the binding type this
        // activity is declared with.
        return R.layout.activity_chat;
    }

    @Override
    protected Class<ChatViewModel> initViewModel() {
        return ChatViewModel.class;
    }

    @Override
    protected void initData() {
        //注册EventBus
        EventBus.getDefault().register(this);
        //获取登录信息
        loginResultBean = GsonUtils.jsonToBean((String) SPUtils.get(MyApplication.getInstance(), "login_info", ""), LoginResultBean.class);
        // The login bean bound here is what binding.getData() returns later, supplying the
        // username and head image for every outgoing message.
        binding.setData(loginResultBean);
        //设置沉浸状态栏
        ScreenUtils.setFullScreen(this);
        // The right icon's click listener is this activity, so a tap lands in the iv_right case of
        // onClick and opens the report screen with chat_id.
        binding.titleBar.setLeftFinish(this);
        binding.titleBar.setRightClick();
        binding.titleBar.setRightIcon(R.mipmap.icon_report);
        binding.titleBar.ivRight.setOnClickListener(this);
        //获取从什么地方打开的聊天室，如果是会话列表页面过来的，则从消息数据库中读取该聊天室的信息和消息，否则需要先从服务器拿到聊天室数据，再从数据库中读取聊天室的信息和消息
        String from = getIntent().getStringExtra("from");
        //初始化适配器
        mDatas = new ArrayList<>();
        // Adapter and list are created before either load path runs, because both observers and
        // the local load append into mDatas.
        mAdapter = new ChatAdapter(mDatas);
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMsg.setAdapter(mAdapter);
        //设置地图卡片、语音卡片等可以被点击
        mAdapter.addChildClickViewIds(R.id.rl_loc, R.id.layout_voice, R.id.iv_image);
        mAdapter.setOnItemChildClickListener(this);
        // Equality is checked on the constant, so a missing "from" extra (null) falls into the
        // else branch that looks the chat up by user.
        if (OPEN_FROM_CONVERSATION.equals(from)) {
            chat_id = getIntent().getIntExtra("chat_id", 0);
            title = getIntent().getStringExtra("chat_title");
            cover = getIntent().getStringExtra("chat_cover");
            identity = getIntent().getIntExtra("identity", 0);
            msg_type = getIntent().getIntExtra("msg_type", 1);
            //设置标题
            binding.titleBar.setTitle(title);
            //获取当前会话信息
            ConversationBean localConversation = DataBaseManager.getInstance(getApplicationContext()).getConversationDao().getConversationById(chat_id);
            //通知会话列表页面清除已读未读标志
            localConversation.unread = 0;
            DataBaseManager.getInstance(getApplicationContext()).getConversationDao().update(localConversation);
            EventBus.getDefault().post("flush_conversation_page_local");
            //从本地数据库获取消息列表
            List<Message> messageList = DataBaseManager.getInstance(getApplicationContext()).getMessageDao().getMessageList(chat_id);
            // An empty local history is taken to mean the messages were never fetched, so the
            // server fetch runs and its result is delivered to messageListBeanMutableLiveData
            // below.
            if (messageList == null || messageList.size() <= 0) {
                //如果没有聊天室消息数据，则从服务器拉取聊天记录
                DialogUtils.showDialogForLoading(this, "正在加载消息，请稍候", false);
                //请求参数
                ChatRequestBean requestBean = new ChatRequestBean();
                requestBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
                requestBean.setChat_id(chat_id);
                // The loading dialog shown just above stays until the message-list observer hides
                // it.
                viewModel.getMessageListFromWeb(requestBean);
            } else {
                mDatas.addAll(messageList);
                mAdapter.notifyDataSetChanged();
                // Jumps without animation to the last index; size is at least 1 here because the
                // list was non-empty.
                binding.rvMsg.scrollToPosition(mDatas.size() - 1);
            }
        } else {
            //需要先从服务器拿到数据，并获取到聊天室的id，再从数据库获取数据，更新聊天室已读状态，通知消息页面取消已读未读标志
            toUserId = getIntent().getIntExtra("to_user_id", 0);
            identity = getIntent().getIntExtra("identity", 0);
            //请求网络，获取聊天室数据
            ChatRequestBean requestBean = new ChatRequestBean();
            requestBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
            requestBean.setUser_id(toUserId);
            requestBean.setIdentity(identity);
            viewModel.getChatInfo(requestBean);
        }
        // The edit box, message list and press-to-speak view are routed to onTouch, while buttons
        // go to onClick; the edit box also drives send-button visibility through the TextWatcher.
        binding.editMsg.setOnTouchListener(this);
        binding.editMsg.addTextChangedListener(this);
        binding.ivVoice.setOnClickListener(this);
        binding.buttonJia.setOnClickListener(this);
        binding.butSend.setOnClickListener(this);
        binding.tvPic.setOnClickListener(this);
        binding.tvVideo.setOnClickListener(this);
        binding.tvLocation.setOnClickListener(this);
        binding.rvMsg.setOnTouchListener(this);
        binding.tvAnzhu.setOnTouchListener(this);

        //监听聊天室数据的返回，刷新页面数据，并从本地数据库获取当前聊天室下面的消息列表并展示，如果本地没有消息，则需要从服务器拉取消息
        viewModel.chatInfoResultBeanMutableLiveData.observe(this, new Observer<ChatInfoResultBean>() {
            @Override
            public void onChanged(ChatInfoResultBean chatInfoResultBean) {
                // The server gives the chat id as a string; Integer.parseInt throws
                // NumberFormatException if it is not a plain integer.
                chat_id = Integer.parseInt(chatInfoResultBean.getChat().getId());
                title = chatInfoResultBean.getChat().getChat_username();
                cover = chatInfoResultBean.getChat().getChat_headimg();

                //设置聊天室标题
                binding.titleBar.setTitle(title);

                //取消消息会话列表的已读未读标志，通知界面进行更新
                ConversationBean localConversation = DataBaseManager.getInstance(getApplicationContext()).getConversationDao().getConversationById(chat_id);
                // Unlike the conversation-list path, a chat that has no local conversation row yet
                // is allowed here, so the unread reset is skipped when the lookup returns null.
                if (localConversation != null) {
                    localConversation.unread = 0;
                    DataBaseManager.getInstance(getApplicationContext()).getConversationDao().update(localConversation);
                    EventBus.getDefault().post("flush_conversation_page_local");
                }

                //从本地数据库获取消息列表
                List<Message> messageList = DataBaseManager.getInstance(getApplicationContext()).getMessageDao().getMessageList(chat_id);
                // Mirrors the conversation-list branch: show stored messages, or fetch from the
                // server with the id just received.
                if (messageList != null && messageList.size() > 0) {
                    mDatas.addAll(messageList);
                    mAdapter.notifyDataSetChanged();
                    binding.rvMsg.scrollToPosition(mDatas.size() - 1);
                } else {
                    DialogUtils.showDialogForLoading(ChatActivity.this, "正在加载消息，请稍候", false);
                    ChatRequestBean requestBean = new ChatRequestBean();
                    requestBean.setToken((String) SPUtils.get(MyApplication.getInstance(), "login_token", ""));
                    requestBean.setChat_id(chat_id);
                    viewModel.getMessageListFromWeb(requestBean);
                }
            }
        });

        //监听服务器消息列表的返回，保存并展示消息，同时关闭等待框
        viewModel.messageListBeanMutableLiveData.observe(this, new Observer<BaseListBean<MessageBean>>() {
            @Override
            public void onChanged(BaseListBean<MessageBean> messageBeanBaseListBean) {
                //关闭等待框
                DialogUtils.hideDialogForLoading();
                // The dialog is hidden first so it closes even when the server returns a null or
                // empty list, in which case nothing is added.
                if (messageBeanBaseListBean.getList() != null && messageBeanBaseListBean.getList().size() > 0) {
                    //把网络得到的消息数据进行解析，拼装成数据库对应的bean，并保存到数据库和数据源
                    for (int i = 0; i < messageBeanBaseListBean.getList().size(); i++) {
                        // Server rows take chat_id, msg_type and identity from this screen's
                        // fields, and getIs_mine fills the slot that local sends set to 1; the
                        // create time is divided by 1000 the same way local sends divide
                        // getTime(), keeping one scale for the stored time.
                        Message message = new Message(
                                messageBeanBaseListBean.getList().get(i).getId(),
                                messageBeanBaseListBean.getList().get(i).getName(),
                                messageBeanBaseListBean.getList().get(i).getHeadimg(),
                                messageBeanBaseListBean.getList().get(i).getContent(),
                                chat_id,
                                msg_type,
                                identity,
                                messageBeanBaseListBean.getList().get(i).getType(),
                                messageBeanBaseListBean.getList().get(i).getCreate_time(),
                                DateUtils.formatDate(messageBeanBaseListBean.getList().get(i).getCreate_time()) / 1000L,
                                messageBeanBaseListBean.getList().get(i).getIs_mine(),
                                2
                        );
                        // Each row goes both to the on-screen list and to the database, so the
                        // next opening of this chat reads it locally instead of fetching again.
                        mDatas.add(message);
                        DataBaseManager.getInstance(getApplicationContext()).getMessageDao().insert(message);
                    }
                    // Notified once after the loop rather than per row.
                    mAdapter.notifyDataSetChanged();
                    binding.rvMsg.scrollToPosition(mDatas.size() - 1);
                }
            }
        });
    }

    /**
     * Required by TextWatcher; only onTextChanged is used.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any character, spaces included, shows the send button in place of the plus button; send
        // trims the text, so whitespace-only input reveals send yet sends nothing.
        if (s != null && s.toString().length() > 0) {
            binding.butSend.setVisibility(View.VISIBLE);
            binding.buttonJia.setVisibility(View.GONE);
        } else {
            binding.butSend.setVisibility(View.GONE);
            binding.buttonJia.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Required by TextWatcher; left empty.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * @desc 收到当前聊天室的消息后，更新消息列表
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(Message message) {
        // Events for other chats are ignored, so a message posted for chat 5 while this screen
        // shows chat 7 changes nothing here.
        if (chat_id == message.chat_id) {
            mDatas.add(message);
            // Whole-list refresh after an append to the end of the backing list.
            mAdapter.notifyDataSetChanged();
            // The edit box keeps what the user is typing; only a local send clears it.
            binding.rvMsg.smoothScrollToPosition(mDatas.size() - 1);

            //通知会话列表界面清除未读标志
            ConversationBean localConversation = DataBaseManager.getInstance(MyApplication.getInstance().getApplicationContext()).getConversationDao().getConversationById(chat_id);
            // Seeing the message on this open screen counts as reading it, so the conversation's
            // unread count is reset and the list page is told to reload.
            if (localConversation != null) {
                localConversation.unread = 0;
                DataBaseManager.getInstance(MyApplication.getInstance().getApplicationContext()).getConversationDao().update(localConversation);
                EventBus.getDefault().post("flush_conversation_page_local");
            }
        }
    }

    /**
     * @desc 监听刷新消息列表的通知
     * @param string
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(String string) {
        // Both states do the same full refresh; the adapter re-reads the Message objects already
        // in mDatas, so changes made to those objects elsewhere show up.
        if (FLUSH_CHAT_PAGE_TEMP.equals(string)) {
            //临时状态，刷新列表
            mAdapter.notifyDataSetChanged();
        } else if (FLUSH_CHAT_PAGE_FINISH.equals(string)) {
            //完成状态，刷新列表
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // Ids of the clicked views decide the action; unmatched ids fall to default and do
        // nothing.
        switch (v.getId()) {
            case R.id.but_send: {//点击发送按钮，则发送消息
                //获取输入框的内容
                String message_txt = binding.editMsg.getText().toString().trim();
                // Spaces alone send nothing.
                if (TextUtils.isEmpty(message_txt)) {
                    // Returns before posting or saving, so nothing is written for empty input.
                    break;
                }
                //发送消息到socket
                EventBus.getDefault().post(new SocketMessage(chat_id, message_txt, 1));
                //获取当前日期
                Date current_date = new Date();
                // Type 1 is the text type, matching the SocketMessage type posted above; the id
                // keeps only the low 63 bits of a random UUID half, so it is never negative, e.g.
                // a half with its top bit set loses that bit and becomes positive.
                Message message;
                message = new Message(
                        UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE,
                        binding.getData().getUsername(),
                        binding.getData().getHeadimg(),
                        message_txt,
                        chat_id,
                        msg_type,
                        identity,
                        1,
                        DateUtils.getStringDate(current_date),
                        current_date.getTime() / 1000,
                        1,
                        2
                );
                // The message is saved before the conversation summary, and both before the list
                // is updated; the conversation keeps the raw text as its preview.
                MessageManager.getInstance().saveMessage(message);

                //保存会话
                ConversationBean conversationBean = new ConversationBean(chat_id, toUserId, title, cover, message_txt, DateUtils.getStringDate(current_date), current_date.getTime() / 1000, 0, 0, msg_type, identity, 1, 1);
                MessageManager.getInstance().saveConversation(conversationBean);
                //刷新ui
                mDatas.add(message);
                // Appending locally is what makes the sender's own message appear;
                // OnEvent(Message) is not relied on for it.
                mAdapter.notifyDataSetChanged();
                //编辑框重置
                binding.editMsg.setText("");
                //列表滚动到最下端
                binding.rvMsg.smoothScrollToPosition(mDatas.size() - 1);
                // Clearing the edit box fires onTextChanged with empty text, which hides send and
                // shows the plus button again.
                break;
            }
            // The keyboard is hidden first so it and the panel are not both open.
            case R.id.button_jia: {
                //点击加号按钮触发
                //先把软键盘隐藏
                CommonUtil.hideSoftInputView(ChatActivity.this);
                // The panel animates between 0 and 120 dp converted to pixels; it is made visible
                // before opening so the height change can be seen.
                if (bottom_expand) {
                    //如果已经处于展开状态,则收起层级框
                    AnimUtils.toggleBottom(binding.panelContent, CommonUtil.dip2px(ChatActivity.this, 120), 0);
                } else {
                    //如果处于收起状态,则展开层级框
                    binding.panelContent.setVisibility(View.VISIBLE);
                    AnimUtils.toggleBottom(binding.panelContent, 0, CommonUtil.dip2px(ChatActivity.this, 120));
                }
                // Flipped after either branch so the flag matches the direction just animated.
                bottom_expand = !bottom_expand;
                break;
            }
            // Report screen receives chat_id under "key_chat_id"; on the order path this is 0
            // until chat info has arrived.
            case R.id.iv_right: {
                //跳转到举报用户页面
                startActivity(new Intent(this, ReportPersonActivity.class).putExtra("key_chat_id", chat_id));
                break;
            }
            // Closing the panel first keeps bottom_expand true only while the panel is actually
            // open.
            case R.id.iv_voice: {
                //如果属于底部栏展开状态，则需要先关闭底部栏
                if (bottom_expand) {
                    AnimUtils.toggleBottom(binding.panelContent, CommonUtil.dip2px(ChatActivity.this, 120), 0);
                    bottom_expand = !bottom_expand;
                }
                //先隐藏键盘
                CommonUtil.hideSoftInputView(ChatActivity.this);
                //切换底部编辑框和按住说话按钮
                if (mode == Constant.MODE_WORD) {
                    //切换到录制语音模式
                    mode = Constant.MODE_VOICE;
                    // Hiding the edit box and showing the press-to-speak view is what lets the
                    // tv_anzhu branch of onTouch receive presses.
                    binding.editMsg.setVisibility(View.GONE);
                    binding.tvAnzhu.setVisibility(View.VISIBLE);
                } else {
                    //切换到输入文字模式
                    mode = Constant.MODE_WORD;
                    binding.editMsg.setVisibility(View.VISIBLE);
                    binding.tvAnzhu.setVisibility(View.GONE);
                }
                break;
            }
            // The picked place returns through onActivityResult under CHOOSE_LOCATION as a JSON
            // string extra.
            case R.id.tv_location: {
                //发送位置信息
                startActivityForResult(new Intent(this, SelectPositionActivity.class), Constant.CHOOSE_LOCATION);
                break;
            }
            // Single selection lets onActivityResult read only the first returned item.
            case R.id.tv_pic: {
                //发送图片
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageSpanCount(4)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)//单选
                        .forResult(Constant.CHOOSE_PICTURE);
                break;
            }
            // Same picker as pictures with the video filter; the result shares the picture branch
            // and is told apart by request code.
            case R.id.tv_video: {
                //发送视频
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofVideo())
                        .setImageSpanCount(4)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.SINGLE)//单选
                        .forResult(Constant.CHOOSE_VIDEO);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Returning false leaves the event unconsumed, so the edit box still takes focus and the list
     * still scrolls.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Touching the edit box closes the panel but leaves the keyboard to open normally.
        if (view.getId() == R.id.edit_msg) {
            if (bottom_expand) {
                //如果底部展开了,则需要收起底部栏
                //收起层级框,并把方向还原
                AnimUtils.toggleBottom(binding.panelContent, CommonUtil.dip2px(ChatActivity.this, 120), 0);
                bottom_expand = !bottom_expand;
            }
        } else if (view.getId() == R.id.tv_anzhu) {
            // Recording runs only with the record permission; the recorder's return value decides
            // whether the press gesture is consumed.
            if (EasyPermissions.hasPermissions(this, Constant.PERMISSION_RECORD)) {
                return binding.voiceRecorder.onPressToSpeakBtnTouch(view, motionEvent, new EaseVoiceRecorderView.EaseVoiceRecorderCallback() {
                    @Override
                    public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                        // Voice messages reuse FileBean: videopath holds the local recording and
                        // fileLength holds the length reported by the recorder.
                        FileBean fileBean = new FileBean();
                        fileBean.setVideopath(voiceFilePath);
                        fileBean.setFileLength(voiceTimeLength);
                        Date current_date = new Date();
                        //保存语音消息到数据库
                        Message msg = new Message(
                                UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE,
                                binding.getData().getUsername(),
                                binding.getData().getHeadimg(),
                                GsonUtils.beanToJson(fileBean),
                                chat_id,
                                msg_type,
                                identity,
                                2,
                                DateUtils.getStringDate(current_date),
                                current_date.getTime() / 1000,
                                1,
                                2
                        );
                        // Type 2 marks voice, and the conversation preview is the voice type
                        // string instead of content, since the content is JSON.
                        MessageManager.getInstance().saveMessage(msg);
                        //保存会话
                        ConversationBean conversationBean = new ConversationBean(
                                chat_id,
                                ChatActivity.this.toUserId,
                                title,
                                cover,
                                getResources().getString(R.string.type_voice),
                                DateUtils.getStringDate(current_date),
                                current_date.getTime() / 1000,
                                0,
                                0,
                                msg_type,
                                identity,
                                2,
                                1
                        );
                        MessageManager.getInstance().saveConversation(conversationBean);
                        //刷新ui
                        mDatas.add(msg);
                        // The message is shown with its local path before the upload, so it can
                        // play from the device at once.
                        mAdapter.notifyDataSetChanged();
                        //编辑框重置
                        binding.editMsg.setText("");
                        //列表滚动到最下端
                        binding.rvMsg.smoothScrollToPosition(mDatas.size() - 1);
                        //把语音文件上传至七牛云
                        PicUploadManager.getInstance().uploadPic(voiceFilePath, (String) SPUtils.get(ChatActivity.this, "qiniu_token", ""), new FileMsgUploadCallBack(msg));
                    }
                });
            }
            // Requests the record permission with the rationale text; the outcome is reported
            // through onRequestPermissionsResult to onPermissionsGranted or onPermissionsDenied.
            EasyPermissions.requestPermissions(this, "录制语音需要录音权限", Constant.RC_PERMISSION, Constant.PERMISSION_RECORD);
        } else {
            // Any other routed view, here the message list, closes an open panel and hides the
            // keyboard.
            if (bottom_expand) {
                //如果底部展开了,则需要收起底部栏
                AnimUtils.toggleBottom(binding.panelContent, CommonUtil.dip2px(ChatActivity.this, 120), 0);
                bottom_expand = !bottom_expand;
            }
            //收起软键盘
            CommonUtil.hideSoftInputView(ChatActivity.this);
        }
        // Reached by every path except a recorder touch with permission, which returns earlier.
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return another result code, so nothing is saved for them.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Pictures and videos share one branch; the request code picks type 3 or 4 and the
                // matching preview string.
                case Constant.CHOOSE_PICTURE:
                case Constant.CHOOSE_VIDEO: {
                    // An empty selection skips the whole send.
                    List<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                    if (localMedia.size() > 0) {
                        //本地路径
                        String pathName = localMedia.get(0).getRealPath();
                        //把本地路径拼装成文件消息内容，保存到本地数据库，并存到数据源
                        FileBean fileBean = new FileBean();
                        // Only the local path is known now; the JSON content holds it so the list
                        // can show the file before any upload finishes.
                        fileBean.setVideopath(pathName);
                        Date current_date = new Date();

                        // Type is 3 for CHOOSE_PICTURE and 4 otherwise, so a video from
                        // CHOOSE_VIDEO is stored as type 4.
                        Message msg = new Message(
                                UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE,
                                binding.getData().getUsername(),
                                binding.getData().getHeadimg(),
                                GsonUtils.beanToJson(fileBean),
                                chat_id,
                                msg_type,
                                identity,
                                requestCode == Constant.CHOOSE_PICTURE ? 3 : 4,
                                DateUtils.getStringDate(current_date),
                                current_date.getTime() / 1000,
                                1,
                                2
                        );
                        // Saved before the upload starts; the FileMsgUploadCallBack is given this
                        // same Message object.
                        MessageManager.getInstance().saveMessage(msg);
                        //保存会话
                        ConversationBean conversationBean = new ConversationBean(
                                chat_id,
                                toUserId,
                                title,
                                cover,
                                requestCode == Constant.CHOOSE_PICTURE ? getResources().getString(R.string.type_pic) : getResources().getString(R.string.type_video),
                                DateUtils.getStringDate(current_date),
                                current_date.getTime() / 1000,
                                0,
                                0,
                                msg_type,
                                identity,
                                requestCode == Constant.CHOOSE_PICTURE ? 3 : 4,
                                1
                        );
                        MessageManager.getInstance().saveConversation(conversationBean);

                        //刷新ui
                        mDatas.add(msg);
                        // No SocketMessage is posted in this branch; the upload uses the token
                        // stored under "qiniu_token" in preferences, read at the moment of
                        // sending.
                        mAdapter.notifyDataSetChanged();
                        //编辑框重置
                        binding.editMsg.setText("");
                        //列表滚动到最下端
                        binding.rvMsg.smoothScrollToPosition(mDatas.size() - 1);
                        //把文件上传至七牛云
                        PicUploadManager.getInstance().uploadPic(pathName, (String) SPUtils.get(this, "qiniu_token", ""), new FileMsgUploadCallBack(msg));
                    }
                    break;
                }
                // The picker returns a PoiItem serialized to JSON under the "location" extra,
                // parsed back before use.
                case Constant.CHOOSE_LOCATION:
                    //选择了位置
                    //取出位置信息并显示到消息列表中的位置框中
                    PoiItem pickedPoi = GsonUtils.jsonToBean(data.getStringExtra("location"), PoiItem.class);
                    // A blank title is treated as a failed pick and only shows a toast.
                    if (!TextUtils.isEmpty(pickedPoi.getTitle())) {
                        //发送位置信息
                        Date current_date = new Date();
                        LatLonPoint ll = pickedPoi.getLatLonPoint();
                        // The LocationMessage JSON is both the socket payload and the stored
                        // content, so the map card and NavigationActivity read the same text.
                        String jsonStr = GsonUtils.beanToJson(new LocationMessage(ll.getLatitude(), ll.getLongitude(), pickedPoi.getSnippet(), pickedPoi.getTitle()));

                        // Type 7 is the location type, matching the stored Message and
                        // conversation.
                        EventBus.getDefault().post(new SocketMessage(chat_id, jsonStr, 7));

                        //存入本地消息数据库
                        Message locMsg = new Message(
                                UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE,
                                binding.getData().getUsername(),
                                binding.getData().getHeadimg(),
                                jsonStr,
                                chat_id,
                                msg_type,
                                identity,
                                7,
                                DateUtils.getStringDate(current_date),
                                current_date.getTime() / 1000,
                                1,
                                2
                        );
                        // Stored with the same JSON as was posted, so the saved copy matches what
                        // was sent.
                        MessageManager.getInstance().saveMessage(locMsg);

                        //保存会话
                        ConversationBean conversationBean = new ConversationBean(
                                chat_id,
                                toUserId,
                                title,
                                cover,
                                getResources().getString(R.string.type_location),
                                DateUtils.getStringDate(current_date),
                                current_date.getTime() / 1000,
                                0,
                                0,
                                msg_type,
                                identity,
                                7,
                                1
                        );
                        // Conversation preview uses the location type string rather than the JSON.
                        MessageManager.getInstance().saveConversation(conversationBean);

                        //刷新消息数据源
                        mDatas.add(locMsg);
                        mAdapter.notifyDataSetChanged();
                        //编辑框重置
                        binding.editMsg.setText("");
                        //列表滚动到最下端
                        binding.rvMsg.smoothScrollToPosition(mDatas.size() - 1);
                    } else {
                        // Nothing is posted or saved on this branch.
                        Toast.makeText(ChatActivity.this, "位置信息获取失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Unregistering pairs with the register in initData so EventBus stops delivering to this
     * destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Playback started from a voice row is stopped only if still running when the screen
        // closes.
        if (RecordManager.getInstance().isTaskRunning()) {
            RecordManager.getInstance().stop();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        switch (view.getId()) {
            // The stored content of a location row is the LocationMessage JSON, passed unchanged
            // as the "location" extra.
            case R.id.rl_loc: {
                //当点击地理位置部分的时候，跳转至NavigationActivity，显示地理位置
                Intent intent = new Intent(ChatActivity.this, NavigationActivity.class);
                intent.putExtra("location", mDatas.get(position).message);
                startActivity(intent);
                break;
            }
            case R.id.layout_voice: {
                // Voice content is FileBean JSON; both an empty path and a missing file show the
                // same error and skip playback.
                FileBean fileBean = GsonUtils.jsonToBean(mDatas.get(position).message, FileBean.class);
                if (TextUtils.isEmpty(fileBean.getVideopath())) {
                    RxToast.error("语音文件不存在");
                    return;
                }
                // The path is checked on disk because the recording may have been removed since it
                // was sent.
                File file = new File(fileBean.getVideopath());
                if (!file.exists()) {
                    RxToast.error("语音文件不存在");
                    return;
                }
                //如果是语音消息，那么就启动播放任务
                final ImageView imageVoice = view.findViewById(R.id.iv_voice);
                //播放动画
                final AnimationDrawable drawable = (AnimationDrawable) imageVoice.getDrawable();
                // The row's speaker icon drawable is cast to AnimationDrawable, and the listener
                // starts and stops it with playback.
                RecordTask recordTask = new RecordTask(fileBean.getVideopath());
                recordTask.setListener(new RecordTask.OnPlayListener() {
                    @Override
                    public void onStart() {
                        drawable.start();
                    }

                    @Override
                    public void onStop() {
                        drawable.stop();
                    }
                });
                // Playback is handed to the shared RecordManager, the same instance onDestroy
                // stops.
                RecordManager.getInstance().play(recordTask);
                break;
            }
            // The gallery is built from every type-3 message of this chat in the database, not
            // only those loaded on screen.
            case R.id.iv_image: {
                //点击了图片消息，则跳转至图片查看界面
                List<Message> msgList = DataBaseManager.getInstance(MyApplication.getInstance().getApplicationContext()).getMessageDao().getMessageListByType(chat_id, 3);
                ArrayList<LocalMedia> localMediaArrayList = new ArrayList<>();
                // Stays 0 if the tapped row's id is not among the stored pictures, so the preview
                // then opens at the first image.
                int pos = 0;
                for (int i = 0; i < msgList.size(); i++) {
                    FileBean fileBean = GsonUtils.jsonToBean(msgList.get(i).message, FileBean.class);
                    LocalMedia media = new LocalMedia();
                    media.setPath(fileBean.getRemotepath());
                    media.setRealPath(fileBean.getVideopath());
                    localMediaArrayList.add(media);
                    // Ids decide the start page; with stored pictures of ids 10, 20, 30 and a tap
                    // on id 20, pos becomes 1.
                    if (msgList.get(i).id == mDatas.get(position).id) {
                        pos = i;
                    }
                }
                //跳转至预览页面
                PictureSelector.create(ChatActivity.this)
                        .openPreview()
                        .isPreviewFullScreenMode(true)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .startActivityPreview(pos, false, localMediaArrayList);
                break;
            }
        }
    }

    /**
     * Forwards results so EasyPermissions calls onPermissionsGranted or onPermissionsDenied on
     * this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * A grant starts nothing; the user has to press the speak view again, when hasPermissions then
     * passes.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * Shown for any denied request, since only the record permission is requested here.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        RxToast.warning("录制语音需要您的录音权限");
    }
}

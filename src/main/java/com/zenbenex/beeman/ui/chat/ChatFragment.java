/*
 * Shows the user's conversation list, filled from the local conversation table and refreshed from
 * the server by pull-down. initData registers with EventBus, wires the list and refresh layout,
 * and attaches the LiveData observer. It then shows cached rows or, if the table is empty, starts
 * an automatic refresh whose onRefresh asks the view model for the list. Each successful reply
 * replaces both the rows and the cached table, and each reload ends by posting the total unread
 * count as a chat_dot_flush event. A FLUSH_CONVERSATION_PAGE_LOCAL string event reloads rows from
 * the table, and onDestroyView ends the EventBus subscription.
 */
package com.zenbenex.beeman.ui.chat;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.R;
import com.zenbenex.beeman.base.BaseFragment;
import com.zenbenex.beeman.base.RequestBean;
import com.zenbenex.beeman.bean.BaseListBean;
import com.zenbenex.beeman.bean.ConversationBean;
import com.zenbenex.beeman.bean.Event;
import com.zenbenex.beeman.dao.DataBaseManager;
import com.zenbenex.beeman.databinding.FragmentMainBinding;
import com.zenbenex.beeman.ui.chat.adapter.ConversationAdapter;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.toast.RxToast;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends BaseFragment<FragmentMainBinding,ChatViewModel> implements OnRefreshListener, OnItemClickListener {

    /**
     * Posted as a plain String through EventBus; OnEvent compares against it to reload rows from
     * the local table.
     */
    public static final String FLUSH_CONVERSATION_PAGE_LOCAL = "flush_conversation_page_local";
    public static final String FLUSH_CONVERSATION_PAGE_WEB = "flush_conversation_page_web";

    /**
     * The same list object is passed to the adapter, and it is only cleared and refilled in place,
     * never reassigned, so adapter positions index straight into it.
     */
    private List<ConversationBean> mDatas;
    private ConversationAdapter mAdapter;

    /**
     * Built on the first refresh and then reused, so the login token is read from preferences only
     * once per fragment instance.
     */
    private RequestBean mReqeustBean;

    /**
     * Set by onRefresh so the observer knows a refresh animation is running and must be finished.
     */
    private boolean isFlush = false;

    @Override
    protected int initLayout() {
        return R.layout.fragment_main;
    }

    @Override
    protected Class<ChatViewModel> initViewModel() {
        return ChatViewModel.class;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Registration here pairs with the unregister in onDestroyView; OnEvent is delivered only
        // between the two.
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        mDatas = new ArrayList<>();
        mAdapter = new ConversationAdapter(R.layout.item_conversation,mDatas);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
        viewModel.conversationListBeanMutableLiveData.observe(this, new Observer<BaseListBean<ConversationBean>>() {
            @Override
            public void onChanged(BaseListBean<ConversationBean> conversationBeanBaseListBean) {
                // The spinner is finished before the null check, so it stops even when the request
                // failed.
                if(isFlush){
                    isFlush = false;
                    binding.refreshLayout.finishRefresh();
                }
                // A failed request, or a reply without data, posts null: the rows and the cache stay.
                if(conversationBeanBaseListBean == null){
                    return;
                }
                // Rows are cleared before the new list is checked, so an empty list empties the
                // screen but leaves the cached table as it was.
                mDatas.clear();
                try {
                    if(conversationBeanBaseListBean.getList() != null && conversationBeanBaseListBean.getList().size() > 0){
                        mDatas.addAll(conversationBeanBaseListBean.getList());
                        //存入数据库
                        DataBaseManager.getInstance(getActivity().getApplicationContext()).getConversationDao().deleteAll();
                        DataBaseManager.getInstance(getActivity().getApplicationContext()).getConversationDao().insert(mDatas);
                    }
                }catch (Exception e){
                    // If adding or caching throws, the cache is cleared and another refresh
                    // starts, which requests the list again.
                    RxToast.info("加载会话失败");
                    DataBaseManager.getInstance(getActivity().getApplicationContext()).getConversationDao().deleteAll();
                    binding.refreshLayout.autoRefresh();
                }
                mAdapter.notifyDataSetChanged();
                // An empty list gets a placeholder with an icon and text; setEmptyView hands it to
                // the adapter, which shows it when there are no rows.
                if(mDatas.size() == 0){
                    LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                    final View noArrListView = layoutInflater.inflate(R.layout.layout_empty_view,
                            binding.recyclerView,false);
                    TextView textView = noArrListView.findViewById(R.id.tv_text);
                    textView.setText("您还没有任何消息");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_no_msg);
                    // setCompoundDrawables needs explicit bounds; the minimum size keeps the icon
                    // at its natural size, placed above the text.
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    textView.setCompoundDrawables(null,drawable,null,null);
                    mAdapter.setEmptyView(noArrListView);
                }
                sendUnreadDotMsg();
            }
        });
        // Cached rows appear at once; only a missing or empty table triggers the server request.
        List<ConversationBean> conversationBeans = DataBaseManager.getInstance(getActivity().getApplicationContext()).getConversationDao().getConversations();
        if(conversationBeans != null && conversationBeans.size() > 0){
            mDatas.clear();
            mDatas.addAll(conversationBeans);
            mAdapter.notifyDataSetChanged();
            if(mDatas.size() == 0){
                LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                final View noArrListView = layoutInflater.inflate(R.layout.layout_empty_view,
                        binding.recyclerView,false);
                TextView textView = noArrListView.findViewById(R.id.tv_text);
                textView.setText("您还没有任何消息");
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_no_msg);
                drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                textView.setCompoundDrawables(null,drawable,null,null);
                mAdapter.setEmptyView(noArrListView);
            }
            sendUnreadDotMsg();
        }else{
            // autoRefresh plays the refresh animation and calls onRefresh, which sends the
            // request.
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The flag is set before the request so the observer ends this refresh when the reply
        // arrives.
        isFlush = true;
        if(mReqeustBean == null){
            mReqeustBean = new RequestBean();
            mReqeustBean.setToken((String) SPUtils.get(MyApplication.getInstance(),"login_token",""));
        }
        viewModel.getConversationList(mReqeustBean);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        // from marks the chat as opened from the conversation list; the other extras copy the
        // clicked row's id, cover, title, identity and message type.
        intent.putExtra("from","conversation");
        // position indexes mDatas directly, so the rows must still match what the adapter drew.
        intent.putExtra("chat_id", mDatas.get(position).id);
        intent.putExtra("chat_cover", mDatas.get(position).cover);
        intent.putExtra("chat_title",mDatas.get(position).title);
        intent.putExtra("identity",mDatas.get(position).identity);
        intent.putExtra("msg_type",mDatas.get(position).msg_type);
        startActivity(intent);
    }

    /**
     * Runs on the main thread, so the list and adapter can be touched directly; every other string
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnEvent(String msg){
        if(FLUSH_CONVERSATION_PAGE_LOCAL.equals(msg)){
            // 从本地数据库拿数据
            List<ConversationBean> conversationBeans = DataBaseManager.getInstance(getActivity().getApplicationContext()).getConversationDao().getConversations();
            // An empty table leaves the current rows in place, but the unread total is still
            // posted again from them.
            if(conversationBeans != null && conversationBeans.size() > 0){
                mDatas.clear();
                mDatas.addAll(conversationBeans);
                mAdapter.notifyDataSetChanged();
                if(mDatas.size() == 0){
                    LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
                    final View noArrListView = layoutInflater.inflate(R.layout.layout_empty_view,
                            binding.recyclerView,false);
                    TextView textView = noArrListView.findViewById(R.id.tv_text);
                    textView.setText("您还没有任何消息");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_no_msg);
                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                    textView.setCompoundDrawables(null,drawable,null,null);
                    mAdapter.setEmptyView(noArrListView);
                }
            }
            sendUnreadDotMsg();
        }
    }

    /**
     * Sums unread over all rows, e.g. rows with 2, 0 and 5 post "7"; a total of 0 is also posted.
     */
    private void sendUnreadDotMsg(){
        int total = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            total += mDatas.get(i).unread;
        }
        EventBus.getDefault().post(new Event("chat_dot_flush",String.valueOf(total)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here keeps OnEvent from touching the binding after the view is gone.
        EventBus.getDefault().unregister(this);
    }

}

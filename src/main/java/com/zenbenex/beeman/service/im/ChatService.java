/*
 * Keeps a WebSocket chat connection alive as a bound and started service. onStartCommand builds
 * and connects the client when none is open; onOpen sets mIsOpen and fires an immediate alarm,
 * whose broadcast reaches the registered receiver, sends a heartbeat and re-arms itself every 15
 * seconds. Incoming frames are Base64-decoded, RSA-decrypted and handed to MessageManager, while
 * outgoing chat messages arrive as SocketMessage events over EventBus. Heartbeats and chat
 * messages both go through createRequest, which wraps the encrypted JSON in an envelope. mIsOpen
 * is the shared flag that gates sending, heartbeats and reconnection.
 */
package com.zenbenex.beeman.service.im;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Base64;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.bean.MsgBean;
import com.zenbenex.beeman.bean.SocketMessage;
import com.zenbenex.beeman.network.RSAUtil;
import com.zenbenex.beeman.ui.chat.manager.MessageManager;
import com.zenbenex.beeman.utils.GsonUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.toast.RxToast;
import com.qiniu.android.utils.LogUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class ChatService extends Service {
    //心跳的时长
    private static final long TIME_INVERTAL = 15000;

    private AlarmManager alarmManager;

    /**
     * Set true in onOpen and false in onClose or onDestroy; the alarm receiver and the EventBus
     * handler read it to decide whether mClient may be written to.
     */
    private boolean mIsOpen = false;
    private String mWebUrl = "ws://chat.example:7272";

    private WebSocketClient mClient = null;

    /**
     * The IntentFilter and the PendingIntent share this action, so the alarm's broadcast is
     * matched by this service's receiver.
     */
    private static final String HEART_ACTION = "heart_action";
    /**
     * Built once in onCreate and reused for every alarm; because the same intent is used each
     * time, a new set call replaces the pending alarm instead of adding another.
     */
    private PendingIntent pendingIntent;


    @Override
    public IBinder onBind(Intent intent) {
        return new ChatBinder();
    }

    public class ChatBinder extends Binder {
        public ChatService getService() {
            return ChatService.this;
        }
    }
    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        alarmManager = (AlarmManager) this.getSystemService(ALARM_SERVICE);
        IntentFilter filter = new IntentFilter(HEART_ACTION);
        // From API 33 the flag form is used so the receiver is registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(receiver,filter);
        }

         alarmManager = (AlarmManager) this.getSystemService(ALARM_SERVICE);
            Intent intent = new Intent();
            intent.setAction(HEART_ACTION);
            // From API 31 a PendingIntent needs a mutability flag; the broadcast carries no
            // extras, so an immutable one is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            }else {
                pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(HEART_ACTION.equals(intent.getAction())){
                sendHeartMsg();
            }
        }
    };

    private void sendHeartMsg(){
        // While open, a token-only heartbeat is sent and the next one-shot alarm is set
        // TIME_INVERTAL ahead, so each tick schedules the following one.
        if(mIsOpen) {
            HashMap<String,Object> map=new HashMap<>();
            map.put("token", SPUtils.get(MyApplication.getInstance(),"login_token",""));
            mClient.send(GsonUtils.beanToJson(createRequest(map)));
            LogUtil.e("websocket=====发送心跳消息==============");
            // setExactAndAllowWhileIdle lets the alarm fire in Doze; on API 19 to 22 setExact is
            // used, and below API 19 nothing is rescheduled here because onOpen set a repeating
            // alarm.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() + TIME_INVERTAL, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                        SystemClock.elapsedRealtime() + TIME_INVERTAL, pendingIntent);
            }
        }else{
            // When closed, the alarm chain stops; reconnect is tried only on a client that reports
            // closed, and a successful reconnect reaches onOpen, which starts the alarms again.
            alarmManager.cancel(pendingIntent);//取消警报
            if(mClient!=null && mClient.isClosed()) {
                LogUtil.e("websocket=====重连==============");
                mClient.reconnect();
            }
        }
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new client is built only when there is none or it is not open, so repeated start
        // commands do not open a second socket.
        if(mClient==null || !mClient.isOpen()) {
            try {
                mClient=new WebSocketClient(new URI(mWebUrl)) {
                    @Override
                    public void onOpen(ServerHandshake handshake) {
                        mIsOpen = true;
                        LogUtil.e(" on WebSocket open");
                        // An alarm at the current time fires the first heartbeat at once; below
                        // API 19 a 2-second repeating alarm is used instead of the
                        // self-rescheduling chain.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                                    SystemClock.elapsedRealtime(), pendingIntent);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                                    SystemClock.elapsedRealtime(), pendingIntent);
                        } else {
                            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                                    SystemClock.elapsedRealtime() , 2000, pendingIntent);
                        }

                    }
                    @Override
                    public void onMessage(String message) {
                        LogUtil.e("websocket message:" + message);
                        // Frames are Base64 text of RSA data, decrypted with the public key and
                        // parsed as MsgBean; frames whose data is null are dropped.
                        MsgBean msgBean = GsonUtils.jsonToBean(RSAUtil.decryptByPublicKey(Base64.decode(message,Base64.DEFAULT)), MsgBean.class);
                        LogUtil.e("websocket msgBean:" + RSAUtil.decryptByPublicKey(Base64.decode(message,Base64.DEFAULT)));
                        if(msgBean.getData()!=null){
                            MessageManager.getInstance().receive(msgBean);
                        }
                    }
                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                        // Only the flag is cleared here; the next alarm tick sees it false,
                        // cancels the chain and calls reconnect.
                        mIsOpen=false;
                        LogUtil.e("websocket onClose==="+code+"===reason==="+reason+"====remote==="+remote);
                    }
                    @Override
                    public void onError(Exception e) {
                        LogUtil.e("websocket onError");
                        e.printStackTrace();
                    }
                };
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            mClient.connect();
        }
        // START_REDELIVER_INTENT asks the system to recreate the service and redeliver the last
        // intent if the process is killed.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LogUtil.e("websocketservice onDestroy");
        // Teardown order: close the socket, unregister the heartbeat receiver, then cancel any
        // pending alarm.
        if(mClient!=null && mClient.isOpen()){
            mIsOpen=false;
            mClient.close();
            mClient=null;
        }
        if(receiver!=null){
            unregisterReceiver(receiver);
            receiver=null;
        }
        if(pendingIntent!=null){
            alarmManager.cancel(pendingIntent);
            alarmManager=null;
        }
    }

    @Subscribe
    public void OnEvent(SocketMessage msg){
        // Sending happens only while the socket is open; otherwise an error toast is shown and the
        // message is not queued.
        if(mIsOpen) {

            HashMap<String,Object> map=new HashMap<>();
            map.put("token", SPUtils.get(MyApplication.getInstance(),"login_token",""));
            map.put("chat_id", msg.getChat_id());
            map.put("message", msg.getMessage());
            map.put("type", msg.getType());

            mClient.send(GsonUtils.beanToJson(createRequest(map)));

            LogUtil.e("websocket====消息发送成功");
        } else {
            LogUtil.e("websocket====消息发送失败");
            RxToast.error("网络似乎有问题，请退出后重试");
        }
    }


    /**
     * Wraps the fields in a fixed version and rsa envelope: the map is serialised to JSON, its
     * bytes are encrypted with the public key, and the result is stored under data.
     */
    private HashMap<String,Object> createRequest(HashMap<String,Object> map){
        HashMap<String,Object> request=new HashMap<>();
        request.put("version", "1.0.0");
        request.put("rsa", "201805");
        request.put("data", RSAUtil.encryptDataByPublicKey(GsonUtils.beanToJson(map).getBytes()));
        return request;
    }
}

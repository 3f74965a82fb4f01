/*
 * Receives the wake broadcast and hands it to CoreBusinessService, which holds the app's single
 * WebSocket connection for chat. The broadcast's heart_beat extra is copied onto the service's
 * start intent, so only alarm-driven wakes send a heartbeat; a plain wake just makes sure the
 * service is running. The service opens the socket in onCreate and sends a token-only request when
 * the socket opens and on each heartbeat. It reconnects or rebuilds the client when a heartbeat
 * finds it closed or missing, and passes decoded incoming messages to MessageManager. Outgoing
 * chat messages reach it as SocketMessage events on the default EventBus, which it subscribes to
 * only while it exists.
 */
package com.zenbenex.beeman.service.im;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.zenbenex.beeman.MyApplication;
import com.zenbenex.beeman.bean.MsgBean;
import com.zenbenex.beeman.bean.SocketMessage;
import com.zenbenex.beeman.network.Api;
import com.zenbenex.beeman.network.RSAUtil;
import com.zenbenex.beeman.ui.chat.manager.MessageManager;
import com.zenbenex.beeman.utils.GsonUtils;
import com.zenbenex.beeman.utils.SPUtils;
import com.zenbenex.beeman.utils.toast.RxToast;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * 通知广播接收者
 * 通过监听闹钟广播唤醒进程
 */

public class NotificationReceiver extends BroadcastReceiver {
    private static final String TAG = WatchDogService.class.getSimpleName();

    //唤醒通知广播
    public static final String NOTIFY_WAKE_ACTION = "com.zenbenex.beeman.notify";
    private static final int WAKE_SERVICE_ID = -1111;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored. WatchDogService sends this action both as a one-off broadcast
        // without the extra, read here as false, and from its repeating alarm with heart_beat set
        // to true.
        if (NOTIFY_WAKE_ACTION.equals(intent.getAction())) {
            Log.i(TAG, "wake !! wake !! ");
            Intent intentService = new Intent(context, CoreBusinessService.class);
            //是否需要发送心跳
            intentService.putExtra("heart_beat", intent.getBooleanExtra("heart_beat", false));
            // If the service is already running, startService does not recreate it; it only
            // delivers another onStartCommand. The socket built in onCreate therefore survives
            // repeated wakes.
            context.startService(intentService);
        }
    }

    //业务Service
    public static class CoreBusinessService extends Service {
        private static final CharSequence NOTIFICATION_CHANNEL_NAME = "便民跑腿";//通知渠道名称
        private static final String NOTIFICATION_CHANNEL_ID = "1";//通知渠道id
        private NotificationChannel notificationChannel;
        private NotificationManagerCompat notificationManagerCompat;
        private AlarmManager alarmManager;
        /**
         * Null until initWebSocket assigns it, and set back to null in onDestroy only when the
         * socket was still open at that moment.
         */
        private WebSocketClient webSocketClient = null;

        @Override
        public void onCreate() {
            Log.i(TAG, "CoreBusinessService->onCreate");
            super.onCreate();
            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            notificationManagerCompat = NotificationManagerCompat.from(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManagerCompat.createNotificationChannel(notificationChannel);
            }
            // Must be balanced by the unregister in onDestroy; while registered, OnEvent receives
            // every SocketMessage posted to the default bus.
            EventBus.getDefault().register(this);
            initWebSocket();
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            boolean heart_beat = false;
            // The existing comment notes the intent is null on a system restart; heart_beat then
            // stays false.
            if (intent != null) {//系统重启服务时intent为null
                heart_beat = intent.getBooleanExtra("heart_beat", false);
            }
            Log.i(TAG, "CoreBusinessService->onStartCommand:" + heart_beat);
            if (heart_beat) {//只有闹钟广播要求时才发送心跳
                sendHeartBeat();
            }
            // START_STICKY asks the system to recreate the service after it is killed, which is
            // the null-intent case handled above.
            return START_STICKY;
        }

        @Override
        public IBinder onBind(Intent intent) {
            throw new UnsupportedOperationException("Not yet implemented");
        }

        @Override
        public void onDestroy() {
            Log.i(TAG, "CoreBusinessService->onDestroy");
            super.onDestroy();
            EventBus.getDefault().unregister(this);
            if (webSocketClient!=null&&webSocketClient.isOpen()) {
                webSocketClient.close();
                webSocketClient=null;
            }

        }

        /**
         * Builds a map of token, chat_id, message and type, wraps it with Api.createRequest and
         * sends it as JSON. When the socket is not open, the message is dropped and only a toast
         * is shown; nothing is queued for a later retry.
         */
        @Subscribe
        public void OnEvent(SocketMessage message) {
            if (webSocketClient!=null&&webSocketClient.isOpen()) {
                //websocket发送消息
                HashMap<String, Object> requestMap = new HashMap<>();
                requestMap.put("token", SPUtils.get(MyApplication.getInstance(), "login_token", ""));
                requestMap.put("chat_id", message.getChat_id());
                requestMap.put("message", message.getMessage());
                requestMap.put("type",message.getType());
                webSocketClient.send(GsonUtils.beanToJson(Api.createRequest(requestMap)));
                Log.i(TAG, "CoreBusinessService->on WebSocket Send Message Success====" + message.toString());
            } else {
                Log.i(TAG, "CoreBusinessService->on WebSocket Send Message Failure====+message.toString()");
                RxToast.error("网络似乎有问题，请退出重试");
            }
        }

        /**
         * There are three cases. If the socket is open, a token-only request serves as the
         * keepalive. If there is no client, a new one is built, and it sends this heartbeat itself
         * once it opens. If a client exists but is closed, it is reconnected on a fresh thread.
         */
        private void sendHeartBeat() {
            if (webSocketClient != null && webSocketClient.isOpen()) {
                Log.i(TAG, "CoreBusinessService->on WebSocket sendHeartBeat");
                HashMap<String, Object> requestMap = new HashMap<>();
                requestMap.put("token", SPUtils.get(MyApplication.getInstance(), "login_token", ""));
                //websocket发送消息
                webSocketClient.send(GsonUtils.beanToJson(Api.createRequest(requestMap)));
            } else if (webSocketClient == null) {
                initWebSocket();
            } else {
                Log.i(TAG, "CoreBusinessService->on WebSocket reconnect");
                //重连不建议放在主线程
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        webSocketClient.reconnect();
                    }
                }.start();
            }
        }

        /**
         * Each call replaces the field with a new client. connect() returns at once and the
         * library runs the connection on its own thread, so the callbacks below run off the main
         * thread.
         */
        private void initWebSocket() {
            try {
                webSocketClient = new WebSocketClient(new URI("ws://im.example:7272")) {
                    @Override
                    public void onOpen(ServerHandshake handshakedata) {
                        //WebSocket链接回调，发送带token的心跳
                        Log.i(TAG, "CoreBusinessService->on WebSocket open");
                        // The socket is open by now, so sendHeartBeat takes its first branch and
                        // sends the token.
                        sendHeartBeat();
                    }

                    @Override
                    public void onMessage(String message) {
                        //信息封装对象
                        MsgBean msgBean = GsonUtils.jsonToBean(RSAUtil.decryptByPublicKey(Base64.decode(message, Base64.DEFAULT)), MsgBean.class);
                        // The frame is Base64 text. Its decoded bytes go through
                        // RSAUtil.decryptByPublicKey, and the result is parsed as a MsgBean. The
                        // log line repeats the decode and decryption.
                        Log.i(TAG, "CoreBusinessService->on WebSocket Receive Message=" + RSAUtil.decryptByPublicKey(Base64.decode(message, Base64.DEFAULT)));
                        //data不为空时才交给消息管理器处理
                        if (null != msgBean.getData()) {
                            // Messages whose data field is null are parsed but not passed on.
                            MessageManager.getInstance().receive(msgBean);
                        }
                    }

                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                        // Nothing reconnects here; the next alarm heartbeat sees the closed client
                        // and calls reconnect.
                        Log.i(TAG, "CoreBusinessService->on WebSocket onClose=" + code + "=reason=" + reason + "=remote=" + remote);
                    }

                    @Override
                    public void onError(Exception ex) {
                        Log.i(TAG, "CoreBusinessService->on WebSocket onError=" + ex.getMessage());
                        ex.printStackTrace();
                    }
                };
                // This call does not wait for the handshake, so the socket is not yet open on
                // return. An OnEvent that arrives before onOpen takes the failure branch.
                webSocketClient.connect();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }

    }
}

/*
 * Runs as a foreground service that keeps CoreBusinessService alive through broadcasts. Each start
 * sends one wake broadcast without a heartbeat flag, then schedules a repeating RTC_WAKEUP alarm
 * that fires the same action with heart_beat set to true, and NotificationReceiver turns that into
 * a socket heartbeat. On API 18 and above it also starts WatchDogInnerService, which posts a
 * foreground notification with the same id and then stops itself. onDestroy cancels the alarm.
 */
package com.zenbenex.beeman.service.im;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zenbenex.beeman.R;

/**
 * 看门狗Service：以前台服务运行，发送唤醒广播拉起CoreBusinessService，
 * 并使用系统闹钟定期发送带心跳标记的唤醒广播。
 */

public class WatchDogService extends Service {
    private static final String TAG = WatchDogService.class.getSimpleName();
    /**
     * The interval is in milliseconds: 20 * 1000 = 20000, so heartbeats are requested every 20
     * seconds, although setInexactRepeating lets the system shift them.
     */
    private static final int ALARM_INTERVAL = 20 * 1000;//闹钟间隔
    private static final CharSequence NOTIFICATION_CHANNEL_NAME = "便民跑腿";//通知渠道名称
    private static final String NOTIFICATION_CHANNEL_ID = "1";//通知渠道id
    /**
     * Both this service and WatchDogInnerService pass this id to startForeground.
     */
    private static final int WATCHDOG_SERVICE_ID = -1001;
    /**
     * The request code and the action identify the PendingIntent, so each watchDog call matches
     * the earlier one and replaces its alarm instead of adding another.
     */
    private static final int WAKE_REQUEST_CODE = 6666;
    // Intent.FLAG_RECEIVER_INCLUDE_BACKGROUND (hidden API)
    private static final int FLAG_RECEIVER_INCLUDE_BACKGROUND = 0x01000000;
    private NotificationChannel notificationChannel;
    private NotificationManagerCompat notificationManagerCompat;
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;


    @Override
    public void onCreate() {
        Log.i(TAG, "WatchDogNotifyService->onCreate");
        super.onCreate();
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        notificationManagerCompat = NotificationManagerCompat.from(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManagerCompat.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "WatchDogNotifyService->onStartCommand");
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Below API 18 an empty Notification is passed to startForeground.
            startForeground(WATCHDOG_SERVICE_ID, new Notification());
        } else {//内部Service以相同id显示前台通知后自行结束
            // The inner service is started before this service's own startForeground call, which
            // uses the same id.
            startService(new Intent(this, WatchDogInnerService.class));
            startForeground(WATCHDOG_SERVICE_ID, getNotify());
        }

        //发送广播,唤醒本地服务以及app
        Intent intentBroadCast = new Intent();
        intentBroadCast.setAction(NotificationReceiver.NOTIFY_WAKE_ACTION);
        intentBroadCast.addFlags(FLAG_RECEIVER_INCLUDE_BACKGROUND);
        // The broadcast carries no heart_beat extra, so the receiver only starts or touches
        // CoreBusinessService.
        sendBroadcast(intentBroadCast);

        // Runs on every start command, which reschedules the alarm with its first trigger at the
        // current time.
        watchDog();

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "WatchDogNotifyService->onDestroy");
        super.onDestroy();
        // pendingIntent is set only in watchDog, so it is null only if no start command has run.
        if (pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
            alarmManager = null;
        }
    }

    /**
     * 设置定时发送唤醒广播的重复闹钟
     */
    private void watchDog() {

        Intent intent = new Intent();
        intent.setAction(NotificationReceiver.NOTIFY_WAKE_ACTION);
        intent.addFlags(FLAG_RECEIVER_INCLUDE_BACKGROUND);
        intent.putExtra("heart_beat", true);

        // Apps targeting API 31 and above must give a mutability flag. The older branch uses
        // FLAG_UPDATE_CURRENT so a matching PendingIntent takes the new extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(this, WAKE_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE);
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), ALARM_INTERVAL, pendingIntent);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, WAKE_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            //开启定时重复闹钟
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), ALARM_INTERVAL, pendingIntent);
        }
    }

    private Notification getNotify() {
        // Uses channel "1", which onCreate created on API 26 and above before any start command
        // could call this.
        return new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle("便民跑腿正在运行中")
                .setContentText("为保证您的正常接单，请不要关闭")
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.icon))
                .build();
    }

    /**
     * 以相同id显示前台通知后立即结束的内部Service
     */
    public static class WatchDogInnerService extends Service {

        private NotificationChannel notificationChannel;
        private NotificationManagerCompat notificationManagerCompat;
        private AlarmManager alarmManager;

        @Override
        public void onCreate() {
            Log.i(TAG, "WatchDogInnerService -> onCreate");
            super.onCreate();
            alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            notificationManagerCompat = NotificationManagerCompat.from(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                notificationManagerCompat.createNotificationChannel(notificationChannel);
            }
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            Log.i(TAG, "WatchDogInnerService -> onStartCommand");
            // Posts its notification under the outer service's id and stops itself in the same
            // call, so this service does not keep running.
            startForeground(WATCHDOG_SERVICE_ID, getNotify());
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            throw new UnsupportedOperationException("Not yet implemented");
        }

        @Override
        public void onDestroy() {
            Log.i(TAG, "WatchDogInnerService -> onDestroy");
            super.onDestroy();
        }

        private Notification getNotify() {
            // This builder duplicates the outer one because a static nested service has no outer
            // instance to call.
            return new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.mipmap.icon)
                    .setContentTitle("便民跑腿正在运行中")
                    .setContentText("为保证您的正常接单，请不要关闭")
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.icon))
                    .build();
        }
    }
}

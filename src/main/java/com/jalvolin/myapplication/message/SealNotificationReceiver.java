/*
 * Push receiver for the IM library's notifications. When a notification with non-empty push data
 * is clicked and the app's process is not running, it sets a "resetApp" flag in
 * SharedPreferencesDB, starts the app's launch activity and reports the click as handled. Every
 * other arrival or click is returned as unhandled, leaving the library's default handling in
 * place. A private helper can build and post a custom notification with its own channel, sound and
 * vibration.
 */
package com.jalvolin.myapplication.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.umeng.socialize.utils.ContextUtil;

import io.rong.common.SystemUtils;
import com.jalvolin.myapplication.activity.MainActivity;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class SealNotificationReceiver extends PushMessageReceiver {


    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) { return false; }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        if(!TextUtils.isEmpty(pushNotificationMessage.getPushData())) {
            // When the app is already running, the click is left to the library's default
            // handling.
            if (SystemUtils.isAppRunning(context, "com.jalvolin.myapplication"))
                return false;
            resetApp(context);
            return true;
        }
        return false;
    }

    private void resetApp(Context context){
        // The flag is stored before startActivity, so it is already saved when the launched
        // activity starts.
        SharedPreferencesDB.getInstance(context).setBoolean("resetApp", true);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.jalvolin.myapplication");
        // CLEAR_TOP removes any activities above an existing instance of the launch activity in
        // its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private void initNotification(Context context,String text){
        NotificationManager mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        //android8.0 ,必须创建通道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;//设置通道优先级
            NotificationChannel channel = new NotificationChannel("1","Channel1",importance);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            mNotificationManager.createNotificationChannel(channel);
        }

        // Casting the millisecond clock to int keeps its low 32 bits, giving a different id per
        // call so notifications stack instead of replacing each other.
        int notifyID = (int) System.currentTimeMillis();
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context,"1");
        Intent intent = new Intent(context,MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|
                Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 and no flags mean that repeated calls share one PendingIntent for this
        // same MainActivity intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,0,intent,0);
        mBuilder.setContentTitle("视频消息")//标题
                .setContentText(text)
                .setNumber(1)
                .setTicker("视频消息")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setOngoing(false)
                .setSmallIcon(R.drawable.logo)
                .setContentIntent(pendingIntent)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo));
        Notification notification = mBuilder.build();
        // The pattern alternates wait and vibrate: start at once, then buzz 200 ms three times
        // with 100 ms pauses. On Android 8.0 and later the channel's settings govern sound and
        // vibration instead of these fields.
        notification.vibrate = new long[] { 0, 200, 100, 200 ,100, 200};
        notification.sound = Uri.parse("android.resource://" + ContextUtil.getPackageName() + "/" + R.raw.whistle);
        mNotificationManager.notify(notifyID,notification);
    }


}

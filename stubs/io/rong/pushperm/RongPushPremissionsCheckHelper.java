// Stand-in for the RongCloud RongPushPremissionsCheckHelper (not served by any registry here): asks the user to
// turn notifications on when they are off.
package io.rong.pushperm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;

public class RongPushPremissionsCheckHelper {
    private static final String NOTIFICATION = "notification";

    public static void checkPermissionsAndShowDialog(Activity activity, ResultCallback callback) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            callback.onAreadlyOpened(NOTIFICATION);
            return;
        }
        if (callback.onBeforeShowDialog(NOTIFICATION)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("请打开通知权限，以免错过消息")
                .setPositiveButton("去设置", (dialog, which) -> {
                    try {
                        activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
                        callback.onGoToSetting(NOTIFICATION);
                    } catch (ActivityNotFoundException e) {
                        callback.onFailed(NOTIFICATION, ResultCallback.FailedType.NO_SETTING_PAGE);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> callback.onFailed(NOTIFICATION, ResultCallback.FailedType.CANCELED))
                .show();
    }
}

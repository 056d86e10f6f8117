// Stand-in for the RongCloud push-permission ResultCallback (not served by any registry here).
package io.rong.pushperm;

public interface ResultCallback {

    enum FailedType {
        CANCELED, NO_SETTING_PAGE
    }

    /** Returning true skips the dialog. */
    boolean onBeforeShowDialog(String permission);

    void onAreadlyOpened(String permission);

    void onGoToSetting(String permission);

    void onFailed(String permission, FailedType failedType);
}

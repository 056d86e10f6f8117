// Stand-in for the appupdate UpdateConfiguration (not served by any registry here): how a download behaves.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnDownloadListener;

public class UpdateConfiguration {
    private boolean jumpInstallPage = true;
    private boolean breakpointDownload = true;
    private OnDownloadListener onDownloadListener;

    /** The stand-in writes no log. */
    public UpdateConfiguration setEnableLog(boolean enableLog) { return this; }

    /** Opens the installer for the apk when the download is done. */
    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public boolean isJumpInstallPage() { return jumpInstallPage; }

    /** Continues a partly downloaded file with a Range request. */
    public UpdateConfiguration setBreakpointDownload(boolean breakpointDownload) {
        this.breakpointDownload = breakpointDownload;
        return this;
    }

    public boolean isBreakpointDownload() { return breakpointDownload; }

    /** No notification is shown here: the callers show the progress in their own dialog. */
    public UpdateConfiguration setShowNotification(boolean showNotification) { return this; }

    /** The callers' own dialog handles a forced update (it cannot be closed). */
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) { return this; }

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
        return this;
    }

    public OnDownloadListener getOnDownloadListener() { return onDownloadListener; }
}

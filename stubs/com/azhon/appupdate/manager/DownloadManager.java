// Stand-in for the appupdate DownloadManager (not served by any registry here): downloads apkUrl with OkHttp on a
// background thread into downloadPath/apkName, reports to the configured OnDownloadListener on the main thread and
// opens the installer when done. No notification is shown: the callers show the progress in their own dialog.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadManager {
    private static DownloadManager sManager;

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private String mApkUrl = "";
    private String mApkName = "";
    private String mDownloadPath;
    private String mAuthorities;
    private UpdateConfiguration mConfiguration = new UpdateConfiguration();
    private volatile Call mCall;

    private DownloadManager(Context context) {
        mContext = context.getApplicationContext();
        mDownloadPath = mContext.getExternalCacheDir() + "";
    }

    public static DownloadManager getInstance(Context context) {
        if (sManager == null) {
            sManager = new DownloadManager(context);
        }
        return sManager;
    }

    /** The instance made by getInstance(Context), or null before that and after release(). */
    public static DownloadManager getInstance() { return sManager; }

    public DownloadManager setApkUrl(String apkUrl) {
        mApkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        mApkName = apkName;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        mDownloadPath = downloadPath;
        return this;
    }

    /** The FileProvider authority the installer gets the apk through (Android 7+). */
    public DownloadManager setAuthorities(String authorities) {
        mAuthorities = authorities;
        return this;
    }

    /** The notification icon; no notification is shown here. */
    public DownloadManager setSmallIcon(int smallIcon) { return this; }

    /** No version comparison is made (download() always downloads), so there is no "already newest" toast. */
    public DownloadManager setShowNewerToast(boolean showNewerToast) { return this; }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        mConfiguration = configuration;
        return this;
    }

    public void download() {
        final OnDownloadListener listener = mConfiguration.getOnDownloadListener();
        final File file = new File(mDownloadPath, mApkName);
        final boolean resume = mConfiguration.isBreakpointDownload() && file.exists();
        final Request.Builder request = new Request.Builder().url(mApkUrl);
        if (resume) {
            request.header("Range", "bytes=" + file.length() + "-");
        }
        final Call call = new OkHttpClient().newCall(request.build());
        mCall = call;
        mMainHandler.post(listener::start);
        new Thread(() -> {
            try (Response response = call.execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + mApkUrl);
                }
                boolean append = resume && response.code() == 206;
                long done = append ? file.length() : 0;
                long length = response.body().contentLength();
                final int max = length < 0 ? -1 : (int) (done + length);
                file.getParentFile().mkdirs();
                int lastPercent = -1;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        int percent = max > 0 ? (int) (done * 100 / max) : lastPercent + 1;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            final int progress = (int) done;
                            mMainHandler.post(() -> listener.downloading(max, progress));
                        }
                    }
                }
                mMainHandler.post(() -> {
                    listener.done(file);
                    if (mConfiguration.isJumpInstallPage()) {
                        install(file);
                    }
                });
            } catch (final IOException e) {
                mMainHandler.post(() -> {
                    if (call.isCanceled()) {
                        listener.cancel();
                    } else {
                        listener.error(e);
                    }
                });
            }
        }).start();
    }

    /** Stops a running download; the listener then gets cancel(). */
    public void cancel() {
        if (mCall != null) {
            mCall.cancel();
        }
    }

    /** Stops any download and drops the instance, so getInstance() returns null until getInstance(Context). */
    public void release() {
        cancel();
        sManager = null;
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(mContext, mAuthorities, apk) : Uri.fromFile(apk);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        mContext.startActivity(intent);
    }
}

package com.jalvolin.myapplication.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jalvolin.myapplication.activity.LoginSplashActivity;
import com.jalvolin.myapplication.app.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.rong.imkit.RongIM;

/**
 * 常用工具：网络、尺寸、键盘、退出登录、图片保存
 */
public class AppUtils {

    private static AppUtils instance;

    private AppUtils() {
    }

    public static synchronized AppUtils getInstance() {
        if (instance == null) {
            instance = new AppUtils();
        }
        return instance;
    }

    /**
     * 网络是否可用
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public int dip2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public int getWidth2Pixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public int getHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 隐藏软键盘
     */
    public void hideInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 退出登录：断开融云，清除登录信息，回到登录页并清空任务栈
     */
    public void exitLogin(Context context) {
        RongIM.getInstance().logout();
        SharedPreferencesDB sharedPreferences = SharedPreferencesDB.getInstance(MyApplication.getContext());
        sharedPreferences.setString("userId", "");
        sharedPreferences.setString("token", "");
        sharedPreferences.setString("verifyImg", "");
        sharedPreferences.setString("verifyVideo", "");
        sharedPreferences.setString("verifyCname", "");
        sharedPreferences.setString("verifyCnid", "");
        sharedPreferences.setBoolean("verify", false);
        sharedPreferences.setString("sex", "");
        sharedPreferences.setString("configure", "");
        Intent intent = new Intent(context, LoginSplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 图片写入缓存目录的 jpg 文件，失败时返回 null
     */
    public File convertBitmap2File(Bitmap bitmap) {
        File file = new File(FileUtils.getCacheDir(MyApplication.getContext()), System.currentTimeMillis() + ".jpg");
        return writeJpeg(bitmap, file) ? file : null;
    }

    /**
     * 图片保存到相册目录并通知媒体库；失败时返回路径为空的 File
     */
    public File saveBitmap(Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists() && !dir.mkdirs()) {
            return new File("");
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        if (!writeJpeg(bitmap, file)) {
            return new File("");
        }
        MyApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }

    private boolean writeJpeg(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 在原图右下角画上水印（如二维码），水印边距为原图宽度的 1/25
     */
    public Bitmap createWaterMaskImage(Bitmap src, Bitmap watermark) {
        if (src == null) {
            return null;
        }
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        if (watermark != null) {
            int margin = src.getWidth() / 25;
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(watermark, src.getWidth() - watermark.getWidth() - margin,
                    src.getHeight() - watermark.getHeight() - margin, null);
        }
        return result;
    }

    /**
     * PopupWindow 内容测量：WRAP_CONTENT 不限，其他按给定大小
     */
    public static int makeDropDownMeasureSpec(int measureSpec) {
        int mode = measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT
                ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }
}

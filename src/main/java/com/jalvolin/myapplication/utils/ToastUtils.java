package com.jalvolin.myapplication.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.jalvolin.myapplication.app.MyApplication;

import xyz.bboylin.universialtoast.UniversalToast;

/**
 *
 * @function Toast提示工具类
 */
public class ToastUtils {

	public static void show(String message) {
		// Null or empty messages are skipped without a toast. A call from another thread, such as
		// an upload callback, is shown from the main thread.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			new Handler(Looper.getMainLooper()).post(() -> show(message));
		} else if (!TextUtils.isEmpty(message)) {
			// The application context lets this be called without an Activity.
			Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT).show();
		}
	}

	public static void showError(Context context) {
		UniversalToast.makeText(context, "目前没有网络,请检查网络设置", 1, 1).showError();
	}


}

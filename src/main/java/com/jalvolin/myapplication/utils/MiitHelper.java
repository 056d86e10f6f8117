package com.jalvolin.myapplication.utils;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

/**
 * 移动安全联盟（MSA）设备标识：Android 10 起取不到 IMEI，改用 OAID / VAID / AAID / UDID
 */
public class MiitHelper implements IIdentifierListener {

    private final AppIdsUpdater mCallback;

    public MiitHelper(AppIdsUpdater callback) {
        mCallback = callback;
    }

    /**
     * 异步获取，结果通过 AppIdsUpdater 返回（不支持时不回调）
     */
    public void getDeviceIds(Context context) {
        MdidSdkHelper.InitSdk(context, true, this);
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        if (supplier == null || mCallback == null) {
            return;
        }
        mCallback.onIdsValid(supplier.getOAID(), supplier.getVAID(), supplier.getAAID(), supplier.getUDID());
    }

    public interface AppIdsUpdater {
        void onIdsValid(String oaid, String vaid, String aaid, String udid);
    }
}

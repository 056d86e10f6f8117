package com.jalvolin.myapplication.utils;

import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalvolin.myapplication.app.MyApplication;

/**
 * 阿里云 OSS 上传。上传后的文件在 http://cdn.app.example/<objectKey>（绑定到 bucket 的域名）。
 * endpoint 可用系统属性 app.ossEndpoint 改写；IP 地址的 endpoint 使用 /bucket/objectKey 路径。
 */
public class OSSUpload {

    private static final String DEFAULT_ENDPOINT = "http://cdn.app.example";
    public static final String BUCKET_NAME = "oss";
    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    private static OSSUpload instance;
    private static OSS sClient;
    private static String sClientEndpoint;

    public static synchronized OSSUpload getInstance() {
        if (instance == null) {
            instance = new OSSUpload();
        }
        return instance;
    }

    public static String getEndpoint() {
        String endpoint = System.getProperty("app.ossEndpoint", DEFAULT_ENDPOINT);
        return endpoint.endsWith("/") ? endpoint.substring(0, endpoint.length() - 1) : endpoint;
    }

    /**
     * 上传后文件的访问地址；已是完整地址时原样返回
     */
    public static String getObjectUrl(String objectKey) {
        if (objectKey == null || objectKey.startsWith("http://") || objectKey.startsWith("https://")) {
            return objectKey;
        }
        String endpoint = getEndpoint();
        String host = Uri.parse(endpoint).getHost();
        boolean ip = host != null && host.matches("[0-9.]+");
        return endpoint + "/" + (ip ? BUCKET_NAME + "/" : "") + objectKey;
    }

    private static synchronized OSS getClient() {
        String endpoint = getEndpoint();
        if (sClient == null || !endpoint.equals(sClientEndpoint)) {
            OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxErrorRetry(2);
            conf.setHttpDnsEnable(false);
            // an IP endpoint takes its Host header from here
            conf.setIpWithHeader(Uri.parse(endpoint).getAuthority());
            sClient = new OSSClient(MyApplication.getContext(), endpoint, credentialProvider, conf);
            sClientEndpoint = endpoint;
        }
        return sClient;
    }

    /**
     * 异步上传本地文件，结果在后台线程回调
     *
     * @param localPath 本地文件路径
     * @param objectKey OSS 上的路径，如 avatar/201901/01/123.jpg
     */
    public void upload(String localPath, String objectKey, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        PutObjectRequest request = new PutObjectRequest(BUCKET_NAME, objectKey, localPath);
        getClient().asyncPutObject(request, callback);
    }
}

/*
 * Uploads local images and videos to Alibaba Cloud OSS under date-based object names and reports
 * success over EventBus. A successful video upload extracts a frame, saves it as a JPEG in the
 * cache directory and uploads it to the review folder. That upload then posts the video and image
 * object names joined by "|". Avatar uploads post the "uploadHead" event but return the object
 * name at once. The local image file is deleted after its successful upload, and the last
 * successful names are kept in the static fields.
 */
package com.jalvolin.myapplication.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UploadOOSUtils {

    public static final String TAG = "UploadOOSUtils";
    /**
     * Set by the most recent successful avatar upload and posted with the "uploadHead" event.
     */
    private static String mOssAvatar = "";
    private static String mOssVideo = "";
    /**
     * Shared by every upload. SimpleDateFormat is not thread-safe, so it is only used through
     * formatDate.
     */
    private static SimpleDateFormat format = new SimpleDateFormat("yyyyMM/dd", Locale.CHINA);

    /**
     * The timestamp is in seconds and is multiplied by 1000 for Date. The pattern gives a folder
     * of a six-digit year-month, a slash and the two-digit day, which forms the middle of names
     * like "video/yyyyMM/dd/<millis>.mp4".
     */
    private static String formatDate(long timestamp) {
        synchronized (format) {
            return format.format(new Date(timestamp * 1000));
        }
    }

    /**
     * 头像上传阿里云
     *
     * @param path 图片路径
     * @return the object name that the "uploadHead" event carries once this upload succeeds
     */
    public static String uploadHead(final String path, SimpleDraweeView uploadImg, String folder) {
        if (uploadImg != null) {
            // Shows the local file as a preview before the upload starts.
            uploadImg.setImageURI(Uri.parse("file://" + path));
        }
        // The date folder comes from MyApplication.timestamp, read as seconds, while the file name
        // below uses the device clock in milliseconds.
        long timestamp = MyApplication.timestamp;
        //日期目录
        String format = formatDate(timestamp);
        //图片文件名
        String name = System.currentTimeMillis() + ".jpg";
        /** 文件名*/
        final String ossImagePath = folder + "/" + format + "/" + name;
        OSSUpload upload = new OSSUpload();
        upload.upload(path, ossImagePath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.i(TAG, "uploadHead onSuccess!");
                mOssAvatar = ossImagePath;
                // Success is reported only through this EventBus event. Failure posts no event; it
                // shows a toast on the main thread.
                EventBus.getDefault().post(new EventMessage<>("uploadHead", mOssAvatar));
                //删除本地文件。
                PictureFileUtils.deleteFile(path);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Log.i(TAG, "uploadHead onFailure!");
                ToastUtils.show("上传失败,请稍后再试");
            }
        });
        // Returned right away, so the caller holds the object name before the upload completes,
        // and also when the upload later fails.
        return ossImagePath;
    }


    /**
     * 审核上传阿里云
     *
     * @param path           图片路径
     * @param ossVideoAvater 视频路径
     */
    public static void uploadHead(final String path, String ossVideoAvater) {
        long timestamp = MyApplication.timestamp;
        String format = formatDate(timestamp);
        String name = System.currentTimeMillis() + ".jpg";
        /** 文件名*/
        final String ossImagePath = "review" + "/" + format + "/" + name;
        OSSUpload upload = new OSSUpload();
        upload.upload(path, ossImagePath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Posted as "<videoObject>|<imageObject>", which StringUtils.getStringList can
                // split back into its two names.
                mOssVideo = ossVideoAvater + "|" + ossImagePath;
                EventBus.getDefault().post(new EventMessage<>("uploadVideo", mOssVideo));
                //删除本地文件。
                PictureFileUtils.deleteFile(path);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
            }
        });
    }

    /**
     * 视频上传阿里云
     *
     * @param path 视频地址
     */
    public static void uploadVideo(final String path, SimpleDraweeView mSimpleDraweeView) {
        if (mSimpleDraweeView != null) {
            // The preview frame is read on the calling thread before the upload starts; the
            // success callback reads it again from the same file.
            Bitmap bitmap = getVideoThumbnail(path);
            mSimpleDraweeView.setImageBitmap(bitmap);
        }
        long timestamp = MyApplication.timestamp;
        //日期目录
        String format = formatDate(timestamp);
        //视频文件名
        String names = System.currentTimeMillis() + ".mp4";
        /** 文件名*/
        final String ossVideoPath = "video" + "/" + format + "/" + names;
        OSSUpload upload = new OSSUpload();
        upload.upload(path, ossVideoPath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                //视频地址上传成功后，上传视频第一帧图片
                final Bitmap thumbnail = getVideoThumbnail(path);
                // Without a frame the chain stops here, so no review upload runs and no
                // "uploadVideo" event is posted.
                if (thumbnail == null) {
                    return;
                }
                final String bitmapPath = UploadOOSUtils.bitmap2File(thumbnail);
                // Chains into the review overload, which posts "uploadVideo" carrying both object
                // names once the frame upload succeeds.
                uploadHead(bitmapPath, ossVideoPath);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

            }
        });
    }

    /**
     * bitmap 转成文件。并且保存本地。
     *
     * @param bitmap 图片
     * @return 路径
     */
    public static String bitmap2File(Bitmap bitmap) {
        // Each call names a new file in the app cache directory after the current milliseconds;
        // the exists check only matters if that name is already taken.
        File dir = new File(FileUtils.getCacheDir(MyApplication.getContext()), "video_" + System.currentTimeMillis() + ".jpg");
        if (dir.exists())
            dir.delete();
        try {
            FileOutputStream out = new FileOutputStream(dir);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            // Returns null when the file cannot be written.
            return null;
        }
        return dir.getAbsolutePath();
    }

    /**
     * 上传图片获取阿里云oss返回路径
     *
     * @param mFms      图片集合
     * @param fragments 一共要上传几个地址
     * @return 路径
     */
    public static String generateImagePath(Map<String, String> mFms, int fragments) {
        // Joins the non-empty values under keys "1" to fragments - 1 with commas, adding a comma
        // after each value except the one whose key equals the map size. Example: with
        // {"1":"a","2":"b"} and fragments 3, i=1 appends "a,", then i=2 appends "b" with no comma,
        // giving "a,b".
        StringBuilder mPictureSB = new StringBuilder();
        for (int i = 1; i < fragments; i++) {
            if (!TextUtils.isEmpty(mFms.get("" + i))) {
                mPictureSB.append(mFms.get("" + i));
                if (i != mFms.size()) {
                    mPictureSB.append(",");
                }
            }
        }
        return mPictureSB.toString();
    }

    /**
     * 获取第一帧图片
     */
    public static Bitmap getVideoThumbnail(String path) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        Bitmap bitmap = null;
        try {
            // An unreadable path makes this throw a RuntimeException, which is caught below so the
            // method returns null.
            mmr.setDataSource(path);
            bitmap = mmr.getFrameAtTime();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        } finally {
            try {
                // Released in finally so the retriever is freed whether or not extraction worked.
                mmr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * @param path 作用:如果文件存在则删除该文件
     */
    public static void delete(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }

}

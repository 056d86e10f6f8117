/*
 * Shows a bottom sheet that lets the user take a photo or pick one from the gallery, crop it with
 * the system crop activity, and upload the cropped file to OSS. The OSS key is then posted on
 * EventBus. The work is split across calls in a fixed order on one instance. takePhoto sets
 * mUploadFile and mCaptureUri, which cameraImageCrop reads; cameraImageCrop sets mCameraOutputUri,
 * which cameraCropFinish reads. On the album side, albumImageCrop sets mAlbumOutputUri, which
 * albumCropFinish reads. Every launch goes through mActivity with request codes 111, 112, 113 and
 * 114, so the results arrive at that Activity.
 */
package com.jalvolin.myapplication.view.buttomsheetdialogview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.utils.FileUtils;
import com.jalvolin.myapplication.utils.OSSUpload;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class BottomDialogPhoto extends BaseBottomSheetFrag {

    public static final String TAG = "BottomDialogPhoto";

    @BindView(R.id.choose_camera)
    LinearLayout cameraLayout;
    @BindView(R.id.choose_photo)
    LinearLayout photoLayout;
    @BindView(R.id.choose_cancel_btn)
    Button cancelBtn;

    /**
     * Key of the last successful upload, in the form ossDir/yyyyMM/dd/<millis>.jpg; only onSuccess
     * writes it.
     */
    private String mOssAvatar;

    /**
     * Each URI links one step to the next, as laid out above. Calling a finish method before its
     * crop step makes getPath run on null and throw NullPointerException.
     */
    private Uri mCaptureUri, mCameraOutputUri, mAlbumOutputUri;

    /**
     * File the camera is asked to write into. On older releases cameraImageCrop also builds its
     * input URI from it.
     */
    private File mUploadFile;

    /**
     * Results of activities started through an Activity go to that Activity's onActivityResult,
     * not to this fragment's.
     */
    private Activity mActivity;

    /**
     * Used when the system recreates the sheet; mActivity is then filled in by onAttach.
     */
    public BottomDialogPhoto() {

    }

    /**
     * mActivity is set here, or in onAttach when the fragment is recreated without it, and every
     * startActivityForResult call goes through it.
     */
    @SuppressLint("ValidFragment")
    public BottomDialogPhoto(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only fills a null field, so an Activity passed to the constructor is kept.
        if (mActivity == null && context instanceof Activity) {
            mActivity = (Activity) context;
        }

    }

    @OnClick(R.id.choose_camera)
    void setCameraLayout(){
        close(false);
        takePhoto();
    }

    @OnClick(R.id.choose_photo)
    void setPhotoLayout(){
        close(false);
        getFromAlbum();
    }

    @OnClick(R.id.choose_cancel_btn)
    void setCancelBtn(){
        close(false);
    }

    /**
     * Camera and album both require all three permissions. If any is missing, all three are
     * requested with code 100 and false is returned, so the caller launches nothing on this tap.
     * Nothing in this class retries the launch after the dialog.
     */
    private boolean requestPermission() {
        boolean hasCamera = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        boolean hasRead = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean hasWrite = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (!hasCamera || !hasRead || !hasWrite) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
            return false;
        }
        return true;
    }

    // 拍照
    public void takePhoto() {
        // The output file needs mounted external storage; otherwise only a toast is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // A new name such as pic_<millis>.jpg is built on each call. new File does not create
            // anything on disk.
            mUploadFile = new File(FileUtils.getCacheDir(mContext), "pic_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mCaptureUri = FileProvider.getUriForFile(mContext, mActivity.getPackageName() + ".fileprovider", mUploadFile);
            } else {
                mCaptureUri = Uri.fromFile(mUploadFile);
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCaptureUri);
            intent.putExtra("return-data", true);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            // The file name and URI are set before the permission check, so a refused attempt
            // still replaces mUploadFile and mCaptureUri.
            if (requestPermission()) {
                // The camera writes the photo to mCaptureUri, so the result that arrives at the
                // Activity under code 111 is not where the image comes from.
                mActivity.startActivityForResult(intent, 111);
            }
        } else {
            ToastUtils.show("无法拍照");
        }
    }

    // 从相册获取
    public void getFromAlbum() {
        // ActivityNotFoundException is thrown when no app handles ACTION_PICK for images; it is
        // caught and a toast is shown.
        try {
            if (requestPermission()) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");// 相片类型
                // The picked image comes back as the data URI of the result under code 113. That
                // URI is the one albumImageCrop takes.
                mActivity.startActivityForResult(intent, 113);
            }
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("没有相册");
        }
    }

    // 拍照裁剪  aspectX:裁剪框的横向比例,aspectY:裁剪框的纵向比例,outputX:图片的最终宽度,outputY:图片的最终高度
    public void cameraImageCrop(int aspectX, int aspectY, int outputX, int outputY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri uri;
        // Both branches read files set by takePhoto, so takePhoto must have run first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = mCaptureUri;
        } else {
            uri = Uri.fromFile(mUploadFile);
        }
        // The output goes at the root of external storage as <millis>o_crop_image.jpg. It is
        // deleted and re-created empty; failures are only printed and the crop is still launched.
        File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + "o_crop_image.jpg");
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // uri:上一步拍摄的照片地址  mCameraOutputUri:输出照片的地址
        mCameraOutputUri = Uri.fromFile(file);
        intent.setDataAndType(uri, "image/*");
        // 高宽不能为0
        if (outputX != 0 && outputY != 0) {
            // The extras are sent only when both sizes are nonzero. For example, (1, 1, 300, 300)
            // asks for a square box and a 300x300 px result; with 0 for either size only data,
            // output and format are sent.
            intent.putExtra("crop", "true");
            //       裁剪框的横向比例
            intent.putExtra("aspectX", aspectX);
            //       裁剪框的纵向比例
            intent.putExtra("aspectY", aspectY);
            //       图片的最终宽度，单位px
            intent.putExtra("outputX", outputX);
            //       图片的最终高度，单位px
            intent.putExtra("outputY", outputY);
        }
        //       是否裁剪后返回数据,这里采取裁剪后不返回数据
        intent.putExtra("return-data", false);
        //       输出图片的地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraOutputUri);
        //       输出图片的格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // With return-data false, the cropped image is read from mCameraOutputUri and not from the
        // result intent.
        mActivity.startActivityForResult(intent, 112);// 112:CAMERA_CROP
    }

    /**
     * Requires cameraImageCrop to have run on this instance.
     */
    public void cameraCropFinish(SimpleDraweeView imgView, String ossDir) {
        uploadHead(mCameraOutputUri.getPath(), imgView, ossDir);
    }

    private void uploadHead(String headerType, SimpleDraweeView imgView, String ossDir){
        if (imgView != null) {
            imgView.setImageURI(Uri.parse("file://" + headerType));
        }
        // MyApplication.timestamp is taken as seconds, hence the *1000. Only the folder date comes
        // from it; the file name comes from the device clock.
        long timestamp = MyApplication.timestamp;
        // Locale.CHINA only affects the format symbols. The date is formatted in the device's
        // default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM/dd", Locale.CHINA);
        Date date = new Date(timestamp * 1000L);
        String currentTime = simpleDateFormat.format(date);
        String fileName= String.valueOf(System.currentTimeMillis())+".jpg";
        String ossImagePath = ossDir+"/"+currentTime+"/"+fileName;
        OSSUpload ossUpload = new OSSUpload();
        ossUpload.upload(headerType,ossImagePath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // On success the OSS key is posted as "uploadHead" and the local file is deleted,
                // with delete errors ignored. On failure a log line is written and a toast says so:
                // no event is posted and the file stays.
                Log.i(TAG,"uploadHead onSuccess!");
                mOssAvatar = ossImagePath;
                EventBus.getDefault().post(new EventMessage<String>("uploadHead",mOssAvatar));
                try{
                    delete(headerType);
                }catch(Exception e){
                }
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Log.i(TAG,"uploadHead onFailure!");
                ToastUtils.show("上传失败,请稍后再试");
            }
        });
    }

    /**
     * 从相册获取裁剪
     * @param uri
     * @param aspectX
     * @param aspectY
     * @param outputX
     * @param outputY
     */
    public void albumImageCrop(Uri uri, int aspectX, int aspectY, int outputX, int outputY) {
        // Unlike cameraImageCrop, this adds no URI grant flag and creates no output file
        // beforehand.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // uri：上一步获取到的相片地址
        intent.setDataAndType(uri, "image/*");
        // 高宽不能为0
        if (outputX != 0 && outputY != 0) {
            intent.putExtra("crop", "true");
            //       裁剪框的横向比例
            intent.putExtra("aspectX", aspectX);
            //       裁剪框的纵向比例
            intent.putExtra("aspectY", aspectY);
            //       图片的最终宽度，单位px
            intent.putExtra("outputX", outputX);
            //       图片的最终高度，单位px
            intent.putExtra("outputY", outputY);
        }
        //       是否裁剪后返回数据,这里采取裁剪后不返回数据
        intent.putExtra("return-data", false);
        //输出照片的地址
        mAlbumOutputUri = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + "albumCrop.jpg");
        // albumCropFinish reads the upload path back from this field.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mAlbumOutputUri);
        //       输出图片的格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // The result comes back under code 114.
        mActivity.startActivityForResult(intent, 114);// 114:ALBUM_CROP
    }

    /**
     * Requires albumImageCrop to have run on this instance.
     */
    public void albumCropFinish(SimpleDraweeView imgView, String ossDir) {
        uploadHead(mAlbumOutputUri.getPath(), imgView, ossDir);
    }

    /**
     * 删除图片
     *
     * @param uri 本地路径
     */
    public void delete(String uri) {
        // The result of delete is ignored, and a path that does not exist is a no-op.
        File file = new File(uri);
        if (file.exists()) { // 文件存在则进行删除
            file.delete();
        }
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain choose_camera, choose_photo and choose_cancel_btn for the
        // binder.
        return R.layout.fragment_bottomsheet_photo;
    }

}

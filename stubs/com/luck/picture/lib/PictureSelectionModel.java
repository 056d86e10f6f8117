// Stand-in for the PictureSelector 2.x PictureSelectionModel builder (not served by any registry here). Options of
// the library's own gallery screen (grid, preview, camera button, animations, video limits) have no counterpart in
// the system picker that stands in for it, so those setters only keep the chain.
package com.luck.picture.lib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureSelectionModel {
    /** Longest side of a compressed image. */
    private static final int MAX_SIDE = 1920;

    private final PictureSelector mSelector;
    private final int mMimeType;
    private int mMaxSelectNum = 9;
    private int mSelectionMode = PictureConfig.MULTIPLE;
    private boolean mCompress;
    private String mCompressSavePath;
    private int mMinimumCompressSize = 100;
    private String mImageFormat = ".jpg";
    private boolean mEnableCrop;
    private int mAspectX;
    private int mAspectY;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        mSelector = selector;
        mMimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        mSelectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    public PictureSelectionModel compressSavePath(String path) {
        mCompressSavePath = path;
        return this;
    }

    /** In KB: smaller images are not re-encoded (unless cropped); their compressPath is the original. */
    public PictureSelectionModel minimumCompressSize(int size) {
        mMinimumCompressSize = size;
        return this;
    }

    /** The extension of written images, ".png" or ".jpg". */
    public PictureSelectionModel imageFormat(String suffix) {
        mImageFormat = suffix;
        return this;
    }

    /** With withAspectRatio: images are centre-cropped to that ratio before compression. */
    public PictureSelectionModel enableCrop(boolean enable) {
        mEnableCrop = enable;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectX, int aspectY) {
        mAspectX = aspectX;
        mAspectY = aspectY;
        return this;
    }

    public PictureSelectionModel minSelectNum(int n) { return this; }

    public PictureSelectionModel imageSpanCount(int n) { return this; }

    public PictureSelectionModel previewImage(boolean enable) { return this; }

    public PictureSelectionModel previewVideo(boolean enable) { return this; }

    public PictureSelectionModel isCamera(boolean enable) { return this; }

    public PictureSelectionModel isZoomAnim(boolean enable) { return this; }

    public PictureSelectionModel sizeMultiplier(float multiplier) { return this; }

    public PictureSelectionModel synOrAsy(boolean sync) { return this; }

    public PictureSelectionModel hideBottomControls(boolean hide) { return this; }

    public PictureSelectionModel isGif(boolean enable) { return this; }

    public PictureSelectionModel showCropFrame(boolean show) { return this; }

    public PictureSelectionModel rotateEnabled(boolean enable) { return this; }

    public PictureSelectionModel videoQuality(int quality) { return this; }

    public PictureSelectionModel videoMaxSecond(int seconds) { return this; }

    public PictureSelectionModel videoMinSecond(int seconds) { return this; }

    /** Opens the system picker for images or videos; the result arrives in onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mMimeType == PictureMimeType.ofVideo() ? "video/*" : "image/*");
        if (mSelectionMode == PictureConfig.MULTIPLE && mMaxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        PictureSelector.sLastRequest = this;
        mSelector.startForResult(intent, requestCode);
    }

    int getMaxSelectNum() { return mMaxSelectNum; }

    LocalMedia toLocalMedia(Uri uri) throws IOException {
        LocalMedia media = new LocalMedia();
        String path = uri.getScheme() == null || "file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(uri);
        media.setPath(path);
        if (mMimeType == PictureMimeType.ofVideo()) {
            return media;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        media.setWidth(Math.max(bounds.outWidth, 0));
        media.setHeight(Math.max(bounds.outHeight, 0));
        if (mCompress) {
            media.setCompressPath(compress(path, media));
            media.setCompressed(true);
        }
        return media;
    }

    private String copyToCache(Uri uri) throws IOException {
        String suffix = mMimeType == PictureMimeType.ofVideo() ? ".mp4" : mImageFormat;
        File out = new File(PictureFileUtils.getCacheDir(mSelector.getContext()), System.nanoTime() + suffix);
        try (InputStream in = mSelector.getContext().getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
        }
        return out.getPath();
    }

    /** Crops (if asked), scales the longest side down to MAX_SIDE and re-encodes; returns the written file. */
    private String compress(String path, LocalMedia media) throws IOException {
        boolean crop = mEnableCrop && mAspectX > 0 && mAspectY > 0;
        if (!crop && new File(path).length() <= mMinimumCompressSize * 1024L) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(media.getWidth(), media.getHeight()) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not an image: " + path);
        }
        if (crop) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int cropW = Math.min(w, h * mAspectX / mAspectY);
            int cropH = Math.min(h, w * mAspectY / mAspectX);
            bitmap = Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, Math.max(cropW, 1), Math.max(cropH, 1));
        }
        File dir = mCompressSavePath != null ? new File(mCompressSavePath) : PictureFileUtils.getCacheDir(mSelector.getContext());
        dir.mkdirs();
        File out = new File(dir, System.nanoTime() + mImageFormat);
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(".png".equalsIgnoreCase(mImageFormat) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 80, os);
        }
        media.setWidth(bitmap.getWidth());
        media.setHeight(bitmap.getHeight());
        return out.getPath();
    }
}

package com.jalvolin.myapplication.utils;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.jalvolin.myapplication.app.MyApplication;

import java.io.File;
import java.util.Map;

/**
 * 图片路径与缩略图加载
 */
public class ImageUtils {

    /**
     * 图片压缩后的保存目录
     */
    public static String getPath() {
        File dir = new File(FileUtils.getCacheDir(MyApplication.getContext()), "compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 按 "1".."fragments-1" 的顺序把已上传的 OSS 路径用 "," 连接
     */
    public static String generateImagePath(Map<String, String> mFms, int fragments) {
        return UploadOOSUtils.generateImagePath(mFms, fragments);
    }

    /**
     * 文件存在则删除
     */
    public static void delete(String path) {
        UploadOOSUtils.delete(path);
    }

    /**
     * 按控件大小解码显示，减少大图内存
     */
    public static void showThumb(Uri uri, SimpleDraweeView draweeView, int width, int height) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(Math.max(1, width), Math.max(1, height)))
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(draweeView.getController())
                .build();
        draweeView.setController(controller);
    }
}

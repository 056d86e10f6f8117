package com.jalvolin.myapplication.VideoTalk;

import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.beauty.beautypreview.FUBeautyActivity;
import com.faceunity.FURenderer;
import com.zego.zegoavkit2.videofilter.ZegoVideoFilter;
import com.zego.zegoavkit2.videofilter.ZegoVideoFilterFactory;

/**
 * Makes the video filter that runs the FaceUnity beauty renderer on the camera frames of a call.
 */
public class FUVideoFilterFactory extends ZegoVideoFilterFactory {
    private final FURenderer mRenderer;

    public FUVideoFilterFactory(FURenderer renderer) {
        mRenderer = renderer;
    }

    @Override
    protected ZegoVideoFilter create() {
        return new FUVideoFilter(mRenderer);
    }

    @Override
    protected void destroy(ZegoVideoFilter filter) {
    }

    /**
     * Started with each preview: it takes the beauty settings saved by FUBeautyActivity, then renders every frame
     * in the engine's GL thread.
     */
    private static class FUVideoFilter extends ZegoVideoFilter {
        private final FURenderer mRenderer;

        FUVideoFilter(FURenderer renderer) {
            mRenderer = renderer;
        }

        @Override
        protected void allocateAndStart() {
            mRenderer.onSurfaceCreated();
            FUBeautyActivity.applySavedParams(MyApplication.getContext(), mRenderer);
        }

        @Override
        protected void stopAndDeAllocate() {
            mRenderer.onSurfaceDestroyed();
        }

        @Override
        protected int supportBufferType() {
            return BUFFER_TYPE_SYNC_GL_TEXTURE_2D;
        }

        @Override
        protected int onProcessCallback(int textureId, int width, int height, long timestamp100n) {
            return mRenderer.onDrawFrame(textureId, width, height);
        }
    }
}

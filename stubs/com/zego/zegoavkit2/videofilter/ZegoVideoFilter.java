// Stand-in for the Zego external video filter base class (vendor jar, not served). The engine starts a filter
// with the preview and stops it with the preview; it has no camera, so no frame ever reaches onProcessCallback.
package com.zego.zegoavkit2.videofilter;

public abstract class ZegoVideoFilter {
    /** Frames come as a GL texture and are processed synchronously. */
    public static final int BUFFER_TYPE_SYNC_GL_TEXTURE_2D = 16;

    protected abstract void allocateAndStart();

    protected abstract void stopAndDeAllocate();

    protected abstract int supportBufferType();

    /** Returns the id of the processed texture. */
    protected abstract int onProcessCallback(int textureId, int width, int height, long timestamp100n);

    // The engine lives in another package; these let it drive the protected life-cycle.
    static void start(ZegoVideoFilter filter) {
        filter.allocateAndStart();
    }

    static void stop(ZegoVideoFilter filter) {
        filter.stopAndDeAllocate();
    }
}

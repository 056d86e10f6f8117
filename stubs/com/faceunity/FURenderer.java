// Stand-in for the FaceUnity Nama FURenderer (vendor SDK demo class, not served): a beauty renderer without GL.
// It keeps the effect parameters it is given and hands each frame back unchanged.
package com.faceunity;

import android.content.Context;

public class FURenderer {
    private static boolean sResourcesLoaded;

    private final Context mContext;
    private final int mInputTextureType;
    private final String mDefaultEffect;
    private boolean mSurfaceCreated;
    private float mBlurLevel, mColorLevel, mRedLevel, mEyeEnlarging, mCheekThinning;

    /** Loads the data the renderer needs; called once per process before any renderer is built. */
    public static void initFURenderer(Context context) {
        sResourcesLoaded = true;
    }

    private FURenderer(Builder builder) {
        mContext = builder.context;
        mInputTextureType = builder.inputTextureType;
        mDefaultEffect = builder.defaultEffect;
    }

    public void onSurfaceCreated() {
        mSurfaceCreated = true;
    }

    public void onSurfaceDestroyed() {
        mSurfaceCreated = false;
    }

    /** Returns the texture to show; without GL that is the input texture. */
    public int onDrawFrame(int textureId, int width, int height) {
        return textureId;
    }

    /** 磨皮, 0..1 */
    public void onBlurLevelSelected(float level) {
        mBlurLevel = level;
    }

    /** 美白, 0..1 */
    public void onColorLevelSelected(float level) {
        mColorLevel = level;
    }

    /** 红润, 0..1 */
    public void onRedLevelSelected(float level) {
        mRedLevel = level;
    }

    /** 大眼, 0..1 */
    public void onEyeEnlargeSelected(float level) {
        mEyeEnlarging = level;
    }

    /** 瘦脸, 0..1 */
    public void onCheekThinningSelected(float level) {
        mCheekThinning = level;
    }

    public static class Builder {
        private final Context context;
        private int inputTextureType;
        private String defaultEffect;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder inputTextureType(int type) {
            inputTextureType = type;
            return this;
        }

        /** Name of the effect bundle loaded first; null for none. */
        public Builder defaultEffect(String effect) {
            defaultEffect = effect;
            return this;
        }

        public FURenderer build() {
            return new FURenderer(this);
        }
    }
}

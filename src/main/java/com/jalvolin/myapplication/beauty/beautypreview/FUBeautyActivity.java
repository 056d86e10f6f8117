package com.jalvolin.myapplication.beauty.beautypreview;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.SeekBar;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.faceunity.FURenderer;

/**
 * 美颜设置. Each slider sets one FaceUnity parameter on this screen's renderer and is kept in preferences; the
 * call's video filter applies the saved values when the next call starts its preview.
 */
public class FUBeautyActivity extends BaseActivity {
    private static final String PREF_NAME = "fu_beauty";
    // 磨皮, 美白, 红润, 大眼, 瘦脸
    private static final String[] KEYS = {"blur_level", "color_level", "red_level", "eye_enlarging", "cheek_thinning"};
    private static final float[] DEFAULTS = {0.7f, 0.5f, 0.5f, 0.4f, 0.4f};
    private static final int[] SEEK_BAR_IDS = {R.id.fu_blur_level, R.id.fu_color_level, R.id.fu_red_level,
            R.id.fu_eye_enlarging, R.id.fu_cheek_thinning};

    private FURenderer mRenderer;
    private final SeekBar[] mSeekBars = new SeekBar[KEYS.length];

    /**
     * Sets the saved beauty parameters (or the defaults) on renderer.
     */
    public static void applySavedParams(Context context, FURenderer renderer) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        for (int i = 0; i < KEYS.length; i++) {
            apply(renderer, i, prefs.getFloat(KEYS[i], DEFAULTS[i]));
        }
    }

    private static void apply(FURenderer renderer, int index, float level) {
        switch (index) {
            case 0:
                renderer.onBlurLevelSelected(level);
                break;
            case 1:
                renderer.onColorLevelSelected(level);
                break;
            case 2:
                renderer.onRedLevelSelected(level);
                break;
            case 3:
                renderer.onEyeEnlargeSelected(level);
                break;
            default:
                renderer.onCheekThinningSelected(level);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fu_beauty);
        mRenderer = new FURenderer.Builder(this).inputTextureType(0).defaultEffect(null).build();
        mRenderer.onSurfaceCreated();
        applySavedParams(this, mRenderer);

        final SharedPreferences prefs = getSharedPreferences(PREF_NAME, MODE_PRIVATE);
        for (int i = 0; i < KEYS.length; i++) {
            final int index = i;
            mSeekBars[i] = findViewById(SEEK_BAR_IDS[i]);
            mSeekBars[i].setMax(100);
            mSeekBars[i].setProgress(Math.round(prefs.getFloat(KEYS[i], DEFAULTS[i]) * 100));
            mSeekBars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    float level = progress / 100f;
                    apply(mRenderer, index, level);
                    prefs.edit().putFloat(KEYS[index], level).apply();
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        findViewById(R.id.fu_reset).setOnClickListener(v -> {
            for (int i = 0; i < KEYS.length; i++) {
                mSeekBars[i].setProgress(Math.round(DEFAULTS[i] * 100));
            }
        });
        findViewById(R.id.fu_done).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRenderer.onSurfaceDestroyed();
    }
}

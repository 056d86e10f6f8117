/*
 * Records microphone audio to an AMR-NB file in the cache directory from FileUtils, capped at
 * MAX_LENGTH. startRecord prepares and starts a MediaRecorder, then a Handler loop polls amplitude
 * every SPACE ms and reports elapsed time to the listener. stopRecord cancels that loop, stops and
 * releases the recorder, and reports the file path and duration. The recorder field is shared by
 * these calls and is set to null after a stop or a failed start.
 */
package com.jalvolin.myapplication.utils;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.util.Log;

import java.io.File;

/**
 * 录音工具类
 */

public class AudioRecoderUtils {

    private Context mContext;
    //文件的位置
    private String filePath;

    private MediaRecorder mMediaRecorder;

    private final String TAG = "fan";
    /**
     * 60,000 ms, passed to setMaxDuration, so the recorder itself ends capture at one minute.
     */
    public static final int MAX_LENGTH = 1000 * 60;//最大录音时长

    private long startTime;
    private long endTime;


    // 分贝
    private int BASE = 1;
    /**
     * Polling period in ms for updateMicStatus, about ten ticks a second.
     */
    private int SPACE = 100;// 间隔取样时间

    private OnAudioStatusUpdateListener audioStatusUpdateListener;

    /**
     * 录音状态更新接口
     */
    public interface OnAudioStatusUpdateListener {
        void onUpdate(long time);

        void onStop(String filePath, long time);
    }

    public AudioRecoderUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 开始录音 使用amr格式
     */
    public void startRecord() {
        // 开始录音
        /* ①Initial：实例化MediaRecorder对象 */
        if (mMediaRecorder != null) {
            // A reused recorder must be reset to its initial state before setAudioSource can be
            // called again.
            mMediaRecorder.reset();
        } else {
            mMediaRecorder = new MediaRecorder();
        }
        try {
            /* ②setAudioSource/setVedioSource */
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);// 设置麦克风
            /* ③设置输出格式 */
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            /* ④设置音频文件的编码 */
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            // The timestamp gives each recording its own file name; the File from getCacheDir
            // becomes its path through string concatenation.
            filePath = FileUtils.getCacheDir(mContext) +"/audio_"+ System.currentTimeMillis() + ".amr";
            mMediaRecorder.setOutputFile(filePath);
            // 设置最大录音时间为60秒 单位：毫秒
            mMediaRecorder.setMaxDuration(MAX_LENGTH);
            //配置mediaRecorder相应参数
            /* ⑤准备 */
            mMediaRecorder.prepare();
            /* ⑥开始 */
            mMediaRecorder.start();
        /* 获取开始时间* */
            startTime = System.currentTimeMillis();
            // Starts the polling loop, which keeps rescheduling itself while the recorder is
            // non-null.
            updateMicStatus();
        } catch (Exception e) {
            Log.i(TAG, "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
            // On any setup failure the recorder is released and cleared, so a later startRecord
            // builds a fresh one and the polling loop stops.
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    private final Handler mHandler = new Handler();
    private Runnable mUpdateMicStatusTimer = new Runnable() {
        public void run() {
            updateMicStatus();
        }
    };

    /**
     * 更新麦克状态
     */
    private void updateMicStatus() {
        if (mMediaRecorder != null) {
            // getMaxAmplitude returns the peak since its previous call, so each tick sees the
            // loudest sample of the last interval; onUpdate fires only for a ratio above 1, and
            // quiet ticks still reschedule.
            double ratio = (double) mMediaRecorder.getMaxAmplitude() / BASE;
            double db = 0;// 分贝
            if (ratio > 1) {
                db = 20 * Math.log10(ratio);
                if (null != audioStatusUpdateListener) {
                    audioStatusUpdateListener.onUpdate(System.currentTimeMillis() - startTime);
                }
            }
            mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
        }
    }

    /**
     * 停止录音
     */
    public void stopRecord() {
        // Removing the pending callback first stops the polling loop even when the recorder is
        // already null.
        mHandler.removeCallbacks(mUpdateMicStatusTimer);
        try {
            if (mMediaRecorder != null) {
                // 停止录音

                /* 获取结束时间* */
                endTime = System.currentTimeMillis();
                try {
                    // stop throws RuntimeException when no valid data was captured, such as
                    // stopping right after start; it is logged and release still runs.
                    mMediaRecorder.stop();
                } catch (RuntimeException e) {
                    Log.e(TAG, "stop failed: " + e.getMessage());
                }

                mMediaRecorder.reset();

                /* ③释放*/
                mMediaRecorder.release();
                mMediaRecorder = null;
                // Duration is wall-clock time between the start and stop calls, not read from the
                // file.
                if (audioStatusUpdateListener != null) {
                    audioStatusUpdateListener.onStop(filePath, endTime - startTime);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * Deletes whatever path is given, such as the one passed to onStop; a missing file is ignored.
     */
    public void cancelRecord(String filePath) {
        File file = new File(filePath);
        if (file.exists())
            file.delete();
    }

}

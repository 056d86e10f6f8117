/*
 * Records a short clip from camera 1 into the app cache, shows the elapsed time, and lets the user
 * replay it, discard it or upload it. The first tap on the record icon starts the recorder and a
 * one-second ticker, and the next tap stops it. The ticker stops it by itself at 15 s, and clips
 * under 5 s are rejected. Playback and recording share the SurfaceHolder, which surfaceCreated
 * stores and surfaceDestroyed clears along with recorder, camera and player. Finishing uploads
 * path through OSSUpload and posts UP_LOAD_SHOT with the remote key.
 */
package com.jalvolin.myapplication.verify;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.progress.ProgressCancelListener;
import com.jalvolin.myapplication.progress.ProgressDialogHandler;
import com.jalvolin.myapplication.utils.AgeUtils;
import com.jalvolin.myapplication.utils.FileUtils;
import com.jalvolin.myapplication.utils.OSSUpload;
import com.jalvolin.myapplication.utils.StatusBarUtil;
import com.jalvolin.myapplication.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class VideoRecordActivity extends BaseActivity implements ProgressCancelListener, SurfaceHolder.Callback {
    private static final String TAG = "VideoRecordActivity";
    /**
     * Tag of the event posted with the remote object key after a successful upload.
     */
    public static final String UP_LOAD_SHOT = "uploadShot";
    /**
     * Holds the camera settings applied in startRecordingVideo.
     */
    private Camera.Parameters parameters;
    @BindView(R.id.ic_aut_recording)
    ImageView ic_aut_recording;
    @BindView(R.id.ic_aut_recording_tv)
    TextView ic_aut_recording_tv;
    @BindView(R.id.ic_aut_ll)
    LinearLayout ic_aut_ll;
    @BindView(R.id.surfaceview)
    SurfaceView surfaceView;

    private Camera camera;
    private MediaRecorder mRecorder;
    private SurfaceHolder mSurfaceHolder;
    private boolean mStartedFlg = false;//是否正在录制
    private boolean mIsPlay = false;//是否播放
    private MediaPlayer mediaPlayer;
    /**
     * Replaced each time recording starts; play and upload both read it, so they use the latest
     * take.
     */
    private String path;//本地路径
    private ProgressDialogHandler mProgressDialogHandler;
    /**
     * Runs the once-per-second ticker.
     */
    private Handler handler = new Handler();

    /**
     * startTime is set when the recorder starts and endTime when it stops. Their difference
     * decides the 5 s minimum.
     */
    private long startTime;
    private long endTime;

    public static void action(Context context) {
        // Starts the activity with no extras.
        context.startActivity(new Intent(context, VideoRecordActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFullScreen(this);
        setContentView(R.layout.activity_video_record);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mProgressDialogHandler = new ProgressDialogHandler(this, this, false);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // surfaceCreated fills mSurfaceHolder, which both recording and playback need.
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @OnClick({R.id.back,
            R.id.ic_aut_finish,
            R.id.ic_aut_recording,
            R.id.ic_aut_record,
            R.id.ic_aut_paly})
    public void onViewClick(View view) {
        // Every bound click arrives here, and the view id selects the action.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ic_aut_finish:
                // The dialog is dismissed in either upload callback.
                showProgressDialog();
                uploadVideo(path);
                break;
            case R.id.ic_aut_recording:
                startRecordingVideo();
                break;
            case R.id.ic_aut_record:
                // Resets the UI for a new take. The earlier file stays on disk, and path is
                // replaced on the next start.
                mStartedFlg = false;
                ic_aut_recording.setVisibility(View.VISIBLE);
                ic_aut_recording_tv.setVisibility(View.VISIBLE);
                ic_aut_ll.setVisibility(View.GONE);
                ic_aut_recording_tv.setText("点击录制");
                break;
            case R.id.ic_aut_paly:
                playVideo();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the progress handler is cleared. Upload callbacks that arrive later call
        // dismissProgressDialog, whose null check turns them into no-ops. Recorder, camera and
        // player are released in surfaceDestroyed.
        mProgressDialogHandler = null;
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
        }
    }

    @Override
    public void onCancelProgress() {

    }


    public void uploadVideo(String file) {
        // Multiplied by 1000 below, so this value is taken as seconds.
        long videoTimestamp = MyApplication.timestamp;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM/dd", Locale.CHINA);
        String date = simpleDateFormat.format(new Date(videoTimestamp * 1000));
        String videoName =System.currentTimeMillis()+".mp4";//上传视频的名称
        // Key layout: "video/", a year-month folder, a day folder, then a name from the current
        // milliseconds.
        String ossVideoPath = "video/" + date + "/" + videoName;

        new OSSUpload().upload(file, ossVideoPath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                dismissProgressDialog();
                // On success the dialog closes, the key is broadcast, and the activity finishes.
                EventBus.getDefault().post(new EventMessage<>(UP_LOAD_SHOT, ossVideoPath));
                finish();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // On failure only the dialog closes. The activity stays open, so the user can tap
                // finish again.
                dismissProgressDialog();
            }
        });
    }


    /**
     * 开始录制
     */
    private void startRecordingVideo() {
        // Any earlier playback is torn down first, because the player and the recorder draw into
        // the same surface.
        if (mIsPlay && mediaPlayer != null) {
            mIsPlay = false;
            //播放过，销毁播放器
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The method toggles: with mStartedFlg false it starts recording, and otherwise it stops.
        if (!mStartedFlg) {
            if (mRecorder == null) {
                mRecorder = new MediaRecorder();
            }
            // Camera id 1 is opened fresh for each take. It is released in
            // releaseRecorderAndCamera or in surfaceDestroyed.
            camera = Camera.open(1);
            if (camera != null) {
                parameters = camera.getParameters();
                parameters.setPreviewSize(640, 480);
                camera.setParameters(parameters);
                camera.setDisplayOrientation(90);
                // MediaRecorder.setCamera needs the camera unlocked, so unlock comes before it.
                camera.unlock();
                mRecorder.setCamera(camera);

            }
            try {
                // MediaRecorder requires this order: sources first, then the output format, then
                // encoders and sizes. An encoder set before the format raises
                // IllegalStateException.
                mRecorder.setAudioSource(android.media.MediaRecorder.AudioSource.CAMCORDER);// 设置音频源
                mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);// 设置获取视频的源
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);//视频输出格式为mp4为.mp4
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);//音频格式
                mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.MPEG_4_SP);//视频格式
                mRecorder.setVideoSize(640, 480);//设置分辨率：
                mRecorder.setVideoFrameRate(30);//帧率30
                // 3 * 1024 * 1024 = 3,145,728 bits per second.
                mRecorder.setVideoEncodingBitRate(3 * 1024 * 1024);//这里我把比特率设置为了3M
                mRecorder.setOrientationHint(270);//视频旋转270

                // 设置记录会话的最大持续时间（毫秒）
                mRecorder.setMaxDuration(30 * 1000);
                // Throws if surfaceCreated has not run yet, since mSurfaceHolder is then null. The
                // catch below then releases recorder and camera.
                mRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());

                String path1 = FileUtils.getCacheDir(this).getPath();
                path = path1 + "/video_" + System.currentTimeMillis() + ".mp4";
                // For example, <cache dir>/video_<millis>.mp4; path keeps this name for playback
                // and upload.
                mRecorder.setOutputFile(path);

                // prepare must follow setOutputFile and every setting, and start is valid only
                // after prepare.
                mRecorder.prepare();
                mRecorder.start();   // Recording is now started


                startTime=System.currentTimeMillis();

                // Set only after start succeeds, so after a failure the next tap tries to start
                // again.
                mStartedFlg = true;

                // The first tick comes one second after start.
                handler.postDelayed(runnable, 1000);

            } catch (Exception e) {

                e.printStackTrace();
                releaseRecorderAndCamera();
            }
        } else {
            stopRecordingVideo();
        }
    }

    /**
     * Ticker: computes milliseconds since startTime, shows them through AgeUtils.ms2HMS, and
     * reposts itself every second.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            long currentTime = System.currentTimeMillis();
            long hms = currentTime - startTime;



            ic_aut_recording_tv.setText("" + AgeUtils.ms2HMS(hms));

            // The repost comes before the limit check. The removeCallbacks in stopRecordingVideo
            // therefore cancels this new post as well.
            handler.postDelayed(runnable, 1000);

           // Stops the recording once 15000 ms have passed, around the fifteenth tick. This comes
           // well before the recorder's 30 s cap.
           if (hms>=15*1000){
               stopRecordingVideo();
           }
        }
    };

    /**
     * Resets and releases the recorder, then the camera it holds.
     */
    private void releaseRecorderAndCamera() {
        // Expects mRecorder to be non-null. reset and release free the recorder before the camera
        // it was using.
        mRecorder.reset();
        mRecorder.release();
        mRecorder = null;
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * 停止录制
     */
    private void stopRecordingVideo() {
        // When not recording, nothing happens except that the flag is cleared again.
        if (mStartedFlg) {
            try {
                endTime = System.currentTimeMillis();

                handler.removeCallbacks(runnable);

                try {
                    // MediaRecorder.stop throws RuntimeException when nothing valid was recorded.
                    // Catching it here lets the release below still run.
                    mRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
                releaseRecorderAndCamera();

                // Example: a stop 4200 ms after start gives 4200 < 5000, so a toast appears and
                // the record icon stays. A stop at 15000 ms shows the play, re-record and finish
                // row.
                if (endTime-startTime<5*1000){
                    ToastUtils.show("录制视频不能少于5秒!");
                    ic_aut_recording_tv.setText("点击录制");
                }else {
                    ic_aut_recording.setVisibility(View.GONE);
                    ic_aut_recording_tv.setVisibility(View.GONE);
                    ic_aut_ll.setVisibility(View.VISIBLE);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mStartedFlg = false;
    }

    /**
     * 播放
     */
    private void playVideo() {
        // Marks playback, so the next record tap stops and releases this player first.
        mIsPlay = true;
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // reset returns a reused player to the idle state, where setDataSource is allowed.
        mediaPlayer.reset();
        Uri uri = Uri.parse(path);
        // The instance reset above is given the file and prepared here, after the stream type is set.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Plays into the same surface used for the camera preview.
        mediaPlayer.setDisplay(mSurfaceHolder);
        try {
            mediaPlayer.setDataSource(this, uri);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaPlayer.start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        //设置Surface分辨率
        mSurfaceHolder.setFixedSize(640, 480);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        mSurfaceHolder = holder;
        //设置Surface分辨率
        mSurfaceHolder.setFixedSize(640, 480);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The surface is gone, so the ticker is stopped and recorder, camera and player are
        // released. Nothing can keep using the surface.
        surfaceView = null;
        // With the holder null, a later record tap fails at getSurface and is caught there.
        mSurfaceHolder = null;


        handler.removeCallbacks(runnable);

        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
            Log.d(TAG, "surfaceDestroyed release mRecorder");
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}

/*
 * Provides a hold-to-talk recording sheet. Pressing the mic image starts recording, and releasing
 * it stops it. When the stop callback fires, a clip under 5 s is discarded and the sheet stays
 * open for another try. A longer clip closes the sheet and is uploaded to OSS, then its key and
 * length in seconds are posted on EventBus. All recording state lives in audioRecoderUtils, which
 * initView connects to the touch listener and to the status listener. Both listeners touch the
 * bound views, so they are set up only after binding.
 */
package com.jalvolin.myapplication.view.buttomsheetdialogview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.utils.AgeUtils;
import com.jalvolin.myapplication.utils.AudioRecoderUtils;
import com.jalvolin.myapplication.utils.OSSUpload;
import com.jalvolin.myapplication.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class BottomDialogRecording extends BaseBottomSheetFrag {

    public static final String TAG = "BottomDialogRecording";

    @BindView(R.id.record_time_text)
    TextView recordTimeText;
    @BindView(R.id.record_text)
    TextView recordText;
    @BindView(R.id.record_img)
    ImageView recordImg;

    /**
     * Shared by the touch listener, the status callbacks and uploadAudio.
     */
    private AudioRecoderUtils audioRecoderUtils;

    public BottomDialogRecording() {

    }

    /**
     * audioRecoderUtils is created here, or in initView when the fragment is recreated without it.
     */
    @SuppressLint("ValidFragment")
    public BottomDialogRecording(Context context) {
        audioRecoderUtils = new AudioRecoderUtils(context);
    }

    @Override
    public void initView() {

        // Covers recreation through the no-arg constructor, which leaves the field null.
        if (audioRecoderUtils == null) {
            audioRecoderUtils = new AudioRecoderUtils(mContext);
        }

        //按住录音
        recordImg.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // If RECORD_AUDIO is missing, the permission is requested and nothing starts
                    // on this press. The later ACTION_UP still runs the stop branch.
                    case MotionEvent.ACTION_DOWN:
                        //开始录音
                        if (requestPermission()){
                            recordImg.setSelected(true);
                            recordText.setText("正在录音,最长60秒");
                            recordTimeText.setVisibility(View.VISIBLE);
                            audioRecoderUtils.startRecord();
                        }
                        break;
                    // CANCEL shares the stop branch, so recording also ends when a parent takes
                    // over the gesture.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        //停止录音
                        recordImg.setSelected(false);
                        recordText.setText("按住说话");
                        recordTimeText.setVisibility(View.INVISIBLE);
                        audioRecoderUtils.stopRecord();
                        break;
                }
                // Returning true consumes ACTION_DOWN; without that, UP and CANCEL would not be
                // delivered to this listener.
                return true;
            }

        });

        audioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {

            //录音中....time为录音时长
            @Override
            public void onUpdate(long time) {
                recordTimeText.setText(""+ AgeUtils.ms2HMS(time));
                // The 60000 ms cap matches the 60-second limit shown to the user. An update at
                // 60000 ms stops the recording, and the finger's ACTION_UP then calls stopRecord
                // again.
                if (time >= 60000) {
                    audioRecoderUtils.stopRecord();
                }
            }

            //录音结束，path为保存路径
            @Override
            public void onStop(final String path, long duration) {
                // For example, 4900 ms is rejected and 5000 ms is accepted.
                if (duration<5000){
                    ToastUtils.show("录音时间不能少于5秒!");
                    recordText.setText("点击重录");
                    recordTimeText.setText("00:00");
                    audioRecoderUtils.cancelRecord(path);
                }else {
                    Log.e(TAG, "录音的路径" + path+"时长"+AgeUtils.ms2HMS(duration));
                    close(false);
                    // Integer division truncates, so 12800 ms is sent as 12 seconds.
                    int time  = (int)(duration/1000);
                    uploadAudio(path,time);
                }
            }

        });

    }

    /**
     * Uploads to audio/yyyyMM/dd/<ms>.amr, with the folder date taken from MyApplication.timestamp
     * in seconds. On success the local file is removed before the event is posted. On failure
     * a toast says so and the file stays.
     */
    public void uploadAudio(final String path, final int time){
        long timestamp = MyApplication.timestamp;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM/dd", Locale.CHINA);
        Date date = new Date(timestamp * 1000L);
        String currentTime = simpleDateFormat.format(date);
        String fileName= String.valueOf(System.currentTimeMillis())+".amr";
        final String ossAudioPath = "audio"+"/"+currentTime+"/"+fileName;
        OSSUpload ossUpload = new OSSUpload();
        ossUpload.upload(path,ossAudioPath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                audioRecoderUtils.cancelRecord(path);
                // The posted value is "key,seconds", for example audio/yyyyMM/dd/<millis>.amr,12.
                EventBus.getDefault().post(new EventMessage<String>("uploadAudio",ossAudioPath+","+time));
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                ToastUtils.show("上传失败,请稍后再试");
            }
        });
    }

    /**
     * Only RECORD_AUDIO is checked. It is requested with code 100, the same code the photo sheet
     * uses.
     */
    private boolean requestPermission() {
        boolean hasRead = ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        if (!hasRead) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, 100);
            return false;
        }
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_recording;
    }

}

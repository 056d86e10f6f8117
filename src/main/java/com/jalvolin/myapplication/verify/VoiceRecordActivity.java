/*
 * Records a short voice clip, lets the user replay or redo it, and uploads it to OSS; on success
 * it posts UP_LOAD_VOICE with the object key and closes. AudioRecoderUtils drives recording and
 * reports through a listener set in initView. onUpdate shows the running value and stops recording
 * at 15000. onStop discards takes under 3000, or else swaps the record control for ic_aut_ll and
 * keeps the file path. isAudioRecoder decides whether the next tap on the record button starts or
 * stops recording, and voice_file is the path that replay, redo, back and upload act on.
 */
package com.jalvolin.myapplication.verify;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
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
import com.jalvolin.myapplication.utils.AgeUtils;
import com.jalvolin.myapplication.utils.AudioRecoderUtils;
import com.jalvolin.myapplication.utils.OSSUpload;
import com.jalvolin.myapplication.utils.RecoderPlayerUtils;
import com.jalvolin.myapplication.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class VoiceRecordActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.ic_aut_ll)
    LinearLayout ic_aut_ll;
    @BindView(R.id.ic_aut_recording)
    ImageView ic_aut_recording;
    @BindView(R.id.ic_aut_recording_tv)
    TextView ic_aut_recording_tv;
    private AudioRecoderUtils audioRecoderUtils;
    private RecoderPlayerUtils playerUtils;
    /**
     * Local path of the last accepted take; it stays empty until onStop accepts one.
     */
    private String voice_file = "";
    /**
     * True from a started recording until the next tap on the record button or the 15000 cap in
     * onUpdate.
     */
    private boolean isAudioRecoder = false;
    /**
     * Event tag posted together with the uploaded clip's OSS key.
     */
    public static final String UP_LOAD_VOICE = "uploadVoice";

    public static void action(Context context) {
        context.startActivity(new Intent(context, VoiceRecordActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_record);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title.setText("声音录制");
        audioRecoderUtils = new AudioRecoderUtils(this);
        playerUtils = new RecoderPlayerUtils();
        audioRecoderUtils.setOnAudioStatusUpdateListener(new AudioRecoderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(long db) {
                ic_aut_recording_tv.setText("" + AgeUtils.ms2HMS(db));
                // Clearing the flag before stopRecord keeps the button in step, so the next tap
                // starts a fresh recording instead of trying to stop one that has already ended.
                if (db>=15000){
                    isAudioRecoder = false;
                    audioRecoderUtils.stopRecord();
                }
            }

            @Override
            public void onStop(String filePath, long times) {
                // A take under 3000 is removed through cancelRecord and the label is reset, while
                // voice_file is left as it was.
                if (times < 3000) {
                    ToastUtils.show("录音时间不能少于3秒!");
                    ic_aut_recording_tv.setText("点击录制");
                    audioRecoderUtils.cancelRecord(filePath);
                } else {
                    // An accepted take hides the record button and its label, shows ic_aut_ll, and
                    // becomes the path used by replay and upload.
                    ic_aut_recording.setVisibility(View.GONE);
                    ic_aut_recording_tv.setVisibility(View.GONE);
                    ic_aut_ll.setVisibility(View.VISIBLE);
                    Log.i("VoiceRecordActivity", "录音的路径" + filePath + "时长" + AgeUtils.ms2HMS(times));
                    long s = times / 1000;
                    voice_file = filePath;
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.ic_aut_finish, R.id.ic_aut_paly, R.id.ic_aut_recording, R.id.ic_aut_record})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The kept take is removed before leaving, so an abandoned recording is not left
                // behind.
                if (!TextUtils.isEmpty(voice_file)) {
                    audioRecoderUtils.cancelRecord(voice_file);
                }
                finish();
                break;
            case R.id.ic_aut_finish:
                uploadAudio(voice_file);
                break;
            case R.id.ic_aut_paly:
                // Replay works only after a take was accepted. playAudio loads the file, and then
                // start(null) is called on the same player.
                if (!TextUtils.isEmpty(voice_file)) {
                    playerUtils.playAudio(voice_file);
                    playerUtils.start(null);
                }
                break;
            case R.id.ic_aut_record:
                // Redo returns to the record state: the flag is cleared, the record button and
                // label come back with the initial text, and the kept take is removed through
                // cancelRecord.
                isAudioRecoder = false;
                ic_aut_recording.setVisibility(View.VISIBLE);
                ic_aut_recording_tv.setVisibility(View.VISIBLE);
                ic_aut_ll.setVisibility(View.GONE);
                ic_aut_recording_tv.setText("点击录制");
                if (!TextUtils.isEmpty(voice_file)) {
                    audioRecoderUtils.cancelRecord(voice_file);
                }
                break;
            case R.id.ic_aut_recording:
                // When permission is missing, requestPermission asks for it and this tap does not
                // start recording, so the user must tap again after granting.
                if (isAudioRecoder) {
                    isAudioRecoder = false;
                    audioRecoderUtils.stopRecord();
                } else {
                    if (requestPermission()) {
                        //开始录音
                        audioRecoderUtils.startRecord();
                        isAudioRecoder = true;
                    }
                }

                break;
        }
    }

    /**
     * Object key "audio/yyyyMM/dd/<millis>.amr", built as in video upload. On success the local
     * file is deleted and the key posted before finish(). On failure a toast says so and the file
     * stays for another try.
     */
    public void uploadAudio(final String filePath) {
        long msgTime = MyApplication.timestamp;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM/dd", Locale.CHINA);
        String pathTime = sdf.format(new Date(msgTime * 1000L));
        String strFileName = System.currentTimeMillis() + ".amr";
        final String ossAudioPath = "audio/" + pathTime + "/" + strFileName;
        OSSUpload ossUpload = new OSSUpload();
        ossUpload.upload(filePath, ossAudioPath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                audioRecoderUtils.cancelRecord(filePath);
                EventBus.getDefault().post(new EventMessage(UP_LOAD_VOICE, ossAudioPath));
                finish();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                ToastUtils.show("上传失败,请稍后再试");
            }
        });
    }

    /**
     * Returns true only when RECORD_AUDIO is already granted. Otherwise it starts the system
     * permission request with code 100 and returns false.
     */
    private boolean requestPermission() {
        boolean isCanRecord = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        if (isCanRecord) {
            //有权限,执行具体操作
            return true;
        } else {
            //申请权限
            //第二个参数是需要申请的权限，可以是多个，是一个数组String[];
            //第三个参数是请求码，便于我们判断属于哪一个请求的返回结果
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.RECORD_AUDIO
            }, 100);
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player used for replay when the screen is destroyed.
        if (playerUtils != null) {
            playerUtils.release();
        }
    }
}

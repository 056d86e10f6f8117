/*
 * Shows a full-screen incoming-call screen for the user id passed in the intent, and alerts by
 * ring or vibration according to the ringer mode. While it is open the HarassController timer is
 * paused; onDestroy resumes it and stops whichever alert was started. The flags mRinging and
 * mVibrate record which alert that is. The view model loads the caller's profile and handles the
 * buttons through data binding.
 */
package com.jalvolin.myapplication.harass;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.databinding.ActivityCallHarassBinding;
import com.jalvolin.myapplication.harass.viewmodel.CallHarassViewModel;
import com.jalvolin.myapplication.utils.MediaPlayerUtil;
import com.jalvolin.myapplication.utils.StatusBarUtil;
import com.jalvolin.myapplication.utils.VibrateUtil;

public class CallHarassActivity extends BaseActivity {
    public static final String HARASS_USER_ID = "harass_user_id";
    private CallHarassViewModel mViewModel;

    private boolean mRinging;
    private boolean mVibrate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFullScreen(this);
        ActivityCallHarassBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_call_harass, null, false);
        setContentView(binding.getRoot());

        // Cancel the pending wait so no further request fires while this screen shows; onDestroy
        // restarts it.
        HarassController.getInstance().pause();

        mViewModel = new CallHarassViewModel(this);
        binding.setViewModel(mViewModel);
        mViewModel.onCreate();
        String oppositeId = getIntent().getStringExtra(HARASS_USER_ID);
        mViewModel.initData(oppositeId);
        initCallingEvent();
    }

    private void initCallingEvent() {
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Silent mode starts no alert and sets neither flag, so onDestroy has nothing to stop for
        // it.
        switch (audio.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:

                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                mVibrate = true;
                VibrateUtil.vibrate(this, 2000, 2000, true);
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                mRinging = true;
                MediaPlayerUtil.playRing(this);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen stays on only while the activity is in the foreground; onPause clears the
        // flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.onDestroy();
        // resume restarts the full delay of the current list entry, because pause only cancelled
        // the timer and kept no remaining time.
        HarassController.getInstance().resume();

        if (mRinging) {
            MediaPlayerUtil.stopRing();
            mRinging = false;
        }
        if (mVibrate) {
            VibrateUtil.vibrateCancel(this);
            mVibrate = false;
        }
    }
}

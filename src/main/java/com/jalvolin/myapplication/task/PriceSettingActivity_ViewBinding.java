/*
 * Connects the views of a PriceSettingActivity to its fields and click handlers through
 * ButterKnife, and undoes that link later. The constructor looks up each required view under a
 * root view and casts it into the matching target field. For clickable views it also keeps the
 * view in a private field and attaches a debounced listener that calls a method on the target.
 * unbind must run at most once after construction: it clears the target reference, every bound
 * field and every listener, and a second call throws.
 */
package com.jalvolin.myapplication.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolin.myapplication.R;

public class PriceSettingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as cleared, which is how a second unbind
     * call is detected.
     */
    private PriceSettingActivity target;

    /**
     * Each of these keeps a clickable view found in the constructor, so unbind can remove its
     * listener, including choose_verify, which has no field on the target.
     */
    private View view7f0a0070;
    private View view7f0a0614;
    private View view7f0a065d;
    private View view7f0a0125;
    private View view7f0a0126;
    private View view7f0a010c;
    private View view7f0a011f;

    @UiThread
    public PriceSettingActivity_ViewBinding(PriceSettingActivity target) {
        // Uses the activity window's decor view as the search root, so every id below must already
        // be in the content the activity has set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PriceSettingActivity_ViewBinding(final PriceSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description when the id is missing or the
        // view has another type, so a layout that drops one of these ids breaks at bind time
        // instead of leaving a null field.
        target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
        // Views that have both a field and a click method are found once and then cast, so the
        // target field and the private field hold the same object.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'setBack'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f0a0070 = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread has
        // re-enabled clicks, so a fast double tap calls setBack only once; the handlers below
        // behave the same way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setBack();
            }
        });
        target.verify_type = Utils.findRequiredViewAsType(source, R.id.verify_type, "field 'verify_type'", TextView.class);
        target.video_price = Utils.findRequiredViewAsType(source, R.id.verify_video_price, "field 'video_price'", TextView.class);
        target.voice_price = Utils.findRequiredViewAsType(source, R.id.verify_voice_price, "field 'voice_price'", TextView.class);
        target.text_price = Utils.findRequiredViewAsType(source, R.id.verify_chat_price, "field 'text_price'", TextView.class);
        target.taskSettingText = Utils.findRequiredViewAsType(source, R.id.task_setting_text, "field 'taskSettingText'", TextView.class);
        target.truthSettingText = Utils.findRequiredViewAsType(source, R.id.truth_setting_text, "field 'truthSettingText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.choose_video_price, "field 'choose_video_price' and method 'videoPriceOnClick'");
        target.choose_video_price = Utils.castView(view, R.id.choose_video_price, "field 'choose_video_price'", LinearLayout.class);
        view7f0a0125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.videoPriceOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_voice_price, "field 'choose_voice_price' and method 'voicePriceOnClick'");
        target.choose_voice_price = Utils.castView(view, R.id.choose_voice_price, "field 'choose_voice_price'", LinearLayout.class);
        view7f0a0126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.voicePriceOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.choose_chat_price, "field 'choose_chat_price' and method 'chatPriceOnClick'");
        target.choose_chat_price = Utils.castView(view, R.id.choose_chat_price, "field 'choose_chat_price'", LinearLayout.class);
        view7f0a010c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chatPriceOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.task_setting_rl, "field 'task_setting_rl' and method 'TaskSettingClick'");
        target.task_setting_rl = Utils.castView(view, R.id.task_setting_rl, "field 'task_setting_rl'", RelativeLayout.class);
        view7f0a0614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.TaskSettingClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.truth_setting_rl, "field 'truth_setting_rl' and method 'TruthSettingClick'");
        target.truth_setting_rl = Utils.castView(view, R.id.truth_setting_rl, "field 'truth_setting_rl'", RelativeLayout.class);
        view7f0a065d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.TruthSettingClick();
            }
        });
        // choose_verify is wired only to chooseVerifyOnClick; the target has no field for it, so
        // only view7f0a011f keeps the view.
        view = Utils.findRequiredView(source, R.id.choose_verify, "method 'chooseVerifyOnClick'");
        view7f0a011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseVerifyOnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field before clearing makes a second call fail
        // fast with the exception instead of clearing twice.
        PriceSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.back = null;
        target.verify_type = null;
        target.video_price = null;
        target.voice_price = null;
        target.text_price = null;
        target.taskSettingText = null;
        target.truthSettingText = null;
        target.choose_video_price = null;
        target.choose_voice_price = null;
        target.choose_chat_price = null;
        target.task_setting_rl = null;
        target.truth_setting_rl = null;

        // Each listener is removed because the anonymous listener holds the target activity, and a
        // view kept after unbind would otherwise still reach it.
        view7f0a0070.setOnClickListener(null);
        view7f0a0070 = null;
        view7f0a0125.setOnClickListener(null);
        view7f0a0125 = null;
        view7f0a0126.setOnClickListener(null);
        view7f0a0126 = null;
        view7f0a010c.setOnClickListener(null);
        view7f0a010c = null;
        view7f0a0614.setOnClickListener(null);
        view7f0a0614 = null;
        view7f0a065d.setOnClickListener(null);
        view7f0a065d = null;
        view7f0a011f.setOnClickListener(null);
        view7f0a011f = null;
    }
}

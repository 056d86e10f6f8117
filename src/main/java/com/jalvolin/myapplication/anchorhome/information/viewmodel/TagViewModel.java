/*
 * Binding model for one label chip. render sets its text, and the background starts as the
 * bg_label drawable from the application instance.
 */
package com.jalvolin.myapplication.anchorhome.information.viewmodel;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.MyApplication;

public class TagViewModel {
    public ObservableField<String> tag = new ObservableField<>();

    public ObservableField<Drawable> backgroundDrawable = new ObservableField<>(
            MyApplication.application.getDrawable(R.drawable.bg_label)
    );

    public TagViewModel() {

    }

    public void render(String s) {
        tag.set(s);
    }
}

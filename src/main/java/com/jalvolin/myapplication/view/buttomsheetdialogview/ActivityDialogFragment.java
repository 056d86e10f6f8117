package com.jalvolin.myapplication.view.buttomsheetdialogview;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.NewRegisteredActivity;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;

/**
 * 活动弹框 of the home page ("pop-main" shows): the picture from "imagePath"; for the "register"
 * activity a tap opens registration while no user is logged in. The close button dismisses it.
 */
public class ActivityDialogFragment extends DialogFragment {

    private String mImagePath;
    private String mUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WinDialog);
        if (getArguments() != null) {
            mImagePath = getArguments().getString("imagePath");
            mUrl = getArguments().getString("url");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_activity_popup, container, false);
        ImageView image = view.findViewById(R.id.activity_dialog_img);
        if (!TextUtils.isEmpty(mImagePath)) {
            Glide.with(this).load(mImagePath).into(image);
        }
        image.setOnClickListener(v -> {
            boolean loggedOut = TextUtils.isEmpty(SharedPreferencesDB.getInstance(getActivity()).getString("userId", ""));
            if ("register".equals(mUrl) && loggedOut) {
                startActivity(new Intent(getActivity(), NewRegisteredActivity.class));
            }
            dismiss();
        });
        view.findViewById(R.id.activity_dialog_close).setOnClickListener(v -> dismiss());
        return view;
    }
}

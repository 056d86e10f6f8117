/*
 * Shows a no-title dialog with a background image and up to three user avatars with nicknames, all
 * taken from the fragment's arguments. onCreate copies the "imagePath" string and the "listXList"
 * parcelable list into fields and reads the seller id from shared preferences. onCreateView then
 * inflates the layout, and initView fills the three slots by list index and remembers each entry's
 * opposite id. Tapping an avatar either opens NewRegisteredActivity, when no "userId" is stored,
 * or asks MediaTypeDialogModel to check the "video" price for that slot's opposite id.
 */
package com.jalvolin.myapplication.view.buttomsheetdialogview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.NewRegisteredActivity;
import com.jalvolin.myapplication.anchorhome.model.MediaTypeDialogModel;
import com.jalvolin.myapplication.data.RspShowBean;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 免费试聊弹框
 */

public class FreeChatDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set in onAttach and used by Glide in initView, so it is only valid once the fragment is
     * attached.
     */
    private Context mContext;
    private MediaTypeDialogModel mModel;
    /**
     * imagePath starts as "" but is replaced by the argument value, which may be null; initView's
     * TextUtils.isEmpty check covers both cases. Each oppositeId stays null for a slot that has no
     * list entry.
     */
    private String mUserId, imagePath = "", oppositeIdOne, oppositeIdTwo, oppositeIdThree;
    /**
     * Created at construction and never reassigned, so it is never null; it only receives the
     * argument list when that list is non-empty.
     */
    private List<RspShowBean.ListBean.InfoBean.ParamsBean.ListX> listXList = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not after the view exists.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WinDialog);
        mModel = new MediaTypeDialogModel();
        // Read once here and passed as the last argument of every price check in onClick; it is an
        // empty string when the key is absent.
        mUserId = SharedPreferencesDB.getInstance(getActivity()).getString("userSellerId", "");

        if (getArguments() != null) {
            imagePath = getArguments().getString("imagePath");
            List<RspShowBean.ListBean.InfoBean.ParamsBean.ListX> listX = getArguments().getParcelableArrayList("listXList");
            // A missing or empty "listXList" argument leaves the list empty, and initView then
            // attaches no avatar click listeners at all.
            if (listX != null && listX.size() > 0){
                listXList.clear();
                listXList.addAll(listX);
            }
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_freechat_dialog_view, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
       ImageView freeChatBg = view.findViewById(R.id.freeChat_bg);
        // With no path, the background keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(imagePath)){
            Glide.with(mContext).load(imagePath).into(freeChatBg);
        }

        SimpleDraweeView avatar_one = view.findViewById(R.id.user_avatar_one);
        TextView name_one = view.findViewById(R.id.user_name_one);

        SimpleDraweeView avatar_two = view.findViewById(R.id.user_avatar_two);
        TextView name_two = view.findViewById(R.id.user_name_two);

        SimpleDraweeView avatar_three = view.findViewById(R.id.user_avatar_three);
        TextView name_three = view.findViewById(R.id.user_name_three);

        // Only indexes 0 to 2 are used, and any further entries are ignored. Once at least one
        // entry exists, all three avatars get the click listener, even slots that stay unfilled.
        // For example, a list of two leaves oppositeIdThree null.
        if (listXList != null && listXList.size() > 0){
            for (int i = 0; i < listXList.size(); i++) {
                if (i == 0){
                    // The avatar string is parsed into a Uri for the drawee view to load.
                    avatar_one.setImageURI(Uri.parse(listXList.get(i).getAvatar()));
                    name_one.setText(listXList.get(i).getNickName());
                    oppositeIdOne = listXList.get(i).getOppositeId();
                }else if (i == 1){
                    avatar_two.setImageURI(Uri.parse(listXList.get(i).getAvatar()));
                    name_two.setText(listXList.get(i).getNickName());
                    oppositeIdTwo = listXList.get(i).getOppositeId();
                }else if (i == 2){
                    avatar_three.setImageURI(Uri.parse(listXList.get(i).getAvatar()));
                    name_three.setText(listXList.get(i).getNickName());
                    oppositeIdThree = listXList.get(i).getOppositeId();
                }
            }

            avatar_one.setOnClickListener(this);
            avatar_two.setOnClickListener(this);
            avatar_three.setOnClickListener(this);
        }
    }

    /**
     * Returns true when no "userId" is stored, and onClick treats a true result as a reason to
     * open registration instead of the price check.
     */
    public boolean getIsLogin(){
        return TextUtils.isEmpty(SharedPreferencesDB.getInstance(getActivity()).getString("userId", ""));
    }

    @Override
    public void onClick(View v) {
        // The three cases differ only in which stored opposite id they pass; the call type is
        // always "video".
        switch (v.getId()){
            case R.id.user_avatar_one:

                if (getIsLogin()){
                    startActivity(new Intent(getActivity(), NewRegisteredActivity.class));
                }else {
                    mModel.checkImUserInfoPrice(getActivity(), oppositeIdOne, "video", mUserId);
                }
                break;
            case R.id.user_avatar_two:

                if (getIsLogin()){
                    startActivity(new Intent(getActivity(), NewRegisteredActivity.class));
                }else {
                    mModel.checkImUserInfoPrice(getActivity(), oppositeIdTwo, "video", mUserId);
                }
                break;
            case R.id.user_avatar_three:

                if (getIsLogin()){
                    startActivity(new Intent(getActivity(), NewRegisteredActivity.class));
                }else {
                    mModel.checkImUserInfoPrice(getActivity(), oppositeIdThree, "video", mUserId);
                }
                break;
        }
    }

}

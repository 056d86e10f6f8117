/*
 * Title-less dialog that shows one image in a PhotoView and lets the user mark it. The path
 * arrives in the arguments under "imagePath" and is loaded with Glide. The choice mark toggles
 * isSelect. The back button dismisses the dialog and, only when isSelect is true, posts an
 * EventMessage tagged "cover" with that path, which ChangeCoverActivity receives.
 */
package com.jalvolin.myapplication.zhubo;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.github.chrisbanes.photoview.PhotoView;

import org.greenrobot.eventbus.EventBus;

public class CoverDialogFragment extends DialogFragment {

    /**
     * Set in onAttach, which runs before onCreateView, so it is ready when initView gives it to
     * Glide.
     */
    private Context mContext;

    private String imagePath ="";
    /**
     * Starts false, so a dialog closed without tapping the mark posts nothing.
     */
    private boolean isSelect = false;//是否选中当前图片

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog's title area; the rest of the look comes from the
        // coverDialog theme.
        setStyle(STYLE_NO_TITLE, R.style.coverDialog);
        if (getArguments() != null){
            // Bundle.getString returns null when the key is absent, which would replace the empty
            // default.
            imagePath = getArguments().getString("imagePath");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_cover_dialog_view, container, false);
        initView(mView);
        return mView;
    }

    private void initView(View mView){
        ImageView backImageView = mView.findViewById(R.id.back);
        ImageView ic_pic_choice_iv = mView.findViewById(R.id.ic_pic_choice_iv);
        PhotoView photoView = mView.findViewById(R.id.dialog_photo);
        // Glide loads asynchronously into the view, so the dialog can show before the image
        // arrives.
        Glide.with(mContext).load(imagePath).into(photoView);

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Checked after dismiss; the event goes to the activity over the bus, not to this
                // dialog.
                if (isSelect){
                    //通知选中的封面
                    EventBus.getDefault().post(new EventMessage<>("cover",imagePath));
                }
            }
        });

        ic_pic_choice_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips both the flag and the view's selected state together, so two taps
                // return to unmarked.
                if (isSelect){
                    isSelect = false;
                    ic_pic_choice_iv.setSelected(false);
                }else {
                    isSelect = true;
                    ic_pic_choice_iv.setSelected(true);
                }
            }
        });
    }

}

// Stand-in for the PictureSelector 2.x entry point (not served by any registry here). No gallery screen exists here,
// so forResult asks the system picker (ACTION_GET_CONTENT); obtainMultipleResult turns the returned Uri(s) into
// LocalMedia, applying the crop and compression that the last request asked for.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The request whose result comes back next; its options decide how the result is handled. */
    static PictureSelectionModel sLastRequest;

    private final Activity mActivity;
    private final Fragment mFragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static PictureSelector create(Activity activity) { return new PictureSelector(activity, null); }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** mimeType is PictureMimeType.ofImage() or ofVideo(). */
    public PictureSelectionModel openGallery(int mimeType) { return new PictureSelectionModel(this, mimeType); }

    Context getContext() { return mActivity.getApplicationContext(); }

    void startForResult(Intent intent, int requestCode) {
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        } else {
            mActivity.startActivityForResult(intent, requestCode);
        }
    }

    /** The picked files, at most maxSelectNum; a file that cannot be read is left out. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || sLastRequest == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            if (result.size() >= sLastRequest.getMaxSelectNum()) {
                break;
            }
            try {
                result.add(sLastRequest.toLocalMedia(uri));
            } catch (IOException e) {
                // unreadable: not part of the result
            }
        }
        return result;
    }
}

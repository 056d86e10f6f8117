// Stand-in for the Zego LiveRoom SDK snapshot callback (vendor jar, not served).
package com.zego.zegoliveroom.callback;

import android.graphics.Bitmap;

public interface IZegoSnapshotCompletionCallback {
    void onZegoSnapshotCompletion(Bitmap bitmap);
}

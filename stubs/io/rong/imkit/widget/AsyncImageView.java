// Stand-in for the RongCloud IMKit AsyncImageView (not served by any registry here): an ImageView that loads its
// picture with Glide.
package io.rong.imkit.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class AsyncImageView extends ImageView {

    public AsyncImageView(Context context) {
        super(context);
    }

    public AsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatar(Uri uri) {
        Glide.with(getContext().getApplicationContext()).load(uri).into(this);
    }

    /** Shows defaultResId (when not 0) until the picture at url has loaded. */
    public void setResource(String url, int defaultResId) {
        RequestOptions options = defaultResId == 0 ? new RequestOptions() : RequestOptions.placeholderOf(defaultResId);
        Glide.with(getContext().getApplicationContext()).load(url).apply(options).into(this);
    }
}

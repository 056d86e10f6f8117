/*
 * Data-binding adapters that apply layout attributes to third-party views: image URLs to drawee
 * and avatar views, a checked state and change listener to a switch button, and a column count to
 * a drawee's size. The binding framework calls each static method whenever the bound expression
 * changes. Each method must therefore cope with null or empty values, and the image setters reset
 * the view in that case.
 */
package com.jalvolin.myapplication.databinding;

import android.databinding.BindingAdapter;
import android.net.Uri;
import android.view.ViewGroup;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.MyApplication;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.suke.widget.SwitchButton;

import io.rong.imkit.widget.AsyncImageView;

public class ViewAdapter {


    @BindingAdapter(value = {"android:imageUrl"})
    public static void setImageUrl(SimpleDraweeView view, String url){
        if (url != null && !url.isEmpty()){
            // The suffix check is case-sensitive, so only URLs ending in lowercase ".gif" get a
            // controller that autoplays the animation. Every other URL takes the plain setImageURI
            // path.
            if(url.endsWith(".gif")){
                DraweeController controller = Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse(url))
                        .setAutoPlayAnimations(true)
                        .build();
                view.setController(controller);
            }else{
                view.setImageURI(Uri.parse(url), null);
            }
        }else{
            // Null or empty input clears the view so it does not keep a picture from an earlier
            // binding.
            view.setImageURI("");
        }
    }

    @BindingAdapter(value = {"imageUrl"})
    public static void setImageUrl(AsyncImageView view, String url){
        if (url != null && !url.isEmpty()){
            view.setAvatar(Uri.parse(url));
        }else{
            // A missing URL becomes Uri.EMPTY rather than a null Uri.
            view.setAvatar(Uri.EMPTY);
        }
    }
    @BindingAdapter(value = {"android:selected"})
    public static void setSelected(SwitchButton button, boolean selected){
        button.setChecked(selected);
    }
    @BindingAdapter(value = {"android:switchButtonChange"})
    public static void setSwitchButtonChange(SwitchButton button, SwitchButton.OnCheckedChangeListener listener){
        button.setOnCheckedChangeListener(listener);
    }

    @BindingAdapter(value = {"android:columns"})
    public static void setColumns(SimpleDraweeView view, int columns){
        // Zero means no sizing rule, so the layout params stay untouched.
        if(columns==0){
            return;
        }
        int padding = MyApplication.getContext().getResources().getDimensionPixelSize(R.dimen.padding_list);
        int width = MyApplication.getContext().getResources().getDisplayMetrics().widthPixels;
        // The view must already have layout params, such as those set when it is inflated into a
        // parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The width is half the screen minus the padding on both sides, whatever the column count.
        // For example, a 1080px screen with 24px padding gives (1080-48)/2 = 516.
        params.width = (width-2*padding)/2;
        if(columns == 2){
            // With two columns the height uses a 7:4 landscape ratio: 516*4/7 = 294 in integer
            // math.
            params.height = params.width * 4 / 7;
        }
        else if(columns == 3){
            // With three columns the height uses a 5:7 portrait ratio: 516*7/5 = 722. Any other
            // non-zero value sets only the width and keeps the old height.
            params.height = params.width * 7 / 5;
        }
        view.setLayoutParams(params);
    }
}

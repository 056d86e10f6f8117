/*
 * Renders gift messages in a conversation list. newView inflates the gift row and stores a
 * ViewHolder of its views as the view's tag. bindView runs on every reuse: it fills in the text
 * and image, sets margins and padding that depend on the message direction, then starts a
 * background job that tints the text bubble. The tint comes from downloading the gift image on the
 * io scheduler, taking its light vibrant swatch with Palette, and applying that colour on the main
 * thread. getContentSummary builds the preview text.
 */
package com.jalvolin.myapplication.message.provider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.graphics.Palette;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.message.GiftMessageContent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

@ProviderTag(messageContent = GiftMessageContent.class, showReadState = true)
public class GiftMessageProvider extends IContainerItemProvider.MessageProvider<GiftMessageContent> {
    private static final String TAG = "GiftMessageProvider";

    /**
     * Holds the row's views so bindView can avoid repeated lookups; colorDisposable is the pending
     * tint job for whatever message this recycled row last showed.
     */
    private static class ViewHolder {
        LinearLayout giftTextLayout;
        TextView message;
        AsyncImageView imageView;
        LinearLayout giftImageLayout;
        boolean longClick;
        Disposable colorDisposable;
    }

    @Override
    public void onItemClick(View view, int position, GiftMessageContent content, UIMessage message) {
    }

    @Override
    public void onItemLongClick(View view, int position, GiftMessageContent content, UIMessage message) {
    }

    @Override
    public Spannable getContentSummary(GiftMessageContent location) {
        return null;
    }

    /**
     * Returns null for a null message or null content; otherwise prefixes the gift label to the
     * content, cut to its first 100 characters, so a 250-character name yields the label plus 100
     * characters.
     */
    @Override
    public Spannable getContentSummary(Context context, GiftMessageContent data) {
        if (data == null) {
            return null;
        }
        String content = data.getContent();
        if (content != null) {
            if (content.length() > 100) {
                content = content.substring(0, 100);
            }
            return new SpannableString("[礼物]" + content);
        }
        return null;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflated with a null parent, so the layout's root layout params are not taken from the
        // list.
        View view = LayoutInflater.from(context).inflate(R.layout.rc_item_gift_message, null);
        ViewHolder holder = new ViewHolder();
        holder.giftTextLayout = (LinearLayout) view.findViewById(R.id.gift_text_layout);
        holder.message = (TextView) view.findViewById(R.id.gift_name_conversation);
        holder.imageView = (AsyncImageView) view.findViewById(R.id.gift_image_conversation);
        holder.giftImageLayout = (LinearLayout) view.findViewById(R.id.gift_image_layout);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int position, GiftMessageContent content, UIMessage message) {
        ViewHolder holder = (ViewHolder) view.getTag();
        String giftName = content.getContent();
        String num = content.getGiftNum();
        String unit = content.getUnit();
        // num must be a decimal integer string, or parseInt throws NumberFormatException; for
        // example num "3" becomes 3 and is placed between the prefix, the unit and the gift name.
        String s = "送你" + Integer.parseInt(num) + unit + giftName;
        holder.message.setText(s);
        String giftUrl = content.getGiftUrl();
        holder.imageView.setResource(giftUrl, 0);
        //设置左右的间距不对称
        int half = MyApplication.getContext().getResources().
                getDimensionPixelSize(R.dimen.half_gift_width);
        int larger = MyApplication.getContext().getResources().
                getDimensionPixelSize(R.dimen.padding_start_gift);
        int smaller = MyApplication.getContext().getResources().
                getDimensionPixelSize(R.dimen.padding_end_gift);

        // Margins and padding are reset to zero before the direction branch because rows are
        // recycled, and values left from a message in the other direction would otherwise remain.
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) holder.giftTextLayout.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        ViewGroup.MarginLayoutParams layoutParams2 =
                (ViewGroup.MarginLayoutParams) holder.giftImageLayout.getLayoutParams();
        layoutParams2.setMargins(0, 0, 0, 0);
        holder.giftTextLayout.setPadding(0, 0, 0, 0);

        // Sent messages get a start margin of half and a larger start padding than end padding;
        // received messages swap the two paddings and move the image instead.
        if (message.getMessageDirection() == Message.MessageDirection.SEND) {
            layoutParams.setMargins(half, 0, 0, 0);
            holder.giftTextLayout.setPadding(larger, 0, smaller, 0);
        } else {
            holder.giftTextLayout.setPadding(smaller, 0, larger, 0);
            // measure(0, 0) passes UNSPECIFIED specs, so the measured widths are the natural
            // content widths of the text and image layouts.
            holder.giftTextLayout.measure(0, 0);
            int width = holder.giftTextLayout.getMeasuredWidth();
            holder.giftImageLayout.measure(0, 0);
            int imageWidth = holder.giftImageLayout.getMeasuredWidth();
            // The image margin places the image's centre at the text layout's width: with text
            // 300px and image 80px the margin is 300 - 40 = 260px, and the centre falls at 300px.
            layoutParams2.setMargins(width - imageWidth / 2, 0, 0, 0);
        }
        //图片背景颜色设置
        initBackColor(holder, giftUrl);
    }

    /**
     * Builds an Observable that emits one decoded Bitmap, maps it to a swatch colour, and applies
     * that colour to the bubble background on the main thread.
     */
    @SuppressLint("CheckResult")
    private void initBackColor(ViewHolder holder, String giftUrl) {
        Observable<Bitmap> bitmapObservable = new Observable<Bitmap>() {
            @Override
            protected void subscribeActual(Observer<? super Bitmap> observer) {
                Bitmap bitmap = null;
                // Logs the thread name, so the log shows which thread the download runs on.
                Log.i(TAG, "URL:" + Thread.currentThread().getName());
                URL url;
                URLConnection conn;
                InputStream is = null;
                BufferedInputStream bis = null;
                try {
                    url = new URL(giftUrl);
                    conn = url.openConnection();
                    // For a URL whose connection is not HTTP the job ends without emitting, so no
                    // tint is applied.
                    if (!(conn instanceof HttpURLConnection)) {
                        return;
                    }
                    conn.connect();
                    is = conn.getInputStream();
                    bis = new BufferedInputStream(is);
                    // Any exception from the URL, connect or decode is printed and nothing is
                    // emitted; the finally block still closes both streams.
                    bitmap = BitmapFactory.decodeStream(bis);
                    observer.onNext(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (bis != null)
                            bis.close();
                        if (is != null)
                            is.close();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        };

        // Disposing the previous job stops a tint that was started for an earlier message from
        // reaching this recycled row.
        if (holder.colorDisposable != null) {
            holder.colorDisposable.dispose();
        }
        holder.colorDisposable = bitmapObservable.map(new Function<Bitmap, Integer>() {
            @Override
            public Integer apply(Bitmap bitmap) throws Exception {
                Log.i(TAG, "Palette:" + Thread.currentThread().getName());
                // The map runs on the io thread chosen by the subscribeOn below. If no light
                // vibrant swatch exists, this call throws, the error consumer prints it, and the
                // background keeps its existing colour.
                int intColor = Palette.generate(bitmap).getLightVibrantSwatch().getRgb();
                return intColor;
            }
        }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                    //子线程里是不能进行UI操作的
                    //主线程中设置颜色
                    GradientDrawable drawable = (GradientDrawable) holder.giftTextLayout.getBackground().mutate();
                    // mutate() gives this row its own drawable state, so setting the colour does
                    // not change other rows that share the same background resource.
                    drawable.setColor(integer);
                }, Throwable::printStackTrace);
    }
}

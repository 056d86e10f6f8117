/*
 * Static builders for modal dialogs: each inflates a layout, wraps it in a non-cancelable Dialog,
 * fills in text, wires its buttons and shows it. Every button dismisses the dialog before it calls
 * into the caller, so callbacks run with the dialog already gone; on single-listener dialogs the
 * cancel button only dismisses. Several methods share the dialog_recharge, dialog_attention and
 * dialog_gift_card_view layouts and differ only in which views they fill and which callbacks they
 * wire. The UpVideoCallBack overload adapts its callback to the two-button listener.
 */
package com.jalvolin.myapplication.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;

public class DialogUtils {

    /**
     * One-action callback: only the confirm button reaches the caller.
     */
    public interface ActionClickListener {
        void ensureClick();

    }

    /**
     * Two-action callback, for dialogs whose cancel button must also notify the caller.
     */
    public interface ActionDoubleClickListener {
        void cancelClick();

        void ensureClick();

    }

    /**
     * For the video upgrade invitation: agree or reject it.
     */
    public interface UpVideoCallBack {
        void cancel();

        void agree();

        void reject();
    }

    /**
     * Puts message into tv_message; cancel only closes, ensure closes and then calls ensureClick.
     */
    public static void showRechargeDialog(Context context, String message, final ActionClickListener listener) {
        View dlgView = LayoutInflater.from(context).inflate(R.layout.dialog_recharge, null);
        // The context has to be able to host a window, such as an Activity; otherwise show fails
        // with a window token error.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(dlgView);
        // The back key and outside taps can't close it, so the buttons are the only way out.
        dialog.setCancelable(false);

        final View cancelBtn = dlgView.findViewById(R.id.tv_cancel);
        final View ensureBtn = dlgView.findViewById(R.id.tv_ensure);
        TextView messageTextView = (TextView)dlgView.findViewById(R.id.tv_message);
        messageTextView.setText(message);
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        ensureBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.ensureClick();
        });

        dialog.show();
    }
    /**
     * Same recharge layout but no message is set, so tv_message keeps the text the layout defines;
     * both buttons notify the listener.
     */
    public static void showOnIncomingRechargeDialog(Context context, final ActionDoubleClickListener listener) {
        View dlgView = LayoutInflater.from(context).inflate(R.layout.dialog_recharge, null);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(dlgView);
        dialog.setCancelable(false);

        final View cancelBtn = dlgView.findViewById(R.id.tv_cancel);
        final View ensureBtn = dlgView.findViewById(R.id.tv_ensure);
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.cancelClick();
        });

        ensureBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.ensureClick();
        });

        dialog.show();
    }
    /**
     * The confirm label is set to "确认支付" and recolored at runtime, replacing the layout's own text
     * for attention_ensure.
     */
    public static void showConversationDialog(Context context, String message, final ActionClickListener listener) {
        View dlgView = LayoutInflater.from(context).inflate(R.layout.dialog_conversation, null);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(dlgView);
        dialog.setCancelable(false);

        TextView messageTextView = dlgView.findViewById(R.id.attention_message);
        TextView cancelBtn = dlgView.findViewById(R.id.attention_cancel);
        TextView ensureBtn = dlgView.findViewById(R.id.attention_ensure);
        ensureBtn.setText("确认支付");
        ensureBtn.setTextColor(context.getResources().getColor(R.color.moment_sex_grade));
        messageTextView.setText(message);

        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        ensureBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.ensureClick();
        });

        dialog.show();
    }
    /**
     * attention_message keeps the layout's text; only the confirm button reports back.
     */
    public static void showAttentionDialog(Context context, final ActionClickListener listener){
        View dlgView = LayoutInflater.from(context).inflate(R.layout.dialog_attention, null);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(dlgView);
        dialog.setCancelable(false);

        final View cancelBtn = dlgView.findViewById(R.id.attention_cancel);
        final View ensureBtn = dlgView.findViewById(R.id.attention_ensure);

        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        ensureBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.ensureClick();
        });

        dialog.show();
    }

    /**
     * Same layout as showAttentionDialog, but with a caller-supplied message and a recolored
     * confirm button.
     */
    public static void showDeleteMomentDialog(Context context, String message, final ActionClickListener listener){
        View dlgView = LayoutInflater.from(context).inflate(R.layout.dialog_attention, null);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(dlgView);
        dialog.setCancelable(false);

        TextView messageTextView = dlgView.findViewById(R.id.attention_message);
        TextView cancelBtn = dlgView.findViewById(R.id.attention_cancel);
        TextView ensureBtn = dlgView.findViewById(R.id.attention_ensure);
        ensureBtn.setTextColor(context.getResources().getColor(R.color.moment_sex_grade));
        messageTextView.setText(message);

        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
        });

        ensureBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.ensureClick();
        });

        dialog.show();
    }


    public static void showConversationRechargeDialog(Context context, String title, String message, final ActionDoubleClickListener listener) {
        View dlgView = LayoutInflater.from(context).inflate(R.layout.dialog_recharge, null);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(dlgView);
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        TextView mTitle = dlgView.findViewById(R.id.tv_title);
        TextView mMessage = dlgView.findViewById(R.id.tv_message);
        mTitle.setText(title);
        mMessage.setText(message);

        final TextView cancelBtn = dlgView.findViewById(R.id.tv_cancel);
        final TextView ensureBtn = dlgView.findViewById(R.id.tv_ensure);
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.cancelClick();
        });

        ensureBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.ensureClick();
        });

        dialog.show();
    }

    /**
     * Single-button dialog: the view with id price_error_cancel acts as the confirm action and
     * calls ensureClick.
     */
    public static void showPriceSettingErrorDialog(Context context, String message, final ActionClickListener listener){
        View dlgView = LayoutInflater.from(context).inflate(R.layout.dialog_price_setting_error, null);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(dlgView);
        dialog.setCancelable(false);

        TextView messageTextView = dlgView.findViewById(R.id.price_error_text);
        Button ensureBtn = dlgView.findViewById(R.id.price_error_cancel);
        messageTextView.setText(message);

        ensureBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.ensureClick();
        });

        dialog.show();
    }


    /**
     * Shows name followed by "微信：" and the wx value; copy puts wx on the clipboard through
     * ClipboardUtils and shows a toast. No listener is taken, so neither button reports back.
     */
    public static void showZhuBoWx(final Context context, String name, final String wx){
        View dlgView = LayoutInflater.from(context).inflate(R.layout.dialog_zhubo_wx_view, null);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(dlgView);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        LinearLayout closeLl = dlgView.findViewById(R.id.dialog_close_ll);
        TextView nameTv = dlgView.findViewById(R.id.dialog_wx_name_tv);
        TextView wxTv = dlgView.findViewById(R.id.dialog_wx_tv);
        TextView copyTv = dlgView.findViewById(R.id.dialog_wx_copy_tv);
        nameTv.setText(name+"微信：");
        wxTv.setText(wx);

        closeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        copyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ClipboardUtils.copy(context, wx);
                ToastUtils.show("复制成功");
            }
        });
        dialog.show();
    }

    public static void showGiftCardDialog(Context context, String giftName, final ActionClickListener listener){
        View dlgView = LayoutInflater.from(context).inflate(R.layout.dialog_gift_card_view, null);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(dlgView);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView cardTv = dlgView.findViewById(R.id.dialog_gift_card_tv);
        // Only "天王卡" and "私密卡" replace the text, and any other name keeps the layout's default;
        // giftName must be non-null for equals.
        if (giftName.equals("天王卡")){
            cardTv.setText("赠送“天王卡”可解锁主播私人微信噢~");
        }else if(giftName.equals("私密卡")){
            cardTv.setText("赠送“私密卡”可解锁主播私密相册噢~");
        }
        TextView cancelTv = dlgView.findViewById(R.id.dialog_gift_card_cancel);
        TextView ensureTv = dlgView.findViewById(R.id.dialog_gift_card_ensure);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ensureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.ensureClick();
            }
        });
        dialog.show();
    }

    /**
     * Reuses the gift card layout as an invitation; cancel calls cancelClick and accept calls
     * ensureClick.
     */
    public static void showUpVideoDialog(Context context, final ActionDoubleClickListener listener){
        View dlgView = LayoutInflater.from(context).inflate(R.layout.dialog_gift_card_view, null);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(dlgView);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView cardTv = dlgView.findViewById(R.id.dialog_gift_card_tv);
        // The text and both labels are set at runtime, replacing the gift card layout's defaults.
        cardTv.setText("对方邀请你升级为视频聊天~");
        TextView cancelTv = dlgView.findViewById(R.id.dialog_gift_card_cancel);
        cancelTv.setText("取消");
        TextView ensureTv = dlgView.findViewById(R.id.dialog_gift_card_ensure);
        ensureTv.setText("接受");
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.cancelClick();
            }
        });

        ensureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.ensureClick();
            }
        });
        dialog.show();
    }

    /**
     * Same dialog; its cancel button rejects the invitation and its ensure button agrees to it.
     */
    public static void showUpVideoDialog(Context context, final UpVideoCallBack callBack){
        // Maps cancel to reject and ensure to agree; UpVideoCallBack.cancel is not called on this
        // path.
        showUpVideoDialog(context, new ActionDoubleClickListener() {
            @Override
            public void cancelClick() {
                callBack.reject();
            }

            @Override
            public void ensureClick() {
                callBack.agree();
            }
        });
    }

    /**
     * Gift card layout again, relabeled as a confirmation to quit the call; cancel just closes.
     */
    public static void showDisconnectedDialog(Context context, final ActionClickListener listener){
        View dlgView = LayoutInflater.from(context).inflate(R.layout.dialog_gift_card_view, null);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(dlgView);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView cardTv = dlgView.findViewById(R.id.dialog_gift_card_tv);
        cardTv.setText("您是否确定退出通话~");
        TextView cancelTv = dlgView.findViewById(R.id.dialog_gift_card_cancel);
        cancelTv.setText("取消");
        TextView ensureTv = dlgView.findViewById(R.id.dialog_gift_card_ensure);
        ensureTv.setText("确定");
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ensureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.ensureClick();
            }
        });
        dialog.show();
    }
}

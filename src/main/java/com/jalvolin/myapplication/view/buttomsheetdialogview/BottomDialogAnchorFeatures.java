package com.jalvolin.myapplication.view.buttomsheetdialogview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.report.ReportActivity;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * "More" sheet of an anchor. Type 1 (the anchor's pages) offers 分享, which posts "choose_share"
 * to the host; both types offer 举报 (ReportActivity for this user) and 拉黑
 * (active/doBlack.html).
 */
public class BottomDialogAnchorFeatures extends BaseBottomSheetFrag {

    private String mUserId;
    private int mType;

    public BottomDialogAnchorFeatures() {
    }

    @SuppressLint("ValidFragment")
    public BottomDialogAnchorFeatures(Activity activity, String userId, int type) {
        this.mContext = activity;
        this.mUserId = userId;
        this.mType = type;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bottom_dialog_options;
    }

    @Override
    public void initView() {
        if (mType == 1) {
            addOption(this, "分享", v -> {
                close(false);
                EventBus.getDefault().post(new EventMessage<String>("choose_share"));
            });
        }
        addOption(this, "举报", v -> {
            close(false);
            Intent intent = new Intent(mContext, ReportActivity.class);
            intent.putExtra("oppositeId", mUserId);
            startActivity(intent);
        });
        addOption(this, "拉黑", v -> {
            close(false);
            doBlack();
        });
        mRootView.findViewById(R.id.options_cancel).setOnClickListener(v -> close(false));
    }

    private void doBlack() {
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()) {
                ToastUtils.show("拉黑成功");
            } else {
                ToastUtils.show(response.getMessage());
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("oppositeId", mUserId);
        String json = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiMethods.doBlack(body, new MyObserver<BaseResponse>(mContext, listener));
    }

    /**
     * Adds one row to the options list of the bottom_dialog_options layout.
     */
    static void addOption(BaseBottomSheetFrag sheet, String text, View.OnClickListener listener) {
        LinearLayout options = sheet.mRootView.findViewById(R.id.options_ll);
        float density = sheet.getResources().getDisplayMetrics().density;
        if (options.getChildCount() > 0) {
            View divider = new View(options.getContext());
            divider.setBackgroundColor(0xFFEEEEEE);
            options.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5f * density))));
        }
        TextView row = new TextView(options.getContext());
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(Color.BLACK);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setOnClickListener(listener);
        options.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
    }
}

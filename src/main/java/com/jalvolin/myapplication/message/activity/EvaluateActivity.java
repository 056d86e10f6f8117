/*
 * Lets the user rate a finished order with stars and selectable tags, then posts that rating.
 * onCreate loads the layout, binds views and calls initData, which reads the other party's id from
 * the intent, requests the order defaults and sets up the rating bar. The server reply fills
 * orderDefault, which supplies the order number, header details and three tag lists chosen by
 * rating. Rating changes and tag taps then edit starNum and tagList. Skip, the back arrow and the
 * back key post an empty tag string before finishing; the confirm button posts only when a tag is
 * selected.
 */
package com.jalvolin.myapplication.message.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.OrderDefault;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.flowlayout.FlowLayout;
import com.facebook.drawee.view.SimpleDraweeView;
import com.hedgehog.ratingbar.RatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import xyz.bboylin.universialtoast.UniversalToast;

public class EvaluateActivity extends BaseActivity {

    private static final String TAG = "EvaluateActivity";

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.title_text)
    TextView title;

    @BindView(R.id.order_complete_btn)
    Button orderCompleteBtn;

    @BindView(R.id.target_img)
    SimpleDraweeView targetImg;

    @BindView(R.id.target_Name)
    TextView targetName;

    @BindView(R.id.ratingbar)
    RatingBar ratingBar;
    @BindView(R.id.flowlayout)
    FlowLayout flowLayout;
    @BindView(R.id.duration)
    TextView duration;
    @BindView(R.id.consumption)
    TextView consumption;
    @BindView(R.id.identity_consume_type)
    TextView identityConsumeType;
    @BindView(R.id.text_right)
    TextView textRight;

    /**
     * Star count sent with the comment, kept as a string; it starts at "5" to match the bar's
     * initial five stars.
     */
    private String starNum = "5";

    private String oppositeId;
    /**
     * Tags the user has selected; tag taps in setMyFlowLayout add and remove entries, and a rating
     * change empties it.
     */
    private List<String> tagList;
    private String mOrderNo;
    private OrderDefault orderDefault;

    /**
     * Tag choices shown for the current rating; the rating listener clears and refills it on each
     * change.
     */
    private List<String> list = new ArrayList<>();
    private String mSelfIdentity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_conplete);
        ButterKnife.bind(this);
        textRight.setText("跳过");
        textRight.setVisibility(View.VISIBLE);
        initData();
    }


    private void initData() {
        oppositeId = getIntent().getStringExtra("oppositeId");
        tagList = new ArrayList<>();
        title.setText(getString(R.string.order_evaluation));
        // getDate is asynchronous, so the rating bar can be touched before orderDefault arrives;
        // the rating listener handles that gap by returning early.
        getDate();
        initRatingBar();
    }

    private void initRatingBar(){
        ratingBar.setStar(5);
        ratingBar.setmClickable(true);
        try {
            ratingBar.setOnRatingChangeListener(ratingCount -> {
                // The cast drops any fraction, so a rating of 4.5 would become "4".
                starNum = (int) ratingCount + "";
                list.clear();
                // Clearing tagList here discards earlier picks, since the shown tags are about to
                // be replaced.
                tagList.clear();
                // tag suggestions are not loaded yet
                if (orderDefault == null) {
                    return;
                }
                  // 4 or 5 stars pick the praise list, 1 or 2 the negative list, and any other
                  // value, such as 3, the ordinary list.
                  if (starNum.equals("4") || starNum.equals("5")){
                      list.addAll(orderDefault.getDefaultStr().getPraise());
                  }else if (starNum.equals("1") || starNum.equals("2")){
                      list.addAll(orderDefault.getDefaultStr().getNogood());
                  }else {
                      list.addAll(orderDefault.getDefaultStr().getOrdinary());
                  }
                setMyFlowLayout(list);
            });
        } catch (Exception e) {
                e.printStackTrace();
            }

    }

    private void  getDate(){
        // On success the reply fills the header and detail rows and shows the praise tags, which
        // match the five-star default.
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()){
                // mSelfIdentity is assigned before renderDetail, which reads it.
                mSelfIdentity = response.getIdentity();
                orderDefault = (OrderDefault) response.getData();
                String avatar = orderDefault.getAvatar();
                String nickName = orderDefault.getNickName();
                mOrderNo = orderDefault.getOrderNo();
                targetImg.setImageURI(avatar);
                targetName.setText(nickName);
                renderDetail(orderDefault);
                setMyFlowLayout(orderDefault.getDefaultStr().getPraise());
            }else {
                UniversalToast.makeText(EvaluateActivity.this, response.getMessage(), 0).show();
            }
        };

        Map<String,Object> map = new HashMap<>();
        map.put("oppositeId",oppositeId);
         String strHttp = JsonUtil.toString(new HttpAddMap(map).getMap());
        ApiMethods.orderDefault(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strHttp), new MyObserver<>(EvaluateActivity.this, listener));
    }

    private void renderDetail(OrderDefault od) {
        duration.setText(od.getDuration());
        consumption.setText(od.getAmount());
        // Identity "1" selects the first label; any other value selects the second.
        if (mSelfIdentity.equals("1")) {
            identityConsumeType.setText("消费钻石");
        }else {
            identityConsumeType.setText("获取钻石");
        }
    }

    /**
     * tagList is not reset here. The rating listener clears it when the choices change.
     */
    private void setMyFlowLayout(List<String> list) {
        // Styling is reapplied on every call, before setViews builds the tag views for the given
        // list.
        flowLayout.setTextSize(15);
        flowLayout.setBackgroundResource(R.drawable.bg_frame_recharge);
        flowLayout.setTextColor(R.color.tag_text_color);
        flowLayout.setHorizontalSpacing(10);
        flowLayout.setVerticalSpacing(15);
        flowLayout.setTextPaddingH(15);
        flowLayout.setTextPaddingV(8);
        // Each tap toggles the item: if it is in tagList it is removed and restyled as unselected,
        // otherwise it is added and highlighted with white text.
        flowLayout.setViews(list, (v, tv, item) -> {
            if(tagList.contains(item)){
                tagList.remove(item);
                v.setBackground(getDrawable(R.drawable.bg_frame_recharge));
                tv.setTextColor(getResources().getColor(R.color.tag_text_color));
            }else{
                tagList.add(item);
                v.setBackground(getDrawable(R.drawable.bg_frame_selected));
                tv.setTextColor(Color.WHITE);
            }
        });
    }

    @OnClick(R.id.text_right)
     void onSkipClick() {
        orderComment("");
        finish();
    }
    @OnClick(R.id.order_complete_btn)
     void setOrderCompleteBtn() {
        String strings = StringUtils.getStrings(tagList);
        // Confirming needs at least one tag; with none the activity shows a hint and stays open.
        if (tagList.size() > 0){
            orderComment(strings);
            finish();
        } else {
            ToastUtils.show(getString(R.string.tag_no_selected));
        }
    }

    private void orderComment(String strings) {
        // The reply is only logged; every caller finishes the activity right after this call, so
        // nothing updates the UI.
        ObserverOnNextListener<BaseResponse> listener = response -> {
            Log.e(TAG, "" + response.toString());
        };
        Map<String,Object> map = new HashMap<>();
        // mOrderNo is set only by a successful getDate reply.
        map.put("orderNo",mOrderNo);
        map.put("star",starNum);
        map.put("tags",strings);
        String strHttp = JsonUtil.toString(new HttpAddMap(map).getMap());
        ApiMethods.orderComment(
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strHttp), new MyObserver<>(EvaluateActivity.this, listener));
    }

    @OnClick(R.id.back)
     void setBack() {
        orderComment("");
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key posts an empty-tag comment, closes the activity and consumes the event;
        // other keys return false.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            orderComment("");
            finish();

         return true;
        }

        return false;
    }

}

/*
 * Lets the user pick a gender and, for the female choice, any number of tags loaded from the home
 * page request. It then stores the chosen tags and opens PerfectInformationActivity with the
 * gender. onCreate selects female first and then fetches tags, so gender is "2" while the request
 * runs. The fetched tags live in list, which decides whether the tag area may show. The user's
 * picks live in tagChooseList, which the flow layout tap handler toggles and completeInformation
 * saves. Back is swallowed, so the next button is the only way forward.
 */
package com.jalvolin.myapplication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.HomePageBean;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChooseFriendTgActivity extends BaseActivity {
    @BindView(R.id.choose_boy_ll)
    LinearLayout chooseBoyLl;
    @BindView(R.id.choose_girl_ll)
    LinearLayout chooseGirlLl;
    @BindView(R.id.choose_boy_text)
    TextView chooseBoy;
    @BindView(R.id.choose_girl_text)
    TextView chooseGirl;
    @BindView(R.id.choose_flow)
    FlowLayout flowLayout;
    @BindView(R.id.choose_tag_next_btn)
    Button nextBtn;
    @BindView(R.id.tag_ll)
    LinearLayout tadLl;

    private SharedPreferencesDB sharedPreferencesDB;
    /**
     * Tags the user has tapped, in tap order; each appears at most once because a second tap
     * removes it.
     */
    private List<String> tagChooseList = new ArrayList<>();
    /**
     * "1" after setBoy, "2" after setGirl; null only until onCreate calls setGirl.
     */
    private String gender;
    /**
     * All tags from the last successful fetch; empty until then, which keeps the tag area hidden.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_friend_tg);
        ButterKnife.bind(this);
        sharedPreferencesDB = SharedPreferencesDB.getInstance(MyApplication.getContext());
        // Must run before getData so gender is already "2" when the response arrives and the tag
        // area can be shown.
        setGirl();
        getData();
    }

    private void getData() {
        ObserverOnNextListener<BaseResponse> observerOnNextListener = (response) -> {
            if (response.isSuccess()) {
                // Every successful response overwrites the shared timestamp kept on MyApplication.
                MyApplication.timestamp = response.getTimestamp();
                HomePageBean bean = (HomePageBean) response.getData();
                // A missing bean or empty tag string hides the tag area but leaves list unchanged.
                if (bean != null && !TextUtils.isEmpty(bean.getTagStr())) {
                    setMyFlowLayout(StringUtils.getStringListd(bean.getTagStr()));
                    list.clear();
                    list.addAll(StringUtils.getStringListd(bean.getTagStr()));
                    // Tags are shown only for gender "2"; if the user tapped male while the
                    // request was running, the area stays hidden.
                    if ("2".equals(gender)) {
                        tadLl.setVisibility(View.VISIBLE);
                    }
                } else {
                    tadLl.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.show(response.getMessage());
            }
        };
        Map<String, Object> params = new HashMap<>();
        // Fixed request: empty content and only the first page.
        params.put("content", "");
        params.put("page", 1);
        HttpAddMap json = new HttpAddMap(params);
        String jsonStr = JsonUtil.toString(json.getMap());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiMethods.getHomePage(requestBody, new ProgressObserver(this, observerOnNextListener));
    }

    private void setMyFlowLayout(List<String> strList) {
        flowLayout.setTextSize(14);
        flowLayout.setTextColor(getResources().getColor(R.color.tag_text_color));
        flowLayout.setBackgroundResource(R.drawable.bg_frame);
        flowLayout.setHorizontalSpacing(20);
        flowLayout.setVerticalSpacing(15);
        flowLayout.setTextPaddingH(34);
        flowLayout.setTextPaddingV(8);

        // The tap handler toggles a tag. If the tag is in tagChooseList it is removed and restyled
        // as unselected; otherwise it is added and styled as selected. Taps on "a", "b", "a" leave
        // the list as ["b"].
        flowLayout.setViews(strList, (view, textView, tag) -> {
            boolean isChoose = false;
            for (int i = 0; i < tagChooseList.size(); i++) {
                if (tagChooseList.get(i).equals(tag)) {
                    isChoose = true;
                    // Removing inside the loop is only sound because of the break right after it.
                    tagChooseList.remove(i);
                    view.setBackground(getDrawable(R.drawable.bg_frame));
                    textView.setTextColor(getResources().getColor(R.color.tag_text_color));
                    break;
                }
            }
            if (!isChoose) {
                tagChooseList.add(tag);
                view.setBackground(getDrawable(R.drawable.bg_choose_tg_selected));
                textView.setTextColor(getResources().getColor(R.color.tag_text_select_color));
            }
        });
    }

    @OnClick(R.id.choose_boy_ll)
    void setBoy() {
        chooseBoyLl.setSelected(true);
        chooseGirlLl.setSelected(false);
        chooseBoy.setTextColor(getResources().getColor(R.color.sex_color));
        chooseGirl.setTextColor(getResources().getColor(R.color.tag_text_color));
        // Picking male hides the tags and empties tagChooseList, so completeInformation then
        // stores the string for an empty list.
        tadLl.setVisibility(View.GONE);
        tagChooseList.clear();
        gender = "1";
    }

    @OnClick(R.id.choose_girl_ll)
    void setGirl() {
        chooseBoyLl.setSelected(false);
        chooseGirlLl.setSelected(true);
        chooseBoy.setTextColor(getResources().getColor(R.color.tag_text_color));
        chooseGirl.setTextColor(getResources().getColor(R.color.sex_color));
        // The tag area comes back only if a fetch has already filled list.
        if (list != null && list.size() > 0) {
            tadLl.setVisibility(View.VISIBLE);
        } else {
            tadLl.setVisibility(View.GONE);
        }
        gender = "2";
    }


    @OnClick(R.id.choose_tag_next_btn)
    void setNextBtn() {
        completeInformation();
    }

    /**
     * complete information
     */
    private void completeInformation() {
        // The chosen tags are kept as "a,b" in the "tag" setting, which the home list sends as
        // its filter.
        sharedPreferencesDB.setString("tag", StringUtils.getStringd(tagChooseList));
        // finish after starting the next screen takes this one off the back stack.
        Intent intent = new Intent(this, PerfectInformationActivity.class);
        intent.putExtra("gender", gender);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the screen cannot be left with it; every other key returns
        // false without reaching super.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}

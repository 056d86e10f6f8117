/*
 * Loads the user's overall score and shows it in a list with a header. One request with no
 * parameters of its own returns the score, date, tips and a list of entries. The header holds the
 * score text, date, tips and a radial scale, and is added to the adapter only after the score
 * fills it. The entries then go to the adapter together with the whole response.
 */
package com.jalvolin.myapplication.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.adapter.OverallRatingAdapter;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspScore;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.view.MyRadiantScaleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyOverallRatingActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.overall_rating_recyler)
    RecyclerView recyclerView;
    private OverallRatingAdapter adapter;
    private View headerView;
    /**
     * These header views are found in initHeadView, not bound by ButterKnife.
     */
    MyRadiantScaleView radianScaleView;
    TextView overallRatingText, evaluationTimeText, evaluationTimeRuleText;
    private RspScore rspScore;
    /**
     * Replaced by the response's list when one is present.
     */
    private List<RspScore.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_overall_rating);
        ButterKnife.bind(MyOverallRatingActivity.this);
        initView();
        getData();
    }

    private void initView() {
        title.setText("我的综合评分");
        initHeadView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new OverallRatingAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void initHeadView() {
        // Inflated without a parent; it becomes part of the list only when initData adds it to the
        // adapter.
        headerView = LayoutInflater.from(MyOverallRatingActivity.this).inflate(R.layout.item_overall_rating_head, null);
        overallRatingText = (TextView) headerView.findViewById(R.id.overall_rating_text);
        evaluationTimeText = (TextView) headerView.findViewById(R.id.evaluation_time_text);
        evaluationTimeRuleText = (TextView) headerView.findViewById(R.id.evaluation_time_rule_text);
        radianScaleView = (MyRadiantScaleView) headerView.findViewById(R.id.my_radian);
    }

    private void getData() {
        ObserverOnNextListener<BaseResponse> listener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse t) {
                // A failed response leaves the screen without a header or entries.
                if (t.isSuccess()) {
                    rspScore = (RspScore) t.getData();
                    initData(rspScore);
                }
            }
        };
        // The map starts empty, so the body holds only what HttpAddMap adds.
        Map<String, Object> data = new HashMap<>();
        String string = JsonUtil.toString(new HttpAddMap(data).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), string);
        ApiMethods.getScore(body, new ProgressObserver<>(this, listener));
    }

    private void initData(RspScore rspScore) {
        if (rspScore != null) {
            try {
                // Integer division: a score of "60" or "65" gives 10, and the scale is set to 9. A
                // non-numeric score throws here, and the catch below skips every remaining step,
                // including the header.
                int progress = Integer.parseInt(rspScore.getScore()) / 6;
                radianScaleView.setProgress(progress - 1);
                overallRatingText.setText(rspScore.getScore());
                evaluationTimeText.setText(rspScore.getDate());
                evaluationTimeRuleText.setText(rspScore.getTips());
                // The header is added only after all of its views have been filled.
                adapter.addHeaderView(headerView);
                // A null list still shows the header, but the adapter gets no entries.
                if (rspScore.getList() != null) {
                    list = rspScore.getList();
                    adapter.setData(rspScore, list);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.back)
    void backClick() {
        finish();
    }
}

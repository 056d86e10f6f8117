/*
 * Shows the user's level screen: avatar, level badge, experience progress, upgrade rules and a
 * grid of privileges. onCreate builds the four-column grid and its adapter, then getData sends a
 * request with no parameters of its own. On success the callback stores the response data, level
 * and verify, and calls initData, which fills the views from them. A verify of "2" selects one set
 * of rule texts and a three-item privilege list; any other value, null or empty included, selects
 * the other texts and a five-item list.
 */
package com.jalvolin.myapplication.mine;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.adapter.GradePrivilegeAdapter;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspGrade;
import com.jalvolin.myapplication.data.RspGradePrivilege;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.AgeUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyGradeActivity extends BaseActivity {

    @BindView(R.id.grade_simple)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.grade_simple_bg)
    ImageView gradeSimpleBg;
    @BindView(R.id.grade_text)
    TextView gradeText;
    @BindView(R.id.grade_gap_text)
    TextView gradeGapText;
    @BindView(R.id.grade_current_text)
    TextView gradeCurrentText;
    @BindView(R.id.grade_progress)
    ProgressBar progressBar;
    @BindView(R.id.banner_ll)
    LinearLayout bannerLl;
    @BindView(R.id.calculation_method_text)
    TextView calculationMethodText;
    @BindView(R.id.level_upgrade_rule1)
    TextView levelUpgradeRule1;
    @BindView(R.id.level_upgrade_rule2)
    TextView levelUpgradeRule2;
    @BindView(R.id.level_upgrade_rule3)
    TextView levelUpgradeRule3;
    @BindView(R.id.level_upgrade_rule4)
    TextView levelUpgradeRule4;
    @BindView(R.id.grade_privilege_recycle)
    RecyclerView recyclerView;
    @BindView(R.id.title_text)
    TextView title;
    private GradePrivilegeAdapter adapter;
    private List<RspGradePrivilege> gradePrivilegeList;

    /**
     * These three are set only in the getData success callback and read by initData and
     * initGradePrivilegeData; they stay null until a response succeeds.
     */
    private RspGrade grade;
    private String level;
    private String verify;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_grade);
        ButterKnife.bind(this);
        // initView has to run first, because the response path ends in adapter.setData.
        initView();
        getData();
    }

    private void initView() {
        title.setText("我的等级");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new GradePrivilegeAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.back)
    void backClick() {
        finish();
    }


    /**
     * A null or empty level skips the badge, and a null grade skips the avatar, tips and progress
     * views; each of those views keeps its layout default.
     */
    private void initData() {

        if (!TextUtils.isEmpty(level)) {
            // Level 0 gets the first background and any other integer the second; a level that is
            // not an integer makes parseInt throw.
            if (Integer.parseInt(level) == 0) {
                gradeSimpleBg.setImageResource(R.drawable.grade_touxiang_0_icon);
            } else {
                gradeSimpleBg.setImageResource(R.drawable.grade_touxiang_1_icon);
            }
            gradeText.setText("Lv." + level);
        }
        if (grade != null) {
            simpleDraweeView.setImageURI(Uri.parse(grade.getAvatar()));
            gradeGapText.setText(grade.getTips());
            String s = grade.getIntegral();
            gradeCurrentText.setText(s);
            // integral has the form "current/total"
            if (!TextUtils.isEmpty(s) && s.contains("/")) {
                // The split uses the first "/": for "30/120", begin is 30 and end is 120, and
                // everything after that slash must parse as one integer.
                int begin = Integer.parseInt(s.substring(0, s.indexOf("/")));
                int end = Integer.parseInt(s.substring(s.indexOf("/") + 1));
                double div = AgeUtils.div(begin, end, 2);
                // The quotient is scaled to a percentage and rounded, so 0.25 gives 25. An empty
                // integral, or one without "/", leaves the progress bar unchanged.
                int progressValue = (int) Math.round(div * 100);
                progressBar.setProgress(progressValue);
            }
        }
        initGradePrivilegeData();
        // This is the same verify test as in initGradePrivilegeData, so the rule texts and the
        // privilege grid always match.
        if (!TextUtils.isEmpty(verify)&&verify.equals("2")){
            levelUpgradeRule1.setText("上传照片/视频");
            levelUpgradeRule2.setText("与用户1v1视频");
            levelUpgradeRule3.setText("收到礼物");
            levelUpgradeRule4.setText("开直播");
            calculationMethodText.setText("经验计算方法:收到 1 钻石获得 1 点经验值");
        }else {
            levelUpgradeRule1.setText("观看相册/视频");
            levelUpgradeRule2.setText("与主播1v1视频");
            levelUpgradeRule3.setText("赠送礼物");
            levelUpgradeRule4.setText("参与幸运转盘");
            calculationMethodText.setText("经验计算方法：赠送 1 钻石获得 1 点经验值");
        }
    }

    /**
     * Rebuilds the privilege entries on each call and hands them to the adapter. Icons and labels
     * are fixed in code; only verify decides between three and five entries.
     */
    private void initGradePrivilegeData() {
        gradePrivilegeList = new ArrayList<>();
        gradePrivilegeList.clear();
        List<RspGradePrivilege> list = new ArrayList<>();
        if (!TextUtils.isEmpty(verify)&&verify.equals("2")){
            list.add(new RspGradePrivilege(R.drawable.level_privilege1_icon, "酷炫等级图标"));
            list.add(new RspGradePrivilege(R.drawable.level_privilege3_icon, "排名靠前"));
            list.add(new RspGradePrivilege(R.drawable.level_privilege5_icon, "其他特权         敬请期待"));
        }else {
            list.add(new RspGradePrivilege(R.drawable.level_privilege1_icon, "酷炫等级图标"));
            list.add(new RspGradePrivilege(R.drawable.level_privilege2_icon, "进场特效"));
            list.add(new RspGradePrivilege(R.drawable.level_privilege3_icon, "排名靠前"));
            list.add(new RspGradePrivilege(R.drawable.level_privilege4_icon, "视频预约优先"));
            list.add(new RspGradePrivilege(R.drawable.level_privilege5_icon, "其他特权         敬请期待"));
        }

        gradePrivilegeList.addAll(list);
        adapter.setData(gradePrivilegeList);
    }


    /**
     * Nothing happens on a failed response, because the callback acts only when isSuccess is true;
     * the views keep their layout defaults.
     */
    private void getData() {
        ObserverOnNextListener<BaseResponse> onNextListener = response -> {
            if (response.isSuccess()) {
                grade = (RspGrade) response.getData();
                // level and verify are read from the response itself, not from the RspGrade data
                // object.
                level = response.getLevel();
                verify = response.getVerify();
                initData();
            }
        };
        Map<String, Object> map = new HashMap<>();
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String jsonStr = JsonUtil.toString(httpAddMap.getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiMethods.getLevel(body, new ProgressObserver<>(this, onNextListener));
    }
}

/*
 * Lists moment responses in a paged, pull-to-refresh list and opens a moment's detail screen on
 * tap. Page 1 is reloaded on every onResume and on pull-down, and load-more fetches the next page;
 * each request posts JSON holding msgId and page to respondsInfo. msgId comes from the "newIds"
 * preference, a string list whose first entry must match the stored user id; tapping the top row
 * appends that row's msgId to the list and saves it, and onDestroy saves it again. The likes
 * string read at creation is forwarded to the detail screen.
 */
package com.jalvolin.myapplication.moment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspResponds;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.moment.adapter.MomentNotificationAdapter;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MomentNotificationActivity extends BaseActivity implements MomentNotificationAdapter.OnItemClickListener {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_data)
    View noData;
    /**
     * Page of the most recent request; starts at 1 and is reset to 1 by every refresh.
     */
    private int mCurrentPage = 1;
    /**
     * Shared with the adapter by reference; it is changed in place and then notifyDataSetChanged
     * redraws.
     */
    private List<RspResponds.ListBean> mList = new ArrayList<>();
    private MomentNotificationAdapter adapter;
    private String likeStrs = "";
    private String newIds = "";
    private String userId = "";
    /**
     * In-memory copy of the "newIds" list: replaced in initNewId, appended to in onItemClick.
     */
    private List<String> stringList = new ArrayList<>();
    private SharedPreferencesDB sharedPreferencesDB;
    /**
     * Stays null while no stored list matches the current user, and is then still put into the
     * request map.
     */
    private String msgId;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_notification);
        // Views must be bound before initRecyclerView, which uses them.
        ButterKnife.bind(this);
        initRecyclerView();
        titleText.setText("瞬间动态");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initNewId runs first so the refresh request carries the msgId saved by an earlier tap.
        initNewId();
        getData(true);
    }

    @OnClick(R.id.back)
    void setBack() {
        finish();
    }

    private void initRecyclerView() {
        sharedPreferencesDB = SharedPreferencesDB.getInstance(MyApplication.getContext());
        // likes and userId are read once at creation; later preference changes are not seen until
        // the activity is created again.
        likeStrs = sharedPreferencesDB.getString("likes", "");
        userId = sharedPreferencesDB.getString("userSellerId", "");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new MomentNotificationAdapter(this, mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getData(false);
            }
        });
    }


    private void initNewId() {
        newIds = sharedPreferencesDB.getString("newIds", "");
        Log.e("initNewId", "集合值" + newIds);
        // An empty stored string leaves stringList and msgId as they were.
        if (!TextUtils.isEmpty(newIds)) {
            stringList.clear();
            stringList = StringUtils.getStringListd(newIds);
            // stored list: first entry is the user id, the last one the latest read message id
            if (stringList.get(0).equals(userId) && stringList.size() > 1) {
                msgId = stringList.get(stringList.size() - 1);
                Log.e("initNewId", "此时的值" + msgId);
            }
        }
    }

    /**
     * A refresh resets to page 1 and clears mList when a successful response arrives. A load-more appends the next
     * page. After two load-mores the page is 3.
     */
    private void getData(boolean isRefresh) {
        // Runs when the response arrives; it captures isRefresh so refresh and load-more each
        // finish their own indicator, even when the response is not a success.
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()) {
                RspResponds data = (RspResponds) response.getData();
                if (isRefresh) {
                    mList.clear();
                }
                // A null or empty page adds nothing; after a refresh that leaves mList empty and
                // shows noData.
                if (data.getList() != null && data.getList().size() != 0) {
                    mList.addAll(data.getList());
                }
                if (mList.size() == 0) {
                    noData.setVisibility(View.VISIBLE);
                } else {
                    noData.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.show(response.getMessage());
            }
            if (isRefresh) {
                smartRefreshLayout.finishRefresh();
            } else {
                smartRefreshLayout.finishLoadmore();
            }

        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("msgId", msgId);
        // The counter changes before the request is sent and is not rolled back when the response
        // fails.
        if (isRefresh) {
            mCurrentPage = 1;
        } else {
            mCurrentPage++;
        }
        map.put("page", mCurrentPage);
        // The map goes through HttpAddMap, is serialized to JSON and sent as a UTF-8 JSON body.
        String json = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        ApiMethods.respondsInfo(body, new ProgressObserver<BaseResponse>(this, listener));
    }

    @Override
    public void onItemClick(int position) {
        // Only a tap on the top row records an id, always mList.get(0)'s msgId. With an empty list
        // and userId "u1", a top row with msgId "m9" gives [u1, m9]; a later top row "m10" gives
        // [u1, m9, m10], and the next initNewId picks m10.
        if (position == 0) {
            if (stringList.size() == 0 && !TextUtils.isEmpty(userId)) {
                stringList.add(userId);
                stringList.add(mList.get(0).getMsgId());
            } else {
                stringList.add(mList.get(0).getMsgId());
            }
        }
        // The list is saved on every tap, whether or not it changed.
        sharedPreferencesDB.setString("newIds", StringUtils.getStringd(stringList));
        Intent intent = new Intent(this, MomentDetailActivity.class);
        intent.putExtra("newsId", mList.get(position).getNewsId());
        intent.putExtra("position", position);
        // The likes extra is added only when the stored string is non-empty.
        if (!TextUtils.isEmpty(likeStrs)) {
            intent.putExtra("likes", likeStrs);
        }
        startActivity(intent);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saved again on destroy, but only when the list has entries.
        if (stringList != null && stringList.size() != 0) {
            sharedPreferencesDB.setString("newIds", StringUtils.getStringd(stringList));
        }
    }
}

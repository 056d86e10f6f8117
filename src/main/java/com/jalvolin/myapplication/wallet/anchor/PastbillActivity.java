/*
 * Shows the anchor's past bills as a paged list with pull-to-refresh and load-more. onCreate binds
 * the views, sets up the adapter and both swipe listeners, then asks for page 1 through
 * getData(true). getData builds a JSON request for one page. Its callback adds the returned rows
 * to mList, hands mList to the adapter with a header view, shows or hides the empty image and
 * stops the swipe animation. mCurrentPage and mList are shared between request and callback, so a
 * refresh resets both before the page number is chosen.
 */
package com.jalvolin.myapplication.wallet.anchor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspPastbill;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.wallet.adapter.PastbillAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
    展示主播历史账单信息
 **/
public class PastbillActivity extends BaseActivity {

    /**
     * Assigned by ButterKnife.bind in onCreate through PastbillActivity_ViewBinding, which is why
     * these fields are not private; they are null before that call.
     */
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.no_data)
    ImageView noData;
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.past_bill_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.past_bill_recycle)
    RecyclerView recyclerView;
    //头部
    private View headerView;

    private PastbillAdapter adapter;
    /**
     * Every row loaded since the last refresh, in arrival order; a refresh empties it as soon as
     * the request is sent, not when the reply arrives.
     */
    private List<RspPastbill.ListBean> mList = new ArrayList<>();
    /**
     * Last page that loaded successfully, 1 after a refresh; load-more asks for the page after it.
     */
    private int mCurrentPage = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past_bill);
        // Views must be bound before initView and initRecyclerView, which both use them.
        ButterKnife.bind(this);
        initView();
        initRecyclerView();
        getData(true);
    }

    private void initView(){
        title.setText(getString(R.string.past_bill));
    }

    private void initRecyclerView(){
        // Inflated without a parent, so the layout root's own layout attributes are not applied
        // here; it is handed to the adapter only when a non-empty page arrives.
        headerView = LayoutInflater.from(this).inflate(R.layout.item_past_bill_head,null);
        adapter = new PastbillAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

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

    private void getData(boolean refresh) {
        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse<RspPastbill>>() {
            @Override
            public void onNext(BaseResponse<RspPastbill> response) {
                if (response.isSuccess()) {
                    // The counter moves only after a successful load-more, so a failed one asks
                    // for the same page again. Example: after a refresh it is 1, load-more sends 2
                    // and on success sets it to 2, so the next load-more sends 3.
                    if (!refresh) {
                        mCurrentPage++;
                    }
                    // A null or empty page leaves mList untouched, and the adapter too unless this
                    // is a refresh. The empty image below is decided by the running total, not by
                    // this page alone.
                    if (response.getData().getList()!=null && response.getData().getList().size() > 0){
                        mList.addAll(response.getData().getList());
                        adapter.addHeaderView(headerView);
                        adapter.setData(mList);
                    } else if (refresh) {
                        adapter.setData(mList);
                    }
                    if (mList.size() == 0) {
                        noData.setVisibility(View.VISIBLE);
                    } else {
                        noData.setVisibility(View.GONE);
                    }
                }

                // Runs even when isSuccess is false, so the spinner stops for failed replies too.
                if (refresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadmore();
                }
            }

        };
        HashMap<String, Object> parms = new HashMap<>();
        // Reset before the page number is read below, so a refresh requests page 1.
        if (refresh) {
            mCurrentPage = 1;
            mList.clear();
        }
        parms.put("page", refresh ? mCurrentPage : mCurrentPage + 1);
        // The map goes through HttpAddMap before JsonUtil turns it into the JSON body.
        String params = JsonUtil.toString(new HttpAddMap(parms).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The reply reaches onNext above through the ProgressObserver.
        ApiMethods.getPastbill(body, new ProgressObserver<BaseResponse<RspPastbill>>(this, listener));
    }


    //点击标题返回按钮
    @OnClick(R.id.back)
    void setBack(){
        finish();
    }
}

/*
 * Shows a paged list of followed users or of fans, chosen by the "type" intent extra, and lets the
 * user change the follow state of a row. Creation, pull-to-refresh and a tap on the empty-state
 * view all call initData(true), which empties the shared list and asks for page 1. Load-more calls
 * initData(false), which asks for the next page and appends to the list. A row tap goes through
 * onItemClick to doFollow, whose success callback rewrites that row's status locally and redraws
 * the adapter.
 */
package com.jalvolin.myapplication.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.adapter.MyAttentionAdapter;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspAttention;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.DialogUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyAttentionActivity extends BaseActivity implements MyAttentionAdapter.OnItemClickListener{

    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_data)
    View noData;

    private MyAttentionAdapter adapter;
    /**
     * Page number of the last request. It is reset to 1 on refresh and advanced when a
     * load-more response succeeds.
     */
    private int mCurrentPage = 1;
    /**
     * Handed to the adapter when it is built; initData clears and appends to this same instance
     * and then notifies the adapter.
     */
    private List<RspAttention.ListBean> list = new ArrayList<>();
    /**
     * Read from the "type" extra in initView; 1 adds type=fans to each page request, any other
     * value sends no type key.
     */
    private int mType=0;//0:关注，1：粉丝

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention);
        ButterKnife.bind(this);
        initView();
        initRecyclerView();
        // initRecyclerView has to run first, because initData(true) calls
        // adapter.notifyDataSetChanged, which would fail while adapter is still null.
        initData(true);
    }


    private void initView(){
        // A missing extra gives 0, so the screen opens on the first list; any non-zero value gets
        // the second title.
        mType = getIntent().getIntExtra("type",0);
        if (mType==0){
            title.setText("关注");
        }else {
            title.setText("粉丝");
        }
    }

    private void initRecyclerView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MyAttentionAdapter(this,list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Refresh and load-more share one loader; the boolean picks the page number and which
        // indicator is finished.
        smartRefreshLayout.setOnRefreshListener(refreshLayout ->{
            initData( true);
        });
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            initData(false);
        });
    }

    @OnClick(R.id.back)
    void backClick(){
        finish();
    }

    @OnClick(R.id.no_data)
    public void onNoDataClick() {
        initData(true);
    }

    /**
     * Asks for page 1 on refresh, otherwise mCurrentPage + 1. After pages 1 and 2 have loaded,
     * mCurrentPage is 2 and load-more asks for page 3; mCurrentPage moves only when that response
     * succeeds, so a failed load-more asks for page 3 again.
     */
    private void initData(boolean refresh) {
        noData.setVisibility(View.GONE);
        final int page = refresh ? 1 : mCurrentPage + 1;
        ObserverOnNextListener<BaseResponse> observerOnNextListener = response -> {
            if (response.isSuccess()) {
                mCurrentPage = page;
                RspAttention gradePrivilege = (RspAttention) response.getData();
                // A null or empty page leaves the list as it is: on load-more the old rows stay,
                // and on refresh the list stays empty because the clear below runs before the
                // request is sent.
                if (gradePrivilege.getList() != null) {
                    if (gradePrivilege.getList().size()!=0){
                        list.addAll(gradePrivilege.getList());
                        adapter.notifyDataSetChanged();
                    }
                }
                // The empty view depends on the whole list, not on this page, so an empty later
                // page still shows the earlier rows.
                if (list.size() == 0) {
                    noData.setVisibility(View.VISIBLE);
                } else {
                    noData.setVisibility(View.GONE);
                }
                if (refresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadmore();
                }
            }
            // This runs on failed responses too, so the spinner stops whatever the result.
            if (refresh) {
                smartRefreshLayout.finishRefresh();
            } else {
                smartRefreshLayout.finishLoadmore();
            }
        };
        Map<String, Object> map = new HashMap<>();
        // The clear happens before the request goes out, so rows vanish at once and the callback
        // appends page 1 to an empty list.
        if (refresh) {
            mCurrentPage = 1;
            list.clear();
            adapter.notifyDataSetChanged();
        }
        if (mType==1){
            map.put("type","fans");
        }
        map.put("page", page);
        // The page parameters pass through HttpAddMap and are sent as a JSON body.
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String jsonStr = JsonUtil.toString(httpAddMap.getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiMethods.getFollow(body, new ProgressObserver<>(this, observerOnNextListener));
    }


    /**
     * Sends a follow toggle for oppositeId. On success the row at position changes: status "0"
     * becomes "1", a null, empty or "1" status becomes "0", and any other value is left alone. The
     * row is looked up again when the response arrives, so it must still be at that index.
     */
    public void doFollow(String oppositeId,int position) {
        ObserverOnNextListener<BaseResponse> dataGatherObserverOnNextListener = baseResponse -> {
            if (baseResponse.isSuccess()) {
                if (!TextUtils.isEmpty(list.get(position).getStatus())&&!list.get(position).getStatus().equals("1")){
                    if (!TextUtils.isEmpty(list.get(position).getStatus())&&list.get(position).getStatus().equals("0")){
                        list.get(position).setStatus("1");
                    }
                }else {
                    list.get(position).setStatus("0");
                }
                adapter.notifyDataSetChanged();
            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("oppositeId", oppositeId);
        HttpAddMap httpAddMap = new HttpAddMap(map);
        String jsonStr = JsonUtil.toString(httpAddMap.getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiMethods.follow(body, new ProgressObserver<>(this, dataGatherObserverOnNextListener));
    }


    /**
     * Status "0" calls doFollow at once. Status "1", null or empty first shows the attention
     * dialog and calls doFollow only from its confirm callback. Any other status does nothing.
     */
    @Override
    public void onItemClick(int position) {
        if (!TextUtils.isEmpty(list.get(position).getStatus())&&!list.get(position).getStatus().equals("1")){
            if (!TextUtils.isEmpty(list.get(position).getStatus())&&list.get(position).getStatus().equals("0")){
                doFollow(list.get(position).getOppositeId(),position);
            }
        }else {
            DialogUtils.showAttentionDialog(this, ()->{
                doFollow(list.get(position).getOppositeId(),position);
            });
        }
    }
}

/*
 * Lazily created tab that lists home-page entries for one alias given in the fragment arguments,
 * with pull-to-refresh and load-more. onCreateViewLazy pads the content below the status bar and
 * tab strip, binds the views, reads the alias, starts location setup, wires the list and then
 * requests page 1. initData builds a JSON request from the alias, the stored tag and the page. Its
 * callback appends rows to the list shared with the adapter, moves the page counter and closes the
 * matching indicator.
 */
package com.jalvolin.myapplication.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.adapter.NearbyAdapter;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.HomePageBean;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.LocationUtils;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import crossoverone.statuslib.StatusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NearbyFragment extends LazyFragment {

    @BindView(R.id.refresh_layout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.no_data) ImageView no_data;
    private NearbyAdapter adapter;
    /**
     * Same instance the adapter was built with, so the code mutates it in place and then calls
     * notifyDataSetChanged.
     */
    private List<HomePageBean.ListBean> list = new ArrayList<>();
    /**
     * Last page that loaded successfully. Load-more sends this plus one.
     */
    private int mCurrentPage = 1;
    private String mAlias;
    /**
     * Argument key for the alias that is sent as the "tab" field.
     */
    public static final String ALIAS = "alias";
    private SharedPreferencesDB sharedPreferencesDB;
    private Map<String,String> map = new HashMap<>();

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_attention);
        // On KitKat and later the top padding is the tab height plus the status bar height. For
        // example, 144px plus 72px gives 216px of padding.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = StatusUtil.getStatusBarHeight(getActivity());
            int i = (int) (getResources().getDimension(R.dimen.home_tab_height) + statusBarHeight);
            getContentView().setPadding(0, i, 0, 0);
        }
        ButterKnife.bind(this,getContentView());
        sharedPreferencesDB = SharedPreferencesDB.getInstance(MyApplication.getContext());
        // Without arguments mAlias stays null and is sent as the "tab" value.
        if (getArguments() != null) {
            mAlias = getArguments().getString(ALIAS);
        }
        // Location setup starts before the first request.
        LocationUtils.getInstance(getActivity()).initLocation();
        initView();
        initData(true);
        MobclickAgent.onEvent(MyApplication.getContext(), "home_five_page");
    }

    private void initView() {
        adapter = new NearbyAdapter(getActivity(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // Unlike the other nearby list, refresh and load-more request without a network check.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData(true);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                initData(false);
            }
        });
    }
    private void initData(boolean isRefresh) {
        ObserverOnNextListener<BaseResponse<HomePageBean>> observer = new ObserverOnNextListener<BaseResponse<HomePageBean>>() {
            @Override
            public void onNext(BaseResponse<HomePageBean> hbaseResponse) {
                if (hbaseResponse.isSuccess()){
                    // A refresh leaves the counter at the 1 set before the request. A successful
                    // load-more advances it by one.
                    if (!isRefresh)
                        mCurrentPage += 1;
                    HomePageBean bean = hbaseResponse.getData();
                    // A null list adds nothing, but the adapter is still notified and the empty
                    // view is re-evaluated.
                    if (bean.getList() != null) {
                        list.addAll(bean.getList());
                    }
                    adapter.notifyDataSetChanged();
                    if (list.size()==0){
                        no_data.setVisibility(View.VISIBLE);
                    }else {
                        no_data.setVisibility(View.GONE);
                    }
                }else {
                    // On failure the empty view is shown even when earlier rows are still listed.
                    no_data.setVisibility(View.VISIBLE);
                }
                // Indicators are closed on success and on failure. On failure the empty view is
                // also shown.
                if (isRefresh){
                    smartRefreshLayout.finishRefresh();
                }else {
                    smartRefreshLayout.finishLoadmore();
                }
            }
        };
        // This local map shadows the field of the same name. Only the local one is sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("tab", mAlias);
        // Tag comes from shared preferences and is "" when none is stored.
        map.put("tag", sharedPreferencesDB.getString("tag",""));
        map.put("content", "");
        // Same paging rule: a refresh resets to page 1 and clears rows, and load-more asks for the
        // next page, which the counter moves to only when it arrives.
        if (isRefresh) {
            // Rows are cleared before the request is sent, so a refresh that fails leaves the list
            // empty.
            mCurrentPage = 1;
            list.clear();
            adapter.notifyDataSetChanged();
        }
        // With mCurrentPage 2, load-more sends page 3 and a refresh sends page 1.
        map.put("page", isRefresh ? mCurrentPage : mCurrentPage + 1);
        String s = JsonUtil.toString(new HttpAddMap(map).getMap());
        ApiMethods.getHomePage(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s), new MyObserver<BaseResponse<HomePageBean>>(getContext(), observer));
    }
}

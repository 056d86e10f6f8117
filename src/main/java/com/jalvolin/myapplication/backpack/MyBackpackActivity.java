/*
 * Shows a titled screen with a list inside a pull-to-refresh layout and a no-data placeholder,
 * with views and click handlers wired through ButterKnife. onCreate sets the layout, then binds,
 * then initializes, and that order is required because the bound fields are looked up in the
 * layout just set.
 */
package com.jalvolin.myapplication.backpack;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MyBackpackActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView    title;
    @BindView(R.id.recycler_view)
    RecyclerView        recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout  smartRefreshLayout;
    @BindView(R.id.no_data)
    View                noData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention);
        // Fills the @BindView fields and hooks up the @OnClick methods, so any use of those fields
        // before this line would find them null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        title.setText("礼物");
        // The placeholder is made visible straight away, so the screen starts in its empty state.
        noData.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // A linear manager lays the items out in a single vertical scrolling column.
        recyclerView.setLayoutManager(layoutManager);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {

            }
        });
    }

    @OnClick(R.id.back)
    void backClick() {
        // Closes this activity and returns to whichever screen started it.
        finish();
    }

    @OnClick(R.id.no_data)
    public void onNoDataClick() {
    }
}

/*
 * One page of cover choices shown as a three-column grid. Each cell has a choice mark that is set
 * only for the cell at currentPosition; tapping the mark moves the selection and redraws, while
 * tapping the picture opens a CoverDialogFragment as a child dialog. Pull-to-refresh and load-more
 * check the network first and then call initData, and the empty-state image calls it directly. The
 * grid is filled with twenty empty-string entries at setup.
 */
package com.jalvolin.myapplication.zhubo;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.fragment.BaseFragment;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ChangeCoverPageFragment extends BaseFragment{

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_data)
    ImageView no_data;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    /**
     * Layout position of the marked cell; -1 matches no cell, so nothing is marked on first draw.
     */
    private int currentPosition =-1;

    @Override
    protected void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        setContentView(R.layout.fragment_change_cover_page);
        // Binds fields against the content view set just before; initView uses those fields, so
        // this order is required.
        ButterKnife.bind(this,getContentView());
        initView();
    }

    private void initView(){
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // 当前是否有网
            if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
                ToastUtils.showError(getActivity());
                // With no network, an error is shown and the refresh header is closed after 500 ms
                // rather than left spinning.
                refreshLayout.finishRefresh(500);
                return;
            }
            // true marks a pull-down refresh, false a load-more.
            initData(true);
        });

        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            // 当前是否有网
            if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
                ToastUtils.showError(getActivity());
                refreshLayout.finishLoadmore(500);
                return;
            }
            initData(false);
        });
        initRecyclerView();
    }

    private void initRecyclerView(){
        // Span count 3, so cells fill rows of three.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),3);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_change_cover_page) {
            @Override
            protected void convert(BaseViewHolder helper, String s) {
                int adapterPosition = helper.getLayoutPosition();
                //调用getAdapterPosition获取不准确
                ImageView iv = helper.getView(R.id.ic_pic_choice_iv);
                // Every bound cell sets its mark either way, so a recycled view never keeps a
                // stale selected state.
                if (adapterPosition == currentPosition){
                    iv.setSelected(true);
                }else {
                    iv.setSelected(false);
                }
                // Registers both child views so their taps reach the OnItemChildClickListener
                // below.
                helper.addOnClickListener(R.id.item_iv);
                helper.addOnClickListener(R.id.ic_pic_choice_iv);
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.ic_pic_choice_iv:
                        if (currentPosition != position){
                            currentPosition = position;
                        }
                        // Redraws every cell so the old mark clears and the new one shows; tapping
                        // the marked cell again keeps it marked rather than clearing it.
                        adapter.notifyDataSetChanged();
                    break;
                    case R.id.item_iv:
                        showCoverDialog("");
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Twenty entries give twenty cells; convert does not use the string, so cells differ only
        // in their mark.
        List<String> imagePaths = new ArrayList<>();
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        imagePaths.add("");
        adapter.setNewData(imagePaths);
    }

    @OnClick({R.id.no_data})
    public void onNoDataClick(){
        // Unlike the refresh listeners, this tap does not check the network first.
        initData(true);
    }

    /**
     * @param isUp 是否为下拉刷新
     */
    private void initData(boolean isUp){
        // Hides the empty-state image whichever direction triggered the load.
        no_data.setVisibility(View.GONE);
    }

    private void showCoverDialog(String imagePath){
        CoverDialogFragment dialogFragment = new CoverDialogFragment();
        // The path travels in the arguments under "imagePath", which CoverDialogFragment reads in
        // onCreate.
        Bundle bundle = new Bundle();
        bundle.putString("imagePath","https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1587039978237&di=a36889637ddea7873ae374d28fd91436&imgtype=0&src=http%3A%2F%2Fa3.att.hudong.com%2F14%2F75%2F01300000164186121366756803686.jpg");
        dialogFragment.setArguments(bundle);
        // The child fragment manager ties the dialog to this fragment's lifecycle.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Added with a tag and no container, so the DialogFragment shows as its own dialog window.
        transaction.add(dialogFragment, "changeCover");
        // commitAllowingStateLoss still commits after state has been saved, at the cost of that
        // change being lost if the state is restored.
        transaction.commitAllowingStateLoss();
        transaction.show(dialogFragment);
    }
}

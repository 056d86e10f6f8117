/*
 * Shows a paged list of nearby people fetched from the server, with pull-to-refresh, load-more and
 * a retry button. onCreateView inflates and binds the views, builds the avatar transformation,
 * wires the list and listeners in initView, then requests page 1. Every load goes through
 * initData, which posts the page number as JSON and whose callback updates the shared list, the
 * page counter, the empty and no-network views, and closes the matching refresh indicator. The
 * adapter reads multiLeft for each row, so it must be built before any data can arrive.
 */
package com.jalvolin.myapplication.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.HomePageActivity;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.NearbyBean;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NearFragment extends BaseFragment {
    @BindView(R.id.refresh_layout) SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.no_data) View noData;
    @BindView(R.id.title_ll) RelativeLayout title_ll;
    @BindView(R.id.no_network_view) LinearLayout no_network_view;
    private BaseQuickAdapter<NearbyBean.ListBean,BaseViewHolder> adapter;
    /**
     * Backing rows for the adapter, kept as one instance: a successful refresh clears it and each
     * non-empty page is appended to it.
     */
    private List<NearbyBean.ListBean> list = new ArrayList<>();
    /**
     * Last page that loaded successfully. Load-more asks for this plus one, so before any success
     * it asks for page 2.
     */
    private int mCurrentPage = 1;
    /**
     * Center-crop followed by 8dp rounding on all corners, applied to every avatar in convert.
     */
    public MultiTransformation<Bitmap> multiLeft;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_new_anchor);
        ButterKnife.bind(this,getContentView());
        multiLeft = new MultiTransformation<>(new CenterCrop(),new RoundedCornersTransformation(DensityUtil.dip2px(getActivity(), 8), 0, RoundedCornersTransformation.CornerType.ALL));
        initView();
        // The first load starts even when offline. The no-network view shown below is hidden again
        // only once a response leaves the list non-empty.
        initData(true);
        if (!AppUtils.getInstance().isNetworkAvailable(getActivity())){
            no_network_view.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        title_ll.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<NearbyBean.ListBean, BaseViewHolder>(R.layout.item_near_view) {

            @Override
            protected void convert(BaseViewHolder helper, NearbyBean.ListBean item) {
                // Avatar is cropped and rounded through multiLeft, which onCreateView sets before
                // initView and initData run.
                Glide.with(NearFragment.this.getActivity()).load(item.getAvatar()).apply(RequestOptions.bitmapTransform(multiLeft)).into((ImageView)helper.getView(R.id.item_near_iv));
                helper.setText(R.id.item_near_name,item.getNickName());
                // Distance and age get fixed suffixes, so a distance of 1.5 shows as "1.5km".
                helper.setText(R.id.item_adr_tv,item.getDistance()+"km");
                helper.setText(R.id.item_time_tv,item.getNewest());
                helper.setText(R.id.item_age_tv,item.getAge()+"岁");
                helper.setText(R.id.item_career_tv,item.getCareer());
                helper.setText(R.id.item_brief_tv,item.getBrief());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The clicked row comes back from the adapter and is cast to the bean type; its
            // opposite id and distance are passed on to the home page screen.
            NearbyBean.ListBean listBean = (NearbyBean.ListBean) adapter1.getItem(position);
            HomePageActivity.action(getActivity(), listBean.getOppositeId(), 3,listBean.getDistance());
        });
        smartRefreshLayout.setOnRefreshListener(refreshlayout ->{
            // Offline pulls do not request anything: a toast is shown and the spinner is closed
            // after 500 ms so it does not stay open.
            if (AppUtils.getInstance().isNetworkAvailable(getActivity()))
                initData(true);
            else {
                ToastUtils.showError(getActivity());
                refreshlayout.finishRefresh(500);
            }
        });
        // Same offline rule for load-more, closing the footer indicator after 500 ms.
        smartRefreshLayout.setOnLoadmoreListener(refreshlayout ->{
            if (AppUtils.getInstance().isNetworkAvailable(getActivity()))
                initData(false);
            else {
                ToastUtils.showError(getActivity());
                refreshlayout.finishLoadmore(500);
            }
        });
    }

    @OnClick(R.id.refresh_btn)
    void refreshBtnClick(){
        // The retry button has no indicator to close, so offline it only shows the toast.
        if (AppUtils.getInstance().isNetworkAvailable(getActivity()))
            initData(true);
        else {
            ToastUtils.showError(getActivity());
        }
    }
    @OnClick(R.id.no_data)
    public void onNoDataClick(){
        // Tapping the empty view reloads page 1 with no network check.
        initData(true);
    }

    /**
     * true restarts at page 1 and drops all rows, false requests the next page. The counter moves
     * only when a successful response arrives.
     */
    private void initData(boolean isRefresh) {
        // Page fixed at request time, so the callback can commit it. With mCurrentPage 3,
        // load-more asks for 4 and refresh asks for 1.
        final int page = isRefresh ? 1 : mCurrentPage + 1;
        // Hidden while the request runs. The callback shows it again if the list is still empty.
        noData.setVisibility(View.GONE);
        ObserverOnNextListener<BaseResponse<NearbyBean>> observer = response -> {
            if (response.isSuccess()){
                // Server timestamp from every successful response is stored in a static field on
                // the application class.
                MyApplication.timestamp = response.getTimestamp();
                mCurrentPage = page;
                if (isRefresh){
                    // Rows are dropped only inside the success branch, so a failed refresh keeps
                    // what was on screen.
                    list.clear();
                    adapter.setNewData(list);
                }
                NearbyBean bean = response.getData();
                // A null or empty page appends nothing. Otherwise rows are appended, and
                // the adapter is handed the same list instance each time.
                if (bean.getList() != null && bean.getList().size() !=0){
                    list.addAll(bean.getList());
                    adapter.setNewData(list);
                }
                // Empty state follows the whole list, not the last page. A load-more that returns
                // nothing keeps the earlier rows visible.
                if (list.size()==0){
                    noData.setVisibility(View.VISIBLE);
                }else {
                    noData.setVisibility(View.GONE);
                    no_network_view.setVisibility(View.GONE);
                }
            }
            // Indicator is closed whether or not the response succeeded.
            if (isRefresh){
                smartRefreshLayout.finishRefresh();
            }else {
                smartRefreshLayout.finishLoadmore();
            }

        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("page",page);
        // The page map is passed through HttpAddMap before JSON encoding, then posted as a UTF-8
        // JSON body. ProgressObserver hands the parsed response to the callback above.
        String s = JsonUtil.toString(new HttpAddMap(map).getMap());
        ApiMethods.normalNearby(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s), new ProgressObserver<BaseResponse<NearbyBean>>(getContext() ,observer));
    }
}

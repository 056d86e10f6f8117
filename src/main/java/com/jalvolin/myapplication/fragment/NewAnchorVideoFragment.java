/*
 * Shows a single-column list of anchor cards for one tab, asks only for video entries, and pages
 * through them with pull-to-refresh and pull-to-load-more. onCreateViewLazy binds the views, reads
 * the tab alias, builds the avatar transformation and runs initView. initView sets up the adapter
 * and both refresh-layout listeners before the first initData(true). initData posts the tab, a
 * fixed video type and the page as JSON. Its callback appends successful results to the gathered
 * list, updates the empty and no-network views, and then closes the refresh or load-more indicator
 * that matches the request. The refresh button and a tap on the empty view also reload from page
 * 1.
 */
package com.jalvolin.myapplication.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.jalvolin.myapplication.activity.LoginSplashActivity;
import com.jalvolin.myapplication.anchorhome.EditUserInfoActivity;
import com.jalvolin.myapplication.anchorhome.HomePageActivity;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.HomePageBean;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewAnchorVideoFragment extends LazyFragment {

    /**
     * Items gathered across pages. Each refresh clears this list, and each successful response
     * appends to it before it is handed to the adapter.
     */
    private List<HomePageBean.ListBean> list = new ArrayList<>();
    private BaseQuickAdapter<HomePageBean.ListBean, BaseViewHolder> adapter;

    /**
     * Last page loaded successfully, starting at 1. A load-more asks for the page after this one
     * and advances the value only on a successful response.
     */
    private int mCurrentPage = 1;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_data)
    View noData;
    @BindView(R.id.no_network_view)
    LinearLayout no_network_view;

    /**
     * Argument key for the tab alias that is sent as the tab field. Nothing here subscribes to bus
     * events, so reloads come only from gestures and clicks.
     */
    public static final String ALIAS = "alias";

    private String mAlias;

    /**
     * Avatar transformation used by every row: center-crop, then corners rounded by 8 dp in
     * pixels, with no margin, on all corners.
     */
    public MultiTransformation<Bitmap> multiLeft;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_new_anchor);
        ButterKnife.bind(this, getContentView());

        Bundle b = getArguments();
        if(b != null) {
            // Without arguments mAlias stays null, and null goes into the request as the tab.
            mAlias = b.getString(ALIAS);
        }

        // Built before initView, because the adapter's convert reads it for every avatar.
        multiLeft = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtil.dip2px(getActivity(),8), 0, RoundedCornersTransformation.CornerType.ALL));

        initView();
        initData(true);

        // Checked after the first load has been started. A later successful load that leaves the
        // list non-empty hides the view again.
        if(!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
            no_network_view.setVisibility(View.VISIBLE);
        }

    }

    private void initView() {

        // One card per row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BaseQuickAdapter<HomePageBean.ListBean, BaseViewHolder>(R.layout.item_meet_video_page_view) {
            @Override
            protected void convert(BaseViewHolder helper, HomePageBean.ListBean item) {
                // Each avatar URL is loaded through multiLeft into the row image.
                Glide.with(getActivity()).load(item.getAvatar()).apply(RequestOptions.bitmapTransform(multiLeft)).into((ImageView) helper.getView(R.id.item_page_iv));
                helper.setText(R.id.item_page_dec_tv, item.getBrief());
                // Empty or null tags fall back to a fixed default tag label.
                if(!TextUtils.isEmpty(item.getTags())) {
                    helper.setText(R.id.item_page_tag_tv, item.getTags());
                } else {
                    helper.setText(R.id.item_page_tag_tv, "优质");
                }
                helper.setText(R.id.item_page_order_tv, "已接" + item.getOrderNum() + "单");
                helper.setText(R.id.item_page_peice_tv, item.getPrice() + "钻石/分");

                //切换主播呼叫状态显示：-2通话中，-1勿扰，1在线
                if(!TextUtils.isEmpty(item.getStatus())) {
                    switch (item.getStatus()) {
                        case "1"://在线
                            helper.setText(R.id.call_status_text,"在线");
                            helper.setImageResource(R.id.call_status_img, R.drawable.bg_status_free);
                            break;
                        case "-1"://勿扰
                            helper.setText(R.id.call_status_text,"勿扰");
                            helper.setImageResource(R.id.call_status_img, R.drawable.bg_status_no_distrub);
                            break;
                        case "-2"://通话中
                            helper.setText(R.id.call_status_text,"通话中");
                            helper.setImageResource(R.id.call_status_img, R.drawable.bg_status_busy);
                            break;
                        // Any other non-empty status, for example "2", is shown as online.
                        default:
                            helper.setText(R.id.call_status_text,"在线");
                            helper.setImageResource(R.id.call_status_img, R.drawable.bg_status_free);
                            break;
                    }
                } else {
                    // An empty or null status clears the text and image, so a recycled row does
                    // not keep the previous item's status.
                    helper.setText(R.id.call_status_text, "");
                    ((ImageView) helper.getView(R.id.call_status_img)).setImageDrawable(null);
                }
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomePageBean.ListBean data = (HomePageBean.ListBean) adapter.getItem(position);
                // An empty stored userId counts as not logged in, so the tap opens the login
                // screen.
                String token = SharedPreferencesDB.getInstance(getActivity()).getString("userId", "");
                if(TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(getActivity(), LoginSplashActivity.class);
                    startActivity(intent);
                }else {
                    String sellerId = SharedPreferencesDB.getInstance(getActivity()).getString("userSellerId", "");
                    // The user's own card opens the profile editor. Any other card opens that
                    // anchor's home page with its tags.
                    if(sellerId.equals(data.getOppositeId())){
                        EditUserInfoActivity.action(getActivity(), data.getOppositeId());
                    }else {
                        HomePageActivity.action(getActivity(), data.getOppositeId(), 2,data.getTags());
                    }

                }
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setNestedScrollingEnabled(false);


        // Offline, the pull shows an error toast and closes the header after 500 ms without
        // sending a request. Online, it reloads from page 1 and initData's callback closes the
        // header.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            if(!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
                ToastUtils.showError(getActivity());
                refreshlayout.finishRefresh(500);
            }else {
                initData(true);
            }
        });
        // Offline, the footer closes after 500 ms with an error toast. Online, the next page is
        // requested and initData's callback closes the footer.
        smartRefreshLayout.setOnLoadmoreListener(refreshlayout -> {

            if(!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
                ToastUtils.showError(getActivity());
                refreshlayout.finishLoadmore(500);
            } else {
                initData(false);
            }
        });
    }


    @OnClick(R.id.refresh_btn)
    void refreshBtnClick() {
        if(!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
            ToastUtils.showError(getActivity());
            return;
        }
        initData(true);
    }

    @OnClick(R.id.no_data)
    public void onNoDataClick(){
        initData(true);
    }

    private void initData(boolean isRefresh){
        // Hidden up front so it reappears only if the result leaves the list empty.
        noData.setVisibility(View.GONE);
        ObserverOnNextListener<BaseResponse> observerOnNextListener = response -> {

            // A response that is not successful leaves the list, page counter and views unchanged,
            // but still falls through to close the indicator below.
            if(response.isSuccess()) {
                MyApplication.timestamp = response.getTimestamp();
                if(!isRefresh) {
                    mCurrentPage += 1;
                }
                HomePageBean listBean = (HomePageBean) response.getData();
                // An empty or missing page appends nothing, though on a load-more the page counter
                // has already advanced.
                if(listBean.getList() != null && listBean.getList().size() != 0) {
                    this.list.addAll(listBean.getList());
                    adapter.setNewData(this.list);
                }

                // Visibility follows the whole gathered list. A refresh with no items shows the
                // empty view, while a load-more with none keeps the existing rows.
                if(this.list.size() == 0) {
                    noData.setVisibility(View.VISIBLE);
                } else {
                    noData.setVisibility(View.GONE);
                    no_network_view.setVisibility(View.GONE);
                }
            }

            // Runs for every response that reaches this listener, successful or not, and closes
            // the indicator that matches how the request began.
            if(isRefresh) {
                smartRefreshLayout.finishRefresh();
            } else {
                smartRefreshLayout.finishLoadmore();
            }
        };

        HashMap<String,Object> map = new HashMap<>();
        map.put("tab",mAlias);
        // Fixed type field. NewAnchorFragment's request sends only tab and page.
        map.put("type","video");
        // A refresh resets the counter to 1 and empties the list before sending. Example: after a
        // refresh mCurrentPage is 1. A load-more then sends page 2 and, on success, sets
        // mCurrentPage to 2, so the next load-more sends page 3.
        if(isRefresh) {
            mCurrentPage = 1;
            list.clear();
            adapter.notifyDataSetChanged();
        }
        // A load-more asks for the next page. The page number advances only after a successful response.
        map.put("page", isRefresh ? mCurrentPage : mCurrentPage + 1);
        // The map goes through HttpAddMap, and the result is serialized into the JSON request
        // body.
        String jsonStr = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody requestBody  = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiMethods.getHomePage(requestBody, new ProgressObserver<>(getContext(), observerOnNextListener));

    }

}

/*
 * Shows a two-column grid of anchor cards for one tab, loads it page by page from the home-page
 * API, and opens the matching profile screen when a card is tapped. onCreateViewLazy binds the
 * views, registers for bus events, reads the tab alias from the arguments and builds the avatar
 * transformation. It then runs initView and after that initData(true). initData is the only
 * loader: it posts the tab and page as JSON and, on a successful response, appends the items to
 * the list that feeds the adapter and updates the empty and no-network views. Reloads come from
 * the refresh button, a tap on the empty view or a REFRESH bus event, and that event can also ask
 * for the next page.
 */
package com.jalvolin.myapplication.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.HomePageBean;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.EventBusUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewAnchorFragment extends LazyFragment {

    /**
     * Items gathered across pages. Each refresh clears this list, and each successful response
     * appends to it before it is handed to the adapter.
     */
    private List<HomePageBean.ListBean> list = new ArrayList<>();
    private BaseQuickAdapter<HomePageBean.ListBean, BaseViewHolder> adapter;

    /**
     * Last page loaded successfully, starting at 1. A load-more advances this value only when its
     * response succeeds, so after an unsuccessful load-more the same next page is requested again.
     */
    private int mCurrentPage = 1;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_data)
    View noData;
    @BindView(R.id.no_network_view)
    LinearLayout no_network_view;

    /**
     * Argument key under which the caller passes the tab alias, which is then sent as the tab
     * field of every request.
     */
    public static final String ALIAS = "alias";
    /**
     * Bus event tag that EventRefresh reacts to.
     */
    public static final String REFRESH = "refresh";

    private String mAlias;
    /**
     * Avatar transformation used by every card: center-crop, then rounded corners of 8 dp
     * converted to pixels, with no margin, on all four corners.
     */
    public MultiTransformation<Bitmap> multiLeft;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_audio_anchor);
        ButterKnife.bind(this, getContentView());
        // Registered here and unregistered in onDestroyViewLazy, so bus events reach the fragment
        // only while its view exists.
        EventBusUtils.register(this);

        Bundle b = getArguments();
        if(b != null) {
            // Without arguments mAlias stays null, and null is what goes into the request map as
            // the tab.
            mAlias = b.getString(ALIAS);
        }

        multiLeft = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(DensityUtil.dip2px(getActivity(),8), 0, RoundedCornersTransformation.CornerType.ALL));

        // initView must run before initData, because initData uses the adapter that initView
        // creates.
        initView();
        initData(true);

        // This is the only place that shows the no-network view, and it runs after the first load
        // has been started. A later successful load that leaves the list non-empty hides it again.
        if(!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
            no_network_view.setVisibility(View.VISIBLE);
        }

    }

    private void initView() {

        // Cards are laid out two per row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BaseQuickAdapter<HomePageBean.ListBean, BaseViewHolder>(R.layout.item_meet_page_view) {
            @Override
            protected void convert(BaseViewHolder helper, HomePageBean.ListBean item) {
                // Each avatar URL is loaded through multiLeft into the card image.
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
                        // Any other non-empty status, for example "0", is shown as online.
                        default:
                            helper.setText(R.id.call_status_text,"在线");
                            helper.setImageResource(R.id.call_status_img, R.drawable.bg_status_free);
                            break;
                    }
                } else {
                    // An empty or null status clears both status views.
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
                // screen instead of a profile.
                String token = SharedPreferencesDB.getInstance(getActivity()).getString("userId", "");
                if(TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(getActivity(), LoginSplashActivity.class);
                    startActivity(intent);
                }else {
                    String sellerId = SharedPreferencesDB.getInstance(getActivity()).getString("userSellerId", "");
                    // Tapping your own card, where the stored seller id equals the item's opposite
                    // id, opens the profile editor. Any other card opens that anchor's home page
                    // with its tags.
                    if(sellerId.equals(data.getOppositeId())){
                        EditUserInfoActivity.action(getActivity(), data.getOppositeId());
                    }else {
                        HomePageActivity.action(getActivity(), data.getOppositeId(), 2,data.getTags());
                    }

                }
            }
        });
        recyclerView.setAdapter(adapter);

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
            // Nothing in this callback runs for a response that is not successful, so the list,
            // page counter and views keep their earlier state.
            if(response.isSuccess()) {
                // Stores the server timestamp in an app-wide static field.
                MyApplication.timestamp = response.getTimestamp();
                if(!isRefresh) {
                    mCurrentPage += 1;
                }
                HomePageBean listBean = (HomePageBean) response.getData();
                // An empty or missing page appends nothing, but on a load-more the page counter
                // has already advanced.
                if(listBean.getList() != null && listBean.getList().size() != 0) {
                    this.list.addAll(listBean.getList());
                    adapter.setNewData(this.list);
                }
                // Visibility follows the whole gathered list, not just the page received. A
                // refresh that returns no items shows the empty view, while a load-more that
                // returns none keeps the existing cards.
                if(this.list.size() == 0) {
                    noData.setVisibility(View.VISIBLE);
                } else {
                    noData.setVisibility(View.GONE);
                    no_network_view.setVisibility(View.GONE);
                }
            }
        };

        HashMap<String,Object> map = new HashMap<>();
        map.put("tab",mAlias);
        // A refresh resets the counter to 1 and empties the list before sending, so the response
        // replaces the cards rather than extending them. Example: after a refresh mCurrentPage is
        // 1. A load-more then sends page 2 and, on success, sets mCurrentPage to 2, so the next
        // load-more sends page 3.
        if(isRefresh) {
            mCurrentPage = 1;
            list.clear();
            adapter.notifyDataSetChanged();
        }
        // A load-more asks for the next page. The page number advances only after a successful response.
        map.put("page", isRefresh ? mCurrentPage : mCurrentPage + 1);
        // The map goes through HttpAddMap, and the resulting map is serialized into the JSON
        // request body.
        String jsonStr = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody requestBody  = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        // ProgressObserver wraps the listener above and receives the home-page response.
        ApiMethods.getHomePage(requestBody, new ProgressObserver<>(getContext(), observerOnNextListener));

    }

    /**
     * Runs on the main thread, so it may touch views. For a REFRESH tag the event object must be a
     * Boolean: true reloads from page 1 and false loads the next page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventRefresh (EventMessage event){
        if(event.getTag().equals(REFRESH)) {
            boolean isRefresh = (boolean) event.getObj();

            if(isRefresh)
                initData(true);
            else
                initData(false);

        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Pairs with the registration in onCreateViewLazy.
        EventBusUtils.unregister(this);
    }

}

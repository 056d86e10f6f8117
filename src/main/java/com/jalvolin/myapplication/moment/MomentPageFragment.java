/*
 * Shows one tab of moments, picked by the alias argument and optionally narrowed to a topic, as a
 * paged RecyclerView list with pull-to-refresh and load-more. onCreateViewLazy reads the
 * arguments, builds the adapter, loads the stored like ids and requests page 1. getData posts a
 * JSON body with tab, topic and page; on success it replaces or appends mList, and on a refresh it
 * also rebuilds the topic banner header. Each item click records its index in finalPosition, so
 * that EventBus messages arriving later can update or remove that entry. When the view is
 * destroyed, the like ids are written back to preferences and the EventBus registration is
 * dropped.
 */
package com.jalvolin.myapplication.moment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.HomePageBanner;
import com.jalvolin.myapplication.data.RspMomentModule;
import com.jalvolin.myapplication.fragment.LazyFragment;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.moment.adapter.MomentPageAdapter;
import com.jalvolin.myapplication.moment.model.MomentModel;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.DialogUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lazy fragment whose view is built in onCreateViewLazy and torn down in onDestroyViewLazy.
 */
public class MomentPageFragment extends LazyFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_data)
    ImageView noData;
    /**
     * Inflated once in initView and reused as the adapter header each time setBanner runs.
     */
    private LinearLayout mHeaderViewContainer;
    MomentPageAdapter adapter;
    /**
     * Argument key for the tab value that is sent as "tab" in every request and used to choose the
     * analytics event.
     */
    public static final String ALIAS = "alias";
    private String mAlias;
    /**
     * Argument key for an optional topic; when it is present it is added to requests and the
     * adapter is built with false instead of true.
     */
    public static final String TOPIC = "topic";
    private String mTopic;
    /**
     * Page counter: reset to 1 on refresh and incremented before each load-more request.
     */
    private int mCurrentPage = 1;
    /**
     * The same list instance is handed to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the display.
     */
    List<RspMomentModule.ListBean> mList = new ArrayList<>();
    MomentModel momentModel;
    /**
     * Event tags that onEventDeleteMessage compares against message.getTag().
     */
    public static final String MARK_SUCCESS = "mark_success";
    public static final String UNMARK_SUCCESS = "unmark_success";
    public static final String ATTENTION_SUCCESS = "attention_success";
    public static final String UNATTENTION_SUCCESS = "unattention_success";

    /**
     * sharePrefrence点赞新闻数据拼接
     */
    private String likeStrs = "";
    /**
     * 新闻点赞id集合
     */
    private List<String> likesList = new ArrayList<>();
    /**
     * Assigned in initView, which is why initLikeData and onDestroyViewLazy can only run after
     * initView.
     */
    private SharedPreferencesDB sharedPreferencesDB;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_moment_page);
        ButterKnife.bind(this, getContentView());
        // Registered here and unregistered in onDestroyViewLazy; the two calls must stay paired.
        EventBus.getDefault().register(this);

        // Arguments are read before initView because mTopic selects the adapter mode and mAlias
        // feeds both getData and umengEvent.
        if (getArguments() != null) {
            mAlias = getArguments().getString(ALIAS);
            mTopic = getArguments().getString(TOPIC);
        }
        initView();
        // Runs after initView because it needs sharedPreferencesDB and the adapter.
        initLikeData();
        getData(true);
        //友盟
        umengEvent();
    }

    private void initView() {
        momentModel = new MomentModel();
        sharedPreferencesDB = SharedPreferencesDB.getInstance(MyApplication.getContext());
        // Inflated without a parent, so the header gets its layout params only when it is inserted
        // into the list.
        mHeaderViewContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.moment_page_header, null);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        if (!TextUtils.isEmpty(mTopic)){
            adapter = new MomentPageAdapter(getActivity(),mList,false,getActivity());
        }else {
            adapter = new MomentPageAdapter(getActivity(),mList,true,getActivity());
        }

        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MomentPageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, List<String> likes) {
                // Stored so that results coming back from the detail screen can be applied to this
                // list index.
                finalPosition = position;
                Intent intent = new Intent(getActivity(), MomentDetailActivity.class);
                intent.putExtra("newsId",mList.get(position).getNewsId());
                intent.putExtra("position",position);
                // Like ids are passed only when the list is non-empty, joined into one string by
                // StringUtils.getStringd.
                if (likes != null && likes.size() != 0){
                    intent.putExtra("likes",StringUtils.getStringd(likes));
                }
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(int position) {
                // On confirmation the delete request is sent and the item is removed locally at
                // once, without waiting for the server result.
                DialogUtils.showDeleteMomentDialog(getActivity(), "确定删除该动态?", () -> {
                    momentModel.doMark(getActivity(), mList.get(position).getNewsId(), "", "del");
                    mList.remove(position);
                    adapter.notifyDataSetChanged();
                    if (mList.size() == 0){
                        noData.setVisibility(View.VISIBLE);
                    }else {
                        noData.setVisibility(View.GONE);
                    }
                });
            }
        });
        //刷新
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // When offline, a toast is shown and the refresh animation ends after 500 ms without
            // sending a request.
            if (!AppUtils.getInstance().isNetworkAvailable(getActivity())){
                ToastUtils.showError(getActivity());
                refreshlayout.finishRefresh(500);
            }else {
                getData(true);
            }
        });
        //加载
        smartRefreshLayout.setOnLoadmoreListener(refreshlayout -> {
            if (!AppUtils.getInstance().isNetworkAvailable(getActivity())){
                ToastUtils.showError(getActivity());
                refreshlayout.finishLoadmore(500);
            }else {
                getData(false);
            }
        });
    }

    /**
     * 设置广告轮播图
     */
    private void setBanner( final List<HomePageBanner> bannerList){
        // Collects every banner name, and the list is shared by all click listeners, so each topic
        // screen receives the full set of names built by the loop.
        final List<String> strings = new ArrayList<>();
        strings.clear();
        adapter.addHeaderView(mHeaderViewContainer);
        LinearLayout mLayout = mHeaderViewContainer.findViewById(R.id.banner_ll);
        // Clears earlier banner items so that a refresh replaces them rather than adding to them.
        mLayout.removeAllViews();
        for (int i = 0; i< bannerList.size(); i++){
            View mV = LayoutInflater.from(getContext()).inflate(R.layout.moment_fragment_banner_item, mLayout,false);
            SimpleDraweeView draweeView = mV.findViewById(R.id.banner_img);
            draweeView.setImageURI(Uri.parse(bannerList.get(i).imgUrl));
            TextView mTextView = mV.findViewById(R.id.banner_text);
            mTextView.setText("#" + bannerList.get(i).clickUrl + "#");
            strings.add(bannerList.get(i).clickUrl);
            // Copies the loop index so the lambda can capture it.
            final int finalI = i;
            draweeView.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), MomentTopicActivity.class);
                intent.putExtra("name",bannerList.get(finalI).clickUrl);
                intent.putExtra("imgPath",bannerList.get(finalI).imgUrl);
                intent.putExtra("topicNames",StringUtils.getStringd(strings));
                startActivity(intent);
            });
            mLayout.addView(mV);
        }
    }

    /**
     * 初始化点赞数据
     */
    private void initLikeData(){
        // Likes are stored as one joined string whose first element is compared with the stored
        // userSellerId.
        likeStrs = sharedPreferencesDB.getString("likes","");
        String mOwner = sharedPreferencesDB.getString("userSellerId","");
        if(!TextUtils.isEmpty(likeStrs)){
            likesList.clear();
            likesList = StringUtils.getStringListd(likeStrs);

            // The list is applied only when it begins with the current owner id and has at least
            // one more entry; for example ["42","a","b"] with owner "42" is applied, and with
            // owner "7" it is ignored.
            if(likesList.get(0).equals(mOwner) && likesList.size()>1){
                adapter.setLikeData(likesList);
            }
        }
    }

    /**
     * pullToRefresh true loads page 1 and replaces the list, false loads the next page and appends
     * to it.
     */
    private void getData(final boolean pullToRefresh){
        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse>(){

            @Override
            public void onNext(final BaseResponse response) {
                if (response.isSuccess()) {
                    RspMomentModule module = (RspMomentModule) response.getData();
                    //设置广告轮播图
                    if (pullToRefresh && module.getTopic() != null && module.getTopic().size()>0){
                        if (getContext() != null) {
                            List<RspMomentModule.TopicBean> bannerList = module.getTopic();
                            List<HomePageBanner> list = new ArrayList<>();
                            for (RspMomentModule.TopicBean item : bannerList) {
                                list.add(new HomePageBanner(item.getImagePath(),item.getName()));
                            }
                            setBanner(list);
                        }
                    }
                    //设置news数据
                    if (module.getList() != null && module.getList().size()>0){
                        // An empty or null page leaves mList unchanged, so a refresh that returns
                        // nothing keeps the old items.
                        if (pullToRefresh) {
                            mList.clear();
                        }
                        mList.addAll(module.getList());
                        adapter.notifyDataSetChanged();
                    }
                    // The empty-state image is shown exactly when the list is empty after the
                    // update.
                    if (mList.size() == 0){
                        noData.setVisibility(View.VISIBLE);
                    }else {
                        noData.setVisibility(View.GONE);
                    }
                }
                // The refresh or load-more indicator is stopped whether or not the response
                // succeeded.
                if (pullToRefresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadmore();
                }
            }
        };
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("tab", mAlias);
        if (!TextUtils.isEmpty(mTopic)){
            hashMap.put("topic",mTopic);
        }

        // For example, after a refresh sends page 1, two load-mores send pages 2 and 3.
        if (pullToRefresh) {
            mCurrentPage = 1;
        } else {
            mCurrentPage++;
        }
        hashMap.put("page", mCurrentPage);
        HttpAddMap addMap = new HttpAddMap(hashMap);
        // The wrapped map is serialised to JSON and posted as a UTF-8 JSON request body.
        String json = JsonUtil.toString(addMap.getMap());
        ApiMethods.getNews(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new ProgressObserver<BaseResponse>(getActivity(),listener));
    }

    /**
     * Index of the most recently clicked item; it starts at 0.
     */
    int finalPosition = 0;
    /**
     * Delivered on the main thread, so the list and the adapter can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteMessage(EventMessage message){
        String tag = message.getTag();
        if (tag.equals("moment_delete_success")){
            mList.remove(finalPosition);
            adapter.notifyDataSetChanged();
        }else if (tag.equals(MARK_SUCCESS)){
            // The count is kept as a string; an empty value counts as 0, so "5" becomes "6" and ""
            // becomes "1".
            mList.get(finalPosition).setLikeNum((TextUtils.isEmpty(mList.get(finalPosition).getLikeNum()) ? 0 : Integer.parseInt(mList.get(finalPosition).getLikeNum())) + 1 + "");
            mList.get(finalPosition).setLike("1");
            adapter.notifyDataSetChanged();
        }else if (tag.equals(UNMARK_SUCCESS)){
            // Same parse as above but minus one, so "5" becomes "4".
            mList.get(finalPosition).setLikeNum((TextUtils.isEmpty(mList.get(finalPosition).getLikeNum()) ? 0 : Integer.parseInt(mList.get(finalPosition).getLikeNum())) -1 + "");
            mList.get(finalPosition).setLike("0");
            adapter.notifyDataSetChanged();
        }else if (tag.equals(ATTENTION_SUCCESS)){
            // The follow flag is set on every item whose oppositeId matches the clicked item's,
            // not only on the clicked item.
            for (int i = 0; i < mList.size(); i++){
                if (mList.get(i).getOppositeId().equals(mList.get(finalPosition).getOppositeId())){
                    mList.get(i).setFollow("1");
                }
            }
            adapter.notifyDataSetChanged();
        }else if (tag.equals(UNATTENTION_SUCCESS)){
            for (int i = 0; i < mList.size(); i++){
                if (mList.get(i).getOppositeId().equals(mList.get(finalPosition).getOppositeId())){
                    mList.get(i).setFollow("0");
                }
            }
            adapter.notifyDataSetChanged();
        }else if (tag.equals("moment_release_success")){
            getData(true);
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Only a non-empty list is saved, so an empty list leaves the previously stored value in
        // place.
        if (likesList != null && likesList.size() != 0) {
            sharedPreferencesDB.setString("likes", StringUtils.getStringd(likesList));
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 友盟统计
     */
    private void umengEvent(){
        // Maps the four known aliases to analytics events; any other alias sends no event.
        if(!TextUtils.isEmpty(mAlias)){
            if (mAlias.equals("commend")){
                MobclickAgent.onEvent(MyApplication.getContext(),"moment_one_page");
            }else if (mAlias.equals("hot")){
                MobclickAgent.onEvent(MyApplication.getContext(),"moment_two_page");
            }else if (mAlias.equals("nearby")){
                MobclickAgent.onEvent(MyApplication.getContext(),"moment_three_page");
            }else if (mAlias.equals("follow")){
                MobclickAgent.onEvent(MyApplication.getContext(),"moment_four_page");
            }
        }
    }
}

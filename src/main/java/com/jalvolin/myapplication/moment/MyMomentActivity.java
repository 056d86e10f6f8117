/*
 * Lists the signed-in user's own moments with pull-to-refresh and load-more paging, and lets the
 * user open, delete or like each one. getData posts a JSON body with the page number and mine=1
 * through ApiMethods.getNews. Its listener replaces or extends mList and hands it to
 * MyMomentAdapter. Liked news ids are kept in likesList behind the user id; they are read from
 * shared preferences at start and written back in onDestroy. EventBus messages for delete, mark
 * and unmark update the item last opened through onItemClick.
 */
package com.jalvolin.myapplication.moment;

import android.content.Intent;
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
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspMomentModule;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.moment.adapter.MyMomentAdapter;
import com.jalvolin.myapplication.moment.model.MomentModel;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.DialogUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMomentActivity extends BaseActivity implements MyMomentAdapter.OnItemClickListener {

    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_data)
    View noData;

    private MomentModel momentModel;

    private MyMomentAdapter adapter;

    private String userId;
    private SharedPreferencesDB sharedPreferencesDB;

    /**
     * The page number starts at 1. A refresh resets it to 1, and each load-more raises it by one
     * before its request is sent.
     */
    private int mCurrentPage = 1;
    private List<RspMomentModule.ListBean> mList = new ArrayList<>();
    /**
     * Index of the item last opened in MomentDetailActivity, used by onEventDeleteMessage. It
     * stays 0 until an item is opened.
     */
    private int finalPosition = 0;

    private String likeStrs = "";
    /**
     * Layout: the first entry is the user id and the rest are liked news ids, for example [userId,
     * newsA, newsB].
     */
    private List<String> likesList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_attention);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initRecyclerView();
        initLikeData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first page is loaded here and is
        // reloaded whenever the screen returns.
        getData(true);
    }

    private void initView(){
        title.setText("动态");
        sharedPreferencesDB = SharedPreferencesDB.getInstance(MyApplication.getContext());
        // Defaults to an empty string when no user id is stored. onLikeClick then skips writing
        // the user id at the head of likesList.
        userId = SharedPreferencesDB.getInstance(MyApplication.getContext()).getString("userSellerId", "");
    }

    private void initRecyclerView(){
        momentModel = new MomentModel();
        // 创建一个linearlayoutmanager对象
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 设置recyclerview布局方式为竖直布局
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MyMomentAdapter(this,this,0);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Both gestures go through getData, whose listener closes the matching indicator when the
        // response arrives.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            getData(true);
        });
        smartRefreshLayout.setOnLoadmoreListener(refreshlayout -> {
            getData(false);
        });
    }


    /**
     * The stored likes reach the adapter only when they belong to the current user and hold at
     * least one news id. For example, [u1, n5] with user u1 has size 2 and is passed on, while
     * [u2, n5] is not. Either way, likesList keeps what was parsed.
     */
    private void initLikeData(){
        likeStrs = sharedPreferencesDB.getString("likes", "");
        String userId = sharedPreferencesDB.getString("userSellerId", "");
        if (!TextUtils.isEmpty(likeStrs)){
            likesList.clear();
            likesList = StringUtils.getStringListd(likeStrs);
            if(likesList.get(0).equals(userId.toString())){
                if(likesList.size() > 1){
                    adapter.setLikeData(likesList);
                }
            }
        }
    }

    @OnClick(R.id.back)
    void backClick(){
        finish();
    }

    @OnClick(R.id.no_data)
    public void onNoDataClick() {
        getData(true);
    }

    /**
     * isRefresh resets to page 1 and empties mList when a successful response arrives. Otherwise
     * the next page is requested and appended on success.
     */
    private void getData(boolean isRefresh){
        // A failed response leaves mList and the list view untouched.
        ObserverOnNextListener<BaseResponse> listener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if(response.isSuccess()){
                    RspMomentModule rspMomentModule = (RspMomentModule) response.getData();
                    if (isRefresh){
                        mList.clear();
                    }
                    // An empty or missing page adds nothing. The adapter is reset only when the
                    // whole list ends up empty, and then the no-data view is shown.
                    if (rspMomentModule.getList() != null && rspMomentModule.getList().size() > 0){
                        mList.addAll(rspMomentModule.getList());
                        adapter.setData(mList);
                    }
                    if(mList.size() == 0){
                        adapter.setData(mList);
                        noData.setVisibility(View.VISIBLE);
                    }else{
                        noData.setVisibility(View.GONE);
                    }
                }
                // Runs whether or not the response succeeded, so the spinner also stops on a
                // server-side failure.
                if (isRefresh){
                    smartRefreshLayout.finishRefresh();
                }else{
                    smartRefreshLayout.finishLoadmore();
                }
            }
        };
        Map<String,Object> params = new HashMap<>();
        // For example, after a refresh requests page 1, two load-mores request pages 2 and then 3.
        if (isRefresh){
            mCurrentPage = 1;
        }else{
            mCurrentPage = mCurrentPage + 1;
        }
        params.put("page", mCurrentPage);
        params.put("mine","1");
        // HttpAddMap wraps the parameters, and its resulting map is serialised to JSON to form the
        // request body.
        HttpAddMap httpAddMap=new HttpAddMap(params);
        String data = JsonUtil.toString(httpAddMap.getMap());
        ApiMethods.getNews(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data),
                new ProgressObserver<>(this, listener));
    }

    @Override
    public void onItemClick(int position) {
        // Remembered so that events posted while the detail screen is open update this same item.
        finalPosition = position;
        Intent intent = new Intent(this, MomentDetailActivity.class);
        intent.putExtra("newsId",mList.get(position).getNewsId());
        intent.putExtra("position",position);
        // Likes are passed only when there are some, in the same string form that onDestroy saves.
        if(likesList != null && likesList.size() != 0){
            intent.putExtra("likes", StringUtils.getStringd(likesList));
        }
        startActivity(intent);
    }

    @Override
    public void onDeleteClick(int position) {
        // Once confirmed, the item is removed locally right after the delete request is sent,
        // without waiting for the server's reply.
        DialogUtils.showDeleteMomentDialog(this,"确定删除该动态?",()->{
            momentModel.doMark(this,mList.get(position).getNewsId(),"","del");
            mList.remove(position);
            adapter.setData(mList);
            if(mList.size() == 0){
                noData.setVisibility(View.VISIBLE);
            }else{
                noData.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onLikeClick(int position) {
        // The like count is held as text. An empty count is taken as 0, and parseInt throws
        // NumberFormatException on other non-numeric text. The flag, the count and likesList
        // change locally before the server replies.
        if (!TextUtils.isEmpty(mList.get(position).getLike()) && mList.get(position).getLike().equals("1")){
            momentModel.doMark(this,mList.get(position).getNewsId(),"","unmark");
            mList.get(position).setLikeNum(""+ ((TextUtils.isEmpty(mList.get(position).getLikeNum()) ? 0 : Integer.parseInt(mList.get(position).getLikeNum())) - 1));
            mList.get(position).setLike("0");
            // List.remove(Object) drops only the first matching news id.
            likesList.remove(mList.get(position).getNewsId());
        }else{
            momentModel.doMark(this,mList.get(position).getNewsId(),"","mark");
            mList.get(position).setLikeNum(""+ ((TextUtils.isEmpty(mList.get(position).getLikeNum()) ? 0 : Integer.parseInt(mList.get(position).getLikeNum())) + 1));
            mList.get(position).setLike("1");
            // The first like on an empty list, or on another user's list, whose entries are
            // dropped, writes the user id ahead of the news id, matching the layout initLikeData
            // checks.
            if((likesList.size() == 0 || !likesList.get(0).equals(userId)) && !TextUtils.isEmpty(userId)){
                likesList.clear();
                likesList.add(userId);
                likesList.add(mList.get(position).getNewsId());
            }else{
                likesList.add(mList.get(position).getNewsId());
            }
        }
        // Items were changed in place, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDeleteMessage(EventMessage eventMessage){
        String tag = eventMessage.getTag();
        if (tag.equals("moment_delete_success")){
            mList.remove(finalPosition);
            adapter.setData(mList);
        }else if (tag.equals("mark_success")){
            mList.get(finalPosition).setLikeNum(""+ ((TextUtils.isEmpty(mList.get(finalPosition).getLikeNum()) ? 0 : Integer.parseInt(mList.get(finalPosition).getLikeNum())) + 1));
            mList.get(finalPosition).setLike("1");
            adapter.setData(mList);
        }else if (tag.equals("unmark_success")){
            mList.get(finalPosition).setLikeNum(""+ ((TextUtils.isEmpty(mList.get(finalPosition).getLikeNum()) ? 0 : Integer.parseInt(mList.get(finalPosition).getLikeNum())) - 1));
            mList.get(finalPosition).setLike("0");
            adapter.setData(mList);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An empty likesList is not written, so whatever value was stored earlier stays in
        // preferences.
        if (likesList != null && likesList.size() != 0){
            sharedPreferencesDB.setString("likes", StringUtils.getStringd(likesList));
        }
        // Unregistering here pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows a paged, refreshable list of recommended IM users for one tab. The tab's alias comes from
 * the ALIAS argument and is sent with every request. onCreateViewLazy, the LazyFragment hook,
 * binds the views, wires the list and the refresh and load-more callbacks, then loads page 1.
 * Tapping a row either follows or unfollows the user on the "follow" tab or, on other tabs, starts
 * a video-call price check or a private chat depending on the row's status. The adapter, the load
 * callback and the click handlers all share the list field, so positions refer to it.
 */
package com.jalvolin.myapplication.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.VideoTalk.VideoTalkActivity;
import com.jalvolin.myapplication.adapter.UserRecommendationMsgAdapter;
import com.jalvolin.myapplication.anchorhome.model.MediaTypeDialogModel;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspIMRecommend;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.DialogUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.PermissionCheckUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @describe:IM用户信息列表片段
 */

public class UserRecommendationMsgFragment extends LazyFragment implements UserRecommendationMsgAdapter.OnItemClickListener {
    public static final String ALIAS = "alias";
    private String mAlias, mUserId;
    private UserRecommendationMsgAdapter adapter;
    private List<RspIMRecommend.ListBean> list = new ArrayList<>();
    /**
     * Number of the last page added to the list. It is reset to 1 on each refresh.
     */
    private int mCurrentPage = 1;
    private MediaTypeDialogModel mModel;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_data)
    ImageView no_data;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_attention);
        ButterKnife.bind(this, getContentView());
        if (getArguments() != null) {
            mAlias = getArguments().getString(ALIAS);
        }
        initView();
        initData(true);
    }

    private void initView() {
        // The adapter gets this same list instance, so adding or clearing items followed by
        // notifyDataSetChanged is enough to update the screen.
        adapter = new UserRecommendationMsgAdapter(getActivity(), list, mAlias);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            initData(true);
        });
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            initData(false);
        });
        mModel = new MediaTypeDialogModel();
        // Read once, with an empty default, and passed to the video price check.
        mUserId = SharedPreferencesDB.getInstance(getActivity()).getString("userSellerId", "");
    }

    /**
     * 数据
     */
    private void initData(boolean isRefresh) {
        ObserverOnNextListener<BaseResponse> observerOnNextListener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    RspIMRecommend data = (RspIMRecommend) response.getData();
                    // Appends the page. A refresh has already emptied the list before the request
                    // went out, so the result is page 1 alone.
                    list.addAll(data.getList());
                    if (list.size() == 0) {
                        no_data.setVisibility(View.VISIBLE);
                    } else {
                        no_data.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    if (!isRefresh) {
                        mCurrentPage++;
                    }
                } else {
                    no_data.setVisibility(View.VISIBLE);
                }
                // Whatever the outcome, the spinner that matches the request type is stopped, so a
                // failed load does not leave it running.
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadmore();
                }
            }
        };

        HashMap<String, Object> map = new HashMap<>();
        map.put("tab", mAlias);
        // A refresh resets to page 1 and empties the list before sending. Load-more asks for the
        // next page, and the counter moves only when that page arrives, so pages go 1, 2, 3.
        if (isRefresh) {
            mCurrentPage = 1;
            list.clear();
            adapter.notifyDataSetChanged();
        }
        map.put("page", isRefresh ? mCurrentPage : mCurrentPage + 1);
        String str = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        ApiMethods.imRecommend(body, new MyObserver<BaseResponse>(getContext(), observerOnNextListener));
    }

    /**
     * item点击事件
     *
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        // On the "follow" tab the row's follow flag decides the action: "0" follows at once, while
        // "1" or empty first asks for confirmation in a dialog. Any other value does nothing.
        String oppositeId = list.get(position).getOppositeId();
        String nickName = list.get(position).getNickName();
        if (mAlias.equals("follow")) {
            if (!TextUtils.isEmpty(list.get(position).getFollow()) && !list.get(position).getFollow().equals("1")) {
                if (!TextUtils.isEmpty(list.get(position).getFollow()) && list.get(position).getFollow().equals("0")) {
                    doFollow(list.get(position).getOppositeId(), position);
                }
            } else {
                DialogUtils.showAttentionDialog(getActivity(), () -> {
                    doFollow(list.get(position).getOppositeId(), position);
                });
            }
        } else {
            // A status of "1" leads to a video-call price check, but only when the call
            // permissions are held. Otherwise a toast is shown. Any other status opens a private
            // RongIM chat.
            if (list.get(position).getStatus().equals("1")) {
                if (PermissionCheckUtil.checkPermissions(getActivity(), VideoTalkActivity.VIDEO_CALL_PERMISSIONS)) {
                    mModel.checkImUserInfoPrice(getActivity(), oppositeId, "video", mUserId);//接收视频方按照视频聊天
                } else {
                    Toast.makeText(getActivity(), "您需要在设置中打开权限", Toast.LENGTH_SHORT).show();
                }
            } else {
                RongIM.getInstance().startPrivateChat(MyApplication.getContext(), oppositeId, nickName);
            }
        }
    }


    /**
     * 关注请求
     *
     * @param oppositeId
     * @param p
     */
    public void doFollow(String oppositeId, int p) {
        ObserverOnNextListener<BaseResponse> observerOnNextListener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    if (!TextUtils.isEmpty(list.get(p).getFollow()) && !list.get(p).getFollow().equals("1")) {
                        if (!TextUtils.isEmpty(list.get(p).getFollow()) && list.get(p).getFollow().equals("0")) {
                            list.get(p).setFollow("1");
                        }
                    } else {
                        list.get(p).setFollow("0");
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("oppositeId", oppositeId);
        String str = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
        ApiMethods.follow(body, new ProgressObserver<BaseResponse>(getContext(), observerOnNextListener));
    }

}

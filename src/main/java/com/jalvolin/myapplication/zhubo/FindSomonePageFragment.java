/*
 * Lists recommended users for one tab, with pull-to-refresh and load-more paging. The tab alias
 * comes from the arguments the parent adapter sets. onCreateViewLazy reads it, then initView sets
 * up the image transform, the refresh callbacks, the list adapter and the click handling, then
 * initData(true) loads page 1. Each initData call posts the alias and a page number, and on
 * success adds the rows to the shared list. A tap on the avatar opens the user's profile. The
 * video, audio and chat buttons need the stored "verify" flag, and the calls also need the device
 * permissions.
 */
package com.jalvolin.myapplication.zhubo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.azhon.appupdate.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.VideoTalk.VideoTalkActivity;
import com.jalvolin.myapplication.anchorhome.UserHomePageActivity;
import com.jalvolin.myapplication.anchorhome.model.MediaTypeDialogModel;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspIMRecommend;
import com.jalvolin.myapplication.fragment.LazyFragment;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.rong.imkit.RongIM;
import io.rong.imkit.utilities.PermissionCheckUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 找人子界面
 */

public class FindSomonePageFragment extends LazyFragment {
    /**
     * The argument key, shared with FindSomeoneFragment's adapter when it builds each page.
     */
    public static final String ALIAS = "alias";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_data)
    ImageView no_data;
    private MediaTypeDialogModel mModel;

    private BaseQuickAdapter<RspIMRecommend.ListBean, BaseViewHolder> adapter;
    /**
     * Holds the rows of every page loaded since the last refresh, and is the list the adapter
     * shows.
     */
    private List<RspIMRecommend.ListBean> list = new ArrayList<>();
    /**
     * The page number of the last page loaded. A refresh resets it to 1, and a load-more raises it
     * by one when its page arrives.
     */
    private int mCurrentPage = 1;

    /**
     * Centre-crops each avatar and then rounds all four corners by 4dp.
     */
    public MultiTransformation<Bitmap> multiLeft;

    private String mAlias;

    /**
     * Read once in initView with "" as the default, and passed to every price check.
     */
    private String mUserId;


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_attention);
        // Binds against the content view, because LazyFragment sets the layout through
        // setContentView rather than returning it from onCreateView.
        ButterKnife.bind(this, getContentView());
        if (getArguments() != null) {
            mAlias = getArguments().getString(ALIAS);
        }
        initView();
        initData(true);
    }

    private void initView() {
        multiLeft = new MultiTransformation<Bitmap>(new CenterCrop()
                , new RoundedCornersTransformation( DensityUtil.dip2px(getActivity(),4), 0,
                RoundedCornersTransformation.CornerType.ALL)) ;

        smartRefreshLayout.setOnRefreshListener(refreshLayout -> initData(true));
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> initData(false));
         /*初始化视频dialog-弹出视音频按钮点击界面*/
        mModel = new MediaTypeDialogModel();

        // Read here once, so a later change to the stored value only takes effect when the page is
        // rebuilt.
        mUserId = SharedPreferencesDB.getInstance(getActivity()).getString("userSellerId" , "");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BaseQuickAdapter<RspIMRecommend.ListBean, BaseViewHolder>(R.layout.item_find_somone_page) {
            @Override
            protected void convert(BaseViewHolder helper, RspIMRecommend.ListBean data) {
                Glide.with(getActivity())
                        .load(data.getAvatar())
                        .apply(RequestOptions.bitmapTransform(multiLeft))
                        .into((ImageView) helper.getView(R.id.item_find_somone_iv));
                helper.setText(R.id.item_name, data.getNickName());
                helper.setText(R.id.item_time, data.getNewest());
                // Joining with "" turns the age into a string, so the text overload of setText is
                // used.
                helper.setText(R.id.item_age, "" + data.getAge());
                //判断是否显示iphone用户
                if (data.getIos().equals("1")) {
                    helper.setText(R.id.item_ads, data.getCityName()+" iphone用户");
                } else {
                    helper.setText(R.id.item_ads, data.getCityName());
                }
                helper.setText(R.id.item_balance, "余额:" + data.getBalance() + "钻石");
                // Registers these four children, so their taps reach the OnItemChildClickListener
                // below.
                helper.addOnClickListener(R.id.ic_work_shipin);
                helper.addOnClickListener(R.id.ic_work_yuyin);
                helper.addOnClickListener(R.id.ic_work_liaotian);
                helper.addOnClickListener(R.id.item_find_somone_iv);
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                RspIMRecommend.ListBean itemBean = (RspIMRecommend.ListBean) adapter.getItem(position);
                // Read on every click, so the flag takes effect without reopening the page.
                boolean isAuth = SharedPreferencesDB.getInstance(getActivity()).getBoolean("verify", false);
                switch (view.getId()) {
                    case R.id.item_find_somone_iv:
                        Intent intent = new Intent(getActivity(), UserHomePageActivity.class);
                        intent.putExtra("sellerId", itemBean.getOppositeId());
                        startActivity(intent);
                        break;
                    case R.id.ic_work_shipin:
                        if (isAuth) {
                            // Checks the video-call permissions before asking mModel about the
                            // price with the type "video". If they are missing, a toast is shown
                            // and nothing else happens.
                            if (PermissionCheckUtil.checkPermissions(getActivity(), VideoTalkActivity.VIDEO_CALL_PERMISSIONS)) {
                                mModel.checkImUserInfoPrice(getActivity() ,itemBean.getOppositeId(), "video", mUserId);
                            } else {
                                Toast.makeText(getActivity(), "您需要在设置中打开权限", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            ToastUtils.show("请先认证成主播");
                        }
                        break;
                    case R.id.ic_work_yuyin:
                        if (isAuth) {
                            if (PermissionCheckUtil.checkPermissions(getActivity(), VideoTalkActivity.AUDIO_CALL_PERMISSIONS)) {
                                mModel.checkImUserInfoPrice(getActivity(),itemBean.getOppositeId(), "audio", mUserId);
                            } else {
                                Toast.makeText(getActivity(), "您需要在设置中打开权限", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            ToastUtils.show("请先认证成主播");
                        }
                        break;
                    case R.id.ic_work_liaotian:
                        if (isAuth) {
                            // Opens a RongIM private chat with the user's id, using their nickname
                            // as the title.
                            RongIM.getInstance().startPrivateChat(MyApplication.getContext(), itemBean.getOppositeId(),
                                    itemBean.getNickName());
                        } else {
                            ToastUtils.show("请先认证成主播");
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * A refresh first resets the page number and empties the list, then requests page 1. A
     * load-more requests mCurrentPage + 1.
     */
    private void initData(final boolean isRefresh) {
        ObserverOnNextListener<BaseResponse> observerOnNextListener = response -> {
            if (response.isSuccess()) {
                // The page number only advances after a load-more succeeds, so a failed one asks
                // for the same page again. For example, after a refresh it is 1, load-more asks
                // for 2, and on success it becomes 2, so the next load-more asks for 3.
                if (!isRefresh) {
                    mCurrentPage++;
                }
                RspIMRecommend rspIMRecommend = (RspIMRecommend) response.getData();
                list.addAll(rspIMRecommend.getList());
                // An empty result from the server only shows the no-data image when no earlier
                // pages are loaded.
                if (list.size() == 0) {
                    no_data.setVisibility(View.VISIBLE);
                } else {
                    no_data.setVisibility(View.GONE);
                }
                adapter.setNewData(list);
            } else {
                // A failed call shows the no-data image but leaves the rows already in the list.
                no_data.setVisibility(View.VISIBLE);
            }
            // Stops whichever spinner started this request, whether or not it succeeded.
            if (isRefresh) {
                smartRefreshLayout.finishRefresh();
            } else {
                smartRefreshLayout.finishLoadmore();
            }
        };
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("tab", mAlias);
        if (isRefresh) {
            mCurrentPage = 1;
            list.clear();
            // Clears the visible rows at once, so old results are not shown while the refresh is
            // loading.
            adapter.notifyDataSetChanged();
        }
        hashMap.put("page", isRefresh ? mCurrentPage : mCurrentPage + 1);
        HttpAddMap httpAddMap = new HttpAddMap(hashMap);
        String jsonStr = JsonUtil.toString(httpAddMap.getMap());
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonStr);
        ApiMethods.imRecommend(requestBody, new MyObserver<>(getContext(), observerOnNextListener));
    }

}

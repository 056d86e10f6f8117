/*
 * Shows a paged, two-column staggered grid of video cards loaded from the video list endpoint, and
 * keeps the cards in step with like and follow events. onCreateView binds the views, registers for
 * events, builds the cover transform and starts a first refresh. Pull-to-refresh, load-more and
 * the two retry views all go through initData, whose callback fills mediaInforList and pushes rows
 * into the adapter. The adapter draws from the fragment's public dataList, which the event handler
 * also edits by index, so both rely on the same positions. Tapping a card passes the whole
 * dataList and the tapped index to VerticalVideoActivity.
 */
package com.jalvolin.myapplication.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azhon.appupdate.utils.DensityUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspVideoList;
import com.jalvolin.myapplication.fragment.BaseFragment;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * EventBus registration in onCreateView is paired with unregistration in onDestroyView, so events
 * are delivered only while the view exists.
 */
public class VideoFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.no_data)
    View noData;
    @BindView(R.id.no_network_view)
    LinearLayout no_network_view;
    private VideoAdapter adapter;
    /**
     * Holds every item loaded since the last refresh. It is cleared only when initData starts a
     * refresh, and its size decides whether the empty view shows.
     */
    private List<RspVideoList.ListBean> mediaInforList = new ArrayList<RspVideoList.ListBean>();
    /**
     * Last page that loaded successfully. It is reset to 1 on refresh and advanced only after a
     * load-more succeeds.
     */
    private int mCurrentPage = 1;
    /**
     * Backing list of the adapter, also edited by onEventVideoMessage and sent whole to the detail
     * screen. Event codes are used as indexes into it.
     */
    public List<RspVideoList.ListBean> dataList = new ArrayList<>();

    /**
     * Tags compared in onEventVideoMessage. The variants ending in an underscore undo the action:
     * unfollow and unlike.
     */
    public static final String SUCCESS_FOLLOW = "success_follow";
    public static final String SUCCESS_FOLLOW_ = "success_follow_";
    public static final String SUCCESS_LIKE = "success_like";
    public static final String SUCCESS_LIKE_ = "success_like_";

    /**
     * Center-crops each cover and rounds only its top-left and top-right corners. It is built in
     * onCreateView before any row binds, because setData uses it.
     */
    public MultiTransformation<Bitmap> multiLeft;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(R.layout.fragment_video);
        ButterKnife.bind(this, getContentView());
        EventBus.getDefault().register(this);
        initView();

        // Radius is 8 dp converted to pixels, with zero margin. Two transformations are needed
        // because each one takes a single CornerType.
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(DensityUtil.dip2px(getActivity(), 8), 0, RoundedCornersTransformation.CornerType.TOP_LEFT);
        RoundedCornersTransformation transformation1 = new RoundedCornersTransformation(DensityUtil.dip2px(getActivity(), 8), 0, RoundedCornersTransformation.CornerType.TOP_RIGHT);
        multiLeft = new MultiTransformation<>(new CenterCrop(), transformation, transformation1);

        // The offline view is shown only here. The first successful response hides it again.
        if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
            no_network_view.setVisibility(View.VISIBLE);
        }
        initRecyclerView();
        // initData fills the adapter, so initRecyclerView must run first.
        initData(true);
    }

    private void initView() {
        // When offline, a refresh shows an error and closes the spinner after 500 ms instead of
        // sending a request, so the list and page count stay untouched.
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
                ToastUtils.showError(getActivity());
                refreshlayout.finishRefresh(500);
            } else {
                initData(true);
            }
        });

        // Load-more follows the same offline rule, but with initData(false) it appends the next
        // page instead of starting over.
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> {
            if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
                ToastUtils.showError(getActivity());
                refreshLayout.finishLoadmore(500);
            } else {
                initData(false);
            }
        });
    }

    private void initRecyclerView() {
        //  item divider
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, AppUtils.getInstance().dip2px(11), true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);

        // 两列、纵向排列的瀑布流
        // gapStrategy GAP_HANDLING_NONE: 重新布局时 item 不在列之间移动
        StaggeredGridLayoutManager staggeredGridLayoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        adapter = new VideoAdapter();
        recyclerView.setAdapter(adapter);
    }


    /**
     * Retry button. It works like pull-to-refresh but has no spinner to close.
     */
    @OnClick(R.id.refresh_btn)
    void refreshBtnClick() {
        if (!AppUtils.getInstance().isNetworkAvailable(getActivity())) {
            ToastUtils.showError(getActivity());
        } else {
            initData(true);
        }
    }

    /**
     * Unlike refreshBtnClick, this does not check the network first; the request is always sent.
     */
    @OnClick(R.id.no_data)
    public void onNoDataClick() {
        initData(true);
    }

    /**
     * Sends one page request. isRefresh chooses between starting over at page 1 and appending the
     * page after mCurrentPage.
     */
    private void initData(boolean isRefresh) {
        // The empty view is hidden while the request runs, and the callback restores it from the
        // list size.
        noData.setVisibility(View.GONE);
        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse demo) {
                // An unsuccessful response leaves the list and the page count as they were and
                // only updates the empty view.
                if (demo.isSuccess()) {
                    if (!isRefresh) {
                        // For example, after a refresh mCurrentPage is 1 and load-more asks for
                        // page 2; success makes it 2. A failed page 2 leaves it at 1, so the next
                        // try asks for page 2 again.
                        mCurrentPage++;
                    }
                    no_network_view.setVisibility(View.GONE);
                    // The cast assumes this endpoint's BaseResponse carries an RspVideoList.
                    RspVideoList data = (RspVideoList) demo.getData();
                    if (data.getList() != null) {
                        mediaInforList.addAll(data.getList());
                        if (isRefresh) { // 刷新
                            // mediaInforList was cleared before the request, so on refresh it
                            // holds just the new first page and replaces all adapter rows.
                            adapter.replaceAll(mediaInforList);
                        } else {
                            // Load-more appends only the new page at the end of dataList and
                            // notifies just that range, so existing cards are not rebound.
                            adapter.addData(adapter.getItemCount(), data.getList());
                        }
                    }

                    if (mediaInforList.size() == 0) {
                        noData.setVisibility(View.VISIBLE);
                    } else {
                        noData.setVisibility(View.GONE);
                    }
                } else {
                    if (mediaInforList.size() == 0) {
                        noData.setVisibility(View.VISIBLE);
                    } else {
                        noData.setVisibility(View.GONE);
                    }
                }

                // The matching spinner is closed whatever the outcome, so the refresh layout does
                // not stay busy.
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadmore();
                }
            }
        };

        Map<String, Object> map = new HashMap<>();
        // This runs before the request is sent. The cleared list is already in place when the
        // callback adds results; a load-more's page number is kept only once its page arrives.
        if(isRefresh){
            mCurrentPage = 1;
            mediaInforList.clear();
        }
        // On refresh the page is 1; otherwise it is one past the last loaded page. After pages 1
        // and 2 have loaded, for example, it asks for 3.
        map.put("page", isRefresh ? mCurrentPage : mCurrentPage + 1);


        // The page parameter goes through HttpAddMap, is serialized to JSON and is sent as the
        // request body.
        String jsonStr = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        // ProgressObserver carries the listener; the onNext above runs when a response arrives.
        ApiMethods.videoList(body, new ProgressObserver<BaseResponse>(getActivity(), listener));
    }

    /**
     * 网格列表的 item 间距
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge;//是否包含边距（如果有的话）

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //获取view的position
            int position = parent.getChildAdapterPosition(view);
            //获取view 在 是第一列还是第二列
            int column = position % spanCount;

            // With includeEdge, the outer and inner gaps come out equal. For example, with
            // spanCount 2 and spacing 30, column 0 gets left 30 and right 15, and column 1 gets
            // left 15 and right 30. The inner gap is then 15+15=30, matching the outer edges.
            if (includeEdge) {//这里我们设置item左右两边的间距相等
                /**
                 * 下面就是根据图片间间距一样，我们第一列和最后列分别减前图片间左边和后图片右边间距一半。
                 * 然后计算出中间列的的等分后的距离，后面再加上前图片左边间距（如果遍历到第二个列才需要加）
                 */
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;
                //设置上顶部边距
                if (position < spanCount) { // top edge
                    // Only the first row gets a top gap. Later rows rely on the bottom gap of the
                    // row above.
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the outer sides get 0 and only inner gaps are split. With
                // spanCount 2 and spacing 30, column 0 gets left 0 and right 15, and column 1 gets
                // left 15 and right 0. A top gap is added from the second row on, and no bottom
                // gap is set.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    /**
     * Inner class, so it reads and writes the fragment's dataList directly instead of holding its
     * own list.
     */
    public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.BaseViewHolder> {

        /**
         * @param list add all data
         */
        public void replaceAll(List<RspVideoList.ListBean> list) {
            // A null or empty input leaves zero rows. Every change triggers a full redraw through
            // notifyDataSetChanged.
            dataList.clear();
            if (list != null && list.size() > 0) {
                dataList.addAll(list);
            }
            notifyDataSetChanged();
        }

        /**
         * @param position position to add
         * @param list     data list
         */
        public void addData(int position, List<RspVideoList.ListBean> list) {
            // position must lie between 0 and the current size. The fragment passes
            // getItemCount(), so new pages land at the end.
            dataList.addAll(position, list);
            notifyItemRangeInserted(position, list.size());
        }

        /**
         * @param position position to remove
         */

        public void removeData(int position) {
            // Removes one row and notifies only that slot, so every later item's position shifts
            // down by one.
            dataList.remove(position);
            notifyItemRemoved(position);
        }

        @NonNull
        @Override
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Every row uses the same item layout; viewType is not used.
            return new OneViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
            // The position is passed on so the holder can size the first two cards and hand the
            // index to the click handler.
            baseViewHolder.setData(dataList.get(position), position);
        }

        //返回渲染在列表上的元素数量
        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        /**
         * Looks up the card's views once at creation. setData refills them on every bind, so each
         * view it touches is set in every branch for recycled holders.
         */
        private class OneViewHolder extends BaseViewHolder {
            private LinearLayout item_ll;
            private TextView item_video_name;
            private TextView item_video_tv;
            private TextView price_tv;
            private ImageView item_video_img;
            private ImageView item_like_img;
            private TextView item_like_text;
            private SimpleDraweeView item_video_avatar;
            private LinearLayout price_ll;
            private TextView price_type_tv;

            public OneViewHolder(View itemView) {
                super(itemView);
                item_ll = itemView.findViewById(R.id.item_ll);

                item_video_tv = itemView.findViewById(R.id.item_video_tv);
                price_ll = itemView.findViewById(R.id.price_ll);
                item_video_name = itemView.findViewById(R.id.item_video_name);
                item_video_img = itemView.findViewById(R.id.item_video_img);
                price_tv = itemView.findViewById(R.id.price_tv);
                item_like_text = itemView.findViewById(R.id.item_like_text);
                item_video_avatar = itemView.findViewById(R.id.item_video_avatar);
                item_like_img = itemView.findViewById(R.id.item_like_img);
                item_like_text = itemView.findViewById(R.id.item_like_text);
                price_type_tv = itemView.findViewById(R.id.price_type_tv);
            }

            @Override
            void setData(Object data, int position) {
                if (data != null) {
                    RspVideoList.ListBean listBean = (RspVideoList.ListBean) data;
                    item_video_name.setText(listBean.getNickName());
                    item_video_tv.setText(listBean.getBrief());
                    // Price text is the audio price followed by a fixed per-minute unit suffix.
                    price_tv.setText(listBean.getAudioPrice() + "钻石/分钟");
                    item_like_text.setText(listBean.getLikeNum());
                    price_type_tv.setText("连麦");
                    // "1" means liked. Any other value, including null or empty, shows the card as
                    // not liked, and both branches run so a recycled holder is reset.
                    if (!TextUtils.isEmpty(listBean.getLike()) && listBean.getLike().equals("1")) {
                        item_like_img.setSelected(true);
                    } else {
                        item_like_img.setSelected(false);
                    }

                    // The cover goes through multiLeft via Glide, while the avatar view loads its
                    // image from the parsed URI.
                    Glide.with(getActivity()).load(listBean.getImgPath()).apply(RequestOptions.bitmapTransform(multiLeft)).into(item_video_img);
                    item_video_avatar.setImageURI(Uri.parse(listBean.getAvatar()));

                    // Card height depends on position, which staggers the two columns. The first
                    // card is 292 dp with its brief and price hidden, the second is 350 dp, and
                    // the rest are 340 dp. Every branch sets visibility because holders are
                    // recycled.
                    if (position == 0) {
                        item_video_tv.setVisibility(View.GONE);
                        price_ll.setVisibility(View.GONE);
                        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.getInstance().dip2px(292));
                        item_ll.setLayoutParams(layoutParams);
                    } else if (position == 1) {
                        item_video_tv.setVisibility(View.VISIBLE);
                        price_ll.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.getInstance().dip2px(350));
                        item_ll.setLayoutParams(layoutParams);
                    } else {
                        item_video_tv.setVisibility(View.VISIBLE);
                        price_ll.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.getInstance().dip2px(340));
                        item_ll.setLayoutParams(layoutParams);
                    }

                    // The listener is replaced on each bind and captures this bind's position. The
                    // cast holds because dataList is created as an ArrayList.
                    item_ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), VerticalVideoActivity.class);
                            intent.putParcelableArrayListExtra("videoList", (ArrayList<RspVideoList.ListBean>) dataList);
                            intent.putExtra("position", position);
                            startActivity(intent);
                        }
                    });
                }
            }
        }

        /**
         * setData does nothing here; OneViewHolder overrides it with the card binding.
         */
        public class BaseViewHolder extends RecyclerView.ViewHolder {
            public BaseViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            void setData(Object data, int position) {
            }
        }
    }

    /**
     * Runs on the main thread. The message code is used as an index into dataList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVideoMessage(EventMessage eventMessage) {
        String flag = eventMessage.getTag();
        // Current like count, or 0 when empty. It is parsed before the switch, so it is read for
        // every tag.
        int likeNum = TextUtils.isEmpty(dataList.get((Integer) eventMessage.getCode()).getLikeNum()) ? 0 : Integer.parseInt(dataList.get((Integer) eventMessage.getCode()).getLikeNum());

        // Follow tags change only the data and do not redraw. Like tags also adjust the count and
        // redraw the whole list.
        switch (flag) {
            case SUCCESS_FOLLOW:
                // 关注成功
                dataList.get((Integer) eventMessage.getCode()).setFollow("1");
                break;
            case SUCCESS_FOLLOW_:
                // 取消关注
                dataList.get((Integer) eventMessage.getCode()).setFollow("0");
                break;
            case SUCCESS_LIKE:
                // 点赞成功
                dataList.get((Integer) eventMessage.getCode()).setLike("1");
                // The count string goes up by one; for example, "4" becomes "5".
                dataList.get((Integer) eventMessage.getCode()).setLikeNum(likeNum + 1 + "");
                adapter.notifyDataSetChanged();
                break;
            case SUCCESS_LIKE_:
                // 取消点赞
                dataList.get((Integer) eventMessage.getCode()).setLike("0");
                // The count is floored at 0, so unliking at a count of 0 stays 0.
                dataList.get((Integer) eventMessage.getCode()).setLikeNum(Math.max(likeNum - 1, 0) + "");
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}

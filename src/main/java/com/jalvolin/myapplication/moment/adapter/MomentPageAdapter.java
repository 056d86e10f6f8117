/*
 * Binds moment posts from a shared list into a RecyclerView and can put an optional header view at
 * adapter position 0, shifting every data row down by one. onBindViewHolder fills each row from
 * its ListBean and sizes either one image or a three-column grid. It wires like, follow, chat,
 * avatar and delete taps. Like and follow taps update the bean and the adapter's likesList, then
 * call notifyDataSetChanged so rebinding shows the new state. Row and delete taps go to the
 * OnItemClickListener, so setOnItemClickListener must be called before any row is tapped.
 */
package com.jalvolin.myapplication.moment.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.ImagePlayActivity;
import com.jalvolin.myapplication.activity.VideoPlayActivity;
import com.jalvolin.myapplication.anchorhome.AnchorDetailActivity;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.RspMomentModule;
import com.jalvolin.myapplication.moment.model.MomentModel;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

public class MomentPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private Activity mActivity;
    /**
     * The constructor replaces this list with the caller's list reference, so changes the caller
     * makes to that list appear here after a notify call, and follow taps write into the caller's
     * beans.
     */
    private List<RspMomentModule.ListBean> mList = new ArrayList();
    /**
     * Once a like is added to an empty list, it holds the current user id first, followed by the
     * news ids this screen has liked. It is passed whole to onItemClick.
     */
    private List<String> likesList = new ArrayList<>();
    /**
     * When true, the first data row (not the header) shows pageImg.
     */
    private boolean mFlag = true;
    private OnItemClickListener onItemClickListener;
    private MomentModel momentModel;
    /**
     * userId and mIdentity are read from SharedPreferencesDB once, in the constructor. A later
     * change in the stored values is not seen by this adapter.
     */
    private String userId;
    private String mIdentity;

    public MomentPageAdapter(Context context, List<RspMomentModule.ListBean> data,boolean flag,Activity activity) {
        this.mContext = context;
        this.mActivity = activity;
        this.mList = data;
        mFlag = flag;
        momentModel = new MomentModel();
        userId = SharedPreferencesDB.getInstance(MyApplication.getContext()).getString("userSellerId","");
        mIdentity = SharedPreferencesDB.getInstance(MyApplication.getContext()).getString("identity", "");
    }

    /**
     * Replaces likesList with a copy of the given entries rather than keeping the caller's list,
     * then rebinds every row.
     */
    public void setLikeData(List<String> list){
        likesList.clear();
        likesList.addAll(list);
        notifyDataSetChanged();
    }

    private static final int TYPE_HEAD = 101;
    private View headerView;
    /**
     * Only stores the view. getItemCount and getItemViewType read headerView on each call, but
     * this method does not notify, so the header appears after the next refresh.
     */
    public void addHeaderView(View headerView) {
        this.headerView = headerView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // 101 is TYPE_HEAD. Any other view type inflates a normal moment row.
        if (viewType == 101) {
            holder = new HeaderViewHolder(headerView);
        } else {
            View view = inflater.inflate(R.layout.item_moment_page, parent, false);
            holder = new ViewHolder(view);
        }
        return holder;
    }

    /**
     * The header row binds nothing. For data rows the adapter position is reduced by one when a
     * header exists, so position indexes mList from here on. With a header, adapter position 3
     * binds mList.get(2).
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (null != headerView && position == 0) {
            return;
        } else if (null != headerView) {
            position = position - 1;
        }

        if (holder instanceof ViewHolder) {
            final RspMomentModule.ListBean baDATA = mList.get(position);
            ((ViewHolder)holder).avatar.setImageURI(Uri.parse(baDATA.getAvatar()));
            ((ViewHolder)holder).name.setText(baDATA.getNickName());
            ((ViewHolder)holder).age.setText(baDATA.getAge() + "");
            ((ViewHolder)holder).grade.setText(baDATA.getLevel());
            ((ViewHolder)holder).dateStr.setText(baDATA.getDateStr());
            // Holders are recycled, so every branch sets both the visible and the hidden state.
            // Otherwise a row would keep the location, content or like text of an earlier post.
            if (!TextUtils.isEmpty(baDATA.getPosition())){
                ((ViewHolder)holder).location_img.setVisibility(View.VISIBLE);
                ((ViewHolder)holder).location.setText(baDATA.getPosition());
            } else {
                ((ViewHolder)holder).location_img.setVisibility(View.GONE);
                ((ViewHolder)holder).location.setText("");
            }

            // Only the exact value "1" shows the followed style. Null, empty or any other value
            // shows the unfollowed style.
            if (!TextUtils.isEmpty(baDATA.getFollow()) && baDATA.getFollow().equals("1")) {
                ((ViewHolder)holder).attention.setText("已关注");
                ((ViewHolder)holder).attention.setTextColor(mContext.getResources().getColor(R.color.white));
                ((ViewHolder)holder).attention.setBackground(mContext.getDrawable(R.drawable.bg_moment_attention));
            } else {
                ((ViewHolder)holder).attention.setText("关注");
                ((ViewHolder)holder).attention.setTextColor(mContext.getResources().getColor(R.color.attention_no));
                ((ViewHolder)holder).attention.setBackground(mContext.getDrawable(R.drawable.bg_moment_attention_no));
            }
            if (TextUtils.isEmpty(baDATA.getContent())) {
                ((ViewHolder)holder).content.setVisibility(View.GONE);
            } else {
                ((ViewHolder)holder).content.setVisibility(View.VISIBLE);
                ((ViewHolder)holder).content.setText(baDATA.getContent());
            }

            ((ViewHolder)holder).commentText.setText(baDATA.getComments() + "评论");
            // The like count is parsed to an int before being shown with the suffix. An empty
            // count shows no text at all.
            if (!TextUtils.isEmpty(baDATA.getLikeNum())){
                ((ViewHolder)holder).likeText.setText(Integer.parseInt(baDATA.getLikeNum()) + "赞");
            } else {
                ((ViewHolder)holder).likeText.setText("");
            }
            // Sex "1" selects the male icon and the moment_sex_boy background color. Every other
            // number selects the female icon and color.
            boolean flag = true;
            if (Integer.parseInt(baDATA.getSex()) == 1){
                flag = true;
            } else {
                flag = false;
            }
            ((ViewHolder)holder).sex.setImageDrawable(mContext.getDrawable(flag ? R.drawable.male : R.drawable.female));
            // mutate() gives this row's background its own drawable state. Without it, setColor
            // could recolor the age badge in other rows that share the same constant state.
            GradientDrawable drawable = (GradientDrawable)((ViewHolder)holder).ageLl.getBackground().mutate();
            drawable.setColor(flag ? mContext.getResources().getColor(R.color.moment_sex_boy) : mContext.getResources().getColor(R.color.moment_sex_girl));
            if (mFlag && position == 0){
                ((ViewHolder)holder).pageImg.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder)holder).pageImg.setVisibility(View.GONE);
            }

            // The maxima and the starting w and h are the same: 60% of the AppUtils width and 30%
            // of its height. On a 1080 by 1920 reading that is 648 by 576. w and h keep these
            // values unless imageSize parses.
            int maxW = (int)(AppUtils.getInstance().getWidth2Pixels(mActivity) * 0.6);
            int maxH = (int)(AppUtils.getInstance().getHeightPixels(mActivity) * 0.3);
            int w = (int)(AppUtils.getInstance().getWidth2Pixels(mActivity) * 0.6);
            int h = (int)(AppUtils.getInstance().getHeightPixels(mActivity) * 0.3);
            // "W*H" form, parsed as doubles and truncated. It is applied only when both parts are
            // non-zero. A parse error keeps the defaults.
            if (!TextUtils.isEmpty(baDATA.getImageSize()) && baDATA.getImageSize().contains("*")){
                try {
                    double width = Double.parseDouble(baDATA.getImageSize().substring(0,baDATA.getImageSize().indexOf("*")));
                    double height = Double.parseDouble(baDATA.getImageSize().substring(baDATA.getImageSize().indexOf("*") + 1));
                    if (width != 0 && height != 0){
                        w = (int)width;
                        h = (int)height;
                    }
                } catch (Exception e) {
                }
            }
            // "WxH" form with an uppercase X, parsed as integers. Unlike the "*" form, zeros are
            // accepted here. If the second parse fails, w may already have been overwritten.
            if (!TextUtils.isEmpty(baDATA.getImageSize()) && baDATA.getImageSize().contains("X")){
                try {
                    w = Integer.parseInt(baDATA.getImageSize().substring(0,baDATA.getImageSize().indexOf("X")));
                    h = Integer.parseInt(baDATA.getImageSize().substring(baDATA.getImageSize().indexOf("X") + 1));
                } catch (Exception e) {
                }
            }

            if (!TextUtils.isEmpty(baDATA.getImagePath())){
                ((ViewHolder)holder).itemImgRl.setVisibility(View.VISIBLE);
                // More than one path in imagePath becomes a grid. An empty or null result leaves
                // itemImgRl visible with whatever child views the recycled holder last showed.
                final List<String> list = StringUtils.getStringListd(baDATA.getImagePath());
                if (list != null && list.size() > 0){
                    if (list.size() == 1){
                        ((ViewHolder)holder).imagePath.setVisibility(View.VISIBLE);
                        ((ViewHolder)holder).recyclerView.setVisibility(View.GONE);
                        // The single image's size depends on whether the post has a video. A photo
                        // is fitted to maxW; a video cover uses the raw w and h.
                        final ViewGroup.LayoutParams params = ((ViewHolder)holder).imagePath.getLayoutParams();
                        if (TextUtils.isEmpty(baDATA.getVideoPath())) {
                            // A photo taller than the AppUtils height falls back to the fixed maxW
                            // by maxH box instead of being scaled.
                            if (h > AppUtils.getInstance().getHeightPixels(mActivity)){
                                params.width = maxW;
                                params.height = maxH;
                            } else {
                                params.width = maxW;
                                // Keeps the aspect ratio at width maxW using integer math. With
                                // maxW 648, an 800*600 image gives 600*648/800 = 486. w == 0 falls
                                // back to maxH.
                                params.height = w == 0 ? maxH : h * params.width / w;
                            }
                        } else {
                            // Video covers use the parsed size directly. With no imageSize they
                            // use the 60% by 30% defaults.
                            params.width = w;
                            params.height = h;
                        }
                        ((ViewHolder)holder).imagePath.setLayoutParams(params);

                        // The thumbnail is requested at the same size as the layout params just
                        // applied.
                        ImageUtils.showThumb(Uri.parse(list.get(0)), ((ViewHolder)holder).imagePath, params.width, params.height);
                        ((ViewHolder)holder).imagePath.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent;
                                // Photos open ImagePlayActivity at index 0 with the list joined
                                // back into one string. Videos open VideoPlayActivity with the raw
                                // image and video paths.
                                if (TextUtils.isEmpty(baDATA.getVideoPath())) {
                                    intent = new Intent(mContext, ImagePlayActivity.class);
                                    intent.putExtra("imagePath", StringUtils.getStringd(list));
                                    intent.putExtra("currentPosition",0);
                                } else {
                                    intent = new Intent(mContext, VideoPlayActivity.class);
                                    intent.putExtra("imagePath", baDATA.getImagePath());
                                    intent.putExtra("videoPath", baDATA.getVideoPath());
                                }

                                mContext.startActivity(intent);
                            }
                        });

                        // The play overlay reuses the image's layout params so it covers exactly
                        // the cover image.
                        if (!TextUtils.isEmpty(baDATA.getVideoPath())) {
                            ((ViewHolder) holder).momentVideoPlayImg.setLayoutParams(params);
                            ((ViewHolder) holder).momentVideoPlayImg.setVisibility(View.VISIBLE);
                        } else {
                            ((ViewHolder) holder).momentVideoPlayImg.setVisibility(View.GONE);
                        }
                    } else if (list.size() == 4){
                        // empty third cell so four images show as two rows of two in the 3-column grid
                        list.add(2,"");
                        // The grid lists pass the literal "1" to MomentImageAdapter. A new adapter
                        // and layout manager are set on every bind, so a recycled nested
                        // RecyclerView never keeps the old post's images.
                        MomentImageAdapter adapter = new MomentImageAdapter(mContext, list, "1");
                        ((ViewHolder)holder).imagePath.setVisibility(View.GONE);
                        ((ViewHolder)holder).momentVideoPlayImg.setVisibility(View.GONE);
                        ((ViewHolder)holder).recyclerView.setVisibility(View.VISIBLE);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                        ((ViewHolder)holder).recyclerView.setLayoutManager(gridLayoutManager);
                        ((ViewHolder)holder).recyclerView.setAdapter(adapter);
                    } else {
                        // Two, three, five or more images go into the three-column grid unchanged.
                        MomentImageAdapter adapter = new MomentImageAdapter(mContext, list, "1");
                        ((ViewHolder)holder).imagePath.setVisibility(View.GONE);
                        ((ViewHolder)holder).momentVideoPlayImg.setVisibility(View.GONE);
                        ((ViewHolder)holder).recyclerView.setVisibility(View.VISIBLE);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                        ((ViewHolder)holder).recyclerView.setLayoutManager(gridLayoutManager);
                        ((ViewHolder)holder).recyclerView.setAdapter(adapter);
                    }
                }
            } else {
                ((ViewHolder)holder).itemImgRl.setVisibility(View.GONE);
            }

            // The like icon's selected state mirrors bean.like == "1". The like tap handler below
            // reads this selected state to decide between mark and unmark.
            if (!TextUtils.isEmpty(baDATA.getLike()) && baDATA.getLike().equals("1")){
                ((ViewHolder)holder).likeImg.setSelected(true);
            } else {
                ((ViewHolder)holder).likeImg.setSelected(false);
            }

            // pos is the mList index captured at bind time, not the adapter position. Listener
            // callbacks therefore receive data indexes.
            final int pos = position;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(pos,likesList);
                }
            });

            // The one-element array lets the anonymous click handler change the count. The count
            // starts from likeNum, or 0 if it is empty. Each tap writes the count back to the bean
            // so the rebind shows it.
            final int[] likeNum = {TextUtils.isEmpty(baDATA.getLikeNum()) ? 0 : Integer.parseInt(baDATA.getLikeNum())};
            ((ViewHolder)holder).likeLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ViewHolder)holder).likeLl.setClickable(false);
                    // Selected means currently liked: the tap sends "unmark" and decrements the
                    // count. Otherwise it sends "mark" and increments. Both paths update the icon
                    // at once, without waiting for doMark.
                    if (((ViewHolder)holder).likeImg.isSelected()) {
                        momentModel.doMark(mContext, baDATA.getNewsId(),"","unmark");
                        ((ViewHolder)holder).likeImg.setSelected(false);
                        ((ViewHolder)holder).likeLl.setClickable(true);
                        // Removes the first matching news id from likesList. The user id entry
                        // stays at the front.
                        likesList.remove(baDATA.getNewsId());
                        likeNum[0]--;
                        ((ViewHolder)holder).likeText.setText(likeNum[0] + "赞");
                        baDATA.setLikeNum(likeNum[0] + "");
                        baDATA.setLike("0");
                    } else {
                        momentModel.doMark(mContext, baDATA.getNewsId(),"","mark");
                        ((ViewHolder)holder).likeImg.setSelected(true);
                        ((ViewHolder)holder).likeLl.setClickable(true);
                        // The first like added to an empty list also puts userId in front, giving
                        // the userId, then news ids layout that onItemClick receives.
                        if (likesList.size() == 0 && !TextUtils.isEmpty(userId)){
                            likesList.add(userId);
                            likesList.add(baDATA.getNewsId());
                        } else {
                            likesList.add(baDATA.getNewsId());
                        }
                        likeNum[0]++;
                        ((ViewHolder)holder).likeText.setText(likeNum[0] + "赞");
                        baDATA.setLikeNum(likeNum[0] + "");
                        baDATA.setLike("1");
                    }
                    // Rebinding rereads the updated like and likeNum from the bean, so recycled
                    // views stay in sync with the tap.
                    notifyDataSetChanged();
                }
            });

            // On the user's own posts, follow and chat are hidden and delete is shown. Other posts
            // get the reverse.
            if (userId.equals(baDATA.getOppositeId())){
                ((ViewHolder)holder).attention.setVisibility(View.GONE);
                ((ViewHolder)holder).chat.setVisibility(View.GONE);
                ((ViewHolder)holder).deleteLl.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder)holder).attention.setVisibility(View.VISIBLE);
                ((ViewHolder)holder).chat.setVisibility(View.VISIBLE);
                ((ViewHolder)holder).deleteLl.setVisibility(View.GONE);
            }

            ((ViewHolder)holder).chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A chat cannot start with oneself or with a poster whose identity equals the
                    // current user's identity. Any other tap opens a RongIM private chat keyed by
                    // oppositeId.
                    if (userId.equals(baDATA.getOppositeId()) || mIdentity.equals(baDATA.getIdentity())) {
                        ToastUtils.show("您不能向对方发起聊聊");
                    } else {
                        RongIM.getInstance().startPrivateChat(mContext, baDATA.getOppositeId(), baDATA.getNickName());
                    }
                }
            });

            ((ViewHolder)holder).attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // doFollow is called for both follow and unfollow. Only the local flag decides
                    // which way the label and the beans flip.
                    if (!userId.equals(baDATA.getOppositeId())) {
                        momentModel.doFollow(mContext,baDATA.getOppositeId());
                        // The follow flag is flipped on every loaded item from the same author, so
                        // all of that author's posts stay consistent after the rebind below. A
                        // non-empty value other than "0" or "1" changes nothing locally.
                        if (TextUtils.isEmpty(baDATA.getFollow()) || baDATA.getFollow().equals("0")){
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).getOppositeId().equals(baDATA.getOppositeId())) {
                                    mList.get(i).setFollow("1");
                                }
                            }
                            ((ViewHolder) holder).attention.setText("已关注");
                            ((ViewHolder)holder).attention.setTextColor(mContext.getResources().getColor(R.color.white));
                            ((ViewHolder)holder).attention.setBackground(mContext.getDrawable(R.drawable.bg_moment_attention));
                        } else if (baDATA.getFollow().equals("1")){
                            for (int i = 0; i < mList.size(); i++) {
                                if (mList.get(i).getOppositeId().equals(baDATA.getOppositeId())) {
                                    mList.get(i).setFollow("0");
                                }
                            }
                            ((ViewHolder)holder).attention.setText("关注");
                            ((ViewHolder)holder).attention.setTextColor(mContext.getResources().getColor(R.color.attention_no));
                            ((ViewHolder)holder).attention.setBackground(mContext.getDrawable(R.drawable.bg_moment_attention_no));
                        }
                    } else {
                        ToastUtils.show("您不能关注自己哦");
                    }
                    // Runs in every case, including the own-post toast, so all rows rebind from
                    // the beans updated above.
                    notifyDataSetChanged();
                }
            });

            ((ViewHolder)holder).avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the poster's detail page, passing oppositeId as sellerId.
                    Intent intent = new Intent(mContext,AnchorDetailActivity.class);
                    intent.putExtra("sellerId",baDATA.getOppositeId());
                    mContext.startActivity(intent);
                }
            });

            ((ViewHolder)holder).deleteLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the bound mList index to the listener. The adapter itself does not
                    // remove the item.
                    onItemClickListener.onDeleteClick(pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra count for the header keeps the last data item reachable after the position
        // shift in onBindViewHolder.
        return null == headerView ? mList.size() : mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            return TYPE_HEAD;
        }
        // Data rows get the default type 0, which onCreateViewHolder treats as a moment row.
        return super.getItemViewType(position);
    }

    /**
     * Wraps the single headerView instance stored by addHeaderView.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the child views of item_moment_page so binding does not repeat findViewById on each
     * bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView avatar;
        private TextView name;
        private TextView dateStr;
        private LinearLayout ageLl;
        private ImageView sex;
        private TextView age;
        private TextView grade;
        private TextView location;
        private ImageView location_img;
        private TextView attention;
        private TextView content;
        private SimpleDraweeView imagePath;
        private ImageView likeImg;
        private TextView likeText;
        private TextView commentText;
        private LinearLayout deleteLl;
        private LinearLayout chat;
        private LinearLayout likeLl;
        private ImageView pageImg;
        private RecyclerView recyclerView;
        private RelativeLayout itemImgRl;
        private ImageView momentVideoPlayImg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = (SimpleDraweeView) itemView.findViewById(R.id.item_avatar);
            name = (TextView) itemView.findViewById(R.id.item_name);
            dateStr = (TextView) itemView.findViewById(R.id.item_dateStr);
            ageLl = (LinearLayout) itemView.findViewById(R.id.age_ll);
            sex = (ImageView) itemView.findViewById(R.id.sex_icon);
            age = (TextView) itemView.findViewById(R.id.age_num);
            grade = (TextView) itemView.findViewById(R.id.grade_num);
            location = (TextView) itemView.findViewById(R.id.item_location);
            location_img = (ImageView)itemView.findViewById(R.id.location_img);
            attention = (TextView) itemView.findViewById(R.id.item_attention);
            content = (TextView) itemView.findViewById(R.id.item_content);
            imagePath = (SimpleDraweeView) itemView.findViewById(R.id.item_imagePath);
            likeImg = (ImageView) itemView.findViewById(R.id.item_like_img);
            likeText = (TextView)itemView.findViewById(R.id.item_like_text);
            commentText = (TextView) itemView.findViewById(R.id.item_comment_text);
            deleteLl = (LinearLayout) itemView.findViewById(R.id.item_delete);
            chat = (LinearLayout) itemView.findViewById(R.id.item_chat);
            likeLl = (LinearLayout)itemView.findViewById(R.id.item_like_ll);
            pageImg = (ImageView)itemView.findViewById(R.id.page_img);
            recyclerView = (RecyclerView)itemView.findViewById(R.id.img_recycler);
            itemImgRl = (RelativeLayout)itemView.findViewById(R.id.item_img_rl);
            momentVideoPlayImg = (ImageView)itemView.findViewById(R.id.moment_video_play_img);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        onItemClickListener = listener;
    }

    /**
     * onItemClick receives the mList index and likesList; onDeleteClick receives the mList index
     * of the user's own post.
     */
    public interface OnItemClickListener{
        void onItemClick(int position,List<String> list);
        void onDeleteClick(int position);
    }
}

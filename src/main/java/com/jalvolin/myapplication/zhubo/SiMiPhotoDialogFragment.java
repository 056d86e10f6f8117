/*
 * Shows a full-screen pager of a user's private photos, which stay blurred until they are
 * unlocked, and sells the unlock card for them. onCreate reads the photo list, balance, photo
 * count, unlock flag, target id and profile from the arguments. initView builds the pager and
 * takes the card, price and gift id from the profile's "photo" card. Tapping the buy button either
 * asks for confirmation and then calls orderGift, or posts SI_MI_CARD_TO_UP and closes. A
 * successful order flips photoSwitch, posts SI_MI_CARD_PAY, redraws every page unblurred and sends
 * a chat notice to the other user.
 */
package com.jalvolin.myapplication.zhubo;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.ImUserInfoPrice;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.message.FunctionCardMessageContent;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.DialogUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.viewpager.SViewPager;
import com.github.chrisbanes.photoview.PhotoView;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SiMiPhotoDialogFragment extends DialogFragment implements View.OnClickListener {
    private Context mContext;
    /**
     * Holds the raw photo string from the arguments; initView splits it with
     * StringUtils.getStringListd into imageList.
     */
    private String imgPaths = "";
    /**
     * Holds the balance as text; onClick parses it as a double before comparing it with price.
     */
    private String balance = "";
    private int siMiNum = 0;
    /**
     * When true the photos are unlocked: they load without blur, and the hint text and buy button
     * are hidden.
     */
    private boolean photoSwitch = false;
    private List<String> imageList = new ArrayList<>();
    private TextView si_mi_tv, si_mi_btn;
    /**
     * Blur applied to locked photos; initView builds it before the adapter is attached, so it
     * exists before any page is requested.
     */
    public  MultiTransformation<Bitmap> multiLeft;
    private pagerAdapter adapter;
    private String sellerId = "";
    private ImUserInfoPrice.CardBean cardBean = null;
    /**
     * Diamond price of the "photo" card; it stays 0 when the profile has no such card.
     */
    private int price = 0;
    private String id = "";
    private ImUserInfoPrice imUserInfoPrice;
    /**
     * EventBus payloads for the two outcomes: SI_MI_CARD_PAY after a successful purchase and
     * SI_MI_CARD_TO_UP when the balance is too low.
     */
    public static final String SI_MI_CARD_PAY ="si_mi_card_pay";
    public static final String SI_MI_CARD_TO_UP ="si_mi_card_to_up";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext=context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE,R.style.siMiDialog);
        // initView reads imUserInfoPrice without a null check, so callers must supply the "info"
        // argument.
        if(getArguments()!=null){
            imgPaths = getArguments().getString("imgPaths");
            balance = getArguments().getString("balance");
            siMiNum = getArguments().getInt("siMiNum");

            photoSwitch = getArguments().getBoolean("switch");
            sellerId = getArguments().getString("sellerId");
            imUserInfoPrice = (ImUserInfoPrice) getArguments().getSerializable("info");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.fragment_simi_photo_dialog_view,container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        ImageView backView = (ImageView) view.findViewById(R.id.back);
        SViewPager mSViewPager = (SViewPager) view.findViewById(R.id.image_play_ViewPager);
        TextView image_play_text = (TextView) view.findViewById(R.id.image_play_text);
        TextView image_play_tv = (TextView) view.findViewById(R.id.image_play_tv);
        si_mi_tv = (TextView) view.findViewById(R.id.si_mi_tv);
        si_mi_btn = (TextView) view.findViewById(R.id.si_mi_btn);
        backView.setOnClickListener(this);
        si_mi_btn.setOnClickListener(this);
        // The count line appears only when there is at least one private photo and
        // MyApplication.hide is set. For example, siMiNum 3 with hide true reads "包含3张“超私密自拍”".
        if (siMiNum == 0) {
            image_play_tv.setVisibility(View.GONE);
        } else {
            if (MyApplication.hide) {
                image_play_tv.setVisibility(View.VISIBLE);
                image_play_tv.setText("包含" + siMiNum + "张“超私密自拍”");
            } else
                image_play_tv.setVisibility(View.GONE);
        }
         multiLeft = new MultiTransformation<>(new BlurTransformation(80, 6));
        if (photoSwitch) {
            si_mi_tv.setVisibility(View.GONE);
            si_mi_btn.setVisibility(View.GONE);
        } else {
            si_mi_tv.setVisibility(View.VISIBLE);
            si_mi_btn.setVisibility(View.VISIBLE);
        }
        // Empty entries from the split are dropped so the pager never gets a blank path, and an
        // empty imgPaths leaves imageList empty.
        if (!TextUtils.isEmpty(imgPaths)) {
            List<String> stringList = StringUtils.getStringListd(imgPaths);
            imageList.clear();
            for (int i = 0; i < stringList.size(); i++) {
                if (!TextUtils.isEmpty(stringList.get(i)))
                    imageList.add(stringList.get(i));
            }
        }
        // The first card of type "photo" sets the price, gift id and cardBean used for the
        // purchase. Without a photo card the buy button is hidden. The price must be an integer
        // string, or parseInt throws.
        if (imUserInfoPrice.getCard() != null && imUserInfoPrice.getCard().size()>0) {
            for (ImUserInfoPrice.CardBean cardBean : imUserInfoPrice.getCard()) {
                if (cardBean.getType().equals("photo")) {
                    price = Integer.parseInt(cardBean.getPrice());
                    id = cardBean.getGiftId();
                    this.cardBean = cardBean;
                    break;
                }
            }
        }
        // Without a photo card there is nothing to sell, so the buy button is hidden even when the
        // photos are locked.
        if (this.cardBean == null) {
            si_mi_btn.setVisibility(View.GONE);
        }
        mSViewPager.setCanScroll(true);
        adapter = new pagerAdapter();
        mSViewPager.setAdapter(adapter);
        // The counter starts at page one, so with no photos it reads "1/0". On a page change,
        // position 2 of 5 shows "3/5".
        image_play_text.setText("1/" + imageList.size());
        mSViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                image_play_text.setText((position + 1) + "/" + imageList.size());
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                dismiss();
                break;
            case R.id.si_mi_btn:
                // The balance is compared as a double with the integer price. For example, "30.5"
                // against 30 opens the confirmation, while "20" against 30 posts the top-up event
                // and closes. An empty balance always takes the top-up path, and a non-numeric one
                // makes parseDouble throw.
                if (!TextUtils.isEmpty(balance) && Double.parseDouble(balance) >= price) {
                    DialogUtils.showGiftCardDialog(getActivity(), "私密卡", () -> {
                        orderGift(id);
                    });
                } else {
                    EventBus.getDefault().post(new EventMessage<>(SI_MI_CARD_TO_UP));
                    dismiss();
                }
                break;
        }
    }

    /**
     * Builds one PhotoView per image when the pager asks for it, and removes that view when the
     * pager drops the page.
     */
    public class pagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager discard and rebuild every page on
            // notifyDataSetChanged, which is how the pages switch from blurred to sharp after a
            // purchase.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            String imgPath = imageList.get(position);
            PhotoView photoView = new PhotoView(getActivity());
                // photoSwitch is read when a page is built, so existing pages keep their look
                // until they are rebuilt.
                if (photoSwitch)
                    Glide.with(getActivity()).load(imgPath).into(photoView);
                else
                    Glide.with(getActivity()).load(imgPath).apply(RequestOptions.bitmapTransform(multiLeft)).into(photoView);
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View)object);
        }
    }

    /**
     * 购买私密卡
     *
     * @param id 礼物id
     */
    private void orderGift(String id) {
        // On success the order unlocks the dialog in place: it sets the flag, posts the event,
        // refreshes the pages, hides the controls and then sends the chat notice. On failure only
        // the server message is shown, and the photos stay locked.
        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse>() {

            @Override
            public void onNext(BaseResponse response) {
                if (response.isSuccess()) {
                    photoSwitch = true;
                    EventBus.getDefault().post(new EventMessage<>(SI_MI_CARD_PAY));
                    adapter.notifyDataSetChanged();
                    si_mi_tv.setVisibility(View.GONE);
                    si_mi_btn.setVisibility(View.GONE);
                    sendFunctionCardMessage(cardBean);
                } else {
                    ToastUtils.show(response.getMessage());
                }
            }
        };
        Map<String, Object> map = new HashMap<>();
        // Orders one unit of the card's gift for the viewed user, sent as a JSON body with the
        // reply handled through MyObserver.
        map.put("oppositeId", sellerId);
        map.put("giftId", id);
        map.put("orderNum", "1");
        String json = JsonUtil.toString(new HttpAddMap(map).getMap());
        ApiMethods.orderGift(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json),
                new MyObserver<>(getActivity(), listener));

    }

    private void sendFunctionCardMessage(ImUserInfoPrice.CardBean cardBean) {
        // The notice text means "received the X (Y diamonds) sent by the other side", built from
        // the card's name and price. cardBean is non-null here because the buy button stays hidden
        // when no photo card was found.
        FunctionCardMessageContent content = FunctionCardMessageContent.obtain("收到对方赠送的" + cardBean.getName() + "(" + cardBean.getPrice() + "钻石)");
        io.rong.imlib.model.Message message = io.rong.imlib.model.Message.obtain(sellerId, io.rong.imlib.model.Conversation.ConversationType.PRIVATE, content);
        // Sends a private-conversation message with "功能卡" as push content and "functionCard" as
        // push data; the callbacks are empty, so neither success nor failure changes the dialog.
        RongIM.getInstance().sendMessage(message, "功能卡", "functionCard", new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onSuccess(io.rong.imlib.model.Message message) {

            }

            @Override
            public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {

            }
        });

    }
}

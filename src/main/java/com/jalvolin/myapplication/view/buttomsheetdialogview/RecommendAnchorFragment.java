/*
 * Shows a dialog that loads recommended users for one user id and shows at most three of them in a
 * three-column grid. onCreate reads the id from the arguments. onCreateView builds the grid and
 * the button, then calls getData. getData posts the id and the stored "filterStr" preference as
 * JSON, and adds the returned entries to the shared list that the adapter reads. Tapping an entry
 * opens the detail screen for that user. Tapping the button adds every fetched id to the stored
 * filter string and closes the dialog, so later requests send those ids too.
 */
package com.jalvolin.myapplication.view.buttomsheetdialogview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.anchorhome.AnchorDetailActivity;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspAnchorRecommend;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RecommendAnchorFragment extends DialogFragment {

    /**
     * Argument key under which callers pass the target user's id; onCreate reads it back with the
     * same key.
     */
    public static final String USER_ID = "user_id_recommend_anchor";
    private Context mContext;
    private String mUserId;
    RecyclerView recyclerView;
    TextView button;
    /**
     * Written only by getData's response handler and read by the adapter and the button. It can
     * hold more entries than the grid shows.
     */
    private List<RspAnchorRecommend.ListBean> list = new ArrayList<>();
    private RecommendAnchorAdapter adapter;

    public RecommendAnchorFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This context is used later for preference access, the progress observer, drawable
        // lookups and the detail-screen intent.
        this.mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.WinDialog);
        if (getArguments() != null) {
            // Without arguments, mUserId stays null and the request sends "oppositeId" with no
            // value.
            mUserId = (String) getArguments().get(USER_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Touching outside the dialog and pressing back do not close it. It closes only through
        // the button or an entry tap.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        final View view = inflater.inflate(R.layout.fragment_recommend_anchor, container, false);
        initRecyclerView(view);
        // The adapter must exist before the request starts, because the response handler calls
        // notifyDataSetChanged on it.
        getData();
        return view;
    }

    private void initRecyclerView(View view) {
        button = view.findViewById(R.id.fra_recommend_btn);
        recyclerView = view.findViewById(R.id.fra_recommend_recycle);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(manager);
        adapter = new RecommendAnchorAdapter();
        recyclerView.setAdapter(adapter);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids come from the whole fetched list, not only the three shown cells. The dialog
                // is dismissed even when nothing was fetched.
                if (list != null && list.size() != 0) {
                    List userIds = new ArrayList();
                    for (int i = 0; i < list.size(); i++) {
                        userIds.add(list.get(i).getUserId());
                    }
                    setFilterStr(userIds);
                }
                dismiss();
            }
        });
    }

    /**
     * Appends the new ids to the stored list: the stored string is split with StringUtils,
     * extended, then joined back with StringUtils.getStrings. For example, stored a,b plus new c,d
     * gives a,b,c,d. Duplicates are kept.
     */
    private void setFilterStr(List<String> userIds) {
        List<String> filterStr = new ArrayList<>();
        String filterStrDb = SharedPreferencesDB.getInstance(mContext)
                .getString("filterStr", "");
        if (!TextUtils.isEmpty(filterStrDb)) {
            filterStr.addAll(StringUtils.getStringListd(filterStrDb));
            filterStr.addAll(userIds);
        } else {
            filterStr.addAll(userIds);
        }
        String filterStrReq = StringUtils.getStrings(filterStr);
        SharedPreferencesDB.getInstance(mContext).setString("filterStr", filterStrReq);
    }

    private void getData() {
        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse<RspAnchorRecommend>>() {
            @Override
            public void onNext(BaseResponse<RspAnchorRecommend> responseBody) {
                // On failure the server message is shown as a toast and the list is left
                // unchanged. A successful response with a null list changes nothing.
                if (responseBody.isSuccess()) {
                    if (responseBody.getData().getList() != null) {
                        list.addAll(responseBody.getData().getList());
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(responseBody.getMessage());
                }
            }
        };

        Map<String, Object> map = new HashMap<>();
        map.put("oppositeId", mUserId);
        // Sends the ids saved by earlier button taps, or an empty string before the first tap.
        map.put("filterStr", SharedPreferencesDB.getInstance(mContext).getString("filterStr", ""));
        // The map is passed through HttpAddMap before it is serialized to the JSON request body.
        String reqStr = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqStr);
        // ProgressObserver receives the response and hands it to the listener's onNext above.
        ProgressObserver<BaseResponse<RspAnchorRecommend>> progressObserver = new ProgressObserver<>(mContext, listener);
        ApiMethods.getAnchorRecommend(requestBody, progressObserver);
    }


    public class RecommendAnchorAdapter extends RecyclerView.Adapter<RecommendAnchorAdapter.ViewHolder> {

        @NonNull
        @Override
        public RecommendAnchorAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fragment_recommend_anchor, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
            final RspAnchorRecommend.ListBean bean = list.get(i);
            holder.simpleDraweeView.setImageURI(Uri.parse(list.get(i).getAvatar()));
            holder.nameText.setText(list.get(i).getNickName());
            holder.ageText.setText(list.get(i).getAge() + "");
            // The sex field is parsed as an integer: 1 selects the male icon and background, and
            // any other number selects the female ones. A non-numeric value throws
            // NumberFormatException during binding.
            boolean isMale = Integer.parseInt(list.get(i).getSex()) == 1;
            holder.sexImage.setImageDrawable(isMale ? mContext.getDrawable(R.drawable.male) : mContext.getDrawable(R.drawable.female));
            holder.nameLinear.setBackground(isMale ? mContext.getDrawable(R.drawable.bg_sex_male_page) : mContext.getDrawable(R.drawable.bg_sex_female_page));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AnchorDetailActivity.class);
                    intent.putExtra("sellerId", bean.getUserId());
                    // The detail screen is started from this fragment before the dialog is
                    // dismissed. The tapped user's id goes in the "sellerId" extra.
                    startActivity(intent);
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Caps the grid at three cells. For example, 5 results give 3 cells, 2 results give 2
            // cells, and an empty list shows nothing.
            return list.size() <= 3 ? list.size() : 3;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            SimpleDraweeView simpleDraweeView;
            LinearLayout nameLinear;
            TextView nameText;
            TextView ageText;
            ImageView sexImage;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                simpleDraweeView = itemView.findViewById(R.id.item_recommend_avatar);
                nameLinear = itemView.findViewById(R.id.item_recommend_age);
                nameText = itemView.findViewById(R.id.item_recommend_name);
                ageText = itemView.findViewById(R.id.item_recommend_age_num);
                sexImage = itemView.findViewById(R.id.item_recommend_sex_icon);
            }
        }
    }

}

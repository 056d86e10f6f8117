/*
 * Search screen that sends the typed text to the home-page endpoint and shows the matching sellers
 * as follow-list rows. A text watcher keeps content and flag in step with the edit box and
 * switches the top button between searching and closing. initData sends paged JSON requests: a
 * search resets to page 1 and empties the list, while load-more asks for the next page. Each
 * response's HomePageBean entries are turned into RspAttention.ListBean rows in the list the
 * adapter shows. Tapping a row calls doFollow, sometimes after a confirm dialog, and doFollow
 * flips that row's status string when the call succeeds.
 */
package com.jalvolin.myapplication.moment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.adapter.MyAttentionAdapter;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.HomePageBean;
import com.jalvolin.myapplication.data.RspAttention;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.DialogUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MomentSearchActivity extends BaseActivity implements MyAttentionAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.et_search)
    EditText editText;
    @BindView(R.id.cancel)
    TextView textView;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    private MyAttentionAdapter adapter;
    /**
     * 1 while the trimmed search text is non-empty, 0 otherwise. textOnClick uses it to choose
     * between searching and finishing.
     */
    private int flag = 0;
    /**
     * 1-based page number of the most recently loaded page.
     */
    private int mCurrentPage = 1;
    /**
     * The trimmed search text, kept current by the watcher and sent as the "content" field.
     */
    private String content = "";
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<RspAttention.ListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_search);
        ButterKnife.bind(this);
        initView();
        initRecyclerView();
    }


    private void initView() {
        editText.addTextChangedListener(mTextWatcher);
        editText.setOnEditorActionListener((v, actionId, event) -> false);
        // The keyboard's search action with non-empty text starts a page-1 search and hides the
        // keyboard. With empty text it only shows the no-data label and leaves any existing rows.
        // Returning false leaves the event unconsumed.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(content)) {
                    initData(true);
                    AppUtils.getInstance().hideInput(this, editText);
                } else {
                    noDataText.setVisibility(View.VISIBLE);
                }
            }
            return false;
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyAttentionAdapter(this, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Pull-to-refresh is off. New data comes only from a search or from load-more at the
        // bottom, which fetches the next page.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadmoreListener(refreshLayout -> initData(false));
    }

    private void initData(boolean isRefresh) {
        // Worked example: with mCurrentPage at 3, load-more requests 4, and a refresh always
        // requests 1.
        final int page = isRefresh ? 1 : mCurrentPage + 1;
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()) {
                // The page counter advances only on success, so a failed load-more asks for the
                // same page again next time.
                mCurrentPage = page;
                HomePageBean rspAttention = (HomePageBean) response.getData();
                List<HomePageBean.ListBean> lists = rspAttention.getList();
                // An empty or null page adds no rows, but the size check below still updates the
                // no-data label.
                if (lists != null && lists.size() != 0) {
                    for (int i = 0; i < lists.size(); i++) {
                        RspAttention.ListBean bean = new RspAttention.ListBean();
                        bean.setOppositeId(lists.get(i).getSellerId());
                        bean.setAge(lists.get(i).getAge() + "");
                        bean.setAvatar(lists.get(i).getAvatar());
                        bean.setBrief(lists.get(i).getBrief());
                        bean.setLevel(lists.get(i).getLevel());
                        bean.setNickName(lists.get(i).getNickName());
                        bean.setSex(lists.get(i).getSex());
                        // The followed value becomes the row's status, which doFollow and
                        // onItemClick compare against "0" and "1".
                        bean.setStatus(lists.get(i).getFollowed());
                        bean.setIdentity(lists.get(i).getIdentity());
                        list.add(bean);
                    }
                    adapter.notifyDataSetChanged();
                }
                if (list.size() == 0) {
                    noDataText.setVisibility(View.VISIBLE);
                } else {
                    noDataText.setVisibility(View.GONE);
                }
            }
            // The spinner that was started is stopped whether or not the response reported
            // success.
            if (isRefresh)
                smartRefreshLayout.finishRefresh();
            else
                smartRefreshLayout.finishLoadmore();
        };
        HashMap<String, Object> map = new HashMap<>();
        // A refresh restarts at page 1 with an empty list; load-more asks for the next page,
        // e.g. from 3 to 4, and keeps it only once the response succeeds.
        if (isRefresh) {
            // The list is emptied at once, before the response arrives, so old results disappear
            // while the search runs.
            mCurrentPage = 1;
            list.clear();
            adapter.notifyDataSetChanged();
        }
        map.put("content", content);
        map.put("from", "news");
        map.put("page", page);
        String json = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiMethods.getHomePage(requestBody, new ProgressObserver<>(this, listener));
    }

    public void doFollow(String oppositeId, final int position) {
        // On success, status "0" becomes "1", while "1", empty or null becomes "0". Any other
        // non-empty value is left as it is.
        ObserverOnNextListener<BaseResponse> listener = response -> {
            if (response.isSuccess()) {
                if (!TextUtils.isEmpty(list.get(position).getStatus()) && !list.get(position).getStatus().equals("1")) {
                    if (!TextUtils.isEmpty(list.get(position).getStatus()) && list.get(position).getStatus().equals("0")) {
                        list.get(position).setStatus("1");
                    }
                } else {
                    list.get(position).setStatus("0");
                }
                adapter.notifyDataSetChanged();
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("oppositeId", oppositeId);
        String json = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiMethods.follow(requestBody, new ProgressObserver<>(this, listener));
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            content = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                textView.setText("搜索");
                flag = 1;
            } else {
                textView.setText("取消");
                flag = 0;
            }

        }
    };

    @OnClick(R.id.cancel)
    void textOnClick() {
        // With no search text the button closes the screen; otherwise it starts a fresh page-1
        // search and hides the keyboard.
        if (flag == 0) {
            finish();
        } else {
            initData(true);
            AppUtils.getInstance().hideInput(this, editText);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Status "0" calls doFollow directly. Status "1", empty or null first shows the attention
        // dialog with doFollow as its callback. Any other value does nothing.
        if (!TextUtils.isEmpty(list.get(position).getStatus()) && !list.get(position).getStatus().equals("1")) {
            if (!TextUtils.isEmpty(list.get(position).getStatus()) && list.get(position).getStatus().equals("0")) {
                doFollow(list.get(position).getOppositeId(), position);
            }
        } else {
            DialogUtils.showAttentionDialog(this, () -> {
                doFollow(list.get(position).getOppositeId(), position);
            });
        }
    }
}

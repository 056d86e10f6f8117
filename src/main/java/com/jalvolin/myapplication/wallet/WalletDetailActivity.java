/*
 * Lists the wallet records of one type for one month, with the month's total and an image shown
 * when there are no records. The type and screen title come from the starting intent. The month
 * starts at the current date and changes through a year-month picker. Every load goes through
 * getData, which posts type, date and page as JSON; on success it appends the returned records to
 * mList, pushes the list to the adapter and shows the total. Pull-to-refresh and a month pick
 * restart at page 1, while load-more fetches the page after mCurrentPage.
 */
package com.jalvolin.myapplication.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspWalletDetail;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.AgeUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.wallet.adapter.WalletRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class WalletDetailActivity extends BaseActivity {
    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.total_text)
    TextView totalText;
    @BindView(R.id.choose_date_text)
    TextView chooseDateText;
    @BindView(R.id.wallet_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.wallet_recycleview)
    RecyclerView wallet_recycleview;
    @BindView(R.id.no_data)
    ImageView noData;
    private String titleName = "";
    private String total = "";
    private String type = "";
    private String dates = "";

    public final static String APPEND = "10";
    public final static String CONSUME = "30";
    public final static String RECHARGE = "50";
    private int mSelectedYear = 2019;
    private int mSelectedMonth = 1;
    private TimePickerView mTimePickerView;
    private WalletRecordAdapter adapter;
    /**
     * Collects records across pages. It is cleared only when a refresh request is sent.
     */
    private List<RspWalletDetail.ListBean> mList = new ArrayList<>();
    /**
     * The page number starts at 1. Refresh resets it and each load-more raises it once its page
     * has arrived.
     */
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walle_detail);
        // Views must be bound before initView and initRecycleview touch them.
        ButterKnife.bind(this);
        initView();
        initRecycleview();
        // By this point initView has set type and dates and initRecycleview has created the
        // adapter, and both this request and its reply use them.
        getData(true);
        // mTimePickerView stays null until this runs, and setChooseDateClick depends on it.
        initTimePicker();
    }

    private void getData(boolean isRefresh) {

        ObserverOnNextListener<BaseResponse> onNextListener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {

                // On a reply that is not a success, neither the list nor the page number changes,
                // so the next load-more asks for the same page again.
                if (response.isSuccess()) {
                    if (!isRefresh) {
                        // Example: after a refresh mCurrentPage is 1. A load-more requests page 2
                        // and this line raises mCurrentPage to 2, so the next load-more requests
                        // page 3.
                        mCurrentPage++;
                    }
                    RspWalletDetail rsp = (RspWalletDetail) response.getData();
                    // The total from the latest reply replaces the previous one, whichever page
                    // that reply was for.
                    total = rsp.getTotal();
                    mList.addAll(rsp.getList());
                    adapter.setData(mList);
                    if (mList.size() == 0) {
                        noData.setVisibility(View.VISIBLE);
                    } else {
                        noData.setVisibility(View.GONE);
                    }
                    initData();
                }
                // The refresh layout's indicator is stopped whether or not the reply was a
                // success.
                if (isRefresh) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadmore();
                }

            }
        };
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("date", dates);
        // A refresh starts over at page 1 with an empty list, so its records replace the earlier
        // ones instead of adding to them.
        if (isRefresh) {
            mCurrentPage = 1;
            mList.clear();
        }
        // A load-more asks for the next page, and the page number moves only when it arrives.
        map.put("page", isRefresh ? mCurrentPage : mCurrentPage + 1);
        // HttpAddMap wraps the parameters before JsonUtil serializes them, and the result is
        // posted as a UTF-8 JSON body.
        String json = JsonUtil.toString(new HttpAddMap(map).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiMethods.getWalletDetail(body, new ProgressObserver<>(this, onNextListener));
    }

    private void initView() {
        // The title extra fills the header, and the type extra is sent with every request.
        titleName = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        title.setText(titleName);
        // AgeUtils formats the date label and the request date separately from the same current
        // time.
        chooseDateText.setText(AgeUtils.ConverToString2(new Date()));
        dates = AgeUtils.ConverToString(new Date());
    }


    private void initData() {

        // Shows the last received total, formatted through AgeUtils.subZeroAndDot.
        totalText.setText(AgeUtils.subZeroAndDot(total));
    }

    private void initRecycleview() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new WalletRecordAdapter();
        wallet_recycleview.setLayoutManager(manager);
        wallet_recycleview.setAdapter(adapter);

        // Routes the two gestures into getData: pulling down reloads page 1, and loading more
        // fetches the next page.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true);
            }
        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getData(false);
            }
        });


    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January here. The picker runs from January 1 of
        // 1900 to the current time, and that current time is also its initial selection.
        startDate.set(1900, 0, 1);
        mTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                mSelectedYear = calendar.get(Calendar.YEAR);
                // Adding 1 turns the zero-based month into the range 1 to 12.
                mSelectedMonth = calendar.get(Calendar.MONTH) + 1;
                chooseDateText.setText(getDateText());
                // Pads one-digit months to two digits. Picking the third month gives
                // mSelectedMonth 3 and dates "YYYY-03", while the eleventh gives "YYYY-11".
                if (mSelectedMonth < 10) {
                    dates = mSelectedYear + "-0" + mSelectedMonth;
                } else {
                    dates = mSelectedYear + "-" + mSelectedMonth;
                }
                // A new month discards the loaded pages and reloads from page 1.
                getData(true);
            }
        }).setDate(selectedDate).setRangDate(startDate, selectedDate).build();
    }

    private String getDateText() {
        // Builds the label as the year, 年, the month and 月, with the month not zero-padded.
        return mSelectedYear + "年" + mSelectedMonth + "月";
    }


    @OnClick(R.id.back)
    void setBack() {
        // Closes the screen when the back view is clicked.
        finish();
    }

    @OnClick(R.id.choose_date_rl)
    void setChooseDateClick() {
        // Opens the month picker that initTimePicker built in onCreate.
        mTimePickerView.show();
    }
}

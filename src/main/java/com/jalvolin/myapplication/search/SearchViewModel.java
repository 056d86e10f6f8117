/*
 * Holds the search screen's state and drives paging. requestData sends the trimmed keyword and a
 * page number to SearchModel, and onEventSearch takes the EventBus result and appends it to
 * mPageRows as PageRow rows of up to two items, which the activity passes to the adapter.
 * mCurrentPage is shared by the request and the result handler; the handler uses it to tell a
 * first page from a load-more page.
 */
package com.jalvolin.myapplication.search;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.HomePageBean;
import com.jalvolin.myapplication.data.PageRow;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchViewModel extends BaseViewModel {
    public ObservableField<String> searchWord = new ObservableField<>();
    /**
     * 0 means no active search, and onSearchClick then closes the activity; 1 means a search is
     * pending. The activity sets it, and requestData resets it to 0 when the keyword is empty.
     */
    public ObservableInt searchStatus = new ObservableInt();
    public ObservableBoolean noData = new ObservableBoolean(false);
    private final SearchModel mModel;
    private final Activity mActivity;
    private int mCurrentPage = 1;
    public ObservableList<PageRow> mPageRows = new ObservableArrayList<>();

    SearchViewModel(Activity activity) {
        mActivity = activity;
        mModel = new SearchModel();
    }

    public void onSearchClick() {
        if (searchStatus.get() == 0) {
            mActivity.finish();
        } else {
            mPageRows.clear();
            requestData(false);
        }
    }

    void requestData(boolean loadMore) {
        // A null or empty keyword sends no request; it sets noData and drops the status to 0.
        if (searchWord.get() == null || TextUtils.isEmpty(searchWord.get())) {
            searchStatus.set(0);
            noData.set(true);
        } else {
            String keyWord = searchWord.get().trim();
            // A new search restarts at page 1 and each load-more adds one; for example, a search
            // followed by two load-mores requests pages 1, 2 and 3.
            if (loadMore) {
                mCurrentPage++;
            } else {
                mCurrentPage = 1;
            }
            mModel.requestSearchResult(mActivity, keyWord, mCurrentPage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSearch(EventMessage<HomePageBean.ListBean> message) {
        if (SearchModel.SEARCH_RESULT_SUCCESS.equals(message.getTag())) {
            List<HomePageBean.ListBean> list = message.getList();
            // An empty first page clears every row; an empty load-more page keeps the loaded rows.
            if (list.size() == 0) {
                if (mCurrentPage == 1) {
                    mPageRows.clear();
                    noData.set(true);
                }
            } else {
                noData.set(false);
                parseData(list);
            }
        }
    }

    // Groups results into rows of two items each
    private void parseData(List<HomePageBean.ListBean> list) {
        PageRow row = new PageRow();

        // Pairs consecutive items and keeps a trailing odd item as a one-item row, so 5 items
        // become rows of 2, 2 and 1. Each load-more batch starts a new row, so an earlier one-item
        // row stays single.
        for(HomePageBean.ListBean block : list) {
            row.mItems.add(block);
            if (row.mItems.size() == 2) {
                mPageRows.add(row);
                row = new PageRow();
            }
        }
        if (row.mItems.size() > 0) {
            mPageRows.add(row);
        }
    }
}

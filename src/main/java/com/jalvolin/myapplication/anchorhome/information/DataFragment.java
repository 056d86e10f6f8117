/*
 * Despite the name this is an activity. It inflates the fragment_data layout through data binding,
 * creates and binds a DataViewModel, then asks it to load data for the "userId" string passed in
 * the launching intent. It also builds the gift list: a RecyclerView whose GiftsAdapter is
 * refilled whenever items are inserted into the view model's gift list. onCreate and onDestroy are
 * forwarded to the view model so it follows this activity's lifecycle.
 */
package com.jalvolin.myapplication.anchorhome.information;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.anchorhome.information.adapter.GiftsAdapter;
import com.jalvolin.myapplication.anchorhome.information.viewmodel.DataViewModel;
import com.jalvolin.myapplication.data.RspAnchorSubPageInfo;
import com.jalvolin.myapplication.databinding.FragmentDataBinding;

public class DataFragment extends BaseActivity {

    private FragmentDataBinding mBinding;
    private DataViewModel mViewModel;

    /**
     * Overwritten in onCreate with the intent extra, which is null when the extra is absent.
     */
    private String userId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_data, null, false);
        setContentView(mBinding.getRoot());
        mViewModel = new DataViewModel(this);
        mViewModel.onCreate();
        mBinding.setViewModel(mViewModel);

        // The gift callback is registered in initView after this load call, so the adapter only
        // receives gift items inserted into the list after that registration.
        userId = getIntent().getStringExtra("userId");
        mViewModel.loadData(userId);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mViewModel is still null if onCreate did not get as far as creating it.
        if (mViewModel != null) {
            mViewModel.onDestroy();
        }
    }

    private void initView() {
        initGiftsView();
    }

    private void initGiftsView() {
        RecyclerView recyclerView = mBinding.giftList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final GiftsAdapter adapter = new GiftsAdapter();
        recyclerView.setAdapter(adapter);
        // Only insertions push data to the adapter; the change, move and remove callbacks are
        // empty, so clearing or removing items leaves the adapter showing its previous rows.
        mViewModel.mGiftList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<RspAnchorSubPageInfo.ListBean>>() {
            @Override
            public void onChanged(ObservableList<RspAnchorSubPageInfo.ListBean> listBeans) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<RspAnchorSubPageInfo.ListBean> listBeans, int i, int i1) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<RspAnchorSubPageInfo.ListBean> listBeans, int i, int i1) {
                // The inserted range i to i1 is not used: the whole current list is handed over,
                // and the adapter copies it and redraws every row.
                adapter.setData(listBeans);
            }

            @Override
            public void onItemRangeMoved(ObservableList<RspAnchorSubPageInfo.ListBean> listBeans, int i, int i1, int i2) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<RspAnchorSubPageInfo.ListBean> listBeans, int i, int i1) {

            }

        });
    }

}

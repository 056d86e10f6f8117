/*
 * Shows a user's photos in a three-column grid and opens a full-screen player when a photo is
 * tapped. onCreate inflates the layout, builds and binds the view model, reads the "userId" extra
 * and asks the view model to load photos before it wires up the list. Loaded items reach the
 * screen through the view model's observable mList. A listener on that list pushes the whole list
 * into the grid adapter on each insertion, and the tap handler reads the same mList to build the
 * path string for the player.
 */
package com.jalvolin.myapplication.anchorhome.photo;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.activity.ImagePlayActivity;
import com.jalvolin.myapplication.adapter.ImageVideoAdapter;
import com.jalvolin.myapplication.anchorhome.photo.viewmodel.AnchorSubPagePhotoViewModel;
import com.jalvolin.myapplication.data.RspMedia;
import com.jalvolin.myapplication.databinding.FragmentAnchorSubpagePhotoBinding;
import com.jalvolin.myapplication.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AnchorSubPagePhotoFragment extends BaseActivity {

    private FragmentAnchorSubpagePhotoBinding mBinding;
    private AnchorSubPagePhotoViewModel mViewModel;
    /**
     * Replaced in onCreate by the "userId" extra, which is null when the starting intent lacks it;
     * that null is then passed on to the request.
     */
    private String userId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_anchor_subpage_photo, null, false);
        setContentView(mBinding.getRoot());

        mViewModel = new AnchorSubPagePhotoViewModel(AnchorSubPagePhotoFragment.this);
        mViewModel.onCreate();
        mBinding.setViewModel(mViewModel);

        userId = getIntent().getStringExtra("userId");

        mViewModel.loadData(userId);

        initView();
    }


    private void initView() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(AnchorSubPagePhotoFragment.this, 3);
        mBinding.photoList.setLayoutManager(gridLayoutManager);
        ImageVideoAdapter imageadapter = new ImageVideoAdapter(AnchorSubPagePhotoFragment.this);
        mBinding.photoList.setAdapter(imageadapter);
        // Only view type 0 opens the player. It receives every path in mList joined into one
        // string, plus the tapped index so the player can start at that item.
        imageadapter.setOnItemClickListener((position, viewType) -> {
            if (viewType == 0) {
                Intent intent = new Intent(AnchorSubPagePhotoFragment.this, ImagePlayActivity.class);
                Bundle b = new Bundle();
                b.putString("imagePath", getImgPths(mViewModel.mList));
                b.putInt("currentPosition", position);
                intent.putExtras(b);
                startActivity(intent);
            }
        });

        // The view model refills mList with clear and then addAll, so removals are ignored here.
        // Each insertion hands the full current list to the adapter rather than only the inserted
        // range.
        mViewModel.mList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<RspMedia.ListBean>>() {
            @Override
            public void onChanged(ObservableList<RspMedia.ListBean> listBeans) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<RspMedia.ListBean> listBeans, int i, int i1) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<RspMedia.ListBean> imageModelList, int positionStart, int itemCount) {
                imageadapter.setData(imageModelList);

            }

            @Override
            public void onItemRangeMoved(ObservableList<RspMedia.ListBean> listBeans, int i, int i1, int i2) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<RspMedia.ListBean> listBeans, int i, int i1) {

            }
        });
    }

    /**
     * 图片播放
     */
    private String getImgPths(List<RspMedia.ListBean> list) {
        // Returns "" for an empty list, because StringUtils.getStringd is called only after at
        // least one path was collected; paths keep the order of the list.
        String path = "";
        List<String> mList = new ArrayList<String>();
        mList.clear();
        for (int i = 0; i < list.size(); i++) {
            mList.add(list.get(i).getImagePath());
        }
        if (mList.size() != 0) {
            path = StringUtils.getStringd(mList);
        }
        return path;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mViewModel is set only in onCreate, so the check covers a destroy that happens without
        // it.
        if (mViewModel != null) {
            mViewModel.onDestroy();
        }
    }
}

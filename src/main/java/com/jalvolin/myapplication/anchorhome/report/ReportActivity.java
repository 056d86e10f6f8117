/*
 * Collects a report against the user given by the "oppositeId" extra, made of ReportBean entries
 * from the view model and up to three images picked with PictureSelector. Each picked image is
 * uploaded through OSSUpload right away. Its object key is stored in mImgmap under slot "1" to
 * "3", matching its grid position. After each upload or removal the filled slots are joined into
 * the view model's imagePath. imgArray holds the local paths the image grid shows, and every
 * change to it is followed by notifyDataSetChanged and a visibility update for reportImgVideo.
 */
package com.jalvolin.myapplication.anchorhome.report;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.anchorhome.report.adapter.ReportAdapter;
import com.jalvolin.myapplication.anchorhome.report.viewmodel.ReportViewModel;
import com.jalvolin.myapplication.app.MyApplication;
import com.jalvolin.myapplication.databinding.ActivityReportBinding;
import com.jalvolin.myapplication.moment.adapter.MomentImageAdapter;
import com.jalvolin.myapplication.utils.OSSUpload;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ReportActivity extends BaseActivity implements MomentImageAdapter.OnItemClickListener {

    private ActivityReportBinding mBinding;
    private ReportViewModel mViewModel;

    /**
     * Local paths of the picked images in grid order; the same list is handed to
     * MomentImageAdapter.
     */
    private List<String> imgArray = new ArrayList<>();
    private MomentImageAdapter adapter;
    /**
     * Slot "n" holds the uploaded object key for the image at grid position n-1, or "" while none
     * is stored there.
     */
    private Map<String, String> mImgmap = new HashMap<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_report, null, false);
        setContentView(mBinding.getRoot());
        mViewModel = new ReportViewModel(ReportActivity.this);
        mBinding.setViewModel(mViewModel);
        String oppositeId = getIntent().getStringExtra("oppositeId");
        // initView registers the list callback before renderView runs, so entries added by the
        // view model reach ReportAdapter.
        initView();
        initPhotoView();
        mViewModel.renderView(oppositeId);
    }

    private void initPhotoView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ReportActivity.this, 3);
        mBinding.reportRecycler.setLayoutManager(gridLayoutManager);
        adapter = new MomentImageAdapter(ReportActivity.this, imgArray, "0");
        mBinding.reportRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(ReportActivity.this);

        // Starts all three slots as empty strings, so generateImagePath and the shifting in
        // onItemClick find a value for each key.
        mImgmap.clear();
        mImgmap.put("1", "");
        mImgmap.put("2", "");
        mImgmap.put("3", "");
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.selectList.setLayoutManager(layoutManager);
        final ReportAdapter adapter = new ReportAdapter();
        mBinding.selectList.setAdapter(adapter);
        // Only insertions are handled, and each one hands the whole entry list to the adapter.
        mViewModel.list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<ReportBean>>() {
            @Override
            public void onChanged(ObservableList<ReportBean> listBeans) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<ReportBean> listBeans, int i, int i1) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<ReportBean> listBeans, int i, int i1) {
                adapter.setData(listBeans);

            }

            @Override
            public void onItemRangeMoved(ObservableList<ReportBean> listBeans, int i, int i1, int i2) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<ReportBean> listBeans, int i, int i1) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (int i = 0; i < selectList.size(); i++) {
                        // Images without a compressed copy are skipped entirely: they are neither
                        // uploaded nor added to the grid.
                        if (selectList.get(i).isCompressed()) {
                            String path = selectList.get(i).getCompressPath();
                            // The index passed is the one the path is about to get in imgArray,
                            // which is the array size. Picking two images into an empty array gives
                            // positions 0 and 1, which become slots "1" and "2".
                            uploadHead(path, imgArray.size());
                            imgArray.add(path);
                        }
                    }
                    // reportImgVideo is hidden once three images are held and shown otherwise;
                    // onItemClick applies the same rule after a removal.
                    if (imgArray.size() == 3) {
                        mBinding.reportImgVideo.setVisibility(View.GONE);
                    } else {
                        mBinding.reportImgVideo.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void uploadHead(String path, final int position) {
        // MyApplication.timestamp is taken as seconds, hence the multiplication by 1000. The
        // folder comes from that date and the file name from the device clock in milliseconds:
        // photo/<yyyyMM>/<dd>/<millis>_<position>.jpg.
        long currentTimeMilles = MyApplication.timestamp;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMM/dd", Locale.CHINA);
        Date date = new Date(currentTimeMilles * 1000);
        String time = simpleDateFormat.format(date);
        long t = System.currentTimeMillis();
        String timestamp = String.valueOf(t);
        String imagename = timestamp + "_" + position + ".jpg";
        final String imagepath = "photo/" + time + "/" + imagename;
        new OSSUpload().upload(path, imagepath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The slot is filled only in the success callback. After a failed upload the slot
                // stays empty, so that image is left out of imagePath while its thumbnail remains
                // in the grid.
                mImgmap.put("" + (position + 1), imagepath);
                mViewModel.imagePath.set(generateImagePath(mImgmap, 4));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
            }
        });
    }

    /**
     * Walks keys "1" up to MAX_SIZE - 1 in order and skips empty slots. Filled entries are joined
     * with "|". With MAX_SIZE 4 the keys are "1"
     * to "3".
     */
    public String generateImagePath(Map<String, String> imageMap, int MAX_SIZE) {
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i < MAX_SIZE; i++) {
            if (!TextUtils.isEmpty(imageMap.get("" + i))) {
                if (sb.length() > 0) {
                    sb.append("|");
                }
                sb.append(imageMap.get("" + i));
            }
        }
        return sb.toString();
    }

    @Override
    public void onItemClick(int postion) {
        // Removes the first entry equal to the clicked path, then shifts the later slots down one,
        // clears the last slot and rebuilds imagePath.
        imgArray.remove(imgArray.get(postion));
        adapter.notifyDataSetChanged();

        // Example with slots A, B, C: clicking position 0 runs k = 1 and 2, giving B and C, then
        // slot "3" is cleared, so imagePath becomes "B|C". Clicking position 2 skips the loop and
        // only clears slot "3", giving "A|B".
        for (int k = postion + 1; k < 3; k++) {
            mImgmap.put("" + k, mImgmap.get("" + (k + 1)));
        }
        mImgmap.put("3", "");
        mViewModel.imagePath.set(generateImagePath(mImgmap, 4));

        if(imgArray.size() == 3){
            mBinding.reportImgVideo.setVisibility(View.GONE);
        } else {
            mBinding.reportImgVideo.setVisibility(View.VISIBLE);
        }
    }

}

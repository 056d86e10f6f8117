/*
 * Shows one seller's introduction screen: a looping video player and a horizontal tag list, both
 * fed by AnchorIntroduceViewModel through data-binding observables. onCreate builds the binding
 * and view model, passes it the "sellerId" extra and then registers callbacks in initView. A new
 * playUrl value sets up and starts the player and loads a thumbnail frame off the main thread,
 * while inserted tags are pushed into a TagsAdapter. The lifecycle overrides forward resume, pause
 * and release to Jzvd's static helpers and end the view model.
 */
package com.jalvolin.myapplication.anchorintroduce;

import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.anchorhome.information.adapter.TagsAdapter;
import com.jalvolin.myapplication.anchorintroduce.viewmodel.AnchorIntroduceViewModel;
import com.jalvolin.myapplication.databinding.ActivityAnchorIntroduceBinding;
import com.jalvolin.myapplication.utils.StatusBarUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AnchorIntroduceActivity extends BaseActivity {
    ActivityAnchorIntroduceBinding mBinding;
    /**
     * Created in onCreate and paired with onDestroy; the null check there covers a destroy before
     * it is built.
     */
    private AnchorIntroduceViewModel mViewModel;
    /**
     * The player view from the layout, assigned in initView; initPlayer and the thumbnail callback
     * depend on it being set.
     */
    private JzvdStd mVideoPlayer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFullScreen(this);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.activity_anchor_introduce,null,false);
        setContentView(mBinding.getRoot());
        // The view model must exist and be bound before initData runs so bound fields can show
        // what it loads.
        mViewModel = new AnchorIntroduceViewModel(this);
        mViewModel.onCreate();
        mBinding.setViewModel(mViewModel);
        String sellerId = getIntent().getStringExtra("sellerId");
        mViewModel.initData(sellerId);
        initView();
    }

    private void initView(){
        mVideoPlayer = mBinding.videoPlayer;
        // Registered after initData, so the player is set up only by playUrl changes made from
        // here on; each change sets up and restarts the player.
        mViewModel.playUrl.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The callback is attached only to playUrl, so the sender is always that
                // ObservableField<String>.
                ObservableField<String> url = (ObservableField<String>) sender;
                String playUrl = url.get();
                initPlayer(playUrl);
            }
        });
        RecyclerView rcTags = mBinding.tagsList;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcTags.setLayoutManager(linearLayoutManager);
        TagsAdapter adapter = new TagsAdapter();
        rcTags.setAdapter(adapter);
        // Only insertions reach the adapter; changes, moves and removals leave it showing the last
        // inserted snapshot. The whole list is passed each time, not just the inserted range.
        mViewModel.mTagsData.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<String>>() {
            @Override
            public void onChanged(ObservableList<String> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<String> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<String> sender, int positionStart, int itemCount) {
                adapter.setData(sender);
            }

            @Override
            public void onItemRangeMoved(ObservableList<String> sender, int fromPosition, int toPosition, int itemCount) {

            }

            @Override
            public void onItemRangeRemoved(ObservableList<String> sender, int positionStart, int itemCount) {

            }
        });
    }

    private void initPlayer(String path){
        JZDataSource jzDataSource = new JZDataSource(path);
        // Looping makes the intro video replay without user action.
        jzDataSource.looping = true;
        // The thumbnail loads in the background, so setUp and startVideo below do not wait for it.
        initVideoThumbnail(path);
        mVideoPlayer.setUp(jzDataSource, 3);
        mVideoPlayer.tinyBackImageView.setVisibility(View.GONE);
        // SAVE_PROGRESS is a static flag, so this turns off saved playback positions for every
        // Jzvd player in the process, not just this one.
        Jzvd.SAVE_PROGRESS = false;
        mVideoPlayer.startVideo();
    }

    private void initVideoThumbnail(final String videoPath) {
        io.reactivex.Observable<Bitmap> observable = new io.reactivex.Observable<Bitmap>() {
            @Override
            protected void subscribeActual(Observer<? super Bitmap> emitter) {
                try {
                    // A frame is pulled from the same URL the player uses; the empty header map
                    // sends no extra request headers.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    Bitmap bitmap;
                    try {
                        retriever.setDataSource(videoPath, new HashMap<String, String>());
                        bitmap = retriever.getFrameAtTime();
                    } finally {
                        // Released in finally so the retriever is freed even when setDataSource or
                        // getFrameAtTime throws.
                        retriever.release();
                    }
                    emitter.onNext(bitmap);
                } catch (Throwable e) {
                    // Any failure, including a network error reaching the URL, ends here and goes
                    // to the empty error handler below, so the thumbnail simply stays unchanged.
                    emitter.onError(e);
                }
            }
        };
        // Retrieval runs on the IO scheduler, and the bitmap is applied on the main thread because
        // view changes must happen there.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bitmap -> {
                    AnchorIntroduceActivity.this.mVideoPlayer.thumbImageView.setImageBitmap(bitmap);
                })
                .subscribe(bitmap -> { }, throwable -> { });
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player, stopping playback before the view model is torn down.
        Jzvd.releaseAllVideos();
        if (mViewModel != null) {
            mViewModel.onDestroy();
        }
    }
}

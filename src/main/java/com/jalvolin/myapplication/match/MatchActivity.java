/*
 * Shows two horizontally auto-scrolling rows of avatars and, on a tap, runs a three-second wait
 * before offering a video call with an entry from the server response. onCreate binds the views,
 * reads the stored user id, sets up both rows and requests random data. The response is split in
 * half into the two lists behind the row adapters. Two Handler runnables then repost themselves
 * every 20 ms to scroll the rows in opposite directions. The start click waits on the timer and
 * opens a result dialog for each bean whose selected flag is "1"; from that dialog, close
 * refetches the data and the call button checks permissions first.
 */
package com.jalvolin.myapplication.match;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.VideoTalk.VideoTalkActivity;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.anchorhome.model.MediaTypeDialogModel;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RandomBean;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.progress.ProgressObserver;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.RxTimerUtil;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.StatusBarUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.imkit.utilities.PermissionCheckUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MatchActivity extends BaseActivity {

    @BindView(R.id.match_one_rlv)
    RecyclerView match_one_rlv;
    @BindView(R.id.match_two_rlv)
    RecyclerView match_two_rlv;
    @BindView(R.id.start_match)
    TextView start_match;
    @BindView(R.id.start_pbr)
    ProgressBar progressBar;
    /**
     * Created in onCreate and cancelled and nulled in onDestroy, so a click arriving after destroy
     * finds null and does nothing.
     */
    private RxTimerUtil rxTimerUtil;
    /**
     * Built while the activity is constructed on the main thread, so both scroll runnables run on
     * the UI thread and may touch the views directly.
     */
    private Handler mHandler = new Handler();

    private MatchListAdapter oneAdapter,twoAdapter;
    /**
     * The same list objects are handed to the adapters by reference, which is why initData clears
     * and refills them in place instead of assigning new lists.
     */
    private List<RandomBean.ListBean> oneListBeans = new ArrayList<>();
    private List<RandomBean.ListBean> twoListBeans = new ArrayList<>();
    /**
     * Latest successful response; startMatchOnClick reads its full list, including fields the row
     * copies leave out.
     */
    private RandomBean randomBean;
    /**
     * Kept as a field so initData can move the second row to its starting position.
     */
    private LinearLayoutManager twoManager;
    private MediaTypeDialogModel mediaTypeDialogModel;
    private String userId;

    /**
     * Moves the first row by +3 pixels per 20 ms tick, about 150 pixels a second, and reposts
     * itself, so it runs until its callbacks are removed.
     */
    Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            match_one_rlv.scrollBy(3,0);
            mHandler.postDelayed(scrollRunnable,20);
        }
    };

    /**
     * Mirror of the first loop at -3 pixels, which needs the second row to start away from
     * position 0 to have room to move.
     */
    Runnable scrollTwoRunnable = new Runnable() {
        @Override
        public void run() {
            match_two_rlv.scrollBy(-3,0);
            mHandler.postDelayed(scrollTwoRunnable,20);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setFullScreen(this);
        setContentView(R.layout.activity_match);
        ButterKnife.bind(this);
        rxTimerUtil = new RxTimerUtil();
        mediaTypeDialogModel = new MediaTypeDialogModel();
        // An empty string when nothing is stored; it is passed unchanged to the call request.
        userId = SharedPreferencesDB.getInstance(this).getString("userSellerId","");
        initRecyclerView();
        // Runs after initRecyclerView because the response handler notifies both adapters and uses
        // twoManager.
        getRandomInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // drop pending scroll loops so they do not stack up
        mHandler.removeCallbacks(scrollRunnable);
        mHandler.removeCallbacks(scrollTwoRunnable);
        // Removing first and then posting leaves exactly one copy of each loop queued, even before
        // any data has arrived.
        mHandler.postDelayed(scrollRunnable,20);
        mHandler.postDelayed(scrollTwoRunnable,20);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null){
            // Clears both self-reposting scroll loops; otherwise they would keep scrolling views
            // of a destroyed activity.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (rxTimerUtil != null){
            // Stops a pending three-second callback so it cannot update views or open a dialog
            // after destroy.
            rxTimerUtil.cancel();
            rxTimerUtil = null;
        }
    }

    private void initRecyclerView(){
        final LinearLayoutManager oneManager = new LinearLayoutManager(this);
        oneManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        match_one_rlv.setLayoutManager(oneManager);
        oneAdapter = new MatchListAdapter(oneListBeans);
        match_one_rlv.setAdapter(oneAdapter);

        twoManager = new LinearLayoutManager(this);
        twoManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        match_two_rlv.setLayoutManager(twoManager);
        twoAdapter = new MatchListAdapter(twoListBeans);
        match_two_rlv.setAdapter(twoAdapter);
    }

    @OnClick(R.id.back_iv)
    void backOnClick(){
        finish();
    }

    @OnClick(R.id.start_match)
    void startMatchOnClick(){
        if (rxTimerUtil != null){
            start_match.setText("");
            progressBar.setVisibility(View.VISIBLE);
            rxTimerUtil.timer(3000, number -> {
                start_match.setText("开始匹配");
                progressBar.setVisibility(View.GONE);
                if (randomBean != null && randomBean.getList() != null && randomBean.getList().size()>0){
                    for (RandomBean.ListBean bean : randomBean.getList()){
                        // Every bean with selected "1" opens its own dialog, and a null or empty
                        // flag is skipped.
                        if (!TextUtils.isEmpty(bean.getSelected()) && bean.getSelected().equals("1")){
                            showMatchResultDialog(bean.getOppositeId(),bean.getNickName(),bean.getAvatar());
                        }
                    }
                }
            });
        }
    }

    /**
     * Posts an empty map, wrapped by HttpAddMap, as a JSON body. A response that is not a success
     * leaves randomBean and both rows unchanged.
     */
    private void getRandomInfo(){
        ObserverOnNextListener observerOnNextListener = new
                ObserverOnNextListener<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()){
                            randomBean = (RandomBean) response.getData();
                            initData();
                        }
                    }
                };
        HashMap<String, Object> hashMap = new HashMap<>();
        String jsonString = JsonUtil.toString(new HttpAddMap(hashMap).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
        ApiMethods.randomInfo(body,new ProgressObserver<BaseResponse>(this,observerOnNextListener));
    }

    private void initData(){
        if (randomBean != null && randomBean.getList() != null && randomBean.getList().size() > 0){
            List<RandomBean.ListBean> listBeans = randomBean.getList();
            int listSize = randomBean.getList().size();

            // Integer division gives the first row the smaller half: 5 items give half = 2, so row
            // one gets indices 0–1 and row two gets 2–4; a single item leaves row one empty.
            int half = listSize / 2;
            oneListBeans.clear();
            twoListBeans.clear();
            for (int i=0;i<half;i++){
                // Fresh beans carry only the avatar and image path; ids and the selected flag stay
                // in randomBean.
                RandomBean.ListBean bean = new RandomBean.ListBean();
                bean.setAvatar(listBeans.get(i).getAvatar());
                bean.setImagePath(listBeans.get(i).getImagePath());
                oneListBeans.add(bean);
            }
            for (int i=half;i<listSize;i++){
                RandomBean.ListBean bean = new RandomBean.ListBean();
                bean.setAvatar(listBeans.get(i).getAvatar());
                bean.setImagePath(listBeans.get(i).getImagePath());
                twoListBeans.add(bean);
            }
            oneAdapter.notifyDataSetChanged();
            twoAdapter.notifyDataSetChanged();
            // Starting the second row at position 1000 of the adapter's 10000 gives the leftward
            // loop 1000 items to scroll through before it reaches the start.
            twoManager.scrollToPositionWithOffset(1000,0);
            // Restarts both loops so the rebuilt rows scroll with one copy of each loop queued.
            mHandler.removeCallbacks(scrollRunnable);
            mHandler.removeCallbacks(scrollTwoRunnable);
            mHandler.postDelayed(scrollRunnable,20);
            mHandler.postDelayed(scrollTwoRunnable,20);
        }
    }

    private void showMatchResultDialog(String oppositeId,String nickName, String avatar){
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_match_result, null);
        Dialog dialog = new Dialog(this);
        dialog.setContentView(contentView);
        // Back presses and outside taps are ignored, so only the call and close buttons dismiss
        // the dialog.
        dialog.setCancelable(false);

        ImageView closeImg = (ImageView) contentView.findViewById(R.id.dialog_close_iv);
        SimpleDraweeView avaView = (SimpleDraweeView) contentView.findViewById(R.id.dialog_avatar);
        TextView nameView = (TextView) contentView.findViewById(R.id.dialog_name);
        TextView callView = (TextView) contentView.findViewById(R.id.dialog_result_call);

        if (!TextUtils.isEmpty(avatar)){
            avaView.setImageURI(Uri.parse(avatar));
        }
        // Concatenation turns a null nickname into the text "null" rather than throwing.
        nameView.setText(""+nickName);

        callView.setOnClickListener(v -> {
            //检查当前权限
            if (PermissionCheckUtil.checkPermissions(MatchActivity.this, VideoTalkActivity.VIDEO_CALL_PERMISSIONS)){
                //发起视频通话
                mediaTypeDialogModel.checkImUserInfoPrice(MatchActivity.this,oppositeId,"video",userId);
            }else {
                // The dialog is dismissed below whether or not the permission check passed.
                Toast.makeText(MatchActivity.this,"您需要在设置中打开权限",Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();
        });
        closeImg.setOnClickListener(v -> {
            // Refetching replaces randomBean and rebuilds both rows before the next match.
            getRandomInfo();
            dialog.dismiss();
        });

        //调整dialog背景大小
        android.view.WindowManager.LayoutParams params = dialog
                .getWindow().getAttributes();
        // Wrap-content width plus a transparent window background leaves only the inflated layout
        // visible.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        // Skips showing when the activity is finishing, for example when the timer fires as the
        // user leaves.
        if (!isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

}

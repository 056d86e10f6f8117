/*
 * Shows the profile for the seller id passed in and, when that id matches the stored user id, lets
 * the user edit avatar, age, city, nickname and signature. Profile data, upload results, edits
 * from other screens and the save result all come back as EventBus messages handled on the main
 * thread. Each edit sets modifyFlag. Pressing back then sends one save request and waits for the
 * success event before closing. Without edits, or on another user's profile, back closes at once.
 */
package com.jalvolin.myapplication.anchorhome;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.anchorhome.model.AnchorDetailModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.RspAnchorDetail;
import com.jalvolin.myapplication.mine.EditNickNameActivity;
import com.jalvolin.myapplication.mine.SignatureActivity;
import com.jalvolin.myapplication.mine.model.CompleteInformationModel;
import com.jalvolin.myapplication.utils.AgeUtils;
import com.jalvolin.myapplication.utils.AppUtils;
import com.jalvolin.myapplication.utils.EventBusUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.utils.UploadOOSUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑个人信息界面
 */
public class EditUserInfoActivity extends BaseActivity {
    /**
     * EventBus tag that closes the screen after a save.
     */
    public static final String COMMIT_INFORMATION_SUCCESS = "commit_information_success";
    /**
     * EventBus tag that shows a failure toast and keeps the screen open.
     */
    public static final String COMMIT_INFORMATION_FAIL = "commit_information_fail";

    @BindView(R.id.bg_iv)
    ImageView bg_iv;
    @BindView(R.id.user_home_name_tv)
    TextView user_home_name_tv; //用户昵称
    @BindView(R.id.user_home_sex_tv)
    TextView user_home_sex_tv;  //性别
    @BindView(R.id.user_home_age_tv)
    TextView user_home_age_tv;  //年龄
    @BindView(R.id.user_home_city_tv)
    TextView user_home_city_tv;  //城市
    @BindView(R.id.user_home_brief_tv)
    TextView user_home_brief_tv;  //个性签名
    @BindView(R.id.ic_user_edit)
    ImageView ic_user_edit; //编辑
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created only for the user's own profile, so the city click does nothing on other profiles.
     */
    private CityPickerView mCityPicker;

    private AnchorDetailModel mModel;
    private String mSellerId;
    private int mSelectedYear;
    private int mSelectedMonth;
    private int mSelectedDay;
    private TimePickerView mTimePickerView;

    /**
     * Set by every edit, checked and cleared by onCommitClick.
     */
    private boolean modifyFlag = false; //是否更改数据
    /**
     * Filled by the uploadHead event after the chosen image has been uploaded, and empty when no
     * new avatar was chosen.
     */
    private String mOssAvatar = ""; //图片的OssUrl
    private String userId;
    private String name = "";
    /**
     * Holds the age computed from the picked date, which onCommitClick sends under birthDay.
     */
    private String age = "";
    /**
     * Holds the picked city's id, while the text view shows its name.
     */
    private String citys = "";
    private String brief = "";

    /**
     * Non-null only on the user's own profile, which is what lets onCommitClick send a save
     * request.
     */
    private CompleteInformationModel completeInformationModel;

    /**
     * The seller id travels as the sellerId extra, which initView reads back.
     */
    public static void action(Context context, String sellerId) {
        Intent intent = new Intent(context, EditUserInfoActivity.class);
        intent.putExtra("sellerId", sellerId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        setContentView(R.layout.activity_user_edit_view);
        ButterKnife.bind(this);
        // Registers all three @Subscribe methods, and onDestroy unregisters them.
        EventBusUtils.register(this);
        initView();
    }

    private void initView() {
        mSellerId = getIntent().getStringExtra("sellerId");
        userId = SharedPreferencesDB.getInstance(this)
                .getString("userSellerId", "");
        mModel = new AnchorDetailModel();
        // Own-profile check: only here are the pickers and commit model created and the edit
        // button shown.
        if (mSellerId.equals(userId)) { //两个ID相等，表示个人用户自己的信息
            ic_user_edit.setVisibility(View.VISIBLE);
            completeInformationModel = new CompleteInformationModel();
            initTimePicker();
            initCityPicker();
        } else {
            ic_user_edit.setVisibility(View.GONE);
        }
        initData();
        //刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
                // Ends the refresh animation after 500 ms and does not wait for the data, which
                // arrives later through onEventAnchor.
                refreshLayout.finishRefresh(500);
            }
        });
    }

    private void initData() {
        // The result arrives as an EventMessage tagged success_response_anchor_detail.
        mModel.getAnchorDetail(this, mSellerId);
    }

    /**
     * 初始化城市选择
     */
    private void initCityPicker() {
        mCityPicker = new CityPickerView();
        mCityPicker.init(this);
    }

    /**
     * 初始化时间选择
     */
    private void initTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Lower bound of 1 January 1900; the upper bound is the current time, so future dates
        // cannot be chosen.
        startDate.set(1900, 0, 1);
        //时间选择器构造
        mTimePickerView = new TimePickerBuilder(EditUserInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                mSelectedYear = calendar.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so March gives 2 and is stored as 3.
                mSelectedMonth = calendar.get(Calendar.MONTH) + 1;
                mSelectedDay = calendar.get(Calendar.DATE);
                age = "" + AgeUtils.getAgeFromBirthTime(date);
                user_home_age_tv.setText(age);
                modifyFlag = true;
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .build();

    }

    @OnClick({R.id.ic_user_back, R.id.ic_user_edit, R.id.user_home_brief_tv
            , R.id.user_home_city_tv, R.id.user_home_age_tv, R.id.user_home_name_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_user_back:
                onCommitClick();
                break;
            case R.id.ic_user_edit:
                // Without a network connection the tap is ignored, since the chosen image would be
                // uploaded.
                if(AppUtils.getInstance().isNetworkAvailable(EditUserInfoActivity.this))
                    chooseImg();
                break;
            case R.id.user_home_name_tv:
                // The new nickname comes back as an update_nick_name event, not as an activity
                // result.
                startActivity(new Intent(EditUserInfoActivity.this, EditNickNameActivity.class)
                        .putExtra("nickName", name));
                break;
            case R.id.user_home_age_tv:
                if (mTimePickerView != null)
                    mTimePickerView.show();
                break;
            case R.id.user_home_city_tv:
                if (mCityPicker == null)
                    break;
                CityConfig cityConfig = new CityConfig.Builder()
                        .confirTextColor("#0793FF")
                        .cancelTextColor("#0793FF")
                        .build();

                // The config and listener are set again on each tap, replacing earlier ones.
                mCityPicker.setConfig(cityConfig);
                mCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        citys = city.getId();
                        user_home_city_tv.setText(city.getName());
                        modifyFlag = true;
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                mCityPicker.showCityPicker();
                break;
            case R.id.user_home_brief_tv:
                // The new signature comes back as an update_signature event.
                Intent intent = new Intent(EditUserInfoActivity.this, SignatureActivity.class);
                intent.putExtra("signature", brief);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 选择图片
     */
    private void chooseImg() {
        // Opens the gallery for a single image cropped to 1:1 and compressed, and the result comes
        // to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(4)  //每行个数
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true) //是否显示拍照按钮
                .imageFormat(".png")
                .isZoomAnim(true) //图片列表点击 缩放效果
                .sizeMultiplier(0.5f) // glide 加载图片大小 0~1之间
                .compress(true) //是否压缩
                .hideBottomControls(true)
                .isGif(false)
                .enableCrop(true)
                .withAspectRatio(1, 1)  //剪切比例 1:1
                .showCropFrame(true)
                .rotateEnabled(false)
                .compressSavePath(ImageUtils.getPath())//压缩图片保存路径
                .minimumCompressSize(100) // 小于100kb的图片不压缩
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * All three subscribers take EventMessage, so each posted message reaches all of them and each
     * ignores tags it does not handle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAnchor(EventMessage em) {
        String str = em.getTag();
        if (str.equals("success_response_anchor_detail")) {
            RspAnchorDetail detail = (RspAnchorDetail) em.getObj();
            renderView(detail); //显示详情
        } else if (str.equals("uploadHead")) {
            mOssAvatar = (String) em.getObj();
            modifyFlag = true;
            // Clears the picture selector's cache once the upload has produced a URL.
            PictureFileUtils.deleteCacheDirFile(EditUserInfoActivity.this);
        }
    }


    private void renderView(RspAnchorDetail detail) {
        Glide.with(this).load(detail.getAvatar()).into(bg_iv);
        user_home_name_tv.setText(detail.getNickName());
        name = detail.getNickName();
        // A sex value of "1" shows 男 and any other number shows 女.
        int sex = Integer.parseInt(detail.getSex());
        boolean showMale = sex == 1;
        user_home_sex_tv.setText(showMale ? "男" : "女");
        user_home_age_tv.setText(detail.getAge());
        user_home_city_tv.setText(detail.getCityName());
        if (!TextUtils.isEmpty(detail.getBrief())) {
            user_home_brief_tv.setText(detail.getBrief());
            brief = detail.getBrief();
        } else {
            user_home_brief_tv.setText("空空如也");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: //这是上传图片请求码
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        // Uses the compressed file, which exists because chooseImg enables
                        // compression.
                        String imagePath = localMedia.getCompressPath();
                        UploadOOSUtils.uploadHead(imagePath, null, "avatar");
                        // Shows the local file at once, while the uploaded URL arrives later
                        // through the uploadHead event.
                        Glide.with(this).load(Uri.parse("file://" + imagePath)).into(bg_iv);
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onCommitClick();
            // Back is routed through onCommitClick so pending edits are saved before leaving, and
            // other keys return false without calling super.
            return true;
        }
        return false;
    }

    public void onCommitClick() {
        if (modifyFlag && completeInformationModel != null) {
            // Cleared before the request, so if saving fails the next back press closes the screen
            // without retrying.
            modifyFlag = false;
            /*{"nickName":"","cityId":"","avatar":"","birthDay":"","brief":""}*/
            Map<String, Object> params = new HashMap<>();
            params.put("nickName", name);
            params.put("cityId", citys);
            params.put("avatar", mOssAvatar);
            params.put("birthDay", age);
            params.put("brief", brief);
            // The outcome arrives in onEventCommit under COMMIT_INFORMATION_SUCCESS or
            // COMMIT_INFORMATION_FAIL.
            completeInformationModel.commitInformation(params, this);
        }else{
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCommit(EventMessage em) {
        switch (em.getTag()) {
            case COMMIT_INFORMATION_SUCCESS:
                ToastUtils.show("保存成功");
                // The screen closes only after a save succeeds.
                finish();
                break;
            case COMMIT_INFORMATION_FAIL:
                ToastUtils.show("保存失败");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEdit(EventMessage<String> em) {
        switch (em.getTag()) {
            case "update_nick_name": //昵称修改
                name = em.getObj();
                user_home_name_tv.setText(name);
                modifyFlag = true;
                break;
            case "update_signature": //个性签名修改
                brief = em.getObj();
                user_home_brief_tv.setText(brief);
                modifyFlag = true;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events reaching this activity after it is destroyed.
        EventBusUtils.unregister(this);
    }


}

package com.jalvolin.myapplication.mine.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvolin.myapplication.activity.MainActivity;
import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspUserInfo;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.mine.ChooseInforActivity;
import com.jalvolin.myapplication.mine.ChooseTagsActivity;
import com.jalvolin.myapplication.mine.EditNickNameActivity;
import com.jalvolin.myapplication.mine.EditWeChatActivity;
import com.jalvolin.myapplication.mine.SignatureActivity;
import com.jalvolin.myapplication.mine.model.CompleteInformationModel;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.toolbar.TitleViewModel;
import com.jalvolin.myapplication.utils.AgeUtils;
import com.jalvolin.myapplication.utils.ImageUtils;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.OSSUpload;
import com.jalvolin.myapplication.utils.RecoderPlayerUtils;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.jalvolin.myapplication.view.buttomsheetdialogview.BottomDialogRecording;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完善资料：资料取自 account/info，各项在选择页修改后以 EventBus 传回，
 * 返回时有修改就经 account/edit 提交，成功后关闭页面。
 */
public class CompleteInformationViewModel extends BaseViewModel {
    // 服务器没有给出选项时用的默认选项
    private static final String DEFAULT_INCOME = "5千以下,5千-1万,1万-2万,2万-5万,5万以上";
    private static final String DEFAULT_PURPOSE = "聊天,交友,恋爱,结婚";
    private static final String DEFAULT_MARITAL = "单身,恋爱中,已婚,离异";
    private static final String DEFAULT_CHARACTER = "温柔,开朗,活泼,安静,幽默";
    private static final String DEFAULT_STATURE = "苗条,匀称,丰满,健壮,高挑";
    private static final String DEFAULT_CAREER = "学生,白领,自由职业,教师,医生,其他";
    private static final String DEFAULT_APPAREL = "休闲,运动,甜美,性感,职业";
    private static final String DEFAULT_TAGS = "高颜值,好身材,声音甜,会聊天,有耐心";

    private final Activity mActivity;
    private final CompleteInformationModel mModel = new CompleteInformationModel();
    public final TitleViewModel titleViewModel;

    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> nickName = new ObservableField<>();
    public ObservableField<String> userId = new ObservableField<>();
    public ObservableField<String> weChat = new ObservableField<>();
    public ObservableField<String> sex = new ObservableField<>();
    public ObservableField<String> birthday = new ObservableField<>();
    public ObservableField<String> inCome = new ObservableField<>();
    public ObservableField<String> height = new ObservableField<>();
    public ObservableField<String> character = new ObservableField<>();
    public ObservableField<String> apparel = new ObservableField<>();
    public ObservableField<String> stature = new ObservableField<>();
    public ObservableField<String> career = new ObservableField<>();
    public ObservableField<String> tags = new ObservableField<>();
    public ObservableField<String> relaStatus = new ObservableField<>();
    public ObservableField<String> datingPurpose = new ObservableField<>();
    public ObservableField<String> signature = new ObservableField<>();
    public ObservableField<String> area = new ObservableField<>();
    public ObservableField<String> audioTime = new ObservableField<>();
    public ObservableBoolean audioVisible = new ObservableBoolean(false);
    public ObservableBoolean verify = new ObservableBoolean(false);
    // 注册后进入时显示右上角"跳过"
    public ObservableBoolean mIsShowRightView = new ObservableBoolean(false);

    private BottomDialogRecording mBottomDialogRecording;
    private FragmentManager mFragmentManager;
    private RecoderPlayerUtils mPlayerUtils;
    private TimePickerView mTimePickerView;
    private CityPickerView mCityPicker;

    // 选择页的选项（服务器给出时用服务器的）
    private String mIncomeStr = DEFAULT_INCOME;
    private String mPurposeStr = DEFAULT_PURPOSE;
    private String mMaritalStr = DEFAULT_MARITAL;
    private String mCareerStr = DEFAULT_CAREER;
    private String mTagStr = DEFAULT_TAGS;

    // 待提交的修改，键为 account/edit 的参数名
    private final Map<String, Object> mChanges = new HashMap<>();

    public CompleteInformationViewModel(Activity activity) {
        mActivity = activity;
        titleViewModel = new TitleViewModel(mActivity);
    }

    public void renderView() {
        titleViewModel.title.set("完善资料");
        verify.set(SharedPreferencesDB.getInstance(mActivity).getBoolean("verify", false));
        loadUserInfo();
    }

    private void loadUserInfo() {
        ObserverOnNextListener<BaseResponse<RspUserInfo>> listener = response -> {
            if (response.isSuccess() && response.getData() != null) {
                render(response.getData());
            }
        };
        Map<String, Object> params = new HashMap<>();
        params.put("from", "home");
        String s = JsonUtil.toString(new HttpAddMap(params).getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        ApiMethods.getUserInfo(body, new MyObserver<>(mActivity, listener));
    }

    private void render(RspUserInfo info) {
        if (!TextUtils.isEmpty(info.getAvatar())) {
            avatar.set(OSSUpload.getObjectUrl(info.getAvatar()));
        }
        nickName.set(info.getNickName());
        userId.set(info.getUserId());
        weChat.set(info.getWechatId());
        if (!TextUtils.isEmpty(info.getSex())) {
            sex.set("1".equals(info.getSex()) ? "男" : "女");
        }
        birthday.set(info.getBirthDay());
        height.set(info.getHeight());
        inCome.set(info.getSalary());
        datingPurpose.set(info.getPurpose());
        relaStatus.set(info.getMarital());
        career.set(info.getCareer());
        character.set(info.getCharacter());
        stature.set(info.getStature());
        apparel.set(info.getApparel());
        area.set(info.getCityName());
        tags.set(info.getTags());
        signature.set(info.getBrief());
        mIncomeStr = orDefault(info.getSalaryStr(), DEFAULT_INCOME);
        mPurposeStr = orDefault(info.getPurposeStr(), DEFAULT_PURPOSE);
        mMaritalStr = orDefault(info.getMaritalStr(), DEFAULT_MARITAL);
        mCareerStr = orDefault(info.getCareerStr(), DEFAULT_CAREER);
        mTagStr = orDefault(info.getTagStr(), DEFAULT_TAGS);
        showAudio(info.getAudio(), -1);
    }

    private static String orDefault(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /**
     * 语音介绍：seconds 为 -1 时时长取自音频本身
     */
    private void showAudio(String audio, int seconds) {
        if (TextUtils.isEmpty(audio)) {
            audioVisible.set(false);
            return;
        }
        int duration = mPlayerUtils == null ? 0 : mPlayerUtils.playAudio(OSSUpload.getObjectUrl(audio));
        audioTime.set((seconds >= 0 ? seconds : duration / 1000) + "''");
        audioVisible.set(true);
    }

    public void setGender(String gender) {
        if (!TextUtils.isEmpty(gender)) {
            sex.set("1".equals(gender) ? "男" : "女");
            mIsShowRightView.set(true);
        }
    }

    public void setBottomDialogRecording(BottomDialogRecording bottomDialogRecording, FragmentManager fragmentManager) {
        mBottomDialogRecording = bottomDialogRecording;
        mFragmentManager = fragmentManager;
    }

    public void setPlayerUtils(RecoderPlayerUtils playerUtils) {
        mPlayerUtils = playerUtils;
    }

    /**
     * 头像上传完成后的 OSS 路径
     */
    public void setMOssAvatarGender(String ossAvatar) {
        if (!TextUtils.isEmpty(ossAvatar)) {
            mChanges.put("avatar", ossAvatar);
        }
    }

    public void goMain() {
        mActivity.startActivity(new Intent(mActivity, MainActivity.class));
        mActivity.finish();
    }

    public void onKeyBack() {
        onCommitClick();
    }

    /**
     * 有修改时提交，等 "commit_information_success" 再关闭；没有修改直接关闭
     */
    public void onCommitClick() {
        if (mChanges.isEmpty()) {
            mActivity.finish();
            return;
        }
        mModel.commitInformation(new HashMap<>(mChanges), mActivity);
    }

    public void onChangeHeaderPortrait() {
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .isCamera(true)
                .compress(true)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .compressSavePath(ImageUtils.getPath())
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    public void onAudioClick() {
        if (mBottomDialogRecording != null && mFragmentManager != null && !mBottomDialogRecording.isAdded()) {
            mBottomDialogRecording.show(mFragmentManager, BottomDialogRecording.TAG);
        }
    }

    public void onEditNickNameClick() {
        mActivity.startActivity(new Intent(mActivity, EditNickNameActivity.class).putExtra("nickName", nickName.get()));
    }

    public void onWeChatClick() {
        mActivity.startActivity(new Intent(mActivity, EditWeChatActivity.class).putExtra("weChat", weChat.get()));
    }

    public void onSignatureClick() {
        mActivity.startActivity(new Intent(mActivity, SignatureActivity.class).putExtra("signature", signature.get()));
    }

    public void onBirthDayClick() {
        if (mTimePickerView == null) {
            Calendar selectedDate = Calendar.getInstance();
            Calendar startDate = Calendar.getInstance();
            startDate.set(1900, 0, 1);
            // 与编辑资料页一致：提交的 birthDay 为年龄
            mTimePickerView = new TimePickerBuilder(mActivity, (date, v) -> {
                String age = "" + AgeUtils.getAgeFromBirthTime(date);
                birthday.set(age);
                mChanges.put("birthDay", age);
            }).setDate(selectedDate).setRangDate(startDate, selectedDate).build();
        }
        mTimePickerView.show();
    }

    public void onEditAddressClick() {
        if (mCityPicker == null) {
            mCityPicker = new CityPickerView();
            mCityPicker.init(mActivity);
        }
        mCityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                area.set(city.getName());
                mChanges.put("cityId", city.getId());
            }

            @Override
            public void onCancel() {
            }
        });
        mCityPicker.showCityPicker();
    }

    public void onHeightClick() {
        choose("身高", "", height.get());
    }

    public void onIncomeClick() {
        choose("收入", mIncomeStr, inCome.get());
    }

    public void onDatingPurposeClick() {
        choose("交友目的", mPurposeStr, datingPurpose.get());
    }

    public void onRelationshipStatusClick() {
        choose("感情状况", mMaritalStr, relaStatus.get());
    }

    public void onCharacterClick() {
        choose("性格", DEFAULT_CHARACTER, character.get());
    }

    public void onStatureClick() {
        choose("身材", DEFAULT_STATURE, stature.get());
    }

    public void onCareerClick() {
        choose("职业", mCareerStr, career.get());
    }

    public void onApparelClick() {
        choose("穿着", DEFAULT_APPAREL, apparel.get());
    }

    private void choose(String title, String str, String choose) {
        mActivity.startActivity(new Intent(mActivity, ChooseInforActivity.class)
                .putExtra("title", title)
                .putExtra("str", str)
                .putExtra("choose", choose));
    }

    public void onChooseTagsClick() {
        mActivity.startActivity(new Intent(mActivity, ChooseTagsActivity.class)
                .putExtra("tags", mTagStr)
                .putExtra("flag", "information"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInformation(EventMessage eventMessage) {
        String tag = eventMessage.getTag();
        Object obj = eventMessage.getObj();
        String value = obj == null ? "" : String.valueOf(obj);
        switch (tag) {
            case "update_nick_name":
                update(nickName, "nickName", value);
                break;
            case "update_wechat":
                update(weChat, "wechatId", value);
                break;
            case "update_signature":
                update(signature, "brief", value);
                break;
            case "update_height":
                update(height, "height", value);
                break;
            case "update_inCome":
                update(inCome, "salary", value);
                break;
            case "update_datingPurpose":
                update(datingPurpose, "purpose", value);
                break;
            case "update_relaStatus":
                update(relaStatus, "marital", value);
                break;
            case "update_character":
                update(character, "character", value);
                break;
            case "update_stature":
                update(stature, "stature", value);
                break;
            case "update_career":
                update(career, "career", value);
                break;
            case "update_apparel":
                update(apparel, "apparel", value);
                break;
            case "update_tag":
                update(tags, "tags", value);
                break;
            case "uploadAudio": {
                // "<oss 路径>,<秒数>"
                int comma = value.lastIndexOf(',');
                String audio = comma < 0 ? value : value.substring(0, comma);
                int seconds = comma < 0 ? -1 : Integer.parseInt(value.substring(comma + 1));
                mChanges.put("audio", audio);
                showAudio(audio, seconds);
                break;
            }
            case "commit_information_success":
                mChanges.clear();
                ToastUtils.show("保存成功");
                mActivity.finish();
                break;
            case "commit_information_fail":
                ToastUtils.show("保存失败");
                break;
            default:
                break;
        }
    }

    private void update(ObservableField<String> field, String key, String value) {
        field.set(value);
        mChanges.put(key, value);
    }
}

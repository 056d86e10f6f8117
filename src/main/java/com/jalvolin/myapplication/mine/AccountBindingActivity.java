/*
 * Shows which phone number and whether a WeChat account are bound to the user, using values read
 * from SharedPreferencesDB. The WeChat row is clickable only while unbound. Tapping it fetches
 * WeChat profile data through the UMeng share API and opens RebindPhoneActivity with a LoginBean
 * carrying bind type "w", the "uid" value and the name. The phone row opens the same activity with
 * no extras. ButterKnife fills the view fields in onCreate, before initView and initData use them.
 */
package com.jalvolin.myapplication.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.data.LoginBean;
import com.jalvolin.myapplication.utils.SharedPreferencesDB;
import com.jalvolin.myapplication.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class AccountBindingActivity extends BaseActivity {

    @BindView(R.id.title_text)
    TextView title;
    @BindView(R.id.phone_binding)
    TextView phoneBinding;
    @BindView(R.id.wechat_binding)
    TextView wechatBinding;
    @BindView(R.id.wechat_arrow)
    ImageView wechat_arrow;
    @BindView(R.id.wechat_binding_ll)
    LinearLayout wechat_binding_ll;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_binding);
        // Must come after setContentView, since the views are looked up in the content just set.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView(){
        title.setText("账号绑定");
    }

    private void initData(){
        String phone = SharedPreferencesDB.getInstance(this).getString("phone","");
        phoneBinding.setText(phone);
        String bindStr = SharedPreferencesDB.getInstance(this).getString("bindStr","");
        // Any "w" anywhere in bindStr counts as bound. For example, "pw" gives "已绑定" with the
        // arrow hidden and the row not clickable, while "" or "p" gives "未绑定" with the arrow shown
        // and the row clickable. setClickable runs after ButterKnife has attached the click
        // listener, so this setting is the one that sticks.
        if (TextUtils.isEmpty(bindStr) || !bindStr.contains("w")){
            wechatBinding.setText("未绑定");
            wechat_arrow.setVisibility(View.VISIBLE);
            wechat_binding_ll.setClickable(true);
        }else{
            wechatBinding.setText("已绑定");
            wechat_arrow.setVisibility(View.GONE);
            wechat_binding_ll.setClickable(false);
        }

    }

    @OnClick(R.id.back)
    void backClick(){finish();}

    @OnClick(R.id.wechat_binding_ll)
    void wechatBindingClick(){
        weChatLogin();
    }

    @OnClick(R.id.phone_binding_ll)
    void phoneBindingClick(){
        startActivity(new Intent(this,RebindPhoneActivity.class));
    }

    public void weChatLogin() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // The "uid" entry becomes the bind value and "name" becomes the display name; the
                // map's other entries are ignored.
                String accessToken = map.get("uid");
                String username = map.get("name");
                LoginBean loginBean = new LoginBean.Builder()
                        .setBindType("w")
                        .setBindValue(accessToken)
                        .setName(username)
                        .build();
                Intent intent= new Intent(AccountBindingActivity.this,RebindPhoneActivity.class);
                Bundle bundle = new Bundle();
                // Passed as a Serializable extra under the key "data".
                bundle.putSerializable("data", loginBean);
                intent.putExtras(bundle);
                startActivity(intent);

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Only errors whose message contains "2008" show a toast; all other failures are
                // silent.
                if (throwable.getMessage().contains("2008")){
                    ToastUtils.show("您没有安装微信!");
                }


            }

            // A cancelled authorization does nothing, leaving the screen as it was.
            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });

    }


}

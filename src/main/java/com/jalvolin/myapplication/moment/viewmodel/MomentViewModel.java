package com.jalvolin.myapplication.moment.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.ModuleBean;
import com.jalvolin.myapplication.moment.MomentReleaseActivity;
import com.jalvolin.myapplication.moment.MomentSearchActivity;
import com.jalvolin.myapplication.moment.model.MomentModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态页：分类标签由 MomentModel 加载后放入 moduleBeans，右上角发布与搜索
 */
public class MomentViewModel extends BaseViewModel {
    private final Activity mActivity;
    private final MomentModel mModel = new MomentModel();
    private String mTopicNames = "";
    public final ObservableList<ModuleBean> moduleBeans = new ObservableArrayList<>();

    public MomentViewModel(Activity activity) {
        mActivity = activity;
    }

    /**
     * 加载分类标签（不带话题）
     */
    public void initDta() {
        mModel.getMomengModule(mActivity, "");
    }

    public void momentCamear() {
        Intent intent = new Intent(mActivity, MomentReleaseActivity.class);
        intent.putExtra("topicNames", mTopicNames);
        mActivity.startActivity(intent);
    }

    public void momentSearch() {
        mActivity.startActivity(new Intent(mActivity, MomentSearchActivity.class));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unchecked")
    public void onEventMoment(EventMessage eventMessage) {
        String tag = eventMessage.getTag();
        if (MomentModel.MOMENT_MODULE_BEAN_SUCCESS.equals(tag)) {
            moduleBeans.clear();
            moduleBeans.addAll((List<ModuleBean>) eventMessage.getObj());
        } else if (MomentModel.DO_TOPIC_SUCCESS.equals(tag)) {
            mTopicNames = (String) eventMessage.getObj();
        }
    }
}

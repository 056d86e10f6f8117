/*
 * Backs the ranking screen: it sets up the title bar, asks RankingModel for the ranking tabs and
 * replaces moduleBeans with the tabs delivered over EventBus. initData starts the request.
 * onEventRankModuleResponse ignores any EventMessage whose tag is not the tab-list tag.
 */
package com.jalvolin.myapplication.ranking.viewmodel;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.jalvolin.myapplication.app.BaseViewModel;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.ModuleBean;
import com.jalvolin.myapplication.ranking.model.RankingModel;
import com.jalvolin.myapplication.toolbar.TitleViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankingViewModel extends BaseViewModel {
    public final TitleViewModel titleViewModel;
    private final RankingModel mModel;
    private final Activity mActivity;

    public ObservableList<ModuleBean> moduleBeans = new ObservableArrayList<>();

    public RankingViewModel(Activity activity) {
        mActivity = activity;
        titleViewModel = new TitleViewModel(mActivity);
        mModel = new RankingModel();
    }

    public void renderView() {
        titleViewModel.backVisible.set(true);
        Date date = new Date();
        String time = new SimpleDateFormat("MM月dd日", Locale.CHINA).format(date);
        // Calendar.MONTH counts from zero, hence the +1; the title spans the first of the current
        // month to today's MM月dd日 text.
        String title = String.format("排行榜(%s月1日-%s)", Calendar.getInstance().get(Calendar.MONTH) + 1, time);
        titleViewModel.title.set(title);
    }

    public void initData() {
        mModel.getRankModules(mActivity);
    }

    /**
     * ThreadMode.MAIN has EventBus call this on the main thread, so the bound list changes there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRankModuleResponse(EventMessage<ModuleBean> message) {
        if (RankingModel.RANK_PAGE_MODULE_BEAN_SUCCESS.equals(message.getTag())) {
            List<ModuleBean> beans = message.getList();
            // Clearing first means a repeated response replaces the tabs instead of duplicating
            // them.
            moduleBeans.clear();
            moduleBeans.addAll(beans);
        }
    }
}

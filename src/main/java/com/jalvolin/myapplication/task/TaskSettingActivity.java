package com.jalvolin.myapplication.task;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.activity.BaseActivity;
import com.jalvolin.myapplication.data.RspTaskInfo;
import com.jalvolin.myapplication.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务设置 / 真心话设置：extras "taskInfo"（全部任务组）、"title"、"position"（要编辑的组）。
 * 组内任务由 TaskDataFragment 列出并开关。
 */
public class TaskSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_setting);
        ((TextView) findViewById(R.id.task_setting_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.task_setting_back).setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            showGroup();
        }
    }

    private void showGroup() {
        ArrayList<RspTaskInfo.ListBeanX> groups = getIntent().getParcelableArrayListExtra("taskInfo");
        int position = getIntent().getIntExtra("position", 0);
        if (groups == null || position >= groups.size()) {
            return;
        }
        RspTaskInfo.ListBeanX group = groups.get(position);
        ArrayList<RspTaskInfo.ListBeanX.ListBean> tasks = new ArrayList<>();
        List<String> openIds = new ArrayList<>();
        if (group.getList() != null) {
            tasks.addAll(group.getList());
            for (RspTaskInfo.ListBeanX.ListBean task : tasks) {
                if ("1".equals(task.getStatus())) {
                    openIds.add(task.getTaskId());
                }
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("least", group.getLeast());
        bundle.putString("leastStrs", StringUtils.getStrings(openIds));
        bundle.putParcelableArrayList("info", tasks);
        TaskDataFragment fragment = new TaskDataFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(R.id.task_setting_container, fragment).commit();
    }
}

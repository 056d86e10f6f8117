/*
 * Lists tasks and lets each one be opened or closed through a dialog and a server request. The
 * arguments supply three things: the minimum number of tasks that must stay open, the open task
 * ids as one string, and the task list itself, which is shared with the adapter. leastList holds
 * the open ids. Tapping a row shows a dialog whose close or open button builds the id list to
 * send. doTask then posts that list and, on success, updates the row's status and leastList and
 * refreshes the list.
 */
package com.jalvolin.myapplication.task;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.data.BaseResponse;
import com.jalvolin.myapplication.data.RspTaskInfo;
import com.jalvolin.myapplication.fragment.LazyFragment;
import com.jalvolin.myapplication.http.ApiMethods;
import com.jalvolin.myapplication.http.HttpAddMap;
import com.jalvolin.myapplication.observer.MyObserver;
import com.jalvolin.myapplication.observer.ObserverOnNextListener;
import com.jalvolin.myapplication.utils.JsonUtil;
import com.jalvolin.myapplication.utils.StringUtils;
import com.jalvolin.myapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TaskDataFragment extends LazyFragment implements TaskDataAdapter.OnItemClickListener {
    private List<RspTaskInfo.ListBeanX.ListBean> mList = new ArrayList<>();
    @BindView(R.id.recharge__data_recycleview)
    RecyclerView recycleview;
    private TaskDataAdapter adapter;
    /**
     * Minimum count of open tasks, taken from the "least" argument; stays 0 when that argument is
     * missing or empty.
     */
    private int least = 0;
    private List<String> leastList = new ArrayList<>();
    private String leastStrs = "";

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_recharge_data);
        ButterKnife.bind(this, getContentView());
        if (getArguments() != null) {
            String leastStr = getArguments().getString("least");
            if (!TextUtils.isEmpty(leastStr)) {
                // Integer.parseInt throws NumberFormatException if the argument is not a whole
                // number.
                least = Integer.parseInt(leastStr);
            }
            leastStrs = getArguments().getString("leastStrs");
            ArrayList<RspTaskInfo.ListBeanX.ListBean> listBean = getArguments().getParcelableArrayList("info");
            if(listBean!=null) {
                mList.addAll(listBean);
            }
        }

        initView();
        initLeastList();
    }

    private void initView() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        adapter=new TaskDataAdapter(getActivity(),mList);
        adapter.setOnItemClickListener(this);
        recycleview.setLayoutManager(layoutManager);
        recycleview.setAdapter(adapter);
    }

    private void initLeastList() {
        // leastList is filled only here, from leastStrs through StringUtils.getStringListd; a null
        // or empty string leaves it empty.
        if (!TextUtils.isEmpty(leastStrs)) {
            leastList.addAll(StringUtils.getStringListd(leastStrs));
        }
    }

    @Override
    public void onItemClick(final int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_task_status, null);
        final Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Button dialogClose = (Button) view.findViewById(R.id.dialog_close);
        Button dialogOpen = (Button) view.findViewById(R.id.dialog_open);
        dialogClose.setOnClickListener(v -> {
            // Closing is allowed only while more ids than the minimum are open: with least 2 and
            // three open ids the request is sent, and with two open ids the toast is shown
            // instead.
            if (leastList != null && leastList.size() > least) {
                if (!TextUtils.isEmpty(mList.get(position).getTaskId())) {
                    // The ids sent are a copy without this task; leastList itself changes only
                    // once the server reports success.
                    List<String> remaining = new ArrayList<>(leastList);
                    remaining.remove(mList.get(position).getTaskId());
                    doTask(StringUtils.getStrings(remaining), position, "0");
                }
            } else {
                ToastUtils.show("请至少开启" + least + "个任务哦!");
            }
            dialog.dismiss();
        });
        dialogOpen.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mList.get(position).getTaskId())) {
                // An id already in the list is not appended again.
                if (!leastList.contains(mList.get(position).getTaskId())) {
                    leastList.add(mList.get(position).getTaskId());
                }
                // The full open list, now including this id, is sent as the set of task ids.
                doTask(StringUtils.getStrings(leastList), position, "1");
            }
            dialog.dismiss();
        });
        dialog.show();
    }


    /**
     * taskId is the whole list of ids that should be open, joined by StringUtils.getStrings, and
     * status is the value the row takes on success: "0" for closed, "1" for open.
     */
    private void doTask(String taskId, final int position, final String status) {
        ObserverOnNextListener listener = new ObserverOnNextListener<BaseResponse>() {
            @Override
            public void onNext(BaseResponse t) {
                if (t.isSuccess()) {
                    // The row's status and, for a close, the id removal wait for success; an
                    // opened id was added before the request was sent.
                    if ("0".equals(status)) {
                        leastList.remove(mList.get(position).getTaskId());
                    }
                    mList.get(position).setStatus(status);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(t.getMessage());
                }
            }
        };
        // The body is the JSON of the map that HttpAddMap builds around the taskId entry, sent
        // with a UTF-8 JSON media type.
        Map<String, Object> param = new HashMap<>();
        param.put("taskId", taskId);
        HttpAddMap request = new HttpAddMap(param);
        String format = JsonUtil.toString(request.getMap());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), format);
        ApiMethods.doTask(requestBody, new MyObserver<BaseResponse>(getActivity(), listener));
    }
}

package com.jalvolin.myapplication.FunctionCard;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.app.EventMessage;
import com.jalvolin.myapplication.data.ImUserInfoPrice;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet listing the seller's truth-or-dare tasks to buy. Arguments: "balance" (numeric
 * text), "sellerId" and a serializable "info". Picking a task the balance covers posts
 * "function_list_order" with the task; otherwise, and from the top-up button, it posts
 * "function_list_top_up".
 */
public class FunctionTaskListDialogFragment extends DialogFragment {
    public static final String FUNCTION_LIST_ORDER = "function_list_order";
    public static final String FUNCTION_LIST_TOP_UP = "function_list_top_up";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TaskDialogFragmentStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = android.view.Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_function_task_list, container, false);
        Bundle bundle = getArguments();
        final String balance = bundle == null ? null : bundle.getString("balance");
        ImUserInfoPrice info = bundle == null ? null : (ImUserInfoPrice) bundle.getSerializable("info");

        ((TextView) view.findViewById(R.id.task_list_balance_tv)).setText(balance);
        view.findViewById(R.id.task_list_close_tv).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.task_list_top_up_tv).setOnClickListener(v -> {
            EventBus.getDefault().post(new EventMessage(FUNCTION_LIST_TOP_UP));
            dismiss();
        });

        RecyclerView recyclerView = view.findViewById(R.id.task_list_rlv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        BaseQuickAdapter<ImUserInfoPrice.TaskBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<ImUserInfoPrice.TaskBean, BaseViewHolder>(R.layout.item_function_task_list) {
                    @Override
                    protected void convert(BaseViewHolder helper, ImUserInfoPrice.TaskBean item) {
                        helper.setText(R.id.item_task_title, item.getTitle());
                        helper.setText(R.id.item_task_price, item.getPrice() + "钻石");
                    }
                };
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            ImUserInfoPrice.TaskBean task = (ImUserInfoPrice.TaskBean) quickAdapter.getItem(position);
            if (parse(balance) < parse(task.getPrice())) {
                EventBus.getDefault().post(new EventMessage(FUNCTION_LIST_TOP_UP));
            } else {
                EventBus.getDefault().post(new EventMessage<>(FUNCTION_LIST_ORDER, task));
            }
            dismiss();
        });
        recyclerView.setAdapter(adapter);
        if (info != null && info.getTask() != null) {
            adapter.setNewData(info.getTask());
        }
        return view;
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}

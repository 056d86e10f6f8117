/*
 * Dialog that shows a single question with its price in diamonds. The question and price come from
 * the fragment arguments read in onCreate, and closing the dialog is its only action.
 */
package com.jalvolin.myapplication.FunctionCard;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.utils.AgeUtils;

public class FunctionTaskDialogFragment extends DialogFragment {
    private String content = "";
    private String price = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(1, R.style.TaskDialogFragmentStyle);
        // The arguments must be set before onCreate runs, since getArguments() is used here
        // without a null check. The price field is filled from the "taskId" key.
        Bundle bundle = getArguments();
        this.content = bundle.getString("content");
        this.price = bundle.getString("taskId");
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_function_task_view, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        // Builds "问题：" + content + "(" + formatted price + "钻石)". The price string is passed
        // through AgeUtils.subZeroAndDot before it is appended.
        tv2.setText("问题：" + this.content + "(" + AgeUtils.subZeroAndDot(this.price) + "钻石)");
        ((LinearLayout) view.findViewById(R.id.dialog_close_ll)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FunctionTaskDialogFragment.this.dismiss();
            }
        });
    }
}

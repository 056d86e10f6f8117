package com.jalvolin.myapplication.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvolin.myapplication.R;
import com.jalvolin.myapplication.data.RspGradePrivilege;

import java.util.ArrayList;
import java.util.List;

/**
 * 等级特权：图标和名称
 */
public class GradePrivilegeAdapter extends RecyclerView.Adapter<GradePrivilegeAdapter.ViewHolder> {
    private final Context mContext;
    private final List<RspGradePrivilege> mList = new ArrayList<>();

    public GradePrivilegeAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<RspGradePrivilege> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grade_privilege, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RspGradePrivilege privilege = mList.get(position);
        holder.icon.setImageResource(privilege.getIcon());
        holder.name.setText(privilege.getName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.item_grade_privilege_icon);
            name = itemView.findViewById(R.id.item_grade_privilege_name);
        }
    }
}

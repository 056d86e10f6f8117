package com.jalvolin.myapplication.data;

/**
 * 等级特权列表项（本地数据）：图标与名称
 */
public class RspGradePrivilege {
    private int icon;
    private String name;

    public RspGradePrivilege(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}

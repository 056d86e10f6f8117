package com.jalvolin.myapplication.data;

/**
 * 分类标签：序号、显示名和接口参数（alias）
 */
public class ModuleBean {
    public int index;
    public String name;
    public String alias;

    public ModuleBean(int index, String name, String alias) {
        this.index = index;
        this.name = name;
        this.alias = alias;
    }
}

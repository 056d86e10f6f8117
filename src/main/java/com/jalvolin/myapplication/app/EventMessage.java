/*
 * Carries one EventBus event: a required tag that subscribers match on, with an optional int code,
 * a single payload or a payload list, all fixed at construction.
 */
package com.jalvolin.myapplication.app;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class EventMessage<T> {

    /**
     * Empty by default, so getList returns null only if a list constructor was given null; list
     * constructors store the caller's list itself.
     */
    private List<T> mList = new ArrayList<>();
    private T mObj;
    private String mTag;
    /**
     * Stays 0 unless a constructor taking a code is used.
     */
    private int mCode;

    public EventMessage(@NonNull String tag) {
        super();
        mTag = tag;
    }

    public EventMessage(@NonNull String tag, int code) {
        super();
        mTag = tag;
        mCode = code;
    }

    public EventMessage(@NonNull String tag, int code, T obj) {
        super();
        mObj = obj;
        mTag = tag;
        mCode = code;
    }

    public EventMessage(@NonNull String tag, int code, List<T> list) {
        super();
        mList = list;
        mTag = tag;
        mCode = code;
    }

    public EventMessage(@NonNull String tag, T obj) {
        super();
        mObj = obj;
        mTag = tag;
    }

    public EventMessage(@NonNull String tag, List<T> list) {
        super();
        mTag = tag;
        mList = list;
    }

    public List<T> getList() {
        return mList;
    }

    public T getObj() {
        return mObj;
    }

    public String getTag() {
        return mTag;
    }

    public int getCode() {
        return mCode;
    }
}

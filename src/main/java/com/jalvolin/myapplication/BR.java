/*
 * Integer ids naming the bindable variables for data-binding layouts.
 */
package com.jalvolin.myapplication;

public class BR {
    public static final int _all = 0;
    public static final int mineViewModel = 1;
    public static final int viewModel = 2;
}

package com.jalvolin.myapplication.view;

import android.annotation.TargetApi;
import android.os.Build;
import android.transition.ChangeBounds;

/**
 * Shared-element transition of the header image; the caller gives it its arc path, interpolator
 * and target.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CustomChangeBounds extends ChangeBounds {
}

/*
 * Holds the custom push-receive permission name as a string constant.
 */
package com.jalvolin.myapplication;

public final class Manifest {

    public static final class permission {
        public static final String MIPUSH_RECEIVE = "com.jalvolin.myapplication.permission.MIPUSH_RECEIVE";
    }
}

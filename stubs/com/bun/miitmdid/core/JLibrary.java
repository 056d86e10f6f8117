// Stand-in for the MSA OAID SDK JLibrary (vendor aar, not served): its native part needs no loading here.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    private static Context sContext;

    public static void InitEntry(Context context) {
        sContext = context;
    }
}

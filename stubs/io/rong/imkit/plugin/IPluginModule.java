// Stand-in for the RongCloud IMKit IPluginModule (not served by any registry here): an entry of the input bar's
// plugin panel.
package io.rong.imkit.plugin;

import android.content.Context;
import android.support.v4.app.Fragment;

import io.rong.imkit.RongExtension;

public interface IPluginModule {
    String obtainTitle(Context context);

    void onClick(Fragment currentFragment, RongExtension extension);
}

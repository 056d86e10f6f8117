// Stand-in for the RongCloud IMKit io.rong.imkit.MainActivity (not served by any registry here): the app's
// notifications name it as their target; it is an empty screen.
package io.rong.imkit;

import android.app.Activity;

public class MainActivity extends Activity {
}

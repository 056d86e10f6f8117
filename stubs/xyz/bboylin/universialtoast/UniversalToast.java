// Stand-in for UniversalToast (not served by any registry here): shows the text in a platform Toast. The success,
// warning and error forms show the same text; the library's icons and styled frames are not drawn.
package xyz.bboylin.universialtoast;

import android.content.Context;
import android.widget.Toast;

public class UniversalToast {
    private final Toast mToast;

    private UniversalToast(Context context, CharSequence text, int duration) {
        mToast = Toast.makeText(context, text, duration);
    }

    /** duration: 0 short, 1 long (as Toast). */
    public static UniversalToast makeText(Context context, CharSequence text, int duration) {
        return new UniversalToast(context, text, duration);
    }

    /** type: 0 universal, 1 emphasize, 2 clickable; all show as a plain toast here. */
    public static UniversalToast makeText(Context context, CharSequence text, int duration, int type) {
        return new UniversalToast(context, text, duration);
    }

    public void show() { mToast.show(); }

    public void showSuccess() { mToast.show(); }

    public void showWarning() { mToast.show(); }

    public void showError() { mToast.show(); }
}

/*
 * Writes plain text to the system clipboard and reads back the first clip item's text, cut to 50
 * characters.
 */
package com.jalvolin.myapplication.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

  public static void copy(Context context, String text) {
    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clip = ClipData.newPlainText(null, text);
    clipboard.setPrimaryClip(clip);
  }

  public static String getCopy(Context context) {
    String text = "";
    // Any failure, such as a first item whose getText is null, is swallowed and yields an empty
    // string.
    try {
      ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clip = clipboard.getPrimaryClip();
      if (clip!=null && clip.getItemCount() > 0) {
        text = clip.getItemAt(0).getText().toString();
        if (text.length() > 50) text = text.substring(0, 50);
      }
    } catch (Exception e) {
    }
    return text;
  }
}

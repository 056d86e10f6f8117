package com.jalvolin.myapplication.VideoTalk;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

/**
 * Call log of this run, kept in memory: the newest MAX_LINES lines, each with its time.
 */
public class AppLogger {
    private static final int MAX_LINES = 500;
    private static final AppLogger sInstance = new AppLogger();

    private final LinkedList<String> mLines = new LinkedList<>();

    public static AppLogger getInstance() {
        return sInstance;
    }

    /** The line is format filled with args, as by String.format. */
    public synchronized void writeLog(String format, Object... args) {
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date());
        mLines.add(time + " " + String.format(Locale.US, format, args));
        if (mLines.size() > MAX_LINES) {
            mLines.removeFirst();
        }
    }
}

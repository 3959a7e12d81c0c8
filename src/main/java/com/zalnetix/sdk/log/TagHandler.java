/*
 * Sends log records at DEBUG, ERROR, INFO or WARNING to Android logcat under the record's tag,
 * adding the source location when there is no throwable. publish runs the formatter as a gate,
 * then picks the Log call from the level.
 */
package com.zalnetix.sdk.log;

import android.util.Log;

public class TagHandler extends LogHandler {
    private boolean appending = false;
    private StringBuffer buffer = new StringBuffer();

    @Override
    public synchronized final void publish(final LogRecord record) {
        if (isLoggable(record)) {
            String msg;

            try {
                // A missing formatter, or one that throws, ends publish with error code 5 and no
                // logcat output.
                msg = getFormatter().format(record);
            } catch (Exception ex) {
                // 5: format failure
                reportError(null, ex, 5);
                return;
            }

            try {
                if (!appending) {
                    appending = true;
                }

                buffer.setLength(0);
                buffer.append(msg);

                if (appending) {
                    appending = false;
                }

                // Levels match by exact value, so SEVERE, CONFIG and the finer levels produce
                // nothing here.
                Level2 level = record.getLevel();
                // 输出调试信息
                if (level.getValue() == Level2.DEBUG.getValue()) {
                	// With a throwable the location is left out; otherwise DEBUG and ERROR write
                	// the message and the location as two lines, while INFO and WARNING join them
                	// into one.
                	if (record.getThrown() != null) {
                		Log.d(record.getTag(), record.getMessage(), record.getThrown());
                	} else {
                		Log.d(record.getTag(), record.getMessage());
                		Log.d(record.getTag(), " :::::: at " + record.getLocation() + "\n");
                	}
                }

                // 输出错误信息
                if (level.getValue() == Level2.ERROR.getValue()) {
                	if (record.getThrown() != null) {
                		Log.e(record.getTag(), record.getMessage(), record.getThrown());
                	} else {
                		Log.e(record.getTag(), record.getMessage());
                		Log.e(record.getTag(), " :::::: at " + record.getLocation() + "\n");
                	}                    
                }

                // 输出常规信息
                if (level.getValue() == Level2.INFO.getValue()) {
                    if (record.getThrown() != null) {
                        Log.i(record.getTag(), record.getMessage(), record.getThrown());
                    } else {
                        // For example, a message "ready" with location "Main" logs as "ready
                        // :::::: at Main" followed by a newline.
                        Log.i(record.getTag(), record.getMessage() + " :::::: at " + record.getLocation() + "\n");
                    }
                }

                // 输出警告信息
                if (level.getValue() == Level2.WARNING.getValue()) {
                    if (record.getThrown() != null) {
                        Log.w(record.getTag(), record.getMessage(), record.getThrown());
                    } else {
						Log.w(record.getTag(),
								record.getMessage() + " :::::: at " + record.getLocation()
										+ "\n");
                    }
                }
            } catch (Exception ex) {
                // 1: write failure
                reportError(null, ex, 1);
            }
        }
    }

    @Override
    public final boolean isLoggable(final LogRecord record) {
        if (buffer == null) {
            return false;
        }
        // A null record returns false before the base class reads its level.
        if (record == null) {
            return false;
        }
        return super.isLoggable(record);
    }
}

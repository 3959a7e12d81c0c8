/*
 * Appends log records at DEBUG, ERROR, INFO or WARNING to a daily file under external storage,
 * prefixing each message with a timestamp and a level label. publish runs the formatter, rewrites
 * the record's message and hands the record to writeToFile, which resolves the folder and appends.
 */
package com.zalnetix.sdk.log;

import android.annotation.SuppressLint;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileHandler extends LogHandler {
	private boolean appending = false;
	private StringBuffer buffer = new StringBuffer();

	@Override
	public synchronized final void publish(final LogRecord record) {
		if (isLoggable(record)) {
			String msg;

			try {
				// A null formatter, or one that throws, ends publish here with error code 5, so
				// nothing is written.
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

				// Levels are matched by exact value, so SEVERE, CONFIG, FINE, FINER and FINEST
				// records pass isLoggable but are never written.
				Level2 level = record.getLevel();
				// 输出调试信息
				if (level.getValue() == Level2.DEBUG.getValue()) {
					// setMessage changes the shared record, so any handler that receives it after
					// this one sees the timestamped text.
					record.setMessage(currentTimestamp() + ">>> DEBUF:" + record.getMessage());
					writeToFile(record);
				}

				// 输出错误信息
				if (level.getValue() == Level2.ERROR.getValue()) {
					record.setMessage(currentTimestamp() + ">>> ERROR:" + record.getMessage());
					writeToFile(record);
				}

				// 输出常规信息
				if (level.getValue() == Level2.INFO.getValue()) {
					record.setMessage(currentTimestamp() + ">>> INFO:" + record.getMessage());
					writeToFile(record);
				}

				// 输出警告信息
				if (level.getValue() == Level2.WARNING.getValue()) {
					record.setMessage(currentTimestamp() + ">>> WARNING:" + record.getMessage());
					writeToFile(record);
				}
			} catch (Exception ex) {
				// 1: write failure
				reportError(null, ex, 1);
			}
		}
	}

	@SuppressLint("SimpleDateFormat")
	private void writeToFile(final LogRecord record) {
		// root目录
		String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();

		// A trailing separator is dropped here, and a leading one is dropped from the path
		// property below, so "/sdcard/" and "/logs" join as "/sdcard/logs"; the folder defaults to
		// SLog when com.zalnetix.sdk.log.path is unset.
		if (rootPath != null && !"".equals(rootPath)) {
			if (rootPath.endsWith(File.separator)) {
				rootPath = rootPath.substring(0, rootPath.length() - 1);
			}
		}

		// 日志路径
		String path = System.getProperty("com.zalnetix.sdk.log.path", "SLog");
		if (path != null && !"".equals(path)) {
			if (path.startsWith(File.separator)) {
				path = path.substring(1);
			}
		}
		rootPath = rootPath + File.separator + path;

		StringBuffer messages = new StringBuffer();
		Throwable thrown = record.getThrown();
		StringWriter sw = new StringWriter();

		if (thrown != null) {
			PrintWriter pw = new PrintWriter(sw);
			thrown.printStackTrace(pw);
			Throwable cause = thrown.getCause();
			// printStackTrace already includes the "Caused by" sections, and this loop then prints
			// each cause's trace again in full.
			while (cause != null) {
				cause.printStackTrace(pw);
				cause = cause.getCause();
			}
			pw.close();
		}
		// With no throwable the writer is empty, so each entry is the message line followed by a
		// blank line.
		messages.append(record.getMessage() + "\n").append(sw.toString() + "\n");

		SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd");
		String time = formatter.format(new Date());
		// The name comes from the current date as yyyy_MM_dd_OutPut.log and the file is opened in
		// append mode, so every record of a day goes to the same file.
		String fileName = time + "_OutPut.log";
		File folder = new File(rootPath);
		if (!folder.exists()) {
			folder.mkdirs();
		}

		File file = new File(rootPath, fileName);
		try {
			BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(
					file, true));
			bufferedOutputStream.write(messages.toString().getBytes("UTF-8"));
			bufferedOutputStream.flush();
			bufferedOutputStream.close();
		} catch (Exception e) {
			// I/O failures end here with a printed stack trace and never reach publish's catch or
			// reportError.
			e.printStackTrace();
		}
	}

	@Override
	public final boolean isLoggable(final LogRecord record) {
		if (buffer == null) {
			return false;
		}
		// A null record returns false before the base check would read its level.
		if (record == null) {
			return false;
		}
		return super.isLoggable(record);
	}

	private static String currentTimestamp() {
		SimpleDateFormat formatter = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
		return formatter.format(new Date(System.currentTimeMillis()));
	}
}

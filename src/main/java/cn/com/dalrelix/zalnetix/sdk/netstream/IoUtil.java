/*
 * Byte-stream helpers. readString always closes its input and lets read errors escape, while
 * copyStream leaves both streams open and turns any IOException into false.
 */
package cn.com.dalrelix.zalnetix.sdk.netstream;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 流读写工具
 */
public final class IoUtil {

	/**
	 * 读完输入流并按charset转成字符串，读完后关闭输入流
	 */
	public static String readString(InputStream in, String charset) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			// An empty stream yields an empty string. An unknown charset name throws
			// UnsupportedEncodingException, and the finally still closes the input.
			return out.toString(charset);
		} finally {
			closeQuietly(in);
		}
	}

	/**
	 * 把输入流全部拷贝到输出流；读写出错时返回false
	 */
	public static boolean copyStream(InputStream in, OutputStream out, int bufferSize) {
		byte[] buffer = new byte[bufferSize];
		int count;
		try {
			// The caller owns both streams: out is flushed, but neither stream is closed here.
			while ((count = in.read(buffer, 0, bufferSize)) != -1) {
				out.write(buffer, 0, count);
			}
			out.flush();
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 关闭流，忽略null和关闭时的异常
	 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
			}
		}
	}
}

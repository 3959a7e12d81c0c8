/*
 * Lazily built shared instance. get reads the input one char at a time and emits a PINYIN token
 * for each converted Han char. Other chars collect into LATIN or UNKNOWN runs, which addRun
 * flushes when the type changes or a PINYIN token comes between.
 */
package cn.com.dalrelix.zalnetix.sdk.util.chinese;

import android.icu.text.Transliterator;

import java.util.ArrayList;

/**
 * 汉字转拼音：用ICU的"Han-Latin"转写，每个汉字一个拼音token(type 2，不带声调)；
 * 连续的ASCII字符合成一个token(type 1)，其它字符及无法转写的汉字合成type 3的token，原样保留。
 */
public class HanziToPinyin {

	public static class Token {
		public static final int LATIN = 1;
		public static final int PINYIN = 2;
		public static final int UNKNOWN = 3;

		public int type;
		public String source;
		public String target;

		Token(int type, String source, String target) {
			this.type = type;
			this.source = source;
			this.target = target;
		}
	}

	private static HanziToPinyin instance;

	private final Transliterator transliterator;

	private HanziToPinyin(Transliterator transliterator) {
		this.transliterator = transliterator;
	}

	/**
	 * 不检查转写数据是否可用；不可用时汉字都得到type 3的token
	 */
	public static synchronized HanziToPinyin getInstanceNoValidation() {
		if (instance == null) {
			Transliterator transliterator = null;
			try {
				// The compound ID converts Han to Latin, then folds tone marks to plain ASCII. An
				// unknown ID throws, which leaves the transliterator null.
				transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
			} catch (IllegalArgumentException e) {
			}
			instance = new HanziToPinyin(transliterator);
		}
		return instance;
	}

	public ArrayList<Token> get(String input) {
		ArrayList<Token> tokens = new ArrayList<Token>();
		if (input == null || input.length() == 0) {
			return tokens;
		}
		StringBuilder run = new StringBuilder();
		int runType = Token.LATIN;
		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			String pinyin = null;
			// Works on single chars, so a Han character outside the BMP arrives as two surrogate
			// halves. These fail the HAN test and stay together in an UNKNOWN run.
			if (c >= 128 && transliterator != null && Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
				pinyin = transliterator.transliterate(String.valueOf(c));
				if (pinyin.length() == 0 || pinyin.equals(String.valueOf(c))) {
					pinyin = null;
				}
			}
			if (pinyin != null) {
				addRun(tokens, run, runType);
				tokens.add(new Token(Token.PINYIN, String.valueOf(c), pinyin));
				continue;
			}
			// Example: "aé", a Han char, then "é" gives LATIN "a", UNKNOWN "é", PINYIN, UNKNOWN
			// "é". runType is not reset after a PINYIN token, but the run was emptied, so nothing
			// merges across it.
			int type = c < 128 ? Token.LATIN : Token.UNKNOWN;
			if (type != runType) {
				addRun(tokens, run, runType);
				runType = type;
			}
			run.append(c);
		}
		addRun(tokens, run, runType);
		return tokens;
	}

	private static void addRun(ArrayList<Token> tokens, StringBuilder run, int type) {
		if (run.length() > 0) {
			String text = run.toString();
			tokens.add(new Token(type, text, text));
			run.setLength(0);
		}
	}
}

/*
 * Turns a Chinese string into a pinyin string when the default locale is China. getFullPinYin and
 * getFirstPinYin both split the input into tokens through HanziToPinyin and rebuild a string from
 * them, and getFullPinYin calls isPattern to decide whether to add a leading "#". Outside the
 * China locale both methods return the input with "#" in front.
 */
package cn.com.dalrelix.zalnetix.sdk.util.chinese;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 汉字转拼音
 */
public class ToPinYin {
	/**
	 * 汉字转拼音全部
	 */
	public static String getFullPinYin(String chinese){
		// Only an exact match with Locale.CHINA (zh_CN) converts; zh_TW, for example, takes the
		// else branch.
		if(Locale.getDefault().equals(Locale.CHINA)){
			ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstanceNoValidation().get(chinese);
			if(null==tokens|| tokens.size()==0){
				return chinese;
			}
			StringBuffer sb = new StringBuffer();
			for(int i=0;i<tokens.size();i++){
				HanziToPinyin.Token token = tokens.get(i);
				// type 2 marks a token converted to pinyin
				String str = token.type == 2 ? token.target : token.source;
				String ss = str.toLowerCase();
				// Only the first token is checked: if it starts with neither "#" nor a letter,
				// such as "1abc", the result becomes "#1abc".
				if(i==0&&!isPattern(ss))
					sb.append("#").append(ss);
				else
					sb.append(ss);
			}
			return sb.toString();
		}else{
			return "#"+chinese;
		}
	}

	/**
	 * True when str starts with "#" or an ASCII letter; an empty string matches neither pattern
	 * and returns false.
	 */
	public static boolean isPattern(String str){
		Pattern p1 = Pattern.compile("^[#].*$");
		Pattern p2 = Pattern.compile("^[a-zA-Z].*$");
		return p1.matcher(str).matches()|| p2.matcher(str).matches();
	}

	/**
	 * 汉字转拼音首字母
	 */
	public static String getFirstPinYin(String chinese){
		if(Locale.getDefault().equals(Locale.CHINA)){
			ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstanceNoValidation().get(chinese);
			if(null==tokens|| tokens.size()==0){
				return chinese;
			}
			StringBuffer sb = new StringBuffer();
			for(int i=0;i<tokens.size();i++){
				HanziToPinyin.Token token = tokens.get(i);
				// Each non-pinyin token adds exactly one "#", however long its source text is.
				if(token.type == 2){
					sb.append(""+token.target.charAt(0));
				}else{
					sb.append("#");
				}
			}
			return sb.toString();
		}else{
			return "#"+chinese;
		}
	}

}

/*
 * Enum pairing each credential code with a drawable resource id and its text code;
 * getCredentialsType maps the text back to the constant.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper;

import cn.com.dalrelix.zalnetix.group.finance.secret.R;

public enum CredentialsType {
	AFP(R.drawable.fragment_person_afp, "AFP"),
	CFP(R.drawable.fragment_person_cfp, "CFP"),
	EFP(R.drawable.fragment_person_efp, "EFP"),
	CPB(R.drawable.fragment_person_cpb, "CPB")
	;

	/**
	 * Drawable resource id, returned by getNumber.
	 */
	final int number;
	final String describle;

	private CredentialsType(int number, String describle) {
		this.number = number;
		this.describle = describle;
	}

	public final int getNumber() {
		return number;
	}

	public final String getDescrible() {
		return describle;
	}
	
	/**
	 * Exact, case-sensitive match on the text code: "CFP" returns CFP, while "cfp", unknown text
	 * or null all return null.
	 */
	public static CredentialsType getCredentialsType(String describle){
		if(describle == null){
			return null;
		}
		else if(AFP.getDescrible().equals(describle)){
			return AFP;
		}
		else if(CFP.getDescrible().equals(describle)){
			return CFP;
		}
		else if(EFP.getDescrible().equals(describle)){
			return EFP;
		}
		else if(CPB.getDescrible().equals(describle)){
			return CPB;
		}
		else{
			return null;
		}
	}
}

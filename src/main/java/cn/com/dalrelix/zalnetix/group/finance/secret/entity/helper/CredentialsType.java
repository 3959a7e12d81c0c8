package cn.com.dalrelix.zalnetix.group.finance.secret.entity.helper;

public enum CredentialsType {
	AFP(2130837672, "AFP"),
	CFP(2130837673, "CFP"),
	EFP(2130837675, "EFP"),
	CPB(2130837674, "CPB")
	;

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

/*
 * Enumerates product search modes. Each mode pairs a numeric code from 5 to 9 with a Chinese
 * description, and getNumber and getDescrible return these unchanged.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

/**
 * 可搜索引擎的类型
 */
public enum FuctionsSearchType {

	FundProductors(5,"基金"),
		
	BankProductors(6,"银行产品"),
	
	AccountSelectFundProductors(7,"为账户挑选基金产品"),
	
	AccountSelectBankProductors(8,"为账户挑选银行产品"),
	
	WarnSelectProductors(9,"为预警挑选基金产品");

    /**
     * Numeric code of the mode; these values do not overlap those used by SearchType.
     */
    final int number;
    
    final String describible;
    
    FuctionsSearchType(int number,String describible){        
        this.number = number;
        this.describible = describible;
    }
    
    public final int getNumber(){
        return number;
    }

	public final String getDescrible() {
		return describible;
	}

}

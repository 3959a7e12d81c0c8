/*
 * Enumerates searchable categories. Each pairs a numeric code (0, 1 or 3, with 2 unused) with a
 * Chinese description, both returned as stored.
 */
package cn.com.dalrelix.zalnetix.finance.secret.control;

/**
 * 可搜索引擎的类型
 */
public enum SearchType {

	Customer(0,"客户"),
		
	City(1,"城市"),
	
	Bank(3,"银行");

    final int number;
    
    final String describible;
    
    SearchType(int number,String describible){        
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

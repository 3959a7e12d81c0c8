/*
 * Holds one code, its name and its Float value. allocationId is a primitive long, so it reads 0
 * until set.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity;

public class PortfolioAllocationSubEntity implements java.io.Serializable {
	public Long id;
	public String code;
	public String codeName;
	public Float value;
	public long allocationId;

}

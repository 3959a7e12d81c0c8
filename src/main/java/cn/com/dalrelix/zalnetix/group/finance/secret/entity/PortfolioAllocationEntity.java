/*
 * Describes one allocation by type and name, with a list of sub-entries giving per-code Float
 * values. Serializing it also serializes that list.
 */
package cn.com.dalrelix.zalnetix.group.finance.secret.entity;

import java.io.Serializable;
import java.util.List;

public class PortfolioAllocationEntity implements Serializable {
	public Long id;
	public String allocationType;
	public String allocationName;
	public List<PortfolioAllocationSubEntity> allocationValue;
	private static final long serialVersionUID = 5286783850796889541L;

}

/*
 * Pairs a name with a primitive float value, which, unlike the boxed numbers in the other
 * entities, can never be null.
 */
package cn.com.dalrelix.zalnetix.finance.secret.entity;

/**
 * 财务数据的一项：名称和数值（图表、列表用）
 */
public class FinaceBaseDataEntity {
	// 名称
	public String name;
	// 数值
	public float value;

	public FinaceBaseDataEntity(String name, float value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public float getValue() {
		return value;
	}
}

package cn.com.dalrelix.zalnetix.finance.secret.net.receive;

import java.io.Serializable;

/**
 * Reply type for calls made without login. It carries an untyped Serializable datas field in
 * addition to whatever its parent class declares.
 */
public class EmptyUnLoginNetRecevier extends AbstractUnLoginNetRecevier implements Serializable {

	private static final long serialVersionUID = -3123547948400717337L;

	public Serializable datas;

	/**
	 * @return the datas
	 */
	public Serializable getDatas() {
		return datas;
	}

	/**
	 * @param datas
	 *            the datas to set
	 */
	public void setDatas(Serializable datas) {
		this.datas = datas;
	}
}

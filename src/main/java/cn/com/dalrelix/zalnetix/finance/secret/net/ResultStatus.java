/*
 * Wraps a server reply: the raw status code is turned into an RHttpStatus in the constructor,
 * while the message and the success flag are kept as given.
 */
package cn.com.dalrelix.zalnetix.finance.secret.net;

/**
 * 服务端返回的处理结果
 */
public class ResultStatus {

	// 服务端状态
	public RHttpStatus httpStatus;

	// 服务端消息
	public String message;

	// 官方版本校验是否通过
	public Boolean success;

	public ResultStatus(Integer httpStatus, String message, Boolean success) {
		this.httpStatus = RHttpStatus.ofStatus(httpStatus);
		this.message = message;
		this.success = success;
	}

	/**
	 * 服务端状态码
	 */
	public enum RHttpStatus {
		Success(200, "请求成功"), LoginedError(401, "登录已失效，请重新登录"), NotFinded(404, "请求的内容不存在"),
		CustomerExit(409, "该客户已存在"), Failed(-1, "请求失败，请稍后重试");

		private int status;
		private String describle;

		private RHttpStatus(int status, String describle) {
			this.status = status;
			this.describle = describle;
		}

		public final int getStatus() {
			return status;
		}

		public final String getDescrible() {
			return describle;
		}

		/* 其他状态码都归为 Failed */
		static RHttpStatus ofStatus(Integer status) {
			for (RHttpStatus httpStatus : values()) {
				// A null code, or any code not listed such as 500, matches nothing and ends as
				// Failed; Failed's own -1 matches only when the server sends -1.
				if (status != null && httpStatus.status == status) {
					return httpStatus;
				}
			}
			return Failed;
		}
	}
}

/*
 * Mutable holder for a response's message text, short success flag and short command code.
 */
package cn.talsatec.cookie_class_android.core.constant;

public class ResponseConstant {

	private String message;
	/**
	 * The default 2 never survives, since the only constructor overwrites isSuccess.
	 */
	private short isSuccess = 2;
	private short optCmd;

	public ResponseConstant(short isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public short getIsSuccess() {
		return isSuccess;
	}

	public void setIsSuccess(short isSuccess) {
		this.isSuccess = isSuccess;
	}

	public short getOptCmd() {
		return optCmd;
	}

	public void setOptCmd(short optCmd) {
		this.optCmd = optCmd;
	}
	
}

package shuju;

/**
 * Status and message of a server reply; status 1 is success. It has no data field, so it reads
 * both the list reply and the failure reply whose data is a string.
 */
public class JsonUtil {

	private int status;
	private String msg;

	public int getStatus() {
		return status;
	}

	public String getMsg() {
		return msg;
	}

}

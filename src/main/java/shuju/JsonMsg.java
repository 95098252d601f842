package shuju;

/**
 * A failure reply whose data is the message string.
 */
public class JsonMsg extends JsonUtil {

	private String data;

	public String getData() {
		return data;
	}

}

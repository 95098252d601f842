package shuju;

import java.util.ArrayList;

/**
 * A reply whose data is a list of T; each wrapper names its T by extending this class.
 */
public class JsonList<T> extends JsonUtil {

	private ArrayList<T> data;

	public ArrayList<T> getData() {
		return data;
	}

}

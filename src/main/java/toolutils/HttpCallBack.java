package toolutils;

import com.android.volley.VolleyError;

/** Result of a screen's request: Succeed with a code and message, Fail with the Volley error (null when the server refused) and a message. */
public interface HttpCallBack {
	void Succeed(int result, Object obj);

	void Fail(VolleyError error, String msg);
}

package pay;

/**
 * Result of an AliPay payment, on the main thread: code 1 means paid; any other code is the payment
 * SDK's status (e.g. 6001 not paid), messg its note.
 */
public interface PayResultListening {

	void onResult(int code, String messg);
}

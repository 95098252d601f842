package toolutils;

/** Told when a countdown reaches zero (called on the countdown thread). */
public interface TimeOutListener {
	void TimeOut();
}

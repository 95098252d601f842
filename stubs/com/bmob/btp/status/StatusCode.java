// Stand-in for the Bmob file-socket SDK's com.bmob.btp.status.StatusCode (not served by any registry): the codes of this
// stand-in's protocol (see LoopbackServer); any code but Success is a failure.
package com.bmob.btp.status;

public enum StatusCode {
	Success(200), NetError(9016);

	private final int value;

	StatusCode(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}

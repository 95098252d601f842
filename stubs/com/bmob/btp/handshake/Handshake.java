// Stand-in for the Bmob file-socket SDK's com.bmob.btp.handshake.Handshake (not served by any registry): the first line sent
// on a new connection.
package com.bmob.btp.handshake;

import java.nio.charset.StandardCharsets;

public class Handshake {

	public byte[] toBytes() {
		return "HELLO\n".getBytes(StandardCharsets.UTF_8);
	}
}

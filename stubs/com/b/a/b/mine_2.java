// Stand-in (thin wrapper handing on to the served Gson) for the obfuscated Gson copy's com.b.a.b.mine_2, like Gson's ObjectConstructor:
// makes an empty instance.
package com.b.a.b;

public interface mine_2<T> {
	T cs();
}

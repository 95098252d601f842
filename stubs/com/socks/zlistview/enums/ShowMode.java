// Stand-in for the ZListView library's enum com.socks.zlistview.enums.ShowMode (not served by any registry).
// LayDown: the bottom view stays in place under the surface; PullOut: it slides in with the surface.
package com.socks.zlistview.enums;

public enum ShowMode {
	LayDown, PullOut
}

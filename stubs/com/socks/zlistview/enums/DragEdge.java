// Stand-in for the ZListView library's enum com.socks.zlistview.enums.DragEdge (not served by any registry).
// The constant order matches the drag_edge attribute values.
package com.socks.zlistview.enums;

public enum DragEdge {
	Left, Right, Top, Bottom
}

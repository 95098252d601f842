package toolutils;

import shuju.win.WinDetail;

/** A win in my wins list (UserWinList, DuoBaoWinList): the win record and its share state. */
public class WinList extends WinDetail {

	private String ShareStatus;// 晒单状态

	public String getShareStatus() {
		return ShareStatus;
	}

}

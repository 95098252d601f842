/*
 * Holds the query options of one goods list request as plain fields, each with a getter and
 * setter; nothing here checks values, so ranges and defaults are up to whoever fills it in.
 */
package toolutils;

/** Query parameters of the goods list. */
public class Parameter {
	private int i_CategoryID;
	private String i_orderBy;
	private String i_orderType;
	private int i_pageSize;
	/**
	 * Like the other int fields it is 0 until set, since this class assigns no default.
	 */
	private int i_pageIndex;

	public int getI_CategoryID() {
		return i_CategoryID;
	}
	public void setI_CategoryID(int i_CategoryID) {
		this.i_CategoryID = i_CategoryID;
	}
	public String getI_orderBy() {
		return i_orderBy;
	}
	public void setI_orderBy(String i_orderBy) {
		this.i_orderBy = i_orderBy;
	}
	public String getI_orderType() {
		return i_orderType;
	}
	public void setI_orderType(String i_orderType) {
		this.i_orderType = i_orderType;
	}
	public int getI_pageSize() {
		return i_pageSize;
	}
	public void setI_pageSize(int i_pageSize) {
		this.i_pageSize = i_pageSize;
	}
	public int getI_pageIndex() {
		return i_pageIndex;
	}
	public void setI_pageIndex(int i_pageIndex) {
		this.i_pageIndex = i_pageIndex;
	}
}

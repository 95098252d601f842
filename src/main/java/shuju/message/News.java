package shuju.message;

import toolutils.Tools;

/** A message to the member (UserNews). */
public class News {

	private int Id;
	private String Title;// 标题
	private String Cont;// 内容
	private String Dt;// 时间

	public int getId() {
		return Id;
	}

	public String getTitle() {
		return Title;
	}

	public String getCont() {
		return Cont;
	}

	public String getDt() {
		return Tools.reTimeT(Dt);
	}

}

package shuju.orderflow;

import toolutils.Tools;

/** One step of a win's order flow (UserOrderFlow). */
public class OrderFlow {

	private String Msg;// 内容
	private String OperaUser;// 操作人
	private String Dt;// 时间

	public String getMsg() {
		return Msg;
	}

	public String getOperaUser() {
		return OperaUser;
	}

	public String getDt() {
		return Tools.reTimeT(Dt);
	}

}

/*
 * Records four yes/no job flags for one id. Each flag is false until its setter is called. The
 * class only stores them and enforces no order or combination between them.
 */
package shuju.newtask;

import java.io.Serializable;

public class NewTask implements Serializable {

	private int Id;
	/**
	 * Boolean getters use the is prefix, so JavaBeans introspection sees these as properties named
	 * job_FriendFanli, job_Goumai and so on.
	 */
	private boolean Job_FriendFanli;
	private boolean Job_Goumai;
	private boolean Job_Liaojie;
	private boolean Job_Chongzhi;
		
	public boolean isJob_Chongzhi() {
		return Job_Chongzhi;
	}

	public void setJob_Chongzhi(boolean job_Chongzhi) {
		Job_Chongzhi = job_Chongzhi;
	}

	public boolean isJob_FriendFanli() {
		return Job_FriendFanli;
	}

	public void setJob_FriendFanli(boolean job_FriendFanli) {
		Job_FriendFanli = job_FriendFanli;
	}

	public boolean isJob_Goumai() {
		return Job_Goumai;
	}

	public void setJob_Goumai(boolean job_Goumai) {
		Job_Goumai = job_Goumai;
	}

	public boolean isJob_Liaojie() {
		return Job_Liaojie;
	}

	public void setJob_Liaojie(boolean job_Liaojie) {
		Job_Liaojie = job_Liaojie;
	}

	public int getId() {
		return Id;
	}

	public void setId(int id) {
		Id = id;
	}

}

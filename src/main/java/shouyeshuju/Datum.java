package shouyeshuju;

/**
 * A goods period on the home page grid: the goods list record, with its pictures under "pics"
 * (a comma-separated list).
 */
public class Datum extends shuju.Datum {

	private String pics;

	public String getPics() {
		return pics;
	}

	public void setPics(String pics) {
		this.pics = pics;
	}

}

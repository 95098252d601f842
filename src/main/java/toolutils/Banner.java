package toolutils;

import java.io.Serializable;

/**
 * A home page banner: Name is the picture URL, Valeu the YunTaoId it opens.
 */
public class Banner implements Serializable {

	private String Id;// 商品ID
	private String Name;// 图片地址
	private String Valeu;// 云淘ID
	private String Sort;

	public void setId(String id) {
		Id = id;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getValeu() {
		return Valeu;
	}

	public void setValeu(String valeu) {
		Valeu = valeu;
	}

	public void setSort(String sort) {
		Sort = sort;
	}

}

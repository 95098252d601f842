package zxing;

import java.io.Serializable;

/**
 * A goods category (id and name), shown by SpAdapter.
 */
public class Category implements Serializable {

	private String id;
	private String CategoryName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCategoryName() {
		return CategoryName;
	}

	public void setCategoryName(String categoryName) {
		CategoryName = categoryName;
	}
}

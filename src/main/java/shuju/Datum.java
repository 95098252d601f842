/*
 * Plain holder of one goods period from a list reply, with no logic beyond getters and setters.
 * The field names keep the reply's key spellings, capitals included.
 */
package shuju;

/**
 * A goods period in the goods lists. The price key is lowercase "price"; the numbers are wrapper
 * types and stay null when a key is missing.
 */
public class Datum {

	/**
	 * Unboxing any of these Integer or Double fields while it is null throws NullPointerException,
	 * so test for null before using one as a primitive.
	 */
	private Integer YunTaoId;
	private Integer GoodsId;
	private Integer CategoryId;
	private String Name;
	private Integer Number;
	private String Pic;
	private Double price;
	/**
	 * QuantityTotal, Quantity and QuantityNeed are stored exactly as sent; nothing here keeps them
	 * consistent with one another.
	 */
	private Integer QuantityTotal;
	private Integer Quantity;
	private Integer QuantityNeed;

	public Integer getYunTaoId() {
		return YunTaoId;
	}

	public void setYunTaoId(Integer YunTaoId) {
		this.YunTaoId = YunTaoId;
	}

	public Integer getGoodsId() {
		return GoodsId;
	}

	public void setGoodsId(Integer GoodsId) {
		this.GoodsId = GoodsId;
	}

	public void setCategoryId(Integer CategoryId) {
		this.CategoryId = CategoryId;
	}

	public String getName() {
		return Name;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public Integer getNumber() {
		return Number;
	}

	public void setNumber(Integer Number) {
		this.Number = Number;
	}

	public String getPic() {
		return Pic;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Integer getQuantityTotal() {
		return QuantityTotal;
	}

	public void setQuantityTotal(Integer QuantityTotal) {
		this.QuantityTotal = QuantityTotal;
	}

	public Integer getQuantity() {
		return Quantity;
	}

	public void setQuantity(Integer Quantity) {
		this.Quantity = Quantity;
	}

	public Integer getQuantityNeed() {
		return QuantityNeed;
	}

	public void setQuantityNeed(Integer QuantityNeed) {
		this.QuantityNeed = QuantityNeed;
	}

}

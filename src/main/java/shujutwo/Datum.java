package shujutwo;

import shuju.wqjx.WQJX;

/** A goods period (GoodsYunTao); this reply sends the price under lowercase "price". */
public class Datum extends WQJX {

	private Float price;

	public Float getPrice() {
		return price;
	}

}

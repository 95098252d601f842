/*
 * Holds one cart line read from JSON: cart, listing and goods ids, a name, an integer price, two
 * quantities and a picture string, each with a plain getter and setter. Every field carries
 * @Expose, so a Gson instance built with excludeFieldsWithoutExposeAnnotation still reads and
 * writes it. Under Gson's default naming, the capitalized field names are the JSON keys.
 * Implementing Serializable lets an instance be written with Java serialization.
 */
package garvanix;

import com.google.gson.annotations.Expose;

public class Datum implements java.io.Serializable {
    @Expose
    private Integer CartId;
    @Expose
    private Integer YunTaoId;
    @Expose
    private Integer GoodsId;
    @Expose
    private String Name;
    @Expose
    private Integer Price;
    @Expose
    private Integer Quantity;
    @Expose
    private Integer QuantityNeed;
    @Expose
    private String Pic;

    /**
     * 获取：商品购物车ID
     */

    public Integer getCartId() {
        return CartId;
    }

    /**
     * 设置：商品购物车ID
     */
    public void setCartId(Integer CartId) {
        this.CartId = CartId;
    }

    /**
     * 获取：云淘ID
     */
    public Integer getYunTaoId() {
        return YunTaoId;
    }

    /**
     * 设置：云淘ID
     */
    public void setYunTaoId(Integer YunTaoId) {
        this.YunTaoId = YunTaoId;
    }

    /**
     * 获取：商品ID
     */
    public Integer getGoodsId() {
        return GoodsId;
    }

    /**
     * 设置：商品ID
     */
    public void setGoodsId(Integer GoodsId) {
        this.GoodsId = GoodsId;
    }

    /**
     * 获取：商品名称
     */
    public String getName() {
        return Name;
    }

    /**
     * 设置：商品名称
     */
    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * 获取：商品价格
     */
    public Integer getPrice() {
        return Price;
    }

    /**
     * 设置：商品价格
     */
    public void setPrice(Integer Price) {
        this.Price = Price;
    }

    /**
     * 获取：商品数量
     */
    public Integer getQuantity() {
        return Quantity;
    }

    /**
     * 设置：商品数量
     */
    public void setQuantity(Integer Quantity) {
        this.Quantity = Quantity;
    }

    /**
     * 获取：商品所需数量
     */
    public Integer getQuantityNeed() {
        return QuantityNeed;
    }

    /**
     * 设置：商品所需数量
     */
    public void setQuantityNeed(Integer QuantityNeed) {
        this.QuantityNeed = QuantityNeed;
    }

    /**
     * 获取：商品图片地址
     */
    public String getPic() {
        return Pic;
    }

    /**
     * 设置：商品图片地址
     */
    public void setPic(String Pic) {
        this.Pic = Pic;
    }

}

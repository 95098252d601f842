/*
 * Holds one cart line from JSON: cart, listing and goods ids, a name, an integer price, two
 * quantities and a picture string, each behind a bare getter and setter. Fields carry @Expose, so
 * a Gson built to require that annotation still maps them, keyed by the capitalized field names
 * under default naming. The class does not implement Serializable, so it cannot go through Java
 * serialization as is.
 */
package welvazo;

import com.google.gson.annotations.Expose;

public class Datum {
    /**
     * Boxed types throughout, so keys absent from the JSON read back as null rather than zero.
     */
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

    public Integer getCartId() {
        return CartId;
    }

    public void setCartId(Integer CartId) {
        this.CartId = CartId;
    }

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

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public Integer getPrice() {
        return Price;
    }

    public void setPrice(Integer Price) {
        this.Price = Price;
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

    public String getPic() {
        return Pic;
    }

    public void setPic(String Pic) {
        this.Pic = Pic;
    }

}

/*
 * Holds one record with a period number read from JSON: record id, period, linked goods id, name
 * and sub-name, an integral value, three quantities, a price, a start time and a picture string,
 * each behind a getter and setter. All fields carry @Expose for Gson. With Gson's default naming
 * the JSON keys are the field names exactly as written, so price and pic are matched in lower case
 * while every other key is capitalized. Serializable allows Java serialization of an instance.
 */
package lorbenia;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Datum implements Serializable {

    @Expose
    private Integer Id;
    @Expose
    private Integer Periods;
    @Expose
    private Integer DuobaoGoodId;
    @Expose
    private String Name;
    @Expose
    private String SubName;
    @Expose
    private Integer Integral;
    @Expose
    private Integer Quantity;
    @Expose
    private Integer NeedQuantity;
    @Expose
    private Integer TotalQuantity;
    @Expose
    private Double price;
    @Expose
    private String StartDt;
    @Expose
    private String pic;

    /**
     * 获取：ID
     */
    public Integer getId() {
        return Id;
    }

    /**
     * 设置：ID
     */
    public void setId(Integer Id) {
        this.Id = Id;
    }

    /**
     * 获取：期数
     */
    public Integer getPeriods() {
        return Periods;
    }

    /**
     * 设置：期数
     */
    public void setPeriods(Integer Periods) {
        this.Periods = Periods;
    }

    /**
     * 获取：对应商品ID
     */
    public Integer getDuobaoGoodId() {
        return DuobaoGoodId;
    }

    /**
     * 设置：对应商品ID
     */
    public void setDuobaoGoodId(Integer DuobaoGoodId) {
        this.DuobaoGoodId = DuobaoGoodId;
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
     * 获取：子名称
     */
    public String getSubName() {
        return SubName;
    }

    /**
     * 设置：子名称
     */
    public void setSubName(String SubName) {
        this.SubName = SubName;
    }

    /**
     * 获取：积分
     */
    public Integer getIntegral() {
        return Integral;
    }

    /**
     * 设置：积分
     */
    public void setIntegral(Integer Integral) {
        this.Integral = Integral;
    }

    /**
     * 获取：数量
     */
    public Integer getQuantity() {
        return Quantity;
    }

    /**
     * 设置：数量
     */
    public void setQuantity(Integer Quantity) {
        this.Quantity = Quantity;
    }

    /**
     * 获取：所需数量
     */
    public Integer getNeedQuantity() {
        return NeedQuantity;
    }

    /**
     * 设置：所需数量
     */
    public void setNeedQuantity(Integer NeedQuantity) {
        this.NeedQuantity = NeedQuantity;
    }

    /**
     * 获取：总数量
     */
    public Integer getTotalQuantity() {
        return TotalQuantity;
    }

    /**
     * 设置：总数量
     */
    public void setTotalQuantity(Integer TotalQuantity) {
        this.TotalQuantity = TotalQuantity;
    }

    /**
     * 获取：价格
     */
    public Double getPrice() {
        return price;
    }

    /**
     * 设置：价格
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     * 获取：开始时间
     */
    public String getStartDt() {
        return StartDt;
    }

    /**
     * 设置：开始时间
     */
    public void setStartDt(String StartDt) {
        this.StartDt = StartDt;
    }

    /**
     * 获取：图片地址
     */
    public String getPic() {
        return pic;
    }

    /**
     * 设置：图片地址
     */
    public void setPic(String pic) {
        this.pic = pic;
    }

}

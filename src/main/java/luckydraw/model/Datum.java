package luckydraw.model;

import com.google.gson.annotations.Expose;

public class Datum {

    @Expose
    private String AnnouncedTime;
    /**
     * Wrapper types stay null when the key is missing or null in the JSON, so unboxing a getter
     * result into int or double throws NullPointerException.
     */
    @Expose
    private Integer GoodsId;
    @Expose
    private Integer MemberId;
    @Expose
    private String Name;
    @Expose
    private Integer Number;
    @Expose
    private String Pic;
    @Expose
    private Integer QuantityTotal;
    @Expose
    private Integer State;
    @Expose
    private Integer Winning;
    @Expose
    private Integer YunTaoId;
    /**
     * This key is lowercase "price", unlike the capitalized keys above.
     */
    @Expose
    private Double price;

    /**
     *
     * @return
     *     The YunTaoId
     */
    public Integer getYunTaoId() {
        return YunTaoId;
    }

    /**
     *
     * @param YunTaoId
     *     The YunTaoId
     */
    public void setYunTaoId(Integer YunTaoId) {
        this.YunTaoId = YunTaoId;
    }

    /**
     *
     * @return
     *     The MemberId
     */
    public Integer getMemberId() {
        return MemberId;
    }

    /**
     *
     * @param MemberId
     *     The MemberId
     */
    public void setMemberId(Integer MemberId) {
        this.MemberId = MemberId;
    }

    /**
     *
     * @return
     *     The Winning
     */
    public Integer getWinning() {
        return Winning;
    }

    /**
     *
     * @param Winning
     *     The Winning
     */
    public void setWinning(Integer Winning) {
        this.Winning = Winning;
    }

    /**
     *
     * @return
     *     The AnnouncedTime
     */
    public String getAnnouncedTime() {
        return AnnouncedTime;
    }

    /**
     *
     * @param AnnouncedTime
     *     The AnnouncedTime
     */
    public void setAnnouncedTime(String AnnouncedTime) {
        this.AnnouncedTime = AnnouncedTime;
    }

    /**
     *
     * @return
     *     The State
     */
    public Integer getState() {
        return State;
    }

    /**
     *
     * @param State
     *     The State
     */
    public void setState(Integer State) {
        this.State = State;
    }

    /**
     *
     * @return
     *     The Number
     */
    public Integer getNumber() {
        return Number;
    }

    /**
     *
     * @param Number
     *     The Number
     */
    public void setNumber(Integer Number) {
        this.Number = Number;
    }

    /**
     *
     * @return
     *     The QuantityTotal
     */
    public Integer getQuantityTotal() {
        return QuantityTotal;
    }

    /**
     *
     * @param QuantityTotal
     *     The QuantityTotal
     */
    public void setQuantityTotal(Integer QuantityTotal) {
        this.QuantityTotal = QuantityTotal;
    }

    /**
     *
     * @return
     *     The GoodsId
     */
    public Integer getGoodsId() {
        return GoodsId;
    }

    /**
     *
     * @param GoodsId
     *     The GoodsId
     */
    public void setGoodsId(Integer GoodsId) {
        this.GoodsId = GoodsId;
    }

    /**
     *
     * @return
     *     The Name
     */
    public String getName() {
        return Name;
    }

    /**
     *
     * @param Name
     *     The Name
     */
    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     *
     * @return
     *     The price
     */
    public Double getPrice() {
        return price;
    }

    /**
     *
     * @param price
     *     The price
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    /**
     *
     * @return
     *     The Pic
     */
    public String getPic() {
        return Pic;
    }

    /**
     *
     * @param Pic
     *     The Pic
     */
    public void setPic(String Pic) {
        this.Pic = Pic;
    }

}

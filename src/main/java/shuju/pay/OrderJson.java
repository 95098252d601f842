package shuju.pay;

import shuju.JsonList;

/** Order reply (UserBalanceAdd, OrderAddFromCartPrepare). */
public class OrderJson extends JsonList<Order> {
}

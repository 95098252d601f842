package shuju.orderflow;

import shuju.JsonList;

/** Order flow reply (UserOrderFlow). */
public class OrderFlowJson extends JsonList<OrderFlow> {
}

package shuju.duobao;

import shuju.JsonList;

/** Codes of an order reply (OrderListWinCode, DuoBaoOrderListWinCode). */
public class JsonAnalysis extends JsonList<DuoBaoDetails> {
}

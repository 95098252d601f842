package shuju.brokerage;

import shuju.JsonList;

/** Commission to balance reply (BrokerageToBalance). */
public class BtoBJson extends JsonList<BtoB> {
}

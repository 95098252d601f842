package shuju.brokerage;

import shuju.JsonList;

/** Commission log reply (Brokeragelog). */
public class BrokerageJson extends JsonList<Brokerage> {
}

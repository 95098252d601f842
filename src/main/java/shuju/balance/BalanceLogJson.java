package shuju.balance;

import shuju.JsonList;

/** Balance log page reply (BalanceLogPage). */
public class BalanceLogJson extends JsonList<BalanceLog> {
}

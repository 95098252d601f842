package shuju.balance;

import shuju.JsonList;

/** Balance totals reply (UserBalanceLogTotal). */
public class BalanceJson extends JsonList<Balance> {
}

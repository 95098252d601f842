package shuju.deposit;

import shuju.JsonList;

/** Withdrawal log reply. */
public class DepositJson extends JsonList<Deposit> {
}

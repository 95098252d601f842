package shuju.brokerage;

import shuju.register.Register;

/** Result of moving commission to the balance: Remark, and stat 1 on success. */
public class BtoB extends Register {
}

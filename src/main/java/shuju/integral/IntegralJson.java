package shuju.integral;

import shuju.JsonList;

/** Points reply (IntegralTotal, IntegralExchange). */
public class IntegralJson extends JsonList<Integral> {
}

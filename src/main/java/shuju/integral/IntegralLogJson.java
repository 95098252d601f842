package shuju.integral;

import shuju.JsonList;

/** Points log reply (IntegralLog, IntegralBookIn). */
public class IntegralLogJson extends JsonList<IntegralLog> {
}

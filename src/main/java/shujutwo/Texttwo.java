package shujutwo;

import shuju.JsonList;

/** Goods period reply (GoodsYunTao). */
public class Texttwo extends JsonList<Datum> {
}

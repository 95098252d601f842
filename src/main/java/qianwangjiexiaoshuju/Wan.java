package qianwangjiexiaoshuju;

import shuju.JsonList;

/** Past reveals of a goods reply (GoodsYunTaoOther). */
public class Wan extends JsonList<Datum> {
}

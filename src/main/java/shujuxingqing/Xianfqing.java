package shujuxingqing;

import shuju.wqjx.WQJXJson;

/** Past reveals of a goods reply (GoodsYunTaoOther): the same reply as WQJXJson. */
public class Xianfqing extends WQJXJson {
}

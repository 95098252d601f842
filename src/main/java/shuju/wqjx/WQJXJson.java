package shuju.wqjx;

import shuju.JsonList;

/** Past reveals reply (GoodsYunTaoOtherPage, DuoBaoJieXiaoListPage). */
public class WQJXJson extends JsonList<WQJX> {
}

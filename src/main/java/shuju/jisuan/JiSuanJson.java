package shuju.jisuan;

import shuju.JsonList;

/** Draw calculation reply (KaiJiangResult, KaiJiangDetail). */
public class JiSuanJson extends JsonList<JiSuan> {
}

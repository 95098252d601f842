package qianwangjiexiaoshuju;

import shuju.wqjx.WQJX;

/** A past reveal of a goods. */
public class Datum extends WQJX {
}

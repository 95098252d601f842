package shuju.yaoqing;

import shuju.JsonList;

/** Invitation totals reply (UserInviterTotal). */
public class YaoQingTJson extends JsonList<YaoQingT> {
}

package shuju.yaoqing;

import shuju.JsonList;

/** Invitations reply (UserInviterLog). */
public class YaoQingJson extends JsonList<YaoQing> {
}

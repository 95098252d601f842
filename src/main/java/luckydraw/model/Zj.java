package luckydraw.model;

import shuju.JsonList;
import toolutils.WinList;

/** Wins reply (UserWinList, DuoBaoWinList). */
public class Zj extends JsonList<WinList> {
}

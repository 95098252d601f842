package shuju.win;

import shuju.JsonList;

/** Win detail reply (UserWinDetail). */
public class JsonAnalysis extends JsonList<WinDetail> {
}

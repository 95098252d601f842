package dengruhezhuc;

import shuju.JsonUtil;

/** Register reply: status and message only. */
public class Zhuce extends JsonUtil {
}

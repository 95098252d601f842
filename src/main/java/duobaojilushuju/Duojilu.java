package duobaojilushuju;

import shuju.duobao.DuoBaoJiLu;
import shuju.JsonList;

/** Entries reply (UserOrderListPage, DuoBaoOrderList). */
public class Duojilu extends JsonList<DuoBaoJiLu> {
}

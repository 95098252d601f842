package shuju;

/** Goods list reply (GoodsListPage, GoodsListSearch). */
public class Json extends JsonList<Datum> {
}

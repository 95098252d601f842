package sdfxshuju;

import shuju.JsonList;

/** Share list reply (ShareIndexPage, ShareListPage). */
public class Sdfxon extends JsonList<Datum> {
}

package sdfxshuju;

import shuju.shareorder.ShareOrder;

/** A share post in the share lists. */
public class Datum extends ShareOrder {
}

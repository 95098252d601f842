package shuju.gouwucar;

import shuju.JsonList;

/** Cart reply (CartList, CartModify). */
public class GouWuCarJson extends JsonList<GouWuCar> {
}

package shuju.gouwucar;

/** A cart line (CartList). */
public class GouWuCar extends garvanix.Datum {
}

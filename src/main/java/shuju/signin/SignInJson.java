package shuju.signin;

import shuju.JsonList;

/** Sign-in days reply (IntegralBookInArray). */
public class SignInJson extends JsonList<SignIn> {
}

package view;

import android.app.Activity;

/** Base of the app's plain screens; subclasses set their own window features and layout. */
public class MyActivity extends Activity {
}

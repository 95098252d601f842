package zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.milarix.meituan.R;

/**
 * Gets the text of a QR code and hands it back to the caller as the "result" extra. There is no
 * camera here: the code's text is typed or pasted into the field.
 */
public class CaptureActivity extends Activity {

	private EditText capture_input;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		capture_input = (EditText) findViewById(R.id.capture_input);
		findViewById(R.id.capture_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = capture_input.getText().toString().trim();
				if (text.length() > 0) {
					Intent data = new Intent();
					data.putExtra("result", text);
					setResult(RESULT_OK, data);
					finish();
				}
			}
		});
	}
}

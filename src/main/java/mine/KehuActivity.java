/*
 * Shows a fixed layout whose image view closes the activity when tapped; it sends no requests
 * itself.
 */
package mine;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.drarenor.utils.HTTPUtils;
import com.milarix.meituan.R;

import view.MyActivity;

public class KehuActivity extends MyActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_kehu);
		ImageView hfimage=(ImageView)findViewById(R.id.hfimageVie);
		hfimage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				KehuActivity.this.finish();
			}
		});
	}
	@Override
	protected void onStop() {
		super.onStop();
		// Calls HTTPUtils.cancelAll with this activity when it stops.
		HTTPUtils.cancelAll(KehuActivity.this);
	}

}

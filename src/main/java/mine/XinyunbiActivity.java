/*
 * Shows a fixed layout whose hfimageVie image closes the screen, and hands this activity to
 * HTTPUtils.cancelAll when it stops.
 */
package mine;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.drarenor.utils.HTTPUtils;
import com.milarix.meituan.R;

import view.MyActivity;

public class XinyunbiActivity extends MyActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_xinyunbi);
		   // The image view acts as the back control; tapping it calls finish.
		   ImageView hfimag=(ImageView)findViewById(R.id.hfimageVie);
	        hfimag.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
	
	}

	@Override
	protected void onStop() {
		super.onStop();
		HTTPUtils.cancelAll(this);
	}
}

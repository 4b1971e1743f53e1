/*
 * Shows an error layout and sends the user to MainActivity, either on the Back key or through hi.
 */
package lorvilio.empathy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public class webviewerror extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webviewerror);
		
	}
	
	 @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event)
	    {                   
	        // Only Back is consumed. It finishes this screen and opens MainActivity instead of
	        // returning to the previous screen.
	        if (keyCode == KeyEvent.KEYCODE_BACK) 
	        {

	            Intent intent  = new Intent(this, MainActivity.class);
	            // The screen is finished before MainActivity starts, so Back from MainActivity
	            // will not return here.
	            webviewerror.this.finish();
	            startActivity(intent); 
	            return true;

	        }

	        return super.onKeyDown(keyCode, event); 
	    }
	
	/**
	 * Opens MainActivity without finishing this screen, so this screen stays beneath it on the
	 * back stack.
	 */
	public void hi(View view)
	 {
	 Intent intent = new Intent(this, MainActivity.class);
	 startActivity(intent);
	 }

}

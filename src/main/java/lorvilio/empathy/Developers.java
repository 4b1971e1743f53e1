/*
 * Shows a screen of developer links: each of the three link buttons opens WebViewActivity with a
 * page title and address passed as the "title" and "webviewurl" extras, then shows a short Loading
 * toast. The Close button, the Back key and the action bar's up arrow each finish this activity,
 * which returns to whatever screen started it.
 */
package lorvilio.empathy;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class Developers extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, or they would find no
		// buttons and return null.
		setContentView(R.layout.activity_developers);
		
		//Actionbar control
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The up arrow enabled above is delivered to onOptionsItemSelected as android.R.id.home;
		// the bar gets a fixed RGB colour of 13, 93, 108.
		getSupportActionBar().setBackgroundDrawable (new ColorDrawable(Color.rgb(13, 93, 108)));
		
		//Views
		Button linkedintan = (Button)findViewById(R.id.tansu);
		Button websitetan = (Button)findViewById(R.id.tansuwebsite);
		Button linkedinkel = (Button)findViewById(R.id.anzel);
		Button closebtn = (Button)findViewById(R.id.close);
		
		//Assigning Event Listener's
		linkedintan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				//Invoking WebView and passing parameters
				Intent intent  = new Intent(Developers.this, WebViewActivity.class);
				// WebViewActivity gets the page title and address only through these two extra
				// keys, so the key strings must match what it reads.
				intent.putExtra("title", "Jordan Lee");
				intent.putExtra("webviewurl", "https://profiles.example/jordan-lee");
				startActivity(intent);		//Starting activity 
				// startActivity returns at once, so this toast appears while the web screen opens;
				// the application context keeps the toast from being tied to this activity.
				Toast.makeText(Developers.this.getApplicationContext(), "Loading", Toast.LENGTH_SHORT).show();
			}
		});
		
		websitetan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				//Invoking WebView and passing parameters
				Intent intent  = new Intent(Developers.this, WebViewActivity.class);
				intent.putExtra("title", "Sample Studio");
				intent.putExtra("webviewurl", "http://www.studio.example");
				startActivity(intent);		//Starting activity 
				Toast.makeText(Developers.this.getApplicationContext(), "Loading", Toast.LENGTH_SHORT).show();
			}
		});
		
		linkedinkel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				//Invoking WebView and passing parameters
				Intent intent  = new Intent(Developers.this, WebViewActivity.class);
				intent.putExtra("title", "Sam Rivera");
				intent.putExtra("webviewurl", "http://portfolio.example/sam-rivera");
				startActivity(intent);		//Starting activity 
				Toast.makeText(Developers.this.getApplicationContext(), "Loading", Toast.LENGTH_SHORT).show();
			}
		});
		
		closebtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
			}
		});
		
		// Finishing pops this screen off the back stack and shows the activity that launched it.
		closebtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
	@Override
    public boolean onCreateOptionsMenu(final Menu menu) {
      // No menu is inflated, so returning true shows an options menu with no items.
      return true;
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Only Back is consumed here, and it closes this screen. Other keys keep their default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
        	finish();
        	return true;
        }
        return super.onKeyDown(keyCode, event); 
    }
	
	@Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
        // This is the up arrow enabled in onCreate, so it behaves like Back.
        case android.R.id.home:
            finish();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }
}

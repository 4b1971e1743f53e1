package lorvilio.empathy;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows one page: the "title" extra as the screen's title and the "webviewurl" extra loaded in
 * R.id.webView. A page that fails to load opens webviewerror instead.
 */
public class WebViewActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		
		//Actionbar control
		getSupportActionBar().setBackgroundDrawable (new ColorDrawable(Color.rgb(13, 93, 108)));
		setTitle(getIntent().getStringExtra("title"));
		
		//Views
		WebView webview = (WebView)findViewById(R.id.webView);
		
		// Pages open inside this WebView, not in a browser
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				startActivity(new Intent(WebViewActivity.this, webviewerror.class));
				finish();
			}
		});
		webview.loadUrl(getIntent().getStringExtra("webviewurl"));
	}
}

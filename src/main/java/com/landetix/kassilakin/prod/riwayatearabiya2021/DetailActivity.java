/*
 * Shows one chapter: the URL passed in the "file" extra is loaded into a WebView under the shared
 * custom action bar with an up arrow. Links tapped inside the page stay in the same WebView, and
 * leaving by back goes through a StartApp ad hook first.
 */
package com.landetix.kassilakin.prod.riwayatearabiya2021;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.adsbase.StartAppAd;

public class DetailActivity extends AppCompatActivity {

    private static final String TAG = "DetailActivity";
    private WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        //Actions Bar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_layout);
        actionBar.setDisplayHomeAsUpEnabled(true);

        //1- استدعاء بيانات القائمة الرئيسية
        Intent intent=getIntent();
        String HtmlFile=intent.getStringExtra("file");

        //Display File hmtl
        webview=findViewById(R.id.webV);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(HtmlFile);
        webview.setWebViewClient(new WebClient());
    }

    //Webview Client
    private class WebClient extends WebViewClient{

        /**
         * Loading the link here and returning true keeps navigation inside this WebView instead of
         * handing it to another app.
         */
        public  boolean shouldOverrideUrlLoading(WebView view, String url){
            view.loadUrl(url);
            return true;
        }

    }

    //// Method To Show startapp Ad when user back
    @Override
    public void onBackPressed() {

        StartAppAd.onBackPressed(this);
        super.onBackPressed();

    }
}

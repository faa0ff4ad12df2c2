package com.landetix.kassilakin.prod.riwayatearabiya2021;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

/**
 * First screen. After the delay it shows a start button that leads to MainActivity.
 */
public class SplashScreen extends AppCompatActivity {
    Button start;
    ProgressBar progressBar;

    // DELAY BEFORE THE START BUTTON APPEARS
    private final int SPLASH_DISPLAY_LENGTH = 13000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // StartApp Sdk initital
        StartAppSDK.init(this, getString(R.string.startapp_app_id), false);

        //hide action bar
        if(getSupportActionBar() != null){
            getSupportActionBar().hide();
        }

        // After SPLASH_DISPLAY_LENGTH, 13000 ms (13 s), the progress bar is set to GONE and this
        // button to VISIBLE.
        start=findViewById(R.id.start);
        progressBar = findViewById(R.id.progressBar1);

        // SHOW THE SCREEN FOR A LITTLE WHILE
        new Handler().postDelayed( new Runnable() {
            @Override
            public void run() {
                // DISSMIS PROGRESS BAR
                progressBar.setVisibility(ProgressBar.GONE);

                // SHOW THE ROUND BUTTON TO START
                start.setVisibility(View.VISIBLE);

            }
        }, SPLASH_DISPLAY_LENGTH);




    }

    //START NEW ACTIVITY WHEN USER CLICK THE HTART BUTTON
    public void start (View v){
        // Keep the signature public void start(View) if the layout binds this method through
        // android:onClick.
        startActivity(new Intent(SplashScreen.this,MainActivity.class));

        // The ad is shown after MainActivity starts. The finish() call that follows keeps back
        // from returning to the splash screen.
        StartAppAd.showAd(this);
        //finish THE SPLASH ACTIVATION
        finish();
    }
}

/*
 * Builds the home screen: it starts the StartApp SDK and fills a one-column RecyclerView with 21
 * chapter entries whose labels map to asset pages 0.html to 20.html. It hands them to
 * RecyclerAdapter, which opens DetailActivity on a tap. The options menu opens the Play Store
 * page, a share chooser carrying the store link, or the privacy URL from resources. Back does not
 * leave directly; it shows a custom dialog whose buttons either close the activity or open other
 * screens.
 */
package com.landetix.kassilakin.prod.riwayatearabiya2021;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.adsbase.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    RecyclerView recyclerView;
    RecyclerAdapter adapter;

    private List<List_Item> listItems;
    private RecyclerView.LayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // StartApp Sdk initital
        StartAppSDK.init(this, getString(R.string.startapp_app_id), false);

        ActionBar actionBar = getSupportActionBar();
        // Only the custom view is shown, so action_bar_layout replaces the default title; unlike
        // DetailActivity, no up arrow is enabled here.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(R.layout.action_bar_layout);


        recyclerView=findViewById(R.id.recyclerview);
        // A grid with a span count of 1 lays the cards out as a single vertical column.
        final GridLayoutManager manager=new GridLayoutManager(MainActivity.this,1);
        recyclerView.setLayoutManager(manager);
        // Position in this list is the card position, and each label pairs with the asset page of
        // the same index; for example, the entry at index 3 opens 3.html.
        listItems = new ArrayList<>();
        listItems.add(new List_Item("المقدمة","0.html"));
        listItems.add(new List_Item("الفصل الأول","1.html"));
        listItems.add(new List_Item("الفصل الثاني","2.html"));
        listItems.add(new List_Item("الفصل الثالث","3.html"));
        listItems.add(new List_Item("الفصل الرابع","4.html"));
        listItems.add(new List_Item("الفصل الخامس","5.html"));
        listItems.add(new List_Item("الفصل السادس","6.html"));
        listItems.add(new List_Item("الفصل السابع","7.html"));
        listItems.add(new List_Item("الفصل الثامن","8.html"));
        listItems.add(new List_Item("الفصل التاسع","9.html"));
        listItems.add(new List_Item("الفصل العاشر","10.html"));
        listItems.add(new List_Item("الفصل 11","11.html"));
        listItems.add(new List_Item("الفصل 12","12.html"));
        listItems.add(new List_Item("الفصل 13","13.html"));
        listItems.add(new List_Item("الفصل 14","14.html"));
        listItems.add(new List_Item("الفصل 15","15.html"));
        listItems.add(new List_Item("الفصل 16","16.html"));
        listItems.add(new List_Item("الفصل 17","17.html"));
        listItems.add(new List_Item("الفصل 18","18.html"));
        listItems.add(new List_Item("الفصل 19","19.html"));
        listItems.add(new List_Item("الفصل 20 والأخير","20.html"));

        // The adapter keeps this list, and this activity as its Context, which it uses to start
        // DetailActivity and show ads.
        adapter = new RecyclerAdapter(listItems, this);

        recyclerView.setAdapter(adapter);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mymenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The package name is written into this store link, while the share case below builds
            // it from getPackageName().
            case R.id.rate:
                String link = "http://play.google.com/store/apps/details?id=com.landetix.kassilakin.prod.riwayatearabiya2021";
                Intent ratingIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                startActivity(ratingIntent);
                break;

            case R.id.share:
                //Share the APP
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String url = "https://play.google.com/store/apps/details?id=" +
                        getPackageName();
                shareIntent.putExtra(Intent.EXTRA_TEXT, url);
                // createChooser makes the system show the app picker even if the user has a
                // default app for plain text.
                startActivity(Intent.createChooser(shareIntent, "شارك الرواية..."));
                break;
            case R.id.privacy:
                Intent pp = new Intent(Intent.ACTION_VIEW);
                // The privacy link comes from string resources, so it can change without touching
                // this code.
                pp.setData(Uri.parse(getString(R.string.privacy_url)));
                startActivity(pp);
                break;
        }
        // Every handled case breaks to here and returns the superclass result rather than
        // returning true itself.
        return super.onOptionsItemSelected(item);
    }

    /////////// show exit dialog on backpress
    @Override
    public void onBackPressed() {

        // The dialog is not cancelable, so back or an outside tap won't close it; only its buttons
        // do, each calling cancel() first.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.premum);
        final Button exitNo=dialog.findViewById(R.id.exit);
        exitNo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                dialog.cancel();

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plan");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Your Body Here");
                sharingIntent.putExtra("android.intent.SUBJECT", "Your Subject Here");
                startActivity(Intent.createChooser(sharingIntent, "Share Using"));



            }
        });
        // tryItId is the button that ends the activity: it dismisses the dialog, then finish()
        // closes the home screen.
        final Button tryItNo=dialog.findViewById(R.id.tryItId);
        tryItNo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.cancel();

                finish();


            }
        });


        final Button exitYes=dialog.findViewById(R.id.exit);
        exitYes.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.cancel();
                // Opens the store page in whatever app handles this URL.
                Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.landetix.kassilakin.prod.riwayatearabiya2021"));
                startActivity(browser);
            }
        });
        dialog.show();


    }

}

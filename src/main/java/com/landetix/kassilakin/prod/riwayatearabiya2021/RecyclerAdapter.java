/*
 * Adapts the chapter list to RecyclerView cards: every position uses the same custom_desgin layout
 * and shows the item's label. A tap shows a toast with the label, starts DetailActivity with the
 * page's asset URL, then calls StartAppAd.showAd. The Context from the constructor drives the
 * toasts, activity starts and ads.
 */
package com.landetix.kassilakin.prod.riwayatearabiya2021;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.adsbase.StartAppAd;

import java.util.List;

public class RecyclerAdapter  extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder>{
    private List<List_Item> listItems;
    private Context context;

    private static final int MIN_ITEMS_FOR_AD = 2;
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_DATA = 1;




    public RecyclerAdapter(List<List_Item> listItems, Context context) {
        this.listItems = listItems;
        this.context = context;
    }

    @Override
    public RecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, so all rows inflate the same layout; passing false leaves attaching
        // the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_desgin, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerAdapter.ViewHolder holder, final int position) {

            holder.textView.setText(listItems.get(position).getBtnText());
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Toast.makeText(context, listItems.get(position).getBtnText() , Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(context, DetailActivity.class);
                    intent.putExtra("file", "file:///android_asset/"+listItems.get(position).getHtmlFile());
                    context.startActivity(intent);

                    StartAppAd.showAd(context);
                }


            });
    }


      @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return (listItems != null) ? listItems.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        private CardView cardView;
        private LinearLayout linearLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up the views once per holder, so binding only sets the text and the click
            // listener.
            textView=itemView.findViewById(R.id.textNames);
            cardView=itemView.findViewById(R.id.cardView);
        }

    }



}

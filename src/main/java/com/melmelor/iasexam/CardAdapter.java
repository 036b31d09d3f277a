/*
 * Feeds a list of CardInfo entries into a RecyclerView as cards inflated from card_layout, and
 * turns a tap on a card into the launch of a screen chosen by the card's position.
 * onCreateViewHolder builds a CardViewHolder that keeps the parent's Context. onBindViewHolder
 * copies the name, description and image of the entry at the same index. The holder's click
 * handler maps positions 0 to 6 to fixed activities.
 */
package com.melmelor.iasexam;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melmelor.iasexam.gkquiz.Category;

import java.util.List;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder>{
	/**
	 * Held by reference, not copied. Its order decides which screen each card opens, because
	 * onClick switches on position rather than on card content.
	 */
	private List<CardInfo> cardList;
	
	public CardAdapter( List<CardInfo> contactList) {
        this.cardList = contactList;       
	}
	
	
	@Override
    public int getItemCount() {
        return cardList.size();
    }
	
	@Override
    public void onBindViewHolder(CardViewHolder cardViewHolder, int i) {
        CardInfo ci = cardList.get(i);
        cardViewHolder.vName.setText(ci.name);
        cardViewHolder.vDescription.setText(ci.description);
        // The image field is used as a drawable resource id and set as the view's background, not
        // as its image source.
        cardViewHolder.vImage.setBackgroundResource(ci.image);
        
	}
	
	@Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.card_layout, viewGroup, false);
		
                // The parent's Context is handed to the holder so that its click handler can start
                // activities from it.
                return new CardViewHolder(itemView,viewGroup.getContext());
    }
		
	public static class CardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
		protected TextView vName;
		protected TextView vDescription;
		protected ImageView vImage;
		
		private Context mContext;
		
	    public CardViewHolder(View v, Context context) {
	        super(v);
	        mContext = context;
	        vName =  (TextView) v.findViewById(R.id.category_title);
	        vDescription = (TextView)  v.findViewById(R.id.description);
	        vImage = (ImageView) v.findViewById(R.id.imageView);
	        // itemView is the view passed to super(v), so a tap anywhere on the card reaches this
	        // holder's onClick.
	        itemView.setOnClickListener(this);
	    }
	    
	    @Override
	    public void onClick(View view) {
	    	// getAdapterPosition returns NO_POSITION (-1) while the holder is not bound to a
	    	// position. That case, like any index above 6, reaches the default branch and starts
	    	// nothing. Example: a tap on the fourth card (position 3) opens Category.
	    	int clickedCardPosition =  getAdapterPosition();
	    	switch(clickedCardPosition){
	    	case 0:
	    		mContext.startActivity(new Intent(mContext, Introduction.class));
	    		break;
	    	case 1:
	    		mContext.startActivity(new Intent(mContext, ExamPattern.class));
	    		break;
	    	case 2:
	    		mContext.startActivity(new Intent(mContext, Syllabus.class));
	    		break;
	    	case 3:	    		
	    		mContext.startActivity(new Intent(mContext, Category.class));
	    		break;
	    	case 4:
	    		mContext.startActivity(new Intent(mContext, OnlineNotes.class));
	    		break;
	    	case 5:
	    		mContext.startActivity(new Intent(mContext, LatestNews.class));
	    		break;
	    	case 6:
	    		mContext.startActivity(new Intent(mContext, ToppersCorner.class));
	    		break;
	    	default:
	    		break;
	    	
	    	}
	    }
	}
}

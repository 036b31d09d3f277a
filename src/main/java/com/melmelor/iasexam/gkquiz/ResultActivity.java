/*
 * Shows the quiz result from the "score" and "queslistsize" extras as a fraction, a whole-number
 * percentage and a read-only star rating in 20-point bands.
 */
package com.melmelor.iasexam.gkquiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melmelor.iasexam.R;

public class ResultActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);


		TextView t = (TextView)findViewById(R.id.correctanswers);
		TextView percent = (TextView)findViewById(R.id.percent);
		RatingBar bar = (RatingBar)findViewById(R.id.ratingBar1);
		bar.setNumStars(5);
		bar.setStepSize((float) 0.5);
		Intent intent = getIntent();
		int score = intent.getIntExtra("score", 0);
		int questionsize = intent.getIntExtra("queslistsize", 0);
		// Integer division truncates: 1 of 3 gives 33. questionsize must be nonzero.
		int percentage = (score * 100)/questionsize;
		percent.setText(percentage+"%");
		// Each 20-point band maps to one star, so 70% gives 4 and 33% gives 2. A 0% result matches
		// no band and leaves the bar's rating untouched.
		if(percentage > 00 && percentage <= 20){
			bar.setRating((float) 1.0);
		}else if(percentage >= 21 && percentage<=40){
			bar.setRating((float) 2.0);
		}else if(percentage >= 41 && percentage <= 60){
			bar.setRating((float) 3.0);
		}else if(percentage >= 61 && percentage <= 80){
			bar.setRating((float) 4.0);
		}else if(percentage >= 81 && percentage <=100){
			bar.setRating((float) 5.0);
		}
		// The bar only displays the rating; the user cannot change it.
		bar.setIsIndicator(true);
		t.setText(score+"/"+questionsize);


	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.activity_result, menu);
		return true;
	}

}

/*
 * Runs a multiple-choice quiz screen: onCreate reads the mode and category from the launching
 * intent, loads that category's questions from DbHelper, and shows the first one. A tap on an
 * option scores it, colours the picked and correct buttons, and locks all four until the user
 * swipes left. Each left swipe loads the question whose index setQuestionView prepared on the
 * previous call. Once totalQuestions have been shown, the swipe opens ResultActivity with the
 * score. In test mode, questions are drawn at random without repeats and capped at ten; otherwise
 * the whole list is shown in order.
 */
package com.melmelor.iasexam.gkquiz;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.melmelor.iasexam.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class QuizActivity extends Activity implements View.OnClickListener,SimpleGestureFilter.SimpleGestureListener {
	
	/**
	 * Questions for the chosen category, filled once in setUpVariables.
	 */
	List<QuestionsConstructor> quesList;
	int score = 0;
	/**
	 * Index into quesList of the question to load on the next left swipe; setQuestionView moves it
	 * ahead after showing currentQ.
	 */
	int qid = 0;
	int numTestQues = 0;
	/**
	 * Count of questions shown so far; onSwipe compares it with totalQuestions to decide between
	 * another question and the results screen.
	 */
	int currentQues = 0;
	int totalQuestions = 0;
	int selectedCategory = 0;
	QuestionsConstructor currentQ;
	boolean takingTest = false;
	boolean previouslyStarted = false;
	/**
	 * Indexes already used in test mode, so the random draw can skip them.
	 */
	ArrayList<Integer> quesStore = new ArrayList<>();

	TextView txtQuestion, questionNo;
	Button optiona, optionb, optionc, optiond, buttonHome;
	private SharedPreferences prefs;
	
	private InterstitialAd interstialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz);
		// Order matters: the extras decide which list setUpVariables loads, prefs must be read
		// before showTutorialOnce checks previouslyStarted, and setQuestionView needs the views
		// and currentQ from setUpVariables.
		getIntentExtras();
		setUpVariables();
		getSharedPreferences();
		showInterstitialAd();
		showAds();
		showTutorialOnce();
		setQuestionView();
	}

	/**
	 * The flag is committed before the overlay appears, so the tutorial shows on the first launch
	 * only; a tap on the overlay hides it.
	 */
	private void showTutorialOnce() {
		final View tutorialView = findViewById(R.id.tutorialView);
		tutorialView.setVisibility(View.GONE);
		if (!previouslyStarted) {
			SharedPreferences.Editor edit = prefs.edit();
			edit.putBoolean(getString(R.string.pref_previously_started), Boolean.TRUE);
			edit.commit();
			tutorialView.setVisibility(View.VISIBLE);
			tutorialView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					view.setVisibility(View.GONE);
				}
			});
		}
	}

	private void showAds() {
		AdView adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_banner));
        adView.setAdSize(AdSize.BANNER);
		LinearLayout adLinLay = (LinearLayout) findViewById(R.id.adLinLayout);
		adLinLay.addView(adView);
		AdRequest.Builder adReq = new AdRequest.Builder();
		AdRequest adRequest = adReq
			.build();
		adView.loadAd(adRequest);	
	}
	/**
	 * The interstitial is shown from onAdLoaded, as soon as loading finishes.
	 */
	private void showInterstitialAd() {
		interstialAd = new InterstitialAd(this);
		interstialAd.setAdUnitId(getResources().getString(R.string.ad_unit_interstitial));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstialAd.loadAd(adRequest);
		interstialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				interstialAd.show();
			}
		});	

	}

	private void getSharedPreferences() {
		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		previouslyStarted = prefs.getBoolean(getString(R.string.pref_previously_started), false);
	}

	private GoogleApiClient client;
	private SimpleGestureFilter detector;
		
	private void setUpVariables() {
		client = new GoogleApiClient.Builder(QuizActivity.this).addApi(AppIndex.API).build();
		detector = new SimpleGestureFilter(this,this);

		DbHelper db = new DbHelper(this);
		// Category 0 loads every question; 1 to 6 each load one subject.
		switch (selectedCategory) {
			case 0: quesList = db.getAllQuestions(); break;
			case 1: quesList = db.getGeographyQuestions(); break;
			case 2: quesList =  db.getHistoryQuestions(); break;
			case 3: quesList = db.getImpdaysQuestions();break;
			case 4: quesList = db.getPoliticsQuestions();break;
			case 5: quesList = db.getScienceQuestions();break;
			case 6: quesList = db.getSportsQuestions();break;
		}

		// Test mode caps the quiz at 10 and starts at a random index; otherwise it covers the
		// whole list from index 0.
		if (takingTest) {
			totalQuestions = 10;
			qid = randInt(0, quesList.size() - 1);
		} else {
			totalQuestions = quesList.size();
			qid = 0;
		}
		currentQ = quesList.get(qid);
		questionNo = (TextView) findViewById(R.id.questionNo);
		txtQuestion = (TextView) findViewById(R.id.textView1);
		optiona = (Button) findViewById(R.id.optiona);
		optiona.setOnClickListener(this);
		optiona.setBackground(getResources().getDrawable(R.drawable.button_default));
		optionb = (Button) findViewById(R.id.optionb);
		optionb.setOnClickListener(this);
		optionb.setBackground(getResources().getDrawable(R.drawable.button_default));
		optionc = (Button) findViewById(R.id.optionc);
		optionc.setOnClickListener(this);
		optionc.setBackground(getResources().getDrawable(R.drawable.button_default));
		optiond = (Button) findViewById(R.id.optiond);
		optiond.setOnClickListener(this);
		optiond.setBackground(getResources().getDrawable(R.drawable.button_default));
		buttonHome = (Button) findViewById(R.id.home);
		buttonHome.setOnClickListener(this);



	}

	private void getIntentExtras() {
		Intent intent = getIntent();
		takingTest = intent.getExtras().getBoolean("taketest",false);
		selectedCategory = intent.getIntExtra("Category", 0);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_quiz, menu);
		return true;
	}

	private void setQuestionView() {

		// Records the shown index, then redraws until it finds an unused one. The loop also stops
		// once quesStore is as large as the list, so it cannot spin forever. For example, with 3
		// questions and quesStore [0,1,2], the size check ends the loop after one draw.
		if (takingTest) {
			currentQues++;
			quesStore.add(qid);
			do{
				qid = randInt(0, quesList.size() - 1);
			}while(quesStore.contains(qid) && quesStore.size() < quesList.size());
			numTestQues++;
			questionNo.setText(numTestQues + "/10");

			txtQuestion.setText(currentQ.getQUESTION());
			optiona.setText(currentQ.getOPTA());
			optionb.setText(currentQ.getOPTB());
			optionc.setText(currentQ.getOPTC());
			optiond.setText(currentQ.getOPTD());
		} else {

			currentQues++;
			// The first question was index 0, so after the increment currentQues is the index of
			// the next question. On the first call, currentQues becomes 1, qid becomes 1, and the
			// label reads "1/N".
			qid = currentQues;
			questionNo.setText(qid + "/" + quesList.size());

			txtQuestion.setText(currentQ.getQUESTION());
			optiona.setText(currentQ.getOPTA());
			optionb.setText(currentQ.getOPTB());
			optionc.setText(currentQ.getOPTC());
			optiond.setText(currentQ.getOPTD());
		}

	}

	private int randInt(int min, int max) {
		// NOTE: Usually this should be a field rather than a method
		// variable so that it is not re-seeded every call.
		Random rand = new Random();

		// Both bounds are inclusive: randInt(0, 4) calls nextInt(5) and yields 0 to 4.
		int randomNum = rand.nextInt((max - min) + 1) + min;

		return randomNum;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

			case R.id.optiona:
				if (currentQ.getANSWER().equals(optiona.getText())) {
					optiona.setBackground(getResources().getDrawable(R.drawable.button_green));
					score++;
				} else {
					optiona.setBackground(getResources().getDrawable(R.drawable.button_red));
				}
				// Locking the buttons means score rises at most once per question; resetColors
				// unlocks them on the next swipe.
				setclickstatus();
				correctanswergreen();
				break;
			case R.id.optionb:
				if (currentQ.getANSWER().equals(optionb.getText())) {
					optionb.setBackground(getResources().getDrawable(R.drawable.button_green));
					score++;
				} else {
					optionb.setBackground(getResources().getDrawable(R.drawable.button_red));
				}
				setclickstatus();
				correctanswergreen();
				break;
			case R.id.optionc:
				if (currentQ.getANSWER().equals(optionc.getText())) {
					optionc.setBackground(getResources().getDrawable(R.drawable.button_green));
					score++;
				} else {
					optionc.setBackground(getResources().getDrawable(R.drawable.button_red));
				}
				correctanswergreen();
				setclickstatus();
				break;
			case R.id.optiond:
				if (currentQ.getANSWER().equals(optiond.getText())) {
					optiond.setBackground(getResources().getDrawable(R.drawable.button_green));
					score++;
				} else {
					optiond.setBackground(getResources().getDrawable(R.drawable.button_red));
				}
				correctanswergreen();
				setclickstatus();
				break;
			// Opens Category without finishing this activity.
			case R.id.home:
				Intent intent = new Intent(getApplicationContext(), Category.class);
				startActivity(intent);
				break;
	
		}
	}




	/**
	 * Restores the default look and clickability that onClick removed, ready for a new question.
	 */
	private void resetColors() {

		optiona.setBackground(getResources().getDrawable(R.drawable.button_default));
		optiona.setClickable(true);
		optionb.setBackground(getResources().getDrawable(R.drawable.button_default));
		optionb.setClickable(true);
		optionc.setBackground(getResources().getDrawable(R.drawable.button_default));
		optionc.setClickable(true);
		optiond.setBackground(getResources().getDrawable(R.drawable.button_default));
		optiond.setClickable(true);
	}



	/**
	 * Highlights the first option whose text matches the stored answer, so the right choice shows
	 * even after a wrong pick.
	 */
	private void correctanswergreen() {
		if (currentQ.getANSWER().equals(optiona.getText())) {
			optiona.setBackground(getResources().getDrawable(R.drawable.button_green));
		} else if (currentQ.getANSWER().equals(optionb.getText())) {
			optionb.setBackground(getResources().getDrawable(R.drawable.button_green));
		} else if (currentQ.getANSWER().equals(optionc.getText())) {
			optionc.setBackground(getResources().getDrawable(R.drawable.button_green));
		} else if (currentQ.getANSWER().equals(optiond.getText())) {
			optiond.setBackground(getResources().getDrawable(R.drawable.button_green));
		} 
	}

	private void setclickstatus() {
		optiona.setClickable(false);
		optionb.setClickable(false);
		optionc.setClickable(false);
		optiond.setClickable(false);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent me) {
		// Call onTouchEvent of SimpleGestureFilter class
		this.detector.onTouchEvent(me);
		// Every touch reaches the detector before normal dispatch, so swipes are caught even when
		// they start over a button.
		return super.dispatchTouchEvent(me);
	}

	@Override
	public void onSwipe(int direction) { 
		// Any direction other than SWIPE_LEFT is ignored.
		switch (direction) {
			// swipe direction that moves on to the next question
			case SimpleGestureFilter.SWIPE_LEFT:
			    // Swiping does not require an answer. When more questions remain, currentQ is
			    // loaded from the qid set by the last setQuestionView, which then prepares the
			    // next index. For example, in test mode the tenth question leaves currentQues at
			    // 10, so the next swipe goes to the results.
			    if (currentQues < totalQuestions) {
					currentQ = quesList.get(qid);
					setQuestionView();
					resetColors();
				} else {
					Intent intent = new Intent(getApplicationContext(), ResultActivity.class);
					Bundle bundle = new Bundle();
					bundle.putInt("score", score);
					bundle.putInt("queslistsize", totalQuestions);
					intent.putExtras(bundle);
					startActivity(intent);
					// Finishing removes the quiz from the back stack, so Back does not return to
					// the finished quiz.
					finish();
				}
				break;
		}
	}

    @Override
    public void onDoubleTap() {

    }



    @Override
	public void onStart() {
		super.onStart();

		// Paired with onStop: the client connects and app indexing starts here, and both are ended
		// and disconnected there.
		client.connect();
		Action viewAction = Action.newAction(
				Action.TYPE_VIEW, // TODO: choose an action type.
				"basic Page", // TODO: Define a title for the content shown.
				// TODO: If you have web page content that matches this app activity's content,
				// make sure this auto-generated web page URL is correct.
				// Otherwise, set the URL to null.
				Uri.parse("http://host/path"),
				// TODO: Make sure this auto-generated app deep link URI is correct.
				Uri.parse("android-app://com.melmelor.iasexam/http/host/path")
				);
		AppIndex.AppIndexApi.start(client, viewAction);
	}

	@Override
	public void onStop() {
		super.onStop();
		
		Action viewAction = Action.newAction(
				Action.TYPE_VIEW, // TODO: choose an action type.
				"basic Page", // TODO: Define a title for the content shown.
				// TODO: If you have web page content that matches this app activity's content,
				// make sure this auto-generated web page URL is correct.
				// Otherwise, set the URL to null.
				Uri.parse("http://host/path"),
				// TODO: Make sure this auto-generated app deep link URI is correct.
				Uri.parse("android-app://com.melmelor.iasexam/http/host/path")
				);
		AppIndex.AppIndexApi.end(client, viewAction);
		client.disconnect();
	}

	


}

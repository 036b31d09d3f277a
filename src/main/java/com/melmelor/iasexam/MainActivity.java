/*
 * Builds the home screen by zipping three parallel arrays into CardInfo objects, one per index,
 * and handing the list to a CardAdapter shown in a vertically scrolling RecyclerView. The arrays
 * are the only source of the cards, so their shared length sets how many cards appear.
 */
package com.melmelor.iasexam;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: a list of cards, each opening one screen.
 */
public class MainActivity extends AppCompatActivity {

	// In the order of CardAdapter's onClick, which maps each position to its screen.
	private static final String[] NAMES = { "Introduction", "Exam Pattern", "Syllabus", "GK Quiz",
			"Question Papers", "Latest News", "Toppers Corner" };
	/**
	 * Must match NAMES in length and order, because createList reads index i of all three arrays:
	 * a shorter array throws ArrayIndexOutOfBoundsException, and a reordered one pairs a title
	 * with the wrong text.
	 */
	private static final String[] DESCRIPTIONS = { "What the civil services examination is",
			"The three stages and their papers", "Subjects of the preliminary and main exams",
			"Practise or test your general knowledge", "Download previous years' question papers",
			"Read the daily newspapers", "Strategies and answers of the toppers" };
	/**
	 * Drawable ids are paired with NAMES by index in the same way as DESCRIPTIONS.
	 */
	private static final int[] IMAGES = { R.drawable.card_introduction, R.drawable.card_exam_pattern,
			R.drawable.card_syllabus, R.drawable.card_gk_quiz, R.drawable.card_question_papers,
			R.drawable.card_latest_news, R.drawable.card_toppers_corner };

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		RecyclerView cardList = (RecyclerView) findViewById(R.id.cardList);
		// A RecyclerView with no layout manager lays out no children, so without this line no card
		// would appear.
		cardList.setLayoutManager(new LinearLayoutManager(this));
		cardList.setAdapter(new CardAdapter(createList()));
	}

	private List<CardInfo> createList() {
		List<CardInfo> cards = new ArrayList<>();
		// NAMES.length alone bounds the loop, so seven names give the seven cards that HomeTest
		// counts.
		for (int i = 0; i < NAMES.length; i++) {
			CardInfo ci = new CardInfo();
			ci.name = NAMES[i];
			ci.description = DESCRIPTIONS[i];
			ci.image = IMAGES[i];
			cards.add(ci);
		}
		return cards;
	}
}

/*
 * Each row tap builds a new intent from the tapped row position and the check box's state at that
 * moment, and the separate mock-test button opens MockTest instead of the quiz.
 */
package com.melmelor.iasexam.gkquiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;

import com.melmelor.iasexam.MockTest;
import com.melmelor.iasexam.R;

/**
 * Lists the question sets in the order of QuizActivity's category switch. A pick starts the quiz,
 * as a test of 10 random questions when "Take test" is checked, else as practice of the whole set.
 */
public class Category extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {

	private CheckBox takeTest;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.category);
		takeTest = (CheckBox) findViewById(R.id.taketest);
		((ListView) findViewById(R.id.categoryList)).setOnItemClickListener(this);
		findViewById(R.id.mocktest).setOnClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, QuizActivity.class);
		// The row position itself is the category code that QuizActivity receives, so reordering
		// the rows changes which set each one opens.
		intent.putExtra("Category", position);
		// The box is read at tap time, so ticking it after the screen opens still takes effect, as
		// QuizTest checks.
		intent.putExtra("taketest", takeTest.isChecked());
		startActivity(intent);
	}

	@Override
	public void onClick(View view) {
		startActivity(new Intent(this, MockTest.class));
	}
}

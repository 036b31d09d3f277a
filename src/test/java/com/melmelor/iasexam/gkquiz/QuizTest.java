/*
 * Tests the quiz under Robolectric: the intents Category sends, practice and test runs driven by
 * synthetic swipes and option taps, the first-run tutorial, ResultActivity's score bands, and
 * DbHelper's category queries. Expected questions are read from DbHelper itself, so the tests
 * follow edits to QUESTIONS and do not pin any question text.
 */
package com.melmelor.iasexam.gkquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melmelor.iasexam.MockTest;
import com.melmelor.iasexam.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
	/**
	 * These are the option buttons in the order a to d, which is the order that optionWith scans
	 * them.
	 */
	private static final int[] OPTIONS = { R.id.optiona, R.id.optionb, R.id.optionc, R.id.optiond };

	/**
	 * Sends the same extras that Category does: Category holds the set code and taketest chooses
	 * test or practice mode.
	 */
	private static QuizActivity startQuiz(int category, boolean test) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class)
				.putExtra("Category", category).putExtra("taketest", test);
		return Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
	}

	/** A fling, as a finger moving from fromX to toX across the screen. */
	private static void swipe(Activity quiz, float fromX, float toX) {
		// The three events share one down time and travel 200 px in 20 ms, about 10000 px/s, which
		// is far above both the detector's fling minimum and SWIPE_MIN_VELOCITY. y stays at 400,
		// so the motion is purely horizontal. The events go through dispatchTouchEvent, as a real
		// finger's would.
		long t = SystemClock.uptimeMillis();
		quiz.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 400, 0));
		quiz.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 400, 0));
		quiz.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 400, 0));
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int background(View v) {
		// Compares the resource id that Robolectric recorded for the background drawable, so a
		// background must be set from a drawable resource for this to match; a drawable not
		// created from a resource id does not match.
		return shadowOf(v.getBackground()).getCreatedFromResId();
	}

	/**
	 * With right true this returns the first button whose text equals answer, and with right false
	 * the first whose text differs. For example, with options 1764, 1757, 1857, 1526 and answer
	 * 1757, true gives the second button and false the first. It throws AssertionError when no
	 * button fits.
	 */
	private static Button optionWith(Activity quiz, String answer, boolean right) {
		for (int id : OPTIONS) {
			if (text(quiz, id).equals(answer) == right) {
				return (Button) quiz.findViewById(id);
			}
		}
		throw new AssertionError(answer);
	}

	@Test
	public void categoryStartsQuizWithChosenSetAndModeAndOpensMockTest() {
		Category category = Robolectric.buildActivity(Category.class).setup().get();
		ListView list = (ListView) category.findViewById(R.id.categoryList);
		// Position 4 is passed as both the position and the id. With the box unticked, this must
		// start a practice run of set 4.
		list.performItemClick(null, 4, 4);
		Intent practice = shadowOf(category).getNextStartedActivity();
		assertEquals(QuizActivity.class.getName(), practice.getComponent().getClassName());
		assertEquals(4, practice.getIntExtra("Category", -1));
		// The default of true makes this fail if the extra were missing, so it proves that
		// Category sends false explicitly.
		assertFalse(practice.getBooleanExtra("taketest", true));

		((CheckBox) category.findViewById(R.id.taketest)).setChecked(true);
		list.performItemClick(null, 0, 0);
		assertTrue(shadowOf(category).getNextStartedActivity().getBooleanExtra("taketest", false));

		category.findViewById(R.id.mocktest).performClick();
		assertEquals(MockTest.class.getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void practiceRunScoresColoursLocksAndSwipesLeftToTheResult() {
		// The test expects category code 2 to show exactly this list in this order in practice
		// mode.
		List<QuestionsConstructor> history = new DbHelper(RuntimeEnvironment.getApplication()).getHistoryQuestions();
		QuizActivity quiz = startQuiz(2, false);
		assertEquals("1/" + history.size(), text(quiz, R.id.questionNo));
		assertEquals(history.get(0).getQUESTION(), text(quiz, R.id.textView1));

		Button right = optionWith(quiz, history.get(0).getANSWER(), true);
		right.performClick();
		// A right pick turns that button green and, as the loop checks, makes all four buttons
		// unclickable so a second pick cannot change the score.
		assertEquals(R.drawable.button_green, background(right));
		for (int id : OPTIONS) {
			assertFalse(quiz.findViewById(id).isClickable());
		}
		// A finger moving left to right must not go back a question, so the counter stays at 1.
		swipe(quiz, 100, 300);
		assertEquals("1/" + history.size(), text(quiz, R.id.questionNo));

		// A right-to-left swipe moves to the next question and must restore the default background
		// and clickability, checked here on the same Button object.
		swipe(quiz, 300, 100);
		assertEquals("2/" + history.size(), text(quiz, R.id.questionNo));
		assertEquals(history.get(1).getQUESTION(), text(quiz, R.id.textView1));
		assertEquals(R.drawable.button_default, background(right));
		assertTrue(right.isClickable());
		Button wrong = optionWith(quiz, history.get(1).getANSWER(), false);
		// A wrong pick turns that button red and also marks the right option green.
		wrong.performClick();
		assertEquals(R.drawable.button_red, background(wrong));
		assertEquals(R.drawable.button_green, background(optionWith(quiz, history.get(1).getANSWER(), true)));

		// Only the started intent is checked here, and the swipes that follow keep driving the
		// same quiz object.
		quiz.findViewById(R.id.home).performClick();
		assertEquals(Category.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());

		// From question 2, history.size() - 2 swipes reach the last question. With four history
		// questions that is two swipes, ending on 4/4.
		for (int i = 2; i < history.size(); i++) {
			swipe(quiz, 300, 100);
		}
		assertEquals(history.size() + "/" + history.size(), text(quiz, R.id.questionNo));
		// A forward swipe on the last question ends the run. It starts ResultActivity with score
		// 1, because only the first pick was right, passes the list size as queslistsize, and
		// finishes the quiz.
		swipe(quiz, 300, 100);
		Intent result = shadowOf(quiz).getNextStartedActivity();
		assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
		assertEquals(1, result.getIntExtra("score", -1));
		assertEquals(history.size(), result.getIntExtra("queslistsize", -1));
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void testModeShowsTenQuestionsOfItsSetWithoutRepeatsThenTheResult() {
		DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
		// Set 6 is the four sports questions, fewer than a test's ten, so questions must repeat.
		// Set 0 is the whole bank of 24, which is enough for ten distinct questions.
		for (int category : new int[] { 6, 0 }) {
			List<String> set = new ArrayList<>();
			for (QuestionsConstructor q : category == 6 ? db.getSportsQuestions() : db.getAllQuestions()) {
				set.add(q.getQUESTION());
			}
			QuizActivity quiz = startQuiz(category, true);
			List<String> shown = new ArrayList<>();
			// In test mode the counter reads i/10 whatever the set size, and the tenth swipe ends
			// the run.
			for (int i = 1; i <= 10; i++) {
				assertEquals(i + "/10", text(quiz, R.id.questionNo));
				shown.add(text(quiz, R.id.textView1));
				swipe(quiz, 300, 100);
			}
			assertTrue(set.containsAll(shown));
			// No question comes back while the set still has one not yet shown.
			int fresh = Math.min(10, set.size());
			// For sports, fresh is 4, so the first four questions shown must all differ. For the
			// whole bank, fresh is 10, so all ten must differ.
			assertEquals(fresh, new HashSet<>(shown.subList(0, fresh)).size());
			Intent result = shadowOf(quiz).getNextStartedActivity();
			assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
			assertEquals(10, result.getIntExtra("queslistsize", -1));
		}
	}

	@Test
	public void tutorialShowsOnTheFirstRunOnlyAndATapClosesIt() {
		// On the first quiz start the tutorial overlay is visible, and a tap hides it.
		View tutorial = startQuiz(0, false).findViewById(R.id.tutorialView);
		assertEquals(View.VISIBLE, tutorial.getVisibility());
		tutorial.performClick();
		assertEquals(View.GONE, tutorial.getVisibility());
		// A second quiz in the same test must not show the tutorial again, so the first run has to
		// be remembered beyond the activity instance.
		assertEquals(View.GONE, startQuiz(0, false).findViewById(R.id.tutorialView).getVisibility());
	}

	@Test
	public void resultShowsScorePercentageAndStarBand() {
		// score, total, percentage shown, stars
		int[][] cases = { { 0, 10, 0, 0 }, { 2, 10, 20, 1 }, { 4, 10, 40, 2 }, { 6, 10, 60, 3 }, { 2, 3, 66, 4 },
				{ 10, 10, 100, 5 } };
		// The percentage is truncated, not rounded: 2 of 3 gives 66. The stars fall in bands, so
		// 0% gives none, 20% one, 40% two, 60% three, 66% four and 100% five; the edges between
		// these bands are not pinned.
		for (int[] c : cases) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
					.putExtra("score", c[0]).putExtra("queslistsize", c[1]);
			ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
			assertEquals(c[0] + "/" + c[1], text(result, R.id.correctanswers));
			assertEquals(c[2] + "%", text(result, R.id.percent));
			// A delta of 0 requires the exact star count.
			assertEquals(c[3], ((RatingBar) result.findViewById(R.id.ratingBar1)).getRating(), 0);
		}
	}

	@Test
	public void eachCategoryMethodReturnsOnlyItsOwnQuestions() {
		DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
		List<List<QuestionsConstructor>> sets = new ArrayList<>();
		sets.add(db.getGeographyQuestions());
		sets.add(db.getHistoryQuestions());
		sets.add(db.getImpdaysQuestions());
		sets.add(db.getPoliticsQuestions());
		sets.add(db.getScienceQuestions());
		sets.add(db.getSportsQuestions());
		Set<String> seen = new HashSet<>();
		for (List<QuestionsConstructor> set : sets) {
			// Every set needs at least three questions. seen.add returns false on a repeat, so no
			// question text may appear twice, whether within one set or across sets.
			assertTrue(set.size() >= 3);
			for (QuestionsConstructor q : set) {
				assertTrue(seen.add(q.getQUESTION()));
				assertTrue(new HashSet<>(java.util.Arrays.asList(q.getOPTA(), q.getOPTB(), q.getOPTC(), q.getOPTD()))
						.contains(q.getANSWER()));
			}
		}
		// The whole bank must equal the union of the six sets, so a row whose category matches
		// none of them makes getAllQuestions larger and fails this check.
		assertEquals(seen.size(), db.getAllQuestions().size());
	}
}

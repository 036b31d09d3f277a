/*
 * Starts MainActivity through its full lifecycle under Robolectric. It then checks that there is
 * one card per target screen, that the fourth card's title reads GK Quiz, and that tapping card i
 * starts screens[i].
 */
package com.melmelor.iasexam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melmelor.iasexam.gkquiz.Category;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void launcherShowsSevenCardsAndEachTapOpensItsScreen() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		RecyclerView cards = (RecyclerView) home.findViewById(R.id.cardList);
		// These are the expected targets in card order, and both the card click mapping and
		// MainActivity's NAMES must follow this order.
		Class<?>[] screens = { Introduction.class, ExamPattern.class, Syllabus.class, Category.class,
				OnlineNotes.class, LatestNews.class, ToppersCorner.class };
		// getChildCount counts only the cards that have been laid out, so this check holds only
		// while all seven fit on the test screen.
		assertEquals(screens.length, cards.getChildCount());
		assertEquals("GK Quiz", ((TextView) cards.getChildAt(3).findViewById(R.id.category_title)).getText());
		for (int i = 0; i < screens.length; i++) {
			cards.findViewHolderForAdapterPosition(i).itemView.performClick();
			// getNextStartedActivity removes and returns the oldest intent not yet read, so each
			// tap is checked against the start it caused.
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}
}

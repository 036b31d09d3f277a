/*
 * Starts the app's launcher as Android would, using the launch intent that Robolectric's package
 * manager builds from the manifest. It creates that activity with the intent and prints each
 * card's title. It asserts nothing, so it passes whenever the launcher starts without throwing.
 */
package com.melmelor.iasexam;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Not a test: the README's start command. Starts the launcher as Android would and prints its cards. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.melmelor.iasexam");
		// Fails here with ClassNotFoundException or ClassCastException if the manifest's launcher
		// is not a loadable Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
		RecyclerView cards = (RecyclerView) home.findViewById(R.id.cardList);
		// Only cards that have been laid out are children, so cards beyond the test screen are not
		// printed.
		for (int i = 0; i < cards.getChildCount(); i++) {
			System.out.println(((TextView) cards.getChildAt(i).findViewById(R.id.category_title)).getText());
		}
	}
}

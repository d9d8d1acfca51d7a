/*
 * Robolectric tests drive GagbMainActivity, a four-digit guessing game, through its launcher
 * intent, number pickers, buttons and options menu, and check the result text and the history
 * list. Each test starts from launch(), which builds the activity and overwrites its secret with 5
 * 2 7 1 so that scores are predictable. guess() sets the pickers and presses bt1, and result() and
 * row() read what the activity then shows.
 */
package com.jalrivio.gagb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.NumberPicker;
import java.util.HashSet;
import java.util.Set;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class GagbMainActivityTest {
	private GagbMainActivity activity;

	@Before
	public void launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.jalrivio.gagb");
		activity = Robolectric.buildActivity(GagbMainActivity.class, launcher).setup().get();
		// The fixed secret 5 2 7 1 makes every expected score deterministic; once bt2 draws a new
		// secret, tests can only check properties, not exact scores.
		activity.rand1 = 5;
		activity.rand2 = 2;
		activity.rand3 = 7;
		activity.rand4 = 1;
	}

	private NumberPicker[] pickers() {
		return new NumberPicker[] {activity.numPicker1, activity.numPicker2, activity.numPicker3, activity.numPicker4};
	}

	private void guess(int... digits) {
		NumberPicker[] pickers = pickers();
		for (int i = 0; i < 4; i++) {
			NumberPicker picker = pickers[i];
			int old = picker.getValue();
			picker.setValue(digits[i]);
			// Setting the value from code does not notify the listener, so the test invokes it
			// through the shadow, as a user scroll would.
			shadowOf(picker).getOnValueChangeListener().onValueChange(picker, old, digits[i]);
		}
		activity.bt1.performClick();
	}

	private String result() {
		return activity.tv1.getText().toString();
	}

	private String row(int position) {
		return activity.listView1.getItemAtPosition(position).toString();
	}

	private void assertFirstGuessShown() {
		NumberPicker[] pickers = pickers();
		for (int i = 0; i < 4; i++) {
			assertEquals(i + 1, pickers[i].getValue());
		}
		assertEquals(0, activity.listView1.getCount());
	}

	@Test
	public void startShowsFirstGuessAndEmptyHistory() {
		assertTrue(activity.getIntent().hasCategory(Intent.CATEGORY_LAUNCHER));
		assertEquals("Gagb", activity.getSupportActionBar().getTitle());
		assertFirstGuessShown();
		assertEquals(0, activity.numPicker1.getMinValue());
		assertEquals(9, activity.numPicker4.getMaxValue());
	}

	@Test
	public void guessScoresAndNumbersEachValidGuess() {
		activity.bt1.performClick();
		// Against 5271, the 2 of 1234 sits in the same place (one A) and the 1 appears elsewhere
		// (one B), giving 1A1B.
		assertEquals("1A1B => [1 2 3 4]", result());
		assertEquals("1.[1 2 3 4] 1A1B", row(0));

		guess(2, 7, 1, 5);
		// 2715 holds all four secret digits with none in its place, so 0A4B.
		assertEquals("0A4B => [2 7 1 5]", result());
		assertEquals("2.[2 7 1 5] 0A4B", row(1));
	}

	@Test
	public void duplicateGuessIsRejectedWithoutRowOrNumber() {
		// The repeated 1 is rejected, and the next valid guess is still numbered 1.
		guess(1, 2, 3, 1);
		assertEquals("Numbers are duplicate!!!", result());
		assertEquals(0, activity.listView1.getCount());

		guess(1, 2, 3, 4);
		assertEquals("1.[1 2 3 4] 1A1B", row(0));
	}

	@Test
	public void fourExactHitsRevealSecret() {
		guess(5, 2, 7, 1);
		assertEquals("Congratulations!!! 5271", result());
	}

	@Test
	public void newGameClearsRoundAndDrawsDistinctSecret() {
		guess(9, 8, 7, 6);
		activity.bt2.performClick();
		assertFirstGuessShown();
		assertEquals("", result());
		Set<Integer> secret = new HashSet<>();
		for (int digit : new int[] {activity.rand1, activity.rand2, activity.rand3, activity.rand4}) {
			// add returns false on a repeat, so this checks the digits are in 0 to 9 and pairwise
			// distinct.
			assertTrue(digit >= 0 && digit <= 9 && secret.add(digit));
		}

		activity.bt1.performClick();
		// Only the prefix is checked because the score depends on the random secret.
		assertTrue(row(0).startsWith("1.[1 2 3 4] "));
	}

	@Test
	public void answerShowsSecret() {
		activity.bt3.performClick();
		assertEquals("ANS is : 5271 , Try again!!!", result());
	}

	@Test
	public void optionsMenuHoldsAndHandlesSettings() {
		RoboMenu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
		assertTrue(shadowOf(activity).clickMenuItem(R.id.action_settings));
	}
}

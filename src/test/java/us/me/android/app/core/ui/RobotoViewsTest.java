/*
 * Robolectric tests that inflate the roboto_views layout and check the Roboto text, edit and
 * button views. They check that the views take their font from a layout attribute, share one
 * cached Typeface per font path and keep the platform default when the attribute is absent. They
 * also check that the edit text's setError shakes and then clears itself. TypefaceCache.typefaces
 * is static, so its size check counts fonts loaded by every test in the same run.
 */
package us.me.android.app.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.king.game.utimatecheatandguideforcoc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RobotoViewsTest {

	private static final String FONT = "fonts/Roboto-Regular.ttf";

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * A null parent means the layout's root view is returned unattached.
	 */
	private View inflate() {
		return LayoutInflater.from(context).inflate(R.layout.roboto_views, null);
	}

	/**
	 * A plain TextView gives the baseline typeface that the Roboto views are compared against.
	 */
	private Typeface defaultTypeface() {
		return new TextView(context).getTypeface();
	}

	@Test
	public void layoutAttributeSetsTheNamedFontOnAllThreeViews() {
		View root = inflate();
		for (int id : new int[] {R.id.text, R.id.edit, R.id.button}) {
			Typeface typeface = ((TextView) root.findViewById(id)).getTypeface();
			assertNotEquals(defaultTypeface(), typeface);
			// assertSame checks identity, so the view must hold the cached instance rather than a
			// separately loaded copy.
			assertSame(TypefaceCache.typefaces.get(FONT), typeface);
		}
	}

	@Test
	public void eachFontIsLoadedOnceAndSharedAcrossViewClasses() {
		Typeface first = ((TextView) inflate().findViewById(R.id.text)).getTypeface();
		View root = inflate();
		assertSame(first, ((TextView) root.findViewById(R.id.edit)).getTypeface());
		assertSame(first, ((TextView) root.findViewById(R.id.button)).getTypeface());
		// All three views name the same FONT path, so only one map entry may exist.
		assertEquals(1, TypefaceCache.typefaces.size());
	}

	@Test
	public void viewsWithoutTheAttributeKeepTheDefaultTypeface() {
		assertEquals(defaultTypeface(), new RobotoTextView(context).getTypeface());
		// An empty attribute set tests the two-argument constructor without the font attribute.
		assertEquals(defaultTypeface(),
				new RobotoTextView(context, Robolectric.buildAttributeSet().build()).getTypeface());
	}

	@Test
	public void setErrorShakesShowsAndClearsAfterFourSeconds() {
		RobotoEditText edit = inflate().findViewById(R.id.edit);
		// Neither an empty string nor null may start the shake animation.
		edit.setError("");
		edit.setError(null);
		assertNull(edit.getAnimation());

		edit.setError("Required");
		assertTrue(edit.getAnimation() instanceof TranslateAnimation);
		assertEquals("Required", edit.getError().toString());
		// Advances the main looper clock so the delayed clear runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
		assertNull(edit.getError());
	}

	@Test
	public void newerErrorIsShownForItsFullFourSeconds() {
		RobotoEditText edit = inflate().findViewById(R.id.edit);
		edit.setError("First");
		// The first clear is due at 4s. The second error at 3s must push the clear to 7s, so
		// "Second" is still shown at 6s and gone by 7s.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		edit.setError("Second");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals("Second", edit.getError().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNull(edit.getError());
	}

	@Test
	public void inflatedEditTextAndButtonKeepTheThemeStyle() {
		View root = inflate();
		// Inflating through these classes must keep the theme's default style attributes.
		assertTrue(root.findViewById(R.id.edit).isFocusableInTouchMode());
		assertTrue(root.findViewById(R.id.button).isClickable());
	}
}

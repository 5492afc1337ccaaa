/*
 * Gives a text field the same asset-font loading as the button and label views, sharing the
 * TypefaceCache map, and adds error feedback: a non-empty error shakes the field with the shake
 * animation and schedules the error to clear itself after 4 seconds.
 */
package us.me.android.app.core.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.king.game.utimatecheatandguideforcoc.R;

import java.util.HashMap;

public class RobotoEditText extends EditText {

	// Made by the first non-empty error, on the thread that sets it; that thread needs a Looper.
	private Handler handler;
	/**
	 * Clears through this class's own setError, which passes null to the superclass and schedules
	 * nothing new.
	 */
	private final Runnable clearError = new Runnable() {
		@Override
		public void run() {
			setError(null);
		}
	};

	public RobotoEditText(Context context) {
		this(context, null);
	}

	public RobotoEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public RobotoEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		if (null == TypefaceCache.typefaces) {
			TypefaceCache.typefaces = new HashMap<String, Typeface>();
		}

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
		if (null != ta) {
			String typefaceAssetPath = ta.getString(R.styleable.TypefaceTextView_typeface);
			if (null != typefaceAssetPath) {
				Typeface typeface = null;
				
				// On a cache hit the same Typeface object is reused, so each font path is read
				// from assets once while the map lives.
				if (TypefaceCache.typefaces.containsKey(typefaceAssetPath)) {
					typeface = TypefaceCache.typefaces.get(typefaceAssetPath);
				} else {
					AssetManager assets = context.getAssets();
					typeface = Typeface.createFromAsset(assets, typefaceAssetPath);
					TypefaceCache.typefaces.put(typefaceAssetPath, typeface);
				}
				
				setTypeface(typeface);
			}
			
			ta.recycle();
		}
		
	}
	
	@Override
	public void setError(CharSequence error) {
		// Null or empty input skips the shake and the timer, so clearing an error does not cancel
		// a clear that is already pending.
		if (error != null && error.length() > 0) {
			startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
			if (null == handler) {
				handler = new Handler();
			}
			// A clear still pending from an earlier error is dropped, so each error shows for 4 s.
			handler.removeCallbacks(clearError);
			handler.postDelayed(clearError, 4000);
		}
		super.setError(error);
	}

}

package us.me.android.app.core.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.fonts.typeface.view.res.Styleable;
import com.king.game.utimatecheatandguideforcoc.R;

import java.util.HashMap;

public class RobotoEditText extends EditText {

	public RobotoEditText(Context context) {
		this(context, null);
	}

	public RobotoEditText(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RobotoEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		if (null == TypefaceCache.typefaces) {
			TypefaceCache.typefaces = new HashMap<String, Typeface>();
		}

		TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.TypefaceTextView);
		if (null != ta) {
			String typefaceAssetPath = ta.getString(0);
			if (null != typefaceAssetPath) {
				Typeface typeface = null;
				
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
		// Only a non-empty error shakes the field and schedules a clear after 4000 ms. The delayed
		// setError(null) re-enters here and skips this branch.
		if (error != null && error.length() > 0) {
			startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.shake));
			// Must run on a thread with a Looper. Each call posts its own clear, so an error set 3
			// s after another disappears about 1 s later.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					setError(null);
				}
			}, 4000);
		}
		super.setError(error);
	}

}

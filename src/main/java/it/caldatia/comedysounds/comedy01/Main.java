/*
 * Acts on the launching intent's extras without showing any layout, then finishes at once: "play"
 * and "export" look a key up in SoundMap, "stop" halts all sounds, and the result code tells the
 * caller the outcome.
 */
package it.caldatia.comedysounds.comedy01;

import android.app.Activity;
import android.os.Bundle;

public class Main extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		String st = getIntent().getStringExtra("play");
		if(st != null) {
			Integer res = SoundMap.soundMap.get(st);
			if(res != null && res != 0) {
				Sounds.playSound(res, null, this);
			}
			setResult(Activity.RESULT_OK);
		}
		
		st = getIntent().getStringExtra("stop");
		if(st != null) {
			Sounds.stopAll();
			setResult(Activity.RESULT_OK);
		}
		
		// Checked last, so its result overrides any OK set above; an unknown key or a failed copy
		// gives RESULT_CANCELED.
		st = getIntent().getStringExtra("export");
		if(st != null) {
			Integer res = SoundMap.soundMap.get(st);
			if(res != null && res != 0) {
				String fileName = getIntent().getStringExtra("fileName");
				if(Export.exportResourceToSD(res,fileName,this)) 
					setResult(Activity.RESULT_OK);
				else
					setResult(Activity.RESULT_CANCELED);
			} else
				setResult(Activity.RESULT_CANCELED);
		}
		
		finish();
	}

}

package it.caldatia.comedysounds.comedy01;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start: does the calling app's part on Robolectric, which stands in for the device. It
 * registers the sounds with the shadow MediaPlayer (the device's decoder), then launches Main once
 * for each intent in the system property "intents" (space between intents, comma between extras)
 * and prints its result and the sounds still playing:
 * mvn -q test -Dtest=Launch -Dintents="play=boing stop=1 export=tada,fileName=/tmp/tada.wav"
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	/** The data source that MediaPlayer.create(context, res) sets. */
	static DataSource dataSource(Context context, int res) {
		return DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + res);
	}

	/** Tells the shadow MediaPlayer that every sound lasts 200 ms, as the tones do. */
	static void registerSounds(Context context) {
		for(int res : SoundMap.soundMap.values()) {
			ShadowMediaPlayer.addMediaInfo(dataSource(context, res), new ShadowMediaPlayer.MediaInfo(200, 0));
		}
	}

	@Test
	public void launch() {
		Context context = RuntimeEnvironment.getApplication();
		registerSounds(context);
		for(String extras : System.getProperty("intents", "").trim().split("\\s+")) {
			Intent intent = new Intent(context, Main.class);
			for(String extra : extras.split(",")) {
				String[] pair = extra.split("=", 2);
				intent.putExtra(pair[0], pair.length > 1 ? pair[1] : "");
			}
			Main main = Robolectric.buildActivity(Main.class, intent).create().get();
			ArrayList<String> playing = new ArrayList<String>();
			for(MediaPlayer mp : Sounds.keepAlive) {
				for(Map.Entry<String, Integer> sound : SoundMap.soundMap.entrySet()) {
					if(shadowOf(mp).getDataSource().equals(dataSource(context, sound.getValue()))) {
						playing.add(sound.getKey());
					}
				}
			}
			System.out.println(extras + ": " + (shadowOf(main).getResultCode() == Activity.RESULT_OK ? "OK" : "CANCELED")
					+ ", playing " + playing);
		}
	}
}

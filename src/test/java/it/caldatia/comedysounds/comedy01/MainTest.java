/*
 * Robolectric tests that launch Main with string extras and check its result code, the static
 * Sounds.keepAlive list of players with their shadow states, exported file bytes and toasts. Each
 * test starts from an empty keepAlive and registered 200 ms sounds, then advances the main looper
 * with idleFor so that playback completion and the delayed release run at known virtual times.
 */
package it.caldatia.comedysounds.comedy01;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Launches Main with an intent, as the calling app does. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * Gives each test a fresh directory that is removed afterwards, so export targets never
	 * collide between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// keepAlive is static and outlives a test, so players left by an earlier test would break
		// the size checks below.
		Sounds.keepAlive.clear();
		// Without registered media info the shadow players have no duration; each sound gets 200
		// ms, which the timings below rely on.
		Launch.registerSounds(context);
	}

	/** Launches Main with the given extras, as name, value pairs, and returns its result. */
	private int launch(String... extras) {
		Intent intent = new Intent(context, Main.class);
		// Extras go in name, value pairs, so an odd count throws on extras[i + 1].
		for(int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		// Only onCreate runs, and the shadow reports whatever result Main set there.
		return shadowOf(Robolectric.buildActivity(Main.class, intent).create().get()).getResultCode();
	}

	private static ShadowMediaPlayer.State state(MediaPlayer mp) {
		return shadowOf(mp).getState();
	}

	@Test
	public void playStartsTheSoundAndReleasesIt500msAfterCompletion() {
		assertEquals(Activity.RESULT_OK, launch("play", "boing"));
		assertEquals(1, Sounds.keepAlive.size());
		MediaPlayer mp = Sounds.keepAlive.get(0);
		assertEquals(Launch.dataSource(context, R.raw.boing), shadowOf(mp).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, state(mp));

		// 200 ms reaches the registered duration, so playback completes, yet the player stays held
		// in keepAlive.
		shadowOf(context.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, state(mp));
		assertEquals(1, Sounds.keepAlive.size());
		// 500 ms more passes the release delay: 200 + 500 = 700 ms in all, after which the player
		// is released and dropped.
		shadowOf(context.getMainLooper()).idleFor(Duration.ofMillis(500));
		assertEquals(ShadowMediaPlayer.State.END, state(mp));
		assertTrue(Sounds.keepAlive.isEmpty());
	}

	@Test
	public void playSoundRunsRunOnCompleteOnlyAfterTheRelease() {
		final ArrayList<Integer> heldThen = new ArrayList<Integer>();
		Sounds.playSound(R.raw.tada, new Runnable() {
			@Override
			public void run() {
				heldThen.add(Sounds.keepAlive.size());
			}
		}, context);
		// At 699 ms the 200 ms sound plus the 500 ms delay have not yet elapsed; one more
		// millisecond runs the callback, which then sees keepAlive already empty.
		shadowOf(context.getMainLooper()).idleFor(Duration.ofMillis(699));
		assertTrue(heldThen.isEmpty());
		shadowOf(context.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(1, heldThen.size());
		assertEquals(0, (int) heldThen.get(0));
	}

	@Test
	public void playOfAnUnknownNameIsOkAndPlaysNothing() {
		assertEquals(Activity.RESULT_OK, launch("play", "nope"));
		assertTrue(Sounds.keepAlive.isEmpty());
	}

	@Test
	public void stopReleasesEveryPlayingSound() {
		launch("play", "boing");
		launch("play", "tada");
		// Copied because stop empties keepAlive, and the players must still be checked afterwards.
		ArrayList<MediaPlayer> players = new ArrayList<MediaPlayer>(Sounds.keepAlive);
		assertEquals(2, players.size());

		assertEquals(Activity.RESULT_OK, launch("stop", "1"));
		assertTrue(Sounds.keepAlive.isEmpty());
		for(MediaPlayer mp : players) {
			assertEquals(ShadowMediaPlayer.State.END, state(mp));
		}
	}

	@Test
	public void exportCopiesTheRawSoundByteForByte() throws Exception {
		File file = new File(folder.getRoot(), "tada.wav");
		assertEquals(Activity.RESULT_OK, launch("export", "tada", "fileName", file.getPath()));
		// The path is relative, so the test must run from the module directory.
		assertArrayEquals(Files.readAllBytes(Paths.get("src/main/res/raw/tada.wav")), Files.readAllBytes(file.toPath()));
	}

	@Test
	public void exportOfAnUnknownNameIsCanceled() {
		File file = new File(folder.getRoot(), "nope.wav");
		assertEquals(Activity.RESULT_CANCELED, launch("export", "nope", "fileName", file.getPath()));
		assertFalse(file.exists());
	}

	@Test
	public void exportIntoTheAppsDataDirectoryIsCanceledWithoutToast() {
		// A target inside the app's data directory is refused with no toast, unlike the failed
		// write below.
		File file = new File(context.getApplicationInfo().dataDir, "tada.wav");
		assertEquals(Activity.RESULT_CANCELED, launch("export", "tada", "fileName", file.getPath()));
		assertFalse(file.exists());
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void exportThatFailsIsCanceledWithToast() {
		// The parent directory "missing" does not exist, so the write fails.
		File file = new File(folder.getRoot(), "missing/tada.wav");
		assertEquals(Activity.RESULT_CANCELED, launch("export", "tada", "fileName", file.getPath()));
		assertFalse(file.exists());
		assertEquals("ERROR Exporting ringtone...", ShadowToast.getTextOfLatestToast());
		// with no fileName extra at all
		assertEquals(Activity.RESULT_CANCELED, launch("export", "tada"));
		// Two toasts show that both failed exports, with and without fileName, report the error.
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void everySoundMapNameIsItsRawResource() {
		for(Map.Entry<String, Integer> sound : SoundMap.soundMap.entrySet()) {
			// Each map key must be the entry name of a raw resource, so names and ids cannot drift
			// apart.
			assertEquals("raw", context.getResources().getResourceTypeName(sound.getValue()));
			assertEquals(sound.getKey(), context.getResources().getResourceEntryName(sound.getValue()));
		}
	}
}

/*
 * Plays raw resources through MediaPlayer at the music stream's current volume and keeps every
 * started player in a shared list until it is released, either half a second after it completes or
 * all at once by stopAll.
 */
package it.caldatia.comedysounds.comedy01;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import java.util.ArrayList;

public class Sounds {
	public static ArrayList<MediaPlayer> keepAlive = new ArrayList<MediaPlayer>();
	
	public static void playSound(int res, final Runnable runOnComplete, final Context context) {
		// Created on the calling thread, so playSound must run on a thread with a Looper, such as
		// the main thread, for the delayed release to be posted.
		final Handler han = new Handler();
		final AudioManager am = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		if(am != null) {
			final MediaPlayer mp = MediaPlayer.create(context, res);
			if(mp != null) {
				// setVolume takes a 0.0-1.0 gain, so the stream's volume step is scaled by its maximum.
				float vol = (float) am.getStreamVolume(AudioManager.STREAM_MUSIC) / am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				// For example, volume step 5 of a maximum of 15 gives a gain of about 0.33 on both
				// channels.
				mp.setVolume(vol, vol);
				mp.start();
				keepAlive.add(mp);
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					
					@Override
					public synchronized void onCompletion(MediaPlayer mp) {
						try {
							// release the player shortly after it finishes
							han.postDelayed(new Runnable() {
								
								@Override
								public void run() {
									mp.release();
									keepAlive.remove(mp);
									if(runOnComplete != null) {
										runOnComplete.run();
									}
								}
							}, 500);
						} catch (Exception e) {
							e.printStackTrace();
						}						
					}
				});
			}
		}
	}

	public static void stopAll() {
		int n = keepAlive.size();
		for(int i=0; i<n; i++) {
			try {
				keepAlive.get(i).release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		keepAlive.clear();
	}
}

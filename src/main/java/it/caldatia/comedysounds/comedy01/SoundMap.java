/*
 * Builds a lookup table from short string keys to raw audio resource ids, so callers can name a
 * sound in an intent extra instead of passing a resource id. The shared static instance is filled
 * once, by the constructor, when the class is first loaded, and Main reads it with get for both
 * playing and exporting. In every entry the key is spelled the same as the resource name it maps
 * to.
 */
package it.caldatia.comedysounds.comedy01;

import java.util.HashMap;

/**
 * Being a HashMap, a lookup of an unknown key returns null rather than throwing, which is why Main
 * checks for null before using the id.
 */
public class SoundMap extends HashMap<String, Integer>{

	/**
	 * The single table shared by all callers; final fixes the reference only, so code calling put
	 * or remove on it would change what every later lookup sees.
	 */
	public static final SoundMap soundMap = new SoundMap();
	
	/**
	 * Every instance, not just the shared one, gets the full set of entries, since filling happens
	 * here rather than in a static block. Keys are case-sensitive, so "Applause1" would not match
	 * "applause1".
	 */
	public SoundMap() {
		// To add a sound, place the file under res/raw and add a put with the same name here;
		// putting a key that already exists replaces the earlier id instead of adding a second
		// entry.
		put("aaaw",R.raw.aaaw);
		put("and_the_emmy_goes_to",R.raw.and_the_emmy_goes_to);
		put("and_the_survay_says",R.raw.and_the_survay_says);
		put("applause1",R.raw.applause1);
		put("applause2",R.raw.applause2);
		put("applause3",R.raw.applause3);
		put("arnold",R.raw.arnold);
		put("bacon_is_good_for_me",R.raw.bacon_is_good_for_me);
		put("bad_idea",R.raw.bad_idea);
		put("boing",R.raw.boing);
		put("booo",R.raw.booo);
		put("bugs_bunny",R.raw.bugs_bunny);
		put("chaching",R.raw.chaching);
		put("chimes",R.raw.chimes);
		put("chitty_chitty_bang_bang_lollypops",R.raw.chitty_chitty_bang_bang_lollypops);
		put("concert_crowd",R.raw.concert_crowd);
		put("cool_hand_luke_failure",R.raw.cool_hand_luke_failure);
		put("cough",R.raw.cough);
		put("countdown_channel4",R.raw.countdown_channel4);
		put("crickets",R.raw.crickets);
		put("drum_rimshot",R.raw.drum_rimshot);
		put("drum_roll",R.raw.drum_roll);
		put("excuse_me_honey",R.raw.excuse_me_honey);
		put("forrest_life_box_of_chocolates",R.raw.forrest_life_box_of_chocolates);
		put("fozzie_waka",R.raw.fozzie_waka);
		put("giggity_giggity",R.raw.giggity_giggity);
		put("gir_doom_song",R.raw.gir_doom_song);
		put("good_idea",R.raw.good_idea);
		put("griffin_president",R.raw.griffin_president);
		put("hey_alex_pick_up_the_phone",R.raw.hey_alex_pick_up_the_phone);
		put("hey_destiny_you_should_answer_your_phone",R.raw.hey_destiny_you_should_answer_your_phone);
		put("hey_fernando",R.raw.hey_fernando);
		put("hey_hey_hey",R.raw.hey_hey_hey);
		put("hey_sexy_you_got_a_message",R.raw.hey_sexy_you_got_a_message);
		put("hogan_dookie",R.raw.hogan_dookie);
		put("homer_doh",R.raw.homer_doh);
		put("homer_woohoo",R.raw.homer_woohoo);
		put("im_just_cheese",R.raw.im_just_cheese);
		put("im_on_vibrate",R.raw.im_on_vibrate);
		put("jeopardy_board",R.raw.jeopardy_board);
		put("jeopardy_daily_double",R.raw.jeopardy_daily_double);
		put("jeopardy_music",R.raw.jeopardy_music);
		put("jerry_jerry",R.raw.jerry_jerry);
		put("kiss",R.raw.kiss);
		put("laugh1",R.raw.laugh1);
		put("laugh2",R.raw.laugh2);
		put("laugh3",R.raw.laugh3);
		put("law_order_doink",R.raw.law_order_doink);
		put("lost_intro",R.raw.lost_intro);
		put("lost_previously",R.raw.lost_previously);
		put("magic",R.raw.magic);
		put("nelson_haha",R.raw.nelson_haha);
		put("no",R.raw.no);
		put("oh_my_goodness",R.raw.oh_my_goodness);
		put("ooo",R.raw.ooo);
		put("party_loud",R.raw.party_loud);
		put("party_low",R.raw.party_low);
		put("party_trumpet",R.raw.party_trumpet);
		put("phineas_ferb_whatcha_doin",R.raw.phineas_ferb_whatcha_doin);
		put("pikachu",R.raw.pikachu);
		put("popy_popy",R.raw.popy_popy);
		put("pork_chops_apple_sauce",R.raw.pork_chops_apple_sauce);
		put("predator_snort",R.raw.predator_snort);
		put("price_is_right_buzz",R.raw.price_is_right_buzz);
		put("price_is_right_cheese",R.raw.price_is_right_cheese);
		put("price_is_right_fail",R.raw.price_is_right_fail);
		put("price_is_right_new_car",R.raw.price_is_right_new_car);
		put("price_is_right_turntable1",R.raw.price_is_right_turntable1);
		put("price_is_right_win",R.raw.price_is_right_win);
		put("record_scratch",R.raw.record_scratch);
		put("referee_whistle",R.raw.referee_whistle);
		put("restaurant",R.raw.restaurant);
		put("roll_tide",R.raw.roll_tide);
		put("saw_let_the_game_begin",R.raw.saw_let_the_game_begin);
		put("scooby_dooby_doo",R.raw.scooby_dooby_doo);
		put("sheldon_cooper_bazinga",R.raw.sheldon_cooper_bazinga);
		put("slide_whistle_1",R.raw.slide_whistle_1);
		put("slide_whistle_2",R.raw.slide_whistle_2);
		put("sneeze",R.raw.sneeze);
		put("squirrel",R.raw.squirrel);
		put("steve_urkel_1",R.raw.steve_urkel_1);
		put("steve_urkel_2",R.raw.steve_urkel_2);
		put("steve_urkel_3",R.raw.steve_urkel_3);
		put("tada",R.raw.tada);
		put("take_me_out",R.raw.take_me_out);
		put("tarzan",R.raw.tarzan);
		put("terminator_asta_la_vista_baby",R.raw.terminator_asta_la_vista_baby);
		put("terminator_ill_be_back",R.raw.terminator_ill_be_back);
		put("thank_you_mr_know_it_all",R.raw.thank_you_mr_know_it_all);
		put("thats_what_she_said",R.raw.thats_what_she_said);
		put("that_was_easy",R.raw.that_was_easy);
		put("this_is_sparta",R.raw.this_is_sparta);
		put("vegeta_over9000",R.raw.vegeta_over9000);
		put("wawawa",R.raw.wawawa);
		put("wazzaaap",R.raw.wazzaaap);
		put("weee",R.raw.weee);
		put("wheres_the_beef",R.raw.wheres_the_beef);
		put("whistle_1",R.raw.whistle_1);
		put("whistle_2",R.raw.whistle_2);
		put("whoot",R.raw.whoot);
		put("woody",R.raw.woody);
		put("xfactor_buzz",R.raw.xfactor_buzz);
		put("xfactor_music",R.raw.xfactor_music);
		put("zombieland_bowling",R.raw.zombieland_bowling);
		put("zombieland_kill_of_week",R.raw.zombieland_kill_of_week);
		// Entries are only ever added here, so a key missing from this list plays nothing and
		// fails export through Main.
		put("zombieland_welcome",R.raw.zombieland_welcome);
		
	}
}

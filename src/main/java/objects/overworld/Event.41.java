package objects.overworld;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import world.GameWorld;

// Event scripts and trigger handling.
public class Event {
	/**
	 * Read by every script method but never assigned in this class, so it must be set before any
	 * script runs.
	 */
	private GameWorld world;
	public ArrayList<Tile> triggers = new ArrayList<Tile>();
	/**
	 * Step index shared by all the cart scripts. It restarts only from 0, so one Event instance
	 * should run a single script.
	 */
	public int progress = 0;
	/**
	 * Set while the cart moves and cleared on the final walk-off step, so the hero is hidden only
	 * during the ride.
	 */
	public boolean hideHero = false;
	/**
	 * Set only on events created by the button scripts.
	 */
	public boolean behindHero = false;

	/**
	 * Runs one step per call as a state machine on progress, and returns true only on the call
	 * that finishes the ride. The branch is chosen again on every call from save events 120 and
	 * 114, so those flags must not change mid-ride or a later step runs on a different route with
	 * the same progress.
	 */
	public boolean magmor_cart_3() {
		if (Pixelot.save.getSaveFile().events.contains(120)) {
			// The first step only starts the sound and hides the hero. Movement begins on the next
			// call, so the sound starts before the first tile change.
			if (progress == 0) {
				if (Pixelot.save.isMusic()) {world.game_2.train.play(0.3f);}
				hideHero = true;
				progress++;
			}
			else if (progress == 1) {
				// Each leg repeats the same key press until the hero stands on the target tile.
				// Then bmod goes back to 1 and the script moves on. A target tile that cannot be
				// reached on this key's line would stall the ride here.
				if (world.tile != 1240) {
					world.keyDown(20);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 2) {
				if (world.tile != 1231) {
					world.keyDown(21);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 3) {
				if (world.tile != 1651) {
					world.keyDown(20);
					world.bmod = 3;
				} else {
					world.game_2.train.stop();
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 4) {
				// The hero is shown again before the last step off the cart, and this step does
				// not set bmod to 3.
				hideHero = false;
				if (world.tile != 1650) {
					world.keyDown(21);
				} else {
					// Clears the held key so movement does not carry on after the script.
					world.keycode = -1;
					progress++;
				}
			} else if (progress == 5) {
				// Takes id 121 out of the saved event list, then places a new event 121 on the map
				// with its trigger at the arrival tile. Riding back then starts from where the
				// cart stopped.
				ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
				if (events.contains(121)) {
					for (int i = 0; i < events.size(); i++) {
						if (events.get(i) == 121) {
							events.remove(i);
						}
					}
				}
				Event event = new Event(121);
				event.triggers.add(world.map.tiles.get(1651));
				world.map.events.add(event);
				// Opens the arrival tile and closes the departure tile 760, so only one end holds
				// the cart.
				world.map.tiles.get(1651).open = true;
				world.map.tiles.get(760).open = false;
				// Progress is not advanced here. Any further call would repeat this step and add
				// another event to the map.
				return true;
			}
		} else if (!Pixelot.save.getSaveFile().events.contains(114)) {
			if (progress == 0) {
				if (Pixelot.save.isMusic()) {world.game_2.train.play(0.3f);}
				hideHero = true;
				progress++;
			} else if (progress == 1) {
				if (world.tile != 1240) {
					world.keyDown(20);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 2) {
				if (world.tile != 1231) {
					world.keyDown(21);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 3) {
				if (world.tile != 1051) {
					world.keyDown(19);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 4) {
				if (world.tile != 1042) {
					world.keyDown(21);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 5) {
				if (world.tile != 802) {
					world.keyDown(19);
					world.bmod = 3;
				} else {
					world.game_2.train.stop();
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 6) {
				hideHero = false;
				if (world.tile != 801) {
					world.keyDown(21);
				} else {
					world.keycode = -1;
					progress++;
				}
			} else if (progress == 7) {
				ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
				if (events.contains(111)) {
					for (int i = 0; i < events.size(); i++) {
						if (events.get(i) == 111) {
							events.remove(i);
						}
					}
				}
				Event event = new Event(111);
				event.triggers.add(world.map.tiles.get(802));
				world.map.events.add(event);
				world.map.tiles.get(802).open = true;
				world.map.tiles.get(760).open = false;
				return true;
			}
		} else {
			if (progress == 0) {
				if (Pixelot.save.isMusic()) {world.game_2.train.play(0.3f);}
				hideHero = true;
				progress++;
			} else if (progress == 1) {
				if (world.tile != 1240) {
					world.keyDown(20);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 2) {
				if (world.tile != 1231) {
					world.keyDown(21);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 3) {
				if (world.tile != 1051) {
					world.keyDown(19);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 4) {
				if (world.tile != 1042) {
					world.keyDown(21);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 5) {
				if (world.tile != 1582) {
					world.keyDown(20);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 6) {
				hideHero = false;
				if (world.tile != 1581) {
					world.keyDown(21);
				} else {
					world.keycode = -1;
					progress++;
				}
			} else if (progress == 7) {
				ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
				if (events.contains(110)) {
					for (int i = 0; i < events.size(); i++) {
						if (events.get(i) == 110) {
							events.remove(i);
						}
					}
				}
				Event event = new Event(110);
				event.triggers.add(world.map.tiles.get(1582));
				world.map.events.add(event);
				world.map.tiles.get(1582).open = true;
				world.map.tiles.get(760).open = false;
				return true;
			}
		}
		// Also reached once progress is past the last step, if the route has changed.
		return false;
	}

	/**
	 * This is a one-call script that returns true at once. It swaps the tile at 1042 and saves
	 * event 112 through a behind-hero event. magmor_button2 does the same with event 114, which
	 * makes magmor_cart_3 take the 1582 route.
	 */
	public boolean magmor_button1() {
		if (Pixelot.save.isMusic()) {world.game_2.button.play(0.4f);}
		world.map.tiles.get(1042).setId(521);
		Event event = new Event(112);
		event.behindHero = true;
		world.map.events.add(event);
		return true;
	}

	public boolean magmor_button2() {
		if (Pixelot.save.isMusic()) {world.game_2.button.play(0.4f);}
		world.map.tiles.get(1042).setId(518);
		Event event = new Event(114);
		event.behindHero = true;
		world.map.events.add(event);
		return true;
	}

	/**
	 * Event 119 picks the route: without it the cart ends at 589 and re-creates 116, and with it
	 * the cart ends at 855 and re-creates 117. The ride always closes departure tile 341.
	 */
	public boolean magmor_cart_4() {
		if (!Pixelot.save.getSaveFile().events.contains(119)) {
			if (progress == 0) {
				if (Pixelot.save.isMusic()) {world.game_2.train.play(0.3f);}
				hideHero = true;
				progress++;
			} else if (progress == 1) {
				if (world.tile != 345) {
					world.keyDown(22);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 2) {
				if (world.tile != 585) {
					world.keyDown(20);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 3) {
				if (world.tile != 589) {
					world.keyDown(22);
					world.bmod = 3;
				} else {
					world.game_2.train.stop();
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 4) {
				hideHero = false;
				if (world.tile != 559) {
					world.keyDown(19);
				} else {
					world.keycode = -1;
					progress++;
				}
			} else if (progress == 5) {
				ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
				if (events.contains(116)) {
					for (int i = 0; i < events.size(); i++) {
						if (events.get(i) == 116) {
							events.remove(i);
						}
					}
				}
				Event event = new Event(116);
				event.triggers.add(world.map.tiles.get(589));
				world.map.events.add(event);
				world.map.tiles.get(589).open = true;
				world.map.tiles.get(341).open = false;
				return true;
			}
		} else {
			if (progress == 0) {
				if (Pixelot.save.isMusic()) {world.game_2.train.play(0.3f);}
				hideHero = true;
				progress++;
			} else if (progress == 1) {
				if (world.tile != 345) {
					world.keyDown(22);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 2) {
				if (world.tile != 855) {
					world.keyDown(20);
					world.bmod = 3;
				} else {
					world.game_2.train.stop();
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 3) {
				hideHero = false;
				if (world.tile != 854) {
					world.keyDown(21);
				} else {
					world.keycode = -1;
					progress++;
				}
			} else if (progress == 4) {
				ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
				if (events.contains(117)) {
					for (int i = 0; i < events.size(); i++) {
						if (events.get(i) == 117) {
							events.remove(i);
						}
					}
				}
				Event event = new Event(117);
				event.triggers.add(world.map.tiles.get(855));
				world.map.events.add(event);
				world.map.tiles.get(855).open = true;
				world.map.tiles.get(341).open = false;
				return true;
			}
		}
		return false;
	}

	/**
	 * Event 118 picks the route: without it the cart ends at 341 and re-creates 115, and with it
	 * the cart ends at 855 and re-creates 117. The ride always closes departure tile 589.
	 */
	public boolean magmor_cart_5() {
		if (!Pixelot.save.getSaveFile().events.contains(118)) {
			if (progress == 0) {
				if (Pixelot.save.isMusic()) {world.game_2.train.play(0.3f);}
				hideHero = true;
				progress++;
			} else if (progress == 1) {
				if (world.tile != 585) {
					world.keyDown(21);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 2) {
				if (world.tile != 345) {
					world.keyDown(19);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 3) {
				if (world.tile != 341) {
					world.keyDown(21);
					world.bmod = 3;
				} else {
					world.game_2.train.stop();
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 4) {
				hideHero = false;
				if (world.tile != 311) {
					world.keyDown(19);
				} else {
					world.keycode = -1;
					progress++;
				}
			} else if (progress == 5) {
				ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
				if (events.contains(115)) {
					for (int i = 0; i < events.size(); i++) {
						if (events.get(i) == 115) {
							events.remove(i);
						}
					}
				}
				Event event = new Event(115);
				event.triggers.add(world.map.tiles.get(341));
				world.map.events.add(event);
				world.map.tiles.get(341).open = true;
				world.map.tiles.get(589).open = false;
				return true;
			}
		} else {
			if (progress == 0) {
				if (Pixelot.save.isMusic()) {world.game_2.train.play(0.3f);}
				hideHero = true;
				progress++;
			} else if (progress == 1) {
				if (world.tile != 585) {
					world.keyDown(21);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 2) {
				if (world.tile != 855) {
					world.keyDown(20);
					world.bmod = 3;
				} else {
					world.game_2.train.stop();
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 3) {
				hideHero = false;
				if (world.tile != 854) {
					world.keyDown(21);
				} else {
					world.keycode = -1;
					progress++;
				}
			} else if (progress == 4) {
				ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
				if (events.contains(117)) {
					for (int i = 0; i < events.size(); i++) {
						if (events.get(i) == 117) {
							events.remove(i);
						}
					}
				}
				Event event = new Event(117);
				event.triggers.add(world.map.tiles.get(855));
				world.map.events.add(event);
				world.map.tiles.get(855).open = true;
				world.map.tiles.get(589).open = false;
				return true;
			}
		}
		return false;
	}

	/**
	 * This starts from 855, and event 119 picks the route. Without it the cart ends at 589 and
	 * re-creates 116. With it the cart ends at 341 and re-creates 115.
	 */
	public boolean magmor_cart_6() {
		if (!Pixelot.save.getSaveFile().events.contains(119)) {
			if (progress == 0) {
				if (Pixelot.save.isMusic()) {world.game_2.train.play(0.3f);}
				hideHero = true;
				progress++;
			} else if (progress == 1) {
				if (world.tile != 585) {
					world.keyDown(19);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 2) {
				if (world.tile != 589) {
					world.keyDown(22);
					world.bmod = 3;
				} else {
					world.game_2.train.stop();
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 3) {
				hideHero = false;
				if (world.tile != 559) {
					world.keyDown(19);
				} else {
					world.keycode = -1;
					progress++;
				}
			} else if (progress == 4) {
				ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
				if (events.contains(116)) {
					for (int i = 0; i < events.size(); i++) {
						if (events.get(i) == 116) {
							events.remove(i);
						}
					}
				}
				Event event = new Event(116);
				event.triggers.add(world.map.tiles.get(589));
				world.map.events.add(event);
				world.map.tiles.get(589).open = true;
				world.map.tiles.get(855).open = false;
				return true;
			}
		} else {
			if (progress == 0) {
				if (Pixelot.save.isMusic()) {world.game_2.train.play(0.3f);}
				hideHero = true;
				progress++;
			} else if (progress == 1) {
				if (world.tile != 345) {
					world.keyDown(19);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 2) {
				if (world.tile != 341) {
					world.keyDown(21);
					world.bmod = 3;
				} else {
					world.game_2.train.stop();
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 3) {
				hideHero = false;
				if (world.tile != 311) {
					world.keyDown(19);
				} else {
					world.keycode = -1;
					progress++;
				}
			} else if (progress == 4) {
				ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
				if (events.contains(115)) {
					for (int i = 0; i < events.size(); i++) {
						if (events.get(i) == 115) {
							events.remove(i);
						}
					}
				}
				Event event = new Event(115);
				event.triggers.add(world.map.tiles.get(341));
				world.map.events.add(event);
				world.map.tiles.get(341).open = true;
				world.map.tiles.get(855).open = false;
				return true;
			}
		}
		return false;
	}

	/**
	 * Buttons 3 and 4 set tile 585 to different ids and add events 118 and 119. These are the
	 * flags read by magmor_cart_5 and magmor_cart_6.
	 */
	public boolean magmor_button3() {
		if (Pixelot.save.isMusic()) {world.game_2.button.play(0.4f);}
		world.map.tiles.get(585).setId(518);
		Event event = new Event(118);
		event.behindHero = true;
		world.map.events.add(event);
		return true;
	}

	public boolean magmor_button4() {
		if (Pixelot.save.isMusic()) {world.game_2.button.play(0.4f);}
		world.map.tiles.get(585).setId(517);
		Event event = new Event(119);
		event.behindHero = true;
		world.map.events.add(event);
		return true;
	}

	/**
	 * Adds two-way warps between 1294 and 761 with orange teleport overlays, redraws the block at
	 * rows 1778–1963, and adds two blocked torch tiles with fire above them. Event 120 is added
	 * last, and it switches magmor_cart_3 to its 1651 route and enables magmor_cart_7.
	 */
	public boolean magmor_button5() {
		if (Pixelot.save.isMusic()) {world.game_2.button.play(0.4f);}
		world.map.tiles.get(1231).setId(518);
		world.map.tiles.get(1294).overlay = new Overlay(0, 0, AssetLoader.teleportOrange, -2);
		world.map.tiles.get(761).overlay = new Overlay(0, 0, AssetLoader.teleportOrange, -2);
		world.map.warps.add(new Warp(1294, 701, 143));
		world.map.warps.add(new Warp(761, 1295, 143));
		world.map.tiles.get(1778).setId(418);
		world.map.tiles.get(1779).setId(386);
		world.map.tiles.get(1780).setId(386);
		world.map.tiles.get(1781).setId(386);
		world.map.tiles.get(1782).setId(416);
		world.map.tiles.get(1837).setId(418);
		world.map.tiles.get(1838).setId(446);
		world.map.tiles.get(1839).setId(386);
		world.map.tiles.get(1840).setId(387);
		world.map.tiles.get(1841).setId(386);
		world.map.tiles.get(1842).setId(444);
		world.map.tiles.get(1843).setId(416);
		world.map.tiles.get(1897).setId(446);
		world.map.tiles.get(1898).setId(496);
		world.map.tiles.get(1899).setId(417);
		world.map.tiles.get(1900).setId(417);
		world.map.tiles.get(1901).setId(417);
		world.map.tiles.get(1902).setId(497);
		world.map.tiles.get(1903).setId(444);
		world.map.tiles.get(1957).setId(496);
		world.map.tiles.get(1958).setId(417);
		world.map.tiles.get(1959).setId(417);
		world.map.tiles.get(1960).setId(417);
		world.map.tiles.get(1961).setId(417);
		world.map.tiles.get(1962).setId(417);
		world.map.tiles.get(1963).setId(497);
		// Torch tiles are marked blocked so the hero cannot walk onto them.
		world.map.tiles.get(1839).blocked = true;
		world.map.tiles.get(1839).overlay = new Overlay(1, 1, AssetLoader.torchOverlay, -2);
		world.map.tiles.get(1779).overlay = new Overlay(1, 4, AssetLoader.redFireAnimation, -2, true);
		world.map.tiles.get(1841).blocked = true;
		world.map.tiles.get(1841).overlay = new Overlay(1, 1, AssetLoader.torchOverlay, -2);
		world.map.tiles.get(1781).overlay = new Overlay(1, 4, AssetLoader.redFireAnimation, -2, true);
		Event event = new Event(120);
		event.behindHero = true;
		world.map.events.add(event);
		return true;
	}

	/**
	 * This does nothing and returns false unless event 120 is saved. It is the return ride from
	 * 1651 to 760, and it re-creates event 113 there.
	 */
	public boolean magmor_cart_7() {
		if (Pixelot.save.getSaveFile().events.contains(120)) {
			if (progress == 0) {
				if (Pixelot.save.isMusic()) {world.game_2.train.play(0.3f);}
				hideHero = true;
				progress++;
			} else if (progress == 1) {
				if (world.tile != 1231) {
					world.keyDown(19);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 2) {
				if (world.tile != 1240) {
					world.keyDown(22);
					world.bmod = 3;
				} else {
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 3) {
				if (world.tile != 760) {
					world.keyDown(19);
					world.bmod = 3;
				} else {
					world.game_2.train.stop();
					world.bmod = 1;
					progress++;
				}
			} else if (progress == 4) {
				hideHero = false;
				if (world.tile != 759) {
					world.keyDown(21);
				} else {
					world.keycode = -1;
					progress++;
				}
			} else if (progress == 5) {
				ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
				if (events.contains(113)) {
					for (int i = 0; i < events.size(); i++) {
						if (events.get(i) == 113) {
							events.remove(i);
						}
					}
				}
				Event event = new Event(113);
				event.triggers.add(world.map.tiles.get(760));
				world.map.events.add(event);
				world.map.tiles.get(760).open = true;
				world.map.tiles.get(1651).open = false;
				return true;
			}
		}
		return false;
	}
}

package objects.overworld;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Item;

import world.GameWorld;

public class Event {
	//Requirements: id, triggers
	
	public ArrayList<Tile> triggers = new ArrayList<Tile>();
	
	public int id;
	public int progress = 0;
	public float time = 0;
	private float delta;
	private float runtime;
	public int question = -1;
	public boolean boss = false;
	public boolean hideHero = false;
	public boolean behindHero = false;
	private boolean sound = false;
	
	private GameWorld world;
	public Event(int id) {
		this.id = id;
	}
	/**
	 * Tiles match by coordinates, not by object identity. The condition is checked once for each
	 * matching trigger tile, and an empty trigger list always yields false.
	 */
	public boolean checkTrigger(Tile tile, GameWorld world) {
		for(Tile tt: triggers) {
			if(tt.getX() == tile.getX() && tt.getY() == tile.getY()) {
				if(checkCondition(world)) return true;
			}
		}
		return false;
	}
	/**
	 * Gates an event on save-file or world state. Any id without a case here returns true, so such
	 * events fire on trigger alone.
	 */
	public boolean checkCondition(GameWorld world) {
		int enough = 0;
		boolean goodEvents = true;
		switch(id) {
			// Passes when the save file holds at least one item with id 51. Duplicates add to the
			// count but are not required.
			case 26: for(Item i: Pixelot.save.getSaveFile().items) if(i.getId() == 51) enough++; 
				return enough >= 1;
			case 33: return Pixelot.save.getSaveFile().accepted.contains(0);
			case 35:
				return Pixelot.save.getSaveFile().events.contains(34);
			// Two ways to pass: tile 1018 or above while progress is under 8, or any tile from 979
			// to 981 inclusive at any progress.
			case 40: 
				if(world.tile >= 1018) {
					if(progress < 8) return true;
				}
				// This range check is reached for every tile below 1018, and also at 1018 and
				// above once progress is 8 or more.
				return world.tile >= 979 && world.tile <= 981;
			case 57: 
				// Both event ids must already be in the save file; either one alone is not enough.
				return Pixelot.save.getSaveFile().events.contains(56) && Pixelot.save.getSaveFile().events.contains(39);
				
			case 59:
				
				// Returns on the first item with id 93, so duplicates make no difference.
				for(Item i: Pixelot.save.getSaveFile().items) if(i.getId() == 93) return true; 
				return false;
		}
		return goodEvents;
	}
	/**
	 * Stores delta and world in fields before dispatching, because the handlers read those fields
	 * instead of taking parameters. Cases 17 to 24 also receive world directly. An id with no case
	 * returns false.
	 */
	public boolean play(GameWorld world, float delta) {
		this.delta = delta;
		this.world = world;
		switch(id) {
			case -3: return tutorial_astrum_event();
			case -2: return tutorial_slime_event();
			case 0: return southwood_bandit_event();
			case 1: return southwood_garret_event();
			case 2: return luma_entrance_event();
			case 3: return ranger_tower_event();
			case 4: return silvermine_cart_1();
			case 5: return silvermine_cart_1_reverse();
			case 6: return silvermine_button1();
			case 7: return silvermine_cart_1_down();
			case 8: return silvermine_button2();
			case 9: return silvermine_cart_2();
			case 10: return silvermine_cart_2_reverse();
			case 11: return silvermine_button3();
			case 12: return silvermine_cart_2_down();
			case 13: return silvermine_cart_3();
			case 14: return silvermine_cart_3_reverse();
			case 15: return silvermine_garrett_event();
			case 16: return silvermine_xaan_event();
			case 17: return silvermine_cart_4(world);
			case 18: return silvermine_cart_4_reverse(world);
			case 19: return silvermine_cart_5(world);
			case 20: return silvermine_cart_5_reverse(world);
			case 21: return silvermine_cart_6(world);
			case 22: return silvermine_cart_6_reverse(world);
			case 23: return silvermine_cart_7(world);
			case 24: return silvermine_cart_7_reverse(world);
			case 25: return silvermine_boss_event();
			case 26: return blacksmith_event();
			case 27: return bear_event();
			case 28: return mimic_event();
			case 29: return gambler_event();
			case 30: return mercenary_event();
			case 31: return wyte_event();
			case 32: return luke_event();
			case 33: return midnight_event();
			case 34: return luna_event();
			case 35: return hidden_woods_event();
			case 36: return graveyard_event();
			case 37: return patrol_event();
			case 38: return red_key_event();
			case 39: return wyte_lord_event();
			case 40: return dark_tomb_button_puzzle();
			case 41: return dark_tomb_button1();
			case 42: return dark_tomb_button2();
			case 43: return dark_tomb_button2();
			case 44: return dark_tomb_button4();
			case 45: return dark_tomb_button3();
			case 46: return dark_tomb_button4();
			case 47: return dark_tomb_button6();
			case 48: return dark_tomb_button6();
			case 49: return dark_tomb_button5();
			case 50: return dark_tomb_button7();
			case 51: return dark_tomb_button8();
			case 52: return dark_tomb_button8();
			case 53: return dark_tomb_button9();
			case 54: return dark_tomb_button10();
			case 55: return dark_tomb_button11();
			case 56: return wyte_mage_event();
			case 57: return dark_tomb_purple_event();
			case 58: return dark_tomb_xaan_event();
			case 59: return alchemist_event();
			case 60: return giblin_event();
			case 61: return giblin_knight_event();
			case 62: return myria_jail_event();
			case 63: return sewers_button1();
			case 64: return sewers_button2();
			case 65: return sewers_mimic_event();
			case 66: return sewers_gator_event();
			case 67: return sewers_gary_event();
			case 68: return kyle_myria_event();
			case 69: return maple_event();
			case 70: return library_event();
			case 71: return maple2_event();
			case 72: return myria_castle_event();
			case 74: return circuit_tutorial_event();
			case 77: return zap_lord_event();
			case 78: return ice_lord_event();
			case 79: return fire_lord_event();
			case 80: return kyle_boss_event();
			case 81: return luther_boss_event();
			case 82: return dark_tower_event();
			case 83: return dark_tower_forest_boss_event();
			case 84: return dark_tower_cave_boss_event();
			case 85: return dark_tower_hills_boss_event();
			case 86: return dark_tower_dark_forest_boss_event();
			case 87: return dark_tower_dark_tomb_button_yellow();
			case 88: return dark_tower_dark_tomb_button_red();
			case 89: return dark_tower_dark_tomb_button_green();
			case 90: return dark_tower_dark_tomb_button_blue();
			case 91: return dark_tower_dark_tomb_boss_event();
			case 92: return dark_tower_sewer_boss_event();
			case 93: return dark_tower_library_boss_event();
			case 94: return dark_tower_castle_boss_event();
			case 95: return dark_tower_boss_event();
			case 96: return dark_tower_final_boss_event();
			case 97: return viking_event();
			case 98: return viking_sail_event();
			case 99: return pirate_sail_event();
			case 100: return pirate_admiral_event();
			case 101: return pirate_serpent_event();
			case 102: return wyrm_mimic_event();
			case 103: return wyrm_manor_event();
			case 104: return ogra_button_event();
			case 105: return ogra_chest_event();
			case 106: return ogra_chief_event();
			case 107: return wyrm_magmor_event();
			case 108: return secret_sands_event();
			case 109: return magmor_event();
			case 110: return magmor_cart_1();
			case 111: return magmor_cart_2();
			case 112: return magmor_button1();
			case 113: return magmor_cart_3();
			case 114: return magmor_button2();
			case 115: return magmor_cart_4();
			case 116: return magmor_cart_5();
			case 117: return magmor_cart_6();
			case 118: return magmor_button3();
			case 119: return magmor_button4();
			case 120: return magmor_button5();
			case 121: return magmor_cart_7();
			case 122: return magmor_mini_boss();
			case 123: return magmor_cart_8();
			case 124: return magmor_cart_9();
			case 125: return magmor_boss_event();
			case 126: return wyrm_demon_event();
			case 127: return orange_dragon_event();
			case 128: return volk_button1();
			case 129: return volk_button2();
			case 130: return volk_button3();
			case 131: return volk_button4();
			case 132: return ice_dragon_event();
			case 133: return storm_dragon_event();
			case 134: return arena_event();
			case 135: return arena_challenge_1();
			case 136: return arena_challenge_2();
			case 137: return arena_challenge_3();
			case 138: return arena_challenge_4();
			case 139: return arena_challenge_5();
			case 140: return arena_challenge_6();
			case 141: return arena_challenge_7();
			case 142: return arena_challenge_8();
			case 143: return arena_challenge_9();
			case 144: return arena_challenge_10();
			case 145: return arena_challenge_11();
			case 146: return arena_challenge_12();
			case 147: return arena_challenge_13();
		}
		return false;
	}
	/**
	 * Caches the renderers, world and runtime in fields for the draw_ helpers, so these must be
	 * set before the switch. An id without a case draws nothing.
	 */
	public void draw(SpriteBatch batcher, ShapeRenderer shapeRend, GameWorld world, float runtime) {
		this.runtime = runtime;
		this.batcher = batcher;
		this.shapeRenderer = shapeRend;
		this.world = world;
		switch(id) {
			case -3: draw_tutorial_astrum_event(); break;
			case -2: draw_tutorial_slime_event(); break;
			case 0: draw_southwood_bandit_event(); break;
			case 1: draw_southwood_garret_event(); break;
			case 2: draw_luma_entrance_event(); break;
			case 3: draw_ranger_tower_event();break;
			case 4: draw_silvermine_cart_1(); break;
			case 5: draw_silvermine_cart_1_reverse(); break;
			case 6: draw_silvermine_button1(); break;
			case 7: draw_silvermine_cart_1_down(); break;
			case 8: draw_silvermine_button2(); break;
			case 9: draw_silvermine_cart_2(); break;
			case 10: draw_silvermine_cart_2_reverse(); break;
			case 11: draw_silvermine_button3(); break;
			case 12: draw_silvermine_cart_2_down(); break;
			case 13: draw_silvermine_cart_3(); break;
			case 14: draw_silvermine_cart_3_reverse(); break;
			case 15: draw_silvermine_garrett_event(); break;
			case 16: draw_silvermine_xaan_event(); break;
			case 17: draw_silvermine_cart_4(); break;
			case 18: draw_silvermine_cart_4_reverse(); break;
			case 19: draw_silvermine_cart_5(); break;
			case 20: draw_silvermine_cart_5_reverse(); break;
			case 21: draw_silvermine_cart_6(); break;
			case 22: draw_silvermine_cart_6_reverse(); break;
			case 23: draw_silvermine_cart_7(); break;
			case 24: draw_silvermine_cart_7_reverse(); break;
			case 25: draw_silvermine_boss_event(); break;
			case 26: draw_blacksmith_event();break;
			case 27: draw_bear_event();break;
			case 28: draw_mimic_event();break;
			case 29: draw_gambler_event();break;
			case 30: draw_mercenary_event(); break;
			case 31: draw_wyte_event(); break;
			case 32: draw_luke_event(); break;
			case 33: draw_midnight_event(); break;
			case 34: draw_luna_event(); break;
			case 35: draw_hidden_woods_event(); break;
			case 36: draw_graveyard_event(); break;
			case 37: draw_patrol_event(); break;
			case 38: draw_red_key_event(); break;
			case 39: draw_wyte_lord_event(); break;
			case 40: draw_dark_tomb_button_puzzle(); break;
			case 41: draw_dark_tomb_button1(); break;
			case 42: draw_dark_tomb_button2(); break;
			case 43: draw_dark_tomb_button2(); break;
			case 44: draw_dark_tomb_button4(); break;
			case 45: draw_dark_tomb_button3(); break;
			case 46: draw_dark_tomb_button4(); break;
			case 47: draw_dark_tomb_button6(); break;
			case 48: draw_dark_tomb_button6(); break;
			case 49: draw_dark_tomb_button5(); break;
			case 50: draw_dark_tomb_button7(); break;
			case 51: draw_dark_tomb_button8(); break;
			case 52: draw_dark_tomb_button8(); break;
			case 56: draw_wyte_mage_event(); break;
			case 57: draw_dark_tomb_purple_event(); break;
			case 58: draw_dark_tomb_xaan_event(); break;
			case 59: draw_alchemist_event(); break;
			case 60: draw_giblin_event(); break;
			case 61: draw_giblin_knight_event(); break;
			case 62: draw_myria_jail_event(); break;
			case 63: draw_sewers_button1(); break;
			case 65: draw_sewers_mimic_event(); break;
			case 66: draw_sewers_gator_event(); break;
			case 67: draw_sewers_gary_event(); break;
			case 68: draw_kyle_myria_event(); break;
			case 70: draw_library_event(); break;
			case 72: draw_myria_castle_event(); break;
			case 74: draw_circuit_tutorial_event(); break;
			case 77: draw_zap_lord_event(); break;
			case 78: draw_ice_lord_event(); break;
			case 79: draw_fire_lord_event(); break;
			case 80: draw_kyle_boss_event(); break;
			case 81: draw_luther_boss_event(); break;
			case 83: draw_dark_tower_forest_boss_event(); break;
			case 84: draw_dark_tower_cave_boss_event(); break;
			case 85: draw_dark_tower_hills_boss_event(); break;
			case 86: draw_dark_tower_dark_forest_boss_event(); break;
			case 91: draw_dark_tower_dark_tomb_boss_event(); break;
			case 92: draw_dark_tower_sewer_boss_event(); break;
			case 93: draw_dark_tower_library_boss_event(); break;
			case 94: draw_dark_tower_castle_boss_event(); break;
			case 95: draw_dark_tower_boss_event(); break;
			case 96: draw_dark_tower_final_boss_event(); break;
			case 97: draw_viking_event();break;
			case 98: draw_viking_sail_event();break;
			case 99: draw_pirate_sail_event();break;
			case 100: draw_pirate_admiral_event();break;
			case 101: draw_pirate_serpent_event();break;
			case 102: draw_wyrm_mimic_event();break;
			case 103: draw_wyrm_manor_event();break;
			case 105: draw_ogra_chest_event();break;
			case 106: draw_ogra_chief_event();break;
			case 107: draw_wyrm_magmor_event();break;
			case 108: draw_secret_sands_event();break;
			case 109: draw_magmor_event();break;
			case 110: draw_magmor_cart_1(); break;
			case 111: draw_magmor_cart_2(); break;
			case 112: draw_magmor_button1(); break;
			case 113: draw_magmor_cart_3(); break;
			case 114: draw_magmor_button2(); break;
			case 115: draw_magmor_cart_4(); break;
			case 116: draw_magmor_cart_5(); break;
			case 117: draw_magmor_cart_6(); break;
			case 118: draw_magmor_button3(); break;
			case 119: draw_magmor_button4(); break;
			case 120: draw_magmor_button5(); break;
			case 121: draw_magmor_cart_7(); break;
			case 122: draw_magmor_mini_boss(); break;
			case 123: draw_magmor_cart_8(); break;
			case 124: draw_magmor_cart_9(); break;
			case 125: draw_magmor_boss_event(); break;
			case 126: draw_wyrm_demon_event();break;
			case 127: draw_orange_dragon_event();break;
			case 132: draw_ice_dragon_event();break;
			case 133: draw_storm_dragon_event();break;
		}
	}
	private SpriteBatch batcher;
	private ShapeRenderer shapeRenderer;
	/**
	 * Each draw helper opens and closes the sprite batch itself, so the caller must not already be
	 * inside begin/end.
	 */
	public void draw_tutorial_astrum_event() {
		batcher.begin();
		// At progress 9 with time still 0 the sprite is drawn fully opaque, so the fade below
		// starts only after time advances.
		if(progress < 9 || (progress == 9 && time == 0)) {
			batcher.draw(AssetLoader.astrumAnimation.getKeyFrame(runtime), world.map.tiles.get(1095).getX(),world.map.tiles.get(1095).getY());
		} else if(progress == 9) {
			// Black tint whose alpha falls from 1 at time 0 to 0.5 at time 0.15 and 0 at time 0.3;
			// past 0.3 the alpha goes negative.
			batcher.setColor(0,0,0,1-time*10/3);
			batcher.draw(AssetLoader.astrumAnimation.getKeyFrame(runtime), world.map.tiles.get(1095).getX(),world.map.tiles.get(1095).getY());
			// Restores the white tint. Without this, every later draw in the batch would keep the
			// black fade.
			batcher.setColor(1,1,1,1);
		}
		batcher.end();
	}
	public void draw_tutorial_slime_event() {
		batcher.begin();
		// Same fade scheme as the astrum event, keyed on progress 4 instead of 9.
		if(progress < 4 || (progress == 4 && time == 0)) {
			batcher.draw(AssetLoader.astrumAnimation.getKeyFrame(runtime), world.map.tiles.get(1005).getX(),world.map.tiles.get(1005).getY());
		} else if(progress == 4) {
			batcher.setColor(0,0,0,1-time*10/3);
			batcher.draw(AssetLoader.astrumAnimation.getKeyFrame(runtime), world.map.tiles.get(1005).getX(),world.map.tiles.get(1005).getY());
			batcher.setColor(1,1,1,1);
		} else if(progress > 6 && world.unitBattle <= 0){
			batcher.draw(AssetLoader.astrumAnimation.getKeyFrame(runtime), world.map.tiles.get(945).getX(),world.map.tiles.get(945).getY());
		}
		// The slime stays visible before progress 7, and afterwards as long as a unit battle is
		// running.
		if(progress < 7 || world.unitBattle > 0) batcher.draw(AssetLoader.slimeBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(975).getX(),world.map.tiles.get(975).getY());
		batcher.end();
	}	
	public void draw_southwood_bandit_event() {
		batcher.begin();
		// The bandits are hidden only at progress 11 with no unit battle. Any other progress, or
		// an active battle, shows them.
		if(progress != 11 || world.unitBattle != 0) {
			// The key frame region is shared with other users of the animation, so it is flipped
			// here only when it is not already flipped.
			if(!AssetLoader.banditAnimation.getKeyFrame(runtime).isFlipX()) AssetLoader.banditAnimation.getKeyFrame(runtime).flip(true, false);
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(995).getX(),world.map.tiles.get(995).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(996).getX(),world.map.tiles.get(996).getY());
			// Flips the same frame back after both draws, so other code drawing this animation
			// sees it unflipped again. Both draws use the same runtime, so they get the same
			// frame.
			AssetLoader.banditAnimation.getKeyFrame(runtime).flip(true, false);
		}
		if(progress < 9) {
			// The 8-pixel x offset is applied to every draw of this sprite at tile 875, including
			// the fading one.
			batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(875).getX()+8,world.map.tiles.get(875).getY());
		} else if(progress == 9) {
			// Fade alpha is 1 at time 0 and 0 at time 0.3.
			batcher.setColor(0,0,0,1-time*10/3);
			batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(875).getX()+8,world.map.tiles.get(875).getY());
			batcher.setColor(1,1,1,1);
		}
		batcher.end();
	}	
	public void draw_southwood_garret_event() {
		batcher.begin();
		
		// At progress 14 the battle pose is kept while a textbox is open. Once the textbox is 0,
		// the walking sprite below takes over.
		if(progress < 14 || (progress == 14 && world.textbox != 0)) {
			// Forces the shared frame unflipped, since other draws may have left it flipped.
			if(AssetLoader.lancerBattleAnimation.getKeyFrame(runtime).isFlipX()) AssetLoader.lancerBattleAnimation.getKeyFrame(runtime).flip(true, false);
			batcher.draw(AssetLoader.lancerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1787).getX(),world.map.tiles.get(1787).getY());
		} else if(progress == 14) {
			if(AssetLoader.lancerAnimation.getKeyFrame(runtime).isFlipX()) AssetLoader.lancerAnimation.getKeyFrame(runtime).flip(true, false);
			// Slides up 48 pixels per unit of time; for example, time 0.5 gives a 24-pixel offset.
			batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.map.tiles.get(1787).getX(),world.map.tiles.get(1787).getY()+time*48);
		}
		// Progress 8 moves this sprite from tile 1487 at 48 pixels per unit of time. After that it
		// stands at tile 1667.
		if(progress == 8) {
			batcher.draw(AssetLoader.wulfAnimation.getKeyFrame(runtime), world.map.tiles.get(1487).getX(),world.map.tiles.get(1487).getY()+time*48);
		} else if(progress > 8 && (progress < 14 || world.unitBattle != 0)) {
			batcher.draw(AssetLoader.wulfBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1667).getX(),world.map.tiles.get(1667).getY());
		}
		
		batcher.end();
	}	
	
}

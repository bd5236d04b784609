package objects.overworld;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Item;

import world.GameWorld;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import objects.monsters.Monster;
import screens.BattleScreen;
import objects.jobs.Sage;
import objects.jobs.Witch;
import objects.jobs.promotions.Hexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.Input.Keys;
import objects.Character;
import objects.jobs.Ranger;
import objects.jobs.Lancer;
import com.badlogic.gdx.Input;
import objects.jobs.Blacksmith;
import objects.jobs.Gambler;
import objects.jobs.Alchemist;
import objects.jobs.BanditChief;
import objects.jobs.HeavyKnight;
import objects.jobs.Paladin;
import objects.jobs.RoyalKnight;
import objects.jobs.Viking;
import objects.jobs.Oracle;
import objects.jobs.Lord;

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


/*
 * Per-event overworld renderer. Each draw_ method picks sprites from progress, time and saved
 * event ids, and positions them on map tiles by index. Every method opens and closes its own
 * batch.
 */
	// animation timer
	//for shape animations
	// graphic

	public void draw_luma_entrance_event() {
		batcher.begin();
		int step = 225;
		if (progress < 5) { // lancer flyby
			// Only unflips the frame and never flips it back. This leaves the shared region
			// unflipped for later callers.
			if (AssetLoader.lancerBattleAnimation.getKeyFrame(runtime).isFlipX()) {
				AssetLoader.lancerBattleAnimation.getKeyFrame(runtime).flip(true, false);
			}
			batcher.draw(AssetLoader.lancerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(152+step).getX(), world.map.tiles.get(152+step).getY());
		} else if (progress < 19) {
			// While the hero is still above the row and left of the column, the follower is drawn
			// 16 px above the hero.
			if (world.hero.y < world.map.tiles.get(396+step).getY() && world.hero.x < world.map.tiles.get(355+step).getX()) {
				batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.hero.x, world.hero.y + 16f);
			} else if (world.hero.x < world.map.tiles.get(355+step).getX()) {
				// Slides the follower sideways as the hero nears the target row. For example, if
				// the row is 4 px below the hero, gap = 16 - 4 = 12. Once the hero is 16 px or
				// more away, gap is 0.
				float gap = 16f - Math.min(world.map.tiles.get(436+step).getY() - world.hero.y, 16f);
				batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.hero.x + gap , world.map.tiles.get(436+step).getY());
			} else if (world.hero.y <= world.map.tiles.get(396+step).getY()){
				batcher.draw(AssetLoader.lancerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(357+step).getX(), world.map.tiles.get(357+step).getY());
				batcher.draw(AssetLoader.headGreen, world.map.tiles.get(317+step).getX(), world.map.tiles.get(317+step).getY()-1f);
				batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(317+step).getX(), world.map.tiles.get(317+step).getY()-1f);
				batcher.draw(AssetLoader.rangerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(317+step).getX(), world.map.tiles.get(317+step).getY());
			}
		} else {
			// At progress 19, the final pose is held for 0.3 s so the screen-wide fade below can
			// cover it.
			if (progress == 19 && time < .3f) {// extra delay for transition;
				batcher.draw(AssetLoader.lancerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(357+step).getX(), world.map.tiles.get(357+step).getY());
				batcher.draw(AssetLoader.headGreen, world.map.tiles.get(317+step).getX(), world.map.tiles.get(317+step).getY()-1f);
				batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(317+step).getX(), world.map.tiles.get(317+step).getY()-1f);
				batcher.draw(AssetLoader.rangerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(317+step).getX(), world.map.tiles.get(317+step).getY());
			}
		}
		// The sprite batch must be ended before the shape renderer begins, because the two cannot
		// draw at the same time.
		batcher.end();
		
		// Blending must be on for the fade rectangle's alpha to darken the scene. It is turned off
		// again afterwards so later draws are unaffected.
		Gdx.gl20.glEnable(GL20.GL_BLEND);
		shapeRenderer.begin(ShapeType.Filled);
		// Fade in, then out. Alpha is time*3 up to time 0.5, where it reaches 1.5. After that it
		// is (1 - time)*3, so time 0.8 gives 0.6 and time 1.0 gives 0. Past time 1.0 the alpha
		// goes negative.
		if (time < .5f) {
			shapeRenderer.setColor(0, 0, 0, time * 3);
			shapeRenderer.rect(0, 0, world.game.maxWidth, world.game.maxHeight);
		} else {
			shapeRenderer.setColor(0, 0, 0, (.5f - (time - .5f)) * 3);
			shapeRenderer.rect(0, 0, world.game.maxWidth, world.game.maxHeight);
		}
		shapeRenderer.end();
		Gdx.gl20.glDisable(GL20.GL_BLEND);
	}

	public void draw_ranger_tower_event() {
		batcher.begin();
			// The ranger, head and body regions are shared, so each is forced to face left only
			// for this draw. Each check runs before flipping, so the result does not depend on
			// what state earlier callers left behind.
			if (!AssetLoader.rangerBattleAnimation.getKeyFrame(runtime).isFlipX()) {
				AssetLoader.rangerBattleAnimation.getKeyFrame(runtime).flip(true, false);
			}
			if (!AssetLoader.headGreen.isFlipX()) {
				AssetLoader.headGreen.flip(true, false);
			}
			if (!AssetLoader.male2Blonde.isFlipX()) {
				AssetLoader.male2Blonde.flip(true, false);
			}
			batcher.draw(AssetLoader.headGreen, world.map.tiles.get(320-89).getX(),
					world.map.tiles.get(320-89).getY() - 1f);
			batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(320-89).getX(),
					world.map.tiles.get(320-89).getY() - 1f);
			batcher.draw(AssetLoader.rangerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(320-89).getX(),
					world.map.tiles.get(320-89).getY());
			// flip the shared regions back
			AssetLoader.rangerBattleAnimation.getKeyFrame(runtime).flip(true, false);
			AssetLoader.headGreen.flip(true, false);
			AssetLoader.male2Blonde.flip(true, false);
		batcher.end();
	}

	public void draw_silvermine_cart_1() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(3039-89).getX(),
					world.map.tiles.get(3039-89).getY());
		}
		else if (progress == 1) {
			drawCart(false, true);
		}
		else if (world.game.save.getSaveFile().events.contains(8) && progress > 1) {
			if (progress == 2) {
				drawCart(true, false);
			} else {
				// The cartUp sprite is offset by (2, 1) within its tile. The other cartUp draws
				// use the same offset, so keep them in step.
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(2666-89).getX()+2, world.map.tiles.get(2666-89).getY()+1);
			}
		} else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(3026-89).getX(), world.map.tiles.get(3026-89).getY());
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_1_reverse() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(3026-89).getX(),
					world.map.tiles.get(3026-89).getY());
		}
		if (progress == 1) {
			drawCart(false, false);
		}
		else if (world.game.save.getSaveFile().events.contains(6) && progress > 1) {
			if (progress == 2) {
				drawCart(true, false);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(2666-89).getX()+2, world.map.tiles.get(2666-89).getY()+1);
			}
		} else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(3039-89).getX(), world.map.tiles.get(3039-89).getY());
		}
		batcher.end();
	}

	public void draw_silvermine_button1() {
		batcher.begin();
		// The button shows as pressed while its own id is in the saved events. The pressed sprite
		// is drawn 2 px lower than the raised one (y + 3 against y + 1).
		if (world.game.save.getSaveFile().events.contains(id)) {
			batcher.draw(AssetLoader.buttonDown, world.map.tiles.get(2609-89).getX()+2, world.map.tiles.get(2609-89).getY()+3);
		} else {
			batcher.draw(AssetLoader.buttonUp, world.map.tiles.get(2609-89).getX()+2, world.map.tiles.get(2609-89).getY()+1);
		}
		batcher.end();
	}

	public void draw_silvermine_cart_1_down() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(2666-89).getX()+2,
					world.map.tiles.get(2666-89).getY()+1);
		} else if (progress == 1) {
			drawCart(true, false);
		} else if (progress == 2) {
			// Event 8 decides both the direction of the horizontal leg and which end tile the cart
			// finishes on.
			if (world.game.save.getSaveFile().events.contains(8))
				drawCart(false, false);
			else 
				drawCart(false, true);
		}
		else {
			if (world.game.save.getSaveFile().events.contains(8)) {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(3039-89).getX(), world.map.tiles.get(3039-89).getY());
			} else
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(3026-89).getX(), world.map.tiles.get(3026-89).getY());
		}
		batcher.end();
	}
	
	public void draw_silvermine_button2() {
		batcher.begin();
		if (world.game.save.getSaveFile().events.contains(id)) {
			batcher.draw(AssetLoader.buttonDown, world.map.tiles.get(2668-89).getX()+2, world.map.tiles.get(2668-89).getY()+3);
		} else {
			batcher.draw(AssetLoader.buttonUp, world.map.tiles.get(2668-89).getX()+2, world.map.tiles.get(2668-89).getY()+1);
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_2() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1830-89).getX(),
					world.map.tiles.get(1830-89).getY());
		} else if (progress == 1) {
			drawCart(false, true);
		} else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1816-89).getX(), world.map.tiles.get(1816-89).getY());
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_2_reverse() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1816-89).getX(), world.map.tiles.get(1816-89).getY());
		} else if (progress == 1) {
			drawCart(false, false);
		} else if (world.game.save.getSaveFile().events.contains(11) && progress > 1){
			if (progress == 2) {
				drawCart(true, false);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1508-89).getX()+2, world.map.tiles.get(1508-89).getY()+1);
			}
		} else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1830-89).getX(), world.map.tiles.get(1830-89).getY());
		}
		batcher.end();
	}
	
	public void draw_silvermine_button3() {
		batcher.begin();
		if (world.game.save.getSaveFile().events.contains(id)) {
			batcher.draw(AssetLoader.buttonDown, world.map.tiles.get(2603-89).getX()+2, world.map.tiles.get(2603-89).getY()+3);
		} else {
			batcher.draw(AssetLoader.buttonUp, world.map.tiles.get(2603-89).getX()+2, world.map.tiles.get(2603-89).getY()+1);
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_2_down() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1508-89).getX()+2,
					world.map.tiles.get(1508-89).getY()+1);
		} else if (progress == 1) {
			drawCart(true, false);
		} else if (progress == 2) {
			drawCart(false, true);
		} else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1816-89).getX(), world.map.tiles.get(1816-89).getY());
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_3() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1469-89).getX(),
					world.map.tiles.get(1469-89).getY());
		} else if (progress == 1) {
			drawCart(false, false);
		} else if (progress == 2) {
			drawCart(true, false);
		}
		else {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1784-89).getX()+2, world.map.tiles.get(1784-89).getY()+1);
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_3_reverse() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1784-89).getX()+2,
					world.map.tiles.get(1784-89).getY()+1);
		}
		else if (progress == 1) {
			drawCart(true, false);
		} else if (progress == 2) {
			drawCart(false, true);
		}
		else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1469-89).getX(), world.map.tiles.get(1469-89).getY());
		}
		batcher.end();
	}
	
	public void draw_silvermine_garrett_event() {
		batcher.begin();
		// The four wolves stay until progress 14, and during 14 only while a unit battle is still
		// active.
		if (progress < 14 || (progress == 14 && world.unitBattle != 0)) {
			batcher.draw(AssetLoader.wulfBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(366).getX(),world.map.tiles.get(366).getY());
			batcher.draw(AssetLoader.wulfBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(399).getX(),world.map.tiles.get(399).getY());
			batcher.draw(AssetLoader.wulfBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(401).getX(),world.map.tiles.get(401).getY());
			batcher.draw(AssetLoader.wulfBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(370).getX(),world.map.tiles.get(370).getY());
		}
		if (progress == 3) { 
			drawCharacter(10, true, 22, 464);
		} else if (progress > 3 && progress < 15 || (progress == 15 && world.textbox != 0)) {
			drawCharacter(10, false, 21, 465);
		} 
		if (progress == 7) { 
			drawCharacter(7, true, 19, 591, 2);
		} else if (progress > 8 && progress  < 15 || (progress == 15 && world.textbox != 0)) {
			drawCharacter(7, false, 22, 463);
		} else if (progress == 15){
			drawCharacter(7, true, 22, 463);
			drawCharacter(10, true, 21, 465);
		}
		batcher.end();
	}
	
	
	public void draw_silvermine_xaan_event() {
		// Same unflip-only normalisation as above. It runs before begin(), which is fine because
		// flipping changes the region, not the batch.
		if (AssetLoader.xaanBattleAnimation.getKeyFrame(runtime).isFlipX() == true) {
			AssetLoader.xaanBattleAnimation.getKeyFrame(runtime).flip(true, false);
		}
		batcher.begin();
		// The bandits remain while a unit battle runs or before progress 10. Each uses a different
		// time offset so their animations are out of step.
		if (world.unitBattle != 0 || progress < 10) {
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime+.03f), world.map.tiles.get(160+89).getX(),world.map.tiles.get(160+89).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime+.09f), world.map.tiles.get(161+89).getX(),world.map.tiles.get(161+89).getY());
			// The bandit frames are shared texture regions and flip() toggles their state. This
			// flip must be undone after the draw, or every other user of that frame sees it
			// mirrored. Keep the two flips paired.
			AssetLoader.banditAnimation.getKeyFrame(runtime+.12f).flip(true, false);
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime+.12f), world.map.tiles.get(162+89).getX(),world.map.tiles.get(162+89).getY());
			AssetLoader.banditAnimation.getKeyFrame(runtime+.12f).flip(true, false);
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime+.18f), world.map.tiles.get(163+89).getX(),world.map.tiles.get(163+89).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime+.6f), world.map.tiles.get(164+89).getX(),world.map.tiles.get(164+89).getY());
		}
		// Xaan stays fully visible until progress 11 and for as long as that step's textbox is
		// open.
		if (progress < 11 || (progress == 11 && world.textbox != 0)) {
			batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(186+89).getX(),world.map.tiles.get(186+89).getY());
		} else if (progress == 11 && world.textbox == 0) {
			// Xaan fades out over the first 0.3 s once the textbox closes. Alpha is 1 - time*10/3,
			// so time 0.15 gives 0.5 and time 0.3 gives 0. The batch colour is shared by every
			// later draw, so it must be reset to white right after this draw.
			batcher.setColor(0,0,0,1-time*10/3);
			batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(186+89).getX(),world.map.tiles.get(186+89).getY());
			batcher.setColor(1,1,1,1);
		}
		if (progress == 2) { 
			drawCharacter(10, true, 22, 299);
			drawCharacter(7, true, 21, 299);
		} else if (progress > 2 && progress < 17 || (progress == 17 && world.textbox != 0)) {
			drawCharacter(10, false, 20, 300);
			drawCharacter(7, false, 20, 298);
		} else if (progress == 17){
			drawCharacter(10, true, 21, 300);
			drawCharacter(7, true, 22, 298);
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_4() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1707+89).getX()+2,
					world.map.tiles.get(1707+89).getY()+1);
		} else if (progress == 1) {
			drawCart(true, false);
		}
		else {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(2019+89).getX()+2, world.map.tiles.get(2019+89).getY()+1);
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_4_reverse() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(2019+89).getX()+2,
					world.map.tiles.get(2019+89).getY()+1);
		} else if (progress == 1) {
			drawCart(true, false);
		}
		else {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1707+89).getX()+2, world.map.tiles.get(1707+89).getY()+1);
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_5() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1606+89).getX()+2,
					world.map.tiles.get(1606+89).getY()+1);
		} else if (progress == 1) {
			drawCart(true, false);
		} else if (progress == 2) {
			drawCart(false, true);
		} else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1281+89).getX(), world.map.tiles.get(1281+89).getY());
		}
		batcher.end();
	}

	public void draw_silvermine_cart_5_reverse() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1281+89).getX(), world.map.tiles.get(1281+89).getY());
		} else if (progress == 1) {
			drawCart(false, false);
		} else if (progress == 2) {
			drawCart(true, false);
		} else {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1606+89).getX()+2,
					world.map.tiles.get(1606+89).getY()+1);
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_6() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1330+89).getX()+2,
					world.map.tiles.get(1330+89).getY()+1);
		} else if (progress == 1) {
			drawCart(true, false);
		} else if (progress == 2) {
			drawCart(false, true);
		} else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1586+89).getX(), world.map.tiles.get(1586+89).getY());
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_6_reverse() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(1586+89).getX(), world.map.tiles.get(1586+89).getY());
		} else if (progress == 1) {
			drawCart(false, false);
		} else if (progress == 2) {
			drawCart(true, false);
		} else {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1330+89).getX()+2,
					world.map.tiles.get(1330+89).getY()+1);
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_7() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(2855+89).getX(),
					world.map.tiles.get(2855+89).getY());
		} else if (progress == 1) {
			drawCart(false, false);
		}
		else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(2862+89).getX(), world.map.tiles.get(2862+89).getY());
		}
		batcher.end();
	}
	
	public void draw_silvermine_cart_7_reverse() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(2862+89).getX(), world.map.tiles.get(2862+89).getY());
		} else if (progress == 1) {
			drawCart(false, true);
		}
		else {
			batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(2855+89).getX(), world.map.tiles.get(2855+89).getY());
		}
		batcher.end();
	}

	
	public void draw_silvermine_boss_event() {
		
		// The boss frame is a shared static region and flip toggles it, so it is flipped only
		// while unflipped. Flipping every frame would make the boss face alternate each call.
		if (!Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) {
			Monster.bossAnimation.getKeyFrame(runtime).flip(true,false);
		}
		
		// boss at start of event
		if (progress < 11) {
			batcher.begin();
				// boss flickers during the first second of the shockwave
				if (progress == 10 && world.textbox == 0) {
					// The boss is shown for the first half of every 0.1 s, and only during the
					// shockwave's first second. For example, time 0.03 draws it and time 0.07
					// hides it.
					if (time < 1 && time%0.1f < 0.05f) {
						batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(335).getX()+10, world.map.tiles.get(335).getY()-2);
					}
				}
				else if (progress == 6 || progress >= 10) {
					if (time == 0) {
						batcher.draw(Monster.boss1, world.map.tiles.get(335).getX()+10, world.map.tiles.get(335).getY()-2);
					}
					else if (time < 0.15f) {
						// This is a hop of up to 4 px over 0.3 s. The boss rises 4 px by time 0.15
						// (time 0.075 gives +2), and line 53 brings it back to the base height at
						// 0.3.
						batcher.draw(Monster.boss1, world.map.tiles.get(335).getX()+10, world.map.tiles.get(335).getY()-2+time*4*1/0.15f);
					}
					else if (time < 0.3f) {
						batcher.draw(Monster.boss1, world.map.tiles.get(335).getX()+10, world.map.tiles.get(335).getY()-2+(0.3f-time)*4*1/0.15f);
					}
					else {
						batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(335).getX()+10, world.map.tiles.get(335).getY()-2);
					}
				}
				else {
					batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(335).getX()+10, world.map.tiles.get(335).getY()-2);
				}
				// Silverbelle and Tremor focus on boss looking up
				if (progress == 3) {
					drawCharacter(10, true, 22,464);
					drawCharacter(7, true, 19,464);
				}
				// silverbelle and Tremor start shaking continuously
				else if (progress > 3 && progress < 6) {
					drawCharacter(10, false, 19,465);
					drawCharacter(7, false, 19,432);
				}
				// when circle pulses, Silverbelle completely faces up
				else if (progress == 6) {
					drawCharacter(10, false, 19,465);
					// pounding in
					if (time < 0.3f) {
						// The shadow moves up 80 px per second, so it covers 24 px before the 0.3
						// s pounding-in phase ends.
						batcher.draw(BattleScreen.shadowAnimation.getKeyFrame(runtime), world.map.tiles.get(336).getX(), world.map.tiles.get(335).getY()+24+time*24*10/3);
						drawCharacter(7, false, 19,432);
					}
					else {
						// pounding out
						if (time < 0.7f) {
							// mod runs from 0 to 1 while time goes from 0.3 to 0.7 (0.4 × 2.5 =
							// 1). The diagonal shadows spread up to 12 px and the vertical ones up
							// to 16 px.
							float mod = (time-0.3f)*2.5f;
							
							batcher.draw(BattleScreen.shadowAngle, world.map.tiles.get(432).getX()+8+12*mod, world.map.tiles.get(432).getY()+4-12*mod);
							// The flips alternate Y, X, Y, X, so each axis is flipped twice.
							// shadowAngle ends in its starting orientation for other users of this
							// static region.
							BattleScreen.shadowAngle.flip(false,true);
							batcher.draw(BattleScreen.shadowAngle, world.map.tiles.get(432).getX()+8+12*mod, world.map.tiles.get(432).getY()+4+12*mod);
							BattleScreen.shadowAngle.flip(true,false);
							batcher.draw(BattleScreen.shadowAngle, world.map.tiles.get(432).getX()-12*mod, world.map.tiles.get(432).getY()+4+12*mod);
							BattleScreen.shadowAngle.flip(false,true);
							batcher.draw(BattleScreen.shadowAngle, world.map.tiles.get(432).getX()-12*mod, world.map.tiles.get(432).getY()+4-12*mod);
							BattleScreen.shadowAngle.flip(true,false);
							
							batcher.draw(BattleScreen.shadowUp, world.map.tiles.get(432).getX()+4, world.map.tiles.get(432).getY()-16*mod);
							// shadowUp is flipped twice on Y, so it is left as it was found.
							BattleScreen.shadowUp.flip(false,true);
							batcher.draw(BattleScreen.shadowUp, world.map.tiles.get(432).getX()+4, world.map.tiles.get(432).getY()+8+16*mod);
							BattleScreen.shadowUp.flip(false,true);
						}
						
						drawCharacter(7, false, 19,432);
						// The modulo loops the first 0.3 s of animation 12 for as long as the
						// pounding-out phase lasts.
						batcher.draw((TextureRegion) BattleScreen.getAnimation(12).getKeyFrame(time%0.3f), world.map.tiles.get(432).getX(), world.map.tiles.get(432).getY());
					}
				}
				// trio watch crystals erupt
				else if (progress > 6) {
					drawCharacter(10, false, 19,465);
					// they spook at the crystals
					if (progress > 8 && world.unitBattle == 0) {
						drawCharacter(7, false, 19,463);
					}
					else {
						drawCharacter(7, false, 19,432);
					}
				}
			batcher.end();
			
			// The shockwave is drawn only after batcher.end(), because the SpriteBatch and the
			// ShapeRenderer must not be active at the same time.
			if (progress == 10 && world.textbox == 0) {
				//SHOCKWAVE
				Gdx.gl20.glEnable(GL20.GL_BLEND);
				shapeRenderer.begin(ShapeType.Filled);
				
				
				if (time > 1) {
					// radii
					float rad = Math.abs(runtime%0.6f-0.3f)+1f;
					// pulsing in place
					if (time < 2) {
						shapeRenderer.setColor(0.9f,0.9f,0.9f,0.5f);
						shapeRenderer.circle(world.map.tiles.get(335).getX()+24, world.map.tiles.get(335).getY()+20, 12*rad);
						shapeRenderer.setColor(0.9f,0.9f,0.9f,1f);
						shapeRenderer.circle(world.map.tiles.get(335).getX()+24, world.map.tiles.get(335).getY()+20, 8*rad);
					}
					// rising
					else if (time < 4) {
						shapeRenderer.setColor(0.9f,0.9f,0.9f,0.5f);
						// The pulse rises 28 px per second, 56 px in total, from +20 to +76. The
						// outward wave at line 143 starts from that height.
						shapeRenderer.circle(world.map.tiles.get(335).getX()+24, world.map.tiles.get(335).getY()+20+(time-2)*28, 12*rad);
						shapeRenderer.setColor(0.9f,0.9f,0.9f,1f);
						shapeRenderer.circle(world.map.tiles.get(335).getX()+24, world.map.tiles.get(335).getY()+20+(time-2)*28, 8*rad);
					}
					// large, white wave outwards
					else if (time < 5) {
						shapeRenderer.setColor(1,1,1,0.5f);
						// The radius grows 128 px per second, so the outer circle goes from 12 to
						// 140 px over the second that ends at time 5.
						shapeRenderer.circle(world.map.tiles.get(335).getX()+24, world.map.tiles.get(335).getY()+76, 12+(time-4)*128);
						shapeRenderer.setColor(1,1,1,1f);
						shapeRenderer.circle(world.map.tiles.get(335).getX()+24, world.map.tiles.get(335).getY()+76, 8+(time-4)*128);
					}
					// fade to white
					else {
						shapeRenderer.setColor(1,1,1,1f);
						shapeRenderer.rect(0,0,world.game_2.maxWidth,world.game_2.maxHeight);
					}
				}
					
				shapeRenderer.end();
				Gdx.gl20.glDisable(GL20.GL_BLEND);
				
				// The crystal is drawn after the shapes so that it appears on top of the pulse
				// circles.
				if (time > 1) {
					batcher.begin();
					if (time < 2) {
						// earth crystal inside the pulse
						batcher.draw(AssetLoader.earthCrystal, world.map.tiles.get(335).getX()+17, world.map.tiles.get(335).getY()+13);
					}
					else if (time < 4) {
						// earth crystal rising with the pulse
						batcher.draw(AssetLoader.earthCrystal, world.map.tiles.get(335).getX()+17, world.map.tiles.get(335).getY()+13+(time-2)*28);
					}
					batcher.end();
				}
			}
		}
		else if (progress > 10 && progress <= 27) { // white background scene
			Gdx.gl20.glEnable(GL20.GL_BLEND);
			shapeRenderer.begin(ShapeType.Filled);
				shapeRenderer.setColor(1,1,1,1);
				shapeRenderer.rect(0,0,world.game_2.maxWidth,world.game_2.maxHeight);
			shapeRenderer.end();
			Gdx.gl20.glDisable(GL20.GL_BLEND);
			
			batcher.begin();
				drawCharacter(7, false, 19,463);
				drawCharacter(10, false, 19,465);
				drawCharacter(0, false, 19,464);
				// astrum shard
				batcher.draw(AssetLoader.astrum1, world.map.tiles.get(400).getX(), world.map.tiles.get(400).getY());
			batcher.end();
			
			if (progress == 11) {
				Gdx.gl20.glEnable(GL20.GL_BLEND);
				shapeRenderer.begin(ShapeType.Filled);
					// Alpha 1 - time fades the white cover away, and it is fully transparent once
					// time reaches 1.
					shapeRenderer.setColor(1,1,1,1-time);
					shapeRenderer.rect(0,0,world.game_2.maxWidth,world.game_2.maxHeight);
				shapeRenderer.end();
				Gdx.gl20.glDisable(GL20.GL_BLEND);
			}
			else if (progress >= 16 && progress < 27 && time > 0) {
				// earth crystal moves while time runs
				batcher.begin();
					// The crystal moves down 16 px for each unit of time.
					batcher.draw(AssetLoader.earthCrystal, world.map.tiles.get(464).getX(), world.map.tiles.get(464).getY()-time*16);
				batcher.end();
			}
			else if (progress == 27) { // white fade out
				Gdx.gl20.glEnable(GL20.GL_BLEND);
				shapeRenderer.begin(ShapeType.Filled);
					// Alpha equals time, so the screen reaches full white at time 1.
					shapeRenderer.setColor(1,1,1,time);
					shapeRenderer.rect(0,0,world.game_2.maxWidth,world.game_2.maxHeight);
				shapeRenderer.end();
				Gdx.gl20.glDisable(GL20.GL_BLEND);
			}
		}
		
		// players are in interior
		if (progress == 42 && world.textbox == 0) {
			batcher.begin();
				drawCharacter(10, true, 21,582);
				drawCharacter(7, true, 22,580);
			batcher.end();
		}
		else if (progress > 27 && progress <= 42) {
			batcher.begin();
				drawCharacter(10, false, 19,582);
				drawCharacter(7, false, 19,580);
			batcher.end();
		}
		
		// The white cover is drawn last so that it lies over the interior characters. At time 1 it
		// is fully transparent.
		if (progress == 28) { // white fade in
			Gdx.gl20.glEnable(GL20.GL_BLEND);
			shapeRenderer.begin(ShapeType.Filled);
				shapeRenderer.setColor(1,1,1,1-time);
				shapeRenderer.rect(0,0,world.game_2.maxWidth,world.game_2.maxHeight);
			shapeRenderer.end();
			Gdx.gl20.glDisable(GL20.GL_BLEND);
		}
	}
	
	public void draw_blacksmith_event() {
		// silver ore moves in front of blacksmith
		if (progress >= 3 && progress < 7 && time != 0) {
			batcher.begin();
				batcher.draw(AssetLoader.silverOre, world.map.tiles.get(812).getX(), world.map.tiles.get(812).getY()-time*38);
			batcher.end();
		}
	}
	
	public void draw_bear_event() {
		// bears in bear room
		if (world.room == 0) {
			batcher.begin();
	            batcher.draw(AssetLoader.bearAnimation.getKeyFrame(runtime), world.map.tiles.get(1635).getX(), world.map.tiles.get(1635).getY());
	            batcher.draw(AssetLoader.bearAnimation.getKeyFrame(runtime), world.map.tiles.get(1637).getX(), world.map.tiles.get(1637).getY());
	            batcher.draw(AssetLoader.bearAnimation.getKeyFrame(runtime), world.map.tiles.get(1695).getX(), world.map.tiles.get(1695).getY());
	            batcher.draw(AssetLoader.bearAnimation.getKeyFrame(runtime), world.map.tiles.get(1696).getX(), world.map.tiles.get(1696).getY());
	            batcher.draw(AssetLoader.bearAnimation.getKeyFrame(runtime), world.map.tiles.get(1697).getX(), world.map.tiles.get(1697).getY());
			batcher.end();
		}
	}
	
	public void draw_mimic_event() {
		// chest in path before entering mimic room
		batcher.begin();
            batcher.draw(AssetLoader.chest, world.map.tiles.get(1221).getX()+2, world.map.tiles.get(1221).getY()+2);
		batcher.end();
	}
	
	public void draw_gambler_event() {
		batcher.begin();
            batcher.draw(AssetLoader.gamblerAnimation.getKeyFrame(runtime), world.map.tiles.get(1905).getX(), world.map.tiles.get(1905).getY());
		batcher.end();
	}
	
	public void draw_mercenary_event() {
		batcher.begin();
			
			// These shared frames may have been left flipped elsewhere, so they are set back to
			// unflipped before drawing. Unlike the boss, these characters face their default way.
			if (AssetLoader.clericAnimation.getKeyFrame(runtime).isFlipX()) {
				AssetLoader.clericAnimation.getKeyFrame(runtime).flip(true,false);
			}
			if (AssetLoader.mercenaryAnimation.getKeyFrame(runtime).isFlipX()) {
				AssetLoader.mercenaryAnimation.getKeyFrame(runtime).flip(true,false);
			}
			if (AssetLoader.berserkerAnimation.getKeyFrame(runtime).isFlipX()) {
				AssetLoader.berserkerAnimation.getKeyFrame(runtime).flip(true,false);
			}
			if (AssetLoader.fighterAnimation.getKeyFrame(runtime).isFlipX()) {
				AssetLoader.fighterAnimation.getKeyFrame(runtime).flip(true,false);
			}
	            batcher.draw(AssetLoader.clericAnimation.getKeyFrame(runtime), world.map.tiles.get(303).getX(), world.map.tiles.get(303).getY());
	            batcher.draw(AssetLoader.mercenaryAnimation.getKeyFrame(runtime), world.map.tiles.get(304).getX(), world.map.tiles.get(304).getY());
	            batcher.draw(AssetLoader.berserkerAnimation.getKeyFrame(runtime), world.map.tiles.get(305).getX(), world.map.tiles.get(305).getY());
	            batcher.draw(AssetLoader.fighterAnimation.getKeyFrame(runtime), world.map.tiles.get(306).getX(), world.map.tiles.get(306).getY());
			
		batcher.end();
	}
	
	public void draw_wyte_event() {
		
		batcher.begin();
			// draw party
			if (progress == 3) {
				drawCharacter(10, true, 19,1042);
				drawCharacter(7, true, 20,1042);
			}
			// looks towards wyte
			else if (progress > 3 && progress < 11 || progress == 11 && world.textbox != 0) {
				drawCharacter(10, false, 20,988);
				drawCharacter(7, false, 20,1096);
			}
			// returns to hiding
			else if (progress == 11 && world.textbox == 0) {
				drawCharacter(10, true, 20,988);
				drawCharacter(7, true, 19,1096);
			}
			
			// wytes remain until their battle ends
			if (progress < 8 || progress == 8 && world.unitBattle > 0) {
				// The frame is flipped only for these three draws and flipped back at line 320.
				// SpriteBatch reads the region's coordinates at each draw call, so the shared
				// frame is left unflipped afterwards.
				AssetLoader.wyteAnimation.getKeyFrame(runtime).flip(true,false);
				
				batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(989).getX(), world.map.tiles.get(989).getY());
				batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1043).getX(), world.map.tiles.get(1043).getY());
				batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1097).getX(), world.map.tiles.get(1097).getY());
				
				AssetLoader.wyteAnimation.getKeyFrame(runtime).flip(true,false);
			}
		batcher.end();
	}


    /**
     * Draws one frame of the scripted scene, chosen by progress (the stage) and time (seconds into
     * that stage). It must be called with batcher and shapeRenderer not already begun, because it
     * begins and ends both itself.
     */
    public void draw_luke_event() {

        // A new Sage is built on every frame. It is only used here for its swing animation frames,
        // which are picked by elapsed time.
        Sage sage = new Sage();

        // Cover up the ice
        if ((progress == 11 && time < 0.25f) || (progress == 18 && time > 1.75f)) {
            // This is drawn before batcher.begin() because a ShapeRenderer cannot be active while
            // the SpriteBatch is. Everything drawn later in the batch lands on top of this black
            // rectangle.
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            shapeRenderer.setColor(0, 0, 0, 1);
            // The rectangle is offset 2 pixels right of tile 953 and is 12 by 16 pixels. It covers
            // only that part of the tile, and only for the first 0.25s of stage 11 and after 1.75s
            // of stage 18.
            shapeRenderer.rect(world.map.tiles.get(953).getX() + 2, world.map.tiles.get(953).getY(), 12, 16);
            shapeRenderer.end();
        }

        batcher.begin();

        // Unflip the Wyte animation if it is flipped
        boolean flip = false;
        // getKeyFrame returns a shared region, so a flip done elsewhere persists here. This
        // records the state so the same frame can be restored after the wyte draws.
        if (AssetLoader.wyteAnimation.getKeyFrame(runtime).isFlipX()) {
            flip = true;
            AssetLoader.wyteAnimation.getKeyFrame(runtime).flip(true, false);
        }

        // Draw wyte on ice
        if (progress < 11 || (progress == 11 && time < 2f)) {
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(947).getX(), world.map.tiles.get(947).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(948).getX(), world.map.tiles.get(948).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(949).getX(), world.map.tiles.get(949).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(950).getX(), world.map.tiles.get(950).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(951).getX(), world.map.tiles.get(951).getY());
        } else if (progress < 14) {
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(947).getX(), world.map.tiles.get(947).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(948).getX(), world.map.tiles.get(948).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(949).getX(), world.map.tiles.get(949).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(950).getX(), world.map.tiles.get(950).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(951).getX(), world.map.tiles.get(951).getY());
        }

        // Draw the rest of the ghosts;
        if (progress < 12) {
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1161).getX(), world.map.tiles.get(1161).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1162).getX(), world.map.tiles.get(1162).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1163).getX(), world.map.tiles.get(1163).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1164).getX(), world.map.tiles.get(1164).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1165).getX(), world.map.tiles.get(1165).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1166).getX(), world.map.tiles.get(1166).getY());
        } else if (progress < 14) {
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(1161).getX(), world.map.tiles.get(1161).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(1162).getX(), world.map.tiles.get(1162).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(1163).getX(), world.map.tiles.get(1163).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(1164).getX(), world.map.tiles.get(1164).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(1165).getX(), world.map.tiles.get(1165).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(1166).getX(), world.map.tiles.get(1166).getY());
        }

        // Draw the last 3 ghosts
        if (progress == 8) {
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(999).getX() - 64 * (1 - time), world.map.tiles.get(999).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1053).getX() - 64 * (1 - time), world.map.tiles.get(1053).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1107).getX() - 64 * (1 - time), world.map.tiles.get(1107).getY());
        } else if ((progress > 8 && progress < 11) || (progress == 11 && time < 3.7f)) {
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(999).getX(), world.map.tiles.get(999).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1053).getX(), world.map.tiles.get(1053).getY());
            batcher.draw(AssetLoader.wyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1107).getX(), world.map.tiles.get(1107).getY());
        } else if ((progress > 11 || (progress == 11 && time >= 3.7f)) && progress < 14) {
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(999).getX(), world.map.tiles.get(999).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(1053).getX(), world.map.tiles.get(1053).getY());
            batcher.draw(AssetLoader.ghostAnimation.getKeyFrame(runtime), world.map.tiles.get(1107).getX(), world.map.tiles.get(1107).getY());
        }

        // Flip Wyte animation back if it was flipped
        if (flip) {
            AssetLoader.wyteAnimation.getKeyFrame(runtime).flip(true, false);
        }

        // Draw the party
        if (progress == 4) {
            drawCharacter(10, true, 21, 1056);
            drawCharacter(7, true, 22, 1056);
            drawCharacter(0, false, 20, 1056);
        } else if ((progress > 4 && progress < 18) || (progress == 18 & world.textbox != 0)) {
            drawCharacter(10, false, 20, 1055);
            drawCharacter(7, false, 20, 1057);
            drawCharacter(0, false, 20, 1056);
        }

        // If it is time to move the sage and fight ghosts
        if (progress == 11) {
            // Stage 11 is one timeline broken into steps: walk (0.25 to 1.25), swing, shock,
            // retreat, move, swing, ice, move, walk right, swing, fire (ends at 5.25). Each bound
            // is the next step's start, so changing one step shifts every later one.
            if (time < 3.95f) {
                if (time < 0.25f) {
                    drawCharacter(66, true, 20, 953, 2);
                } else if (time < 1.25f) { // Sage walk forward to wyte
                    // Each left-facing step flips the shared regions before drawing and flips them
                    // back afterwards. A missing flip-back leaves every other user of that region
                    // mirrored on later frames.
                    AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true, false);
                    AssetLoader.male1Dark.flip(true, false);
                    // Over the step from 0.25 to 1.25, the sage moves 64 * (time - 0.25) pixels
                    // left, which is 0 to 64, or one tile. Head and hair are drawn 1 pixel lower
                    // than the body.
                    batcher.draw(AssetLoader.head, world.map.tiles.get(1007).getX() - 64 * (time - 0.25f), world.map.tiles.get(1007).getY() - 1);
                    batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1007).getX() - 64 * (time - 0.25f), world.map.tiles.get(1007).getY() - 1);
                    batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(1007).getX() - 64 * (time - 0.25f), world.map.tiles.get(1007).getY());
                    AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true, false);
                    AssetLoader.male1Dark.flip(true, false);
                } else if (time < 1.65f) { // Sage swing at wyte
                    // getSwingAnimation is called again for each flip and draw with the same time,
                    // on the assumption that it returns the same region each time. If it returned
                    // a new frame, the flip-back would miss.
                    sage.getSwingAnimation(time-1.25f).flip(true,false);
                    AssetLoader.head.flip(true,false);
                    AssetLoader.male1Dark.flip(true,false);
                    batcher.draw(AssetLoader.head, world.map.tiles.get(1003).getX(), world.map.tiles.get(1003).getY() - 1);
                    batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1003).getX(), world.map.tiles.get(1003).getY() - 1);
                    batcher.draw(sage.getSwingAnimation(time - 1.25f), world.map.tiles.get(1003).getX(), world.map.tiles.get(1003).getY());
                    sage.getSwingAnimation(time-1.25f).flip(true,false);
                    AssetLoader.head.flip(true,false);
                    AssetLoader.male1Dark.flip(true,false);
                } else if (time < 1.95f) { // Shock on the wytes
                    AssetLoader.sageBattleAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true,false);
                    AssetLoader.male1Dark.flip(true,false);
                    // The shock keyframes are indexed from the start of this step (time - 1.65).
                    // As a result the effect animation always starts at its first frame.
                    batcher.draw(BattleScreen.shockAnimation.getKeyFrame(time - 1.65f), world.map.tiles.get(947).getX(), world.map.tiles.get(947).getY());
                    batcher.draw(BattleScreen.shockAnimation.getKeyFrame(time - 1.65f), world.map.tiles.get(948).getX(), world.map.tiles.get(948).getY());
                    batcher.draw(BattleScreen.shockAnimation.getKeyFrame(time - 1.65f), world.map.tiles.get(949).getX(), world.map.tiles.get(949).getY());
                    batcher.draw(BattleScreen.shockAnimation.getKeyFrame(time - 1.65f), world.map.tiles.get(950).getX(), world.map.tiles.get(950).getY());
                    batcher.draw(BattleScreen.shockAnimation.getKeyFrame(time - 1.65f), world.map.tiles.get(951).getX(), world.map.tiles.get(951).getY());
                    batcher.draw(AssetLoader.head, world.map.tiles.get(1003).getX(), world.map.tiles.get(1003).getY() - 1);
                    batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1003).getX(), world.map.tiles.get(1003).getY() - 1);
                    batcher.draw(AssetLoader.sageBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1003).getX(), world.map.tiles.get(1003).getY());
                    AssetLoader.sageBattleAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true,false);
                    AssetLoader.male1Dark.flip(true,false);
                } else if (time < 2.7f) { // Sage move away from wyte
                    AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true, false);
                    AssetLoader.male1Dark.flip(true, false);
                    // The retreat lasts 0.75s at 64 px/s, which moves the sage 48 pixels left from
                    // tile 1003.
                    batcher.draw(AssetLoader.head, world.map.tiles.get(1003).getX() - 64 * (time - 1.95f), world.map.tiles.get(1003).getY() - 1);
                    batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1003).getX() - 64 * (time - 1.95f), world.map.tiles.get(1003).getY() - 1);
                    batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(1003).getX() - 64 * (time - 1.95f), world.map.tiles.get(1003).getY());
                    AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true, false);
                    AssetLoader.male1Dark.flip(true, false);
                } else if (time < 3.0f) { // Sage move to next ghost
                    AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true, false);
                    AssetLoader.male1Dark.flip(true, false);
                    // The speed of 53 px/s over 0.3s comes to about 16 pixels, roughly one tile up
                    // from tile 1000.
                    batcher.draw(AssetLoader.head, world.map.tiles.get(1000).getX(), world.map.tiles.get(1000).getY() - 1 + 53 * (time - 2.7f));
                    batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1000).getX(), world.map.tiles.get(1000).getY() - 1 + 53 * (time - 2.7f));
                    batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(1000).getX(), world.map.tiles.get(1000).getY() + 53 * (time - 2.7f));
                    AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true, false);
                    AssetLoader.male1Dark.flip(true, false);
                } else if (time < 3.4f) { // Sage swing at ghost
                    sage.getSwingAnimation(time-3f).flip(true,false);
                    AssetLoader.head.flip(true,false);
                    AssetLoader.male1Dark.flip(true,false);
                    batcher.draw(AssetLoader.head, world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY() - 1);
                    batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY() - 1);
                    batcher.draw(sage.getSwingAnimation(time - 3f), world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY());
                    sage.getSwingAnimation(time-3f).flip(true,false);
                    AssetLoader.head.flip(true,false);
                    AssetLoader.male1Dark.flip(true,false);
                } else if (time < 3.7f) { // Ice on the ghosts
                    AssetLoader.sageBattleAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true,false);
                    AssetLoader.male1Dark.flip(true,false);
                    batcher.draw(BattleScreen.iceAnimation.getKeyFrame(time - 3.4f), world.map.tiles.get(999).getX(), world.map.tiles.get(999).getY());
                    batcher.draw(BattleScreen.iceAnimation.getKeyFrame(time - 3.4f), world.map.tiles.get(1053).getX(), world.map.tiles.get(1053).getY());
                    batcher.draw(BattleScreen.iceAnimation.getKeyFrame(time - 3.4f), world.map.tiles.get(1107).getX(), world.map.tiles.get(1107).getY());
                    batcher.draw(AssetLoader.head, world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY() - 1);
                    batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY() - 1);
                    batcher.draw(AssetLoader.sageBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY());
                    AssetLoader.sageBattleAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true,false);
                    AssetLoader.male1Dark.flip(true,false);
                } else if (time < 3.95f) { // Sage move to next ghost
                    AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true, false);
                    AssetLoader.male1Dark.flip(true, false);
                    // Over 0.25s at 64 px/s, the sage moves 16 pixels up from tile 1054 toward
                    // tile 1108.
                    batcher.draw(AssetLoader.head, world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY() - 1 + 64 * (time - 3.7f));
                    batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY() - 1 + 64 * (time - 3.7f));
                    batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(1054).getX(), world.map.tiles.get(1054).getY() + 64 * (time - 3.7f));
                    AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                    AssetLoader.head.flip(true, false);
                    AssetLoader.male1Dark.flip(true, false);
                }
            } else if (time < 4.45f) { // Move back right
                batcher.draw(AssetLoader.head, world.map.tiles.get(1108).getX() + 64 * (time - 3.95f), world.map.tiles.get(1108).getY() - 1);
                batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1108).getX() + 64 * (time - 3.95f), world.map.tiles.get(1108).getY() - 1);
                batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(1108).getX() + 64 * (time - 3.95f), world.map.tiles.get(1108).getY());
            } else if (time < 4.95f) { // Sage swing at the last ghosts
                batcher.draw(AssetLoader.head, world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY() - 1);
                batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY() - 1);
                batcher.draw(sage.getSwingAnimation(time - 4.45f), world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY());
            } else if (time < 5.25f) { // Fire on the last ghosts
                batcher.draw(BattleScreen.fireAnimation.getKeyFrame(time - 4.95f), world.map.tiles.get(1161).getX(), world.map.tiles.get(1161).getY());
                batcher.draw(BattleScreen.fireAnimation.getKeyFrame(time - 4.95f), world.map.tiles.get(1162).getX(), world.map.tiles.get(1162).getY());
                batcher.draw(BattleScreen.fireAnimation.getKeyFrame(time - 4.95f), world.map.tiles.get(1163).getX(), world.map.tiles.get(1163).getY());
                batcher.draw(BattleScreen.fireAnimation.getKeyFrame(time - 4.95f), world.map.tiles.get(1164).getX(), world.map.tiles.get(1164).getY());
                batcher.draw(BattleScreen.fireAnimation.getKeyFrame(time - 4.95f), world.map.tiles.get(1165).getX(), world.map.tiles.get(1165).getY());
                batcher.draw(BattleScreen.fireAnimation.getKeyFrame(time - 4.95f), world.map.tiles.get(1166).getX(), world.map.tiles.get(1166).getY());
                batcher.draw(AssetLoader.head, world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY() - 1);
                batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY() - 1);
                batcher.draw(AssetLoader.sageBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY());
            }
        }

        // Draw sage
        if (progress > 11 && (progress < 18 || (progress == 18 && world.textbox != 0))) {
            // From stage 12 the sage stands at tile 1110, where the stage 11 timeline left him.
            batcher.draw(AssetLoader.head, world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY() - 1);
            batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY() - 1);
            if (progress == 13 && world.textbox == 0) {
                // In stage 13, once the textbox has closed, time drives both this swing and the
                // fade alpha below.
                batcher.draw(sage.getSwingAnimation(time), world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY());
            } else {
                batcher.draw(AssetLoader.sageBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1110).getX(), world.map.tiles.get(1110).getY());
            }
        } else if (progress == 18) { // Move the sage with the hero
            // distance is how far the hero has moved in y from tile 1056. It is applied in x to
            // the sage (+) and to the lancer (−), so the two spread apart as the hero moves.
            float distance = world.hero.y - world.map.tiles.get(1056).getY();
            batcher.draw(AssetLoader.head, world.map.tiles.get(1110).getX() + distance, world.map.tiles.get(1110).getY() - 1);
            batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1110).getX() + distance, world.map.tiles.get(1110).getY() - 1);
            batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(1110).getX() + distance, world.map.tiles.get(1110).getY());

            // Move the rest of the party with the hero
            drawCharacter(10, false, 20, 1055);
            if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                batcher.draw(AssetLoader.dKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1057).getX() - distance, world.map.tiles.get(1057).getY());
            } else {
                batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.map.tiles.get(1057).getX() - distance, world.map.tiles.get(1057).getY());
            }
        } else if (progress == 19) { // Party follows the hero
            // Each follower clamps its share of the hero's x travel into a run part and a fall
            // part. For example, at distance 40: heroRun 16 and heroFall 24; sageRun 40 and
            // sageFall 0; rangerRun 16 + 8 = 24 and rangerFall 16.
            float distance = world.hero.x - world.map.tiles.get(1110).getX();
            float heroRun = Math.min(16, distance);
            float heroFall = Math.max(0, distance - 16);
            float sageRun = Math.min(64, distance);
            float sageFall = Math.max(0, distance - 64);
            float rangerRun = Math.min(16, distance);
            float rangerFall = Math.min(16, Math.max(0, distance - 16));
            if (distance > 32) {
                rangerRun += distance - 32;
            }
            // Once sageFall is positive, the flipped sprites are used. The body is drawn before
            // the head here, the reverse of the unflipped order.
            if (sageFall == 0) {
                batcher.draw(AssetLoader.head, world.map.tiles.get(1111).getX() + sageRun, world.map.tiles.get(1111).getY() - sageFall - 1);
                batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(1111).getX() + sageRun, world.map.tiles.get(1111).getY() - sageFall - 1);
                batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(1111).getX() + sageRun, world.map.tiles.get(1111).getY() - sageFall);
            } else {
                batcher.draw(AssetLoader.sageFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(1111).getX() + sageRun, world.map.tiles.get(1111).getY() - sageFall);
                batcher.draw(AssetLoader.head, world.map.tiles.get(1111).getX() + sageRun, world.map.tiles.get(1111).getY() - sageFall - 1);
                batcher.draw(AssetLoader.maleFlip1Dark, world.map.tiles.get(1111).getX() + sageRun, world.map.tiles.get(1111).getY() - sageFall - 1);
            }
            if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                batcher.draw(AssetLoader.headGreen, world.map.tiles.get(1055).getX() + rangerRun, world.map.tiles.get(1055).getY() - 1 + rangerFall);
                batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(1055).getX() + rangerRun, world.map.tiles.get(1055).getY() - 1 + rangerFall);
                batcher.draw(AssetLoader.hunterAnimation.getKeyFrame(runtime), world.map.tiles.get(1055).getX() + rangerRun, world.map.tiles.get(1055).getY() + rangerFall);
            } else {
                batcher.draw(AssetLoader.headGreen, world.map.tiles.get(1055).getX() + rangerRun, world.map.tiles.get(1055).getY() - 1 + rangerFall);
                batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(1055).getX() + rangerRun, world.map.tiles.get(1055).getY() - 1 + rangerFall);
                batcher.draw(AssetLoader.rangerAnimation.getKeyFrame(runtime), world.map.tiles.get(1055).getX() + rangerRun, world.map.tiles.get(1055).getY() + rangerFall);
            }
            if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                // For this sprite, heroFall is added to x and heroRun to y, the swap of the other
                // followers' axes.
                batcher.draw(AssetLoader.dKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1056).getX() + heroFall, world.map.tiles.get(1056).getY() + heroRun);
            } else {
                batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.map.tiles.get(1056).getX() + heroFall, world.map.tiles.get(1056).getY() + heroRun);
            }
        } else if (progress == 20) { // Party moves on with the hero
            // cartY is how far the hero is below tile 1115. For example, at cartY 40 we get
            // cartRunY 16, cartFallY 24, sageRunY 32 and sageFallY 8.
            float cartY = world.map.tiles.get(1115).getY() - world.hero.y;
            float cartRunY = Math.min(16f, cartY);
            float cartFallY = Math.max(0, cartY - 16);

            float sageRunY = Math.min(32, cartY);
            float sageFallY = Math.max(0, cartY - 32);

            // Draw the sage
            if (cartY <= 32 || cartY > 48) {
                batcher.draw(AssetLoader.sageFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(1061).getX(), world.map.tiles.get(1061).getY() - cartY);
                batcher.draw(AssetLoader.head, world.map.tiles.get(1061).getX(), world.map.tiles.get(1061).getY() - cartY - 1);
                batcher.draw(AssetLoader.maleFlip1Dark, world.map.tiles.get(1061).getX(), world.map.tiles.get(1061).getY() - cartY - 1);
            }

            // Draw the lancer
            if (cartY <= 16) {
                if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                    batcher.draw(AssetLoader.dKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1114).getX() + cartRunY, world.map.tiles.get(1114).getY() - cartFallY);
                } else {
                    batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.map.tiles.get(1114).getX() + cartRunY, world.map.tiles.get(1114).getY() - cartFallY);
                }
            } else {
                if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                    batcher.draw(AssetLoader.dKnightFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(1114).getX() + cartRunY, world.map.tiles.get(1114).getY() - cartFallY);
                } else {
                    batcher.draw(AssetLoader.lancerFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(1114).getX() + cartRunY, world.map.tiles.get(1114).getY() - cartFallY);
                }
            }

            // Draw the ranger
            if (cartY <= 32) {
                if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                    // The ranger uses the sage offsets. In the unflipped branch sageFallY is 0, so
                    // only sageRunY takes effect.
                    batcher.draw(AssetLoader.headGreen, world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - 1 + sageFallY);
                    batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - 1 + sageFallY);
                    batcher.draw(AssetLoader.hunterAnimation.getKeyFrame(runtime), world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() + sageFallY);
                } else {
                    batcher.draw(AssetLoader.headGreen, world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - 1 + sageFallY);
                    batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - 1 + sageFallY);
                    batcher.draw(AssetLoader.rangerAnimation.getKeyFrame(runtime), world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() + sageFallY);
                }
            } else {
                if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                    batcher.draw(AssetLoader.hunterFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - sageFallY);
                    batcher.draw(AssetLoader.headGreen, world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - 1 - sageFallY);
                    batcher.draw(AssetLoader.maleFlip2Blonde, world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - 1 - sageFallY);
                } else {
                    batcher.draw(AssetLoader.rangerFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - sageFallY);
                    batcher.draw(AssetLoader.headGreen, world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - 1 - sageFallY);
                    batcher.draw(AssetLoader.maleFlip2Blonde, world.map.tiles.get(1113).getX() + sageRunY, world.map.tiles.get(1113).getY() - 1 - sageFallY);
                }
            }
        } else if (progress == 37 && world.chestOpen == 0) {
            drawCharacter(66, true, 20, 737);
            drawCharacter(7, false, 20, 845);
            drawCharacter(10, true, 19, 899);
        } else if (progress == 38) {
            drawCharacter(10, true, 19, 845);
        } else if (progress > 20 && progress < 38) {
            drawCharacter(66, false, 20, 737);
            drawCharacter(7, false, 20, 845);
            drawCharacter(10, false, 20, 899);
        }

        batcher.end();

        // The fade is drawn after batcher.end() because ShapeRenderer and SpriteBatch cannot both
        // be active.
        if ((progress == 13 && world.textbox == 0) || progress == 14) {
            // Fade in over the screen
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            shapeRenderer.setColor(1, 0.8509804f, 0.4f, time);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();

            // Blending is turned off again so later drawing is not affected by this fade.
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }

    }


/*
 * Draws the scripted overworld scenes; each draw_ method picks what to show from progress, time
 * and world state, so it must be called on every frame of its scene.
 */
    /**
     * Draws unconditionally, so the cat shows for as long as this method is called.
     */
    public void draw_midnight_event() {
        batcher.begin();
        // Position comes from the fixed tile index 1821, so a map edit that moves or removes that
        // tile moves or breaks this sprite.
        batcher.draw(AssetLoader.blackCatAnimation.getKeyFrame(runtime), world.map.tiles.get(1821).getX(), world.map.tiles.get(1821).getY());
        batcher.end();
    }
    public void draw_luna_event() {
        batcher.begin();
        // The first character is drawn only in room 0 and until progress reaches 12.
        if (world.room == 0 && progress < 12) drawCharacter(86, false, 20, 610);
        // At most one of these three draws happens per frame: progress 3, progress 10 with the
        // chest closed, or the other steps from 4 to 10.
        if (progress == 3) drawCharacter(66, true, 20, 670);
        else if (progress == 10 && world.chestOpen == 0) drawCharacter(66, true, 19, 730);
        else if (progress > 3 && progress < 11) drawCharacter(66, false, 20, 730);
        batcher.end();
    }
    public void draw_hidden_woods_event() {
        batcher.begin();
        // The trees stay until halfway through progress 5, which is the peak of the flash drawn
        // below, so they disappear while the screen is brightest.
        if (progress < 5 || (progress == 5 && time < .5f)) {
            batcher.draw(AssetLoader.darkTreeCornerUpRight, world.map.tiles.get(1039).getX(), world.map.tiles.get(1039).getY());
            batcher.draw(AssetLoader.darkTreeRight, world.map.tiles.get(1046).getX(), world.map.tiles.get(1046).getY());
            batcher.draw(AssetLoader.darkTreeLeft, world.map.tiles.get(1099).getX(), world.map.tiles.get(1099).getY());
            batcher.draw(AssetLoader.darkTreeRight, world.map.tiles.get(1106).getX(), world.map.tiles.get(1106).getY());
            batcher.draw(AssetLoader.darkTreeLeft, world.map.tiles.get(1159).getX(), world.map.tiles.get(1159).getY());
            batcher.draw(AssetLoader.darkTreeRight, world.map.tiles.get(1166).getX(), world.map.tiles.get(1166).getY());
            batcher.draw(AssetLoader.darkTreeLeft, world.map.tiles.get(1219).getX(), world.map.tiles.get(1219).getY());
            batcher.draw(AssetLoader.darkTreeRight, world.map.tiles.get(1226).getX(), world.map.tiles.get(1226).getY());
            batcher.draw(AssetLoader.darkTreeLeft, world.map.tiles.get(1279).getX(), world.map.tiles.get(1279).getY());
            batcher.draw(AssetLoader.darkTreeRight, world.map.tiles.get(1286).getX(), world.map.tiles.get(1286).getY());
            for (int i = 0; i < 30; i++) {
                // The block is 6 tiles wide and 5 rows deep with rows 60 tiles apart; X comes from
                // the column tile and Y from the row tile. Example: i = 7 takes X from tile 1041
                // and Y from tile 1100.
                batcher.draw(AssetLoader.darkTreeCenter, world.map.tiles.get(1040 + (i % 6)).getX(), world.map.tiles.get(1040 + ((i / 6) * 60)).getY());
            }
        }
        // The swing frame shows only while time is between 0 and 0.4; at any other time in
        // progress 3 to 7 the standing character is drawn on the same tile.
        if (progress > 2 && progress < 8) {
            if (time > 0 && time < .4f) {
                // The Hexer sprite is used once unit 15 is in the save's promoted list, and the
                // Witch sprite otherwise.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(15)) {
                    Hexer hexer = new Hexer();
                    batcher.draw(hexer.getSwingAnimation(runtime), world.map.tiles.get(1158).getX(), world.map.tiles.get(1158).getY());
                }
                else {
                    Witch witch = new Witch();
                    batcher.draw(witch.getSwingAnimation(runtime), world.map.tiles.get(1158).getX(), world.map.tiles.get(1158).getY());
                }
            }
            else {
                drawCharacter(86, false, 20, 1158);
            }
        }
        // The sprite batch is ended before the shape renderer starts, so the two renderers are
        // never active at the same time.
        batcher.end();
        // The flash is held back while a textbox is open, so time can advance without the overlay
        // showing.
        if (progress == 5 && world.textbox == 0) {
            // Blending must be on for the alpha to have any effect, and it is switched off again
            // afterwards so later drawing is not blended.
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            // full-screen flash: alpha rises until time 0.5, then falls back
            float alpha = (2 * time);
            if (time > .5f) {
                // Example: time 0.25 gives alpha 0.5, time 0.5 gives 1, time 0.75 gives 0.5, and
                // time 1 gives 0.
                alpha = 2 - (2 * time);
            }
            shapeRenderer.setColor(244f / 255, 128f / 255, 1, alpha);
            // The rectangle covers the whole screen using the game's maximum width and height.
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }
    }
    public void draw_graveyard_event() {
        batcher.begin();
        // The graves are hidden at the flash peak, in the same way as the trees above.
        if (progress < 5 || (progress == 5 && time < .5f)) {
            for (int i = 0; i < 9; i++) {
                // This is a 3 by 3 block of graves with rows 60 tiles apart. Example: i = 4 takes
                // X from tile 641 and Y from tile 700.
                batcher.draw(AssetLoader.grave, world.map.tiles.get(640 + (i % 3)).getX(), world.map.tiles.get(640 + ((i / 3) * 60)).getY());
            }
        }
        if (progress > 2 && progress < 8) {
            if (time > 0 && time < .4f) {
                if (Pixelot.save.getSaveFile().promotedUnits.contains(15)) {
                    Hexer hexer = new Hexer();
                    batcher.draw(hexer.getSwingAnimation(runtime), world.map.tiles.get(699).getX(), world.map.tiles.get(699).getY());
                }
                else {
                    Witch witch = new Witch();
                    batcher.draw(witch.getSwingAnimation(runtime), world.map.tiles.get(699).getX(), world.map.tiles.get(699).getY());
                }
            }
            else {
                drawCharacter(86, false, 20, 699);
            }
        }
        batcher.end();
        if (progress == 5 && world.textbox == 0) {
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            float alpha = (2 * time);
            if (time > .5f) {
                alpha = 2 - (2 * time);
            }
            shapeRenderer.setColor(244f / 255, 128f / 255, 1, alpha);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }
    }
    public void draw_patrol_event() {
        batcher.begin();
        // The pair shares one tile at progress 2, moves apart to tiles 1665 and 1667 for progress
        // 3 to 6, and uses a different pose at progress 6 once no textbox is open.
        if (progress == 2) {
            drawCharacter(66, true, 22, 1666);
            drawCharacter(7, true, 21, 1666);
        }
        else if (progress == 6 && world.textbox == 0) {
            drawCharacter(66, true, 21, 1667);
            drawCharacter(7, true, 22, 1665);
        }
        else if (progress > 2 && progress < 7) {
            drawCharacter(66, false, 20, 1667);
            drawCharacter(7, false, 20, 1665);
        }
        batcher.end();
    }
    public void draw_red_key_event() {
        batcher.begin();
        // The enemies stay visible after progress 4 while a unit battle is active.
        if (progress < 4 || world.unitBattle != 0) {
            batcher.draw(AssetLoader.bowyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1035).getX(), world.map.tiles.get(1035).getY());
            batcher.draw(AssetLoader.bowyteAnimation.getKeyFrame(runtime), world.map.tiles.get(1037).getX(), world.map.tiles.get(1037).getY());
            batcher.draw(AssetLoader.knyteBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1095).getX(), world.map.tiles.get(1095).getY());
            batcher.draw(AssetLoader.knyteBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1096).getX(), world.map.tiles.get(1096).getY());
            batcher.draw(AssetLoader.knyteBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1097).getX(), world.map.tiles.get(1097).getY());
        }
        batcher.end();
    }
    public void draw_wyte_lord_event() {
        batcher.begin();
        // flip toggles the shared frame, so it is applied only when the frame is not already
        // flipped; flipping every frame would make it alternate. The change stays on the static
        // animation for every later user.
        if (!Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) {
            Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
        }
        // The boss stays fully visible through progress 9 while a textbox is open.
        if (progress < 9 || (progress == 9 && world.textbox != 0)) {
            // The 10 pixel offset shifts the boss sprite up and left from the tile corner.
            batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(315).getX() - 10, world.map.tiles.get(315).getY() - 10);
        }
        else if (progress == 9 && world.textbox == 0) {
            // boss blinks out during the first second
            if (time < 1f && time % .1f < .05f) {
                batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(315).getX() - 10, world.map.tiles.get(315).getY() - 10);
            }
        }
        if (progress == 3) {
            drawCharacter(66, true, 22, 405);
            drawCharacter(7, true, 21, 405);
        }
        else if (progress == 14 && world.textbox == 0) {
            drawCharacter(66, true, 21, 406);
            drawCharacter(7, true, 22, 404);
        }
        else if (progress > 3 && progress < 14 || (progress == 14 && world.textbox != 0)) {
            drawCharacter(66, false, 20, 406);
            drawCharacter(7, false, 20, 404);
        }
        batcher.end();
    }
    public void draw_dark_tomb_button_puzzle() {
        batcher.begin();
        if (progress == 3) {
            drawCharacter(66, true, 22, 980);
            drawCharacter(7, true, 21, 980);
        }
        else if (progress == 7 && world.textbox == 0) {
            drawCharacter(66, true, 21, 981);
            drawCharacter(7, true, 22, 979);
        }
        else if (progress > 3 && progress < 8) {
            drawCharacter(66, false, 20, 981);
            drawCharacter(7, false, 20, 979);
        }
        batcher.end();
    }
    public void draw_dark_tomb_button1() {
        batcher.begin();
        // The walls are shown only up to progress 1, and at progress 1 only until the flash peak
        // at time 0.5.
        if (progress <= 1 && time < .5f) {
            for (int i = 0; i < 56; i++) {
                // This is 7 columns by 8 rows, with rows 40 tiles apart on this map. Example: i =
                // 9 takes X from tile 732 and Y from tile 770.
                batcher.draw(AssetLoader.darkTomb, world.map.tiles.get(730 + (i % 7)).getX(), world.map.tiles.get(730 + ((i / 7) * 40)).getY());
            }
            batcher.draw(AssetLoader.darkTombRight, world.map.tiles.get(777).getX(), world.map.tiles.get(777).getY());
            batcher.draw(AssetLoader.darkTombRight, world.map.tiles.get(817).getX(), world.map.tiles.get(811).getY());
            batcher.draw(AssetLoader.darkTombRight, world.map.tiles.get(857).getX(), world.map.tiles.get(851).getY());
            batcher.draw(AssetLoader.darkTombRight, world.map.tiles.get(897).getX(), world.map.tiles.get(891).getY());
            batcher.draw(AssetLoader.darkTombRight, world.map.tiles.get(937).getX(), world.map.tiles.get(931).getY());
            batcher.draw(AssetLoader.darkTombRight, world.map.tiles.get(977).getX(), world.map.tiles.get(971).getY());
        }
        batcher.end();
        if (progress == 1 && world.textbox == 0) {
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            float alpha = (2 * time);
            if (time > .5f) {
                alpha = 2 - (2 * time);
            }
            shapeRenderer.setColor(1, 1, 1, alpha);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }
    }
    public void draw_dark_tomb_button2() {
        batcher.begin();
        if (progress > 0) {
            // The slime appears once progress is above 0 and is animated by delta rather than
            // runtime.
            batcher.draw(AssetLoader.fireSlimeAnimation.getKeyFrame(delta), world.map.tiles.get(900).getX(), world.map.tiles.get(900).getY() - 4);
        }
        batcher.end();
    }
    public void draw_dark_tomb_button3() {
        batcher.begin();
        if (progress <= 1 && time < .5f) {
            for (int i = 0; i < 56; i++) {
                // This uses the same 7 by 8 layout with rows 40 apart, starting at tile 410.
                batcher.draw(AssetLoader.darkTomb, world.map.tiles.get(410 + (i % 7)).getX(), world.map.tiles.get(410 + ((i / 7) * 40)).getY());
            }
            batcher.draw(AssetLoader.darkTombDown, world.map.tiles.get(731).getX(), world.map.tiles.get(731).getY());
            batcher.draw(AssetLoader.darkTombDown, world.map.tiles.get(732).getX(), world.map.tiles.get(732).getY());
            batcher.draw(AssetLoader.darkTombDown, world.map.tiles.get(733).getX(), world.map.tiles.get(733).getY());
            batcher.draw(AssetLoader.darkTombDown, world.map.tiles.get(734).getX(), world.map.tiles.get(734).getY());
            batcher.draw(AssetLoader.darkTombDown, world.map.tiles.get(735).getX(), world.map.tiles.get(735).getY());
            batcher.draw(AssetLoader.darkTombWall, world.map.tiles.get(771).getX(), world.map.tiles.get(771).getY());
            batcher.draw(AssetLoader.darkTombWall, world.map.tiles.get(772).getX(), world.map.tiles.get(772).getY());
            batcher.draw(AssetLoader.darkTombWall, world.map.tiles.get(773).getX(), world.map.tiles.get(773).getY());
            batcher.draw(AssetLoader.darkTombWall, world.map.tiles.get(774).getX(), world.map.tiles.get(774).getY());
            batcher.draw(AssetLoader.darkTombWall, world.map.tiles.get(775).getX(), world.map.tiles.get(775).getY());
        }
        batcher.end();
        if (progress == 1 && world.textbox == 0) {
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            float alpha = (2 * time);
            if (time > .5f) {
                alpha = 2 - (2 * time);
            }
            shapeRenderer.setColor(1, 1, 1, alpha);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }
    }
    public void draw_dark_tomb_button4() {
        batcher.begin();
        if (progress > 0) {
            batcher.draw(AssetLoader.slimeBattleAnimation.getKeyFrame(delta), world.map.tiles.get(853).getX(), world.map.tiles.get(853).getY() - 4);
        }
        batcher.end();
    }
    public void draw_dark_tomb_button5() {
        batcher.begin();
        if (progress <= 1 && time < .5f) {
            for (int i = 0; i < 56; i++) {
                // This uses the same 7 by 8 layout, starting at tile 417.
                batcher.draw(AssetLoader.darkTomb, world.map.tiles.get(417 + (i % 7)).getX(), world.map.tiles.get(417 + ((i / 7) * 40)).getY());
            }
            batcher.draw(AssetLoader.darkTombLeft, world.map.tiles.get(456).getX(), world.map.tiles.get(456).getY());
            batcher.draw(AssetLoader.darkTombLeft, world.map.tiles.get(496).getX(), world.map.tiles.get(496).getY());
            batcher.draw(AssetLoader.darkTombLeft, world.map.tiles.get(536).getX(), world.map.tiles.get(536).getY());
            batcher.draw(AssetLoader.darkTombLeft, world.map.tiles.get(576).getX(), world.map.tiles.get(576).getY());
            batcher.draw(AssetLoader.darkTombLeft, world.map.tiles.get(616).getX(), world.map.tiles.get(616).getY());
            batcher.draw(AssetLoader.darkTombLeft, world.map.tiles.get(656).getX(), world.map.tiles.get(656).getY());
        }
        batcher.end();
        if (progress == 1 && world.textbox == 0) {
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            float alpha = (2 * time);
            if (time > .5f) {
                alpha = 2 - (2 * time);
            }
            shapeRenderer.setColor(1, 1, 1, alpha);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }
    }
    public void draw_dark_tomb_button6() {
        batcher.begin();
        if (progress > 0) {
            batcher.draw(AssetLoader.aquaSlimeAnimation.getKeyFrame(delta), world.map.tiles.get(573).getX(), world.map.tiles.get(573).getY() - 4);
        }
        batcher.end();
    }
    public void draw_dark_tomb_button7() {
        // This method draws only the flash and no sprites, so it never opens the batch.
        if (progress == 1 && world.textbox == 0) {
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            float alpha = (2 * time);
            if (time > .5f) {
                alpha = 2 - (2 * time);
            }
            shapeRenderer.setColor(1, 1, 1, alpha);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }
    }
    public void draw_dark_tomb_button8() {
        batcher.begin();
        if (progress > 0) {
            batcher.draw(AssetLoader.stormSlimeAnimation.getKeyFrame(delta), world.map.tiles.get(580).getX(), world.map.tiles.get(580).getY() - 4);
        }
        batcher.end();
    }
    public void draw_wyte_mage_event() {
        batcher.begin();
        if (!Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) {
            Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
        }
        if (progress < 9 || (progress == 9 && world.textbox != 0)) {
            // This is offset 8 pixels horizontally, where the lord scene uses 10; the rest of the
            // timing matches that scene.
            batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(315).getX() - 8, world.map.tiles.get(315).getY() - 10);
        }
        else if (progress == 9 && world.textbox == 0) {
            // The blink timing matches the lord scene: visible for half of each 0.1 s until time
            // 1.
            if (time < 1f && time % .1f < .05f) {
                batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(315).getX() - 8, world.map.tiles.get(315).getY() - 10);
            }
        }
        if (progress == 3) {
            drawCharacter(66, true, 22, 405);
            drawCharacter(7, true, 21, 405);
        }
        else if (progress == 14 && world.textbox == 0) {
            drawCharacter(66, true, 21, 406);
            drawCharacter(7, true, 22, 404);
        }
        else if (progress > 3 && progress < 14 || (progress == 14 && world.textbox != 0)) {
            drawCharacter(66, false, 20, 406);
            drawCharacter(7, false, 20, 404);
        }
        batcher.end();
    }
    public void draw_dark_tomb_purple_event() {
        batcher.begin();
        if (progress == 3) {
            drawCharacter(66, true, 22, 1175);
            drawCharacter(7, true, 21, 1175);
        }
        else if (progress == 7 && world.textbox == 0) {
            drawCharacter(66, true, 21, 1176);
            drawCharacter(7, true, 22, 1174);
        }
        else if (progress > 3 && progress < 8) {
            drawCharacter(66, false, 20, 1176);
            drawCharacter(7, false, 20, 1174);
        }
        batcher.end();
        // The flash here runs at progress 4, not 1 or 5 as in the other scenes.
        if (progress == 4 && world.textbox == 0) {
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            float alpha = (2 * time);
            if (time > .5f) {
                alpha = 2 - (2 * time);
            }
            shapeRenderer.setColor(1, 1, 1, alpha);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }
    }


/*
 * Draws the scripted overworld scenes. Each draw_ method picks what to show from progress, the
 * step of the running event, and time, the seconds elapsed within that step.
 */
	/**
	 * Draws in four passes: sprites, shapes, sprites, shapes. The order sets what covers what.
	 * Each batch or shape pass must end before the next one begins, since only one may be active
	 * at a time.
	 */
	public void draw_dark_tomb_xaan_event() {
		batcher.begin();
		if (progress < 15) {
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(313).getX(), world.map.tiles.get(313).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(317).getX(), world.map.tiles.get(317).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(371).getX(), world.map.tiles.get(371).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(379).getX(), world.map.tiles.get(379).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(431).getX(), world.map.tiles.get(431).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(439).getX(), world.map.tiles.get(439).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(491).getX(), world.map.tiles.get(491).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(499).getX(), world.map.tiles.get(499).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(552).getX(), world.map.tiles.get(552).getY());
			batcher.draw(AssetLoader.banditAnimation.getKeyFrame(runtime), world.map.tiles.get(558).getX(), world.map.tiles.get(558).getY());
			// Guards appear only from step 9 on, and are hidden while a unit battle is running.
			if (progress >= 9 && world.unitBattle == 0) {
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(314).getX(), world.map.tiles.get(314).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(316).getX(), world.map.tiles.get(316).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(372).getX(), world.map.tiles.get(372).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(378).getX(), world.map.tiles.get(378).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(432).getX(), world.map.tiles.get(432).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(438).getX(), world.map.tiles.get(438).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(492).getX(), world.map.tiles.get(492).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(498).getX(), world.map.tiles.get(498).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(553).getX(), world.map.tiles.get(553).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(557).getX(), world.map.tiles.get(557).getY());
			}
			// While a textbox is open on step 8, the figure stays still. The slide below starts
			// only once the text is dismissed.
			if (progress < 8 || (progress == 8 && world.textbox != 0))
				batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(495).getX(), world.map.tiles.get(495).getY());
			else if (progress == 8) {
				// Clamped at 1, so the figure slides down at most 16 px and stops after 0.5 s. For
				// example, time 0.25 gives 0.5, which is 8 px.
				float animateTime = Math.min(time * 2, 1f);
				batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(495).getX(), world.map.tiles.get(495).getY()-animateTime*16);
			} else if (world.unitBattle == 0) {
				batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(495).getX(), world.map.tiles.get(495).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(494).getX(), world.map.tiles.get(494).getY());
				batcher.draw(AssetLoader.ironGuardAnimation.getKeyFrame(runtime), world.map.tiles.get(496).getX(), world.map.tiles.get(496).getY());
			}
			if (progress == 3) {
				drawCharacter(66, true, 22, 525);
				drawCharacter(7, true, 21, 525);
			} else if (progress > 3) {
				drawCharacter(66, false, 20, 526);
				drawCharacter(7, false, 20, 524);
			}
		}
		// Checked outside the progress < 15 block, so these later steps draw even though the
		// earlier scene is skipped.
		if ((progress >= 26 && progress < 37) || (progress == 37 && world.textbox != 0)) {
			drawCharacter(66, false, 20, 737);
			drawCharacter(10, false, 20, 845);
			drawCharacter(7, false, 20, 899);
		} else if (progress == 37) {
			drawCharacter(66, true, 20, 737);
			drawCharacter(7, false, 19, 845);
			drawCharacter(10, true, 19, 899);
		} else if (progress == 38) {
			drawCharacter(10, true, 19, 845);
		}
		// The batch must end before the shape renderer begins.
		batcher.end();
		// second part: draw shapes
		Gdx.gl20.glEnable(GL20.GL_BLEND);
		shapeRenderer.begin(ShapeType.Filled);
		if (progress <= 8) {
			// pulsing purple circles
			shapeRenderer.setColor(0.384313725f, 0.149019608f, 0.501960784f, 0.5f);
			shapeRenderer.circle(world.map.tiles.get(436).getX()-8,
					world.map.tiles.get(436).getY()+8, 22+8*Math.abs((runtime % 1)-0.5f));
			shapeRenderer.setColor(Color.valueOf("#a72db3"));
			shapeRenderer.circle(world.map.tiles.get(436).getX()-8,
					world.map.tiles.get(436).getY()+8, 16+4*Math.abs((runtime % 1)-0.5f));
			shapeRenderer.setColor(Color.valueOf("#bf33cc"));
			shapeRenderer.circle(world.map.tiles.get(436).getX()-6,
					world.map.tiles.get(436).getY()+6, 13+4*Math.abs((runtime % 1)-0.5f));
		}
		// Keeps the overlay visible during step 9 while a battle is active.
		if (progress == 8 || (progress == 9 && world.unitBattle != 0)) {
			if (time > 0.5) {
				// The purple overlay's alpha grows by 1 per second after 0.5 s. The black layer
				// starts at 1.5 s with alpha time-1.5, darkening over the purple.
				float timeLeft = time - 0.5f;
				shapeRenderer.setColor(0.749019608f, 0.2f, 0.8f, timeLeft);
				shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
				if (time > 1.5) {
					shapeRenderer.setColor(0, 0, 0, timeLeft-1f);
					shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
				}
			}
		}
		if (progress == 12 && world.textbox == 0) {
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 0.5f);
			shapeRenderer.circle(world.map.tiles.get(435).getX()+8,
					world.map.tiles.get(435).getY()+8, 12*time);
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1f);
			shapeRenderer.circle(world.map.tiles.get(435).getX()+8,
					world.map.tiles.get(435).getY()+8, 8*time);
		} else if (progress == 13) {
			// Period 0.6 s. The scale swings between 1.0 and 1.3, so the outer radius is 12 to
			// 15.6.
			float scale = Math.abs((runtime % 0.6f) - 0.3f)+1f;
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 0.5f);
			shapeRenderer.circle(world.map.tiles.get(435).getX()+8,
					world.map.tiles.get(435).getY()+8, 12*scale);
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1f);
			shapeRenderer.circle(world.map.tiles.get(435).getX()+8,
					world.map.tiles.get(435).getY()+8, 8*scale);
		} else if (progress == 14) {
			float scale = Math.abs((runtime % 0.6f) - 0.3f)+1f;
			if (time < 2) {
				shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 0.5f);
				shapeRenderer.circle(world.map.tiles.get(435).getX()+8,
						world.map.tiles.get(435).getY()+8+time*28, 12*scale);
				shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1f);
				shapeRenderer.circle(world.map.tiles.get(435).getX()+8,
						world.map.tiles.get(435).getY()+8+time*28, 8*scale);
			} else if (time < 3) {
					shapeRenderer.setColor(1f, 1f, 1f, 0.5f);
					shapeRenderer.circle(world.map.tiles.get(435).getX()+8,
							world.map.tiles.get(435).getY()+64, 12+(time-2)*128);
					shapeRenderer.setColor(1f, 1f, 1f, 1f);
					shapeRenderer.circle(world.map.tiles.get(435).getX()+8,
							world.map.tiles.get(435).getY()+64, 8+(time-2)*128);
			} else {
				// After 3 s the flash fills the whole screen.
				shapeRenderer.setColor(1f, 1f, 1f, 1f);
				shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
			}
		}
		// A solid white screen covers the map for these steps. Pass three then draws the party on
		// top of it.
		if (progress >= 15 && progress < 26) {
			shapeRenderer.setColor(1, 1, 1, 1);
			shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
		}
		shapeRenderer.end();
		// Blending is switched off again so later opaque drawing is unaffected.
		Gdx.gl20.glDisable(GL20.GL_BLEND);
		// part three: draw characters
		batcher.begin();
		if (progress == 13) {
			batcher.draw(AssetLoader.shadowCrystal, world.map.tiles.get(435).getX() + 1,
					world.map.tiles.get(435).getY() + 1);
		} else if (progress == 14) {
			if (time < 2) {
				batcher.draw(AssetLoader.shadowCrystal, world.map.tiles.get(435).getX() + 1,
						world.map.tiles.get(435).getY() + 1 + time*28);
			}
		} else if (progress >= 15 && progress < 26) {
			drawCharacter(66, false, 20, 526);
			drawCharacter(0, false, 20, 525);
			drawCharacter(7, false, 20, 524);
			batcher.draw(AssetLoader.astrum1, world.map.tiles.get(465).getX(),
					world.map.tiles.get(465).getY());
		}
		batcher.end();
		// part four: draw shapes again
		Gdx.gl20.glEnable(GL20.GL_BLEND);
		shapeRenderer.begin(ShapeType.Filled);
		if (progress == 15 || progress == 26) {
			// White fades out over one second (time 0 gives opaque, time 1 gives clear). Step 25
			// is the reverse fade-in.
			float opacity = 1f-time;
			shapeRenderer.setColor(1f, 1f, 1f, opacity);
			shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
		} else if (progress == 25) {
			shapeRenderer.setColor(1f, 1f, 1f, time);
			shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
		}
		shapeRenderer.end();
		Gdx.gl20.glDisable(GL20.GL_BLEND);
	}
	public void draw_alchemist_event() {
		if (progress >= 3 && progress < 7) {
			// At time 0 nothing is drawn, so no batch is opened. The leaf drops 38 px per second.
			if (time != 0) {
				batcher.begin();

				// The Item is constructed only while magicLeaf is still null. The draw below uses
				// that field.
				if (Item.magicLeaf == null) {
					new Item(93).getImage();
				}
				batcher.draw(Item.magicLeaf, world.map.tiles.get(889).getX(),
						world.map.tiles.get(889).getY() - time * 38f);
				batcher.end();
			}
		}
	}
	public void draw_giblin_event() {
		batcher.begin();
		// The thieves stay on screen during battle even after step 6.
		if (progress < 6 || world.unitBattle != 0) {
			batcher.draw(AssetLoader.giblinThiefAnimation.getKeyFrame(runtime), world.map.tiles.get(701).getX(), world.map.tiles.get(701).getY());
			batcher.draw(AssetLoader.giblinThiefAnimation.getKeyFrame(runtime), world.map.tiles.get(702).getX(), world.map.tiles.get(702).getY());
			batcher.draw(AssetLoader.giblinThiefAnimation.getKeyFrame(runtime), world.map.tiles.get(703).getX(), world.map.tiles.get(703).getY());
		}
		if (progress == 3) {
			drawCharacter(7, true, 21, 762);
			drawCharacter(10, true, 22, 762);
		} else if ((progress > 3 && progress < 10) || (progress == 10 && world.textbox != 0)) {
			drawCharacter(7, false, 20, 761);
			drawCharacter(10, false, 20, 763);
		} else if (progress == 10){
			drawCharacter(7, true, 22, 761);
			drawCharacter(10, true, 21, 763);
		}
		batcher.end();
	}
	public void draw_giblin_knight_event() {
		batcher.begin();
		// The giblins stay on screen during battle even after step 7.
		if (progress < 7 || world.unitBattle != 0) {
			batcher.draw(AssetLoader.giblinThiefAnimation.getKeyFrame(runtime), world.map.tiles.get(314).getX(), world.map.tiles.get(314).getY());
			batcher.draw(AssetLoader.giblinKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(315).getX(), world.map.tiles.get(315).getY());
			batcher.draw(AssetLoader.giblinThiefAnimation.getKeyFrame(runtime), world.map.tiles.get(316).getX(), world.map.tiles.get(316).getY());
			batcher.draw(AssetLoader.giblinHealerAnimation.getKeyFrame(runtime), world.map.tiles.get(284).getX(), world.map.tiles.get(284).getY());
			batcher.draw(AssetLoader.giblinHealerAnimation.getKeyFrame(runtime), world.map.tiles.get(285).getX(), world.map.tiles.get(285).getY());
			batcher.draw(AssetLoader.giblinHealerAnimation.getKeyFrame(runtime), world.map.tiles.get(286).getX(), world.map.tiles.get(286).getY());
		}
		if (progress == 3) {
			drawCharacter(7, true, 21, 345);
			drawCharacter(10, true, 22, 345);
		} else if ((progress > 3 && progress < 9) || (progress == 9 && world.textbox != 0)) {
			drawCharacter(7, false, 20, 344);
			drawCharacter(10, false, 20, 346);
		} else if (progress == 9){
			drawCharacter(7, true, 22, 344);
			drawCharacter(10, true, 21, 346);
		}
		batcher.end();
	}
	public void draw_myria_jail_event() {
		Gdx.gl20.glEnable(GL20.GL_BLEND);
		batcher.begin();
		if (progress == 3) {
			drawCharacter(66, true, 22, 657);
			drawCharacter(7, true, 21, 657);
		} else if (progress > 3 && progress < 13) {
			drawCharacter(66, false, 20, 658);
			drawCharacter(7, false, 20, 656);
		} else if (progress == 33) {
			drawCharacter(66, true, 21, 1013);
			drawCharacter(7, true, 22, 1011);
		} else if (progress > 12 && progress < 34) {
			drawCharacter(66, false, 20, 1013);
			drawCharacter(7, false, 20, 1011);
		}
		if (progress == 18 && world.textbox == 0) {
			// The tint simplifies to alpha = time*10/3, so the black figure fades in and is opaque
			// from 0.3 s on. For example, time 0.15 gives 0.5.
			batcher.setColor(0,0,0,1-(1-time*10/3));
			batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(933).getX(), world.map.tiles.get(933).getY());
			// Resets the batch tint so later sprites in this pass are drawn in their own colours.
			batcher.setColor(1,1,1,1);
		} else if (progress > 18 && progress < 25 || (progress == 25 && world.textbox != 0))
			batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(933).getX(), world.map.tiles.get(933).getY());
		else if (progress == 25 && world.textbox == 0) {
			if (time < 0.3f) {
				// Fades the black figure out over 0.3 s. For example, time 0.15 gives alpha 0.5.
				// After 0.3 s it is not drawn at all.
				batcher.setColor(0,0,0,1-(time*10/3));
				batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(933).getX(), world.map.tiles.get(933).getY());
				batcher.setColor(1,1,1,1);
			}
			if (time >= 0.7f) {
				// Alpha simplifies to (time-0.4)*10/3. Because this runs only from 0.7 s, the
				// figure at the new tile is already at full alpha (0.3*10/3 = 1) when it appears.
				batcher.setColor(0,0,0,1-((1-(time-0.4f)*10/3)));
				batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1090).getX(), world.map.tiles.get(1090).getY());
				batcher.setColor(1,1,1,1);
			}

		}
		// Fades the figure out over 0.3 s once no chest is open.
		if (progress == 33 && world.chestOpen == 0) {
			batcher.setColor(0,0,0,1-(time*10/3));
			batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1090).getX(), world.map.tiles.get(1090).getY());
			batcher.setColor(1,1,1,1);
		} else if (progress > 25 && progress < 34)
			batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1090).getX(), world.map.tiles.get(1090).getY());
		batcher.end();
		Gdx.gl20.glDisable(GL20.GL_BLEND);
		Gdx.gl20.glEnable(GL20.GL_BLEND);
		shapeRenderer.begin(ShapeType.Filled);
		// The black overlay fades in at 1 alpha per second and is opaque at time 1.
		if (progress == 12 || progress == 13) {
			shapeRenderer.setColor(0,0,0,time);
			shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
		}
		shapeRenderer.end();
		Gdx.gl20.glDisable(GL20.GL_BLEND);
	}
	// sewers
	public void draw_sewers_button1() {
		batcher.begin();
		batcher.draw(AssetLoader.blueGate, world.map.tiles.get(1023).getX(), world.map.tiles.get(1023).getY());
		batcher.draw(AssetLoader.blueGate, world.map.tiles.get(1024).getX(), world.map.tiles.get(1024).getY());
		batcher.end();
	}
	// sewers
	public void draw_sewers_mimic_event() {
		batcher.begin();
		// Offset by 2 px from the tile corner.
		batcher.draw(AssetLoader.chest, world.map.tiles.get(629).getX() + 2, world.map.tiles.get(629).getY() + 2);
		batcher.end();
	}


/*
 * Draws scripted cutscenes on the overworld map; each draw method reads progress, time and the
 * world's textbox or unitBattle state to pick which sprites to place, relative to map tile
 * positions.
 */

    public void draw_sewers_gator_event () {

        batcher.begin();
        if (progress == 2) {
            // The hop rises for a quarter second and falls for the next: at time 0.25 moveUp peaks
            // at 4, and at time 0.5 it is back to 0, while the sideways slide reaches 16.
            float moveUp = time*16;
            if (time > 0.25f) { moveUp = (0.5f-time)*16; }
            // Key frames are shared, mutable texture regions, so the facing is normalised before
            // drawing: the first knight always draws unflipped, then one flip mirrors the second.
            if (AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).isFlipX() == true) { AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false); }
            // The two knights move toward each other from tiles 1818 and 1822, one tile of 32 per
            // second, and end at the positions drawn in the next branch.
            batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1818).getX() + time*32, world.map.tiles.get(1818).getY() - moveUp);
            AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1822).getX() - time*32, world.map.tiles.get(1822).getY() - moveUp);
            // Flipping back leaves the shared frame unflipped for other users of this animation
            // after the method returns.
            AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false);
        } else if ((progress > 1 && progress < 7) || (progress == 7 && world.textbox != 0)) {
            if (AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).isFlipX() == true) { AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false); }
            batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1819).getX(), world.map.tiles.get(1819).getY());
            AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1821).getX(), world.map.tiles.get(1821).getY());
            AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false);
        } else if (progress == 7) {
            float moveUp = time*16;
            if (time > 0.25f) { moveUp = (0.5f-time)*16; }
            // Here the frame is forced flipped first, so the two knights face away from the
            // resting pose as they hop apart.
            if (AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).isFlipX() == false) { AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false); }
            batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1819).getX() - time*32, world.map.tiles.get(1819).getY() - moveUp);
            AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false);
            // No flip follows the last draw, so the shared frame is left flipped after this
            // branch.
            batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(1821).getX() + time*32, world.map.tiles.get(1821).getY() - moveUp);
        }

        batcher.end();

    }

    public void draw_sewers_gary_event () {

        batcher.begin();
        if (progress < 14 || (progress == 14 && world.textbox != 0)) {
            // gator1 to gator3 are flipped in place; forcing them unflipped gives a known start so
            // the next flips alternate the facing of each group.
            if (AssetLoader.gator1.isFlipX() == true) { AssetLoader.gator1.flip(true, false); }
            if (AssetLoader.gator2.isFlipX() == true) { AssetLoader.gator2.flip(true, false); }
            if (AssetLoader.gator3.isFlipX() == true) { AssetLoader.gator3.flip(true, false); }
            // Small offsets added to runtime put the gators out of step with each other so they
            // don't all animate in unison.
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.03f), world.map.tiles.get(618).getX(), world.map.tiles.get(618).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.12f), world.map.tiles.get(657).getX(), world.map.tiles.get(657).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.05f), world.map.tiles.get(696).getX(), world.map.tiles.get(696).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.17f), world.map.tiles.get(736).getX(), world.map.tiles.get(736).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.09f), world.map.tiles.get(776).getX(), world.map.tiles.get(776).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.21f), world.map.tiles.get(816).getX(), world.map.tiles.get(816).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.15f), world.map.tiles.get(856).getX(), world.map.tiles.get(856).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.7f), world.map.tiles.get(897).getX(), world.map.tiles.get(897).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(938).getX(), world.map.tiles.get(938).getY());
            AssetLoader.gator1.flip(true, false);
            AssetLoader.gator2.flip(true, false);
            AssetLoader.gator3.flip(true, false);
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(622).getX(), world.map.tiles.get(622).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.07f), world.map.tiles.get(663).getX(), world.map.tiles.get(663).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.15f), world.map.tiles.get(704).getX(), world.map.tiles.get(704).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.21f), world.map.tiles.get(744).getX(), world.map.tiles.get(744).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.09f), world.map.tiles.get(784).getX(), world.map.tiles.get(784).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.17f), world.map.tiles.get(824).getX(), world.map.tiles.get(824).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.05f), world.map.tiles.get(864).getX(), world.map.tiles.get(864).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.12f), world.map.tiles.get(903).getX(), world.map.tiles.get(903).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.03f), world.map.tiles.get(942).getX(), world.map.tiles.get(942).getY());
            // The second flip restores the original facing for the third group and for later uses
            // of these regions.
            AssetLoader.gator1.flip(true, false);
            AssetLoader.gator2.flip(true, false);
            AssetLoader.gator3.flip(true, false);
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.03f), world.map.tiles.get(699).getX(), world.map.tiles.get(699).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.021f), world.map.tiles.get(700).getX(), world.map.tiles.get(700).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime + 0.012f), world.map.tiles.get(701).getX(), world.map.tiles.get(701).getY());
            if (AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).isFlipX() == true) { AssetLoader.gatorKnightAnimation.getKeyFrame(runtime).flip(true, false); }
            batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(740).getX(), world.map.tiles.get(740).getY());
        }
        if (progress == 3) {
            // The batch tint also multiplies alpha, so this figure fades in as time grows; it must
            // be reset to white right after, or every later draw in this batch is tinted too.
            batcher.setColor(0,0,0,time*2);
            // The sprite drawn depends on whether unit 18 has been promoted in the save file.
            if (Pixelot.save.getSaveFile().promotedUnits.contains(18)) {
                batcher.draw(AssetLoader.assassinAnimation.getKeyFrame(runtime), world.map.tiles.get(819).getX(), world.map.tiles.get(819).getY());
            } else {
                batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(819).getX(), world.map.tiles.get(819).getY());
            }
            batcher.setColor(1,1,1,1);
            drawCharacter(10,true,22,820);
        } else if (progress > 3 && (progress < 14 || (progress == 14 && world.textbox != 0))) {
            drawCharacter(34,false,20,819);
            drawCharacter(10,false,20,821);
        }
        batcher.end();
        // After the last textbox at step 14, a full-screen white rectangle fades out over half a
        // second: alpha is 1 at time 0 and 0 at time 0.5.
        if (progress == 14 && world.textbox == 0) {
            // Blending must be on for the shape's alpha to take effect, and the shape renderer is
            // used after batcher.end() so the two don't overlap.
            Gdx.gl20.glEnable(GL20.GL_BLEND);
            shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
            shapeRenderer.setColor(1,1,1, 1-time*2);
            shapeRenderer.rect(0,0, world.game_2.maxWidth, world.game_2.maxHeight);
            shapeRenderer.end();
            Gdx.gl20.glDisable(GL20.GL_BLEND);
        }
    }

    public void draw_kyle_myria_event() {
        batcher.begin();
        if (progress == 3) {
            drawCharacter(66,true,19,2946);
            drawCharacter(7,true,20,2946);
        } else if (progress > 3 && (progress < 12 || (progress == 12 && world.textbox != 0))) {
            drawCharacter(66,false,20,2846);
            drawCharacter(7,false,20,3046);
        }
        // From step 12 onward, but only once its textbox has closed, the later scene takes over;
        // before that the character 171 sprite stays at tile 2650.
        if (progress >= 12 && (progress != 12 || world.textbox == 0)) {
            if (progress == 12 && world.textbox == 0) {
                drawCharacter(66,true,20,2846);
                drawCharacter(7,true,19,3046);
                drawCharacter(171,true,19,2650,2);
            } else if (progress == 15) {
                drawCharacter(66,true,21,2850);
                drawCharacter(7,true,22,2850);
            } else if (progress > 15 && (progress < 21 || (progress == 21 && world.textbox != 0))) {
                drawCharacter(66,false,20,2849);
                drawCharacter(7,false,20,2851);
            } else if (progress == 21) {
                drawCharacter(66,true,22,2849);
                drawCharacter(7,true,21,2851);
            }
        } else {
            drawCharacter(171,false,20,2650);
        }
        batcher.end();
    }

    public void draw_library_event() {
        batcher.begin();
        if (progress < 4 || (progress == 4 && world.unitBattle != 0)) {
            // A new Monster is built each frame just to fetch its battle animation frame.
            Monster current = new Monster(942);
            // Drawn at 16 by 16 scaled 3 times to 48 by 48, shifted 8 pixels right of the tile.
            batcher.draw(current.getBattleAnimation(runtime), world.map.tiles.get(457).getX() + 8, world.map.tiles.get(457).getY(), 0, 0, 16, 16, 3, 3, 0);
        } else if (progress >= 4 && (progress != 4 || world.unitBattle == 0)) {
            if (progress < 6 || (progress == 6 && world.textbox != 0)) {
                batcher.draw(AssetLoader.sageFlip1, world.map.tiles.get(578).getX(), world.map.tiles.get(578).getY());
                batcher.draw(AssetLoader.head, world.map.tiles.get(578).getX(), world.map.tiles.get(578).getY()-1);
                batcher.draw(AssetLoader.maleFlip1Dark, world.map.tiles.get(578).getX(), world.map.tiles.get(578).getY()-1);
                batcher.draw(AssetLoader.lancerFlip1, world.map.tiles.get(580).getX(), world.map.tiles.get(580).getY());
            } else if (progress == 6 && world.textbox == 0) {
                // Head and body are drawn at one pixel below the base sprite, matching the
                // standing pose above, so the parts stay aligned while moving.
                batcher.draw(AssetLoader.head, world.map.tiles.get(578).getX()+time*32, world.map.tiles.get(578).getY()-1);
                batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(578).getX()+time*32, world.map.tiles.get(578).getY()-1);
                batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(578).getX()+time*32, world.map.tiles.get(578).getY());
                batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.map.tiles.get(580).getX()-time*32, world.map.tiles.get(580).getY());
            }
        }
        batcher.end();
    }

	
	public void draw_myria_castle_event(){
		batcher.begin();
		
		if (progress > 1){
			//hero
			if (objects.Character.getHeadImage(world.hero.head).isFlipX()){
				objects.Character.getHeadImage(world.hero.head).flip(true, false);}
			// Head and hair are drawn one pixel lower than the body so they line up with it.
			batcher.draw(objects.Character.getHeadImage(world.hero.head), world.map.tiles.get(2840).getX(), world.map.tiles.get(2840).getY()-1);	
			if (objects.Character.getHairImage(world.hero.hair).isFlipX()){
				objects.Character.getHairImage(world.hero.hair).flip(true, false);}
			batcher.draw(objects.Character.getHairImage(world.hero.hair), world.map.tiles.get(2840).getX(), world.map.tiles.get(2840).getY()-1);	
			// getBattleAnimation is called again on each line with the same runtime, so the frame
			// checked, flipped and drawn is the same one.
			if (Pixelot.save.getSaveFile().main.getJob().getBattleAnimation(runtime).isFlipX()){
				Pixelot.save.getSaveFile().main.getJob().getBattleAnimation(runtime).flip(true, false);}
			batcher.draw(Pixelot.save.getSaveFile().main.getJob().getBattleAnimation(runtime), world.map.tiles.get(2840).getX(), world.map.tiles.get(2840).getY());
		}
		
		//royal knights flanking myria
		if (progress < 15){
			batcher.draw(AssetLoader.royalKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(2279).getX(), world.map.tiles.get(2279).getY());	
			batcher.draw(AssetLoader.heavyKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(2281).getX(), world.map.tiles.get(2281).getY());
		}
		
		//myria
		if (progress < 13 || (progress == 13 && world.textbox != 0)){
			batcher.draw(AssetLoader.head, world.map.tiles.get(2280).getX(), world.map.tiles.get(2280).getY()-1);	
			batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(2280).getX(), world.map.tiles.get(2280).getY()-1);	
			batcher.draw(AssetLoader.paladinBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(2280).getX(), world.map.tiles.get(2280).getY());
		
			//other knight troops
			batcher.draw(AssetLoader.knightAnimation.getKeyFrame(runtime), world.map.tiles.get(2437).getX(), world.map.tiles.get(2437).getY());	
			batcher.draw(AssetLoader.knightAnimation.getKeyFrame(runtime), world.map.tiles.get(2443).getX(), world.map.tiles.get(2443).getY());	
			batcher.draw(AssetLoader.knightAnimation.getKeyFrame(runtime), world.map.tiles.get(2037).getX(), world.map.tiles.get(2037).getY());	
			batcher.draw(AssetLoader.knightAnimation.getKeyFrame(runtime), world.map.tiles.get(2043).getX(), world.map.tiles.get(2043).getY());	
		
			//royalty
			batcher.draw(AssetLoader.princess, world.map.tiles.get(2119).getX(), world.map.tiles.get(2119).getY());
			batcher.draw(AssetLoader.king, world.map.tiles.get(2120).getX(), world.map.tiles.get(2120).getY());
			batcher.draw(AssetLoader.queen, world.map.tiles.get(2121).getX(), world.map.tiles.get(2121).getY());
		}
		//teleport spawn
		if (progress == 10 && world.textbox == 0){
			drawCharacter(66, true, 21, 2840);
			drawCharacter(7, true, 22, 2840);
			batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(time), world.map.tiles.get(2040).getX(), world.map.tiles.get(2040).getY());
		}
		
		// Stages 11 through 27, and 28 while text shows, use the standing pose; 28 with the text
		// closed falls to the walk-off pose.
		if (progress > 10 && (progress < 28 || (progress == 28 && world.textbox != 0))){
			drawCharacter(66, false, 20, 2841);
			drawCharacter(7, false, 20, 2839);
		}else{		
			if (progress == 28){
				drawCharacter(66, true, 21, 2841);
				drawCharacter(7, true, 22, 2839);
			}
		}
		
		//warlock shield flare
		if (progress > 10 && (progress < 13 || (progress == 13 && world.textbox != 0))){
			batcher.draw(AssetLoader.lutherFireAnimation.getKeyFrame(runtime), world.map.tiles.get(2040).getX(), world.map.tiles.get(2040).getY());
		}else{
			
			//magic poof start
			if (progress == 13 && world.textbox == 0){
				// Playing the teleport animation from 0.5 minus time runs it backwards, so the
				// figures appear to vanish into the poof; this assumes time starts near zero when
				// the stage begins.
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(2040).getX(), world.map.tiles.get(2040).getY());
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(2437).getX(), world.map.tiles.get(2437).getY());	
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(2443).getX(), world.map.tiles.get(2443).getY());	
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(2037).getX(), world.map.tiles.get(2037).getY());	
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(2043).getX(), world.map.tiles.get(2043).getY());	
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(2119).getX(), world.map.tiles.get(2119).getY());
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(2120).getX(), world.map.tiles.get(2120).getY());
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(2121).getX(), world.map.tiles.get(2121).getY());
				
				//myria stays in place
				batcher.draw(AssetLoader.head, world.map.tiles.get(2280).getX(), world.map.tiles.get(2280).getY()-1);	
				batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(2280).getX(), world.map.tiles.get(2280).getY()-1);	
				batcher.draw(AssetLoader.paladinBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(2280).getX(), world.map.tiles.get(2280).getY());
			
			//myria drawn flipped at the hero's position
			}else if (progress == 14){
				batcher.draw(AssetLoader.paladinFlipAnimation.getKeyFrame(runtime), world.hero.x, world.hero.y);
				batcher.draw(AssetLoader.head, world.hero.x, world.hero.y-1);
				batcher.draw(AssetLoader.maleFlip2Blonde, world.hero.x, world.hero.y-1);
			
			//myria at her new spot
			}else 	if (progress >= 15 && progress < 23){
				batcher.draw(AssetLoader.head, world.map.tiles.get(1800).getX(), world.map.tiles.get(1800).getY()-1);	
				batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(1800).getX(), world.map.tiles.get(1800).getY()-1);
				batcher.draw(AssetLoader.paladinBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(1800).getX(), world.map.tiles.get(1800).getY());	
			}
		}
		
		//magic poof
		if (progress == 16){
			batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(time), world.map.tiles.get(1320).getX(), world.map.tiles.get(1320).getY());	
		}else{
			
		//warlock shield return
			if (progress > 16 && (progress < 21 || (progress == 21 && world.textbox != 0))){
				batcher.draw(AssetLoader.lutherFireAnimation.getKeyFrame(runtime), world.map.tiles.get(1320).getX(), world.map.tiles.get(1320).getY());
			}else{
				if (progress == 21 && world.textbox == 0){
					batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(1320).getX(), world.map.tiles.get(1320).getY());
				}
			}
		}
		
		//wall animations
		if (progress == 18){
			// The wall stages overlap in time so each colour row is complete before the next row
			// starts building; the checks run from latest stage to earliest.
			if (time > 0.75f){
				batcher.draw(AssetLoader.redWallTop, world.map.tiles.get(1478).getX(), world.map.tiles.get(1478).getY());	
				batcher.draw(AssetLoader.redWallTop, world.map.tiles.get(1479).getX(), world.map.tiles.get(1479).getY());	
				batcher.draw(AssetLoader.redWallTop, world.map.tiles.get(1480).getX(), world.map.tiles.get(1480).getY());		
				batcher.draw(AssetLoader.redWallTop, world.map.tiles.get(1481).getX(), world.map.tiles.get(1481).getY());		
				batcher.draw(AssetLoader.redWallTop, world.map.tiles.get(1482).getX(), world.map.tiles.get(1482).getY());	
				// Wall rows fill left to right one tile per 0.05s after this stage begins; e.g.
				// time 0.87 gives (0.12/0.05)=2 gold tiles, 1398 and 1399.
				int ran = (int)((time-0.75f)/0.05f);
				for (int i = 0; i < ran; i++){
					batcher.draw(AssetLoader.goldWallTop, world.map.tiles.get(1398+i).getX(), world.map.tiles.get(1398+i).getY());	
				}
			}
			if (time > 0.5f){
				batcher.draw(AssetLoader.blueWallTop, world.map.tiles.get(1558).getX(), world.map.tiles.get(1558).getY());	
				batcher.draw(AssetLoader.blueWallTop, world.map.tiles.get(1559).getX(), world.map.tiles.get(1559).getY());	
				batcher.draw(AssetLoader.blueWallTop, world.map.tiles.get(1560).getX(), world.map.tiles.get(1560).getY());			
				batcher.draw(AssetLoader.blueWallTop, world.map.tiles.get(1561).getX(), world.map.tiles.get(1561).getY());		
				batcher.draw(AssetLoader.blueWallTop, world.map.tiles.get(1562).getX(), world.map.tiles.get(1562).getY());	
				if (time < 0.75f){
					// Red tiles appear one per 0.05s while time is between 0.5 and 0.75, e.g. time
					// 0.62 draws 2; at 0.75 and beyond the full red row above takes over.
					int ran = (int)((time-0.5f)/0.05f);
					for (int i = 0; i < ran; i++){
						batcher.draw(AssetLoader.redWallTop, world.map.tiles.get(1478+i).getX(), world.map.tiles.get(1478+i).getY());	
					}
				}
			}
			if (time > 0.25f){
				batcher.draw(AssetLoader.orangeWall, world.map.tiles.get(1718).getX(), world.map.tiles.get(1718).getY());	
				batcher.draw(AssetLoader.orangeWall, world.map.tiles.get(1719).getX(), world.map.tiles.get(1719).getY());			
				batcher.draw(AssetLoader.orangeWall, world.map.tiles.get(1720).getX(), world.map.tiles.get(1720).getY());			
				batcher.draw(AssetLoader.orangeWall, world.map.tiles.get(1721).getX(), world.map.tiles.get(1721).getY());		
				batcher.draw(AssetLoader.orangeWall, world.map.tiles.get(1722).getX(), world.map.tiles.get(1722).getY());	
				batcher.draw(AssetLoader.orangeWallTop, world.map.tiles.get(1638).getX(), world.map.tiles.get(1638).getY());	
				batcher.draw(AssetLoader.orangeWallTop, world.map.tiles.get(1639).getX(), world.map.tiles.get(1639).getY());			
				batcher.draw(AssetLoader.orangeWallTop, world.map.tiles.get(1640).getX(), world.map.tiles.get(1640).getY());			
				batcher.draw(AssetLoader.orangeWallTop, world.map.tiles.get(1641).getX(), world.map.tiles.get(1641).getY());		
				batcher.draw(AssetLoader.orangeWallTop, world.map.tiles.get(1642).getX(), world.map.tiles.get(1642).getY());
				if (time < 0.5f){
					int ran = (int)((time-0.25f)/0.05f);
					for (int i = 0; i < ran; i++){
						batcher.draw(AssetLoader.blueWallTop, world.map.tiles.get(1558+i).getX(), world.map.tiles.get(1558+i).getY());	
					}
				}
			}else{
				// Before 0.25s the orange row is still building: time 0.17 gives 3 tiles of wall
				// and wall top each.
				int ran = (int)(time/0.05f);
				for (int i = 0; i < ran; i++){
					batcher.draw(AssetLoader.orangeWall, world.map.tiles.get(1718+i).getX(), world.map.tiles.get(1718+i).getY());	
					batcher.draw(AssetLoader.orangeWallTop, world.map.tiles.get(1638+i).getX(), world.map.tiles.get(1638+i).getY());	
				}
			}
		}
		
		batcher.end();
	}
	
	public void draw_circuit_tutorial_event(){
		batcher.begin();
		
		// Stage 3 is the arrival pose, stages 4 to 7 and 8 with text open the standing pose, and 8
		// with text closed the exit pose; any other stage draws neither character.
		if (progress > 3 && (progress < 8 || (progress == 8 && world.textbox != 0))){
				drawCharacter(66, false, 20, 736);
				drawCharacter(7, false, 20, 734);
			}else{
				if (progress == 3){
					drawCharacter(66, true, 22, 735);
					drawCharacter(7, true, 21, 735);
				}else{
					if (progress == 8 && world.textbox == 0){
						drawCharacter(66, true, 21, 736);
						drawCharacter(7, true, 22, 734);
					}
				}
			}
		
		batcher.end();
	}
	
	public void draw_zap_lord_event(){
		batcher.begin();
		
		if (progress == 3){
			drawCharacter(66, true, 22, 465);
			drawCharacter(7, true, 21, 465);
			// The teleport effect starts 0.1s into stage 3, offset so its first frame plays at
			// that moment.
			if (time >= 0.1f){
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(time-0.1f), world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY());
			}
		}else{
			if (progress == 12 && world.textbox == 0){
				drawCharacter(66, true, 21, 466);
				drawCharacter(7, true, 22, 464);
			}else{
				if ((progress > 3 && progress < 12) || (progress == 12 && world.textbox != 0)){
					drawCharacter(66, false, 20, 466);
					drawCharacter(7, false, 20, 464);
				}
			}
		}
		
		// The lord stays on screen through stage 9 until unitBattle drops to 0.
		if (progress > 3 && (progress < 9 || (progress == 9 && world.unitBattle != 0))){
			batcher.draw(AssetLoader.head, world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY()-1);
			batcher.draw(AssetLoader.male3Dark, world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY()-1);
			batcher.draw(AssetLoader.stormMageAnimation.getKeyFrame(runtime), world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY());
		}
		
		batcher.end();
	}
	
public void draw_ice_lord_event(){
	batcher.begin();
		
		if (progress == 3){
			drawCharacter(66, true, 22, 465);
			drawCharacter(7, true, 21, 465);
			if (time >= 0.1f){
				batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(time-0.1f), world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY());
			}
		}else{
			if (progress == 12 && world.textbox == 0){
				drawCharacter(66, true, 21, 466);
				drawCharacter(7, true, 22, 464);
			}else{
				if ((progress > 3 && progress < 12) || (progress == 12 && world.textbox != 0)){
					drawCharacter(66, false, 20, 466);
					drawCharacter(7, false, 20, 464);
				}
			}
		}
		
		if (progress > 3 && (progress < 9 || (progress == 9 && world.unitBattle != 0))){
			batcher.draw(AssetLoader.head, world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY()-1);
			batcher.draw(AssetLoader.male1Blonde, world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY()-1);
			batcher.draw(AssetLoader.iceMageAnimation.getKeyFrame(runtime), world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY());
		}
		
		batcher.end();
	}

public void draw_fire_lord_event(){
	batcher.begin();
		
		if (progress == 3){
			drawCharacter(66, true, 22, 465);
			drawCharacter(7, true, 21, 465);
		}else{
			if (progress == 12 && world.textbox == 0){
				drawCharacter(66, true, 21, 466);
				drawCharacter(7, true, 22, 464);
			}else{
				if ((progress > 3 && progress < 12) || (progress == 12 && world.textbox != 0)){
					drawCharacter(66, false, 20, 466);
					drawCharacter(7, false, 20, 464);
				}
			}
		}
		
		// Unlike the other lords this one is drawn from stage 0, not only after stage 3, and has
		// no teleport effect.
		if (progress < 9 || (progress == 9 && world.unitBattle != 0)){
			batcher.draw(AssetLoader.maglordAnimation.getKeyFrame(runtime), world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY());
		}
	
	batcher.end();
}

	
	public void draw_kyle_boss_event(){
		batcher.begin();
		
		// Before stage 20 the shared knight and paladin sprites are unflipped, since other scenes
		// may have left them mirrored.
		if (progress < 20){
			if (AssetLoader.head.isFlipX()){
				AssetLoader.head.flip(true, false);}
			if (AssetLoader.male2Blonde.isFlipX()){
				AssetLoader.male2Blonde.flip(true, false);}
			if (AssetLoader.paladinBattleAnimation.getKeyFrame(runtime).isFlipX()){
				AssetLoader.paladinBattleAnimation.getKeyFrame(runtime).flip(true, false);}
			if (AssetLoader.royalKnightAnimation.getKeyFrame(runtime).isFlipX()){
				AssetLoader.royalKnightAnimation.getKeyFrame(runtime).flip(true, false);}
			if (AssetLoader.heavyKnightAnimation.getKeyFrame(runtime).isFlipX()){
				AssetLoader.heavyKnightAnimation.getKeyFrame(runtime).flip(true, false);}
			
		batcher.draw(AssetLoader.royalKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(434).getX(), world.map.tiles.get(434).getY());	
		batcher.draw(AssetLoader.heavyKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(436).getX(), world.map.tiles.get(436).getY());	
		}
		// Character 171 stays until stage 21, one stage longer than the knights flanking it.
		if (progress < 21){
			drawCharacter(171, false, 20, 435);
		}
		if (progress == 3){
			drawCharacter(66, true, 22, 495);
			drawCharacter(7, true, 21, 495);
		}else{	
			// At stage 19 the pose depends on chestOpen: 0 gives this pose, any other value keeps
			// the standing pose below.
			if (progress == 19 && world.chestOpen == 0){
				drawCharacter(66, true, 19, 496);
				drawCharacter(7, true, 19, 494);
			}else{
				if (progress == 20){
					drawCharacter(66, true, 20, 436);
					drawCharacter(7, true, 20, 434);
				}else{
					if (progress == 21){
						drawCharacter(66, true, 21, 436);
						drawCharacter(7, true, 22, 434);
					}
					else{
						if ((progress > 3 && progress < 19) || (progress == 19 && world.chestOpen != 0)){
							drawCharacter(66, false, 20, 496);
							drawCharacter(7, false, 20, 494);
						}
					}
				}
			}
		}
		
		batcher.end();
	}


/*
 * Draws the scripted scenes as overlays on the map; each draw_* method picks sprites and screen
 * fades from progress (scene step), time (timer within the current step) and runtime (looping
 * animation clock). Positions come from world.map.tiles indices, so any change to a map's tile
 * layout moves these sprites.
 */

    public void draw_luther_boss_event(){
        //Draw the royals, or their teleport
        batcher.begin();
        // The royals stay visible through step 32 until its dialogue closes (textbox 0), and only
        // then are replaced by the teleport effect.
        if (progress < 32 || (progress == 32 && world.textbox != 0)) {
            batcher.draw(AssetLoader.queen, world.map.tiles.get(374).getX(), world.map.tiles.get(374).getY());
            batcher.draw(AssetLoader.princess, world.map.tiles.get(375).getX(), world.map.tiles.get(375).getY());
            batcher.draw(AssetLoader.king, world.map.tiles.get(376).getX(), world.map.tiles.get(376).getY());
        }else if (progress == 32) {
            // The teleport animation is played backwards by keying on 0.5f-time, so time should
            // stay within 0 to 0.5 during this step; once time passes 0.5 the key time goes
            // negative.
            batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(374).getX(), world.map.tiles.get(374).getY());
            batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(375).getX(), world.map.tiles.get(375).getY());
            batcher.draw(AssetLoader.teleportAnimation.getKeyFrame(0.5f-time), world.map.tiles.get(376).getX(), world.map.tiles.get(376).getY());
        }

        //Draw characters
        if (progress == 3) {
            // Step 3 draws both characters in motion (true) on one tile, 465; from step 4 on they
            // stand still (false) on the tiles either side, 464 and 466.
            drawCharacter(66, true, 22, 465);
            drawCharacter(171, true, 21, 465);
        }else if (progress > 3 && progress < 99 || (progress == 99 && world.textbox != 0)) {
            drawCharacter(66, false, 20, 466);
            drawCharacter(171, false, 20, 464);
        }

        //Draw luther
        if (progress <= 27) {
            batcher.draw(AssetLoader.lutherFireAnimation.getKeyFrame(runtime), world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY());
        }else {
            batcher.draw(AssetLoader.lutherLightAnimation.getKeyFrame(runtime), world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY());
        }

        //Catherine
        if (progress == 18) {
            // At step 18 Catherine is drawn only after time passes 0.5, the peak of the white
            // flash below, so she appears while the screen is fully white.
            if (time > 0.5f) {
                batcher.draw(AssetLoader.catherineAnimation.getKeyFrame(runtime), world.map.tiles.get(406).getX(), world.map.tiles.get(406).getY());
            }
        }else if (progress > 18 && progress < 27 || (progress == 27 && world.textbox != 0)) {
            batcher.draw(AssetLoader.catherineAnimation.getKeyFrame(runtime), world.map.tiles.get(406).getX(), world.map.tiles.get(406).getY());
        }else if (progress == 27 && world.textbox == 0) {
            batcher.draw(BattleScreen.healAnimation.getKeyFrame(time), world.map.tiles.get(405).getX(), world.map.tiles.get(405).getY());
            // Tints Catherine black and fades her alpha out: 1 - 10*time/3 reaches 0 at time 0.3,
            // e.g. time 0.15 gives alpha 0.5. Alpha drops below zero after 0.3.
            batcher.setColor(0, 0, 0, 1f-10*time/3);
            batcher.draw(AssetLoader.catherineAnimation.getKeyFrame(runtime), world.map.tiles.get(406).getX(), world.map.tiles.get(406).getY());
            // The batch colour persists across draw calls, so it has to go back to opaque white or
            // every later sprite would be drawn tinted.
            batcher.setColor(1, 1, 1, 1);
        }

        //Crystals animations
        if (progress == 38 && world.textbox == 0) {
            // The crystals rise 16 pixels for each unit of time (one tile when time reaches 1),
            // starting from the tiles the characters stand on; from step 39 they are drawn fixed
            // on tiles 435 and 436, the row they rise towards.
            batcher.draw(AssetLoader.shadowCrystal, world.map.tiles.get(466).getX()+1, world.map.tiles.get(466).getY()+1-16*time);
            batcher.draw(AssetLoader.earthCrystal, world.map.tiles.get(465).getX()+1, world.map.tiles.get(465).getY()+1-16*time);
        }else if (progress > 38) {
            batcher.draw(AssetLoader.shadowCrystal, world.map.tiles.get(436).getX()+1, world.map.tiles.get(436).getY()+1);
            batcher.draw(AssetLoader.earthCrystal, world.map.tiles.get(435).getX()+1, world.map.tiles.get(435).getY()+1);
        }

        // The batch must be ended before the shape renderer begins, because the two cannot be
        // active at the same time.
        batcher.end();

        //Draw shapes
        Gdx.gl20.glEnable(GL20.GL_BLEND);
        shapeRenderer.begin(ShapeType.Filled);

        //Flash white
        if (progress == 18 && world.textbox == 0) {
            // Triangle-shaped flash: alpha rises as 2*time up to 1 at time 0.5, then falls back,
            // e.g. time 0.75 gives 1-(1.5-1) = 0.5, and it reaches 0 at time 1.
            float b = 2*time;
            if (b > 1) {
                b = 1-(b-1);
            }
            shapeRenderer.setColor(1, 1, 1, b);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }else if (progress == 53 && world.textbox == 0) {
            // The flash at step 53 only rises and is not clamped; from step 54 on the screen is
            // held fully white.
            float b = 2*time;
            shapeRenderer.setColor(1, 1, 1, b);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }else if (progress > 53) {
            shapeRenderer.setColor(1, 1, 1, 1);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }

        shapeRenderer.end();
        Gdx.gl20.glDisable(GL20.GL_BLEND);
    }

    public void draw_dark_tower_forest_boss_event() {
        batcher.begin();

        // Boss sprites are drawn from a 16x16 origin box at scale 3, so they cover 48x48 pixels
        // growing up and right from the tile corner.
        batcher.draw(AssetLoader.slimeBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_cave_boss_event() {
        batcher.begin();

        batcher.draw(AssetLoader.ironAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_hills_boss_event() {
        batcher.begin();

        // This boss is anchored on tile 374, unlike the other dark tower bosses, which use tile
        // 404.
        batcher.draw(AssetLoader.bearAnimation.getKeyFrame(runtime), world.map.tiles.get(374).getX(), world.map.tiles.get(374).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_dark_forest_boss_event() {
        batcher.begin();

        batcher.draw(AssetLoader.ghostEnemyAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_dark_tomb_boss_event() {
        batcher.begin();

        batcher.draw(AssetLoader.knyteBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_sewer_boss_event() {
        batcher.begin();

        batcher.draw(AssetLoader.aquaSlimeAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_library_boss_event() {
        batcher.begin();

        batcher.draw(AssetLoader.fireBookAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_castle_boss_event() {
        batcher.begin();

        batcher.draw(AssetLoader.knightAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_boss_event() {
        batcher.begin();

        batcher.draw(AssetLoader.fireSlimeAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);

        batcher.end();
    }

    public void draw_dark_tower_final_boss_event() {
        batcher.begin();

        // The tower king is drawn until step 7 inclusive; at step 7 the screen fades to white over
        // him, and at step 8 it fades back with him gone.
        if (progress < 8) {
            batcher.draw(AssetLoader.towerKingAnimation.getKeyFrame(runtime), world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 0, 0, 16, 16, 3, 3, 0);
        }

        batcher.end();


        //Draw shapes
        Gdx.gl20.glEnable(GL20.GL_BLEND);
        shapeRenderer.begin(ShapeType.Filled);

        if (progress == 8) {
            float b = time;
            shapeRenderer.setColor(1, 1, 1, 1-b);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }else if (progress == 7) {
            float b = time;
            shapeRenderer.setColor(1, 1, 1, b);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }

        shapeRenderer.end();
        Gdx.gl20.glDisable(GL20.GL_BLEND);
    }

    public void draw_viking_event() {
        batcher.begin();
        if (world.room == 3) {
            //Draw viking
            if (progress < 10 || progress == 10 && world.unitBattle != 0) {
                batcher.draw(AssetLoader.vikingAnimation.getKeyFrame(runtime), world.map.tiles.get(698).getX(), world.map.tiles.get(698).getY());
                batcher.draw(AssetLoader.vikingHammerAnimation.getKeyFrame(runtime), world.map.tiles.get(657).getX(), world.map.tiles.get(657).getY());
                batcher.draw(AssetLoader.vikingKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(658).getX(), world.map.tiles.get(658).getY());
                batcher.draw(AssetLoader.vikingHammerAnimation.getKeyFrame(runtime), world.map.tiles.get(659).getX(), world.map.tiles.get(659).getY());
            }

            //Draw dangalf
            batcher.draw(AssetLoader.dangalf, world.map.tiles.get(697).getX(), world.map.tiles.get(697).getY());

            //Draw characters
            if (progress == 2) {
                drawCharacter(7, true, 21, 737);
                drawCharacter(10, true, 22, 737);
            }else if (progress > 2 && progress < 10 || (progress == 11 && world.textbox != 0)) {
                drawCharacter(7, false, 20, 736);
                drawCharacter(10, false, 20, 738);
            }else if (progress == 11 && world.textbox == 0) {
                drawCharacter(7, true, 22, 736);
                drawCharacter(10, true, 21, 738);
            }
        }
        batcher.end();
    }

    public void draw_viking_sail_event() {
        batcher.begin();
        if (progress >= 7) {
            // The x coordinate is taken from tile 984 and the y coordinate from tile 960, so the
            // two halves of the position come from different tiles.
            batcher.draw(AssetLoader.vikingAnimation.getKeyFrame(runtime), world.map.tiles.get(984).getX(), world.map.tiles.get(960).getY());
        }
        batcher.end();

        //Draw shapes
        Gdx.gl20.glEnable(GL20.GL_BLEND);
        shapeRenderer.begin(ShapeType.Filled);

        // Alpha is time*2 with no clamp, so this full-screen fade reaches opaque white at time
        // 0.5.
        if (progress >= 6 && progress <= 8) {
            float b = time*2;
            shapeRenderer.setColor(1, 1, 1, b);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }

        if (progress >= 7 && progress < 11) {
            shapeRenderer.setColor(1, 1, 1, 1);

            // Two nested frames: the outer rectangles (tiles 920, 1080, 982, 986) are drawn opaque
            // and the inner ring (960, 1040, 983, 985) at half alpha, so the view fades out from a
            // clear window around the ship.
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.map.tiles.get(920).getY());
            shapeRenderer.rect(0, world.map.tiles.get(1080).getY(), world.game_2.maxWidth, world.game_2.maxHeight - world.map.tiles.get(1080).getY());
            shapeRenderer.rect(0, 0, world.map.tiles.get(982).getX(), world.game_2.maxHeight);
            shapeRenderer.rect(world.map.tiles.get(986).getX(), 0, world.game_2.maxWidth - world.map.tiles.get(986).getX(), world.game_2.maxHeight);

            shapeRenderer.setColor(1, 1, 1, 0.5f);

            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.map.tiles.get(960).getY());
            shapeRenderer.rect(0, world.map.tiles.get(1040).getY(), world.game_2.maxWidth, world.game_2.maxHeight - world.map.tiles.get(1040).getY());
            shapeRenderer.rect(0, 0, world.map.tiles.get(983).getX(), world.game_2.maxHeight);
            shapeRenderer.rect(world.map.tiles.get(985).getX(), 0, world.game_2.maxWidth - world.map.tiles.get(985).getX(), world.game_2.maxHeight);
        }

        if (progress == 11) {
            float b = time*2;
            shapeRenderer.setColor(1, 1, 1, b);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.map.tiles.get(920).getY());
            shapeRenderer.rect(0, world.map.tiles.get(1080).getY(), world.game_2.maxWidth, world.game_2.maxHeight - world.map.tiles.get(1080).getY());
            shapeRenderer.rect(0, 0, world.map.tiles.get(982).getX(), world.game_2.maxHeight);
            shapeRenderer.rect(world.map.tiles.get(986).getX(), 0, world.game_2.maxWidth - world.map.tiles.get(986).getX(), world.game_2.maxHeight);

            // The inner ring fades in at half the rate of the outer frame, keeping the same 1:0.5
            // ratio as the steady frame above.
            shapeRenderer.setColor(1, 1, 1, b/2);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.map.tiles.get(960).getY());
            shapeRenderer.rect(0, world.map.tiles.get(1040).getY(), world.game_2.maxWidth, world.game_2.maxHeight - world.map.tiles.get(1040).getY());
            shapeRenderer.rect(0, 0, world.map.tiles.get(983).getX(), world.game_2.maxHeight);
            shapeRenderer.rect(world.map.tiles.get(985).getX(), 0, world.game_2.maxWidth - world.map.tiles.get(985).getX(), world.game_2.maxHeight);
        }

        shapeRenderer.end();
        Gdx.gl20.glDisable(GL20.GL_BLEND);
    }

    public void draw_pirate_sail_event() {
        //Draw characters
        batcher.begin();

        if (progress >= 1 && progress < 7) {
            drawCharacter(244, false, 20, 1019);
        }
        if (progress >= 7 && progress < 21) {
            drawCharacter(244, false, 20, 1258);

            batcher.draw(AssetLoader.woodFloor, world.map.tiles.get(1257).getX(), world.map.tiles.get(1257).getY());
            batcher.draw(AssetLoader.redFireAnimation.getKeyFrame(runtime), world.map.tiles.get(1217).getX(), world.map.tiles.get(1217).getY()+3);
            batcher.draw(AssetLoader.torchOverlay, world.map.tiles.get(1257).getX(), world.map.tiles.get(1257).getY());
        }

        //Fire
        if (progress == 3 && time > 0) {
            batcher.draw(AssetLoader.redFireAnimation.getKeyFrame(time), world.map.tiles.get(861).getX(), world.map.tiles.get(861).getY()-1);
            batcher.draw(AssetLoader.redFireAnimation.getKeyFrame(time), world.map.tiles.get(862).getX(), world.map.tiles.get(861).getY()-1);
            batcher.draw(AssetLoader.redFireAnimation.getKeyFrame(time), world.map.tiles.get(863).getX(), world.map.tiles.get(861).getY()-1);
        }

        if (progress == 9 && world.textbox == 0) {
            // Fades the character in from a black silhouette: alpha time*2 reaches full at time
            // 0.5.
            batcher.setColor(0, 0, 0, time*2);
            drawCharacter(252, false, 20, 1219);
            batcher.setColor(1, 1, 1, 1);
        }
        if (progress > 9 && progress < 21) {
            drawCharacter(252, false, 20, 1219);
        }

        batcher.end();


        //Draw shapes
        Gdx.gl20.glEnable(GL20.GL_BLEND);
        shapeRenderer.begin(ShapeType.Filled);

        if ((progress == 6 || progress == 7 || progress == 20 || progress == 21) && world.textbox == 0) {
            float b = time;
            shapeRenderer.setColor(0, 0, 0, 2*b);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }
        if (progress >= 7 && progress < 21) {
            //Draw darkness
            float b = runtime%1f;
            if (b > 0.5) {
                b = 1-b;
            }
            b = 4*b;
            shapeRenderer.setColor(0, 0, 0, 1);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.map.tiles.get(1218).getY()-b);
            shapeRenderer.rect(0, 0, world.map.tiles.get(1217).getX()-b, world.game_2.maxHeight);
            // For the right and bottom bands, b moves the start edge and is also added to the
            // width or height, so these bands reach b pixels past the screen edge.
            shapeRenderer.rect(world.map.tiles.get(1220).getX()+b, 0, world.game_2.maxWidth - world.map.tiles.get(1220).getX()+b, world.game_2.maxHeight);
            shapeRenderer.rect(0, world.map.tiles.get(1298).getY()+b, world.game_2.maxWidth, world.game_2.maxHeight - world.map.tiles.get(1298).getY()+b);
        }

        shapeRenderer.end();
        Gdx.gl20.glDisable(GL20.GL_BLEND);
    }


/*
 * Draws the scripted cutscene actors for each overworld event, choosing what to show from progress
 * (the event's step) and time (seconds into that step), read from the public fields each frame.
 */

	public void draw_pirate_admiral_event() {
		batcher.begin();
		if (progress == 3) {
			// Alpha reduces to time * 10 / 3, so the figures fade in and reach full opacity at
			// time 0.3; with RGB at 0 they are tinted black while fading.
			batcher.setColor(0.0f, 0.0f, 0.0f, 1.0f - (1.0f - time * 10 / 3));
			batcher.draw(AssetLoader.admiral, world.map.tiles.get(660).getX(), world.map.tiles.get(660).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(698).getX(), world.map.tiles.get(698).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(702).getX(), world.map.tiles.get(702).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(778).getX(), world.map.tiles.get(778).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(782).getX(), world.map.tiles.get(782).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(860).getX(), world.map.tiles.get(860).getY());
			batcher.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		} else if (progress > 3 && progress < 10) {
			batcher.draw(AssetLoader.admiral, world.map.tiles.get(660).getX(), world.map.tiles.get(660).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(698).getX(), world.map.tiles.get(698).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(702).getX(), world.map.tiles.get(702).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(778).getX(), world.map.tiles.get(778).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(782).getX(), world.map.tiles.get(782).getY());
			batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(860).getX(), world.map.tiles.get(860).getY());
		} else if (progress == 10) {
            batcher.draw(AssetLoader.admiral, world.map.tiles.get(660).getX(), world.map.tiles.get(660).getY());
			// The pirates vanish once time reaches 0.2 at step 10, while the admiral keeps being
			// drawn.
			if(time < 0.2f){
				batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(698).getX(), world.map.tiles.get(698).getY());
				batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(702).getX(), world.map.tiles.get(702).getY());
				batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(778).getX(), world.map.tiles.get(778).getY());
				batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(782).getX(), world.map.tiles.get(782).getY());
				batcher.draw(AssetLoader.pirateAnimation.getKeyFrame(runtime), world.map.tiles.get(860).getX(), world.map.tiles.get(860).getY());
			}
        } else if (progress > 10 && (progress < 13 || (progress == 13 && world.textbox != 0))) {
			batcher.draw(AssetLoader.admiral, world.map.tiles.get(660).getX(), world.map.tiles.get(660).getY());
		} else if (progress == 13) {
			batcher.setColor(0.0f, 0.0f, 0.0f, 1.0f - (1.0f - time * 10 / 3));
			batcher.draw(AssetLoader.admiral, world.map.tiles.get(660).getX(), world.map.tiles.get(660).getY());
			batcher.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		}
		if (progress == 8 || progress == 18) {
			if (world.textbox == 0) {
				// hop arc: rises until time 0.25, then falls back
				float y = 1.0f * time*16;
				if(time > .25f){
					y = 16f*(.5f-time);
				}
					// Left gators slide right 64 px per second while hopping, so they cover 32 px,
					// two 16 px tiles, by time 0.5.
					batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(656).getX() + 1.0f * time * 64, world.map.tiles.get(656).getY()-y);
					batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(736).getX() + 1.0f * time * 64, world.map.tiles.get(736).getY()-y);
					batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(857).getX() + 1.0f * time * 64, world.map.tiles.get(857).getY()-y);
					// The keyframe region is shared by every user of the animation, so flipping it
					// here mirrors the gators on the right side; the matching flip below must
					// stay, or every later draw of this frame stays mirrored.
					AssetLoader.gatorAnimation.getKeyFrame(runtime).flip(true, false);
					batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(664).getX() - 1.0f * time * 64, world.map.tiles.get(664).getY()-y);
					batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(744).getX() - 1.0f * time * 64, world.map.tiles.get(744).getY()-y);
					batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(863).getX() - 1.0f * time * 64, world.map.tiles.get(863).getY()-y);
					AssetLoader.gatorAnimation.getKeyFrame(runtime).flip(true, false);
					if(time >= .2f){
						batcher.setColor(0.0f, 0.0f, 0.0f, 1.0f - (1.0f - time * 10 / 3));
						batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime),world.map.tiles.get(740).getX(), world.map.tiles.get(740).getY());
						batcher.setColor(1.0f, 1.0f, 1.0f, 1.0f);
					}
			}
		}
		// Holds the gator line between the hop steps, is skipped at step 10 where the bouncing
		// version below draws it, and stays until step 18's text box closes.
		if(progress > 8 && progress < 10 || progress > 10 && (progress < 18 || (progress == 18 && world.textbox != 0)) ){
			batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(740).getX(), world.map.tiles.get(740).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(658).getX(), world.map.tiles.get(658).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(738).getX(), world.map.tiles.get(738).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(859).getX(), world.map.tiles.get(859).getY());
            // Same paired flip as in the hop: the three right-side gators face the other way, and
            // the second flip restores the shared region before any other code draws it.
            AssetLoader.gatorAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(662).getX(), world.map.tiles.get(662).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(742).getX(), world.map.tiles.get(742).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(861).getX(), world.map.tiles.get(861).getY());
            AssetLoader.gatorAnimation.getKeyFrame(runtime).flip(true, false);
		}
        if (progress == 10) {
        	// The height goes up with time until 0.2, then 0.4 - time brings it back to 0 at 0.4;
        	// at 0.2 the vertical gators are offset 12 px (0.2 * 60) and the side ones 8 px (0.2 *
        	// 40).
        	float y = time;
        	if(time > .2f){
        		y = .4f - time;
        	}
            batcher.draw(AssetLoader.gatorKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(740).getX(), world.map.tiles.get(740).getY());
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(658).getX(), world.map.tiles.get(658).getY()+y*60);
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(738).getX(), world.map.tiles.get(738).getY()+y*60);
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(859).getX()+y*40, world.map.tiles.get(859).getY());
            AssetLoader.gatorAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(662).getX(), world.map.tiles.get(662).getY()+y*60);
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(742).getX(), world.map.tiles.get(742).getY()+y*60);
            batcher.draw(AssetLoader.gatorAnimation.getKeyFrame(runtime), world.map.tiles.get(861).getX()-y*40, world.map.tiles.get(861).getY());
            AssetLoader.gatorAnimation.getKeyFrame(runtime).flip(true, false);
        }
        batcher.end();
        // The shadow ellipses use alpha 0.5, which only shows with blending on; the batch has to
        // be ended first because both renderers cannot be open together.
        Gdx.gl20.glEnable(GL20.GL_BLEND);
		shapeRenderer.begin(ShapeType.Filled);
		// At step 7 dark ellipses mark the six tiles the gators land on at step 8, shown only
		// while no text box is open.
		if (progress == 7 && world.textbox == 0) {
			shapeRenderer.setColor(0.0f, 0.0f, 0.0f, 0.5f);
			shapeRenderer.ellipse(world.map.tiles.get(656).getX() + 2, world.map.tiles.get(656).getY() + 4, 12, 8);
			shapeRenderer.ellipse(world.map.tiles.get(736).getX() + 2, world.map.tiles.get(736).getY() + 4, 12, 8);
			shapeRenderer.ellipse(world.map.tiles.get(857).getX() + 2, world.map.tiles.get(857).getY() + 4, 12, 8);
			shapeRenderer.ellipse(world.map.tiles.get(664).getX() + 2, world.map.tiles.get(664).getY() + 4, 12, 8);
			shapeRenderer.ellipse(world.map.tiles.get(744).getX() + 2, world.map.tiles.get(744).getY() + 4, 12, 8);
			shapeRenderer.ellipse(world.map.tiles.get(863).getX() + 2, world.map.tiles.get(863).getY() + 4, 12, 8);
		}
		shapeRenderer.end();
		Gdx.gl20.glDisable(GL20.GL_BLEND);
		
	}

	public void draw_pirate_serpent_event() {
		batcher.begin();
		// Forces the shared boss frame to face left before anything draws it; the check keeps
		// repeated calls from toggling it back each frame.
		if (!Monster.bossAnimation.getKeyFrame(runtime).isFlipX())
			Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
		
		if (progress < 9) { 
			batcher.draw(AssetLoader.elizabethAnimation.getKeyFrame(runtime), world.map.tiles.get(464).getX(), world.map.tiles.get(464).getY());
		}
		if (progress < 11){
			batcher.draw(AssetLoader.admiral, world.map.tiles.get(465).getX(), world.map.tiles.get(465).getY());
		}
		if (progress >= 8 && progress <= 11) {
			drawCharacter(0, false, 20, 555);
		}
		// The boss appears halfway through step 9's flash and stays until the battle at step 16
		// ends, since world.unitBattle must be 0.
		if (progress >= 10 || (progress == 9 && time> 0.5f)) {
			if (progress < 16 || (progress == 16 && world.unitBattle != 0))
				if(world.tile < 465){
					TextureRegion region = new TextureRegion();
					region.setRegion(Monster.bossAnimation.getKeyFrame(runtime));
					batcher.draw(region,world.hero.x -16, world.hero.y-56);
				}else{
					batcher.draw(Monster.bossAnimation.getKeyFrame(runtime),world.hero.x -16, world.hero.y-56);
				}
				
		}
		if (progress == 3) {
			drawCharacter(10, true, 21, 555);
			drawCharacter(7, true, 22, 555);
		} else if (progress > 3 && progress < 18) {
			drawCharacter(10, false, 20, 554);
			drawCharacter(7, false, 20, 556);
		} else if ((progress > 23 && progress < 30) || (progress == 30 && world.textbox != 0)) {
			drawCharacter(10, false, 20, 749);
			drawCharacter(7, false, 20, 751);
		} else if (progress == 30) {
			drawCharacter(10, true, 22, 749);
			drawCharacter(7, true, 21, 751);
		}

		batcher.end();
        Gdx.gl20.glEnable(GL20.GL_BLEND);
		shapeRenderer.begin(ShapeType.Filled);
		if (progress == 9 && world.textbox == 0) {
			// The white flash rises to alpha 1 at time 0.5, then falls back to 0 at time 1, since
			// alpha*2 peaks at 1.
			float alpha = time;
			if (time > .5f) {
				alpha = 1 - time;
			}
			shapeRenderer.setColor(1f, 1.0f, 1.0f, alpha*2);
			shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
		}
		if (progress == 16 && world.unitBattle == 0) {
			// The radius runs between 1 and 1.3 with a 0.6 second period, so the glow pulses from
			// 12 to 15.6 px in the outer circle.
			float cycle = runtime % 0.6f;
			float radius = Math.abs(cycle - 0.3f) + 1;
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 0.5f);
			shapeRenderer.circle(world.map.tiles.get(495).getX() + 8, world.map.tiles.get(465).getY() + 8, radius * 12);

			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1f);
			shapeRenderer.circle(world.map.tiles.get(495).getX() + 8, world.map.tiles.get(465).getY() + 8, radius * 8	);
		} else if (progress == 17) {
			float cycle = runtime % 0.6f;
			float radius = Math.abs(cycle - 0.3f) + 1;
			// Step 17 runs in three phases: until time 2 the crystal and glow rise 28 px per
			// second, from 2 to 3 the glow grows 128 px per second from 64 px up, and after 3 the
			// whole screen is filled white.
			if (time < 2) {
				shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 0.5f);
				shapeRenderer.circle(world.map.tiles.get(495).getX() + 8, world.map.tiles.get(465).getY() + 8 + 28 * time, radius * 12);

				shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1f);
				shapeRenderer.circle(world.map.tiles.get(495).getX() + 8, world.map.tiles.get(465).getY() + 8 + 28 * time, radius * 8);
			} else if(time < 3){
				float growth = time - 2.0f;
				shapeRenderer.setColor(1.0f, 1.0f, 1f, 0.5f);
				shapeRenderer.circle(world.map.tiles.get(495).getX() + 8, world.map.tiles.get(465).getY() + 64, 12 + 128 * growth);
				
				shapeRenderer.setColor(1.0f, 1.0f, 1.0f, 1f);
				shapeRenderer.circle(world.map.tiles.get(495).getX() + 8, world.map.tiles.get(465).getY() + 64, 8 + 128 * growth);
				
			}else{
				shapeRenderer.setColor(1.0f, 1.0f, 1f, 1.0f);
				shapeRenderer.rect(0f,0f, world.game_2.maxWidth, world.game_2.maxHeight);
			}
		}
		
		// Steps 18 to 23 keep the screen white while the characters, crystal and astrum are drawn
		// over it in the second batch pass.
		if (progress >= 18 && progress < 24) {
			shapeRenderer.setColor(1.0f, 1.0f, 1.0f, 1.0f);
			shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
		}
		
		if (progress == 24) {
			// At step 24 the white fill's alpha equals time, so it is fully opaque at 1.0 and
			// transparent at 0.
			shapeRenderer.setColor(1.0f, 1.0f, 1.0f, time);
			shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
		}
		shapeRenderer.end();
		Gdx.gl20.glDisable(GL20.GL_BLEND);
		
		// The batch is reopened so the crystal and characters are drawn on top of the shapes.
		batcher.begin();
		if (progress == 16 && world.unitBattle == 0) {
			batcher.draw(AssetLoader.waterCrystal, world.map.tiles.get(465).getX() +1, world.map.tiles.get(465).getY() + 1);
		} else if(progress == 17) {
			if (time < 2){
				batcher.draw(AssetLoader.waterCrystal, world.map.tiles.get(465).getX() +1, world.map.tiles.get(465).getY() + 1 + 28*time);
			}
		} else if (progress >= 18 && progress < 24) {
			drawCharacter(66, false, 20, 526);
			drawCharacter(0, false, 20, 525);
			drawCharacter(10, false, 20, 524);
			batcher.draw(AssetLoader.waterCrystal, world.map.tiles.get(495).getX() +1, world.map.tiles.get(495).getY() + 1);
		    batcher.draw(AssetLoader.astrum1, world.map.tiles.get(465).getX(), world.map.tiles.get(465).getY());
		}
		batcher.end();
		
	}

	
	public void draw_wyrm_manor_event() {
		batcher.begin();
		if (this.progress == 2) {
			drawCharacter(171, true, 19, 1215);
			drawCharacter(10, true, 20, 1215);
		} else if (this.progress > 2 && this.progress < 5 || (this.progress == 5 && world.textbox != 0)) {
			drawCharacter(171, false, 20, 1155);
			drawCharacter(10, false, 20, 1275);
		} else if (this.progress == 5 && world.textbox == 0) {
			drawCharacter(171, true, 20, 1155);
			drawCharacter(10, true, 19, 1275);
		} else if (this.progress == 8) {
			drawCharacter(171, true, 21, 1040);
			drawCharacter(10, true, 22, 1040);
		} else if (this.progress > 8 && this.progress < 20 || (this.progress == 20 && world.textbox != 0)) {
			drawCharacter(171, false, 20, 1039);
			drawCharacter(10, false, 20, 1041);
		} else if (this.progress == 20) {
			drawCharacter(171, true, 22, 1039);
			drawCharacter(10, true, 21, 1041);
		}
		batcher.end();
	}

	public void draw_wyrm_mimic_event() {
		batcher.begin();
		batcher.draw(AssetLoader.chest, world.map.tiles.get(1871).getX()+2, world.map.tiles.get(1871).getY()+2);
		batcher.end();
	}
	

	
	public void draw_ogra_chest_event() {
		batcher.begin();

		batcher.draw(AssetLoader.orgoAnimation.getKeyFrame(runtime), world.map.tiles.get(555).getX(), world.map.tiles.get(555).getY());
		batcher.draw(AssetLoader.snakeBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(584).getX(), world.map.tiles.get(584).getY());
		batcher.draw(AssetLoader.snakeBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(585).getX(), world.map.tiles.get(585).getY());
		batcher.draw(AssetLoader.snakeBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(586).getX(), world.map.tiles.get(586).getY());

		batcher.end();
	}

	public void draw_ogra_chief_event() {
		batcher.begin();

		if (this.progress == 3) {
			drawCharacter(10, true, 21, 555);
			drawCharacter(7, true, 22, 555);
		} else if (this.progress > 3 && this.progress < 23 || (this.progress == 23 && world.textbox != 0)) {
			drawCharacter(10, false, 20, 554);
			drawCharacter(7, false, 20, 556);
		} else if (this.progress == 23) {
			drawCharacter(10, true, 22, 554);
			drawCharacter(7, true, 21, 556);
		}

		if (this.progress == 5 && world.textbox == 0) {
			// Catherine fades in over 0.3 seconds at step 5 and fades out over the same time at
			// step 15, then is held fully visible in the steps between.
			batcher.setColor(0.0f, 0.0f, 0.0f, 1.0f * time*10/3);
			batcher.draw(AssetLoader.catherineAnimation.getKeyFrame(runtime), world.map.tiles.get(496).getX(), world.map.tiles.get(496).getY());

			batcher.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		} else if (this.progress == 15 && world.textbox == 0) {
			batcher.setColor(0.0f, 0.0f, 0.0f, 1.0f - 1.0f * time*10/3);
			batcher.draw(AssetLoader.catherineAnimation.getKeyFrame(runtime), world.map.tiles.get(496).getX(), world.map.tiles.get(496).getY());

			batcher.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		} else if (this.progress > 5 && this.progress < 15 || (this.progress == 15 && world.textbox != 0)) {
			batcher.draw(AssetLoader.catherineAnimation.getKeyFrame(runtime), world.map.tiles.get(496).getX(), world.map.tiles.get(496).getY());
		}

		batcher.end();
	}


/*
 * Renders the overworld cutscenes and puzzle props for one scripted event; each draw_ method picks
 * what to show from progress, time and saved event ids, and must be called from the render pass.
 */
	/*
	 * Step counter of the running event; the draw methods only read it, so each branch matches a
	 * step number set elsewhere.
	 */
	/*
	 * Seconds into the current step; the fades below assume it runs from 0 to about 1.
	 */
	/*
	 * Id of this event, checked against the save file's finished events to decide whether a button
	 * is drawn pressed.
	 */
	
	/**
	 * Two characters stand side by side at step 2, turn to face each other from steps 3 to 10 and
	 * while the step 11 textbox is open, then stand side by side again once it closes.
	 */
	public void draw_wyrm_magmor_event() {
		batcher.begin();
		if (progress == 2) {
			drawCharacter(171, true, 21, 1040);
			drawCharacter(10, true, 22, 1040);
		} else if (progress > 2 && progress < 11 || progress == 11 && world.textbox != 0) {
			drawCharacter(171, false, 20, 1039);
			drawCharacter(10, false, 20, 1041);
		} else if (progress == 11) {
			drawCharacter(171, true, 22, 1039);
			drawCharacter(10, true, 21, 1041);
		}
		batcher.end();
	}
	
	public void draw_secret_sands_event() {
		batcher.begin();
		// The boss stays visible through step 15 and for the first half second of step 16, hidden
		// under the flash.
		if (progress < 16 || (progress == 16) && time < .5f) {
			batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(314).getX(), world.map.tiles.get(314).getY() + 6);
		}
		
		batcher.end();
		
		if (progress == 16) {
			// Peak factor 2: a rises 0 to 1 by time 0.5 and falls back to 0 at time 1; e.g. time
			// 0.25 gives 0.5 and time 0.75 gives 0.5.
			float a = 2;
			
			// Blending must be on for the flash's alpha to take effect, and is turned off again
			// afterwards.
			Gdx.gl20.glEnable(GL20.GL_BLEND);
			shapeRenderer.begin(ShapeType.Filled);
			// white flash: fades in over the first half, out over the second
			if (time > .5f) {
				a *= (1 - time);
			} else {
				a *= time;
			}
			
			shapeRenderer.setColor(1, 1, 1, a);
			shapeRenderer.rect(0, 0, world.game.maxWidth, world.game.maxHeight);
			shapeRenderer.end();
			Gdx.gl20.glDisable(GL20.GL_BLEND);
		}
	}
	
	/**
	 * Same layout as draw_wyrm_magmor_event, but the side-by-side step is 3 and the face-to-face
	 * span ends at step 8.
	 */
	public void draw_magmor_event() { 
		batcher.begin();
		if (progress == 3) {
			drawCharacter(171, true, 21, 1060);
			drawCharacter(66, true, 22, 1060);
		} else if (progress > 2 && progress < 8 || progress == 8 && world.textbox != 0) {
			drawCharacter(171, false, 20, 1059);
			drawCharacter(66, false, 20, 1061);
		} else if (progress == 8) {
			drawCharacter(171, true, 22, 1059);
			drawCharacter(66, true, 21, 1061);
		}
		batcher.end();
	}
	
	/**
	 * The ride has more legs once event 114 is in the save: steps 1, 3 and 5 move straight and 2
	 * and 4 turn, and it ends at tile 760 instead of 802.
	 */
	public void draw_magmor_cart_1() {
		batcher.begin();
		if (!Pixelot.save.getSaveFile().events.contains(114)) {
			if (progress == 0) {
				// Upward carts are drawn 2 pixels right of the tile origin, as everywhere in this
				// class.
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1582).getX() + 2, world.map.tiles.get(1582).getY());
			} else if (progress == 1) {
				drawCart(true, false);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(802).getX() + 2, world.map.tiles.get(802).getY());
			}
		} else {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1582).getX() + 2, world.map.tiles.get(1582).getY());
			} else if (progress == 1 || progress == 3 || progress == 5) {
				drawCart(true, false);
			} else if (progress == 2 || progress == 4) {
				drawCart(false, false);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(760).getX() + 2, world.map.tiles.get(760).getY());
			}
		}
		batcher.end();
	}
	
	public void draw_magmor_cart_2() {
		batcher.begin();
		if (!Pixelot.save.getSaveFile().events.contains(112)) {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(802).getX() + 2, world.map.tiles.get(802).getY());
			} else if (progress == 1) {
				drawCart(true, false);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1582).getX() + 2, world.map.tiles.get(1582).getY());
			}
		} else {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(802).getX() + 2, world.map.tiles.get(802).getY());
			} else if (progress == 1 || progress == 3 || progress == 5) {
				drawCart(true, false);
			} else if (progress == 2 || progress == 4) {
				drawCart(false, false);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(760).getX() + 2, world.map.tiles.get(760).getY());
			}
		}
		batcher.end();
	}
	
	/**
	 * The button texture depends only on whether this event's id is saved; pressed is drawn 3
	 * pixels up, raised 1 pixel up.
	 */
	public void draw_magmor_button1() {
		batcher.begin();
		Pixelot game = world.game;
		if (Pixelot.save.getSaveFile().events.contains(id)) {
			batcher.draw(AssetLoader.buttonDown, world.map.tiles.get(983).getX() + 2, world.map.tiles.get(983).getY() + 3);
		} else {
			batcher.draw(AssetLoader.buttonUp, world.map.tiles.get(983).getX() + 2, world.map.tiles.get(983).getY() + 1);
		}
		batcher.end();
	}
	
	/**
	 * Event 120 takes priority over 114 in picking the route; each branch ends on a different tile
	 * (1651, 802 or 1582).
	 */
	public void draw_magmor_cart_3() {
		batcher.begin();
		if (Pixelot.save.getSaveFile().events.contains(120)) {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(760).getX() + 2, world.map.tiles.get(760).getY());
			} else if (progress == 1 || progress == 3) {
				drawCart(true, false);
			} else if (progress == 2) {
				drawCart(false, true);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1651).getX() + 2, world.map.tiles.get(1651).getY());
			}
		} else {
			if (!Pixelot.save.getSaveFile().events.contains(114)) {
				if (progress == 0) {
					batcher.draw(AssetLoader.cartUp, world.map.tiles.get(760).getX() + 2, world.map.tiles.get(760).getY());
				} else if (progress == 1 || progress == 3 || progress == 5) {
					drawCart(true, false);
				} else if (progress == 2 || progress == 4) {
					drawCart(false, true);
				} else {
					batcher.draw(AssetLoader.cartUp, world.map.tiles.get(802).getX() + 2, world.map.tiles.get(802).getY());
				}
			} else {
				if (progress == 0) {
					batcher.draw(AssetLoader.cartUp, world.map.tiles.get(760).getX() + 2, world.map.tiles.get(760).getY());
				} else if (progress == 1 || progress == 3 || progress == 5) {
					drawCart(true, false);
				} else if (progress == 2 || progress == 4) {
					drawCart(false, false);
				} else {
					batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1582).getX() + 2, world.map.tiles.get(1582).getY());
				}
			}
		}
		
		batcher.end();
	}
	
	public void draw_magmor_button2() {
		batcher.begin();
		Pixelot game = world.game;
		if (Pixelot.save.getSaveFile().events.contains(id)) {
			batcher.draw(AssetLoader.buttonDown, world.map.tiles.get(699).getX() + 2, world.map.tiles.get(699).getY() + 3);
		} else {
			batcher.draw(AssetLoader.buttonUp, world.map.tiles.get(699).getX() + 2, world.map.tiles.get(699).getY() + 1);
		}
		batcher.end();
	}
	
	/**
	 * The cart starts at tile 341 facing left; without event 119 it makes three moves back to tile
	 * 589, with it two moves and ends facing up at tile 855.
	 */
	public void draw_magmor_cart_4() {
		batcher.begin();
		if (!Pixelot.save.getSaveFile().events.contains(119)) {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(341).getX(), world.map.tiles.get(341).getY());
			} else if (progress == 1 || progress == 3) {
				drawCart(false, true);
			} else if (progress == 2) {
				drawCart(true, false);
			} else {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(589).getX(), world.map.tiles.get(589).getY());
			}
		} else {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(341).getX(), world.map.tiles.get(341).getY());
			} else if (progress == 1) {
				drawCart(false, true);
			} else if (progress == 2) {
				drawCart(true, false);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(855).getX() + 2, world.map.tiles.get(855).getY());
			}
		}
		batcher.end();
	}
	
	/**
	 * Mirror of cart 4, starting at tile 589, keyed on event 118 instead of 119.
	 */
	public void draw_magmor_cart_5() {
		batcher.begin();
		if (!Pixelot.save.getSaveFile().events.contains(118)) {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(589).getX(), world.map.tiles.get(589).getY());
			} else if (progress == 1 || progress == 3) {
				drawCart(false, true);
			} else if (progress == 2) {
				drawCart(true, false);
			} else {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(341).getX(), world.map.tiles.get(341).getY());
			}
		} else {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(589).getX(), world.map.tiles.get(589).getY());
			} else if (progress == 1) {
				drawCart(false, true);
			} else if (progress == 2) {
				drawCart(true, false);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(855).getX() + 2, world.map.tiles.get(855).getY());
			}
		}
		batcher.end();
	}
	
	/**
	 * Reverse of the route to tile 855: it leaves upward and ends facing left at 589, or at 341
	 * once event 119 is saved.
	 */
	public void draw_magmor_cart_6() {
		batcher.begin();
		if (!Pixelot.save.getSaveFile().events.contains(119)) {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(855).getX() + 2, world.map.tiles.get(855).getY());
			} else if (progress == 1) {
				drawCart(true, false);
			} else if (progress == 2) {
				drawCart(false, true);
			} else {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(589).getX(), world.map.tiles.get(589).getY());
			}
		} else {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(855).getX() + 2, world.map.tiles.get(855).getY());
			} else if (progress == 1) {
				drawCart(true, false);
			} else if (progress == 2) {
				drawCart(false, true);
			} else {
				batcher.draw(AssetLoader.cartLeft, world.map.tiles.get(341).getX(), world.map.tiles.get(341).getY());
			}
		}
		batcher.end();
	}
	
	public void draw_magmor_button3() {
		batcher.begin();
		Pixelot game = world.game;
		if (Pixelot.save.getSaveFile().events.contains(id)) {
			batcher.draw(AssetLoader.buttonDown, world.map.tiles.get(616).getX() + 2, world.map.tiles.get(616).getY() + 3);
		} else {
			batcher.draw(AssetLoader.buttonUp, world.map.tiles.get(616).getX() + 2, world.map.tiles.get(616).getY() + 1);
		}
		batcher.end();
	}
	
	public void draw_magmor_button4() {
		batcher.begin();
		Pixelot game = world.game;
		if (Pixelot.save.getSaveFile().events.contains(id)) {
			batcher.draw(AssetLoader.buttonDown, world.map.tiles.get(884).getX() + 2, world.map.tiles.get(884).getY() + 3);
		} else {
			batcher.draw(AssetLoader.buttonUp, world.map.tiles.get(884).getX() + 2, world.map.tiles.get(884).getY() + 1);
		}
		batcher.end();
	}
	
	public void draw_magmor_button5() {
		batcher.begin();
		Pixelot game = world.game;
		if (Pixelot.save.getSaveFile().events.contains(id)) {
			batcher.draw(AssetLoader.buttonDown, world.map.tiles.get(1292).getX() + 2, world.map.tiles.get(1292).getY() + 3);
		} else {
			batcher.draw(AssetLoader.buttonUp, world.map.tiles.get(1292).getX() + 2, world.map.tiles.get(1292).getY() + 1);
		}
		batcher.end();
	}
	
	/**
	 * Drawn only once event 120 is saved; otherwise the batch opens and closes with nothing drawn.
	 */
	public void draw_magmor_cart_7() {
		batcher.begin();
		if (Pixelot.save.getSaveFile().events.contains(120)) {
			if (progress == 0) {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(1651).getX() + 2, world.map.tiles.get(1651).getY());
			} else if (progress == 1 || progress == 3) {
				drawCart(true, false);
			} else if (progress == 2) {
				drawCart(false, true);
			} else {
				batcher.draw(AssetLoader.cartUp, world.map.tiles.get(760).getX() + 2, world.map.tiles.get(760).getY());
			}
		}
		
		batcher.end();
	}
	
	/**
	 * The shared knight frames may be left flipped by other code; flipping back here makes him
	 * always face the default way.
	 */
	public void draw_magmor_mini_boss() {
		if (AssetLoader.darkKnightAnimation.getKeyFrame(runtime).isFlipX()) {
			AssetLoader.darkKnightAnimation.getKeyFrame(runtime).flip(true, false);
		}
		batcher.begin();
		if (progress == 2) {
			drawCharacter(10, true, 22, 855);
			drawCharacter(7, true, 21, 855);
		} else if (progress > 2 && progress < 19 || progress == 19 && world.textbox != 0) {
			drawCharacter(10, false, 20, 856);
			drawCharacter(7, false, 20, 854);
		} else if (progress == 19) {
			drawCharacter(10, true, 21, 856);
			drawCharacter(7, true, 22, 854);
		}
		
		// A third character stands at the centre between the pair for steps 5 to 9.
		if (progress >= 5 && progress <= 9) {
			drawCharacter(0, false, 20, 855);
		} 
		if (progress == 5) {
			Unit witness1 = new Unit(0, 0, world, 302, "Benjamin");
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(375).getX() + 2, world.map.tiles.get(375).getY());
			// draw only the upper part of the unit so it appears to sit inside the cart
			TextureRegion standRegion = witness1.stand;
			// The region is shared with the unit's normal sprite, so its height is set back to 16
			// right after drawing or later frames would stay cut.
			standRegion.setRegionHeight(10);
			batcher.draw(standRegion, world.map.tiles.get(375).getX(), world.map.tiles.get(375).getY() - 3);
			witness1.stand.setRegionHeight(16);
		} else if (progress == 6) {
			Unit trainer = new Unit(0, 0, world, 302, "Benjamin");
			// Step 6 rides the cart with the hero's position, so the unit is placed on the hero
			// before drawCart.
			trainer.x = world.hero.x;
			trainer.y = world.hero.y;
			drawCart(trainer, true, false);
		} else if (progress == 7) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(765).getX() + 2, world.map.tiles.get(765).getY());
			batcher.draw(AssetLoader.darkKnightAnimation.getKeyFrame(runtime), world.hero.x, world.hero.y);
		} else if (progress > 7 && progress < 19) {
			batcher.draw(AssetLoader.darkKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(795).getX(), world.map.tiles.get(795).getY());
		}
		
		batcher.end();
	}
	
	public void draw_magmor_cart_8() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(765).getX() + 2, world.map.tiles.get(765).getY());
		} else if (progress == 1) {
			drawCart(true, false);
		} else {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(375).getX() + 2, world.map.tiles.get(375).getY());
		}
		batcher.end();
	}
	
	public void draw_magmor_cart_9() {
		batcher.begin();
		if (progress == 0) {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(375).getX() + 2, world.map.tiles.get(375).getY());
		} else if (progress == 1) {
			drawCart(true, false);
		} else {
			batcher.draw(AssetLoader.cartUp, world.map.tiles.get(765).getX() + 2, world.map.tiles.get(765).getY());
		}
		batcher.end();
	}
	
	public void draw_magmor_boss_event() {
		batcher.begin();
		// The character at tile 435 shows except during steps 13 to 19 and from 23 on; at step 23
		// it stays while the textbox is open and then fades.
		if (!(progress > 12 && (progress < 20 || (progress >= 23 && (progress != 23 || world.textbox == 0))))) {
			drawCharacter(307, false, 20, 435);
		} else if (progress == 23) {
			// character fades out
			batcher.setColor(0, 0, 0, 1 - time*10f/3);
			drawCharacter(307, false, 20, 435);
			batcher.setColor(1, 1, 1, 1);
		} 
		
		if (progress == 3) {
			drawCharacter(10, true, 21, 495);
			drawCharacter(7, true, 22, 495);
		} else if (progress > 3 && progress < 25) {
			drawCharacter(10, false, 19, 494);
			drawCharacter(7, false, 19, 496);
		} else if (progress >= 25 && (progress < 27 || progress == 27 && world.textbox != 0)) {
			drawCharacter(10, false, 20, 494);
			drawCharacter(7, false, 20, 496);
		}
		
		if (progress >= 11 && progress <= 14) {
			drawCharacter(0, false, 19, 495);
		} 
		
		// The boss appears halfway into step 13 and stays until step 16, or into 17 while a battle
		// is running.
		if (progress >= 14 || (progress == 13 && time > .5f)) {
			if (progress <= 16 || (progress == 17 && world.unitBattle != 0)) {
				// Above tile 405 the frame is cut to 32 pixels high so its lower part is not
				// drawn.
				if (world.tile < 405) {
					TextureRegion fixedTexture = new TextureRegion();
					fixedTexture.setRegion(Monster.bossAnimation.getKeyFrame(runtime));
					fixedTexture.setRegionHeight(32);
					batcher.draw(fixedTexture, world.hero.x - 16, world.hero.y - 56);
				} else {
					batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.hero.x - 16, world.hero.y - 56);
				}
			}
		}
		
		batcher.end();
		
		// Batch and shape renderer each need their own begin/end, so the order is sprites, shapes,
		// then sprites again so the crystal sits on top of its glow.
		shapeRenderer.begin(ShapeType.Filled);
		if (progress == 17) {
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, .5f);
			// Radii grow with time: after 0.3 s the outer ring is 12 and the inner 8, the sizes
			// the pulsing glow starts from.
			shapeRenderer.circle(world.map.tiles.get(435).getX() + 8, world.map.tiles.get(435).getY() + 8, (time * 12/.3f));
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1f);
			shapeRenderer.circle(world.map.tiles.get(435).getX() + 8, world.map.tiles.get(435).getY() + 8, (time * 8/.3f));
		}
		
		if (((progress >= 18 && world.unitBattle == 0 && progress <= 20) || (progress == 21 && world.textbox != 0))) {
			// pulsing glow around the crystal
			float sizeMod2 = Math.abs(runtime%.6f - .3f) + 1;
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, .5f);
			shapeRenderer.circle(world.map.tiles.get(435).getX() + 8, world.map.tiles.get(435).getY() + 8, (sizeMod2 * 12));
			shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1f);
			shapeRenderer.circle(world.map.tiles.get(435).getX() + 8, world.map.tiles.get(435).getY() + 8, (sizeMod2 * 8));
		}
			
		shapeRenderer.end();
		
		batcher.begin();
		
		// Must match the glow condition above so the crystal and its glow appear together.
		if ((progress >= 18 && world.unitBattle == 0 && progress <= 20) || (progress == 21 && world.textbox != 0)) {
			batcher.draw(AssetLoader.fireCrystal, world.map.tiles.get(435).getX() + 1, world.map.tiles.get(435).getY() + 1);
		}
		
		batcher.end();
		
		Gdx.gl20.glEnable(GL20.GL_BLEND);
		shapeRenderer.begin(ShapeType.Filled);
		// Screen fades to white during step 27 once the textbox closes, and back from white in
		// step 28.
		if (progress == 27 && world.textbox == 0) {
			float alpha = time;
			
			shapeRenderer.setColor(1, 1, 1, alpha);
			shapeRenderer.rect(0, 0, world.game.maxWidth, world.game.maxHeight);
		} else if (progress == 28) {
			float alpha = (1 - time);
			
			shapeRenderer.setColor(1, 1, 1, alpha);
			shapeRenderer.rect(0, 0, world.game.maxWidth, world.game.maxHeight);
		}
		
		shapeRenderer.end();
		Gdx.gl20.glDisable(GL20.GL_BLEND);
	}


/*
 * Draws the scripted overworld cutscenes, one method per event, keyed on `progress`. `time` drives
 * fades, radii and offsets within a step, and `runtime` picks animation frames. Every method opens
 * and closes its own batch, so the caller must not have `batcher` begun.
 */

    public void draw_wyrm_demon_event() {
        batcher.begin();

        if (progress < 36) {
            drawCharacter(264, false, 20, 1351);
        }

        if (progress < 13) {
            // The key frame is a shared region, and flip() changes it for every later draw. This
            // makes sure the first group is drawn flipped no matter what state an earlier frame
            // left it in.
            if (!AssetLoader.demonAnimation.getKeyFrame(runtime).isFlipX()) AssetLoader.demonAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1097).getX(), world.map.tiles.get(1097).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1098).getX(), world.map.tiles.get(1098).getY());
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1103).getX(), world.map.tiles.get(1103).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1104).getX(), world.map.tiles.get(1104).getY());
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1337).getX(), world.map.tiles.get(1337).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1338).getX(), world.map.tiles.get(1338).getY());
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1348).getX(), world.map.tiles.get(1348).getY());
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1349).getX(), world.map.tiles.get(1349).getY());
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1350).getX(), world.map.tiles.get(1350).getY());
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1352).getX(), world.map.tiles.get(1352).getY());
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1353).getX(), world.map.tiles.get(1353).getY());
            batcher.draw(AssetLoader.wyrmguardAnimation.getKeyFrame(runtime), world.map.tiles.get(1354).getX(), world.map.tiles.get(1354).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1355).getX(), world.map.tiles.get(1355).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1356).getX(), world.map.tiles.get(1356).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1412).getX(), world.map.tiles.get(1412).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1413).getX(), world.map.tiles.get(1413).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1414).getX(), world.map.tiles.get(1414).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1415).getX(), world.map.tiles.get(1415).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1416).getX(), world.map.tiles.get(1416).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1472).getX(), world.map.tiles.get(1472).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1473).getX(), world.map.tiles.get(1473).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1474).getX(), world.map.tiles.get(1474).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1475).getX(), world.map.tiles.get(1475).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1476).getX(), world.map.tiles.get(1476).getY());

            // Flips the same region back, so the rest face the other way. It also leaves the
            // region unflipped for other code that draws this animation.
            AssetLoader.demonAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1410).getX(), world.map.tiles.get(1410).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1409).getX(), world.map.tiles.get(1409).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1408).getX(), world.map.tiles.get(1408).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1410).getX(), world.map.tiles.get(1470).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1409).getX(), world.map.tiles.get(1469).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1408).getX(), world.map.tiles.get(1468).getY());
            batcher.draw(AssetLoader.demonLordAnimation.getKeyFrame(runtime), world.map.tiles.get(1411).getX(), world.map.tiles.get(1411).getY());
            batcher.draw(AssetLoader.demonAnimation.getKeyFrame(runtime), world.map.tiles.get(1471).getX(), world.map.tiles.get(1471).getY());
        }

        // At step 3 and at step 34 (after the textbox closes) the pair is drawn with the other
        // arguments. Steps 4 to 34 otherwise use the same standing pair; this matches the pattern
        // in the other events.
        if (progress == 3) {
            drawCharacter(66, true, 21, 1291);
            drawCharacter(171, true, 22, 1291);
        }
        else if (progress == 34 && world.textbox == 0) {
            drawCharacter(66, true, 22, 1290);
            drawCharacter(171, true, 21, 1292);
        }
        else if (progress > 3 && progress < 35) {
            drawCharacter(66, false, 20, 1290);
            drawCharacter(171, false, 20, 1292);
        }

        Gdx.graphics.getGL20().glEnable(GL20.GL_BLEND);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        // Step 12 fades the screen to white and step 13 fades it back out. The sprites drawn above
        // are hidden once progress passes 12, so they disappear while the screen is covered.
        if (progress == 12 && world.unitBattle == 0) {
            float time1 = time;
            shapeRenderer.setColor(1, 1, 1, time1);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }
        else if (progress  == 13) {
            float time1 = time;
            shapeRenderer.setColor(1, 1, 1, 1 - time1);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }

        shapeRenderer.end();
        Gdx.graphics.getGL20().glDisable(GL20.GL_BLEND);
        batcher.end();
    }

    public void draw_orange_dragon_event() {
        batcher.begin();

        // At step 2 the character appears only once the hero's y is at or below tile 1109. From
        // step 3 on it is drawn without that check.
        if (progress == 2 && world.hero.y <= world.map.tiles.get(1109).getY()) {
            drawCharacter(264, true, 20, 1109);
        }
        else if (progress >= 3 && progress <= 24) {
            drawCharacter(264, true, 20, 1109);
        }

        if (progress == 3) {
            drawCharacter(10, true, 21, 1029);
            drawCharacter(171, true, 22, 1029);
        }
        else if (progress == 23 && world.textbox == 0) {
            drawCharacter(10, true, 22, 1028);
            drawCharacter(171, true, 21, 1030);
        }
        else if (progress > 3 && progress <= 23) {
            drawCharacter(10, false, 20, 1028);
            drawCharacter(171, false, 20, 1030);
        }

        // Before step 21 the boss is drawn normally. At step 21 it fades out, but only once the
        // textbox is closed. From 22 on it is not drawn at all.
        if (progress >= 21 && (progress != 21 || world.textbox == 0)) {
            if (progress == 21) {
                // The black tint fades the boss out over 0.3 time units. At time 0 alpha is 1, at
                // 0.15 it is 0.5, and at 0.3 it is 0; past that the value goes negative. The tint
                // is reset right after, or every later draw in the batch would be black.
                batcher.setColor(0.0f, 0.0f, 0.0f, (1.0f - time * 10 / 3.0f));
                // The same flip-and-restore rule applies to the shared boss region. The
                // unconditional flip after the draw undoes this one.
                if (!Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
                batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(788).getX(), world.map.tiles.get(788).getY());
                Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
                batcher.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            }
        }
        else {
            if (!Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(788).getX(), world.map.tiles.get(788).getY());
            Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
        }

        batcher.end();
    }

    /* Tile 253 is where the boss visually appears */
    public void draw_ice_dragon_event() {
        batcher.begin();

        // The same rule as the orange dragon event applies, shifted one step earlier: step 1 waits
        // on the hero's y, and steps 2 to 18 always draw.
        if (progress == 1 && world.hero.y <= world.map.tiles.get(374).getY()) {
            drawCharacter(264, true, 20, 374);
        }
        else if (progress >= 2 && progress <= 18) {
            drawCharacter(264, true, 20, 374);
        }

        if (progress == 2) {
            drawCharacter(10, true, 21, 344);
            drawCharacter(171, true, 22, 344);
        }
        else if (progress == 17 && world.textbox == 0) {
            drawCharacter(10, true, 22, 343);
            drawCharacter(171, true, 21, 345);
        }
        else if (progress > 2 && progress <= 17) {
            drawCharacter(10, false, 20, 343);
            drawCharacter(171, false, 20, 345);
        }

        // At step 15 the boss fades out once the textbox is closed. After step 15 it is not drawn.
        if (progress >= 15 && (progress != 15 || world.textbox == 0)) {
            if (progress == 15) {
                batcher.setColor(0.0f, 0.0f, 0.0f, (1.0f - time * 10 / 3.0f));
                if (!Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
                batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(253).getX(), world.map.tiles.get(253).getY());
                Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
                batcher.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            }
        }
        else {
            if (!Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(253).getX(), world.map.tiles.get(253).getY());
            Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
        }

        batcher.end();
    }

    /* Tile 285 is the crystal spawn point */
    public void draw_storm_dragon_event() {
        batcher.begin();

        // Step 1 waits on the hero's y against tile 405, and steps 2 to 24 always draw.
        if (progress == 1 && world.hero.y <= world.map.tiles.get(405).getY()) {
            drawCharacter(264, true, 20, 405);
        }
        else if (progress >= 2 && progress <= 24) {
            drawCharacter(264, true, 20, 405);
        }

        if (progress == 2) {
            drawCharacter(10, true, 21, 375);
            drawCharacter(171, true, 22, 375);
        }
        else if (progress == 23 && world.textbox == 0) {
            drawCharacter(10, true, 22, 374);
            drawCharacter(171, true, 21, 376);
        }
        else if (progress > 2 && progress <= 23) {
            drawCharacter(10, false, 20, 374);
            drawCharacter(171, false, 20, 376);
        }

        if (progress >= 21 && (progress != 21 || world.textbox == 0)) {
            if (progress == 21) {
                batcher.setColor(0.0f, 0.0f, 0.0f, (1.0f - time * 10 / 3.0f));
                // Unlike the other dragons, this check forces the region unflipped before drawing.
                // The flip after the draw then toggles it back.
                if (Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
                // The -32/-40 offset places this boss sprite relative to tile 315 instead of
                // drawing at the tile corner.
                batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(315).getX() - 32, world.map.tiles.get(315).getY() - 40);
                Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
                batcher.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            }
        }
        else {
            if (Monster.bossAnimation.getKeyFrame(runtime).isFlipX()) Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
            batcher.draw(Monster.bossAnimation.getKeyFrame(runtime), world.map.tiles.get(315).getX() - 32, world.map.tiles.get(315).getY() - 40);
            Monster.bossAnimation.getKeyFrame(runtime).flip(true, false);
        }

        // The batch is ended before the shape pass and begun again after it. This layers the
        // draws: boss first, then the glow or white fill, then the crystal and characters, then
        // the screen fade on top.
        batcher.end();
        Gdx.graphics.getGL20().glEnable(GL20.GL_BLEND);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        if (progress == 13 && world.textbox == 0) {
            shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 0.5f);
            // During step 13 the glow grows from nothing as `time` rises. The outer translucent
            // circle grows at 1.5 times the rate of the opaque core. The +8 offset on both axes
            // sets the centre relative to the tile corner.
            shapeRenderer.circle(world.map.tiles.get(285).getX() + 8, world.map.tiles.get(285).getY() + 8, time * 12);
            shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1.0f);
            shapeRenderer.circle(world.map.tiles.get(285).getX() + 8, world.map.tiles.get(285).getY() + 8, time * 8);
        }
        else if (progress == 14) {
            // This gives a pulse with a period of 0.6. runtime % 0.6 lies in [0, 0.6), minus 0.3
            // and abs gives [0, 0.3], so r runs from 1 to 1.3. The outer radius swings between 12
            // and 15.6.
            float r = Math.abs(runtime % 0.6f - 0.3f) + 1;
            shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 0.5f);
            shapeRenderer.circle(world.map.tiles.get(285).getX() + 8, world.map.tiles.get(285).getY() + 8, r * 12);
            shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1.0f);
            shapeRenderer.circle(world.map.tiles.get(285).getX() + 8, world.map.tiles.get(285).getY() + 8, r * 8);
        }
        else if (progress == 15) {
            float r = Math.abs(runtime % 0.6f - 0.3f) + 1;
            if (time < 2) {
                shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 0.5f);
                // The glow rises 28 units per unit of time. At time 2 the centre is 8 + 56 = 64
                // above the tile, which is exactly where the next phase's burst is centred.
                shapeRenderer.circle(world.map.tiles.get(285).getX() + 8, world.map.tiles.get(285).getY() + 8 + time * 28, r * 12);
                shapeRenderer.setColor(0.9f, 0.9f, 0.9f, 1.0f);
                shapeRenderer.circle(world.map.tiles.get(285).getX() + 8, world.map.tiles.get(285).getY() + 8 + time * 28, r * 8);
            }
            else if (time < 3) {
                shapeRenderer.setColor(1.0f, 1.0f, 1.0f, 0.5f);
                // The burst radius grows by 128 per unit of time. From time 2 to 3 the outer
                // circle goes from 12 to 140, and after that the whole screen is filled white.
                shapeRenderer.circle(world.map.tiles.get(285).getX() + 8, world.map.tiles.get(285).getY() + 64, 12 + ((time - 2) * 128));
                shapeRenderer.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                shapeRenderer.circle(world.map.tiles.get(285).getX() + 8, world.map.tiles.get(285).getY() + 64, 8 + ((time - 2) * 128));
            }
            else {
                shapeRenderer.setColor(1.0f, 1.0f, 1.0f, 1.0f);
                shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
            }
        }

        // Steps 16 to 32 keep the screen solid white under the top fade. The scene change
        // therefore stays hidden until a fade reveals it.
        if (progress >= 16 && progress < 33) {
            shapeRenderer.setColor(1.0f, 1.0f, 1.0f, 1.0f);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }

        shapeRenderer.end();
        Gdx.graphics.getGL20().glDisable(GL20.GL_BLEND);

        batcher.begin();

        if (progress == 14) {
            batcher.draw(AssetLoader.thunderCrystal, world.map.tiles.get(285).getX() + 1, world.map.tiles.get(285).getY() + 1);
        }
        else if (progress == 15) {
            if (time < 2) {
                // The crystal rises with the glow, using the same 28-per-unit offset. It is hidden
                // from time 2, when the burst takes over.
                batcher.draw(AssetLoader.thunderCrystal, world.map.tiles.get(285).getX() + 1, world.map.tiles.get(285).getY() + 1 + time * 28);
            }
        }
        else if (progress >= 16 && progress < 26) {
            // From step 16 to step 25 this group stands at the same tiles as the earlier pair,
            // with the crystal tile showing a different image.
            drawCharacter(171, false, 20, 376);
            drawCharacter(0, false, 20, 374);
            drawCharacter(10, false, 20, 375);
            batcher.draw(AssetLoader.astrum1, world.map.tiles.get(285).getX(), world.map.tiles.get(285).getY());
        }

        batcher.end();
        Gdx.graphics.getGL20().glEnable(GL20.GL_BLEND);
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        // Steps 16 and 33 fade the white out (alpha 1 - time) and step 25 fades it in (alpha
        // time). This assumes `time` runs from 0 to 1 within those steps; values outside that
        // range are passed straight to setColor.
        if (progress == 16 || progress == 33) {
            shapeRenderer.setColor(1.0f, 1.0f, 1.0f, 1 - time);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }
        else if (progress == 25) {
            shapeRenderer.setColor(1.0f, 1.0f, 1.0f, time);
            shapeRenderer.rect(0, 0, world.game_2.maxWidth, world.game_2.maxHeight);
        }

        shapeRenderer.end();
        Gdx.graphics.getGL20().glDisable(GL20.GL_BLEND);
    }

	
	// Each step opens a textbox and waits for it to close before moving on; returns true when finished
	public boolean tutorial_astrum_event()
	{
		// Reads progress once into a local, so incrementing this.progress inside a branch does not
		// fall through to the next step in the same call; each call advances at most one step.
		int progress = this.progress;
		if (progress == 0)
		{
			// The ding plays only on the first frame of the alert, while world.alert is still
			// exactly zero; after delta is added it never matches again until a later step resets
			// it.
			if (world.alert == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.ding.play(0.3F);
				}
			}
			world.alert += delta;
			// With the 0.75 threshold, the alert shows for about three quarters of a second of
			// accumulated delta before the dialogue starts.
			if (world.alert >= 0.75F)
			{
				this.progress++;
			}
		}
		else if (progress == 1)
		{
			world.alert = 0.0F;
			if (Pixelot.save.isMusic())
			{
				world.game_2.mumble.play(4.0F);
			}
			// A tiny non-zero value marks the textbox as opening; later steps wait for
			// world.textbox to return to exactly 0.0F before they advance.
			world.textbox = 1e-05F;
			Unit unit = new Unit(0, 0, world, 36, "???");
			unit.msg = "Welcome " + world.hero.name + ". I am glad you have come.";
			// Only the first unit of the dialogue sets the walk and stand art; the following steps
			// build a new Unit with just a name and a message.
			unit.walk = AssetLoader.astrumAnimation;
			unit.stand = AssetLoader.astrum1;
			world.battleUnit = unit;
			this.progress++;
		}
		else if (progress == 2)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "My name is /pAstrum/. I called you here to ask for your help.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 3)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Please understand that this journey will not be an easy one.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 4)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "In your journey you will recruit many friends and face many monsters.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 5)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Before you depart, I should help you get on your feet in this new land.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 6)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				if (Pixelot.isDesktop)
				{
					unit.msg = "You can move around by using the 'wasd' keys or the arrow keys!";
				}
				else
				{
					unit.msg = "You can move around by pressing the dpad!";
				}
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 7)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				if (Pixelot.isDesktop)
				{
					unit.msg = "You can run faster by holding down the space bar while moving!";
				}
				else
				{
					unit.msg = "Press the right side of the screen while moving to run faster!";
				}
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 8)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Go ahead and give it a try, I will meet up at the end of the bridge!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 9)
		{
			if (world.textbox == 0.0F)
			{
				// Waits for 0.3 seconds of accumulated delta after the last textbox closes; time
				// is reset to zero so the next timed wait starts fresh.
				time += delta;
				if (time >= 0.3)
				{
					time = 0.0F;
					this.progress++;
					// Queue the slime tutorial on the tiles at the end of the bridge
					Event event = new Event(-2);
					event.triggers.add(world.map.tiles.get(1034));
					event.triggers.add(world.map.tiles.get(1035));
					event.triggers.add(world.map.tiles.get(1036));
					world.map.events.add(event);
					// These assignments overwrite the consumable counts in the save file rather
					// than adding to them.
					Pixelot.save.getSaveFile().potions = 3;
					Pixelot.save.getSaveFile().elixirs = 2;
					Pixelot.save.getSaveFile().revives = 1;
				}
			}
		}
		else if (progress == 10 && world.unitBattle == 0.0F)
		{
			return true;
		}
		return false;
	}
	
	public boolean tutorial_slime_event()
	{
		int progress = this.progress;
		if (progress == 0)
		{
			if (world.alert == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.ding.play(0.3F);
				}
			}
			world.alert += delta;
			if (world.alert >= 0.75F)
			{
				this.progress++;
				if (Pixelot.save.isMusic())
				{
					world.game_2.playMusic(5);
				}
			}
		}
		else if (progress == 1)
		{
			// Walk the hero onto tile 1035
			world.alert = 0.0F;
			// Steps the hero one key press at a time toward tile 1035 and runs again each frame;
			// keycode -1 stops movement once the hero is on that tile.
			if (world.tile < 1035)
			{
				world.keyDown(22);
			}
			else if (world.tile > 1035)
			{
				world.keyDown(21);
			}
			else
			{
				world.keycode = -1;
				this.progress++;
			}
		}
		else if (progress == 2)
		{
			world.alert = 0.0F;
			if (Pixelot.save.isMusic())
			{
				world.game_2.mumble.play(4.0F);
			}
			world.textbox = 1e-05F;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "It's time you learned how to fight!";
			unit.walk = AssetLoader.astrumAnimation;
			unit.stand = AssetLoader.astrum1;
			world.battleUnit = unit;
			this.progress++;
		}
		else if (progress == 3)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Take care of this /rslime/ for me!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 4)
		{
			if (world.textbox == 0.0F)
			{
				time += delta;
				if (time >= 0.3)
				{
					time = 0.0F;
					this.progress++;
				}
			}
		}
		else if (progress == 5)
		{
			// Walk the hero north up to tile 1005
			world.alert = 0.0F;
			// Only moves the hero north; if the hero is already at or below tile 1005 the step
			// ends at once.
			if (world.tile > 1005)
			{
				world.keyDown(19);
			}
			else
			{
				world.keycode = -1;
				this.progress++;
			}
		}
		else if (progress == 6)
		{
			// The flag is cleared again at step 7 once the battle is over, so every battle in
			// between runs in tutorial mode.
			BattleScreen.tutorial = true;
			Unit unit = new Unit(-32, -32, world, 126, "Slime");
			world.battleUnit = unit;
			// A non-zero unitBattle starts the battle; step 7 waits until it falls back to exactly
			// zero.
			world.unitBattle = 0.51F;
			unit.party.add(new objects.Character(1, new Monster(906), "Slime", world.game_2));
			world.map.units.add(unit);
			if (Pixelot.save.isMusic())
			{
				world.game_2.playMusic(2);
			}
			this.progress++;
		}
		else if (progress == 7)
		{
			if (world.unitBattle == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				// The chest's item depends on the first hero's job
				switch (((objects.Character) Pixelot.save.getSaveFile().getParty().get(0)).getJob().getId())
				{
					case 3:
						world.chest = new Chest(world, world.map.tiles.get(975).getX(),
								world.map.tiles.get(975).getY(), 238, 0, 89);
						break;
					case 4:
					case 5:
						world.chest = new Chest(world, world.map.tiles.get(975).getX(),
								world.map.tiles.get(975).getY(), 239, 0, 89);
						break;
					default:
						world.chest = new Chest(world, world.map.tiles.get(975).getX(),
								world.map.tiles.get(975).getY(), 237, 0, 89);
						break;
				}
				world.map.chests.add(world.chest);
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Well done! You made that look easy.";
				world.battleUnit = unit;
				BattleScreen.tutorial = false;
				this.progress++;
			}
		}
		else if (progress == 8)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "It looks like he left behind a treasure chest!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 9)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				if (Pixelot.isDesktop)
				{
					unit.msg = "You can open treasure chests by clicking when next to them.";
				}
				else
				{
					unit.msg = "You can open treasure chests by tapping when next to them.";
				}
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 10)
		{
			if (world.textbox == 0.0F)
			{
				// Opens the chest on the player's behalf; step 11 waits for chestOpen to return to
				// zero before it continues.
				world.chestOpen = 1e-05F;
				switch (((objects.Character) Pixelot.save.getSaveFile().getParty().get(0)).getJob().getId())
				{
					case 3:
						world.chestItem = new Item(238);
						break;
					case 4:
					case 5:
						world.chestItem = new Item(239);
						break;
					default:
						world.chestItem = new Item(237);
						break;
				}
				this.progress++;
			}
		}
		else if (progress == 11)
		{
			if (world.chestOpen == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "It's /rdangerous/ to go without a weapon! Let's equip that now!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 12)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Click on the menu icon in the top left to open up the menu!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 13)
		{
			if (world.textbox == 0.0F)
			{
				// A tiny non-zero value starts the menu opening in direction 1; step 14 waits
				// until it reaches 0.2 before the next line of dialogue.
				world.menu = 1e-06F;
				world.menuDirection = 1;
				this.progress++;
			}
		}
		else if (progress == 14)
		{
			if (world.textbox == 0.0F && world.menu >= 0.2F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Next, click on the /bParty/ menu to open up your heroes!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 15)
		{
			if (world.textbox == 0.0F)
			{
				world.screen = 1;
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Click on the hero you want to equip to!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 16)
		{
			if (world.textbox == 0.0F)
			{
				// Steps 16 to 20 set the party view again on every line, so the hero screen stays
				// on the first hero while the dialogue plays.
				world.view = (objects.Character) Pixelot.save.getSaveFile().getParty().get(0);
				world.unitPage = 0;
				world.screen = 2;
				world.itemPage = 0;
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 65, world, 36, "Astrum");
				unit.msg = "This screen shows all the information about your hero.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 17)
		{
			if (world.textbox == 0.0F)
			{
				world.view = (objects.Character) Pixelot.save.getSaveFile().getParty().get(0);
				world.unitPage = 0;
				world.screen = 2;
				world.itemPage = 0;
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 65, world, 36, "Astrum");
				unit.msg = "You can only equip items with matching icons for each slot.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 18)
		{
			if (world.textbox == 0.0F)
			{
				world.view = (objects.Character) Pixelot.save.getSaveFile().getParty().get(0);
				world.unitPage = 0;
				world.screen = 2;
				world.itemPage = 0;
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 65, world, 36, "Astrum");
				unit.msg = "Armor is split between /bclothing [c]/, /glight [l]/ and /oheavy [h]/.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 19)
		{
			if (world.textbox == 0.0F)
			{
				world.view = (objects.Character) Pixelot.save.getSaveFile().getParty().get(0);
				world.unitPage = 0;
				world.screen = 2;
				world.itemPage = 0;
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 65, world, 36, "Astrum");
				unit.msg = "Weapons can be /yswords [s]/, /raxes [a]/ and /olances [l]/.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 20)
		{
			if (world.textbox == 0.0F)
			{
				world.view = (objects.Character) Pixelot.save.getSaveFile().getParty().get(0);
				world.unitPage = 0;
				world.screen = 2;
				world.itemPage = 0;
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 65, world, 36, "Astrum");
				unit.msg = "they can also be /gbows [b]/, /prods [r]/ and /bhammers [h]/.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 21)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 65, world, 36, "Astrum");
				unit.msg = "Click on the weapon equipment slot in the bottom left.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 22)
		{
			if (world.textbox == 0.0F)
			{
				// List the weapons the first hero's job can use
				world.itemToggle = 4;
				world.itemPage = 0;
				world.itemList = new ArrayList<>();
				for (Item item : Pixelot.save.getSaveFile().items)
				{
					// Keeps only items in slot 4 that the first hero's job can use; step 23 equips
					// the first of these.
					if (item.slot == 4 && ((objects.Character) Pixelot.save.getSaveFile().getParty().get(0)).getJob()
							.checkItemType(item.type))
					{
						world.itemList.add(item);
					}
				}
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Select the new /gweapon/ you got!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 23)
		{
			if (world.textbox == 0.0F)
			{
				// Takes the first listed item without checking for an empty list; the chest from
				// step 10 is expected to put at least one match here.
				Item item = world.itemList.get(0);
				// Removes the item from the saved inventory and from the shown list before
				// equipping, then saves, so the item is not kept both equipped and in the bag.
				Pixelot.save.save.items.remove(item);
				world.itemList.remove(item);
				world.view.equip(world.itemToggle, item);
				Pixelot.save.save();
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 65, world, 36, "Astrum");
				unit.msg = "Tap the weapon icon again in the bottom left to close.";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 24)
		{
			if (world.textbox == 0.0F)
			{
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Your stats have now been raised by the /gitem/!";
				world.battleUnit = unit;
				world.itemToggle = -1;
				this.progress++;
			}
		}
		else if (progress == 25)
		{
			if (world.textbox == 0.0F)
			{
				// Closes the menu and puts every screen, page and toggle back to its overworld
				// state before the last line of dialogue.
				world.screen = 0;
				world.unitPage = 0;
				world.menu = 0.0F;
				world.menuDirection = -1;
				world.itemToggle = -1;
				if (Pixelot.save.isMusic())
				{
					world.game_2.mumble.play(4.0F);
				}
				world.textbox = 1e-05F;
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "Head up north to begin your journey! Good luck!";
				world.battleUnit = unit;
				this.progress++;
			}
		}
		else if (progress == 26 && world.textbox == 0.0F)
		{
			return true;
		}
		return false;
	}


/*
 * The Event Class is used to handle scripted events on the map.
 * Returns a bool indicating if they are completed or not.
 */
	/*
	 * Step index shared by all three event scripts, so one Event instance should run only one
	 * script from progress 0.
	 */
	/*
	 * -1 means no pending answer; 0 marks a question as asked, and 1 or 2 come back as the
	 * player's choice.
	 */
	
	/**
	 * Called once per frame; each call advances at most a few steps and returns true only on the
	 * frame the script ends.
	 */
	public boolean southwood_bandit_event() {
		
		Unit unit;
		
		// Unlike the other steps this is a plain if, so on the frame alert reaches 0.75 the step-1
		// branch below runs at once.
		if (progress == 0) {
			// Alert is still zero only on the first frame, so the ding plays once. Example at 60
			// fps: about 45 frames to reach 0.75.
			if (world.alert == 0f) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			
			world.alert += delta;
			if (world.alert >= 0.75f) {
				progress++;
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(5);
			}
		}
		
		if (progress == 1) {
			// Reset here rather than in step 0; southwood_garret_event resets inside step 0
			// instead, to the same effect.
			world.alert = 0f;
			// Simulates held key presses each frame until the hero stands on the target tile; a
			// path that can never reach it stalls the script here.
			if (world.tile != 984)
				world.keyDown(Keys.UP);
			else {
				// Clears the simulated key so the hero stops on the target tile instead of walking
				// on.
				world.keycode = -1;
				progress++;
			}
		}
		
		else if (progress == 2) {
			if (world.tile != 991)
				world.keyDown(Keys.RIGHT);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		
		else if (progress == 3) {
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4f);
			// A tiny nonzero value opens the textbox; steps below wait until it is exactly 0 again
			// before showing the next line.
			world.textbox = 0.00001f;
			unit = new Unit(0,0,world,"Xaan");
			unit.msg = "...If we can get our hands on the /gsilver/ /gore/, we will be in business";
			unit.walk = AssetLoader.xaanBattleAnimation;
			unit.stand = AssetLoader.xaan1;
			world.battleUnit = unit;
			progress++;
		}
		
		else if (progress == 4) {
			if (world.textbox == 0.00f) {
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				unit = new Unit(0,0,world,6,"Bandit");
				unit.msg = "How will we get past the /bguards/?";
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 5) {
			if (world.textbox == 0.00f) {
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				unit = new Unit(0,0,world,"Xaan");
				unit.msg = "Wait! Who's there?!";
				unit.walk = AssetLoader.xaanBattleAnimation;
				unit.stand = AssetLoader.xaan1;
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 6) {
			if (world.textbox == 0.00f) {
				// Waits for the textbox to close before the walk starts, so the walk and the
				// dialogue never overlap.
				if (world.tile != 994)
					world.keyDown(Keys.RIGHT);
				else {
					if (Pixelot.save.isMusic())
						world.game_2.mumble.play(4f);
					world.keycode = -1;
					world.textbox = 0.00001f;
					unit = new Unit(0,0,world,6,"Bandit");
					unit.msg = "Looks like we've got a spy!";
					world.battleUnit = unit;
					progress++;
				}
			}
		}
		
		else if (progress == 7) {
			if (world.textbox == 0.00f) {
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				unit = new Unit(0,0,world,"Xaan");
				unit.msg = "Boys, teach this kid not to mess with the /rWhite/ /rSkulls/!";
				unit.walk = AssetLoader.xaanBattleAnimation;
				unit.stand = AssetLoader.xaan1;
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 8) {
			if (world.textbox == 0.00f)
				progress++;
		}
		
		else if (progress == 9) {
			// time is not reset after this pause, unlike the later events, so it keeps its value
			// when the script finishes.
			time+=delta;
			if (time >= 0.3)
				progress++;
		}
		
		else if (progress == 10) {
			// Placed at -32,-32 with unitBattle 0.51 to start the battle; the step after waits for
			// unitBattle to return to 0 as the end of the fight.
			unit = new Unit(-32,-32,world,6,"Bandit");
			world.battleUnit = unit;
			world.unitBattle = 0.51f;
			unit.party.add(new Character(1, new Monster(998), "Bandit", world.game_2));
			unit.party.add(new Character(1, new Monster(998), "Bandit", world.game_2));
			world.map.units.add(unit);
			if (Pixelot.save.isMusic())
				world.game_2.playMusic(2);
			progress++;
		}
		
		else if (progress == 11) {
			// Returns true on every call while unitBattle is 0 at this step, since progress is not
			// advanced.
			if (world.unitBattle == 0f) {
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(1);
				return true;
			}
		}
		
		return false;
		
	}
	
	/**
	 * Same per-frame contract as southwood_bandit_event; a true result ends the Garrett encounter
	 * and restores track 1.
	 */
	public boolean southwood_garret_event() {
		
		Unit unit;
		
		if (progress == 0) {
			if (world.alert == 0f) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0f;
				progress++;
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(5);
			}
		}
		
		else if (progress == 1) {
			// Walks left or right toward tile 1427 from either side, so the start column does not
			// matter.
			if (world.tile < 1427)
				world.keyDown(Keys.RIGHT);
			else if (world.tile > 1427)
				world.keyDown(Keys.LEFT);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		
		else if (progress == 2) {
			// Only moves down; starting below tile 1727 skips this walk entirely.
			if (world.tile < 1727)
				world.keyDown(Keys.DOWN);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		
		else if (progress == 3) {
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4f);
			world.textbox = 0.00001f;
			unit = new Unit(0,65,world,7,"Garrett");
			unit.msg = "What do we have here? A /rbandit/!";
			world.battleUnit = unit;
			progress++;
		}
		
		else if (progress == 4) {
			if (world.textbox == 0.00f) {
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				unit = new Unit(0,65,world,0,world.hero.name);
				unit.msg = "Who are you calling a /rbandit/!";
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 5) {
			if (world.textbox == 0.00f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,7,"Garrett");
				unit.msg = "Step back bros, this one is mine!";
				world.battleUnit = unit;
				// A tiny nonzero unitBattle starts the fight at once, unlike the 0.51 in the
				// bandit event.
				world.unitBattle = 0.0001f;
				unit.party.add(new Character(3, new Monster(997), "Garrett", world.game_2));
				world.map.units.add(unit);
				// Sound cues play only when no alert is showing.
				if (world.alert == 0f) {
					if (Pixelot.save.isMusic()) {
						world.game_2.playMusic(2);
						world.game_2.ding.play(0.3f);
						world.game_2.mumble.play(4f);
					}
				}
				progress++;
			}
		}
		
		else if (progress == 6) {
			if (world.unitBattle == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(0,65,world,7,"Garrett");
				unit.msg = "Blast You're tougher than I thought!";
				world.battleUnit = unit;
				if (Pixelot.save.isMusic()) {
					world.game_2.playMusic(5);
					world.game_2.mumble.play(4f);
				}
				progress++;
			}
		}
		
		else if (progress == 7) {
			if (world.textbox == 0.00f) {
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				unit = new Unit(0,0,world,3,"Guard");
				unit.msg = "Sir! A /rwulf/ approaches from the north!";
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 8) {
			if (world.textbox == 0.00f) {
				time+=delta;
				// Holds for one second after the textbox closes, then resets time so later pauses
				// start at zero.
				if (time >= 1f) {
					time = 0f;
					progress++;
				}
			}
		}
		
		else if (progress == 9) {
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4f);
			world.textbox = 0.00001f;
			unit = new Unit(0,0,world,7,"Garrett");
			unit.msg = "hrrrng. My wounds are too severe. You, Take this!";
			world.battleUnit = unit;
			progress++;
		}
		
		else if (progress == 10) {
			if (world.textbox == 0.00f) {
				if (Pixelot.save.isMusic())
					world.game_2.success.play(0.3f);
				world.chest = new Chest(world, -32f, -32f, 29, 0, 2);
				// Opens the chest popup; step 11 waits for chestOpen to fall back to 0 before
				// going on.
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(29);
				progress++;
			}
		}
		
		else if (progress == 11) {
			if (world.chestOpen == 0f) {
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				unit = new Unit(0,0,world,7,"Garrett");
				unit.msg = "Equip /gitems/ in the /bunit/ /bmenu/ by clicking on the hero's item slots!";
				world.battleUnit = unit;
				// Move the first inventory item into the hero's slot 3, returning any previous item to the inventory
				Character hero = (Character) Pixelot.save.getSaveFile().getParty().get(0);
				Item i = Pixelot.save.getSaveFile().items.get(0);
				Pixelot.save.getSaveFile().items.remove(i);
				// Any item already in slot 3 goes back to the inventory, so no item is lost when
				// the new one is equipped.
				if (hero.getItem(3) != null) {
					Pixelot.save.getSaveFile().items.add(hero.getItem(3));
				}
				hero.equip(3, i);
				progress++;
			}
		}
		
		else if (progress == 12) {
			if (world.textbox == 0.00f) {
				unit = new Unit(-32,65,world,8,"Wulf");
				world.battleUnit = unit;
				world.unitBattle = 0.0001f;
				unit.party.add(new Character(3, new Monster(996), "Wulf", world.game_2));
				world.map.units.add(unit);
				if (world.alert == 0f) {
					if (Pixelot.save.isMusic()) {
						world.game_2.playMusic(2);
						world.game_2.ding.play(0.3f);
					}
				}
				progress++;
			}
		}
		
		else if (progress == 13) {
			if (world.unitBattle == 0f) {
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				unit = new Unit(0,65,world,7,"Garrett");
				unit.msg = "You did me a solid. Follow me, the elder will want to meet you!";
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 14) {
			if (world.textbox == 0.00f) {
				time+=delta;
				if (time >= 1f) {
					time = 0f;
					progress++;
				}
			}
		}
		
		else if (progress == 15) {
			// unitBattle is already 0 from step 13, so this usually finishes on the first frame it
			// is reached.
			if (world.unitBattle == 0f) {
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(1);
				return true;
			}
		}
		
		return false;
		
	}
	
	/**
	 * Each Halt check before walking waits for the textbox to close.
	 */
	public boolean luma_entrance_event() {
		
		Unit unit;
		
		// Plain if, as in the bandit event, so step 1 runs on the same frame the alert finishes.
		if (progress == 0) {
			if (world.alert == 0f) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			
			world.alert += delta;
			if (world.alert >= 0.75f) {
				progress++;
			}
		}
		
		if (progress == 1) {
			world.alert = 0f;
			world.textbox = 0.00001f;
			unit = new Unit(-32,65,world,3,"Guard");
			unit.msg = "Halt! Who goes there?";
			world.battleUnit = unit;
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4f);
			progress++;
		}
		
		else if (progress == 2) {
			if (world.textbox == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,7,"Garrett");
				unit.msg = "Let us through! Its /bCaptain/ /bGarrett/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 3) {
			if (world.textbox == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,3,"Guard");
				unit.msg = "/bCaptain/? Who's that with you?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 4) {
			if (world.textbox == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,7,"Garrett");
				unit.msg = "Never mind that, just let us through the gate!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 5) {
			if (world.textbox == 0f) {
				if (world.tile < 657)
					world.keyDown(Keys.DOWN);
				else {
					world.keycode = -1;
					progress++;
				}
			}
		}
		
		else if (progress == 6) {
			if (world.tile < 661)
				world.keyDown(Keys.RIGHT);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		
		else if (progress == 7) {
			// Tile numbers fall when moving up, so the loop runs while the tile is above 581.
			if (world.tile > 581)
				world.keyDown(Keys.UP);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		
		else if (progress == 8) {
			if (world.textbox == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,-32,world,9,"Elder");
				unit.msg = "I heard you slew a /rwulf/ earlier. That's no small feat!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 9) {
			if (world.textbox == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,-32,world,0,world.hero.name);
				unit.msg = "Thank you. Where did it come from?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 10) {
			if (world.textbox == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,-32,world,9,"Elder");
				unit.msg = "The /rwulves/ have made a den in the /rSilver/ /rMine/ up north.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 11) {
			if (world.textbox == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,-32,world,10,"Austin");
				unit.msg = "There have been increased sightings of them outside the den as well.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 12) {
			// Reopens the question only once the textbox has closed; question = 0 signals the UI
			// to offer a choice.
			if (world.textbox == 0f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,7,"Garrett");
				unit.msg = "Will you help us take care of them once and for all?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				question = 0;
				world.battleUnit = unit;
			}
			
			// Answer 1 repeats the plea and clears question, so the branch above asks again after
			// this line is dismissed.
			if (question == 1) {
				world.textbox = 0f;
				question = -1;
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,7,"Garrett");
				unit.msg = "Aww, come on man, we really need your help.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
			}
			
			else if (question == 2) {
				question = -1;
				progress++;
			}
		}
		
		else if (progress == 13) {
			world.textbox = 0.00001f;
			unit = new Unit(-32,65,world,7,"Garrett");
			unit.msg = "I knew I could count on you bro!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4f);
			world.battleUnit = unit;
			progress++;
		}
		
		else if (progress == 14) {
			if (world.textbox == 0.00f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,9,"Elder");
				unit.msg = "The /rSilver/ /rMine/ is off limits to civilians.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 15) {
			if (world.textbox == 0.00f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,9,"Elder");
				unit.msg = "You'll need to take the /rRanger's/ /rTrial/ in order to gain entrance.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 16) {
			if (world.textbox == 0.00f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,10,"Austin");
				unit.msg = "Meet me in the /bRanger's/ /bTower/ to begin the /rtrial/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 17) {
			if (world.textbox == 0.00f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,9,"Elder");
				unit.msg = "You may want to check out the /bSmithy/ before you head out.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 18) {
			if (world.textbox == 0.00f) {
				world.textbox = 0.00001f;
				unit = new Unit(-32,65,world,7,"Garrett");
				unit.msg = "I'll meet you at the /rMines/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 19) {
			if (world.textbox == 0.00f) {
				time+=delta;
				if (time >= 1f) {
					time = 0f;
					// Returns true only once; further calls at progress 20 match no step and
					// return false.
					progress++;
					if (Pixelot.save.isMusic())
						world.game_2.playMusic(7);
					return true;
				}
			}
		}
		
		return false;
		
	}


/*
 * Scripted overworld sequences. Each method is called once per frame and advances through its
 * steps using progress. It returns true only on the frame its sequence ends, so the caller must
 * keep calling it until then.
 */
	
	/**
	 * Ranger tower scene: an alert, walking the hero into place, dialogue, a boss fight, more
	 * dialogue, then the archer joins. Every dialogue step waits for the previous text box to
	 * close before opening the next.
	 */
	public boolean ranger_tower_event()
	{
		// This is a separate if, not part of the chain below. On the frame progress reaches 1, the
		// walking step also runs.
		if(progress==0)
		{
			// alert is still 0 only on the first frame, so the ding plays once rather than every
			// frame.
			if(world.alert == 0)
			{
				if(world.game.save.isMusic()){world.game.ding.play(0.3f);}
			}
			world.alert+=delta;
			// delta is added to alert every frame, so this step lasts at least 0.75 of whatever
			// unit delta is measured in.
			if(world.alert >= 0.75f)
			{
				progress++;
				if(world.game.save.isMusic()){world.game.playMusic(5);}
			}
		}

		if(progress == 1)
		{
			// alert is reset here so that a later event does not begin with a leftover value.
			world.alert = 0f;
			// Sends UP until the hero's y is no longer above tile 228's y.
			if(world.hero.y > world.map.tiles.get(228).getY())
			{
				world.keyDown(Keys.UP);
			}
			else
			{
				// Clearing the simulated key stops the hero from moving on into the next step.
				world.keycode=-1;
				progress++;
			}
		}
		else if(progress==2)
		{
			if(world.tile != 230)
			{
				world.keyDown(Keys.RIGHT);
			}
			else
			{
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress==3)
		{
			// A small nonzero value opens a text box. The next steps wait until textbox reads
			// exactly 0.0f again, which marks the box as closed.
			world.textbox=0.00001f;
			Unit austin = new Unit(0,0,world,10,"Austin");
			austin.msg = "You did well to make it this far. I am impressed.";
			if(world.game.save.isMusic()){world.game.mumble.play(4.0f);}
			world.battleUnit = austin;
			austin.flip=true;
			progress++;
		}
		else if(progress == 4)
		{
			// This runs only after the previous text box has closed, so the lines appear in order.
			if(world.textbox == 0.0f)
			{
				world.textbox=0.00001f;
				Unit austin = new Unit(0,0,world,10,"Austin");
				austin.msg = "Are you ready to finish the /rtrial/?";
				if(world.game.save.isMusic()){world.game.mumble.play(4.0f);}
				world.battleUnit = austin;
				austin.flip=true;
				progress++;
			}
		}
		else if(progress==5)
		{
			if(world.textbox == 0.0f)
			{
				world.textbox=0.00001f;
				Unit hero = new Unit(0,0,world,0,world.hero.name);
				hero.msg = "Let's do this.";
				if(world.game.save.isMusic()){world.game.mumble.play(4.0f);}
				world.battleUnit = hero;
				progress++;
			}
		}
		else if(progress==6)
		{
			if(world.textbox == 0.0f)
			{
				// This unit is both the battle opponent and a map unit. It is placed at -32,-32
				// instead of 0,0, unlike the dialogue-only units.
				Unit austin = new Unit(-32,-32,world,10,"Austin");
				world.battleUnit = austin;
				// Like textbox, a nonzero unitBattle starts the fight. Step 7 waits for it to
				// return to 0.0f.
				world.unitBattle = 0.00001f;
				austin.party.add(new Character(6,new Monster(994),"Austin",world.game));
				// The battle character copies the unit's head and hair so that both look the same.
				austin.party.get(0).head = austin.head;
				austin.party.get(0).hair = austin.hair;
				austin.flip=true;
				world.map.units.add(austin);
				// boss is only ever set here and is never cleared in this class.
				boss=true;
				if(world.game.save.isMusic()){world.game.playMusic(6);}
				progress++;
			}
		}
		else if(progress==7)
		{
			if(world.unitBattle == 0.0f)
			{
				world.textbox=0.00001f;
				Unit austin = new Unit(0,0,world,10,"Austin");
				austin.msg = "Amazing. I can't believe you were able to defeat me.";
				if(world.game.save.isMusic()){world.game.mumble.play(4.0f);}
				world.battleUnit = austin;
				austin.flip=true;
				progress++;
			}
		}
		else if(progress==8)
		{
			if(world.textbox == 0.0f)
			{
				world.textbox=0.00001f;
				Unit austin = new Unit(0,0,world,10,"Austin");
				austin.msg = "Still, the /rSilver/ /rMine/ is incredibly dangerous.";
				if(world.game.save.isMusic()){world.game.mumble.play(4.0f);}
				world.battleUnit = austin;
				austin.flip=true;
				progress++;
			}
		}
		else if(progress==9)
		{
			if(world.textbox == 0.0f)
			{
				world.textbox=0.00001f;
				Unit austin = new Unit(0,0,world,10,"Austin");
				austin.msg = "I better accompany you there.";
				if(world.game.save.isMusic()){world.game.mumble.play(4.0f);}
				world.battleUnit = austin;
				austin.flip=true;
				progress++;
			}
		}
		else if(progress==10)
		{
			if(world.textbox==0.0f)
			{
				if(world.game.save.isMusic()){world.game.success.play(0.3f);}
				Character archer = new Character(6,new Ranger(),"Austin",world.game);
				archer.uniqueId = 3;
				archer.hair = 6;
				archer.head = 3;
				archer.equip(0,new Item(19));
				archer.equip(1,new Item(9));
				archer.equip(2,new Item(14));
				archer.equip(4,new Item(23));
				// chestOpen is nonzero while the archer's join screen is shown. Step 11 waits for
				// it to return to 0.0f before the event finishes.
				world.newHero = archer;
				world.chestOpen = 0.00001f;
				progress++;
			}
		}
		else if(progress==11)
		{
			if(world.chestOpen==0.0f)
			{
				// The save file records the achievement, so it is unlocked only once across
				// sessions.
				if(!world.game.save.getSaveFile().achievements.contains(1)){world.game.googleServices.unlockAchievement(1); world.game.save.getSaveFile().achievements.add(1);}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Cart ride. The route depends on whether save event 8 is present. Both routes hide the hero
	 * while moving, switch to the cart movement mode (bmod 3), restore bmod 1 on arrival, then
	 * walk the hero off the cart.
	 */
	public boolean silvermine_cart_1()
	{
		// With event 8, the ride goes LEFT to tile 2941, then UP to 2577, then steps RIGHT to
		// 2578.
		if(world.game.save.getSaveFile().events.contains(8))
		{
			if(progress==0)
			{
				if(world.game.save.isMusic()){world.game.train.play(0.3f);}
				hideHero = true;
				progress++;
			}
			else if(progress==1)
			{
				if(world.tile != 2941)
				{
					world.keyDown(Keys.LEFT);
					// bmod is set again every frame of the ride, not just once, and is reset to 1
					// at each waypoint.
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					progress++;
				}
			}
			else if(progress==2)
			{
				if(world.tile != 2577)
				{
					world.keyDown(Keys.UP);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					// The hero's stand region is set back to a height of 16 when the ride ends.
					world.hero.stand.setRegionHeight(16);
					if(world.game.save.isMusic()){world.game.train.stop();}
					progress++;
				}
			}
			else if(progress==3)
			{
				// The hero is visible again for the walk off the cart, which uses normal movement
				// with no bmod change.
				hideHero=false;
				if(world.tile != 2578)
				{
					world.keyDown(Keys.RIGHT);
				}
				else
				{
					world.keycode = -1;
					progress++;
				}
			}
			else if(progress==4)
			{
				// Any saved copy of event 7 is removed before a fresh Event(7) is added, so the
				// cart can be ridden back from this end.
				ArrayList<Integer> events = world.game.save.getSaveFile().events;
				if(events.contains(7))
				{
					for(int i=0; i < events.size(); i++)
					{
						if(events.get(i) == 7)
						{
							events.remove(i);
						}
					}
				}
				Event silvermine_cart_1 = new Event(7);
				silvermine_cart_1.triggers.add(world.map.tiles.get(2577));
				world.map.events.add(silvermine_cart_1);
				// Only the tile at the cart's new position is opened and the tile it left is
				// closed. This keeps a single cart trigger live on the track.
				world.map.tiles.get(2577).open = true;
				world.map.tiles.get(2950).open = false;
				return true;
			}
		}
		else
		{
			// Without event 8, the ride goes LEFT to tile 2937, then the hero walks UP to 2885.
			if(progress==0)
			{
				if(world.game.save.isMusic()){world.game.train.play(0.3f);}
				hideHero = true;
				progress++;
			}
			else if(progress==1)
			{
				if(world.tile != 2937)
				{
					world.keyDown(Keys.LEFT);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					world.hero.stand.setRegionHeight(16);
					if(world.game.save.isMusic()){world.game.train.stop();}
					progress++;
				}
			}
			else if(progress==2)
			{
				hideHero=false;
				if(world.tile != 2885)
				{
					world.keyDown(Keys.UP);
				}
				else
				{
					world.keycode = -1;
					progress++;
				}
			}
			else if(progress==3)
			{
				ArrayList<Integer> events = world.game.save.getSaveFile().events;
				if(events.contains(5))
				{
					for(int i=0; i < events.size(); i++)
					{
						if(events.get(i) == 5)
						{
							events.remove(i);
						}
					}
				}
				Event silvermine_cart_1 = new Event(5);
				silvermine_cart_1.triggers.add(world.map.tiles.get(2937));
				world.map.events.add(silvermine_cart_1);
				world.map.tiles.get(2950).open = false;
				world.map.tiles.get(2937).open = true;
				return true;
			}
		}
		return false;
	}

	/**
	 * Return ride for the first cart. Save event 6 selects the branch that goes through 2941 up to
	 * 2577. Otherwise the cart goes RIGHT to 2950.
	 */
	public boolean silvermine_cart_1_reverse()
	{
		if(world.game.save.getSaveFile().events.contains(6))
		{
			if(progress==0)
			{
				if(world.game.save.isMusic()){world.game.train.play(0.3f);}
				hideHero = true;
				progress++;
			}
			else if(progress==1)
			{
				if(world.tile != 2941)
				{
					world.keyDown(Keys.RIGHT);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					progress++;
				}
			}
			else if(progress==2)
			{
				if(world.tile != 2577)
				{
					world.keyDown(Keys.UP);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					world.hero.stand.setRegionHeight(16);
					if(world.game.save.isMusic()){world.game.train.stop();}
					progress++;
				}
			}
			else if(progress==3)
			{
				hideHero=false;
				if(world.tile != 2578)
				{
					world.keyDown(Keys.RIGHT);
				}
				else
				{
					world.keycode = -1;
					progress++;
				}
			}
			else if(progress==4)
			{
				ArrayList<Integer> events = world.game.save.getSaveFile().events;
				if(events.contains(7))
				{
					for(int i=0; i < events.size(); i++)
					{
						if(events.get(i) == 7)
						{
							events.remove(i);
						}
					}
				}
				Event silvermine_cart_1 = new Event(7);
				silvermine_cart_1.triggers.add(world.map.tiles.get(2577));
				world.map.events.add(silvermine_cart_1);
				world.map.tiles.get(2577).open = true;
				world.map.tiles.get(2937).open = false;
				return true;
			}
		}
		else
		{
			if(progress==0)
			{
				if(world.game.save.isMusic()){world.game.train.play(0.3f);}
				hideHero = true;
				progress++;
			}
			else if(progress==1)
			{
				if(world.tile != 2950)
				{
					world.keyDown(Keys.RIGHT);
					world.bmod=3;
				}
				else
				{
					if(world.game.save.isMusic()){world.game.train.stop();}
					world.bmod=1;
					world.hero.stand.setRegionHeight(16);
					progress++;
				}
			}
			else if(progress==2)
			{
				hideHero=false;
				if(world.tile != 2898)
				{
					world.keyDown(Keys.UP);
				}
				else
				{
					world.keycode = -1;
					progress++;
				}
			}
			else if(progress==3)
			{
				ArrayList<Integer> events = world.game.save.getSaveFile().events;
				if(events.contains(4))
				{
					for(int i=0; i < events.size(); i++)
					{
						if(events.get(i) == 4)
						{
							events.remove(i);
						}
					}
				}
				// Re-arms the cart at 2950 with Event(4) and closes 2937, where the cart started.
				Event silvermine_cart_1_reverse = new Event(4);
				silvermine_cart_1_reverse.triggers.add(world.map.tiles.get(2950));
				world.map.events.add(silvermine_cart_1_reverse);
				world.map.tiles.get(2950).open = true;
				world.map.tiles.get(2937).open = false;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Downward ride from 2577. Both branches go DOWN to 2941 first. Event 8 then chooses RIGHT to
	 * 2950 or LEFT to 2937.
	 */
	public boolean silvermine_cart_1_down()
	{
		if(world.game.save.getSaveFile().events.contains(8))
		{
			if(progress==0)
			{
				if(world.game.save.isMusic()){world.game.train.play(0.3f);}
				hideHero = true;
				progress++;
			}
			else if(progress==1)
			{
				if(world.tile != 2941)
				{
					world.keyDown(Keys.DOWN);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					progress++;
				}
			}
			else if(progress==2)
			{
				if(world.tile != 2950)
				{
					world.keyDown(Keys.RIGHT);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					world.hero.stand.setRegionHeight(16);
					if(world.game.save.isMusic()){world.game.train.stop();}
					progress++;
				}
			}
			else if(progress==3)
			{
				hideHero=false;
				if(world.tile != 2898)
				{
					world.keyDown(Keys.UP);
				}
				else
				{
					world.keycode = -1;
					progress++;
				}
			}
			else if(progress==4)
			{
				ArrayList<Integer> events = world.game.save.getSaveFile().events;
				if(events.contains(4))
				{
					for(int i=0; i < events.size(); i++)
					{
						if(events.get(i) == 4)
						{
							events.remove(i);
						}
					}
				}
				Event silvermine_cart_1_reverse = new Event(4);
				silvermine_cart_1_reverse.triggers.add(world.map.tiles.get(2950));
				world.map.events.add(silvermine_cart_1_reverse);
				world.map.tiles.get(2950).open = true;
				// 2577 is closed because the cart has left it.
				world.map.tiles.get(2577).open = false;
				return true;
			}
		}
		else
		{
			if(progress==0)
			{
				if(world.game.save.isMusic()){world.game.train.play(0.3f);}
				hideHero = true;
				progress++;
			}
			else if(progress==1)
			{
				if(world.tile != 2941)
				{
					world.keyDown(Keys.DOWN);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					progress++;
				}
			}
			else if(progress==2)
			{
				if(world.tile != 2937)
				{
					world.keyDown(Keys.LEFT);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					world.hero.stand.setRegionHeight(16);
					if(world.game.save.isMusic()){world.game.train.stop();}
					progress++;
				}
			}
			else if(progress==3)
			{
				hideHero=false;
				if(world.tile != 2885)
				{
					world.keyDown(Keys.UP);
				}
				else
				{
					world.keycode = -1;
					progress++;
				}
			}
			else if(progress==4)
			{
				ArrayList<Integer> events = world.game.save.getSaveFile().events;
				if(events.contains(5))
				{
					for(int i=0; i < events.size(); i++)
					{
						if(events.get(i) == 5)
						{
							events.remove(i);
						}
					}
				}
				Event silvermine_cart_1 = new Event(5);
				silvermine_cart_1.triggers.add(world.map.tiles.get(2937));
				world.map.events.add(silvermine_cart_1);
				world.map.tiles.get(2937).open = true;
				world.map.tiles.get(2577).open = false;
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Second cart, with a single route: LEFT to 1727, then the hero walks UP to 1675. It re-arms
	 * Event(10) at 1727 and closes 1741.
	 */
	public boolean silvermine_cart_2()
	{
		if(progress==0)
		{
			if(world.game.save.isMusic()){world.game.train.play(0.3f);}
			hideHero = true;
			progress++;
		}
		else if(progress==1)
		{
			if(world.tile != 1727)
			{
				world.keyDown(Keys.LEFT);
				world.bmod=3;
			}
			else
			{
				world.bmod=1;
				world.hero.stand.setRegionHeight(16);
				if(world.game.save.isMusic()){world.game.train.stop();}
				progress++;
			}
		}
		else if(progress==2)
		{
			hideHero=false;
			if(world.tile != 1675)
			{
				world.keyDown(Keys.UP);
			}
			else
			{
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress==3)
		{
			ArrayList<Integer> events = world.game.save.getSaveFile().events;
			if(events.contains(10))
			{
				for(int i=0; i < events.size(); i++)
				{
					if(events.get(i) == 10)
					{
						events.remove(i);
					}
				}
			}
			Event silvermine_cart_1 = new Event(10);
			silvermine_cart_1.triggers.add(world.map.tiles.get(1727));
			world.map.events.add(silvermine_cart_1);
			world.map.tiles.get(1727).open = true;
			world.map.tiles.get(1741).open = false;
			return true;
		}
		return false;
	}
	
	/**
	 * Return ride for the second cart. Save event 11 selects the route through 1731 up to 1419,
	 * which re-arms Event(12) there. Otherwise the cart goes RIGHT to 1741 and re-arms Event(9).
	 */
	public boolean silvermine_cart_2_reverse()
	{
		if(world.game.save.getSaveFile().events.contains(11))
		{
			if(progress==0)
			{
				if(world.game.save.isMusic()){world.game.train.play(0.3f);}
				hideHero = true;
				progress++;
			}
			else if(progress==1)
			{
				if(world.tile != 1731)
				{
					world.keyDown(Keys.RIGHT);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					progress++;
				}
			}
			else if(progress==2)
			{
				if(world.tile != 1419)
				{
					world.keyDown(Keys.UP);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					world.hero.stand.setRegionHeight(16);
					if(world.game.save.isMusic()){world.game.train.stop();}
					progress++;
				}
			}
			else if(progress==3)
			{
				hideHero=false;
				if(world.tile != 1420)
				{
					world.keyDown(Keys.RIGHT);
				}
				else
				{
					world.keycode = -1;
					progress++;
				}
			}
			else if(progress==4)
			{
				ArrayList<Integer> events = world.game.save.getSaveFile().events;
				if(events.contains(12))
				{
					for(int i=0; i < events.size(); i++)
					{
						if(events.get(i) == 12)
						{
							events.remove(i);
						}
					}
				}
				Event silvermine_cart_1 = new Event(12);
				silvermine_cart_1.triggers.add(world.map.tiles.get(1419));
				world.map.events.add(silvermine_cart_1);
				world.map.tiles.get(1419).open = true;
				world.map.tiles.get(1727).open = false;
				return true;
			}
		}
		else
		{
			if(progress==0)
			{
				if(world.game.save.isMusic()){world.game.train.play(0.3f);}
				hideHero = true;
				progress++;
			}
			else if(progress==1)
			{
				if(world.tile != 1741)
				{
					world.keyDown(Keys.RIGHT);
					world.bmod=3;
				}
				else
				{
					world.bmod=1;
					world.hero.stand.setRegionHeight(16);
					if(world.game.save.isMusic()){world.game.train.stop();}
					progress++;
				}
			}
			else if(progress==2)
			{
				hideHero=false;
				if(world.tile != 1689)
				{
					world.keyDown(Keys.UP);
				}
				else
				{
					world.keycode = -1;
					progress++;
				}
			}
			else if(progress==3)
			{
				ArrayList<Integer> events = world.game.save.getSaveFile().events;
				if(events.contains(9))
				{
					for(int i=0; i < events.size(); i++)
					{
						if(events.get(i) == 9)
						{
							events.remove(i);
						}
					}
				}
				Event silvermine_cart_1_reverse = new Event(9);
				silvermine_cart_1_reverse.triggers.add(world.map.tiles.get(1741));
				world.map.events.add(silvermine_cart_1_reverse);
				world.map.tiles.get(1741).open = true;
				world.map.tiles.get(1727).open = false;
				return true;
			}
		}
		return false;
	}

	/**
	 * Downward ride from 1419: DOWN to 1731, LEFT to 1727, then the hero walks UP to 1675. It
	 * re-arms Event(10) at 1727 and closes 1419.
	 */
	public boolean silvermine_cart_2_down()
	{
		if(progress==0)
		{
			if(world.game.save.isMusic()){world.game.train.play(0.3f);}
			hideHero = true;
			progress++;
		}
		else if(progress==1)
		{
			if(world.tile != 1731)
			{
				world.keyDown(Keys.DOWN);
				world.bmod=3;
			}
			else
			{
				world.bmod=1;
				progress++;
			}
		}
		else if(progress==2)
		{
			if(world.tile != 1727)
			{
				world.keyDown(Keys.LEFT);
				world.bmod=3;
			}
			else
			{
				world.bmod=1;
				world.hero.stand.setRegionHeight(16);
				if(world.game.save.isMusic()){world.game.train.stop();}
				progress++;
			}
		}
		else if(progress==3)
		{
			hideHero=false;
			if(world.tile != 1675)
			{
				world.keyDown(Keys.UP);
			}
			else
			{
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress==4)
		{
			ArrayList<Integer> events = world.game.save.getSaveFile().events;
			if(events.contains(10))
			{
				for(int i=0; i < events.size(); i++)
				{
					if(events.get(i) == 10)
					{
						events.remove(i);
					}
				}
			}
			Event silvermine_cart_1 = new Event(10);
			silvermine_cart_1.triggers.add(world.map.tiles.get(1727));
			world.map.events.add(silvermine_cart_1);
			world.map.tiles.get(1727).open = true;
			world.map.tiles.get(1419).open = false;
			return true;
		}
		return false;
	}


/*
 * Overworld scripted event. Each event method is polled repeatedly; "progress" is the step index
 * and the method returns true only on the call that finishes the script, false while it is still
 * running.
 */
	
	/**
	 * Cart ride right then down, then a walk left off the cart. Progress runs 0 to 4 and the
	 * method returns true on step 4.
	 */
	public boolean silvermine_cart_3(){
		// Moving forward in the minecart.
		if (progress == 0){
			if (Pixelot.save.isMusic()){
				world.game_2.train.play(.3f);
			}
			hideHero = true;
			progress += 1;
		} else if (progress == 1){
			// Each call holds RIGHT at speed modifier 3 until the hero reaches tile 1383, so the
			// ride spans many calls.
			if (world.tile != 1383){
				world.keyDown(Keys.RIGHT);
				world.bmod = 3;
			} else {
				world.bmod = 1; // back to normal speed
				// The stand sprite region height is set back to 16 on every stop, since the ride
				// hides the hero.
				world.hero.stand.setRegionHeight(16);
				progress += 1;
			}	
		} else if (progress == 2){
			if (world.tile != 1695){
				world.keyDown(Keys.DOWN);
				world.bmod = 3;
			} else {
				world.bmod = 1; // back to normal speed
				world.hero.stand.setRegionHeight(16);
				if (Pixelot.save.isMusic()){
					world.game_2.train.stop();
				}
				progress += 1;
			}	
		} else if (progress == 3){
			// The hero is shown again before walking off the cart, so the last short walk happens
			// at normal speed.
			hideHero = false;
			if (world.tile != 1694){
				world.keyDown(Keys.LEFT);
			} else {
				// keycode -1 releases the held direction; without it the hero would keep walking
				// after this step.
				world.keycode = -1;
				progress += 1;
			}	
		} else if (progress == 4){
			// This list is the live list from the save file, so removing from it changes the saved
			// state.
			ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
			// Drop the saved event so the cart can be ridden again.
			if (events.contains(14)){
				// Removing at i shifts the next element down without stepping back, so two
				// adjacent 14 entries would leave one in the list.
				for (int i=0; i<events.size(); i++){
					if (events.get(i) == 14){
						events.remove(i);
					}
				}
			}
			// A fresh event 14 on tile 1695 lets the cart be ridden from the far end. Tile 1695 is
			// opened and 1380 closed, so only the current end can trigger a ride.
			Event event = new Event(14);
			event.triggers.add(world.map.tiles.get(1695));
			world.map.events.add(event);
			world.map.tiles.get(1695).open = true;
			world.map.tiles.get(1380).open = false;
			return true;
		}
		return false;
	}
	
	/**
	 * Mirror of silvermine_cart_3: up to 1383, left to 1380, then walk up to 1328. It re-arms
	 * event 13 at 1380 and swaps which end tile is open.
	 */
	public boolean silvermine_cart_3_reverse(){
		// Riding the minecart back.
		if (progress == 0){
			if (Pixelot.save.isMusic()){
				world.game_2.train.play(.3f);
			}
			hideHero = true;
			progress += 1;
		} else if (progress == 1){
			if (world.tile != 1383){
				world.keyDown(Keys.UP);
				world.bmod = 3;
			} else {
				world.bmod = 1; // back to normal speed
				world.hero.stand.setRegionHeight(16);
				progress += 1;
			}	
		} else if (progress == 2){
			if (world.tile != 1380){
				world.keyDown(Keys.LEFT);
				world.bmod = 3;
			} else {
				world.bmod = 1; // back to normal speed
				world.hero.stand.setRegionHeight(16);
				if (Pixelot.save.isMusic()){
					world.game_2.train.stop();
				}
				progress += 1;
			}	
		} else if (progress == 3){
			hideHero = false;
			if (world.tile != 1328){
				world.keyDown(Keys.UP);
			} else {
				world.keycode = -1;
				progress += 1;
			}	
		} else if (progress == 4){
			ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
			// Drop the saved event so the cart can be ridden again.
			if (events.contains(13)){
				for (int i=0; i<events.size(); i++){
					if (events.get(i) == 13){
						events.remove(i);
					}
				}
			}
			Event event = new Event(13);
			event.triggers.add(world.map.tiles.get(1380));
			world.map.events.add(event);
			world.map.tiles.get(1380).open = true;
			world.map.tiles.get(1695).open = false;
			return true;
		}
		return false;
	}
	
	public boolean silvermine_button1(){
		if (Pixelot.save.isMusic()){
			world.game_2.button.play(.4f);
		}
		// Tile 2941 is replaced by a new Tile of type 149 at the same coordinates. Button 2 sets
		// the same tile back to type 148.
		world.map.tiles.set(2941, new Tile(149, 2941, world.map.tiles.get(2941).getX(), world.map.tiles.get(2941).getY(), world));	
		// The follow-up event is queued behind the hero, so the next button of the set can be
		// pressed.
		Event event = new Event(6);
		event.behindHero = true; // drawn behind the hero
		world.map.events.add(event);
		
		return true;
	}
	
	public boolean silvermine_button2(){
		if (Pixelot.save.isMusic()){
			world.game_2.button.play(.4f);
		}
        world.map.tiles.set(2941, new Tile(148, 2941, world.map.tiles.get(2941).getX(), world.map.tiles.get(2941).getY(), world));	
		Event event = new Event(8);
		event.behindHero = true; // drawn behind the hero
		world.map.events.add(event);
		
		return true;
	}
	
	public boolean silvermine_button3(){
		if (Pixelot.save.isMusic()){
			world.game_2.button.play(.4f);
		}
        // Same as button 1, but for tile 1731, and it queues event 11.
        world.map.tiles.set(1731, new Tile(149, 1731, world.map.tiles.get(1731).getX(), world.map.tiles.get(1731).getY(), world));	
		Event event = new Event(11);
		event.behindHero = true; // drawn behind the hero
		world.map.events.add(event);
		
		return true;
	}

	/**
	 * Cutscene ending in a wulf fight. Most steps wait until the previous textbox or battle has
	 * closed before moving on. Returns true on step 16.
	 */
	public boolean silvermine_garrett_event(){
		if (progress == 0){
			// Alert.
			if (world.alert == 0){
				if (Pixelot.save.isMusic()){
					world.game_2.ding.play(.3f);
				}
			}
			world.alert += delta;
			if (world.alert >= .75f){
				world.alert = 0;
				progress += 1;
				if (Pixelot.save.isMusic()){
					world.game_2.playMusic(5);
				}
			}
		} else if (progress == 1){
			// Move to the spot.
			if (world.tile < 656){
				world.keyDown(Keys.RIGHT);
			} else if (world.tile > 656){
				world.keyDown(Keys.LEFT);
			} else {
				world.keycode = -1;
				progress += 1;
			}
		} else if (progress == 2){
			// Move up
			if (world.tile > 464){
				world.keyDown(Keys.UP);
			} else {
				world.keycode = -1;
				progress += 1;
			}
		} else if (progress == 3){
			// Pause.
			time += delta;
			if (time >= .5){
				time = 0;
				progress += 1;
			}
		} else if (progress == 4){
			// Austin. This doesnt look good.
			world.hero.flip = false;
			world.hero.flipY = false;
			// A tiny positive value opens the textbox. Later steps wait for it to return to 0,
			// which is taken as the dialog having been closed.
			world.textbox = .00001f;
			Unit unit = new Unit(0,0,world, 10, "Austin");
			unit.msg = "This doesnt look good!";
			if (Pixelot.save.isMusic()){
				world.game_2.mumble.play(4);
			}
			world.battleUnit = unit;
			progress += 1;
		} else if (progress == 5){
			// Hero Response.
			if (world.textbox == 0){
				world.hero.flip = false;
				world.hero.flipY = false;
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 0, world.hero.name);
				unit.msg = "Theres too many of them!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 6){
			// Alert.
			if (world.textbox == 0){
				if (world.alert == 0){
					if (Pixelot.save.isMusic()){
						world.game_2.ding.play(.3f);
					}
				}
				world.alert += delta;
				if (world.alert >= .75f){
					world.alert = 0;
					progress += 1;
				}
			}	
		} else if (progress == 7){
			// Pause.
			if (world.textbox == 0){
				time += delta;
				if (time >= 1f){
					time = 0;
					progress += 1;
				}
			}
		} else if (progress == 8){
			// Garrett. Not so fast.
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 7, "Garrett");
				unit.msg = "Not so fast!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}	
		} else if (progress == 9){
			// Hero Response. Garrett!
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 0, world.hero.name);
				unit.msg = "/bGarrett/!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 10){
			// Garrett. Looks like you need my help.
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 7, "Garrett");
				unit.msg = "Looks like you need my help!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}	
		} else if (progress == 11){
			// Garrett joins as a new hero.
			if (world.textbox == 0){
				if (Pixelot.save.isMusic()){
					world.game_2.success.play(.3f);
				}
				// Garrett joins as a level 10 Lancer with five equipped slots numbered 0 to 4.
				objects.Character unit = new objects.Character(10, new Lancer(), "Garrett", world.game_2);
				unit.hair = 0;
				unit.head = -1;
	            unit.uniqueId = 7;
	            
	            // Garrett's equipment.
	            unit.equip(0, new Item(37));
	            unit.equip(1, new Item(40));
	            unit.equip(2, new Item(1));
	            unit.equip(3, new Item(39));
	            unit.equip(4, new Item(38));
	            
	            world.newHero = unit;
				// The chestOpen flag, like textbox, opens a panel. Step 12 waits for it to return
				// to 0.
				world.chestOpen = .00001f;
				progress += 1;
			}
		} else if (progress == 12){
			// Hero Response. Let's do this.
			if (world.chestOpen == 0){
				// The alert here is not increased, so the ding can play on every frame while alert
				// is 0.
				if (world.alert == 0){
					if (Pixelot.save.isMusic()){
						world.game_2.ding.play(.3f);
					}
				}
				world.hero.flipY = true;
				world.textbox = .00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "Let's do this!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 13){
			// The bandit wulf appears.
			if (world.textbox == 0){	
				Unit unit = new Unit(-32,65, world,8, "Wulf");
				world.battleUnit = unit;
				// A nonzero unitBattle starts the fight. The next step resumes once it returns to
				// 0.
				world.unitBattle = .0001f;
				
				// create the wulf
				unit.party.add(new objects.Character(10, new Monster(996), "Wulf", world.game_2));
				unit.party.add(new objects.Character(10, new Monster(996), "Wulf", world.game_2));
				unit.party.add(new objects.Character(10, new Monster(996), "Wulf", world.game_2));
				unit.party.add(new objects.Character(10, new Monster(996), "Wulf", world.game_2));
				
				world.map.units.add(unit);
				
				if (Pixelot.save.isMusic()){
					world.game_2.playMusic(2);
				}
				
				progress += 1;
			}
		} else if (progress == 14){
			// Garrett. Grab the key. Xaan is in here.
			if (world.unitBattle == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,65,world, 7, "Garrett");
				unit.msg = "Grab the key! /rXaan/ is in here i know it!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
					world.game_2.playMusic(3);
				}
				// The timer is reset before the pause in step 15.
				time = 0;
				
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 15){
			// Pause.
			if (world.textbox == 0){
				time += delta;
				if (time >= .5f){
					time = 0;
					progress += 1;
				}	
			}
		} else if (progress == 16){
			if (world.textbox == 0){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Boss cutscene with Xaan and five bandits. It sets boss = true and returns true on step 18.
	 */
	public boolean silvermine_xaan_event(){
		if (progress == 0){
			// Alert.
			if (world.alert == 0){
				if (Pixelot.save.isMusic()){
					world.game_2.ding.play(.3f);
				}
			}
			world.alert += delta;
			if (world.alert >= .75f){
				world.alert = 0;
				progress += 1;
				if (Pixelot.save.isMusic()){
					world.game_2.playMusic(5);
				}
			}
		} else if (progress == 1){
			// Move to the chief.
			if (world.tile < 299){
				world.keyDown(Keys.RIGHT);
			} else if (world.tile > 299){
				world.keyDown(Keys.LEFT);
			} else {
				world.hero.flipY = true;
				world.keycode = -1;
				progress += 1;
			}
		} else if (progress == 2){
			// Time passes
			time += delta;
			if (time >= .5){
				time = 0;
				progress += 1;
			}
		} else if (progress == 3){
			// Austin. Xaan
			world.textbox = .00001f;
			Unit unit = new Unit(0,0,world, 10, "Austin");
			unit.msg = "/rXaan/!";
			if (Pixelot.save.isMusic()){
				world.game_2.mumble.play(4);
			}
			world.battleUnit = unit;
			progress += 1;
		} else if (progress == 4){
			// Xaan. You meddling kids.
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 34, "Xaan");
				unit.msg = "You meddling kids. How dare you challenge us.";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 5){
			// Garrett. Your time is up /rXaan/. Drop your weapons.
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 7, "Garrett");
				unit.msg = "Your time is up /rXaan/. Drop your weapons.";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 6){
			// Xaan. You think you can square up with the chief?
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 34, "Xaan");
				unit.msg = "You think you can square up with the chief?";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 7){
			// Hero Response lets finish this.
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 0, world.hero.name);
				unit.msg = "Let's finish this!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 8){
			// Xaan. Witness the true might of the /rwhite/ /rskulls/!
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 34, "Xaan");
				unit.msg = "Witness the true might of the /rwhite/ /rskulls/!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 9){
			// Boss battle against Xaan and the bandits.
			if (world.textbox == 0){
				Unit unit = new Unit(-32,0, world,34, "Xaan");
				world.battleUnit = unit;
				world.unitBattle = .0001f;
				
				// create the bandits
				unit.party.add(new objects.Character(10, new Monster(993), "Bandit", world.game_2));
				unit.party.add(new objects.Character(10, new Monster(993), "Bandit", world.game_2));
				unit.party.add(new objects.Character(10, new Monster(993), "Bandit", world.game_2));
				// Xaan is the fourth party member, placed among the five bandits using a separate
				// monster id.
				unit.party.add(new objects.Character(10, new Monster(987), "Xaan", world.game_2));
				unit.party.add(new objects.Character(10, new Monster(993), "Bandit", world.game_2));
				unit.party.add(new objects.Character(10, new Monster(993), "Bandit", world.game_2));
				
				world.map.units.add(unit);
				boss = true;
				
				if (Pixelot.save.isMusic()){
					world.game_2.playMusic(6); // play boss music
				}
				
				progress += 1;
			}
		} else if (progress == 10){
			// Xaan. Hrrrrng! You guys are tougher than you look.
			if (world.unitBattle == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 34, "Xaan");
				unit.msg = "Hrrrrng! You guys are tougher than you look.";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				
				world.battleUnit = unit;
				if (Pixelot.save.isMusic()){
					world.game_2.playMusic(5);
				}
				progress += 1;
			}
		} else if (progress == 11){
			// Pause.
			if (world.textbox == 0){
				time += delta;
				// Unlike the other pauses, time is not reset here. Step 12 still advances because
				// it checks only the textbox.
				if (time >= .3){
					progress += 1;
				}
			}
		} else if (progress == 12){
			// Garrett. Blast! He got away again.
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 7, "Garrett");
				unit.msg = "Blast! He got away again.";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 13){
			// Alert.
			if (world.textbox == 0){
				if (world.alert == 0){
					if (Pixelot.save.isMusic()){
						world.game_2.ding.play(.3f);
					}
				}
				world.alert += delta;
				if (world.alert >= .75f){
					world.alert = 0;
					progress += 1;
				}	
			}
		} else if (progress == 14){
			// Austin: I sense great danger deep in this cave!
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 10, "Austin");
				unit.msg = "I sense /rgreat/ /rdanger/ deep in this cave!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 15){
			// Garrett. The /rDen/ /rMother/ must be in here somewhere!
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 7, "Garrett");
				unit.msg = "The /rDen/ /rMother/ must be in here somewhere!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 16){
			// Hero Response. Lets keep going!
			if (world.textbox == 0){
				world.textbox = .00001f;
				Unit unit = new Unit(0,0,world, 0, world.hero.name);
				unit.msg = "Let's keep going!";
				if (Pixelot.save.isMusic()){
					world.game_2.mumble.play(4);
				}
				world.battleUnit = unit;
				// The timer is zeroed so step 17 counts a full 0.5 seconds and leaves time at 0,
				// which step 18 needs before it finishes.
				time = 0;
				progress += 1;
			}
		} else if (progress == 17){
			// Time Passes
			if (world.textbox == 0){
				time += delta;
				if (time >= .5f){
					time = 0;
					progress += 1;
				}	
			}
			
		} else if (progress == 18){
			// Step 18 ends only while time is 0. Step 17 always leaves it at 0, so the music
			// switch and return happen on the first call.
			if (time == 0){
				if (Pixelot.save.isMusic()){
					world.game_2.playMusic(3);
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * One-leg cart ride down to 2108, then a walk left to 2107. It uses the world passed in rather
	 * than the field, re-arms event 18 at 2108 and closes 1796.
	 */
	public boolean silvermine_cart_4(GameWorld world){
		// Moving forward in the minecart.
		if (progress == 0){
			if (Pixelot.save.isMusic()){
				world.game_2.train.play(.3f);
			}
			hideHero = true;
			progress += 1;
		} else if (progress == 1){
			if (world.tile != 2108){
				world.keyDown(Keys.DOWN);
				world.bmod = 3;
			} else {
				world.bmod = 1; // back to normal speed
				progress += 1;
				if (Pixelot.save.isMusic()){
					world.game_2.train.stop();
				}
			}	
		} else if (progress == 2){
			hideHero = false;
			if (world.tile != 2107){
				world.keyDown(Keys.LEFT);
			} else {
				world.keycode = -1;
				progress += 1;
			}	
		} else if (progress == 3){
			ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
			// Drop the saved event so the cart can be ridden again.
			if (events.contains(18)){
				// Same removal loop as the other rides, with the same adjacent-duplicate limit.
				for (int i=0; i<events.size(); i++){
					if (events.get(i) == 18){
						events.remove(i);
					}
				}
			}
			Event event = new Event(18);
			event.triggers.add(world.map.tiles.get(2108));
			world.map.events.add(event);
			world.map.tiles.get(2108).open = true;
			world.map.tiles.get(1796).open = false;
			return true;
		}
		return false;
	}


/*
 * Drives scripted mine-cart rides one step per call; progress keeps the current step between
 * calls, and each method returns true only on the call that finishes its ride.
 */
    /*
     * Each ride method reads this as its step index, so it must start at 0.
     */
    /*
     * True while the cart is moving; every ride clears it again before the hero walks off the
     * cart.
     */

    /**
     * Cart ride ending at tile 1796, followed by a walk left or right depending on whether event
     * 21 is saved.
     */
    public boolean silvermine_cart_4_reverse(GameWorld world) {

        if (progress == 0) {
            // Hide hero
            hideHero = true;

            // Start music
            if(world.game_2.save.isMusic()) world.game_2.train.play(0.3f);
            // Music starts only on this first step, so the hero is already hidden when the cart
            // moves.
            progress++;
        
        }else if (progress == 1) {
            // Presses UP on every call until tile 1796 is reached; bmod stays 3 for the whole ride
            // and goes back to 1 on arrival.
            if (world.tile != 1796) {world.keyDown(Keys.UP); world.bmod = 3;}
            else {world.bmod = 1;
            // The music stops on the same call that ends the ride, not on a later step.
            if (world.game_2.save.isMusic()) world.game_2.train.stop();
            progress++;}
        
        }else if(progress == 2) {
            // The hero becomes visible again here, before the walk off the cart.
            hideHero = false;
            // Choose direction
            if (world.game_2.save.getSaveFile().events.contains(21)) {
                // When event 21 is in the save, the hero walks left to 1795; otherwise the hero
                // walks right to 1797.
                if (world.tile != 1795) {world.keyDown(Keys.LEFT);}
                else {world.keycode = -1; progress++;}
            }else if (world.tile != 1797) {world.keyDown(Keys.RIGHT);}
            else {world.keycode = -1; progress++;}

        }else if (progress == 3) {
            // This is the live save list, so removing from it changes the save data itself.
            ArrayList<Integer> events = world.game_2.save.getSaveFile().events;
            // Drops id 17 from the saved events so that event 17 can be registered again below.
            if (events.contains(17)) for (int i=0; i<events.size(); i++) if (events.get(i) == 17) events.remove(i);

            // Register event 17 again on the cart tile
            Event event = new Event(17);
            // The new event is triggered by the tile where this ride stopped.
            event.triggers.add(world.map.tiles.get(1796));
            world.map.events.add(event);

            // Swap which cart tiles are open
            world.map.tiles.get(1796).open = true;
            // Only one end of this track stays open: 1796 opens and 2108 closes.
            world.map.tiles.get(2108).open = false;

            // Returns true only once, after the map has been updated; earlier steps return false
            // below.
            return true;
        }
        return false;
    }

    /**
     * Ride north to 1383, then west to 1370, then a walk up to 1318.
     */
    public boolean silvermine_cart_5(GameWorld world){
        if (progress == 0) {
            // Start music
            if(world.game_2.save.isMusic()) world.game_2.train.play(0.3f);

            // Hide hero
            hideHero = true;
            progress++;
        
        }else if (progress == 1) {
            // Step 1 holds UP until 1383; step 2 then turns LEFT, so the order of the steps sets
            // the path.
            if (world.tile != 1383) {world.keyDown(Keys.UP); world.bmod = 3;}
            else {world.bmod = 1; progress++;}
        
        }else if (progress == 2) {
            // keycode is set to -1 on arrival so no direction stays held once the ride has ended.
            if (world.tile != 1370) {world.keyDown(Keys.LEFT); world.bmod = 3;}
            else {world.keycode = -1; world.bmod = 1;
            if (world.game_2.save.isMusic()) world.game_2.train.stop();
            progress++;}
            
        }else if (progress == 3) {
            // Show hero again
            hideHero = false;
            if (world.tile != 1318) {world.keyDown(Keys.UP);}
            else {world.keycode = -1; progress++;}

        }else if (progress == 4) {
            ArrayList<Integer> events = world.game_2.save.getSaveFile().events;
            // Drops id 20 from the saved events before event 20 is registered again on 1370.
            if (events.contains(20)) for (int i=0; i<events.size(); i++) if (events.get(i) == 20) events.remove(i);

            // Register event 20 again on the cart tile
            Event event = new Event(20);
            event.triggers.add(world.map.tiles.get(1370));
            world.map.events.add(event);

            // Swap which cart tiles are open
            world.map.tiles.get(1370).open = true;
            // Opens 1370 and closes 1695, the end that silvermine_cart_5_reverse opens.
            world.map.tiles.get(1695).open = false;
            return true;
        }
        return false;
    }

    /**
     * Mirror of silvermine_cart_5: right to 1383, down to 1695, then left to 1694.
     */
    public boolean silvermine_cart_5_reverse(GameWorld world){
        if (progress == 0) {
            // Start music
            if(world.game_2.save.isMusic()) world.game_2.train.play(0.3f);

            // Hide hero
            hideHero = true;
            progress++;
        
        }else if (progress == 1) {
            if (world.tile != 1383) {world.keyDown(Keys.RIGHT); world.bmod = 3;}
            else {world.bmod = 1; progress++;}

        }else if (progress == 2) {
            if (world.tile != 1695) {world.keyDown(Keys.DOWN); world.bmod = 3;}
            else {world.bmod = 1; world.keycode = -1;
            if (world.game_2.save.isMusic()) world.game_2.train.stop();
            progress++;}
        
        }else if (progress == 3) {
            // Show hero again
            hideHero = false;
            if (world.tile != 1694) {world.keyDown(Keys.LEFT);}
            else {world.keycode = -1; progress++;}

        }else if (progress == 4) {
            ArrayList<Integer> events = world.game_2.save.getSaveFile().events;
            // Drops id 19 from the saved events before event 19 is registered again on 1695.
            if (events.contains(19)) for (int i=0; i<events.size(); i++) if (events.get(i) == 19) events.remove(i);

            // Register event 19 again on the cart tile
            Event event = new Event(19);
            event.triggers.add(world.map.tiles.get(1695));
            world.map.events.add(event);

            // Swap which cart tiles are open
            world.map.tiles.get(1695).open = true;
            // Opens 1695 and closes 1370, undoing what silvermine_cart_5 does.
            world.map.tiles.get(1370).open = false;
            return true;
        }
        return false;
    }

    /**
     * Ride down to 1679, then left to 1675, then a walk up to 1623.
     */
    public boolean silvermine_cart_6(GameWorld world){
        if (progress == 0) {
            // Start music
            if(world.game_2.save.isMusic()) world.game_2.train.play(0.3f);

            // Hide hero
            hideHero = true;
            progress++;
        
        }else if (progress == 1) {
            if (world.tile != 1679) {world.keyDown(Keys.DOWN); world.bmod = 3;}
            else {world.bmod = 1; progress++;}
        
        }else if (progress == 2) {
            if (world.tile != 1675) {world.keyDown(Keys.LEFT); world.bmod = 3;}
            else {world.keycode = -1; world.bmod = 1;
            if (world.game_2.save.isMusic()) world.game_2.train.stop();
            progress++;}

        }else if (progress == 3) {
            // Show hero again
            hideHero = false;
            if (world.tile != 1623) {world.keyDown(Keys.UP);}
            else {world.keycode = -1; progress++;}
            
        }else if (progress == 4) {
            ArrayList<Integer> events = world.game_2.save.getSaveFile().events;
            // Drops id 22 from the saved events before event 22 is registered again on 1675.
            if (events.contains(22)) for (int i=0; i<events.size(); i++) if (events.get(i) == 22) events.remove(i);

            // Register event 22 again on the cart tile
            Event event = new Event(22);
            event.triggers.add(world.map.tiles.get(1675));
            world.map.events.add(event);

            // Swap which cart tiles are open
            world.map.tiles.get(1675).open = true;
            // Opens 1675 and closes 1419, the end that silvermine_cart_6_reverse opens.
            world.map.tiles.get(1419).open = false;
            return true;
        }
        return false;
    }

    /**
     * Mirror of silvermine_cart_6: right to 1679, up to 1419, then left to 1418.
     */
    public boolean silvermine_cart_6_reverse(GameWorld world){
        if (progress == 0) {
            // Start music
            if(world.game_2.save.isMusic()) world.game_2.train.play(0.3f);

            // Hide hero
            hideHero = true;
            progress++;
        
        }else if (progress == 1) {
            if (world.tile != 1679) {world.keyDown(Keys.RIGHT); world.bmod = 3;}
            else {world.bmod = 1; progress++;}

        }else if (progress == 2) {
            if (world.tile != 1419) {world.keyDown(Keys.UP); world.bmod = 3;}
            else {world.keycode = -1; world.bmod = 1;
            if (world.game_2.save.isMusic()) world.game_2.train.stop();
            progress++;}
        
        }else if (progress == 3) {
            // Show hero again
            hideHero = false;
            if (world.tile != 1418) {world.keyDown(Keys.LEFT);}
            else {world.keycode = -1; progress++;}

        }else if (progress == 4) {
            ArrayList<Integer> events = world.game_2.save.getSaveFile().events;
            // Drops id 21 from the saved events; silvermine_cart_4_reverse checks this same id.
            if (events.contains(21)) for (int i=0; i<events.size(); i++) if (events.get(i) == 21) events.remove(i);

            // Register event 21 again on the cart tile
            Event event = new Event(21);
            event.triggers.add(world.map.tiles.get(1419));
            world.map.events.add(event);

            // Swap which cart tiles are open
            world.map.tiles.get(1419).open = true;
            // Opens 1419 and closes 1675, undoing what silvermine_cart_6 does.
            world.map.tiles.get(1675).open = false;
            return true;
        }

        return false;
    }

    /**
     * Single straight ride right to 2951, then a walk up to 2899; it has one step fewer than rides
     * 5 and 6.
     */
    public boolean silvermine_cart_7(GameWorld world){
        if (progress == 0) {
            // Start music
            if(world.game_2.save.isMusic()) world.game_2.train.play(0.3f);

            // Hide hero
            hideHero = true;
            progress++;
        
        }else if (progress == 1) {
            // The music stops on arrival here, but keycode is only cleared once the walk up is
            // finished.
            if (world.tile != 2951) {world.keyDown(Keys.RIGHT); world.bmod = 3;}
            else {world.bmod = 1;
            if (world.game_2.save.isMusic()) world.game_2.train.stop();
            progress++;}
            
        }else if (progress == 2) {
            // Show hero again
            hideHero = false;
            if (world.tile != 2899) {world.keyDown(Keys.UP);}
            else {world.keycode = -1; progress++;}

        }else if (progress == 3) {
            ArrayList<Integer> events = world.game_2.save.getSaveFile().events;
            // Drops id 24 from the saved events before event 24 is registered again on 2951.
            if (events.contains(24)) for (int i=0; i<events.size(); i++) if (events.get(i) == 24) events.remove(i);

            // Register event 24 again on the cart tile
            Event event = new Event(24);
            event.triggers.add(world.map.tiles.get(2951));
            world.map.events.add(event);

            // Swap which cart tiles are open
            world.map.tiles.get(2951).open = true;
            // Opens 2951 and closes 2944; silvermine_cart_7_reverse swaps them back.
            world.map.tiles.get(2944).open = false;
            return true;
        }
        return false;
    }

    /**
     * Mirror of silvermine_cart_7: left to 2944, then a walk up to 2892.
     */
    public boolean silvermine_cart_7_reverse(GameWorld world){
        if (progress == 0) {
            // Start music
            if(world.game_2.save.isMusic()) world.game_2.train.play(0.3f);

            // Hide hero
            hideHero = true;
            progress++;
        
        }else if (progress == 1) {
            if (world.tile != 2944) {world.keyDown(Keys.LEFT); world.bmod = 3;}
            else {world.bmod = 1;
            if (world.game_2.save.isMusic()) world.game_2.train.stop();
            progress++;}

        }else if (progress == 2) {
            // Show hero again
            hideHero = false;
            if (world.tile != 2892) {world.keyDown(Keys.UP);}
            else {world.keycode = -1; progress++;}

        }else if (progress == 3) {
            ArrayList<Integer> events = world.game_2.save.getSaveFile().events;
            // Drops id 23 from the saved events before event 23 is registered again on 2944.
            if (events.contains(23)) for (int i=0; i<events.size(); i++) if (events.get(i) == 23) events.remove(i);

            // Register event 23 again on the cart tile
            Event event = new Event(23);
            event.triggers.add(world.map.tiles.get(2944));
            world.map.events.add(event);

            // Swap which cart tiles are open
            world.map.tiles.get(2944).open = true;
            // Opens 2944 and closes 2951, undoing what silvermine_cart_7 does.
            world.map.tiles.get(2951).open = false;
            return true;
        }
        return false;
    }


/*
 * Scripted cutscene driven by a step counter; the caller runs silvermine_boss_event once per frame
 * until it returns true, and each branch handles exactly one step.
 */

	/**
	 * Returns true only on the frame step 43 runs; every earlier step returns false so the caller
	 * keeps calling.
	 */
	public boolean silvermine_boss_event(){
		boolean done = false;
		if(progress == 0){
			// The ding plays only on the first frame, while world.alert is still exactly zero;
			// later frames have already added delta to it.
			if(world.alert == 0){
			if(Pixelot.save.isMusic()){
				world.game_2.ding.play(0.3f);
			}}
			world.alert += delta;
			if(world.alert >= 0.75f){
				world.alert = 0;
				progress++;
				if(Pixelot.save.isMusic()){
					world.game_2.playMusic(5); 
					}
				
			}
		}else if(progress == 1){
			// Steers the hero by feeding arrow keys until tile 656 is reached exactly; an
			// overshoot just reverses direction on the next frame.
			if(world.tile < 656){
				world.keyDown(Input.Keys.RIGHT);
			}else if(world.tile > 656){
				world.keyDown(Input.Keys.LEFT);
			}else{
				// Clears the held key so movement stops before the next step starts steering.
				world.keycode = -1;
				progress++;
			}
		}else if(progress == 2){
			// Moves up until the tile index is 464 or lower, which assumes that moving up lowers
			// the tile index.
			if(world.tile > 464){
			world.keyDown(Input.Keys.UP);
			}else{
				world.keycode = -1;
				progress++;
			}
		}else if(progress == 3){
			time+=delta;
			if(time>=0.5){
				time = 0;
				progress++;
			}
		}else if(progress == 4){
			// A tiny nonzero textbox value opens a dialog; each dialog step waits for
			// world.textbox to be 0 again before it advances.
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 0, world.hero.name);
			unit.msg = "This guy is huge!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}else if(progress == 5){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 7, "Garrett");
			unit.msg = "Get back!";
			world.battleUnit = unit;
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			BattleScreen.pulse_sound.play(0.5f);
			}
			progress++;
		}}else if(progress == 6){
			if(world.textbox == 0){
			time += delta;
			// The sound flag keeps these effects to a single play during the timed pause; it is
			// reset on leaving the step so later steps can reuse it.
			if(time >= 0.3f && !sound){
				if(Pixelot.save.isMusic()){
				BattleScreen.shadow_sound.play();
				BattleScreen.shield_sound.play();
				}
				sound = true;
			}
			if(time >= 1.0f){
				time = 0;
				progress++;
				sound = false;
			}}
		}else if(progress == 7){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 10, "Austin");
			unit.msg = "Theres no time! We have to fight!";
			if(Pixelot.save.isMusic()){
				world.game_2.mumble.play(4.0f);
			}
			
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 8){
			if(world.textbox == 0){
			// The battle opens when world.unitBattle is set nonzero; step 9 waits for it to return
			// to 0, which marks the fight as over.
			Unit unit = new Unit(0 - 32, 0, world, 35, "Alpha Wulf");
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;
			unit.party.add(new objects.Character(11, new Monster(986), "Alpha Wulf", world.game_2));
			// Only the first party entry, the Alpha Wulf, is flagged as boss; the three Wulf
			// entries after it are not.
			unit.party.get(0).boss = true;
			unit.party.add(new objects.Character(11, new Monster(985), "Wulf", world.game_2));
			unit.party.add(new objects.Character(11, new Monster(985), "Wulf", world.game_2));
			unit.party.add(new objects.Character(11, new Monster(985), "Wulf", world.game_2));
			world.map.units.add(unit);
			boss = true;
			// The static BattleScreen.boss stays set until step 9, so it affects every battle
			// until then.
			BattleScreen.boss = true;
			if(Pixelot.save.isMusic()){
			world.game_2.playMusic(6);
			}
			progress++;
		}}else if(progress == 9){
			if(world.unitBattle == 0){
			BattleScreen.boss = false;
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 10, "Austin");
			unit.msg = "Woah!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			world.game_2.playMusic(4);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 10){
			if(world.textbox == 0){
			time += delta;
			if(!sound){
				if(Pixelot.save.isMusic()){
				BattleScreen.smack_sound.play();
				}
				sound = true;
			}
			if(time >= 5.0f){
				time = 0;
				progress++;
				sound = false;
			}}
		}else if(progress == 11){
			// Unlike the dialog waits, this pause does not check the textbox, and time is not
			// reset here; step 12 never reads it.
			if(time < 1.0f){
				time += delta;
			}
			if(time >= 1.0f){
				progress++;
			}
		}else if(progress == 12){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = world.hero.name + ", you have done well!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 13){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 7, "Garrett");
			unit.msg = "Who is this old man?";
			world.battleUnit = unit;
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			progress++;
		}}else if(progress == 14){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "Brave /bGarrett/, you have liberated "
					 + "/bLuma/ from the /pdarkness/.";
			world.battleUnit = unit;
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			progress++;
		}}else if(progress == 15){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "Ever more, you have gathered the /gEarth/ /gcrystal/!";
			world.battleUnit = unit;
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			progress++;
			// Time is reset so that the wait in step 16 starts from zero.
			time = 0.0f;
		}}else if(progress == 16){
			if(world.textbox == 0){
			if(time < 1){
				time += delta;
			}
			if(time >= 1){
				progress++;
			}
		}}else if(progress == 17){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 10, "Austin");
			unit.msg = "What is this /gcrystal/?";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 18){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "Long ago a powerful /pdark/ /plord/ wielding a /rmighty/ "
					 + "/rweapon/ ruled over Pixelot.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 19){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "His sword, the /rEternity/ /rBlade/, was said to control even time itself.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 20){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "In defiance, /bbrave/ /bheroes/ "
		      	 	 + "gathered /gelemental/ /gcrystals/ to bind the "
		      	 	 + "/rblade/.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 21){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "As you have no doubt seen, /pdarkness/ has begun its reign "
					 + "over Pixelot anew.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 22){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "These /gcrystals/ will grant you the /opower/ to overcome "
					 + "the /pdark/.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 23){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 0, world.hero.name);
			unit.msg = "Where do we find these other /gcrystals/?";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 24){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "Unfortunately they have been scattered across all of Pixelot.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 25){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 7, "Garrett");
			unit.msg = "We got this old man. We'll punch this /pdarkness/ in the face!";
			world.battleUnit = unit;
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			progress++;
		}}else if(progress == 26){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 36, "Astrum");
			unit.msg = "Take this /gcrystal/, use its /opower/ to find the others!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
			// Time is reset so that the wait in step 27 starts from zero, and step 27 resets it
			// again for step 28.
			time = 0.0f;
		}}else if(progress == 27){
			if(world.textbox == 0){
			if(time < 1){
				time += delta;
			}
			if(time >= 1){
				time = 0;
				progress++;
			}
		}}else if(progress == 28){
			// The time == 0 check makes the map swap run only on the first frame of this step,
			// because time rises past 0 after that.
			if(time == 0){
			// Rebuilding the map drops its old event list, so this event is added again and set as
			// current or it would stop running.
			world.map = new Map(2, world);
			world.map.moveToTile(581);
			world.map.events.add(this);
			world.tile = world.map.tile;
			// The save tile is written as well, so reloading puts the player at the new position.
			Pixelot.save.getSaveFile().tile = 581;
			world.map.current = this;
			world.room = 1;
			// Every tile switches to the room-1 alternate appearance to match world.room.
			for(Tile t : world.map.tiles){
				t.switchAlt(world.map.rooms.get(1));
			}
			if(Pixelot.save.isMusic()){
			world.game_2.playMusic(7);
			}
			}
			if(time < 1){
				time += delta;
			}
			if(time >= 1){
				progress++;
			}
		}else if(progress == 29){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			// The -32 offsets place the Elder away from the default speaker position.
			Unit unit = new Unit(0 - 32, 0 - 32, world, 9, "Elder");
			unit.msg = "You have returned!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
			time = 0.0f;
		}}else if(progress == 30){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 10, "Austin");
			unit.msg = "Sir, We have eliminated the threat to /bLuma/.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 31){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 7, "Garrett");
			unit.msg = "Those /rwulves/ won't show their faces for a million years!";
			world.battleUnit = unit;
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			progress++;
		}}else if(progress == 32){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0 - 32, 0 - 32, world, 9, "Elder");
			unit.msg = "We are truly in your debt, The mine can now be used again!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 33){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0 - 32, 0 - 32, world, 9, "Elder");
			unit.msg = "It's not much, but please take this /gsilver/ /gore/.";
			if(Pixelot.save.isMusic()){
				world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 34){
			if(world.textbox == 0){
				if(Pixelot.save.isMusic()){
					world.game_2.success.play(0.3f);
				}
				// The chest popup shows on its own, and world.chestOpen, not the textbox, is what
				// gates step 35.
				world.chest = new Chest(world, -32.0f, -32.0f, 29, 0, 2);
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(51);
			progress++;
		}}else if(progress == 35){
			// Waits for the chest popup to be dismissed rather than a textbox.
			if(world.chestOpen == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0 - 32, 0 - 32, world, 9, "Elder");
			unit.msg = "You should take that to /bRyan/ /bthe/ /bblacksmith/."
					 + " He will be impressed!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 36){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 0, world.hero.name);
			unit.msg = "/bAustin/, /bGarrett/, thank you. I could not have done this without you.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 37){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 7, "Garrett");
			unit.msg = "Not so fast bro, you aren't getting rid of us that easy.";
			world.battleUnit = unit;
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			progress++;
		}}else if(progress == 38){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 10, "Austin");
			unit.msg = "He's right. You're going to need our help on your /pquest/.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 39){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 0, world.hero.name);
			unit.msg = "That's right. We need to find the /gcrystals/!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 40){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0 - 32, 0 - 32, world, 9, "Elder");
			// Remove every gatekeeper; the index only advances when nothing was removed
			int i = 0;
			while(i < world.map.units.size()){
				if(world.map.units.get(i).name.equals("Gatekeeper")){
					world.map.units.remove(i);
				}else{
					i++;
				}
			}
			unit.msg = "I've instructed the /bguards/ to open the southern gate.";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			progress++;
		}}else if(progress == 41){
			if(world.textbox == 0){
			world.textbox = 0.00001f;
			Unit unit = new Unit(0 - 32, 0 - 32, world, 9, "Elder");
			unit.msg = "All of /bLuma/ wishes you luck on your /pquest/!";
			if(Pixelot.save.isMusic()){
			world.game_2.mumble.play(4.0f);
			}
			world.battleUnit = unit;
			time = 0;
			progress++;
		}}else if(progress == 42){
			if(world.textbox == 0){
				if(time < 0.5f){
					time += delta;
				}
				if(time >= 0.5f){
					progress++;
				}
			}
		}else if(progress == 43){
			
			// Sets the crystal count to exactly 1 rather than adding to it.
			Pixelot.save.getSaveFile().crystals = 1;
			// Both the party and the army are flagged, so every character shows the crystal alert
			// for crystal slot 0.
			for(objects.Character c : Pixelot.save.getSaveFile().getParty()){
				c.alertCrystals[0] = true;
				c.alertCrystal = true;
			}
			for(objects.Character c : Pixelot.save.getSaveFile().getArmy()){
				c.alertCrystals[0] = true;
				c.alertCrystal = true;
			}
			
			// The local achievement list keeps the unlock call from repeating for achievement 3
			// once it is recorded.
			if(!Pixelot.save.getSaveFile().achievements.contains(3)){
				Pixelot.googleServices.unlockAchievement(3);
				Pixelot.save.getSaveFile().achievements.add(3);
			}
			
			// Progress stays at 43, so a caller that keeps calling after true would run this step
			// again; only the achievement is guarded against that.
			done = true;
		}
		
		
		return done;
	}


/*
 * Per-frame scripted cutscene state machines. Each *_event method is called repeatedly; progress
 * selects the current step, and the method returns true once on the frame the script finishes,
 * false otherwise.
 */
	
	public boolean blacksmith_event() {
		if(progress == 0) {
			// alert is 0 only on the first frame, so the ding plays once. It is added to every
			// frame after that, and the script advances after 0.75 seconds.
			if(world.alert == 0) {
				if (Pixelot.save.isMusic()) world.game.ding.play(0.3f);
			}
			world.alert += delta;
			
			if(world.alert >= 0.75f) progress++;
		}
		
		// Plain if, not else-if, so the frame that finishes the alert also starts the walk.
		if(progress == 1) {
			world.alert = 0;
			// Simulates holding UP each frame until the hero stands on tile 812. keycode = -1 then
			// releases the key.
			if(world.tile != 812) world.keyDown(Keys.UP);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress == 2) {
			if(world.textbox == 0) {
				// A tiny non-zero textbox value opens the dialog box. Each following step waits
				// for it to drop back to 0, which happens when the player dismisses it, before
				// showing the next line.
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 4, "Ryan");
				blacksmith.msg = "Hey! Is that /gsilver/ /gore/?! Where did you find that!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				progress++;
			}
		}
		else if(progress == 3) {
			if(world.textbox == 0) {
				// A half-second pause between dialog lines. time is left at 0.5 and only reset to
				// 0 at the end of the event.
				time += delta;
				
				if(time >= 0.5) {
					time  = 0.5f;
					progress++;
				}
			}
		}
		else if(progress == 4) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 4, "Ryan");
				blacksmith.msg = "You guys must be really strong to get your hands on this!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				progress++;
			}
		}
		else if(progress == 5) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 4, "Ryan");
				blacksmith.msg = "How about I tag along and see what else you find!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				progress++;
			}
		}
		else if(progress == 6) {
			if(world.textbox == 0) {
				if (Pixelot.save.isMusic()) world.game.success.play(0.3f);
				
				// The recruited hero is handed to the world through newHero, and chestOpen is
				// reused to show the join popup. The final step waits for that popup to close.
				Character newHero = new Character(12, new Blacksmith(), "Ryan", world.game);
				newHero.hair = 15;
				newHero.head = 0;
				newHero.uniqueId = 8;
				// The equip slot indices 0 to 4 are passed straight to Character.equip, with fixed
				// item ids for this recruit.
				newHero.equip(0, new Item(16));
				newHero.equip(1, new Item(52));
				newHero.equip(2, new Item(11));
				newHero.equip(3, new Item(53));
				newHero.equip(4, new Item(28));
				
				world.newHero = newHero;
				world.chestOpen = 0.00001f;
				progress++;
			}
		}
		else if(progress == 7) {
			if(world.chestOpen == 0) {
				time = 0;
				// Restores the background music once the cutscene ends, then reports completion.
				if (Pixelot.save.isMusic()) world.game.playMusic(7);
				return true;
			}
		}
		
		return false;
	}
	
	public boolean bear_event() {
		
		if(progress == 0) {
			// Spawns a unit holding five identical bear party members and starts the battle
			// immediately. unitBattle becomes 0 again when the battle ends.
			Unit bear = new Unit(-32, 65, world, 37, "Bear");
			world.battleUnit = bear;
			world.unitBattle = 0.0001f;
			
			bear.party.add(new Character(15, new Monster(983), "Bear", world.game));
			bear.party.add(new Character(15, new Monster(983), "Bear", world.game));
			bear.party.add(new Character(15, new Monster(983), "Bear", world.game));
			bear.party.add(new Character(15, new Monster(983), "Bear", world.game));
			bear.party.add(new Character(15, new Monster(983), "Bear", world.game));
			
			world.map.units.add(bear);

			if (Pixelot.save.isMusic()) world.game.playMusic(2);
			progress++;
		}
		else if(progress == 1) {
			if(world.unitBattle == 0) {
				return true;
			}
		}
		
		return false;
	}
	
	public boolean mimic_event() {
		
		if(progress == 0) {
			Unit mimic = new Unit(-32, 0, world, 35, "Mimic");
			world.battleUnit = mimic;
			world.unitBattle = 0.0001f;
			
			mimic.party.add(new Character(14, new Monster(979), "Mimic", world.game));
			// Marks the single mimic as a boss on the character, on this event, and on the global
			// BattleScreen flag.
			mimic.party.get(0).boss = true;
			
			world.map.units.add(mimic);
			boss = true;
			BattleScreen.boss = true;

			if (Pixelot.save.isMusic()) world.game.playMusic(6);
			progress++;
		}
		else if(progress == 1) {
			if(world.unitBattle == 0) {
				if (Pixelot.save.isMusic()) world.game.success.play(0.3f);
				
				// The chest reward is shown only after the battle has ended.
				world.chest = new Chest(world, -32, -32, 57, 0, 2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(57);
				progress++;
			}
		}
		else if(progress == 2) {
			if(world.chestOpen == 0) {
				return true;
			}
		}
		
		return false;
	}
	
	public boolean gambler_event() {
		if(progress == 0) {
			if(world.alert == 0) {
				if (Pixelot.save.isMusic()) world.game.ding.play(0.3f);
			}
			world.alert += delta;
			
			if(world.alert >= 0.75f) progress++;
		}
		
		// Steps 1 and 7 share this walk so that step 10 can jump back to 7 and replay the approach
		// to tile 1964, then 1965, after the player declines.
		if(progress == 1 || progress == 7) {
			world.alert = 0;
			// Steps the hero toward tile 1964 from either side, then one tile RIGHT to 1965 in the
			// next step.
			if(world.tile < 1964) world.keyDown(Keys.DOWN);
			else if(world.tile > 1964) world.keyDown(Keys.UP);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress == 2 || progress == 8) {
			if(world.tile < 1965) world.keyDown(Keys.RIGHT);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress == 3) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 48, "Chase");
				blacksmith.msg = "Woah! Take it easy! I'm not here to fight!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				progress++;
			}
		}
		else if(progress == 4) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 48, "Chase");
				blacksmith.msg = "I found the /rmercenary/ /rbase/ in this cave.";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				progress++;
			}
		}
		else if(progress == 5) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 48, "Chase");
				blacksmith.msg = "These guys have been stealing from everyone!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				progress++;
			}
		}
		else if(progress == 6) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 48, "Chase");
				blacksmith.msg = "I bet there's a lot of great /yloot/ in there!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				// Skips steps 7 and 8 (the re-approach walk) on the first pass and goes straight
				// to the question at step 9.
				progress+=3;
			}
		}
		else if(progress == 9) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 65, world, 48, "Chase");
				blacksmith.msg = "You want to go in and take it back?";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				// question = 0 opens a yes/no prompt. The prompt sets it to 1 or 2; until then
				// this step keeps re-showing the text each time the box closes. 1 leads to the
				// refusal path at 10, and 2 leads to recruitment at 11.
				question = 0;
				world.battleUnit = blacksmith;
			}
			if(question == 1) {
				// textbox is zeroed and then reopened, so the answer line replaces the prompt on
				// this same frame.
				world.textbox = 0;
				question = -1;
				
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 48, "Chase");
				blacksmith.msg = "Aww, your loss bro.";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				progress++;
			}
			else if(question == 2) {
				world.textbox = 0;
				question = -1;
				
				progress = 11;
			}
		}
		else if(progress == 10) {
			if(world.textbox == 0) {
				if(world.tile > 1963) world.keyDown(Keys.LEFT);
				else {
					world.keycode = -1;
					progress = 7;
					// Clearing the map's current target lets the player move away. Progress 7 then
					// re-runs the walk back to the unit if this event is ticked again.
					world.map.current = null;
				}
			}
		}
		else if(progress == 11) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit blacksmith = new Unit(0, 0, world, 48, "Chase");
				blacksmith.msg = "I knew you were down for it!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = blacksmith;
				progress++;
			}
		}
		else if(progress == 12) {
			if(world.textbox == 0) {
				if (Pixelot.save.isMusic()) world.game.success.play(0.3f);
				
				Character newHero = new Character(14, new Gambler(), "Chase", world.game);
				newHero.hair = 0;
				newHero.head = -1;
				newHero.uniqueId = 9;
				newHero.equip(0, new Item(18));
				newHero.equip(1, new Item(58));
				newHero.equip(2, new Item(13));
				newHero.equip(3, new Item(59));
				newHero.equip(4, new Item(50));
				
				world.newHero = newHero;
				world.chestOpen = 0.00001f;
				progress++;
			}
		}
		else if(progress == 13) {
			if(world.chestOpen == 0) {
				time = 0;
				if (Pixelot.save.isMusic()) world.game.playMusic(9);
				return true;
			}
		}
		
		return false;
	}
	
	public boolean mercenary_event() {
		
		if(progress == 0) {
			if(world.alert == 0) {
				if (Pixelot.save.isMusic()) world.game.ding.play(0.3f);
			}
			world.alert += delta;
			
			// The battle music starts when the alert finishes, before the hero walks in.
			if(world.alert >= 0.75f) {
				if (Pixelot.save.isMusic()) world.game.playMusic(5);
				progress++;
			}
		}
		
		if(progress == 1) {
			world.alert = 0;
			// Two-leg walk: LEFT until the tile is 544 or less, then UP until it is 344 or less.
			if(world.tile > 544) world.keyDown(Keys.LEFT);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress == 2) {
			if(world.tile > 344) world.keyDown(Keys.UP);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress == 3) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 57, "Fred");
				unit.msg = "So you are the ones who have been making all this noise.";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 4) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 57, "Fred");
				unit.msg = "You'll find we are a little tougher than our recruits!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 5) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				// Sprite 0 with the hero's name makes the player character speak.
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "Bring it on!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 6) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 57, "Fred");
				unit.msg = "You're Toast!!!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 7) {
			if(world.textbox == 0) {
				boss = true;
				// Boss fight with four distinct mercenary party members. The dialog after it, at
				// step 8, is gated on unitBattle, not textbox.
				Unit unit = new Unit(-32, 65, world, 61, "Fred");
				world.battleUnit = unit;
				world.unitBattle = 0.0001f;
				
				unit.party.add(new Character(16, new Monster(978), "Mercenary", world.game));
				unit.party.add(new Character(16, new Monster(976), "Cleric", world.game));
				unit.party.add(new Character(16, new Monster(977), "Berserker", world.game));
				unit.party.add(new Character(16, new Monster(975), "Fighter", world.game));

				world.map.units.add(unit);
				if (Pixelot.save.isMusic()) world.game.playMusic(6);
				progress++;
			}
		}
		else if(progress == 8) {
			if(world.unitBattle == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 57, "Fred");
				unit.msg = "Woah! You really /rburned/ us!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 9) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "Will you stop taking people's /yloot/ now?";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 10) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 58, "Kevin");
				unit.msg = "Looks like our plans are fried boss!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 11) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 57, "Fred");
				unit.msg = "We're just out here trying to put food on the table.";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 12) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 57, "Fred");
				unit.msg = "You guys are tough but i bet you could use some muscle.";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 13) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 57, "Fred");
				unit.msg = "How about you /bhire/ /bus/ and we will join you on your /pquest/!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 14) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 59, "Ellen");
				unit.msg = "It would be nice to not have to scramble for money.";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 15) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 60, "Brock Lee");
				unit.msg = "The more /ggreen/ in our pockets the better!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 16) {
			if(world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 57, "Fred");
				unit.msg = "It's settled! /bTalk/ /bto/ /bus/ /bindividually/ to sign a contract!";
				
				if (Pixelot.save.isMusic()) world.game.mumble.play(4f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if(progress == 17) {
			if(world.textbox == 0) {
				// The achievement is unlocked once; the local save list prevents repeat calls to
				// the remote service.
				if (!Pixelot.save.getSaveFile().achievements.contains(5)) {
					Pixelot.googleServices.unlockAchievement(5);
					Pixelot.save.getSaveFile().achievements.add(5);
				}
				return true;
			}
		}
		
		return false;
	}

	
	/**
	 * Advances one step per call and returns true only at step 12, once no textbox is open; until
	 * then it returns false.
	 */
	public boolean wyte_event() {
		boolean done = false;
		if(progress == 0) { //Alert sound, then wait
			// The ding plays only on the call where alert is still exactly 0, so it sounds once.
			if(world.alert == 0f) {
				if(Pixelot.save.isMusic())
					world.game_2.ding.play(.3f);
			}
			world.alert += delta;
			if(world.alert >= .75f) ++progress;
		}
		// This is a plain if rather than else if, so the walk starts on the same call that the
		// alert wait ends.
		if(progress == 1) { //Walk down
			// Resets alert to 0 so a later alert starts again with the ding.
			world.alert = 0f;
			if(world.tile < 1037)
				world.keyDown(Keys.DOWN);
			else {
				// A keycode of -1 stops the walk before the next step.
				world.keycode = -1;
				++progress;
			}
		}
		else if(progress == 2) { //Walk right
			if(world.tile < 1042)
				world.keyDown(Keys.RIGHT);
			else {
				world.keycode = -1;
				++progress;
			}
		}
		else if(progress == 3) { //Short pause
			if(world.textbox == 0f) {
				time += delta;
				if(time >= .5f) {
					// Resets time to 0 so the pause at step 11 also lasts the full half second.
					time = 0f;
					++progress;
				}
			}
		}
		else if(progress == 4) { //Garrett
			if(world.textbox == 0f) {
				// A nonzero textbox marks dialogue as open; each step waits until it is 0 again.
				world.textbox = .00001f;
				Unit unit = new Unit(0, 65, world, 7, "Garrett");
				unit.msg = "What... what are these things!";
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				++progress;
			}
		}
		else if(progress == 5) { //Austin
			if(world.textbox == 0f) {
				world.textbox = .00001f;
				Unit unit = new Unit(0, 0, world, 10, "Austin");
				unit.msg = "I've got a /rbad/ /rfeeling/ about this...";
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				++progress;
			}
		}
		else if(progress == 6) { //Hero
			if(world.textbox == 0f) {
				world.textbox = .00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "We're about to find out!";
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				++progress;
			}
		}
		else if(progress == 7) { //Wyte battle
			if(world.textbox == 0f) {
				Unit unit = new Unit(-32, 65, world, 62, "Wyte");
				world.battleUnit = unit;
				// A nonzero unitBattle starts the battle; step 8 waits for it to return to 0.
				world.unitBattle = .0001f;
				unit.party.add(new objects.Character(16, new Monster(974), "Wyte", world.game_2));
				unit.party.add(new objects.Character(16, new Monster(974), "Wyte", world.game_2));
				unit.party.add(new objects.Character(16, new Monster(974), "Wyte", world.game_2));
				world.map.units.add(unit);
				if(Pixelot.save.isMusic())
					world.game_2.playMusic(2);
				++progress;
			}
		}
		else if(progress == 8) { //Garrett's Dialogue
			// Waits on the battle ending rather than on the textbox, then opens the next dialogue
			// without checking textbox.
			if(world.unitBattle == 0f) {
				world.textbox = .00001f;
				Unit unit = new Unit(0, 65, world, 7, "Garrett");
				unit.msg = "Hah! Take that boney bros!"; //Taunting
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				++progress;
			}
		}
		else if(progress == 9) { //Austin
			if(world.textbox == 0f) {
				world.textbox = .00001f;
				Unit unit = new Unit(0, 0, world, 10, "Austin");
				unit.msg = "It looks like the whole village is under attack!";
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				++progress;
			}
		}
		else if(progress == 10) { //Hero
			if(world.textbox == 0f) {
				world.textbox = .00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "We've got to help out! Let's go!";
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				++progress;
			}
		}
		else if(progress == 11) { //Short pause
			if(world.textbox == 0f) {
				time += delta;
				if(time >= .5f) {
					time = 0f;
					++progress;
				}
			}
		}
		else if(progress == 12) { //End event
			if(world.textbox == 0f)
				done = true;
		}
		
		return done;
	}


/*
 * Scripted overworld cutscenes. Each event method runs once per frame and advances through
 * numbered steps held in progress; it returns true only on the frame its last step finishes.
 * progress, time and sound carry over between calls, so they must be reset before another event
 * starts.
 */
	
	public boolean luke_event() {
		if (progress == 0) {
			if (world.alert == 0) { if (world.game_2.save.isMusic()) { world.game_2.ding.play(0.3f); } }
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0;
				
				progress++;
			}
		}
		if (progress == 1) {
			world.alert = 0;
			//Move down
			if (world.tile < 1053) {
				world.keyDown(Keys.DOWN);
			}
			else {
				// Clearing keycode stops the held direction, so the hero does not keep walking
				// into the next step.
				world.keycode = -1;
				progress++;
			}
		}
		// This is a plain if, not else-if, so the frame that finishes the move down can also start
		// the move up. Steps 0 and 1 are separate ifs for the same reason, so one frame can pass
		// through several steps.
		if (progress == 2) {
			world.alert = 0;
			//Move up
			if (world.tile > 1053) {
				// Moving up from a tile past 1053 until tile is at most 1053 corrects any
				// overshoot from the move down, so the walk always ends on 1053.
				world.keyDown(Keys.UP);
			}
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if (progress == 3) {
			//Move right
			if (world.tile < 1056) {
				world.keyDown(Keys.RIGHT);
			}
			else {
				world.keycode = -1;
				progress++;
			}
		}
		
		else if (progress == 4) {
			if (world.textbox == 0) {
				hideHero = true;
				time += delta;
				if (time >= 0.5f) {
					time = 0;
					progress++;
					
					sound = false;
				}
			}
		}
		else if (progress == 5) {
			if (world.textbox == 0) {
				// A tiny non-zero textbox value opens the dialog. Each dialog step waits for
				// textbox to fall back to 0, so at most one line shows at a time and the lines
				// keep their order.
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				unit.msg = "Boss! There's too many of them!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 6) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 10, "Austin");
				unit.msg = "Stick together!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 7) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "Look out, more are coming!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 8) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 1) {
					time = 0;
					progress++;
					
					sound = false;
				}
			}
		}
		else if (progress == 9) {
			// This step waits on unitBattle rather than textbox, so it does not start until the
			// skirmish from the step before has finished.
			if (world.unitBattle == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				unit.msg = "Hold your ground boys!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 10) {
			if (world.textbox == 0) {
				if (world.alert == 0) { if (world.game_2.save.isMusic()) { world.game_2.ding.play(0.3f); } }
				world.alert += delta;

				if (world.alert >= 0.75f) {
					world.alert = 0;
					
					progress++;
				}
			}
		}
		else if (progress == 11) {
			if (world.textbox == 0) {
				time += delta;
				if (world.game_2.save.isMusic()) {
					// Sounds play on cue: lightning between 1.7s and 2s, ice between 3.5s and 4s,
					// fire after 5s. The sound flag is re-armed in the gaps between cues, so each
					// plays once even though this runs every frame. The step ends at 5.25s, which
					// leaves the fire cue a 0.25s window.
					if (time > 1.7f && time < 2 && !sound) {
						BattleScreen.lightning_sound.play();
						sound = true;
					}
					else if (time > 2 && time < 3 && sound) { sound = false; }
					else if (time > 3.5f && time < 4 && !sound) {
						BattleScreen.ice_sound.play();
						sound = true;
					}
					else if (time > 4 && time < 5 && sound) { sound = false; }
					else if (time > 5 && !sound) {
						BattleScreen.fire_sound.play();
						sound = true;
					}
				}
				// This timer runs whether music is on or off, so the scene takes the same time
				// with or without sound.
				if (time >= 5.25f) {
					time = 0;
					progress++;
					
					sound = false;
				}
			}
		}
		else if (progress == 12) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 65, world, 66, "Luke");
				unit.msg = "/bLyte/ grant me strength!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 13) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 1) {
					// The index only advances when nothing is removed, because removal shifts the
					// next unit into slot i. Every unit with id 62 or 90 is removed, including
					// ones next to each other.
					for (int i = 0; i < world.map.units.size();) {
						Unit unit = world.map.units.get(i);
						if (unit.id == 62 || unit.id == 90) { world.map.units.remove(i); }
						else { i++; }
					}
					// time is left at about 1 here instead of reset. Step 14 counts it back down
					// to 0, which gives a second pause of about the same length.
					progress++;
					
					if (world.game_2.save.isMusic()) { BattleScreen.heal_sound.play(); }
				}
			}
		}
		else if (progress == 14) {
			if (world.textbox == 0) {
				// This counts down the time left over from step 13. Ending at 0 leaves time
				// cleared for the steps after it.
				time -= delta;
				if (time <= 0) {
					time = 0;
					progress++;
				}
			}
		}
		else if (progress == 15) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 65, world, 7, "Garrett");
				unit.msg = "Dude that was sick!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 16) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 65, world, 10, "Austin");
				unit.msg = "Who.. Who are you?";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 17) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 65, world, 66, "Luke");
				unit.msg = "Come, we can talk in the /bchurch/.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 18) {
			if (world.textbox == 0) {
				hideHero = false;
				//Move down
				if (world.tile < 1110) {
					world.keyDown(Keys.DOWN);
				}
				else {
					world.keycode = -1;
					progress++;
				}
			}
		}
		else if (progress == 19) {
			//Move right
			if (world.tile < 1115) {
				world.keyDown(Keys.RIGHT);
			}
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if (progress == 20) {
			//Move up
			if (world.tile > 791) {
				world.keyDown(Keys.UP);
			}
			else {
				world.keycode = -1;
				progress++;
			}
		}
		
		else if (progress == 21) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "My name is /bLuke/. I am a sage from the capital city /bMyria/.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 22) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "I have been sent to protect this town and study its great hero.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 23) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(-32, -32, world, 9, "Elder");
				unit.msg = "Ages ago, a great hero by the name of /bLyte/ protected this town.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 24) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(-32, -32, world, 9, "Elder");
				unit.msg = "/pDark/ /pcreatures/ from the /rgraveyard/ up north attacked every day.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 25) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(-32, -32, world, 9, "Elder");
				unit.msg = "Then came /bLyte/, a powerful /bsage/ wielding his shining lantern.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 26) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(-32, -32, world, 9, "Elder");
				unit.msg = "He crossed the /pdark/ /pwoods/ and purged the /rgraveyard/ of /pevil/.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 27) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "But now they have returned...";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 28) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "Yes, that's why I am going to the /rgraveyard/!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 29) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(-32, -32, world, 9, "Elder");
				unit.msg = "You fool! Such a mission would surely kill you!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 30) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "Not if we go with him!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 31) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				unit.msg = "We got your back!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 32) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(-32, -32, world, 9, "Elder");
				unit.msg = "If I can't stop you, then you should find the /pwitch/ /pin/ /pthe/ /pwoods/.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 33) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(-32, -32, world, 9, "Elder");
				unit.msg = "She will help you enter the /rgraveyard/.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 34) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "Thank you /bElder/, we are blessed to have your guidance.";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 35) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(-32, -32, world, 9, "Elder");
				unit.msg = "Our prayers will be with you!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 36) {
			if (world.textbox == 0) {
				if (world.game_2.save.isMusic()) { world.game_2.success.play(0.3f); world.game_2.playMusic(7); }
				
				// This builds the Sage who joins the party. equip takes slots 0, 1, 2 and 4; slot
				// 3 stays empty.
				objects.Character newHero = new objects.Character(18, new Sage(), "Luke", world.game_2);
				newHero.hair = 3;
				newHero.head = 0;
				newHero.uniqueId = 4;
				
				newHero.equip(0, new Item(18));
				newHero.equip(1, new Item(61));
				newHero.equip(2, new Item(13));
				newHero.equip(4, new Item(22));
				
				world.newHero = newHero;
				// Setting chestOpen shows the new-hero reveal. Steps 37 and 39 wait for it to
				// return to 0.
				world.chestOpen = 0.00001f;
				
				for (int i = 0; i < world.map.units.size();) {
					Unit unit = world.map.units.get(i);
					// Clears the units with ids 65, 73 and 90 before placing the new town units,
					// so no duplicates are left behind. The loop removes in place like the one
					// above.
					if (unit.id == 65 || unit.id == 73 || unit.id == 90) { world.map.units.remove(i); }
					else { i++; }
				}
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(989).getX(),
						(int)world.map.tiles.get(989).getY(),
						world, 65, "Guard"));
				// Each add appends to the end of the list, so the last element is the unit that
				// was just added.
				world.map.units.get(world.map.units.size() - 1).msg = "Welcome to /bLyte/!";
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(1097).getX(),
						(int)world.map.tiles.get(1097).getY(),
						world, 65, "Guard"));
				world.map.units.get(world.map.units.size() - 1).msg = "Enjoy your stay!";
				
				Unit questUnit = new Unit(
						(int)world.map.tiles.get(1159).getX(),
						(int)world.map.tiles.get(1159).getY(),
						world, 73, "Billy");
				questUnit.msg = "Wow you're tough!";
				// This quest giver starts at questStatus 0.
				questUnit.questId = 3;
				questUnit.questStatus = 0;
				world.map.units.add(questUnit);
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(515).getX(),
						(int)world.map.tiles.get(515).getY(),
						world, 65, "Guard"));
				world.map.units.get(world.map.units.size() - 1).msg = "Be careful, these woods are /rperilous/!";
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(517).getX(),
						(int)world.map.tiles.get(517).getY(),
						world, 65, "Guard"));
				world.map.units.get(world.map.units.size() - 1).msg = "It's not too late, turn back now!";
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(1012).getX(),
						(int)world.map.tiles.get(1012).getY(),
						world, 65, "Guard"));
				world.map.units.get(world.map.units.size() - 1).msg = "We protect this city with our lives.";
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(1066).getX(),
						(int)world.map.tiles.get(1066).getY(),
						world, 65, "Guard"));
				world.map.units.get(world.map.units.size() - 1).msg = "This road is closed.";
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(1120).getX(),
						(int)world.map.tiles.get(1120).getY(),
						world, 65, "Guard"));
				world.map.units.get(world.map.units.size() - 1).msg = "The /bIron/ /bGuard/ will never give up.";
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(1420).getX(),
						(int)world.map.tiles.get(1420).getY(),
						world, 67, "Stray"));
				world.map.units.get(world.map.units.size() - 1).msg = "Meow!";
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(950).getX(),
						(int)world.map.tiles.get(950).getY(),
						world, 67, "Stray"));
				world.map.units.get(world.map.units.size() - 1).msg = "Meow!";
				
				world.map.units.add(new Unit(
						(int)world.map.tiles.get(668).getX(),
						(int)world.map.tiles.get(668).getY(),
						world, 67, "Stray"));
				world.map.units.get(world.map.units.size() - 1).msg = "Meow!";
				
				progress++;
			}
		}
		
		else if (progress == 37) {
			if (world.chestOpen == 0) {
				time += delta;
				if (time >= 0.5f) {
					time = 0;
					progress++;
					
					sound = false;
				}
			}
		}
		else if (progress == 38) {
			// This delay runs without waiting on chestOpen, so it gives a 0.5s gap whether or not
			// the reveal is still showing. Step 39 then waits for it to close.
			time += delta;
			if (time >= 0.5f) {
				time = 0;
				progress++;
				
				sound = false;
			}
		}
		else if (progress == 39) {
			if (world.chestOpen == 0) {
				time = 0;
				// Music track 7 is started again after the reveal sound, so it plays when control
				// returns to the player.
				if (world.game_2.save.isMusic()) { world.game_2.playMusic(7); }
				
				return true;
			}
		}
		
		return false;
	}
	
	public boolean midnight_event() {
		if (progress == 0) {
			if (world.alert == 0) { if (world.game_2.save.isMusic()) { world.game_2.ding.play(0.3f); } }
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0;
				
				progress++;
			}
		}
		else if (progress == 1) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 67, "Midnight");
				unit.msg = "Meow!";
				
				if (world.game_2.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				progress++;
			}
		}
		
		// A plain if, so the frame that closes Midnight's dialog can start the reward in the same
		// frame.
		if (progress == 2) {
			if (world.textbox == 0) {
				if (world.game_2.save.isMusic()) { world.game_2.success.play(0.3f); }
				
				// This opens the reward chest for item 64; the chest waits for chestOpen to return
				// to 0.
				world.chest = new Chest(world, -32f, -32f, 64, 0, 2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(64);
				
				progress++;
			}
		}
		else if (progress == 3) {
			if (world.chestOpen == 0) {
				// checkStatus is called only on quest id 0 in the save file, once the chest has
				// closed.
				for (Quest q : world.game_2.save.getSaveFile().quests) {
					if (q.id == 0) { q.checkStatus(); }
				}
				
				// Every unit tied to quest 0 is set to status 2, and every unit with id 67 is
				// removed in the same pass. The index only advances when nothing was removed.
				for (int i = 0; i < world.map.units.size();) {
					Unit unit = world.map.units.get(i);
					if (unit.questId == 0) { unit.questStatus = 2; }
					
					if (unit.id == 67) { world.map.units.remove(i); }
					else { i++; }
				}
				return true;
			}
		}
		
		return false;
	}


/*
 * Scripted overworld sequences: each method advances a step counter through
 * alerts, movement, dialogue and music, and returns true when its sequence
 * is finished.
 */

    /**
     * Advances one step of the Luna sequence per call and returns true only once the last step
     * runs. Steps 2 and 11 are tested with a plain if, so a step finished in this call can fall
     * straight into the next in the same frame.
     */
    public boolean luna_event(){
        //Luna
        if(progress == 0){
            // The ding plays only on the first frame, while alert is still exactly 0; alert is
            // then accumulated for 0.75 seconds before moving on.
            if(world.alert == 0 && Pixelot.save.isMusic())
                world.game_2.ding.play(0.3f);
            world.alert+=delta;
            if(world.alert >=0.75f){
                world.alert = 0;
                progress++;
            }
        }
        else if(progress == 1){
            // The hero is walked one key press at a time until the tile index reaches 730; keycode
            // is reset to -1 afterwards so the held key stops moving him.
            if(world.tile < 730){
                world.keyDown(Input.Keys.RIGHT);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        if(progress == 2){
            // Clears alert in case it was left nonzero when step 1 finished in this same call.
            world.alert = 0;
            if(world.tile > 670){
                world.keyDown(Input.Keys.UP);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        else if(progress == 3){
            time+=delta;
            if(time > 0.5f){
                time = 0;
                progress++;
            }
        }
        else if(progress == 4){
            // A new line of dialogue is only started once the previous textbox has closed; setting
            // textbox to a tiny nonzero value marks the box as open without visibly advancing it.
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,0,world,86,"Luna");
                unit.msg = "A visitor? I'm surprised to see you so far into the /pdark/ /pwoods/.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 5){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,0,world,66,"Luke");
                unit.msg = "We've come to purify the /rgraveyard/!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 6){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,0,world,86,"Luna");
                unit.msg = "You cant be serious... but the fact that you are here proves you are...";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 7){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,0,world,0,world.hero.name);
                unit.msg = "The /btown/ /belder/ told us you would know how to enter the /rgraveyard/.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 8){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,0,world,86,"Luna");
                unit.msg = "Very well, I will show you the entrance. Head back the way you came.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 9){
            // Waits for the last dialogue box to close, then builds the new party member and hands
            // it to the world; chestOpen is set nonzero so the next step can wait until that popup
            // is dismissed.
            if(world.textbox == 0){
                if(Pixelot.save.isMusic())
                    world.game_2.success.play(0.3f);
                objects.Character hero = new objects.Character(20,new Witch(),"Luna",world.game_2);
                hero.hair = 0;
                hero.head = -1;
                hero.uniqueId = 15;
                hero.equip(0,new Item(87));
                hero.equip(1,new Item(89));
                hero.equip(2,new Item(88));
                hero.equip(3,new Item(86));
                hero.equip(4,new Item(79));
                world.newHero = hero;
                world.chestOpen = 0.00001f;
                progress++;
            }
        }
        else if(progress == 10){
            // The half-second pause starts only after chestOpen has dropped back to 0.
            if(world.chestOpen == 0){
                time+=delta;
                if(time > 0.5f){
                    time = 0;
                    progress++;
                }
            }
        }
        if(progress == 11){
            if(world.tile > 610){
                world.keyDown(Input.Keys.UP);
            }
            else{
                world.keycode = -1;
                world.hero.flipY = false;
                progress++;
            }
        }
        else if(progress == 12){
            // Ends the sequence; time is cleared so the next event starts its timers from zero.
            if(Pixelot.save.isMusic())
                world.game_2.playMusic(10);
            time = 0;
            return true;
        }
        return false;
    }
    /**
     * Walks the hero to tile 1155, then right to 1158, then up to 1098 before Luna speaks. Returns
     * true after the final step finds no popup open.
     */
    public boolean hidden_woods_event(){
        //Hidden woods
        if(progress == 0){
            if(world.alert == 0 && Pixelot.save.isMusic())
                world.game_2.ding.play(0.3f);
            world.alert+=delta;
            if(world.alert >=0.75f){
                world.alert = 0;
                progress++;
            }
        }
        if(progress == 1){
            world.alert = 0;
            // Moves in whichever direction closes the gap, so the hero may arrive from above or
            // below tile 1155.
            if(world.tile < 1155){
                world.keyDown(Input.Keys.DOWN);
            }
            else if(world.tile > 1155){
                world.keyDown(Input.Keys.UP);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        else if(progress == 2){
            if(world.tile < 1158){
                world.keyDown(Input.Keys.RIGHT);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        if(progress == 3){
            world.alert = 0;
            if(world.tile > 1098){
                world.keyDown(Input.Keys.UP);
            }
            else{
                world.keycode = -1;
                world.hero.flipY = false;
                progress++;
            }
        }
        else if(progress == 4){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,65,world,86,"Luna");
                unit.msg = "Stand back. These /pwoods/ are not always what they appear.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 5){
            if(world.textbox == 0){
                // The sound flag makes the shadow sound play only once during the one-second wait,
                // and is cleared again when the step ends.
                if(Pixelot.save.isMusic() && !sound){
                    BattleScreen.shadow_sound.play();
                    sound = true;
                }
                time+=delta;
                if(time >= 1f){
                    time = 0;
                    progress++;
                    sound = false;
                    // Unblocks a column of tiles exactly 60 indices apart, e.g. 1039, 1099, 1159,
                    // so the opened path runs vertically through the tile the hero stands next to.
                    world.map.tiles.get(1039).blocked = false;
                    world.map.tiles.get(1099).blocked = false;
                    world.map.tiles.get(1159).blocked = false;
                    world.map.tiles.get(1219).blocked = false;
                    world.map.tiles.get(1279).blocked = false;
                }
            }
        }
        else if(progress == 6){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,65,world,86,"Luna");
                unit.msg = "We should take care, the /rWytes/ will no doubt be guarding the /rgraveyard/.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 7){
            if(world.textbox == 0){
                // The walk down waits until the dialogue has closed, so the hero does not move
                // while Luna is still talking.
                if(world.tile < 1158){
                    world.keyDown(Input.Keys.DOWN);
                }
                else{
                    world.keycode = -1;
                    progress++;
                }
            }
        }
        else if(progress == 8){
            if(world.chestOpen == 0){
                time = 0;
                if(Pixelot.save.isMusic())
                    world.game_2.playMusic(10);
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern as hidden_woods_event: align on tile 692, go right to 699, up to 639, then two
     * lines of dialogue around a one-second shadow sound, then walk back down to 692.
     */
    public boolean graveyard_event(){
        //Graveyard
        if(progress == 0){
            if(world.alert == 0 && Pixelot.save.isMusic())
                world.game_2.ding.play(0.3f);
            world.alert+=delta;
            if(world.alert >=0.75f){
                world.alert = 0;
                progress++;
            }
        }
        if(progress == 1){
            world.alert = 0;
            if(world.tile < 692){
                world.keyDown(Input.Keys.DOWN);
            }
            else if(world.tile > 692){
                world.keyDown(Input.Keys.UP);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        else if(progress == 2){
            if(world.tile < 699){
                world.keyDown(Input.Keys.RIGHT);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        if(progress == 3){
            world.alert = 0;
            if(world.tile > 639){
                world.keyDown(Input.Keys.UP);
            }
            else{
                world.keycode = -1;
                world.hero.flipY = false;
                progress++;
            }
        }
        else if(progress == 4){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,65,world,86,"Luna");
                unit.msg = "The entrance is right here next to us.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 5){
            if(world.textbox == 0){
                // The sound plays once per wait; the flag is reset when the wait completes so a
                // later step or event can play it again.
                if(Pixelot.save.isMusic() && !sound){
                    BattleScreen.shadow_sound.play();
                    sound = true;
                }
                time+=delta;
                if(time >= 1f){
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        }
        else if(progress == 6){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,65,world,86,"Luna");
                unit.msg = "Be careful. Who knows what lies in wait for us below.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 7){
            if(world.textbox == 0){
                if(world.tile < 692){
                    world.keyDown(Input.Keys.DOWN);
                }
                else{
                    world.keycode = -1;
                    progress++;
                }
            }
        }
        else if(progress == 8){
            if(world.chestOpen == 0){
                time = 0;
                if(Pixelot.save.isMusic())
                    world.game_2.playMusic(10);
                return true;
            }
        }
        return false;
    }

    /**
     * Centres the hero on tile 1666, pauses, runs three dialogue lines, then switches music after
     * another half second. Returns true on the call after that switch.
     */
    public boolean patrol_event(){
        //Patrol
        if(progress == 0){
            if(world.alert == 0 && Pixelot.save.isMusic())
                world.game_2.ding.play(0.3f);
            world.alert+=delta;
            if(world.alert >=0.75f){
                world.alert = 0;
                progress++;
            }
        }
        if(progress == 1){
            world.alert = 0;
            if(world.tile < 1666){
                world.keyDown(Input.Keys.RIGHT);
            }
            else if(world.tile > 1666){
                world.keyDown(Input.Keys.LEFT);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        // Uses a plain if so the pause can begin in the same call that step 1 finishes.
        if(progress == 2){
            if(world.textbox == 0){
                time += delta;
                if (time >= 0.5){
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        }
        else if(progress == 3){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,0,world,66,"Luke");
                unit.msg = "These guys look pretty tough, we should try to sneak past the /rpatrols/.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 4){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,0,world,7,"Garrett");
                unit.msg = "What? Get out of here with that nonsense! Let's fight those bros!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 5){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,0,world,0,world.hero.name);
                unit.msg = "I think /bLuke/ might be right about this one...";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 6){
            // The music change waits half a second after the last dialogue box closes.
            if(world.textbox == 0){
                time += delta;
                if (time >= 0.5f) {
                    if(Pixelot.save.isMusic())
                        world.game_2.playMusic(11);
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        }
        else if(progress == 7){
            return true;
        }
        return false;
    }
    /**
     * Unlike the other events, the first step also starts music 5 along with the ding, again only
     * while alert is still 0.
     */
    public boolean red_key_event(){
        //Event to obtain red key
        if(progress == 0){
            if(world.alert == 0){
                if(Pixelot.save.isMusic()) {
                    world.game_2.ding.play(0.3f);
                    world.game_2.playMusic(5);
                }
            }
            world.alert+=delta;
            if(world.alert >=0.75f){
                world.alert = 0;
                progress++;
            }
        }
        if(progress == 1){
            world.alert = 0;
            // Walks left to tile 1336 and then up to 1216; both are plain ifs so the hero can
            // chain from one leg straight into the next in a single call.
            if(world.tile > 1336){
                world.keyDown(Input.Keys.LEFT);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        if(progress == 2){
            world.alert = 0;
            if(world.tile > 1216){
                world.keyDown(Input.Keys.UP);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        else if(progress == 3){
            if(world.textbox == 0){
                // The enemy unit is placed at -50,-50, and its five-member party takes up the
                // battle. Setting unitBattle nonzero starts the fight, and the next step waits for
                // it to return to 0.
                Unit unit = new Unit(-50,-50,world,114,"Knyte");
                unit.down = 3;
                unit.party.add(new objects.Character(21,new Monster(968),"Knyte",world.game_2));
                unit.party.add(new objects.Character(21,new Monster(967),"Bowyte",world.game_2));
                unit.party.add(new objects.Character(21,new Monster(968),"Knyte",world.game_2));
                unit.party.add(new objects.Character(21,new Monster(967),"Bowyte",world.game_2));
                unit.party.add(new objects.Character(21,new Monster(968),"Knyte",world.game_2));
                unit.msg = "We will never let you take the /rkey/!";
                world.unitBattle = 0.00001f;
                world.battleUnit = unit;
                if(Pixelot.save.isMusic())
                    world.game_2.playMusic(2);
                progress++;
            }
        }
        else if(progress == 4){
            // Finishes only after the battle has ended and unitBattle has been reset to 0.
            if(world.unitBattle == 0)
                return true;
        }
        return false;
    }


/*
 * Runs one step of a scripted overworld sequence per call. Each method is a state machine on
 * progress that advances at most one stage per call and returns true only once its final stage is
 * reached, after which the caller can drop the event.
 */
	
	/**
	 * Boss sequence: walk the hero to tile 525 and then up to tile 405 or above, play three lines
	 * of dialogue, start the boss battle, and after the win open a warp from tile 345 to 1221.
	 */
	public boolean wyte_lord_event () {
		
		// Show the alert
		if (progress == 0) {
		
			// Plays the chime only on the first frame, while alert is still exactly 0; the alert
			// then accumulates delta until it reaches 0.75 seconds.
			if (world.alert == 0.0f) {
				
				if (Pixelot.save.isMusic()) { world.game_2.ding.play(0.3f); }
			
			}
			
			// Relies on delta being set before the call; the alert and time stages advance only
			// through it.
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				
				world.alert = 0;
				
				progress++;
				
				if (Pixelot.save.isMusic()) { world.game_2.playMusic(5); }
				
			}
			
		// Move sideways onto the target column (22 = right, 21 = left)
		} else if (progress == 1) {
			
			// Steers one key press per frame until the hero's tile equals the target exactly, so a
			// target tile that cannot be reached leaves this stage stuck.
			if (world.tile < 525) {
				
				world.keyDown(22);
				
			} else if (world.tile > 525) {
				
				world.keyDown(21);
				
			} else {
				
				// Clearing keycode stops the simulated key from staying held once the target is
				// reached.
				world.keycode = -1;
				
				progress++;
				
			}
			
		// Move up (19 = up)
		} else if (progress == 2) {
			
			// Moving up lowers the tile index, so this loops until the hero reaches index 405 or
			// less.
			if (world.tile > 405) {
				
				world.keyDown(19);
				
			} else {
				
				world.keycode = -1;
				
				world.hero.flipY = false;
				
				progress++;
				
			}
			
		} else if (progress == 3) {
			
			if (world.textbox == 0) {
				
				time += delta;
				
				if (time >= 0.5) {
					
					time = 0;
					
					progress++;
					
					sound = false;
					
				}
				
			}
			
		} else if (progress == 4) {
			
			if (world.textbox == 0) {
				
				// A tiny nonzero textbox value starts the dialogue; the later steps wait for it to
				// return to exactly 0, so each message is shown in full before the next one is
				// queued.
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				
				unit.msg = "Woah. Thats one big skeleton. There's no sneaking past this guy.";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 5) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				
				unit.msg = "Hey! He's just big boned!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 6) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				
				unit.msg = "This is no time for comedy /bGarrett/. Let's do this!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
				// Setting time to 0.5 here has no effect on stage 7, which never reads time.
				time = 0.50f;
				
			}
			
		} else if (progress == 7) {
			
			if (world.textbox == 0) {
				
				Unit unit = new Unit(-32, 0, world, 35, "Wyte Lord");
				
				world.battleUnit = unit;
				
				// A nonzero unitBattle starts the fight; stage 8 waits for it to return to 0
				// before the victory dialogue.
				world.unitBattle = 0.0001f;
				
				unit.party.add(new objects.Character(22, new Monster(966), "Wyte Lord", world.game_2));
				
				// Only the first party member, the Wyte Lord, is flagged as boss; the three Knytes
				// are not.
				unit.party.get(0).boss = true;
				
				unit.party.add(new objects.Character(22, new Monster(968), "Knyte", world.game_2));
				
				unit.party.add(new objects.Character(22, new Monster(968), "Knyte", world.game_2));
				
				unit.party.add(new objects.Character(22, new Monster(968), "Knyte", world.game_2));
				
				world.map.units.add(unit);
				
				boss = true;
				
				// The static BattleScreen.boss flag is set as well as this event's own boss field.
				BattleScreen.boss = true;
				
				if (Pixelot.save.isMusic()) { world.game_2.playMusic(12); }
				
				progress++;
				
			}
			
		} else if (progress == 8) {
			
			if (world.unitBattle == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				
				unit.msg = "We got him!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
				world.map.tiles.get(914).overlay = new Overlay(1, -12, AssetLoader.redFireAnimation, -1, true);
				
				world.map.tiles.get(916).overlay = new Overlay(1, -12, AssetLoader.redFireAnimation, -1, true);
				
				world.map.tiles.get(345).overlay = new Overlay(0, 0, AssetLoader.teleportRed, -1);
				
				// The warp and its red teleport overlay are added only after the boss is beaten,
				// so the exit cannot be used before the fight ends.
				world.map.warps.add(new Warp(345, 1221, 23));
				
			}
			
		} else if (progress == 9) {
			
			if (world.textbox == 0) {
				
				time += delta;
				
				if (!sound) {
					
					// The sound flag makes the smack play once on the first frame of this
					// one-second pause and not on every frame.
					if (Pixelot.save.isMusic()) { BattleScreen.smack_sound.play(); }
					
					sound = true;
					
				}
				
				if (time >= 1.00f) {
					
					time = 0;
					
					progress++;
					
					sound = false;
					
				}
				
			}
			
		} else if (progress == 10) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				
				unit.msg = "A teleport tile!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 11) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				
				unit.msg = "I'm willing to bet this takes us to the start!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 12) {
			
			// This stage waits on unitBattle rather than textbox, so it goes on as soon as no
			// battle is active, even if Luke's line from stage 11 is still open.
			if (world.unitBattle == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				
				unit.msg = "Wait! You mean this wasn't the /rmain/ /rboss/?";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 13) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				
				unit.msg = "I can still feel the /pdarkness/. We must continue!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 14) {
			
			if (world.textbox == 0) {
				
				time += delta;
				
				if (time >= 0.50f) {
					
					if (Pixelot.save.isMusic()) { world.game_2.playMusic(11); }
					
					time = 0;
					
					progress++;
					
					sound = false;
					
				}
				
			}
			
		} else if (progress == 15) {
			
			return true;
			
		}
		
		return false;
		
	}
	
	/**
	 * Intro to the button puzzle: walk the hero to tile 1020 and then to tile 980 or above, then
	 * give the hints. The path itself opens in dark_tomb_button1, 3 and 5.
	 */
	public boolean dark_tomb_button_puzzle () {
		
		// Show the alert
		if (progress == 0) {
		
			if (world.alert == 0.0f) {
				
				if (Pixelot.save.isMusic()) { world.game_2.ding.play(0.3f); }
			
			}
			
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				
				world.alert = 0;
				
				progress++;
				
			}
			
		// Move sideways onto the target column (22 = right, 21 = left)
		} else if (progress == 1) {
			
			// Holds the alert at 0 while the hero is walked into place.
			world.alert = 0;
			
			if (world.tile < 1020) {
				
				world.keyDown(22);
				
			} else if (world.tile > 1020) {
				
				world.keyDown(21);
				
			} else {
				
				world.keycode = -1;
				
				progress++;
				
			}
			
		// Move up (19 = up)
		} else if (progress == 2) {
			
			world.alert = 0;
			
			if (world.tile > 980) {
				
				world.keyDown(19);
				
			} else {
				
				world.keycode = -1;
				
				world.hero.flipY = false;
				
				progress++;
				
			}
			
		} else if (progress == 3) {
			
			if (world.textbox == 0) {
				
				time += delta;
				
				if (time >= 0.5) {
					
					time = 0;
					
					progress++;
					
					sound = false;
					
				}
				
			}
			
		} else if (progress == 4) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				
				unit.msg = "Huh? What are these weird buttons. Why does that tile have a /rfire/ symbol?";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 5) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				
				unit.msg = "I think these buttons correspond to /bWater/, /oLightning/, and /gEarth/.";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 6) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				
				unit.msg = "We should try pressing the button that is strong against the center tile.";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 7) {
			
			if (world.textbox == 0) {
				
				time += delta;
				
				if (time >= 0.5) {
					
					time = 0;
					
					progress++;
					
					sound = false;
					
				}
				
			}
			
		} else if (progress == 8) {
			
			return true;
			
		}
		
		return false;
		
	}
	
	/**
	 * Correct button: presses tile 939, unblocks the column from 777 to 977, and disables events
	 * 42 and 43 both on the map and in the save file.
	 */
	public boolean dark_tomb_button1 () {
		
		// Press the button
		if (progress == 0) {
		
			if (world.alert == 0.0f) {
				
				if (Pixelot.save.isMusic()) { world.game_2.ding.play(0.3f); }
				
				world.map.tiles.get(939).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
				
			}
			
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				
				world.alert = 0;
				
				progress++;
				
			}
			
		// Open the path and disable the other buttons
		} else if (progress == 1) {
			
			if (world.textbox == 0) {
				
				time += delta;
				
				if (time >= 1.0f) {
					
					time = 0;
					
					// Tiles 777 to 977 step by 40, so on a map 40 tiles wide they form one
					// vertical column; the other puzzle paths use the same layout.
					world.map.tiles.get(777).blocked = false;
					
					world.map.tiles.get(817).blocked = false;
					
					world.map.tiles.get(857).blocked = false;
					
					world.map.tiles.get(897).blocked = false;
					
					world.map.tiles.get(937).blocked = false;
					
					world.map.tiles.get(977).blocked = false;
					
					int i = 0;
					
					while (i < world.map.events.size()) {
						
						// The loop advances i only when nothing is removed, because remove(i)
						// shifts the next event into slot i; a plain i++ after each removal would
						// skip the entry that follows.
						int id = world.map.events.get(i).id;
						
						if (id == 42) {
							
							world.map.tiles.get(940).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
							
							world.map.events.remove(i);
							
							// Recording the id in the save file keeps this sibling button disabled
							// after a reload, so the player cannot press a wrong button once the
							// path is open.
							Pixelot.save.getSaveFile().events.add(42);
							
						} else if (id == 43) {
							
							world.map.tiles.get(941).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
							
							world.map.events.remove(i);
							
							Pixelot.save.getSaveFile().events.add(43);
							
						} else {
							
							i++;
							
						}
						
					}
					
					progress++;
					
					sound = false;
					
				}
				
			}
			
		} else if (progress == 2) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				
				unit.msg = "It looks like it worked! Let's move on!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 3) {
			
			if (world.textbox == 0) {
				
				if (Pixelot.save.isMusic()) { world.game_2.playMusic(11); }
				
				return true;
				
			}
			
		}
		
		return false;
		
	}
	
	/**
	 * Wrong button for events 42 and 43: id chooses which button tile, 940 or 941, is shown
	 * pressed, then four slimes attack. The event ends once that battle is over.
	 */
	public boolean dark_tomb_button2 () {
		
		// Press the button
		if (progress == 0) {
		
			if (world.alert == 0.0f) {
				
				if (Pixelot.save.isMusic()) { world.game_2.ding.play(0.3f); }
				
				// Any id other than 42 is treated as 43 and marks tile 941.
				if (id == 42) {
					
					world.map.tiles.get(940).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
					
				} else {
					
					world.map.tiles.get(941).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
					
				}
				
			}
			
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				
				world.alert = 0;
				
				progress++;
				
			}
			
		} else if (progress == 1) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				
				unit.msg = "That wasnt the right button!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 2) {
			
			if (world.textbox == 0) {
				
				// Spawn four slimes
				Unit unit = new Unit(0, 0, world, 125, "Slime");
				
				world.battleUnit = unit;
				
				// Starting at 0.5 instead of the tiny value used for the boss fight sets a
				// different initial timer for this encounter.
				world.unitBattle = 0.5f;
				
				unit.party.add(new objects.Character(22, new Monster(963), "Slime", world.game_2));
				
				unit.party.add(new objects.Character(22, new Monster(963), "Slime", world.game_2));
				
				unit.party.add(new objects.Character(22, new Monster(963), "Slime", world.game_2));
				
				unit.party.add(new objects.Character(22, new Monster(963), "Slime", world.game_2));
				
				world.map.units.add(unit);
				
				if (Pixelot.save.isMusic()) { world.game_2.playMusic(2); }
				
				progress++;
				
			}
			
		} else if (progress == 3) {
			
			// Ends as soon as unitBattle is 0, whatever the outcome of the battle.
			if (world.unitBattle == 0) {
				
				return true;
				
			}
			
		}
		
		return false;
		
	}
	
	/**
	 * Correct button for the second group: presses tile 893, unblocks tiles 772 to 774, and
	 * disables events 44 and 46.
	 */
	public boolean dark_tomb_button3 () {
		
		// Press the button
		if (progress == 0) {
		
			if (world.alert == 0.0f) {
				
				if (Pixelot.save.isMusic()) { world.game_2.ding.play(0.3f); }
				
				world.map.tiles.get(893).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
				
			}
			
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				
				world.alert = 0;
				
				progress++;
				
			}
			
		// Open the path and disable the other buttons
		} else if (progress == 1) {
			
			if (world.textbox == 0) {
				
				time += delta;
				
				if (time >= 1.0f) {
					
					time = 0;
					
					world.map.tiles.get(772).blocked = false;
					
					world.map.tiles.get(773).blocked = false;
					
					world.map.tiles.get(774).blocked = false;
					
					int i = 0;
					
					while (i < world.map.events.size()) {
						
						int id = world.map.events.get(i).id;
						
						if (id == 44) {
							
							world.map.tiles.get(892).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
							
							world.map.events.remove(i);
							
							Pixelot.save.getSaveFile().events.add(44);
							
						} else if (id == 46) {
							
							world.map.tiles.get(894).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
							
							world.map.events.remove(i);
							
							Pixelot.save.getSaveFile().events.add(46);
							
						} else {
							
							i++;
							
						}
						
					}
					
					progress++;
					
					sound = false;
					
				}
				
			}
			
		} else if (progress == 2) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				
				unit.msg = "It looks like it worked! Let's move on!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 3) {
			
			if (world.textbox == 0) {
				
				if (Pixelot.save.isMusic()) { world.game_2.playMusic(11); }
				
				return true;
				
			}
			
		}
		
		return false;
		
	}
	
	/**
	 * Wrong button for events 44 and 46; any id other than 44 marks tile 894. It spawns four
	 * slimes built from Monster 961 instead of the 963 used in dark_tomb_button2.
	 */
	public boolean dark_tomb_button4 () {
		
		// Press the button
		if (progress == 0) {
		
			if (world.alert == 0.0f) {
				
				if (Pixelot.save.isMusic()) { world.game_2.ding.play(0.3f); }
				
				if (id == 44) {
					
					world.map.tiles.get(892).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
					
				} else {
					
					world.map.tiles.get(894).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
					
				}
				
			}
			
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				
				world.alert = 0;
				
				progress++;
				
			}
			
		} else if (progress == 1) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				
				unit.msg = "That wasnt the right button!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 2) {
			
			if (world.textbox == 0) {
				
				// Spawn four slimes
				Unit unit = new Unit(0, 0, world, 126, "Slime");
				
				world.battleUnit = unit;
				
				world.unitBattle = 0.5f;
				
				unit.party.add(new objects.Character(22, new Monster(961), "Slime", world.game_2));
				
				unit.party.add(new objects.Character(22, new Monster(961), "Slime", world.game_2));
				
				unit.party.add(new objects.Character(22, new Monster(961), "Slime", world.game_2));
				
				unit.party.add(new objects.Character(22, new Monster(961), "Slime", world.game_2));
				
				world.map.units.add(unit);
				
				if (Pixelot.save.isMusic()) { world.game_2.playMusic(2); }
				
				progress++;
				
			}
			
		} else if (progress == 3) {
			
			if (world.unitBattle == 0) {
				
				return true;
				
			}
			
		}
		
		return false;
		
	}
	
	/**
	 * Correct button for the third group: presses tile 614, unblocks tiles 536, 576 and 616, and
	 * disables events 47 and 48.
	 */
	public boolean dark_tomb_button5 () {
		
		// Press the button
		if (progress == 0) {
		
			if (world.alert == 0.0f) {
				
				if (Pixelot.save.isMusic()) { world.game_2.ding.play(0.3f); }
				
				world.map.tiles.get(614).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
				
			}
			
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				
				world.alert = 0;
				
				progress++;
				
			}
			
		// Open the path and disable the other buttons
		} else if (progress == 1) {
			
			if (world.textbox == 0) {
				
				time += delta;
				
				if (time >= 1.0f) {
					
					time = 0;
					
					world.map.tiles.get(536).blocked = false;
					
					world.map.tiles.get(576).blocked = false;
					
					world.map.tiles.get(616).blocked = false;
					
					int i = 0;
					
					while (i < world.map.events.size()) {
						
						int id = world.map.events.get(i).id;
						
						if (id == 47) {
							
							world.map.tiles.get(612).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
							
							world.map.events.remove(i);
							
							Pixelot.save.getSaveFile().events.add(47);
							
						} else if (id == 48) {
							
							world.map.tiles.get(613).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
							
							world.map.events.remove(i);
							
							Pixelot.save.getSaveFile().events.add(48);
							
						} else {
							
							i++;
							
						}
						
					}
					
					progress++;
					
					sound = false;
					
				}
				
			}
			
		} else if (progress == 2) {
			
			if (world.textbox == 0) {
				
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				
				unit.msg = "It looks like it worked! Let's move on!";
				
				if (Pixelot.save.isMusic()) { world.game_2.mumble.play(4.0f); }
				
				world.battleUnit = unit;
				
				progress++;
				
			}
			
		} else if (progress == 3) {
			
			if (world.textbox == 0) {
				
				if (Pixelot.save.isMusic()) { world.game_2.playMusic(11); }
				
				return true;
				
			}
			
		}
		
		return false;
		
	}


/*
 * Each scripted overworld event is a small state machine: a method is called once per frame,
 * advances progress at most a step or two, and returns true only when the whole sequence is done.
 */
	
	/**
	 * Wrong-button event shared by ids 47 and another button; it presses the matching tile, scolds
	 * the player, then forces a four-slime battle before finishing.
	 */
	public boolean dark_tomb_button6() // dungeon button 
	{
		if (progress == 0) // wait for animation to finish
			{				
				// alert is still 0 only on the first frame of this step, so the ding and the
				// pressed overlay happen exactly once.
				if (world.alert == 0)
					{
						if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
						if (id == 47) world.map.tiles.get(612).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
						else world.map.tiles.get(613).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
					}
				// alert is a shared world timer; it must be reset to 0 below or the next event's
				// first-frame check would never fire.
				world.alert+=delta;					
				if (world.alert >= 0.75f)
					{
						world.alert = 0;
						progress++;
					}
			}
		else if (progress == 1)
			{
				if (world.textbox == 0) 
					{
						// A tiny nonzero value marks the textbox as open, so later steps wait on
						// textbox == 0 until the player dismisses it.
						world.textbox = 0.00001f;
						Unit unit = new Unit(0,0,world,0,world.hero.name);
						unit.msg = "That wasnt the right button!";
						if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
						world.battleUnit = unit; // show unit + textbox
						progress++;
					}
			}
		else if (progress == 2)
			{
				if (world.textbox == 0)				
					{
						Unit unit = new Unit(0,0,world,127,"Slime"); // make unit to engage in battle
						world.battleUnit = unit;
						// A nonzero unitBattle starts the battle transition; step 3 waits for it
						// to fall back to 0, which marks the end of the battle.
						world.unitBattle = 0.5f;
						unit.party.add(new objects.Character(22, new Monster(962), "Slime",world.game_2));
						unit.party.add(new objects.Character(22, new Monster(962), "Slime",world.game_2));
						unit.party.add(new objects.Character(22, new Monster(962), "Slime",world.game_2));
						unit.party.add(new objects.Character(22, new Monster(962), "Slime",world.game_2));
						world.map.units.add(unit);
						if(Pixelot.save.isMusic())world.game_2.playMusic(2);
						progress++; // finish operation
					}
			}
		else if (progress == 3)
			{
				// Finishes only after the forced battle is over, so the event cannot complete
				// while the slimes are still active.
				if (world.unitBattle == 0)
					{
						return true;
					}
			}
		return false;
	}
	
	/**
	 * Correct-button event: spawns a key chest after a one-second pause and clears out the two
	 * wrong-button events.
	 */
	public boolean dark_tomb_button7() // dungeon button 
	{
		if (progress == 0) // wait for animation to finish
			{				
				if (world.alert == 0)
					{
						if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
						world.map.tiles.get(619).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
					}
				world.alert+=delta;					
				if (world.alert >= 0.75f)
					{
						world.alert = 0;
						progress++;
					}
			}
		else if (progress == 1)
			{
				if (world.textbox == 0) 
					{
						// The chest appears only after a full second of delta has been added up
						// while no textbox is open.
						time += delta; 
						if(time >= 1)
							{
								time = 0;
								Chest chest = new Chest(world,world.map.tiles.get(580).getX(),world.map.tiles.get(580).getY(),0,0,41);
								chest.keyType = 2;
				        		chest.keys = 1;
								world.map.chests.add(chest);
								// Any remaining events 51 and 52 are pressed and recorded in the
								// save file so they cannot be triggered later.
								for (int i = 0; i < world.map.events.size(); i++) // press and remove the remaining wrong buttons
									{
										switch (world.map.events.get(i).id)
											{
												case 51: {
													world.map.tiles.get(620).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
							        				world.map.events.remove(i);
							        				Pixelot.save.getSaveFile().events.add(51);
							        				// remove(i) shifts the later events down by one, so
							        				// without i-- the element right after a removed one
							        				// would be skipped.
							        				i--; // stay on the same index after removal
							        				break;
												}
												case 52: {
													world.map.tiles.get(621).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
							        				world.map.events.remove(i);
							        				Pixelot.save.getSaveFile().events.add(52);
							        				i--; // stay on the same index after removal
							        				break;
												}
											}					
									}
								progress++;
								sound = false;
							}												
					}
			}
		else if (progress == 2)
			{
				if (world.textbox == 0)
					{
						world.textbox = 0.00001f;
						Unit unit = new Unit(0,0,world,0,world.hero.name);
						unit.msg = "It looks like it worked! Let's move on!";
						if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
						world.battleUnit = unit; // show unit + textbox
						progress++;
					}
			}
		else if (progress == 3)
			{
				if (world.textbox == 0) 
					{
						if(Pixelot.save.isMusic())world.game_2.playMusic(11);
						return true;
					}
			}
		return false;
	}
	
	/**
	 * Same pattern as dark_tomb_button6 for events 51 and 52, but with a different unit id and
	 * monster type.
	 */
	public boolean dark_tomb_button8() // dungeon button 
	{
		if (progress == 0) // wait for animation to finish
			{				
				if (world.alert == 0)
					{
						if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
						if (id == 51) world.map.tiles.get(620).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
						else world.map.tiles.get(621).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
					}
				world.alert+=delta;					
				if (world.alert >= 0.75f)
					{
						world.alert = 0;
						progress++;
					}
			}
		else if (progress == 1)
			{
				if (world.textbox == 0) 
					{
						world.textbox = 0.00001f;
						Unit unit = new Unit(0,0,world,0,world.hero.name);
						unit.msg = "That wasnt the right button!";
						if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
						world.battleUnit = unit; // show unit + textbox
						progress++;
					}
			}
		else if (progress == 2)
			{
				if (world.textbox == 0)				
					{
						Unit unit = new Unit(0,0,world,128,"Slime"); // make unit to engage in battle
						world.battleUnit = unit;
						world.unitBattle = 0.5f;
						unit.party.add(new objects.Character(22, new Monster(964), "Slime",world.game_2));
						unit.party.add(new objects.Character(22, new Monster(964), "Slime",world.game_2));
						unit.party.add(new objects.Character(22, new Monster(964), "Slime",world.game_2));
						unit.party.add(new objects.Character(22, new Monster(964), "Slime",world.game_2));
						world.map.units.add(unit);
						if(Pixelot.save.isMusic())world.game_2.playMusic(2);
						progress++; // finish operation
					}
			}
		else if (progress == 3)
			{
				if (world.unitBattle == 0)
					{
						return true;
					}
			}
		return false;
	}
	
	/**
	 * Instant button: switches six tiles (two rows of three, 40 indices apart) to id 24 and
	 * finishes on the same frame.
	 */
	public boolean dark_tomb_button9() // dungeon button 
	{
		if (progress == 0)
			{				
				world.map.tiles.get(1145).setId(24);
				world.map.tiles.get(1146).setId(24);
				world.map.tiles.get(1147).setId(24);
				world.map.tiles.get(1185).setId(24);
				world.map.tiles.get(1186).setId(24);
				world.map.tiles.get(1187).setId(24);
				world.map.tiles.get(1266).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
				if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
				return true;
			}
		return false;
	}
	
	public boolean dark_tomb_button10() // dungeon button 
	{
		if (progress == 0)
			{				
				world.map.tiles.get(899).setId(24);
				world.map.tiles.get(900).setId(24);
				world.map.tiles.get(901).setId(24);
				world.map.tiles.get(939).setId(24);
				world.map.tiles.get(940).setId(24);
				world.map.tiles.get(941).setId(24);
				world.map.tiles.get(1254).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
				if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
				return true;
			}
		return false;
	}
	
	public boolean dark_tomb_button11() // dungeon button 
	{
		if (progress == 0)
			{				
				world.map.tiles.get(653).setId(24);
				world.map.tiles.get(654).setId(24);
				world.map.tiles.get(655).setId(24);
				world.map.tiles.get(693).setId(24);
				world.map.tiles.get(694).setId(24);
				world.map.tiles.get(695).setId(24);
				world.map.tiles.get(626).overlay = new Overlay(2,3,AssetLoader.buttonDown,-1);
				if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
				return true;
			}
		return false;
	}
	
	/**
	 * Boss sequence: walks the hero into place, plays dialogue, fights the Lich, then opens a
	 * warp.
	 */
	public boolean wyte_mage_event()
	{
		if (progress == 0) // wait for animation to finish
		{				
			if (world.alert == 0)
				{
					if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
				}
			world.alert +=delta;					
			if (world.alert >= 0.75f)
				{
					world.alert = 0;
					progress++;
					if(Pixelot.save.isMusic())world.game_2.playMusic(5);
				}
		}
		else if (progress == 1)
		{			
			// Walks the hero sideways one key press per frame until tile is exactly 525; the
			// comparison uses the raw tile index, not the column.
			if (world.tile < 525) world.keyDown(22);
			else if (world.tile > 525) world.keyDown(21);
			else
			{
				world.keycode = -1;
				progress++;				
			}
		}
		else if (progress == 2)
		{			
			// Once the hero is in line, moves up until the index is 405 or lower; keycode -1 then
			// stops the held movement.
			if (world.tile > 405) world.keyDown(19);
			else
			{
				world.keycode = -1;
				world.hero.flipY = false; // set hero to face enemy
				progress++;				
			}
		}
		
		else if (progress == 3)
		{
			if (world.textbox == 0)
			{
				time += delta;
				if (time >= 0.5f)
				{
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		
		else if (progress == 4)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,66,"Luke");
				unit.msg = "This guy looks really tough. He could burn us alive!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}

		else if (progress == 5)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,7,"Garrett");
				unit.msg = "Yea he is a little too... /rhot/ to handle!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 6)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,0,world.hero.name);
				unit.msg = "/bGarrett/!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 7)
		{
			if (world.textbox == 0)
			{
				Unit unit = new Unit(-32,0,world,35,"Lich");
				world.battleUnit = unit;
				// A very small nonzero value starts the battle; step 8 waits for it to return to
				// 0.
				world.unitBattle = 0.0001f;
				unit.party.add(new objects.Character(22, new Monster(960), "Lich",world.game_2));
				// Only the Lich, at party index 0 because it is added first, is marked as the
				// boss.
				unit.party.get(0).boss = true;
				unit.party.add(new objects.Character(22, new Monster(965), "Myte",world.game_2));
				unit.party.add(new objects.Character(22, new Monster(965), "Myte",world.game_2));
				unit.party.add(new objects.Character(22, new Monster(965), "Myte",world.game_2));
				world.map.units.add(unit);
				boss = true;
				BattleScreen.boss = true;
				if(Pixelot.save.isMusic())world.game_2.playMusic(12);
				progress++;
			}
		}
		
		else if (progress == 8)
		{
			if (world.unitBattle == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,7,"Garrett");
				unit.msg = "Take that!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;	
				world.map.tiles.get(614).overlay = new Overlay(1,-12,AssetLoader.blueFireAnimation,-1,true); // light a blue flame
				world.map.tiles.get(616).overlay = new Overlay(1,-12,AssetLoader.blueFireAnimation,-1,true); // light a blue flame
				world.map.tiles.get(345).overlay = new Overlay(0,0,AssetLoader.teleportBlue,-1);
				// The warp is added together with the blue teleport overlay on tile 345, so the
				// visual and the working warp appear at the same moment.
				world.map.warps.add(new Warp(345,1229,23));
			}					
		}
		
		else if (progress == 9)
		{
			if (world.textbox == 0)
			{
				time += delta;
				// sound keeps the smack from replaying every frame during the one-second wait; it
				// is cleared again when the step ends.
				if (!sound) {
					if(Pixelot.save.isMusic())BattleScreen.smack_sound.play();
					sound = true;
					}	
				if (time >= 1)
				{
					time = 0;
					progress++;
					sound = false;
				}
			}
		}	
		
		else if (progress == 10)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,0,world.hero.name);
				unit.msg = "Look!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 11)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,66,"Luke");
				unit.msg = "Let's use this to get back to the beginning!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 12)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,7,"Garrett");
				unit.msg = "There's more still?!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 13)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,66,"Luke");
				unit.msg = "The /pdarkness/... I can feel it growing! We must hurry!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 14)
		{
			if (world.textbox == 0)
			{
				time += delta;
				if (time >= 0.5f)
				{
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		
		else if (progress == 15)
		{
			return true;
		}
		return false;
	}

	/**
	 * Purple torch sequence. Unlike the other methods it uses separate ifs for steps 0 to 3, so
	 * several steps can advance within one frame.
	 */
	public boolean dark_tomb_purple_event()
	{
		if (progress == 0) // wait for animation to finish
		{				
			if (world.alert == 0)
				{
					if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
				}
			world.alert +=delta;					
			if (world.alert >= 0.75f)
				{
					world.alert = 0;
					progress++;
				}
		}
		if (progress == 1)
		{		
			// alert is reset on every frame of the walking steps so that leftover time does not
			// carry into later events.
			world.alert = 0;
			// Column is tile % map.width, so the hero is lined up on column 25 whatever row they
			// stand on.
			if (world.tile%world.map.width < 25) world.keyDown(22);
			else if (world.tile%world.map.width > 25) world.keyDown(21);
			else
			{
				world.keycode = -1;
				progress++;				
			}
		}
		
		if (progress == 2)
		{		
			world.alert = 0;
			if (world.tile > 1175) world.keyDown(19);
			else
			{
				world.keycode = -1;
				world.hero.flipY = false; // set hero to face enemy
				progress++;				
			}
		}
		
		if (progress == 3)
		{
			if (world.textbox == 0)
			{
				time += delta;
				if (time >= 0.5f)
				{
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		
		else if(progress == 4)
		{
			if (world.textbox == 0)
			{
				time+=delta;
				// Time reaching 0.5 spawns the chest and the flames once, with sound used as a
				// done flag; the step itself ends at 1 second.
				if (time >= 0.5f && !sound) {
					Chest chest = new Chest(world,world.map.tiles.get(1125).getX(),world.map.tiles.get(1125).getY(),0,0,43);
					chest.keyType = 0;
					chest.keys = 1;
					world.map.chests.add(chest);
					world.map.tiles.get(1024).overlay = new Overlay(1,-12,AssetLoader.purpleFireAnimation,-1,true); // light a purple flame
					world.map.tiles.get(1026).overlay = new Overlay(1,-12,AssetLoader.purpleFireAnimation,-1,true); // light a purple flame
					world.map.tiles.get(1474).overlay = new Overlay(1,-12,AssetLoader.purpleFireAnimation,-1,true); // light a purple flame
					world.map.tiles.get(1476).overlay = new Overlay(1,-12,AssetLoader.purpleFireAnimation,-1,true); // light a purple flame
					world.map.tiles.get(1574).overlay = new Overlay(1,-12,AssetLoader.purpleFireAnimation,-1,true); // light a purple flame
					world.map.tiles.get(1576).overlay = new Overlay(1,-12,AssetLoader.purpleFireAnimation,-1,true); // light a purple flame

					sound = true;						
				}
				
				if (time >= 1)
				{
					time = 0;
					progress++;
					sound = false;
				}
			}							
		}	
		
		else if (progress == 5)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,66,"Luke");
				unit.msg = "These torches represent each side of the dungeon.";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 6)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;
				Unit unit = new Unit(0,0,world,66,"Luke");
				unit.msg = "Let's grab this key and finish what we have started!";
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress++;
			}
		}
		
		else if (progress == 7)
		{
			if (world.textbox == 0)
			{
				time += delta;
				if (time >= 0.5f)
				{
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		
		else if (progress == 8)
		{
			return true;
		}
		return false;
	}


    /**
     * Cutscene state machine, advanced one step per call; progress picks the step and returns true
     * only once progress reaches 39.
     */
    public boolean dark_tomb_xaan_event() {

        if(progress == 0) {
            if(world.alert == 0 && Pixelot.save.isMusic())
                world.game_2.ding.play(0.3f);
            world.alert += delta;
            if(world.alert >= .75f) {
                world.alert = 0;
                progress++;
                if(Pixelot.save.isMusic())
                    world.game_2.playMusic(5);
            }
        }
        else if (progress == 1) {
            // Walk the hero horizontally toward tile 555 one key press per call; the step only
            // advances when the tile is exactly 555.
            if (world.tile < 555)
                world.keyDown(Input.Keys.RIGHT);
            else if (world.tile > 555)
                world.keyDown(Input.Keys.LEFT);
            else {
                // Clearing keycode stops the held movement so the hero does not keep walking after
                // reaching the target tile.
                world.keycode = -1;
                progress++;
            }
        }
        else if (progress == 2) {
            // Moving UP lowers the tile number here, so the walk stops as soon as the tile is 525
            // or below.
            if (world.tile > 525)
                world.keyDown(Input.Keys.UP);
            else {
                world.keycode = -1;
                world.hero.flipY = false;
                progress++;
            }
        }
        else if (progress == 3) {

            // A textbox value of 0 means no dialogue is showing; every dialogue step waits for
            // that before acting.
            if(world.textbox == 0f){
                time += delta;
                if(time >= 0.5) {
                    time = 0f;
                    progress++;
                    sound = false;
                }
            }

        } else if (progress == 4) {

            if(world.textbox == 0f){
                // A small nonzero value opens a textbox, and each dialogue step moves on right
                // away, so the next step waits for it to close.
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "/rXaan/! What do you think you're doing!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 5) {

            if(world.textbox == 0f){
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 34, "Xaan");
                unit.msg = "Hah! This is the source of the /pdarkness/, its /opower/ will be mine!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 6) {

            if(world.textbox == 0f){
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 66, "Luke");
                unit.msg = "Don't do it /rXaan/! No one can control it!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 7) {

            if(world.textbox == 0f){
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 34, "Xaan");
                unit.msg = "The /rwhite/ /rskulls/ are unstoppable!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                // Reset the timer here so step 8 measures a fresh 2.5 second pause after this line
                // closes.
                time = 0;
                progress++;
            }

        } else if (progress == 8) {

            if(world.textbox == 0f){

                // Capping the increment keeps time from growing further while it waits to cross
                // 2.5.
                if(time < 2.5)
                    time += delta;

                if(time >= 2.5) {

                    Unit unit = new Unit(-32, 0, world, 35, "Xaan");
                    world.battleUnit = unit;
                    // A nonzero unitBattle starts the battle; step 9 waits for it to drop back to
                    // 0 before it continues.
                    world.unitBattle = 0.0001f;

                    // setup Xaan and the bandits for battle
                    unit.party.add(new Character(24, new Monster(957), "Xaan", world.game_2));
                    // Only index 0, Xaan, is the boss; the three bandits added after it are not.
                    unit.party.get(0).boss = true;

                    unit.party.add(new Character(24, new Monster(958), "Bandit1", world.game_2));
                    unit.party.add(new Character(24, new Monster(958), "Bandit2", world.game_2));
                    unit.party.add(new Character(24, new Monster(958), "Bandit3", world.game_2));

                    world.map.units.add(unit);
                    boss = true;
                    // Both this event's flag and the battle screen's static flag are set, so the
                    // battle runs as a boss fight.
                    BattleScreen.boss = true;

                    if(Pixelot.save.isMusic())
                        world.game_2.playMusic(12);

                    progress++;
                }
            }

        } else if (progress == 9) {

            // This step waits on unitBattle rather than textbox, so it runs after the battle ends.
            if(world.unitBattle == 0f){

                time = 0;

                // this will show that your party has defeated the bandits
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "Take that bro! We totally schooled you.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;

                progress++;
            }

        } else if (progress == 10) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 34, "Xaan");
                unit.msg = "The /pdarkness/... it was too much to control...";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
                // This value is overwritten when step 11 sets time to 0, so the step-11 dialogue
                // does not depend on it.
                time = 0.5f;
            }

        } else if (progress == 11) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 65, "Guard");
                unit.msg = "You're coming with us! We are taking you straight to prison!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                time = 0;
                progress++;
            }

        } else if (progress == 12) {

            if(world.textbox == 0f){

                time += delta;
                if(time >= 1f) {
                    time = 0f;
                    progress++;
                    sound = false;

                    if(Pixelot.save.isMusic())
                        world.game_2.validate.play(0.5f);

                }
            }

        } else if (progress == 13) {

            // This waits on unitBattle instead of textbox, so it can open a new textbox while the
            // guard's line is still showing.
            if(world.unitBattle == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "A /pcrystal/!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 14) {

            if(world.textbox == 0f){
                time += delta;
                if(time >= 3f) {

                    if(Pixelot.save.isMusic())
                        world.game_2.playMusic(4);

                    time = 0;
                    progress++;
                    sound = false;
                }
            }

        } else if (progress == 15) {

            // This pause does not wait for the textbox to close.
            time += delta;
            if(time >= 1f) {
                time = 0f;
                progress++;
                sound = false;
            }

        } else if (progress == 16) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 36, "Astrum");
                unit.msg = world.hero.name + ", /bLuke/, you have purged the /rtomb/!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 17) {

            if(world.textbox == 0f){

                time = 0;

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "Old man! You totally forgot me!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 18) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 36, "Astrum");
                unit.msg = "Hah. No one could forget you were here /bGarrett/.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 19) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 36, "Astrum");
                unit.msg = "With the addition of this /pcrystal/, your powers grow stronger.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 20) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 66, "Luke");
                unit.msg = "This /pdarkness/... it exists elsewhere doesn't it?";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 21) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 36, "Astrum");
                unit.msg = "Yes. Every moment its /opower/ grows stronger.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 22) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 36, "Astrum");
                unit.msg = "It's imperative that you find the /gother/ /gcrystals/ quickly.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 23) {

            // Like step 13, this checks unitBattle rather than textbox, so it does not wait for
            // Astrum's line to close.
            if(world.unitBattle == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "Leave it to us!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 24) {

            if(world.textbox == 0f){

                time = 0;

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "The /pdarkness/ doesn't stand a chance!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;

                // The crystal count is set to 2 here and again at step 36; both writes leave it at
                // 2.
                Pixelot.save.getSaveFile().crystals = 2;

                progress++;
            }

        } else if (progress == 25) {

            // The map switch only happens once all dialogue has closed and a further 1 second has
            // passed.
            if(world.textbox == 0f){

            // move the party to map 20 at tile 791
            time += delta;
            if(time >= 1f) {
                time = 0f;

                // Replacing the map drops its event list, so this event is added back and made
                // current, otherwise the cutscene would stop on the new map.
                world.map = new Map(20, world);
                world.map.moveToTile(791);
                world.map.events.add(this);
                // Keep the world tile and the saved tile in step with the new map position, 791 on
                // map 20.
                world.tile = world.map.tile;
                Pixelot.save.getSaveFile().tile = 791;

                world.map.current = this;
                world.room = 2;
                // Switch every tile to room 2's alternate look so it matches the room index set
                // just above.
                for(Tile t : world.map.tiles)
                    t.switchAlt(world.map.rooms.get(2));

                if(Pixelot.save.isMusic())
                    world.game_2.playMusic(7);

                progress++;
            }
        }

        } else if (progress == 26) {

            time += delta;
            if (time >= 1f) {
                time = 0f;
                progress++;
            }
        }

        else if(progress == 27){

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(-32, -32, world, 9, "Elder");
                unit.msg = "Welcome back heroes!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 28) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(-32, -32, world, 9, "Elder");
                unit.msg = "Thanks to you, the citizens of /bLyte/ can sleep easy!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 29) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(-32, -32, world, 9, "Elder");
                unit.msg = "One of our /bguards/ found this after the battle.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 30) {

            if(world.textbox == 0f){

                if(Pixelot.save.isMusic())
                    world.game_2.success.play(0.3f);

                // The chest shows item 93 at the same offset as the Elder; step 31 waits until
                // chestOpen returns to 0.
                world.chest = new Chest(world, -32f, -32f, 93, 0, 2);
                world.chestOpen = 0.00001f;
                world.chestItem = new Item(93);
                progress++;
            }

        } else if (progress == 31) {

            if(world.chestOpen == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(-32, -32, world, 9, "Elder");
                unit.msg = "I think our /bAlchemist/ would be very interested in this!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 32) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "Thank you. /bLuke/, what do you plan to do now?";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 33) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 66, "Luke");
                unit.msg = "These /gcrystals/... I believe we should talk to my master in /bMyria/.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 34) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 66, "Luke");
                unit.msg = "His /bwisdom/ is much greater than mine. He'll know what to do.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 35) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(-32, -32, world, 9, "Elder");
                unit.msg = "I'll let the /bguards/ know to open up the east gate for you!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);

                // The index only moves on when nothing is removed, so after a removal the unit
                // that slides into slot i is still checked.
                for(int i = 0; i < world.map.units.size();) {
                    if (world.map.units.get(i).msg.contains("This road is closed."))
                        world.map.units.remove(i);
                    else i++;
                }

                world.battleUnit = unit;
                progress++;

            }

        } else if (progress == 36) {

            if(world.textbox == 0f){

                time = 0;

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "Enough jibber jabber! Let's go!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;

                Pixelot.save.getSaveFile().crystals = 2;

                // Both the party and the army are flagged so the crystal alert shows for every
                // character, not only those in the party.
                for(Character character : Pixelot.save.getSaveFile().getParty()) {
                    character.alertCrystals[1] = true;
                    character.alertCrystal = true;
                }

                for(Character character : Pixelot.save.getSaveFile().getArmy()) {
                    character.alertCrystals[1] = true;
                    character.alertCrystal = true;
                }

                // The saved achievement list stops the unlock call from being sent again when the
                // event is replayed.
                if(!Pixelot.save.getSaveFile().achievements.contains(9)) {
                    Pixelot.googleServices.unlockAchievement(9);
                    Pixelot.save.getSaveFile().achievements.add(9);
                }

                progress++;
            }

        } else if (progress == 37) {

            if (world.textbox == 0f) {
                time += delta;
                if (time >= 0.5f) {
                    time = 0f;
                    progress++;
                }
            }

        } else if (progress == 38) {

            time += delta;
            if (time >= 0.5f) {
                time = 0f;
                progress++;
            }

        } else if (progress == 39) {
            // Returns true only when the sequence has finished; the caller can then end the event.
            return true;
        }

        return false;
    }

    // Potts the Alchemist sees the rare leaf and joins the party
    public boolean alchemist_event(){

        // Unlike the tomb event, alert is not reset here, and the next block is a separate if, so
        // step 1 runs on the same call that ends step 0.
        if(progress == 0) {
            if(world.alert == 0 && Pixelot.save.isMusic())
                world.game_2.ding.play(0.3f);
            world.alert += delta;
            // The next block is a separate if, so this step carries straight on into step 1 on the
            // same call.
            if(world.alert >= .75f)
                progress++;
        }

        if(progress == 1) {

            // Reset here instead of in step 0; this runs on every call while the hero is walking.
            world.alert = 0f;

            // The hero keeps moving UP until it reaches exactly tile 889; it never moves sideways.
            if (world.tile != 889)
                world.keyDown(Input.Keys.UP);
            else {
                world.keycode = -1;
                progress++;
            }

        }

        // tell hero about the rare leaf
        else if(progress == 2) {

            if(world.textbox == 0f){
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 5, "Potts");
                unit.msg = "Oh my gosh! Come bring me that leaf!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        }

        else if(progress == 3) {

            if(world.textbox == 0f){
                time += delta;
                if(time >= 0.5) {
                    // time stays at 0.5 instead of being reset, and nothing else in this event
                    // reads it until step 7 sets it to 0.
                    time = 0.5f;
                    progress++;
                }
            }

        }

        else if (progress == 4) {

            if(world.textbox == 0f){
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 5, "Potts");
                unit.msg = "This is so rare! The other /bAlchemists/ will be soooooo jealous!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        }

        else if (progress == 5) {

            if(world.textbox == 0f){
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 5, "Potts");
                unit.msg = "Hey! Let me tag along so I can show it off!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        }

        else if (progress == 6) {

            if(world.textbox == 0f){

                if(Pixelot.save.isMusic())
                    world.game_2.success.play(0.3f);

                Character character = new Character(26, new Alchemist(), "Potts", world.game_2);
                // Fixed id 16 for this recruited hero.
                character.uniqueId = 16;
                // Equipment slots 0 to 4 are each given a fixed starting item.
                character.equip(0, new Item(95));
                character.equip(1, new Item(58));
                character.equip(2, new Item(94));
                character.equip(3, new Item(97));
                character.equip(4, new Item(96));

                world.newHero = character;
                // The new hero is shown through the chest popup; step 7 waits for it to close.
                world.chestOpen = 0.00001f;
                progress++;

            }

        }

        else if (progress == 7) {

            if(world.chestOpen == 0f) {
                time = 0;
                return true;
            }

        }

        return false;

    }

	/*
	 * Both scripted events use this counter and time. Neither is reset when an event returns true,
	 * so reset them before running another event on the same instance.
	 */
	
	
	// Scripted scene: the hero walks to the damsel and fights her giblin attackers. Returns true when finished.
	public boolean giblin_event() {
		if(progress==0) {
			// alert is still 0 only on the first frame of the event, so the ding plays once. Later
			// frames only add delta to it.
			if(world.alert==0)
				if(world.game_2.save.isMusic())
					world.game_2.ding.play(0.3f);
			world.alert += delta;
			if(world.alert>=0.75f) {
				progress++;
				world.alert = 0;
				if(world.game_2.save.isMusic())
					world.game_2.playMusic(5);
			}
		}
		else if(progress==1) {
			// The hero moves sideways one key press per frame until tile matches the target
			// exactly. Setting keycode to -1 then stops the movement before the next step starts.
			if(world.tile<822)
				world.keyDown(Keys.RIGHT);
			else if(world.tile>822)
				world.keyDown(Keys.LEFT);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress==2) {
			// Moving up lowers tile. Here it stops at 762, which is 60 below the column target
			// 822.
			if(world.tile>762)
				world.keyDown(Keys.UP);
			else {
				world.keycode = -1;
				// Clears flipY so the hero faces the normal way for the dialogue that follows.
				world.hero.flipY = false;
				progress++;
			}
		}
		else if(progress==3) {
			// The wait only counts while no textbox is open. After 0.5 s it moves on and rearms
			// sound.
			if(world.textbox==0) {
				time += delta;
				if(time>=0.5f) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if(progress==4) {
			// a small non-zero value opens the textbox
			world.textbox = 0.00001f;
			Unit mark = new Unit(0, 0, world, 139, "Damsel");
			mark.msg = "Help! These /rgiblins/ are going to hurt me!";
			if(world.game_2.save.isMusic())
				world.game_2.mumble.play(4f);
			world.battleUnit = mark;
			progress++;
		}
		else if(progress==5) {
			// The textbox is closed when its value is back to 0. Each dialogue step waits for
			// this, so only one line shows at a time.
			if(world.textbox==0) {
				Unit enemy = new Unit(-32, -32, world, 140, "Giblin");
				world.battleUnit = enemy;
				// A non-zero unitBattle starts the fight against battleUnit. Step 6 waits until it
				// returns to 0.
				world.unitBattle = 0.51f;
				enemy.party.add(new objects.Character(26, new Monster(955), "giblin1", world.game_2));
				enemy.party.add(new objects.Character(26, new Monster(955), "giblin2", world.game_2));
				enemy.party.add(new objects.Character(26, new Monster(955), "giblin3", world.game_2));
				enemy.party.add(new objects.Character(26, new Monster(955), "giblin4", world.game_2));
				// The enemy unit must be on the map for the battle to find it. Its four-member
				// party is filled before it is added.
				world.map.units.add(enemy);
				if(world.game_2.save.isMusic())
					world.game_2.playMusic(2);
				progress++;
			}
		}
		else if(progress==6) {
			if(world.unitBattle==0) {
				world.textbox = 0.00001f;
				Unit mark = new Unit(0, 0, world, 139, "Damsel");
				mark.msg = "Wow! Thank you! You guys are really strong.";
				if(world.game_2.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = mark;
				progress++;
			}
		}
		else if(progress==7) {
			if(world.textbox==0) {
				world.textbox = 0.00001f;
				Unit mark = new Unit(0, 0, world, 7, "Garrett");
				mark.msg = "We'd do anything for you pretty lady!";
				if(world.game_2.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = mark;
				progress++;
			}
		}
		else if(progress==8) {
			if(world.textbox==0) {
				world.textbox = 0.00001f;
				Unit mark = new Unit(0, 0, world, 10, "Austin");
				mark.msg = "Please excuse my brother. We should be on our way to /bMyria/.";
				if(world.game_2.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = mark;
				mark.flip = true;
				progress++;
			}
		}
		else if(progress==9) {
			if(world.textbox==0) {
				world.textbox = 0.00001f;
				Unit mark = new Unit(0, 0, world, 139, "Damsel");
				mark.msg = "Please be careful! These /rgiblins/ are everywhere in here now!";
				if(world.game_2.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = mark;
				progress++;
			}
		}
		else if(progress==10) {
			if(world.textbox==0) {
				time += delta;
				if(time>=0.50f) {
					progress++;
					time = 0;
					sound = false;
				}
			}
		}
		else if(progress==11) {
			// unitBattle is already 0 after the earlier fight, so unless a new battle begins, this
			// ends the event on the first frame it is reached.
			if(world.unitBattle==0) {
				if(world.game_2.save.isMusic())
					world.game_2.playMusic(3);
				return true;
			}
		}
		return false;
	}
	
	
	// Scripted scene: the giblin chief ambushes the party for a boss fight. Returns true when finished.
	public boolean giblin_knight_event() {
		if(progress==0) {
			if(world.alert==0)
				if(world.game_2.save.isMusic())
					world.game_2.ding.play(0.3f);
			world.alert += delta;
			if(world.alert>=0.75f) {
				progress++;
				world.alert = 0;
				if(world.game_2.save.isMusic())
					world.game_2.playMusic(5);
			}
		}
		else if(progress==1) {
			if(world.tile<405)
				world.keyDown(Keys.RIGHT);
			else if(world.tile>405)
				world.keyDown(Keys.LEFT);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if(progress==2) {
			if(world.tile>345)
				world.keyDown(Keys.UP);
			else {
				world.keycode = -1;
				world.hero.flipY = false;
				progress++;
			}
		}
		else if(progress==3) {
			if(world.textbox==0) {
				time += delta;
				if(time>=0.5f) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if(progress==4) {
			world.textbox = 0.00001f;
			Unit mark = new Unit(0, 0, world, 154, "Giblin Chief");
			mark.msg = "The jig is up! Give us all of your /ygold/!";
			if(world.game_2.save.isMusic())
				world.game_2.mumble.play(4f);
			world.battleUnit = mark;
			progress++;
		}
		else if(progress==5) {
			if(world.textbox==0) {
				world.textbox = 0.00001f;
				Unit mark = new Unit(0, 0, world, 0, world.hero.name);
				mark.msg = "I don't think so!";
				if(world.game_2.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = mark;
				progress++;
			}
		}
		else if(progress==6) {
			if(world.textbox==0) {
				Unit enemy = new Unit(-32, 0, world, 154, "Giblin Chief");
				world.battleUnit = enemy;
				// The battle is started with a tiny non-zero value, as the textbox is opened. Step
				// 7 then waits for it to return to 0.
				world.unitBattle = 0.0001f;
				enemy.party.add(new objects.Character(28, new Monster(955), "Giblin", world.game_2));
				enemy.party.add(new objects.Character(28, new Monster(954), "Giblin", world.game_2));
				enemy.party.add(new objects.Character(28, new Monster(953), "Giblin", world.game_2));
				enemy.party.add(new objects.Character(28, new Monster(954), "Giblin", world.game_2));
				enemy.party.add(new objects.Character(28, new Monster(955), "Giblin", world.game_2));
				enemy.party.add(new objects.Character(28, new Monster(954), "Giblin", world.game_2));
				world.map.units.add(enemy);
				// boss stays true after the event returns, because nothing in this class clears
				// it.
				boss = true;
				if(world.game_2.save.isMusic())
					world.game_2.playMusic(6);
				progress++;
			}
		}
		
		// This is a plain if, not else-if, so the frame that moves progress from 6 to 7 also runs
		// this check. It does not end early only because unitBattle was just set non-zero above.
		if(progress==7) {
			if(world.unitBattle==0) {
				world.textbox = 0.00001f;
				Unit mark = new Unit(0, 0, world, 7, "Garrett");
				mark.msg = "Hah! We showed him!";
				if(world.game_2.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = mark;
				progress++;
			}
		}
		else if(progress==8) {
			if(world.textbox==0) {
				world.textbox = 0.00001f;
				Unit mark = new Unit(0, 0, world, 10, "Austin");
				mark.msg = "Let's not waste any more time, on to /bMyria/!";
				if(world.game_2.save.isMusic())
					world.game_2.mumble.play(4f);
				world.battleUnit = mark;
				mark.flip = true;
				// time is reset here so the 0.5 s pause in step 9 counts from zero.
				time = 0;
				progress++;
			}
		}
		else if(progress==9) {
			if(world.textbox==0) {
				time += delta;
				if(time>=0.5f) {
					progress++;
					time = 0;
					sound = false;
				}
			}
		}
		else if(progress==10) {
			if(world.textbox==0) {
				if(world.game_2.save.isMusic())
					world.game_2.playMusic(3);
				return true;
			}
		}
		return false;
	}


/*
 * Runs scripted overworld events. Each event method is called repeatedly, advancing one step per
 * call through progress, and returns true only once the event has finished.
 */

	//Myria escape
	public boolean myria_jail_event()
	{		
		// The ding plays only on the first call, while alert is still exactly 0. Alert then
		// accumulates delta until it reaches 0.75 seconds.
		if (progress == 0)
		{
			if (world.alert == 0)
			{
				if (world.game_2.save.isMusic())
					world.game_2.ding.play(0.3f);
			}

			world.alert += delta;
			
			if (world.alert >= 0.75f)
			{
				world.alert = 0;
				progress++;
			}
		}
		else if (progress == 1)
		{
			//If hero is to left, move right
			if (world.tile < 697)
			{
				world.keyDown(22);
			}
			else if (world.tile > 697)
			{
				world.keyDown(21);
			}
			else
			{
				// Setting keycode to -1 ends the scripted walk so the hero does not keep moving
				// after reaching the tile.
				world.keycode = -1;
				progress++;
			}
		}
		else if (progress == 2)
		{
			// Key code 19 is passed until the tile index drops to 657 or below.
			if (world.tile > 657)
			{
				world.keyDown(19);
			}
			else
			{
				world.keycode = -1;
				world.hero.flipY = false;
				progress++;
			}
		}
		else if (progress == 3)
		{
			// Waits for any open textbox to close, then pauses 0.5 seconds before the dialogue
			// starts.
			if (world.textbox == 0)
			{
				time += delta;
				if (time >= 0.5f)
				{
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 4)
		{
			// Each dialogue step runs only when no textbox is open. It sets textbox to a tiny
			// nonzero value to mark one as open, so the next step waits until the player dismisses
			// it.
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 155, "Myrian Knight");
				unit.msg = "Halt! Who dares enter the /bcapital/?";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 5)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "My name is /bLuke/. My companions and I are here to see /bMaster/ /bLuther/.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 6)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 155, "Myrian Knight");
				unit.msg = "I see. Then we have no choice to place you /runder/ /rarrest/!";

				if (world.game_2.save.isMusic())
				{
					world.game_2.mumble.play(4);
					world.game_2.playMusic(5);
				}
				world.battleUnit = unit;
				progress++;
			}
		}
			
		// This is a plain if, not else if. When step 6 advances progress to 7, this block is
		// reached on the same call. It still waits, because step 6 has just opened a textbox.
		if (progress == 7)
		{
			if (world.textbox == 0)
			{
				if (world.alert == 0)
				{
					if (world.game_2.save.isMusic())
						world.game_2.ding.play(0.3f);
				}

				world.alert += delta;
				
				if (world.alert >= 0.75f)
				{
					world.alert = 0;
					progress++;

					if (world.game_2.save.isMusic())
						world.game_2.playMusic(5);
				}
			}
		}
		else if (progress == 8)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				unit.msg = "...What?! Who does this tin can think he is!";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 9)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 155, "Myrian Knight");
				unit.msg = "Stay your words boy.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 10)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 155, "Myrian Knight");
				unit.msg = "Our orders are to lock up anyone going in or out of /bMyria/!";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 11)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 155, "Myrian Knight");
				unit.msg = "You're coming with us!";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				time = 0.0f;
				progress++;
			}
		}
		else if (progress == 12)
		{
			// Time is clamped to exactly 1.0 here so that step 13 can test it with ==.
			if (world.textbox == 0)
			{
				if (time < 1.0f)
				{
					time += delta;
				}

				if (time >= 1.0f)
				{
					time = 1.0f;
					progress++;
				}
			}
		}
		else if (progress == 13)
		{
			// The exact 1.0 test makes the map switch happen only on the first call of this step.
			// Later calls see time counting down below 1.0.
			if (time == 1.0f)
			{
				world.map = new Map(39, world);
				world.map.moveToTile(1012);
				// The new map gets its own event list. This event is added to it and made current
				// so the cutscene continues on map 39. The save file tile and world.tile are moved
				// along with the hero.
				world.map.events.add(this);
				world.game_2.save.getSaveFile().tile = 1012;
				world.tile = world.map.tile;
				world.map.current = this;
				
			}

			// Counts the 1.0 seconds back down to 0, then clamps at 0 before moving on.
			if (time > 0.0f)
			{
				time -= delta;
			}

			if (time <= 0.0f)
			{
				time = 0.0f;
				progress++;
			}
		}
		else if (progress == 14)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "Is everyone alright? /bLuke/, why would /bLuther/ order this?";

				if (world.game_2.save.isMusic())
				{
					world.game_2.mumble.play(4);
					world.game_2.playMusic(14);
				}

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 15)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "I'm not sure, this isn't like him. Something must be wrong.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 16)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				unit.msg = "Just wait until we get out, I'll make sure there's something wrong!";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 17)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "That's a good point. How are we going to get out of here?";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 18)
		{
			// A short 0.3 second pause before Xaan speaks.
			if (world.textbox == 0)
			{
				time += delta;
				if (time >= 0.3f)
				{
					progress++;
					time = 0;
				}
			}
		}
		else if (progress == 19)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 34, "Xaan");
				unit.msg = "I believe I can help with that.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 20)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "/bXaan/!";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 21)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 34, "Xaan");
				unit.msg = "Relax, I am not here to fight.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 22)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 34, "Xaan");
				unit.msg = "If you want to escape, we'll need to work together.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 23)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				unit.msg = "What? Work together?";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 24)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "How do we escape?";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 25)
		{
			// A 1.0 second pause before the exit is revealed.
			if (world.textbox == 0)
			{
				time += delta;
				if (time >= 1.0f)
				{
					progress++;
					time = 0;
				}
			}
		}
		else if (progress == 26)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 65, world, 34, "Xaan");
				unit.msg = "Hah! Your exit is right here";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 27)
		{
			if (world.textbox == 0)
			{
				// Changes tile 1130 to id 139 once the previous line is dismissed. This is the
				// ladder Xaan mentions next.
				world.map.tiles.get(1130).setId(139);
				progress++;
			}
		}
		else if (progress == 28)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 65, world, 34, "Xaan");
				unit.msg = "This ladder will lead you to the /rsewers/.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 29)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 65, world, 34, "Xaan");
				unit.msg = "There are far too many /rmonsters/ down there to handle alone.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 30)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 65, world, 0, world.hero.name);
				unit.msg = "Why should we trust you?";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 31)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 65, world, 34, "Xaan");
				unit.msg = "What choice do you have?";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 32)
		{
			// Recruits Xaan at level 28 with five items equipped in slots 0 to 4. Setting
			// chestOpen nonzero shows the join prompt, and step 33 waits for it to clear back to
			// 0.
			if (world.textbox == 0)
			{
				if (world.game_2.save.isMusic())
					world.game_2.success.play(0.3f);

				objects.Character p = new objects.Character(28, new BanditChief(), "Xaan", world.game_2);
				p.equip(0, new Item(68));
				p.equip(1, new Item(89));
				p.equip(2, new Item(92));
				p.equip(3, new Item(118));
				p.equip(4, new Item(90));
				p.uniqueId = 18;
				world.newHero = p;
				world.chestOpen = 0.00001f;
				progress++;	
			}
		}
		else if (progress == 33)
		{
			if (world.chestOpen == 0)
			{
				time += delta;
				if (time >= 0.5f)
				{
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 34)
		{
			// Progress 34 is the final state. Every later call keeps returning true.
			return true;
		}
		
		return false;
	}
		
	//Sewers door buttons
	public boolean sewers_button1()
	{
		if (progress == 0)
		{
			world.map.tiles.get(1023).blocked = false;
			world.map.tiles.get(1024).blocked = false;	
			world.map.tiles.get(1063).blocked = false;
			world.map.tiles.get(1064).blocked = false;
			world.map.tiles.get(617).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
			if (world.game_2.save.isMusic())
				world.game_2.ding.play(0.3f);
			return true;
		}
		return false;
	}
	/**
	 * Button 2 opens the doors by setting door tiles to ids 48, 49 and 50. These are columns of
	 * three tiles, stepping by 40 per row. It then shows the pressed-button overlay on tile 869.
	 * Like button 1, it finishes in a single call.
	 */
	public boolean sewers_button2()
	{
		if (progress == 0)
		{
			//open doors
			  world.map.tiles.get(702).setId(48);
				world.map.tiles.get(703).setId(49);
				world.map.tiles.get(704).setId(50);
				world.map.tiles.get(742).setId(48);
				world.map.tiles.get(743).setId(49);
				world.map.tiles.get(744).setId(50);
				world.map.tiles.get(782).setId(48);
				world.map.tiles.get(783).setId(49);
				world.map.tiles.get(784).setId(50);
				world.map.tiles.get(939).setId(48);
				world.map.tiles.get(940).setId(49);
				world.map.tiles.get(941).setId(50);
				world.map.tiles.get(979).setId(48);
				world.map.tiles.get(980).setId(49);
				world.map.tiles.get(981).setId(50);
				world.map.tiles.get(1019).setId(48);
				world.map.tiles.get(1020).setId(49);
				world.map.tiles.get(1021).setId(50);
				world.map.tiles.get(869).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
				if (world.game_2.save.isMusic())
					world.game_2.ding.play(0.3f);
				return true;
		}
		return false;
	}
	
	//Sewers mimic event
	public boolean sewers_mimic_event()
	{
		if (progress == 0)
		{
			Unit unit = new Unit(-32, 0, world, 35, "Mimic");
			world.battleUnit = unit;
			// A nonzero unitBattle starts the battle with battleUnit. Step 1 waits for it to
			// return to 0.
			world.unitBattle = 0.0001f;
			unit.party.add(new objects.Character(30, new Monster(952), "Mimic", world.game_2));
			// Both the party member and BattleScreen.boss are flagged as boss before the battle
			// begins.
			unit.party.get(0).boss = true;
			world.map.units.add(unit);
			boss = true;
			BattleScreen.boss = true;
			if (world.game_2.save.isMusic())
				world.game_2.playMusic(6);
			progress++;
		}
		else if (progress == 1)
		{
			if (world.unitBattle == 0)
			{
				if (world.game_2.save.isMusic())
					world.game_2.success.play(0.3f);
				world.chest = new Chest(world, -32f, -32f, 120, 0, 2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(120);
				progress++;
			}
		}
		else if (progress == 2)
		{
			// Returns true only after the chest window is closed.
			if (world.chestOpen == 0)
			{
				return true;
			}
		}
		return false;
	}
		
	//Sewers gator
	public boolean sewers_gator_event()
	{
		if (progress == 0)
		{
			if (world.alert == 0)
			{
				if (world.game_2.save.isMusic())
					world.game_2.ding.play(0.3f);
			}

			world.alert += delta;
			
			if (world.alert >= 0.75f)
			{
				world.alert = 0;
				progress++;

				if (world.game_2.save.isMusic())
					world.game_2.playMusic(5);
			}
		}
		else if (progress == 1)
		{
			//If hero is to left, move right
			if (world.tile < 1860)
			{
				world.keyDown(22);
			}
			else if (world.tile > 1860)
			{
				world.keyDown(21);
			}
			else
			{
				world.keycode = -1;
				progress++;
			}
		}
		else if (progress == 2)
		{
			if (world.textbox == 0)
			{
				time += delta;
				if (time >= 0.5f)
				{
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 3)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 156, "Gator 1");
				unit.msg = "Crikey mate! You are in a heap of trouble for stepping on our turf.";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 4)
		{
			if (world.textbox == 0)
			{
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 156, "Gator 2");
				unit.msg = "The ol boss'll be stoked to hear about how we took care of you";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 5)
		{
			if (world.textbox == 0)
			{
				Unit unit = new Unit(-32, -32, world, 156, "Gator");
				world.battleUnit = unit;
				// Unlike the mimic fight, unitBattle starts at 0.51 rather than a tiny value. Step
				// 6 still waits for it to reach 0.
				world.unitBattle = 0.51f;
				unit.party.add(new objects.Character(28, new Monster(951), "Gator1", world.game_2));
				unit.party.add(new objects.Character(28, new Monster(950), "Gator2", world.game_2));
				unit.party.add(new objects.Character(28, new Monster(951), "Gator3", world.game_2));
				unit.party.add(new objects.Character(28, new Monster(950), "Gator4", world.game_2));
				world.map.units.add(unit);

				if (world.game_2.save.isMusic())
					world.game_2.playMusic(2);

				progress++;
			}
		}
		else if (progress == 6)
		{
			if (world.unitBattle == 0)
			{
				// The closing line is opened as soon as the battle ends, without waiting on
				// textbox, because nothing else is open at that point.
				world.textbox = 0.00001f;

				Unit unit = new Unit(0, 0, world, 156, "Gator 2");
				unit.msg = "Good on ya for beating us. Let's bail before the /rboss/ finds out!";

				if (world.game_2.save.isMusic())
					world.game_2.mumble.play(4);

				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 7)
		{
			// Waits 0.5 seconds after the last line is dismissed. Time is not reset here, so it
			// stays at 0.5 or more.
			if (world.textbox == 0)
			{
				time += delta;
				if (time >= 0.5f)
				{
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 8)
		{
			// Returns true after the final textbox closes.
			if (world.textbox == 0)
			{
				return true;
			}
		}
		return false;
	}


/*
 * Scripted overworld cutscenes driven one frame at a time. Each *_event method advances the shared
 * progress counter through numbered steps and returns true only on the frame its script finishes;
 * progress and time carry over between calls, so they must be reset before another script starts.
 */
    
    
    /**
     * Gary cutscene: alert chime, walk the hero to tile 940 and then up to 820, a run of dialogue,
     * a battle against a six-member party, closing dialogue, and a one-time achievement unlock.
     */
    public boolean sewers_gary_event(){
        if (progress == 0){
            // The chime plays only on the first frame, while alert is still exactly zero; the next
            // line pushes it above zero so it does not repeat.
            if (world.alert == 0 && world.game_2.save.isMusic()){
                world.game_2.ding.play(0.3f);
            }
            world.alert += delta;
            // The alert lasts about 0.75 seconds of accumulated delta and is then cleared back to
            // zero, ready for the next chime check.
            if (world.alert >= 0.75f){
                world.alert = 0;
                progress++;
                if (world.game_2.save.isMusic()){
                    world.game_2.playMusic(5);
                }
            }
        } else if (progress == 1){
            // The hero is steered by fake key presses until tile equals 940 exactly. If movement
            // could pass over 940 without stopping on it, this step would swing between RIGHT and
            // LEFT and never finish.
            if (world.tile < 940){
                world.keyDown(Input.Keys.RIGHT);
            }
            else if (world.tile > 940){
                world.keyDown(Input.Keys.LEFT);
            }
            else {
                world.hero.flipY = true;
                // A keycode of -1 clears the fake key press so the hero stops on the target tile.
                world.keycode = -1;
                progress++;
            }
        } else if (progress == 2){
            // Tile numbers fall as the hero moves UP, so this runs until the tile is at or below
            // 820.
            if (world.tile > 820){
                world.keyDown(Input.Keys.UP);
            } else {
                world.keycode = -1;
                progress++;
            }
        } else if (progress == 3){
            time += delta;
            if (time >= 0.5){
                time = 0;
                progress++;
            }
        } else if (progress == 4){
            // A nonzero textbox means the previous line of dialogue is still on screen, so this
            // step waits. The empty statement after the if is deliberate and only the else branch
            // does work.
            if (world.textbox != 0);
            else {
                // The small nonzero value marks a textbox as opened. This makes later steps wait
                // until textbox returns to zero before showing the next line.
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 165, "Gary");
                unit1.msg = "You sure you want to challenge me? /rGary/ the leader of the /rgator/ /rgang/?";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 5){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 34, "Xaan");
                unit1.msg = "Hah! My gang is much better than yours!";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 6){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 165, "Gary");
                unit1.msg = "You need to catch up! I already have 10 times the members you do!";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 7){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 164, "Ali");
                unit1.msg = "/rGary/, /rGary/, he's the /rboss/! If you fight him it's your /rloss/!";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 8){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 164, "Tina");
                unit1.msg = "/bGary/, /bGary/, he's the /bcoolest/! He will win don't be /bfoolish/!";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 9){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 164, "Lizzie");
                unit1.msg = "/gGary/, /gGary/, he's our /ghero/! He'll show us you're a /gzero/!";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 10){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                // Portrait 0 together with the hero's name makes the player character speak this
                // line.
                Unit unit1 = new Unit(0,0,world, 0, world.hero.name);
                unit1.msg = "We don't have time to listen to this, let's go!";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                // time is reset here so the pause at step 14 starts counting from zero.
                time = 0;
                progress++;
            }
        } else if (progress == 11){
            if (world.textbox != 0);
            else {
                // Unlike the dialogue units, this one gets an x offset of -32, a nonzero
                // unitBattle, a party, and is added to the map's units, so it is the real opponent
                // and not just a speaker.
                Unit unit = new Unit(-32,0,world,165, "Gary");
                world.battleUnit = unit;
                // A nonzero unitBattle starts the fight. Step 12 waits for it to return to zero
                // before going on.
                world.unitBattle = 0.0001f;
                
                unit.party.add(new objects.Character(30, new Monster(951), "Gator1", world.game_2));
                unit.party.add(new objects.Character(30, new Monster(951), "Gator2", world.game_2));
                unit.party.add(new objects.Character(30, new Monster(951), "Gator3", world.game_2));
                // Gary sits fourth in the party, using Monster 949 where the other gators use 951,
                // and every member is level 30.
                unit.party.add(new objects.Character(30, new Monster(949), "Gary", world.game_2));
                unit.party.add(new objects.Character(30, new Monster(951), "Gator4", world.game_2));
                unit.party.add(new objects.Character(30, new Monster(951), "Gator5", world.game_2));
                
                world.map.units.add(unit);
                // The boss flag is set but this class never resets it.
                boss = true;
                
                if (world.game_2.save.isMusic()){
                    world.game_2.playMusic(6);
                }
                progress++;
            }
        } else if (progress == 12){
            // This step waits for the battle to end rather than for a textbox.
            if (world.unitBattle != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 165, "Gary");
                unit1.msg = "Alright, alright, you got lucky this time.";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 13){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 165, "Gary");
                unit1.msg = "This isn't the last you've seen of the /rgator/ /rgang/! Sniff you later!";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 14){
            // The 0.5-second pause starts only after the last textbox has been closed.
            if (world.textbox == 0){
                time += delta;
                if (time >= 0.5){
                    time = 0;
                    progress++;
                }
            }
        } else if (progress == 15){
            // The step finishes only while time is zero, and step 14 always leaves it at zero.
            if (time == 0){
            
            // The achievement is checked against the save file before unlocking. This keeps the
            // unlock call from being sent again on later replays; the save file records that it
            // was unlocked.
            if (!Pixelot.save.getSaveFile().achievements.contains(10)){
                Pixelot.googleServices.unlockAchievement(10);
                Pixelot.save.getSaveFile().achievements.add(10);
            }
            
            return true;
            }
        }
        return false;
    }
    
    /**
     * Kyle cutscene: move the hero to tile 2943, then right to 2946, play the dialogue, move to
     * 2950, then up to 2850, more dialogue, then switch the music and return true.
     */
    public boolean kyle_myria_event(){
        if (progress == 0){
            if (world.alert == 0 && world.game_2.save.isMusic()){
                world.game_2.ding.play(0.3f);
            }
            world.alert += delta;
            if (world.alert >= 0.75f){
                world.alert = 0;
                progress++;
            }
        }
        // This is a separate if and not an else-if, so on the frame the alert finishes, step 1
        // starts running right away in the same call. Because of that, the else-if chain below
        // connects to this if and not to step 0.
        if (progress == 1){
            // Clearing alert on every step-1 frame keeps the chime condition in step 0 from
            // mattering again during this script.
            world.alert = 0;
                // The hero stops only when tile equals 2943 exactly; passing over it would swing
                // the hero back and forth between DOWN and UP.
                if (world.tile < 2943){
                    world.keyDown(Input.Keys.DOWN);
                }
                else if (world.tile > 2943){
                    world.keyDown(Input.Keys.UP);
                }
                else {
                    world.keycode = -1;
                    progress++;
                }
            } else if (progress == 2){
                if (world.tile < 2946){
                    world.keyDown(Input.Keys.RIGHT);
                } else {
                    world.keycode = -1;
                    progress++;
                    
                }
            } else if (progress == 3){
                if (world.textbox == 0){
                    time += delta;
                    if (time >= 0.5f){
                        time = 0;
                        progress++;
                        // The sound flag is cleared at each pause but nothing in this class reads
                        // it.
                        sound = false;
                    }
                }
            } else if (progress == 4){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 7, "Garrett");
                    unit1.msg = "Yo /bLuke/! Who is that?";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 5){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 66, "Luke");
                    unit1.msg = "That's /bLord/ /bKyle/! He is a /rPaladin/ from /bVangarde/!";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 6){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 0, world.hero.name);
                    unit1.msg = "/bVangarde/? What is that?";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 7){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 66, "Luke");
                    unit1.msg = "/bVangarde/ is the /yHoly/ city of Pixelot. It's far north of here!";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 8){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 66, "Luke");
                    unit1.msg = "Something must be really wrong for him to travel all this way...";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 9){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 171, "Kyle");
                    unit1.msg = "I will go see /bMaster/ /bLuther/ and the Royal Family now.";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 10){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 171, "Kyle");
                    unit1.msg = "Don't Let anyone through unless they have official business in the castle.";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 11){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 155, "Knight");
                    unit1.msg = "Yes Sir! We won't let you down.";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 12){
                if (world.textbox == 0){
                    time += delta;
                    if (time >= 0.5f){
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
            } else if (progress == 13){
                if (world.tile < 2950){
                    world.keyDown(Input.Keys.RIGHT);
                } else {
                    world.keycode = -1;
                    progress++;
                }
            } else if (progress == 14){
                // The hero moves UP until the tile is at or below 2850. flipY is then cleared,
                // which undoes the flip that the Gary cutscene set.
                if (world.tile > 2850){
                    world.keyDown(Input.Keys.UP);
                } else {
                    world.keycode = -1;
                    world.hero.flipY = false;
                    progress++;
                }
            }  else if (progress == 15){
                if (world.textbox == 0){
                    time += delta;
                    if (time >= 0.5f){
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
            } else if (progress == 16){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 66, "Luke");
                    unit1.msg = "My name is /bLuke/, I am a /bsage/ under the study of /bMaster/ /bLuther/.";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 17){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 66, "Luke");
                    unit1.msg = "Please let us through, we need to see him urgently.";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 18){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 155, "Knight");
                    unit1.msg = "I am inclined to believe you, but I do not know your companions.";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 19){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 155, "Knight");
                    unit1.msg = "Go to the /bacademy/ in the southwestern part of town and take the /rsage's/ /rtrial/.";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 20){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 155, "Knight");
                    unit1.msg = "Prove yourself and I will let you and your companions through.";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 21){
                if (world.textbox == 0){
                    time += delta;
                    if (time >= 0.5f){
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
            } else if (progress == 22){
                // time is cleared so the next script starts its pauses from zero. progress is not
                // cleared here.
                time = 0;
                if (world.game_2.save.isMusic()){
                    world.game_2.playMusic(15);
                }
                return true;
            }
            return false;
    }
    
    /**
     * Professor Maple cutscene: move the hero to tile 740, play six lines of dialogue, then switch
     * to music track 14.
     */
    public boolean maple_event(){
        if (progress == 0){
            if (world.alert == 0 && world.game_2.save.isMusic()){
                world.game_2.ding.play(0.3f);
            }
                
            world.alert += delta;
            if (world.alert >= 0.75f){
                progress++;
                world.alert = 0;
                // The if has an empty body, so unlike the Gary script, the music does not change
                // after the alert.
                if (world.game_2.save.isMusic());
            }
        } else if (progress == 1){
            if (world.tile < 740){
                world.keyDown(Input.Keys.RIGHT);
            }
            else if (world.tile > 740){
                world.keyDown(Input.Keys.LEFT);
            }
            else {
                world.keycode = -1;
                progress++;
            }
        } else if (progress == 2){
            // The first line opens right away with no textbox check, because the walking step
            // never opens a textbox. Any textbox still showing when this step starts is replaced.
            world.textbox = 0.00001f;
            Unit unit1 = new Unit(0,0,world, 173, "Professor Maple");
            unit1.msg = "Hello, people call me the /bmagic/ /bprofessor/. This world is full of /bmagic/.";
            
            if (world.game_2.save.isMusic()){
                world.game_2.mumble.play(4);
            }
            world.battleUnit = unit1;
            progress++;
        } else if (progress == 3){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 173, "Professor Maple");
                unit1.msg = "Some people use /bmagic/ for fun, others to /rfight/. I teach it as a Profession.";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 4){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 173, "Professor Maple");
                unit1.msg = "You did very well to defeat my students. Don't worry I won't battle you.";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 5){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 173, "Professor Maple");
                unit1.msg = "One of my students accidentally casted a spell in the town /rlibrary/.";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 6){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 173, "Professor Maple");
                unit1.msg = "As your /rfinal/ /rtrial/, I would like you to take care of the situation.";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 7){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 173, "Professor Maple");
                unit1.msg = "The /rlibrary/ is to the east! Good luck and be careful!";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 8){
            // The script returns true only after the last textbox has been closed, and the music
            // change happens on that same frame.
            if (world.textbox == 0){
                if (world.game_2.save.isMusic()){
                    world.game_2.playMusic(14);
                }
                return true;
            }
        }
        return false;
        }


/*
 * Scripted overworld cutscenes. Each *_event method advances one step per call, keyed on progress,
 * and returns true only once its last step has finished, so it must be called every frame until
 * then.
 */
	/* Triggered events **/
	/*
	 * Must be 0 when an event starts; every step only moves it forward by one, and no branch
	 * matches a value past the final step, so an event left at that value returns false on every
	 * later call.
	 */
	// For triggered events, current step
	/*
	 * Pause timer for the wait steps; each one resets it to 0 when it completes, so the next wait
	 * starts from zero.
	 */
	
	// Library
	public boolean library_event()
	{
		// Step 0 shows the alert for 0.75 seconds. The ding plays only while world.alert is still
		// exactly 0, which is only on the first frame, because the timer is added to right after.
		if (progress == 0) {
			if (world.alert == 0)
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			
			// Accumulates frame time, e.g. at 60 fps about 0.0167 per call, so roughly 45 calls
			// reach 0.75.
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				progress++;
				// Reset so the next event's step 0 plays its ding again.
				world.alert = 0;
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(5);
			}
		}
		else if (progress == 1) {
			// Walks the hero sideways one key press per call until the tile index equals 619
			// exactly; if that tile can never be reached, this step never ends.
			if (world.tile < 619)
				world.keyDown(Input.Keys.RIGHT);
			else if (world.tile > 619)
				world.keyDown(Input.Keys.LEFT);
			else {
				// Clears the held key so the hero stops moving once the target tile is reached.
				world.keycode = -1;
				progress++;
			}
		}
		else if (progress == 2) {
			// Moves up until the tile index is at or below 579; unlike the sideways walk, this
			// check is not for an exact match.
			if (world.tile > 579)
				world.keyDown(Input.Keys.UP);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if (progress == 3) {
			// Waits for any open dialog to close before starting the boss battle.
			if (world.textbox == 0) {
				Unit unit = new Unit(-32, 0, world, 178, "Greater Tome");
				world.battleUnit = unit;
				// A nonzero value starts the unit battle; step 4 waits for the game to set it back
				// to 0 when the battle ends.
				world.unitBattle = 0.0001f;
				unit.party.add(new objects.Character(32, new Monster(942), "Greater Tome", world.game_2));
				// Only the first party member, the Greater Tome, is flagged as boss and drawn at
				// double scale.
				unit.party.get(0).boss = true;
				unit.party.get(0).scaleFactor = 2.0f;
				unit.party.get(0).offsetY = 8.0f;
				unit.party.add(new objects.Character(32, new Monster(943), "fire tome", world.game_2));
				unit.party.add(new objects.Character(32, new Monster(944), "ice tome", world.game_2));
				unit.party.add(new objects.Character(32, new Monster(945), "earth tome", world.game_2));
				world.map.units.add(unit);
				
				boss = true;
				// Sets both this event's flag and the static flag on BattleScreen, which the
				// battle reads.
				BattleScreen.boss = true;
				
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(6);
				
				progress++;
			}
		}
		else if (progress == 4) {
			// Runs once the battle started in step 3 has ended.
			if (world.unitBattle == 0) {
				// A tiny nonzero value opens the dialog; the next step waits until the game sets
				// it back to 0 before showing the following line.
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				unit.msg = "Looks like we closed the book on him!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				// The warp and the green teleport overlay go on tile 499 together, so the exit
				// becomes usable and visible in the same frame.
				world.map.warps.add(new Warp(499, 1100, 46));
				world.map.tiles.get(499).overlay = new Overlay(0, 0, AssetLoader.teleportGreen, -1);
				progress++;
			}
		}
		else if (progress == 5) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "You're right. Let's head back to /bProfessor/ /bMaple/ in the /bAcademy/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 6) {
			if (world.textbox == 0) {
				// Adds a 0.5 second pause after the last line before the event finishes.
				time += delta;
				if (time >= 0.5) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 7) {
			// Final step returns true only when no unit battle is running.
			if (world.unitBattle == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(17);
				return true;
			}
		}
		
		return false;
	}
	

	public boolean maple2_event()
	{
		if (progress == 0) {
			if (world.alert == 0)
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				progress++;
				world.alert = 0;
			}
		}
		else if (progress == 1) {
			if (world.tile < 740)
				world.keyDown(Input.Keys.RIGHT);
			else if (world.tile > 740)
				world.keyDown(Input.Keys.LEFT);
			else {
				world.keycode = -1;
				progress++;
			}
		}
		else if (progress == 2) {
			// Unlike the other dialog steps, this one does not wait for world.textbox to be 0; it
			// opens the first line as soon as the hero arrives.
			world.textbox = 0.00001f;
			Unit unit = new Unit(0, 0, world, 173, "Professor Maple");
			unit.msg = "Thank you for all of your help with the /bLibrary/.";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4.0f);
			world.battleUnit = unit;
			progress++;
		}
		else if (progress == 3) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 173, "Professor Maple");
				unit.msg = "We would normally ask /bLuther/, but he has not been the same lately.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 4) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				// Portrait 0 with the hero's name is how the hero speaks.
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "/bProfessor/ /bMaple/, what is going on with him?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 5) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 173, "Professor Maple");
				unit.msg = "He is always cooped up in his room, refusing to see anyone.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 6) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 173, "Professor Maple");
				unit.msg = "People worry he wants to take the throne from /bLord/ /bChristopher/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 7) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 173, "Professor Maple");
				unit.msg = "This isn't like him. I worry that something has happened to him.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 8) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "We are headed to see him now. We will check in on him for you.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 9) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 173, "Professor Maple");
				unit.msg = "Thank you! I will tell the /bknights/ to let you into the /bcastle/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;				
			}
		}
		else if (progress == 10) {
			if (world.textbox == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(14);
				
				// Achievement
				if (!Pixelot.save.getSaveFile().achievements.contains(16)) {
					Pixelot.googleServices.unlockAchievement(16);
					Pixelot.save.getSaveFile().achievements.add(Integer.valueOf(16));
				}
				return true;
			}
		}
		
		return false;
	}
	
	
	// Myria Castle
	public boolean myria_castle_event()
	{
		if (progress == 0) {
			if (world.alert == 0)
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			
			world.alert += delta;
			
			if (world.alert >= 0.75f) {
				progress++;
				world.alert = 0;
			}
		}
		else if (progress == 1) {
			if (world.tile < 2840)
				world.keyDown(Input.Keys.RIGHT);
			else if (world.tile > 2840)
				world.keyDown(Input.Keys.LEFT);
			else {
				world.keycode = -1;
				progress++;
				// The hero stays hidden from here until the pause in step 28 ends.
				hideHero = true;
				// Set to 2 while the scripted walk runs and back to 1 when it stops; every walk
				// step in this event resets it the same way.
				world.bmod = 2;
			}
		}
		else if (progress == 2) {
			// The tile index falls as the hero moves up, so this loop ends at or above row 2280.
			if (world.tile > 2280)
				world.keyDown(Input.Keys.UP);
			else {
				world.keycode = -1;
				world.bmod = 1;
				progress++;
			}
		}
		else if (progress == 3) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 181, "Lord Christopher");
				unit.msg = "/bLord/ /bKyle/, you have returned. I hope that your journey was well.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 4) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 179, "Princess Molly");
				unit.msg = "We have really missed you! It's good to see you are safe.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 5) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 180, "Lady Pamela");
				unit.msg = "You are always welcome as one of our own.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 6) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 179, "Princess Molly");
				unit.msg = "We are glad you are here, but is everything okay?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 7) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "I wish I was here under better circumstances. I have heard troubling news.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 8) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 181, "Lord Christopher");
				unit.msg = "/bKyle/, Please tell us what is troubling you.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 9) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "/bMaster/ /bLuther/ has been plotting to take the throne. We need to-";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 10) {
			if (world.textbox == 0) {
				time += delta;
				// A 0.4 second pause, then the music changes before Luther's line.
				if (time >= 0.4) {
					if (Pixelot.save.isMusic())
						world.game_2.playMusic(5);
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 11) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 182, "Luther");
				unit.msg = "The time has come. /bMyria/ is mine!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 12) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 179, "Princess Molly");
				unit.msg = "/bKyle/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 13) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 0.4) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 14) {
			if (world.tile > 1800) {
				world.keyDown(Input.Keys.UP);
				world.bmod = 2;
			}
			else {
				world.keycode = -1;
				world.bmod = 1;
				progress++;
			}
		}
		else if (progress == 15) {
			if (world.tile > 1560) {
				world.keyDown(Input.Keys.UP);
				world.bmod = 2;
			}
			else {
				world.keycode = -1;
				world.bmod = 1;
				progress++;
			}
		}
		else if (progress == 16) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 0.4) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 17) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "/rLuther/! Return the /broyal/ /bfamily/ now!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 18) {
			if (world.textbox == 0) {
				time += delta;
				// After one second, five rows of five tiles (1398 to 1402, 1478 to 1482, 1558 to
				// 1562, 1638 to 1642, 1718 to 1722) get new ids in one frame. Tile indexes are 80
				// apart, so each group is one row of the map.
				if (time >= 1) {
					time = 0;
					progress++;
					sound = false;
					world.map.tiles.get(1398).setId(362);
					world.map.tiles.get(1399).setId(362);
					world.map.tiles.get(1400).setId(362);
					world.map.tiles.get(1401).setId(362);
					world.map.tiles.get(1402).setId(362);
					world.map.tiles.get(1478).setId(234);
					world.map.tiles.get(1479).setId(234);
					world.map.tiles.get(1480).setId(234);
					world.map.tiles.get(1481).setId(234);
					world.map.tiles.get(1482).setId(234);
					world.map.tiles.get(1558).setId(236);
					world.map.tiles.get(1559).setId(236);
					world.map.tiles.get(1560).setId(236);
					world.map.tiles.get(1561).setId(236);
					world.map.tiles.get(1562).setId(236);
					world.map.tiles.get(1718).setId(365);
					world.map.tiles.get(1719).setId(365);
					world.map.tiles.get(1720).setId(365);
					world.map.tiles.get(1721).setId(365);
					world.map.tiles.get(1722).setId(365);
					world.map.tiles.get(1638).setId(364);
					world.map.tiles.get(1639).setId(364);
					world.map.tiles.get(1640).setId(364);
					world.map.tiles.get(1641).setId(364);
					world.map.tiles.get(1642).setId(364);
				}
			}
		}
		else if (progress == 19) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 182, "Luther");
				unit.msg = "You're too late! The /rRoyal/ /rTower/ is now sealed!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 20) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 182, "Luther");
				unit.msg = "You'll never be able to reach them now! /rHAHAHAHAHAHA/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 21) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 0.4) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		}
		else if (progress == 22) {
			// Walks down until the tile index reaches 2840, where the hero stood before the walk
			// up.
			if (world.tile < 2840) {
				world.keyDown(Input.Keys.DOWN);
				world.bmod = 2;
			}
			else {
				world.keycode = -1;
				world.bmod = 1;
				progress++;
			}
		}
		else if (progress == 23) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 7, "Garrett");
				unit.msg = "What a jerk!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				// Adds the same warp and overlay on tile 499 as the library event. If both events
				// run on one map, tile 499 gets a second warp.
				world.map.warps.add(new Warp(499, 1100, 46));
				world.map.tiles.get(499).overlay = new Overlay(0, 0, AssetLoader.teleportGreen, -1);
				progress++;
			}
		}
		else if (progress == 24) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "That's not /bLuther/... It can't be...";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 25) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "Either way, we need to help /bLord/ /bKyle/. Let's break this barrier.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 26) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg = "We will need to /rdeactivate/ each tower in the castle.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 27) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 66, "Luke");
				unit.msg =
						"We should head north west to the /ostorm/ /otower/ and start there.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = unit;
				progress++;
			}
		}
		else if (progress == 28) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 0.5) {
					time = 0;
					progress++;
					sound = false;
					// Shows the hero again only after the final pause ends.
					hideHero = false;
				}
			}
		}
		else if (progress == 29) {
			if (world.textbox == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(14);
				
				return true;
			}
		}
		
		return false;
	}


/*
 * Scripted cutscene state machines: each *_event method is called once per frame, advances at most
 * one step per call using progress, and returns true only on the call where the script has
 * finished. progress and time persist between calls, so one Event instance runs one script from
 * progress 0.
 */
    /**
     * Tutorial script for the circuit puzzle. Returns false while running and true once the
     * closing music step is reached; it keeps returning true on later calls because progress stays
     * at 9.
     */
    public boolean circuit_tutorial_event() {

        /* event steps
	     * 0. alert, wait delay
	     * 1. move hero, modify bmod
	     * 2. move hero, modify bmod
	     * 3. wait delay
	     * 4. unit text - mumble logic
	     * 5. unit text - mumble logic
	     * 6. unit text - mumble logic
	     * 7. unit text - mumble logic
	     * 8. wait delay
	     * 9. play music, endEvent
	     */
        switch (progress) {
            case 0:
                // world.alert is exactly 0 only on the first frame of the alert, so the ding plays
                // once rather than every frame.
                if (world.alert == 0) {
                    if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
                }
                // Alert lasts 0.75 seconds of accumulated delta; it is reset to 0 so the next
                // alert starts fresh and rings again.
                world.alert += delta;
                if (world.alert >= 0.75f){
                    progress++;
                    world.alert=0;
                }
                break;

            case 1:
                // The hero is walked by simulated key presses until the tile index drops to 732 or
                // below; keyDown(19) is held each frame until then.
                if (world.tile>732) {
                    world.keyDown(19);
                }
                else {
                    // keycode -1 releases the simulated key so the hero stops on this tile instead
                    // of continuing to walk.
                    world.keycode=-1;
                    world.bmod = 1;
                    progress++;
                }
                break;
            case 2:
                // Second walk: keyDown(22) is pressed until tile reaches 735, then the key is
                // released and bmod moves from 1 to 2.
                if (world.tile<735){
                    world.keyDown(22);
                }
                else {
                    world.keycode=-1;
                    progress++;
                    world.bmod = 2;
                }
                break;
            case 3:
                // The pause only counts while no textbox is open; time is reset to 0 on completion
                // so later delay steps start from zero.
                if (world.textbox==0) {
                    time += delta;
                    if (time >= 0.5) {
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
                break;

            case 4:
                if(world.textbox==0){
                    // A tiny non-zero textbox value marks a dialog as open, so the textbox==0
                    // guard blocks the next line until the dialog is dismissed. Each dialog step
                    // therefore shows exactly one message.
                    world.textbox = 0.00001f;
                    // battleUnit is the speaker shown in the textbox; the /o.../ markers in msg
                    // wrap words to be styled by the text renderer.
                    Unit unit = new Unit (0,0,world,66,"Luke");
                    unit.msg = "It looks like this door is being controlled by this /ocircuit/.";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }

                break;
            case 5:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,66,world,66,"Luke");
                    unit.msg = "There can't be any loose ends like this tile below us.";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }

                break;
            case 6:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,66,world,0,world.hero.name);
                    unit.msg = "I bet I could rotate it if i stood next to it and tapped it.";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }
                break;
            case 7:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,66,world,66,"Luke");
                    unit.msg = "Let's give it a shot! Once it's rotated try hitting the button!";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }
                break;
            case 8:
                if (world.textbox==0) {
                    time += delta;
                    if (time >= 0.5f) {
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
                break;
            // Music 14 starts only once the last dialog is closed; the return true ends the event
            // on that same frame.
            case 9:
                if (world.textbox==0) {
                    if (Pixelot.save.isMusic()) world.game_2.playMusic(14);
                    return true;
                }
                break;
        }


        return false;
    }
    /**
     * Zap boss script: approach, dialog, boss battle, then the reward teleport and chests. Case 13
     * returns true on every call once reached.
     */
    public boolean zap_lord_event(){
	     /* event steps
	     * 0. alert, wait delay, play music
	     * 1. move hero sideways
	     * 2. move hero up
	     * 3. wait delay
	     * 4. unit text - mumble logic
	     * 5. unit text - mumble logic
	     * 6. unit text - mumble logic
	     * 7. unit text - mumble logic
	     * 8. start boss battle
	     * 9. after battle text, open teleport, add chests
	     * 10. unit text - mumble logic
	     * 11. unit text - mumble logic
	     * 12. wait delay, play music
	     * 13. endEvent
	     */
        switch (progress) {
            case 0:
                if (world.alert == 0) {
                    if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
                }
                world.alert += delta;
                if (world.alert >= 0.75f){
                    progress++;
                    world.alert=0;
                    // Music 5 is started exactly once, on the frame the alert finishes, because
                    // progress moves past 0 in the same block.
                    if (Pixelot.save.isMusic()) world.game_2.playMusic(5);
                }
                break;

            case 1:
                // Centres the hero on tile 525 from either side, right (22) if below and left (21)
                // if above; the step finishes only on an exact match.
                if (world.tile<525) {
                    world.keyDown(22);
                }
                else if (world.tile>525) {
                    world.keyDown(21);
                }
                else {
                    world.keycode=-1;
                    progress++;

                }
                break;
            case 2:
                // Then the hero walks up (19) until tile is 465 or lower. flipY is cleared so the
                // hero ends facing a fixed direction for the dialog.
                if (world.tile>465){
                    world.keyDown(19);
                }
                else {
                    world.keycode=-1;
                    world.hero.flipY = false;
                    progress++;

                }
                break;
            case 3:
                if (world.textbox==0) {
                    time += delta;
                    if (time >= 0.5) {
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
                break;

            case 4:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,196,"Zap");
                    unit.msg = "/oHuzzah!/ /oYou've/ /omade/ /oit/ /ohere!/ /oQuite/ /oimpressive!/";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }

                break;
            case 5:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,7,"Garrett");
                    unit.msg = "Bro did this block head just say huzzah?";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }

                break;
            case 6:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,0,world.hero.name);
                    unit.msg = "I think he did. What a dork...";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }
                break;
            case 7:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,196,"Zap");
                    unit.msg = "/oHey!/ /oI'm/ /oright/ /ohere!/ /oI'll/ /oshow/ /oyou/ /onot/ /oto/ /omess/ /owith/ /othe/ /oZap/ /oMaster!/";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }
                break;

            case 8:
                if (world.textbox==0) {
                    // Battle opponent: the unit is placed at x -32 and unitBattle is set non-zero
                    // to start the battle. Step 9 waits until unitBattle returns to 0, which marks
                    // the battle as over.
                    Unit unit = new Unit(-32, 0, world, 196, "Zap");
                    world.battleUnit = unit;
                    world.unitBattle = 0.0001f;

                    // Party order matters: index 0 is the boss, with doubled scale and an 8 pixel
                    // Y offset, and indexes 1 to 3 are the minions. The get(n) calls assume these
                    // adds happen in this order on a fresh party.
                    unit.party.add(new objects.Character(34, new Monster(939), "Zap", world.game_2));
                    unit.party.get(0).boss = true;
                    unit.party.get(0).head = 0;
                    unit.party.get(0).hair = 15;
                    unit.party.get(0).scaleFactor = 2f;
                    unit.party.get(0).offsetY = 8f;
                    unit.party.add(new objects.Character(34, new Monster(948), "storm mage", world.game_2));
                    unit.party.get(1).head = 0;
                    unit.party.get(1).hair = 10;
                    unit.party.add(new objects.Character(34, new Monster(948), "storm mage", world.game_2));
                    unit.party.get(2).head = 0;
                    unit.party.get(2).hair = 5;
                    unit.party.add(new objects.Character(34, new Monster(948), "storm mage", world.game_2));
                    unit.party.get(3).head = 0;
                    unit.party.get(3).hair = 20;

                    world.map.units.add(unit);
                    // Both this instance's boss flag and the static BattleScreen.boss are set, so
                    // the battle screen treats this fight as a boss battle.
                    boss = true;
                    BattleScreen.boss = true;
                    if (Pixelot.save.isMusic()) world.game_2.playMusic(6);
                    progress++;
                }
                break;
            case 9:
                // This step checks unitBattle instead of textbox, so it only runs after the fight
                // ends. It then opens the post-battle dialog itself.
                if (world.unitBattle==0) {
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,7,"Garrett");
                    unit.msg = "We totally knocked his block off!";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;

                    // Tile 405 gets a teleport overlay and a matching warp. Chests go on the
                    // neighbouring tiles 404 and 406, and the chest on 406 also carries one key of
                    // type 2. Because progress advances in the same block, these are added once.
                    world.map.tiles.get(405).overlay = new Overlay(0,0, AssetLoader.teleportOrange,-1);
                    world.map.warps.add(new Warp(405,1877,50));

                    world.map.chests.add(new Chest(world,world.map.tiles.get(404).getX(),world.map.tiles.get(404).getY(),148,0,62));
                    Chest chest = new Chest(world,world.map.tiles.get(406).getX(),world.map.tiles.get(406).getY(),0,0,63);
                    chest.keys = 1;
                    chest.keyType=2;
                    world.map.chests.add(chest);

                }
                break;
            case 10:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,0,world.hero.name);
                    unit.msg = "It looks like he dropped some /gthings/.";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }
                break;

            case 11:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,66,"Luke");
                    unit.msg = "I see a teleport tile too, let's go see if the /ostorm/ /oseal/ is broken.";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }

                break;
            case 12:
                if (world.textbox==0) {
                    time += delta;
                    // Closing delay of 0.5 seconds; music 14 starts and progress reaches 13, and
                    // case 13 then reports the event as finished.
                    if (time >= 0.5f) {
                        if (Pixelot.save.isMusic()) world.game_2.playMusic(14);
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
                break;
            case 13:
                return true;
        }


        return false;
    }
    /**
     * Ice boss script with the same fourteen steps as zap_lord_event. It differs in the dialog,
     * the boss and minion monsters, the blue teleport with its warp target, and the key type.
     * Changes to shared step logic must be made in all three methods.
     */
    public boolean ice_lord_event(){
	     /* event steps
	     * 0. alert, wait delay, play music
	     * 1. move hero sideways
	     * 2. move hero up
	     * 3. wait delay
	     * 4. unit text - mumble logic
	     * 5. unit text - mumble logic
	     * 6. unit text - mumble logic
	     * 7. unit text - mumble logic
	     * 8. start boss battle
	     * 9. after battle text, open teleport, add chests
	     * 10. unit text - mumble logic
	     * 11. unit text - mumble logic
	     * 12. wait delay, play music
	     * 13. endEvent
	     */
        switch (progress) {
            case 0:
                if (world.alert == 0) {
                    if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
                }
                world.alert += delta;
                if (world.alert >= 0.75f){
                    world.alert=0;
                    progress++;
                    if (Pixelot.save.isMusic()) world.game_2.playMusic(5);
                }
                break;

            case 1:
                if (world.tile<525) {
                    world.keyDown(22);
                }
                else if (world.tile>525) {
                    world.keyDown(21);
                }
                else {
                    world.keycode=-1;
                    progress++;

                }
                break;
            case 2:
                if (world.tile>465){
                    world.keyDown(19);
                }
                else {
                    world.keycode=-1;
                    world.hero.flipY = false;
                    progress++;
                }
                break;
            case 3:
                if (world.textbox==0) {
                    time += delta;
                    if (time >= 0.5) {
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
                break;

            case 4:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,204,"Aaron Brrr");
                    unit.msg = "/bI/ /bwon't/ /blet/ /byou/ /bbreak/ /bthe/ /bIce/ /bseal./";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }

                break;
            case 5:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,7,"Garrett");
                    unit.msg = "/bLuther/ is all messed up in the head! Why are you serving him?";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }

                break;
            case 6:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,0,world.hero.name);
                    unit.msg = "Shouldn't your loyalty be to the /broyal/ /bfamily/?";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }
                break;
            case 7:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,204,"Aaron Brrr");
                    unit.msg = "/bLuther/ /bis/ /bmy/ /bteacher,/ /bI/ /bwill/ /bnot/ /bturn/ /ba/ /bcold/ /bshoulder/ /bto/ /bhim!/";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }
                break;

            case 8:
                if (world.textbox==0) {
                    // The displayed speaker name "Aaron" here differs from "Aaron Brrr" used in
                    // the dialog steps. The party is built in the same order as in the Zap fight:
                    // boss at index 0, then three knights.
                    Unit unit = new Unit(-32,     0, world, 204,"Aaron");
                    world.battleUnit = unit;
                    world.unitBattle = 0.0001f;
                    unit.party.add(new objects.Character(36,       new Monster(938), "Aaron", world.game_2));
                    unit.party.get(0).boss = true;
                    unit.party.get(0).head = 0;
                    unit.party.get(0).hair = 1;
                    unit.party.get(0).scaleFactor = 2f;
                    unit.party.get(0).offsetY = 8f;
                    unit.party.add(new objects.Character(36,       new Monster(941), "Knight1", world.game_2));
                    unit.party.get(1).head = 0;
                    unit.party.get(1).hair = 16;
                    unit.party.add(new objects.Character(36,       new Monster(941), "Knight2", world.game_2));
                    unit.party.get(2).head = 0;
                    unit.party.get(2).hair = 21;
                    unit.party.add(new objects.Character(36,       new Monster(941), "Knight3", world.game_2));
                    unit.party.get(3).head = 0;
                    unit.party.get(3).hair = 26;

                    world.map.units.add(unit);
                    boss = true;
                    BattleScreen.boss = true;
                    if (Pixelot.save.isMusic()) world.game_2.playMusic(6);
                    progress++;
                }
                break;
            case 9:
                // Post-battle rewards: the key chest on tile 406 uses key type 1 here, where the
                // Zap script uses type 2.
                if (world.unitBattle==0) {
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,7,"Garrett");
                    unit.msg = "He was /bsnow/ problem!";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;

                    world.map.tiles.get(405).overlay = new Overlay(0,0, AssetLoader.teleportBlue,-1);
                    world.map.warps.add(new Warp(405,1875,50));


                    world.map.chests.add(new Chest(world,world.map.tiles.get(404).getX(),world.map.tiles.get(404).getY(),143,0,67));
                    Chest chest = new Chest(world,world.map.tiles.get(406).getX(),world.map.tiles.get(406).getY(),0,0,68);
                    chest.keys = 1;
                    chest.keyType=1;
                    world.map.chests.add(chest);

                }
                break;
            case 10:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,0,world.hero.name);
                    unit.msg = "Come on /bLuke/, let's get going before he makes any more bad jokes.";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }
                break;

            case 11:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,66,"Luke");
                    unit.msg = "Good idea, I bet there's another /rkey/ in these chests.";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }

                break;
            case 12:
                if (world.textbox==0) {
                    time += delta;
                    if (time >= 0.5f) {
                        if (Pixelot.save.isMusic()) world.game_2.playMusic(14);
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
                break;
            case 13:
                return true;
        }


        return false;
    }


/*
 * Scripted cutscene and boss-battle sequences on the overworld, each a state machine stepped by
 * progress and meant to be called once per frame until it returns true.
 */

	// function for the fire lord boss event. returns true once the event is finished
	public boolean fire_lord_event() {
		// Each call runs at most one step; a case that breaks early keeps progress unchanged, so
		// the same step is tried again on the next call.
		switch (progress) {
		case 0: // alert sound, then start the event music
			// The ding plays only on the first frame, while alert is still exactly zero; alert is
			// reset to 0 on leaving this step so a later event can ding again.
			if (world.alert == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			world.alert += delta;
			// Example: 0.75 seconds of accumulated delta, e.g. 45 frames at 1/60 s, before the
			// music starts and progress moves on.
			if (world.alert >= 0.75f) {
				world.alert = 0;
				progress++;
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(5);
			}
			break;

		case 1: // party moves sideways until the hero is at tile 525
			// One key press per call; the step ends only when tile is exactly 525, so it waits for
			// the hero to land on that tile.
			if (world.tile < 525)
				world.keyDown(22);
			else if (world.tile > 525)
				world.keyDown(21);
			else {
				// keycode -1 stops the movement started by keyDown, so the party doesn't keep
				// walking into the next step.
				world.keycode = -1;
				progress++;
			}
			break;
		case 2: // party goes towards Ragnos until hero is at tile 465
			if (world.tile > 465)
				world.keyDown(19);
			else {
				world.keycode = -1;
				world.hero.flipY = false;
				progress++;
			}
			break;
		case 3: // wait until a bit passes
			// Dialogue steps wait for textbox to return to 0; any nonzero value counts as an open
			// box.
			if (world.textbox != 0)
				break;
			time += delta;
			if (time >= 0.5) {
				time = 0;
				progress++;
				sound = false;
			}
			break;
		case 4: // Ragnos calls out team
			if (world.textbox != 0)
				break;
			// A tiny nonzero value marks the textbox as opened, so the step after this one waits
			// until it has been dismissed.
			world.textbox = 0.00001f;
			Unit u = new Unit(0, 0, world, 212, "Ragnos");
			// The /r ... / pairs in the text are markup wrapping single words; they are split up
			// word by word here, so keep each opening and closing pair matched when editing.
			u.msg = "/r" + "Fools," + "/ /r" + "you" + "/ /r" + "have" + "/ /r" + "walked" + "/ /r" + "right" + "/ /r"
					+ "into" + "/ /r" + "your" + "/ /r" + "funeral!" + "/";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 5: // Garrett talks back
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 7, "Garrett");
			u.msg = "Who are you calling a fool, /rsquare/ /rhead/?";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 6: // hero talks back
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 0, world.hero.name);
			u.msg = "We won't be intimidated by the likes of you.";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 7: // Ragnos answers
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 212, "Ragnos");
			u.msg = "/r" + "Hah." + "/ /r" + "All" + "/ /r" + "that" + "/ /r" + "will" + "/ /r" + "remain" + "/ /r" + "is"
					+ "/ /r" + "ash!" + "/";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 8: // battle start
			if (world.textbox != 0)
				break;
			// This unit is placed at x -32 and carries the enemy party; setting unitBattle nonzero
			// starts the fight, and case 9 waits for it to fall back to 0.
			u = new Unit(-32, 0, world, 212, "Ragnos");
			world.battleUnit = u;
			world.unitBattle = 0.0001f;
			// Party order matters: the indexes 0 to 3 used below refer to the members in the order
			// they are added.
			u.party.add(new objects.Character(37, new Monster(937), "Ragnos", world.game_2)); // ragnos
			u.party.get(0).boss = true;
			u.party.get(0).scaleFactor = 2;
			u.party.get(0).offsetY = 8;
			u.party.add(new objects.Character(37, new Monster(946), "fire1", world.game_2));
			u.party.get(1).head = 0;
			u.party.get(1).hair = 3;
			u.party.add(new objects.Character(37, new Monster(946), "fire2", world.game_2));
			u.party.get(2).head = 0;
			u.party.get(2).hair = 8;
			u.party.add(new objects.Character(37, new Monster(946), "fire3", world.game_2));
			u.party.get(3).head = 0;
			u.party.get(3).hair = 13;
			world.map.units.add(u);
			// Both the event flag and the static BattleScreen flag are set; this fire lord event
			// sets BattleScreen.boss, but the Kyle event only sets the event's own flag.
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic())
				world.game_2.playMusic(19);
			progress++;
			break;

		case 9: // battle won; dialog, then spawn the warp and the chests
			// This step resumes only after the battle ends and unitBattle is 0 again.
			if (world.unitBattle != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 7, "Garrett");
			u.msg = "He couldn't hold a candle to us!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			// transport and post treasure here
			world.map.tiles.get(405).overlay = new Overlay(0, 0, AssetLoader.teleportRed, -1);
			world.map.warps.add(new Warp(405, 1885, 50));
			Chest c = new Chest(world, world.map.tiles.get(404).getX(), world.map.tiles.get(404).getY(), 142, 0, 72);
			world.map.chests.add(c);
			c = new Chest(world, world.map.tiles.get(406).getX(), world.map.tiles.get(406).getY(), 0, 0, 73);
			// The second chest is set up with one key of type 0.
			c.keys = 1;
			c.keyType = 0;
			world.map.chests.add(c);

			break;
		case 10: // one tower left
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 0, world.hero.name);
			u.msg = "There is only " + "/r" + "one" + "/ /r" + "tower" + "/ " + "left. We are almost there!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 11: // Luke agrees
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 66, "Luke");
			u.msg = "You're right, let's go save the " + "/b" + "royal" + "/ /b" + "family" + "/!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 12: // wait until a bit passes
			if (world.textbox != 0)
				break;
			time += delta;
			// The compare uses float 0.5f here, while case 3 compares with the double 0.5; both
			// act the same for this threshold.
			if (time >= 0.5f) {
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(14);
				time = 0;
				progress++;
				sound = false;
			}
			break;
		case 13: // event done
			return true;
		}
		return false;
	}

	// function for Kyle boss event. returns true once the event is finished
	public boolean kyle_boss_event() {
		switch (progress) {
		case 0: // alert sound, then start the event music
			if (world.alert == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0;
				progress++;
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(5);
			}
			break;

		case 1: // party moves sideways until the hero is at tile 525
			if (world.tile < 525)
				world.keyDown(22);
			else if (world.tile > 525)
				world.keyDown(21);
			else {
				world.keycode = -1;
				progress++;
			}
			break;
		case 2: // party goes up until hero is at tile 495
			if (world.tile > 495)
				world.keyDown(19);
			else {
				world.keycode = -1;
				world.hero.flipY = false;
				progress++;
			}
			break;
		case 3: // wait until a bit passes
			if (world.textbox != 0)
				break;
			time += delta;
			if (time >= 0.5) {
				time = 0;
				progress++;
				sound = false;
			}
			break;
		case 4: // Kyle talks about the last seal
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			Unit u = new Unit(0, 0, world, 171, "Kyle");
			u.msg = "This should be the last seal, with it /r" + "broken/ we can...";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 5: // Kyle warns his crew
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 171, "Kyle");
			u.msg = "Look out guys, more enemies!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 6: // hero talks back
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 0, world.hero.name);
			u.msg = "Wait we are here to help! We arent...";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 7: // battle start
			if (world.textbox != 0)
				break;
			// Member order sets the indexes used below: party members 1, 3 and 5 get their head
			// and hair changed, while members 0, 2 and 4 keep their defaults.
			u = new Unit(-32, 0, world, 171, "Kyle");
			world.battleUnit = u;
			world.unitBattle = 0.0001f;
			u.party.add(new objects.Character(38, new Monster(934), "Royal Knight", world.game_2));
			u.party.add(new objects.Character(38, new Monster(936), "light1", world.game_2));
			u.party.get(1).head = 0;
			u.party.get(1).hair = 16;
			u.party.add(new objects.Character(38, new Monster(935), "Paladin", world.game_2));
			u.party.get(2).head = 0;
			u.party.get(2).hair = 6;
			u.party.add(new objects.Character(38, new Monster(936), "light2", world.game_2));
			u.party.get(3).head = 0;
			u.party.get(3).hair = 26;
			u.party.add(new objects.Character(38, new Monster(933), "Heavy Knight", world.game_2));
			u.party.add(new objects.Character(38, new Monster(936), "light3", world.game_2));
			u.party.get(5).head = 0;
			u.party.get(5).hair = 21;
			world.map.units.add(u);
			boss = true;
			if (Pixelot.save.isMusic())
				world.game_2.playMusic(6);
			progress++;
			break;

		case 8: // battle won; spawn the warp, Garrett speaks
			if (world.unitBattle != 0)
				break;
			world.textbox = 0.00001f;
			// Unlike the fire lord event, the warp is placed in the same step as the win dialogue
			// and before any talk.
			world.map.tiles.get(405).overlay = new Overlay(0, 0, AssetLoader.teleportYellow, -1);
			world.map.warps.add(new Warp(405, 1883, 50));
			u = new Unit(0, 0, world, 7, "Garrett");
			u.msg = "Bro chill, we dont want to fight you!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 9: // explain mission
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 0, world.hero.name);
			u.msg = "We came to help you guys rescue the /b" + "royal" + "/ /b" + "family" + "/!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 10: // Kyle asks Mike and Lou
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 171, "Kyle");
			u.msg = "/b" + "Mike" + "/, /b" + "Lou" + "/, what do you guys think?";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 11: // Lou answers
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 184, "Lou");
			u.msg = "They are really strong. We could definitely use their help.";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 12: // Mike answers
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 183, "Mike");
			u.msg = "Saving the family is our top priority. We should team up!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 13: // Kyle agrees
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 171, "Kyle");
			u.msg = "You're right, we need to rescue /b" + "Molly" + "/ and her family!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 14: // Kyle's crew joins
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 171, "Kyle");
			u.msg = "Alright, we will join you. We need to get back to the /b" + "throne" + "/ /b" + "room" + "/!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 15: // hero agrees
			if (world.textbox != 0)
				break;
			world.textbox = 0.00001f;
			u = new Unit(0, 0, world, 0, world.hero.name);
			u.msg = "Alright, let's do it!";
			if (Pixelot.save.isMusic())
				world.game_2.mumble.play(4);
			world.battleUnit = u;
			progress++;
			break;
		case 16: // Kyle joins (class: paladin)
			if (world.textbox != 0)
				break;
			// The success sound and the music both play only when music is enabled.
			if (Pixelot.save.isMusic()) {
				world.game_2.success.play(0.3f);
				world.game_2.playMusic(7);
			}
			objects.Character k = new objects.Character(38, new Paladin(), "Kyle", world.game_2);
			k.hair = 6;
			k.head = 0;
			k.equip(0, new Item(156));
			k.equip(1, new Item(162));
			k.equip(2, new Item(157));
			k.equip(3, new Item(163));
			k.equip(4, new Item(160));
			// uniqueId stays fixed for each recruit: 1, 20 and 21 for the three.
			k.uniqueId = 1;
			world.newHero = k;
			// newHero together with a nonzero chestOpen presents the recruit; the next step waits
			// for chestOpen to return to 0 before offering the next one.
			world.chestOpen = 0.00001f;
			progress++;
			break;
		case 17: // Mike joins (class: royal knight)
			if (world.chestOpen != 0)
				break;
			if (Pixelot.save.isMusic()) {
				world.game_2.success.play(0.3f);
				world.game_2.playMusic(7);
			}
			objects.Character m = new objects.Character(38, new RoyalKnight(), "Mike", world.game_2);
			m.equip(0, new Item(140));
			m.equip(1, new Item(161));
			m.equip(2, new Item(141));
			m.equip(3, new Item(165));
			m.equip(4, new Item(159));
			m.uniqueId = 20;
			world.newHero = m;
			world.chestOpen = 0.00001f;
			progress++;
			break;
		case 18: // Lou joins (class: heavy knight)
			if (world.chestOpen != 0)
				break;
			if (Pixelot.save.isMusic()) {
				world.game_2.success.play(0.3f);
				world.game_2.playMusic(7);
			}
			// The variable m is reused for Lou; each Character is a new object, and the previous
			// one has already been handed to world.newHero.
			m = new objects.Character(38, new HeavyKnight(), "Lou", world.game_2);
			m.equip(0, new Item(140));
			m.equip(1, new Item(161));
			m.equip(2, new Item(141));
			m.equip(3, new Item(164));
			m.equip(4, new Item(158));
			m.uniqueId = 21;
			world.newHero = m;
			world.chestOpen = 0.00001f;
			progress++;
			break;
		case 19: // short delay
			if (world.chestOpen != 0)
				break;
			time += delta;
			// This delay is 1 second, longer than the 0.5 second waits elsewhere.
			if (time >= 1f) {
				time = 0;
				progress++;
				sound = false;
			}
			break;
		case 20: // party goes up until hero is at tile 435
			if (world.tile > 435)
				world.keyDown(19);
			else {
				world.keycode = -1;
				// Unlike the earlier walks, flipY is set to true here.
				world.hero.flipY = true;
				progress++;
			}
			break;
		case 21: // wait until a bit passes
			if (world.textbox != 0)
				break;
			time += delta;
			if (time >= 0.5f) {
				time = 0;
				progress++;
				sound = false;
			}
			break;
		case 22: // event done
			// The music is restarted each time this final case is reached, so calling the method
			// again after it returns true replays track 14.
			if (Pixelot.save.isMusic())
				world.game_2.playMusic(14);
			return true;
		}
		return false;
	}


/*
 * One step of a scripted sequence runs per call. The progress field selects the step, and each
 * step either waits or advances progress by one. The caller keeps calling luther_boss_event until
 * it returns true.
 */

	/*
	 * Scripted Luther boss sequence. It advances step by step through the
	 * progress counter and returns true once the sequence has finished.
	 */
	public boolean luther_boss_event() {
		if (progress == 0) {
			if (world.alert == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			// The ding plays only while alert is exactly 0, so it sounds once, on the first frame
			// of the 0.75-second alert.
			world.alert += delta;
			// Resetting alert to 0 here lets a later alert start from zero and play its ding
			// again.
			if (world.alert >= 0.75f) {
				world.alert = 0;
				progress++;
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(5);
			}
		} else if (progress == 1) {
			// walk the hero horizontally to tile 525
			if (world.tile < 525) {
				// Each call re-sends the key until world.tile equals 525 exactly. If movement can
				// skip past 525, this step alternates between keyDown(22) and keyDown(21) and
				// never advances.
				world.keyDown(22);
			}
			else if (world.tile > 525) {
				world.keyDown(21);
			}
			else {
				// Clearing keycode stops the walk from continuing on the next frame.
				world.keycode = -1;
				progress++;
			}
		} else if (progress == 2) {
			// walk the hero up until tile 465
			if (world.tile > 465) {
				// The hero only moves up here, so this step assumes the hero starts at or below
				// row 465 (tile at or above 465). A lower tile would advance at once.
				world.keyDown(19);
			}
			else {
				// Resets the sprite's vertical flip, which moving up may have set, before the
				// dialogue starts.
				world.hero.flipY = false;
				world.keycode = -1;
				progress++;
			}
		} else if (progress == 3) {
			// Pauses 0.5 seconds after any open textbox closes, then gives time to the next
			// waiting step starting from 0.
			if (world.textbox == 0) {
				time += delta;
				if (time >= 0.5) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		} else if (progress == 4) {
			// Every dialogue step follows the same rule. It acts only once textbox is back to 0,
			// then sets textbox to a tiny nonzero value so the box counts as open. That blocks
			// this step and the next one until the box closes again. Setting textbox before
			// progress++ keeps two lines from being queued in the same frame.
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 182, "Luther");
				tmp.msg = "Meddlesome fools! What do you hope to accomplish?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 5) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 171, "Kyle");
				// Words between slashes with a leading letter, such as /b.../, are kept exactly as
				// written. Rendering relies on that markup.
				tmp.msg = "We're taking back the /broyal/ /bfamily/. Your reign is over.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 6) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 66, "Luke");
				tmp.msg = "/bLuther/... what is going on? This is not like you.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 7) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 66, "Luke");
				tmp.msg = "You have always put the interests of /bMyria/ first.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 8) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 66, "Luke");
				tmp.msg = "This sudden change is not like you. Something else must be going on.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 9) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 182, "Luther");
				tmp.msg = "All i care about is gaining more /opower/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 10) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 182, "Luther");
				tmp.msg = "I'll take care of you first, then the /broyal/ /bfamily/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 11) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 179, "Princess Molly");
				tmp.msg = "/bKyle/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 12) {
			if (world.textbox == 0) {
				// Starts the boss fight. unitBattle becomes nonzero so step 13 waits until the
				// battle ends and resets it to 0. The Luther party member is created first so it
				// sits at index 0. The get(0) to get(3) lines below rely on the add order.
				Unit tmp = new Unit(-32, 0, world, 182, "Luther");
				world.battleUnit = tmp;
				world.unitBattle = 0.0001f;
				tmp.party.add(new objects.Character(40, new Monster(931), "Luther", world.game_2));
				tmp.party.get(0).boss = true;
				tmp.party.get(0).scaleFactor = 2.0f;
				tmp.party.get(0).offsetY = 8.0f;
				tmp.party.add(new objects.Character(38, new Monster(946), "fire1", world.game_2));
				tmp.party.get(1).head = 0;
				tmp.party.get(1).hair = 18;
				tmp.party.add(new objects.Character(38, new Monster(947), "ice1", world.game_2));
				tmp.party.get(2).head = 0;
				tmp.party.get(2).hair = 26;
				tmp.party.add(new objects.Character(38, new Monster(948), "storm1", world.game_2));
				tmp.party.get(3).head = 0;
				tmp.party.get(3).hair = 25;
				// The battle unit is also added to the map's units so it is present on the map
				// during the fight.
				world.map.units.add(tmp);
				boss = true;
				// Marks the encounter as a boss fight both on this event and globally on
				// BattleScreen.
				BattleScreen.boss = true;
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(18);
				progress++;
			}
		} else if (progress == 13) {
			// This step waits for the battle to end rather than for the textbox. It opens its own
			// textbox, so step 14 waits for the player to close it.
			if (world.unitBattle == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 171, "Kyle");
				tmp.msg = "That's enough. This is not the real /bLuther/ we are fighting.";
				if (Pixelot.save.isMusic()) {
					world.game_2.mumble.play(4.0f);
					world.game_2.playMusic(14);
				}
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 14) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 0, world.hero.name);
				tmp.msg = "What do you mean?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 15) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 171, "Kyle");
				tmp.msg = "We would not stand a chance against the real /bLuther/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 16) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 66, "Luke");
				tmp.msg = "You are right, he is definitely holding back.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
				// Setting time here is overwritten by step 17 before any timed step reads it.
				time = 0.5f;
			}
		} else if (progress == 17) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 171, "Kyle");
				tmp.msg = "The light will show us the truth!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				// Resets the timer so the 1-second wait in step 18 starts from zero.
				time = 0;
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 18) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 1.0f) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		} else if (progress == 19) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				// Portrait ids change with who is speaking. Luther uses 182 before the reveal and
				// 231 after it, so each line keeps the sprite for that point in the story.
				Unit tmp = new Unit(0, 0, world, 230, "Catherine");
				tmp.msg = "So you finally figured it out.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 20) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 0, world.hero.name);
				tmp.msg = "Who are you?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 21) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 230, "Catherine");
				tmp.msg = "I am /pCatherine/, one of the /pDark/ /pLord's/ 3 daughters.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 22) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 66, "Luke");
				tmp.msg = "Why are you doing this? Release /bMaster/ /bLuther/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
				time = 0.5f;
			}
		} else if (progress == 23) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 230, "Catherine");
				tmp.msg = "Hahaha. I am just having a little fun toying with you all.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 24) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 171, "Kyle");
				tmp.msg = "Silence /rDemon/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 25) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 230, "Catherine");
				tmp.msg = "It seems I have overstayed my welcome.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 26) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 230, "Catherine");
				tmp.msg = "I will let you have your master back... for now...";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				// Starts step 27's 0.3-second pause from zero.
				time = 0;
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 27) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 0.3f) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		} else if (progress == 28) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "What... What have I done?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 29) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "/bLord/ /bChristopher/. I am deeply sorry for the hardship I have caused.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 30) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 181, "Lord Christopher");
				tmp.msg = "Do not worry friend. I know your actions were not your own.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 31) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "Thank you. Please permit me to return you to the /bthrone/ /broom/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				// Starts step 32's 0.4-second pause from zero. Unlike the other pauses, this one
				// does not clear sound.
				time = 0;
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 32) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 0.4) {
					time = 0;
					progress++;
				}
			}
		} else if (progress == 33) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "/bLuke/, /bKyle/, /b" + world.hero.name + "/, Thank you for bringing me to my senses.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				time = 0;
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 34) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 66, "Luke");
				tmp.msg = "Of course, we know you were doing everything you could to resist her.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 35) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "Tell me, what has prompted your return from /bLyte/?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 36) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 66, "Luke");
				tmp.msg = "With the help of /b" + world.hero.name + "/, we were able to defeat the darkness in /bLyte/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 37) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 66, "Luke");
				tmp.msg = "We found these. We were hoping you could tell us more about them.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				// Step 38 clamps time at 1.0 instead of resetting it. Time stays at 1.0 until a
				// later step sets it back to 0.
				time = 0;
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 38) {
			if (world.textbox == 0) {
				if (time < 1.0f)
					time += delta;
				if (time >= 1.0f)
					progress++;
			}
		} else if (progress == 39) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "Times are worse than I thought. These are the /gelemental/ /gcrystals/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 40) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "When the world of Pixelot is in grave danger, the /gelemental/ /gcrystals/ appear.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 41) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "They are said to have the power to seal away /pdarkness/, /ylight/, and /btime/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 42) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 0, world.hero.name);
				tmp.msg = "Do you know where we can find the /gremaining/ /gcrystals/?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 43) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "I am uncertain. However, the /broyal/ /bprince/ has sent word of trouble in /bWyrm/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 44) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "Perhaps that will be a good start for your search.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 45) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "I fear that the road ahead for you will be very /rdangerous/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 46) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "I will instruct the knights to let you into the /pDark/ /pTower/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 47) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 0, world.hero.name);
				tmp.msg = "What is the /pdark/ /ptower/?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 48) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "In the /pdark/ /ptower/ you can fight monsters to grow stronger.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 49) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 231, "Luther");
				tmp.msg = "When you are ready, head east to /bharbor/ /btown/ and catch a boat!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 50) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 171, "Kyle");
				tmp.msg = "This mission seems too important for us to pass up on.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 51) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 171, "Kyle");
				tmp.msg = "We will join you on this /pquest/ to find the /gcrystals/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				world.battleUnit = tmp;
				progress++;
			}
		} else if (progress == 52) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit tmp = new Unit(0, 0, world, 0, world.hero.name);
				tmp.msg = "Alright then it's settled! Onto the island of /bWyrm/!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4.0f);
				// Starts step 53's 0.5-second wait from zero.
				time = 0;
				world.battleUnit = tmp;
				progress++;
				// Accepting quest 17 happens in the same frame as the last line, so the quest is
				// recorded before the map change in step 53.
				Pixelot.save.getSaveFile().accepted.add(Integer.valueOf(17));
				Pixelot.save.getSaveFile().quests.add(new Quest(17, Pixelot.save.getSaveFile(), 1, world.game_2));
			}
		} else if (progress == 53) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= 0.5) {
					if (Pixelot.save.isMusic())
						world.game_2.playMusic(4);
					time = 0;
					sound = false;
					// Loading map 38 drops the old map's events. This event re-adds itself and
					// becomes current so step 54 still runs on the new map.
					world.map = new Map(38, world);
					world.map.moveToTile(901);
					world.map.events.add(this);
					// Keeps the world tile and the saved tile in step with the new map position,
					// 901.
					world.tile = world.map.tile;
					Pixelot.save.getSaveFile().tile = 901;
					world.map.current = this;
					progress++;
				}
			}
		} else if (progress == 54) {
			if (world.textbox == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.playMusic(15);
				// the road to Harbor Town is open now, so its blockers leave the map
				for (int j = 0; j < world.map.units.size();) {
					// Blockers are found by their message text, so this literal must match the
					// blocker's msg exactly, markup included.
					if (world.map.units.get(j).msg.contains("the road to /bHarbor/ /bTown/ is closed!")) {
						world.map.units.remove(j);
					}
					else {
						j++;
					}
				}
				// The check against the save keeps the achievement from unlocking again and stops
				// 17 being added to the list a second time.
				if (!Pixelot.save.getSaveFile().achievements.contains(17)) {
					Pixelot.googleServices.unlockAchievement(17);
					Pixelot.save.getSaveFile().achievements.add(Integer.valueOf(17));
				}
				// The sequence is finished. True tells the caller this event is done.
				return true;
			}
		}
		// Every step that is still waiting, or that just advanced, returns false so the sequence
		// goes on in the next call.
		return false;
	}


/*
 * Each script is one step of a per-frame state machine: a call does at most one stage, advances
 * progress, and returns true only when the whole sequence is done. The caller must keep the same
 * instance across calls.
 */
	
	/** Event script. */
	public boolean dark_tower_event() {
		// This is a plain if, not part of the else-if chain, so the frame that ends the alert also
		// runs stage 1 immediately.
		if (progress == 0) {
			// The ding plays only while alert is exactly 0, which means on the first frame of the
			// 0.75 s pause and not again, since alert then grows by delta.
			if (world.alert == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			// The pause is counted in delta time. At 60 fps (delta about 0.0167), 0.75 s is about
			// 45 frames.
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0;
				progress++;
			}
		}
		if (progress == 1) {
			// Stage 1 repeats every frame until the hero stands on tile 555, stepping one tile
			// each frame with key 22 (below 555) or key 21 (above 555).
			world.alert = 0;
			if (world.tile < 555)
				world.keyDown(22);
			else if (world.tile > 555)
				world.keyDown(21);
			else {
				// Clearing keycode stops further movement input once the hero reaches tile 555.
				world.keycode = -1;
				progress++;
			}
		} else if (progress == 2) {
			if (world.textbox == 0) {
				// A tiny nonzero textbox value marks a box as open. Each dialogue stage waits
				// until textbox returns to exactly 0 before it shows the next line, so the lines
				// appear one at a time in order.
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "Welcome to the /pdark/ /ptower/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 3) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "Stepping foot in this room is a testament to your bravery.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 4) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "You will need power, skill, and quick thinking to climb this tower.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 5) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "You will fail. Everyone eventually fails.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 6) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "The ladder ahead will take you to the first floor.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 7) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "To complete the floor, you will need to reach the next ladder.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 8) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "To leave, take the ladder down at the entrance.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 9) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "This will take you back here, no matter what floor you are on.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 10) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "This ladder will take you back to where you were.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 11) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				// This line is spoken by the hero. The sprite id is 0, and the name is taken from
				// world.hero instead of "Poe".
				Unit u = new Unit(0, 0, world, 000, world.hero.name);
				u.msg = "So what is the point of climbing?";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
				// time is set here but never read inside this class.
				time = 0.5f;
			}
		} else if (progress == 12) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "The tower is filled with /rmonsters/ and /ytreasure/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 13) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "Both will reward you with /pdark/ /pcrystals/.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 14) {
			if (world.textbox == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.success.play(0.3f);
				// After the last line closes, a chest with item 166 opens. Stage 15 waits for
				// chestOpen to return to 0 before it continues.
				world.chest = new Chest(world, -32, -32, 166, 0, 2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(166);
				progress++;
			}
		} else if (progress == 15) {
			if (world.chestOpen == 0) {
				// put overwrites the count instead of adding to it, so after this stage the save
				// always holds exactly 1 of item 166, whatever it held before.
				Pixelot.save.getSaveFile().itemCounts.put("166", 1);
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "You can spend these /pcrystals/ on /gpowerful/ /gitems/ here.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 16) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "With stronger items, you can reach higher in the tower.";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
			}
		} else if (progress == 17) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit u = new Unit(0, 0, world, 232, "Poe");
				u.msg = "Do your best to reach higher than anyone else ever has!";
				if (Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = u;
				progress++;
				// Removing by index shifts the later elements left, so i-- makes the loop check
				// the same index again. Every copy of id 17 is removed, not just the first.
				for (int i = 0; i < Pixelot.save.getSaveFile().accepted.size(); i++)
					if (Pixelot.save.getSaveFile().accepted.get(i) == 17) {
						Pixelot.save.getSaveFile().accepted.remove(i);
						i--;
					}
				for (int i = 0; i < Pixelot.save.getSaveFile().quests.size(); i++)
					if (Pixelot.save.getSaveFile().quests.get(i).id == 17) {
						Pixelot.save.getSaveFile().quests.remove(i);
						i--;
					}
				// Quest 17 is marked completed even if it was never accepted. Running this stage
				// twice would add 17 to completed twice.
				Pixelot.save.getSaveFile().completed.add(17);
			}
		} else if (progress == 18) {
			// The script only reports completion once the last dialogue box has been closed.
			if (world.textbox == 0) {
				return true;
			}
		}
		return false;
	}
	
	
	/** Event script. */
	public boolean dark_tower_forest_boss_event() {
		if (progress == 0) {
			if (world.alert == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0;
				progress++;
			}
		} else if (progress == 1) {
			// Stage 1 runs in a single frame. It builds the boss unit, starts the battle by
			// setting unitBattle nonzero, and advances at once.
			Unit u = new Unit(-32, 0, world, 233, "Slime");
			u.walk = AssetLoader.slimeBattleAnimation;
			u.stand = AssetLoader.slime2;
			world.battleUnit = u;
			world.unitBattle = 0.0001f;
			// The tower level is towerRepeat*50 + maxTower. For example, towerRepeat 1 and
			// maxTower 12 gives 62, while towerRepeat 0 and maxTower 5 gives 5, which Math.max
			// raises to the floor of 30.
			int level = (Pixelot.save.getSaveFile().towerRepeat * 50) + Pixelot.save.getSaveFile().maxTower;
			u.party.add(new objects.Character(Math.max(30, level), new Monster(926), "Slime", world.game_2));
			// Index 0 is the boss, drawn at double size and shifted by 8. The three minions added
			// after it keep their default look.
			u.party.get(0).scaleFactor = 2f;
			u.party.get(0).offsetY = 8f;
			u.party.get(0).boss = true;
			u.party.add(new objects.Character(Math.max(30, level), new Monster(929, 990), "Zapshroom", world.game_2));
			u.party.add(new objects.Character(Math.max(30, level), new Monster(929, 991), "Zapshroom", world.game_2));
			u.party.add(new objects.Character(Math.max(30, level), new Monster(929, 992), "Zapshroom", world.game_2));
			world.map.units.add(u);
			// Both the event's own boss flag and the static BattleScreen flag are set. The static
			// flag stays true after this event ends unless it is reset elsewhere.
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic())
				world.game_2.playMusic(6);
			progress++;
		} else if (progress == 2) {
			// The battle is over when unitBattle returns to 0.
			if (world.unitBattle == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.success.play(0.3f);
				// The level is read again from the save here, not reused from stage 1, so any
				// change to towerRepeat or maxTower during the battle changes the reward. For
				// example, a level of 62 gives a chest value of 124. For a low level, the reward
				// uses the raw value and ignores the Math.max floor, so a level of 5 gives a chest
				// value of 10.
				int level = (Pixelot.save.getSaveFile().towerRepeat * 50) + Pixelot.save.getSaveFile().maxTower;
				world.chest = new Chest(world, -32, -32, level * 2, 2);
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			if (world.chestOpen == 0) {
				return true;
			}
		}
		return false;
	}
	
	
	/** Event script. */
	public boolean dark_tower_cave_boss_event() {
		if (progress == 0) {
			if (world.alert == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0;
				progress++;
			}
		} else if (progress == 1) {
			Unit u = new Unit(-32, 0, world, 233, "Iron");
			u.walk = AssetLoader.ironAnimation;
			u.stand = AssetLoader.iron1;
			world.battleUnit = u;
			world.unitBattle = 0.0001f;
			int level = (Pixelot.save.getSaveFile().towerRepeat * 50) + Pixelot.save.getSaveFile().maxTower;
			// Same flow as the forest boss, but the level floor here is 31.
			u.party.add(new objects.Character(Math.max(31, level), new Monster(925), "Iron", world.game_2));
			u.party.get(0).scaleFactor = 2f;
			u.party.get(0).offsetY = 8f;
			u.party.get(0).boss = true;
			u.party.add(new objects.Character(Math.max(31, level), new Monster(930, 988), "Rock", world.game_2));
			u.party.add(new objects.Character(Math.max(31, level), new Monster(930, 988), "Rock", world.game_2));
			u.party.add(new objects.Character(Math.max(31, level), new Monster(930, 988), "Rock", world.game_2));
			world.map.units.add(u);
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic())
				world.game_2.playMusic(6);
			progress++;
		} else if (progress == 2) {
			if (world.unitBattle == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.success.play(0.3f);
				int level = (Pixelot.save.getSaveFile().towerRepeat * 50) + Pixelot.save.getSaveFile().maxTower;
				world.chest = new Chest(world, -32, -32, level * 2, 2);
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			if (world.chestOpen == 0) {
				return true;
			}
		}
		return false;
	}
	
	
	/** Event script. */
	public boolean dark_tower_hills_boss_event() {
		if (progress == 0) {
			if (world.alert == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0;
				progress++;
			}
		} else if (progress == 1) {
			Unit u = new Unit(-32, 0, world, 233, "Bear");
			u.walk = AssetLoader.bearAnimation;
			u.stand = AssetLoader.bear1;
			world.battleUnit = u;
			world.unitBattle = 0.0001f;
			int level = (Pixelot.save.getSaveFile().towerRepeat * 50) + Pixelot.save.getSaveFile().maxTower;
			// Same flow as the forest boss, with a level floor of 32.
			u.party.add(new objects.Character(Math.max(32, level), new Monster(924), "Bear", world.game_2));
			u.party.get(0).scaleFactor = 2f;
			u.party.get(0).offsetY = 8f;
			u.party.get(0).boss = true;
			u.party.add(new objects.Character(Math.max(32, level), new Monster(930, 984), "Eagle", world.game_2));
			u.party.add(new objects.Character(Math.max(32, level), new Monster(930, 984), "Eagle", world.game_2));
			u.party.add(new objects.Character(Math.max(32, level), new Monster(930, 984), "Eagle", world.game_2));
			world.map.units.add(u);
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic())
				world.game_2.playMusic(6);
			progress++;
		} else if (progress == 2) {
			if (world.unitBattle == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.success.play(0.3f);
				int level = (Pixelot.save.getSaveFile().towerRepeat * 50) + Pixelot.save.getSaveFile().maxTower;
				world.chest = new Chest(world, -32, -32, level * 2, 2);
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			if (world.chestOpen == 0) {
				return true;
			}
		}
		return false;
	}
	
	
	/** Event script. */
	public boolean dark_tower_dark_forest_boss_event() {
		if (progress == 0) {
			if (world.alert == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);
			}
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0;
				progress++;
			}
		} else if (progress == 1) {
			Unit u = new Unit(-32, 0, world, 233, "Ghost");
			u.walk = AssetLoader.ghostEnemyAnimation;
			u.stand = AssetLoader.ghostEnemy2;
			world.battleUnit = u;
			world.unitBattle = 0.0001f;
			int level = (Pixelot.save.getSaveFile().towerRepeat * 50) + Pixelot.save.getSaveFile().maxTower;
			// Same flow as the forest boss, with a level floor of 33. This boss plays music track
			// 12 instead of 6.
			u.party.add(new objects.Character(Math.max(33, level), new Monster(923), "Ghost", world.game_2));
			u.party.get(0).scaleFactor = 2f;
			u.party.get(0).offsetY = 8f;
			u.party.get(0).boss = true;
			u.party.add(new objects.Character(Math.max(33, level), new Monster(930, 973), "Spider", world.game_2));
			u.party.add(new objects.Character(Math.max(33, level), new Monster(930, 973), "Spider", world.game_2));
			u.party.add(new objects.Character(Math.max(33, level), new Monster(930, 973), "Spider", world.game_2));
			world.map.units.add(u);
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic())
				world.game_2.playMusic(12);
			progress++;
		} else if (progress == 2) {
			if (world.unitBattle == 0) {
				if (Pixelot.save.isMusic())
					world.game_2.success.play(0.3f);
				int level = (Pixelot.save.getSaveFile().towerRepeat * 50) + Pixelot.save.getSaveFile().maxTower;
				world.chest = new Chest(world, -32, -32, level * 2, 2);
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			if (world.chestOpen == 0) {
				return true;
			}
		}
		return false;
	}


/*
 * Scripted overworld events. Each method is polled repeatedly and returns true only once its
 * script has finished; progress carries the current step between calls, so one instance should
 * drive one script at a time.
 */

	/**
	 * Button presses set the listed map tiles to id 24 and mark the button tile as pressed with an
	 * overlay. They only act while progress is 0, but never advance progress, so another press
	 * repeats the change and returns true again.
	 */
	public boolean dark_tower_dark_tomb_button_yellow() {
		if (progress == 0) {
			world.map.tiles.get(1624).setId(24);
			world.map.tiles.get(1625).setId(24);
			world.map.tiles.get(1626).setId(24);
			world.map.tiles.get(1674).setId(24);
			world.map.tiles.get(1675).setId(24);
			world.map.tiles.get(1676).setId(24);
			world.map.tiles.get(2065).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
			if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			return true;
		}
		return false;
	}
	
	public boolean dark_tower_dark_tomb_button_red() {
		if (progress == 0) {
			world.map.tiles.get(1165).setId(24);
			world.map.tiles.get(1166).setId(24);
			world.map.tiles.get(1215).setId(24);
			world.map.tiles.get(1216).setId(24);
			world.map.tiles.get(1475).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
			if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			return true;
		}
		return false;
	}
	
	public boolean dark_tower_dark_tomb_button_green() {
		if (progress == 0) {
			world.map.tiles.get(1184).setId(24);
			world.map.tiles.get(1185).setId(24);
			world.map.tiles.get(1234).setId(24);
			world.map.tiles.get(1235).setId(24);
			world.map.tiles.get(766).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
			if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			return true;
		}
		return false;
	}
	
	public boolean dark_tower_dark_tomb_button_blue() {
		if (progress == 0) {
			world.map.tiles.get(1023).setId(24);
			world.map.tiles.get(1024).setId(24);
			world.map.tiles.get(1025).setId(24);
			world.map.tiles.get(1026).setId(24);
			world.map.tiles.get(1027).setId(24);
			world.map.tiles.get(1073).setId(24);
			world.map.tiles.get(1074).setId(24);
			world.map.tiles.get(1075).setId(24);
			world.map.tiles.get(1076).setId(24);
			world.map.tiles.get(1077).setId(24);
			world.map.tiles.get(1038).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);
			if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			return true;
		}
		return false;
	}
	
	/**
	 * Four-step boss script: progress 0 plays a ding and waits out a 0.75 s alert, 1 builds and
	 * starts the battle, 2 waits for the battle to end and spawns a reward chest, 3 waits for the
	 * chest to close and then returns true.
	 */
	public boolean dark_tower_dark_tomb_boss_event() {
		if (progress == 0) {
			// The ding only plays on the first frame of the alert, while world.alert is still
			// exactly zero; the alert is reset to zero before moving on so the next alert starts
			// fresh.
			if (world.alert == 0.0f) if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			// delta is never assigned in this class, so the alert only advances if something else
			// sets it; with delta at zero the script stays on step 0.
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0.0f;
				progress++;
			}
		} else if (progress == 1) {
			Unit unit = new Unit(-32, 0, world, 233, "Knyte");
			unit.walk = AssetLoader.knyteBattleAnimation;
			unit.stand = AssetLoader.knyte2;
			world.battleUnit = unit;
			// A small non-zero value marks a battle as in progress; step 2 treats unitBattle
			// returning to exactly zero as the battle being over.
			world.unitBattle = 0.0001f;

			// Enemy level grows by 50 per tower repeat plus the highest tower floor reached, e.g.
			// towerRepeat 1 and maxTower 12 gives 62.
			int level = Pixelot.save.getSaveFile().towerRepeat * 50 + Pixelot.save.getSaveFile().maxTower;
			// Math.max keeps the enemy level from dropping below this tower's floor of 34, even on
			// a fresh save.
			unit.party.add(new objects.Character(Math.max(34, level), new Monster(922), "Knyte", world.game_2));
			// Index 0 is the leader added just above; these index-based tweaks rely on the order
			// in which party members are added.
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			unit.party.get(0).boss = true;
			unit.party.add(
					new objects.Character(Math.max(34, level), new Monster(930, 974), "Wyte", world.game_2));
			unit.party.add(
					new objects.Character(Math.max(34, level), new Monster(930, 974), "Wyte", world.game_2));
			unit.party.add(
					new objects.Character(Math.max(34, level), new Monster(930, 974), "Wyte", world.game_2));
			world.map.units.add(unit);
			boss = true;
			// Sets both this event's flag and the static BattleScreen flag, so the battle screen
			// sees a boss fight without needing a reference to this event.
			BattleScreen.boss = true;

			if (Pixelot.save.isMusic()) world.game_2.playMusic(12);

			progress++;
		} else if (progress == 2) {
			if (world.unitBattle == 0.0f) {
				if (Pixelot.save.isMusic()) world.game_2.success.play(0.3f);

				// Chest value is twice the level base, before any minimum is applied, e.g.
				// towerRepeat 0 and maxTower 20 gives 40.
				world.chest = new Chest(world, -32.0f, -32.0f,
						(Pixelot.save.getSaveFile().towerRepeat * 50
								+ Pixelot.save.getSaveFile().maxTower) * 2,
						2);
				// Same non-zero convention as unitBattle: step 3 finishes once chestOpen returns
				// to zero.
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			// Compared with zero using exact equality, so whatever closes the chest has to set
			// chestOpen back to exactly 0.
			if (world.chestOpen == 0) return true;
		}
		return false;
	}
	/**
	 * Same four-step script as the dark tomb boss, with its own enemies, music track and a minimum
	 * level of 35.
	 */
	public boolean dark_tower_sewer_boss_event() {
		if (progress == 0) {
			if (world.alert == 0.0f) if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0.0f;
				progress++;
			}
		} else if (progress == 1) {
			Unit unit = new Unit(-32, 0, world, 233, "Slime");
			unit.walk = AssetLoader.aquaSlimeAnimation;
			unit.stand = AssetLoader.aquaSlime3;
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;

			int level = Pixelot.save.getSaveFile().towerRepeat * 50 + Pixelot.save.getSaveFile().maxTower;
			unit.party.add(new objects.Character(Math.max(35, level), new Monster(921), "Slime", world.game_2));
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			unit.party.get(0).boss = true;
			unit.party.add(
					new objects.Character(Math.max(35, level), new Monster(930, 951), "Gator", world.game_2));
			unit.party.add(
					new objects.Character(Math.max(35, level), new Monster(930, 951), "Gator", world.game_2));
			unit.party.add(
					new objects.Character(Math.max(35, level), new Monster(930, 951), "Gator", world.game_2));
			world.map.units.add(unit);
			boss = true;
			BattleScreen.boss = true;

			if (Pixelot.save.isMusic()) world.game_2.playMusic(6);

			progress++;
		} else if (progress == 2) {
			if (world.unitBattle == 0.0f) {
				if (Pixelot.save.isMusic()) world.game_2.success.play(0.3f);

				world.chest = new Chest(world, -32.0f, -32.0f,
						(Pixelot.save.getSaveFile().towerRepeat * 50
								+ Pixelot.save.getSaveFile().maxTower) * 2,
						2);
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			if (world.chestOpen == 0) return true;
		}
		return false;
	}
	/**
	 * Same four-step script, with a minimum level of 36.
	 */
	public boolean dark_tower_library_boss_event() {
		if (progress == 0) {
			if (world.alert == 0.0f) if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0.0f;
				progress++;
			}
		} else if (progress == 1) {
			Unit unit = new Unit(-32, 0, world, 233, "Tome");
			unit.walk = AssetLoader.fireBookAnimation;
			unit.stand = AssetLoader.fireBook1;
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;

			int level = Pixelot.save.getSaveFile().towerRepeat * 50 + Pixelot.save.getSaveFile().maxTower;
			unit.party.add(new objects.Character(Math.max(36, level), new Monster(920), "Tome", world.game_2));
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			unit.party.get(0).boss = true;
			unit.party.add(
					new objects.Character(Math.max(36, level), new Monster(929, 943), "Tome", world.game_2));
			unit.party.add(
					new objects.Character(Math.max(36, level), new Monster(929, 943), "Tome", world.game_2));
			unit.party.add(
					new objects.Character(Math.max(36, level), new Monster(929, 943), "Tome", world.game_2));
			world.map.units.add(unit);
			boss = true;
			BattleScreen.boss = true;

			if (Pixelot.save.isMusic()) world.game_2.playMusic(6);

			progress++;
		} else if (progress == 2) {
			if (world.unitBattle == 0.0f) {
				if (Pixelot.save.isMusic()) world.game_2.success.play(0.3f);

				world.chest = new Chest(world, -32.0f, -32.0f,
						(Pixelot.save.getSaveFile().towerRepeat * 50
								+ Pixelot.save.getSaveFile().maxTower) * 2,
						2);
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			if (world.chestOpen == 0) return true;
		}
		return false;
	}
	/**
	 * Same four-step script with a minimum level of 40. It differs from the others by also giving
	 * each squire a look and setting an escape tile on the unit.
	 */
	public boolean dark_tower_castle_boss_event() {
		if (progress == 0) {
			if (world.alert == 0.0f) if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0.0f;
				progress++;
			}
		} else if (progress == 1) {
			Unit unit = new Unit(-32, 0, world, 233, "Knight");
			unit.walk = AssetLoader.knightAnimation;
			unit.stand = AssetLoader.knight1;
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;

			int level = Pixelot.save.getSaveFile().towerRepeat * 50 + Pixelot.save.getSaveFile().maxTower;
			unit.party.add(
					new objects.Character(Math.max(40, level), new Monster(919), "Knight", world.game_2));
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			unit.party.get(0).boss = true;
			unit.party.add(
					new objects.Character(Math.max(40, level), new Monster(930, 941), "Squire", world.game_2));
			// Indices 1 to 3 are the squires, in the order they were added; only the hair value
			// differs between them.
			unit.party.get(1).head = 0;
			unit.party.get(1).hair = 16;
			unit.party.add(
					new objects.Character(Math.max(40, level), new Monster(930, 941), "Squire", world.game_2));
			unit.party.get(2).head = 0;
			unit.party.get(2).hair = 21;
			unit.party.add(
					new objects.Character(Math.max(40, level), new Monster(930, 941), "Squire", world.game_2));
			unit.party.get(3).head = 0;
			unit.party.get(3).hair = 26;
			unit.escapeTile = 585;
			world.map.units.add(unit);
			boss = true;
			BattleScreen.boss = true;

			if (Pixelot.save.isMusic()) world.game_2.playMusic(6);

			progress++;
		} else if (progress == 2) {
			if (world.unitBattle == 0.0f) {
				if (Pixelot.save.isMusic()) world.game_2.success.play(0.3f);

				world.chest = new Chest(world, -32.0f, -32.0f,
						(Pixelot.save.getSaveFile().towerRepeat * 50
								+ Pixelot.save.getSaveFile().maxTower) * 2,
						2);
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			if (world.chestOpen == 0) return true;
		}
		return false;
	}
	/**
	 * Same script as the other bosses, but the level is used as is with no minimum, so a save with
	 * both counters at zero gives level 0 enemies.
	 */
	public boolean dark_tower_boss_event() {
		if (progress == 0) {
			if (world.alert == 0.0f) if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0.0f;
				progress++;
			}
		} else if (progress == 1) {
			Unit unit = new Unit(-32, 0, world, 233, "Slime");
			unit.walk = AssetLoader.fireSlimeAnimation;
			unit.stand = AssetLoader.fireSlime1;
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;

			int level = Pixelot.save.getSaveFile().towerRepeat * 50 + Pixelot.save.getSaveFile().maxTower;
			unit.party.add(new objects.Character(level, new Monster(918), "Slime", world.game_2));
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			unit.party.get(0).boss = true;
			unit.party.add(new objects.Character(level, new Monster(930, 963), "Slime", world.game_2));
			unit.party.add(new objects.Character(level, new Monster(930, 963), "Slime", world.game_2));
			unit.party.add(new objects.Character(level, new Monster(930, 963), "Slime", world.game_2));
			world.map.units.add(unit);
			boss = true;
			BattleScreen.boss = true;

			if (Pixelot.save.isMusic()) world.game_2.playMusic(6);

			progress++;
		} else if (progress == 2) {
			if (world.unitBattle == 0.0f) {
				if (Pixelot.save.isMusic()) world.game_2.success.play(0.3f);

				world.chest = new Chest(world, -32.0f, -32.0f,
						(Pixelot.save.getSaveFile().towerRepeat * 50
								+ Pixelot.save.getSaveFile().maxTower) * 2,
						2);
				world.chestOpen = 0.00001f;
				progress++;
			}
		} else if (progress == 3) {
			if (world.chestOpen == 0) return true;
		}
		return false;
	}


/*
 * Scripted overworld cutscenes. Each method is one event, called once per frame, and advances
 * through numbered stages in progress. It returns true only on the frame the whole sequence is
 * finished.
 */
/**
 * The tower boss sequence runs alert, two lines of taunts, the battle, a chest reward, two more
 * lines, then a reset of the tower and a move to map 70. Stages 8 and 9 then run on from that new
 * map, because this same Event is re-registered there.
 */
public boolean dark_tower_final_boss_event(){
		boolean ret = false;
		if(progress ==0){
			// The ding plays only on the first frame of the alert, while alert is still exactly 0.
			// Alert then accumulates delta until it reaches 0.75 seconds.
			if(world.alert == 0){
				if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
			}
			world.alert+=delta;
			if(world.alert >= 0.75){
				world.alert = 0;
				progress++;
			}
		}else if(progress ==1){
			if(world.textbox == 0){
				// A tiny nonzero value opens the textbox. Each stage only waits for the textbox to
				// read 0 again, so the dialogue advances one line per dismissal.
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,243,"Tower King");
				b.msg = "Hah! No one has challenged me in 9999 years!";
				
				if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress ==2){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,243,"Tower King");
				b.msg = "This is my tower! Begone!";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				
				progress++;
			}
		}else if(progress ==3){
			if(world.textbox == 0){
				Unit b = new Unit(-32,0,world,233,"Tower King");
				b.walk = AssetLoader.towerKingAnimation;
				b.stand = AssetLoader.towerKing1;
				world.battleUnit = b;
				world.unitBattle = 0.0001f;
				// Enemy level grows with both runs and floor. For example, towerRepeat 2 and
				// maxTower 10 give 50*2+10 = 110.
				int set = 50*Pixelot.save.getSaveFile().towerRepeat+Pixelot.save.getSaveFile().maxTower;
				b.party.add(new objects.Character(set,new Monster(917),"Tower King",world.game_2));
				
				// Only index 0, the Tower King, is scaled and flagged as boss. The three Wyte
				// added after it keep default size.
				b.party.get(0).scaleFactor = 2f;
				b.party.get(0).offsetY = 8;
				b.party.get(0).boss = true;
				
				
				
				
				// Setting boss on both this event and BattleScreen is what the battle side reads.
				// It is never cleared in this method.
				b.party.add(new objects.Character(set,new Monster(930,974),"Wyte",world.game_2));
				b.party.add(new objects.Character(set,new Monster(930,974),"Wyte",world.game_2));
				b.party.add(new objects.Character(set,new Monster(930,974),"Wyte",world.game_2));
				
				world.map.units.add(b);
				boss = true;
				BattleScreen.boss = true;
				if(Pixelot.save.isMusic())world.game_2.playMusic(19);
				progress++;
			}
		}else if(progress ==4){
			
			// unitBattle returns to 0 when the battle ends. Only then is the reward chest shown.
			if(world.unitBattle == 0){
				if(Pixelot.save.isMusic())world.game_2.success.play(0.3f);
				world.chest = new Chest(world,-32,-32,179,0,2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(179);
				progress++;
			}
		}else if(progress ==5){
			if(world.chestOpen == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,243,"Tower King");
				b.msg = "You have earned this prize. But do not think this is over!";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress ==6){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,243,"Tower King");
				b.msg = "You will never be able to truly defeat me!";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress ==7){
			if(world.textbox == 0){
				// A one-second pause after the last line before the map is rebuilt.
				time+=delta;
				if(time >= 1){
					time = 0;
					// maxTower is reset to 1 and towerRepeat is bumped before the map reloads. The
					// next run's enemy level in stage 3 therefore comes from the new counts.
					Pixelot.save.getSaveFile().maxTower=1;
					Pixelot.save.getSaveFile().towerRepeat++;
					world.map = new Map(70,world);
					world.map.moveToTile(405);
					// The new Map has its own event list, so this Event must be added and made
					// current again. Otherwise stages 8 and 9 would never be called.
					world.map.events.add(this);
					world.tile = world.map.tile;
					Pixelot.save.getSaveFile().tile = 405;
					world.map.current = this;
					if(Pixelot.save.isMusic()){
						
					}
					progress++;
				}
			}
		}else if(progress ==8){
			time+=delta;
			if(time >= 1){
				time = 0;
				progress++;
			}
		}else if(progress ==9){
			if(world.chestOpen == 0){
				// The achievements list guards against unlocking and storing achievement 20 again
				// when the tower is replayed.
				if(!Pixelot.save.getSaveFile().achievements.contains(20)){
					Pixelot.googleServices.unlockAchievement(20);
					
					Pixelot.save.getSaveFile().achievements.add(20);
				}
				ret = true;
			}
		}
		return ret;
	}
/**
 * The port sequence auto-walks the player right until tile 737 and plays a conversation. It then
 * fights Hamchop's party, registers the follow-up event 98 on the dock tiles 1140/1139, and places
 * Hamchop at tile 1060.
 */
public boolean viking_event(){
		boolean ret = false;
		if(progress ==0){
			if(world.alert == 0){
				if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
			}
			world.alert+=delta;
			if(world.alert >= 0.75){
				progress++;
				world.alert = 0;
				if(Pixelot.save.isMusic())world.game_2.playMusic(5);
			}
		}else if(progress ==1){
			// keyDown(22) is called on every frame until the tile index reaches 737. Setting
			// keycode to -1 then stops the held movement.
			if(world.tile <737){
				world.keyDown(22);
			}else{
				world.keycode = -1;
				progress++;
			}
		}else if(progress ==2){
			if(world.textbox == 0){
				time+=delta;
				if(time>=.5){
					time = 0;
					progress++;
					sound = false;
				}
			}
		}else if(progress ==3){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,10,"Austin");
				b.msg = "Excuse me, we saw your /bship/ in the port. Are you headed to /bWyrm/?";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				b.flip = true;
				progress++;
			}
		}else if(progress ==4){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,247,"Dangalf");
				b.msg = "We were just about to head out, but we've heard reports of /rpirates/!";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress ==5){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,247,"Dangalf");
				b.msg = "We're looking to hire some /bbodygaurds/ in case we are attacked.";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress ==6){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,244,"Hamchop");
				b.msg = "/bBodyguards/? They're not but wee laddies.";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				
				progress++;
			}
		}else if(progress ==7){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,7,"Garrett");
				b.msg = "What did /rPorky/ just call us?! I'll take you on small fry!";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress ==8){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,244,"Hamchop");
				b.msg = "Bah! Come on then, ya fool!";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				
				progress++;
			}
		}else if(progress ==9){
			if(world.textbox == 0){
				Unit u = new Unit(-32,-32,world,244,"Hamchop");
				world.battleUnit = u;
				world.unitBattle = 0.0001f;
				// Every member uses level 40. Only index 0 gets the boss scale and offset.
				u.party.add(new objects.Character(40,new Monster(914),"Hamchop",world.game_2));
				
				u.party.get(0).boss = true;
				u.party.get(0).scaleFactor = 2f;
				u.party.get(0).offsetY = 8;
				u.party.add(new objects.Character(40,new Monster(915),"viking1",world.game_2));
				u.party.add(new objects.Character(40,new Monster(916),"viking2",world.game_2));
				u.party.add(new objects.Character(40,new Monster(915),"viking3",world.game_2));
				world.map.units.add(u);
				boss = true;
				BattleScreen.boss = true;
				if(Pixelot.save.isMusic())world.game_2.playMusic(6);
				progress++;
			}
		}else if(progress ==10){
			if(world.unitBattle == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,247,"Dangalf");
				b.msg = "You're hired! Meet my /bfriends/ on the /bdock/ to set sail!";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				time= 0;
				world.battleUnit = b;
				// The sail event is triggered later by stepping on tiles 1140 or 1139 of the
				// current map. Those indices must exist in this map's tiles.
				Event e = new Event(98);
				e.triggers.add(world.map.tiles.get(1140));
				e.triggers.add(world.map.tiles.get(1139));
				world.map.events.add(e);
				Unit s = new Unit((int)world.map.tiles.get(1060).getX(),(int)world.map.tiles.get(1060).getY(),world,244,"Hamchop");
				s.msg = "Aye, good morn to ya laddie.";
				world.map.units.add(s);
				progress++;
			}
		}else if(progress ==11){
			if(world.textbox == 0){
				time+=delta;
				if(time>=.5){
					time = 0;
					progress++;
					sound = false;
				}
			}
		}else if(progress ==12){
			// This stage completes as soon as unitBattle is 0. No new battle is started between
			// stage 10 and here.
			if(world.unitBattle == 0){
				if(Pixelot.save.isMusic())world.game_2.playMusic(3);
				ret = true;
			}
		}
		return ret;
	}
	/**
	 * The sailing sequence walks the player to the dock and asks a yes/no question. Depending on
	 * the answer, it either walks the player back off or loads map 122 and ends by giving Hamchop
	 * as a new hero.
	 */
	public boolean viking_sail_event(){
		boolean ret = false;
		// There is no else before the next if. Stage 1 can run in the same frame that stage 0
		// finishes.
		if(progress ==0){
			if(world.alert == 0){
				if(Pixelot.save.isMusic())world.game_2.ding.play(0.3f);
			}
			world.alert+=delta;
			if(world.alert >= 0.75){
				progress++;
			}
		}
		
		if(progress ==1){
			// alert is cleared here instead of in stage 0. It is reset on every frame of stage 1.
			world.alert = 0;
			if(world.tile <1140){
				world.keyDown(22);
			}else{
				world.keycode = -1;
				progress++;
			}
			
		}else if(progress ==2){
			if(world.tile >1100){
				world.keyDown(19);
			}else{
				world.keycode = -1;
				progress++;
			}
		}else if(progress ==3){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,65,world,244,"Hamchop");
				b.msg = "Are you ready to set sail?";
				
								if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				// question 0 marks the textbox as a prompt. The dialogue side writes 1 or 2 back,
				// and this stage polls for that on every frame.
				question = 0;
				world.battleUnit = b;
				
				
			}
			// An answer of 1 declines, and stage 4 walks the player away. An answer of 2 accepts
			// and jumps straight to stage 5.
			if(question ==1){
					world.textbox = 0;
					question = -1;
					
					world.textbox =0.00001f;
					Unit b = new Unit(0,0,world,244,"Hamchop");
					b.msg = "Aye, come back when ye ready.";
					
									if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
					world.battleUnit = b;
					
					progress++;
				}else if(question ==2){
					world.textbox = 0;
					question = -1;
					progress= 5;
				}
		}else if(progress ==4){
			if(world.textbox == 0){
				if(world.tile <1180){
					world.keyDown(20);
				}else{
					world.keycode = -1;
					// Declining resets the event to stage 0 and detaches it from the map. Stepping
					// on a trigger tile again restarts the whole sequence, including the alert.
					progress = 0;
					world.map.current = null;
				}
			}
		}else if(progress ==5){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,244,"Hamchop");
				b.msg = "/rAYE!!!/ /rLift/ /rthat/ /ranchor!/";
				
									if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				time =0;
				progress++;
			}
		}else if(progress ==6){
			
			if(world.textbox == 0){
				time+=delta;
				if(time>=.5){
					// time is held at 0.5 here, not cleared. Stage 8 counts it back down to 0
					// after the map change.
					time = .5f;
					progress++;
					sound = false;
				}
			}
			
			
		}else if(progress==7){
			if(world.textbox == 0){
				// The ship voyage is a separate map, and this event is carried over to it in the
				// same way as in the tower sequence.
				world.map = new Map(122,world);
				world.map.moveToTile(1024);
				world.map.events.add(this);
				world.tile = world.map.tile;
				Pixelot.save.getSaveFile().tile = 1024;
				world.map.current = this;
				progress++;
			}
		}else if(progress ==8){
			if(world.textbox == 0){

				time-=delta;
				if(time<=0){
					time =0;
					progress++;
					sound = false;
				}
			}
		}else if(progress ==9){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,244,"Hamchop");
				b.msg = "Bah. I can't see anything with this fog.";
				
									if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress ==10){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,244,"Hamchop");
				b.msg = "It looks like its clearing up now.";
				
									if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				// time is reloaded to 0.5 for stage 11's countdown. The later assignments to 0.5
				// in stages 12 and 13 are not read before the event ends.
				time =.5f;
				progress++;
			}
		}else if(progress ==11){
			if(world.textbox == 0){

				time-=delta;
				if(time<=0){
					time =0;
					progress++;
					sound = false;
				}
			}
		}else if(progress ==12){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,245,"Viking");
				b.msg = "Sir we are under attack! /rPirates/!";
				
									if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				time =.5f;
				progress++;
			}
		}else if(progress ==13){
			if(world.textbox == 0){
				world.textbox =0.00001f;
				Unit b = new Unit(0,0,world,244,"Hamchop");
				b.msg = "/rPirates/? Let's teach these laddies not to fight a /bviking/!";
				
									if(Pixelot.save.isMusic())world.game_2.mumble.play(4.0f);
				world.battleUnit = b;
				time =.5f;
				progress++;
			}
		}else if(progress ==14){
			if(world.textbox == 0){
				if(Pixelot.save.isMusic())world.game_2.success.play(0.3f);
				objects.Character c = new objects.Character(40,new Viking(),"Hamchop",world.game_2);
				c.equip(0, new Item(201));
				c.equip(1, new Item(206));
				c.equip(2, new Item(202));
				c.equip(3, new Item(204));
				c.equip(4, new Item(205));
				// uniqueId 22 identifies this recruited hero. The five equip slots 0 to 4 are
				// filled with fixed items.
				c.uniqueId = 22;
				world.newHero = c;
				world.chestOpen = 0.00001f;
				progress++;
			}
		}else if(progress ==15){
			// chestOpen is reused to show the new hero. Closing it ends the event.
			if(world.chestOpen == 0){
				time = 0;
				ret = true;
			}
		}
		return ret;
	}


/*
 * Scripted overworld cutscenes, each run as a state machine stepped once per frame. progress is
 * the current stage and time is a per-stage timer. Each method returns true only on the frame its
 * sequence ends, and false on every other frame.
 */
	
	/**
	 * Pier sequence: walk the hero up, burn the bridge, move to map 123, recruit Chelsea, then
	 * wait to dock. Returns true once, after stage 22 finds no chest popup open.
	 */
	public boolean pirate_sail_event(){
		//Sail in event
		if(progress==0){
			// alert is exactly 0 only on the first frame of the alert, so the ding plays once
			// rather than every frame.
			if(world.alert==0f && world.game.save.isMusic()){world.game.ding.play(0.3f);}
			world.alert+=delta;
			if(world.alert>=0.75f){this.progress++;}
		}
		// This is a plain if, not else-if, so stage 1 can run in the same frame that stage 0
		// finishes.
		if(progress==1){
			//set alert
			world.alert=0f;
			//calculate distance travelled if it is less then desired distance to event caues a move up event
			if(world.tile>979){
				//set keycode for up
				world.keyDown(Input.Keys.UP);
			}else{
				//Remove keycode so player stops
				world.keycode=-1;
				progress++;
			}
		}else if(progress==2){
			if(world.textbox==0){
				// Any nonzero value marks a text box as open. Every later stage waits for textbox
				// to return to 0, so each line of dialogue must be dismissed before the next one
				// starts.
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 245, "Viking");
				u.msg = "Quick /rburn/ the bridge! Let's get out of here!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				time = 0f;
				
				progress++;
			}
		}else if(progress==3){
			if(world.textbox==0){
				time+=delta;
				if(time>=0.5){
					time=0;
					// Tiles 861 to 863 are replaced after a 0.5 second pause, which changes the
					// bridge on the current map.
					world.map.tiles.get(861).setId(485);
					world.map.tiles.get(862).setId(64);
					world.map.tiles.get(863).setId(482);
					progress++;
					sound=false;
				}
			}
		}else if(progress==4){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 244, "Hamchop");
				u.msg = "Those fools. They left us here!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				
				progress++;
			}
		}else if(progress==5){
			if(world.textbox==0){
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 0, world.hero.name);
				u.msg = "We should find somewhere to hide!";
				time = 0f;
				world.battleUnit = u;
				
				progress++;
			}
		}else if(progress==6){
			if(world.textbox==0){
				time+=delta;
				if(time>=0.5){
					// time is left at 0.5 so that stage 7 counts it back down to 0, giving a 0.5
					// second pause after the map change.
					time=0.5f;
					// The new map starts with no reference to this event. It is added to events
					// and set as current so the sequence keeps running on map 123.
					world.map = new Map(123, world);
					
					world.dir = Input.Keys.DOWN;
					world.hero.flipY=false;
					world.hero.dir=Input.Keys.DOWN;
					world.map.moveToTile(1218);
					world.map.events.add(this);
					
					world.tile = world.map.tile;
					// The save file stores tile 1218 so a reload puts the hero where the map
					// placed them.
					world.game.save.getSaveFile().tile=1218;
					world.map.current=this;
					progress++;
					sound=false;
				}
			}
		}else if(progress==7){
			if(world.textbox==0){
				time-=delta;
				if(time<=0){
					time=0;
					progress++;
					sound=false;
				}
			}
		}else if(progress==8){
			if(world.textbox==0){
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 0, world.hero.name);
				u.msg = "We should be safe here.... wait who's there!";
				time = 0f;
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==9){
			if(world.textbox==0){
				time+=delta;
				if(time>=0.5f){
					progress++;
					sound=false;
				}
			}
		}else if(progress==10){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 252, "???");
				u.msg = "Eek. I was hoping no one would find me!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				time = 0f;
				progress++;
			}
		}else if(progress==11){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 244, "Hamchop");
				u.msg = "Introduce yerself lassie.";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				time=0.5f;
				progress++;
			}
		}else if(progress==12){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 252, "Chelsea");
				u.msg = "My name is /bChelsea/. These /rpirates/ attacked my ship a few days ago.";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				time = 0f;
				progress++;
			}
		}else if(progress==13){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 252, "Chelsea");
				u.msg = "I've been hiding as a stowaway since.";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				time = 0f;
				progress++;
			}
		}else if(progress==14){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 244, "Hamchop");
				u.msg = "We're looking to give these /rpirates/ a real rough and tumble.";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				time=0.5f;
				progress++;
			}
		}else if(progress==15){
			if(world.textbox==0){
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 0, world.hero.name);
				u.msg = "We will guard you and keep you safe.";
				time = 0f;
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==16){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 252, "Chelsea");
				u.msg = "I'm not some damsel to protect. I can fight.";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				time = 0f;
				progress++;
			}
		}else if(progress==17){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 244, "Hamchop");
				u.msg = "Aye! I like her spirit. Let's give these /rpirates/ a run for their plunder!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				time=0.5f;
				progress++;
			}
		}else if(progress==18){
			if(world.textbox==0){
				//Add chelsea to your party!!!
				if(world.game.save.isMusic()){world.game.success.play(0.3f);world.game.playMusic(7);}
				// The new character is handed to world.newHero. Setting chestOpen to nonzero opens
				// the popup, and stage 19 waits until chestOpen is 0 again.
				objects.Character c = new objects.Character(42, new Oracle(), "Chelsea", world.game);
				c.hair=28;
				c.head=5;
				c.equip(0, new Item(208));
				c.equip(1, new Item(209));
				c.equip(2, new Item(207));
				c.equip(3, new Item(210));
				c.equip(4, new Item(211));
				c.uniqueId=5;
				world.newHero=c;
				world.chestOpen=0.00001f;
				progress++;
			}
		}else if(progress==19){
			if(world.chestOpen==0){
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.textbox=0.00001f;
				Unit u = new Unit(0, 65, world, 0, world.hero.name);
				u.msg = "Prepare yourselves. I think we are docking.";
				time = 0f;
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==20){
			if(world.textbox==0){
				time+=delta;
				if(time>=0.5f){
					// Stages 20 and 21 wait 0.5 seconds up and then 0.5 seconds down after the
					// last text box, which adds one second of delay before docking.
					time=0.5f;
					progress++;
					sound=false;
				}
			}
		}else if(progress==21){
			if(world.textbox==0){
				time-=delta;
				if(time<=0){
					time=0;
					progress++;
					sound=false;
				}
			}
		}else if(progress==22){
			// This stage waits on chestOpen instead of textbox, so it returns true as soon as no
			// chest popup is open.
			if(world.chestOpen==0){
				time=0f;
				if(world.game.save.isMusic()){world.game.playMusic(9);}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Admiral sequence: walk the hero to tile 980, then up to tile 780 or lower, then play
	 * dialogue. Returns true once, after stage 19 finds no chest popup open.
	 */
	public boolean pirate_admiral_event(){
		//Admiral event
		if(progress==0){
			if(world.alert==0f && world.game.save.isMusic()){world.game.ding.play(0.3f);}
			world.alert+=delta;
			// This method resets alert to 0 in stage 0 itself, while pirate_sail_event resets it
			// in stage 1.
			if(world.alert>=0.75f){progress++;world.alert=0f;}
		}else if(progress==1){
			// The hero steps left or right until the tile index is exactly 980. Stage 2 then
			// starts walking up from there.
			if(world.tile<980){
				//set keycode for right
				world.keyDown(Input.Keys.RIGHT);
			}else if(world.tile>980){
				world.keyDown(Input.Keys.LEFT);
			}else{
				//Remove keycode so player stops
				world.keycode=-1;
				progress++;
			}
		}else if(progress==2){
			// Stage 2 moves only on the Up key. It relies on stage 1 having already lined the hero
			// up on the column of tile 980.
			if(world.tile>780){
				//set keycode for up
				world.keyDown(Input.Keys.UP);
			}else{
				//Remove keycode so player stops
				world.keycode=-1;
				// time is cleared here so the 0.3 second wait in stage 3 starts from zero.
				time=0;
				progress++;
			}
		}else if(progress==3){
			if(world.textbox==0){
				time+=delta;
				if(time>=0.3){
					time=0;
					progress++;
					sound=false;
				}
			}
		}else if(progress==4){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 261, "Admiral Bigbeard");
				u.msg = "Hah! We have you right where we want you!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==5){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 261, "Admiral Bigbeard");
				u.msg = "Surrender and we might let you live!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==6){
			if(world.textbox==0){
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 0, world.hero.name);
				u.msg = "I don't think so!";
				world.battleUnit = u;
				progress++;
			}
		}
			
		//alert
		if(progress==7){
			if(world.textbox==0){
				// As in stage 0, the ding plays only on the frame where alert is still 0.
				if(world.alert==0f && world.game.save.isMusic()){world.game.ding.play(0.3f);}
				world.alert+=delta;
				if(world.alert>=0.75f){world.alert=0f;progress++;}
			}
		}else if(progress==8){
			if(world.textbox==0){
				time+=delta;
				if(time>=0.5){
					time=0;
					progress++;
					sound=false;
				}
			}
		}else if(progress==9){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 165, "Gary");
				u.msg = "Boys, /rChomp/ these fools!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==10){
			if(world.textbox==0){
				time+=delta;
				if(time>=0.4f){
					time=0f;
					progress++;
					sound=false;
				}
			}
		}else if(progress==11){
			if(world.textbox==0){
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 0, world.hero.name);
				u.msg = "/bGary/!";
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==12){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 261, "Admiral Bigbeard");
				u.msg = "Blast! Ye brought backup! I'll never let ye take my /ygold/!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				// time is set to 0.3 here and counted down to 0 in stage 13, giving a short pause
				// before the hero speaks.
				time = 0.3f;
				progress++;
			}
		}else if(progress==13){
			if(world.textbox==0){
				time-=delta;
				if(time<=0){
					time=0;
					progress++;
					sound=false;
				}
			}
		}else if(progress==14){
			if(world.textbox==0){
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 0, world.hero.name);
				u.msg = "What are you doing here /bGary/?";
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==15){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 165, "Gary");
				u.msg = "My crew and I have been looking for a new crib.";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==16){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 165, "Gary");
				u.msg = "We'll take care of the other /rpirates/. The /rboss/ is all yours bro.";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==17){
			if(world.textbox==0){
				world.textbox=0.00001f;
				Unit u = new Unit(0, 0, world, 165, "Gary");
				u.msg = "See you later old timers!";
				if(world.game.save.isMusic()){world.game.mumble.play(4);}
				// time is set to 0.5 here and counted down to 0 in stage 18, giving a pause after
				// Gary's last line.
				time = 0.5f;
				world.battleUnit = u;
				progress++;
			}
		}else if(progress==18){
			if(world.textbox==0){
				time-=delta;
				if(time<=0){
					time=0;
					progress++;
					sound=false;
				}
			}
		}else if(progress==19){
			// time is reset so the next event that uses this field starts from 0.
			if(world.chestOpen==0){
				time=0;
				return true;
			}
		}
		return false;
	}


/*
 * Scripted overworld events. The pirate serpent encounter runs as a sequence of steps,
 * advanced by the progress counter each time a step completes.
 */

    /**
     * Advances at most one step per call and returns true only once progress reaches 31, so
     * callers keep calling every frame until then; delta and world are read here but never
     * assigned in this class.
     */
    public boolean pirate_serpent_event() {
        if (progress == 0) {
            // The ding plays only on the first frame, while alert is still exactly zero; after
            // that alert grows by delta until it passes 0.75 seconds.
            if (world.alert == 0.0f) if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
            world.alert += delta;
            if (world.alert >= 0.75f) {
                // Resetting alert to zero here lets the next alert start with the ding again.
                world.alert = 0.0f;
                progress++;
                if (Pixelot.save.isMusic()) world.game_2.playMusic(5);
            }
        } else if (progress == 1) {
            // Walks the hero sideways toward tile 585 one keyDown per frame; the step only
            // advances on an exact match, so a walk that skips over 585 would move back and forth
            // without settling.
            if (world.tile < 585) {
                world.keyDown(22);
            } else if (world.tile > 585) {
                world.keyDown(21);
            } else {
                // Clearing keycode stops the walk held by keyDown before the next step begins.
                world.keycode = -1;
                progress++;
            }
        } else if (progress == 2) {
            if (world.tile > 555) {
                world.keyDown(19);
            } else {
                world.keycode = -1;
                // Clearing flipY after the upward walk sets how the hero sprite is drawn before
                // the dialogue starts.
                world.hero.flipY = false;
                progress++;
            }
        } else if (progress == 3) {
            // Waits half a second after any open textbox has closed, measured only while textbox
            // is zero.
            if (world.textbox == 0) {
                time += delta;
                if (time >= 0.5) {
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        } else if (progress == 4) {
            if (world.textbox == 0) {
                // A tiny non-zero textbox value marks a box as open, so every later step that
                // checks for zero waits until this line has been dismissed.
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "You're cornered /rAdmiral/! It's time we teach you not to attack our boat!";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 5) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 261, "Admiral Bigbeard");
                unit.msg = "You fools! You're the one who is cornered!";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 6) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 261, "Admiral Bigbeard");
                unit.msg = "/pElizabeth/! Grant me the /opower/ to defeat these guys!";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 7) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 269, "Elizabeth");
                unit.msg = "I am sorry friend. This is how your life ends...";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                // The hero is hidden from this line until step 11 sets hideHero back to false.
                hideHero = true;
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 8) {
            if (world.textbox == 0) {
                // While moving up to tile 315, bmod is 2, and it drops back to 1 on arrival; step
                // 10 repeats this on the way back down to 555.
                if (world.tile > 315) {
                    world.keyDown(19);
                    world.bmod = 2;
                } else {
                    world.bmod = 1;
                    world.keycode = -1;
                    progress++;
                }
            }
        } else if (progress == 9) {
            if (world.textbox == 0) {
                time += delta;
                // Holds for one full second of closed textbox before the return walk starts.
                if (time >= 1) {
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        } else if (progress == 10) {
            if (world.textbox == 0) {
                if (world.tile < 555) {
                    world.keyDown(20);
                    world.bmod = 2;
                } else {
                    world.bmod = 1;
                    world.keycode = -1;
                    progress++;
                }
            }
        } else if (progress == 11) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 261, "Admiral Bigbeard");
                unit.msg = "/rGrahhhh!/";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                hideHero = false;
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 12) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "I'm not scared of you snake man. Come at me!";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 13) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "Those fangs look poisonous, get the /belixirs/ ready!";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 14) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "Here it comes!!!";
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 15) {
            if (world.textbox == 0) {
                // The serpent unit starts at x -50 and is added to the map, and a non-zero
                // unitBattle starts the fight; step 16 waits for unitBattle to reach zero again.
                Unit unit = new Unit(-50, 0, world, 35, "Serpentus");
                world.battleUnit = unit;
                world.unitBattle = 0.0001f;
                unit.party.add(new objects.Character(44, new Monster(908), "Serpentus", world.game_2));
                // Both the party member and the static BattleScreen.boss flag mark this as a boss
                // fight, and BattleScreen.boss is cleared as soon as the battle ends.
                unit.party.get(0).boss = true;
                world.map.units.add(unit);
                boss = true;
                BattleScreen.boss = true;
                if (Pixelot.save.isMusic()) world.game_2.playMusic(23);
                progress++;
            }
        } else if (progress == 16) {
            // This step checks unitBattle, not textbox, so it only runs after the battle has
            // finished.
            if (world.unitBattle == 0) {
                BattleScreen.boss = false;
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "Another /bcrystal/!";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4);
                    world.game_2.playMusic(4);
                }
                time = 0;
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 17) {
            if (world.textbox == 0) {
                time += delta;
                // A three-second pause after the victory line; playMusic(4) is called again here
                // after it was already started in step 16.
                if (time >= 3) {
                    if (Pixelot.save.isMusic()) world.game_2.playMusic(4);
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        } else if (progress == 18) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 36, "Astrum");
                unit.msg = "You have found the /bwater/ /bcrystal/!";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 19) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 36, "Astrum");
                unit.msg = "It's /opower/ will protect you, making it much more difficult to be hurt!";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 20) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "/pAstrum/, I have too many questions...";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4);
                    world.game_2.playMusic(4);
                }
                time = 0;
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 21) {
            if (world.textbox == 0) {
                BattleScreen.boss = false;
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "Who are you? How can you talk to us? How do we use the /gcrystals/?";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4);
                    world.game_2.playMusic(4);
                }
                time = 0;
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 22) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 36, "Astrum");
                unit.msg = "All of your questions will be answered in due time /bAustin/... in due time...";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 23) {
            if (world.textbox == 0) {
                // Swaps to map 124 and places the hero at tile 750; the event re-adds itself to
                // the new map and becomes its current event so this sequence keeps running there.
                world.map = new Map(124, world);
                world.map.moveToTile(750);
                world.map.events.add(this);
                // world.tile must follow the new map's tile, or the walking checks would still use
                // the old map's position.
                world.tile = world.map.tile;
                // Storing tile 750 in the save makes a reload start at the new map position.
                Pixelot.save.getSaveFile().tile = 750;
                // Tiles 580, 620 and 660 are set to id 404 on the new map, which is 40 tiles apart
                // each, so they form one column on a 40-wide grid.
                world.map.tiles.get(580).setId(404);
                world.map.tiles.get(620).setId(404);
                world.map.tiles.get(660).setId(404);
                world.map.current = this;
                // time counts down from 1.0 here, unlike the other waits, which count up from
                // zero.
                time = 1.0f;
                progress++;
            }
        } else if (progress == 24) {
            if (world.textbox == 0) {
                time -= delta;
                if (time <= 0) {
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        } else if (progress == 25) {
            if (world.textbox == 0) {
                BattleScreen.boss = false;
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "Something doesn't feel right about him. I can't quite figure it out.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4);
                    world.game_2.playMusic(24);
                }
                time = 0;
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 26) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "I agree, but what can we do? We need the /gcrystals/ to defeat the /pdarkness/.";
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 27) {
            if (world.textbox == 0) {
                BattleScreen.boss = false;
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "You're right. Maybe I am just being too cautious.";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                time = 0;
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 28) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "/bLuther/ was right about there being /gcrystals/ here.";
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 29) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "Let's see if we can find the others!";
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 30) {
            if (world.textbox == 0) {
                time += delta;
                if (time >= 0.5f) {
                    time = 0;
                    progress++;
                    // The rewards are applied once, on the same frame progress moves to 31: the
                    // crystal count is set to 3, and crystal index 2 is flagged for every party
                    // and army member.
                    Pixelot.save.getSaveFile().crystals = 3;
                    for (objects.Character character : Pixelot.save.getSaveFile().getParty()) {
                        character.alertCrystals[2] = true;
                        character.alertCrystal = true;
                    }
                    for (objects.Character character : Pixelot.save.getSaveFile().getArmy()) {
                        character.alertCrystals[2] = true;
                        character.alertCrystal = true;
                    }
                    // The achievements list keeps achievement 27 from being unlocked again on
                    // later runs of this step.
                    if (!Pixelot.save.getSaveFile().achievements.contains(27)) {
                        Pixelot.googleServices.unlockAchievement(27);
                        Pixelot.save.getSaveFile().achievements.add(27);
                    }
                    // Saving right after the rewards keeps the crystal and achievement state on
                    // disk even if the game closes before the event returns.
                    Pixelot.save.save();
                    sound = false;
                }
            }
        } else if (progress == 31) {
            return true;
        }
        return false;
    }


/*
 * Scripted cutscene and event sequences; each method is polled repeatedly, advances one step of
 * progress per condition met, and returns true once the sequence is finished.
 */
    /*
     * Shared step counter for whichever event method is running; it must start at 0 for a sequence
     * to begin at its first step.
     */
    /*
     * Timer for the short pauses between steps; it is reset to 0 after each pause so the next
     * pause starts fresh.
     */

    /**
     * Manor arrival cutscene: alert chime, walk to the lord, dialogue, then it waits for the unit
     * battle flag to clear before reporting done.
     */
    public boolean wyrm_manor_event() {
        if (progress == 0) {
            // The chime plays only on the first frame, while alert is still exactly 0, so it does
            // not repeat while the alert builds up.
            if (world.alert == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.ding.play(0.3f);
                }
            }

            world.alert += delta;
            // After 0.75 seconds of accumulated delta the alert is cleared, so a later event that
            // checks for alert == 0 can chime again.
            if (world.alert >= 0.75f) {
                progress++;
                world.alert = 0;
            }
        } else if (progress == 1) {
            // Walk the hero to tile 1215 (key codes: 19 up, 20 down, 22 right, -1 none)
            if (world.tile < 1215) {
                world.keyDown(20);
            } else if (world.tile > 1215) {
                world.keyDown(19);
            } else {
                // Clearing the key code stops the hero from walking further once the target tile
                // is reached.
                world.keycode = -1;
                progress++;
            }
        } else if (progress == 2) {
            // Pauses wait for any open textbox to close first, so the half second counts from when
            // the player dismisses the last message.
            if (world.textbox == 0) {
                time += delta;
                if (time >= 0.5) {
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        } else if (progress == 3) {
            if (world.textbox == 0) {
                // A tiny non-zero value marks the textbox as open; each dialogue step waits for
                // textbox to return to 0 before it shows the next line.
                world.textbox = 0.00001f;
                // The fourth argument selects the speaker's sprite; 0 is used for the hero, and
                // the same value recurs for the same speaker across steps.
                Unit unit = new Unit(0, 65, world, 10, "Austin");
                unit.msg = "There is a manor ahead. /bLord/ /bChristopher/'s son should be there.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                // Flip is set after the unit is assigned to battleUnit; the same object is
                // referenced, so the speaker is still shown mirrored.
                unit.flip = true;
                progress++;
            }
        } else if (progress == 4) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 65, world, 0, world.hero.name);
                unit.msg = "Let's see if we can find him.";
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 5) {
            if (world.textbox == 0) {
                time += delta;
                if (time >= 0.5) {
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        } else if (progress == 6) {
            // Walks right to tile 1220, then step 7 walks up until the tile index is 1040 or
            // lower.
            if (world.tile < 1220) {
                world.keyDown(22);
            } else {
                world.keycode = -1;
                progress++;
            }
        } else if (progress == 7) {
            if (world.tile > 1040) {
                world.keyDown(19);
            } else {
                world.keycode = -1;
                // Resetting flipY after the upward walk leaves the hero facing the normal way for
                // the dialogue that follows.
                world.hero.flipY = false;
                progress++;
            }
        } else if (progress == 8) {
            if (world.textbox == 0) {
                time += delta;
                if (time >= 0.5) {
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        } else if (progress == 9) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 171, "Kyle");
                unit.msg = "/bLord/ /bChristopher/ we have come to offer our aid.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 10) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 264, "Lord Christopher II");
                unit.msg = "With not a moment to spare it seems.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 11) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 264, "Lord Christopher II");
                unit.msg = "/bVikings/ from /bHarbor/ /btown/ informed us of your delay. I'm glad you're well.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 12) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "Why are the /borgos/ attacking the town?";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                unit.flip = true;
                progress++;
            }
        } else if (progress == 13) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 265, "Lady Breanna");
                unit.msg = "Normally they are very docile and keep to themselves.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 14) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 265, "Lady Breanna");
                unit.msg = "Something, or someone has caused them to want to leave their village.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 15) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 264, "Lord Christopher II");
                unit.msg = "Will you help us put a stop to this?";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 16) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "Of course.";
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 17) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 264, "Lord Christopher II");
                unit.msg = "The /rOrgo/ /rChief/ lives in a cave at the north end of their village.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 18) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 264, "Lord Christopher II");
                unit.msg = "Maybe you can knock some sense into him for us.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 19) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 265, "Lady Breanna");
                unit.msg = "The village of /bOgra/ lies just to the west of here. Please be safe!";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 20) {
            if (world.textbox == 0) {
                time += delta;
                if (time >= 0.5) {
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        } else if (progress == 21) {
            // Final step: returns true only once no unit battle is active; otherwise it keeps
            // returning false each frame.
            if (world.unitBattle == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Boss fight with a mimic, then a reward chest; finishes once the chest display is closed.
     */
    public boolean wyrm_mimic_event() {
        if (progress == 0) {
            Unit unit = new Unit(-32, 0, world, 35, "Mimic");
            world.battleUnit = unit;
            // A non-zero unitBattle starts the battle with battleUnit; step 1 treats a return to 0
            // as the battle having ended.
            world.unitBattle = 0.0001f;
            unit.party.add(new objects.Character(45, new Monster(905), "Mimic", world.game_2));
            // Only the first party member, the mimic itself, is marked as the boss.
            unit.party.get(0).boss = true;
            world.map.units.add(unit);
            boss = true;
            // Both the event flag and the static BattleScreen flag are set, so the battle screen
            // treats this fight as a boss battle.
            BattleScreen.boss = true;
            if (Pixelot.save.isMusic()) {
                world.game_2.playMusic(6);
            }
            progress++;
        } else if (progress == 1) {
            if (world.unitBattle == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.success.play(0.3f);
                }

                world.chest = new Chest(world, -32.0f, -32.0f, 250, 0, 2);
                // The chest is shown open straight away with item 250, and step 2 waits for
                // chestOpen to drop back to 0.
                world.chestOpen = 0.00001f;
                world.chestItem = new Item(250);
                progress++;
            }
        } else if (progress == 2) {
            if (world.chestOpen == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * One-shot button press: rewrites a block of map tiles, marks the button as pressed and lights
     * two torches, all in a single call that returns true.
     */
    public boolean ogra_button_event() {
        if (progress == 0) {
            // Tile indices run in rows 39 to 40 apart, so these four lists cover adjacent rows of
            // the same area.
            world.map.tiles.get(783).setId(35);
            world.map.tiles.get(784).setId(123);
            world.map.tiles.get(785).setId(124);
            world.map.tiles.get(786).setId(131);
            world.map.tiles.get(787).setId(33);
            world.map.tiles.get(822).setId(35);
            world.map.tiles.get(823).setId(28);
            world.map.tiles.get(824).setId(35);
            world.map.tiles.get(825).setId(125);
            world.map.tiles.get(826).setId(33);
            world.map.tiles.get(827).setId(29);
            world.map.tiles.get(828).setId(33);
            world.map.tiles.get(862).setId(28);
            world.map.tiles.get(863).setId(35);
            world.map.tiles.get(864).setId(28);
            world.map.tiles.get(865).setId(34);
            world.map.tiles.get(866).setId(29);
            world.map.tiles.get(867).setId(33);
            world.map.tiles.get(868).setId(29);
            world.map.tiles.get(903).setId(28);
            world.map.tiles.get(904).setId(34);
            world.map.tiles.get(905).setId(34);
            world.map.tiles.get(906).setId(34);
            world.map.tiles.get(907).setId(29);
            world.map.tiles.get(705).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);

            if (Pixelot.save.isMusic()) {
                world.game_2.ding.play(0.3f);
            }

            // The torch tiles are blocked so the hero cannot walk through them; the fire animation
            // sits on the tile one row above each torch (784 - 40 = 744, 786 - 40 = 746).
            world.map.tiles.get(784).blocked = true;
            world.map.tiles.get(784).overlay =
                    new Overlay(1, 1, AssetLoader.torchOverlay, -2);
            world.map.tiles.get(744).overlay =
                    new Overlay(1, 4, AssetLoader.redFireAnimation, -2, true);

            world.map.tiles.get(786).blocked = true;
            world.map.tiles.get(786).overlay =
                    new Overlay(1, 1, AssetLoader.torchOverlay, -2);
            world.map.tiles.get(746).overlay =
                    new Overlay(1, 4, AssetLoader.redFireAnimation, -2, true);

            return true;
        }

        return false;
    }

    /**
     * Orgo chief encounter: alert, switch music, one line of dialogue, then a boss battle against
     * Orgo and three snakes.
     */
    public boolean ogra_chest_event() {
        if (progress == 0) {
            if (world.alert == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.ding.play(0.3f);
                }
            }

            world.alert += delta;
            if (world.alert >= 0.75f) {
                progress++;
                world.alert = 0;
                if (Pixelot.save.isMusic()) {
                    world.game_2.playMusic(5);
                }
            }
        } else if (progress == 1) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 284, "Orgo");
                unit.msg = "My pet /rsnakes/ will win me this battle!";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                unit.flip = true;
                progress++;
            }
        }

        // This is a separate if rather than another else-if, so step 2 can run in the same call in
        // which step 1 advanced progress. That happens only if the textbox is already closed, and
        // step 1 has just opened it, so in practice step 2 starts on a later call.
        if (progress == 2) {
            if (world.textbox == 0) {
                Unit unit = new Unit(-32, 65, world, 284, "Orgo");
                world.battleUnit = unit;
                world.unitBattle = 0.0001f;
                unit.party.add(new objects.Character(45, new Monster(907), "Orgo",
                        world.game_2));
                unit.party.get(0).boss = true;
                // Orgo, the first party member, is the boss and is drawn at double scale; offsetY
                // moves the larger sprite by 8.
                unit.party.get(0).scaleFactor = 2f;
                unit.party.get(0).offsetY = 8f;
                unit.party.add(new objects.Character(45, new Monster(904), "Snake",
                        world.game_2));
                unit.party.add(new objects.Character(45, new Monster(904), "Snake",
                        world.game_2));
                unit.party.add(new objects.Character(45, new Monster(904), "Snake",
                        world.game_2));
                // Adding the unit to the map's units keeps it present on the map alongside the
                // battle started through unitBattle.
                world.map.units.add(unit);
                if (Pixelot.save.isMusic()) {
                    world.game_2.playMusic(2);
                }
                progress++;
            }
        } else if (progress == 3) {
            if (world.unitBattle == 0) {
                return true;
            }
        }

        return false;
    }


/*
 * Scripted map events as step machines. Each call runs one step of the current script from
 * progress and returns true once the script has finished. A caller is expected to call the same
 * method every frame with the same Event, because progress and time carry state between calls.
 */
	/*
	 * Class for event scripts on the map
	 */
	
	// Ogra Chief Event
	public boolean ogra_chief_event() {
		if (progress == 0) {
			// alert is still 0 only on the first call of this step, so the ding plays once and not
			// every frame. This check must come before alert is increased below.
			if (world.alert == 0) {
				if (Pixelot.save.isMusic()) world.game_2.ding.play(.3f);
			}
			
			world.alert += delta;
			// The alert stays up for 0.75 seconds of summed delta before the script goes on.
			// Resetting it to 0 lets the next alert ding again.
			if (world.alert >= .75f) {
				world.alert = 0;
				progress++;
				if (Pixelot.save.isMusic()) world.game_2.playMusic(5);
			}
		} else if (progress == 1) {
			// Walk the hero over to the chief
			if (world.tile < 585) {
				// The hero is walked one key press per frame until tile is exactly 585. The tile
				// must be able to reach that value, or this step never ends.
				world.keyDown(Keys.RIGHT);
			} else if (world.tile > 585) {
				world.keyDown(Keys.LEFT);
			} else {
				// Setting keycode to -1 stops the held direction. Without it the hero would keep
				// walking after the target tile.
				world.keycode = -1;
				progress++;
			}
		} else if (progress == 2) {
			// The hero walks up until tile is 555 or less. flipY is then cleared so the sprite
			// faces the chief when the dialogue starts.
			if (world.tile > 555) {
				world.keyDown(Keys.UP);
			} else {
				world.keycode = -1;
				world.hero.flipY = false;
				progress++;
			}
		} else if (progress == 3) {
			if (world.textbox == 0) {
				time += delta;
				// This is a short pause after any open textbox closes, before the first line is
				// spoken. The same pattern is used for 0.3 second pauses later on.
				if (time >= .5) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		} else if (progress == 4) {
			if (world.textbox == 0) {
				// A tiny non-zero value opens the textbox. The next step waits until world.textbox
				// is back to 0, so every line of dialogue holds the script until that box is
				// closed.
				world.textbox = .00001f;
				Unit chief = new Unit(0, 0, world, 7, "Garrett");
				chief.msg = "Hey /rChief/ guy. Calm down and tell your dudes to chill.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chief;
				progress++;
			}
		} else if (progress == 5) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= .3) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		} else if (progress == 6) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit cat = new Unit(0, 0, world, 230, "Catherine");
				cat.msg = "You foolish boy. You do not know the affairs you meddle in.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = cat;
				progress++;
			}
		} else if (progress == 7) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chris = new Unit(0, 0, world, 0, world.hero.name);
				chris.msg = "/pCatherine/! You /rsnake/!";
				world.battleUnit = chris;
				progress++;
			}
		} else if (progress == 8) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit austin = new Unit(0, 0, world, 10, "Austin");
				austin.msg = "So you're the one who is instigating the /bOrgos/.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = austin;
				progress++;
			}
		} else if (progress == 9) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit cat = new Unit(0, 0, world, 230, "Catherine");
				cat.msg = "10 points to /bAustin/. You're veeeery observant.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = cat;
				progress++;
			}
		} else if (progress == 10) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit austin = new Unit(0, 0, world, 10, "Austin");
				austin.msg = "Why are you doing this? What is your goal?";
				world.battleUnit = austin;
				progress++;
			}
		} else if (progress == 11) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit cat = new Unit(0, 0, world, 230, "Catherine");
				cat.msg = "If I told you it wouldn't be nearly as fun.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = cat;
				progress++;
			}
		} else if (progress == 12) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chris = new Unit(0, 0, world, 0, world.hero.name);
				chris.msg = "Stop playing games. Lets take care of her once and for all.";
				world.battleUnit = chris;
				progress++;
			}
		} else if (progress == 13) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit cat = new Unit(0, 0, world, 230, "Catherine");
				cat.msg = "As if I'd give you the chance. /rChief/, dispose of these mortals.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = cat;
				progress++;
			}
		} else if (progress == 14) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chief = new Unit(0, 0, world, 285, "Orgo Chief");
				chief.msg = "Yes. I will obey.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chief;
				progress++;
			}
		} else if (progress == 15) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= .3) {
					time = 0;
					progress++;
					sound = false;
				}
				
			}
		} else if (progress == 16) {
			if (world.textbox == 0) {
				Unit chief = new Unit(-32, 0, world, 285, "Orgo Chief");
				world.battleUnit = chief;
				// A non-zero unitBattle starts the battle against this unit. Step 17 waits for it
				// to fall back to 0, which marks the end of the fight.
				world.unitBattle = .0001f;
				chief.party.add(new objects.Character(46, new Monster(903), "Orgo Chief", world.game_2));
				// Index 0 is the chief because he is added first. The three orgos must be added
				// after him, or these boss settings would go to a regular orgo.
				chief.party.get(0).scaleFactor = 2.0f;
				chief.party.get(0).offsetY = 8;
				chief.party.get(0).boss = true;
				
				chief.party.add(new objects.Character(43, new Monster(907), "orgo", world.game_2));
				chief.party.add(new objects.Character(43, new Monster(907), "orgo", world.game_2));
				chief.party.add(new objects.Character(43, new Monster(907), "orgo", world.game_2));
				
				// The chief is added to the map units at x = -32. Both boss flags are set so the
				// battle treats this fight as a boss fight.
				world.map.units.add(chief);
				boss = true;
				BattleScreen.boss = true;
				if (Pixelot.save.isMusic()) world.game_2.playMusic(23);
				progress++;
			}
		} else if (progress == 17) {
			if (world.unitBattle == 0) {
				world.textbox = .00001f;
				Unit chief = new Unit(0, 0, world, 285, "Orgo Chief");
				chief.msg = "Head hurt real bad. What going on?";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chief;
				progress++;
			}
		} else if (progress == 18) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit austin = new Unit(0, 0, world, 10, "Austin");
				austin.msg = "You've been influenced by a /rdemon/. It looks like she has vanished again.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = austin;
				progress++;
			}
		} else if (progress == 19) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chief = new Unit(0, 0, world, 285, "Orgo Chief");
				chief.msg = "You save me people. Very grateful for you.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chief;
				progress++;
			}
		} else if (progress == 20) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chief = new Unit(0, 0, world, 285, "Orgo Chief");
				chief.msg = "Take these /gorgonomic/ /gboots/. They walk on sand real good.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chief;
				progress++;
			}
		} else if (progress == 21) {
			if (world.textbox == 0) {
				if (Pixelot.save.isMusic()) world.game_2.success.play(.3f);
				// The chest is built at -32, -32 with item 252. It only drives the reward popup,
				// and step 22 waits for chestOpen to return to 0.
				world.chest = new Chest(world, -32, -32, 252, 0, 2);
				world.chestOpen = .00001f;
				world.chestItem = new Item(252);
				progress++;
			}
		} else if (progress == 22) {
			if (world.chestOpen == 0) {
				world.textbox = .00001f;
				Unit chris = new Unit(0, 0, world, 0, world.hero.name);
				chris.msg = "Let's get back to /bchristopher/ and tell him what happened.";
				world.battleUnit = chris;
				// time is reset here so the next pause is measured from zero.
				time = 0;
				progress++;
			}
		} else if (progress == 23) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= .5) {
					time = 0;
					// The save file is checked first, so the achievement is unlocked and recorded
					// only once, even when the event is replayed.
					if (!Pixelot.save.getSaveFile().achievements.contains(31)) {
						Pixelot.googleServices.unlockAchievement(31);
						Pixelot.save.getSaveFile().achievements.add(31);
					}
					progress++;
					sound = false;
				}
				
			}
		} else if (progress == 24) {
			// The final step keeps returning true without changing progress. Further calls do
			// nothing more.
			return true;
		}
		
		return false;
	}
	
	public boolean wyrm_magmor_event() {
		if (progress == 0) {
			if (world.alert == 0) {
				if (Pixelot.save.isMusic()) world.game_2.ding.play(.3f);
			}
			
			world.alert += delta;
			if (world.alert >= .75f) {
				// Unlike the chief event, this alert plays no music when it ends.
				progress++;
				world.alert = 0;
			}
		} else if (progress == 1) {
			// The hero walks up until tile is 1040 or less. flipY is cleared so the sprite faces
			// the lord.
			if (world.tile > 1040) {
				world.keyDown(Keys.UP);
			} else {
				world.keycode = -1;
				world.hero.flipY = false;
				progress++;
			}
		} else if (progress == 2) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= .5) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		} else if (progress == 3) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit adiene = new Unit(0, 0, world, 265, "Lady Breanna");
				adiene.msg = "Welcome back, the village of /bOgra/ is once again a peaceful place.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = adiene;
				progress++;
			}
		} else if (progress == 4) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chris = new Unit(0, 0, world, 264, "Lord Christopher II");
				chris.msg = "Unfortunately this has only been the least of our problems.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chris;
				progress++;
			}
		} else if (progress == 5) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit austin = new Unit(0, 0, world, 10, "Austin");
				austin.msg = "What other challenges are you facing?";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = austin;
				progress++;
			}
		} else if (progress == 6) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chris = new Unit(0, 0, world, 264, "Lord Christopher II");
				chris.msg = "There has been a /rgreat/ /rheat/ radiating from /rMt./ /rMagmor/.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chris;
				progress++;
			}
		} else if (progress == 7) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chris = new Unit(0, 0, world, 264, "Lord Christopher II");
				chris.msg = "We have been unable to reach the /rObsidian/ /rmine/ because of it.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chris;
				progress++;
			}
		} else if (progress == 8) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chris = new Unit(0, 0, world, 264, "Lord Christopher II");
				chris.msg = "We need the /rmine/ in order to make /gweapons/ to defend the city.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chris;
				progress++;
			}
		} else if (progress == 9) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit kyle = new Unit(0, 0, world, 171, "Kyle");
				kyle.msg = "Understood. We will check out the /rmine/ and see what's going on.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = kyle;
				progress++;
			}
		} else if (progress == 10) {
			if (world.textbox == 0) {
				world.textbox = .00001f;
				Unit chris = new Unit(0, 0, world, 264, "Lord Christopher II");
				chris.msg = "Thank you. We will do our best to keep /bWyrm/ safe, but please hurry!";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chris;
				progress++;
			}
		} else if (progress == 11) {
			if (world.textbox == 0) {
				time += delta;
				if (time >= .5) {
					time = 0;
					progress++;
					sound = false;
				}
			}
		} else if (progress == 12) {
			if (world.textbox == 0) {
				// Move the blocking guards aside and change their lines
				for (Unit unit : world.map.units) {
					// Guards are found by their exact message text. If the text is edited in the
					// map data, the guard is no longer moved. Each matched guard is shifted 16
					// pixels, and its message is replaced. Because of that, a guard can never
					// match twice.
					if (unit.msg.equals("The /rsearing/ /rsands/ are too /rhot/ to cross right now.")) {
						unit.x -= 16;
						unit.y += 16;
						unit.msg = "Please be careful out there!";
					} else if (unit.msg.equals("The /robsidian/ /rmine/ is off limits to civilians.")) {
						unit.x += 16;
						unit.y += 16;
						unit.msg = "May your blades be /gswift/ and your shields be /bsturdy/.";
					}
				}
				
				// The script returns true straight after the loop without advancing progress.
				// Calling it again would run the loop again, but no guard would match by then.
				return true;
			}
		}
		
		return false;
	}


/*
 * This class is used for timed actions on the map screen.
 * Used for simple one-line messages, kicking the hero
 * into battle, and NPC movement
 */
  /* Timing */
  /* Game world */
  /* Tiles that trigger event */
  /*
   * Current step of the event.
   */
  /* Local timing */
  /* For decisions */
  /* Boss Battle */
  /* Hides the hero while riding */
  /*
   * Sound event
   */

  /**
   * Pharaoh tomb cutscene, one step per call; progress picks the step, and true is returned only
   * once progress reaches 17. Dialogue steps advance only when world.textbox is 0, so each line
   * waits for the previous box to close.
   */
  public boolean secret_sands_event() {
    if (progress == 0) {
      // The ding plays only on the first call, while world.alert is still exactly 0; later calls
      // just accumulate delta until 0.75 seconds have passed.
      if (world.alert == 0) {
        if (world.game.save.isMusic())
          world.game.ding.play(0.3f);
      }
      world.alert += delta;
      if (world.alert >= 0.75f) {
        world.alert = 0;
        progress ++;
        if (world.game.save.isMusic())
          world.game.playMusic(5);
      }
    } else if (progress == 1) {
      // Walks the hero sideways toward tile 465 one key press per call; keycode is cleared on
      // arrival so no move carries into the next step.
      if (world.tile < 465) {
        world.keyDown(Keys.RIGHT);
      } else if (world.tile > 465) {
        world.keyDown(Keys.LEFT);
      } else {
        world.keycode = -1;
        progress ++;
      }
    } else if (progress == 2) {
      // Moves up until the tile index is 435 or lower, so this assumes a smaller index lies
      // further up the map.
      if (world.tile > 435) {
        world.keyDown(Keys.UP);
      } else {
        world.keycode = -1;
        progress ++;
      }
    } else if (progress == 3) {
      if (world.textbox == 0) {
        // A tiny non-zero value marks the textbox as open without skipping its timing; the guard
        // above then holds this step until it returns to 0.
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "Long have I awaited visitors in this /rancient/ /rtomb/.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 4) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 0, world.hero.name);
        unit.msg = "I must admit. I have never met a talking fox before.";
        world.battleUnit = unit;
        time = 0;
        progress ++;
      }
    } else if (progress == 5) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "I was once a /bpowerful/ /bemperor/, but I let my /rgreed/ take hold of me.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 6) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "I had everything this world could offer spare immortality.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 7) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "I searched for a /gmystical/ /grelic/ to scale back the /ysands/ /yof/ /ytime/.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 8) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "I arrived here, and located the /gancient/ /grelic/ I so desperately wanted.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 9) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "Blinded by arrogance I seized the /grelic/ and was /pcursed/.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 10) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "Only those who are worthy of using its /opower/ may take the /grelic/.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 11) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "Now as punishment for my impatience I must serve as /bguardian/.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 12) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        // This Unit is built with 65 in place of 0, unlike the other lines of the speech; it is
        // the one that poses the question.
        Unit unit = new Unit(0, 65, world, 287, "Pharaoh");
        unit.msg = "Do you wish to test if you are worthy?";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        // question 0 waits for an answer; the answer handling below checks for 1 or 2.
        question = 0;
        world.battleUnit = unit;
      }
      // Answer 1 declines the test: a last line is shown and the cutscene moves on to walking the
      // hero away.
      if (question == 1) {
        world.textbox = 0.0f;
        question = -1;
        // The textbox is reset to 0 and reopened in the same call so the reply replaces the
        // question box at once.
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "You are wiser than I.";
        if (world.game.save.isMusic()) {
          world.game.mumble.play(4.0f);
          world.game.playMusic(27);
        }
        world.battleUnit = unit;
        progress ++;
      } else if (question == 2) {
        world.textbox = 0.0f;
        question = -1;
        progress = 14;
      }
    } else if (progress == 13) {
      if (world.textbox == 0) {
        // Walks the hero down to tile 495, then returns to step 12 so the question is asked again
        // on the next approach; world.map.current is also cleared.
        if (world.tile < 495) {
          world.keyDown(Keys.DOWN);
        } else {
          world.keycode = -1;
          progress = 12;
          world.map.current = null;
        }
      }
    } else if (progress == 14) {
      if (world.textbox == 0) {
        // The battle unit is placed at x -50, off to the side, and added to the map units so the
        // battle can start from it.
        Unit npc = new Unit(-50, 0, world, 287, "Pharaoh");
        world.battleUnit = npc;
        world.unitBattle = 0.0001f;
        npc.party.add(new objects.Character(46, new Monster(902), "Pharaoh", world.game));
        // Both the party member and BattleScreen are marked as boss so the fight runs as a boss
        // battle.
        npc.party.get(0).boss = true;
        world.map.units.add(npc);
        boss = true;
        BattleScreen.boss = true;
        if (world.game.save.isMusic())
          world.game.playMusic(23);
        progress ++;
      }
    } else if (progress == 15) {
      // Waits for world.unitBattle to drop back to 0, which is taken here as the end of the fight,
      // before the final line.
      if (world.unitBattle == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "... Thank ... You ...";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 16) {
      if (world.textbox == 0) {
        // One second pause after the last box closes before the cutscene reports completion.
        time += delta;
        if (time >= 1) {
          time = 0;
          progress ++;
          sound = false;
        }
      }
    } else if (progress == 17) {
      return true;
    }

    return false;
  }

  /**
   * @return true upon completion.
   */
  public boolean magmor_event() {
    // Cavern intro cutscene: same alert, walk and dialogue pattern as the tomb, ending when
    // progress reaches 9 and no textbox is open.
    if (progress == 0) {
      if (world.alert == 0) {
        if (world.game.save.isMusic())
          world.game.ding.play(0.3f);
      }
      world.alert += delta;
      if (world.alert >= 0.75f) {
        progress ++;
        world.alert = 0;
      }
    } else if (progress == 1) {
      if (world.tile < 1140) {
        world.keyDown(Keys.RIGHT);
      } else if (world.tile > 1140) {
        world.keyDown(Keys.LEFT);
      } else {
        world.keycode = -1;
        progress ++;
      }
    } else if (progress == 2) {
      if (world.tile > 1060) {
        world.keyDown(Keys.UP);
      } else {
        world.keycode = -1;
        // Sets the hero's facing after the walk, before the dialogue starts.
        world.hero.dir = 20;
        world.hero.flipY = false;
        progress ++;
      }
    } else if (progress == 3) {
      if (world.textbox == 0) {
        time += delta;
        if (time >= 0.5) {
          time = 0;
          progress ++;
          sound = false;
        }
      }
    } else if (progress == 4) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 66, "Luke");
        unit.msg = "I can feel strong /bmagic/ in this /rcavern/. Something /opowerful/ is stirring.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 5) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 66, "Luke");
        unit.msg = "The /bmagic/ is pulsing from that /bcenter/ /bplatform/. We should head there.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 6) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 171, "Kyle");
        unit.msg = "Be careful, this place is crawling with /pDark/ /pKnights/ and /rmonsters/.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 7) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 0, world.hero.name);
        unit.msg = "Let's do it!";
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 8) {
      if (world.textbox == 0) {
        time += delta;
        if (time >= 0.5) {
          time = 0;
          progress ++;
          sound = false;
        }
      }
    } else if (progress == 9) {
      if (world.textbox == 0) {
        return true;
      }
    }

    return false;
  }

  /**
   * Train cart ride.
   * @return true upon completion.
   */
  public boolean magmor_cart_1() {
    // Event 114 in the save file picks the route: without it the cart runs the short track to tile
    // 802; with it, the long track ending at 760.
    if (!world.game.save.getSaveFile().events.contains(114)) {
      if (progress == 0) {
        if (world.game.save.isMusic())
          world.game.train.play(0.3f);
        // The hero sprite stays hidden for the whole ride and reappears once the cart stops.
        hideHero = true;
        progress++;
      } else if (progress == 1) {
        if (world.tile != 802) {
          world.keyDown(Keys.UP);
          // bmod 3 is set on every moving step and reset to 1 on arrival, so each leg runs with a
          // different bmod value from normal walking.
          world.bmod = 3;
        } else {
          world.game.train.stop();
          world.bmod = 1;
          progress++;
        }
      } else if (progress == 2) {
        hideHero = false;
        if (world.tile != 801) {
          world.keyDown(Keys.LEFT);
        } else {
          world.keycode = -1;
          progress++;
        }
      } else if (progress == 3) {
        ArrayList<Integer> events = world.game.save.getSaveFile().events;
        // The loop deletes event 111 from the save file so the return cart event can fire again.
        // Removing by index while counting up skips the entry right after a removal, so
        // back-to-back copies may not all be cleared.
        if (events.contains(111)) {
          for (int i = 0; i < events.size(); i ++) {
            if (events.get(i) == 111)
              events.remove(i);
          }
        }
        // Registers the return cart event on the arrival tile. Opening 802 while closing 1582
        // leaves only one cart end usable at a time.
        Event next = new Event(111);
        next.triggers.add(world.map.tiles.get(802));
        world.map.events.add(next);
        world.map.tiles.get(802).open = true;
        world.map.tiles.get(1582).open = false;
        return true;
      }
    } else {
      if (progress == 0) {
        if (world.game.save.isMusic())
          world.game.train.play(0.3f);
        hideHero = true;
        progress ++;
      } else if (progress == 1) {
        if (world.tile != 1042) {
          world.keyDown(Keys.UP);
          world.bmod = 3;
        } else {
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 2) {
        if (world.tile != 1051) {
          world.keyDown(Keys.RIGHT);
          world.bmod = 3;
        } else {
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 3) {
        if (world.tile != 1231) {
          world.keyDown(Keys.DOWN);
          world.bmod = 3;
        } else {
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 4) {
        if (world.tile != 1240) {
          world.keyDown(Keys.RIGHT);
          world.bmod = 3;
        } else {
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 5) {
        if (world.tile != 760) {
          world.keyDown(Keys.UP);
          world.bmod = 3;
        } else {
          world.game.train.stop();
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 6) {
        hideHero = false;
        if (world.tile != 759) {
          world.keyDown(Keys.LEFT);
        } else {
          world.keycode = -1;
          progress++;
        }
      } else if (progress == 7) {
        // Same cleanup as the short route, for event 113 at the long route's end tile 760.
        ArrayList<Integer> events = world.game.save.getSaveFile().events;
        if (events.contains(113)) {
          for (int i = 0; i < events.size(); i ++) {
            if (events.get(i) == 113)
              events.remove(i);
          }
        }
        Event next = new Event(113);
        next.triggers.add(world.map.tiles.get(760));
        world.map.events.add(next);
        world.map.tiles.get(760).open = true;
        world.map.tiles.get(1582).open = false;
        return true;
      }
    }

    return false;
  }

  /**
   * Train cart ride.
   * @return true upon completion.
   */
  public boolean magmor_cart_2() {
    // Mirror of magmor_cart_1 for the other cart; event 112 picks the short ride down to 1582 or
    // the long route to 760.
    if (!world.game.save.getSaveFile().events.contains(112)) {
      if (progress == 0) {
        if (world.game.save.isMusic())
          world.game.train.play(0.3f);
        hideHero = true;
        progress++;
      } else if (progress == 1) {
        if (world.tile != 1582) {
          world.keyDown(Keys.DOWN);
          world.bmod = 3;
        } else {
          world.game.train.stop();
          world.bmod = 1;
          progress++;
        }
      } else if (progress == 2) {
        hideHero = false;
        if (world.tile != 1581) {
          world.keyDown(Keys.LEFT);
        } else {
          world.keycode = -1;
          progress++;
        }
      } else if (progress == 3) {
        ArrayList<Integer> events = world.game.save.getSaveFile().events;
        if (events.contains(110)) {
          for (int i = 0; i < events.size(); i ++) {
            if (events.get(i) == 110)
              events.remove(i);
          }
        }
        // Registers event 110 on the arrival tile, opens 1582 and closes 802, the reverse of the
        // first cart's short route.
        Event next = new Event(110);
        next.triggers.add(world.map.tiles.get(1582));
        world.map.events.add(next);
        world.map.tiles.get(1582).open = true;
        world.map.tiles.get(802).open = false;
        return true;
      }
    } else {
      if (progress == 0) {
        if (world.game.save.isMusic())
          world.game.train.play(0.3f);
        hideHero = true;
        progress ++;
      } else if (progress == 1) {
        if (world.tile != 1042) {
          world.keyDown(Keys.DOWN);
          world.bmod = 3;
        } else {
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 2) {
        if (world.tile != 1051) {
          world.keyDown(Keys.RIGHT);
          world.bmod = 3;
        } else {
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 3) {
        if (world.tile != 1231) {
          world.keyDown(Keys.DOWN);
          world.bmod = 3;
        } else {
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 4) {
        if (world.tile != 1240) {
          world.keyDown(Keys.RIGHT);
          world.bmod = 3;
        } else {
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 5) {
        if (world.tile != 760) {
          world.keyDown(Keys.UP);
          world.bmod = 3;
        } else {
          world.game.train.stop();
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 6) {
        hideHero = false;
        if (world.tile != 759) {
          world.keyDown(Keys.LEFT);
        } else {
          world.keycode = -1;
          progress++;
        }
      } else if (progress == 7) {
        ArrayList<Integer> events = world.game.save.getSaveFile().events;
        if (events.contains(113)) {
          for (int i = 0; i < events.size(); i ++) {
            if (events.get(i) == 113)
              events.remove(i);
          }
        }
        Event next = new Event(113);
        next.triggers.add(world.map.tiles.get(760));
        world.map.events.add(next);
        world.map.tiles.get(760).open = true;
        // This branch closes 802, where the matching branch in magmor_cart_1 closes 1582 instead.
        world.map.tiles.get(802).open = false;
        return true;
      }
    }

    return false;
  }


// Event scripts and trigger handling.
	/*
	 * Read by every script method but never assigned in this class, so it must be set before any
	 * script runs.
	 */
	/*
	 * Step index shared by all the cart scripts. It restarts only from 0, so one Event instance
	 * should run a single script.
	 */
	/*
	 * Set while the cart moves and cleared on the final walk-off step, so the hero is hidden only
	 * during the ride.
	 */
	/*
	 * Set only on events created by the button scripts.
	 */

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


/*
 * Scripted cutscene steps for the magmor mini-boss encounter and the magmor cart rides.
 */
	
	/**
	 * Runs as a per-frame state machine over progress, from 0 to 20. Each call advances at most
	 * one step and returns true only once progress reaches 20.
	 */
	public boolean magmor_mini_boss() {
		if(progress==0) {
			// The ding plays only on the frame when alert is exactly 0. Alert then accumulates
			// delta until 0.75 seconds have passed.
			if(world.alert==0) if(Pixelot.save.isMusic()) world.game_2.ding.play(0.3f); 
			world.alert+=delta;
			if(world.alert>=0.75f) {
				world.alert=0;
				progress++;
				if(Pixelot.save.isMusic()) world.game_2.playMusic(5);
			}
		}else if(progress==1) {
			// Steps the hero one tile at a time toward tile 855, whichever side of it they are on.
			// Keycode -1 then stops the held movement.
			if(world.tile<855) world.keyDown(22);
			else if(world.tile>855) world.keyDown(21);
			else {
				world.keycode=-1;
				world.hero.flipY=false;
				progress++;
			}
		}else if(progress==2) { // short pause once no textbox is open
			if(world.textbox==0) {
				time+=delta;
				// The 0.5 second pause starts counting only while no textbox is open, so a
				// lingering box delays it.
				if(time>=0.5) {
					time=0;
					progress++;
					sound=false;
				}
			}
		}else if(progress==3) { // dialogue
			if(world.textbox==0) {
				// Setting textbox to a tiny nonzero value opens the box without advancing its
				// timer. The next step waits until textbox returns to 0, so each line of dialogue
				// shows one at a time.
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 7, "Garrett"); // Garrett
				b.msg = "Dudes, there's no cart here...";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==4) { // dialogue
			if(world.textbox==0) {
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 10, "Austin"); // Austin
				b.msg = "Wait... look up ahead. Someone's coming!";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==5) { // move the hidden hero up to tile 375
			if(world.textbox==0) {
				if(world.tile!=375) { 
					hideHero=true;
					// Bmod is set on every frame of the move and not only once. It is restored to
					// 1 after the cart ride in step 6.
					world.bmod=3;
					world.keyDown(19); 
				}else { 
					if(Pixelot.save.isMusic()) world.game_2.train.play(0.3f);
					world.keycode=-1;
					progress++;
				}
			}
		}else if(progress==6) { // ride the cart down to tile 765
			if(world.tile!=765) { world.keyDown(20); world.bmod=2; }
			else {
				world.bmod=1;
				progress++;
			}
		}else if(progress==7) { // continue down to tile 795 and enable the cart event
			if(world.tile!=795) { world.keyDown(20); }
			else {
				world.game_2.train.stop();
				// Spawning event 123 on tile 765 and opening that tile makes the cart ride
				// reusable after the cutscene. magmor_cart_9 and magmor_cart_8 later swap which
				// end of the track is open.
				Event i = new Event(123);
				i.triggers.add(world.map.tiles.get(765));
				world.map.events.add(i);
				world.map.tiles.get(765).open=true;
				progress++;
			}
		}else if(progress==8) { // continue down to tile 855 and show the hero again
			if(world.tile!=855) world.keyDown(20);
			else {
				world.hero.flipY=false;
				hideHero=false;
				world.keycode=-1;
				progress++;
			}
		}else if(progress==9) { // dialogue
			if(world.textbox==0) {
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 302, "Benjamin"); // Benjamin
				b.msg = "So you're the ones who have been making all this noise.";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==10) { // dialogue
			if(world.textbox==0) {
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 302, "Benjamin"); // Benjamin
				b.msg = "I'm afraid your little party has come to an end.";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==11) { // dialogue
			if(world.textbox==0) {
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 10, "Austin"); // Austin
				b.msg = "Who are you? What are you guys doing to this /rcavern/?";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==12) { // dialogue
			if(world.textbox==0) {
				BattleScreen.boss=false;
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 302, "Benjamin"); // Benjamin
				b.msg = "We are the /pDark/ /pKnights/. Loyal servants to our mistress /pLady/ /pAmanda/.";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==13) { // dialogue
			if(world.textbox==0) {
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 302, "Benjamin"); // Benjamin
				b.msg = "We are awakening the /rfire/ beast /rSalamandra/.";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==14) { // dialogue
			if(world.textbox==0) {
				BattleScreen.boss=false;
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 302, "Benjamin"); // Benjamin
				b.msg = "With his might, your pathetic town of /bWyrm/ doesn't stand a chance!";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==15) { // dialogue
			if(world.textbox==0) {
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 0, world.hero.name); // hero
				b.msg = "Not if we have anything to say about it!";
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==16) { // dialogue
			if(world.textbox==0) {
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 302, "Benjamin"); // Benjamin
				b.msg = "Hah! Come on then! We'll have a ... /rblast/!";
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = b;
				progress++;
			}
		}else if(progress==17) { // start the battle
			if(world.textbox==0) {
				Unit b = new Unit(-50, 0, world, 302, "Benjamin"); // Benjamin
				world.battleUnit = b;
				// A nonzero unitBattle starts the battle with battleUnit. Step 18 waits for it to
				// return to 0, which marks the battle's end.
				world.unitBattle = 0.0001f;
				// Party slot 0 is the boss, and the three lines after this rely on that index for
				// boss, scale and offset.
				b.party.add(new objects.Character(50, new Monster(896), "Benjamin", world.game_2));
				b.party.add(new objects.Character(48, new Monster(900), "Bomb-bro", world.game_2));
				b.party.add(new objects.Character(48, new Monster(900), "Benjamin", world.game_2));
				b.party.add(new objects.Character(48, new Monster(900), "Benjamin", world.game_2));
				b.party.get(0).boss=true;
				b.party.get(0).scaleFactor=2;
				b.party.get(0).offsetY=8;
				world.map.units.add(b); 
				boss = true;
				BattleScreen.boss=true;
				if(Pixelot.save.isMusic()) world.game_2.playMusic(6);
				progress++;
			}
		}else if(progress==18) { // after the battle: dialogue and a chest at tile 795
			if(world.unitBattle==0) {
				BattleScreen.boss=false;
				world.textbox=0.00001f;
				Unit b = new Unit(0, 0, world, 10, "Austin"); // Austin
				b.msg = "Let's keep going, we have to stop the awakening!";
				Chest c = new Chest(world, world.map.tiles.get(795).getX(), world.map.tiles.get(795).getY(), 276, 0, 110);
				world.map.chests.add(c);
				if(Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit=b;
				progress++;
			}
		}else if(progress==19) { // short pause once no textbox is open
			if(world.textbox==0) {
				time+=delta;
				if(time>=0.5f) {
					time=0;
					progress++;
					sound=false;
				}
			}
		}else if(progress==20) { // finish the event
			return true;
		}return false;
	}
	/**
	 * The cart ride runs up to tile 375 with the hero hidden, then steps left to 374. Only at that
	 * point are the cart triggers rearranged.
	 */
	public boolean magmor_cart_8() {
		if(progress==0) {
			if(Pixelot.save.isMusic()) world.game_2.train.play(0.3f);
			hideHero=true;
			progress++;
		}else if(progress==1) {
			if(world.tile!=375) {
				world.keyDown(19);
				world.bmod=3;
			}else {
				world.game_2.train.stop();
				world.bmod=1;
				progress++;
			}
		}else if(progress==2) {
			hideHero=false;
			if(world.tile!=374) world.keyDown(21);
			else {
				world.keycode=-1;
				progress++;
			}
		}else if(progress==3) {
			ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
			// Walking forward with the index while removing skips the entry that slides into the
			// freed slot, so two adjacent 124 entries leave one behind. The Integer element is
			// unboxed against 124 here, so no reference comparison is involved.
			if(events.contains(124)) for(int i=0; i<events.size(); i++) if(events.get(i)==124) events.remove(i);
			Event i = new Event(124);
			i.triggers.add(world.map.tiles.get(375));
			world.map.events.add(i);
			// Opening tile 375 and closing 765 leaves only the end the hero is standing at usable.
			// This keeps the two cart events alternating, and magmor_cart_9 does the mirror swap.
			world.map.tiles.get(375).open=true;
			world.map.tiles.get(765).open=false;
			return true;
		}
		return false;
	}
	/**
	 * This is the mirror of magmor_cart_8: the ride runs down to 765, then steps left to 764, and
	 * the reverse trigger is set up.
	 */
	public boolean magmor_cart_9() {
		if(progress==0) {
			if(Pixelot.save.isMusic()) world.game_2.train.play(0.3f);
			hideHero=true;
			progress++;
		}else if(progress==1) {
			if(world.tile!=765) {
				world.keyDown(20);
				world.bmod=3;
			}else {
				world.game_2.train.stop();
				world.bmod=1;
				progress++;
			}
		}else if(progress==2) {
			hideHero=false;
			if(world.tile!=764) world.keyDown(21);
			else {
				world.keycode=-1;
				progress++;
			}
		}else if(progress==3) {
			ArrayList<Integer> events = Pixelot.save.getSaveFile().events;
			// As in magmor_cart_8, removing while the index advances can leave an adjacent
			// duplicate 123 behind.
			if(events.contains(123)) for(int i=0; i<events.size(); i++) if(events.get(i)==123) events.remove(i);
			Event i = new Event(123);
			i.triggers.add(world.map.tiles.get(765));
			world.map.events.add(i);
			world.map.tiles.get(765).open=true;
			world.map.tiles.get(375).open=false;
			return true;
		}
		return false;
	}


/*
 * Cutscene state machine for the magmor boss encounter. progress selects one step per call; each
 * step advances it by one, so steps run strictly in order, one transition per frame at most.
 */

    /**
     * Called once per frame. Returns true only when progress has reached 29; every earlier step
     * returns false even on the frame it advances.
     */
    public boolean magmor_boss_event() {
        if (progress == 0) {
            // The ding plays only on the first frame, while alert is still exactly 0. With it, the
            // alert grows by delta until 0.75 s, then resets to 0 for later use.
            if (world.alert == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.ding.play(0.3f);
                }
            }
            world.alert += delta;
            if (world.alert >= 0.75f) {
                world.alert = 0;
                progress += 1;

                if (Pixelot.save.isMusic()) {
                    world.game_2.playMusic(5);
                }
            }
        } else if (progress == 1) {
            // The hero walks sideways, one key press per frame, until the tile is exactly 555,
            // then up to 495 in step 2. Going past 555 reverses direction. Setting keycode to -1
            // stops the held movement.
            if (world.tile < 555) {
                world.keyDown(22);
            } else if (world.tile > 555) {
                world.keyDown(21);
            } else {
                world.keycode = -1;
                progress += 1;
            }
        } else if (progress == 2) {
            if (world.tile > 495) {
                world.keyDown(19);
            } else {
                world.keycode = -1;
                progress += 1;
            }
        } else if (progress == 3) {
            if (world.textbox == 0) {
                time += delta;
                // Counted only while no textbox is open, so this 0.5 s pause starts after the last
                // dialogue closes. time is reset to 0 so the next timed step starts fresh.
                if (time >= 0.5) {
                    time = 0.0f;
                    progress += 1;
                    sound = false;
                }
            }
        } else if (progress == 4) {
            if (world.textbox == 0) {
                // A tiny non-zero value marks the textbox as open. Each dialogue step waits for it
                // to return to 0 before showing the next line, so one line shows at a time.
                world.textbox = 0.00001f;
                // A dialogue-only unit at 0,0. The fourth argument picks the speaker's portrait,
                // e.g. 307 for both "???" and Amanda, and 0 for the hero.
                Unit unit = new Unit(0, 0, world, 307, "???");
                unit.msg = "So you've finally arrived.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                // Assigning battleUnit is what shows the message. msg must be set before this.
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 5) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "Are you the one who's stirring up the /rmountain/?";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 6) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "Who is this chick?";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 7) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 307, "Amanda");
                unit.msg = "I am /pAmanda/, you have already met my sisters /pCatherine/ and /pElizabeth/.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 8) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "We've come to stop you. We won't let you destroy /bWyrm/.";
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 9) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 307, "Amanda");
                unit.msg = "You have no idea what you've gotten yourselves into.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 10) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "We aren't going to let you finish awakening /rSalamandro/!";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 11) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 307, "Amanda");
                unit.msg = "I am afraid you are already too late.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                // The hero is hidden from here until step 14 brings it back, at tile 495.
                hideHero = true;
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 12) {
            if (world.textbox == 0) {
                // bmod is 2 while scripted movement runs and is reset to 1 on arrival. Arrival is
                // tile 255 going up, then 495 going back down.
                if (world.tile > 255) {
                    world.keyDown(19);
                    world.bmod = 2;
                } else {
                    world.bmod = 1;
                    world.keycode = -1;
                    progress += 1;
                }
            }
        } else if (progress == 13) {
            if (world.textbox == 0) {
                time += delta;
                if (time >= 1.0f) {
                    time = 0.0f;
                    progress += 1;
                    sound = false;
                }
            }
        } else if (progress == 14) {
            if (world.textbox == 0) {
                if (world.tile < 495) {
                    world.keyDown(20);
                    world.bmod = 2;
                } else {
                    world.bmod = 1;
                    hideHero = false;
                    // The hero faces the other way from here until step 24 resets flipY.
                    world.hero.flipY = true;
                    world.keycode = -1;
                    progress += 1;
                }
            }
        } else if (progress == 15) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "Look alive guys. We can take this chonky boy!";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 16) {
            if (world.textbox == 0) {
                Unit unit = new Unit(-50, 0, world, 35, "Salamandro");
                world.battleUnit = unit;
                // Non-zero unitBattle starts the fight. Steps 17 and 18 wait for it to return to
                // exactly 0.0f before continuing.
                world.unitBattle = 0.0001f;
                // The Salamandro party member is flagged as boss before the unit joins the map, so
                // it is a boss from its first frame in the map's units.
                unit.party.add(new objects.Character(52, new Monster(893), "Salamandro", world.game_2));
                unit.party.get(0).boss = true;
                world.map.units.add(unit);
                boss = true;
                // Both this event's flag and BattleScreen's static flag are set. The static one
                // stays set after this event.
                BattleScreen.boss = true;

                if (Pixelot.save.isMusic()) {
                    world.game_2.playMusic(23);
                }
                progress += 1;
            }
        } else if (progress == 17) {
            // This waits on unitBattle, not textbox, so the pause counts only once the battle is
            // over.
            if (world.unitBattle == 0.0f) {
                time += delta;
                if (time >= 0.3f) {
                    time = 0.0f;
                    progress += 1;
                    sound = false;
                }
            }
        } else if (progress == 18) {
            if (world.unitBattle == 0.0f) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "The /rfire/ /rcrystal/!";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 19) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "Dude, we've only got 2 more to find now!";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 20) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 307, "Amanda");
                unit.msg = "I'll be taking this... Thanks for taking care of him for me.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 21) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "Wait! That's /rIllegal/!";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 22) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 307, "Amanda");
                unit.msg = "Be sure to enjoy the little time you have left in this world.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 23) {
            if (world.textbox == 0) {
                time += delta;
                if (time >= 0.3f) {
                    time = 0.0f;
                    progress += 1;
                    sound = false;
                }
            }
        } else if (progress == 24) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "Well that was unexpected...";
                world.battleUnit = unit;
                world.hero.flipY = false;
                progress += 1;
            }
        } else if (progress == 25) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "At least the /rmountain/ will go back to normal.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 26) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "You're right, let's head back to /bWyrm/ and talk to /bLord/ /bChristopher/.";
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 27) {
            if (world.textbox == 0) {
                time += delta;
                if (time >= 1.0f) {
                    time = 0.0f;
                    sound = false;
                    // The move to map 138 happens once, after a 1 s pause that begins when the
                    // last line closes.
                    world.map = new Map(138, world);
                    world.map.moveToTile(2061);
                    // The new map gets this same Event registered and set as current, so progress
                    // carries over and step 28 runs on the next frame there.
                    world.map.events.add(this);
                    world.tile = world.map.tile;
                    // The saved tile is set to the same tile the map was just moved to, so the
                    // save position matches where the hero now stands.
                    Pixelot.save.getSaveFile().tile = 2061;
                    world.map.current = this;

                    // Event ids cleared from the save once the boss scene ends. Entries not in
                    // this list are kept.
                    ArrayList<Integer> tempList = new ArrayList<>();
                    tempList.add(113);
                    tempList.add(115);
                    tempList.add(116);
                    tempList.add(117);
                    tempList.add(121);
                    tempList.add(123);
                    tempList.add(124);

                    // Index advances only when nothing is removed, because remove(i) shifts the
                    // next entry into slot i. Every occurrence is dropped, duplicates included,
                    // and an empty list leaves the loop at once.
                    for (int i = 0; i < Pixelot.save.getSaveFile().events.size(); ) {
                        if (tempList.contains(Pixelot.save.getSaveFile().events.get(i))) {
                            Pixelot.save.getSaveFile().events.remove(i);
                        } else {
                            i++;
                        }
                    }
                    progress += 1;
                }
            }
        } else if (progress == 28) {
            if (world.textbox == 0) {
                // time is not reset on this step. Once it passes 1.0 the step advances on that
                // same frame and is never re-entered.
                time += delta;
                if (time >= 1.0f) {
                    // The achievements list guards against a second unlock call. The id is
                    // recorded only after unlockAchievement returns.
                    if (!Pixelot.save.getSaveFile().achievements.contains(32)) {
                        Pixelot.googleServices.unlockAchievement(32);
                        Pixelot.save.getSaveFile().achievements.add(32);
                    }
                    progress += 1;
                }
            }
        } else if (progress == 29) {
            // Terminal state: progress stays at 29, so every later call returns true.
            return true;
        }
        return false;
    }


// Scripted overworld events; this holds the wyrm demon event, stepping through
// dialogue, battles and scene changes.
    
    // Full run of the wyrm demon event, from first alert through its conclusion.
    public boolean wyrm_demon_event() {
        //Pause player move in the overworld while Lord Christopher approaches
        if (progress == 0) {
            
            // alert is 0 only on the first frame of this step, so the ding plays once rather than
            // every frame.
            if (world.alert == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.ding.play(0.3f);       
                }                
            }
            
            world.alert += delta;
            
            // Holds player movement for 0.75 seconds of summed delta before the walk starts; alert
            // is reset so the next step starts from zero.
            if (world.alert >= 0.75f) {
                world.alert = 0;
                progress++;
            }
            
        }
            
        //Walk the hero into position
        if (progress == 1) {
            // Keeps the alert from showing during the scripted walk.
            world.alert = 0;
                    
            // Walks down until the hero's y reaches tile 1291; x is lined up in the next step, so
            // the hero moves in an L shape.
            if (world.hero.y < world.map.tiles.get(1291).getY()) {
                world.bmod = 2;
                world.keyDown(20); //Go down

            } else {
                // Clearing keycode stops the held direction from the repeated keyDown calls.
                world.keycode = -1;
                progress++;
            }
           
        } else if (progress == 2) {

            // Exact float compare: the hero must land exactly on the tile's x, or this step keeps
            // pressing a direction.
            if (world.hero.x < world.map.tiles.get(1291).getX()) { //Go right

                world.keyDown(22);
                world.bmod = 2;
            } else if (world.hero.x > world.map.tiles.get(1291).getX()) {
                //Go left
                world.keyDown(21);
                world.bmod = 2;
            } else {
                // bmod goes back to 1 once the scripted walk ends.
                world.bmod = 1;
                world.keycode = -1;
                progress++;
            }
        } else if (progress == 3) {

            // Waits for any open text box to close, then pauses 0.5 seconds before the dialogue
            // starts.
            if (world.textbox == 0.0f) {
                time += delta;

                if (time >= 0.5f) {
                    time = 0.0f;
                    progress++;
                    sound = false;
                }
            }

        } else if (progress == 4) {

            if (world.textbox == 0.0f) {
                // A tiny non-zero textbox value marks a box as open; each dialogue step waits for
                // it to return to 0 before showing the next line, so lines play one per box in
                // order.
                world.textbox = 0.00001f;
                // This Unit only carries the speaker's sprite id, name and line for the text box;
                // it is never added to the map.
                Unit kyle = new Unit(0, 0, world, 171, "Kyle");
                // Markers such as /b, /r, /g and /o around words appear to set text colour and are
                // kept as they stand.
                kyle.msg = "/bChris/!";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                }                        
                world.battleUnit = kyle;
                progress++;
            }

        } else if (progress == 5) {

            if (world.textbox == 0.0f) {
                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "Good you guys are here! Stay behind me!";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                }  

                world.battleUnit = kyle;
                progress++;
            }

        } else if (progress == 6) {

            if (world.textbox == 0.0f) {
                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "We can't let these /rdemons/ through!";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;

            }

        } else if (progress == 7) {

            if (world.textbox == 0.0f) {
                world.textbox = 0.00001f;
                // Sprite id 0 with the hero's own name makes the hero the speaker.
                Unit kyle = new Unit(0, 0, world, 0, world.hero.name);
                kyle.msg = "We'll back you up!";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                }  

                world.battleUnit = kyle;
                progress++;
            }

        } else if (progress == 8) {

            if (world.textbox == 0.0f) {
                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 310, "Demon Lord");
                kyle.msg = "/rYour/ /rtown/ /rwill/ /rbe/ /robliterated/!";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }

        } else if (progress == 9) {

            if (world.textbox == 0.0f) {
                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "Alright, we will take care of this /rdemon/ together!";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }

        } else if (progress == 10) {
            // Runs only after the last line's box has closed.
            if (world.textbox == 0.0f) {

                if (Pixelot.save.isMusic()) {
                    world.game_2.success.play(0.3f);
                } 

                // The new party member is built here but moved between lists only in the next
                // step, after the chestOpen display ends.
                Character christopher = new Character(52, new Lord(1), "Chris", world.game_2);
                christopher.classSetting = 1;
                christopher.uniqueId = 24;
                christopher.equip(0, new Item(286));
                christopher.equip(1, new Item(290));
                christopher.equip(2, new Item(287));
                christopher.equip(3, new Item(288));
                christopher.equip(4, new Item(289));
                world.newHero = christopher;
                // The non-zero chestOpen value holds the next step until it returns to 0.
                world.chestOpen = 0.00001f;
                progress++;
            }
        } else if (progress == 11) {

            if (world.chestOpen == 0.0f) {

                // get(3) requires the party to hold at least four entries, and get(0) requires a
                // non-empty army.
                Character olddude = (Character) Pixelot.save.getSaveFile().getParty().get(3);
                Character newdude = (Character) Pixelot.save.getSaveFile().getArmy().get(0);

                // The fourth party member moves to the front of the army to make room; the check
                // skips the swap when that slot holds null.
                if(olddude!=null) {
                    Pixelot.save.getSaveFile().getParty().remove(olddude);
                    Pixelot.save.getSaveFile().getArmy().add(0, olddude);
                }

                // Removed by object, not index, so inserting olddude at index 0 above does not
                // change which entry is taken out.
                Pixelot.save.getSaveFile().getArmy().remove(newdude);
                Pixelot.save.getSaveFile().getParty().add(newdude);

                //Set up battle
                Unit unit = new Unit(-50, 0, world, 310, "Demon Lord");
                world.battleUnit = unit;
                // A non-zero unitBattle starts the battle; the next step waits for it to return to
                // 0.
                world.unitBattle = 0.0001f;
                // The first entry is the boss, so the three edits below must keep index 0.
                unit.party.add(new Character(52, new Monster(891), "Demon Lord", world.game_2));
                unit.party.add(new Character(52, new Monster(892), "Demon", world.game_2));
                unit.party.add(new Character(52, new Monster(892), "Demon", world.game_2));
                unit.party.add(new Character(52, new Monster(892), "Demon", world.game_2));
                unit.party.get(0).boss = true;
                // Draws the boss at double size, with an 8-pixel vertical offset.
                unit.party.get(0).scaleFactor = 2.0f;
                unit.party.get(0).offsetY = 8.0f;
                world.map.units.add(unit);
                // Both this event's flag and the static BattleScreen flag are set, so the battle
                // screen treats the fight as a boss battle.
                boss = true;
                BattleScreen.boss = true;
                
                if (Pixelot.save.isMusic()) {
                    world.game_2.playMusic(6);
                }                    
                progress++;
            }
        } else if (progress == 12) {

            // After the battle ends, waits one more second before changing the scene.
            if (world.unitBattle == 0.0f) {
                time += delta;

                if (time >= 1.0f) {
                    //Remove the event NPCs
                    for (int i = 0; i < world.map.units.size(); ) {
                        Unit unit = world.map.units.get(i);

                        if (unit.id == 355 || unit.id == 309) {
                            world.map.units.remove(i);
                        } else {
                            i++;
                        }
                    }
                    //Place the town guards
                    world.map.units.add(new Unit((int) world.map.tiles.get(1150).getX(),
                            (int) world.map.tiles.get(1150).getY(), world, 262, "Wyrmguard"));

                    // Sets the message of the unit just added, so each message line must directly
                    // follow its add.
                    world.map.units.get(world.map.units.size() - 1).msg = "Please enjoy your stay in /bWyrm/.";
                    world.map.units.add(new Unit((int) world.map.tiles.get(1270).getX(),
                            (int) world.map.tiles.get(1270).getY(), world, 262, "Wyrmguard"));

                    world.map.units.get(world.map.units.size() - 1).msg = "The city of /bWyrm/ welcomes you.";

                    world.map.units.add(new Unit((int) world.map.tiles.get(750).getX(),
                            (int) world.map.tiles.get(750).getY(), world, 262, "Wyrmguard"));

                    world.map.units.get(world.map.units.size() - 1).msg = "Please be careful out there!";

                    world.map.units.add(new Unit((int) world.map.tiles.get(753).getX(),
                            (int) world.map.tiles.get(753).getY(), world, 262, "Wyrmguard"));

                    world.map.units.get(world.map.units.size() - 1).msg = "May your blades be /gswift/ and your /bshields/ be sturdy.";

                    // time is reset before advancing so the next timed step starts from zero.
                    time = 0.0f;
                    progress++;
                    
                    if (Pixelot.save.isMusic()) {
                        world.game_2.playMusic(8);
                    }  
                                  
                    sound = false;
                }
            }
         
        } else if (progress == 13) {

            // A fixed one-second pause that does not wait on the text box.
            time += delta;

            if (time >= 1.0f) {
                time = 0.0f;
                progress++;
                sound = false;
            }
        } else if (progress == 14) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 66, "Luke");
                kyle.msg = "What were those things?";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 15) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "They were /rminions/ of the 3 /rdemon/ /rsisters/ you've been fighting.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 16) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 171, "Kyle");
                kyle.msg = "We need to be careful. They could strike again.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 17) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "That is my fear as well.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 18) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "I think it is time I took the /rdragon/ /rtrial/.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
            
        } else if (progress == 19) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 0, world.hero.name);
                kyle.msg = "The /rdragon/ /rtrial/? What is that?";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 20) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "There is an old tale about how /bWyrm/ got its name.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 21) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "Legend has it that the ruler of /bwyrm/ journeyed to the /rVolkor/ /rValley/.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 22) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "When he reached the summit he battled with a mighty /ostorm/ /odragon/.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 23) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "After prevailing he made a covenant with the /rdragons/ to protect /bwyrm/.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 24) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 66, "Luke");
                kyle.msg = "Is the legend real?";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 25) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "I'm not certain, but right now it's the only shot we have.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 26) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "I will leave the /bwyrmguard/ here to protect the town.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 27) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 0, world.hero.name);
                kyle.msg = "We'll take the /rtrial/ with you.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 28) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "I can't ask you to do that, it will be very /rdangerous/.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
            
        } else if (progress == 29) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "You have already done so much for this town.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 30) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 171, "Kyle");
                kyle.msg = "We're tagging along, whether you want us or not.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 31) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 171, "Kyle");
                kyle.msg = "Besides, the /ostorm/ /ocrystal/ could be up there.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 32) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 0, world.hero.name);
                kyle.msg = "Your right. There's only one way to find out.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 33) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "Alright, when you are ready we will make east for /rVolkor/ /rValley/.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 34) {

            // Waits for the last dialogue box to close, then 0.5 seconds, before handing back to
            // the walk-out.
            if (world.textbox == 0.0f) {
                time += delta;

                if (time >= 0.5f) {
                    // Restores bmod before the final walk.
                    world.bmod = 1;
                    
                    time = 0.0f;
                    progress++;
                    sound = false;
                }
            }

        }

        //Walk the hero out and finish the event
        if (progress == 35) {
            // Keeps the alert off while the hero walks out.
            world.alert = 0;

            // Walks down until the hero reaches tile 1351's y, then releases the key.
            if (world.hero.y < world.map.tiles.get(1351).getY()) {
                world.keyDown(20); //Go down
            } else {
                world.keycode = -1;
                progress++;
            }
        } else if (progress == 36) {
            
            // Switches to the track that plays after the event; the true return tells the caller
            // the event is finished.
            if (Pixelot.save.isMusic()) {
                world.game_2.playMusic(25);
            }  
            
            return true;
        }
        return false;
    }


/*
 * Scripted cutscenes run as step machines: each call advances at most one step, and a method
 * returns true only once progress reaches its final value. progress and time are shared by every
 * script, so they must be zeroed before another script starts.
 */
	// Frame time
	// Game world
	// Progress through event
	// Time counter
	// Is there a boss in this area
	// Is a sound playing
	
	// Events
	
	public boolean orange_dragon_event() {
		// Dragon battle event
		
		if (progress == 0) {
			// Exclamation mark
			if (world.alert == 0) {
				if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			}
			world.alert += delta;
			// The alert keeps accumulating frame time; after 0.75 s in total it is cleared, and
			// the script moves on to the walk.
			if (world.alert >= .75f) {
				world.alert = 0;
				progress += 1;
				if (Pixelot.save.isMusic()) world.game_2.playMusic(5);
			}
		} else if (progress == 1) {
			// Walk to Volkor
			if (world.tile < 1189) {
				world.keyDown(Keys.RIGHT);
			} else {
				world.keycode = -1;
				progress += 1;
			}
		} else if (progress == 2) {
			// Walk to Volkor
			if (world.tile > 1029) {
				world.keyDown(Keys.UP);
			} else {
				world.keycode = -1;
				world.hero.flipY = false;
				progress += 1;
			}
		} else if (progress == 3) {
			// Brief pause
			if (world.textbox == 0) {
				// The pause timer only counts while no textbox is open. For example, at 60 fps,
				// 0.5 s takes about 30 frames.
				time += delta;
				if (time >= .5d) {
					time = 0;
					progress += 1;
					// sound is reset at each pause, but nothing in this class reads it.
					sound = false;
				}
			}
		} else if (progress == 4) {
			// Volkor: So you've decided to take the dragon trial?
			if (world.textbox == 0) {
				// A small nonzero textbox opens the dialog box; each dialog step waits until
				// textbox is back to exactly 0 before queuing the next line. Setting it here is
				// what keeps the following steps from firing on the same frame.
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "So you've decided to take the /rdragon/ /rtrial/?";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 5) {
			// Renew the covenant
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit knight = new Unit(0, 0, world, 264, "Lord Christopher II");
				knight.msg = "Yes. I am here to renew the covenant with /rVolkor/.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = knight;
				progress += 1;
			}
		} else if (progress == 6) {
			// Volkor: You don't have the strength to beat me
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "You do not have the strength to defeat /rVolkor/.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 7) {
			// Garrett: I'm not going to take that from a lizard
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit garrett = new Unit(0, 0, world, 7, "Garrett");
				garrett.msg = "I'm not going to take that from a /rlizard/!";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = garrett;
				progress += 1;
			}
		} else if (progress == 8) {
			// Volkor: More hot air in your head than a dragon
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "Hah! There is more hot air in your head than a /rdragon/!";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 9) {
			// Garrett: The only dragon im doing is dragging your scaley butt to bloserville!
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit garrett = new Unit(0, 0, world, 7, "Garrett");
				garrett.msg = "The only /rdragon/ im doing is dragging your scaley butt to /bloserville/!";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = garrett;
				progress += 1;
			}
		} else if (progress == 10) {
			// Volkor: Your lance is nothing but a toothpick
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "Your lance is nothing by a toothpick!";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 11) {
			// Garrett: Yea well your mom-
			if (world.textbox == 0) {
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				Unit garrett = new Unit(0, 0, world, 7, "Garrett");
				garrett.msg = "Yea well your mom-";
				world.battleUnit = garrett;
				progress += 1;
			}
		} else if (progress == 12) {
			// Hero: Can we get to the fighting now?
			if (world.textbox == 0) {
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				Unit andy = new Unit(0, 0, world, 0, world.hero.name);
				andy.msg = "Hey! Can we get to the fighting now?";
				world.battleUnit = andy;
				progress += 1;
			}
		
		} else if (progress == 13) {
			// Volkor: I will show you what true power is!
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "I will show you what true /opower/ is!";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 14) {
			// Battle
			if (world.textbox == 0) {
				// This battle step only runs once the last dialog has closed. The unit is placed
				// at x -50 and added to the map so the battle has an opponent, and unitBattle is
				// set nonzero to start the fight.
				Unit volk = new Unit(-50, 0, world, 35, "Blackwing");
				world.battleUnit = volk;
				world.unitBattle = 0.0001f;
				// The boss flag is set on party member 0, which is the one just added, so this add
				// must come first.
				volk.party.add(new objects.Character(54, new Monster(887), "Blackwing", world.game_2));
				volk.party.get(0).boss = true;
				world.map.units.add(volk);
				// Both the event's boss flag and the static BattleScreen.boss are raised; they are
				// never cleared in this class.
				boss = true;
				BattleScreen.boss = true;
				if (Pixelot.save.isMusic()) world.game_2.playMusic(23);
				progress += 1;
			}
		} else if (progress == 15) {
			// Volkor: Well done. You are much stronger than I thought.
			if (world.unitBattle == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "Well done. You are much stronger than I thought.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 16) {
			// Volkor: You have passed my trial, but be careful
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "You have passed my /rtrial/, but be careful.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 17) {
			// Volkor: The others are much stronger
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "As strong as I may be, the others are much stronger.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 18) {
			// Volkor: My children and I will protect your town
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "My children and I will protect your town Human.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 19) {
			// Christopher: Thank you. I accept your help.
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit chris = new Unit(0, 0, world, 264, "Lord Christopher II");
				chris.msg = "Thank you. It is with great honor I accept your help.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chris;
				progress += 1;
			}
		} else if (progress == 20) {
			// Volkor: Farewell
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit volk = new Unit(0, 0, world, 317, "Blackwing");
				volk.msg = "Farewell and good luck.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = volk;
				progress += 1;
			}
		} else if (progress == 21) {
			// Brief pause
			if (world.textbox == 0) {
				time += delta;
				if (time >= .3f) {
					Pixelot.save.isMusic();
					time = 0;
					progress += 1;
					sound = false;
				}
			}
		} else if (progress == 22) {
			// Christopher: Alright let's move on. We still have more to do.
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit chris = new Unit(0, 0, world, 264, "Lord Christopher II");
				chris.msg = "Alright, let's move on. We still have more to do.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = chris;
				progress += 1;
			}
		} else if (progress == 23) {
			// Brief pause
			if (world.textbox == 0) {
				time += delta;
				if (time >= .5d) {
					time = 0;
					progress += 1;
					sound = false;
				}
			}
		} else if (progress == 24) {
			// Walk south;
			if (world.tile < 1109) {
				world.keyDown(Keys.DOWN);
			} else {
				world.keycode = -1;
				progress += 1;
			}
		} else if (progress == 25) {
			// End event
			return true;
		}
		return false;
	}
	
	// Buttons event
	
	public boolean volk_button1() {
		if (Pixelot.save.isMusic()) world.game_2.button.play(0.4f);
		// Clearing the overlay and the blocked flag on tile 377 opens that tile for walking.
		world.map.tiles.get(377).overlay = null;
		world.map.tiles.get(377).blocked = false;
		world.map.tiles.get(402).overlay = new Overlay(2,3,AssetLoader.buttonDown, -2);
		return true;
	}
	
	public boolean volk_button2() {
		if (Pixelot.save.isMusic()) world.game_2.button.play(0.4f);
		// These three tiles are set to tile id 547, the same id the other buttons use.
		world.map.tiles.get(1009).setId(547);
		world.map.tiles.get(1010).setId(547);
		world.map.tiles.get(1011).setId(547);
		world.map.tiles.get(1102).overlay = new Overlay(2,3,AssetLoader.buttonDown, -2);
		return true;
	}
	
	public boolean volk_button3() {
		if (Pixelot.save.isMusic()) world.game_2.button.play(0.4f);
		world.map.tiles.get(1572).setId(547);
		world.map.tiles.get(1622).setId(547);
		world.map.tiles.get(1672).setId(547);
		world.map.tiles.get(1513).overlay = new Overlay(2,3,AssetLoader.buttonDown, -2);
		return true;
	}
	
	public boolean volk_button4() {
		if (Pixelot.save.isMusic()) world.game_2.button.play(0.4f);
		world.map.tiles.get(1478).setId(547);
		world.map.tiles.get(1479).setId(547);
		world.map.tiles.get(1480).setId(547);
		// This overlay uses a last argument of 0, while the other buttons use -2.
		world.map.tiles.get(1590).overlay = new Overlay(2,3,AssetLoader.buttonDown,0);
		return true;
	}

	/**
	 * Same step layout as the dragon battle script, ending at step 19. The walk targets here are
	 * tile indices in this map, so they only hold for this area's layout.
	 */
	public boolean ice_dragon_event() {

		if (progress == 0) {
			// Exclamation mark
			if (world.alert == 0) {
				if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
			}
			world.alert += delta;
			if (world.alert >= .75f) {
				world.alert = 0;
				progress += 1;
				if (Pixelot.save.isMusic()) world.game_2.playMusic(5);
			}
		} else if (progress == 1) {
			// Walk to Azura
			if (world.tile > 344) {
				world.keyDown(Keys.UP);
			} else {
				world.keycode = -1;
				world.hero.flipY = false;
				progress += 1;
			}
		} else if (progress == 2) {
			// Brief pause
			if (world.textbox == 0) {
				time += delta;
				if (time >= .5d) {
					time = 0;
					progress += 1;
					sound = false;
				}
			}
		} else if (progress == 3) {
			//  Christopher: challenge Azura, seeking her protection
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit knight = new Unit(0, 0, world, 264, "Lord Christopher II");
				knight.msg = "/bLady/ /bAzura/. I challenge you and your brood, seeking your protection!";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = knight;
				progress += 1;
			}
		} else if (progress == 4) {
			// Azura: Your determination is most admirable
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 329, "Azura");
				unit.msg = "Your determination traversing this cavern is most admirable.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 5) {
			// You can gain our support in defending your people, if you can best us in battle
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 329, "Azura");
				unit.msg = "If you can best my family and I, we will protect your people.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 6) {
			// Azura: I want you to know that if you allow my eggs to hatch, the battle will be lost
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 329, "Azura");
				unit.msg = "I must warn you, if you allow my eggs to hatch, the battle is all but lost.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 7) {
			// Hero: We can do this!
			if (world.textbox == 0) {
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 0, world.hero.name);
				unit.msg = "We can do this!";
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 8) {
			// Battle
			if (world.textbox == 0) {
				Unit unit = new Unit(-50, 0, world, 35, "Azura");
				world.battleUnit = unit;
				world.unitBattle = 0.0001f;
				unit.party.add(new objects.Character(58, new Monster(885), "Azura", world.game_2));
				unit.party.get(0).boss = true;
				// Three egg units follow the boss in the party, so the boss stays at index 0 where
				// the flag above was set.
				unit.party.add(new objects.Character(58, new Monster(884), "Dragon Egg", world.game_2));
				unit.party.add(new objects.Character(58, new Monster(884), "Dragon Egg", world.game_2));
				unit.party.add(new objects.Character(58, new Monster(884), "Dragon Egg", world.game_2));
				world.map.units.add(unit);
				boss = true;
				BattleScreen.boss = true;
				if (Pixelot.save.isMusic()) world.game_2.playMusic(23);
				progress += 1;
			}
		} else if (progress == 9) {
			// Azura accepts the request
			// Open a teleport warp
			if (world.unitBattle == 0) {
				// The warp and its overlay are added only after the battle ends. This step runs
				// once because progress advances in the same branch, so the warp is not added
				// twice.
				world.map.tiles.get(372).overlay = new Overlay(0,0,AssetLoader.teleportBlue, -1);
				world.map.warps.add(new Warp(372, 706 , 152));
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 329, "Azura");
				unit.msg = "Very Impressive. I will accept your request.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 10) {
			// Last part of the trial
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 329, "Azura");
				unit.msg = "The last leg of the /rtrial/ is up ahead.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 11) {
			// Warning about Volkor
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 329, "Azura");
				unit.msg = "/rLord/ /rVolkor/ is a very /opowerful/ /odragon/.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 12) {
			// Be fit to battle him
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 329, "Azura");
				unit.msg = "You would do well to make sure you are fit to battle him.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 13) {
			// Christopher: Thank you. We will tread carefully.
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 264, "Lord Christopher II");
				unit.msg = "Thank you for your /bwisdom/. We will tread carefully.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 14) {
			// Azura: Farewell
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 329, "Azura");
				unit.msg = "May the /btides/ ever flow in your direction.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 15) {
			// Brief pause
			if (world.textbox == 0) {
				time += delta;
				if (time >= .3f) {
					Pixelot.save.isMusic();
					time = 0;
					progress += 1;
					sound = false;
				}
			}
		} else if (progress == 16) {
			// Christopher: Alright let's finish this trial.
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 264, "Lord Christopher II");
				unit.msg = "Alright, let's finish this /rtrial/.";
				if (Pixelot.save.isMusic()) world.game_2.mumble.play(4f);
				world.battleUnit = unit;
				progress += 1;
			}
		} else if (progress == 17) {
			// Brief pause
			if (world.textbox == 0) {
				time += delta;
				if (time >= .5d) {
					time = 0;
					progress += 1;
					sound = false;
				}
			}
		} else if (progress == 18) {
			// Walk south;
			if (world.tile < 374) {
				world.keyDown(Keys.DOWN);
			} else {
				world.keycode = -1;
				progress += 1;
			}
		} else if (progress == 19) {
			// End event
			return true;
		
		}
		
		
		return false;
	}

	/*
	 * Class Event represents a scripted event
	 * where there is NPC dialog.
	 * 
	 * @field world			the game world instance
	 * @field delta			time step added to the timers
	 * @field progress		progress of the script
	 * @field time			time used for events
	 */
	
	/**
	 * Advances a scripted cutscene one frame at a time. progress selects the step and each step
	 * moves it forward by exactly one, so steps run strictly in order. Returns true only once
	 * progress reaches 34, and false on every earlier frame.
	 */
	public boolean storm_dragon_event()
	{
		if(progress == 0)
		{
			// The ding plays only on the first frame of this step, while alert is still exactly 0.
			// Once delta has been added, alert is no longer 0 and the sound is not repeated.
			if(world.alert == 0)
			{
				if(Pixelot.save.isMusic())
					world.game_2.ding.play(0.3f);				
			}
			
			world.alert += delta;
			// The alert lasts 0.75 seconds of accumulated delta. It is reset to 0 so that later
			// checks of world.alert == 0 start clean.
			if(world.alert >= 0.75f)
			{
				world.alert = 0;
				progress += 1;
				if(Pixelot.save.isMusic())
					world.game_2.playMusic(5);
			}
		}
		else if(progress == 1)
		{
			// Tile numbers shrink as the hero moves up. Until the hero reaches tile 375 or lower,
			// key 19 is pressed again every frame.
			if(world.tile <= 375)
			{
				world.hero.flipY = false;
				// Clearing keycode stops the automatic walking before the dialog starts.
				world.keycode = -1;
				progress += 1;
			}
			else world.keyDown(19); // keep walking up
		}
		else if(progress == 2)
		{
			if(world.textbox == 0)
			{
				time += delta;
				// time gathers delta only while no textbox is open. For example, at delta 0.016 it
				// takes about 32 frames to pass 0.5.
				if(time >= 0.5)
				{
					time = 0;
					progress += 1;
					sound = false;
				}
			}
		}
		else if(progress == 3)
		{
			if(world.textbox == 0)
			{
				// A tiny non-zero textbox value marks the dialog box as open. The next step waits
				// until textbox is back to exactly 0, which makes each line wait for the previous
				// one to be dismissed.
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 337, "Volkor");
				unit.msg = "Who dares to climb my mountain? State your purpose mortal.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 4)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 264, "Lord Christopher II");
				unit.msg = "/rVolkor/, I am here to renew the pact forged long ago by my ancestor!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 5)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 337, "Volkor");
				unit.msg = "Insolent child. You will bow before the might of the /oStorm/ /oLord/!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 6)
		{
			if(world.textbox == 0)
			{
				// This unit carries sprite 338 instead of the dialog sprite 337, and it is placed
				// at -90,-90. It is the opponent added to the map for the boss fight.
				Unit unit = new Unit(-90, -90, world, 338, "Volkor");
				world.battleUnit = unit;
				// A non-zero unitBattle starts the battle. Step 7 waits for it to return to 0,
				// which means the battle is over.
				world.unitBattle = 0.0001f;
				
				unit.party.add(new objects.Character(60, new Monster(882), "Volkor", world.game_2));
				unit.party.get(0).boss = true;
				unit.party.get(0).offsetY = -16;
				world.map.units.add(unit);
				
				boss = true;
				// Both this event's flag and the static BattleScreen flag are set, so the battle
				// screen treats this fight as a boss battle.
				BattleScreen.boss = true;
				if(Pixelot.save.isMusic())
					world.game_2.playMusic(21);
				progress += 1;
			}
		}
		else if(progress == 7)
		{
			if(world.unitBattle == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 337, "Volkor");
				unit.msg = "I did not expect such /opower/ from one as small as you.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 8)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 337, "Volkor");
				unit.msg = "You truly are just like your ancestor.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 9)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 337, "Volkor");
				unit.msg = "Do not fret child. I will protect your town.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 10)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 337, "Volkor");
				unit.msg = "Any /rdemon/ that enters /bWyrm/ will face the full force of my kin!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 11)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "Thank you. We will need all the strength we can get.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 12)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 337, "Volkor");
				unit.msg = "Perhaps this will help you accomplish your goal.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 13)
		{
			if(world.textbox == 0)
			{
				time += delta;
				if(time >= 1)
				{
					time = 0;
					progress += 1;
					sound = false;
					// Unlike the other timed steps, this one waits for unitBattle (step 14) rather
					// than for the textbox. The validate sound is played as that step is entered.
					if(Pixelot.save.isMusic())
						world.game_2.validate.play(0.5f);
				}
			}
		}
		else if(progress == 14)
		{
			if(world.unitBattle == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 337, "Volkor");
				unit.msg = "Take this and begone from my sight!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 15)
		{
			if(world.textbox == 0)
			{
				time += delta;
				if(time >= 3)
				{
					if(Pixelot.save.isMusic())	
						world.game_2.playMusic(4);
					time = 0;
					progress += 1;
					sound = false;
				}
			}
		}
		else if(progress == 16)
		{
			// This step ignores the textbox and simply waits one second before continuing.
			time += delta;
			if(time >= 1)
			{
				time = 0;
				progress += 1;
				sound = false;
			}
		}
		else if(progress == 17)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "You have gathered 4 /gcrystals/ now. Very impressive!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 18)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "/bAstrum/. Quit with the games.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 19)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 10, "Austin");
				unit.msg = "Why are you asking us to gather the /gcrystals/?";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 20)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "We can defeat the /rdemon/ /rsisters/ with the /opower/ we have.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 21)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "As you speak, /rAmanda/ has brought the /rfire/ /rcrystal/ to /rHyperion/.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 22)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "With the /rfire/ /rcrystal/'s /opower/ they will invade /bVangarde/.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 23)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 36, "Astrum");
				unit.msg = "I would think it to be in your best interest to go there.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 24)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "No... those /rvipers/!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 25)
		{
			if(world.textbox == 0)
			{
				time += delta;
				if(time >= 1)
				{
					time = 0;
					// Loading map 132 replaces the current map. The event is re-added to the new
					// map and set as its current event, so that later steps keep running there.
					world.map = new Map(132, world);
					world.map.moveToTile(1363);
					world.map.events.add(this);
					world.tile = world.map.tile;
					// The saved tile is set to the same tile the hero was moved to, so the save
					// stays in step with the new position.
					Pixelot.save.getSaveFile().tile = 1363;
					world.map.current = this;
					if(Pixelot.save.isMusic())
						world.game_2.playMusic(25);
					// remove every unit with id 356 from the new map
					for(int i = 0; i < world.map.units.size(); ++i)
						if(world.map.units.get(i).id == 356)
						{
							// Removing an item shifts the later entries down one place.
							// Decrementing i means the element that moved into slot i is also
							// checked.
							world.map.units.remove(i);
							--i;
						}
					
					progress += 1;
				}
			}
		}
		else if(progress == 26)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "I really appreciate all of your support in this game!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 27)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "This is the end of the content for this update.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 28)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "You are able to go to the /barena/ in /bWyrm/ while you wait for more.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 29)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "There you can fight /rbosses/ and collect better /gitems/.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 30)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "As before you can also keep reaching higher in the /pdark/ /ptower/.";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 31)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "In the next update I will finish the game!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 32)
		{
			if(world.textbox == 0)
			{
				world.textbox = 0.00001f;
				
				Unit unit = new Unit(0, 0, world, 171, "Kyle");
				unit.msg = "Thank you for playing /bPixelot/!";
				
				if(Pixelot.save.isMusic())
					world.game_2.mumble.play(4);
				world.battleUnit = unit;
				progress += 1;
			}
		}
		else if(progress == 33)
		{
			if(world.textbox == 0)
			{
				time += delta;
				if(time >= 1)
				{
					time = 0;
					progress += 1;
					// The crystal count is set to 4, not incremented. Index 3 is the fourth
					// crystal's alert flag, and it is set for both the party and the army.
					Pixelot.save.getSaveFile().crystals = 4;
					for(objects.Character c : Pixelot.save.getSaveFile().getParty()){
						c.alertCrystals[3] = true;
						c.alertCrystal = true;
					}
					for(objects.Character c : Pixelot.save.getSaveFile().getArmy()){
						c.alertCrystals[3] = true;
						c.alertCrystal = true;
					}
					// The achievements list guards against unlocking achievement 28 again if this
					// step runs a second time.
					if(!Pixelot.save.getSaveFile().achievements.contains(28)){
						Pixelot.googleServices.unlockAchievement(28);
						Pixelot.save.getSaveFile().achievements.add(28);
					}
					
					// Everything is saved after the crystal, alert and achievement changes, so all
					// of them persist together.
					Pixelot.save.save();
				}
			}
		}
		else if(progress == 34)
			return true;
		return false;
	}


/*
 * Scripted overworld sequences driven once per frame. Each method moves through its steps using
 * progress, so progress must be reset to 0 before a different sequence is started on the same
 * instance.
 */
	//Variables
	/*
	 * Set when a trial battle is started. Nothing in this class resets it.
	 */
	//Tracks if event is a boss battle
	
	//Events
	public boolean arena_event() {
		//Event Progress
		int each = progress;
		
		// Step 0 is a 0.75 second pause timed by adding the frame delta to world.alert. For
		// example, at 60 frames per second the pause lasts about 45 frames.
		if (each == 0) {
			// The chime plays only on the first frame of the pause, while alert is still exactly
			// 0.
			if (world.alert == 0) {if (Pixelot.save.isMusic()) {world.game_2.ding.play(0.3f);}}
			
			world.alert += delta;
			if (world.alert >= 0.75f) {
				world.alert = 0.0f;
				progress++;
			}
		}
		
		// progress is read again after each step, so a step that has just finished lets the next
		// step begin in the same frame.
		each = progress;
		if (each == 1) {
			// alert is cleared on every walking frame so a leftover value cannot carry into a
			// later pause.
			world.alert = 0;
			// Presses a direction key each frame until the player stands on tile 555. Going right
			// raises the tile number and going left lowers it.
			if (world.tile < 555) {
				//Move right
				world.keyDown(Keys.RIGHT);
			} else if (world.tile > 555) {
				//Move left
				world.keyDown(Keys.LEFT);
			} else {
				// The stored key is set to -1 so it does not stay held down once the target tile
				// is reached.
				world.keycode = -1;
				progress++;
			}
		}
		
		each = progress;
		if (each == 2) {
			world.alert = 0;
			// Keeps moving up until the tile number is 435 or lower.
			if (world.tile > 435) {
				//Move up
				world.keyDown(Keys.UP);
			} else {
				world.keycode = -1;
				progress++;
			}
		} else if (each == 3) {
			// Each dialogue step waits until the previous box is gone (textbox is 0). A tiny
			// nonzero value then marks a new box as open, which stops the next step until this one
			// is closed.
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				// A new speaker unit is built for every line and handed to the world as
				// battleUnit, the unit whose msg is shown.
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "Welcome to the /barena/!";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}
		} else if (each == 4) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "The arena has two different types of /rbattles/.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}			
		} else if (each == 5) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "The first type is the /bleaderboard/ /bchallenge/.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}			
		} else if (each == 6) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "In this /rchallenge/ you will face stronger /renemies/ indefinitely.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}			
		} else if (each == 7) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "This is a great way to level up and gain /pexp/, /ygold/, and /gmaterials/.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}			
		} else if (each == 8) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "Talk to the /bBattle/ /bMaster/ to the left to start this /rchallenge/.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}			
		} else if (each == 9) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "The second type is the /rBoss/ /rChallenge/.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}			
		} else if (each == 10) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "In the /rBoss/ /rChallenge/ you will, of course, face /opowerful/ /obosses/.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}						
		} else if (each == 11) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "Defeating a /rboss/ will reward you with /gstrong/ /gitems/.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}					
		} else if (each == 12) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "Keep defeating /rbosses/ until you reach the /rfinal/ /rboss/!";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}					
		} else if (each == 13) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "Talk to the /bChallenge/ /bMaster/ to the right to start this /rchallenge/.";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}					
		} else if (each == 14) {
			if (world.textbox == 0) {
				world.textbox = 0.00001f;
				Unit unit = new Unit(0, 0, world, 339, "Arena Guard");
				unit.msg = "I wish you the best of luck in the /barena/!";
				if (Pixelot.save.isMusic()) {world.game_2.mumble.play(4.0f);}
				world.battleUnit = unit;
				progress++;
			}		
		} else if (each == 15) {
			// The final step adds no new text. It only waits for the last box to close before
			// reporting that the event is done.
			if (world.textbox == 0) {
				return true;
			}
		}
		
		
		
		return false;
	}

	/**
	 * Runs one frame of the first boss trial and returns true only after the reward chest has been
	 * opened and the result saved. The other trial methods follow the same three steps and differ
	 * only in the challenge id, trial unit, music and the arenaChallenge rank they check and
	 * store.
	 */
	public boolean arena_challenge_1() {
		//Variables
		int key = 0;
		
		//Get saved challenge battle
		for (int ii = 0; ii < Pixelot.save.getSaveFile().challenges.size(); ii++) {
			// If several entries share this id, the last one wins. If none match, key stays 0 and
			// the first entry is used.
			if (Pixelot.save.getSaveFile().challenges.get(ii).id == 0) {
				key = ii;
			}
		}
				
		int each = progress;
		if (each == 0) {
			Unit unit = new Unit(-50, 0, world, 342, "Mage Trial");
			world.battleUnit = unit;
			// A nonzero unitBattle starts the fight. Step 1 waits until it is back to exactly 0.
			world.unitBattle = 0.0001f;
			
			//Add to party
			unit.party = Pixelot.save.getSaveFile().challenges.get(key).enemies;
			// Entry 0 of the party is drawn twice as large and shifted 8 units down.
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			world.map.units.add(unit);
			
			boss = true;
			// The static flag is set as well, so battle screens created after this point see the
			// boss state.
			BattleScreen.boss = true;
			// The arena music is started only when music is turned on.
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(6);}
			progress++;
		}
		
		each = progress;
		if (each == 1 && world.unitBattle == 0) {
			// After the fight, track 30 plays whether the trial was won before or not.
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(30);}
			
			//Check if already defeated
			if (Pixelot.save.getSaveFile().arenaChallenge >= 1) {
				world.map.current = null;
				// The save happens even on the already-defeated path, so state changed during the
				// fight is written to disk.
				Pixelot.save.save();
				return false;
			}
						
			//Make a chest item
			world.chest = new Chest(world, -32, -32, 29, 0, 2);
			// A nonzero chestOpen shows the chest. Step 2 waits until it is back to 0, so the
			// reward is recorded only after the chest has closed.
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(key).item.id);
			progress++;
		}
		
		each = progress;
		if (each == 2 && world.chestOpen == 0) {
			//Receive item
			Pixelot.save.getSaveFile().arenaChallenge = 1;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();
			
			// Returns true once the rank has been stored and saved. Later calls will see progress
			// still at 2.
			return true;
		}
		
		return false;
	}
	
	public boolean arena_challenge_2() {
		//Variables
		int key = 0;
		
		//Get saved challenge battle
		for (int ii = 0; ii < Pixelot.save.getSaveFile().challenges.size(); ii++) {
			if (Pixelot.save.getSaveFile().challenges.get(ii).id == 1) {
				key = ii;
			}
		}
				
		int each = progress;
		if (each == 0) {
			Unit unit = new Unit(-50, 0, world, 343, "Bandit Trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;
			
			//Add to party
			unit.party = Pixelot.save.getSaveFile().challenges.get(key).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			world.map.units.add(unit);
			
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(6);}
			progress++;
		}
		
		each = progress;
		if (each == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(30);}
			
			//Check if already defeated
			if (Pixelot.save.getSaveFile().arenaChallenge >= 2) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			}
						
			//Make a chest item
			world.chest = new Chest(world, -32, -32, 29, 0, 2);
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(key).item.id);
			progress++;
		}
		
		each = progress;
		if (each == 2 && world.chestOpen == 0) {
			//Receive item
			Pixelot.save.getSaveFile().arenaChallenge = 2;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();
			
			return true;
		}
		
		return false;
	}
	
	public boolean arena_challenge_3() {
		//Variables
		int key = 0;
		
		//Get saved challenge battle
		for (int ii = 0; ii < Pixelot.save.getSaveFile().challenges.size(); ii++) {
			if (Pixelot.save.getSaveFile().challenges.get(ii).id == 2) {
				key = ii;
			}
		}
				
		int each = progress;
		if (each == 0) {
			Unit unit = new Unit(-50, 0, world, 344, "Viking Trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;
			
			//Add to party
			unit.party = Pixelot.save.getSaveFile().challenges.get(key).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			world.map.units.add(unit);
			
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(6);}
			progress++;
		}
		
		each = progress;
		if (each == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(30);}
			
			//Check if already defeated
			if (Pixelot.save.getSaveFile().arenaChallenge >= 3) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			}
						
			//Make a chest item
			world.chest = new Chest(world, -32, -32, 29, 0, 2);
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(key).item.id);
			progress++;
		}
		
		each = progress;
		if (each == 2 && world.chestOpen == 0) {
			//Receive item
			Pixelot.save.getSaveFile().arenaChallenge = 3;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();
			
			return true;
		}
		
		return false;
	}
	
	public boolean arena_challenge_4() {
		//Variables
		int key = 0;
		
		//Get saved challenge battle
		for (int ii = 0; ii < Pixelot.save.getSaveFile().challenges.size(); ii++) {
			if (Pixelot.save.getSaveFile().challenges.get(ii).id == 3) {
				key = ii;
			}
		}
				
		int each = progress;
		if (each == 0) {
			Unit unit = new Unit(-50, 0, world, 345, "Magus Trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;
			
			//Add to party
			unit.party = Pixelot.save.getSaveFile().challenges.get(key).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			world.map.units.add(unit);
			
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(23);}
			progress++;
		}
		
		each = progress;
		if (each == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(30);}
			
			//Check if already defeated
			if (Pixelot.save.getSaveFile().arenaChallenge >= 4) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			}
						
			//Make a chest item
			world.chest = new Chest(world, -32, -32, 29, 0, 2);
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(key).item.id);
			progress++;
		}
		
		each = progress;
		if (each == 2 && world.chestOpen == 0) {
			//Receive item
			Pixelot.save.getSaveFile().arenaChallenge = 4;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();
			
			return true;
		}
		
		return false;
	}
	
	public boolean arena_challenge_5() {
		//Variables
		int key = 0;
		
		//Get saved challenge battle
		for (int ii = 0; ii < Pixelot.save.getSaveFile().challenges.size(); ii++) {
			if (Pixelot.save.getSaveFile().challenges.get(ii).id == 4) {
				key = ii;
			}
		}
				
		int each = progress;
		if (each == 0) {
			Unit unit = new Unit(-50, 0, world, 346, "Gladiator Trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;
			
			//Add to party
			unit.party = Pixelot.save.getSaveFile().challenges.get(key).enemies;
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			world.map.units.add(unit);
			
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(23);}
			progress++;
		}
		
		each = progress;
		if (each == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(30);}
			
			//Check if already defeated
			if (Pixelot.save.getSaveFile().arenaChallenge >= 5) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			}
						
			//Make a chest item
			world.chest = new Chest(world, -32, -32, 29, 0, 2);
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(key).item.id);
			progress++;
		}
		
		each = progress;
		if (each == 2 && world.chestOpen == 0) {
			//Receive item
			Pixelot.save.getSaveFile().arenaChallenge = 5;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();
			
			return true;
		}
		
		return false;
	}
	
	public boolean arena_challenge_6() {
		//Variables
		int key = 0;
		
		//Get saved challenge battle
		for (int ii = 0; ii < Pixelot.save.getSaveFile().challenges.size(); ii++) {
			if (Pixelot.save.getSaveFile().challenges.get(ii).id == 5) {
				key = ii;
			}
		}
				
		int each = progress;
		if (each == 0) {
			Unit unit = new Unit(-50, 0, world, 347, "Warlord Trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;
			
			//Add to party
			unit.party = Pixelot.save.getSaveFile().challenges.get(key).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			world.map.units.add(unit);
			
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(23);}
			progress++;
		}
		
		each = progress;
		if (each == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(30);}
			
			//Check if already defeated
			if (Pixelot.save.getSaveFile().arenaChallenge >= 6) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			}
						
			//Make a chest item
			world.chest = new Chest(world, -32, -32, 29, 0, 2);
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(key).item.id);
			progress++;
		}
		
		each = progress;
		if (each == 2 && world.chestOpen == 0) {
			//Receive item
			Pixelot.save.getSaveFile().arenaChallenge = 6;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();
			
			return true;
		}
		
		return false;
	}
	
	public boolean arena_challenge_7() {
		//Variables
		int key = 0;
		
		//Get saved challenge battle
		for (int ii = 0; ii < Pixelot.save.getSaveFile().challenges.size(); ii++) {
			if (Pixelot.save.getSaveFile().challenges.get(ii).id == 6) {
				key = ii;
			}
		}
				
		int each = progress;
		if (each == 0) {
			Unit unit = new Unit(-50, 0, world, 348, "General Trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;
			
			//Add to party
			unit.party = Pixelot.save.getSaveFile().challenges.get(key).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			world.map.units.add(unit);
			
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(23);}
			progress++;
		}
		
		each = progress;
		if (each == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(30);}
			
			//Check if already defeated
			if (Pixelot.save.getSaveFile().arenaChallenge >= 7) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			}
						
			//Make a chest item
			world.chest = new Chest(world, -32, -32, 29, 0, 2);
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(key).item.id);
			progress++;
		}
		
		each = progress;
		if (each == 2 && world.chestOpen == 0) {
			//Receive item
			Pixelot.save.getSaveFile().arenaChallenge = 7;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();
			
			return true;
		}
		
		return false;
	}
	
	public boolean arena_challenge_8() {
		//Variables
		int key = 0;
		
		//Get saved challenge battle
		for (int ii = 0; ii < Pixelot.save.getSaveFile().challenges.size(); ii++) {
			if (Pixelot.save.getSaveFile().challenges.get(ii).id == 7) {
				key = ii;
			}
		}
				
		int each = progress;
		if (each == 0) {
			Unit unit = new Unit(-50, 0, world, 349, "Hunter Trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001f;
			
			//Add to party
			unit.party = Pixelot.save.getSaveFile().challenges.get(key).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2.0f;
			unit.party.get(0).offsetY = 8.0f;
			world.map.units.add(unit);
			
			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(23);}
			progress++;
		}
		
		each = progress;
		if (each == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {world.game_2.playMusic(30);}
			
			//Check if already defeated
			if (Pixelot.save.getSaveFile().arenaChallenge >= 8) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			}
						
			//Make a chest item
			world.chest = new Chest(world, -32, -32, 29, 0, 2);
			world.chestOpen = 0.00001f;
			world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(key).item.id);
			progress++;
		}
		
		each = progress;
		if (each == 2 && world.chestOpen == 0) {
			//Receive item
			Pixelot.save.getSaveFile().arenaChallenge = 8;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();
			
			return true;
		}
		
		return false;
	}


	/**
	 * Runs one step per call as progress goes 0 (start battle), 1 (battle over), 2 (chest
	 * emptied). Returns true only on the call that records the win; every other call returns
	 * false.
	 */
	public boolean arena_challenge_9() {
		// If no challenge has id 8, index 0 is used. With several matches, the last one wins.
		int id = 0;
		for (int i = 0; i < Pixelot.save.getSaveFile().challenges.size(); i++) {
			if (Pixelot.save.getSaveFile().challenges.get(i).id == 8) {
				id = i;
			}
		}

		if (progress == 0) {
			Unit unit = new Unit(-50, 0, world, 350, "Devout Trial");
			world.battleUnit = unit;
			// A tiny non-zero value marks the battle as started. The progress 1 step waits until
			// this is exactly 0 again.
			world.unitBattle = 0.0001F;

			// This assigns the saved challenge's enemy list itself, not a copy, so the boss, scale
			// and offset edits below change that saved list's first entry. The list must not be
			// empty.
			unit.party = Pixelot.save.getSaveFile().challenges.get(id).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2f;
			unit.party.get(0).offsetY = 8f;
			world.map.units.add(unit);

			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(23);
			}
			// There is no return here, so the progress 1 check runs in the same call. It is
			// skipped there because unitBattle was just made non-zero.
			progress++;
		}

		if (progress == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(30);
			}

			// When the challenge was already cleared, no chest is given. progress stays at 1 and
			// the method never returns true.
			if (Pixelot.save.getSaveFile().arenaChallenge >= 9) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			} else {
				world.chest = new Chest(world, -32, -32, 29, 0, 2);
				// Like unitBattle, a tiny non-zero value marks the chest as open. The progress 2
				// step waits for it to become 0.
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(id).item.id);

				progress++;
				return false;
			}
		}

		if (progress == 2 && world.chestOpen == 0) {
			// The saved list stops the achievement from being unlocked and added again on a later
			// clear.
			if (!Pixelot.save.getSaveFile().achievements.contains(34)) {
				Pixelot.googleServices.unlockAchievement(34);
				Pixelot.save.getSaveFile().achievements.add(34);
			}

			// This sets the exact level rather than incrementing, so the result is 9 whatever the
			// earlier value was. sortChallenges runs before the save so the stored order matches.
			Pixelot.save.getSaveFile().arenaChallenge = 9;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();

			return true;
		}
		return false;
	}

	/**
	 * Same three-step flow as arena_challenge_9, for challenge id 9 and level 10, with no
	 * achievement.
	 */
	public boolean arena_challenge_10() {
		int id = 0;
		for (int i = 0; i < Pixelot.save.getSaveFile().challenges.size(); i++) {
			if (Pixelot.save.getSaveFile().challenges.get(i).id == 9) {
				id = i;
			}
		}

		if (progress == 0) {
			Unit unit = new Unit(-50, 0, world, 351, "Time trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001F;

			unit.party = Pixelot.save.getSaveFile().challenges.get(id).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2f;
			unit.party.get(0).offsetY = 8f;
			world.map.units.add(unit);

			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(23);
			}
			progress++;
		}

		if (progress == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(30);
			}

			if (Pixelot.save.getSaveFile().arenaChallenge >= 10) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			} else {
				world.chest = new Chest(world, -32, -32, 29, 0, 2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(id).item.id);

				progress++;
				return false;
			}
		}

		if (progress == 2 && world.chestOpen == 0) {
			Pixelot.save.getSaveFile().arenaChallenge = 10;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();

			return true;
		}
		return false;
	}

	/**
	 * Same three-step flow for challenge id 10 and level 11.
	 */
	public boolean arena_challenge_11() {
		int id = 0;
		for (int i = 0; i < Pixelot.save.getSaveFile().challenges.size(); i++) {
			if (Pixelot.save.getSaveFile().challenges.get(i).id == 10) {
				id = i;
			}
		}

		if (progress == 0) {
			Unit unit = new Unit(-50, 0, world, 352, "Survival Trial");
			world.battleUnit = unit;
			world.unitBattle = 0.0001F;

			unit.party = Pixelot.save.getSaveFile().challenges.get(id).enemies;
			unit.party.get(0).boss = true;
			unit.party.get(0).scaleFactor = 2f;
			unit.party.get(0).offsetY = 8f;
			world.map.units.add(unit);

			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(23);
			}
			progress++;
		}

		if (progress == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(30);
			}

			if (Pixelot.save.getSaveFile().arenaChallenge >= 11) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			} else {
				world.chest = new Chest(world, -32, -32, 29, 0, 2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(id).item.id);

				progress++;
				return false;
			}
		}

		if (progress == 2 && world.chestOpen == 0) {
			Pixelot.save.getSaveFile().arenaChallenge = 11;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();

			return true;
		}
		return false;
	}

	/**
	 * Same flow for challenge id 11 and level 12. The enemy is built fresh here instead of taken
	 * from the saved challenge, but the chest item still comes from that challenge.
	 */
	public boolean arena_challenge_12() {
		int id = 0;
		for (int i = 0; i < Pixelot.save.getSaveFile().challenges.size(); i++) {
			if (Pixelot.save.getSaveFile().challenges.get(i).id == 11) {
				id = i;
			}
		}

		if (progress == 0) {
			Unit unit = new Unit(-100, -100, world, 353, "Jake");
			world.battleUnit = unit;
			world.unitBattle = 0.0001F;

			unit.party.add(new objects.Character(72, new Monster(859), "Jake", world.game_2));
			unit.party.get(0).boss = true;
			world.map.units.add(unit);

			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(23);
			}
			progress++;
		}

		if (progress == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(30);
			}

			if (Pixelot.save.getSaveFile().arenaChallenge >= 12) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			} else {
				world.chest = new Chest(world, -32, -32, 29, 0, 2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(id).item.id);

				progress++;
				return false;
			}
		}

		if (progress == 2 && world.chestOpen == 0) {
			Pixelot.save.getSaveFile().arenaChallenge = 12;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();

			return true;
		}
		return false;
	}

	/**
	 * Same flow for challenge id 12 and level 13, with its own battle music and achievement 36.
	 */
	public boolean arena_challenge_13() {
		int id = 0;
		for (int i = 0; i < Pixelot.save.getSaveFile().challenges.size(); i++) {
			if (Pixelot.save.getSaveFile().challenges.get(i).id == 12) {
				id = i;
			}
		}

		if (progress == 0) {
			Unit unit = new Unit(-100, -100, world, 354, "Prisma");
			world.battleUnit = unit;
			world.unitBattle = 0.0001F;

			unit.party.add(new objects.Character(75, new Monster(858), "Prisma", world.game_2));
			unit.party.get(0).boss = true;
			// A negative offset, unlike the +8 used for the saved-party bosses.
			unit.party.get(0).offsetY = -8;
			world.map.units.add(unit);

			boss = true;
			BattleScreen.boss = true;
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(21);
			}
			progress++;
		}

		if (progress == 1 && world.unitBattle == 0) {
			if (Pixelot.save.isMusic()) {
				world.game_2.playMusic(30);
			}

			if (Pixelot.save.getSaveFile().arenaChallenge >= 13) {
				world.map.current = null;
				Pixelot.save.save();
				return false;
			} else {
				world.chest = new Chest(world, -32, -32, 29, 0, 2);
				world.chestOpen = 0.00001f;
				world.chestItem = new Item(Pixelot.save.getSaveFile().challenges.get(id).item.id);

				progress++;
				return false;
			}
		}

		if (progress == 2 && world.chestOpen == 0) {
			if (!Pixelot.save.getSaveFile().achievements.contains(36)) {
				Pixelot.googleServices.unlockAchievement(36);
				Pixelot.save.getSaveFile().achievements.add(36);
			}

			Pixelot.save.getSaveFile().arenaChallenge = 13;
			Pixelot.save.getSaveFile().sortChallenges();
			Pixelot.save.save();

			return true;
		}
		return false;
	}

	/**
	 * The flip parameter is not read. Both sprite flips are driven by unit.dir.
	 */
	public void drawCart(Unit unit, boolean cartDirection, boolean flip) {
		int hair = unit.hair;
		// keep head, hair and body sprites mirrored when the unit faces direction 21
		if (objects.Character.getHeadImage(unit.head).isFlipX() != (unit.dir == 21)) {
			objects.Character.getHeadImage(unit.head).flip(true, false);
		}
		if (objects.Character.getHairImage(hair).isFlipX() != (unit.dir == 21)) {
			objects.Character.getHairImage(hair).flip(true, false);
		}
		if (unit.stand.isFlipX() != (unit.dir == 21)) {
			unit.stand.flip(true, false);
		}

		if (cartDirection) {
			batcher.draw(AssetLoader.cartUp, unit.x + 2, unit.y);
		} else {
			batcher.draw(AssetLoader.cartLeft, unit.x, unit.y);
		}

		// Direction 19 draws the hair image at the negated index and uses flipStand instead of
		// stand.
		if (unit.dir != 19) {
			batcher.draw(objects.Character.getHeadImage(unit.head), unit.x, unit.y - 4);
			batcher.draw(objects.Character.getHairImage(hair), unit.x, unit.y - 4);
			TextureRegion stand = unit.stand;
			// Only the top 10 rows of the body are drawn so the rest stays hidden inside the cart.
			stand.setRegionHeight(10);
			batcher.draw(stand, unit.x, unit.y - 3);
			// The region object is shared, so its height must be put back to 16 or later draws of
			// the same sprite would stay cropped.
			unit.stand.setRegionHeight(16);
		} else {
			batcher.draw(objects.Character.getHeadImage(unit.head), unit.x, unit.y - 4);
			batcher.draw(objects.Character.getHairImage(hair * -1), unit.x, unit.y - 4);
			TextureRegion flipStand = unit.flipStand;
			flipStand.setRegionHeight(10);
			batcher.draw(flipStand, unit.x, unit.y - 3);
			// Restores the shared flipStand region to its full 16 rows for the same reason.
			unit.flipStand.setRegionHeight(16);
		}
	}

	/**
	 * Draws the hero, world.hero, in the cart.
	 */
	public void drawCart(boolean cartDirection, boolean flip) {
		drawCart(world.hero, cartDirection, flip);
	}

	/**
	 * Uses the overload with 1 as the final argument.
	 */
	public void drawCharacter(int head, boolean flip, int x, int y) {
		drawCharacter(head, flip, x, y, 1);
	}


/*
 * Draws overworld units onto the map tiles with the shared SpriteBatch. Sprites are picked from
 * AssetLoader, the hero's own parts, and whether the save file lists a unit as promoted.
 */
    /*
     * Progress of the current move, used as a multiplier on the pixel offset. At 0 a moving unit
     * sits on its start tile, and the offset grows in step with this value.
     */

    //Draws units/characters on the map.
    public void drawCharacter(int unitID, boolean moving, int facing, int cur, int distance) {
        // Distance in tiles is turned into pixels at 32 per tile. For example, distance 2 gives 64
        // px, and with time 0.5 the sprite is drawn 32 px from tile cur.
        float pixelDistance = distance * 32;
        // Only the unit IDs listed below are drawn. Any other unitID falls through the switch and
        // draws nothing.
        switch (unitID) {
            case 0:
                if (moving) {
                    // Facing 19 moves the sprite down on screen by subtracting from Y. Facing 20
                    // adds to Y, facing 21 subtracts from X, and any other value adds to X.
                    if (facing == 19) {
                        // Texture regions are shared objects and flip() toggles them, so each
                        // region is set back to unflipped before it is drawn. Without this, a flip
                        // left over from another draw would carry into this one.
                        if (world.hero.walk.getKeyFrame(runtime).isFlipX())
                            world.hero.walk.getKeyFrame(runtime).flip(true, false);
                        // In this direction the body is drawn before the head and hair, so they
                        // land on top of it. In the other directions the body is drawn last and
                        // covers them, so keep this order when editing.
                        batcher.draw(AssetLoader.rangerFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        if (objects.Character.getHeadImage(world.hero.head).isFlipX())
                            objects.Character.getHeadImage(world.hero.head).flip(true, false);
                        // Head and hair sit 1 px below the body's Y, in every branch that draws
                        // them.
                        batcher.draw(objects.Character.getHeadImage(world.hero.head), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 - (time * pixelDistance));
                        // In facing 19 the hair image is looked up with the negated hair value, so
                        // it uses a different image from the other directions.
                        if (objects.Character.getHairImage(world.hero.hair * -1).isFlipX())
                            objects.Character.getHairImage(world.hero.hair * -1).flip(true, false);
                        batcher.draw(objects.Character.getHairImage(world.hero.hair * -1), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 - (time * pixelDistance));
                    } else if (facing == 20) {
                        if (objects.Character.getHeadImage(world.hero.head).isFlipX())
                            objects.Character.getHeadImage(world.hero.head).flip(true, false);
                        batcher.draw(objects.Character.getHeadImage(world.hero.head), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 + (time * pixelDistance));
                        if (objects.Character.getHairImage(world.hero.hair).isFlipX())
                            objects.Character.getHairImage(world.hero.hair).flip(true, false);
                        batcher.draw(objects.Character.getHairImage(world.hero.hair), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 + (time * pixelDistance));
                        if (world.hero.walk.getKeyFrame(runtime).isFlipX())
                            world.hero.walk.getKeyFrame(runtime).flip(true, false);

                        batcher.draw(world.hero.walk.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));

                    } else if (facing == 21) {
                        // In facing 21 the region is forced into the flipped state only for this
                        // draw. It is then flipped straight back so that later users see it
                        // unflipped.
                        if (!objects.Character.getHeadImage(world.hero.head).isFlipX())
                            objects.Character.getHeadImage(world.hero.head).flip(true, false);
                        batcher.draw(objects.Character.getHeadImage(world.hero.head), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        // Restores the head image's flip right after the draw. Removing this line
                        // would leave it mirrored for the next caller.
                        objects.Character.getHeadImage(world.hero.head).flip(true, false);
                        if (!objects.Character.getHairImage(world.hero.hair).isFlipX())
                            objects.Character.getHairImage(world.hero.hair).flip(true, false);
                        batcher.draw(objects.Character.getHairImage(world.hero.hair), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        objects.Character.getHairImage(world.hero.hair).flip(true, false);
                        if (!AssetLoader.rangerAnimation.getKeyFrame(runtime).isFlipX())
                            AssetLoader.rangerAnimation.getKeyFrame(runtime).flip(true, false);
                        batcher.draw(world.hero.walk.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                        // Toggles the walk frame back after the mirrored draw. This keeps the
                        // shared frame from staying flipped.
                        world.hero.walk.getKeyFrame(runtime).flip(true, false);
                    } else {
                        if (objects.Character.getHeadImage(world.hero.head).isFlipX())
                            objects.Character.getHeadImage(world.hero.head).flip(true, false);
                        batcher.draw(objects.Character.getHeadImage(world.hero.head), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        if (objects.Character.getHairImage(world.hero.hair).isFlipX())
                            objects.Character.getHairImage(world.hero.hair).flip(true, false);
                        batcher.draw(objects.Character.getHairImage(world.hero.hair), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        if (world.hero.walk.getKeyFrame(runtime).isFlipX())
                            world.hero.walk.getKeyFrame(runtime).flip(true, false);
                        batcher.draw(world.hero.walk.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                    }
                } else {
                    // Standing units only tell facing 19 apart from the rest. Facings 20, 21 and
                    // any other value all use the same unflipped pose.
                    if (facing == 19) {
                        if (world.hero.flipStand.isFlipX())
                            world.hero.flipStand.flip(true, false);
                        batcher.draw(world.hero.flipStand, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        if (objects.Character.getHeadImage(world.hero.head).isFlipX())
                            objects.Character.getHeadImage(world.hero.head).flip(true, false);
                        batcher.draw(objects.Character.getHeadImage(world.hero.head), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (objects.Character.getHairImage(world.hero.hair * -1).isFlipX())
                            objects.Character.getHairImage(world.hero.hair * -1).flip(true, false);
                        batcher.draw(objects.Character.getHairImage(world.hero.hair * -1), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                    } else {
                        if (objects.Character.getHeadImage(world.hero.head).isFlipX())
                            objects.Character.getHeadImage(world.hero.head).flip(true, false);
                        batcher.draw(objects.Character.getHeadImage(world.hero.head), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (objects.Character.getHairImage(world.hero.hair).isFlipX())
                            objects.Character.getHairImage(world.hero.hair).flip(true, false);
                        batcher.draw(objects.Character.getHairImage(world.hero.hair), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (world.hero.stand.isFlipX())
                            world.hero.stand.flip(true, false);
                        batcher.draw(world.hero.stand, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                    }
                }
                break;
            case 7:
                if (moving) {
                    if (facing == 19) {
                        // The promoted check uses the number given to contains(), which is not
                        // unitID. A unit in the promoted set gets its promoted sprites, and every
                        // other unit gets the base ones.
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                            if (AssetLoader.dKnightFlipAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.dKnightFlipAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.dKnightFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        } else {
                            if (AssetLoader.lancerFlipAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.lancerFlipAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.lancerFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        }
                    } else if (facing == 20) {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                            if (AssetLoader.dKnightAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.dKnightAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.dKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));
                        } else {
                            if (AssetLoader.lancerAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.lancerAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));
                        }
                    } else if (facing == 21) {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                            // The same flip, draw, flip-back pattern as the hero's facing 21
                            // branch, applied to this unit's shared animation frame.
                            if (!AssetLoader.dKnightAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.dKnightAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.dKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                            AssetLoader.dKnightAnimation.getKeyFrame(runtime).flip(true, false);
                        } else {
                            if (!AssetLoader.lancerAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.lancerAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                            AssetLoader.lancerAnimation.getKeyFrame(runtime).flip(true, false);
                        }
                    } else {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                            if (AssetLoader.dKnightAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.dKnightAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.dKnightAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.lancerAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.lancerAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.lancerAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                        }
                    }
                } else {
                    if (facing == 19) {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                            if (AssetLoader.dKnightFlip1.isFlipX())
                                AssetLoader.dKnightFlip1.flip(true, false);
                            batcher.draw(AssetLoader.dKnightFlip1, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.lancerFlip1.isFlipX())
                                AssetLoader.lancerFlip1.flip(true, false);
                            batcher.draw(AssetLoader.lancerFlip1, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        }
                    } else {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                            if (AssetLoader.dKnightBattleAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.dKnightBattleAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.dKnightBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.lancerBattleAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.lancerBattleAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.lancerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        }
                    }
                }
                break;
            case 10:
                if (moving) {
                    if (facing == 19) {
                        // For this unit the promotion is looked up with 3, not 10.
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                            if (AssetLoader.hunterFlipAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.hunterFlipAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.hunterFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        } else {
                            if (AssetLoader.rangerFlipAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.rangerFlipAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.rangerFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        }
                        // The head and hair are drawn after the body here, so they cover it. The
                        // later draw always ends up on top.
                        if (AssetLoader.headGreen.isFlipX())
                            AssetLoader.headGreen.flip(true, false);
                        batcher.draw(AssetLoader.headGreen, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 - (time * pixelDistance));
                        if (AssetLoader.maleFlip2Blonde.isFlipX())
                            AssetLoader.maleFlip2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.maleFlip2Blonde, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 - (time * pixelDistance));

                    } else if (facing == 20) {
                        if (AssetLoader.headGreen.isFlipX())
                            AssetLoader.headGreen.flip(true, false);
                        batcher.draw(AssetLoader.headGreen, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 + (time * pixelDistance));
                        if (AssetLoader.male2Blonde.isFlipX())
                            AssetLoader.male2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 + (time * pixelDistance));
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                            if (AssetLoader.hunterAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.hunterAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.hunterAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));
                        } else {
                            if (AssetLoader.rangerAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.rangerAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.rangerAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));
                        }
                    } else if (facing == 21) {
                        // Head and hair are mirrored just for this draw and then restored. The
                        // body frame below follows the same pattern.
                        if (!AssetLoader.headGreen.isFlipX())
                            AssetLoader.headGreen.flip(true, false);
                        batcher.draw(AssetLoader.headGreen, world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        AssetLoader.headGreen.flip(true, false);
                        if (!AssetLoader.male2Blonde.isFlipX())
                            AssetLoader.male2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        AssetLoader.male2Blonde.flip(true, false);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                            if (!AssetLoader.hunterAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.hunterAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.hunterAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                            AssetLoader.hunterAnimation.getKeyFrame(runtime).flip(true, false);
                        } else {
                            if (!AssetLoader.rangerAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.rangerAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.rangerAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                            AssetLoader.rangerAnimation.getKeyFrame(runtime).flip(true, false);
                        }
                    } else {
                        if (AssetLoader.headGreen.isFlipX())
                            AssetLoader.headGreen.flip(true, false);
                        batcher.draw(AssetLoader.headGreen, world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.male2Blonde.isFlipX())
                            AssetLoader.male2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                            if (AssetLoader.hunterAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.hunterAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.hunterAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.rangerAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.rangerAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.rangerAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                        }
                    }
                } else {
                    if (facing == 19) {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                            if (AssetLoader.hunterFlip1.isFlipX())
                                AssetLoader.hunterFlip1.flip(true, false);
                            batcher.draw(AssetLoader.hunterFlip1, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.rangerFlip1.isFlipX())
                                AssetLoader.rangerFlip1.flip(true, false);
                            batcher.draw(AssetLoader.rangerFlip1, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        }
                        if (AssetLoader.headGreen.isFlipX())
                            AssetLoader.headGreen.flip(true, false);
                        batcher.draw(AssetLoader.headGreen, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.maleFlip2Blonde.isFlipX())
                            AssetLoader.maleFlip2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.maleFlip2Blonde, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                    } else {
                        if (AssetLoader.headGreen.isFlipX())
                            AssetLoader.headGreen.flip(true, false);
                        batcher.draw(AssetLoader.headGreen, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.male2Blonde.isFlipX())
                            AssetLoader.male2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                            if (AssetLoader.hunterBattleAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.hunterBattleAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.hunterBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.rangerBattleAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.rangerBattleAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.rangerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        }
                    }
                }
                break;
            // This unit ignores moving and facing. It is always drawn on tile cur with no offset
            // and no mirroring.
            case 34:
                // The promotion key for this unit is 18.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(18)) {
                    if (AssetLoader.assassinAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.assassinAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.assassinAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                } else {
                    if (AssetLoader.xaanBattleAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.xaanBattleAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.xaanBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                }
                break;
            case 66:
                // For this unit the promotion key is 4. The branch layout matches unit 10, but it
                // uses the plain head and the dark hair images.
                if (moving) {
                    if (facing == 19) {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(4)) {
                            if (AssetLoader.magusFlipAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.magusFlipAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.magusFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        } else {
                            if (AssetLoader.sageFlipAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.sageFlipAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.sageFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        }
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 - (time * pixelDistance));
                        if (AssetLoader.maleFlip1Dark.isFlipX())
                            AssetLoader.maleFlip1Dark.flip(true, false);
                        batcher.draw(AssetLoader.maleFlip1Dark, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 - (time * pixelDistance));
                    } else if (facing == 20) {
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 + (time * pixelDistance));
                        if (AssetLoader.male1Dark.isFlipX())
                            AssetLoader.male1Dark.flip(true, false);
                        batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 + (time * pixelDistance));
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(4)) {
                            if (AssetLoader.magusAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.magusAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.magusAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));
                        } else {
                            if (AssetLoader.sageAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));
                        }
                    } else if (facing == 21) {
                        // Flip, draw, restore, so the shared head stays unflipped for later draws.
                        if (!AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        AssetLoader.head.flip(true, false);
                        if (!AssetLoader.male1Dark.isFlipX())
                            AssetLoader.male1Dark.flip(true, false);
                        batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        AssetLoader.male1Dark.flip(true, false);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(4)) {
                            if (!AssetLoader.magusAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.magusAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.magusAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                            AssetLoader.magusAnimation.getKeyFrame(runtime).flip(true, false);
                        } else {
                            if (!AssetLoader.sageAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                            AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                        }
                    } else {
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.male1Dark.isFlipX())
                            AssetLoader.male1Dark.flip(true, false);
                        batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(4)) {
                            if (AssetLoader.magusAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.magusAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.magusAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.sageAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.sageAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.sageAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                        }
                    }
                } else {
                    if (facing == 19) {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(4)) {
                            if (AssetLoader.magusFlip1.isFlipX())
                                AssetLoader.magusFlip1.flip(true, false);
                            batcher.draw(AssetLoader.magusFlip1, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.sageFlip1.isFlipX())
                                AssetLoader.sageFlip1.flip(true, false);
                            batcher.draw(AssetLoader.sageFlip1, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        }
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.maleFlip1Dark.isFlipX())
                            AssetLoader.maleFlip1Dark.flip(true, false);
                        batcher.draw(AssetLoader.maleFlip1Dark, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                    } else {
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.male1Dark.isFlipX())
                            AssetLoader.male1Dark.flip(true, false);
                        batcher.draw(AssetLoader.male1Dark, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(4)) {
                            if (AssetLoader.magusBattleAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.magusBattleAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.magusBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.sageBattleAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.sageBattleAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.sageBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        }
                    }
                }
                break;
            // Drawn the same in every state. Promotion key 15 picks between the two animations.
            case 86:
                if (Pixelot.save.getSaveFile().promotedUnits.contains(15)) {
                    if (AssetLoader.hexerAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.hexerAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.hexerAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                } else {
                    if (AssetLoader.witchAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.witchAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.witchAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                }
                break;
            // Promotion key 1. The structure matches unit 66, but it uses the blonde hair images.
            case 171:
                if (moving) {
                    if (facing == 19) {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(1)) {
                            if (AssetLoader.templarFlipAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.templarFlipAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.templarFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        } else {
                            if (AssetLoader.paladinFlipAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.paladinFlipAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.paladinFlipAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - (time * pixelDistance));
                        }
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 - (time * pixelDistance));
                        if (AssetLoader.maleFlip2Blonde.isFlipX())
                            AssetLoader.maleFlip2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.maleFlip2Blonde, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 - (time * pixelDistance));

                    } else if (facing == 20) {
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 + (time * pixelDistance));
                        if (AssetLoader.male2Blonde.isFlipX())
                            AssetLoader.male2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1 + (time * pixelDistance));
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(1)) {
                            if (AssetLoader.templarAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.templarAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.templarAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));
                        } else {
                            if (AssetLoader.paladinAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.paladinAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.paladinAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() + (time * pixelDistance));
                        }
                    } else if (facing == 21) {
                        // Mirrored only for this draw. The following line toggles the head back.
                        if (!AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        AssetLoader.head.flip(true, false);
                        if (!AssetLoader.male2Blonde.isFlipX())
                            AssetLoader.male2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        AssetLoader.male2Blonde.flip(true, false);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(1)) {
                            if (!AssetLoader.templarAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.templarAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.templarAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                            AssetLoader.templarAnimation.getKeyFrame(runtime).flip(true, false);
                        } else {
                            if (!AssetLoader.paladinAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.paladinAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.paladinAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() - (time * pixelDistance), world.map.tiles.get(cur).getY());
                            AssetLoader.paladinAnimation.getKeyFrame(runtime).flip(true, false);
                        }
                    } else {
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.male2Blonde.isFlipX())
                            AssetLoader.male2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY() - 1);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(1)) {
                            if (AssetLoader.templarAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.templarAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.templarAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.paladinAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.paladinAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.paladinAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX() + (time * pixelDistance), world.map.tiles.get(cur).getY());
                        }
                    }
                } else {
                    if (facing == 19) {
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(1)) {
                            if (AssetLoader.templarFlip1.isFlipX())
                                AssetLoader.templarFlip1.flip(true, false);
                            batcher.draw(AssetLoader.templarFlip1, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.paladinFlip1.isFlipX())
                                AssetLoader.paladinFlip1.flip(true, false);
                            batcher.draw(AssetLoader.paladinFlip1, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        }
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.maleFlip2Blonde.isFlipX())
                            AssetLoader.maleFlip2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.maleFlip2Blonde, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                    } else {
                        if (AssetLoader.head.isFlipX())
                            AssetLoader.head.flip(true, false);
                        batcher.draw(AssetLoader.head, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (AssetLoader.male2Blonde.isFlipX())
                            AssetLoader.male2Blonde.flip(true, false);
                        batcher.draw(AssetLoader.male2Blonde, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                        if (Pixelot.save.getSaveFile().promotedUnits.contains(1)) {
                            if (AssetLoader.templarBattleAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.templarBattleAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.templarBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        } else {
                            if (AssetLoader.paladinBattleAnimation.getKeyFrame(runtime).isFlipX())
                                AssetLoader.paladinBattleAnimation.getKeyFrame(runtime).flip(true, false);
                            batcher.draw(AssetLoader.paladinBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                        }
                    }
                }
                break;
            // Drawn the same in every state, with promotion key 22.
            case 244:
                if (Pixelot.save.getSaveFile().promotedUnits.contains(22)) {
                    if (AssetLoader.valkyrieAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.valkyrieAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.valkyrieAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                } else {
                    if (AssetLoader.vikingAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.vikingAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.vikingAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                }
                break;
            // Drawn the same in every state. Head and hair go first, so the body animation drawn
            // after them lies on top.
            case 252:
                if (AssetLoader.headAqua.isFlipX())
                    AssetLoader.headAqua.flip(true, false);
                batcher.draw(AssetLoader.headAqua, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                if (AssetLoader.female3Dark.isFlipX())
                    AssetLoader.female3Dark.flip(true, false);
                batcher.draw(AssetLoader.female3Dark, world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY() - 1);
                // The promotion check uses key 3, the same key used for unit 10.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                    if (AssetLoader.seerBattleAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.seerBattleAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.seerBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                } else {
                    if (AssetLoader.oracleBattleAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.oracleBattleAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.oracleBattleAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                }
                break;
            // Drawn the same in every state, with promotion key 24.
            case 264:
                if (Pixelot.save.getSaveFile().promotedUnits.contains(24)) {
                    if (AssetLoader.highLordAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.highLordAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.highLordAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                } else {
                    if (AssetLoader.chrisAnimation.getKeyFrame(runtime).isFlipX())
                        AssetLoader.chrisAnimation.getKeyFrame(runtime).flip(true, false);
                    batcher.draw(AssetLoader.chrisAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                }
                break;
            // This unit always uses one animation, with no promotion check and no offset for
            // movement.
            case 307:
                //Amanda
                if (AssetLoader.amandaAnimation.getKeyFrame(runtime).isFlipX())
                    AssetLoader.amandaAnimation.getKeyFrame(runtime).flip(true, false);
                batcher.draw(AssetLoader.amandaAnimation.getKeyFrame(runtime), world.map.tiles.get(cur).getX(), world.map.tiles.get(cur).getY());
                break;
        }
    }
}

/*
 * Defines a battle job whose four attacks and four songs are built as Attack objects and picked by
 * slot number: 1–4 for the attacks and 5–8 for the songs. setMove records the slot in last and
 * points selected at the matching Attack. nextMove then puts the used slot on a cooldown of 4 and
 * falls back to Magic Shot. Icons and the swing animation live in static fields that load fills
 * once. The load is skipped until dispose clears the loaded flag. buildAttacks rebuilds every
 * Attack on construction and on reset, which also reapplies crystal bonuses from the save file.
 */
package objects.jobs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.Job;
import objects.overworld.Unit;

import world.BattleWorld;

public class Musician implements Job {
	/**
	 * Slot number of the chosen move; setMove maps it to selected, and nextMove reads it to know
	 * which cooldown to start.
	 */
	private int last = 1;
	public Attack magicShot, iceShot, earthShot, stormShot, waterSong, earthSong, windSong, fireSong;
	public Attack selected;
	/**
	 * Turns left before each non-basic move is usable again, as returned by getDisable; Magic Shot
	 * has no cooldown.
	 */
	private int iceShotCd = 0, stormShotCd = 0, earthShotCd = 0, waterSongCd = 0, earthSongCd = 0, windSongCd = 0, fireSongCd = 0;
	/**
	 * Turn counter lowered by one in each nextMove call while above zero.
	 */
	public int hidden = 0;
	public static TextureRegion magicShot_icon, iceShot_icon, earthShot_icon, stormShot_icon, waterSong_icon, earthSong_icon, windSong_icon, fireSong_icon;
	/**
	 * Shared by all instances, so the texture and regions are created only by the first load after
	 * startup or after dispose.
	 */
	public static boolean loaded = false;
	public static TextureRegion swing1, swing2, swing3, swing4, swing5;
	public static Animation<TextureRegion> swingAnimation;
	public static Texture icons;

	public Musician() {
		buildAttacks();
	}

	@Override
	public int getType() {
		return -1;
	}

	@Override
	public int[] getGrowth() {
		return new int[]{120,120,60,100,100,100};
	}

	@Override
	public TextureRegion getIcon(boolean attack, int got, BattleWorld world) {
		if (attack)
			return getAttackIcon(got);
		return getMagicIcon(got);
	}

	public TextureRegion getAttackIcon(int got) {
		TextureRegion icon;
		switch(got){
		case 1: icon = magicShot_icon; break;
		case 2: icon = iceShot_icon; break;
		case 3: icon = earthShot_icon; break;
		case 4: icon = stormShot_icon; break;
		default: icon = null;
		}
		return icon;
	}

	public TextureRegion getMagicIcon(int got) {
		TextureRegion icon;
		switch(got){
		case 1: icon = waterSong_icon; break;
		case 2: icon = earthSong_icon; break;
		case 3: icon = windSong_icon; break;
		case 4: icon = fireSong_icon; break;
		default: icon = null;
		}
		return icon;
	}

	@Override
	public int getArea() {
		return selected.getArea();
	}

	@Override
	public void nextMove(BattleWorld world, int turn) {
		// After a move other than Magic Shot is used, start its cooldown at 4 and go back to Magic
		// Shot. Every cooldown then drops by one, so the move just used reads 3. For example,
		// after Ice Shot (last 2), getDisable(2) returns 3.
		if (hidden > 0)
			hidden--;
		switch (last) {
		case 2: iceShotCd = 4; selected = magicShot; last = 1; break;
		case 3: earthShotCd = 4; selected = magicShot; last = 1; break;
		case 4: stormShotCd = 4; selected = magicShot; last = 1; break;
		case 5: waterSongCd = 4; selected = magicShot; last = 1; break;
		case 6: earthSongCd = 4; selected = magicShot; last = 1; break;
		case 7: windSongCd = 4; selected = magicShot; last = 1; break;
		case 8: fireSongCd = 4; selected = magicShot; last = 1; break;
		case 1: break;
		default: break;
		}
		iceShotCd--;
		earthShotCd--;
		stormShotCd--;
		waterSongCd--;
		earthSongCd--;
		windSongCd--;
		fireSongCd--;
		// Reapplying the slot recomputes Magic Shot's power from current stat bonuses.
		setMove(last, world);
	}

	@Override
	public int getDisable(int got) {
		// Slot 1 and any unknown slot report 0, so they are never locked.
		switch(got) {
		case 2:
			return iceShotCd;
		case 3:
			return earthShotCd;
		case 4:
			return stormShotCd;
		case 5:
			return waterSongCd;
		case 6:
			return earthSongCd;
		case 7:
			return windSongCd;
		case 8:
			return fireSongCd;
		default:
			break;
		}
		return 0;
	}

	@Override
	public void reset(int turn, BattleWorld world) {
		hidden = 0;
		last = 1;
		iceShotCd = 0;
		earthShotCd = 0;
		stormShotCd = 0;
		waterSongCd = 0;
		earthSongCd = 0;
		windSongCd = 0;
		fireSongCd = 0;
		// Fresh Attack objects discard any power set earlier by setMove and reset selected to
		// Magic Shot.
		buildAttacks();
	}

	private void buildAttacks() {
		// Icons must exist before the Attacks copy their static icon references; otherwise each
		// icon would be null.
		if (!loaded)
			load();
		magicShot = new Attack(56, 4, 40, "Magic shot", false);
		magicShot.setElement(0);
		magicShot.icon = magicShot_icon;
		magicShot.message1 = "stat boost";
		magicShot.message2 = "dmg up 10p";
		magicShot.longDesc = "Increases ability power by 1 point for every 1% of stat bonuses.";
		// Reads the crystal count from the save at build time, so a crystal earned later takes
		// effect on the next reset or construction.
		if (Pixelot.save.getSaveFile().crystals > 1)
			magicShot.piercing = 0.2f;
		iceShot = new Attack(23, 7, 40, "Ice shot", false);
		iceShot.setElement(3);
		iceShot.crit = 10;
		// These level fields equal the thresholds in numAttacks and numSpells: 4, 12, 20 for shots
		// and 2, 16, 24, 40 for songs.
		iceShot.level = 4;
		iceShot.icon = iceShot_icon;
		iceShot.message1 = "lower all";
		iceShot.message2 = "pow 10%";
		iceShot.longDesc = "Shoot icy cold arrows at all enemies to reduce their power by 10%.";
		iceShot.power = -0.1f;
		earthShot = new Attack(19, 7, 40, "Earth Shot", false);
		earthShot.setElement(4);
		earthShot.defense = -0.1f;
		earthShot.level = 12;
		earthShot.icon = earthShot_icon;
		earthShot.message1 = "lower all";
		earthShot.message2 = "def 10%";
		earthShot.longDesc = "Break through enemy defense with stone arrows, reducing their defense by 10%.";
		stormShot = new Attack(22, 7, 40, "Storm Shot", false);
		stormShot.setElement(5);
		stormShot.setStun(10);
		stormShot.resistance = -0.1f;
		stormShot.level = 20;
		stormShot.icon = stormShot_icon;
		stormShot.message1 = "lower all";
		stormShot.message2 = "res 10%";
		stormShot.longDesc = "Blast all enemies with storm arrows to lower their resistance by 10%.";
		waterSong = new Attack(2, 3, -40, "Water song", false);
		waterSong.setElement(3);
		waterSong.resistance = 0.1f;
		waterSong.level = 2;
		waterSong.icon = waterSong_icon;
		waterSong.message1 = "up all";
		waterSong.message2 = "res 10%";
		waterSong.longDesc = "Heal allies and raise their resistance by 10%.";
		earthSong = new Attack(12, 3, 0, "Earth Song", false);
		earthSong.reduction = 0.25f;
		earthSong.setElement(4);
		earthSong.defense = 0.1f;
		earthSong.priority = true;
		earthSong.level = 16;
		earthSong.icon = earthSong_icon;
		earthSong.message1 = "-25% damage";
		earthSong.message2 = "up def 10%";
		earthSong.longDesc = "Reduce damage allies take this turn by 25% and increase their defense by 10%.";
		windSong = new Attack(8, 3, 0, "Wind Song", false);
		windSong.setElement(5);
		windSong.agility = 0.1f;
		windSong.speed = 0.1f;
		windSong.level = 24;
		windSong.icon = windSong_icon;
		windSong.message1 = "up agi 10%";
		windSong.message2 = "up spd 10%";
		windSong.longDesc = "Raise the agility and speed of all allies by 10%.";
		fireSong = new Attack(8, 3, 0, "Fire Song", false);
		fireSong.setElement(2);
		fireSong.damageBoost = 0.25f;
		fireSong.power = 0.1f;
		fireSong.priority = true;
		fireSong.level = 40;
		fireSong.icon = fireSong_icon;
		fireSong.message1 = "up dmg 25%";
		fireSong.message2 = "up pow 10%";
		fireSong.longDesc = "Increase damage allies deal this turn by 25% and increase their power by 10%.";
		// Magic Shot is the default move until setMove chooses another.
		selected = magicShot;
	}

	@Override
	public int getHidden() {
		return hidden;
	}

	@Override
	public void setHidden(int hide) {
		hidden = hide;
	}

	@Override
	public TextureRegion getBattleAnimation(float time) {
		return AssetLoader.musicianAnimation.getKeyFrame(time);
	}

	@Override
	public TextureRegion getSwingAnimation(float time) {
		return swingAnimation.getKeyFrame(time);
	}

	@Override
	public int getMoveAnimation() {
		return selected.getMove();
	}

	@Override
	public int getSelected() {
		return last;
	}

	@Override
	public Attack getSelectedAttack() {
		return selected;
	}

	@Override
	public void setSelectedAttack(Attack punch) {
		selected = punch;
	}

	@Override
	public String getSelectedName() {
		return selected.getName();
	}

	@Override
	public void setMove(int got, BattleWorld world) {
		last = got;
		switch(last){
		case 1:
			selected = magicShot;
			// Takes the last party member whose job id equals 23 as the one whose stat multipliers
			// drive Magic Shot.
			objects.Character b =null;
			for (objects.Character u : world.party)
				if (u.getJob().getId() == getId())
					b = u;
			// Sum of all stat bonuses above the base multiplier of 1
			float r = b.getBattle(0) - 1 + b.getBattle(1) - 1 + b.getBattle(2) - 1 + b.getBattle(3) - 1 + b.getBattle(4) - 1 + b.getBattle(5) - 1;
			// Each 1% of bonus adds one point to the base of 40. For example, multipliers 1.10 and
			// 1.05 with the rest at 1 give r = 0.15, so power is 40 + 15 = 55. A net penalty keeps
			// it at 40.
			if (r > 0) {
				magicShot.setAp(40 + Math.round(r * 100));
			}
			else
				magicShot.setAp(40);
			break;
		case 2:
			selected = iceShot;
			break;
		case 3:
			selected = earthShot;
			break;
		case 4:
			selected = stormShot;
			break;
		case 5:
			selected = waterSong;
			break;
		case 6:
			selected = earthSong;
			break;
		case 7:
			selected = windSong;
			break;
		case 8:
			selected = fireSong;
			break;
		case 9:
			selected = potion;
			break;
		case 10:
			selected = elixir;
			break;
		case 11:
			selected = revive;
			break;
		default: break;
		}
	}

	public void load() {
		if (!loaded) {
			// Nearest filtering keeps the pixel-art edges sharp when scaled.
			icons = new Texture(Gdx.files.internal("bard.png"));
			icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
			// Icons are 24×24 cells on a 26-pixel grid: the top row holds the four shots, the
			// second row (y 26) the four songs. Each is flipped vertically.
			magicShot_icon = new TextureRegion(icons, 0, 0, 24, 24);
			magicShot_icon.flip(false, true);
			iceShot_icon = new TextureRegion(icons, 26, 0, 24, 24);
			iceShot_icon.flip(false, true);
			earthShot_icon = new TextureRegion(icons, 52, 0, 24, 24);
			earthShot_icon.flip(false, true);
			stormShot_icon = new TextureRegion(icons, 78, 0, 24, 24);
			stormShot_icon.flip(false, true);
			waterSong_icon = new TextureRegion(icons, 0, 26, 24, 24);
			waterSong_icon.flip(false, true);
			earthSong_icon = new TextureRegion(icons, 26, 26, 24, 24);
			earthSong_icon.flip(false, true);
			windSong_icon = new TextureRegion(icons, 52, 26, 24, 24);
			windSong_icon.flip(false, true);
			fireSong_icon = new TextureRegion(icons, 78, 26, 24, 24);
			fireSong_icon.flip(false, true);
			loadMusicianSwing();
			loaded = true;
		}
	}
	
	public static void loadMusicianSwing() {
		// Five 16×16 frames spaced 18 pixels apart along row 360 of the shared sprite sheet.
		swing1 = new TextureRegion(AssetLoader.sprites, 378, 360, 16, 16);
		swing1.flip(false, true);
		swing2 = new TextureRegion(AssetLoader.sprites, 396, 360, 16, 16);
		swing2.flip(false, true);
		swing3 = new TextureRegion(AssetLoader.sprites, 414, 360, 16, 16);
		swing3.flip(false, true);
		swing4 = new TextureRegion(AssetLoader.sprites, 432, 360, 16, 16);
		swing4.flip(false, true);
		swing5 = new TextureRegion(AssetLoader.sprites, 450, 360, 16, 16);
		swing5.flip(false, true);

		TextureRegion[] swing = { swing1, swing2, swing3, swing4, swing5 };
		// At 0.12 s per frame in NORMAL mode the swing plays once over 0.6 s, then stays on the
		// last frame.
		swingAnimation = new Animation<TextureRegion>(0.12f, swing);
		swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
	}
	
	@Override
	public void getSprite(Unit u) {
		// The musician uses the same animation and standing frame for both facings.
		u.walk = AssetLoader.musicianAnimation;
		u.stand = AssetLoader.musician1;
		u.flipWalk = AssetLoader.musicianAnimation;
		u.flipStand = AssetLoader.musician1;
	}

	@Override
	public ArrayList<Attack> getAttacks(int level, int got) {
		// Here level means the slot within a list (1–4), not the character level; got 1 picks the
		// shot list and any other value picks the songs. An unknown slot gives an empty list.
		ArrayList<Attack> a = new ArrayList<Attack>();
		if (got == 1) {
			switch(level) {
			case 1:
				a.add(magicShot);
				break;
			case 2:
				a.add(iceShot);
				break;
			case 3:
				a.add(earthShot);
				break;
			case 4:
				a.add(stormShot);
				break;
			default:
				break;
			}
		}
		else {
			switch(level) {
			case 1:
				a.add(waterSong);
				break;
			case 2:
				a.add(earthSong);
				break;
			case 3:
				a.add(windSong);
				break;
			case 4:
				a.add(fireSong);
				break;
			default:
				break;
			}
		}
		return a;
	}

	@Override
	public String getName() {
		return "Musician";
	}

	@Override
	public int getId() {
		return 23;
	}

	@Override
	public int getXP() {
		return 25;
	}

	@Override
	public int numSpells(int level) {
		// For example, level 16 gives 2 songs (Water and Earth), and level 40 or higher gives all
		// 4.
		int n = 0;
		if (level >= 40)
			n = 4;
		else if (level >= 24)
			n = 3;
		else if (level >= 16)
			n = 2;
		else if (level >= 2)
			n = 1;
		return n;
	}

	@Override
	public int numAttacks(int level) {
		int n = 0;
		// Magic Shot is always available, so the count never drops below 1.
		if (level >= 20)
			n = 4;
		else if (level >= 12)
			n = 3;
		else if (level >= 4)
			n = 2;
		else
			n = 1;
		return n;
	}

	public static void dispose() {
		// Only clears the flag, so the next construction or reset reloads the texture and rebuilds
		// the static regions.
		loaded = false;
	}

	@Override
	public void spellLock(int n) {
		// Locks every move except Magic Shot for n turns.
		iceShotCd = n;
		earthShotCd = n;
		stormShotCd = n;
		waterSongCd = n;
		earthSongCd = n;
		windSongCd = n;
		fireSongCd = n;
	}

	@Override
	public boolean checkItemType(int got) {
		return got == 0 || got == 3 || got == 8;
	}

	@Override
	public int getCharges(int got) {
		return 0;
	}
	
	@Override
	public String getCrystalText(int crystal, int got) {
		// Only got 0 has text for crystals 1–4; all other cases return an empty string.
		switch(crystal) {
		case 1:
			if (got == 0)
				return "Increases defense and resistance by 15%.";
			break;
		case 2:
			if (got == 0)
				return "Magic Shot will now ignore 20% of resistance.";
			break;
		case 3:
			if (got == 0)
				return "Reduces damage taken by 25%.";
			break;
		case 4:
			if (got == 0)
				return "Increases power by 20%.";
			break;
		default:
			break;
		}
		return "";
	}

	@Override
	public float getPiercing(BattleWorld world) {
		return 0;
	}
}

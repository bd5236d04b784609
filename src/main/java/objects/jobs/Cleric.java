/*
 * Defines the Cleric battle job. It holds eight Attack objects: four offensive moves and four
 * healing spells. It also keeps a static set of icon regions and two animations, cut once from a
 * shared texture, plus per-battle state for the chosen move, hidden turns and three cooldowns.
 * buildAttacks runs from the constructor and from reset; it loads the textures on first use and
 * recreates every Attack, so any earlier changes to them are dropped. nextMove runs each turn: it
 * starts a cooldown for the move just used, counts all cooldowns down and falls back to Smite.
 * Save-file crystal counts above 1 and above 2 add a random stat bonus and a stronger
 * heal-over-time to the healing spells.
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
import objects.AttackOverTime;
import objects.Job;
import objects.overworld.Unit;

import world.BattleWorld;

public class Cleric implements Job {
	/**
	 * Static, so every Cleric instance shares one texture and the regions cut from it; load fills
	 * them and dispose frees the texture.
	 */
	public static Texture icons;
	public static TextureRegion smite_icon, cure_icon,
	pray_icon, purify_icon,
	raise_icon, lightning_icon,
	lightray_icon, shackle_icon,
	ray1, ray2, ray3, ray4, ray5, ray6,
	swing1, swing2, swing3, swing4, swing5;
	public static Animation<TextureRegion> rayAnimation, swingAnimation;

	public Attack smite, lightning, lightray, shackle, cure, pray, purify, raise; 				//Cleric spells
	/**
	 * The Attack the next action will use. buildAttacks sets it to Smite, so getArea and
	 * getSelectedName can rely on it once the constructor has run.
	 */
	public Attack selected;
	/**
	 * Move slot from 1 to 11 as understood by setMove; nextMove reads it to decide which cooldown
	 * to start.
	 */
	private int last = 1;
	/**
	 * Turns left hidden; nextMove lowers it by one per turn and stops at 0.
	 */
	public int hidden = 0;
	/**
	 * Turn counters reported by getDisable for slots 3, 4 and 5; nextMove lowers them every turn,
	 * so they keep going below zero after they expire.
	 */
	private int rayCd = 0, shackleCd = 0, cureCd = 0;
	/**
	 * Guards load so the texture is created only once, until dispose clears it.
	 */
	public static boolean loaded;

	public Cleric() {
		buildAttacks();
	}

	@Override
	public String getName() { return "Cleric"; }
	@Override
	public int getId() { return 12; }
	@Override
	public int[] getGrowth() {
		return new int[] {120, 140, 60, 80, 80, 120};
	}
	@Override
	public int getType() { return -1; }
	@Override
	public int getXP() { return 25; }
	@Override
	public float getPiercing(BattleWorld world) {
		return 0;
	}
	@Override
	public TextureRegion getIcon(boolean attack, int spell, BattleWorld world) {
		if (attack) return getAttackIcon(spell);
		else return getMagicIcon(spell);
	}
	public TextureRegion getAttackIcon(int spell) {
		switch (spell) {
			case 1: 	return smite_icon;
			case 2: 	return lightning_icon;
			case 3: 	return lightray_icon;
			case 4: 	return shackle_icon;
			default:	return null;
		}
	}
	public TextureRegion getMagicIcon(int spell) {
		switch (spell) {
			case 1: 	return cure_icon;
			case 2: 	return pray_icon;
			case 3: 	return purify_icon;
			case 4: 	return raise_icon;
			default:	return null;
		}
	}
	@Override
	public int numAttacks(int level) {
		if (level >= 40) return 4;
		if (level >= 30) return 3;
		if (level >= 12) return 2;
		return 1;
	}
	@Override
	public int numSpells(int level) {
		if (level >= 26) return 4;
		if (level >= 16) return 3;
		if (level >= 8) return 2;
		if (level >= 2) return 1;
		return 0;
	}

	@Override
	public int getArea() { return selected.getArea(); }
	@Override
	public void nextMove(BattleWorld world, int targets) {
		// Hidden turns count down before the move is chosen, and never drop below 0.
		if (hidden > 0) hidden--;
		// A cooldown starts only for the move used last turn (Light Ray, Shackle or Cure), and the
		// Cleric falls back to Smite.
		switch (last) {
			case 3: 	rayCd = 4;			last = 1;		selected = smite;	break;
			case 4: 	shackleCd = 4;		last = 1;		selected = smite;	break;
			case 5: 	cureCd = 3;			last = 1;		selected = smite;	break;
		}

		// The decrement runs in the same call that set the cooldown. After Light Ray, rayCd goes 4
		// then 3, so getDisable(3) reports 3, 2, 1 and 0 over the next turns; Cure goes 3 then 2.
		rayCd--;
		shackleCd--;
		cureCd--;
		setMove(last, world);

		// With more than one crystal, one random stat is picked per turn.
		if (Pixelot.save.getSaveFile().crystals > 1) {
			int i = objects.Character.randInt(1, 5);

			// Each branch either sets its stat or zeroes it, so exactly one of the five stats
			// holds the bonus at a time and it never stacks. For example, i = 3 gives speed .05 on
			// all four heals and 0 for the other stats.
			if (i == 1) { pray.power = .05f; cure.power = .05f; purify.power = .05f; raise.power = .05f; }
			else { pray.power = 0; cure.power = 0; purify.power = 0; raise.power = 0; }
			if (i == 2) { pray.agility = .05f; cure.agility = .05f; purify.agility = .05f; raise.agility = .05f; }
			else { pray.agility = 0; cure.agility = 0; purify.agility = 0; raise.agility = 0; }
			if (i == 3) { pray.speed = .05f; cure.speed = .05f; purify.speed = .05f; raise.speed = .05f; }
			else { pray.speed = 0; cure.speed = 0; purify.speed = 0; raise.speed = 0; }
			if (i == 4) { pray.defense = .05f; cure.defense = .05f; purify.defense = .05f; raise.defense = .05f; }
			else { pray.defense = 0; cure.defense = 0; purify.defense = 0; raise.defense = 0; }
			if (i == 5) { pray.resistance = .05f; cure.resistance = .05f; purify.resistance = .05f; raise.resistance = .05f; }
			else { pray.resistance = 0; cure.resistance = 0; purify.resistance = 0; raise.resistance = 0; }
		}
	}
	@Override
	public int getDisable(int spell) {
		switch (spell) {
			case 3:		return rayCd;
			case 4:		return shackleCd;
			case 5:		return cureCd;
			default:	return 0;
		}
	}
	@Override
	public void reset(int targets, BattleWorld world) {
		// Clears all per-battle state before the Attacks are rebuilt, so a new battle starts on
		// Smite with no cooldowns.
		last = 1;
		hidden = 0;
		rayCd = 0;
		shackleCd = 0;
		cureCd = 0;
		// Recreates every Attack, which drops stat bonuses and heal-over-time values from the last
		// battle before the crystal bonuses are applied again.
		buildAttacks();

		if (Pixelot.save.getSaveFile().crystals > 1) {
			int i = objects.Character.randInt(1, 5);

			if (i == 1) { pray.power = .05f; cure.power = .05f; purify.power = .05f; raise.power = .05f; }
			else { pray.power = 0; cure.power = 0; purify.power = 0; raise.power = 0; }
			if (i == 2) { pray.agility = .05f; cure.agility = .05f; purify.agility = .05f; raise.agility = .05f; }
			else { pray.agility = 0; cure.agility = 0; purify.agility = 0; raise.agility = 0; }
			if (i == 3) { pray.speed = .05f; cure.speed = .05f; purify.speed = .05f; raise.speed = .05f; }
			else { pray.speed = 0; cure.speed = 0; purify.speed = 0; raise.speed = 0; }
			if (i == 4) { pray.defense = .05f; cure.defense = .05f; purify.defense = .05f; raise.defense = .05f; }
			else { pray.defense = 0; cure.defense = 0; purify.defense = 0; raise.defense = 0; }
			if (i == 5) { pray.resistance = .05f; cure.resistance = .05f; purify.resistance = .05f; raise.resistance = .05f; }
			else { pray.resistance = 0; cure.resistance = 0; purify.resistance = 0; raise.resistance = 0; }
		}
		if (Pixelot.save.getSaveFile().crystals > 2) {
			// Above two crystals this replaces the heal-over-time values, for example Cure's -20
			// from buildAttacks becomes -28; it must come after buildAttacks, which would
			// otherwise overwrite it.
			cure.setAot(new AttackOverTime(-28, "Cure", 0, 3, 100));
			pray.setAot(new AttackOverTime(-6, "Pray", 0, 3, 100));
			purify.setAot(new AttackOverTime(-4, "Purify", 0, 3, 100));
			raise.setAot(new AttackOverTime(-12, "Raise", 0, 3, 100));
		}
	}
	@Override
	public boolean checkItemType(int type) {
		// Accepts exactly four item type codes; every other code is refused.
		return type == 0 || type == 3 || type == 7 || type == 6;
	}
	@Override
	public int getCharges(int spell) {
		return 0;
	}
	@Override
	public String getCrystalText(int c, int targets) {
		switch (c) {
			case 1:
				if (targets == 0) return "Healing allies also heals you for 20% of the health restored.";
			break;
			case 2:
				if (targets == 0) return "Healing an ally will increase a random stat of theirs by 5%.";
			break;
			case 3:
				if (targets == 0) return "Heals will continue to heal for 20% for 3 turns.";
			break;
			case 4:
				if (targets == 0) return "Increases power by 20%.";
			break;
		}
		return "";
	}
	public void buildAttacks() {
		// Lazy loading ensures the icon regions exist before being stored on the Attacks; without
		// it the icons would be null.
		if (!loaded) load();
		smite = new Attack(6, 4, 50, "Smite", false);
		smite.icon = smite_icon;
		smite.setElement(0);
		smite.message1 = "Double dmg";
		smite.message2 = "if dark";
		smite.longDesc = "Smite the foe with powerful holy magic, dealing double damage to dark enemies.";

		lightning = new Attack(6, 7, 30, "Lightning", false);
		lightning.icon = lightning_icon;
		lightning.setElement(0);
		lightning.setStun(10);
		lightning.message1 = "Holy dmg";
		lightning.message2 = "all foes";
		lightning.longDesc = "Cast holy lightning down from heaven upon your foes.";
		lightning.level = 12;

		lightray = new Attack(51, 4, 100, "Light Ray", false);
		lightray.icon = lightray_icon;
		lightray.setElement(0);
		lightray.message1 = "Massive";
		lightray.message2 = "holy dmg";
		lightray.longDesc = "Blast your foe with a powerful holy ray,";
		lightray.level = 30;

		shackle = new Attack(6, 4, 20, "Shackle", false);
		shackle.icon = shackle_icon;
		shackle.setElement(0);
		shackle.setStun(200);
		shackle.message1 = "Bind foe";
		shackle.message2 = "2 turns";
		shackle.longDesc = "Bind your foe with holy shackles, stunning them for 2 turns.";
		shackle.level = 40;

		cure = new Attack(2, 2, -40, "Cure", false);
		// Cure is the only spell given a heal-over-time here; reset may replace it when the
		// crystal count is high enough.
		cure.setAot(new AttackOverTime(-20, "Cure", 0, 3, 100));
		cure.icon = cure_icon;
		cure.setElement(0);
		cure.message1 = "heal over";
		cure.message2 = "3 turns";
		cure.longDesc = "Restore the target's health and heal them continuously.";
		cure.level = 2;

		pray = new Attack(2, 3, -30, "Pray", false);
		pray.icon = pray_icon;
		pray.setElement(0);
		pray.message1 = "restore";
		pray.message2 = "hp to all";
		pray.longDesc = "Heal all allies with the power of prayer.";
		pray.level = 8;

		purify = new Attack(2, 2, -20, "Purify", false);
		purify.icon = purify_icon;
		purify.setElement(0);
		purify.message1 = "Cure Ill";
		purify.message2 = "restore hp";
		purify.longDesc = "Cure illnesses such as haunt, poison, burn, and stun.";
		purify.level = 16;

		raise = new Attack(2, 2, -60, "Raise", false);
		raise.icon = raise_icon;
		raise.setElement(0);
		// Marks Raise as the spell that can act on a fallen ally, as its description says.
		raise.ressurect = true;
		raise.message1 = "revive dead";
		raise.message2 = "player";
		raise.longDesc = "Heal a fallen ally, allowing them to act again.";
		raise.level = 26;
		// Leaves Smite selected, matching last = 1 after reset.
		selected = smite;
	}
	@Override
	public int getHidden() { return hidden; }
	@Override
	public void setHidden(int hide) { this.hidden = hide; }
	@Override
	public TextureRegion getBattleAnimation(float tr) {
		return AssetLoader.clericAnimation.getKeyFrame(tr);
	}
	@Override
	public TextureRegion getSwingAnimation(float tr) { return swingAnimation.getKeyFrame(tr); }
	@Override
	public int getMoveAnimation() { return selected.getMove(); }
	@Override
	public int getSelected() { return last; }
	@Override
	public String getSelectedName() { return selected.getName(); }
	@Override
	public Attack getSelectedAttack() { return selected; }
	@Override
	public void setSelectedAttack(Attack attack) { selected = attack; }

	@Override
	public void setMove(int move, BattleWorld world) {
		// The slot is stored before the lookup, so getSelected reflects it even for a slot outside
		// 1 to 11, where selected keeps its old value.
		last = move;

		switch (last) {
			case 1:		selected = smite;								break;
			case 2:		selected = lightning;							break;
			case 3:		selected = lightray;							break;
			case 4:		selected = shackle;								break;
			case 5:		selected = cure;								break;
			case 6:		selected = pray;								break;
			case 7:		selected = purify;								break;
			case 8:		selected = raise;								break;
			// Slots 9 to 11 switch to item Attacks that are not fields of this class.
			case 9:		selected = potion;								break;
			case 10:	selected = elixir;								break;
			case 11:	selected = revive;								break;
		}
	}
	@Override
	public void spellLock(int time) {
		// Puts all three cooldowns on the same count, for example time = 2 disables slots 3 to 5
		// for the next turns until nextMove counts them down.
		rayCd = time;
		shackleCd = time;
		cureCd = time;
	}
	public static void load() {
		if (!loaded) {
			// Nearest filtering keeps the pixel art sharp when scaled.
			icons = new Texture(Gdx.files.internal("cleric.png"));
			icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
			// Icons are 24 by 24 cells on a 26-pixel step, in two rows at y 0 and 26; each region
			// is flipped vertically after it is cut.
			smite_icon = new TextureRegion(icons, 0, 0, 24, 24);
			smite_icon.flip(false, true);
			lightning_icon = new TextureRegion(icons, 26, 0, 24, 24);
			lightning_icon.flip(false, true);
			lightray_icon = new TextureRegion(icons, 52, 0, 24, 24);
			lightray_icon.flip(false, true);
			shackle_icon = new TextureRegion(icons, 78, 0, 24, 24);
			shackle_icon.flip(false, true);
			cure_icon = new TextureRegion(icons, 0, 26, 24, 24);
			cure_icon.flip(false, true);
			pray_icon = new TextureRegion(icons, 26, 26, 24, 24);
			pray_icon.flip(false, true);
			purify_icon = new TextureRegion(icons, 52, 26, 24, 24);
			purify_icon.flip(false, true);
			raise_icon = new TextureRegion(icons, 78, 26, 24, 24);
			raise_icon.flip(false, true);

			// The six Light Ray frames form a third row at y 54, 16 pixels tall.
			ray1 = new TextureRegion(icons, 0, 54, 24, 16);
			ray1.flip(false, true);
			ray2 = new TextureRegion(icons, 26, 54, 24, 16);
			ray2.flip(false, true);
			ray3 = new TextureRegion(icons, 52, 54, 24, 16);
			ray3.flip(false, true);
			ray4 = new TextureRegion(icons, 78, 54, 24, 16);
			ray4.flip(false, true);
			ray5 = new TextureRegion(icons, 104, 54, 24, 16);
			ray5.flip(false, true);
			ray6 = new TextureRegion(icons, 130, 54, 24, 16);
			ray6.flip(false, true);
			TextureRegion[] rays = {ray1, ray2, ray3, ray4, ray5, ray6};
			// Six frames at 0.07 seconds play once, in about 0.42 seconds.
			rayAnimation = new Animation<TextureRegion>(0.07f, rays);
			rayAnimation.setPlayMode(Animation.PlayMode.NORMAL);

			// The swing frames come from the shared sprite sheet, so AssetLoader.sprites must be
			// loaded before load runs.
			swing1 = new TextureRegion(AssetLoader.sprites, 180, 198, 16, 16);
			swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites, 198, 198, 16, 16);
			swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites, 216, 198, 16, 16);
			swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites, 234, 198, 16, 16);
			swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites, 252, 198, 16, 16);
			swing5.flip(false, true);
			// The swing starts from the Cleric pose and repeats swing3 three times and swing4
			// twice to hold them longer; ten frames at 0.06 seconds last 0.6 seconds.
			TextureRegion[] swings = {AssetLoader.cleric3, swing1, swing2, swing3, swing3, swing3, swing4, swing4, swing5, swing1};
			swingAnimation = new Animation<TextureRegion>(0.06f, swings);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			loaded = true;
		}
	}
	@Override
	public void getSprite(Unit user) {
		// Uses the same animation and standing frame for both facing directions.
		user.walk = AssetLoader.clericAnimation;
		user.stand = AssetLoader.cleric1;
		user.flipWalk = AssetLoader.clericAnimation;
		user.flipStand = AssetLoader.cleric1;
	}
	@Override
	public ArrayList<Attack> getAttacks(int spell, int power) {
		ArrayList<Attack> attacks = new ArrayList<Attack>();
		// power 1 selects an offensive move and any other value a healing spell; the list holds at
		// most one Attack and is empty for a slot outside 1 to 4.
		if (power == 1) {
			switch (spell) {
				case 1:		attacks.add(smite);			break;
				case 2:		attacks.add(lightning);		break;
				case 3:		attacks.add(lightray);		break;
				case 4:		attacks.add(shackle);		break;
			}
		} else {
			switch (spell) {
				case 1:		attacks.add(cure);			break;
				case 2:		attacks.add(pray);			break;
				case 3:		attacks.add(purify);		break;
				case 4:		attacks.add(raise);			break;
			}
		}
		return attacks;
	}
	public static void dispose() {
		// This frees the icon texture and clears the flag, so the next load rebuilds every region.
		if (loaded) icons.dispose();
		loaded = false;
	}
}

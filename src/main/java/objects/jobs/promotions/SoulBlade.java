/*
 * Defines the Soul Blade job, a promotion of Reaper, which maps battle menu slots to attacks and
 * tracks cooldowns and an enraged state. Slots 1-4 are attacks, 5-8 are spells and 9-11 are items.
 * Each turn nextMove reads the slot used last, flips the alternating attack flags, sets and counts
 * down cooldowns, and sets or clears fury. It then calls setMove, which picks the Attack again
 * from those flags. Textures are static and built once by load, which the constructor calls before
 * buildAttacks. A save file crystal count above 1 changes haunt's numbers.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.AttackOverTime;
import objects.jobs.Reaper;
import objects.overworld.Unit;

import world.BattleWorld;

// This file contains the Soul Blade class. Controls most which job specific tasks.

public class SoulBlade extends Reaper
{	
	/**
	 * Guards load so the static regions are built once across instances; dispose only clears it,
	 * so a later load builds them again.
	 */
	public static boolean loaded;
	
	public static TextureRegion soulBlade_icon;
	
	public static TextureRegion swing1, swing2, swing3, swing4, swing5;
	public static Animation<TextureRegion> swingAnimation;
	
	/**
	 * Slot-4 attack, created again on every buildAttacks call.
	 */
	public Attack soulBlade;
	/**
	 * combo picks demise (1) or reap (2) for slot 1, and magic picks slash (1) or luna (2) for
	 * slot 3; each flips after its slot is used and goes back to 1 when another slot is used.
	 */
	private int combo = 1, magic = 1;
	/**
	 * Menu slot chosen last, 1-11; nextMove reads it and getSelected returns it.
	 */
	private int last = 1;
	public int hidden = 0;
	/**
	 * Turns left on each spell or attack; nextMove lowers them every turn, so they drop below zero
	 * once expired, and getDisable returns them as they are.
	 */
	private int hauntCd = 0, frostbiteCd = 0, icyRageCd = 0, hibernateCd = 0, iceArmorCd = 0, blackIceCd = 0;
	
	/**
	 * 1 while enraged; slot 5 sets it, slots 1-4 clear it and slots 6-8 leave it unchanged.
	 */
	private int fury = 0;
	
	public SoulBlade()
	{
		// load must come first because buildAttacks assigns the static soulBlade_icon and would
		// otherwise store null.
		load();
		buildAttacks();
	}
	
	@Override
	public TextureRegion getIcon(boolean attack, int skill, BattleWorld world)
	{
		if(attack)
			return getAttackIcon(skill);
		else
			return getMagicIcon(skill);
	}
	@Override
	public TextureRegion getAttackIcon(int skill)
	{
		TextureRegion result = null;
		
		switch(skill)
		{
		// The icon follows combo, so the menu shows which alternating attack slot 1 will use next.
		case 1: if(combo == 1) result = demise_icon;
				else result = reap_icon; break;
		case 2: result = haunt_icon; break;
		case 3: if(magic == 1) result = slash_icon;
				else result = luna_icon; break;
		case 4: result = soulBlade_icon; break;
		}
		
		return result;
	}
	@Override
	public TextureRegion getMagicIcon(int skill)
	{
		TextureRegion result = null;
		
		switch(skill)
		{
		case 1: result = icyRage_icon; break;
		case 2: result = hibernate_icon; break;
		case 3: result = iceArmor_icon; break;
		case 4: result = blackIce_icon; break;
		}
		
		return result;
	}
	
	@Override
	public int getArea()
	{
		return selected.getArea();
	}
	
	/**
	 * Rewrites power and glow on demise, haunt, slash and soulBlade from the fury flag. Enraged,
	 * demise goes 60 to 90 and soulBlade 100 to 150. Haunt goes 60 to 90 with its over-time damage
	 * 40 to 60 when crystals are above 1, and otherwise 30 to 45 with 20 to 30.
	 */
	public void applyFury()
	{
		//Character is enraged. Increase the power of 4 abilities.
		//Damage increased on demise, haunt, slash, and soulBlade
		if(fury == 1)
		{
			demise.setAp(90); demise.glow = true;
			if (Pixelot.save.getSaveFile().crystals > 1)
			{
				haunt.setAp(90); haunt.setAot(new AttackOverTime(60, "Haunt", 1, 8, 100)); 
			}
			else {
				haunt.setAp(45); haunt.setAot(new AttackOverTime(30, "Haunt", 1, 8, 100));
			}
			haunt.glow = true;
			slash.setAp(90); slash.glow = true;
			soulBlade.setAp(150); soulBlade.glow = true;
		}
		//Character isn't enraged. Bring the damage back down.
		else
		{
			demise.setAp(60); demise.glow = false;
			if (Pixelot.save.getSaveFile().crystals > 1)
			{
				haunt.setAp(60); haunt.setAot(new AttackOverTime(40, "Haunt", 1, 8, 100)); 
			}
			else {
				haunt.setAp(30); haunt.setAot(new AttackOverTime(20, "Haunt", 1, 8, 100));
			}
			haunt.glow = false;
			slash.setAp(60); slash.glow = false;
			soulBlade.setAp(100); soulBlade.glow = false;
		}
	}
	
	/**
	 * Trace: with last=1 and combo=1, combo becomes 2 and setMove(1) selects reap; the next turn
	 * combo returns to 1 and demise is chosen.
	 */
	@Override
	public void nextMove(BattleWorld world, int turnNum)
	{
		// Lower hidden by 1 a turn.
		if(hidden > 0)
		{
			hidden--;
		}
		
		// Item slots 9-11 match no case, so last stays and setMove reselects the same item.
		switch(last)
		{
		case 1: fury = 0; if(combo == 1) combo = 2; else combo = 1; magic = 1; applyFury(); break; //Exit the fury attack, need to determine if demise or reap
		// hauntCd is set to 4, or 8 with crystals above 1, then lowered in the same call, so
		// getDisable(2) reports 3 or 7 right after use.
		case 2: fury = 0; hauntCd = 4; if (Pixelot.save.getSaveFile().crystals > 1) hauntCd = 8; combo = 1; magic = 1; last = 1; selected = demise; applyFury(); break;
		case 3: fury = 0; if(magic == 1) magic = 2; else magic = 1; combo = 1; applyFury(); break;
		case 4: fury = 0; frostbiteCd = 4; combo = 1; magic = 1; last = 1; selected = demise; applyFury(); break;
		// Icy Fury enrages at once, and applyFury buffs the four attacks before the next one is
		// picked.
		case 5: fury = 1; icyRageCd = 5; combo = 1; magic = 1; last = 1; selected = demise; applyFury(); break;
		// Slots 6-8 skip applyFury, so any fury buff stays in place.
		case 6: hibernateCd = 5; combo = 1; magic = 1; last = 1; selected = demise; break;
		case 7: iceArmorCd = 5; combo = 1; magic = 1; last = 1; selected = demise; break;
		case 8: blackIceCd = 10; combo = 1; magic = 1; last = 1; selected = demise; break;
		}
		
		hauntCd--;
		frostbiteCd--;
		icyRageCd--;
		hibernateCd--;
		iceArmorCd--;
		blackIceCd--;
		
		// Resolves selected from last and from the just-updated combo and magic.
		setMove(last, world);
	}
	/**
	 * Slots without a cooldown (1, 3, 9-11 and unknown values) report 0.
	 */
	@Override
	public int getDisable(int move)
	{
		int result = 0;
		
		switch(move)	
		{
		case 2: result = hauntCd; break;
		case 4: result = frostbiteCd; break;
		case 5: result = icyRageCd; break;
		case 6: result = hibernateCd; break;
		case 7: result = iceArmorCd; break;
		case 8: result = blackIceCd; break;
		}
		
		return result;
	}
	@Override
	public void reset(int turnNum, BattleWorld world)
	{
		combo = 1; magic = 1;
		last = 1;
		hidden = 0;
		hauntCd = 0; frostbiteCd = 0; icyRageCd = 0; hibernateCd = 0; iceArmorCd = 0; blackIceCd = 0;
		// Counters are cleared first, then the attacks are rebuilt from the current crystal count.
		buildAttacks();
	}
	
	private void buildAttacks()
	{
		// Sets power on the inherited haunt; when crystals are above 1 the next block replaces
		// haunt with a new Attack, so this value only lasts with 1 crystal or fewer.
		haunt.setAp(30);
		if (Pixelot.save.getSaveFile().crystals > 1)
		{
			haunt = new Attack(37, 7, 80, "Haunt");
			haunt.setAot(new AttackOverTime(40, "Haunt", 1, 8, 100));
			haunt.setElement(1);
			haunt.icon = haunt_icon;
			haunt.message1 = "haunt all";
			haunt.message2 = "enemies";
			haunt.longDesc = "Haunt the enemy with powerful spirits dealing damage over time.";
		}
		soulBlade = new Attack(32, 4, 100, "Soul Blade");
		soulBlade.icon = soulBlade_icon;
		soulBlade.setElement(3); soulBlade.crit = 10;
		soulBlade.message1 = "Ignore 40%"; soulBlade.message2 = "foe Res";
		soulBlade.longDesc = "Tear through the foe's soul dealing ice damage and ignoring 40% of their resistance.";
		soulBlade.level = 20;
		icyRage = new Attack(8, 1, 0, "Icy Fury", false);
		icyRage.icon = icyRage_icon;
		icyRage.setElement(3); icyRage.power = 0.2f;
		icyRage.message1 = "up pow 20%"; icyRage.message2 = "dmg +50%";
		icyRage.longDesc = "Increase the Soul Blade's power by 10% and the damage of their next attack by 50%";
		icyRage.level = 1;
		
		// Power on the inherited hibernate set to -60.
		hibernate.setAp(-60);
		
		demise.glow = false;
		slash.glow = false;
		// Slot 1 starts on demise, matching combo=1.
		selected = demise;
	}
	
	@Override
	public int getHidden()
	{
		return hidden;
	}
	@Override
	public void setHidden(int amount)
	{
		hidden = amount;
	}
	
	@Override
	public TextureRegion getBattleAnimation(float stateTime)
	{
		return AssetLoader.soulBladeBattleAnimation.getKeyFrame(stateTime);
	}
	@Override
	public TextureRegion getSwingAnimation(float stateTime)
	{
		return swingAnimation.getKeyFrame(stateTime);
	}
	@Override
	public int getMoveAnimation()
	{
		return selected.getMove();
	}
	/**
	 * Returns the slot number, not the Attack.
	 */
	@Override
	public int getSelected()
	{
		return last;
	}
	@Override
	public String getSelectedName()
	{
		return selected.getName();
	}
	@Override 
	public Attack getSelectedAttack()
	{
		return selected;
	}
	@Override
	public void setSelectedAttack(Attack attack)
	{
		selected = attack;
	}
	/**
	 * Stores the slot before switching, so an unknown slot still updates last but leaves selected
	 * unchanged.
	 */
	@Override
	public void setMove(int spot, BattleWorld world)
	{
		last = spot;
		
		switch(last)
		{
		case 1: if(combo == 1) selected = demise;
				else selected = reap; break;
		case 2: selected = haunt; break;
		case 3: if(magic == 1) selected = slash;
				else selected = luna; break;
		case 4: selected = soulBlade; break;
		case 5: selected = icyRage; break;
		case 6: selected = hibernate; break;
		case 7: selected = iceArmor; break;
		case 8: selected = blackIce; break;
		case 9: selected = potion; break;
		case 10: selected = elixir; break;
		case 11: selected = revive; break;
		}
	}
	@Override
	public int getXP()
	{
		return 25;
	}
	@Override
	public int getType()
	{
		return -1;
	}
	@Override
	public int getId()
	{
		return 2;
	}
	@Override
	public String getName()
	{
		return "Soul Blade";
	}
	
	@Override
	public int[] getGrowth()
	{
		return new int[] {140, 140, 80, 20, 120, 100};
	}
	@Override
	public void getSprite(Unit unit)
	{
		unit.walk = AssetLoader.soulBladeAnimation;
		unit.stand = AssetLoader.soulBlade1;
		unit.flipWalk = AssetLoader.soulBladeFlipAnimation;
		unit.flipStand = AssetLoader.soulBladeFlip1;
	}
	/**
	 * type 1 lists attacks and any other type lists spells; level 1 returns both alternating
	 * attacks, and a level outside 1-4 gives an empty list.
	 */
	@Override
	public ArrayList<Attack> getAttacks(int level, int type)
	{
		ArrayList<Attack> result = new ArrayList<Attack>();
		
		if(type == 1)
		{
			switch(level)
			{
			case 4: result.add(soulBlade); break;
			case 3: result.add(slash); result.add(luna); break;
			case 2: result.add(haunt); break;
			case 1: result.add(demise); result.add(reap); break;
			}
		}
		else
		{
			switch(level)
			{
			case 4: result.add(blackIce); break;
			case 3: result.add(iceArmor); break;
			case 2: result.add(hibernate); break;
			case 1: result.add(icyRage); break;
			}
		}
		
		return result;
	}
	/**
	 * Example: level 30 gives 3 and level 5 gives 1; only a level below 1 gives 0.
	 */
	@Override
	public int numSpells(int level)
	{
		int result = 1;
		
		if(level >= 40)
			result = 4;
		else if(level >= 24)
			result = 3;
		else if(level >= 8)
			result = 2;
		else if(level < 1)
			result = 0;
		
		return result;
	}
	/**
	 * Example: level 10 gives 3; unlike numSpells, there is no zero case, so level 0 gives 1.
	 */
	@Override
	public int numAttacks(int level)
	{
		int result = 1;
		
		if(level >= 20)
			result = 4;
		else if(level >= 6)
			result = 3;
		else if(level >= 4)
			result = 2;
		
		return result;
	}
	
	public static void load()
	{
		if(!loaded)
		{
			// Reaper.load runs first, before regions are cut from icons and AssetLoader.sprites.
			Reaper.load();
			
			soulBlade_icon = new TextureRegion(icons, 104, 0, 24, 24); soulBlade_icon.flip(false, true);
			
			swing1 = new TextureRegion(AssetLoader.sprites, 378, 36, 16, 16); swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites, 396, 36, 16, 16); swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites, 414, 36, 16, 16); swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites, 432, 36, 16, 16); swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites, 450, 36, 16, 16); swing5.flip(false, true);
			// Six frames at 0.1s each, with swing2 listed twice so it shows for 0.2s. NORMAL mode
			// plays once and holds the last frame.
			swingAnimation = new Animation<TextureRegion>(0.1f, swing1, swing2, swing2, swing3, swing4, swing5);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			loaded = true;
		}
	}
	public static void dispose()
	{
		loaded = false;
	}
	/**
	 * Locks every spell for time turns; nextMove lowers the value before getDisable is read again.
	 */
	@Override
	public void spellLock(int time)
	{
		hauntCd = time;
		frostbiteCd = time;
		icyRageCd = time;
		hibernateCd = time;
		iceArmorCd = time;
		blackIceCd = time;
	}
	@Override
	public boolean checkItemType(int type)
	{
		// Accepts item types 0, 1, 4 and 5 only.
		if(type == 0 || type == 1 || type == 4 || type == 5)
			return true;
		
		return false;
	}
	@Override
	public int getCharges(int slot)
	{
		return 0;
	}
	@Override
	public float getPiercing(BattleWorld world)
	{
		return 0f;
	}
}

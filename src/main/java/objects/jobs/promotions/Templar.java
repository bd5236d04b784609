/*
 * Defines the Templar job, a promotion of Paladin, which maps battle menu slots 1-11 to attacks,
 * spells and items and tracks cooldowns. nextMove is called each turn: it reads the slot used last
 * and flips the wrath/judgement alternation. It sets cooldowns for slots 2, 3, 4, 6 and 8, lowers
 * them all, and then calls setMove to pick the Attack again. Heal and raise (slots 5 and 7) have
 * no cooldown and stay selected. Static textures are built once in load; reset rebuilds the
 * attacks and then applies bonuses from the save file's crystal count.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.AttackOverTime;
import objects.jobs.Paladin;
import objects.overworld.Unit;

import world.BattleWorld;

// This file contains the Templar class. Controls most which job specific tasks.

public class Templar extends Paladin
{
	/**
	 * Guards load so the static regions are built once; dispose only clears it.
	 */
	public static boolean loaded;
	
	public static TextureRegion crusade_icon;
	public static TextureRegion swing1, swing2, swing3, swing4, swing5;
	public static Animation<TextureRegion> swingAnimation;
	
	public Attack crusade;
	
	/**
	 * 1 selects wrath and 2 selects judgement for slot 1; it flips after each use of slot 1 and
	 * goes back to 1 after any other slot.
	 */
	private int combo = 1;
	private int last = 1;
	
	public int hidden = 0;
	
	/**
	 * Cooldowns in turns; solCount belongs to slot 4 (crusade). All are lowered every turn in
	 * nextMove and may go negative.
	 */
	private int justiceCd = 0, solCount = 0, protectCd = 0, aegisCd = 0, lawCd = 0;
	
	public Templar()
	{
		// load runs before buildAttacks so crusade gets a non-null crusade_icon.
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
		case 1: if(combo == 1) result = wrath_icon;
				else result = judgement_icon; break;
		case 2: result = justice_icon; break;
		case 3: result = law_icon; break;
		case 4: result = crusade_icon; break;
		}
		
		return result;
	}
	@Override
	public TextureRegion getMagicIcon(int skill)
	{
		TextureRegion result = null;
		
		switch(skill)
		{
		case 1: result = heal_icon; break;
		case 2: result = protect_icon; break;
		case 3: result = raise_icon; break;
		case 4: result = aegis_icon; break;
		}
		
		return result;
	}
	
	@Override
	public int getArea()
	{
		return selected.getArea();
	}
	
	@Override
	public void nextMove(BattleWorld world, int turnNum)
	{
		// Lower hidden by 1 a turn.
		if(hidden > 0)
		{
			hidden--;
		}
		
		switch(last)
		{
		// last stays 1, so the next turn offers the other alternating attack.
		case 1: if(combo == 1) combo = 2; else combo = 1; break;
		case 2: justiceCd = 4; combo = 1; last = 1; selected = wrath; break;
		case 3: lawCd = 4; combo = 1; last = 1; selected = wrath; break;
		case 4: solCount = 4; combo = 1; last = 1; selected = wrath; break;
		// Heal resets combo but keeps last at 5, so it stays selected the next turn.
		case 5: combo = 1; break;
		case 6: protectCd = 2; combo = 1; last = 1; selected = wrath; break;
		case 7: combo = 1; break;
		case 8: aegisCd = 10; combo = 1; last = 1; selected = wrath; break;
		}

		// Lowered right after being set, so crusade reports 3 turns left just after use.
		solCount--;
		lawCd--;
		aegisCd--;
		protectCd--;
		justiceCd--;
		
		setMove(last, world);
	}
	@Override
	public int getDisable(int move)
	{
		int result = 0;
		
		// Slots 1, 5, 7 and item slots have no cooldown and report 0.
		switch(move)	
		{
		case 2: result = justiceCd; break;
		case 3: result = lawCd; break;
		case 4: result = solCount; break;
		case 6: result = protectCd; break;
		case 8: result = aegisCd; break;
		}
		
		return result;
	}
	@Override
	public void reset(int turnNum, BattleWorld world)
	{
		combo = 1;
		last = 1;
		hidden = 0;
		justiceCd = 0; solCount = 0; protectCd = 0; aegisCd = 0; lawCd = 0;
		// buildAttacks sets law to 60 first, so the bonus below must follow it. Example: with 2
		// crystals law ends at 65, and with 3 or more protect and aegis also gain 0.1 defense and
		// resistance. The constructor applies none of these.
		buildAttacks();
		
		if (Pixelot.save.getSaveFile().crystals > 1)
		{
			law.setAp(65);
		}
		if (Pixelot.save.getSaveFile().crystals > 2)
		{
			protect.defense = 0.1f; protect.resistance = 0.1f;
			aegis.defense = 0.1f; aegis.resistance = 0.1f;
		}
	}
	
	private void buildAttacks()
	{
		crusade = new Attack(31, 4, 120, "Crusade");
		crusade.icon = crusade_icon;
		crusade.message1 = "Up own"; crusade.message2 = "power 10%";
		crusade.longDesc = "Powerful fire slash that also raises the power of the Templar by 10%.";
		crusade.setAot(new AttackOverTime(20, "Crusade", 2, 2, 10));
		// power 0.1 matches the 10% power raise in the crusade description.
		crusade.setElement(2); crusade.power = 0.1f;
		crusade.level = 24;
		law.setAp(60);
		heal.setAp(-60);
		
		wrath.glow = false;
		// Slot 1 starts on wrath, matching combo=1.
		selected = wrath;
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
		return AssetLoader.templarBattleAnimation.getKeyFrame(stateTime);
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
	 * last is stored before the switch, so an unmatched slot keeps the previous selection.
	 */
	@Override
	public void setMove(int spot, BattleWorld world)
	{
		last = spot;
		
		switch(last)
		{
		case 1: if(combo == 1) selected = wrath;
				else selected = judgement; break;
		case 2: selected = justice; break;
		case 3: selected = law; break;
		case 4: selected = crusade; break;
		case 5: selected = heal; break;
		case 6: selected = protect; break;
		case 7: selected = raise; break;
		case 8: selected = aegis; break;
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
		return 1;
	}
	@Override
	public String getName()
	{
		return "Templar";
	}
	@Override
	public int[] getGrowth()
	{
		return new int[] {140, 140, 60, 20, 120, 120};
	}
	@Override
	public void getSprite(Unit unit)
	{
		unit.walk = AssetLoader.templarAnimation;
		unit.flipWalk = AssetLoader.templarFlipAnimation;
		unit.stand = AssetLoader.templar1;
		unit.flipStand = AssetLoader.templarFlip1;
	}
	/**
	 * type 1 lists attacks, any other type lists spells; level 1 gives both alternating attacks,
	 * and other levels outside 1-4 give an empty list.
	 */
	@Override
	public ArrayList<Attack> getAttacks(int level, int type)
	{
		ArrayList<Attack> result = new ArrayList<Attack>();
		
		if(type == 1)
		{
			switch(level)
			{
			case 4: result.add(crusade); break;
			case 3: result.add(law); break;
			case 2: result.add(justice); break;
			case 1: result.add(wrath); result.add(judgement); break;
			}
		}
		else
		{
			switch(level)
			{
			case 4: result.add(aegis); break;
			case 3: result.add(raise); break;
			case 2: result.add(protect); break;
			case 1: result.add(heal); break;
			}
		}
		
		return result;
	}
	/**
	 * Example: level 30 gives 3 and level 7 gives 2; a level below 1 gives 0.
	 */
	@Override
	public int numSpells(int level)
	{
		int result = 1;
		
		if(level >= 40)
			result = 4;
		else if(level >= 26)
			result = 3;
		else if(level >= 7)
			result = 2;
		else if(level < 1)
			result = 0;
		
		return result;
	}
	/**
	 * Example: level 12 gives 3 and level 3 gives 1; there is no zero case.
	 */
	@Override
	public int numAttacks(int level)
	{
		int result = 1;
		
		if(level >= 24)
			result = 4;
		else if(level >= 12)
			result = 3;
		else if(level >= 4)
			result = 2;
		
		return result;
	}
	
	public static void load()
	{
		if(!loaded)
		{
			// Paladin.load runs first, before regions are cut from icons and AssetLoader.sprites.
			Paladin.load();
			crusade_icon = new TextureRegion(icons, 52, 52, 24, 24); crusade_icon.flip(false, true);
			
			swing1 = new TextureRegion(AssetLoader.sprites, 360, 18, 16, 16); swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites, 378, 18, 16, 16); swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites, 396, 18, 16, 16); swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites, 414, 18, 16, 16); swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites, 432, 18, 16, 16); swing5.flip(false, true);
			// Eight frames at 0.075s, 0.6s in all: it opens on AssetLoader.templar5, shows swing2
			// and swing3 for two frames each, and holds the last frame in NORMAL mode.
			swingAnimation = new Animation<TextureRegion>(0.075f, AssetLoader.templar5, 
			swing1,
			swing2, swing2, 
			swing3, swing3, 
			swing4,
			swing5);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			loaded = true;
		}
	}
	public static void dispose()
	{
		loaded = false;
	}
	/**
	 * Locks every cooldown slot for time turns; heal and raise are not affected.
	 */
	@Override
	public void spellLock(int time)
	{
		justiceCd = time;
		solCount = time;
		protectCd = time;
		aegisCd = time;
		lawCd = time;
	}
	@Override
	public boolean checkItemType(int type)
	{
		// Accepts item types 0, 1, 3, 4, 6, 9 and 11 only.
		if(type == 0 || type == 1 || type == 3 || type == 4 || type == 6 || type == 11 || type == 9)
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

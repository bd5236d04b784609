/*
 * Defines the General job, whose moves are picked by slot number and advanced turn by turn in a
 * battle. setMove maps a slot (1–4 attacks, 5–8 spells, 9–11 items) to an Attack and stores it in
 * selected. nextMove runs after each turn: it advances the two-step basic combo, or starts the
 * cooldown of the move just used and falls back to the basic attack. It then lowers every cooldown
 * and calls setMove again so that selected matches the new combo. Sprites and the swing animation
 * are static, built once by load and shared by every instance until dispose clears the flag.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.jobs.Guard;
import objects.overworld.Unit;

import world.BattleWorld;

public class General extends Guard
{
	public static boolean loaded = false;
	public static TextureRegion swing1, swing2, swing3, swing4, swing5;
	public static Animation<TextureRegion> swingAnimation;
	
	//current combo number
	private int combo = 1;
	/**
	 * Slot number of the move chosen most recently: 1–4 attacks, 5–8 spells, 9–11 items; nextMove
	 * reads it to decide which cooldown to start.
	 */
	private int last = 1;
	
	//cooldowns for abilities to prevent from being used
	private int protectCd = 0;
	private int disarmCd = 0;
	private int lanceCd = 0;
	private int stormwaveCd = 0;
	private int bolsterCd = 0;
	private int commandCd = 0;
	private int guardianCd = 0;
	
	public General()
	{
		// load must come first because buildAttacks reads lavaLance_icon and other icon fields
		// that load creates.
		load();
		buildAttacks();
	}
	
	//generate attacks and combos
	private void buildAttacks()
	{
		// reset calls buildAttacks again, possibly after dispose has cleared the static flag, so
		// the regions are rebuilt here before use.
		if(!loaded)
			load();
		
		// Changes the inherited drive and drill attacks in place instead of replacing them.
		drive.setAp(80);
		drill.setAp(90);
		
		// Replaces the inherited lavaLance with a new Attack each build, so any changes made to
		// the old object are dropped.
		lavaLance = new Attack(44, 4, 60, "Weak Point");
		lavaLance.icon = lavaLance_icon;
		lavaLance.piercing = 0.4f;
		lavaLance.defense = -0.1f;
		// Matches the numAttacks threshold: at level 14 the third attack slot, which holds this
		// move, opens.
		lavaLance.level = 14;
		lavaLance.message1 = "ignore 40%";
		lavaLance.message2 = "def -10%";
		lavaLance.longDesc = "Strike the foe's weak point, ignoring 40% of and lowering 10% of their defense.";
		
		stormwave.setAp(40);
		guardian = new Attack(12, 3, 0, "Guardian", false);
		guardian.reduction = 0.5f;
		guardian.resistance = 0.1f;
		guardian.icon = guardian_icon;
		guardian.message1 = "dmg -50%";
		guardian.message2 = "res +10%";
		guardian.longDesc = "Reduces the damage the party takes by 50% and raises their resistance by 10%.";
		guardian.priority = true;
		// Matches numSpells: the fourth spell slot, which holds guardian, opens at level 40.
		guardian.level = 40;
		
		// Starts on the first combo step, consistent with combo = 1 and last = 1.
		selected = drive;
		
	}//end buildAttacks()
	
	@Override
	public int numAttacks(int level)
	{
		// Example: level 15 fails the 24 check and passes 14, so three attack slots are open.
		if(level >= 24)
			return 4;
		else if(level >= 14)
			return 3;
		else if(level >= 4)
			return 2;
		else
			return 1;
	}//end numAttacks()
	
	@Override
	public int numSpells(int level)
	{
		if(level >= 40)
			return 4;
		else if(level >= 18)
			return 3;
		else if(level >= 7)
			return 2;
		else if(level >= 2)
			return 1;
		else
			return 0;
	}//end numSpells()
	
	@Override
	public int[] getGrowth()
	{
		return new int[] {140, 140, 20, 20, 140, 140};
	}//end getGrowth()
	
	@Override
	public float getPiercing(BattleWorld game)
	{
		return 0.0f;
	}//end getPiercing()
	
	@Override
	public TextureRegion getIcon(boolean attack, int move, BattleWorld game)
	{
		// move is the position within its group (1–4), not the 1–11 slot used by setMove.
		if(attack)
			return getAttackIcon(move);
		else
			return getMagicIcon(move);
	}//end getIcon()
	
	@Override
	public TextureRegion getAttackIcon(int move)
	{
		TextureRegion temp;
		
		switch(move)
		{
		case 1:
			// Slot 1 shows the icon of the current combo step; combo holds only 1 or 2 in this
			// class.
			if(combo == 1)
				temp = drive_icon;
			else if(combo == 2)
				temp = drill_icon;
			else
				temp = null;
			break;
		case 2:
			temp = disarm_icon;
			break;
		case 3:
			temp = lavaLance_icon;
			break;
		case 4:
			temp = stormwave_icon;
			break;
		default:
			temp = null;
		}
		
		return temp;
	}//end getAttackIcon()
	
	@Override
	public TextureRegion getMagicIcon(int move)
	{
		TextureRegion temp;
		
		switch(move)
		{
		case 1:
			temp = protect_icon;
			break;
		case 2:
			temp = bolster_icon;
			break;
		case 3:
			temp = command_icon;
			break;
		case 4:
			temp = guardian_icon;
			break;
		default:
			temp = null;
		}
		
		return temp;
	}//end getMagicIcon()
	
	@Override
	public TextureRegion getBattleAnimation(float dt)
	{
		return AssetLoader.generalAnimation.getKeyFrame(dt);
	}//end getBattleAnimation()
	
	@Override
	public TextureRegion getSwingAnimation(float dt)
	{
		// In NORMAL play mode, a dt beyond the end (5 frames × 0.12 s = 0.6 s) keeps returning the
		// last frame.
		return swingAnimation.getKeyFrame(dt);
	}//end getSwingAnimation()
	
	public Animation<TextureRegion> getSwing()
	{
		return swingAnimation;
	}//end getSwing()
	
	@Override
	public int getMoveAnimation()
	{
		return selected.getMove();
	}//end getMoveAnimation()
	
	@Override
	public int getSelected()
	{
		// Returns the slot number, not the Attack; use getSelectedAttack for the object.
		return last;
	}//end getSelected()
	
	@Override
	public String getSelectedName()
	{
		return selected.getName();
	}//end getSelectedName()
	
	@Override
	public Attack getSelectedAttack()
	{
		return selected;
	}//end getSelectedAttack()
	
	@Override
	public void setSelectedAttack(Attack selected)
	{
		this.selected = selected;
	}//end setSelectedAttack()
	
	@Override
	public int getArea()
	{
		return selected.getArea();
	}//end getArea()
	
	@Override
	public void setMove(int move, BattleWorld game)
	{
		//sets the last selected move
		last = move;
		
		//sets the selected attack
		switch(last)
		{
		case 1:
			if(combo == 1)
				selected = drive;
			else if(combo == 2)
				selected = drill;
			break;
		case 2:
			selected = disarm;
			break;
		case 3:
			selected = lavaLance;
			break;
		case 4:
			selected = stormwave;
			break;
		case 5:
			selected = protect;
			break;
		case 6:
			selected = bolster;
			break;
		case 7:
			selected = command;
			break;
		case 8:
			selected = guardian;
			break;
		case 9:
			selected = potion;
			break;
		case 10:
			selected = elixir;
			break;
		case 11:
			// There is no default case, so a slot outside 1–11 leaves selected unchanged.
			selected = revive;
		}//end switch(last)
		
	}//end setMove
	
	@Override
	public void nextMove(BattleWorld game, int roll)
	{
		//hiding
		if(hidden > 0)
			hidden--;
		
		//advance the combo or start the cooldown of the move just used
		switch(last)
		{
		case 1:
			// Example: combo 1 with roll 25 moves to combo 2, and the setMove call at the end
			// selects drill; from combo 2, or with roll 12, combo goes back to 1.
			if(combo == 1 && roll >= 20)
				combo = 2;
			else
				combo = 1;
			break;
		// Every non-basic move ends the combo, starts its own cooldown, and returns the selection
		// to drive on slot 1.
		case 2:
			combo = 1;
			disarmCd = 4;
			selected = drive;
			last = 1;
			break;
		case 3:
			combo = 1;
			lanceCd = 4;
			selected = drive;
			last = 1;
			break;
		case 4:
			combo = 1;
			stormwaveCd = 5;
			selected = drive;
			last = 1;
			break;
		case 5:
			combo = 1;
			protectCd = 2;
			selected = drive;
			last = 1;
			break;
		case 6:
			combo = 1;
			bolsterCd = 4;
			selected = drive;
			last = 1;
			break;
		case 7:
			combo = 1;
			commandCd = 3;
			selected = drive;
			last = 1;
			break;
		case 8:
			combo = 1;
			guardianCd = 5;
			selected = drive;
			last = 1;
			break;
		}
		//reduce cooldowns
		protectCd--;
		disarmCd--;
		lanceCd--;
		stormwaveCd--;
		bolsterCd--;
		commandCd--;
		guardianCd--;
		
		// Syncs selected with the new combo; without this call, a combo advance would still leave
		// drive selected.
		setMove(last, game);
		
	}//end nextMove()
	
	@Override
	public int getHidden()
	{
		return hidden;
	}//end getHidden()
	
	@Override
	public void setHidden(int hidden)
	{
		this.hidden = hidden;
	}//end setHidden()
	
	@Override
	public int getDisable(int move)
	{
		// Slot 1 and the item slots have no cooldown and always report 0.
		switch(move)
		{
		case 2:
			return disarmCd;
		case 3:
			return lanceCd;
		case 4:
			return stormwaveCd;
		case 5:
			return protectCd;
		case 6:
			return bolsterCd;
		case 7:
			return commandCd;
		case 8:
			return guardianCd;
		}
		
		return 0;
	}//end getDisable()
	
	@Override
	public int getCharges(int move)
	{
		return 0;
	}//end getCharges()
	
	@Override
	public void reset(int ap, BattleWorld game)
	{
		combo = 1;
		last = 1;
		hidden = 0;
		protectCd = 0;
		disarmCd = 0;
		lanceCd = 0;
		stormwaveCd = 0;
		bolsterCd = 0;
		commandCd = 0;
		guardianCd = 0;
		buildAttacks();
		// Runs after buildAttacks. With more than 2 crystals in the save, bolster gets area 3.
		if(Pixelot.save.getSaveFile().crystals > 2)
			bolster.setArea(3);
	}//end reset()
	
	@Override
	public void getSprite(Unit unit)
	{
		unit.walk = AssetLoader.generalAnimation;
		unit.flipWalk = AssetLoader.generalAnimation;
		unit.stand = AssetLoader.general1;
		unit.flipStand = AssetLoader.general1;
	}//end getSprite()
	
	@Override
	public ArrayList<Attack> getAttacks(int group, int attacks)
	{
		ArrayList<Attack> list = new ArrayList<Attack>();
		
		// A value of 1 asks for the attack group; any other value returns the spell group. An
		// unknown group gives an empty list.
		if(attacks == 1)
		{
			switch(group)
			{
			case 1:
				list.add(drive);
				list.add(drill);
				break;
			case 2:
				list.add(disarm);
				break;
			case 3:
				list.add(lavaLance);
				break;
			case 4:
				list.add(stormwave);
				break;
			}
		}
		else
		{
			switch(group)
			{
			case 1:
				list.add(protect);
				break;
			case 2:
				list.add(bolster);
				break;
			case 3:
				list.add(command);
				break;
			case 4:
				list.add(guardian);
				break;
			}
		}
		
		return list;
	}//end getAttacks()
	
	@Override
	public void spellLock(int turns)
	{
		// Sets every cooldown to the same value; the next nextMove lowers each one by one.
		protectCd = turns;
		disarmCd = turns;
		lanceCd = turns;
		stormwaveCd = turns;
		bolsterCd = turns;
		commandCd = turns;
		guardianCd = turns;
	}//end spellLock()
	
	@Override
	public void load()
	{
		// The static flag makes every instance share one set of regions; the parent assets are
		// loaded through super.load().
		if(!loaded)
		{
			super.load();
			
			lavaLance_icon = new TextureRegion(icons, 0, 26, 24, 24);
			// Each region is flipped vertically to match the other sprites drawn in this way.
			lavaLance_icon.flip(false, true);
			
			swing1 = new TextureRegion(AssetLoader.sprites, 324, 234, 16, 16);
			swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites, 342, 234, 16, 16);
			swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites, 360, 234, 16, 16);
			swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites, 378, 234, 16, 16);
			swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites, 396, 234, 16, 16);
			swing5.flip(false, true);
			
			TextureRegion[] frames = new TextureRegion[]{swing1, swing2, swing3, swing4, swing5};
			swingAnimation = new Animation<TextureRegion>(0.12f, frames);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			loaded = true;
		}
	}//end load()
	
	public static void dispose()
	{
		// Only clears the flag, so the next load rebuilds the regions and the animation.
		loaded = false;
	}//end dispose()
	
	@Override
	public boolean checkItemType(int type)
	{
		// Only the listed item type codes are accepted; any other code returns false.
		return (type == 0 || type == 1 || type == 4 || type == 5 || type == 6 || type == 9);
	}//end checkItemType()
	
	@Override
	public int getXP()
	{
		return 25;
	}//end getXP()
	
	@Override
	public int getId()
	{
		return 14;
	}//end getId
	
	@Override
	public String getName()
	{
		return "General";
	}//end getName()
	
	@Override
	public int getType()
	{
		return -1;
	}//end getType()
}//end General class

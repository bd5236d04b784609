/*
 * Defines the Gladiator job, built on the inherited Mercenary attacks, whose moves are chosen by
 * slot number and advanced after each battle turn. setMove maps slot 1–11 to an Attack in
 * selected. nextMove switches the basic attack between slash and omnislash every turn, or starts
 * the cooldown of the special move just used and returns to slash. It then lowers all seven
 * cooldowns and calls setMove so that selected follows the combo. The swing frames and animation
 * are static and shared, built once by load until dispose resets the flag.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.jobs.Mercenary;
import objects.overworld.Unit;

import world.BattleWorld;

public class Gladiator extends Mercenary
{
	public static boolean loaded = false;
	public static TextureRegion swing1, swing2, swing3, swing4, swing5;
	public static Animation<TextureRegion> swingAnimation;
	
	/**
	 * Combo step for slot 1: 1 selects slash and 2 selects omnislash.
	 */
	private int combo = 1;
	private int last = 1;
	
	/**
	 * Turns left before each special move can be used again, indexed in getDisable by slots 2–8.
	 */
	private int knockoutCd = 0;
	private int pierceCd = 0;
	private int counterCd = 0;
	private int toastCd = 0;
	private int rallyCd = 0;
	private int guardCd = 0;
	private int ironCd = 0;
	
	/**
	 * load runs before buildAttacks so that the inherited attacks and icons exist before they are
	 * changed.
	 */
	public Gladiator()
	{
		load();
		buildAttacks();
	}
	
	@Override
	public int[] getGrowth()
	{
		return new int[] {140, 140, 80, 40, 100, 100};
	}//end getGrowth()
	
	@Override
	public TextureRegion getIcon(boolean attack, int number, BattleWorld game)
	{
		if(attack)
			return getAttackIcon(number);
		else
			return getMagicIcon(number);
	}//end getIcon()
	
	@Override
	public TextureRegion getAttackIcon(int number)
	{
		TextureRegion temp;
		
		switch(number)
		{
		// The slot 1 icon follows the combo; any combo value other than 1 shows omnislash.
		case 1:
			if(combo == 1)
				temp = slash_icon;
			else
				temp = omnislash_icon;
			break;	
		case 2:
			temp = knockout_icon;
			break;
		case 3:
			temp = pierce_icon;
			break;
		case 4:
			temp = counter_icon;
			break;
		default:
			temp = null;
		}
		
		return temp;
	}//end getAttackIcon()
	
	@Override
	public TextureRegion getMagicIcon(int number)
	{
		TextureRegion temp;
		
		switch(number)
		{
		case 1:
			temp = toast_icon;
			break;
		case 2:
			temp = rally_icon;
			break;
		case 3:
			temp = guard_icon;
			break;
		case 4:
			temp = iron_icon;
			break;
		default:
			temp = null;
		}
		
		return temp;
	}//end getMagicIcon()
	
	@Override
	public int getArea()
	{
		return selected.getArea();
	}//end getArea()
	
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
			// Unlike the roll check in General, the roll is not used here: slash and omnislash
			// simply alternate, so turns go 1, 2, 1, 2.
			if(combo == 1)
				combo = 2;
			else
				combo = 1;
			break;
		// Any special move ends the combo, starts its cooldown, and puts the selection back on
		// slash in slot 1.
		case 2:
			combo = 1;
			knockoutCd = 4;
			selected = slash;
			last = 1;
			break;
		case 3:
			combo = 1;
			pierceCd = 4;
			selected = slash;
			last = 1;
			break;
		case 4:
			combo = 1;
			counterCd = 4;
			selected = slash;
			last = 1;
			break;
		case 5:
			combo = 1;
			toastCd = 5;
			selected = slash;
			last = 1;
			break;
		case 6:
			combo = 1;
			rallyCd = 5;
			selected = slash;
			last = 1;
			break;
		case 7:
			combo = 1;
			guardCd = 4;
			selected = slash;
			last = 1;
			break;
		case 8:
			combo = 1;
			ironCd = 2;
			selected = slash;
			last = 1;
			break;
		}
		//reduce cooldowns
		knockoutCd--;
		pierceCd--;
		counterCd--;
		toastCd--;
		rallyCd--;
		guardCd--;
		ironCd--;
		
		// Reselects the Attack for last under the updated combo, which is how omnislash becomes
		// selected.
		setMove(last, game);
		
	}//end nextMove()

	@Override
	public int getDisable(int move)
	{
		// Slot 1 and the item slots 9–11 fall through to 0 and are never disabled.
		switch(move)
		{
		case 2:
			return knockoutCd;
		case 3:
			return pierceCd;
		case 4:
			return counterCd;
		case 5:
			return toastCd;
		case 6:
			return rallyCd;
		case 7:
			return guardCd;
		case 8:
			return ironCd;
		}
		
		return 0;
	}//end getDisable()

	@Override
	public void reset(int ap, BattleWorld game)
	{
		combo = 1;
		last = 1;
		hidden = 0;
		knockoutCd = 0;
		pierceCd = 0;
		counterCd = 0;
		toastCd = 0;
		rallyCd = 0;
		guardCd = 0;
		ironCd = 0;
		buildAttacks();
	}//end reset()

	@Override
	public float getPiercing(BattleWorld game)
	{
		// Grants 10% piercing only when the save holds at least 2 crystals; otherwise there is
		// none.
		if(Pixelot.save.getSaveFile().crystals > 1)
			return 0.1f;
		else
			return 0.0f;
	}//end getPiercing()
	
	/**
	 * Changes the inherited attacks in place; unlike General, it does not check the loaded flag
	 * and relies on load having already run.
	 */
	private void buildAttacks()
	{
		pierce.setAp(100);
		counter.setAp(100);
		toast.setAp(-60);
		iron.defense = 0.1f;
		iron.resistance = 0.1f;
		iron.message1 = "block dmg";
		iron.message2 = "res/def+10%";
		iron.longDesc = "Block all damage and raise defense and resistance by 10%.";
		// glow is switched off for slash only; omnislash is not changed here.
		slash.glow = false;
		
		selected = slash;
		
	}//end buildAttacks()
	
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
	public TextureRegion getBattleAnimation(float dt)
	{
		return AssetLoader.gladiatorAnimation.getKeyFrame(dt);
	}//end getBattleAnimation()
	
	@Override
	public TextureRegion getSwingAnimation(float dt)
	{
		// After 7 frames × 0.086 s ≈ 0.6 s, NORMAL mode keeps returning the final frame.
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
	public void setMove(int move, BattleWorld game)
	{
		//sets the last selected move
		last = move;
		
		//sets the selected attack
		switch(last)
		{
		case 1:
			// Slot 1 resolves through combo, so calling setMove(1) twice with no nextMove in
			// between picks the same attack.
			if(combo == 1)
				selected = slash;
			else
				selected = omnislash;
			break;	
		case 2:
			selected = knockout;
			break;
		case 3:
			selected = pierce;
			break;
		case 4:
			selected = counter;
			break;
		case 5:
			selected = toast;
			break;
		case 6:
			selected = rally;
			break;
		case 7:
			selected = guard;
			break;
		case 8:
			selected = iron;
			break;
		case 9:
			selected = potion;
			break;
		case 10:
			selected = elixir;
			break;
		case 11:
			// There is no default case: a slot outside 1–11 keeps the previous selection.
			selected = revive;
		}
		
	}//end setMove()
	
	@Override
	public void load()
	{
		// The static flag means only the first instance builds the regions; super.load() loads the
		// Mercenary assets first.
		if(!loaded)
		{
			super.load();
			
			swing1 = new TextureRegion(AssetLoader.sprites, 468, 162, 16, 16);
			swing1.flip(false, true);
			swing2 = new TextureRegion(AssetLoader.sprites, 486, 162, 16, 16);
			swing2.flip(false, true);
			swing3 = new TextureRegion(AssetLoader.sprites, 414, 180, 16, 16);
			swing3.flip(false, true);
			swing4 = new TextureRegion(AssetLoader.sprites, 432, 180, 16, 16);
			swing4.flip(false, true);
			swing5 = new TextureRegion(AssetLoader.sprites, 450, 180, 16, 16);
			swing5.flip(false, true);
			
			// swing2 and swing3 appear twice, so each stays on screen for 2 × 0.086 = 0.172 s.
			TextureRegion[] frames = new TextureRegion[]{swing1, swing2, swing2, swing3, swing3, swing4, swing5};
			swingAnimation = new Animation<TextureRegion>(0.086f, frames);
			swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
			
			loaded = true;
		}
	}//end load()
	
	@Override
	public void getSprite(Unit unit)
	{
		unit.walk = AssetLoader.gladiatorAnimation;
		unit.flipWalk = AssetLoader.gladiatorAnimation;
		unit.stand = AssetLoader.gladiator1;
		unit.flipStand = AssetLoader.gladiator1;
	}//end getSprite()
	
	@Override
	public ArrayList<Attack> getAttacks(int group, int attacks)
	{
		ArrayList<Attack> list = new ArrayList<Attack>();
		
		// A value of 1 returns the attack group, with both combo steps for group 1; otherwise the
		// spell group is returned. An unknown group gives an empty list.
		if(attacks == 1)
		{
			switch(group)
			{
			case 1:
				list.add(slash);
				list.add(omnislash);
				break;
			case 2:
				list.add(knockout);
				break;
			case 3:
				list.add(pierce);
				break;
			case 4:
				list.add(counter);
				break;
			}
		}
		else
		{
			switch(group)
			{
			case 1:
				list.add(toast);
				break;
			case 2:
				list.add(rally);
				break;
			case 3:
				list.add(guard);
				break;
			case 4:
				list.add(iron);
				break;
			}
		}
		
		return list;
	}//end getAttacks()
	
	public static void dispose()
	{
		// Only resets the flag; the next load rebuilds the swing regions.
		loaded = false;
	}//end dispose()
	
	@Override
	public void spellLock(int turns)
	{
		// Locks all seven moves for the given number of turns, counted down by nextMove.
		knockoutCd = turns;
		pierceCd = turns;
		counterCd = turns;
		toastCd = turns;
		rallyCd = turns;
		guardCd = turns;
		ironCd = turns;
	}//end spellLock()
	
	@Override
	public boolean checkItemType(int type)
	{
		// Accepts only the item type codes listed; any other code returns false.
		return (type == 0 || type == 2 || type == 1 || type == 4 || type== 5);
	}//end checkItemType()
	
	@Override
	public int numAttacks(int level)
	{
		// Example: level 20 fails 24 and passes 16, so three attack slots are open; General opens
		// the third slot earlier, at level 14.
		if(level >= 24)
			return 4;
		else if(level >= 16)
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
		else if(level >= 14)
			return 3;
		else if(level >= 7)
			return 2;
		else if(level >= 2)
			return 1;
		else
			return 0;
	}//end numSpells()
	
	@Override
	public int getCharges(int move)
	{
		return 0;
	}//end getCharges()
	
	@Override
	public int getXP()
	{
		return 25;
	}//end getXP()
	
	@Override
	public int getId()
	{
		return 10;
	}//end getId
	
	@Override
	public String getName()
	{
		return "Gladiator";
	}//end getName()
	
	@Override
	public int getType()
	{
		return -1;
	}//end getType()
}//end Gladiator class

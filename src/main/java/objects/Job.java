package objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.overworld.Unit;

import world.BattleWorld;

/* Interface implemented by every job */

public interface Job {
	/**
	 * Item actions pass negative AP: 60 for a potion, 30 for an elixir and 90 for a revive. Only
	 * the revive sets ressurect and has move 28.
	 */
	public static final Attack potion = new Attack(2, 2, -60, "Potion", false, false, AssetLoader.potionIcon, 0);
	public static final Attack elixir = new Attack(2, 2, -30, "Elixir", false, false, AssetLoader.elixirIcon, 0);
	/**
	 * These constants are built when Job is first used. That reads the AssetLoader icon fields at
	 * that moment, so if the assets are not loaded yet the icons are stored as they were.
	 */
	public static final Attack revive = new Attack(28, 2, -90, "Revive", false, true, AssetLoader.reviveIcon, 0);
	
	
	// Sets the sprite used for the given unit
	public void getSprite(Unit unit);
	
	// Returns the id of the job that this class represents
	public int getId();
	
	// Returns the name of the job
	public String getName();
	
	// Returns an arraylist of all moves at a certain journal page
	public ArrayList<Attack> getAttacks(int index, int page);
	
	// Determines the next move a job has access to
	public void nextMove(BattleWorld world, int i);
	
	// Resets all worker skills
	public void reset(int reset, BattleWorld world);
	
	/**
	 * The index is passed through as given and is not checked here.
	 */
	public int getCharges(int index);
	
	// Checks to see if this type of item can be used here
	public boolean checkItemType(int type);
	
	// Returns the number of spells that this job can use
	public int numSpells(int index);
	
	// Returns the number of attacks that this job can use
	public int numAttacks(int index);
	
	// Returns if spell or attack is available for use
	public int getDisable(int i);
	
	// Locks spell
	public void spellLock(int i);
	
	// Returns the ID count of the skill a job has selected
	public int getSelected();
	
	// Return the selected attack
	public Attack getSelectedAttack();
	
	// Sets the selected attack
	public void setSelectedAttack(Attack set);
	
	// Gets the name of the selected attack
	public String getSelectedName();
	
	// Returns which battle frames are used by this skill
	public TextureRegion getBattleAnimation(float elapse);
	
	// Returns which swing frames are used by this skill
	public TextureRegion getSwingAnimation(float elapse);
	
	// Returns what to display if this were to be obtained as a crystal
	public String getCrystalText(int i, int grade);
	
	// Returns the growth values of this job
	public int[] getGrowth();
	
	// Returns the XP required to complete a job
	public int getXP();
	
	// Returns the piercing stat of this job
	public float getPiercing(BattleWorld world);
	
	// Returns job type
	public int getType();
	
	/**
	 * What the hidden value means is up to each job.
	 */
	public int getHidden();
	
	public void setHidden(int set);
	
	// Returns the jobs icon and also provides variations that can be used for that icon
	public TextureRegion getIcon(boolean attack, int index, BattleWorld world);
	
	// Sets the current move
	public void setMove(int i, BattleWorld world);
	
	// Returns the jobs move animation
	public int getMoveAnimation();
	
	// Returns the area of the job's equipped weapon
	public int getArea();
}

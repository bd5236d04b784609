/*
 * Holds a chest placed on the overworld, carrying either an item plus gold or crystals with no
 * item (itemId -1). Its position follows the world's scroll on each update and can be snapped to
 * whole units with fix.
 */
package objects.overworld;

import world.GameWorld;

public class Chest
{
	public float x;
	public float y;
	public int itemId;
	public boolean opened;
	public int chestId;
	public int gold;
	public int crystals = 0;
	GameWorld world;
	public int alt = -1;
	public int keyType = 0;
	public int keys;
	
	public Chest(GameWorld world, float x, float y, int itemId, int gold, int chestId)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.itemId = itemId;
		this.chestId = chestId;
		this.gold = gold;
	}
	
	public Chest(GameWorld world, float x, float y, int crystals, int chestId)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.itemId = -1;
		this.chestId = chestId;
		this.gold = 0;
		this.crystals = crystals;
	}

	public void setAlt(int a)
	{
		alt = a;
	}
	
	public void move(float dx, float dy)
	{
		x += dx;
		y += dy;
	}

	public void update()
	{
		// Shifts by the world's per-frame movement so the chest keeps its place on the scrolling
		// map.
		x += world.movex;
		y += world.movey;
	}
	
	public void fix()
	{
		x = Math.round(x);
		y = Math.round(y);
	}
}

package objects.overworld;

import helpers.AssetLoader;

import java.util.ArrayList;

/**
 * Button-and-wire puzzle. Walks the wire tiles from the start button and lights them, and records
 * whether the wire reaches an end point.
 */
public class Circuit
{
	public Tile start;  //The first tile of the circuit
	/**
	 * Tiles already visited on the current walk; cleared at the start of every walk.
	 */
	public ArrayList<Tile> circuitSnake;
	public int startIndex;
	public Map map;
	public Tile doorTile;
	public boolean complete = false;
	public int eventId;
	
	public Circuit(Tile start, int index, Map map, Tile doorTile, int eventId)
	{
		this.start = start;
		this.startIndex = index;
		this.map = map;
		this.doorTile = doorTile;
		this.eventId = eventId;
		this.circuitSnake = new ArrayList<Tile>();
	}
	
	/**
	 * The walk always leaves the start button heading right (22) into the tile at startIndex+1.
	 */
	public boolean testCircuit()
	{
		//Walk the circuit from the start button to determine if it's connected all the way through
		Tile next = map.tiles.get(startIndex+1);
		int nextIndex = startIndex + 1;
		start.lit = true;
		start.overlay = new Overlay(2, 2, AssetLoader.buttonDown, -1);
		circuitSnake.clear();
		circuitSnake.add(start);
		complete = circuitRegression(next, nextIndex, 22, true);
		
		return complete;
	}
	
	/**
	 * Runs the same walk with lighting off to unlight the wire. A completed circuit stays lit.
	 */
	public void leaveCircuit()
	{
		//Call this if the player steps off of one of the buttons
		if (!complete)
		{
			start.overlay = new Overlay(2, 1, AssetLoader.yellowButtonUp, -1);
			start.lit = false;
			Tile next = map.tiles.get(startIndex + 1);
			int nextIndex = startIndex + 1;
			circuitSnake.clear();
			circuitSnake.add(start);
			circuitRegression(next, nextIndex, 22, false);
		}
	}
	
	//Recursive testing method for circuits.
	//Here, the "incoming" value tells the method which way the "next" tile will be traveling into it
	//19 means the tile expects a move from below (0)
	//20 means the tile expects a move from above (2)
	//21 means the tile expects a move from the left (1)
	//22 means the tile expects a move from the right (3)
	//This is all done relative to the isometric map and not to the game world
	private boolean circuitRegression(Tile next, int index, int incoming, boolean lighting)
	{
		switch (next.getId())
		{
			// End tiles stop the walk with a pass, but only when they are entered from the correct
			// side.
			case 372: //end point
				if (incoming == 21)
				{
					// A tile already on the snake counts as a pass, so wire loops end the walk
					// rather than recursing forever.
					if (circuitSnake.contains(next)) return true;
					circuitSnake.add(next);
					return true;
				}
				else return false;
			case 366:
				if (incoming == 21)
				{
					if (circuitSnake.contains(next)) return true;
					circuitSnake.add(next);
					// Set to lighting on both passes, so the same code lights or unlights the
					// wire.
					next.lit = lighting; //Lights tiles and doors
					//Go up
					next = map.tiles.get(index+map.width);
					index = index + map.width;
					return circuitRegression(next, index, 20, lighting);
				}
				else if (incoming == 19)
				{
					if (circuitSnake.contains(next)) return true;
					circuitSnake.add(next);
					next.lit = lighting;
					//Go right
					next = map.tiles.get(index+1);
					index = index + 1;
					return circuitRegression(next, index, 22, lighting);
				}
				else return false;
			case 367:
				if (incoming == 22)
				{
					if (circuitSnake.contains(next)) return true;
					circuitSnake.add(next);
					next.lit = lighting;
					//Go up
					next = map.tiles.get(index+map.width);
					index = index + map.width;
					return circuitRegression(next, index, 20, lighting);
				}
				else if (incoming == 19)
				{
					if (circuitSnake.contains(next)) return true;
					circuitSnake.add(next);
					next.lit = lighting;
					//Go left
					next = map.tiles.get(index-1);
					index = index - 1;
					return circuitRegression(next, index, 21, lighting);
				}
				else return false;
			case 368:
				if (incoming == 21)
				{
					if (circuitSnake.contains(next)) return true;
					circuitSnake.add(next);
					next.lit = lighting;
					//Go down
					next = map.tiles.get(index-map.width);
					index = index - map.width;
					return circuitRegression(next, index, 19, lighting);
				}
				else if (incoming == 20)
				{
					if (circuitSnake.contains(next)) return true;
					circuitSnake.add(next);
					next.lit = lighting;
					//Go right
					next = map.tiles.get(index+1);
					index = index + 1;
					return circuitRegression(next, index, 22, lighting);
				}
				else return false;
			case 369:
				if (incoming == 22)
				{
					if (circuitSnake.contains(next)) return true;
					circuitSnake.add(next);
					next.lit = lighting;
					//Go down
					next = map.tiles.get(index-map.width);
					index = index - map.width;
					return circuitRegression(next, index, 19, lighting);
				}
				else if (incoming == 20)
				{
					if (circuitSnake.contains(next)) return true;
					circuitSnake.add(next);
					next.lit = lighting;
					//Go left
					next = map.tiles.get(index-1);
					index = index - 1;
					return circuitRegression(next, index, 21, lighting);
				}
				else return false;
			case 370:
				if (incoming == 20)
				{
					if (circuitSnake.contains(next)) return true;
					circuitSnake.add(next);
					next.lit = lighting;
					//Go up
					next = map.tiles.get(index+map.width);
					index = index + map.width;
					return circuitRegression(next, index, 20, lighting);
				}
				else if (incoming == 19)
				{
					if (circuitSnake.contains(next)) return true;
					circuitSnake.add(next);
					next.lit = lighting;
					//Go down
					next = map.tiles.get(index-map.width);
					index = index - map.width;
					return circuitRegression(next, index, 19, lighting);
				}
				else return false;
			case 371:
				if (incoming == 22)
				{
					if (circuitSnake.contains(next)) return true;
					circuitSnake.add(next);
					next.lit = lighting;
					//Go right
					next = map.tiles.get(index+1);
					index = index + 1;
					return circuitRegression(next, index, 22, lighting);
				}
				else if (incoming == 21)
				{
					if (circuitSnake.contains(next)) return true;
					circuitSnake.add(next);
					next.lit = lighting;
					//Go left
					next = map.tiles.get(index-1);
					index = index - 1;
					return circuitRegression(next, index, 21, lighting);
				}
				else return false;
			// Splitter tile: both outgoing branches have to reach an end for the circuit to count
			// as complete.
			case 373:
				if (incoming == 21)
				{
					if (circuitSnake.contains(next)) return true;
					circuitSnake.add(next);
					next.lit = lighting;
					//Go up
					next = map.tiles.get(map.width + index);
					// The up branch is given index+width without changing index, so the second
					// branch still steps from this tile.
					boolean up = circuitRegression(next, index + map.width, 20, lighting);
					//Go left
					next = map.tiles.get(index-1);
					index = index - 1;
					boolean left = circuitRegression(next, index, 21, lighting);
					return (up && left);
				}
				else if (incoming == 22)
				{
					if (circuitSnake.contains(next)) return true;
					circuitSnake.add(next);
					next.lit = lighting;
					//Go up
					next = map.tiles.get(map.width + index);
					boolean up = circuitRegression(next, index + map.width, 20, lighting);
					//Go right
					next = map.tiles.get(index+1);
					index = index + 1;
					boolean right = circuitRegression(next, index, 22, lighting);
					return (up && right);
				}
				else if (incoming == 19)
				{
					if (circuitSnake.contains(next)) return true;
					circuitSnake.add(next);
					next.lit = lighting;
					//Go right
					next = map.tiles.get(index+1);
					boolean right = circuitRegression(next, index + 1, 22, lighting);
					//Go left
					next = map.tiles.get(index-1);
					index = index - 1;
					boolean left = circuitRegression(next, index, 21, lighting);
					return (right && left);
				}
				else return false;
			case 374:
				if (incoming == 19)
				{
					if (circuitSnake.contains(next)) return true;
					circuitSnake.add(next);
					next.lit = lighting;
					return true;
				}
				else return false;
		}
		// Any tile that is not wire breaks the circuit.
		return false;
	}
}

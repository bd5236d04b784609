/*
 * Links a tile to a destination tile on the map numbered toMap.
 */
package objects.overworld;

public class Warp {
    public int tile;
    public int toTile;
    public int toMap;

    public Warp(int tile, int toTile, int toMap) {
        this.tile = tile;
        this.toTile = toTile;
        this.toMap = toMap;
    }
}

/*
 * Moves a patrolling unit each frame around a rectangle centred on its guard tile, shifted along
 * with the world's scroll offset, and starts a battle when the hero enters the area ahead of it.
 * update adds world.movex and world.movey, advances 30 units per second of world.delta in the
 * current direction, then clamps at an edge and turns, going right, up, left, down in that order.
 * Each update ends with checkBattle, which tests a box that depends on the facing; on a hit it
 * sets the world's battle fields and saves the game.
 */
package objects.overworld;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import world.GameWorld;

public class Patrol extends Unit {
    public int guardTile;
    /**
     * Distances from the guard tile's position to each edge of the route; the short constructor
     * sets all four to 32.
     */
    private int left;
    private int right;
    private int up;
    private int down;

    public Patrol(int x, int y, GameWorld world, int id, String name, int tile) {
        super(x, y, world, id, name);
        this.dir = Input.Keys.DPAD_RIGHT;
        this.dest = new Tile(0, 0, 0, 0, world);
        guardTile = tile;
        left = 32;
        right = 32;
        up = 32;
        down = 32;
    }

    public Patrol(int x, int y, GameWorld world, int id, String name, int tile, int left, int right, int up, int down) {
        super(x, y, world, id, name);
        this.dir = Input.Keys.DPAD_RIGHT;
        this.dest = new Tile(0, 0, 0, 0, world);
        guardTile = tile;
        this.left = left;
        this.right = right;
        this.up = up;
        this.down = down;
    }

    @Override
    public void update() {
        // Follows the world's scroll offset before taking the patrol's own step.
        this.x += world.movex;
        this.y += world.movey;
        switch (dir) {
            case Input.Keys.DPAD_UP:
                y -= world.delta * 30;
                break;
            case Input.Keys.DPAD_DOWN:
                y += world.delta * 30;
                break;
            case Input.Keys.DPAD_LEFT:
                x -= world.delta * 30;
                break;
            case Input.Keys.DPAD_RIGHT:
                x += world.delta * 30;
                break;
        }
        // Example: guard tile at x 100 with right 32; once x reaches 132 it is clamped to 132,
        // turned up, and its walk animations are swapped. Moving up lowers y, so the top edge is
        // the tile's y minus up.
        if (dir == Input.Keys.DPAD_RIGHT && x >= world.map.tiles.get(guardTile).getX() + right) {
            System.out.print("22 x: " + x + ": ");
            x = world.map.tiles.get(guardTile).getX() + right;
            System.out.println(x);
            this.dir = Input.Keys.DPAD_UP;
            this.flipY = true;
            Animation<TextureRegion> temp = walk;
            walk = flipWalk;
            flipWalk = temp;
        } else if (dir == Input.Keys.DPAD_UP && y <= world.map.tiles.get(guardTile).getY() - up) {
            System.out.print("19 y: " + y + ": ");
            y = world.map.tiles.get(guardTile).getY() - up;
            System.out.print(y);
            this.dir = Input.Keys.DPAD_LEFT;
            this.flip = true;
            Animation<TextureRegion> temp = walk;
            walk = flipWalk;
            flipWalk = temp;
        } else if (dir == Input.Keys.DPAD_LEFT && x <= world.map.tiles.get(guardTile).getX() - left) {
            System.out.print("21 x: " + x + ": ");
            x = world.map.tiles.get(guardTile).getX() - left;
            System.out.println(x);
            this.dir = Input.Keys.DPAD_DOWN;
            this.flip = false;
        } else if (dir == Input.Keys.DPAD_DOWN && y >= world.map.tiles.get(guardTile).getY() + down) {
            System.out.print("20 y: " + y + ": ");
            y = world.map.tiles.get(guardTile).getY() + down;
            System.out.print(y);
            this.dir = Input.Keys.DPAD_RIGHT;
            this.flip = false;
        }
        checkBattle();
    }

    /**
     * Each case covers a box that starts at the patrol and reaches further along its heading: 56
     * units when moving vertically, 54 when moving horizontally.
     */
    public void checkBattle() {
        int xCalc;
        int yCalc;
        xCalc = (int)Math.abs(x - ((world.map.tiles.get(0)).getX()));
        yCalc = (int)Math.abs(y - ((world.map.tiles.get(0)).getY()));
        int mapOverhang = world.map.width;
        boolean wait = false;
        switch (dir) {
            case Input.Keys.DPAD_UP:
                if (world.hero.x >= x &&
                        world.hero.x <= x + 24 &&
                        world.hero.y <= y + 24 &&
                        world.hero.y >= y - 56) {
                    wait = true;
                }
                break;
            case Input.Keys.DPAD_DOWN:
                if (world.hero.x >= x - 24 &&
                        world.hero.x <= x &&
                        world.hero.y >= y - 24 &&
                        world.hero.y <= y + 56) {
                    wait = true;
                }
                break;
            case Input.Keys.DPAD_LEFT:
                if (world.hero.x >= x - 54 &&
                        world.hero.x <= x + 24 &&
                        world.hero.y >= y - 24 &&
                        world.hero.y <= y) {
                    wait = true;
                }
                break;
            case Input.Keys.DPAD_RIGHT:
                if (world.hero.x >= x - 24 &&
                        world.hero.x <= x + 54 &&
                        world.hero.y >= y &&
                        world.hero.y <= y + 24) {
                    wait = true;
                }
                break;
        }
        if (wait) {
            // Clears the pending key, puts small nonzero values in unitBattle and textbox, and
            // records this patrol as the battle's unit.
            world.keycode = -1;
            world.unitBattle = 0.00001f;
            world.battleUnit = this;
            world.textbox = 0.0000001f;
            if (Pixelot.save.isMusic())
                world.game_2.ding.play(0.3f);
            // Saves with escapeTile written as the tile when it is nonzero, then restores both the
            // save file's tile and the world's tile, so only the stored copy uses the escape tile.
            // With escapeTile 0 the current tile is saved.
            int t = Pixelot.save.getSaveFile().tile;
            int liveTile = world.tile;
            if (world.battleUnit.escapeTile != 0) {
                Pixelot.save.getSaveFile().tile = world.battleUnit.escapeTile;
                world.tile = world.battleUnit.escapeTile;
            }
            Pixelot.save.save();
            world.tile = liveTile;
            Pixelot.save.getSaveFile().tile = t;
        }
    }
}

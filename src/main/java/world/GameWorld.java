/*
 * Holds the overworld state for one play session and advances it frame by frame. update() drives a
 * set of float phase timers for warps, unit and random battles, chest openings, text boxes and
 * menu slides, and calls moveTiles() only while none of the blocking ones is active. Movement is
 * tile-based: keyDown() picks a neighbouring tile, setDest() arms a 16-pixel offset that
 * moveTiles() consumes at speed × bmod per second, and nextTile() runs event, encounter, warp,
 * room and circuit checks on arrival. The hero stays at screen centre while tiles, chests and
 * units are shifted under it. Progress is written to the shared save file through save.save() at
 * each checkpoint.
 */
package world;

import com.badlogic.gdx.Input;

import game.Pixelot;

import java.util.ArrayList;

import objects.Character;
import objects.Item;
import objects.overworld.Chest;
import objects.overworld.Event;
import objects.overworld.Map;
import objects.overworld.Quest;
import objects.overworld.Tile;
import objects.overworld.Unit;
import objects.overworld.Warp;

import screens.GameScreen;

import static game.Pixelot.save;

public class GameWorld {
    /**
     * Both fields are set to the same Pixelot instance in the constructor.
     */
    public Pixelot game, game_2;
    public GameScreen parent;
    public Map map;
    public Unit hero, battleUnit;
    public Character newHero, view;
    public Tile dest;
    public Chest chest;
    public Item selected, upgradeMaterial, upgradedItem, chestItem;
    public ArrayList<Integer> monsterList, itemCounts;
    /**
     * movex/movey are this frame's scroll offsets, written by moveTiles and cleared at its start
     * and end. speed is pixels per second (14 × 4 = 56) and is scaled by bmod. destX/destY hold
     * the pixels still to travel toward dest.
     */
    public float movex, movey, speed = 14f * 4f, delta, destX, destY;
    /**
     * keycode is the held direction, or -1 for none; moveTiles re-submits it after each arrival so
     * a held key keeps walking. bmod multiplies speed and is put back to 1 whenever a battle,
     * event or warp interrupts walking. steps is set to 6 on map entry and 9 on an encounter.
     */
    public int keycode = -1, bmod = 1, dir, tile, steps;
    public boolean resizeme = false;
    /**
     * Phase timers: 0 means idle, and a tiny positive value such as .00001f starts a phase that
     * update() then grows by delta each frame. title starts at 3.5 seconds and counts down to 0;
     * checkForRoom plays the door sound on entering a room only once title is at or below 3.
     */
    public float alert = 0, randomBattle = 0, unitBattle = 0, textbox = 0, chestOpen = 0, menu = 0, menuPause = 0, title = 3.5f, statTimer = 0, oldRuntime = 0;
    /**
     * screen selects a menu screen number. potion and hireCost carry the item id or offer number
     * and the price of a pending purchase, as chosen by checkForShop.
     */
    public int menuDirection = 1, screen = 0, page = 0, unitPage = 0, itemPage = 0, itemToggle = -1, potion = 0, hireCost = 0;
    public Warp warp;
    public Item potionItem = null;
    public int worldMapX = 0, worldMapY = 0, worldMapHeroX = 0, worldMapHeroY = 0;
    public int[][] worldMap;
    /**
     * room is the index in map.rooms of the room the hero stands in, or -1 outside all rooms;
     * checkForRoom compares against it to detect entering and leaving.
     */
    public int itemIndex = -1, room = -1;
    public int[] attackToggle = new int[4];
    public boolean add = false, dooblesound = false, battleMusic = false;
    /**
     * Starting at .5 with warp null puts a new world in update()'s warp countdown branch, so
     * walking stays blocked until warping has fallen to 0 (about 30 frames at 60 fps).
     */
    public float warping = .5f;
    /**
     * hair, style and male are the decoded parts of a combined hair index; checkForShop case 170
     * splits hairMain.hair into them and updateCharacter recombines them.
     */
    public int hair = 1, style = 0;
    public Character hairMain = null;
    public boolean male = true;
    /**
     * itemList is the list a shop or sell screen shows; itemCounts is index-aligned with it, so
     * buildItemCounts must run again after itemList is replaced.
     */
    public ArrayList<Item> itemList = new ArrayList<>();

    /**
     * Loads the map, places the hero at screen centre (the -8 offsets centre a 16-pixel sprite),
     * then re-evaluates every saved quest so map units show current quest states.
     */
    public GameWorld(Pixelot g, int mapId, GameScreen parent) {
        super();
        this.game = game_2 = g;
        this.parent = parent;
        map = new Map(mapId, this);

        // A saved tile of 0 is treated as no saved position, so the map keeps the tile it starts
        // on.
        if (save.getSaveFile().tile != 0) {
            map.moveToTile(save.getSaveFile().tile);
        }

        hero = new Unit(
                game.maxWidth / 2 - 8,
                game.maxHeight / 2 - 8,
                this,
                0,
                save.getSaveFile().main.getName()
        );

        movex = movey = destX = destY = 0;
        dest = null;
        // tile mirrors map.tile so that later scroll offsets in moveToTile are measured from where
        // the map was actually placed.
        tile = map.tile;
        checkForRoom(tile);
        dir = hero.dir = Input.Keys.DOWN;
        steps = 6;

        // Each quest's status is read before checkStatus() so only quests whose status changed
        // touch units. Units already at questStatus -1 are skipped; the destination unit (when
        // destinationId is set) and the quest's own unit both receive the new status through the
        // if/else-if pair.
        for (Quest q : save.getSaveFile().quests) {
            int status = q.getStatus();
            q.checkStatus();

            if (status != q.getStatus()) {
                for (Unit u : map.units) {
                    if (u.questStatus == -1) continue;

                    if (q.destinationId != -1 && u.id == q.destinationId) {
                        u.questStatus = q.getStatus();
                    } else if (u.id == q.unitId) {
                        u.questStatus = q.getStatus();
                    }
                }
            }
        }
    }

    /**
     * Re-centres the hero for the new screen size and reloads the current map at the current tile;
     * goToMap sets title to 3.5, so it is zeroed afterwards to skip the map-title countdown.
     */
    public void resize() {
        hero.x = game.maxWidth / 2 - 8;
        hero.y = game.maxHeight / 2 - 8;
        goToMap(map.id, tile);
        title = 0;
    }

    /**
     * Per-frame driver. Walking runs only when no unit battle, random battle, chest, warp or menu
     * pause is active. The else-if chain then advances exactly one of: menu pause, menu slide,
     * battle cleanup, unit battle build-up, random battle, text box, warp, in that priority, so
     * for example a text box does not grow during a random battle. Event playback and the title
     * countdown run every frame regardless.
     */
    public void update(float delta) {
        this.delta = delta;

        if (unitBattle <= 0 && randomBattle <= 0 && chestOpen <= 0 && warping <= 0 && menuPause <= 0) {
            moveTiles(delta);
        }

        if (chestOpen > 0) {
            // chestOpen grows to .4 and holds there; no code in this class sets it back to 0, so
            // walking stays blocked until it is cleared.
            chestOpen += delta;

            if (chestOpen >= .4f) {
                chestOpen = .4f;
            }
        }

        // The current event is finished and should be destroyed.
        if (map.current != null && map.current.play(this, delta)) {
            // The finished event's id is added to the save's events list and the event is removed
            // from map.events, so nextTile no longer checks its trigger; the save is then written.
            save.getSaveFile().events.add(map.current.id);
            map.events.remove(map.current);
            map.current = null;
            save.eventPlaying = false;
            save.save();
        }

        if (menuPause > 0) {
            menuPause -= delta;
        } else if (menu < .2 && menu > 0) {
            menu += menuDirection * delta;

            if (menu > .2) {
                menu = .2f;
            } else if (menu < 0) {
                menu = 0;
            }
        } else if (unitBattle >= 2f) {
            // unitBattle reaches 2 only after the battle screen was launched. On the next update
            // the unit's id is recorded in the save, a non-persistent unit is removed from the
            // map, and a persistent one keeps its place but loses its sight ranges and party so it
            // cannot trigger or fight again.
            unitBattle = 0;
            save.getSaveFile().units.add(battleUnit.id);

            if (!battleUnit.persist) {
                // Removes every unit sharing the battle unit's id; i advances only when nothing
                // was removed, so adjacent duplicates are not skipped.
                for (int i = 0; i < map.units.size(); ) {
                    if (map.units.get(i).id == battleUnit.id) {
                        map.units.remove(i);
                    } else {
                        i++;
                    }
                }
            } else {
                battleUnit.left = battleUnit.right = battleUnit.down = battleUnit.up = 0;
                battleUnit.party.clear();
            }

            battleUnit = null;
            save.save();
        } else if (unitBattle > 0) {
            // textbox == 0 means no message is showing: battle music starts once (skipped while an
            // event plays) and the battle launches. With a message, the else branch freezes
            // unitBattle at .5 and grows the text box, so the battle waits until textbox returns
            // to 0.
            if (textbox == 0) {
                if (save.isMusic() && !battleMusic) {
                    if (map.current == null) {
                        game.playMusic(2);
                    }

                    battleMusic = true;
                }

                // Unit 340 launches at once and passes the lead party member's level to
                // battleScreen; other units wait until unitBattle reaches 1.5 seconds and pass -1.
                if (battleUnit.id == 340) {
                    game.setPrevious(game.getScreen());
                    dooblesound = false;

                    game.battleScreen(
                            map.tiles.get(tile).getId(),
                            battleUnit.party,
                            ((Character) save.getSaveFile().getParty().get(0)).getLevel()
                    );

                    // Setting unitBattle to 2 makes the next update take the cleanup branch above.
                    unitBattle = 2f;
                } else {
                    unitBattle += delta;

                    if (unitBattle >= 1.5f) {
                        bmod = 1;
                        game.setPrevious(game.getScreen());
                        dooblesound = false;
                        battleMusic = false;
                        game.battleScreen(map.tiles.get(tile).getId(), battleUnit.party, -1);
                        unitBattle = 2f;
                    }
                }
            } else {
                unitBattle += delta;

                if (unitBattle >= .5f) {
                    if (save.isMusic() && !dooblesound) {
                        // dooblesound makes the mumble play once per encounter; it is cleared when
                        // the battle screen launches.
                        game.mumble.play(4);
                        dooblesound = true;
                    }

                    unitBattle = .5f;
                    textbox += delta;

                    if (textbox >= .5f) {
                        textbox = .5f;
                    }
                }
            }
        } else if (randomBattle >= 1) {
            // randomBattle at 1 or more means the battle screen was already launched on the
            // previous update, so the phase simply ends.
            randomBattle = 0;
        } else if (randomBattle > 0) {
            if (!battleMusic) {
                if (save.isMusic()) {
                    game.playMusic(2);
                }
                battleMusic = true;
            }

            // A random encounter builds up for one second, e.g. about 60 frames at delta 1/60,
            // then saves and launches a battle with monsters from map.getMonsters for the current
            // party size.
            randomBattle += delta;

            if (randomBattle >= 1) {
                bmod = 1;
                save.save();
                game.setPrevious(game.getScreen());
                battleMusic = false;
                game.battleScreen(map.tiles.get(tile).getId(), map.getMonsters(save.getSaveFile().getParty().size()), -1);
            }
        } else if (textbox > 0) {
            // Text box opening animation: grows to .5 seconds and holds until reset.
            textbox += delta;

            if (textbox >= .5f) {
                textbox = .5f;
            }
        } else if (warping > 0) {
            // With a warp pending, the screen holds for .5 seconds before moving. On the same map
            // the hero is scrolled with moveToTile and warp cleared while warping stays at .5 or
            // more, so the branch below then counts it back to 0 over another half second. On
            // another map, goToMap reloads everything and the warp is left set.
            if (warp != null) {
                warping += delta;

                if (warping >= .5f) {
                    if (save.getSaveFile().map == warp.toMap) {
                        moveToTile(warp.toTile);
                        bmod = 1;
                        keycode = -1;
                        warp = null;
                    } else {
                        // escapeTile is cleared and the destination written as the saved tile
                        // before goToMap, which reads and saves it.
                        map.escapeTile = 0;
                        save.getSaveFile().tile = warp.toTile;
                        goToMap(warp.toMap, warp.toTile);

                        if (resizeme) {
                            game.getScreen().resize(game.maxWidth, game.maxHeight);
                        }
                    }
                }
            } else {
                // Countdown after a warp (or at start-up): warping falls by delta and is clamped
                // to 0, which re-enables keyDown since it requires warping == 0.
                warping -= delta;

                if (warping < 0) {
                    warping = 0;
                    warp = null;
                }
            }
        }

        if (title > 0) {
            title -= delta;

            if (title < 0) {
                title = 0;
            }
        }
    }

    /**
     * Arms a one-tile (16 pixel) move toward t. Only the remainder on dir's axis is set: destY for
     * UP and DOWN, destX for LEFT and RIGHT, which is what moveTiles reads for that direction.
     */
    public void setDest(Tile t, int dir) {
        dest = t;
        this.dir = dir;

        switch (this.dir) {
            case Input.Keys.DOWN:
            case Input.Keys.UP:
                destY = 16;
                break;
            case Input.Keys.RIGHT:
            case Input.Keys.LEFT:
                destX = 16;
                break;
        }
    }

    /**
     * Advances the current step by m pixels. Tile id 375 moves at double speed regardless of bmod.
     * Example: delta 1/60, speed 56, bmod 1 gives m ≈ 0.93, so a 16-pixel step takes about 18
     * frames; the last frame moves only the remainder, so the total is exactly 16 before
     * nextTile() runs.
     */
    public void moveTiles(float delta) {
        movey = movex = 0;
        float m;

        if (map.tiles.get(tile).getId() == 375) {
            m = delta * (speed * 2);
        } else {
            m = delta * (speed * bmod);
        }

        if (dest != null) {
            switch (dir) {
                case Input.Keys.UP:
                    if (destY > 0) {
                        if (destY - m > 0) {
                            // UP and LEFT give positive offsets, DOWN and RIGHT negative ones.
                            movey = m;
                            destY -= m;
                        } else {
                            movey = destY;
                            destY = 0;
                            nextTile();
                        }
                    }
                    break;
                case Input.Keys.DOWN:
                    if (destY > 0) {
                        if (destY - m > 0) {
                            movey = -m;
                            destY -= m;
                        } else {
                            movey = -destY;
                            destY = 0;
                            nextTile();
                        }
                    }
                    break;
                case Input.Keys.LEFT:
                    if (destX > 0) {
                        if (destX - m > 0) {
                            movex = m;
                            destX -= m;
                        } else {
                            movex = destX;
                            destX = 0;
                            nextTile();
                        }
                    }
                    break;
                case Input.Keys.RIGHT:
                    if (destX > 0) {
                        if (destX - m > 0) {
                            movex = -m;
                            destX -= m;
                        } else {
                            movex = -destX;
                            destX = 0;
                            nextTile();
                        }
                    }
                    break;
            }
        }

        // Tiles and chests update only on frames with movement, while units update every frame.
        // nextTile() clears dest on the arrival frame, so fix() runs for everything on that same
        // frame.
        if (movex != 0 || movey != 0) {
            for (Tile t : map.tiles) {
                t.update();

                if (dest == null) {
                    t.fix();
                }
            }

            for (Chest c : map.chests) {
                c.update();

                if (dest == null) {
                    c.fix();
                }
            }
        }

        for (Unit u : map.units) {
            u.update();

            if (dest == null) {
                u.fix();
            }
        }

        movex = movey = 0;

        // After arrival, tile 375 keeps the hero sliding in its current direction and drops the
        // held key so it cannot steer; on other tiles a held key starts the next step unless an
        // event is playing.
        if (dest == null) {
            if (map.tiles.get(tile).getId() == 375) {
                keyDown(dir);
                keycode = -1;
            } else if (keycode != -1 && map.current == null) {
                keyDown(keycode);
            }
        }
    }

    /**
     * Runs once when a step completes, with dest as the tile just reached. The order matters: the
     * map 139 check, events, unit sight or random battle, warps, room and circuit, and dest is
     * cleared last because earlier checks read it.
     */
    public void nextTile() {
        // On map 139, reaching a tile whose surrounding window has no overlay starts a warp to
        // tile 2969 on map 139 and skips every other arrival check.
        if (map.id == 139 && !sandTrap(dest.getNum())) {
            warping = .00001f;
            this.tile = dest.getNum();
            warp = new Warp(this.tile, 2969, 139);
            dest = null;

            return;
        }

        // Every event is tested; if several trigger, the last one becomes map.current. The save is
        // written before the event starts playing.
        for (Event e : map.events) {
            if (e.checkTrigger(dest, this)) {
                save.save();
                map.current = e;
                keycode = -1;
                bmod = 1;
                save.eventPlaying = true;
            }
        }

        // When a unit spots the hero or an event started, the save is written with the battle
        // unit's escapeTile (if nonzero) as the saved tile, then tile and saved tile go back to
        // their earlier value t. Example: saved tile 50, escapeTile 80 → the file is written with
        // 80 and memory returns to 50.
        if (checkUnitBattle(dest.getX(), dest.getY()) || map.current != null) {
            int t = save.getSaveFile().tile;

            if (battleUnit != null) {
                if (battleUnit.escapeTile != 0) {
                    save.getSaveFile().tile = battleUnit.escapeTile;
                    this.tile = battleUnit.escapeTile;
                }
            }

            save.save();
            this.tile = t;
            save.getSaveFile().tile = t;
        } else if (dest.getBattle(this)) {
            keycode = -1;
            bmod = 1;
            randomBattle = .00001f;
            steps = 9;
        }

        // This overwrites any tile value set in the branch above with the tile actually reached.
        tile = dest.getNum();

        // The saved tile is updated inside the call; a warp on this tile cancels a random battle
        // started above, so warps take precedence.
        if (checkForWarp(save.getSaveFile().tile = tile)) {
            randomBattle = 0;
        }

        checkForRoom(tile);
        checkForCircuit(map.tiles.get(tile), true);
        dest = null;
    }

    /**
     * Checks a circuit without playing sounds.
     */
    public void checkForCircuit(Tile t) {
        checkForCircuit(t, false);
    }

    /**
     * The completion flag is read before testCircuit(), so the validate sound plays only on the
     * change to complete and only when play is true. A complete circuit unblocks its door tile,
     * clears its overlay and records its event id in the save once.
     */
    public void checkForCircuit(Tile t, boolean play) {
        if (t.circuit != null) {
            boolean c = t.circuit.complete;

            if (t.circuit.testCircuit()) {
                t.circuit.doorTile.blocked = false;
                t.circuit.doorTile.overlay = null;

                if (save.isMusic() && c != t.circuit.complete && play) {
                    game.validate.play();
                }

                if (!save.getSaveFile().events.contains(t.circuit.eventId)) {
                    save.getSaveFile().events.add(t.circuit.eventId);
                    save.save();
                }
            } else {
                if (save.isMusic() && play) {
                    game.back.play();
                }
            }
        }
    }

    /**
     * Returns true and starts a unit encounter if the point lies in any unit's sight. Right and
     * left ranges cover the unit's row, up to right*16 pixels toward larger x or left*16 toward
     * smaller x, including the unit's own position; up covers smaller y and down larger y on its
     * column. Example: unit at x=160 with right=3 catches x 160 to 208 on its row. The first
     * matching unit wins.
     */
    public boolean checkUnitBattle(float x, float y) {
        // Rounding to whole pixels lets float positions that drifted during scrolling still
        // compare equal.
        x = Math.round(x);
        y = Math.round(y);

        for (Unit u : map.units) {
            if (x >= Math.round(u.x) && x <= Math.round(u.x) + (u.right * 16) && Math.round(u.y) == y) {
                keycode = -1;
                unitBattle = .00001f;
                keycode = -1;
                bmod = 1;
                battleUnit = u;

                // A unit with a non-empty message shows a text box first, which update() plays
                // before the battle.
                if (!u.msg.equals("")) {
                    textbox = .0000001f;
                }

                if (save.isMusic()) {
                    game.ding.play(.3f);
                }

                steps = 9;
                return true;
            } else if (x <= Math.round(u.x) && x >= Math.round(u.x) - (u.left * 16) && Math.round(u.y) == y) {
                keycode = -1;
                unitBattle = .00001f;
                battleUnit = u;

                if (!u.msg.equals("")) {
                    textbox = .0000001f;
                }

                if (save.isMusic()) {
                    game.ding.play(.3f);
                }

                steps = 9;
                return true;
            } else if (x == Math.round(u.x) && y < Math.round(u.y) && y >= Math.round(u.y) - (u.up * 16)) {
                keycode = -1;
                unitBattle = .00001f;
                battleUnit = u;

                if (!u.msg.equals("")) {
                    textbox = .0000001f;
                }

                if (save.isMusic()) {
                    game.ding.play(.3f);
                }

                steps = 9;
                return true;
            } else if (x == Math.round(u.x) && y > Math.round(u.y) && y <= Math.round(u.y) + (u.down * 16)) {
                keycode = -1;
                unitBattle = .00001f;
                battleUnit = u;

                if (!u.msg.equals("")) {
                    textbox = .0000001f;
                }

                if (save.isMusic()) {
                    game.ding.play(.3f);
                }

                steps = 9;
                return true;
            }
        }

        return false;
    }

    /**
     * Records the key as held, turns the hero and, when no step is running, looks up the neighbour
     * in the row-major tile list of width map.width. Example: width 60, tile 125 gives up 65, down
     * 185, left 124, right 126. A move needs an in-range neighbour that is not blocked (blocking
     * is ignored while an event plays), has no unit or chest, and no warp in progress.
     */
    public void keyDown(int keycode) {
        this.keycode = keycode;
        hero.dir = keycode;

        // Stepping off a circuit tile is reported to the circuit before anything else, even when
        // no move follows.
        if (map.tiles.get(tile).circuit != null) { // Leave circuit.
            map.tiles.get(tile).circuit.leaveCircuit();
        }

        if (dest == null) {
            switch (keycode) {
                case Input.Keys.UP:
                    int up = tile - map.width;

                    hero.flip = false;
                    hero.flipY = true;

                    if (up > 0) {
                        Tile u = map.tiles.get(up);

                        if ((map.current != null || !u.isBlocked()) && checkForUnits(u.getX(), u.getY()) && warping == 0) {
                            setDest(u, Input.Keys.UP);
                        }
                    }
                    break;
                case Input.Keys.DOWN:
                    hero.flip = false;
                    hero.flipY = false;

                    int down = tile + map.width;

                    if (down < map.tiles.size()) {
                        Tile d = map.tiles.get(down);

                        if ((map.current != null || !d.isBlocked()) && checkForUnits(d.getX(), d.getY()) && warping == 0) {
                            setDest(d, Input.Keys.DOWN);
                        }
                    }
                    break;
                case Input.Keys.LEFT:
                    int left = tile - 1;

                    hero.flip = true;
                    hero.flipY = false;

                    if (left > 0) {
                        // Example with width 60: tile 120 gives left 119, and 119 % 60 = 59
                        // rejects it as the previous row's end.
                        if (left % map.width != map.width - 1) { // check for wrap
                            Tile l = map.tiles.get(left);

                            if ((map.current != null || !l.isBlocked()) && checkForUnits(l.getX(), l.getY()) && warping == 0) {
                                setDest(l, Input.Keys.LEFT);
                            }
                        }
                    }
                    break;
                case Input.Keys.RIGHT:
                    int right = tile + 1;

                    hero.flip = false;
                    hero.flipY = false;

                    if (right < map.tiles.size()) {
                        // Example with width 60: tile 119 gives right 120, and 120 % 60 = 0
                        // rejects it as the next row's start.
                        if (right % map.width != 0) { // check for wrap
                            Tile r = map.tiles.get(right);

                            if ((map.current != null || !r.isBlocked()) && checkForUnits(r.getX(), r.getY()) && warping == 0) {
                                setDest(r, Input.Keys.RIGHT);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Opens a shop or service when the hero faces the right unit. Most cases look two rows above
     * the hero's tile and require facing UP; the keeper's own position and the tiles 16 pixels to
     * either side select among three offers. Cases 57 to 60 look one row up and ignore facing.
     */
    public void checkForShop(int tile) {
        if (tile > 0) {
            Tile t = map.tiles.get(tile - (map.width * 2));

            for (Unit u : map.units) {
                switch (u.id) {
                    case 4:
                        if (u.x == t.getX() && u.y == t.getY()) {
                            if (hero.dir == Input.Keys.UP) {
                                // Screen 8 shows the map's helm list with counts of matching items
                                // the player already owns.
                                screen = 8;
                                itemToggle = 0;
                                page = 0;
                                itemList = map.helms;
                                buildItemCounts();
                                selected = null;
                                textbox = .00001f;
                                battleUnit = u;

                                if (save.isMusic()) {
                                    game.mumble.play(4);
                                }
                            }
                        }
                        break;

                    case 5:
                        if (u.x == t.getX() && u.y == t.getY()) {
                            if (hero.dir == Input.Keys.UP) {
                                screen = 10;
                                // For unit 5 the offer number (1, 2 or 3) depends on which of the
                                // three positions the unit stands on relative to t.
                                potion = 1;
                            }
                        }

                        if (u.x == t.getX() + 16 && u.y == t.getY()) {
                            if (hero.dir == Input.Keys.UP) {
                                screen = 10;
                                potion = 2;
                            }
                        }

                        if (u.x == t.getX() - 16 && u.y == t.getY()) {
                            if (hero.dir == Input.Keys.UP) {
                                screen = 10;
                                potion = 3;
                            }
                        }
                        break;

                    case 167:
                        // Unit 167 offers different item ids on map 45 and map 132; on map 132 an
                        // offer also needs event 106 in the save. An already purchased centre item
                        // turns the interaction into plain talk.
                        if (map.id == 45) {
                            if (u.x == t.getX() && u.y == t.getY()) {
                                if (hero.dir == Input.Keys.UP) {
                                    if (!save.getSaveFile().purchasedItems.contains(129)) {
                                        screen = 10;
                                        potion = 129;
                                        hireCost = 2000;
                                        potionItem = new Item(129);
                                    } else {
                                        textbox = .00001f;
                                        battleUnit = u;

                                        if (save.isMusic()) {
                                            game.mumble.play(4);
                                        }
                                    }
                                }
                            }

                            if (u.x == t.getX() + 16 && u.y == t.getY()) {
                                if (hero.dir == Input.Keys.UP) {
                                    if (!save.getSaveFile().purchasedItems.contains(130)) {
                                        screen = 10;
                                        potion = 130;
                                        hireCost = 2000;
                                        potionItem = new Item(130);
                                    }
                                }
                            }

                            if (u.x == t.getX() - 16 && u.y == t.getY()) {
                                if (hero.dir == Input.Keys.UP) {
                                    if (!save.getSaveFile().purchasedItems.contains(131)) {
                                        screen = 10;
                                        potion = 131;
                                        hireCost = 2000;
                                        potionItem = new Item(131);
                                    }
                                }
                            }
                        } else if (map.id == 132) {
                            if (u.x == t.getX() && u.y == t.getY()) {
                                if (hero.dir == Input.Keys.UP) {
                                    if (!save.getSaveFile().purchasedItems.contains(243) && save.getSaveFile().events.contains(106)) {
                                        screen = 10;
                                        potion = 243;
                                        hireCost = 4000;
                                        potionItem = new Item(243);
                                    } else {
                                        textbox = .00001f;
                                        battleUnit = u;

                                        if (save.isMusic()) {
                                            game.mumble.play(4);
                                        }
                                    }
                                }
                            }

                            if (u.x == t.getX() + 16 && u.y == t.getY()) {
                                if (hero.dir == Input.Keys.UP) {
                                    if (!save.getSaveFile().purchasedItems.contains(242) && save.getSaveFile().events.contains(106)) {
                                        screen = 10;
                                        potion = 242;
                                        hireCost = 4000;
                                        potionItem = new Item(242);
                                    }
                                }
                            }

                            if (u.x == t.getX() - 16 && u.y == t.getY()) {
                                if (hero.dir == Input.Keys.UP) {
                                    if (!save.getSaveFile().purchasedItems.contains(244) && save.getSaveFile().events.contains(106)) {
                                        screen = 10;
                                        potion = 244;
                                        hireCost = 4000;
                                        potionItem = new Item(244);
                                    }
                                }
                            }
                        }
                        break;

                    case 168:
                        if (u.x == t.getX() && u.y == t.getY()) {
                            if (hero.dir == Input.Keys.UP) {
                                if (!save.getSaveFile().purchasedItems.contains(132)) {
                                    screen = 10;
                                    potion = 132;
                                    hireCost = 300;
                                    potionItem = new Item(132);
                                } else {
                                    textbox = .00001f;
                                    // A temporary unit carries the thank-you text as battleUnit;
                                    // it is not added to map.units, so it is never drawn or
                                    // fought.
                                    Unit un = new Unit(880, 31 * 16, this, 168, "Florist");
                                    un.msg = "Thank you for buying my /gflowers/!";
                                    battleUnit = un;

                                    if (save.isMusic()) {
                                        game.mumble.play(4);
                                    }
                                }
                            }
                        }

                        if (u.x == t.getX() + 16 && u.y == t.getY()) {
                            if (hero.dir == Input.Keys.UP) {
                                if (!save.getSaveFile().purchasedItems.contains(133)) {
                                    screen = 10;
                                    potion = 133;
                                    hireCost = 500;
                                    potionItem = new Item(133);
                                }
                            }
                        }


                        if (u.x == t.getX() - 16 && u.y == t.getY()) {
                            if (hero.dir == Input.Keys.UP) {
                                if (!save.getSaveFile().purchasedItems.contains(134)) {
                                    screen = 10;
                                    potion = 134;
                                    hireCost = 100;
                                    potionItem = new Item(134);
                                }
                            }
                        }
                        break;

                    case 330:
                        if (u.x == t.getX() && u.y == t.getY()) {
                            if (hero.dir == Input.Keys.UP) {
                                if (!save.getSaveFile().purchasedItems.contains(308)) {
                                    screen = 10;
                                    potion = 308;
                                    hireCost = 1000;
                                    potionItem = new Item(308);
                                } else {
                                    textbox = .00001f;
                                    Unit un = new Unit(880, 31 * 16, this, 168, "Florist");
                                    un.msg = "Thank you for buying my /grelics/!";
                                    battleUnit = un;

                                    if (save.isMusic()) {
                                        game.mumble.play(4);
                                    }
                                }
                            }
                        }

                        if (u.x == t.getX() + 16 && u.y == t.getY()) {
                            if (hero.dir == Input.Keys.UP) {
                                if (!save.getSaveFile().purchasedItems.contains(307)) {
                                    screen = 10;
                                    potion = 307;
                                    hireCost = 1000;
                                    potionItem = new Item(307);
                                }
                            }
                        }


                        if (u.x == t.getX() - 16 && u.y == t.getY()) {
                            if (hero.dir == Input.Keys.UP) {
                                if (!save.getSaveFile().purchasedItems.contains(309)) {
                                    screen = 10;
                                    potion = 309;
                                    hireCost = 1000;
                                    potionItem = new Item(309);
                                }
                            }
                        }
                        break;

                    case 57:
                        Tile n = map.tiles.get(tile - map.width);

                        if (u.x == n.getX() && u.y == n.getY()) {
                            screen = 10;
                            potion = 57;
                            hireCost = 500;
                        }
                        break;
                    case 58:
                        Tile m = map.tiles.get(tile - map.width);

                        if (u.x == m.getX() && u.y == m.getY()) {
                            screen = 10;
                            potion = 58;
                            hireCost = 500;
                        }
                        break;
                    case 59:
                        Tile x = map.tiles.get(tile - map.width);

                        if (u.x == x.getX() && u.y == x.getY()) {
                            screen = 10;
                            potion = 59;
                            hireCost = 500;
                        }
                        break;
                    case 60:
                        Tile y = map.tiles.get(tile - map.width);

                        if (u.x == y.getX() && u.y == y.getY()) {
                            screen = 10;
                            potion = 60;
                            hireCost = 500;
                        }
                        break;

                    case 340:
                        if (u.x == t.getX() && u.y == t.getY()) {
                            if (hero.dir == Input.Keys.UP) {
                                u.msg = "Good luck in the /barena/!";

                                // Non-desktop builds replace the arena message.
                                if (!Pixelot.isDesktop) {
                                    u.msg = "Check the /bleaderboard/ in the /bachievements/ /bscreen/!";
                                }

                                textbox = .00001f;
                                ((Character) save.getSaveFile().getParty().get(0)).getLevel();
                                battleUnit = u;
                                // Starting unitBattle here means that once the text box is back at
                                // 0, update() takes the unit 340 branch and launches the arena
                                // battle.
                                unitBattle = .00001f;

                                if (save.isMusic()) {
                                    game.mumble.play(4);
                                }
                            }
                        }
                        break;

                    case 170:
                        if (u.x == t.getX() && u.y == t.getY()) {
                            if (hero.dir == Input.Keys.UP) {
                                screen = 13;
                                textbox = .00001f;
                                battleUnit = u;
                                Character c = save.getSaveFile().main;
                                hairMain = new Character(1, c.getJob(), c.getName(), game);
                                hairMain.hair = c.hair;
                                hairMain.head = c.head;
                                hair = hairMain.hair;

                                // Decodes the combined index into hair 1–10, style 0–2 and gender.
                                // 1–15 male with hair 1–5, 16–30 female with hair 1–5, 31–45 male
                                // with hair 6–10, 46–60 female with hair 6–10. Example: 23 → 23−15
                                // = 8, style (8−1)/5 = 1, hair 8−5 = 3, female.
                                if (hair <= 15) {
                                    male = true;
                                    style = (hair - 1) / 5;
                                    hair -= style * 5;
                                } else if (hair <= 30) {
                                    male = false;
                                    hair -= 15;
                                    style = (hair - 1) / 5;
                                    hair -= style * 5;
                                } else if (hair <= 45) {
                                    male = true;
                                    style = (hair - 31) / 5;
                                    hair -= 25;
                                    hair -= style * 5;
                                } else {
                                    male = false;
                                    hair -= 15;
                                    style = (hair - 31) / 5;
                                    hair -= 25;
                                    hair -= style * 5;
                                }

                                if (save.isMusic()) {
                                    game.mumble.play(4);
                                }
                            }
                        }
                        break;

                    case 341:
                        if (u.x == t.getX() && u.y == t.getY()) {
                            if (hero.dir == Input.Keys.UP) {
                                // Screen 17 with page 0 is the boss selection list.
                                screen = 17;
                                itemToggle = 0;
                                page = 0;
                                textbox = .00001f;
                                u.msg = "Welcome. Please select the /rboss/ you would like to challenge!";
                                battleUnit = u;

                                if (save.isMusic()) {
                                    game.mumble.play(4);
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

    /**
     * Replaces itemList with owned items of the given slot whose rarity is below 4 and cost is
     * positive; itemCounts goes stale until buildItemCounts runs.
     */
    public void buildSellList(int slot) {
        itemList = new ArrayList<>();

        for (Item i : save.getSaveFile().items) {
            if (i.slot == slot && i.rarity < 4 && i.cost > 0) {
                itemList.add(i);
            }
        }
    }

    /**
     * itemCounts[i] is how many saved items share itemList[i]'s id, by nested scan; duplicated
     * entries in itemList each get the same count.
     */
    public void buildItemCounts() {
        itemCounts = new ArrayList<>();

        for (Item i : itemList) {
            int count = 0;

            for (Item i2 : save.getSaveFile().items) {
                if (i.getId() == i2.getId()) {
                    count++;
                }
            }

            itemCounts.add(count);
        }
    }

    /**
     * The first warp on the tile starts a warp phase; the door sound plays only for the listed
     * tile ids. The tiny starting value lets update()'s warp branch take over on the next frame.
     */
    public boolean checkForWarp(int tile) {
        for (Warp w : map.warps) {
            if (w.tile == tile) {
                if (save.isMusic()) {
                    int t = map.tiles.get(tile).getId();

                    if (t == 78 || t == 228 || t == 250 || t == 281 || t == 291 || t == 297 || t == 382 || t == 477) {
                        if (save.isMusic()) {
                            game.door.play(.5f);
                        }
                    }
                }

                warping = .00001f;
                warp = w;
                return true;
            }
        }
        return false;
    }

    /**
     * Scans every room's tile list. Entering a room other than this.room switches every tile via
     * switchAlt with that room's list; if several rooms contain the tile, the last one ends up in
     * this.room. Standing in no room while a room was recorded switches tiles with the old room's
     * list and resets room to -1.
     */
    public void checkForRoom(int tile) {
        boolean inRoom = false;
        int r = 0;
        for (ArrayList<Integer> room : map.rooms) {
            for (int t : room) {
                if (t == tile) {
                    if (this.room != r) {
                        for (Tile tt : map.tiles) {
                            tt.switchAlt(map.rooms.get(r));
                        }

                        if (save.isMusic()) {
                            if (title <= 3) {
                                game.door.play(.5f);
                            }
                        }
                    }
                    this.room = r;
                    inRoom = true;
                }
            }
            r++;
        }

        if (!inRoom) {
            // The size check keeps a stale room index from an earlier map from indexing past the
            // current room list.
            if (this.room != -1 && map.rooms != null && map.rooms.size() > this.room) {
                for (Tile tt : map.tiles) {
                    tt.switchAlt(map.rooms.get(this.room));
                }

                if (save.isMusic()) {
                    game.door.play(.5f);
                }
            }

            this.room = -1;
        }

    }

    /**
     * Returns true when no unit or chest sits exactly at the given coordinates, using exact float
     * equality with tile positions.
     */
    public boolean checkForUnits(float x, float y) {
        for (Unit u : map.units) {
            if (u.x == x && u.y == y) {
                return false;
            }
        }

        for (Chest c : map.chests) {
            if (c.x == x && c.y == y) {
                return false;
            }
        }

        return true;
    }

    /**
     * Rotates the four orthogonal neighbours by plain index arithmetic, so the hero's tile must be
     * away from the map border for all four indices to be the intended neighbours.
     */
    public void checkForRotate() {
        map.tiles.get(tile - map.width).rotate();
        map.tiles.get(tile + map.width).rotate();
        map.tiles.get(tile - 1).rotate();
        map.tiles.get(tile + 1).rotate();
    }

    /**
     * Talks to a unit on the tile the hero faces, if it belongs to the current room or has alt -2.
     * Without a quest, a non-empty message opens a text box, also starting a unit battle when the
     * unit has a party. With a quest, an accepted one replays its saved Quest as the current
     * event, and an unaccepted, uncompleted one starts a new Quest at status 0.
     */
    public void checkForChat() {
        Tile t = map.tiles.get(tile - map.width);
        float x = t.getX(), y = t.getY();
        Tile t2 = map.tiles.get(tile + map.width);
        float x2 = t2.getX(), y2 = t2.getY();
        Tile t3 = map.tiles.get(tile - 1);
        float x3 = t3.getX(), y3 = t3.getY();
        Tile t4 = map.tiles.get(tile + 1);
        float x4 = t4.getX(), y4 = t4.getY();

        for (Unit u : map.units) {
            if ((u.x == x && u.y == y && hero.dir == Input.Keys.UP) ||
                    (u.x == x2 && u.y == y2 && hero.dir == Input.Keys.DOWN) ||
                    (u.x == x4 && u.y == y4 && hero.dir == Input.Keys.RIGHT) ||
                    (u.x == x3 && u.y == y3 && hero.dir == Input.Keys.LEFT)) {
                if (u.alt == room || u.alt == -2) {
                    if (u.questId == -1 || u.questStatus == -1) {
                        if (!u.msg.equals("")) {
                            textbox = .00001f;

                            if (u.party != null) {
                                if (u.party.size() > 0) {
                                    unitBattle = .00001f;
                                }
                            }

                            battleUnit = u;

                            if (save.isMusic()) {
                                game.mumble.play(4);
                            }
                        }
                    } else {
                        if (save.getSaveFile().accepted.contains(u.questId)) {
                            for (Quest q : save.getSaveFile().quests) {
                                if (q.id == u.questId) {
                                    map.current = q;
                                    save.save();
                                    save.eventPlaying = true;
                                }
                            }
                        } else if (!save.getSaveFile().completed.contains(u.questId)) {
                            map.current = new Quest(u.questId, save.getSaveFile(), 0, game);
                            save.save();
                            save.eventPlaying = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the first unopened, visible chest on any of the four neighbouring tiles; facing is not
     * checked. chestItem is set only for chests with keys == 0, others leave it unchanged. Returns
     * true when a chest was opened.
     */
    public boolean checkForChest() {
        Tile t = map.tiles.get(tile - map.width);
        float x = t.getX(), y = t.getY();
        Tile t2 = map.tiles.get(tile + map.width);
        float x2 = t2.getX(), y2 = t2.getY();
        Tile t3 = map.tiles.get(tile - 1);
        float x3 = t3.getX(), y3 = t3.getY();
        Tile t4 = map.tiles.get(tile + 1);
        float x4 = t4.getX(), y4 = t4.getY();
        boolean ans = false;

        for (int i = 0; i < map.chests.size(); i++) {
            if (ans) {
                break;
            }

            Chest c = map.chests.get(i);

            if ((c.x == x && c.y == y) || (c.x == x2 && c.y == y2) || (c.x == x4 && c.y == y4) || (c.x == x3 && c.y == y3)) {
                if (c.alt == room || c.alt == -2) {
                    if (!c.opened) {
                        c.opened = true;

                        if (c.keys == 0) {
                            chestItem = new Item(c.itemId);
                        }

                        chest = c;
                        chestOpen = .00000001f;

                        if (save.isMusic()) {
                            game.success.play(.3f);
                        }

                        ans = true;
                    }
                }
            }
        }

        return ans;
    }

    /**
     * Scrolls everything so tile lands where this.tile was, by the column and row difference times
     * 16, negated. Example width 60: from 125 (row 2, col 5) to 187 (row 3, col 7) gives x = −32,
     * y = −16. No room, warp or event checks run here.
     */
    public void moveToTile(int tile) {
        int x = -(((tile % map.width) - (this.tile % map.width)) * 16);
        int y = -(((tile / map.width) - (this.tile / map.width)) * 16);

        for (Tile t : map.tiles) {
            t.move(x, y);
        }

        for (Unit u : map.units) {
            u.move(x, y);
        }

        for (Chest c : map.chests) {
            c.move(x, y);
        }

        this.tile = tile;
    }

    /**
     * Inverse of the decoding in checkForShop case 170. Example: hair 3, female, style 1 → 3 + 15
     * + 5 = 23; hair 6, female, style 0 → 6 + 25 + 15 = 46.
     */
    public void updateCharacter() {
        int add = hair;

        if (hair > 5) {
            add = add + 25;
        }

        if (!male) {
            add = add + 15;
        }

        add = add + (style * 5);

        hairMain.hair = add;
    }

    /**
     * Loads another map and resets walking state: the hero faces down, the held key and bmod are
     * cleared and the title countdown restarts. Quest statuses are re-propagated as in the
     * constructor, the map's music starts if music is already loaded, and the save is written.
     */
    public void goToMap(int mapId, int tile) {
        map.updateMap(mapId);
        map.moveToTile(tile);
        this.tile = tile;
        save.getSaveFile().tile = tile;
        // room is reset before checkForRoom so a room on the new map is treated as freshly entered
        // even if it has the old index.
        room = -1;
        checkForRoom(tile);
        dir = hero.dir = Input.Keys.DOWN;
        hero.flipY = false;
        keycode = -1;
        bmod = 1;
        steps = 6;
        title = 3.5f;

        for (Quest q : save.getSaveFile().quests) {
            int status = q.getStatus();
            q.checkStatus();

            if (status != q.getStatus()) {
                for (Unit u : map.units) {
                    if (u.questStatus == -1) continue;

                    if (q.destinationId != -1 && u.id == q.destinationId) {
                        u.questStatus = q.getStatus();
                    } else if (u.id == q.unitId) {
                        u.questStatus = q.getStatus();
                    }
                }
            }
        }

        if (save.isMusic() && game.music != null) {
            game.playMusic(GameScreen.setMusic(mapId));
        }

        save.save();
    }

    /**
     * For each unit tied to a quest: at status 0 the quest's own unit shows 0; otherwise, without
     * a destination, the quest's unit shows the status, and with one the destination unit shows it
     * and the quest's unit is set to -1, which the constructor and goToMap then skip.
     */
    public void checkQuest() {
        for (Unit u : map.units) {
            if (u.questId != -1) {
                for (Quest q : save.getSaveFile().quests) {
                    if (q.id != u.questId) continue;

                    q.checkStatus();

                    if (q.getStatus() == 0) {
                        if (u.id == q.unitId) {
                            u.questStatus = q.getStatus();
                        }
                        continue;
                    }

                    if (q.destinationId == -1) {
                        if (u.id == q.unitId) {
                            u.questStatus = q.getStatus();
                        }
                    } else {
                        if (u.id == q.destinationId) {
                            u.questStatus = q.getStatus();
                        } else if (u.id == q.unitId) {
                            u.questStatus = -1;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true if any tile in the 9 × 9 block centred on dest has an overlay, stepping rows by
     * 60. Example: dest 1000 gives start 756 and end 1244, scanning 756–764, 816–824 and so on to
     * 1236–1244; the end tile itself is tested before the loop stops.
     */
    public boolean sandTrap(int dest) {
        int start = (dest - 4) - (16 * 15), end = (dest + (16 * 15)) + 4, check = start, i = 0, j = 0;
        boolean ans = false;

        while (check != end && !ans) {
            check = start + i + (j * 60);

            if (map.tiles.get(check).overlay != null) {
                ans = true;
                continue;
            }

            i++;

            if (i == 9) {
                i = 0;
                j++;
            }
        }

        return ans;
    }
}

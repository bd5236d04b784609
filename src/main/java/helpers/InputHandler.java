/*
 * Turns libGDX keyboard and touch events into changes on the shared GameWorld and on the save held
 * by the Pixelot game. Each touch is first scaled from window pixels into the game's logical
 * maxWidth by maxHeight space. It is then dispatched on myWorld.screen: screen 0 drives the
 * overworld d-pad, interaction taps and the pop-up menu, and each other screen number owns a
 * full-screen menu such as party management, equipment, shops, the world map, upgrades or
 * challenges. Keys and the d-pad only forward DPAD codes to myWorld.keyDown, and touchUp pairs
 * with the pointer stored by touchDown or touchDragged, so only lifting the finger that holds the
 * d-pad stops movement. Purchases, equips and chest rewards call game.save.save() straight after
 * changing the save, and resize must run whenever the game's logical size changes because every
 * hit box uses the cached sizes.
 */
package helpers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

import game.Pixelot;

import java.util.ArrayList;

import objects.Attack;
import objects.Character;
import objects.Item;
import objects.jobs.Berserker;
import objects.jobs.Cleric;
import objects.jobs.Fighter;
import objects.jobs.Mercenary;
import objects.monsters.Monster;
import objects.overworld.Event;

import world.GameWorld;

/**
 * Registered as a libGDX InputProcessor. Every handler reads and writes myWorld's public fields
 * directly, so what a tap does depends on myWorld.screen and the overlay fields menu, textbox,
 * chestOpen and map.current at the moment it arrives.
 */
public class InputHandler implements InputProcessor {
    /**
     * Supplies the logical size (maxWidth, maxHeight) and the save object that every purchase,
     * equip and reward writes to.
     */
    private Pixelot game;
    /**
     * Public so other code can reach the world through the handler.
     */
    public GameWorld myWorld;
    private int startX;
    private int startY;
    /**
     * maxHeight and maxWidth are cached copies of the game's logical size. Touch coordinates are
     * scaled into this space, so they go stale until resize copies them again.
     */
    private float maxHeight;
    private float maxWidth;
    /**
     * Id of the finger currently holding a d-pad arm, or -1 when none does; touchUp compares the
     * lifting finger against it to decide whether movement stops.
     */
    public int pointer = -1;
    /**
     * Horizontal insets copied from myWorld.game_2. They are added to left-anchored hit boxes and
     * subtracted from right-anchored ones, keeping buttons clear of the screen edges they
     * describe.
     */
    private int iphoneXLeft = 0;
    private int iphoneXRight = 0;
    /**
     * Extra logical width and height beyond a 224 by 128 layout. Hit boxes hand this slack out as
     * margins: wpad / 2 centres the confirm dialogs, wpad / 3 and wpad / 7 space grid columns, and
     * hpad / 6f spaces party rows.
     */
    public float wpad = 0, hpad = 0;
    /**
     * Consecutive-tap counters for the two hidden spots on screen 14; a tap anywhere else on that
     * screen resets each counter to zero.
     */
    private int itemCheat = 0;
    private int goldCheat = 0;

    /**
     * Reads the logical size and insets once. With maxWidth 256, maxHeight 144, isIphoneX set and
     * insets of 10 on each side, hpad is 144 - 128 = 16 and wpad is 256 - 224 - 20 = 12.
     */
    public InputHandler(Pixelot game, GameWorld myWorld) {
        this.game = game;
        this.myWorld = myWorld;
        startX = 0;
        startY = 0;
        maxHeight = this.game.maxHeight;
        maxWidth = this.game.maxWidth;
        hpad = maxHeight - 128;
        wpad = maxWidth - 224;
        // The insets are stored even when isIphoneX is false, so hit boxes apply whatever game_2
        // reports either way.
        iphoneXLeft = myWorld.game_2.iphoneXLeft;
        iphoneXRight = myWorld.game_2.iphoneXRight;
        // Only when isIphoneX is set does the horizontal slack lose both insets; the buttons then
        // sit inside the inset edges and wpad measures only the space left between them.
        if (myWorld.game_2.isIphoneX) {
            wpad = wpad - iphoneXLeft;
            wpad = wpad - iphoneXRight;
        }
    }

    /**
     * Repeats the constructor's calculation. It has to run after the game's maxWidth or maxHeight
     * changes, since every touch handler scales and tests coordinates against these cached values
     * instead of reading the game again.
     */
    public void resize() {
        maxHeight = this.game.maxHeight;
        maxWidth = this.game.maxWidth;
        hpad = maxHeight - 128;
        wpad = maxWidth - 224;
        iphoneXLeft = myWorld.game_2.iphoneXLeft;
        iphoneXRight = myWorld.game_2.iphoneXRight;
        if (myWorld.game_2.isIphoneX) {
            wpad = wpad - iphoneXLeft;
            wpad = wpad - iphoneXRight;
        }
    }

    /**
     * Keys steer only while the overworld is idle: screen 0, no random or unit battle, menu, chest
     * prompt or textbox showing, no running event and no pending warp. Outside that state every
     * key press is ignored here.
     */
    @Override
    public boolean keyDown(int keycode) {
        if (myWorld.screen == 0 && myWorld.randomBattle == 0 && myWorld.unitBattle == 0 && myWorld.menu <= 0 && myWorld.chestOpen <= 0 && myWorld.textbox <= 0 && myWorld.map.current == null && myWorld.warp == null) {
            // WASD are translated into the matching DPAD codes, so myWorld.keyDown and the
            // matching in keyUp only ever deal with the four DPAD values.
            switch (keycode) {
                case Input.Keys.DPAD_UP:
                    myWorld.keyDown(Input.Keys.DPAD_UP);
                    break;
                case Input.Keys.DPAD_DOWN:
                    myWorld.keyDown(Input.Keys.DPAD_DOWN);
                    break;
                case Input.Keys.DPAD_LEFT:
                    myWorld.keyDown(Input.Keys.DPAD_LEFT);
                    break;
                case Input.Keys.DPAD_RIGHT:
                    myWorld.keyDown(Input.Keys.DPAD_RIGHT);
                    break;
                case Input.Keys.W:
                    myWorld.keyDown(Input.Keys.DPAD_UP);
                    break;
                case Input.Keys.S:
                    myWorld.keyDown(Input.Keys.DPAD_DOWN);
                    break;
                case Input.Keys.A:
                    myWorld.keyDown(Input.Keys.DPAD_LEFT);
                    break;
                case Input.Keys.D:
                    myWorld.keyDown(Input.Keys.DPAD_RIGHT);
                    break;
                // Space sets myWorld.bmod to 2 and its release in keyUp sets it back to 1, the
                // same pair of values an interaction tap and a finger lift give in touchDown and
                // touchUp.
                case Input.Keys.SPACE:
                    myWorld.bmod = 2;
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so any processor chained after this one in
        // a libGDX InputMultiplexer still receives it.
        return false;
    }

    /**
     * Releases a held direction, but only under the same idle guard as keyDown; a key let go after
     * a menu or event has opened leaves myWorld.keycode as it was.
     */
    @Override
    public boolean keyUp(int keycode) {
        if (myWorld.screen == 0 && myWorld.randomBattle == 0 && myWorld.unitBattle == 0 && myWorld.menu <= 0 && myWorld.chestOpen <= 0 && myWorld.textbox <= 0 && myWorld.map.current == null && myWorld.warp == null) {
            switch (keycode) {
                case Input.Keys.DPAD_UP:
                case Input.Keys.DPAD_DOWN:
                case Input.Keys.DPAD_LEFT:
                case Input.Keys.DPAD_RIGHT:
                    // The held direction is cleared only when it is the key being released, so
                    // letting go of a key other than the stored direction leaves movement
                    // untouched.
                    if (keycode == myWorld.keycode) {
                        myWorld.keycode = -1;
                    }
                    break;
                case Input.Keys.W:
                    // W, S, A and D compare against their DPAD equivalents because keyDown
                    // forwarded them as DPAD codes, and keycode therefore never holds a letter
                    // key.
                    if (myWorld.keycode == Input.Keys.DPAD_UP) {
                        myWorld.keycode = -1;
                    }
                    break;
                case Input.Keys.S:
                    if (myWorld.keycode == Input.Keys.DPAD_DOWN) {
                        myWorld.keycode = -1;
                    }
                    break;
                case Input.Keys.A:
                    if (myWorld.keycode == Input.Keys.DPAD_LEFT) {
                        myWorld.keycode = -1;
                    }
                    break;
                case Input.Keys.D:
                    if (myWorld.keycode == Input.Keys.DPAD_RIGHT) {
                        myWorld.keycode = -1;
                    }
                    break;
                // Release of Space restores bmod to 1 whatever keycode holds.
                case Input.Keys.SPACE:
                    myWorld.bmod = 1;
                    break;
            }
        }
        return false;
    }

    @Override
    public boolean keyTyped(char c) {
        return false;
    }

    /**
     * Handles every tap and always reports it as handled. A running event is served first;
     * otherwise the tap is routed on myWorld.screen to the branch for that screen. If any branch
     * throws, the exception is printed, the save is written and the application exits.
     */
    @Override
    public boolean touchDown(int x, int y, int p, int button) {
        try {
            float wWidth = Gdx.graphics.getWidth();
            float wHeight = Gdx.graphics.getHeight();
            // Window pixels map proportionally into logical space: on a 1080-pixel-wide window
            // with maxWidth 240, a tap at x = 540 becomes x2 = 120. libGDX reports touch y from
            // the top edge, so y2 grows downward and maxHeight is the bottom of the screen.
            float x2 = x / wWidth * maxWidth;
            float y2 = y / wHeight * maxHeight;
            // A running event in map.current takes precedence over the screen value: only its
            // textbox or its chest prompt can be answered, and any other tap is dropped.
            if (myWorld.map.current != null) {
                // textbox is compared with exactly 0.5f, and chestOpen must have reached 0.4f; at
                // other values of these fields the tap does nothing while an event runs.
                if (myWorld.textbox == 0.5f) {
                    handleChat(x2, wpad, y2, hpad);
                } else if (myWorld.chestOpen >= 0.4f) {
                    handleChest(x2, wpad, y2, hpad);
                }
            } else {
                // Screen 0 is the overworld, where the same tap may both fall through the idle
                // checks and be tested against the open menu below.
                if (myWorld.screen == 0) {
                    // Overworld idle state: the tap either opens the menu, presses a d-pad arm or
                    // tries to interact with whatever is around the player.
                    if (myWorld.randomBattle == 0 && myWorld.unitBattle == 0 && myWorld.menu <= 0 && myWorld.chestOpen <= 0 && myWorld.textbox <= 0 && myWorld.map.current == null && myWorld.warp == null) {
                        // The 22 by 22 square at the top left opens the menu. menu starts just
                        // above zero with menuDirection 1, and keycode is cleared so a direction
                        // held before the tap is dropped.
                        if (x2 >= 0 + iphoneXLeft && x2 <= 22 + iphoneXLeft && y2 >= 0 && y2 <= 22) {
                            myWorld.menu = 0.000001f;
                            myWorld.menuDirection = 1;
                            myWorld.keycode = -1;
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                        } else if (x2 >= 0 + iphoneXLeft && x2 <= 68 + iphoneXLeft && y2 >= maxHeight - 68 && y2 < maxHeight - 44) {
                            // The d-pad is a 68-wide block at the bottom left: the band from 68 to
                            // 44 above the bottom is up, the bottom 24 is down, and the middle
                            // band splits into left (x 0 to 24) and right (x 44 to 68). The middle
                            // square from x 24 to 44 matches no arm and falls through to
                            // interaction. Storing p lets touchUp stop movement only when this
                            // same finger lifts.
                            pointer = p;
                            myWorld.keyDown(Input.Keys.DPAD_UP);
                        } else if (x2 >= 0 + iphoneXLeft && x2 <= 68 + iphoneXLeft && y2 >= maxHeight - 24 && y2 <= maxHeight) {
                            pointer = p;
                            myWorld.keyDown(Input.Keys.DPAD_DOWN);
                        } else if (x2 >= 0 + iphoneXLeft && x2 <= 24 + iphoneXLeft && y2 >= maxHeight - 44 && y2 < maxHeight - 24) {
                            pointer = p;
                            myWorld.keyDown(Input.Keys.DPAD_LEFT);
                        } else if (x2 >= 44 + iphoneXLeft && x2 <= 68 + iphoneXLeft && y2 >= maxHeight - 44 && y2 < maxHeight - 24) {
                            pointer = p;
                            myWorld.keyDown(Input.Keys.DPAD_RIGHT);
                        } else {
                            // Any other tap interacts. Chat is checked first; the chest, rotate
                            // and shop checks only run while myWorld.dest is null.
                            myWorld.checkForChat();
                            boolean chest = false;
                            if (myWorld.dest == null) {
                                chest = myWorld.checkForChest();
                                myWorld.checkForRotate();
                                myWorld.checkForShop(myWorld.tile);
                            }
                            // Unless a chest was found, bmod is set to 2, the same value Space
                            // gives in keyDown.
                            if (!chest) {
                                myWorld.bmod = 2;
                            }
                        }
                    } else if (myWorld.textbox == 0.5f) {
                        // Without the idle state, a tap answers the textbox or chest prompt
                        // instead, using the same thresholds as the event branch above.
                        handleChat(x2, wpad, y2, hpad);
                    } else if (myWorld.chestOpen >= 0.4f) {
                        handleChest(x2, wpad, y2, hpad);
                    }
                    // menu values from 0.2 up count as open. Because the opening tap above sets
                    // menu to 0.000001f, that same tap never also picks an entry.
                    if (myWorld.menu >= 0.2) {
                        // The left column of 32-wide buttons opens screens 1, 3, 15 and 16 for
                        // rows 0 to 33, 33 to 65, 65 to 97 and below 97. The right column opens
                        // 12, 14 and 11 for the first three rows, and a tap anywhere else closes
                        // the menu.
                        if (x2 >= 0 + iphoneXLeft && x2 <= 32 + iphoneXLeft&& y2 >= 0 && y2 <= 33) {
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                            // The party screen starts on its first army page; itemToggle -1 is the
                            // value screen 2 later reads as no equipment slot open.
                            myWorld.screen = 1;
                            myWorld.page = 0;
                            myWorld.itemToggle = -1;
                        } else if (x2 >= 0 + iphoneXLeft && x2 <= 32 + iphoneXLeft && y2 > 33 && y2 <= 65) {
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                            // The item screen opens on category 0 with a fresh itemList holding
                            // only slot-0 items in save order.
                            myWorld.screen = 3;
                            myWorld.page = 0;
                            myWorld.itemToggle = 0;
                            myWorld.itemPage = 0;
                            myWorld.itemList = new ArrayList<Item>();
                            for (Item i : game.save.save.items) {
                                if (i.slot == 0) {
                                    myWorld.itemList.add(i);
                                }
                            }
                            // itemIndex -1 marks an empty list, so the item screen has nothing
                            // highlighted; otherwise the first item is highlighted.
                            if (myWorld.itemList.size() > 0) {
                                myWorld.itemIndex = 0;
                            } else {
                                myWorld.itemIndex = -1;
                            }
                        } else if (x2 >= 0 + iphoneXLeft && x2 <= 32 + iphoneXLeft && y2 > 65 && y2 <= 97) {
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                            // The world map screen opens on the first tab unless the current map
                            // number places the player on the second one.
                            myWorld.screen = 15;
                            myWorld.itemToggle = 0;
                            myWorld.page = 0;
                            // Map numbers from 14 upward belong to the second world map page,
                            // matching the codes loadWorldMap places there; loadWorldMap has to
                            // run after page is chosen because it builds the grid for that page.
                            if (myWorld.map.worldMapNum >= 14) {
                                myWorld.page = 1;
                            }
                            loadWorldMap();
                        } else if (x2 >= 0 + iphoneXLeft && x2 <= 32 + iphoneXLeft && y2 > 97) {
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                            // Upgrade screen. worldMapX and worldMapY are reused as the grid
                            // cursor, column by equipment slot and row by party position; columns
                            // 0 to 3 stand for slots 0, 1, 2 and 4, so slot 4 is column 3.
                            myWorld.screen = 16;
                            myWorld.worldMapX = -1;
                            myWorld.selected = null;
                            myWorld.upgradeMaterial = null;
                            boolean start = false;
                            int c = 0;
                            // The loop finds the first party member with anything in slots 0, 1, 2
                            // or 4, checked in that order, and selects that item together with the
                            // material needed to upgrade it.
                            for (Character i : game.save.getSaveFile().getParty()) {
                                // start stops the search after the first match while c still
                                // counts every member. A party whose first member holds nothing in
                                // those slots and whose second holds only slot 4 starts the cursor
                                // at column 3, row 1.
                                if (!start) {
                                    if (i.getItem(0) != null) {
                                        myWorld.selected = i.getItem(0);
                                        myWorld.worldMapX = 0;
                                        myWorld.worldMapY = c;
                                        setUpgradeMaterial(myWorld.selected.slot, myWorld.selected.type, myWorld.selected.tier);
                                        start = true;
                                    } else if (i.getItem(1) != null) {
                                        myWorld.selected = i.getItem(1);
                                        myWorld.worldMapX = 1;
                                        myWorld.worldMapY = c;
                                        setUpgradeMaterial(myWorld.selected.slot, myWorld.selected.type, myWorld.selected.tier);
                                        start = true;
                                    } else if (i.getItem(2) != null) {
                                        myWorld.selected = i.getItem(2);
                                        myWorld.worldMapX = 2;
                                        myWorld.worldMapY = c;
                                        setUpgradeMaterial(myWorld.selected.slot, myWorld.selected.type, myWorld.selected.tier);
                                        start = true;
                                    } else if (i.getItem(4) != null) {
                                        myWorld.selected = i.getItem(4);
                                        myWorld.worldMapX = 3;
                                        myWorld.worldMapY = c;
                                        setUpgradeMaterial(myWorld.selected.slot, myWorld.selected.type, myWorld.selected.tier);
                                        start = true;
                                    }
                                }
                                c++;
                            }
                            // upgradedItem previews the selected item one upgrade higher; it stays
                            // as it was when no party member has any of the four slots filled.
                            if (start) {
                                myWorld.upgradedItem = new Item(myWorld.selected.getId(), myWorld.selected.upgradeCount + 1);
                            }
                            myWorld.itemToggle = 0;
                            myWorld.page = 0;
                        } else if (x2 >= maxWidth - 32 - iphoneXRight && x2 <= maxWidth - iphoneXRight && y2 >= 0 && y2 <= 33) {
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                            // Monster list screen, fetched afresh from Monster.getMonsterList each
                            // time it opens; screen 12 then pages it 24 entries at a time.
                            myWorld.screen = 12;
                            myWorld.itemToggle = 0;
                            myWorld.page = 0;
                            myWorld.monsterList = Monster.getMonsterList();
                        } else if (x2 >= maxWidth - 32 - iphoneXRight && x2 <= maxWidth - iphoneXRight && y2 > 33 && y2 <= 65) {
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                            // Screen 14 opens on its first page; its page buttons move between
                            // pages 0 and 4.
                            myWorld.screen = 14;
                            myWorld.page = 0;
                        } else if (x2 >= maxWidth - 32 - iphoneXRight && x2 <= maxWidth - iphoneXRight && y2 > 65 && y2 <= 97) {
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                            // Quest screen opens on the first page with the first row highlighted.
                            myWorld.screen = 11;
                            myWorld.itemToggle = 0;
                            myWorld.page = 0;
                        } else {
                            // 0.1999999f puts menu just under the open threshold, and
                            // menuDirection -1 is the reverse of the opening direction.
                            myWorld.menu = 0.1999999f;
                            myWorld.menuDirection = -1;
                            if (game.save.isMusic()) {
                                myWorld.game_2.back.play(0.5f);
                            }
                        }
                    }
                } else if (myWorld.screen == 1) {
                    // Party screen: the left column lists up to four party members and a
                    // two-column grid on the right lists the army eight per page. remove records
                    // whether this tap moved a member out of the party.
                    boolean remove = false;
                    final ArrayList<Character> party = game.save.getSaveFile().getParty();
                    final ArrayList<Character> army = game.save.getSaveFile().getArmy();
                    // Remove buttons at x 62 to 72 answer only while the party has more members
                    // than the row index and at least two, so at least one member always stays. A
                    // row past the end of the party toggles add mode instead.
                    if (party.size() > 1) {
                        if (x2 >= 62 + iphoneXLeft && x2 <= 72 + iphoneXLeft && y2 >= 0 + hpad / 6f && y2 < 10 + hpad / 6f) {
                            // Removed members go to the front of the army and the save is written
                            // at once.
                            army.add(0, party.remove(0));
                            game.save.save();
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                            remove = true;
                        } else if (x2 >= 62 + iphoneXLeft && x2 <= 72 + iphoneXLeft && y2 >= 26 + hpad / 6f && y2 < 26 + 10 + hpad * 2 / 6f) {
                            army.add(0, party.remove(1));
                            game.save.save();
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                            remove = true;
                        }
                    } else if (x2 >= 5 + iphoneXLeft && x2 <= 67 + iphoneXLeft && y2 >= 28 + hpad * 2 / 6f && y2 < 52 + hpad * 2 / 6f) {
                        // Tapping an empty party row flips add mode; while it is on, the next
                        // tapped army cell joins the party instead of opening its details.
                        myWorld.add = !myWorld.add;
                        if (game.save.isMusic()) {
                            myWorld.game_2.select.play(0.5f);
                        }
                    }
                    if (party.size() > 2) {
                        if (x2 >= 62 + iphoneXLeft && x2 <= 72 + iphoneXLeft && y2 >= 52 + hpad * 3 / 6f && y2 < 52 + 10 + hpad * 3 / 6f) {
                            army.add(0, party.remove(2));
                            game.save.save();
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                            remove = true;
                        }
                    } else if (x2 >= 5 + iphoneXLeft && x2 <= 67 + iphoneXLeft && y2 >= 54 + hpad * 3 / 6f && y2 < 78 + hpad * 3 / 6f) {
                        myWorld.add = !myWorld.add;
                        if (game.save.isMusic()) {
                            myWorld.game_2.select.play(0.5f);
                        }
                    }
                    if (party.size() > 3) {
                        if (x2 >= 62 + iphoneXLeft && x2 <= 72 + iphoneXLeft && y2 >= 78 + hpad * 4 / 6f && y2 < 78 + 10 + hpad * 4 / 6f) {
                            army.add(0, party.remove(3));
                            game.save.save();
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                            remove = true;
                        }
                    } else if (x2 >= 5 + iphoneXLeft && x2 <= 67 + iphoneXLeft && y2 >= 80 + hpad * 4 / 6f && y2 < 104 + hpad * 4 / 6f) {
                        myWorld.add = !myWorld.add;
                        if (game.save.isMusic()) {
                            myWorld.game_2.select.play(0.5f);
                        }
                    }
                    // BACK returns to the overworld; the menu state itself is left as it was.
                    if (x2 >= 5 + iphoneXLeft && x2 <= 67 + iphoneXLeft && y2 >= maxHeight - 22 && y2 < maxHeight - 2) {
                        myWorld.screen = 0;
                        if (game.save.isMusic()) {
                            myWorld.game_2.back.play(0.5f);
                        }
                    }
                    // max is the number of army cells on this page: 20 army members on page 2 give
                    // min(20 - 16, 8) = 4.
                    int max = Math.min(army.size() - myWorld.page * 8, 8);
                    if (myWorld.add) {
                        for (int i = 0; i < max; i++) {
                            // The inner check stops a second army member joining on the same tap,
                            // because add is cleared as soon as one joins.
                            if (myWorld.add) {
                                // Cell i sits in column i % 2 and row i / 2. With wpad and hpad 0
                                // and no inset, cell 5 spans x 153 to 215 and y 54 to 78.
                                if (x2 >= 81 + iphoneXLeft + wpad / 3 + (wpad / 3 + 72) * (i % 2) && x2 <= 143 + iphoneXLeft + wpad / 3 + (wpad / 3 + 72) * (i % 2) && y2 >= hpad / 6f + 2 + (hpad / 6f + 26) * (i / 2) && y2 < hpad / 6f + 26 + (hpad / 6f + 26) * (i / 2)) {
                                    // The joining member leaves the army at index page * 8 + i and
                                    // is appended to the end of the party.
                                    party.add(army.remove(myWorld.page * 8 + i));
                                    myWorld.add = false;
                                    game.save.save();
                                    if (game.save.isMusic()) {
                                        myWorld.game_2.select.play(0.5f);
                                    }
                                }
                            }
                        }
                    } else {
                        // Outside add mode the same cell opens that army member on screen 2.
                        for (int i = 0; i < max; i++) {
                            if (x2 >= 81 + iphoneXLeft + wpad / 3 + (wpad / 3 + 72) * (i % 2) && x2 <= 143 + iphoneXLeft + wpad / 3 + (wpad / 3 + 72) * (i % 2) && y2 >= hpad / 6f + 2 + (hpad / 6f + 26) * (i / 2) && y2 < hpad / 6f + 26 + (hpad / 6f + 26) * (i / 2)) {
                                myWorld.view = army.get(myWorld.page * 8 + i);
                                myWorld.unitPage = 0;
                                myWorld.screen = 2;
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                            }
                        }
                    }
                    // Right arrow: steps forward while entries remain beyond this page, otherwise
                    // steps back one page. With 20 members it goes 0, 1, 2 and then back to 1.
                    if (x2 >= maxWidth - 32 - iphoneXRight && x2 <= maxWidth - 2 - iphoneXRight && y2 >= maxHeight - 22 && y2 <= maxHeight - 2) {
                        if (army.size() > (myWorld.page + 1) * 8) {
                            myWorld.page++;
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                        } else if (myWorld.page != 0) {
                            myWorld.page--;
                            if (game.save.isMusic()) {
                                myWorld.game_2.back.play(0.5f);
                            }
                        }
                    }
                    // Left arrow only responds while more entries lie beyond the current page, and
                    // never goes below page 0.
                    if (x2 >= maxWidth - 64 - iphoneXRight && x2 <= maxWidth - 34 - iphoneXRight && y2 >= maxHeight - 22 && y2 <= maxHeight - 2 && army.size() > (myWorld.page + 1) * 8) {
                        if (myWorld.page != 0) {
                            myWorld.page--;
                            if (game.save.isMusic()) {
                                myWorld.game_2.back.play(0.5f);
                            }
                        }
                    }
                    // Skipped after a removal: the remove buttons overlap the party rows at x 62
                    // to 67, and the member who shifted into the tapped row would otherwise open
                    // straight away.
                    if (!remove) {
                        for (int i = 0; i < party.size(); i++) {
                            if (x2 >= 5 + iphoneXLeft && x2 <= 67 + iphoneXLeft && y2 >= hpad / 6f + 2 + (hpad / 6f + 26) * i && y2 <= hpad / 6f + 26 + (hpad / 6f + 26) * i) {
                                myWorld.view = party.get(i);
                                myWorld.unitPage = 0;
                                myWorld.screen = 2;
                                myWorld.itemPage = 0;
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                            }
                        }
                    }
                } else if (myWorld.screen == 2) {
                    // Unit view. With no slot list open (itemToggle -1), the four 28-wide tabs at
                    // the bottom right switch unitPage 0 to 3; a tab already showing ignores the
                    // tap.
                    if (myWorld.itemToggle == -1) {
                        // Tab 0 only changes page when another page is showing, and plays select
                        // only then.
                        if (x2 >= maxWidth - 112 - iphoneXRight && x2 < maxWidth - 84 - iphoneXRight && y2 >= maxHeight - 28 && y2 <= maxHeight) {
                            if (myWorld.unitPage != 0) {
                                changePage(0);
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                            }
                        } else if (x2 >= maxWidth - 84 - iphoneXRight && x2 < maxWidth - 56 - iphoneXRight && y2 >= maxHeight - 28 && y2 <= maxHeight && myWorld.unitPage != 1) {
                            // attackToggle is replaced before changePage so each of the four rows
                            // restarts on its first attack; the view's alert flag for the page is
                            // cleared as it opens.
                            myWorld.attackToggle = new int[4];
                            changePage(1);
                            myWorld.view.alertAttack = false;
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                        } else if (x2 >= maxWidth - 56 - iphoneXRight && x2 < maxWidth - 28 - iphoneXRight && y2 >= maxHeight - 28 && y2 <= maxHeight && myWorld.unitPage != 2) {
                            myWorld.attackToggle = new int[4];
                            changePage(2);
                            myWorld.view.alertSpell = false;
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                        } else if (x2 >= maxWidth - 28 - iphoneXRight && x2 <= maxWidth - iphoneXRight && y2 >= maxHeight - 28 && y2 <= maxHeight && myWorld.unitPage != 3) {
                            // The crystal tab keeps attackToggle as it is and only clears the
                            // view's crystal alert.
                            changePage(3);
                            myWorld.view.alertCrystal = false;
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                        }
                    } else {
                        // A slot list is open: rows 21 tall starting at y 22 show four items per
                        // page, and tapping one equips it on myWorld.view in slot itemToggle.
                        int max = Math.min(4, myWorld.itemList.size() - myWorld.itemPage * 4);
                        for (int i = 0; i < max; i++) {
                            if (x2 >= 89 + iphoneXLeft + wpad / 2 && x2 <= maxWidth - iphoneXRight && y2 >= 22 + i * 21 && y2 < 44 + i * 21) {
                                Item newItem = myWorld.itemList.get(myWorld.itemPage * 4 + i);
                                // The new item leaves both the save inventory and the visible
                                // list, and any item it replaces goes back to the front of both,
                                // so inventory and list stay in step.
                                game.save.save.items.remove(newItem);
                                myWorld.itemList.remove(newItem);
                                // getItem is read before equip, so oldItem is the item the new one
                                // displaces, or null for an empty slot.
                                Item oldItem = myWorld.view.getItem(myWorld.itemToggle);
                                if (oldItem != null) {
                                    game.save.save.items.add(0, oldItem);
                                    myWorld.itemList.add(0, oldItem);
                                }
                                myWorld.view.equip(myWorld.itemToggle, newItem);
                                game.save.save();
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                            }
                        }
                        // Same forward-then-back arrow as the party screen, paging four items at a
                        // time.
                        if (x2 >= maxWidth - 31 - iphoneXRight && x2 <= maxWidth - iphoneXRight && y2 >= maxHeight - 21 && y2 <= maxHeight) {
                            if (myWorld.itemList.size() > (myWorld.itemPage + 1) * 4) {
                                myWorld.itemPage++;
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                            } else if (myWorld.itemPage != 0) {
                                myWorld.itemPage--;
                                if (game.save.isMusic()) {
                                    myWorld.game_2.back.play(0.5f);
                                }
                            }
                        }
                        // The left arrow only answers while more items lie beyond this page, and
                        // page 0 is its floor.
                        if (x2 >= maxWidth - 63 - iphoneXRight && x2 <= maxWidth - 33 - iphoneXRight && y2 >= maxHeight - 21 && y2 <= maxHeight) {
                            if (myWorld.itemList.size() > (myWorld.itemPage + 1) * 4) {
                                if (myWorld.itemPage != 0) {
                                    myWorld.itemPage--;
                                    if (game.save.isMusic()) {
                                        myWorld.game_2.back.play(0.5f);
                                    }
                                }
                            }
                        }
                    }

                    // Equipment page: five slot rows on the left, 0 to 4, each open a list for
                    // that slot filtered to item types the character's job accepts; tapping the
                    // open slot's row again closes it. Slot 3 is sorted by rarity, slot 4 by
                    // stats[1], slot 1 by the sum of its first six stats, and slots 0 and 2 by
                    // stats[4] + stats[5].
                    if (myWorld.unitPage == 0) {
                        // BACK returns to the party screen, closes any slot list and resets the
                        // unit view to its first page.
                        if (x2 >= 5 + iphoneXLeft && x2 <= 67 + iphoneXLeft && y2 >= maxHeight - 22 && y2 < maxHeight - 2) {
                            myWorld.screen = 1;
                            myWorld.itemToggle = -1;
                            changePage(0);
                            if (game.save.isMusic()) {
                                myWorld.game_2.back.play(0.5f);
                            }
                        }
                        // Rows are 18 tall with one more hpad / 6f added per row, so extra height
                        // spreads evenly between them; row 0 sits at 14 + hpad / 6f.
                        if (x2 >= 0 + iphoneXLeft && x2 <= 88 + iphoneXLeft && y2 >= 14 + hpad / 6f && y2 <= 32 + hpad / 6f) {
                            if (myWorld.itemToggle != 0) {
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                                myWorld.itemToggle = 0;
                                myWorld.itemPage = 0;
                                myWorld.itemList = new ArrayList<Item>();
                                for (Item i : game.save.save.items) {
                                    if (0 == i.slot && myWorld.view.getJob().checkItemType(i.type)) {
                                        buildEquipment(myWorld.itemList, i);
                                    }
                                }
                            } else {
                                if (game.save.isMusic()) {
                                    myWorld.game_2.back.play(0.5f);
                                }
                                myWorld.itemToggle = -1;
                            }
                        } else if (x2 >= 0 + iphoneXLeft && x2 <= 88 + iphoneXLeft && y2 >= 32 + hpad * 2 / 6f && y2 <= 50 + hpad * 2 / 6f) {
                            if (myWorld.itemToggle != 1) {
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                                myWorld.itemToggle = 1;
                                myWorld.itemPage = 0;
                                myWorld.itemList = new ArrayList<Item>();
                                for (Item i : game.save.save.items) {
                                    if (1 == i.slot && myWorld.view.getJob().checkItemType(i.type)) {
                                        buildCloaks(myWorld.itemList, i);
                                    }
                                }
                            } else {
                                myWorld.itemToggle = -1;
                                if (game.save.isMusic()) {
                                    myWorld.game_2.back.play(0.5f);
                                }
                            }
                        } else if (x2 >= 0 + iphoneXLeft && x2 <= 88 + iphoneXLeft && y2 >= 50 + hpad * 3 / 6f && y2 <= 68 + hpad * 3 / 6f) {
                            if (myWorld.itemToggle != 2) {
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                                myWorld.itemToggle = 2;
                                myWorld.itemPage = 0;
                                myWorld.itemList = new ArrayList<Item>();
                                for (Item i : game.save.save.items) {
                                    if (2 == i.slot && myWorld.view.getJob().checkItemType(i.type)) {
                                        buildEquipment(myWorld.itemList, i);
                                    }
                                }
                            } else {
                                myWorld.itemToggle = -1;
                                if (game.save.isMusic()) {
                                    myWorld.game_2.back.play(0.5f);
                                }
                            }
                        } else if (x2 >= 0 + iphoneXLeft && x2 <= 88 + iphoneXLeft && y2 >= 68 + hpad * 4 / 6f && y2 <= 86 + hpad * 4 / 6f) {
                            if (myWorld.itemToggle != 3) {
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                                myWorld.itemToggle = 3;
                                myWorld.itemPage = 0;
                                myWorld.itemList = new ArrayList<Item>();
                                for (Item i : game.save.save.items) {
                                    if (3 == i.slot && myWorld.view.getJob().checkItemType(i.type)) {
                                        buildRelics(myWorld.itemList, i);
                                    }
                                }
                            } else {
                                myWorld.itemToggle = -1;
                                if (game.save.isMusic()) {
                                    myWorld.game_2.back.play(0.5f);
                                }
                            }
                        } else if (x2 >= 0 + iphoneXLeft && x2 <= 88 + iphoneXLeft && y2 >= 86 + hpad * 5 / 6f && y2 <= 104 + hpad * 5 / 6f) {
                            if (myWorld.itemToggle != 4) {
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                                myWorld.itemToggle = 4;
                                myWorld.itemPage = 0;
                                myWorld.itemList = new ArrayList<Item>();
                                for (Item i : game.save.save.items) {
                                    if (4 == i.slot && myWorld.view.getJob().checkItemType(i.type)) {
                                        buildWeapon(myWorld.itemList, i);
                                    }
                                }
                            } else {
                                myWorld.itemToggle = -1;
                                if (game.save.isMusic()) {
                                    myWorld.game_2.back.play(0.5f);
                                }
                            }
                        } else if (myWorld.itemToggle != -1) {
                            // With a list open, a tap in the list's header strip (y up to 21)
                            // either unequips through the small box at the top right or closes the
                            // list.
                            if (x2 >= 89 + iphoneXLeft + wpad / 2 && x2 <= maxWidth - iphoneXRight && y2 <= 21) {
                                if (myWorld.itemToggle != -1 && x2 >= maxWidth - 10 - iphoneXRight && x2 <= maxWidth - iphoneXRight && y2 >= 0 && y2 <= 10) {
                                    // Unequipping puts the item at the front of both the inventory
                                    // and the visible list before clearing the slot; on an empty
                                    // slot the box does nothing.
                                    Item item = myWorld.view.getItem(myWorld.itemToggle);
                                    if (item != null) {
                                        game.save.save.items.add(0, item);
                                        myWorld.itemList.add(0, item);
                                        myWorld.view.unEquip(myWorld.itemToggle);
                                        game.save.save();
                                        if (game.save.isMusic()) {
                                            myWorld.game_2.back.play(0.5f);
                                        }
                                    }
                                } else {
                                    myWorld.itemToggle = -1;
                                    if (game.save.isMusic()) {
                                        myWorld.game_2.back.play(0.5f);
                                    }
                                }
                            }
                        }
                    } else if (myWorld.unitPage == 1) {
                        // Attacks page: four rows of 32-pixel icons down the left choose
                        // myWorld.page, and the chosen row's further attacks sit right-aligned
                        // along the top. With four attacks in the row, attack 1 spans the 32
                        // pixels ending 64 short of the right edge and attack 3 the last 32.
                        for (int i2 = 0; i2 < 4; i2++) {
                            if (i2 == myWorld.page) {
                                ArrayList<Attack> list = myWorld.view.getJob().getAttacks(i2 + 1, myWorld.unitPage);
                                for (int o = 1; o < list.size(); o++) {
                                    if (x2 >= maxWidth - iphoneXRight - (list.size() - o) * 32 && x2 <= maxWidth - iphoneXRight - (list.size() - o - 1) * 32 && y2 <= 32) {
                                        // An attack can be picked only once the character's level
                                        // reaches its level; attackToggle[i2] records the choice
                                        // per row, 0 meaning the row's first attack.
                                        if (myWorld.view.getLevel() >= list.get(o).level) {
                                            myWorld.attackToggle[i2] = o;
                                        }
                                    }
                                }
                            }
                            // A row can only be chosen once the character's level reaches its
                            // first attack; choosing it resets that row's toggle and clears its
                            // alert.
                            if (x2 < 32 + iphoneXLeft) {
                                if (y2 >= 0 + i2 * 32 && y2 <= 32 + i2 * 32) {
                                    if (myWorld.view.getJob().getAttacks(i2 + 1, myWorld.unitPage).get(0).level <= myWorld.view.getLevel()) {
                                        myWorld.page = i2;
                                        myWorld.attackToggle[i2] = 0;
                                        myWorld.view.alertAttacks[i2] = false;
                                    }
                                }
                            }
                        }
                    } else if (myWorld.unitPage == 2) {
                        // Same layout as the attacks page, reading the job's attacks for unitPage
                        // 2 and clearing alertSpells instead.
                        for (int i2 = 0; i2 < 4; i2++) {
                            if (i2 == myWorld.page) {
                                ArrayList<Attack> list = myWorld.view.getJob().getAttacks(i2 + 1, myWorld.unitPage);
                                for (int o = 1; o < list.size(); o++) {
                                    if (x2 >= maxWidth - iphoneXRight - (list.size() - o) * 32 && x2 <= maxWidth - iphoneXRight - (list.size() - o - 1) * 32 && y2 <= 32) {
                                        if (myWorld.view.getLevel() >= list.get(o).level) {
                                            myWorld.attackToggle[i2] = o;
                                        }
                                    }
                                }
                            }
                            if (x2 < 32 + iphoneXLeft) {
                                if (y2 >= 0 + i2 * 32 && y2 <= 32 + i2 * 32) {
                                    if (myWorld.view.getJob().getAttacks(i2 + 1, myWorld.unitPage).get(0).level <= myWorld.view.getLevel()) {
                                        myWorld.page = i2;
                                        myWorld.attackToggle[i2] = 0;
                                        myWorld.view.alertSpells[i2] = false;
                                    }
                                }
                            }
                        }
                    } else {
                        // Crystal page: one 32-pixel icon per crystal in the save, the first three
                        // down the left edge and the rest down the right, so crystal 4 sits at y
                        // 32 to 63 on the right.
                        for (int p2 = 0; p2 < game.save.getSaveFile().crystals; p2++) {
                            if (p2 < 3) {
                                if (x2 <= 32 + iphoneXLeft) {
                                    if (y2 >= p2 * 32 && y2 <= p2 * 32 + 31) {
                                        myWorld.page = p2;
                                        myWorld.view.alertCrystals[p2] = false;
                                    }
                                }
                            } else {
                                if (x2 >= maxWidth - 32 - iphoneXRight) {
                                    if (y2 >= (p2 - 3) * 32 && y2 <= (p2 - 3) * 32 + 31) {
                                        myWorld.page = p2;
                                        myWorld.view.alertCrystals[p2] = false;
                                    }
                                }
                            }
                        }
                        // BACK from the crystal page behaves like BACK from the equipment page.
                        if (x2 >= 5 + iphoneXLeft && x2 <= 67 + iphoneXLeft && y2 >= maxHeight - 22 && y2 < maxHeight - 2) {
                            myWorld.screen = 1;
                            myWorld.itemToggle = -1;
                            changePage(0);
                            if (game.save.isMusic()) {
                                myWorld.game_2.back.play(0.5f);
                            }
                        }
                    }
                } else if (myWorld.screen == 3) {
                    // Item screen BACK resets category and page for the next visit.
                    if (x2 >= 5 + iphoneXLeft && x2 <= 67 + iphoneXLeft && y2 >= maxHeight - 23 && y2 < maxHeight - 2) {
                        myWorld.screen = 0;
                        myWorld.itemToggle = 0;
                        myWorld.page = 0;
                        if (game.save.isMusic()) {
                            myWorld.game_2.back.play(0.5f);
                        }
                    }
                    // Six category rows 18 tall at a 17-pixel pitch overlap by one pixel; a tap at
                    // y2 = 17 matches rows 0 and 1 and the later row wins.
                    for (int i = 0; i < 6; i++) {
                        if (x2 >= 0 + iphoneXLeft && x2 <= 72 + iphoneXLeft) {
                            if (y2 >= 17 * i && y2 <= 17 * i + 18) {
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                                myWorld.itemToggle = i;
                                myWorld.page = 0;
                                myWorld.itemList = new ArrayList<Item>();
                                // Categories 0 and 2 sort by stats[4] + stats[5], 1 by the
                                // six-stat sum, 4 by stats[1]; categories 3 and 5 keep save order.
                                switch (i) {
                                    case 0:
                                    case 2:
                                        for (Item j : game.save.save.items) {
                                            if (i == j.slot) {
                                                buildEquipment(myWorld.itemList, j);
                                            }
                                        }
                                        break;
                                    case 1:
                                        for (Item j : game.save.save.items) {
                                            if (i == j.slot) {
                                                buildCloaks(myWorld.itemList, j);
                                            }
                                        }
                                        break;
                                    case 4:
                                        for (Item j : game.save.save.items) {
                                            if (i == j.slot) {
                                                buildWeapon(myWorld.itemList, j);
                                            }
                                        }
                                        break;
                                    case 3:
                                    case 5:
                                        for (Item j : game.save.save.items) {
                                            if (i == j.slot) {
                                                myWorld.itemList.add(j);
                                            }
                                        }
                                        break;
                                }
                                if (myWorld.itemList.size() > 0) {
                                    myWorld.itemIndex = 0;
                                    // Category 5 reserves the first six grid cells for fixed
                                    // entries, so itemIndex starts at 6, the first real item.
                                    if (myWorld.itemToggle == 5) {
                                        myWorld.itemIndex = 6;
                                    }
                                } else {
                                    myWorld.itemIndex = -1;
                                }
                            }
                        }
                    }
                    // Grid cells are 18 by 18 at a pitch of 24 plus a share of the slack: cell i
                    // is column i % 6 and row i / 6, 18 cells per page. Cell 8 with no slack and
                    // no inset covers x 128 to 146 and y 57 to 75.
                    int max = 18;
                    if (myWorld.itemToggle != 5) {
                        int count = Math.min(18, myWorld.itemList.size() - myWorld.page * 18);
                        for (int i = 0; i < count; i++) {
                            // itemIndex keeps the absolute list position so the highlight survives
                            // paging.
                            if (x2 >= 80 + iphoneXLeft + wpad / 7 + (i % 6) * (24 + wpad / 7) && x2 <= 98 + iphoneXLeft + wpad / 7 + (i % 6) * (24 + wpad / 7) && y2 >= 33 + hpad / 4 + (i / 6) * (24 + hpad / 4) && y2 <= 51 + hpad / 4 + (i / 6) * (24 + hpad / 4)) {
                                myWorld.selected = myWorld.itemList.get(myWorld.page * 18 + i);
                                myWorld.itemIndex = myWorld.page * 18 + i;
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                            }
                        }
                    } else {
                        // For category 5 only 12 cells per page hold items, after the six fixed
                        // ones. Cell i above 5 shows itemList[i - 6 + page * 12] and itemIndex
                        // becomes page * 12 + i, the list index plus 6; max is then 12 so the
                        // arrows below page by 12.
                        max = Math.min(12, myWorld.itemList.size() - myWorld.page * 12) + 6;
                        for (int i = 0; i < max; i++) {
                            if (x2 >= 80 + iphoneXLeft + wpad / 7 + (i % 6) * (24 + wpad / 7) && x2 <= 98 + iphoneXLeft + wpad / 7 + (i % 6) * (24 + wpad / 7) && y2 >= 33 + hpad / 4 + (i / 6) * (24 + hpad / 4) && y2 <= 51 + hpad / 4 + (i / 6) * (24 + hpad / 4)) {
                                if (i > 5) {
                                    myWorld.selected = myWorld.itemList.get(i - 6 + myWorld.page * 12);
                                    myWorld.itemIndex = myWorld.page * 12 + i;
                                } else {
                                    myWorld.itemIndex = i;
                                }
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                            }
                        }
                        max = 12;
                    }

                    // Right arrow pages by max, 18 items or 12 for category 5, stepping back one
                    // page when nothing lies beyond.
                    if (x2 >= maxWidth - 32 - iphoneXRight && x2 <= maxWidth - 2 - iphoneXRight && y2 >= maxHeight - 22 && y2 <= maxHeight - 2) {
                        if (myWorld.itemList.size() > (myWorld.page + 1) * max) {
                            myWorld.page++;
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                        } else if (myWorld.page != 0) {
                            myWorld.page--;
                            if (game.save.isMusic()) {
                                myWorld.game_2.back.play(0.5f);
                            }
                        }
                    }
                    if (x2 >= maxWidth - 64 - iphoneXRight && x2 <= maxWidth - 34 - iphoneXRight && y2 >= maxHeight - 22 && y2 <= maxHeight - 2 && myWorld.itemList.size() > (myWorld.page + 1) * max) {
                        if (myWorld.page != 0) {
                            myWorld.page--;
                            if (game.save.isMusic()) {
                                myWorld.game_2.back.play(0.5f);
                            }
                        }
                    }
                } else if (myWorld.screen == 8) {
                    // Shop buy screen. While the textbox sits at 0.5f a tap only dismisses it.
                    if (myWorld.textbox == 0.5f) {
                        myWorld.textbox = 0;
                    } else {
                        // With nothing selected the tap browses: SELL switches to screen 9, BACK
                        // leaves the shop, the four tabs swap itemList to the map's helms, armor,
                        // weapons or materials, and rows 26 tall from x 72 select an item for the
                        // confirm dialog.
                        if (myWorld.selected == null) {
                            if (x2 <= 72 + iphoneXLeft && y2 >= maxHeight - 44 && y2 < maxHeight - 26) {//SELL
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                                myWorld.screen = 9;
                                myWorld.itemToggle = 0;
                                myWorld.page = 0;
                                myWorld.selected = null;
                                myWorld.buildSellList(0);
                            }
                            if (x2 >= 5 + iphoneXLeft && x2 <= 67 + iphoneXLeft && y2 >= maxHeight - 22 && y2 < maxHeight - 2) {//BACK
                                if (game.save.isMusic()) {
                                    myWorld.game_2.back.play(0.5f);
                                }
                                myWorld.screen = 0;
                                myWorld.itemToggle = 0;
                                myWorld.page = 0;
                                // touchDragged ignores the d-pad while menuPause is above zero, so
                                // a drag continuing from this tap cannot press an arm right away.
                                myWorld.menuPause = 0.2f;
                            }
                            // Tab rows use the same 17-pixel pitch and 18-pixel height as the item
                            // screen; tapping the tab already shown does nothing.
                            for (int i2 = 0; i2 < 4; i2++) {
                                if (x2 <= 72 + iphoneXLeft) {
                                    if (y2 >= 17 * i2 && y2 <= 17 * i2 + 18) {
                                        if (myWorld.itemToggle != i2) {
                                            if (game.save.isMusic()) {
                                                myWorld.game_2.select.play(0.5f);
                                            }
                                            myWorld.itemToggle = i2;
                                            myWorld.page = 0;
                                            if (i2 == 0) {
                                                myWorld.itemList = myWorld.map.helms;
                                            } else if (i2 == 1) {
                                                myWorld.itemList = myWorld.map.armor;
                                            } else if (i2 == 2) {
                                                myWorld.itemList = myWorld.map.weapons;
                                            } else if (i2 == 3) {
                                                myWorld.itemList = myWorld.map.materials;
                                            }
                                            myWorld.buildItemCounts();
                                        }
                                    }
                                }
                            }

                            // Four rows per page; the tapped row becomes selected and the confirm
                            // dialog takes over on the next tap.
                            int max = Math.min(4, myWorld.itemList.size() - myWorld.page * 4);
                            for (int i = 0; i < max; i++) {
                                if (x2 >= 72 + iphoneXLeft&& x2 <= maxWidth) {
                                    if (y2 >= 26 * i && y2 <= 26 * i + 27) {
                                        myWorld.selected = myWorld.itemList.get(myWorld.page * 4 + i);
                                        if (game.save.isMusic()) {
                                            myWorld.game_2.select.play(0.5f);
                                        }
                                    }
                                }
                            }
                            if (x2 >= maxWidth - 32 - iphoneXRight && x2 <= maxWidth - 2 - iphoneXRight && y2 >= maxHeight - 22 && y2 <= maxHeight - 2) {
                                if (myWorld.itemList.size() > (myWorld.page + 1) * 4) {
                                    myWorld.page++;
                                    if (game.save.isMusic()) {
                                        myWorld.game_2.select.play(0.5f);
                                    }
                                } else if (myWorld.page != 0) {
                                    myWorld.page--;
                                    if (game.save.isMusic()) {
                                        myWorld.game_2.back.play(0.5f);
                                    }
                                }
                            }
                            if (x2 >= maxWidth - 64 - iphoneXRight && x2 <= maxWidth - 34 - iphoneXRight && y2 >= maxHeight - 22 && y2 <= maxHeight - 2 && myWorld.itemList.size() > (myWorld.page + 1) * 4) {
                                if (myWorld.page != 0) {
                                    myWorld.page--;
                                    if (game.save.isMusic()) {
                                        myWorld.game_2.back.play(0.5f);
                                    }
                                }
                            }
                        } else {
                            // Confirm dialog: CANCEL and BUY are 60 by 18 buttons centred with
                            // wpad / 2 and hpad / 2, and a tap elsewhere keeps the dialog open.
                            if (x2 >= 36 + iphoneXLeft + wpad / 2 && x2 <= 96 + iphoneXLeft + wpad / 2 && y2 >= 72 + hpad / 2 && y2 <= 90 + hpad / 2) {//CANCEL
                                myWorld.selected = null;
                                if (game.save.isMusic()) {
                                    myWorld.game_2.back.play(0.5f);
                                }
                            } else if (x2 >= 128 + iphoneXLeft + wpad / 2 && x2 <= 188 + iphoneXLeft + wpad / 2 && y2 >= 72 + hpad / 2 && y2 <= 90 + hpad / 2) {//BUY
                                // Materials (tab 3) stack: an id already in itemCounts gains 1,
                                // while a new id starts at 1 and its Item joins the front of the
                                // inventory once.
                                if (myWorld.itemToggle == 3) {
                                    // On the map with id 70 prices are charged from the crystal
                                    // balance, the itemCounts entry under key "166", instead of
                                    // gold; a missing entry counts as 0.
                                    if (myWorld.map.id == 70) {
                                        int crystals = 0;
                                        if (game.save.getSaveFile().itemCounts.containsKey("166")) {
                                            crystals = game.save.getSaveFile().itemCounts.get("166");
                                        }
                                        // The crystal balance must strictly exceed the price:
                                        // holding 5 against a price of 5 plays the button sound
                                        // and buys nothing, while holding 6 buys it and leaves 1.
                                        if (crystals > myWorld.selected.crystals) {
                                            if (game.save.isMusic()) {
                                                myWorld.game_2.validate.play(0.5f);
                                            }
                                            if (game.save.getSaveFile().itemCounts.containsKey(myWorld.selected.getId() + "")) {
                                                game.save.getSaveFile().itemCounts.put(myWorld.selected.getId() + "", game.save.getSaveFile().itemCounts.get(myWorld.selected.getId() + "") + 1);
                                            } else {
                                                game.save.getSaveFile().itemCounts.put(myWorld.selected.getId() + "", 1);
                                                game.save.getSaveFile().items.add(0, myWorld.selected);
                                            }
                                            game.save.getSaveFile().itemCounts.put("166", (crystals - myWorld.selected.crystals));
                                            myWorld.selected = null;
                                            myWorld.buildItemCounts();
                                            game.save.save();
                                        } else {
                                            if (game.save.isMusic()) {
                                                myWorld.game_2.button.play(0.5f);
                                            }
                                        }
                                    } else {
                                        // Gold purchases accept an exact balance, so 50 gold buys
                                        // an item costing 50 and leaves 0.
                                        if (game.save.getSaveFile().gold >= myWorld.selected.cost) {
                                            if (game.save.isMusic()) {
                                                myWorld.game_2.validate.play(0.5f);
                                            }
                                            if (game.save.getSaveFile().itemCounts.containsKey(myWorld.selected.getId() + "")) {
                                                game.save.getSaveFile().itemCounts.put(myWorld.selected.getId() + "", game.save.getSaveFile().itemCounts.get(myWorld.selected.getId() + "") + 1);
                                            } else {
                                                game.save.getSaveFile().itemCounts.put(myWorld.selected.getId() + "", 1);
                                                game.save.getSaveFile().items.add(0, myWorld.selected);
                                            }
                                            game.save.getSaveFile().gold -= myWorld.selected.cost;
                                            myWorld.selected = null;
                                            myWorld.buildItemCounts();
                                            game.save.save();
                                        } else {
                                            if (game.save.isMusic()) {
                                                myWorld.game_2.button.play(0.5f);
                                            }
                                        }
                                    }
                                } else {
                                    // Non-material purchases add the selected Item at the
                                    // inventory front without touching itemCounts.
                                    if (myWorld.map.id == 70) {
                                        int crystals = 0;
                                        if (game.save.getSaveFile().itemCounts.containsKey("166")) {
                                            crystals = game.save.getSaveFile().itemCounts.get("166");
                                        }
                                        if (crystals > myWorld.selected.crystals) {
                                            if (game.save.isMusic()) {
                                                myWorld.game_2.validate.play(0.5f);
                                            }
                                            game.save.getSaveFile().items.add(0, myWorld.selected);
                                            game.save.getSaveFile().itemCounts.put("166", (crystals - myWorld.selected.crystals));
                                            myWorld.selected = null;
                                            myWorld.buildItemCounts();
                                            game.save.save();
                                        } else {
                                            if (game.save.isMusic()) {
                                                myWorld.game_2.button.play(0.5f);
                                            }
                                        }
                                    } else {
                                        if (game.save.getSaveFile().gold >= myWorld.selected.cost) {
                                            if (game.save.isMusic()) {
                                                myWorld.game_2.validate.play(0.5f);
                                            }
                                            game.save.getSaveFile().items.add(0, myWorld.selected);
                                            game.save.getSaveFile().gold -= myWorld.selected.cost;
                                            // totalItemCount only grows below 999999; reaching 100
                                            // unlocks achievement 12 once, and recording it in the
                                            // save's achievements keeps later purchases from
                                            // unlocking it again.
                                            if (game.save.getSaveFile().totalItemCount < 999999) {
                                                game.save.getSaveFile().totalItemCount++;
                                                if (game.save.getSaveFile().totalItemCount >= 100) {
                                                    if (!game.save.getSaveFile().achievements.contains(12)) {
                                                        Pixelot.googleServices.unlockAchievement(12);
                                                        game.save.getSaveFile().achievements.add(12);
                                                    }
                                                }
                                            }
                                            myWorld.selected = null;
                                            myWorld.buildItemCounts();
                                            game.save.save();
                                        } else {
                                            if (game.save.isMusic()) {
                                                myWorld.game_2.button.play(0.5f);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (myWorld.screen == 9) {
                    // Sell screen mirrors the buy screen: BUY returns to screen 8 on the helms
                    // tab, and tabs 0 to 3 rebuild the list with buildSellList(0), (2), (4) and
                    // (1) respectively.
                    if (myWorld.selected == null) {
                        if (x2 <= 72 + iphoneXLeft && y2 >= maxHeight - 44 && y2 < maxHeight - 26) {//BUY
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                            myWorld.screen = 8;
                            myWorld.itemToggle = 0;
                            myWorld.page = 0;
                            myWorld.itemList = myWorld.map.helms;
                            myWorld.buildItemCounts();
                            myWorld.selected = null;
                        }
                        // BACK leaves the shop with menuPause set, as on the buy screen.
                        if (x2 >= 5 + iphoneXLeft && x2 <= 67 + iphoneXLeft && y2 >= maxHeight - 22 && y2 < maxHeight - 2) {//BACK
                            if (game.save.isMusic()) {
                                myWorld.game_2.back.play(0.5f);
                            }
                            myWorld.screen = 0;
                            myWorld.itemToggle = 0;
                            myWorld.page = 0;
                            myWorld.menuPause = 0.2f;
                        }
                        for (int i = 0; i < 4; i++) {
                            if (x2 <= 72 + iphoneXLeft) {
                                if (y2 >= 17 * i && y2 <= 17 * i + 18) {
                                    if (myWorld.itemToggle != i) {
                                        if (game.save.isMusic()) {
                                            myWorld.game_2.select.play(0.5f);
                                        }
                                        myWorld.itemToggle = i;
                                        myWorld.page = 0;
                                        if (i == 0) {
                                            myWorld.buildSellList(0);
                                        } else if (i == 1) {
                                            myWorld.buildSellList(2);
                                        } else if (i == 2) {
                                            myWorld.buildSellList(4);
                                        } else if (i == 3) {
                                            myWorld.buildSellList(1);
                                        }
                                    }
                                }
                            }
                        }
                        // Four rows per page; the tapped row opens the sell dialog.
                        int max = Math.min(4, myWorld.itemList.size() - myWorld.page * 4);
                        for (int i = 0; i < max; i++) {
                            if (x2 >= 72 + iphoneXLeft&& x2 <= maxWidth) {
                                if (y2 >= 26 * i && y2 <= 26 * i + 27) {
                                    myWorld.selected = myWorld.itemList.get(myWorld.page * 4 + i);
                                    if (game.save.isMusic()) {
                                        myWorld.game_2.select.play(0.5f);
                                    }
                                }
                            }
                        }
                        if (x2 >= maxWidth - 32 - iphoneXRight && x2 <= maxWidth - 2 - iphoneXRight && y2 >= maxHeight - 22 && y2 <= maxHeight - 2) {
                            if (myWorld.itemList.size() > (myWorld.page + 1) * 4) {
                                myWorld.page++;
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                            } else if (myWorld.page != 0) {
                                if (game.save.isMusic()) {
                                    myWorld.game_2.back.play(0.5f);
                                }
                                myWorld.page--;
                            }
                        }
                        if (x2 >= maxWidth - 64 - iphoneXRight && x2 <= maxWidth - 34 - iphoneXRight && y2 >= maxHeight - 22 && y2 <= maxHeight - 2 && myWorld.itemList.size() > (myWorld.page + 1) * 4) {
                            if (myWorld.page != 0) {
                                if (game.save.isMusic()) {
                                    myWorld.game_2.back.play(0.5f);
                                }
                                myWorld.page--;
                            }
                        }
                    } else {
                        if (x2 >= 36 + iphoneXLeft + wpad / 2 && x2 <= 96 + iphoneXLeft + wpad / 2 && y2 >= 72 + hpad / 2 && y2 <= 90 + hpad / 2) {//CANCEL
                            if (game.save.isMusic()) {
                                myWorld.game_2.back.play(0.5f);
                            }
                            myWorld.selected = null;
                        } else if (x2 >= 128 + iphoneXLeft + wpad / 2 && x2 <= 188 + iphoneXLeft + wpad / 2 && y2 >= 72 + hpad / 2 && y2 <= 90 + hpad / 2) {//SELL
                            if (game.save.isMusic()) {
                                myWorld.game_2.validate.play(0.5f);
                            }
                            // Selling removes the item from the list and the inventory and pays
                            // half its cost with integer division, so an item costing 15 returns 7
                            // gold.
                            myWorld.itemList.remove(myWorld.selected);
                            game.save.getSaveFile().items.remove(myWorld.selected);
                            if (game.save.getSaveFile().totalGold < 999999) {
                                game.save.getSaveFile().totalGold += myWorld.selected.cost / 2;
                                if (game.save.getSaveFile().totalGold >= 10000) {
                                    if (!game.save.getSaveFile().achievements.contains(18)) {
                                        Pixelot.googleServices.unlockAchievement(18);
                                        game.save.getSaveFile().achievements.add(18);
                                    }
                                }
                            }
                            // totalGold only grew while below 999999, and reaching 10000 unlocked
                            // achievement 18 once; gold itself always receives the payment.
                            game.save.getSaveFile().gold += myWorld.selected.cost / 2;
                            myWorld.selected = null;
                            game.save.save();
                        }
                    }
                } else if (myWorld.screen == 10) {
                    // Purchase confirmation. potion 1, 2 and 3 cost 10, 100 and 1000 gold and add
                    // to potions, elixirs or revives, each capped at 9; lacking gold or at the
                    // cap, OK does nothing and the dialog stays open.
                    if (x2 >= 36 + iphoneXLeft + wpad / 2 && x2 <= 96 + iphoneXLeft + wpad / 2 && y2 >= 72 + hpad / 2 && y2 <= 90 + hpad / 2) {//CANCEL
                        if (game.save.isMusic()) {
                            myWorld.game_2.back.play(0.5f);
                        }
                        myWorld.screen = 0;
                    } else if (x2 >= 128 + iphoneXLeft + wpad / 2 && x2 <= 188 + iphoneXLeft + wpad / 2 && y2 >= 72 + hpad / 2 && y2 <= 90 + hpad / 2) {
                        SaveObject so = game.save;
                        if (myWorld.potion == 1) {
                            if (so.save.gold >= 10) {
                                if (so.save.potions < 9) {
                                    if (game.save.isMusic()) {
                                        myWorld.game_2.validate.play(0.5f);
                                    }
                                    so.save.gold -= 10;
                                    so.save.potions++;
                                    so.save();
                                    myWorld.screen = 0;
                                }
                            }
                        } else if (myWorld.potion == 2) {
                            if (so.save.gold >= 100) {
                                if (so.save.elixirs < 9) {
                                    if (game.save.isMusic()) {
                                        myWorld.game_2.validate.play(0.5f);
                                    }
                                    so.save.gold -= 100;
                                    so.save.elixirs++;
                                    so.save();
                                    myWorld.screen = 0;
                                }
                            }
                        } else if (myWorld.potion == 3) {
                            if (so.save.gold >= 1000) {
                                if (so.save.revives < 9) {
                                    if (game.save.isMusic()) {
                                        myWorld.game_2.validate.play(0.5f);
                                    }
                                    so.save.gold -= 1000;
                                    so.save.revives++;
                                    so.save();
                                    myWorld.screen = 0;
                                }
                            }
                        } else if (myWorld.potion >= 57 && myWorld.potion <= 60) {
                            // potion 57 to 60 hire a unit for hireCost. Each case builds a
                            // Character with a fixed job, unique id and three starting items in
                            // slots 0, 2 and 4, joining the party while it has fewer than four
                            // members and the front of the army otherwise.
                            if (so.save.gold >= myWorld.hireCost) {
                                if (game.save.isMusic()) {
                                    myWorld.game_2.validate.play(0.5f);
                                }
                                so.save.gold -= myWorld.hireCost;
                                switch (myWorld.potion) {
                                    case 57: {
                                        Character oldman = new Character(16, new Mercenary(), "Fred", game);
                                        oldman.uniqueId = 10;
                                        oldman.hair = 0;
                                        oldman.head = -1;
                                        oldman.equip(0, new Item(20));
                                        oldman.equip(2, new Item(15));
                                        oldman.equip(4, new Item(5));
                                        // Four is the party limit used everywhere a character
                                        // joins, here and in handleChest.
                                        if (game.save.getSaveFile().getParty().size() < 4) {
                                            game.save.getSaveFile().getParty().add(oldman);
                                        } else {
                                            game.save.getSaveFile().getArmy().add(0, oldman);
                                        }
                                        game.save.save();
                                        break;
                                    }
                                    case 58: {
                                        Character oldman = new Character(16, new Berserker(), "Kevin", game);
                                        oldman.uniqueId = 11;
                                        oldman.hair = 0;
                                        oldman.head = -1;
                                        oldman.equip(0, new Item(16));
                                        oldman.equip(2, new Item(11));
                                        oldman.equip(4, new Item(6));
                                        if (game.save.getSaveFile().getParty().size() < 4) {
                                            game.save.getSaveFile().getParty().add(oldman);
                                        } else {
                                            game.save.getSaveFile().getArmy().add(0, oldman);
                                        }
                                        game.save.save();
                                        break;
                                    }
                                    case 59: {
                                        Character oldman = new Character(16, new Cleric(), "Ellen", game);
                                        oldman.uniqueId = 12;
                                        oldman.hair = 0;
                                        oldman.head = -1;
                                        oldman.equip(0, new Item(18));
                                        oldman.equip(2, new Item(13));
                                        oldman.equip(4, new Item(22));
                                        if (game.save.getSaveFile().getParty().size() < 4) {
                                            game.save.getSaveFile().getParty().add(oldman);
                                        } else {
                                            game.save.getSaveFile().getArmy().add(0, oldman);
                                        }
                                        game.save.save();
                                        break;
                                    }
                                    case 60: {
                                        Character oldman = new Character(16, new Fighter(), "Brock", game);
                                        oldman.uniqueId = 13;
                                        oldman.hair = 0;
                                        oldman.head = -1;
                                        oldman.equip(0, new Item(20));
                                        oldman.equip(2, new Item(15));
                                        oldman.equip(4, new Item(22));
                                        if (game.save.getSaveFile().getParty().size() < 4) {
                                            game.save.getSaveFile().getParty().add(oldman);
                                        } else {
                                            game.save.getSaveFile().getArmy().add(0, oldman);
                                        }
                                        game.save.save();
                                        break;
                                    }
                                }
                                // Every unit on the map with the hired id is removed; i--
                                // re-checks the index the next unit shifted into.
                                for (int i = 0; i < myWorld.map.units.size(); i++) {
                                    if (myWorld.map.units.get(i).id == myWorld.potion) {
                                        myWorld.map.units.remove(i);
                                        i--;
                                    }
                                }
                                // The hired id is recorded in the save's units list after the save
                                // call, so it reaches storage with the next save.
                                game.save.getSaveFile().units.add(myWorld.potion);
                                myWorld.screen = 0;
                            }
                        } else if (myWorld.potionItem != null) {
                            // Any other potion value with potionItem set buys the item whose id is
                            // potion for hireCost, records the id in purchasedItems, hides it on
                            // the map and runs checkQuest.
                            if (so.save.gold >= myWorld.hireCost) {
                                if (game.save.isMusic()) {
                                    myWorld.game_2.validate.play(0.5f);
                                }
                                so.save.gold -= myWorld.hireCost;
                                Item hold = new Item(myWorld.potion);
                                so.getSaveFile().items.add(0, hold);
                                game.save.getSaveFile().purchasedItems.add(myWorld.potion);
                                myWorld.map.hideItem(myWorld.potion);
                                so.save();
                                myWorld.screen = 0;
                                myWorld.potionItem = null;
                                myWorld.checkQuest();
                            }
                        }
                    }
                } else if (myWorld.screen == 11) {
                    // Quest screen. arrow is true only with more than five quests, some left from
                    // page * 6 on, and page above 0; it narrows BACK to x 4 to 35 and enables the
                    // second button at 37 to 68.
                    boolean arrow = false;
                    if (game.save.getSaveFile().quests.size() > 5) {
                        if (game.save.getSaveFile().quests.size() - myWorld.page * 6 > 0) {
                            if (myWorld.page != 0) {
                                arrow = true;
                            }
                        }
                    }
                    if (y2 >= maxHeight - 23 && y2 < maxHeight - 2) {
                        if ((x2 >= 4 + iphoneXLeft && x2 <= 66 + iphoneXLeft && !arrow) || (x2 >= 4 + iphoneXLeft && x2 <= 35 + iphoneXLeft && arrow)) {//BACK
                            myWorld.screen = 0;
                            myWorld.itemToggle = 0;
                            myWorld.page = 0;
                            if (game.save.isMusic()) {
                                myWorld.game_2.back.play(0.5f);
                            }
                        } else if (x2 >= 70 + iphoneXLeft && x2 <= 101 + iphoneXLeft) {//UP
                            // The button at x 70 to 101 steps back a page when page is above 0 and
                            // arrow is false, and steps forward otherwise.
                            if (myWorld.page != 0 && !arrow) {
                                myWorld.page--;
                            } else {
                                myWorld.page++;
                            }
                            myWorld.itemToggle = 0;
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                        } else if (x2 >= 37 + iphoneXLeft && x2 <= 68 + iphoneXLeft && arrow) {//DOWN
                            myWorld.page--;
                            myWorld.itemToggle = 0;
                        }

                    }
                    // Up to max + 1 rows of 17 pixels select a quest, where max is min(5, quests
                    // left from page * 6); with 8 quests on page 1 that is min(5, 2) + 1 = 3 rows.
                    int max = Math.min(5, game.save.getSaveFile().quests.size() - myWorld.page * 6);
                    for (int i = 0; i < max + 1; i++) {
                        if (x2 >= 0 + iphoneXLeft && x2 <= 104 + iphoneXLeft) {
                            if (y2 >= 0 + i * 17 && y2 <= 18 + i * 17) {
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                                myWorld.itemToggle = i;
                            }
                        }
                    }
                } else if (myWorld.screen == 12) {
                    // Monster list, 24 entries per page in a 6 by 4 grid; both paging buttons set
                    // itemToggle to the first entry of the new page.
                    if (x2 >= 5 + iphoneXLeft && x2 <= 67 + iphoneXLeft && y2 >= maxHeight - 23 && y2 < maxHeight - 2) {//BACK
                        myWorld.screen = 0;
                        myWorld.itemToggle = 0;
                        myWorld.page = 0;
                        if (game.save.isMusic()) {
                            myWorld.game_2.back.play(0.5f);
                        }
                    } else if (x2 >= maxWidth - 111 - iphoneXLeft && x2 <= maxWidth - 81 - iphoneXLeft && y2 >= maxHeight - 23 && y2 < maxHeight - 2) {//UP
                        if (myWorld.monsterList.size() > (myWorld.page + 1) * 24) {
                            myWorld.page++;
                            myWorld.itemToggle = myWorld.page * 24;
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                        } else if (myWorld.page != 0) {
                            myWorld.page--;
                            myWorld.itemToggle = myWorld.page * 24;
                            if (game.save.isMusic()) {
                                myWorld.game_2.back.play(0.5f);
                            }
                        }
                    } else if (x2 >= maxWidth - 143 - iphoneXLeft && x2 <= maxWidth - 113 - iphoneXLeft && y2 >= maxHeight - 23 && y2 < maxHeight - 2) {//DOWN
                        if (myWorld.monsterList.size() > (myWorld.page + 1) * 24) {
                            if (myWorld.page != 0) {
                                myWorld.page--;
                                myWorld.itemToggle = myWorld.page * 24;
                                if (game.save.isMusic()) {
                                    myWorld.game_2.back.play(0.5f);
                                }
                            }
                        }
                    }
                    for (int i = 0; i < 24; i++) {
                        // Cells use the item grid's pitch with hpad / 5 as the row margin: cell i
                        // is column i % 6 and row i / 6.
                        if (x2 >= 5 + iphoneXLeft + wpad / 7 + (i % 6) * (24 + wpad / 7) && x2 <= 23 + iphoneXLeft + wpad / 7 + (i % 6) * (24 + wpad / 7) && y2 >= 9 + hpad / 5 + (i / 6) * (24 + hpad / 5) && y2 <= 27 + hpad / 5 + (i / 6) * (24 + hpad / 5)) {
                            // Only a monster present in the save's monsters list can be selected;
                            // null entries and cells past the end of the list are ignored.
                            if (myWorld.monsterList.size() > myWorld.page * 24 + i && myWorld.monsterList.get(myWorld.page * 24 + i) != null) {
                                if (game.save.getSaveFile().monsters.contains(myWorld.monsterList.get(myWorld.page * 24 + i))) {
                                    myWorld.itemToggle = myWorld.page * 24 + i;
                                }
                            }
                        }
                    }
                } else if (myWorld.screen == 13) {
                    // Appearance screen. While the textbox sits at 0.5f a tap only dismisses it.
                    if (myWorld.textbox == 0.5f) {
                        myWorld.textbox = 0;
                    } else {
                        // Taps inside the 200 by 104 panel adjust style (0 to 2) and hair (1 to
                        // 9), each wrapping round, and call updateCharacter after every change; a
                        // tap outside the panel closes the screen without charging.
                        if (x2 >= 12 + iphoneXLeft + wpad / 2 && x2 < 212 + iphoneXLeft + wpad / 2 && y2 >= 12 && y2 < 116) {
                            if (x2 >= 194 + iphoneXLeft + wpad / 2 && x2 <= 208 + iphoneXLeft + wpad / 2 && y2 >= 63 && y2 <= 79) {//STYLE+
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                                myWorld.style++;
                                if (myWorld.style > 2) {
                                    myWorld.style = 0;
                                }
                                myWorld.updateCharacter();
                            } else if (x2 >= 116 + iphoneXLeft + wpad / 2 && x2 <= 154 + iphoneXLeft + wpad / 2 && y2 >= 63 && y2 <= 79) {//STYLE-
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                                myWorld.style--;
                                if (myWorld.style < 0) {
                                    myWorld.style = 2;
                                }
                                myWorld.updateCharacter();
                            } else if (x2 >= 194 + iphoneXLeft + wpad / 2 && x2 <= 208 + iphoneXLeft + wpad / 2 && y2 >= 79 && y2 <= 95) {//HAIR+
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                                myWorld.hair++;
                                if (myWorld.hair > 9) {
                                    myWorld.hair = 1;
                                }
                                myWorld.updateCharacter();
                            } else if (x2 >= 116 + iphoneXLeft + wpad / 2 && x2 <= 154 + iphoneXLeft + wpad / 2 && y2 >= 79 && y2 <= 95) {//HAIR-
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                                myWorld.hair--;
                                if (myWorld.hair < 1) {
                                    myWorld.hair = 9;
                                }
                                myWorld.updateCharacter();
                            } else if (x2 >= 106 + iphoneXLeft + wpad / 2 && x2 <= 136 + iphoneXLeft + wpad / 2 && y2 >= 98 && y2 <= 109) {//CANCEL
                                if (game.save.isMusic()) {
                                    myWorld.game_2.back.play(0.5f);
                                }
                                // CANCEL discards hairMain, leaving every stored character as it
                                // was.
                                myWorld.screen = 0;
                                myWorld.hairMain = null;
                            } else if (x2 >= 156 + iphoneXLeft + wpad / 2 && x2 <= 186 + iphoneXLeft + wpad / 2 && y2 >= 98 && y2 <= 109) {//OK
                                // OK costs 200 gold and applies hairMain.hair to the save's main
                                // record, myWorld.hero and every party or army character with
                                // isMain; with less gold the tap does nothing.
                                if (game.save.getSaveFile().gold >= 200) {
                                    if (game.save.isMusic()) {
                                        myWorld.game_2.validate.play(0.5f);
                                    }
                                    myWorld.updateCharacter();
                                    game.save.save.main.hair = myWorld.hairMain.hair;
                                    myWorld.hero.hair = myWorld.hairMain.hair;
                                    for (Character c : game.save.getSaveFile().party) {
                                        if (c.isMain) {
                                            c.hair = myWorld.hairMain.hair;
                                        }
                                    }
                                    for (Character c : game.save.getSaveFile().army) {
                                        if (c.isMain) {
                                            c.hair = myWorld.hairMain.hair;
                                        }
                                    }
                                    game.save.getSaveFile().gold -= 200;
                                    game.save.save();
                                    myWorld.screen = 0;
                                    myWorld.hairMain = null;
                                }
                            }
                        } else {
                            myWorld.screen = 0;
                        }
                    }
                } else if (myWorld.screen == 14) {
                    // ten taps on the hidden spot unlock every item
                    if (myWorld.page == 1 && x2 >= 119 + iphoneXLeft + wpad*2/3 && x2 <= 137 + iphoneXLeft + wpad*2/3 && y2 >= 24 + hpad/6f + 7 + hpad/6f && y2 <= 24 + hpad/6f + 23 + hpad/6f) {
                        // Taps must be consecutive, since any tap elsewhere on this screen resets
                        // the count. The unlock runs once per save, guarded by the save's
                        // itemCheat flag, and skips ids 67, 74 and 123 and any item whose slot is
                        // 5.
                        itemCheat++;
                        if (itemCheat >= 10 && !game.save.getSaveFile().itemCheat) {
                            itemCheat = 0;
                            game.save.getSaveFile().totalItemCount += 323;
                            for (int i = 1; i <= 323; i++) {
                                if (i != 67 && i != 74 && i != 123) {
                                    Item it = new Item(i);
                                    if (it.slot != 5) {
                                        game.save.getSaveFile().items.add(it);
                                    }
                                }
                            }
                            game.save.getSaveFile().itemCheat = true;
                        }
                    } else {
                        itemCheat = 0;
                    }
                    // ten taps on the hidden spot add gold on every further tap
                    if (myWorld.page == 2 && x2 >= 119 + iphoneXLeft + wpad*2/3 && x2 <= 137 + iphoneXLeft + wpad*2/3 && y2 >= 7 + hpad/6f && y2 <= 24 + hpad/6f + 23 + hpad/6f) {
                        // The spot on page 2 has a taller hit range than the one on page 1. The
                        // counter is not reset after paying, so each qualifying tap from the tenth
                        // on adds 10000 to both gold and totalGold.
                        goldCheat++;
                        if (goldCheat >= 10) {
                            game.save.getSaveFile().totalGold += 10000;
                            game.save.getSaveFile().gold += 10000;
                        }
                    } else {
                        goldCheat = 0;
                    }
                    // BACK returns to the overworld and resets page for the next visit.
                    if (x2 >= 5 + iphoneXLeft && x2 <= 67 + iphoneXLeft && y2 >= maxHeight - 23 && y2 < maxHeight - 2) {
                        myWorld.screen = 0;
                        myWorld.page = 0;
                        if (game.save.isMusic()) {
                            myWorld.game_2.back.play(0.5f);
                        }
                    }
                    // The right arrow advances through pages 0 to 4 and stops at 4.
                    if (x2 >= maxWidth - 35 - iphoneXRight && x2 <= maxWidth - 5 - iphoneXRight && y2 >= maxHeight - 22 && y2 <= maxHeight - 2) {
                        if (myWorld.page < 4) {
                            myWorld.page++;
                            if (game.save.isMusic()) {
                                myWorld.game_2.select.play(0.5f);
                            }
                        }
                    }
                    // The left arrow steps back and stops at page 0.
                    if (x2 >= maxWidth - 69 - iphoneXLeft && x2 <= maxWidth - 39 - iphoneXLeft && y2 >= maxHeight - 22 && y2 <= maxHeight - 2) {
                        if (myWorld.page > 0) {
                            myWorld.page--;
                            if (game.save.isMusic()) {
                                myWorld.game_2.back.play(0.5f);
                            }
                        }
                    }
                    // Off desktop, two small buttons beside the centre call showScores with 0 and
                    // 1.
                    if (!Pixelot.isDesktop) {
                        if (x2 >= 90 + iphoneXLeft + wpad/2 && x2 <= 110 + iphoneXLeft + wpad/2 && y2 >= maxHeight - 22 && y2 <= maxHeight - 2) {
                            Pixelot.googleServices.showScores(0);
                        }
                        if (x2 >= 114 + iphoneXLeft + wpad/2 && x2 <= 134 + iphoneXLeft + wpad/2 && y2 >= maxHeight - 22 && y2 <= maxHeight - 2) {
                            Pixelot.googleServices.showScores(1);
                        }
                    }
                } else if (myWorld.screen == 15) {
                    // Two tabs at the top left switch page to 0 or 1 and rebuild the grid, which
                    // also moves the cursor onto the player's cell.
                    for (int i = 0; i < 2; i++) {
                        if (x2 <= 79 + iphoneXLeft + wpad) {
                            if (y2 >= 1 + i * 17 && y2 < 18 + i * 17) {
                                myWorld.page = i;
                                loadWorldMap();
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                            }
                        }
                    }
                    if (x2 >= 5 + iphoneXLeft && x2 <= 67 + iphoneXLeft && y2 >= maxHeight - 23 && y2 < maxHeight - 2) {
                        myWorld.screen = 0;
                        myWorld.page = 0;
                        myWorld.worldMapX = 0;
                        myWorld.worldMapY = 0;
                        if (game.save.isMusic()) {
                            myWorld.game_2.back.play(0.5f);
                        }
                    } else if (x2 >= 79 + iphoneXLeft + (wpad+iphoneXRight)/2f && x2 <= maxWidth - iphoneXRight/2 && y2 >= 1 && y2 < 101) {
                        // Grid taps pick a 16-pixel cell measured from the grid's left edge at 79
                        // + iphoneXLeft + (wpad + iphoneXRight) / 2. An offset of 40 with y2 = 50
                        // gives column 2 and row (50 - 1) / 16 = 3; the clamps to 8 and 5 keep a
                        // tap on the far edge inside the 9 by 6 grid.
                        float offset = x2 - (79 + iphoneXLeft + (wpad+iphoneXRight)/2f);
                        myWorld.worldMapX = (int) Math.min(offset/16, 8);
                        myWorld.worldMapY = (int) Math.min((y2-1)/16, 5);
                    } else if (x2 >= maxWidth - iphoneXRight - 33 && x2 <= maxWidth - iphoneXRight - 3 && y2 >= 100 && y2 < 111) {
                        // Travel button: the cell's code chooses a destination map and position,
                        // and travel needs the event flag listed for that code, code 0 always
                        // being open. Codes with no case, and empty cells holding -1, leave can
                        // false.
                        boolean can = false;
                        ArrayList<Integer> events = game.save.getSaveFile().events;
                        int map = -1;
                        int pos = -1;
                        switch (myWorld.worldMap[myWorld.worldMapX][myWorld.worldMapY]) {
                            case 0:
                                can = true;
                                map = 0;
                                pos = 312;
                                break;
                            case 2:
                                can = events.contains(2);
                                map = 2;
                                pos = 210;
                                break;
                            case 3:
                                can = events.contains(15);
                                map = 11;
                                pos = 824;
                                break;
                            case 4:
                                can = events.contains(32);
                                map = 20;
                                pos = 980;
                                break;
                            case 5:
                                can = events.contains(36);
                                map = 22;
                                pos = 700;
                                break;
                            case 6:
                                can = events.contains(68);
                                map = 45;
                                pos = 5950;
                                break;
                            case 7:
                                can = events.contains(81);
                                map = 121;
                                pos = 448;
                                break;
                            case 14:
                                can = events.contains(101);
                                map = 131;
                                pos = 670;
                                break;
                            case 16:
                                can = events.contains(105);
                                map = 131;
                                pos = 690;
                                break;
                            case 17:
                                can = events.contains(103);
                                map = 132;
                                pos = 1210;
                                break;
                            case 19:
                                can = events.contains(103);
                                map = 141;
                                pos = 420;
                                break;
                            case 21:
                                can = events.contains(127);
                                map = 151;
                                pos = 789;
                                break;
                        }
                        // Travel is refused inside a dungeon; otherwise menu, screen and every
                        // cursor reset before goToMap so the overworld resumes at the destination
                        // with nothing open.
                        if (can && !myWorld.map.dungeon) {
                            myWorld.menu = 0;
                            myWorld.screen = 0;
                            myWorld.page = 0;
                            myWorld.worldMapX = 0;
                            myWorld.worldMapY = 0;
                            myWorld.worldMapHeroX = 0;
                            myWorld.worldMapHeroY = 0;
                            myWorld.goToMap(map, pos);
                            if (game.save.isMusic()) {
                                myWorld.game_2.validate.play(0.5f);
                            }
                        }
                    }
                } else if (myWorld.screen == 16) {
                    // Leaving clears the selection, preview and material, so the next visit starts
                    // from the menu's own setup.
                    if (x2 >= 5 + iphoneXLeft && x2 <= 67 + iphoneXLeft && y2 >= maxHeight - 23 && y2 < maxHeight - 2) {
                        myWorld.screen = 0;
                        myWorld.page = 0;
                        myWorld.worldMapX = 0;
                        myWorld.worldMapY = 0;
                        myWorld.selected = null;
                        myWorld.upgradedItem = null;
                        myWorld.upgradeMaterial = null;
                        myWorld.itemToggle = -1;
                        if (game.save.isMusic()) {
                            myWorld.game_2.back.play(0.5f);
                        }
                    } else {
                        // Each party member has a row 23 pixels apart with four 17-wide item cells
                        // at x 18, 38, 58 and 78 for slots 0, 1, 2 and 4. Selecting a filled cell
                        // sets the preview and the material it needs; empty cells ignore the tap.
                        for (int p2 = 0; p2 < game.save.getSaveFile().getParty().size(); p2++) {
                            Character c = game.save.getSaveFile().getParty().get(p2);
                            if (c.getItem(0) != null) {
                                if (x2 >= 18 + iphoneXLeft && x2 <= 35 + iphoneXLeft) {
                                    if (y2 >= p2 * 23 + 2 && y2 <= 17 + p2 * 23) {
                                        myWorld.selected = c.getItem(0);
                                        myWorld.upgradedItem = new Item(c.getItem(0).getId(), c.getItem(0).upgradeCount + 1);
                                        myWorld.worldMapX = 0;
                                        myWorld.worldMapY = p2;
                                        setUpgradeMaterial(myWorld.selected.slot, myWorld.selected.type, myWorld.selected.tier);
                                        if (game.save.isMusic()) {
                                            myWorld.game_2.select.play(0.5f);
                                        }
                                    }
                                }
                            }
                            if (c.getItem(1) != null) {
                                if (x2 >= 38 + iphoneXLeft && x2 <= 55 + iphoneXLeft) {
                                    if (y2 >= p2 * 23 + 2 && y2 <= 17 + p2 * 23) {
                                        myWorld.selected = c.getItem(1);
                                        myWorld.upgradedItem = new Item(c.getItem(1).getId(), c.getItem(1).upgradeCount + 1);
                                        myWorld.worldMapX = 1;
                                        myWorld.worldMapY = p2;
                                        setUpgradeMaterial(myWorld.selected.slot, myWorld.selected.type, myWorld.selected.tier);
                                        if (game.save.isMusic()) {
                                            myWorld.game_2.select.play(0.5f);
                                        }
                                    }
                                }
                            }
                            if (c.getItem(2) != null) {
                                if (x2 >= 58 + iphoneXLeft && x2 <= 75 + iphoneXLeft) {
                                    if (y2 >= p2 * 23 + 2 && y2 <= 17 + p2 * 23) {
                                        myWorld.selected = c.getItem(2);
                                        myWorld.upgradedItem = new Item(c.getItem(2).getId(), c.getItem(2).upgradeCount + 1);
                                        myWorld.worldMapX = 2;
                                        myWorld.worldMapY = p2;
                                        setUpgradeMaterial(myWorld.selected.slot, myWorld.selected.type, myWorld.selected.tier);
                                        if (game.save.isMusic()) {
                                            myWorld.game_2.select.play(0.5f);
                                        }
                                    }
                                }
                            }
                            if (c.getItem(4) != null) {
                                if (x2 >= 78 + iphoneXLeft && x2 <= 95 + iphoneXLeft) {
                                    if (y2 >= p2 * 23 + 2 && y2 <= 17 + p2 * 23) {
                                        myWorld.selected = c.getItem(4);
                                        myWorld.upgradedItem = new Item(c.getItem(4).getId(), c.getItem(4).upgradeCount + 1);
                                        myWorld.worldMapX = 3;
                                        myWorld.worldMapY = p2;
                                        setUpgradeMaterial(myWorld.selected.slot, myWorld.selected.type, myWorld.selected.tier);
                                        if (game.save.isMusic()) {
                                            myWorld.game_2.select.play(0.5f);
                                        }
                                    }
                                }
                            }
                        }

                        // Items upgrade to at most count 3. The material cost is 2 from count 0, 4
                        // from count 1 and 8 from count 2, and the button relies on
                        // upgradeMaterial having been set alongside selected.
                        int many = 4;
                        if (myWorld.selected != null) {
                            if (myWorld.selected.upgradeCount < 3) {
                                int have = 0;
                                if (game.save.getSaveFile().itemCounts.containsKey(myWorld.upgradeMaterial.getId() + "")) {
                                    have = game.save.getSaveFile().itemCounts.get(myWorld.upgradeMaterial.getId() + "");
                                }
                                if (myWorld.selected.upgradeCount == 1) {
                                    many = 4;
                                } else if (myWorld.selected.upgradeCount == 2) {
                                    many = 8;
                                } else {
                                    many = 2;
                                }
                                // With fewer materials than the cost the button does nothing and
                                // plays no sound.
                                if (have >= many) {
                                    if (x2 >= maxWidth - 94 - iphoneXRight && x2 <= maxWidth - 34 - iphoneXRight && y2 >= 110 && y2 <= 123) {
                                        // When the stack is used up exactly, its count entry is
                                        // removed and the material's Item leaves the inventory;
                                        // the loop keeps the last Item with that id. Otherwise
                                        // only the count drops, e.g. 10 held at a cost of 4 leaves
                                        // 6.
                                        if (have == many) {
                                            game.save.getSaveFile().itemCounts.remove(myWorld.upgradeMaterial.getId() + "");
                                            Item hold = null;
                                            for (Item i : game.save.getSaveFile().items) {
                                                if (i.getId() == myWorld.upgradeMaterial.getId()) {
                                                    hold = i;
                                                }
                                            }
                                            game.save.getSaveFile().items.remove(hold);
                                        } else {
                                            game.save.getSaveFile().itemCounts.put(myWorld.upgradeMaterial.getId() + "", have - many);
                                        }
                                        // The upgraded Item is equipped on the party member in
                                        // cursor row worldMapY, in the upgraded item's own slot.
                                        game.save.getSaveFile().getParty().get(myWorld.worldMapY).equip(myWorld.upgradedItem.slot, myWorld.upgradedItem);
                                        // Reaching count 3 unlocks achievement 29 once, and a
                                        // running total of 20 upgrades unlocks achievement 30
                                        // once.
                                        if (myWorld.upgradedItem.upgradeCount == 3) {
                                            if (!game.save.getSaveFile().achievements.contains(29)) {
                                                Pixelot.googleServices.unlockAchievement(29);
                                                game.save.getSaveFile().achievements.add(29);
                                            }
                                        }
                                        game.save.getSaveFile().itemUpgrades++;
                                        if (game.save.getSaveFile().itemUpgrades >= 20) {
                                            if (!game.save.getSaveFile().achievements.contains(30)) {
                                                Pixelot.googleServices.unlockAchievement(30);
                                                game.save.getSaveFile().achievements.add(30);
                                            }
                                        }
                                        // The selection moves to the new item and the preview one
                                        // step further, so repeated taps keep upgrading while
                                        // materials last; reaching count 3 plays validate instead
                                        // of select.
                                        myWorld.selected = myWorld.upgradedItem;
                                        myWorld.upgradedItem = new Item(myWorld.selected.getId(), myWorld.selected.upgradeCount + 1);
                                        if (myWorld.selected.upgradeCount == 3) {
                                            if (game.save.isMusic()) {
                                                myWorld.game_2.validate.play(0.5f);
                                            }
                                        } else {
                                            if (game.save.isMusic()) {
                                                myWorld.game_2.select.play(0.5f);
                                            }
                                        }
                                        game.save.save();
                                    }
                                }
                            }
                        }
                    }
                } else if (myWorld.screen == 17) {
                    // Challenge screen. While the textbox sits at 0.5f any tap only clears it;
                    // otherwise BACK leaves, the button at x 70 to 101 flips between page 0 and 1,
                    // and the start button runs the highlighted challenge.
                    if (myWorld.textbox != 0.5f) {
                        if (x2 >= 5 + iphoneXLeft && x2 <= 67 + iphoneXLeft && y2 >= maxHeight - 23 && y2 < maxHeight - 2) {
                            myWorld.screen = 0;
                            myWorld.menuPause = 0.2f;
                            myWorld.itemToggle = 0;
                            myWorld.page = 0;
                            if (game.save.isMusic()) {
                                myWorld.game_2.back.play(0.5f);
                            }
                        } else if (x2 >= 70 + iphoneXLeft && x2 <= 101 + iphoneXLeft && y2 >= maxHeight - 23 && y2 < maxHeight - 2) {
                            if (myWorld.page == 0) {
                                myWorld.page = 1;
                                myWorld.itemToggle = 0;
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                            } else {
                                myWorld.page = 0;
                                myWorld.itemToggle = 0;
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                            }
                        } else if (x2 >= maxWidth - 50 - iphoneXRight && x2 <= maxWidth - iphoneXRight && y2 >= maxHeight - 19 && y2 <= maxHeight - 4) {
                            Event hold = null;
                            // The challenge is at index itemToggle + page * 7. Challenge id n from
                            // 0 to 12 starts Event(135 + n), so id 4 starts Event(139); any other
                            // id leaves hold null and the tap does nothing.
                            switch (game.save.getSaveFile().challenges.get(myWorld.itemToggle + myWorld.page * 7).id) {
                                case 0:
                                    hold = new Event(135);
                                    break;
                                case 1:
                                    hold = new Event(136);
                                    break;
                                case 2:
                                    hold = new Event(137);
                                    break;
                                case 3:
                                    hold = new Event(138);
                                    break;
                                case 4:
                                    hold = new Event(139);
                                    break;
                                case 5:
                                    hold = new Event(140);
                                    break;
                                case 6:
                                    hold = new Event(141);
                                    break;
                                case 7:
                                    hold = new Event(142);
                                    break;
                                case 8:
                                    hold = new Event(143);
                                    break;
                                case 9:
                                    hold = new Event(144);
                                    break;
                                case 10:
                                    hold = new Event(145);
                                    break;
                                case 11:
                                    hold = new Event(146);
                                    break;
                                case 12:
                                    hold = new Event(147);
                                    break;
                            }
                            if (hold != null) {
                                myWorld.screen = 0;
                                myWorld.itemToggle = 0;
                                myWorld.page = 0;
                                game.save.save();
                                // Setting map.current hands control to the event: from the next
                                // tap on, touchDown routes every tap to its textbox or chest
                                // prompt.
                                myWorld.map.current = hold;
                                game.save.eventPlaying = true;
                                if (game.save.isMusic()) {
                                    myWorld.game_2.select.play(0.5f);
                                }
                            }
                        }

                        // Seven rows of 15 pixels per page select a challenge.
                        for (int i = 0; i < Math.min(7, game.save.getSaveFile().challenges.size() - myWorld.page * 7); i++) {
                            if (x2 >= 0 + iphoneXLeft && x2 <= 104 + iphoneXLeft) {
                                if (y2 >= 0 + i * 15 && y2 <= 15 + i * 15) {
                                    if (game.save.isMusic()) {
                                        myWorld.game_2.select.play(0.5f);
                                    }
                                    myWorld.itemToggle = i;
                                }
                            }
                        }
                    }else{
                        myWorld.textbox = 0;
                    }
                } else {
                    // Any screen number not handled above falls back to the overworld.
                    myWorld.screen = 0;
                }
            }
        } catch (Exception e) {
            // Before exiting, the current save state is written.
            e.printStackTrace();
            game.save.save();
            Gdx.app.exit();
        }
        return true;
    }

    /**
     * Switches the unit view to page. The switch reads unitPage before it is overwritten, so it
     * clears the alert array of the page being left (four attack or spell flags, six crystal
     * flags), then resets page and the timers for the new page.
     */
    public void changePage(int page) {
        switch (myWorld.unitPage) {
            case 1:
                myWorld.view.alertAttacks = new boolean[4];
                break;
            case 2:
                myWorld.view.alertSpells = new boolean[4];
                break;
            case 3:
                myWorld.view.alertCrystals = new boolean[6];
                break;
        }
        myWorld.oldRuntime = 0;
        myWorld.statTimer = 0;
        myWorld.page = 0;
        myWorld.unitPage = page;
    }

    /**
     * Ends a touch. Only the finger stored in pointer stops movement, and keycode is kept while an
     * event runs; lifting any other finger sets bmod back to 1, pairing with the 2 an interaction
     * tap set.
     */
    @Override
    public boolean touchUp(int x, int y, int p, int button) {
        if (pointer == p) {
            if (myWorld.map.current == null) {
                myWorld.keycode = -1;
            }
            pointer = -1;
        } else {
            myWorld.bmod = 1;
        }
        return true;
    }

    /**
     * Sliding a finger across the d-pad presses whichever arm it is over and claims pointer, so a
     * drag from up to left turns without lifting. This also needs menuPause at or below zero, and
     * leaving the pad does not release the direction; only touchUp does.
     */
    @Override
    public boolean touchDragged(int x, int y, int p) {
        float wWidth = Gdx.graphics.getWidth();
        float wHeight = Gdx.graphics.getHeight();
        float x2 = x / wWidth * maxWidth;
        float y2 = y / wHeight * maxHeight;
        if (myWorld.screen == 0 && myWorld.randomBattle == 0 && myWorld.unitBattle == 0 && myWorld.menu <= 0 && myWorld.chestOpen <= 0 && myWorld.textbox <= 0 && myWorld.map.current == null && myWorld.warp == null && myWorld.menuPause <= 0) {
            if (x2 >= 0 + iphoneXLeft && x2 <= 68 + iphoneXLeft && y2 >= maxHeight - 68 && y2 < maxHeight - 44) {
                pointer = p;
                myWorld.keyDown(Input.Keys.DPAD_UP);
            } else if (x2 >= 0 + iphoneXLeft && x2 <= 68 + iphoneXLeft && y2 >= maxHeight - 24 && y2 <= maxHeight) {
                pointer = p;
                myWorld.keyDown(Input.Keys.DPAD_DOWN);
            } else if (x2 >= 0 + iphoneXLeft && x2 <= 24 + iphoneXLeft && y2 >= maxHeight - 44 && y2 < maxHeight - 24) {
                pointer = p;
                myWorld.keyDown(Input.Keys.DPAD_LEFT);
            } else if (x2 >= 44 + iphoneXLeft && x2 <= 68 + iphoneXLeft && y2 >= maxHeight - 44 && y2 < maxHeight - 24) {
                pointer = p;
                myWorld.keyDown(Input.Keys.DPAD_RIGHT);
            }
        }
        return true;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    /**
     * Inserts item before the first entry whose stats[4] + stats[5] is strictly lower, keeping the
     * list in descending order with equal sums in arrival order. With sums [9, 5, 5], a new 5 goes
     * to the end and a new 7 to index 1.
     */
    public void buildEquipment(ArrayList<Item> items, Item item) {
        int move = item.stats[4] + item.stats[5];
        boolean is = false;
        // The !is condition ends the loop after insertion; without it the entry shifted to i + 1
        // would be compared again and the item inserted over and over.
        for (int i = 0; i < items.size() && !is; i++) {
            if (move > items.get(i).stats[4] + items.get(i).stats[5]) {
                items.add(i, item);
                is = true;
            }
        }
        if (!is) {
            items.add(item);
        }
    }

    /**
     * Same descending insertion, keyed on stats[1] alone.
     */
    public void buildWeapon(ArrayList<Item> items, Item item) {
        boolean is = false;
        for (int i = 0; i < items.size() && !is; i++) {
            if (item.stats[1] > items.get(i).stats[1]) {
                items.add(i, item);
                is = true;
            }
        }
        if (!is) {
            items.add(item);
        }
    }

    /**
     * Same descending insertion, keyed on the sum of stats[0] to stats[5], so every item passed in
     * needs at least six stats.
     */
    public void buildCloaks(ArrayList<Item> items, Item item) {
        int move = 0;
        for (int i = 0; i < 6; i++) {
            move += item.stats[i];
        }
        boolean is = false;
        for (int i = 0; i < items.size() && !is; i++) {
            int val = 0;
            Item temp = items.get(i);
            for (int o = 0; o < 6; o++) {
                val += temp.stats[o];
            }
            if (move > val) {
                items.add(i, item);
                is = true;
            }
        }
        if (!is) {
            items.add(item);
        }
    }

    /**
     * Same descending insertion, keyed on rarity, highest first.
     */
    public void buildRelics(ArrayList<Item> items, Item item) {
        boolean is = false;
        for (int i = 0; i < items.size() && !is; i++) {
            if (item.rarity > items.get(i).rarity) {
                items.add(i, item);
                is = true;
            }
        }
        if (!is) {
            items.add(item);
        }
    }

    /**
     * Puts item back into items with the ordering its slot's list was built with; slot 3 goes to
     * the front, and an item of any other slot is not added at all.
     */
    public void unequipSorted(ArrayList<Item> items, Item item) {
        switch (item.slot) {
            case 0:
            case 2:
                buildEquipment(items, item);
                break;
            case 1:
                buildCloaks(items, item);
                break;
            case 4:
                buildWeapon(items, item);
                break;
            case 3:
                items.add(0, item);
                break;
        }
    }

    /**
     * Rebuilds myWorld.worldMap for the current page: a 9 by 6 grid filled with -1, then location
     * codes at fixed cells, page 0 holding codes 0 to 13 and page 1 codes 14 to 21, with codes 9,
     * 15 and 20 covering several cells. The player's cell comes from map.worldMapNum and the
     * cursor starts there.
     */
    public void loadWorldMap() {
        if (myWorld.page == 0) {
            myWorld.worldMap = new int[9][6];
            for (int i = 0; i < 9; i++) {
                for (int i2 = 0; i2 < 6; i2++) {
                    myWorld.worldMap[i][i2] = -1;
                }
            }
            ArrayList<Integer> events = game.save.getSaveFile().events;
            myWorld.worldMap[1][2] = 0;
            myWorld.worldMap[2][2] = 1;
            myWorld.worldMap[2][3] = 2;
            myWorld.worldMap[2][1] = 3;
            myWorld.worldMap[4][3] = 4;
            myWorld.worldMap[4][1] = 5;
            myWorld.worldMap[6][1] = 6;
            myWorld.worldMap[7][2] = 7;
            myWorld.worldMap[4][2] = 8;
            myWorld.worldMap[2][4] = 9;
            myWorld.worldMap[3][3] = 9;
            myWorld.worldMap[3][4] = 10;
            myWorld.worldMap[5][3] = 11;
            myWorld.worldMap[6][3] = 12;
            myWorld.worldMap[6][2] = 13;
            // A worldMapNum with no case on this page keeps the earlier worldMapHeroX and
            // worldMapHeroY, and the cursor follows those.
            switch (myWorld.map.worldMapNum) {
                case 0:
                    myWorld.worldMapHeroX = 1;
                    myWorld.worldMapHeroY = 2;
                    break;
                case 1:
                    myWorld.worldMapHeroX = 2;
                    myWorld.worldMapHeroY = 2;
                    break;
                case 2:
                    myWorld.worldMapHeroX = 2;
                    myWorld.worldMapHeroY = 3;
                    break;
                case 3:
                    myWorld.worldMapHeroX = 2;
                    myWorld.worldMapHeroY = 1;
                    break;
                case 4:
                    myWorld.worldMapHeroX = 4;
                    myWorld.worldMapHeroY = 3;
                    break;
                case 5:
                    myWorld.worldMapHeroX = 4;
                    myWorld.worldMapHeroY = 1;
                    break;
                case 6:
                    myWorld.worldMapHeroX = 6;
                    myWorld.worldMapHeroY = 1;
                    break;
                case 7:
                    myWorld.worldMapHeroX = 7;
                    myWorld.worldMapHeroY = 2;
                    break;
                case 8:
                    myWorld.worldMapHeroX = 4;
                    myWorld.worldMapHeroY = 2;
                    break;
                case 9:
                    myWorld.worldMapHeroX = 2;
                    myWorld.worldMapHeroY = 4;
                    break;
                case 10:
                    myWorld.worldMapHeroX = 3;
                    myWorld.worldMapHeroY = 4;
                    break;
                case 11:
                    myWorld.worldMapHeroX = 5;
                    myWorld.worldMapHeroY = 3;
                    break;
                case 12:
                    myWorld.worldMapHeroX = 6;
                    myWorld.worldMapHeroY = 3;
                    break;
                case 13:
                    myWorld.worldMapHeroX = 6;
                    myWorld.worldMapHeroY = 2;
                    break;
            }
            myWorld.worldMapX = myWorld.worldMapHeroX;
            myWorld.worldMapY = myWorld.worldMapHeroY;
        }else if (myWorld.page == 1) {
            // The second page starts again from an all -1 grid, so no code from the first page
            // remains.
            myWorld.worldMap = new int[9][6];
            for (int i = 0; i < 9; i++) {
                for (int i2 = 0; i2 < 6; i2++) {
                    myWorld.worldMap[i][i2] = -1;
                }
            }
            ArrayList<Integer> events = game.save.getSaveFile().events;
            myWorld.worldMap[1][3] = 14;
            myWorld.worldMap[2][3] = 15;
            myWorld.worldMap[2][4] = 15;
            myWorld.worldMap[3][4] = 15;
            myWorld.worldMap[4][4] = 15;
            myWorld.worldMap[4][3] = 15;
            myWorld.worldMap[3][3] = 16;
            myWorld.worldMap[5][3] = 17;
            myWorld.worldMap[5][2] = 18;
            myWorld.worldMap[5][1] = 19;
            myWorld.worldMap[6][3] = 20;
            myWorld.worldMap[7][3] = 20;
            myWorld.worldMap[7][2] = 21;
            switch (myWorld.map.worldMapNum) {
                case 14:
                    myWorld.worldMapHeroX = 1;
                    myWorld.worldMapHeroY = 3;
                    break;
                case 15:
                    myWorld.worldMapHeroX = 3;
                    myWorld.worldMapHeroY = 4;
                    break;
                case 16:
                    myWorld.worldMapHeroX = 3;
                    myWorld.worldMapHeroY = 3;
                    break;
                case 17:
                    myWorld.worldMapHeroX = 5;
                    myWorld.worldMapHeroY = 3;
                    break;
                case 18:
                    myWorld.worldMapHeroX = 5;
                    myWorld.worldMapHeroY = 2;
                    break;
                case 19:
                    myWorld.worldMapHeroX = 5;
                    myWorld.worldMapHeroY = 1;
                    break;
                case 20:
                    myWorld.worldMapHeroX = 7;
                    myWorld.worldMapHeroY = 3;
                    break;
                case 21:
                    myWorld.worldMapHeroX = 7;
                    myWorld.worldMapHeroY = 2;
                    break;
            }
            myWorld.worldMapX = myWorld.worldMapHeroX;
            myWorld.worldMapY = myWorld.worldMapHeroY;
        }
    }

    /**
     * Picks myWorld.upgradeMaterial from three families checked in order: slot 4 or type 1, then
     * slot 1 or type 0 or 3, then everything else. Within a family, tiers 1 to 4 each have their
     * own material and any other tier, 0 included, falls to the default case.
     */
    public void setUpgradeMaterial(int slot, int type, int tier) {
        // Order matters: a slot-4 item of type 3 lands in the first family because this test comes
        // first.
        if (slot == 4 || type == 1) {
            switch (tier) {
                default:
                    myWorld.upgradeMaterial = new Item(235);
                    break;
                case 1:
                    myWorld.upgradeMaterial = new Item(227);
                    break;
                case 2:
                    myWorld.upgradeMaterial = new Item(234);
                    break;
                case 3:
                    myWorld.upgradeMaterial = new Item(233);
                    break;
                case 4:
                    myWorld.upgradeMaterial = new Item(229);
                    break;
            }
        } else if (slot == 1 || type == 3 || type == 0) {
            switch (tier) {
                default:
                    myWorld.upgradeMaterial = new Item(224);
                    break;
                case 1:
                    myWorld.upgradeMaterial = new Item(236);
                    break;
                case 2:
                    myWorld.upgradeMaterial = new Item(231);
                    break;
                case 3:
                    myWorld.upgradeMaterial = new Item(225);
                    break;
                case 4:
                    myWorld.upgradeMaterial = new Item(270);
                    break;
            }
        } else {
            switch (tier) {
                default:
                    myWorld.upgradeMaterial = new Item(228);
                    break;
                case 1:
                    myWorld.upgradeMaterial = new Item(223);
                    break;
                case 2:
                    myWorld.upgradeMaterial = new Item(230);
                    break;
                case 3:
                    myWorld.upgradeMaterial = new Item(232);
                    break;
                case 4:
                    myWorld.upgradeMaterial = new Item(226);
                    break;
            }
        }
    }

    /**
     * Answers the running event. When it asks a question (question not -1), NO stores 1 and YES
     * stores 2 and other taps are ignored; without a question, any tap closes the textbox.
     */
    public void handleChat(float x2, float wpad, float y2, float hpad) {
        if (myWorld.map.current != null && myWorld.map.current.question != -1) {
            if (x2 >= 36 + wpad / 2 && x2 <= 96 + wpad / 2 && y2 >= 72 + hpad / 2 && y2 <= 90 + hpad / 2) {//NO
                myWorld.map.current.question = 1;
                if (game.save.isMusic()) {
                    myWorld.game_2.back.play(0.5f);
                }
            } else if (x2 >= 128 + wpad / 2 && x2 <= 188 + wpad / 2 && y2 >= 72 + hpad / 2 && y2 <= 90 + hpad / 2) {
                myWorld.map.current.question = 2;
                if (game.save.isMusic()) {
                    myWorld.game_2.select.play(0.5f);
                }
            }
        } else {
            myWorld.textbox = 0;
        }
    }

    /**
     * Only the OK box collects. The reward is chosen in order: a joining hero, then keys,
     * crystals, gold and finally chestItem. Every branch ends with chestOpen 0 and a save, and
     * every branch but the hero one records chestId in the save's chests and marks the chest
     * opened.
     */
    public void handleChest(float x2, float wpad, float y2, float hpad) {
        if (x2 >= 128 + wpad / 2 + iphoneXLeft && x2 <= 158 + wpad / 2 + iphoneXLeft && y2 >= 34 + hpad / 2 && y2 <= 45 + hpad / 2) {
            // A new hero joins the party while it has fewer than four members, otherwise the front
            // of the army.
            if (myWorld.newHero != null) {
                if (game.save.getSaveFile().getParty().size() < 4) {
                    game.save.getSaveFile().getParty().add(myWorld.newHero);
                } else {
                    game.save.getSaveFile().getArmy().add(0, myWorld.newHero);
                }
                myWorld.chestOpen = 0;
                myWorld.newHero = null;
                // Ten or more characters across party and army unlock achievement 6 once.
                if (game.save.getSaveFile().getParty().size() + game.save.getSaveFile().getArmy().size() >= 10) {
                    if (!game.save.getSaveFile().achievements.contains(6)) {
                        Pixelot.googleServices.unlockAchievement(6);
                        game.save.getSaveFile().achievements.add(6);
                    }
                }
                game.save.save();
                if (game.save.isMusic()) {
                    myWorld.game_2.validate.play(0.5f);
                }
            } else if (myWorld.chest.keys != 0) {
                // keyType 0 adds a plain key, 1 a red key and any other value a blue key.
                if (myWorld.chest.keyType == 0) {
                    game.save.getSaveFile().keys++;
                } else if (myWorld.chest.keyType == 1) {
                    game.save.getSaveFile().redKeys++;
                } else {
                    game.save.getSaveFile().blueKeys++;
                }
                game.save.getSaveFile().chests.add(myWorld.chest.chestId);
                myWorld.chest.opened = true;
                myWorld.chest = null;
                myWorld.chestOpen = 0;
                game.save.save();
                if (game.save.isMusic()) {
                    myWorld.game_2.validate.play(0.5f);
                }
            } else if (myWorld.chest.crystals > 0) {
                // Crystals add to the itemCounts entry under "166", starting from 0 when it is
                // missing: 3 held plus a chest of 5 leaves 8.
                int crystals = 0;
                if (game.save.getSaveFile().itemCounts.containsKey("166")) {
                    crystals = game.save.getSaveFile().itemCounts.get("166");
                }
                game.save.getSaveFile().itemCounts.put("166", crystals + myWorld.chest.crystals);
                game.save.getSaveFile().chests.add(myWorld.chest.chestId);
                myWorld.chest.opened = true;
                myWorld.chest = null;
                myWorld.chestOpen = 0;
                game.save.save();
                if (game.save.isMusic()) {
                    myWorld.game_2.validate.play(0.5f);
                }
            } else if (myWorld.chest.gold > 0) {
                // Gold always reaches gold, but totalGold only grows below 999999, and reaching
                // 10000 unlocks achievement 18 once.
                if (game.save.getSaveFile().totalGold < 999999) {
                    game.save.getSaveFile().totalGold += myWorld.chest.gold;
                    if (game.save.getSaveFile().totalGold >= 10000) {
                        if (!game.save.getSaveFile().achievements.contains(18)) {
                            Pixelot.googleServices.unlockAchievement(18);
                            game.save.getSaveFile().achievements.add(18);
                        }
                    }
                }
                game.save.getSaveFile().gold += myWorld.chest.gold;
                game.save.getSaveFile().chests.add(myWorld.chest.chestId);
                myWorld.chest.opened = true;
                myWorld.chest = null;
                myWorld.chestOpen = 0;
                game.save.save();
                if (game.save.isMusic()) {
                    myWorld.game_2.validate.play(0.5f);
                }
            } else {
                // The item goes to the inventory front and counts toward totalItemCount with the
                // same cap and achievement as shop purchases.
                game.save.getSaveFile().items.add(0, myWorld.chestItem);
                game.save.getSaveFile().chests.add(myWorld.chest.chestId);
                if (game.save.getSaveFile().totalItemCount < 999999) {
                    game.save.getSaveFile().totalItemCount++;
                    if (game.save.getSaveFile().totalItemCount >= 100) {
                        if (!game.save.getSaveFile().achievements.contains(12)) {
                            Pixelot.googleServices.unlockAchievement(12);
                            game.save.getSaveFile().achievements.add(12);
                        }
                    }
                }
                myWorld.chest.opened = true;
                myWorld.chest = null;
                myWorld.chestOpen = 0;
                game.save.save();
                // checkQuest runs after the save, once the new item is already in the inventory.
                myWorld.checkQuest();
                if (game.save.isMusic()) {
                    myWorld.game_2.validate.play(0.5f);
                }
            }
        }
    }
}

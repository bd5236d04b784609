/*
 * Holds one overworld unit's position, sprite references and cosmetic numbers, and keeps its
 * coordinates in step with the shared GameWorld. Building a unit with an id runs getAnimation, a
 * switch that maps that id to walking and standing sprites from AssetLoader or Monster statics,
 * plus head, hair, color and drawing-offset values. Several ids choose a second sprite pair when
 * the save file's promotedUnits collection contains a given number. Position is stored as floats:
 * update adds the world's movex and movey on each call, move adds explicit deltas, and fix rounds
 * both back to whole values. The save file and the asset statics are read at construction time, so
 * both must be ready before a unit with an id is built.
 */
package objects.overworld;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.monsters.Monster;

import world.GameWorld;

/**
 * Stores object data for units as well as some basic logic
 */
public class Unit {
    /**
     * Floats let update and move add fractional shifts. Both constructors take ints, so a unit
     * starts on whole coordinates and only leaves them through fractional movex/movey or move
     * deltas, which fix() then snaps back.
     */
    public float x;
    public float y;
    /**
     * Selects the sprite set in getAnimation. Only the five-argument constructor assigns it. A
     * unit built with the four-argument constructor keeps the default 0, which is the save-file
     * player case, but that constructor never calls getAnimation, so nothing is applied until
     * getAnimation is called on it.
     */
    public int id;
    /**
     * getAnimation assigns stand in every case it handles except case 0, which passes the unit to
     * the job's getSprite instead. flipStand is not assigned anywhere in this class.
     */
    public TextureRegion stand, flipStand;
    /**
     * walk is set to null explicitly by the clothing-only cases. It is left untouched by
     * stand-only cases such as 179 to 181 or 258 to 261, so on a fresh unit it stays null there.
     * flipWalk is assigned only by a subset of cases (for example 93 to 152, 205, 230, 231, 289 to
     * 302 and 307 to 310), and on a fresh unit with any other id it stays null.
     */
    public Animation<TextureRegion> walk, flipWalk;
    public GameWorld world;
    public Tile dest;
    /**
     * dir and the four direction counters all start at 0, and nothing in this class reads or
     * changes them after construction.
     */
    public int dir = 0;
    public int left = 0;
    public int up = 0;
    public int right = 0;
    public int down = 0;
    /**
     * Both flags start false, and no method in this class changes them.
     */
    public boolean flip = false;
    public boolean flipY = false;
    /**
     * name is overwritten by both constructors from their parameter. msg keeps its initial value
     * unless other code assigns it.
     */
    public String name = "";
    public String msg = "";
    /**
     * Starts at -1. getAnimation sets 0 for most clothed or human-looking cases, 3 for ids 10 to
     * 16, 2 for 303 to 306, and single other values for 252, 274 and 345. Case 173 writes -1 back
     * explicitly. Cases that do not mention head leave whatever value it already held.
     */
    public int head = -1;
    /**
     * Starts at 0. Cases that give a unit a head value usually set a hair number alongside it, and
     * a case that sets neither leaves the earlier value in place.
     */
    public int hair = 0;
    /**
     * Starts at -2, and nothing in this class reads or changes it.
     */
    public int alt = -2;
    /**
     * Starts at 0. Most cases assign a fixed number, but case 0 copies the id of the save file's
     * main job, so it varies with the player's current job.
     */
    public int color = 0;
    /**
     * A fresh list is created in each constructor, so every unit owns its own party list, and the
     * list is non-null right after construction.
     */
    public ArrayList<objects.Character> party;
    /**
     * Together with offsetx and offsetStartx, this starts at 0 and is only assigned by
     * getAnimation. Examples are 6 for the cat and slime cases, 1 for the myte, dragon and arena
     * cases, 3 for the giblin and fox-head cases, and 5 with 1 and -1 for the cannon cases.
     */
    public int offset = 0;
    public int offsetx = 0;
    public int offsetStartx = 0;
    /**
     * escapeTile, questId, questStatus and persist keep their initial values (0, -1, -1, false)
     * unless other code assigns them, since nothing in this class touches them.
     */
    public int escapeTile = 0;
    public int questId = -1;
    public int questStatus = -1;
    public boolean persist = false;

    /**
     * Used to build units based on the parameters.
     *
     * @param x
     * @param y
     * @param world
     * @param id
     * @param name
     */
    public Unit(int x, int y, GameWorld world, int id, String name) {
        // Every field that getAnimation needs is assigned before the call at the end of this
        // constructor.
        this.name = name;
        // Each unit gets its own empty list, so adding a character to one unit's party never shows
        // up in another unit's party.
        party = new ArrayList<>();
        this.x = x;
        this.y = y;
        this.world = world;
        this.id = id;
        // This must come after id is assigned because the switch reads id. It also reads
        // Pixelot.save for case 0 and for the promotion checks, and it copies whatever the
        // AssetLoader and Monster statics hold at this moment. Sprites loaded into those statics
        // later are not seen by this unit unless getAnimation runs again.
        getAnimation();
    }

    /**
     * Unlike the other constructor, this one sets neither id nor any sprite. walk, stand and
     * flipWalk stay null, id stays 0, and head, hair, color and the offsets keep their field
     * defaults until something assigns them.
     */
    public Unit(int x, int y, GameWorld world, String name) {
        this.name = name;
        party = new ArrayList<>();
        this.x = x;
        this.y = y;
        this.world = world;
    }

    public void update(float dt) {

    }

    /**
     * Updates x and y based on the GameWorld's x and y
     */
    public void update() {
        // Adds the world's current shift on every call with no accumulation guard, so calling
        // update twice in one frame moves the unit twice. world must be non-null. Example: x = 10
        // with movex = -1.5 gives 8.5, which fix() later rounds to 9.
        x += world.movex;
        y += world.movey;

    }

    /**
     * Rounds x and y positions off to integer values
     */
    public void fix() {
        // Math.round on a float returns the nearest int, with halves going toward positive
        // infinity, and the result is widened back to float. Examples: 8.5 becomes 9, -2.5 becomes
        // -2, and 3.49 becomes 3.
        x = Math.round(x);
        y = Math.round(y);
    }

    /**
     * moves x and y by the values specified
     *
     * @param dx
     * @param dy
     */
    public void move(float dx, float dy) {
        // Adds the raw deltas with no rounding and no bounds check. Example: (4, 7) moved by (0.5,
        // -2) gives (4.5, 5), and fix() afterwards gives (5, 5).
        x += dx;
        y += dy;
    }

    //gets animation for unit
    public void getAnimation() {
        // There is no default branch, so an id without a case (such as 277, any negative id or
        // anything above 356) leaves every field unchanged. Fields are only ever assigned, never
        // reset. If getAnimation runs again after id changes, values that the new case does not
        // set carry over: id 125 sets offset 6, and switching to id 1 leaves offset at 6.
        switch (id) {

            case 0:
                // the player's own unit takes its look from the save file
                Pixelot.save.getSaveFile().main.getJob().getSprite(this);
                head = Pixelot.save.getSaveFile().main.head;
                hair = Pixelot.save.getSaveFile().main.hair;
                color = Pixelot.save.getSaveFile().main.getJob().getId();
                break;

            // Ids 1, 2, 6 and 17 to 33 all get the same bandit walk and stand and touch no
            // cosmetic fields, so on a fresh unit they can only be told apart by id.
            case 1:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 2:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 3:
                walk = AssetLoader.lumanGuardAnimation;
                stand = AssetLoader.lumanGuard1;
                break;

            case 4:
                // Promotion pattern used by many cases: a single number is looked up in the save's
                // promotedUnits collection. If it is present, the first sprite pair is used,
                // otherwise the second. Lines after the if/else run in both branches. The number
                // checked need not match the case id; here id 4 checks 8.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(8)) {
                    walk = AssetLoader.bladesmithAnimation;
                    stand = AssetLoader.bladesmith1;
                } else {
                    walk = AssetLoader.smithAnimation;
                    stand = AssetLoader.smith1;
                }
                head = 0;
                hair = 15;
                color = 8;
                break;

            // Checks 16 and sets only color afterwards, so head and hair keep their previous
            // values (-1 and 0 on a fresh unit).
            case 5:
                if (Pixelot.save.getSaveFile().promotedUnits.contains(16)) {
                    walk = AssetLoader.apothecaryAnimation;
                    stand = AssetLoader.apothecary1;
                } else {
                    walk = AssetLoader.floristAnimation;
                    stand = AssetLoader.florist1;
                }
                color = 3;
                break;

            case 6:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 7:
                // Checks 7. Its unpromoted pair is a battle animation plus the lancer stand frame.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(7)) {
                    walk = AssetLoader.dKnightAnimation;
                    stand = AssetLoader.dKnight1;
                } else {
                    walk = AssetLoader.lancerBattleAnimation;
                    stand = AssetLoader.lancer1;
                }
                color = 7;
                break;

            // Ids 8 and 9 each use a single fixed sprite pair with no cosmetics and no save
            // lookup.
            case 8:
                walk = AssetLoader.wulfBattleAnimation;
                stand = AssetLoader.wulf1;
                break;

            case 9:
                walk = AssetLoader.elderAnimation;
                stand = AssetLoader.elder1;
                break;

            case 10:
                // Checks 3. Both branches end with head 3, hair 6 and color 3. Ids 11 to 16 reuse
                // the unpromoted sprite pair of this case.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(3)) {
                    walk = AssetLoader.hunterBattleAnimation;
                    stand = AssetLoader.hunter1;
                } else {
                    walk = AssetLoader.rangerBattleAnimation;
                    stand = AssetLoader.ranger1;
                }
                color = 3;
                head = 3;
                hair = 6;
                break;

            case 11:
                // Ids 11 to 16 share the ranger sprite and head 3, and differ only in hair: 10, 7,
                // 8, 17, 16 and 18 in id order. Changing one of those hair numbers changes that
                // single id only.
                walk = AssetLoader.rangerBattleAnimation;
                stand = AssetLoader.ranger1;
                head = 3;
                hair = 10;
                break;

            case 12:
                walk = AssetLoader.rangerBattleAnimation;
                stand = AssetLoader.ranger1;
                head = 3;
                hair = 7;
                break;

            case 13:
                walk = AssetLoader.rangerBattleAnimation;
                stand = AssetLoader.ranger1;
                head = 3;
                hair = 8;
                break;

            case 14:
                walk = AssetLoader.rangerBattleAnimation;
                stand = AssetLoader.ranger1;
                head = 3;
                hair = 17;
                break;

            case 15:
                walk = AssetLoader.rangerBattleAnimation;
                stand = AssetLoader.ranger1;
                head = 3;
                hair = 16;
                break;

            case 16:
                walk = AssetLoader.rangerBattleAnimation;
                stand = AssetLoader.ranger1;
                head = 3;
                hair = 18;
                break;

            case 17:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 18:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 19:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 20:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 21:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 22:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 23:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 24:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 25:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 26:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 27:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 28:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 29:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 30:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 31:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 32:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 33:
                walk = AssetLoader.banditAnimation;
                stand = AssetLoader.bandit1;
                break;

            case 34:
                // Checks 18, and color is 9 whichever branch runs.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(18)) {
                    walk = AssetLoader.assassinAnimation;
                    stand = AssetLoader.assassin1;
                } else {
                    walk = AssetLoader.xaanBattleAnimation;
                    stand = AssetLoader.xaan1;
                }
                color = 9;
                break;

            case 35:
                // Reads Monster statics instead of AssetLoader. The stand frame is wrapped in a
                // new TextureRegion, so this unit holds its own region object, while ids 338 and
                // 353 store Monster.boss1 itself. Id 47 repeats this case exactly.
                walk = Monster.bossAnimation;
                stand = new TextureRegion(Monster.boss1);
                break;

            case 36:
                // Sets color 8 without any head or hair values.
                walk = AssetLoader.astrumAnimation;
                stand = AssetLoader.astrum1;
                color = 8;
                break;

            case 37:
                // The bear pair is fixed and carries no offsets or cosmetics.
                walk = AssetLoader.bearAnimation;
                stand = AssetLoader.bear1;
                break;

            case 38:
                // Mercenary ids 38 to 46 cycle axe, mace and sword, with hair 15, 5 and 10 and
                // head 0. Example: id 45 gives (45 minus 38) mod 3 = 1, which is mace with hair 5.
                // After ids 47 and 48 the same cycle restarts at 49 and runs to 56, so id 53 gives
                // (53 minus 49) mod 3 = 1, again mace.
                walk = AssetLoader.axeMercenaryAnimation;
                stand = AssetLoader.axeMercenary1;
                head = 0;
                hair = 15;
                break;

            case 39:
                walk = AssetLoader.maceMercenaryAnimation;
                stand = AssetLoader.maceMercenary1;
                head = 0;
                hair = 5;
                break;

            case 40:
                walk = AssetLoader.swordMercenaryAnimation;
                stand = AssetLoader.swordMercenary1;
                head = 0;
                hair = 10;
                break;

            case 41:
                walk = AssetLoader.axeMercenaryAnimation;
                stand = AssetLoader.axeMercenary1;
                head = 0;
                hair = 15;
                break;

            case 42:
                walk = AssetLoader.maceMercenaryAnimation;
                stand = AssetLoader.maceMercenary1;
                head = 0;
                hair = 5;
                break;

            case 43:
                walk = AssetLoader.swordMercenaryAnimation;
                stand = AssetLoader.swordMercenary1;
                head = 0;
                hair = 10;
                break;

            case 44:
                walk = AssetLoader.axeMercenaryAnimation;
                stand = AssetLoader.axeMercenary1;
                head = 0;
                hair = 15;
                break;

            case 45:
                walk = AssetLoader.maceMercenaryAnimation;
                stand = AssetLoader.maceMercenary1;
                head = 0;
                hair = 5;
                break;

            case 46:
                walk = AssetLoader.swordMercenaryAnimation;
                stand = AssetLoader.swordMercenary1;
                head = 0;
                hair = 10;
                break;

            case 47:
                // Identical to id 35, including the new TextureRegion wrapper around the boss
                // frame.
                walk = Monster.bossAnimation;
                stand = new TextureRegion(Monster.boss1);
                break;

            case 48:
                // Checks 9, with color 3 in both branches.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(9)) {
                    walk = AssetLoader.magicianAnimation;
                    stand = AssetLoader.magician1;
                } else {
                    walk = AssetLoader.gamblerAnimation;
                    stand = AssetLoader.gambler1;
                }
                color = 3;
                break;

            case 49:
                // Restart of the mercenary cycle: ids 49, 52 and 55 are axe, ids 50, 53 and 56 are
                // mace, and ids 51 and 54 are sword. The hair numbers follow the same axe 15, mace
                // 5, sword 10 pairing as in ids 38 to 46.
                walk = AssetLoader.axeMercenaryAnimation;
                stand = AssetLoader.axeMercenary1;
                head = 0;
                hair = 15;
                break;

            case 50:
                walk = AssetLoader.maceMercenaryAnimation;
                stand = AssetLoader.maceMercenary1;
                head = 0;
                hair = 5;
                break;

            case 51:
                walk = AssetLoader.swordMercenaryAnimation;
                stand = AssetLoader.swordMercenary1;
                head = 0;
                hair = 10;
                break;

            case 52:
                walk = AssetLoader.axeMercenaryAnimation;
                stand = AssetLoader.axeMercenary1;
                head = 0;
                hair = 15;
                break;

            case 53:
                walk = AssetLoader.maceMercenaryAnimation;
                stand = AssetLoader.maceMercenary1;
                head = 0;
                hair = 5;
                break;

            case 54:
                walk = AssetLoader.swordMercenaryAnimation;
                stand = AssetLoader.swordMercenary1;
                head = 0;
                hair = 10;
                break;

            case 55:
                walk = AssetLoader.axeMercenaryAnimation;
                stand = AssetLoader.axeMercenary1;
                head = 0;
                hair = 15;
                break;

            case 56:
                walk = AssetLoader.maceMercenaryAnimation;
                stand = AssetLoader.maceMercenary1;
                head = 0;
                hair = 5;
                break;

            case 57:
                // Ids 57 to 60 check 10, 11, 12 and 13 in turn, and each sets color to the same
                // number it checked. Example: id 58 checks 11 and sets color 11.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(10)) {
                    walk = AssetLoader.gladiatorAnimation;
                    stand = AssetLoader.gladiator1;
                } else {
                    walk = AssetLoader.mercenaryAnimation;
                    stand = AssetLoader.mercenary1;
                }

                color = 10;
                break;

            case 58:
                // Checks 11. The promoted pair is the warlord sprite, which id 273 uses
                // unconditionally.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(11)) {
                    walk = AssetLoader.warlordAnimation;
                    stand = AssetLoader.warlord1;
                } else {
                    walk = AssetLoader.berserkerAnimation;
                    stand = AssetLoader.berserker1;
                }

                color = 11;
                break;

            case 59:
                // Checks 12. The promoted pair is the devout sprite, which id 350 uses
                // unconditionally.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(12)) {
                    walk = AssetLoader.devoutAnimation;
                    stand = AssetLoader.devout1;
                } else {
                    walk = AssetLoader.clericAnimation;
                    stand = AssetLoader.cleric1;
                }

                color = 12;
                break;

            case 60:
                // Checks 13 and sets color 13 after either branch.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(13)) {
                    walk = AssetLoader.blackbeltAnimation;
                    stand = AssetLoader.blackbelt1;
                } else {
                    walk = AssetLoader.fighterAnimation;
                    stand = AssetLoader.fighter1;
                }

                color = 13;
                break;

            case 61:
                // Exactly repeats id 57 (same check on 10, same sprites, color 10), so promoting
                // that one entry changes both ids together.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(10)) {
                    walk = AssetLoader.gladiatorAnimation;
                    stand = AssetLoader.gladiator1;
                } else {
                    walk = AssetLoader.mercenaryAnimation;
                    stand = AssetLoader.mercenary1;
                }

                color = 10;
                break;

            case 62:
                // Ids 62 to 64 and 87 to 92 share the wyte walk with the wyte2 frame as the stand
                // pose, and they set no flipWalk.
                walk = AssetLoader.wyteAnimation;
                stand = AssetLoader.wyte2;
                break;

            case 63:
                walk = AssetLoader.wyteAnimation;
                stand = AssetLoader.wyte2;
                break;

            case 64:
                walk = AssetLoader.wyteAnimation;
                stand = AssetLoader.wyte2;
                break;

            case 65:
                // The same iron guard pair that id 73 falls back to when its promotion check
                // fails.
                walk = AssetLoader.ironGuardAnimation;
                stand = AssetLoader.ironGuard1;
                break;

            case 66:
                // Checks 4. Both branches end with hair 3, head 0 and color 4.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(4)) {
                    walk = AssetLoader.magusBattleAnimation;
                    stand = AssetLoader.magus1;
                } else {
                    walk = AssetLoader.sageBattleAnimation;
                    stand = AssetLoader.sage1;
                }

                hair = 3;
                head = 0;
                color = 4;
                break;

            case 67:
                // Both cat ids set offset 6, the same value the slime cases use, and leave head,
                // hair and color untouched.
                walk = AssetLoader.blackCatAnimation;
                stand = AssetLoader.blackCat1;
                offset = 6;
                break;

            case 68:
                walk = AssetLoader.whiteCatAnimation;
                stand = AssetLoader.whiteCat1;
                offset = 6;
                break;

            case 69:
                // Clothing-only cases (69 to 72, 74, 75, 139, 167 to 170 and 232) set walk to null
                // explicitly. That clears an earlier walk if getAnimation runs again, which the
                // stand-only cases such as 179 do not do. Each one gives head 0 and a hair number.
                walk = null;
                stand = AssetLoader.greenDress;
                hair = 27;
                head = 0;
                break;

            case 70:
                walk = null;
                stand = AssetLoader.whiteDress;
                hair = 19;
                head = 0;
                break;

            case 71:
                walk = null;
                stand = AssetLoader.cottonClothes;
                hair = 7;
                head = 0;
                break;

            case 72:
                // Same blue dress as ids 139 and 286, but with hair 17 instead of 27 or 21.
                walk = null;
                stand = AssetLoader.blueDress;
                hair = 17;
                head = 0;
                break;

            case 73:
                // Checks 14. The unpromoted branch is the iron guard pair of id 65, and color 4 is
                // applied either way.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(14)) {
                    walk = AssetLoader.generalAnimation;
                    stand = AssetLoader.general1;
                } else {
                    walk = AssetLoader.ironGuardAnimation;
                    stand = AssetLoader.ironGuard1;
                }

                color = 4;
                break;

            case 74:
                walk = null;
                // Ids 74 and 75 share the wool clothes and differ only in hair, 1 against 5. Id
                // 170 uses the same clothes with hair 3.
                stand = AssetLoader.woolClothes;
                hair = 1;
                head = 0;
                break;

            case 75:
                walk = null;
                stand = AssetLoader.woolClothes;
                hair = 5;
                head = 0;
                break;

            case 76:
                // Ids 76 to 85 are identical: ghost walk, the ghostEnemy3 frame as stand, and
                // color 8.
                walk = AssetLoader.ghostEnemyAnimation;
                stand = AssetLoader.ghostEnemy3;
                color = 8;
                break;

            case 77:
                walk = AssetLoader.ghostEnemyAnimation;
                stand = AssetLoader.ghostEnemy3;
                color = 8;
                break;

            case 78:
                walk = AssetLoader.ghostEnemyAnimation;
                stand = AssetLoader.ghostEnemy3;
                color = 8;
                break;

            case 79:
                walk = AssetLoader.ghostEnemyAnimation;
                stand = AssetLoader.ghostEnemy3;
                color = 8;
                break;

            case 80:
                walk = AssetLoader.ghostEnemyAnimation;
                stand = AssetLoader.ghostEnemy3;
                color = 8;
                break;

            case 81:
                walk = AssetLoader.ghostEnemyAnimation;
                stand = AssetLoader.ghostEnemy3;
                color = 8;
                break;

            case 82:
                walk = AssetLoader.ghostEnemyAnimation;
                stand = AssetLoader.ghostEnemy3;
                color = 8;
                break;

            case 83:
                walk = AssetLoader.ghostEnemyAnimation;
                stand = AssetLoader.ghostEnemy3;
                color = 8;
                break;

            case 84:
                walk = AssetLoader.ghostEnemyAnimation;
                stand = AssetLoader.ghostEnemy3;
                color = 8;
                break;

            case 85:
                walk = AssetLoader.ghostEnemyAnimation;
                stand = AssetLoader.ghostEnemy3;
                color = 8;
                break;

            case 86:
                // Checks 15, and color 9 follows either branch.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(15)) {
                    walk = AssetLoader.hexerAnimation;
                    stand = AssetLoader.hexer1;
                } else {
                    walk = AssetLoader.witchAnimation;
                    stand = AssetLoader.witch1;
                }

                color = 9;
                break;

            case 87:
                // Continues the wyte group of ids 62 to 64 with the same walk and stand and no
                // extra fields.
                walk = AssetLoader.wyteAnimation;
                stand = AssetLoader.wyte2;
                break;
            case 88:
                walk = AssetLoader.wyteAnimation;
                stand = AssetLoader.wyte2;
                break;
            case 89:
                walk = AssetLoader.wyteAnimation;
                stand = AssetLoader.wyte2;
                break;
            case 90:
                walk = AssetLoader.wyteAnimation;
                stand = AssetLoader.wyte2;
                break;
            case 91:
                walk = AssetLoader.wyteAnimation;
                stand = AssetLoader.wyte2;
                break;
            case 92:
                walk = AssetLoader.wyteAnimation;
                stand = AssetLoader.wyte2;
                break;

            case 93:
                // Ids 93 to 98 are the only cases that give flipWalk an animation different from
                // walk (a separate knyte flip animation). Later paired cases put the same
                // animation into both fields.
                walk = AssetLoader.knyteAnimation;
                flipWalk = AssetLoader.knyteFlipAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 94:
                walk = AssetLoader.knyteAnimation;
                flipWalk = AssetLoader.knyteFlipAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 95:
                walk = AssetLoader.knyteAnimation;
                flipWalk = AssetLoader.knyteFlipAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 96:
                walk = AssetLoader.knyteAnimation;
                flipWalk = AssetLoader.knyteFlipAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 97:
                walk = AssetLoader.knyteAnimation;
                flipWalk = AssetLoader.knyteFlipAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 98:
                walk = AssetLoader.knyteAnimation;
                flipWalk = AssetLoader.knyteFlipAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 99:
                // Ids 99 to 102 and 110 to 113 put the same bowyte animation in walk and flipWalk,
                // with bowyte2 as stand.
                walk = AssetLoader.bowyteAnimation;
                flipWalk = AssetLoader.bowyteAnimation;
                stand = AssetLoader.bowyte2;
                break;
            case 100:
                walk = AssetLoader.bowyteAnimation;
                flipWalk = AssetLoader.bowyteAnimation;
                stand = AssetLoader.bowyte2;
                break;

            case 101:
                walk = AssetLoader.bowyteAnimation;
                flipWalk = AssetLoader.bowyteAnimation;
                stand = AssetLoader.bowyte2;
                break;

            case 102:
                walk = AssetLoader.bowyteAnimation;
                flipWalk = AssetLoader.bowyteAnimation;
                stand = AssetLoader.bowyte2;
                break;

            case 103:
                // Ids 103 to 109 and 114 to 118 keep the knyte2 stand used by 93 to 98 but walk
                // with the battle animation in both directions. Standing units of the two groups
                // look alike; walking ones differ.
                walk = AssetLoader.knyteBattleAnimation;
                flipWalk = AssetLoader.knyteBattleAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 104:
                walk = AssetLoader.knyteBattleAnimation;
                flipWalk = AssetLoader.knyteBattleAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 105:
                walk = AssetLoader.knyteBattleAnimation;
                flipWalk = AssetLoader.knyteBattleAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 106:
                walk = AssetLoader.knyteBattleAnimation;
                flipWalk = AssetLoader.knyteBattleAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 107:
                walk = AssetLoader.knyteBattleAnimation;
                flipWalk = AssetLoader.knyteBattleAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 108:
                walk = AssetLoader.knyteBattleAnimation;
                flipWalk = AssetLoader.knyteBattleAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 109:
                walk = AssetLoader.knyteBattleAnimation;
                flipWalk = AssetLoader.knyteBattleAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 110:
                walk = AssetLoader.bowyteAnimation;
                flipWalk = AssetLoader.bowyteAnimation;
                stand = AssetLoader.bowyte2;
                break;

            case 111:
                walk = AssetLoader.bowyteAnimation;
                flipWalk = AssetLoader.bowyteAnimation;
                stand = AssetLoader.bowyte2;
                break;

            case 112:
                walk = AssetLoader.bowyteAnimation;
                flipWalk = AssetLoader.bowyteAnimation;
                stand = AssetLoader.bowyte2;
                break;

            case 113:
                walk = AssetLoader.bowyteAnimation;
                flipWalk = AssetLoader.bowyteAnimation;
                stand = AssetLoader.bowyte2;
                break;

            case 114:
                walk = AssetLoader.knyteBattleAnimation;
                flipWalk = AssetLoader.knyteBattleAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 115:
                walk = AssetLoader.knyteBattleAnimation;
                flipWalk = AssetLoader.knyteBattleAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 116:
                walk = AssetLoader.knyteBattleAnimation;
                flipWalk = AssetLoader.knyteBattleAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 117:
                walk = AssetLoader.knyteBattleAnimation;
                flipWalk = AssetLoader.knyteBattleAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 118:
                walk = AssetLoader.knyteBattleAnimation;
                flipWalk = AssetLoader.knyteBattleAnimation;
                stand = AssetLoader.knyte2;
                break;

            case 119:
                // Ids 119 to 124 and 129 to 134 use the myte animation for both walk directions
                // with offset 1.
                walk = AssetLoader.myteAnimation;
                flipWalk = AssetLoader.myteAnimation;
                stand = AssetLoader.myte2;
                offset = 1;
                break;

            case 120:
                walk = AssetLoader.myteAnimation;
                flipWalk = AssetLoader.myteAnimation;
                stand = AssetLoader.myte2;
                offset = 1;
                break;

            case 121:
                walk = AssetLoader.myteAnimation;
                flipWalk = AssetLoader.myteAnimation;
                stand = AssetLoader.myte2;
                offset = 1;
                break;

            case 122:
                walk = AssetLoader.myteAnimation;
                flipWalk = AssetLoader.myteAnimation;
                stand = AssetLoader.myte2;
                offset = 1;
                break;

            case 123:
                walk = AssetLoader.myteAnimation;
                flipWalk = AssetLoader.myteAnimation;
                stand = AssetLoader.myte2;
                offset = 1;
                break;

            case 124:
                walk = AssetLoader.myteAnimation;
                flipWalk = AssetLoader.myteAnimation;
                stand = AssetLoader.myte2;
                offset = 1;
                break;

            case 125:
                // Ids 125 to 128 set the slime families with their third frame as stand and offset
                // 6. Ids 148 to 151 repeat the same families with the second frame, so the pairs
                // differ only in stand. Example: 125 uses fireSlime3 and 148 uses fireSlime2.
                walk = AssetLoader.fireSlimeAnimation;
                flipWalk = AssetLoader.fireSlimeAnimation;
                stand = AssetLoader.fireSlime3;
                offset = 6;
                break;

            case 126:
                walk = AssetLoader.slimeBattleAnimation;
                flipWalk = AssetLoader.slimeBattleAnimation;
                stand = AssetLoader.slime3;
                offset = 6;
                break;

            case 127:
                walk = AssetLoader.aquaSlimeAnimation;
                flipWalk = AssetLoader.aquaSlimeAnimation;
                stand = AssetLoader.aquaSlime3;
                offset = 6;
                break;

            case 128:
                walk = AssetLoader.stormSlimeAnimation;
                flipWalk = AssetLoader.stormSlimeAnimation;
                stand = AssetLoader.stormSlime3;
                offset = 6;
                break;

            case 129:
                walk = AssetLoader.myteAnimation;
                flipWalk = AssetLoader.myteAnimation;
                stand = AssetLoader.myte2;
                offset = 1;
                break;

            case 130:
                walk = AssetLoader.myteAnimation;
                flipWalk = AssetLoader.myteAnimation;
                stand = AssetLoader.myte2;
                offset = 1;
                break;

            case 131:
                walk = AssetLoader.myteAnimation;
                flipWalk = AssetLoader.myteAnimation;
                stand = AssetLoader.myte2;
                offset = 1;
                break;

            case 132:
                walk = AssetLoader.myteAnimation;
                flipWalk = AssetLoader.myteAnimation;
                stand = AssetLoader.myte2;
                offset = 1;
                break;

            case 133:
                walk = AssetLoader.myteAnimation;
                flipWalk = AssetLoader.myteAnimation;
                stand = AssetLoader.myte2;
                offset = 1;
                break;

            case 134:
                walk = AssetLoader.myteAnimation;
                flipWalk = AssetLoader.myteAnimation;
                stand = AssetLoader.myte2;
                offset = 1;
                break;

            case 135:
                // Ids 135 to 138 use banditArcher2 as stand, while id 343 uses banditArcher1 and
                // sets no flipWalk.
                walk = AssetLoader.banditArcherAnimation;
                flipWalk = AssetLoader.banditArcherAnimation;
                stand = AssetLoader.banditArcher2;
                break;
            case 136:
                walk = AssetLoader.banditArcherAnimation;
                flipWalk = AssetLoader.banditArcherAnimation;
                stand = AssetLoader.banditArcher2;
                break;
            case 137:
                walk = AssetLoader.banditArcherAnimation;
                flipWalk = AssetLoader.banditArcherAnimation;
                stand = AssetLoader.banditArcher2;
                break;
            case 138:
                walk = AssetLoader.banditArcherAnimation;
                flipWalk = AssetLoader.banditArcherAnimation;
                stand = AssetLoader.banditArcher2;
                break;
            case 139:
                // Same blue dress as id 72 but with hair 27, the number ids 69 and 168 use with
                // the green dress.
                walk = null;
                stand = AssetLoader.blueDress;
                hair = 27;
                head = 0;
                break;
            case 140:
                // Ids 140 to 147 are identical giblin thief entries with offset 3 and the same
                // animation for both walk directions.
                walk = AssetLoader.giblinThiefAnimation;
                flipWalk = AssetLoader.giblinThiefAnimation;
                stand = AssetLoader.giblinThief2;
                offset = 3;
                break;

            case 141:
                walk = AssetLoader.giblinThiefAnimation;
                flipWalk = AssetLoader.giblinThiefAnimation;
                stand = AssetLoader.giblinThief2;
                offset = 3;
                break;
            case 142:
                walk = AssetLoader.giblinThiefAnimation;
                flipWalk = AssetLoader.giblinThiefAnimation;
                stand = AssetLoader.giblinThief2;
                offset = 3;
                break;
            case 143:
                walk = AssetLoader.giblinThiefAnimation;
                flipWalk = AssetLoader.giblinThiefAnimation;
                stand = AssetLoader.giblinThief2;
                offset = 3;
                break;
            case 144:
                walk = AssetLoader.giblinThiefAnimation;
                flipWalk = AssetLoader.giblinThiefAnimation;
                stand = AssetLoader.giblinThief2;
                offset = 3;
                break;
            case 145:
                walk = AssetLoader.giblinThiefAnimation;
                flipWalk = AssetLoader.giblinThiefAnimation;
                stand = AssetLoader.giblinThief2;
                offset = 3;
                break;
            case 146:
                walk = AssetLoader.giblinThiefAnimation;
                flipWalk = AssetLoader.giblinThiefAnimation;
                stand = AssetLoader.giblinThief2;
                offset = 3;
                break;
            case 147:
                walk = AssetLoader.giblinThiefAnimation;
                flipWalk = AssetLoader.giblinThiefAnimation;
                stand = AssetLoader.giblinThief2;
                offset = 3;
                break;
            case 148:
                // Ids 148 to 152 are the second-frame slime run. Id 152 adds the dark slime
                // family, which has no counterpart among 125 to 128.
                walk = AssetLoader.fireSlimeAnimation;
                flipWalk = AssetLoader.fireSlimeAnimation;
                stand = AssetLoader.fireSlime2;
                offset = 6;
                break;

            case 149:
                walk = AssetLoader.aquaSlimeAnimation;
                flipWalk = AssetLoader.aquaSlimeAnimation;
                stand = AssetLoader.aquaSlime2;
                offset = 6;
                break;

            case 150:
                walk = AssetLoader.stormSlimeAnimation;
                flipWalk = AssetLoader.stormSlimeAnimation;
                stand = AssetLoader.stormSlime2;
                offset = 6;
                break;

            case 151:
                walk = AssetLoader.slimeBattleAnimation;
                flipWalk = AssetLoader.slimeBattleAnimation;
                stand = AssetLoader.slime2;
                offset = 6;
                break;

            case 152:
                walk = AssetLoader.darkSlimeAnimation;
                flipWalk = AssetLoader.darkSlimeAnimation;
                stand = AssetLoader.darkSlime2;
                offset = 6;
                break;

            case 153:
                // Checks 17, with color 4 in both branches.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(17)) {
                    walk = AssetLoader.foremanAnimation;
                    stand = AssetLoader.foreman1;
                } else {
                    walk = AssetLoader.minerAnimation;
                    stand = AssetLoader.miner1;
                }

                color = 4;
                break;

            case 154:
                // Uses offset 3 like the giblin thieves, but sets no flipWalk.
                walk = AssetLoader.giblinKnightAnimation;

                stand = AssetLoader.giblinKnight2;
                offset = 3;
                break;

            case 155:
                // The knight pair here is also used by ids 220 to 229, with no cosmetics.
                walk = AssetLoader.knightAnimation;
                stand = AssetLoader.knight1;
                break;

            case 156:
                // Ids 156 to 163 are identical gator knights with no color. Id 165 uses the same
                // sprite but adds color 2, and id 164 uses the plain gator sprite.
                walk = AssetLoader.gatorKnightAnimation;
                stand = AssetLoader.gatorKnight2;
                break;

            case 157:
                walk = AssetLoader.gatorKnightAnimation;
                stand = AssetLoader.gatorKnight2;
                break;

            case 158:
                walk = AssetLoader.gatorKnightAnimation;
                stand = AssetLoader.gatorKnight2;
                break;

            case 159:
                walk = AssetLoader.gatorKnightAnimation;
                stand = AssetLoader.gatorKnight2;
                break;

            case 160:
                walk = AssetLoader.gatorKnightAnimation;
                stand = AssetLoader.gatorKnight2;
                break;

            case 161:
                walk = AssetLoader.gatorKnightAnimation;
                stand = AssetLoader.gatorKnight2;
                break;

            case 162:
                walk = AssetLoader.gatorKnightAnimation;
                stand = AssetLoader.gatorKnight2;
                break;

            case 163:
                walk = AssetLoader.gatorKnightAnimation;
                stand = AssetLoader.gatorKnight2;
                break;

            case 164:
                walk = AssetLoader.gatorAnimation;
                stand = AssetLoader.gator2;
                break;

            case 165:
                color = 2;
                walk = AssetLoader.gatorKnightAnimation;
                stand = AssetLoader.gatorKnight2;
                break;

            case 166:
                // Checks 19, and color 2 applies to both branches.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(19)) {
                    walk = AssetLoader.blackOpsAnimation;
                    stand = AssetLoader.blackOps1;
                } else {
                    walk = AssetLoader.sniperAnimation;
                    stand = AssetLoader.sniper1;
                }

                color = 2;
                break;

            case 167:
                // Assignment order inside a case does not matter because each line writes a
                // different field. Id 168 gives exactly the same result as id 69, and id 232
                // matches this case except for hair 10.
                head = 0;
                hair = 9;
                walk = null;
                stand = AssetLoader.purpleClothes;
                break;

            case 168:
                head = 0;
                hair = 27;
                walk = null;
                stand = AssetLoader.greenDress;
                break;

            case 169:
                head = 0;
                hair = 21;
                walk = null;
                stand = AssetLoader.pinkDress;
                break;

            case 170:
                head = 0;
                hair = 3;
                walk = null;
                stand = AssetLoader.woolClothes;
                break;

            case 171:
                // head and hair are set before the check on 1 and are kept in either branch. color
                // 1 is set after it.
                head = 0;
                hair = 6;

                if (Pixelot.save.getSaveFile().promotedUnits.contains(1)) {
                    walk = AssetLoader.templarAnimation;
                    stand = AssetLoader.templar1;
                } else {
                    walk = AssetLoader.paladinBattleAnimation;
                    stand = AssetLoader.paladin1;
                }

                color = 1;
                break;

            case 172:
                // Ids 172 and 213 to 219 are identical sage entries with head 0 and hair 2. Id 342
                // uses the same sage pair with hair 1.
                head = 0;
                hair = 2;
                walk = AssetLoader.sageBattleAnimation;
                stand = AssetLoader.sage1;
                break;

            case 173:
                // Writing -1 and 0 restores the field defaults, so if getAnimation runs again with
                // this id it undoes head and hair values left by an earlier case.
                head = -1;
                hair = 0;
                walk = AssetLoader.mapleAnimation;
                stand = AssetLoader.maple1;
                color = 2;
                break;

            case 174:
                // Ids 174 and 189 to 196 share the storm mage pair with head 0 and hair 15. Only
                // id 196 also sets color, to 24.
                head = 0;
                hair = 15;
                walk = AssetLoader.stormMageAnimation;
                stand = AssetLoader.stormMage1;
                break;

            case 175:
                // Ice mage ids 175 and 197 to 203 use hair 21. Id 177 uses hair 6, id 204 hair 1
                // with color 2, and id 330 hair 48.
                head = 0;
                hair = 21;
                walk = AssetLoader.iceMageAnimation;
                stand = AssetLoader.iceMage1;
                break;

            case 176:
                // Ids 176 and 206 to 211 share the fire mage pair with head 0 and hair 3.
                head = 0;
                hair = 3;
                walk = AssetLoader.fireMageAnimation;
                stand = AssetLoader.fireMage1;
                break;

            case 177:
                head = 0;
                hair = 6;
                walk = AssetLoader.iceMageAnimation;
                stand = AssetLoader.iceMage1;
                break;

            case 178:
                // A single fixed pair: earthBook2 as stand with its walk animation, and no
                // cosmetics.
                walk = AssetLoader.earthBookAnimation;
                stand = AssetLoader.earthBook2;
                break;

            case 179:
                // Ids 179 to 181 assign only stand and color 2 and never touch walk, so walk stays
                // null on a fresh unit but keeps an earlier animation if getAnimation runs again.
                stand = AssetLoader.princess;
                color = 2;
                break;

            case 180:
                stand = AssetLoader.queen;
                color = 2;
                break;

            case 181:
                stand = AssetLoader.king;
                color = 2;
                break;

            case 182:
                // Sets color 8 with no head or hair.
                walk = AssetLoader.lutherFireAnimation;
                stand = AssetLoader.lutherFire1;
                color = 8;
                break;

            case 183:
                // Ids 183 and 184 check 20 and 21 and set no color, head or hair in either branch.
                // In id 184 the unpromoted stand frame is heavyKnight2.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(20)) {
                    walk = AssetLoader.kingsGuardAnimation;
                    stand = AssetLoader.kingsGuard1;
                } else {
                    walk = AssetLoader.royalKnightAnimation;
                    stand = AssetLoader.royalKnight1;
                }

                break;

            case 184:
                if (Pixelot.save.getSaveFile().promotedUnits.contains(21)) {
                    walk = AssetLoader.titanAnimation;
                    stand = AssetLoader.titan1;
                } else {
                    walk = AssetLoader.heavyKnightAnimation;
                    stand = AssetLoader.heavyKnight2;
                }

                break;

            case 185:
                // Ids 185 to 188 share the squire pair and differ only in hair: 20, 25, 16 and 21.
                head = 0;
                hair = 20;
                walk = AssetLoader.squireAnimation;
                stand = AssetLoader.squire1;
                break;

            case 186:
                head = 0;
                hair = 25;
                walk = AssetLoader.squireAnimation;
                stand = AssetLoader.squire1;
                break;

            case 187:
                head = 0;
                hair = 16;
                walk = AssetLoader.squireAnimation;
                stand = AssetLoader.squire1;
                break;

            case 188:
                head = 0;
                hair = 21;
                walk = AssetLoader.squireAnimation;
                stand = AssetLoader.squire1;
                break;

            case 189:
                head = 0;
                hair = 15;
                walk = AssetLoader.stormMageAnimation;
                stand = AssetLoader.stormMage1;
                break;

            case 190:
                head = 0;
                hair = 15;
                walk = AssetLoader.stormMageAnimation;
                stand = AssetLoader.stormMage1;
                break;

            case 191:
                head = 0;
                hair = 15;
                walk = AssetLoader.stormMageAnimation;
                stand = AssetLoader.stormMage1;
                break;

            case 192:
                head = 0;
                hair = 15;
                walk = AssetLoader.stormMageAnimation;
                stand = AssetLoader.stormMage1;
                break;

            case 193:
                head = 0;
                hair = 15;
                walk = AssetLoader.stormMageAnimation;
                stand = AssetLoader.stormMage1;
                break;

            case 194:
                head = 0;
                hair = 15;
                walk = AssetLoader.stormMageAnimation;
                stand = AssetLoader.stormMage1;
                break;

            case 195:
                head = 0;
                hair = 15;
                walk = AssetLoader.stormMageAnimation;
                stand = AssetLoader.stormMage1;
                break;

            case 196:
                color = 24;
                head = 0;
                hair = 15;
                walk = AssetLoader.stormMageAnimation;
                stand = AssetLoader.stormMage1;
                break;

            case 197:
                head = 0;
                hair = 21;
                walk = AssetLoader.iceMageAnimation;
                stand = AssetLoader.iceMage1;
                break;

            case 198:
                head = 0;
                hair = 21;
                walk = AssetLoader.iceMageAnimation;
                stand = AssetLoader.iceMage1;
                break;

            case 199:
                head = 0;
                hair = 21;
                walk = AssetLoader.iceMageAnimation;
                stand = AssetLoader.iceMage1;
                break;

            case 200:
                head = 0;
                hair = 21;
                walk = AssetLoader.iceMageAnimation;
                stand = AssetLoader.iceMage1;
                break;

            case 201:
                head = 0;
                hair = 21;
                walk = AssetLoader.iceMageAnimation;
                stand = AssetLoader.iceMage1;
                break;

            case 202:
                head = 0;
                hair = 21;
                walk = AssetLoader.iceMageAnimation;
                stand = AssetLoader.iceMage1;
                break;

            case 203:
                head = 0;
                hair = 21;
                walk = AssetLoader.iceMageAnimation;
                stand = AssetLoader.iceMage1;
                break;

            case 204:
                head = 0;
                hair = 1;
                walk = AssetLoader.iceMageAnimation;
                stand = AssetLoader.iceMage1;
                color = 2;
                break;

            case 205:
                // Uses maglordWalkAnimation, while ids 289 to 291, 296, 297 and 301 use
                // maglordAnimation with the same stand and color. Id 352 uses maglordAnimation
                // with no color and no flipWalk.
                walk = AssetLoader.maglordWalkAnimation;
                flipWalk = AssetLoader.maglordWalkAnimation;
                stand = AssetLoader.maglord1;
                color = 8;
                break;

            case 206:
                head = 0;
                hair = 3;
                walk = AssetLoader.fireMageAnimation;
                stand = AssetLoader.fireMage1;
                break;

            case 207:
                head = 0;
                hair = 3;
                walk = AssetLoader.fireMageAnimation;
                stand = AssetLoader.fireMage1;
                break;

            case 208:
                head = 0;
                hair = 3;
                walk = AssetLoader.fireMageAnimation;
                stand = AssetLoader.fireMage1;
                break;

            case 209:
                head = 0;
                hair = 3;
                walk = AssetLoader.fireMageAnimation;
                stand = AssetLoader.fireMage1;
                break;

            case 210:
                head = 0;
                hair = 3;
                walk = AssetLoader.fireMageAnimation;
                stand = AssetLoader.fireMage1;
                break;

            case 211:
                head = 0;
                hair = 3;
                walk = AssetLoader.fireMageAnimation;
                stand = AssetLoader.fireMage1;
                break;

            case 212:
                color = 1;
                walk = AssetLoader.maglordWalkAnimation;
                flipWalk = AssetLoader.maglordWalkAnimation;
                stand = AssetLoader.maglord1;
                color = 8;
                break;

            case 213:
                head = 0;
                hair = 2;
                walk = AssetLoader.sageBattleAnimation;
                stand = AssetLoader.sage1;
                break;

            case 214:
                head = 0;
                hair = 2;
                walk = AssetLoader.sageBattleAnimation;
                stand = AssetLoader.sage1;
                break;

            case 215:
                head = 0;
                hair = 2;
                walk = AssetLoader.sageBattleAnimation;
                stand = AssetLoader.sage1;
                break;

            case 216:
                head = 0;
                hair = 2;
                walk = AssetLoader.sageBattleAnimation;
                stand = AssetLoader.sage1;
                break;

            case 217:
                head = 0;
                hair = 2;
                walk = AssetLoader.sageBattleAnimation;
                stand = AssetLoader.sage1;
                break;

            case 218:
                head = 0;
                hair = 2;
                walk = AssetLoader.sageBattleAnimation;
                stand = AssetLoader.sage1;
                break;

            case 219:
                head = 0;
                hair = 2;
                walk = AssetLoader.sageBattleAnimation;
                stand = AssetLoader.sage1;
                break;

            case 220:
                walk = AssetLoader.knightAnimation;
                stand = AssetLoader.knight1;
                break;

            case 221:
                walk = AssetLoader.knightAnimation;
                stand = AssetLoader.knight1;
                break;

            case 222:
                walk = AssetLoader.knightAnimation;
                stand = AssetLoader.knight1;
                break;

            case 223:
                walk = AssetLoader.knightAnimation;
                stand = AssetLoader.knight1;
                break;

            case 224:
                walk = AssetLoader.knightAnimation;
                stand = AssetLoader.knight1;
                break;

            case 225:
                walk = AssetLoader.knightAnimation;
                stand = AssetLoader.knight1;
                break;

            case 226:
                walk = AssetLoader.knightAnimation;
                stand = AssetLoader.knight1;
                break;

            case 227:
                walk = AssetLoader.knightAnimation;
                stand = AssetLoader.knight1;
                break;

            case 228:
                walk = AssetLoader.knightAnimation;
                stand = AssetLoader.knight1;
                break;

            case 229:
                walk = AssetLoader.knightAnimation;
                stand = AssetLoader.knight1;
                break;

            case 230:
                // Ids 230 and 231 each use one animation for both walk directions. Their colors
                // differ: 8 for the first and 2 for the second.
                walk = AssetLoader.catherineAnimation;
                flipWalk = AssetLoader.catherineAnimation;
                stand = AssetLoader.catherine1;
                color = 8;
                break;

            case 231:
                walk = AssetLoader.lutherLightAnimation;
                flipWalk = AssetLoader.lutherLightAnimation;
                stand = AssetLoader.lutherLight1;
                color = 2;
                break;

            case 232:
                head = 0;
                hair = 10;
                walk = null;
                stand = AssetLoader.purpleClothes;
                break;

            case 233:
                // Ids 233 to 242 show slime2 as a still sprite with walk null and no offset. The
                // animated slime id 151, which has the same stand frame, sets offset 6.
                walk = null;
                stand = AssetLoader.slime2;
                break;

            case 234:
                walk = null;
                stand = AssetLoader.slime2;
                break;

            case 235:
                walk = null;
                stand = AssetLoader.slime2;
                break;

            case 236:
                walk = null;
                stand = AssetLoader.slime2;
                break;

            case 237:
                walk = null;
                stand = AssetLoader.slime2;
                break;

            case 238:
                walk = null;
                stand = AssetLoader.slime2;
                break;

            case 239:
                walk = null;
                stand = AssetLoader.slime2;
                break;

            case 240:
                walk = null;
                stand = AssetLoader.slime2;
                break;

            case 241:
                walk = null;
                stand = AssetLoader.slime2;
                break;

            case 242:
                walk = null;
                stand = AssetLoader.slime2;
                break;

            case 243:
                // A single fixed pair with color 8.
                walk = AssetLoader.towerKingAnimation;
                stand = AssetLoader.towerKing1;
                color = 8;
                break;

            case 244:
                // Checks 22. color 3 follows either branch. Id 344 uses the unpromoted viking pair
                // unconditionally.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(22)) {
                    walk = AssetLoader.valkyrieAnimation;
                    stand = AssetLoader.valkyrie1;
                } else {
                    walk = AssetLoader.vikingAnimation;
                    stand = AssetLoader.viking1;
                }

                color = 3;
                break;

            case 245:
                // Ids 245 and 246 are fixed single pairs with no cosmetics.
                walk = AssetLoader.vikingKnightAnimation;
                stand = AssetLoader.vikingKnight1;
                break;

            case 246:
                walk = AssetLoader.vikingHammerAnimation;
                stand = AssetLoader.vikingHammer2;
                break;

            case 247:
                // walk is nulled explicitly, and only a stand sprite is given.
                walk = null;
                stand = AssetLoader.dangalf;
                break;

            case 248:
                // Ids 248 to 251 and 253 to 257 share the pirate pair. Id 252 falls in the middle
                // of this range but is a different, save-dependent case.
                walk = AssetLoader.pirateAnimation;
                stand = AssetLoader.pirate1;
                break;

            case 249:
                walk = AssetLoader.pirateAnimation;
                stand = AssetLoader.pirate1;
                break;

            case 250:
                walk = AssetLoader.pirateAnimation;
                stand = AssetLoader.pirate1;
                break;

            case 251:
                walk = AssetLoader.pirateAnimation;
                stand = AssetLoader.pirate1;
                break;

            case 252:
                // color, hair and head are set before the check on 5, so they apply whichever
                // sprite pair is chosen.
                color = 2;
                hair = 28;
                head = 5;

                if (Pixelot.save.getSaveFile().promotedUnits.contains(5)) {
                    walk = AssetLoader.seerAnimation;
                    stand = AssetLoader.seer1;
                } else {
                    walk = AssetLoader.oracleAnimation;
                    stand = AssetLoader.oracle1;
                }

                break;

            case 253:
                walk = AssetLoader.pirateAnimation;
                stand = AssetLoader.pirate1;
                break;

            case 254:
                walk = AssetLoader.pirateAnimation;
                stand = AssetLoader.pirate1;
                break;

            case 255:
                walk = AssetLoader.pirateAnimation;
                stand = AssetLoader.pirate1;
                break;

            case 256:
                walk = AssetLoader.pirateAnimation;
                stand = AssetLoader.pirate1;
                break;

            case 257:
                walk = AssetLoader.pirateAnimation;
                stand = AssetLoader.pirate1;
                break;

            case 258:
                // Ids 258 to 260 set only stand plus offsets 5, 1 and -1. walk is left untouched,
                // which means null on a fresh unit.
                stand = AssetLoader.cannon1;
                offset = 5;
                offsetx = 1;
                offsetStartx = -1;
                break;

            case 259:
                stand = AssetLoader.cannon1;
                offset = 5;
                offsetx = 1;
                offsetStartx = -1;
                break;

            case 260:
                stand = AssetLoader.cannon1;
                offset = 5;
                offsetx = 1;
                offsetStartx = -1;
                break;

            case 261:
                // Ids 261, 265, 270 and 271 set only a stand frame, plus color 2 for 261 and color
                // 3 for 265.
                stand = AssetLoader.admiral;
                color = 2;
                break;

            case 262:
                // Ids 262, 355 and 356 share the wyrmguard pair with no cosmetics.
                stand = AssetLoader.wyrmguard1;
                walk = AssetLoader.wyrmguardAnimation;
                break;

            case 263:
                // Ids 263, 266 to 268 and 278 to 284 are identical orgo entries with color 8. Ids
                // 285 and 308 use the orgo chief pair with the same color.
                stand = AssetLoader.orgo1;
                walk = AssetLoader.orgoAnimation;
                color = 8;
                break;

            case 264:
                // Ids 264 and 269 are single fixed pairs, with colors 4 and 8 respectively.
                stand = AssetLoader.chris1;
                walk = AssetLoader.chrisAnimation;
                color = 4;
                break;

            case 265:
                stand = AssetLoader.bre;
                color = 3;
                break;

            case 266:
                stand = AssetLoader.orgo1;
                walk = AssetLoader.orgoAnimation;
                color = 8;
                break;

            case 267:
                stand = AssetLoader.orgo1;
                walk = AssetLoader.orgoAnimation;
                color = 8;
                break;

            case 268:
                stand = AssetLoader.orgo1;
                walk = AssetLoader.orgoAnimation;
                color = 8;
                break;

            case 269:
                stand = AssetLoader.elizabeth1;
                walk = AssetLoader.elizabethAnimation;
                color = 8;
                break;

            case 270:
                stand = AssetLoader.surfer;
                break;

            case 271:
                stand = AssetLoader.grandma;
                break;

            case 272:
                // Ids 272 to 275 always use the promoted-looking sprite, whatever the save holds.
                // For example, 272 always uses the gladiator pair, while 57 uses it only when
                // promotedUnits contains 10.
                stand = AssetLoader.gladiator1;
                walk = AssetLoader.gladiatorAnimation;
                color = 2;
                break;

            case 273:
                stand = AssetLoader.warlord1;
                walk = AssetLoader.warlordAnimation;
                color = 1;
                break;

            case 274:
                stand = AssetLoader.magus1;
                walk = AssetLoader.magusBattleAnimation;
                color = 4;
                head = 4;
                hair = 6;
                break;

            case 275:
                stand = AssetLoader.bladesmith1;
                walk = AssetLoader.bladesmithAnimation;
                color = 8;
                head = 0;
                hair = 43;
                break;

            case 276:
                // Checks 23. The else branch assigns stand before walk, which gives the same
                // result as the usual order, and color 3 follows either way.
                if (Pixelot.save.getSaveFile().promotedUnits.contains(23)) {
                    walk = AssetLoader.bardAnimation;
                    stand = AssetLoader.bard1;
                } else {
                    stand = AssetLoader.musician1;
                    walk = AssetLoader.musicianAnimation;
                }

                color = 3;
                break;

            case 278:
                // This case directly follows 276 in the switch. An id of 277 matches no case and
                // so leaves every field as it was.
                stand = AssetLoader.orgo1;
                walk = AssetLoader.orgoAnimation;
                color = 8;
                break;

            case 279:
                stand = AssetLoader.orgo1;
                walk = AssetLoader.orgoAnimation;
                color = 8;
                break;

            case 280:
                stand = AssetLoader.orgo1;
                walk = AssetLoader.orgoAnimation;
                color = 8;
                break;

            case 281:
                stand = AssetLoader.orgo1;
                walk = AssetLoader.orgoAnimation;
                color = 8;
                break;

            case 282:
                stand = AssetLoader.orgo1;
                walk = AssetLoader.orgoAnimation;
                color = 8;
                break;

            case 283:
                stand = AssetLoader.orgo1;
                walk = AssetLoader.orgoAnimation;
                color = 8;
                break;

            case 284:
                stand = AssetLoader.orgo1;
                walk = AssetLoader.orgoAnimation;
                color = 8;
                break;

            case 285:
                stand = AssetLoader.orgoChief1;
                walk = AssetLoader.orgoChiefAnimation;
                color = 8;
                break;

            case 286:
                // Blue dress with hair 21 and head 0, but unlike the clothing cases it does not
                // null walk.
                stand = AssetLoader.blueDress;
                hair = 21;
                head = 0;
                break;

            case 287:
                // Only stand, color 1 and offset 3, the same offset the giblin cases use.
                stand = AssetLoader.foxHead;
                color = 1;
                offset = 3;
                break;

            case 288:
                // Only a stand frame, with no color or offsets.
                stand = AssetLoader.sign;
                break;

            case 289:
                // Ids 289 to 291, 296, 297 and 301 are identical maglord entries, using one
                // animation for both walk directions and color 8.
                walk = AssetLoader.maglordAnimation;
                flipWalk = AssetLoader.maglordAnimation;
                stand = AssetLoader.maglord1;
                color = 8;
                break;

            case 290:
                walk = AssetLoader.maglordAnimation;
                flipWalk = AssetLoader.maglordAnimation;
                stand = AssetLoader.maglord1;
                color = 8;
                break;

            case 291:
                walk = AssetLoader.maglordAnimation;
                flipWalk = AssetLoader.maglordAnimation;
                stand = AssetLoader.maglord1;
                color = 8;
                break;

            case 292:
                // Ids 292 to 295, 298 to 300 and 302 are identical dark knight entries with
                // darkKnight2 as stand and color 8.
                walk = AssetLoader.darkKnightAnimation;
                flipWalk = AssetLoader.darkKnightAnimation;
                stand = AssetLoader.darkKnight2;
                color = 8;
                break;

            case 293:
                walk = AssetLoader.darkKnightAnimation;
                flipWalk = AssetLoader.darkKnightAnimation;
                stand = AssetLoader.darkKnight2;
                color = 8;
                break;

            case 294:
                walk = AssetLoader.darkKnightAnimation;
                flipWalk = AssetLoader.darkKnightAnimation;
                stand = AssetLoader.darkKnight2;
                color = 8;
                break;

            case 295:
                walk = AssetLoader.darkKnightAnimation;
                flipWalk = AssetLoader.darkKnightAnimation;
                stand = AssetLoader.darkKnight2;
                color = 8;
                break;

            case 296:
                walk = AssetLoader.maglordAnimation;
                flipWalk = AssetLoader.maglordAnimation;
                stand = AssetLoader.maglord1;
                color = 8;
                break;

            case 297:
                walk = AssetLoader.maglordAnimation;
                flipWalk = AssetLoader.maglordAnimation;
                stand = AssetLoader.maglord1;
                color = 8;
                break;

            case 298:
                walk = AssetLoader.darkKnightAnimation;
                flipWalk = AssetLoader.darkKnightAnimation;
                stand = AssetLoader.darkKnight2;
                color = 8;
                break;

            case 299:
                walk = AssetLoader.darkKnightAnimation;
                flipWalk = AssetLoader.darkKnightAnimation;
                stand = AssetLoader.darkKnight2;
                color = 8;
                break;

            case 300:
                walk = AssetLoader.darkKnightAnimation;
                flipWalk = AssetLoader.darkKnightAnimation;
                stand = AssetLoader.darkKnight2;
                color = 8;
                break;

            case 301:
                walk = AssetLoader.maglordAnimation;
                flipWalk = AssetLoader.maglordAnimation;
                stand = AssetLoader.maglord1;
                color = 8;
                break;

            case 302:
                walk = AssetLoader.darkKnightAnimation;
                flipWalk = AssetLoader.darkKnightAnimation;
                stand = AssetLoader.darkKnight2;
                color = 8;
                break;

            case 303:
                // Ids 303 to 306 share the fire magus pair with head 2 and hair 8, the only cases
                // here that use head 2.
                head = 2;
                hair = 8;
                walk = AssetLoader.fireMagusAnimation;
                stand = AssetLoader.fireMagus1;
                break;

            case 304:
                head = 2;
                hair = 8;
                walk = AssetLoader.fireMagusAnimation;
                stand = AssetLoader.fireMagus1;
                break;

            case 305:
                head = 2;
                hair = 8;
                walk = AssetLoader.fireMagusAnimation;
                stand = AssetLoader.fireMagus1;
                break;

            case 306:
                head = 2;
                hair = 8;
                walk = AssetLoader.fireMagusAnimation;
                stand = AssetLoader.fireMagus1;
                break;

            case 307:
                // One animation for both walk directions, and color 8.
                walk = AssetLoader.amandaAnimation;
                flipWalk = AssetLoader.amandaAnimation;
                stand = AssetLoader.amanda1;
                color = 8;
                break;

            case 308:
                stand = AssetLoader.orgoChief1;
                walk = AssetLoader.orgoChiefAnimation;
                color = 8;
                break;

            case 309:
                // The demon ids use one animation for both directions. 309 gets color 9 and 310
                // gets color 1.
                walk = AssetLoader.demonAnimation;
                flipWalk = AssetLoader.demonAnimation;
                stand = AssetLoader.demon1;
                color = 9;
                break;

            case 310:
                walk = AssetLoader.demonLordAnimation;
                flipWalk = AssetLoader.demonLordAnimation;
                stand = AssetLoader.demonLord1;
                color = 1;
                break;

            case 311:
                // Ids 311 to 316 share the orange dragon pair with color 1 and offsets
                // offsetStartx -2, offsetx 2 and offset 1.
                walk = AssetLoader.orangeDragonAnimation;
                stand = AssetLoader.orangeDragon1;
                color = 1;

                offsetStartx = -2;
                offsetx = 2;
                offset = 1;
                break;

            case 312:
                walk = AssetLoader.orangeDragonAnimation;
                stand = AssetLoader.orangeDragon1;
                color = 1;

                offsetStartx = -2;
                offsetx = 2;
                offset = 1;
                break;

            case 313:
                walk = AssetLoader.orangeDragonAnimation;
                stand = AssetLoader.orangeDragon1;
                color = 1;

                offsetStartx = -2;
                offsetx = 2;
                offset = 1;
                break;

            case 314:
                walk = AssetLoader.orangeDragonAnimation;
                stand = AssetLoader.orangeDragon1;
                color = 1;

                offsetStartx = -2;
                offsetx = 2;
                offset = 1;
                break;

            case 315:
                walk = AssetLoader.orangeDragonAnimation;
                stand = AssetLoader.orangeDragon1;
                color = 1;

                offsetStartx = -2;
                offsetx = 2;
                offset = 1;
                break;

            case 316:
                walk = AssetLoader.orangeDragonAnimation;
                stand = AssetLoader.orangeDragon1;
                color = 1;

                offsetStartx = -2;
                offsetx = 2;
                offset = 1;
                break;

            case 317:
                // Stand-only frame with color 1 and offset 1. No x offsets are set here, unlike
                // the orange dragon walkers before it.
                stand = AssetLoader.orangeDragonBoss;
                color = 1;
                offset = 1;

                break;

            case 318:
                // Ids 318 to 328 use the same x offsets as the orange dragons (-2 and 2) but never
                // set offset, so it stays at its previous value, which is 0 on a fresh unit.
                walk = AssetLoader.blueDragonAnimation;
                stand = AssetLoader.blueDragon1;
                color = 2;

                offsetStartx = -2;
                offsetx = 2;
                break;

            case 319:
                walk = AssetLoader.blueDragonAnimation;
                stand = AssetLoader.blueDragon1;
                color = 2;

                offsetStartx = -2;
                offsetx = 2;
                break;

            case 320:
                walk = AssetLoader.blueDragonAnimation;
                stand = AssetLoader.blueDragon1;
                color = 2;

                offsetStartx = -2;
                offsetx = 2;
                break;

            case 321:
                walk = AssetLoader.blueDragonAnimation;
                stand = AssetLoader.blueDragon1;
                color = 2;

                offsetStartx = -2;
                offsetx = 2;
                break;

            case 322:
                walk = AssetLoader.blueDragonAnimation;
                stand = AssetLoader.blueDragon1;
                color = 2;

                offsetStartx = -2;
                offsetx = 2;
                break;

            case 323:
                walk = AssetLoader.blueDragonAnimation;
                stand = AssetLoader.blueDragon1;
                color = 2;

                offsetStartx = -2;
                offsetx = 2;
                break;

            case 324:
                walk = AssetLoader.blueDragonAnimation;
                stand = AssetLoader.blueDragon1;
                color = 2;

                offsetStartx = -2;
                offsetx = 2;
                break;

            case 325:
                walk = AssetLoader.blueDragonAnimation;
                stand = AssetLoader.blueDragon1;
                color = 2;

                offsetStartx = -2;
                offsetx = 2;
                break;

            case 326:
                walk = AssetLoader.blueDragonAnimation;
                stand = AssetLoader.blueDragon1;
                color = 2;

                offsetStartx = -2;
                offsetx = 2;
                break;

            case 327:
                walk = AssetLoader.blueDragonAnimation;
                stand = AssetLoader.blueDragon1;
                color = 2;

                offsetStartx = -2;
                offsetx = 2;
                break;

            case 328:
                walk = AssetLoader.blueDragonAnimation;
                stand = AssetLoader.blueDragon1;
                color = 2;

                offsetStartx = -2;
                offsetx = 2;
                break;

            case 329:
                // Stand-only frame with color 2 and offset 1.
                stand = AssetLoader.iceDragonBoss;
                color = 2;
                offset = 1;

                break;

            case 330:
                // The same ice mage pair as ids 175 and 197, but with hair 48.
                stand = AssetLoader.iceMage1;
                walk = AssetLoader.iceMageAnimation;
                head = 0;
                hair = 48;

                break;

            case 331:
                // Ids 331 to 336 share the black dragon pair with offset 1, color 24 and x offsets
                // -1 and 1, half the values the orange and blue dragons use.
                walk = AssetLoader.blackDragonAnimation;
                stand = AssetLoader.blackDragon1;
                offset = 1;
                color = 24;

                offsetStartx = -1;
                offsetx = 1;
                break;

            case 332:
                walk = AssetLoader.blackDragonAnimation;
                stand = AssetLoader.blackDragon1;
                offset = 1;
                color = 24;

                offsetStartx = -1;
                offsetx = 1;
                break;

            case 333:
                walk = AssetLoader.blackDragonAnimation;
                stand = AssetLoader.blackDragon1;
                offset = 1;
                color = 24;

                offsetStartx = -1;
                offsetx = 1;
                break;

            case 334:
                walk = AssetLoader.blackDragonAnimation;
                stand = AssetLoader.blackDragon1;
                offset = 1;
                color = 24;

                offsetStartx = -1;
                offsetx = 1;
                break;

            case 335:
                walk = AssetLoader.blackDragonAnimation;
                stand = AssetLoader.blackDragon1;
                offset = 1;
                color = 24;

                offsetStartx = -1;
                offsetx = 1;
                break;

            case 336:
                walk = AssetLoader.blackDragonAnimation;
                stand = AssetLoader.blackDragon1;
                offset = 1;
                color = 24;

                offsetStartx = -1;
                offsetx = 1;
                break;

            case 337:
                // Ids 337 and 338 are stand-only with offset 1 and color 24. 338 stores
                // Monster.boss1 directly, without the wrapper used by ids 35 and 47.
                stand = AssetLoader.volkor;
                offset = 1;
                color = 24;
                break;

            case 338:
                stand = Monster.boss1;
                offset = 1;
                color = 24;
                break;

            case 339:
                // Ids 339 to 341 are identical arena entries with offset 1 and color 1.
                stand = AssetLoader.arena1;
                walk = AssetLoader.arenaAnimation;

                offset = 1;
                color = 1;

                break;

            case 340:
                stand = AssetLoader.arena1;
                walk = AssetLoader.arenaAnimation;

                offset = 1;
                color = 1;

                break;

            case 341:
                stand = AssetLoader.arena1;
                walk = AssetLoader.arenaAnimation;

                offset = 1;
                color = 1;
                break;

            case 342:
                // Ids 342 to 352 are fixed single pairs with no promotion check. Of these, only
                // 342, 345 and 349 set head and hair: head 0 hair 1, head 1 hair 8, and head 0
                // hair 1.
                stand = AssetLoader.sage1;
                walk = AssetLoader.sageBattleAnimation;

                head = 0;
                hair = 1;
                break;

            case 343:
                stand = AssetLoader.banditArcher1;
                walk = AssetLoader.banditArcherAnimation;
                break;

            case 344:
                stand = AssetLoader.viking1;
                walk = AssetLoader.vikingAnimation;

                break;

            case 345:
                stand = AssetLoader.magus1;
                walk = AssetLoader.magusBattleAnimation;

                head = 1;
                hair = 8;
                break;

            case 346:
                stand = AssetLoader.gladiator1;
                walk = AssetLoader.gladiatorAnimation;
                break;

            case 347:
                stand = AssetLoader.warlord1;
                walk = AssetLoader.warlordAnimation;

                break;

            case 348:
                stand = AssetLoader.general1;
                walk = AssetLoader.generalAnimation;
                break;

            case 349:
                stand = AssetLoader.hunter1;
                walk = AssetLoader.hunterBattleAnimation;

                head = 0;
                hair = 1;
                break;

            case 350:
                stand = AssetLoader.devout1;
                walk = AssetLoader.devoutAnimation;
                break;

            case 351:
                stand = AssetLoader.bomb1;
                walk = AssetLoader.bombAnimation;
                break;

            case 352:
                stand = AssetLoader.maglord1;
                walk = AssetLoader.maglordAnimation;
                break;

            case 353:
                // Stores Monster.boss1 and its animation directly. Id 354 reads the other Monster
                // static pair.
                stand = Monster.boss1;
                walk = Monster.bossAnimation;
                break;

            case 354:
                stand = Monster.prisma1;
                walk = Monster.prismaAnimation;
                break;

            case 355:
                // Ids 355 and 356 repeat the wyrmguard pair of id 262 exactly.
                stand = AssetLoader.wyrmguard1;
                walk = AssetLoader.wyrmguardAnimation;
                break;

            case 356:
                stand = AssetLoader.wyrmguard1;
                walk = AssetLoader.wyrmguardAnimation;
                break;

        }
    }

}

/*
 * Runs the Oracle job in battle. It builds a fixed set of earth, ice and water attacks, tracks
 * which move the player picked, and after each move updates chain stages, cooldowns and a damage
 * boost. The constructor and reset call buildAttacks, which first runs the static load() once to
 * create shared icons and animations. nextMove branches on the move just used (`last`), updates
 * combo, water and the cooldown counters, and then calls setMove to choose `selected` again.
 * getDisable, the icon methods and getAttacks read the same state, and the save file's crystal
 * count unlocks wider areas, boosted damage and healing bonuses.
 */
package objects.jobs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.AttackOverTime;
import objects.Job;
import objects.overworld.Unit;

import world.BattleWorld;

public class Oracle implements Job
{
    /**
     * Move number last passed to setMove. 1 is the earth slot, 2 to 4 the other attacks and 5 to 8
     * the spells. nextMove branches on it.
     */
    private int last = 1;
    /**
     * Counter that nextMove lowers by one per turn while it is positive. setHidden writes it and
     * reset clears it.
     */
    public int hidden = 0;
    /**
     * Earth chain stage: 1 picks stone, 2 quake and 3 landslide, both in setMove and in
     * getAttackIcon.
     */
    private int combo = 1;
    /**
     * Water chain stage: 1 picks Wave and 2 picks Tide.
     */
    private int water = 1;
    /**
     * Cooldown counters that nextMove sets after a move is used and lowers every turn with no
     * floor, so they go below zero. getDisable returns them, and reset and spellLock overwrite
     * them.
     */
    private int seedCd = 0;
    private int sleetCd = 0;
    private int icicleCd = 0;
    private int growCd = 0;
    private int shellCd = 0;
    /**
     * Set after a spell when the save holds more than one crystal. It makes nextMove raise the
     * power of the physical attacks.
     */
    private boolean boostDmg = false;
    /**
     * Attack objects that buildAttacks replaces on every call. `selected` always points at one of
     * them or at an item attack.
     */
    public Attack stone;
    public Attack quake;
    public Attack landslide;
    public Attack seed;
    public Attack sleet;
    public Attack icicle;
    public Attack grow;
    public Attack wave;
    public Attack tide;
    public Attack rebirth;
    public Attack ice_shell;
    public Attack selected;
    /**
     * Static so every Oracle shares them. load() fills them once and `loaded` guards it.
     */
    public static Texture icons;
    public static TextureRegion stone_icon;
    public static TextureRegion quake_icon;
    public static TextureRegion landslide_icon;
    public static TextureRegion seed_icon;
    public static TextureRegion sleet_icon;
    public static TextureRegion icicle_icon;
    public static TextureRegion grow_icon;
    public static TextureRegion wave_icon;
    public static TextureRegion tide_icon;
    public static TextureRegion rebirth_icon;
    public static TextureRegion ice_shell_icon;
    public static boolean loaded = false;
    public static TextureRegion swing1;
    public static TextureRegion swing2;
    public static TextureRegion swing3;
    public static TextureRegion swing4;
    public static TextureRegion swing5;
    public static Animation<TextureRegion> swingAnimation;
    public static TextureRegion slide1;
    public static TextureRegion slide2;
    public static TextureRegion slide3;
    public static TextureRegion slide4;
    public static TextureRegion slide5;
    public static TextureRegion slide6;
    public static Animation<TextureRegion> landSlideAnimation;
    public static TextureRegion quake1;
    public static TextureRegion quake2;
    public static TextureRegion quake3;
    public static TextureRegion quake4;
    public static Animation<TextureRegion> quakeAnimation;
    public static TextureRegion grow1;
    public static TextureRegion grow2;
    public static TextureRegion grow3;
    public static TextureRegion grow4;
    public static Animation<TextureRegion> growAnimation;
    /**
     * Building the attacks also triggers the static load() on first use.
     */
    public Oracle()
    {
        buildAttacks();
    }
    @Override
    public int[] getGrowth()
    {
        // A new array on each call, so a caller that changes it does not affect later calls.
        return new int[] {120, 140, 60, 60, 100, 120};
    }
    @Override
    public TextureRegion getIcon(boolean physical, int element, BattleWorld world)
    {
        // The world argument is not used. Physical requests map to attack icons and the rest to
        // spell icons.
        if(physical) return getAttackIcon(element);
        else return getMagicIcon(element);
    }
    public TextureRegion getAttackIcon(int element)
    {
        TextureRegion icon = null;
        // Element 1 follows the combo stage so the icon matches what setMove would select, e.g.
        // combo 3 gives landslide_icon. Element numbers outside 1 to 4 return null.
        switch(element)
        {
            case 1:
                if(combo == 1) icon = stone_icon;
                else if(combo == 2) icon = quake_icon;
                else icon = landslide_icon;
                break;
            case 2:
                icon = seed_icon;
                break;
            case 3:
                icon = sleet_icon;
                break;
            case 4:
                icon = icicle_icon;
                break;
        }
        return icon;
    }
    public TextureRegion getMagicIcon(int element)
    {
        TextureRegion icon = null;
        switch(element)
        {
            case 1:
                icon = grow_icon;
                break;
            case 2:
                // Follows the water stage, so the icon shows Tide once Wave has chained.
                if(water == 1) icon = wave_icon;
                else icon = tide_icon;
                break;
            case 3:
                icon = rebirth_icon;
                break;
            case 4:
                icon = ice_shell_icon;
                break;
        }
        return icon;
    }
    @Override
    public int getArea()
    {
        // Delegates to the selected attack, which buildAttacks sets, so it is not null after
        // construction.
        return selected.getArea();
    }
    @Override
    public void nextMove(BattleWorld world, int powerRemaining)
    {
        // Counts down once per turn and stops at 0.
        if(hidden > 0) hidden--;
        switch(last)
        {
            case 1:
                // Repeating the earth move cycles the chain: combo 1 at power 10 or more becomes
                // 2; combo 2 at 30 or more becomes 3, and at 29 falls back to 1; combo 3 always
                // returns to 1. An earth move also breaks the water chain and clears the boost.
                if(combo == 1 && powerRemaining >= 10) combo = 2;
                else if(combo == 2)
                {
                    if(powerRemaining >= 30) combo = 3;
                    else combo = 1;
                }
                else combo = 1;
                water = 1;
                boostDmg = false;
                break;
            // Seed, sleet and icicle set a cooldown of 4, reset both chains and move the selection
            // back to the earth slot. The decrement below runs in the same call, so getDisable
            // reads 3 right afterwards.
            case 2:
                water = 1;
                combo = 1;
                seedCd = 4;
                last = 1;
                selected = stone;
                boostDmg = false;
                break;
            case 3:
                water = 1;
                combo = 1;
                sleetCd = 4;
                last = 1;
                selected = stone;
                boostDmg = false;
                break;
            case 4:
                water = 1;
                combo = 1;
                icicleCd = 4;
                last = 1;
                selected = stone;
                boostDmg = false;
                break;
            // Grow sets a cooldown of 3 and, with more than one crystal, arms the boost for the
            // next turn.
            case 5:
                water = 1;
                combo = 1;
                growCd = 3;
                last = 1;
                selected = stone;
                if(world.game_2.save.getSaveFile().crystals > 1) boostDmg = true;
                break;
            // Wave chains into Tide only when power is strictly above 20. Tide always falls back
            // to Wave. `last` stays 6, so the water slot stays selected.
            case 6:
                combo = 1;
                if(water == 1 && powerRemaining > 20) water = 2;
                else water = 1;
                if(world.game_2.save.getSaveFile().crystals > 1) boostDmg = true;
                break;
            // Rebirth has no cooldown and keeps `last` at 7. It breaks both chains.
            case 7:
                water = 1;
                combo = 1;
                if(world.game_2.save.getSaveFile().crystals > 1) boostDmg = true;
                break;
            // Ice Shell sets the longest cooldown, 5, which reads 4 once this call returns.
            case 8:
                combo = 1;
                water = 1;
                shellCd = 5;
                last = 1;
                selected = stone;
                if(world.game_2.save.getSaveFile().crystals > 1) boostDmg = true;
                break;
        }
        // Every counter drops once per turn, including one set just above and ones already at or
        // below zero.
        seedCd--;
        sleetCd--;
        icicleCd--;
        growCd--;
        shellCd--;
        // Recomputes `selected` from `last` using the stages updated above. For example, stone
        // used with 15 power leaves combo 2, so quake is selected.
        setMove(last, world);
        // Boosted power is 1.5 times the base values: 40 to 60, 50 to 75, 60 to 90, 20 to 30, 100
        // to 150, and the sap damage over time goes from 10 to 15. This matches the rank 2 crystal
        // text. The over-time object is created again, so its leech is set again each time.
        if(boostDmg)
        {
            stone.setAp(60);
            stone.glow = true;
            quake.setAp(75);
            landslide.setAp(90);
            seed.setAp(30);
            seed.setAot(new AttackOverTime(15, "Sap", 4, 4, 100));
            seed.getAot().leech = 1;
            seed.glow = true;
            sleet.setAp(75);
            sleet.glow = true;
            icicle.setAp(150);
            icicle.glow = true;
        }
        else
        {
            // Restores the power and glow that buildAttacks gives these attacks. Quake and
            // landslide keep the glow set at build time.
            stone.setAp(40);
            stone.glow = false;
            quake.setAp(50);
            landslide.setAp(60);
            seed.setAp(20);
            seed.setAot(new AttackOverTime(10, "Sap", 4, 4, 100));
            seed.getAot().leech = 1;
            seed.glow = false;
            sleet.setAp(50);
            sleet.glow = false;
            icicle.setAp(100);
            icicle.glow = false;
        }
    }
    @Override
    public int getDisable(int move)
    {
        // Moves with no counter (1, 6, 7 and the rest) report 0.
        int cd = 0;
        switch(move)
        {
            case 2:
                cd = seedCd;
                break;
            case 3: 
                cd = sleetCd;
                break;
            case 4:
                cd = icicleCd;
                break;
            case 5:
                cd = growCd;
                break;
            case 8:
                cd = shellCd;
                break;
        }
        return cd;
    }
    @Override
    public void reset(int personality, BattleWorld world)
    {
        // Returns every chain and cooldown to its start and rebuilds the attacks, which drops any
        // power, glow or area changes from the previous battle.
        last = 1;
        hidden = 0;
        icicleCd = 0;
        sleetCd = 0;
        growCd = 0;
        shellCd = 0;
        seedCd = 0;
        combo = 1;
        water = 1;
        buildAttacks();
        // With more than two crystals the four healing spells get hp .05, which matches the rank 3
        // crystal text. This reads the save through the world, while buildAttacks reads
        // Pixelot.save.
        if(world.game_2.save.getSaveFile().crystals > 2)
        {
            grow.hp = .05f;
            wave.hp = .05f;
            tide.hp = .05f;
            rebirth.hp = .05f;
        }
    }
    public void buildAttacks()
    {
        // Icons must exist before they are assigned to the attacks below.
        if(!loaded) load();
        // The third constructor argument equals the power that nextMove later sets with setAp (40
        // for stone). It is negative for the healing spells.
        stone = new Attack(11, 4, 40, "Stone", false);
        stone.icon = stone_icon;
        stone.setElement(4);
        stone.message1 = "Toss stone";
        stone.message2 = "at enemy";
        stone.longDesc = "Earth magic targeted towards one enemy. Enables Quake at level 10.";
        quake = new Attack(53, 5, 50, "Quake", false);
        quake.icon = quake_icon;
        quake.setElement(4);
        quake.message1 = "Rip open";
        quake.message2 = "the earth";
        quake.longDesc = "Earth magic that damages a single column. Enables Landslide at level 30.";
        // Quake's level 10 and landslide's level 30 match the power thresholds nextMove uses to
        // advance the combo.
        quake.level = 10;
        quake.glow = true;
        landslide = new Attack(52, 7, 60, "Landslide", false);
        landslide.icon = landslide_icon;
        landslide.setElement(4);
        landslide.message1 = "Rain stone";
        landslide.message2 = "on foes";
        landslide.longDesc = "Earth magic that damages all enemies.";
        landslide.level = 30;
        landslide.glow = true;
        // Built with damage over time plus leech both on the hit (.5) and on the over-time effect
        // (1). nextMove rebuilds the over-time part every turn.
        seed = new Attack(54, 4, 20, "Sap", false);
        seed.setAot(new AttackOverTime(10, "Sap", 4, 4,100));
        seed.getAot().leech = 1;
        seed.leech = .5f;
        seed.icon = seed_icon;
        seed.setElement(4);
        seed.message1 = "Sap hp";
        seed.message2 = "from foes";
        seed.longDesc = "Sap health from an enemy each turn.";
        // The attack levels 4, 14 and 24 are the rank thresholds in numAttacks.
        seed.level = 4;
        sleet = new Attack(35, 7, 50, "Sleet", false);
        sleet.icon = sleet_icon;
        sleet.setElement(3);
        sleet.crit = 10;
        sleet.message1 = "Rain ice";
        sleet.message2 = "on foes";
        sleet.longDesc = "Rain ice down on all enemies.";
        sleet.level = 14;
        icicle = new Attack(34, 4, 100, "Icicle", false);
        icicle.icon = icicle_icon;
        icicle.setElement(3);
        icicle.crit = 10;
        icicle.message1 = "Massive ice";
        icicle.message2 = "damage";
        icicle.longDesc = "Hurl a massive icicle down upon your enemy.";
        icicle.level = 24;
        grow = new Attack(54, 2, -30, "Grow", false);
        grow.setAot(new AttackOverTime(-10, "Grow", 0, 3,100));
        grow.icon = grow_icon;
        grow.setElement(4);
        grow.message1 = "heal over";
        grow.message2 = "3 turns";
        grow.longDesc = "Restore the health of an ally each turn.";
        grow.level = 1;
        wave = new Attack(2, 3, -20, "Wave", false);
        wave.icon = wave_icon;
        wave.setElement(3);
        wave.message1 = "restore";
        wave.message2 = "hp to all";
        wave.longDesc = "Heal all allies with water magic. Enables Tide at level 20.";
        // The spell levels 1, 6, 26 and 40 match the thresholds in numSpells. Tide's level 20 is
        // not a numSpells threshold.
        wave.level = 6;
        tide = new Attack(2, 3, -40, "Tide", false);
        tide.icon = tide_icon;
        tide.setElement(3);
        tide.message1 = "restore";
        tide.message2 = "hp to all";
        tide.longDesc = "Heal all allies with greater water magic.";
        tide.level = 20;
        tide.glow = true;
        rebirth = new Attack(28, 2, -60, "Rebirth", false);
        rebirth.icon = rebirth_icon;
        rebirth.setElement(0);
        rebirth.ressurect = true;
        rebirth.message1 = "revive dead";
        rebirth.message2 = "player";
        rebirth.longDesc = "Heal a fallen ally, allowing them to act again.";
        rebirth.level = 26;
        ice_shell = new Attack(8, 2, 0, "Ice Shell", false);
        ice_shell.icon = ice_shell_icon;
        ice_shell.setElement(3);
        ice_shell.resistance = .2f;
        ice_shell.message1 = "Increase";
        ice_shell.message2 = "res 20%";
        ice_shell.longDesc = "Increase the resistance of an ally by 20%.";
        ice_shell.level = 40;
        // Any crystal widens seed and grow to areas 7 and 3, which is what getArea reports while
        // either one is selected. This matches the rank 1 crystal text.
        if(Pixelot.save.getSaveFile().crystals > 0)
        {
            seed.setArea(7);
            seed.longDesc = "Sap health from all enemies each turn.";
            grow.setArea(3);
            grow.longDesc = "Restore the health of all allies each turn";
        }
        // A freshly built set always starts on stone.
        selected = stone;
    }
    @Override
    public int getHidden()
    {
        return hidden;
    }
    @Override
    public void setHidden(int hidden)
    {
        this.hidden = hidden;
    }
    @Override
    public TextureRegion getBattleAnimation(float time)
    {
        return AssetLoader.oracleBattleAnimation.getKeyFrame(time);
    }
    @Override
    public TextureRegion getSwingAnimation(float time)
    {
        return swingAnimation.getKeyFrame(time);
    }
    @Override
    public int getMoveAnimation()
    {
        // The move animation comes from the selected attack, so it changes with the chain stages.
        return selected.getMove();
    }
    @Override
    public int getSelected()
    {
        // Returns the move number, not the Attack object.
        return last;
    }
    @Override
    public String getSelectedName()
    {
        return selected.getName();
    }
    @Override
    public Attack getSelectedAttack()
    {
        return selected;
    }
    @Override
    public void setSelectedAttack(Attack a)
    {
        selected = a;
    }
    @Override
    public void setMove(int move, BattleWorld world)
    {
        // `last` is stored before selecting, so the next nextMove call branches on this move.
        last = move;
        switch(last)
        {
            // The earth slot picks the chain stage, e.g. combo 2 selects quake.
            case 1:
            if(combo == 1) selected = stone;
            else if(combo == 2) selected = quake;
            else selected = landslide;
            break;
            case 2:
            selected = seed;
            break;
            case 3:
            selected = sleet;
            break;
            case 4:
            selected = icicle;
            break;
            case 5:
            selected = grow;
            break;
            case 6:
            if(water == 1) selected = wave;
            else selected = tide;
            break;
            case 7:
            selected = rebirth;
            break;
            case 8:
            selected = ice_shell;
            break;
            // Moves 9 to 11 select the item attacks. Any other number leaves `selected` unchanged.
            case 9:
            selected = potion;
            break;
            case 10:
            selected = elixir;
            break;
            case 11:
            selected = revive;
            break;
        }
    }
    public static void load()
    {
        // Returns at once when already loaded. dispose() clears the flag so the next call rebuilds
        // everything.
        if(loaded) return;
        // Nearest filtering keeps texels sharp when the sheet is scaled.
        icons = new Texture(Gdx.files.internal("oracle.png"));
        icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        // Icons are 24x24 cells on a 26-pixel grid (x 0, 26, 52; y 0, 26, 52, 78). Every region
        // here is flipped vertically.
        stone_icon = new TextureRegion(icons, 0, 0, 24, 24);
        stone_icon.flip(false, true);
        quake_icon = new TextureRegion(icons, 52, 0, 24, 24);
        quake_icon.flip(false, true);
        landslide_icon = new TextureRegion(icons, 26, 0, 24, 24);
        landslide_icon.flip(false, true);
        seed_icon = new TextureRegion(icons, 0, 26, 24, 24);
        seed_icon.flip(false, true);
        sleet_icon = new TextureRegion(icons, 0, 52, 24, 24);
        sleet_icon.flip(false, true);
        icicle_icon = new TextureRegion(icons, 0, 78, 24, 24);
        icicle_icon.flip(false, true);
        grow_icon = new TextureRegion(icons, 26, 26, 24, 24);
        grow_icon.flip(false, true);
        wave_icon = new TextureRegion(icons, 26, 52, 24, 24);
        wave_icon.flip(false, true);
        tide_icon = new TextureRegion(icons, 52, 52, 24, 24);
        tide_icon.flip(false, true);
        ice_shell_icon = new TextureRegion(icons, 26, 78, 24, 24);
        ice_shell_icon.flip(false, true);
        rebirth_icon = new TextureRegion(icons, 52, 26, 24, 24);
        rebirth_icon.flip(false, true);
        // Landslide frames are 24x16 at y 106 with a 26-pixel stride. Six frames at .07 s make
        // 0.42 s, and NORMAL mode holds the last frame.
        slide1 = new TextureRegion(icons, 0, 106, 24, 16);
        slide1.flip(false, true);
        slide2 = new TextureRegion(icons, 26, 106, 24, 16);
        slide2.flip(false, true);
        slide3 = new TextureRegion(icons, 52, 106, 24, 16);
        slide3.flip(false, true);
        slide4 = new TextureRegion(icons, 78, 106, 24, 16);
        slide4.flip(false, true);
        slide5 = new TextureRegion(icons, 104, 106, 24, 16);
        slide5.flip(false, true);
        slide6 = new TextureRegion(icons, 130, 106, 24, 16);
        slide6.flip(false, true);
        TextureRegion landslide[] =
        {
            slide1,
            slide2,
            slide3,
            slide4,
            slide5,
            slide6
        };
        landSlideAnimation = new Animation<TextureRegion>(.07f, landslide);
        landSlideAnimation.setPlayMode(Animation.PlayMode.NORMAL);
        quake1 = new TextureRegion(icons, 0, 124, 24, 16);
        quake1.flip(false, true);
        quake2 = new TextureRegion(icons, 26, 124, 24, 16);
        quake2.flip(false, true);
        quake3 = new TextureRegion(icons, 52, 124, 24, 16);
        quake3.flip(false, true);
        quake4 = new TextureRegion(icons, 78, 124, 24, 16);
        quake4.flip(false, true);
        // The quake frames go 1 to 4 and back twice. Thirteen frames at .04 s make 0.52 s.
        TextureRegion quake[] =
        {
            quake1,
            quake2,
            quake3,
            quake4,
            quake3,
            quake2,
            quake1,
            quake2,
            quake3,
            quake4,
            quake3,
            quake2,
            quake1
        };
        quakeAnimation = new Animation<TextureRegion>(.04f, quake);
        quakeAnimation.setPlayMode(Animation.PlayMode.NORMAL);
        grow1 = new TextureRegion(icons, 0, 142, 24, 16);
        grow1.flip(false, true);
        grow2 = new TextureRegion(icons, 26, 142, 24, 16);
        grow2.flip(false, true);
        grow3 = new TextureRegion(icons, 52, 142, 24, 16);
        grow3.flip(false, true);
        grow4 = new TextureRegion(icons, 78, 142, 24, 16);
        grow4.flip(false, true);
        // The last grow frame repeats three times, so it lingers. Six frames at .07 s make 0.42 s.
        TextureRegion grow[] =
        {
            grow1,
            grow2,
            grow3,
            grow4,
            grow4,
            grow4
        };
        growAnimation = new Animation<TextureRegion>(.07f, grow);
        growAnimation.setPlayMode(Animation.PlayMode.NORMAL);
        // The swing frames come from the shared sprite sheet at y 216 with an 18-pixel stride. The
        // sequence opens on an Oracle frame from AssetLoader and repeats some frames to stretch
        // them. Eight frames at .075 s make 0.6 s.
        swing1 = new TextureRegion(AssetLoader.sprites, 0, 216, 16, 16);
        swing1.flip(false, true);
        swing2 = new TextureRegion(AssetLoader.sprites, 18, 216, 16, 16);
        swing2.flip(false, true);
        swing3 = new TextureRegion(AssetLoader.sprites, 36, 216, 16, 16);
        swing3.flip(false, true);
        swing4 = new TextureRegion(AssetLoader.sprites, 54, 216, 16, 16);
        swing4.flip(false, true);
        swing5 = new TextureRegion(AssetLoader.sprites, 72, 216, 16, 16);
        swing5.flip(false, true);
        TextureRegion swing[] =
        {
            AssetLoader.oracle5,
            swing1,
            swing1,
            swing2,
            swing3,
            swing3,
            swing4,
            swing5
        };
        swingAnimation = new Animation<TextureRegion>(.075f, swing);
        swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
        // Set only after every region and animation exists.
        loaded = true;
    }
    @Override
    public void getSprite(Unit unit)
    {
        // Points the overworld unit at the Oracle's walk and stand frames, both normal and
        // flipped.
        unit.walk = AssetLoader.oracleAnimation;
        unit.stand = AssetLoader.oracle1;
        unit.flipWalk = AssetLoader.oracleFlipAnimation;
        unit.flipStand = AssetLoader.oracleFlip1;
    }
    @Override
    public ArrayList<Attack> getAttacks(int slot, int move)
    {
        // A new list per call. Slots 1 and 2 hold whole chains (earth and water), and the others
        // hold one attack. A slot outside 1 to 4 gives an empty list.
        ArrayList<Attack> attacks = new ArrayList<Attack>();
        // move 1 lists the physical attacks, anything else the spells
        if(move == 1)
        {
            switch(slot)
            {
                case 1:
                    attacks.add(stone);
                    attacks.add(quake);
                    attacks.add(landslide);
                    break;
                case 2:
                    attacks.add(seed);
                    break;
                case 3:
                    attacks.add(sleet);
                    break;
                case 4:
                    attacks.add(icicle);
                    break;
            }
        }
        else
        {
            switch(slot)
            {
                case 1:
                    attacks.add(grow);
                    break;
                case 2:
                    attacks.add(wave);
                    attacks.add(tide);
                    break;
                case 3:
                    attacks.add(rebirth);
                    break;
                case 4:
                    attacks.add(ice_shell);
                    break;
            }
        }
        return attacks;
    }
    public static void dispose()
    {
        // Clearing the flag makes the next load() create the texture and regions again.
        loaded = false;
    }
    @Override
    public void spellLock(int turns)
    {
        // Locks every move that has a cooldown. The earth chain, the water chain and rebirth have
        // no counter, so they stay available.
        sleetCd = turns;
        icicleCd = turns;
        growCd = turns;
        seedCd = turns;
        shellCd = turns;
    }
    @Override
    public boolean checkItemType(int type)
    {
        // Accepts item types 0, 2, 5 and 6 only.
        return (type == 0 || type == 2 || type == 5 || type == 6);
    }
    @Override
    public int getCharges(int move)
    {
        // This job uses no charges, so every move reports 0.
        return 0;
    }
    @Override
    public String getCrystalText(int rank, int direction)
    {
        // Text exists only for direction 0 and ranks 1 to 4. Any other pair falls through to the
        // empty string.
        switch(rank)
        {
            case 1:
                if(direction == 0) return "Seed and Grow will now affect all targets.";
            break;
            case 2:
                if(direction == 0) return "Casting a spell increases your next attack damage by 50%.";
            break;
            case 3:
                if(direction == 0) return "Healing spells will increase allies' maximum health by 5%.";
            break;
            case 4:
                if(direction == 0) return "Increases power by 20% of resistance";
            break;
        }
        return "";
    }
    @Override
    public int getId()
    {
        return 5;
    }
    @Override
    public String getName()
    {
        return "Oracle";
    }
    @Override
    public float getPiercing(BattleWorld world)
    {
        return 0;
    }
    @Override
    public int getType()
    {
        return -1;
    }
    @Override
    public int getXP()
    {
        return 25;
    }
    @Override
    public int numAttacks(int rank)
    {
        // For example, rank 3 gives 1 attack, 4 gives 2, 14 gives 3 and 24 or more gives 4. These
        // match the attack levels set in buildAttacks.
        int attack = 1;
        if(rank >= 24) attack = 4;
        else if(rank >= 14) attack = 3;
        else if(rank >= 4) attack = 2;
        return attack;
    }
    @Override
    public int numSpells(int rank)
    {
        // Rank 0 or below gives no spells, and rank 40 or more gives all 4.
        int spells = 0;
        if(rank >= 40) spells = 4;
        else if(rank >= 26) spells = 3;
        else if(rank >= 6) spells = 2;
        else if(rank >= 1) spells = 1;        
        return spells;
    }
}

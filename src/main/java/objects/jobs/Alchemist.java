/*
 * Defines a battle job whose eight moves are four jar attacks and four vial boosts, built as
 * Attack objects in buildAttacks and chosen by a numeric move index held in last. setMove maps
 * that index (1 to 11) to the selected Attack. nextMove, run once per turn, puts the move just
 * used on cooldown, drops the selection back to index 1 and ticks every cooldown down. Icons and
 * the swing animation live in static fields that load fills once, guarded by the shared loaded
 * flag, and buildAttacks loads them before copying icons into the attacks. The level thresholds in
 * numAttacks and numSpells line up with each Attack's level field.
 */
package objects.jobs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.AttackOverTime;
import objects.Job;
import objects.overworld.Unit;

import world.BattleWorld;

public class Alchemist implements Job {
    /**
     * Move index behind selected, using the numbering of setMove: 1 to 4 are jars, 5 to 8 vials, 9
     * to 11 items; getSelected returns it.
     */
    private int last = 1;

    /**
     * Shared by every instance; load sets it at the end and dispose clears it, so the regions are
     * cut from the sheet once until dispose runs.
     */
    public static boolean loaded;
    public static Texture icons;
    public static TextureRegion flareJar_icon, snowJar_icon, stormJar_icon,
            shadowJar_icon, powerVial_icon, defenseVial_icon, resistanceVial_icon,
            agilityVial_icon;
    public static Animation<TextureRegion> swingAnimation;
    public static TextureRegion swing1, swing2, swing3, swing4, swing5;

    public Attack flareJar, snowJar, stormJar, shadowJar,
            powerVial, defenseVial, resistanceVial, agilityVial;
    /**
     * Attack read by getArea, getMoveAnimation and getSelectedName; setMove reassigns it for
     * indices 1 to 11, and any other index leaves it unchanged.
     */
    public Attack selected;

    /**
     * Turns left in the hidden state; nextMove lowers it by one while it is positive, and
     * setHidden overwrites it.
     */
    public int hidden = 0;
    /**
     * Cooldown counters for moves 2 to 8, read by getDisable; Flare Jar (move 1) has none, which
     * is why it serves as the fallback selection.
     */
    private int snowJarCd = 0;
    private int stormJarCd = 0;
    private int shadowJarCd = 0;
    private int powerVialCd = 0;
    private int defenseVialCd = 0;
    private int resistanceVialCd = 0;
    private int agilityVialCd = 0;


    /**
     * Building the attacks here also triggers the one-time static load for the first instance.
     */
    public Alchemist() {
        buildAttacks();
    }

    @Override
    public int[] getGrowth() {
        return new int[]{140, 120, 60, 60, 100, 120};
    }

    @Override
    public TextureRegion getIcon(boolean attack, int index, BattleWorld world) {
        // A true attack flag picks from the jar icons, otherwise from the vial icons; world is not
        // used.
        if (attack) return getAttackIcon(index);
        else return getMagicIcon(index);
    }

    public TextureRegion getAttackIcon(int index) {
        TextureRegion icon;
        // Index 1 to 4 follows the jar order of setMove; any other index yields null.
        switch (index) {
            case 1:
                icon = flareJar_icon;
                break;

            case 2:
                icon = snowJar_icon;
                break;

            case 3:
                icon = stormJar_icon;
                break;

            case 4:
                icon = shadowJar_icon;
                break;

            default:
                icon = null;
        }

        return icon;
    }

    public TextureRegion getMagicIcon(int index) {
        TextureRegion icon;
        // Index 1 to 4 here corresponds to moves 5 to 8 of setMove, e.g. index 2 gives the Armor
        // Vial icon; other indices yield null.
        switch(index){
            case 1:
                icon = powerVial_icon;
                break;

            case 2:
                icon = defenseVial_icon;
                break;

            case 3:
                icon = resistanceVial_icon;
                break;

            case 4:
                icon = agilityVial_icon;
                break;

            default:
                icon = null;
        }

        return icon;
    }

    @Override
    public int getArea() {
        // Delegates to the selected attack, so the result follows the last setMove, nextMove or
        // setSelectedAttack call.
        return selected.getArea();
    }

    @Override
    public int numAttacks(int level) {
        // Thresholds match the level fields set in buildAttacks: Snow Jar has level 4, so a level
        // 4 unit gets 2 attacks, and Shadow Jar at 24 unlocks the fourth.
        if(level < 4)
            return 1;

        else if(level < 16)
            return 2;

        else if(level < 24)
            return 3;

        else
            return 4;
    }

    @Override
    public int numSpells(int level) {
        // Vials unlock at 10, 20, 30 and 40, matching their level fields; e.g. level 25 gives 2
        // spells, Power Vial and Armor Vial.
        if(level < 10)
            return 0;

        else if(level < 20)
            return 1;

        else if(level < 30)
            return 2;

        else if(level < 40)
            return 3;

        else
            return 4;
    }

    @Override
    public void nextMove(BattleWorld world, int slot) {
        // Counts down only while positive, so this step never takes it below zero.
        if(hidden > 0) hidden--;

        // Any move other than Flare Jar goes on cooldown and the selection falls back to Flare Jar
        switch (last) {
            case 1:
                selected = flareJar;
                break;

            case 2:
                selected = snowJar;
                snowJarCd = 4;
                last = 1;
                break;

            case 3:
                selected = stormJar;
                stormJarCd = 4;
                last = 1;
                break;

            case 4:
                shadowJarCd = 4;
                selected = shadowJar;
                last = 1;
                break;

            // Vials set their cooldown but select Flare Jar directly rather than the vial.
            case 5:
                powerVialCd = 4;
                selected = flareJar;
                last = 1;
                break;

            case 6:
                defenseVialCd = 4;
                selected = flareJar;
                last = 1;
                break;

            case 7:
                resistanceVialCd = 4;
                selected = flareJar;
                last = 1;
                break;

            case 8:
                agilityVialCd = 4;
                selected = flareJar;
                last = 1;
                break;
        }

        // Ticks after the switch, so a cooldown set to 4 above is already 3 when this call
        // returns; e.g. after Snow Jar, three more nextMove calls bring snowJarCd to 0. Counters
        // that were not just set keep dropping past zero, and getDisable reports those values as
        // they are.
        snowJarCd--;
        stormJarCd--;
        shadowJarCd--;
        powerVialCd--;
        defenseVialCd--;
        resistanceVialCd--;
        agilityVialCd--;

        // last is 1 after cases 2 to 8, so this reapplies Flare Jar and replaces the selected
        // value assigned in the switch; for indices 9 to 11 last is untouched and the same item is
        // selected again.
        setMove(last, world);
    }

    @Override
    public int getDisable(int move) {
        // Move 1, items 9 to 11 and unknown indices report 0.
        switch(move) {
            case 2:
                return snowJarCd;

            case 3:
                return stormJarCd;

            case 4:
                return shadowJarCd;

            case 5:
                return powerVialCd;

            case 6:
                return defenseVialCd;

            case 7:
                return resistanceVialCd;

            case 8:
                return agilityVialCd;

            default:
                return 0;
        }

    }


    @Override
    public int getCharges(int item) {
        return 0;
    }

    @Override
    public void reset(int slot, BattleWorld world) {
        // Returns the job to its constructed state; buildAttacks then creates eight new Attack
        // objects, so references to attacks held from before still point to the old ones.
        last = 1;
        hidden = 0;
        snowJarCd = 0;
        stormJarCd = 0;
        shadowJarCd = 0;
        powerVialCd = 0;
        defenseVialCd = 0;
        resistanceVialCd = 0;
        agilityVialCd = 0;
        buildAttacks();
    }

    /**
     * Creates every move with its icon, element, texts and unlock level, then selects Flare Jar to
     * match last = 1.
     */
    private void buildAttacks() {
        // Must run first because each attack copies its icon from the static fields; without the
        // load those fields would still be null.
        if (!loaded) load();

        flareJar = new Attack(3, 7, 30, "Flare Jar", false);
        flareJar.icon = flareJar_icon;
        flareJar.message1 = "Rain down";
        flareJar.message2 = "flame";
        flareJar.longDesc = "Rain down fire on all foes.";
        flareJar.setAot(new AttackOverTime(10, "Flare Jar", 2, 2, 10));
        flareJar.setElement(2);
        flareJar.level = 1;

        snowJar = new Attack(4, 5, 60, "Snow Jar", false);
        snowJar.icon = snowJar_icon;
        snowJar.setElement(3);
        snowJar.crit = 10;
        snowJar.message1 = "Strong ice";
        snowJar.message2 = "Wave";
        snowJar.longDesc = "Cast a powerful ice wave on one column of foes.";
        snowJar.level = 4;

        stormJar = new Attack(5, 4, 60, "Storm Jar", false);
        stormJar.setElement(5);
        stormJar.setStun(100);
        stormJar.icon = stormJar_icon;
        stormJar.message1 = "Stun enemy";
        stormJar.message2 = "for 1 turn";
        stormJar.longDesc = "Immobilize one foe with powerful storm magic.";
        stormJar.level = 16;

        shadowJar = new Attack(36, 4, 100, "Shadow Jar", false);
        shadowJar.icon = shadowJar_icon;
        shadowJar.setElement(1);
        shadowJar.message1 = "Heavy dark";
        shadowJar.message2 = "blast";
        shadowJar.longDesc = "Deal heavy dark damage to one foe";
        shadowJar.level = 24;

        powerVial = new Attack(8, 2, 0, "Power Vial", false);
        powerVial.icon = powerVial_icon;
        powerVial.message1 = "up target";
        powerVial.message2 = "pow 20%";
        powerVial.longDesc = "Raise the power of one ally by 20%.";
        powerVial.power = .2f;
        powerVial.level = 10;

        defenseVial = new Attack(8, 2, 0, "Armor Vial", false);
        defenseVial.icon = defenseVial_icon;
        defenseVial.message1 = "up target";
        defenseVial.message2 = "def 20%";
        defenseVial.longDesc = "Raise the defense of one ally by 20%.";
        defenseVial.defense = .2f;
        defenseVial.level = 20;

        resistanceVial = new Attack(8, 2, 0, "Ward Vial", false);
        resistanceVial.icon = resistanceVial_icon;
        resistanceVial.message1 = "up target";
        resistanceVial.message2 = "res 20%";
        resistanceVial.longDesc = "Raise the resistance of one ally by 20%.";
        resistanceVial.resistance = .2f;
        resistanceVial.level = 30;

        agilityVial = new Attack(8, 2, 0, "Agility Vial", false);
        agilityVial.icon = agilityVial_icon;
        agilityVial.message1 = "up target";
        agilityVial.message2 = "agi 20%";
        agilityVial.longDesc = "Raise the agility of one ally by 20%.";
        agilityVial.agility = .2f;
        agilityVial.level = 40;

        selected = flareJar;


    }

    @Override
    public int getHidden() {
        return hidden;
    }

    @Override
    public void setHidden(int turns) {
        hidden = turns;
    }

    @Override
    public TextureRegion getBattleAnimation(float runTime) {
        // Uses the shared florist animation from AssetLoader, the same one getSprite assigns for
        // walking.
        return AssetLoader.floristAnimation.getKeyFrame(runTime);
    }

    @Override
    public TextureRegion getSwingAnimation(float runTime) {
        // swingAnimation exists only after load, which the constructor reaches through
        // buildAttacks.
        return swingAnimation.getKeyFrame(runTime);
    }

    @Override
    public int getMoveAnimation() {
        return selected.getMove();
    }

    @Override
    public boolean checkItemType(int type) {
        // Accepts item types 0, 2, 4 and 7, and rejects all others.
        switch (type) {
            case 0:
            case 2:
            case 4:
            case 7:
                return true;

            default:
                return false;
        }
    }

    @Override
    public int getSelected() {
        return last;
    }

    @Override
    public String getSelectedName() {
        return selected.getName();
    }

    @Override
    public Attack getSelectedAttack() {
        return selected;
    }

    @Override
    public void setSelectedAttack(Attack attack) {
        selected = attack;
    }

    @Override
    public void setMove(int move, BattleWorld world) {
        // The index is stored even when no case matches, and in that case selected keeps its
        // previous attack.
        last = move;

        switch (last) {
            case 1:
                selected = flareJar;
                break;

            case 2:
                selected = snowJar;
                break;

            case 3:
                selected = stormJar;
                break;

            case 4:
                selected = shadowJar;
                break;

            case 5:
                selected = powerVial;
                break;

            case 6:
                selected = defenseVial;
                break;

            case 7:
                selected = resistanceVial;
                break;

            case 8:
                selected = agilityVial;
                break;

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

    @Override
    public String getCrystalText(int type, int num) {
        String message = "";

        // Only num 0 of types 1 to 4 has text; any other pair returns the empty string.
        switch (type) {
            case 1:
                if (num == 0) {
                    message = "Able to use potions, elixirs, and revives with no cost.";
                }

                break;

            case 2:
                if (num == 0) {
                    message = "Boost own stats by 10% when boosting others.";
                }

                break;

            case 3:
                if (num == 0) {
                    message = "All stats are increased by 5%.";
                }

                break;

            case 4:
                if (num == 0) {
                    message = "Increases power by 20%.";
                }

                break;
        }

        return message;
    }

    @Override
    public String getName() {
        return "Alchemist";
    }

    @Override
    public int getType() {
        return -1;
    }

    @Override
    public float getPiercing(BattleWorld world) {
        return 0;
    }

    @Override
    public int getXP() {
        return 25;
    }

    public void load() {
        // Repeats the guard from buildAttacks so that a direct call also does the work only once.
        if (!loaded) {
            icons = new Texture(Gdx.files.internal("alchemist.png"));
            icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
            // Icon cells are 24 pixels square on a 26 pixel stride, leaving a 2 pixel gap: jars
            // sit at x 0, 26, 52 and 78 on row y 0, and vials at the same x on row y 26.
            int index = 0, inc = 26;
            flareJar_icon = new TextureRegion(icons, index, 0, 24, 24);
            // Flipped vertically, like every region cut in this method.
            flareJar_icon.flip(false, true);
            index += inc;

            snowJar_icon = new TextureRegion(icons, index, 0, 24, 24);
            snowJar_icon.flip(false, true);
            index += inc;

            stormJar_icon = new TextureRegion(icons, index, 0, 24, 24);
            stormJar_icon.flip(false, true);
            index += inc;

            shadowJar_icon = new TextureRegion(icons, index, 0, 24, 24);
            shadowJar_icon.flip(false, true);

            // Restarts x for the second row of the sheet.
            index = 0;

            powerVial_icon = new TextureRegion(icons, index, 26, 24, 24);
            powerVial_icon.flip(false, true);
            index += inc;

            defenseVial_icon = new TextureRegion(icons, index, 26, 24, 24);
            defenseVial_icon.flip(false, true);
            index += inc;

            resistanceVial_icon = new TextureRegion(icons, index, 26, 24, 24);
            resistanceVial_icon.flip(false, true);
            index += inc;

            agilityVial_icon = new TextureRegion(icons, index, 26, 24, 24);
            agilityVial_icon.flip(false, true);

            // Swing frames come from the shared sprite sheet at y 306, 16 pixels square on an 18
            // pixel stride, so x runs 0, 18, 36, 54, 72.
            swing1 = new TextureRegion(AssetLoader.sprites, 0, 306, 16, 16);
            swing1.flip(false, true);
            swing2 = new TextureRegion(AssetLoader.sprites, 18, 306, 16, 16);
            swing2.flip(false, true);
            swing3 = new TextureRegion(AssetLoader.sprites, 36, 306, 16, 16);
            swing3.flip(false, true);
            swing4 = new TextureRegion(AssetLoader.sprites, 54, 306, 16, 16);
            swing4.flip(false, true);
            swing5 = new TextureRegion(AssetLoader.sprites, 72, 306, 16, 16);
            swing5.flip(false, true);

            // Ten frames: a standing frame, then swing1 to swing5, with swing3 held for three
            // frames and swing4 for two, ending back on swing1.
            TextureRegion[] frames = new TextureRegion[10];
            frames[0] = AssetLoader.florist3;
            frames[1] = frames[9] = swing1;
            frames[2] = swing2;
            frames[3] = frames[4] = frames[5] = swing3;
            frames[6] = frames[7] = swing4;
            frames[8] = swing5;

            // At 0.06 seconds per frame the swing lasts 0.6 seconds; NORMAL mode plays once and
            // keeps showing the last frame, swing1, for later run times.
            swingAnimation = new Animation<TextureRegion>(.06f, frames);
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);

            loaded = true;
        }
    }

    @Override
    public void getSprite(Unit unit) {
        // Both facing directions get the same florist walk animation and standing frame from
        // AssetLoader.
        unit.walk = AssetLoader.floristAnimation;
        unit.flipWalk = AssetLoader.floristAnimation;
        unit.stand = AssetLoader.florist1;
        unit.flipStand = AssetLoader.florist1;
    }

    @Override
    public ArrayList<Attack> getAttacks(int level, int type) {
        ArrayList<Attack> attacks = new ArrayList<Attack>();

        // Type 1 returns the jar for the given index and any other type returns the vial; level
        // works as an index 1 to 4, and values outside that range give an empty list.
        if(type == 1) {
            switch(level){
                case 1:
                    attacks.add(flareJar);
                    break;

                case 2:
                    attacks.add(snowJar);
                    break;

                case 3:
                    attacks.add(stormJar);
                    break;

                case 4:
                    attacks.add(shadowJar);
                    break;
            }

        }

        else{
            switch(level){
                case 1:
                    attacks.add(powerVial);
                    break;

                case 2:
                    attacks.add(defenseVial);
                    break;

                case 3:
                    attacks.add(resistanceVial);
                    break;

                case 4:
                    attacks.add(agilityVial);
                    break;
            }
        }

        return attacks;
    }

    public static void dispose(){
        // Only clears the flag; the next load, direct or through buildAttacks, creates a new
        // Texture and cuts the regions again.
        loaded = false;
    }

    @Override
    public void spellLock(int turns) {
        // Puts moves 2 to 8 on the same cooldown and leaves Flare Jar usable; nextMove then ticks
        // these counters down.
        snowJarCd = turns;
        stormJarCd = turns;
        shadowJarCd = turns;
        powerVialCd = turns;
        defenseVialCd = turns;
        resistanceVialCd = turns;
        agilityVialCd = turns;
    }

    @Override
    public int getId() {
        return 16;
    }
}

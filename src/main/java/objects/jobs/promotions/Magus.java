/*
 * Runs the Magus battle job on top of Sage, where three attack slots and the first magic slot each
 * hold two variants. Which variant is offered next depends on what was cast last. nextMove reads
 * `last`, flips the toggle of the slot just used, resets the other toggles to 1 and calls setMove,
 * which turns the slot number and toggles into the Attack in selected. The icon lookups test the
 * same toggles, so the menu matches the attack. Catalyst switches every toggle to its alternate at
 * once and starts the only cooldown this job tracks. buildAttacks adds Stormbolt and tunes the
 * parent's attacks.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.jobs.Sage;
import objects.overworld.Unit;

import world.BattleWorld;

public class Magus extends Sage {
    /**
     * Built per instance by buildAttacks. It is the slot 3 variant used whenever storm is not 1.
     */
    public Attack stormbolt;
    /**
     * A toggle of 1 means the first variant of its slot, and any other value means the alternate.
     * Catalyst sets fire and ice to 3, which every check treats the same as 2.
     */
    private int fire = 1, ice = 1, storm = 1, light = 1, last = 1; // previous player moves
    public int hidden = 0;
    /**
     * Set to 5 when Catalyst is used, then lowered by one on every nextMove with no floor.
     */
    private int catalystCd = 0;
    public static TextureRegion swing1, swing2, swing3, swing4, swing5, stormbolt_icon;
    public static Animation<TextureRegion> swingAnimation;
    public static boolean loaded = false;

    /**
     * load runs before buildAttacks because buildAttacks copies stormbolt_icon into the new
     * Stormbolt.
     */
    public Magus() {
        load();
        buildAttacks();
    }
    @Override
    public int[] getGrowth() {
        return new int[] {120,140,80,60,80,120}; //hp, pow, agi, spd, def, res
    }
    @Override
    public TextureRegion getIcon(boolean attack, int slot, BattleWorld world) {
        if (attack)
            return this.getAttackIcon(slot);
        else
            return this.getMagicIcon(slot);
    }
    @Override
    public TextureRegion getAttackIcon(int slot) {
        TextureRegion icon = null;
        switch(slot) {
            case 1:
                // Each slot's icon uses the same toggle test as setMove, so the icon shown matches
                // the attack that will be picked.
                if (fire == 1)
                    icon = flare_icon;
                else
                    icon = sol_icon;
                break;
            case 2:
                if (ice == 1)
                    icon = shatter_icon;
                else
                    icon = luna_icon;
                break;
            case 3:
                if (storm == 1)
                    icon = thunder_icon;
                else
                    icon = stormbolt_icon;
                break;
            case 4:
                icon = smite_icon;
                break;
        }
        return icon;
    }
    @Override
    public TextureRegion getMagicIcon(int slot) {
        TextureRegion icon = null;
        switch(slot) {
            case 1:
                if (light == 1)
                    icon = heal_icon;
                else
                    icon = wish_icon;
                break;
            case 2:
                icon = mirror_icon;
                break;
            case 3:
                icon = raise_icon;
                break;
            case 4:
                icon = catalyst_icon;
                break;
        }
        return icon;
    }
    @Override
    public int getArea() {
        return selected.getArea();
    }
    @Override
    public void nextMove(BattleWorld world2, int move) { //decides the next available move
        // Counts down only while positive, so it stops at zero.
        if (hidden > 0)
            hidden--;
        //change next available move based on previous move
        switch(last) {
            case 1: //alternate between flare and sol, reset others
                if (fire == 1)
                    fire = 2;
                else
                    fire = 1;
                ice = 1;
                storm = 1;
                light = 1;
                break;
            case 2: //alternate between shatter and luna, reset others
                if (ice == 1)
                    ice = 2;
                else
                    ice = 1;
                fire = 1;
                storm = 1;
                light = 1;
                break;
            case 3: //alternate between thunder and stormbolt
                if (storm == 1)
                    storm = 2;
                else
                    storm = 1;
                fire = 1;
                ice = 1;
                light = 1;
                break;
            case 4: //reset all
                fire = 1;
                ice = 1;
                storm = 1;
                light = 1;
                break;
            case 5: //alternate between heal and wish once past 18
                // Wish becomes available only when the move argument is above 18. At 18 or below,
                // light stays 1 and slot 1 keeps offering heal. After a wish, light returns to 1.
                if (light == 1 && move > 18) {
                    light = 2;
                } else {
                    light = 1;
                }
                storm = 1;
                fire = 1;
                ice = 1;
                break;
            case 6:
                storm = 1;
                fire = 1;
                ice = 1;
                light = 1;
                break;
            case 7:
                storm = 1;
                fire = 1;
                ice = 1;
                light = 1;
                break;
            case 8: //catalyst, 5 turn cd
                // Puts every toggle on its alternate, so the next menu offers sol, luna, stormbolt
                // and wish. last becomes 1, so setMove then sees fire 3 and selects sol.
                storm = 2;
                fire = 3;
                ice = 3;
                light = 2;
                catalystCd = 5;
                last = 1;
                selected = sol;
                break;
        }
        // This runs after the switch on every turn, so Catalyst's 5 is already 4 when this call
        // returns.
        catalystCd--;
        setMove(last, world2);
    }
    @Override
    public int getDisable(int slot) {
        // Only Catalyst (move 8) reports a cooldown, and every other slot returns 0.
        int cd = 0;
        switch(slot) {
            case 8:
                cd = catalystCd;
                break;
        }
        return cd;
    }
    @Override
    public void reset(int area, BattleWorld world) {
        fire = 1;
        ice = 1;
        light = 1;
        last = 1;
        hidden = 0;
        catalystCd = 0;
        storm = 1;
        buildAttacks();
        // Reads the crystal count through world and its save file, so that chain must be non-null
        // here. With more than one crystal, cure's area is set to 3. This runs after buildAttacks,
        // so the change sits on top of the attacks just built.
        if (world.game_2.save.getSaveFile().crystals > 1)
            cure.setArea(3);
    }
    @Override
    public void buildAttacks() { //build stormbolt, adjust sage attacks
        // The parent's attacks are built first, so the AP and glow changes below apply to them.
        super.buildAttacks();
        stormbolt = new Attack(5, 7, 60, "Stormbolt", false);
        stormbolt.icon = stormbolt_icon;
        stormbolt.setElement(5);
        stormbolt.setStun(20);
        stormbolt.resistance = -0.1f;
        stormbolt.message1 = "Lower all";
        stormbolt.message2 = "Res 10%";
        stormbolt.longDesc = "Blast all enemies with storm magic, reducing their resistance by 10%.";
        // Level 16 is also where numAttacks opens the third slot, the slot that holds Stormbolt.
        stormbolt.level = 16;
        stormbolt.glow = true;

        thunder.setAp(40);
        thunder.longDesc = "Cast lightning upon all of your enemies. Enables Stormbolt.";

        flare.glow = false;
        shatter.glow = false;

        smite.setAp(80);

        heal.setAp(-60);

        wish.setAp(-60);

        cure.setAp(-30);

        // Starts on flare, which matches fire being 1.
        selected = flare;
    }
    @Override
    public int getHidden() {
        return hidden;
    }
    @Override
    public void setHidden(int hidden){
        this.hidden = hidden;
    }
    @Override
    public TextureRegion getBattleAnimation(float stateTime) {
        return AssetLoader.magusBattleAnimation.getKeyFrame(stateTime);
    }
    @Override
    public TextureRegion getSwingAnimation(float stateTime) {
        return swingAnimation.getKeyFrame(stateTime);
    }
    public Animation<TextureRegion> getSwing() {
        // Hands out the shared static Animation object itself.
        return swingAnimation;
    }
    @Override
    public int getMoveAnimation() {
        return selected.getMove();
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
        // Stores the move in last, then picks the variant from the toggles. Any toggle other than
        // 1, including Catalyst's 3, selects the alternate. A number outside 1–11 leaves selected
        // unchanged.
        last = move;
        switch (last) {
            case 1:
                if (fire == 1)
                    selected = flare;
                else
                    selected = sol;
                break;
            case 2:
                if (ice == 1)
                    selected = shatter;
                else
                    selected = luna;
                break;
            case 3:
                if (storm == 1)
                    selected = thunder;
                else
                    selected = stormbolt;
                break;
            case 4:
                selected = smite;
                break;
            case 5:
                if (light == 1)
                    selected = heal;
                else
                    selected = wish;
                break;
            case 6:
                selected = cure;
                break;
            case 7:
                selected = raise;
                break;
            case 8:
                selected = catalyst;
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
    public static void load() { //loading stuff
        // Static and guarded by the shared loaded flag. Unlike Magician it calls no parent load.
        if (!loaded) {

            stormbolt_icon = new TextureRegion(icons, 0, 78, 24, 24);
            stormbolt_icon.flip(false, true);

            swing1 = new TextureRegion(AssetLoader.sprites, 396, 72, 16, 16);
            swing1.flip(false, true);
            swing2 = new TextureRegion(AssetLoader.sprites, 414, 72, 16, 16);
            swing2.flip(false, true);
            swing3 = new TextureRegion(AssetLoader.sprites, 432, 72, 16, 16);
            swing3.flip(false, true);
            swing4 = new TextureRegion(AssetLoader.sprites, 450, 72, 16, 16);
            swing4.flip(false, true);
            swing5 = new TextureRegion(AssetLoader.sprites, 468, 72, 16, 16);
            swing5.flip(false, true);

            // Five frames at 0.12 s each play once in about 0.6 s and stay on the last one.
            TextureRegion[] swingKeyFrames = {swing1, swing2, swing3, swing4, swing5};
            swingAnimation = new Animation<TextureRegion>(0.12f, swingKeyFrames);
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
            loaded = true;
        }
    }
    @Override
    public void getSprite(Unit player) { //get walking animations, stationary sprites
        player.walk = AssetLoader.magusAnimation;
        player.stand = AssetLoader.magus1;
        player.flipWalk = AssetLoader.magusFlipAnimation;
        player.flipStand = AssetLoader.magusFlip1;
    }
    @Override
    public ArrayList<Attack> getAttacks(int slot, int category) {
        // Slots with two variants list both of them. Category 1 is the attack menu, any other
        // category is the magic menu, and an unknown slot gives an empty list.
        ArrayList<Attack> list = new ArrayList<Attack>();
        if (category == 1) {
            switch (slot) {
                case 1:
                    list.add(flare);
                    list.add(sol);
                    break;
                case 2:
                    list.add(shatter);
                    list.add(luna);
                    break;
                case 3:
                    list.add(thunder);
                    list.add(stormbolt);
                    break;
                case 4:
                    list.add(smite);
                    break;
            }
        } else {
            switch (slot) {
                case 1:
                    list.add(heal);
                    list.add(wish);
                    break;
                case 2:
                    list.add(cure);
                    break;
                case 3:
                    list.add(raise);
                    break;
                case 4:
                    list.add(catalyst);
                    break;
            }
        }
        return list;
    }
    public static void dispose() {
        // Only clears the flag, so the next construction runs load again.
        loaded = false;
    }
    @Override
    public void spellLock(int lock) {
        // Only Catalyst has a cooldown, so the lock applies to it alone.
        catalystCd = lock;
    }
// items
    @Override
    public boolean checkItemType(int type) { //0 is default, 4 is armor, 7 is orbs
        // Accepts item types 0, 3, 4, 6 and 7, and rejects every other type.
        return (type == 0 || type == 3 || type == 4 || type == 6 || type == 7);
    }
    @Override
    public int getCharges(int id) { return 0; }
    @Override
    public int numAttacks(int level) {
        //1, 4, 16, 22
        int slots = 1;
        // Level 16 gives 3 slots and level 22 or higher gives 4. Anything below 4 gives 1.
        if (level >= 22)
            slots = 4;
        else if (level >= 16)
            slots = 3;
        else if (level >= 4)
            slots = 2;
        else
            slots = 1;
        return slots;
    }
    @Override
    public int getXP() {
        return 25;
    }
    @Override
    public int getId() {
        return 4;
    }
    @Override
    public String getName() {
        return "Magus";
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
    public int numSpells(int level) {
        //1, 7, 26, 40
        int spells = 1;
        // Level 7 gives 2 spells, level 26 gives 3, and a level of 0 or below gives 0.
        if (level >= 40)
            spells = 4;
        else if (level >= 26)
            spells = 3;
        else if (level >= 7)
            spells = 2;
        else if (level >= 1)
            spells = 1;
        else
            spells = 0;
        return spells;
    }
}

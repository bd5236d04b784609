/*
 * Defines the Ninja battle job. It builds a set of Attack objects, tracks which move number is
 * chosen, and swaps the Attack behind a move based on hidden turns, a two-step blade combo and
 * per-move cooldowns. Battle code picks a move through setMove, reads the chosen Attack and its
 * icons, and after the turn calls nextMove. nextMove updates the hidden, combo and cooldown
 * counters, then calls setMove again so the selection matches the new state. Textures are static:
 * load creates them once and every instance shares them until dispose clears the flag, which is
 * why buildAttacks calls load before it reads any icon.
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

public class Ninja implements Job {
    /**
     * Attack objects rebuilt by buildAttacks when a Ninja is constructed and on every reset.
     * copycatAttack is the exception: this class only reads it and sets it back to null.
     */
    public Attack quickBlade, darkBlade, assassinate, smokeBomb, iceScroll, fireScroll, stormScroll, hide, stormBlade,
            copycat, copycatAttack, cloak;

    /**
     * combo is 1 or 2 and decides whether move 1 is Quick Blade or Dark Blade. last is the current
     * move number from 1 to 11, shared by setMove, getDisable and nextMove.
     */
    private int combo = 1, last = 1;
    /**
     * Remaining hidden turns. Above zero, moves 1 and 2 become Assassinate and Smoke Bomb, and
     * numAttacks offers fewer moves.
     */
    public int hidden = 0;

    /**
     * Attack reported by getArea, getMoveAnimation and getSelectedName. It is set by setMove, by
     * buildAttacks or by setSelectedAttack.
     */
    private Attack selected;

    /**
     * Cooldowns read through getDisable. nextMove lowers each one by one every turn, including the
     * turn it is set, and nothing stops them going below zero. reset and spellLock overwrite them.
     */
    private int stormBladeCd = 0, copycatCd = 0, cloakCd = 0, fireScrollCd = 0, stormScrollCd = 0;

    /**
     * True from the turn Copycat is used until the copied attack is used. While true, move 7 and
     * its magic icon come from copycatAttack.
     */
    private boolean copycatUsed = false;

    public Ninja() {
        buildAttacks();
    }

    @Override
    public int[] getGrowth() {
        // A new array is built on every call, so a caller can change it without affecting later
        // calls.
        int[] temp = new int[6];
        temp[0] = 120;
        temp[1] = 140;
        temp[2] = 100;
        temp[3] = 80;
        temp[4] = 80;
        temp[5] = 80;
        return temp;
    }

    @Override
    public TextureRegion getIcon(boolean physical, int order, BattleWorld world) {
        TextureRegion temp;
        // Physical orders 1 to 4 map to moves 1 to 4. Magic orders 1 to 4 map to moves 5 to 8.
        if (physical)
            temp = getAttackIcon(order);
        else
            temp = getMagicIcon(order);
        return temp;
    }

    /**
     * Mirrors the choices setMove makes for moves 1 and 2, so the icon shown matches the attack
     * that would be selected. Any order outside 1 to 4 gives null.
     */
    public TextureRegion getAttackIcon(int order) {
        TextureRegion temp = null;
        switch (order) {
            case 1:
                if (hidden > 0)
                    temp = assassinate_icon;
                else if (combo == 1)
                    temp = quickBlade_icon;
                else
                    temp = darkBlade_icon;
                break;
            case 2:
                if (hidden > 0)
                    temp = smokeBomb_icon;
                else
                    temp = iceScroll_icon;
                break;
            case 3:
                temp = fireScroll_icon;
                break;
            case 4:
                temp = stormScroll_icon;
                break;
        }
        return temp;
    }

    /**
     * Order n here stands for move n + 4 in setMove. Any other order gives null.
     */
    public TextureRegion getMagicIcon(int order) {
        TextureRegion temp = null;
        switch (order) {
            case 1:
                temp = hide_icon;
                break;
            case 2:
                temp = stormBlade_icon;
                break;
            case 3:
                temp = copycat_icon;
                if (copycatUsed)
                    temp = copycatAttack.icon;
                break;
            case 4:
                temp = cloak_icon;
                break;
        }
        return temp;
    }

    @Override
    public int numAttacks(int level) {
        // While hidden, only Assassinate and, from level 12, Smoke Bomb are offered. Otherwise the
        // thresholds 4, 8 and 22 match the level fields of Ice Scroll, Fire Scroll and Sky Scroll.
        // For example, level 9 gives 3.
        if (hidden > 0)
            if (level >= 12)
                return 2;
            else
                return 1;
        else if (level >= 22)
            return 4;
        else if (level >= 8)
            return 3;
        else if (level >= 4)
            return 2;
        else
            return 1;
    }

    @Override
    public int getArea() {
        // Relies on selected, which buildAttacks sets during construction.
        return selected.getArea();
    }

    @Override
    public void nextMove(BattleWorld world, int level) {
        // noHide records that this turn began hidden, so a blade used from hiding resets the combo
        // instead of advancing it.
        boolean noHide = false;
        // One hidden turn is used up before the last move is applied, so a gain of 1 covers only
        // the following turn.
        if (hidden > 0) {
            hidden--;
            noHide = true;
        }
        switch (last) {
            case 1:
                // Move 1 drives the combo. At level 10 or more, Quick Blade sets combo 2, so the
                // next move 1 is Dark Blade. Dark Blade then hides the Ninja and restarts the
                // combo. Example at level 12 with one crystal: Quick Blade gives combo 2, Dark
                // Blade gives hidden 1, and setMove then selects Assassinate. Below level 10,
                // combo stays 1.
                if (hidden > 0 || noHide)
                    combo = 1;
                else if (combo == 1) {
                    if (level >= 10)
                        combo = 2;
                } else {
                    hidden++;
                    // More than one crystal doubles every hidden gain made for the Ninja itself,
                    // here and in cases 5, 7 and 8.
                    if (world.game_2.save.getSaveFile().crystals > 1)
                        hidden++;
                    combo = 1;
                }
                break;
            // Move 2 only resets the combo and leaves last at 2, so the same move stays selected.
            case 2:
                combo = 1;
                break;
            // Setting 4 and then losing one at the end of this call leaves getDisable(3) at 3 for
            // the next turn. last goes back to 1 so the blade becomes the default choice.
            case 3:
                combo = 1;
                fireScrollCd = 4;
                last = 1;
                break;
            case 4:
                combo = 1;
                stormScrollCd = 4;
                last = 1;
                break;
            // Hide gives 1 hidden turn, or 2 with more than one crystal. The next setMove then
            // swaps moves 1 and 2 to their hidden forms.
            case 5:
                combo = 1;
                hidden++;
                if (world.game_2.save.getSaveFile().crystals > 1)
                    hidden++;
                last = 1;
                break;
            case 6:
                combo = 1;
                stormBladeCd = 5;
                last = 1;
                break;
            // Copycat spans two turns. The first use only sets copycatUsed, so setMove picks
            // copycatAttack next time. Using the copied attack clears it and starts a cooldown of
            // 4. A copied attack named Hide adds hidden turns just like the Ninja's own Hide.
            case 7:
                if (copycatUsed) {
                    if (copycatAttack.getName().equals("Hide")) {
                        hidden++;
                        if (world.game_2.save.getSaveFile().crystals > 1)
                            hidden++;
                    }
                    copycatUsed = false;
                    copycatAttack = null;
                    copycatCd = 4;
                } else
                    copycatUsed = true;
                combo = 1;
                last = 1;
                break;
            // Dark Cloak covers characters whose battle id is below 4, walked in battle order.
            // Characters before the Ninja gain 1 hidden turn, and the Ninja gains 1 or 2.
            // Characters after it gain 2 if not already hidden, otherwise 1. Characters whose job
            // id is 18 also get addBattle(0.1f, 1).
            case 8:
                // self becomes true once the Ninja's own entry has been passed, splitting the
                // order into earlier and later characters.
                boolean self = false;
                for (objects.Character temp : world.getBattleOrder())
                    if (temp.getBattleId() < 4) {
                        if (!self) {
                            if (temp.getJob() != this) {
                                temp.getJob().setHidden(temp.getJob().getHidden() + 1);
                            } else {
                                hidden++;
                                if (world.game_2.save.getSaveFile().crystals > 1)
                                    hidden++;
                                self = true;
                            }
                        } else if (temp.getJob().getHidden() <= 0) {
                            temp.getJob().setHidden(temp.getJob().getHidden() + 2);
                        } else
                            temp.getJob().setHidden(temp.getJob().getHidden() + 1);
                        if (temp.getJob().getId() == 18)
                            temp.addBattle(0.1f, 1);
                    }
                combo = 1;
                // After the decrement below, getDisable(8) reads 9.
                cloakCd = 10;
                last = 1;
                break;
        }
        // Every counter falls each turn whether or not its move was used.
        cloakCd--;
        copycatCd--;
        stormBladeCd--;
        stormScrollCd--;
        fireScrollCd--;
        // Re-selects the attack for last under the updated state. For example, move 1 becomes
        // Assassinate right after Dark Blade hides the Ninja.
        setMove(last, world);
    }

    @Override
    public int getHidden() {
        return hidden;
    }

    @Override
    public void setHidden(int hidden) {
        this.hidden = hidden;
    }

    @Override
    public int getDisable(int move) {
        // Only moves 3, 4, 6, 7 and 8 have cooldowns. Any other move gives 0.
        int temp = 0;
        switch (move) {
            case 3:
                temp = fireScrollCd;
                break;
            case 4:
                temp = stormScrollCd;
                break;
            case 6:
                temp = stormBladeCd;
                break;
            case 7:
                temp = copycatCd;
                break;
            case 8:
                temp = cloakCd;
                break;
        }
        return temp;
    }

    @Override
    public void reset(int level, BattleWorld world) {
        // Clears all battle state and builds fresh Attack objects, so changes made to the old
        // objects during a battle do not carry over. selected returns to Quick Blade.
        combo = 1;
        last = 1;
        hidden = 0;
        fireScrollCd = 0;
        stormScrollCd = 0;
        cloakCd = 0;
        copycatCd = 0;
        stormBladeCd = 0;
        copycatAttack = null;
        copycatUsed = false;
        buildAttacks();
    }

    @Override
    public float getPiercing(BattleWorld world) {
        // More than two crystals gives 0.1 piercing, the effect named in the third crystal text.
        // Otherwise it is 0.
        if (Pixelot.save.getSaveFile().crystals > 2)
            return 0.1f;
        return 0;
    }

    private void buildAttacks() {
        // Attack icons are copied from the static regions, so those regions must be loaded first
        // or every icon would be null.
        if (!loaded)
            load();

        //List of attacks

        quickBlade = new Attack(39, 4, 40, "Quick Blade");
        quickBlade.icon = quickBlade_icon;
        quickBlade.message1 = "Quickly cut";
        quickBlade.message2 = "enemy";
        quickBlade.longDesc = "Quickly strike one enemy. Enables Dark Blade at level 10.";

        darkBlade = new Attack(41, 4, 60, "Dark Blade");
        darkBlade.setElement(1);
        darkBlade.icon = darkBlade_icon;
        darkBlade.message1 = "Slash and";
        darkBlade.message2 = "hide 1 turn";
        // Level 10 matches the level at which nextMove starts the combo.
        darkBlade.level = 10;
        darkBlade.longDesc = "Strike the foe with a dark blade and hide for 1 turn.";
        darkBlade.glow = true;

        assassinate = new Attack(40, 4, 80, "Assassinate");
        assassinate.icon = assassinate_icon;
        assassinate.message1 = "Lower foe";
        assassinate.message2 = "defense 10%";
        // A negative stat change lowers the foe's stat: -0.1 is the 10% in the description.
        assassinate.defense = -0.1f;
        assassinate.level = 1;
        assassinate.longDesc = "Expose the weak points of the foe reducing their defense by 10%.";
        assassinate.glow = true;

        smokeBomb = new Attack(42, 7, 40, "Smoke Bomb");
        smokeBomb.icon = smokeBomb_icon;
        smokeBomb.message1 = "Dark Bombs";
        smokeBomb.message2 = "lower pow";
        smokeBomb.power = -0.1f;
        smokeBomb.setElement(1);
        smokeBomb.level = 12;
        smokeBomb.longDesc = "Throw a smoke bomb at all foes to reduce their power by 10%.";
        smokeBomb.glow = true;

        iceScroll = new Attack(35, 7, 30, "Ice Scroll", false);
        iceScroll.icon = iceScroll_icon;
        iceScroll.setElement(3);
        iceScroll.crit = 10;
        iceScroll.message1 = "Rain ice";
        iceScroll.message2 = "Shuriken";
        iceScroll.longDesc = "Throw ice shuriken at all foes.";
        iceScroll.level = 4;

        fireScroll = new Attack(3, 4, 60, "Fire Scroll", false);
        fireScroll.icon = fireScroll_icon;
        fireScroll.setAot(new AttackOverTime(20, "Fire Scroll", 2, 4, 100));
        fireScroll.setElement(2);
        fireScroll.message1 = "Burn Foe";
        fireScroll.message2 = "over time";
        fireScroll.longDesc = "Cast a powerful fire spell that burns the target over time.";
        fireScroll.level = 8;

        stormScroll = new Attack(5, 7, 40, "Sky Scroll", false);
        stormScroll.icon = stormScroll_icon;
        stormScroll.setElement(5);
        stormScroll.setStun(10);
        stormScroll.resistance = -0.1f;
        stormScroll.message1 = "Lower all";
        stormScroll.message2 = "resistance";
        // Level 22 matches the level at which numAttacks offers a fourth move.
        stormScroll.level = 22;
        stormScroll.longDesc = "Lower the resistance of all enemies by 10% with powerful lightning.";

        // Hide's hidden turns are added by nextMove when last is 5.
        hide = new Attack(-1, 1, 0, "Hide", false);
        hide.icon = hide_icon;
        hide.setElement(1);
        hide.message1 = "hide away";
        hide.message2 = "-50% dmg";
        hide.level = 1;
        hide.longDesc = "Hide into the shadows reducing damage taken by 50% and enabling hidden attacks.";

        stormBlade = new Attack(8, 1, 0, "Storm Edge", false);
        stormBlade.icon = stormBlade_icon;
        stormBlade.power = 0.15f;
        stormBlade.agility = 0.15f;
        stormBlade.setElement(5);
        stormBlade.message1 = "+ pow 15%";
        stormBlade.message2 = "+ agi 15%";
        // Level 16 matches the first step up in numSpells.
        stormBlade.level = 16;
        stormBlade.longDesc = "Enchant your blade with Storm magic to increase power and agility by 15%.";

        copycat = new Attack(12, 4, 0, "Copycat");
        copycat.priority = true;
        copycat.setProtect(1);
        copycat.icon = copycat_icon;
        copycat.copycat = true;
        copycat.setElement(1);
        copycat.message1 = "block+take";
        copycat.message2 = "attack";
        copycat.longDesc = "Absorb the enemy's attack allowing you to use it instead.";
        // Level 24 matches numSpells offering a third spell.
        copycat.level = 24;

        cloak = new Attack(-1, 3, 0, "Dark Cloak", false);
        cloak.icon = cloak_icon;
        cloak.setElement(1);
        cloak.message1 = "hide all";
        cloak.message2 = "allies";
        cloak.longDesc = "Hide all allies under a dark cloak, reducing their damage and allowing hidden moves.";
        // Level 40 matches numSpells offering a fourth spell. Its effect on allies is applied in
        // nextMove case 8.
        cloak.level = 40;

        // Quick Blade is the starting selection, matching combo 1 and last 1.
        selected = quickBlade;
    }

    @Override
    public TextureRegion getBattleAnimation(float time) {
        return AssetLoader.ninjaBattleAnimation.getKeyFrame(time);
    }

    @Override
    public TextureRegion getSwingAnimation(float time) {
        // Requires load to have run. In NORMAL play mode, times past 0.6 seconds keep returning
        // the last frame.
        return swingAnimation.getKeyFrame(time);
    }

    @Override
    public int getMoveAnimation() {
        return selected.getMove();
    }

    @Override
    public int getSelected() {
        // Returns the move number, not the Attack.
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
        // Changes the attack without changing last, so the next setMove overrides it.
        selected = attack;
    }

    @Override
    public void setMove(int move, BattleWorld world) {
        // The move number is stored first so nextMove knows which branch to apply. Moves 1, 2 and
        // 7 depend on hidden, combo and copycatUsed. Numbers outside 1 to 11 leave selected
        // unchanged.
        last = move;
        switch (last) {
            case 1:
                if (hidden > 0)
                    selected = assassinate;
                else if (combo == 1)
                    selected = quickBlade;
                else
                    selected = darkBlade;
                break;
            case 2:
                if (hidden > 0)
                    selected = smokeBomb;
                else
                    selected = iceScroll;
                break;
            case 3:
                selected = fireScroll;
                break;
            case 4:
                selected = stormScroll;
                break;
            case 5:
                selected = hide;
                break;
            case 6:
                selected = stormBlade;
                break;
            case 7:
                if (copycatUsed)
                    selected = copycatAttack;
                else
                    selected = copycat;
                break;
            case 8:
                selected = cloak;
                break;
            case 9:
                // Moves 9 to 11 pick the item attacks potion, elixir and revive. getDisable gives
                // none of them a cooldown.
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

    //Graphics
    public static Texture icons;
    /**
     * Static regions shared by all Ninja instances and filled by load. Each Attack's icon refers
     * to these same objects.
     */
    public static TextureRegion quickBlade_icon,
            darkBlade_icon,
            assassinate_icon,
            smokeBomb_icon,
            iceScroll_icon,
            fireScroll_icon,
            stormScroll_icon,

    hide_icon,
            stormBlade_icon,
            copycat_icon,
            cloak_icon,

    fire_icon,
            light_icon,
            dark_icon,
            ice_icon,
            storm_icon,
            earth_icon,
            blade_icon,

    swing1,
            swing2,
            swing3,
            swing4,
            swing5;

    public static Animation<TextureRegion> swingAnimation;

    /**
     * Shared across instances, so load creates the texture and regions only while this is false.
     * dispose sets it back.
     */
    public static boolean loaded = false;

    public void load() {
        if (!loaded) {
            // Nearest filtering keeps the pixel art sharp when it is scaled.
            icons = new Texture(Gdx.files.internal("ninja.png"));
            icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

            // Icons are 24 by 24 on a 26-pixel grid, leaving a 2-pixel gap. For example, the third
            // column starts at x 52 and the second row at y 26. Each region is flipped vertically
            // after it is cut.
            quickBlade_icon = new TextureRegion(icons, 0, 0, 24, 24);
            quickBlade_icon.flip(false, true);
            darkBlade_icon = new TextureRegion(icons, 26, 0, 24, 24);
            darkBlade_icon.flip(false, true);
            iceScroll_icon = new TextureRegion(icons, 52, 0, 24, 24);
            iceScroll_icon.flip(false, true);
            fireScroll_icon = new TextureRegion(icons, 78, 0, 24, 24);
            fireScroll_icon.flip(false, true);
            fire_icon = new TextureRegion(icons, 104, 0, 24, 24);
            fire_icon.flip(false, true);
            light_icon = new TextureRegion(icons, 130, 0, 24, 24);
            light_icon.flip(false, true);

            assassinate_icon = new TextureRegion(icons, 0, 26, 24, 24);
            assassinate_icon.flip(false, true);
            smokeBomb_icon = new TextureRegion(icons, 26, 26, 24, 24);
            smokeBomb_icon.flip(false, true);
            stormScroll_icon = new TextureRegion(icons, 52, 26, 24, 24);
            stormScroll_icon.flip(false, true);
            dark_icon = new TextureRegion(icons, 78, 26, 24, 24);
            dark_icon.flip(false, true);
            storm_icon = new TextureRegion(icons, 104, 26, 24, 24);
            storm_icon.flip(false, true);
            ice_icon = new TextureRegion(icons, 130, 26, 24, 24);
            ice_icon.flip(false, true);

            hide_icon = new TextureRegion(icons, 0, 52, 24, 24);
            hide_icon.flip(false, true);
            stormBlade_icon = new TextureRegion(icons, 26, 52, 24, 24);
            stormBlade_icon.flip(false, true);
            copycat_icon = new TextureRegion(icons, 52, 52, 24, 24);
            copycat_icon.flip(false, true);
            cloak_icon = new TextureRegion(icons, 78, 52, 24, 24);
            cloak_icon.flip(false, true);
            earth_icon = new TextureRegion(icons, 104, 52, 24, 24);
            earth_icon.flip(false, true);
            blade_icon = new TextureRegion(icons, 130, 52, 24, 24);
            blade_icon.flip(false, true);

            // Swing frames are 16 by 16, stacked at x 270 with an 18-pixel step.
            swing1 = new TextureRegion(AssetLoader.sprites, 270, 0, 16, 16);
            swing1.flip(false, true);
            swing2 = new TextureRegion(AssetLoader.sprites, 270, 18, 16, 16);
            swing2.flip(false, true);
            swing3 = new TextureRegion(AssetLoader.sprites, 270, 36, 16, 16);
            swing3.flip(false, true);
            swing4 = new TextureRegion(AssetLoader.sprites, 270, 54, 16, 16);
            swing4.flip(false, true);
            swing5 = new TextureRegion(AssetLoader.sprites, 270, 72, 16, 16);
            swing5.flip(false, true);

            // Six frames at 0.1 seconds last 0.6 seconds. swing2 is listed twice, so it shows for
            // 0.2 seconds.
            swingAnimation = new Animation<>(0.1f, swing1, swing2, swing2, swing3, swing4, swing5);
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);

            loaded = true;
        }
    }

    @Override
    public void getSprite(Unit temp) {
        // Walking and standing sprites, plain and flipped, come from AssetLoader.
        temp.walk = AssetLoader.ninjaAnimation;
        temp.flipWalk = AssetLoader.ninjaFlipAnimation;
        temp.stand = AssetLoader.ninja1;
        temp.flipStand = AssetLoader.ninjaFlip1;
    }

    @Override
    public ArrayList<Attack> getAttacks(int last, int slot) {

        // Slot 1 lists physical orders and any other slot lists magic orders. Assassinate and
        // Smoke Bomb are grouped under Hide, not under the moves that select them. An unknown
        // order gives an empty list.
        ArrayList<Attack> attacks = new ArrayList<>();

        if (slot == 1) {
            switch (last) {
                case 1:
                    attacks.add(quickBlade);
                    attacks.add(darkBlade);
                    break;
                case 2:
                    attacks.add(iceScroll);
                    break;
                case 3:
                    attacks.add(fireScroll);
                    break;
                case 4:
                    attacks.add(stormScroll);
                    break;
            }
        } else {
            switch (last) {
                case 1:
                    attacks.add(hide);
                    attacks.add(assassinate);
                    attacks.add(smokeBomb);
                    break;
                case 2:
                    attacks.add(stormBlade);
                    break;
                case 3:
                    attacks.add(copycat);
                    break;
                case 4:
                    attacks.add(cloak);
                    break;
            }
        }

        return attacks;

    }

    /**
     * Only clears the flag, so the next load creates a new texture and new regions.
     */
    public static void dispose() {
        loaded = false;
    }

    @Override
    public void spellLock(int turns) {
        // Sets every cooldown move to the same count. The end of each nextMove then lowers the
        // counts by one per turn.
        fireScrollCd = turns;
        stormScrollCd = turns;
        stormBladeCd = turns;
        copycatCd = turns;
        cloakCd = turns;
    }

    @Override
    public String getName() {
        return "Ninja";
    }

    @Override
    public int getId() {
        return 6;
    }

    @Override
    public int getXP() {
        return 25;
    }

    @Override
    public int getType() {
        return -1;
    }

    @Override
    public int numSpells(int level) {
        // The thresholds 16, 24 and 40 match the level fields of Storm Edge, Copycat and Dark
        // Cloak. For example, level 30 gives 3, and level 0 gives 0.
        return level >= 40 ? 4 : level >= 24 ? 3 : level >= 16 ? 2 : level < 1 ? 0 : 1;
    }

    @Override
    public boolean checkItemType(int item) {
        return item == 0 || item == 3 || item == 4 || item == 9;
    }

    @Override
    public int getCharges(int item) {
        // Returns 0 for every item.
        return 0;
    }

    @Override
    public String getCrystalText(int order, int item) {
        // Only item 0 has text for each order; any other pair gives the empty string. The order 2
        // and order 3 texts describe effects applied here: doubled hidden turns in nextMove and
        // piercing in getPiercing.
        String s = "";
        switch (order) {
            case 1:
                switch (item) {
                    case 0:
                        s = "Increases defense and resistance by 15%.";
                        break;
                }
                break;
            case 2:
                switch (item) {
                    case 0:
                        s = "Hide for twice as many turns.";
                        break;
                }
                break;
            case 3:
                switch (item) {
                    case 0:
                        s = "Attacks ignore 10% of the foe's defense and resistance.";
                        break;
                }
                break;
            case 4:
                switch (item) {
                    case 0:
                        s = "Increases power by 30% of speed.";
                        break;
                }
                break;
        }
        return s;
    }
}

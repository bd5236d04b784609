/*
 * Runs the Magician battle job on top of Gambler. Each turn nextMove rolls a random card attack
 * (turn, river or blind) into currentCard, starts the cooldown of the move just used, and hands
 * the next slot number to setMove. setMove maps that number to the Attack kept in selected. The
 * `last` field carries the move number from one turn to the next. getDisable reads the cooldown
 * counters, spellLock overwrites them and reset clears them for a new fight. Textures and the
 * swing animation are static and built once under the loaded flag, and Magic Trick is a static
 * attack rebuilt with a freshly rolled stat.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.jobs.Gambler;
import objects.overworld.Unit;

import world.BattleWorld;

public class Magician extends Gambler {
    public static TextureRegion magicTrick_icon;
    public static TextureRegion swing1, swing2, swing3, swing4, swing5;
    /**
     * selected is what getArea, getSelectedName, getMoveAnimation and getSelectedAttack read.
     * currentCard holds the card rolled by nextMove or reset, and slot 1 resolves to it.
     */
    public Attack selected, currentCard; //current moves
    /**
     * Static, so every Magician instance shares one Magic Trick. buildAttacks and setMove(5) each
     * replace it with a new Attack whose boosted stat is rolled again.
     */
    public static Attack magicTrick; //randomly rebuilt
    /**
     * Move number in the 1–11 scheme listed in nextMove. getSelected returns it, and nextMove
     * reads it to set cooldowns and choose the next default move.
     */
    private int last = 1; // last player move
    /**
     * Turn counter that nextMove lowers by one only while it is positive, so it stops at zero.
     * setHidden writes it directly.
     */
    public int hidden = 0;
    /**
     * Cooldowns for moves 2, 5, 6, 7 and 8. The All In counter allInCd is inherited. nextMove
     * lowers every counter by one each turn with no floor, so an unused counter keeps drifting
     * below zero.
     */
    private int doubleDownCd = 0, anteCd = 0, betCd = 0, foldCd = 0, bluffCd = 0;

    /**
     * Shared guard so load builds the static textures only once for all instances. dispose clears
     * it, so the next construction builds them again.
     */
    public static boolean loaded = false;
    public static Animation<TextureRegion> swingAnimation;

    /**
     * load runs before buildAttacks because buildAttacks copies magicTrick_icon into the new Magic
     * Trick, and that field would still be null on the first construction.
     */
    public Magician() {
        load();
        buildAttacks();
    }
    @Override
    public int[] getGrowth() {
        return new int[] {140,140,80,60,100,80}; //hp, pow, agi, spd, def, res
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
        // Slot 1 shows the icon of the card currently rolled, so it can change every turn. A slot
        // outside 1–4 returns null.
        TextureRegion icon = null;
        switch(slot) {
            case 1:
                icon = currentCard.icon;
                break;
            case 2:
                icon = doubleDown_icon;
                break;
            case 3:
                icon = deal_icon;
                break;
            case 4:
                icon = allIn_icon;
                break;
        }
        return icon;
    }
    @Override
    public TextureRegion getMagicIcon(int slot) {
        // Slot 1 returns the static Magic Trick icon. A slot outside 1–4 returns null.
        TextureRegion icon = null;
        switch(slot) {
            case 1:
                icon = magicTrick_icon;
                break;
            case 2:
                icon = bet_icon;
                break;
            case 3:
                icon = fold_icon;
                break;
            case 4:
                icon = bluff_icon;
                break;
        }
        return icon;
    }
    @Override
    public int getArea() {
        // Delegates to the selected attack, so selected must not be null. The constructor sets it
        // through buildAttacks.
        return selected.getArea();
    }
    @Override
    public void nextMove(BattleWorld world2, int move) { //decides the next available move
        //generate card
        switch(objects.Character.randInt(1, 3)) {
            case 1:
                currentCard = turn;
                break;
            case 2:
                currentCard = river;
                break;
            case 3:
                currentCard = blind;
                break;
            default:
                currentCard = turn;
                break;
        }
        if (hidden > 0)
            hidden--;
        // 1 attack, 2 double down, 3 deal, 4 all in, 5 magic trick, 6 bet, 7 fold, 8 bluff
        switch(last) {
            case 1:
                selected = currentCard;
                last = 1;
                break;
            case 2:
                doubleDownCd = 4;
                selected = currentCard;
                last = 1;
                break;
            case 3:
                selected = deal;
                last = 3;
                break;
            case 4:
                allInCd = 4;
                selected = currentCard;
                last = 1;
                break;
            case 5:
                anteCd = 5;
                selected = currentCard;
                last = 1;
                break;
            case 6:
                betCd = 4;
                selected = currentCard;
                last = 1;
                break;
            case 7:
                foldCd = 2;
                selected = currentCard;
                last = 1;
                break;
            case 8:
                // Bluff overrides the roll above and makes blind the next card.
                bluffCd = 5;
                currentCard = blind;
                selected = currentCard;
                last = 1;
                break;
        }
        //count down cooldowns
        doubleDownCd--;
        allInCd--;
        anteCd--;
        betCd--;
        foldCd--;
        bluffCd--;
        // Re-applies last through setMove. For move 1 this selects currentCard, and for move 3 it
        // selects deal.
        setMove(last, world2);
    }
    @Override
    public int getDisable(int move) {
        // Returns the raw counter for moves 2 and 4–8 and 0 for every other move, so moves 1 and 3
        // never report a cooldown. Values can be negative because nextMove has no floor.
        int cd = 0;
        switch(move) {
            case 2:
                cd = doubleDownCd;
                break;
            case 4:
                cd = allInCd;
                break;
            case 5:
                cd = anteCd;
                break;
            case 6:
                cd = betCd;
                break;
            case 7:
                cd = foldCd;
                break;
            case 8:
                cd = bluffCd;
                break;
        }
        return cd;
    }
    @Override
    public void reset(int area, BattleWorld world) {
        // This roll draws from 0 to 3. The 0 case lands in default and also yields turn.
        switch(objects.Character.randInt(0, 3)) {
            case 1:
                currentCard = turn;
                break;
            case 2:
                currentCard = river;
                break;
            case 3:
                currentCard = blind;
                break;
            default:
                currentCard = turn;
                break;
        }
        selected = currentCard;
        last = 1;
        hidden = 0;
        doubleDownCd = 0;
        allInCd = 0;
        anteCd = 0;
        betCd = 0;
        foldCd = 0;
        bluffCd = 0;
        // buildAttacks runs last and sets selected to turn. After reset, selected is therefore
        // turn while currentCard keeps the card rolled above.
        buildAttacks();
    }
    private void buildAttacks() { //do deck attacks, randomly build magic trick
        magicTrick = new Attack(8, 3, 0, "Magic Trick", false);
        magicTrick.icon = magicTrick_icon;
        magicTrick.message1 = "all random";
        magicTrick.message2 = "stat +20%";
        magicTrick.longDesc = "Increase a randomly chosen stat of all allies by 20%.";
        // Sets exactly one of the six stat fields to 0.2, the 20% from the message text. The roll
        // decides which one.
        switch(objects.Character.randInt(0,5)) {
            case 0:
                magicTrick.hp = 0.2f;
                break;
            case 1:
                magicTrick.power = 0.2f;
                break;
            case 2:
                magicTrick.agility = 0.2f;
                break;
            case 3:
                magicTrick.speed = 0.2f;
                break;
            case 4:
                magicTrick.defense = 0.2f;
                break;
            case 5:
                magicTrick.resistance = 0.2f;
                break;
        }
        magicTrick.level = 2;

        // Tunes the inherited All In, Deal and Bluff attacks for this job by setting their AP to
        // 120, 40 and -60.
        allIn.setAp(120);
        allIn.message1 = "criticals";
        allIn.message2 = "reset cd";
        allIn.longDesc = "Go all in to deal big damage to the foe. Usable again after a critical strike.";

        deal.setAp(40);

        bluff.setAp(-60);

        // Gives selected a starting attack, so getArea and getSelectedName work straight after
        // construction.
        selected = turn;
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
        return AssetLoader.magicianAnimation.getKeyFrame(stateTime);
    }
    @Override
    public TextureRegion getSwingAnimation(float stateTime) {
        return swingAnimation.getKeyFrame(stateTime);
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
        // Stores the move in last, then maps it to an attack. A number outside 1–11 changes last
        // but leaves selected as it was.
        last = move;
        switch (last) {
            case 1:
                selected = currentCard;
                break;
            case 2:
                selected = doubleDown;
                // Double Down is worth twice the current card's AP, truncated to int. A card with
                // AP 35 gives 70, and an AP of 0 gives 0.
                doubleDown.setAp((int)(currentCard.getAp()*2.0f));
                break;
            case 3:
                selected = deal;
                break;
            case 4:
                selected = allIn;
                break;
            case 5:
                // Each time Magic Trick is chosen a new static Attack is built. The boosted stat
                // is rerolled on every use, and every Magician sees the new object.
                magicTrick = new Attack(8, 3, 0, "Magic Trick", false);
                magicTrick.icon = magicTrick_icon;
                magicTrick.message1 = "all random";
                magicTrick.message2 = "stat +20%";
                switch(objects.Character.randInt(0,5)) {
                    case 0:
                        magicTrick.hp = 0.2f;
                        break;
                    case 1:
                        magicTrick.power = 0.2f;
                        break;
                    case 2:
                        magicTrick.agility = 0.2f;
                        break;
                    case 3:
                        magicTrick.speed = 0.2f;
                        break;
                    case 4:
                        magicTrick.defense = 0.2f;
                        break;
                    case 5:
                        magicTrick.resistance = 0.2f;
                        break;
                }
                magicTrick.level = 2;
                selected = magicTrick;
                break;
            case 6:
                selected = bet;
                break;
            case 7:
                selected = fold;
                break;
            case 8:
                selected = bluff;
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
    public void load() { //loading stuff
    // super.load sits inside this guard, so the parent's load runs only while this class's flag is
    // false.
    if (!loaded) {
    super.load();

    // Cut from the icons sheet and flipped vertically, like every region built here.
    magicTrick_icon = new TextureRegion(icons, 0, 0, 24, 24);
    magicTrick_icon.flip(false, true);

    swing1 = new TextureRegion(AssetLoader.sprites, 324, 180, 16, 16);
    swing1.flip(false, true);
    swing2 = new TextureRegion(AssetLoader.sprites, 342, 180, 16, 16);
    swing2.flip(false, true);
    swing3 = new TextureRegion(AssetLoader.sprites, 360, 180, 16, 16);
    swing3.flip(false, true);
    swing4 = new TextureRegion(AssetLoader.sprites, 378, 180, 16, 16);
    swing4.flip(false, true);
    swing5 = new TextureRegion(AssetLoader.sprites, 396, 180, 16, 16);
    swing5.flip(false, true);

    // Seven frames at 0.086 s each play for about 0.6 s. swing4 and swing5 are listed twice, so
    // each holds for two frame times. NORMAL play mode runs the frames once and stays on the last
    // one.
    TextureRegion[] swingKeyFrames = {swing1, swing2, swing3, swing4, swing4, swing5, swing5};
    swingAnimation = new Animation<TextureRegion>(0.086f, swingKeyFrames);
    swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);

    loaded = true;
    }
    }
    @Override
    public void getSprite(Unit player) { //get walking animations, stationary sprites
        // The same animation and sprite serve both facing directions.
        player.walk = AssetLoader.magicianAnimation;
        player.flipWalk = AssetLoader.magicianAnimation;
        player.stand = AssetLoader.magician1;
        player.flipStand = AssetLoader.magician1;
    }
    @Override
    public ArrayList<Attack> getAttacks(int slot, int category) {
        // Category 1 lists the options of an attack slot, and any other category lists the magic
        // slot. Slot 1 lists all three cards, and an unknown slot gives an empty list.
        ArrayList<Attack> list = new ArrayList<Attack>();
        if (category == 1) {
            switch (slot) {
                case 1:
                    list.add(turn);
                    list.add(river);
                    list.add(blind);
                    break;
                case 2:
                    list.add(doubleDown);
                    break;
                case 3:
                    list.add(deal);
                    break;
                case 4:
                    list.add(allIn);
                    break;
            }
        } else {
            switch (slot) {
                case 1:
                    list.add(magicTrick);
                    break;
                case 2:
                    list.add(bet);
                    break;
                case 3:
                    list.add(fold);
                    break;
                case 4:
                    list.add(bluff);
                    break;
                default:
                    break;
            }
        }
        return list;
    }
    public static void dispose() {
        // Only clears the flag. The static regions stay in place until load replaces them.
        loaded = false;
    }
    @Override
    public void spellLock(int lock) {
        // Puts all six cooldowns on the same value, and nextMove counts each of them down from
        // there.
        doubleDownCd = lock;
        allInCd = lock;
        anteCd = lock;
        betCd = lock;
        foldCd = lock;
        bluffCd = lock;
    }
// items
    @Override
    public boolean checkItemType(int type) { //0 is default, 4 is armor, 7 is orbs, 9 is cradles
        // Accepts item types 0, 3, 4, 7 and 9, and rejects every other type.
        return (type == 0 || type == 3 || type == 4 || type == 7 || type == 9);
    }
    @Override
    public int getCharges(int id) { return 0; }
    @Override
    public int numAttacks(int level) {
        // Slots open at levels 1, 4, 14 and 28. For example, level 14 gives 3 slots and level 3
        // gives 1.
        int slots = 1; //1, 4, 14, 28
        if (level >= 28)
            slots = 4;
        else if (level >= 14)
            slots = 3;
        else if (level >= 4)
            slots = 2;
        return slots;
    }
    @Override
    public int getXP() {
        return 25;
    }
    @Override
    public int getId() {
        return 9;
    }
    @Override
    public String getName() {
        return "Magician";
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
        //2, 8, 24, 40
        int spells = 2;
        if (level >= 40)
            spells = 4;
        else if (level >= 24)
            spells = 3;
        else if (level >= 8)
            spells = 2;
        else if (level >= 2)
            spells = 1;
        else
            spells = 0;
        return spells;
    }
}

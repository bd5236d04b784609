/*
 * Runs the Gambler job, whose basic attack is a card drawn at random each turn (burn, turn, river
 * or blind), backed by fixed attacks, spells and per-move cooldowns. The constructor and reset
 * build fresh Attack objects, and nextMove draws a card, applies the cooldown owed by the previous
 * move and then calls setMove. setMove maps a slot index (1 to 11) to the Attack stored in
 * selected, and getArea, getMoveAnimation and getSelectedName all read from it. Icon textures are
 * static and loaded once for every instance, guarded by the loaded flag that dispose clears.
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

/**
 * Slots 1 to 4 are attacks (card, doubleDown, deal, allIn) and slots 5 to 8 are spells (ante, bet,
 * fold, bluff); these indexes are shared by setMove, nextMove and getDisable.
 */
public class Gambler implements Job{
    public static TextureRegion blind_icon;
    public static TextureRegion turn_icon;
    public static TextureRegion river_icon;
    public static TextureRegion burn_icon;
    public static TextureRegion bluff_icon;
    public static TextureRegion ante_icon;
    public static TextureRegion bet_icon;
    public static TextureRegion fold_icon;
    public static TextureRegion doubleDown_icon;
    public static TextureRegion allIn_icon;
    public static TextureRegion deal_icon;
    public static TextureRegion swing1;
    public static TextureRegion swing2;
    public static TextureRegion swing3;
    public static TextureRegion swing4;
    public static TextureRegion swing5;
    public static Texture icons;
    public static Animation<TextureRegion> swingAnimation;
    /**
     * The Attack that will actually be performed; getArea, getMoveAnimation and getSelectedName
     * all delegate to it.
     */
    public Attack selected;
    /**
     * currentCard holds whichever of burn, turn, river or blind was drawn most recently.
     */
    public Attack currentCard, turn, river, blind, burn;
    public Attack doubleDown, allIn, ante, bet, fold, deal;
    /**
     * Slot index of the current move, as passed to setMove; nextMove reads it to find which
     * cooldown the previous move owes.
     */
    private int last=1;
    public Attack bluff;
    /**
     * Counts down by one per nextMove call until it reaches 0, and is set from outside through
     * setHidden.
     */
    public int hidden=0;
    public static boolean loaded = false;
    /**
     * Each counter is set by nextMove after its move is used and lowered by one every turn, so it
     * can drop below zero; getDisable reports the raw value.
     */
    private int doubleDownCd = 0, anteCd = 0, betCd = 0, foldCd = 0, bluffCd = 0;
    public int allInCd = 0;

    @Override
    public int getType() {
        return -1;
    }

    public Gambler()
    {
        buildAttacks();
    }

    @Override
    public int getId() {
        return 9;
    }


    @Override
    public int[] getGrowth() {
        return new int[] {120, 140, 80, 80, 100, 80};
    }

    @Override
    public String getName() {
        return "Gambler";
    }

    @Override
    public TextureRegion getIcon(boolean attack, int type, BattleWorld battleWorld) {
        TextureRegion icon;
        if (attack)
            icon = getAttackIcon(type);
        else
            icon = getMagicIcon(type);
        return icon;
    }
    /**
     * The parameter shadows the field. Case 1 returns the icon of the drawn card, so that slot's
     * icon changes from turn to turn, unlike the fixed icons of slots 2 to 4.
     */
    public TextureRegion getAttackIcon(int last)
    {
        TextureRegion icon;
        switch (last)
        {
            case 1: icon = currentCard.icon; break;
            case 2: icon = doubleDown_icon; break;
            case 3: icon = deal_icon; break;
            case 4: icon = allIn_icon; break;
            default: icon = null;
        }
        return icon;
    }
    /**
     * Magic slots 1 to 4 correspond to setMove indexes 5 to 8.
     */
    public TextureRegion getMagicIcon(int last)
    {
        TextureRegion icon;
        switch (last)
        {
            case 1: icon = ante_icon; break;
            case 2: icon = bet_icon; break;
            case 3: icon = fold_icon; break;
            case 4: icon = bluff_icon; break;
            default: icon = null;
        }
        return icon;
    }


    @Override
    public float getPiercing(BattleWorld battleWorld) {
        return 0;
    }

    @Override
    public int getXP() {
        return 25;
    }

    @Override
    public int getArea() {
        return selected.getArea();
    }

    @Override
    public void nextMove(BattleWorld battleWorld, int level) {
        // At level 25 the bound is min(25/10, 3) = 2, so the draw never goes past river; from
        // level 30 on it can reach blind. Any out-of-range value falls to the default case and
        // becomes burn.
        int card = objects.Character.randInt(0,Math.min(level/10,3));
        switch (card)
        {
            case 0:
            default:currentCard = burn; break;
            case 1: currentCard = turn; break;
            case 2:currentCard = river; break;
            case 3:currentCard = blind; break;
        }
        if (hidden>0)
            hidden--;
        // Branches on the move used last turn: it starts that move's cooldown and switches back to
        // the drawn card. Deal is the only move that repeats on its own.
        switch (last)
        {
            case 1: {
                selected = currentCard;
                last = 1;
                break;
            }
            case 2: {
                // The counters are decremented just below, so a cooldown of 4 set here is reported
                // as 3 right after this call.
                doubleDownCd = 4;
                selected = currentCard;
                last = 1;
                break;
            }
            case 3: {
                selected = deal;
                last = 3;
                break;
            }
            case 4: {
                allInCd = 10;
                selected = currentCard;
                last = 1;
                break;
            }
            case 5: {
                anteCd = 4;
                selected = currentCard;
                last = 1;
                break;
            }
            case 6: {
                betCd = 4;
                selected = currentCard;
                last = 1;
                break;
            }
            case 7: {
                foldCd = 2;
                selected = currentCard;
                last = 1;
                break;
            }
            case 8: {
                bluffCd = 5;
                // Bluff overrides the random draw above, so the next attack is always blind.
                currentCard = blind;
                selected = currentCard;
                last = 1;
                break;
            }
        }
        doubleDownCd--;
        allInCd--;
        anteCd--;
        betCd--;
        foldCd--;
        bluffCd--;
        // Reapplies the chosen slot so that selected, and doubleDown's doubled AP, match the new
        // card.
        setMove(last, battleWorld);
    }

    @Override
    public int getDisable(int skill) {
        // Slots 1 (card) and 3 (deal) have no cooldown and always report 0.
        switch (skill)
        {
            case 2: return doubleDownCd;
            case 4: return allInCd;
            case 5: return anteCd;
            case 6: return betCd;
            case 7: return foldCd;
            case 8: return bluffCd;
            default: return 0;
        }
    }

    @Override
    public void reset(int level, BattleWorld battleWorld) {
        // Same draw as in nextMove, but every cooldown and the hidden counter are cleared instead
        // of being updated.
        int card = objects.Character.randInt(0,Math.min(level/10,3));
        switch (card)
        {
            case 0:
            default:currentCard = burn; break;
            case 1: currentCard = turn; break;
            case 2:currentCard = river; break;
            case 3:currentCard = blind; break;
        }
        last=1;
        selected = currentCard;
        hidden = 0;
        doubleDownCd = 0;
        allInCd = 0;
        anteCd = 0;
        betCd = 0;
        foldCd = 0;
        bluffCd = 0;
        // Builds new Attack objects, which also discards the AP that setMove wrote into
        // doubleDown. buildAttacks ends by setting selected to burn.
        buildAttacks();
    }

    private void buildAttacks() {
        // Icons are read from the static fields below, so the textures must be loaded first or
        // every icon would be null.
        if (!loaded)
            load();
        burn = new Attack(3, 4, 40, "Burn");
        // The drawn cards get stronger with each level tier; turn, river and blind are tagged with
        // levels 10, 20 and 30, the same thresholds used by the card draw in nextMove.
        burn.setAot(new AttackOverTime(10, "Burn", 2, 2, 10));
        burn.setElement(2);
        burn.icon = burn_icon;
        burn.message1 = "Burn one";
        burn.message2 = "enemy";
        burn.longDesc = "Burn foe with a fire card. Randomly drawn each turn.";
        turn = new Attack(5, 4, 60, "Turn");
        turn.setElement(5);
        turn.setStun(10);
        turn.icon = turn_icon;
        turn.message1 = "Shock one";
        turn.message2 = "enemy";
        turn.level = 10;
        turn.longDesc = "Shock foe with a storm card. Randomly drawn each turn.";
        river = new Attack(4, 4, 80, "River");
        river.setElement(3);
        river.crit = 10;
        river.icon = river_icon;
        river.message1 = "Freeze one";
        river.message2 = "enemy";
        river.level = 20;
        river.glow = true;
        river.longDesc = "Freeze foe with an aqua card. Randomly drawn each turn.";
        blind = new Attack(7, 4, 120, "Blind");
        blind.setElement(1);
        blind.setAot(new AttackOverTime(30, "Blind", 1, 2, 10));
        blind.icon = blind_icon;
        blind.message1 = "Dark one";
        blind.message2 = "enemy";
        blind.level = 30;
        blind.glow = true;
        blind.longDesc = "Blind foe with a dark card. Randomly drawn each turn.";

        // The AP given here is only a starting value; setMove overwrites it with twice the drawn
        // card's AP whenever slot 2 is chosen.
        doubleDown = new Attack(1, 4, 80, "DoubleDown");
        doubleDown.icon = doubleDown_icon;
        doubleDown.message1 = "200% main";
        doubleDown.message2 = "card dmg";
        doubleDown.level = 4;
        doubleDown.longDesc = "Deal double the damage of the currently drawn card (burn, turn, river, blind).";
        deal = new Attack(1, 7, 30, "Deal");
        deal.setAot(new AttackOverTime(10, "Burn", 2, 2, 10));
        deal.setStun(10);
        deal.piercing = .1f;
        deal.icon = deal_icon;
        deal.message1 = "Throw card";
        deal.message2 = "at foes";
        deal.longDesc = "Throw cards at foes with random effects such as stun, piercing or burn.";
        deal.level = 14;
        allIn = new Attack(1, 4, 100, "All In");
        allIn.icon = allIn_icon;
        allIn.message1 = "Big dmg";
        allIn.message2 = "one foe";
        allIn.longDesc = "Go all in to deal big damage to the foe.";
        allIn.level = 28;

        // The trailing false marks the spell constructor. The level values of the four spells (2,
        // 8, 24, 40) match the thresholds in numSpells.
        ante = new Attack(8, 1, 0, "Ante", false);
        ante.icon = ante_icon;
        ante.message1 = "up player";
        ante.message2 = "pow 20%";
        ante.longDesc = "Raise the stakes by raising your power by 20%.";
        ante.power = .2f;
        ante.level = 2;
        bet = new Attack(9, 4, 0, "Bet", false);
        bet.icon = bet_icon;
        bet.defense = -.2f;
        bet.message1 = "low target";
        bet.message2 = "def 20%";
        bet.longDesc = "Catch the foe off guard and lower his defense by 20%.";
        bet.level = 8;
        fold = new Attack(12, 1, 0, "Fold", false);
        fold.setProtect(1);
        fold.icon = fold_icon;
        fold.message1 = "Take no";
        fold.message2 = "damage";
        fold.longDesc = "Sit out this round and take no damge.";
        fold.level = 24;
        // Uses a negative amount (-40), unlike the other spells, which use 0.
        bluff = new Attack(8, 1, -40, "Bluff", false);
        bluff.icon = bluff_icon;
        bluff.message1 = "Set Blind";
        bluff.message2 = "Heal self";
        bluff.longDesc = "Heal self and set main card to Blind for the next turn.";
        bluff.level = 40;
        selected = burn;

    }

    @Override
    public int numAttacks(int level) {
        // The thresholds 4, 14 and 28 equal the level fields of doubleDown, deal and allIn, so
        // each attack slot unlocks at its attack's level.
        if (level<4)
            return 1;
        if (level<14)
            return 2;
        if (level<28)
            return 3;
        return 4;
    }

    @Override
    public int numSpells(int level) {
        // Returns 0 spells below level 2, then adds one spell at each of levels 2, 8, 24 and 40,
        // matching the level fields of ante, bet, fold and bluff.
        if (level<2)
            return 0;
        if (level<8)
            return 1;
        if (level<24)
            return 2;
        if (level<40)
            return 3;
        return 4;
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
    public TextureRegion getBattleAnimation(float elapsed) {
        return AssetLoader.gamblerAnimation.getKeyFrame(elapsed);
    }

    @Override
    public TextureRegion getSwingAnimation(float elapsed) {
        return swingAnimation.getKeyFrame(elapsed);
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

    public Attack getSelectedAttack()
    {
        return selected;
    }

    @Override
    public void setSelectedAttack(Attack selectedAttack) {
        selected = selectedAttack;
    }


    @Override
    public void setMove(int selected, BattleWorld battleWorld) {
        // The int parameter is later reused to hold the doubled AP, so this.selected is needed to
        // reach the Attack field.
        this.last = selected;
        switch (last) {
            case 1:
                this.selected = currentCard;
                break;
            case 2: {
                this.selected = doubleDown;
                // Doubles the drawn card's AP, so a card whose getAp returns 45 gives doubleDown
                // an AP of 90. The value is written into the shared doubleDown object and lasts
                // until the next reset.
                selected = (int) (currentCard.getAp() * 2.0F);
                this.selected.setAp(selected);
                break;
            }
            case 3:
                this.selected = deal;
                break;
            case 4:
                this.selected = allIn;
                break;
            case 5:
                this.selected = ante;
                break;
            case 6:
                this.selected = bet;
                break;
            case 7:
                this.selected = fold;
                break;
            case 8:
                this.selected = bluff;
                break;
            case 9:
                this.selected = potion;
                break;
            case 10:
                this.selected = elixir;
                break;
            case 11:
                this.selected = revive;
                break;
        }
    }

    @Override
    public int getCharges(int item) {
        return 0;
    }

    @Override
    public boolean checkItemType(int item) {
        // Only these five item codes are accepted; every other code returns false.
        return item == 0 || item == 3 || item == 4 || item == 7 || item == 9;
    }

    public void load() {
        // The flag is static, so the texture is created once and shared by all Gambler instances
        // until dispose clears the flag.
        if (!loaded) {
            icons = new Texture(Gdx.files.internal("gambler.png"));
            icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
            // The icons are 24x24 cells on a 26-pixel stride: row y=0 holds doubleDown, deal and
            // allIn, row 26 holds the four cards and row 52 holds the four spells. Each region is
            // flipped vertically after it is created.
            burn_icon = new TextureRegion(icons, 0, 26, 24, 24);
            burn_icon.flip(false, true);
            turn_icon = new TextureRegion(icons, 26, 26, 24, 24);
            turn_icon.flip(false, true);
            river_icon = new TextureRegion(icons, 52, 26, 24, 24);
            river_icon.flip(false, true);
            blind_icon = new TextureRegion(icons, 78, 26, 24, 24);
            blind_icon.flip(false, true);
            doubleDown_icon = new TextureRegion(icons, 26, 0, 24, 24);
            doubleDown_icon.flip(false, true);
            deal_icon = new TextureRegion(icons, 52, 0, 24, 24);
            deal_icon.flip(false, true);
            allIn_icon = new TextureRegion(icons, 78, 0, 24, 24);
            allIn_icon.flip(false, true);
            ante_icon = new TextureRegion(icons, 0, 52, 24, 24);
            ante_icon.flip(false, true);
            bet_icon = new TextureRegion(icons, 26, 52, 24, 24);
            bet_icon.flip(false, true);
            fold_icon = new TextureRegion(icons, 52, 52, 24, 24);
            fold_icon.flip(false, true);
            bluff_icon = new TextureRegion(icons, 78, 52, 24, 24);
            bluff_icon.flip(false, true);

            swing1 = new TextureRegion(AssetLoader.sprites, 108, 144, 16, 16);
            swing1.flip(false, true);
            swing2 = new TextureRegion(AssetLoader.sprites, 216, 162, 16, 16);
            swing2.flip(false, true);
            swing3 = new TextureRegion(AssetLoader.sprites, 234, 162, 16, 16);
            swing3.flip(false, true);
            swing4 = new TextureRegion(AssetLoader.sprites, 252, 162, 16, 16);
            swing4.flip(false, true);
            swing5 = new TextureRegion(AssetLoader.sprites, 216, 126, 16, 16);
            swing5.flip(false, true);
            // The animation has ten frames at 0.06 s each, about 0.6 s in total. In NORMAL mode it
            // plays once and then stays on its last frame, swing1.
            swingAnimation = new Animation<TextureRegion>(0.06f, swing1, swing2, swing3, swing4, swing5, swing2, swing3, swing4, swing5, swing1);
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
            loaded = true;
        }
    }

    @Override
    public void getSprite(Unit unit) {
        // The walking and flipped-walking animations are the same object, as are the two standing
        // frames, so the sprite does not change with direction.
        unit.walk = AssetLoader.gamblerAnimation;
        unit.flipWalk = AssetLoader.gamblerAnimation;
        unit.stand = AssetLoader.gambler1;
        unit.flipStand = AssetLoader.gambler1;
    }

    public ArrayList<Attack> getAttacks(int type, int move) {
        ArrayList<Attack> attacks = new ArrayList<>();
        // move 1 asks for attack slots and any other value asks for spell slots. Attack slot 1
        // returns all four cards because the one in use is drawn at random.
        if (move == 1) {
            switch (type) {
                case 1:
                    attacks.add(burn);
                    attacks.add(turn);
                    attacks.add(river);
                    attacks.add(blind);
                    break;
                case 2:
                    attacks.add(doubleDown);
                    break;
                case 3:
                    attacks.add(deal);
                    break;
                case 4:
                    attacks.add(allIn);
                    break;
            }
        }
        else
        {
            switch (type)
            {
                case 1: attacks.add(ante); break;
                case 2: attacks.add(bet); break;
                case 3: attacks.add(fold); break;
                case 4: attacks.add(bluff); break;
            }
        }
        return attacks;
    }

    public static void dispose() {
        // Only clears the flag, so the next load creates a new texture and new regions.
        loaded = false;
    }

    @Override
    public void spellLock(int level) {
        // Sets every move that has a cooldown to the same value; the card and deal slots are not
        // affected.
        this.doubleDownCd = level;
        this.allInCd = level;
        this.anteCd = level;
        this.betCd = level;
        this.foldCd = level;
        this.bluffCd = level;
    }

    @Override
    public String getCrystalText(int type, int level) {
        // Only level 0 of types 1 to 4 has text; any other pair falls through to the empty string.
        switch (type)
        {
            case 1: {
                switch (level) {
                    case 0:
                        return "Dealing a critical strike will heal you for 30% hp.";
                }
                break;
            }
            case 2: {
                switch (level) {
                    case 0:
                        return "Increases agility by 25%.";
                }
                break;
            }
            case 3: {
                switch (level) {
                    case 0:
                        return "Reduces damage taken by 25%.";
                }
                break;
            }
            case 4: {
                switch (level) {
                    case 0:
                        return "Increases power by 30% of agility.";
                }
                break;
            }
        }
        return "";
    }
}

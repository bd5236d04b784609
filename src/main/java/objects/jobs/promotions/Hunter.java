/*
 * Hunter is a promoted ranger job that drives one battler's turn-by-turn move choice, animations
 * and menus. nextMove runs once per turn: it ticks the hidden counter, reacts to the move stored
 * in last, counts every cooldown down, and then calls setMove to pick the next Attack into
 * selected. The icon getters and getAttacks read the same hidden, combo and blitzing state, so the
 * menus follow whatever setMove chose. The static load must finish before buildAttacks, because
 * buildAttacks copies hurricane_icon onto the new hurricane attack.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.jobs.Ranger;
import objects.overworld.Unit;

import world.BattleWorld;

public class Hunter extends Ranger{


    /**
     * Guards load() so the texture and regions are created only once across all Hunter instances.
     */
    public static boolean load = false;
    public static TextureRegion swing1;
    public static TextureRegion swing2;
    public static TextureRegion swing3;
    public static TextureRegion swing4;
    public static TextureRegion swing5;
    public static Animation<TextureRegion> swingAnimation;
    public static TextureRegion hurricane_icon;
    public Attack hurricane;

    /**
     * Menu slot of the chosen move: 1 to 4 are the attack slots, 5 to 8 the skills and 9 to 11 the
     * items, matching the cases in setMove.
     */
    private int last = 1;
    private int markCd = 0;
    private int stunArrowCd = 0;
    private int magicArrowCd = 0;
    /**
     * Turns left in which slot 2 fires pierce instead of barrage after a blitz.
     */
    private int blitzing = 0;
    private int blitzCd = 0;
    private int reloadCd = 0;

    /**
     * load() runs first so hurricane_icon exists when buildAttacks hands it to the new hurricane
     * attack.
     */
    public Hunter(){
        load();
        buildAttacks();
    }

    public int getId(){return 3;}
    public String getName(){return "Hunter";}
    public int getType(){
        return -1;
    }
    public int[] getGrowth(){
        return new int[]{120, 140, 80, 60, 100, 100};
    }
    public TextureRegion getBattleAnimation(float s){
        return AssetLoader.hunterBattleAnimation.getKeyFrame(s);
    }
    public int getXP(){return 25;}
    public TextureRegion getAttackIcon(int i){
        switch(i) {
            case 1:
                // Mirrors the choice in setMove case 1: snipe while hidden, else gatling on combo
                // 1 and missile on combo 2.
                return hidden > 0 ? snipe_icon : combo == 1 ? gatling_icon : missile_icon;
            case 2:
                return hidden > 0 || blitzing > 0 ? pierce_icon : barrage_icon;
            case 3:
                return magicArrow_icon;
            case 4:
                return hurricane_icon;
            default:
                return null;
        }
    }
    public TextureRegion getMagicIcon(int i){
        switch(i){
            case 1:
                return hide_icon;
            case 2:
                return target_icon;
            case 3:
                return blitz_icon;
            case 4:
                return reload_icon;
            default:
                return null;
        }
    }
    public TextureRegion getSwingAnimation(float s){
        return swingAnimation.getKeyFrame(s);
    }

    public int getCharges(int i){return 0;}

    public TextureRegion getIcon(boolean isAttackMenu, int i, BattleWorld world){
        if(isAttackMenu)
            return getAttackIcon(i);
        return getMagicIcon(i);
    }

    /**
     * While hidden, the attack menu shrinks to one slot, or two from level 14; otherwise slots
     * open at levels 4, 18 and 22, so level 20 gives 3.
     */
    public int numAttacks(int level){
        if(hidden <= 0){
            if(level >= 22)
                return 4;
            if(level >= 18)
                return 3;
            if(level >= 4)
                return 2;
            return 1;
        }
        if(level >= 14)
            return 2;
        return 1;
    }

    public int getArea(){
        return selected.getArea();
    }

    /**
     * reset flags that hidden has just counted down, so the basic attack restarts its combo at
     * gatling even when the stealth ran out this turn.
     */
    public void nextMove(BattleWorld world, int level){
        int reset = 0;
        if(hidden > 0) {
            hidden--;
            reset = 1;
        }
        switch (last){
            case 1: //gatling / missile / snipe
                // At level 10 or above, repeated basic attacks alternate combo 1, 2, 1, and
                // setMove turns that into gatling, missile, gatling; while hidden, or on the turn
                // it ends, the combo stays at 1.
                if(hidden > 0 || reset > 0){
                    combo = 1;
                } else if(combo == 1 && level >= 10){
                    combo = 2;
                } else
                    combo = 1;
                break;
            case 2: //barrage/pierce
                combo = 1;
                break;
            case 3:
                combo = 1;
                magicArrowCd = 4;
                selected = gatling;
                last = 1;
                break;
            case 4:
                combo = 1;
                stunArrowCd = 4;
                selected = gatling;
                last = 1;
                break;
            case 5:
                // Hide adds a turn of stealth here; since hidden was already decremented at the
                // top of this call, it takes effect on the next turn.
                hidden++;
                combo = 1;
                selected = gatling;
                last = 1;
                break;
            case 6:
                combo = 1;
                markCd = 5;
                selected = gatling;
                last = 1;
                break;
            case 7:
                // blitzing is set to 2 and lowered to 1 below in this same call, so pierce
                // replaces barrage for exactly the next turn; from level 30 the next basic attack
                // also starts at missile.
                blitzCd = 10;
                last = 1;
                blitzing = 2;
                if(level >= 30){
                    selected = missile;
                    combo = 2;
                } else {
                    selected = gatling;
                    combo = 1;
                }
                break;
            case 8:
                // Reload zeroes every other cooldown; the decrements below then leave them all at
                // -1 and reloadCd at 9.
                reloadCd = 10;
                selected = gatling;
                last = 1;
                combo = 1;
                markCd = 0;
                magicArrowCd = 0;
                stunArrowCd = 0;
                blitzCd = 0;
                break;
        }
        // Every counter drops by one each turn, so a cooldown set to 4 above reads 3 when the menu
        // next asks getDisable.
        blitzing--;
        markCd--;
        magicArrowCd--;
        stunArrowCd--;
        blitzCd--;
        reloadCd--;
        // Called last so setMove sees the updated hidden, combo and blitzing values when it picks
        // the attack.
        setMove(last, world);
    }
    public int numSpells(int level){
        if(level >= 40)
            return 4;
        if(level >= 26)
            return 3;
        if(level >= 7)
            return 2;
        if(level >= 1)
            return 1;
        return 0;
    }
    /**
     * Returns the remaining cooldown for a move slot; slots without a cooldown field, including 5
     * (hide), always return 0.
     */
    public int getDisable(int i){
        switch(i){
            case 3:
                return magicArrowCd;
            case 4:
                return stunArrowCd;
            case 6:
                return markCd;
            case 7:
                return blitzCd;
            case 8:
                return reloadCd;
        }
        return 0;
    }
    /**
     * Clears all per-battle state, then starts the battle in stealth for two turns when the save
     * file has more than one crystal.
     */
    public void reset(int level, BattleWorld world){
        combo = 1;
        hidden = 0;
        last = 1;
        markCd = 0;
        magicArrowCd = 0;
        blitzCd = 0;
        reloadCd = 0;
        stunArrowCd = 0;
        blitzing = 0;
        if(Pixelot.save.getSaveFile().crystals > 1)
            hidden = 2;
        // Rebuilding creates a fresh hurricane attack and sets selected back to gatling.
        buildAttacks();
    }

    /**
     * Creates the hurricane attack and overrides AP values and text on attacks that come from
     * Ranger.
     */
    private void buildAttacks(){
        hurricane = new Attack(22, 7, 60, "Hurricane", false);
        hurricane.setElement(5);
        hurricane.setStun(100);
        hurricane.icon = hurricane_icon;
        hurricane.message1 = "Stun foes";
        hurricane.message2 = "for 1 turn";
        hurricane.longDesc = "Shoot storm arrows at all foes, stunning them for 1 turn.";
        hurricane.level = 22;

        snipe.setAp(120);
        magicArrow.setAp(80);
        pierce.setAp(80);
        barrage.setAp(40);

        selected = gatling;
        gatling.glow = false;
        reload.longDesc = "Resets the cooldown on all of the ranger's abilities. Does not cost a turn to use.";
        // Marked as a quick act, matching its description that using reload does not cost a turn.
        reload.quickAct = true;
    }

    public int getHidden(){return hidden;}
    public void setHidden(int hide){hidden = hide;}

    public int getSelected(){ return last;}
    public Attack getSelectedAttack() {
        return selected;
    }
    public void setSelectedAttack(Attack att) {
        selected = att;
    }
    public String getSelectedName(){
        return selected.getName();
    }

    public float getPiercing(BattleWorld w){
        return 0;
    }

    /**
     * Stores the slot in last and maps it to an Attack; an unknown slot number leaves selected
     * unchanged.
     */
    public void setMove(int move, BattleWorld world){
        last = move;
        switch(last){
            case 1://gatling/missile/snipe
                if(hidden > 0)
                    selected = snipe;
                else {
                    if(combo == 1)
                        selected = gatling;
                    else
                        selected = missile;
                }
                break;
            case 2://barrage/pierce
                // Pierce is used both while hidden and during the blitz turn, matching
                // getAttackIcon case 2.
                if(hidden <= 0 && blitzing <= 0)
                    selected = barrage;
                else
                    selected = pierce;
                break;
            case 3://magic arrow
                selected = magicArrow;
                break;
            case 4://hurricane
                selected = hurricane;
                break;
            case 5://Hide
                selected = hide;
                break;
            case 6:
                selected = mark;
                break;
            case 7://Blitz
                selected = blitz;
                break;
            case 8:
                selected = reload;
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
    public int getMoveAnimation(){
        return selected.getMove();
    }

    public void getSprite(Unit u){
        u.walk = AssetLoader.hunterAnimation;
        u.stand = AssetLoader.hunter1;
        u.flipWalk = AssetLoader.hunterFlipAnimation;
        u.flipStand = AssetLoader.hunterFlip1;
    }

    /**
     * Ranger.load() runs first, then this replaces icons with a newly loaded ranger.png texture
     * and cuts the hurricane icon from it at x 104, y 0, 24 by 24 pixels.
     */
    public static void load() {
        if(!load) {
            Ranger.load();
            icons = new Texture(Gdx.files.internal("ranger.png"));
            icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
            hurricane_icon = new TextureRegion(icons, 104, 0, 24, 24);
            // Each region is flipped vertically, as are all the swing frames below.
            hurricane_icon.flip(false, true);
            loadHunterSwing();
            load = true;
        }
    }
    public static void loadHunterSwing(){
        swing1 = new TextureRegion(AssetLoader.sprites, 432, 90, 16, 16);
        swing1.flip(false, true);
        swing2 = new TextureRegion(AssetLoader.sprites, 450, 90, 16, 16);
        swing2.flip(false, true);
        swing3 = new TextureRegion(AssetLoader.sprites, 468, 90, 16, 16);
        swing3.flip(false, true);
        swing4 = new TextureRegion(AssetLoader.sprites, 486, 90, 16, 16);
        swing4.flip(false, true);
        swing5 = new TextureRegion(AssetLoader.sprites, 486, 108, 16, 16);
        swing5.flip(false, true);
        // Seven frames where swing2 and swing3 each appear twice, so those poses last 0.172 s
        // each; at 0.086 s per frame the swing runs about 0.6 s.
        TextureRegion[] frames = new TextureRegion[7];
        frames[0] = swing1;
        frames[1] = frames[2] = swing2;
        frames[3] = frames[4] = swing3;
        frames[5] = swing4;
        frames[6] = swing5;
        swingAnimation = new Animation<TextureRegion>(0.086f, frames);
        // NORMAL plays once and getKeyFrame keeps returning the last frame after the end.
        swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
    }

    /**
     * Lists the attacks that menu slot i can show: j equal to 1 means the attack menu, any other
     * value the skill menu; skill slot 1 lists hide together with the snipe and pierce that
     * stealth unlocks.
     */
    public ArrayList<Attack> getAttacks(int i, int j){
        ArrayList<Attack> arrayList = new ArrayList<>();
        if(j == 1){//attacks
            switch (i){
                case 1:
                    arrayList.add(gatling);
                    arrayList.add(missile);
                    break;
                case 2:
                    arrayList.add(barrage);
                    break;
                case 3:
                    arrayList.add(magicArrow);
                    break;
                case 4:
                    arrayList.add(hurricane);
                    break;
            }
        } else {
            switch (i){
                case 1:
                    arrayList.add(hide);
                    arrayList.add(snipe);
                    arrayList.add(pierce);
                    break;
                case 2:
                    arrayList.add(mark);
                    break;
                case 3:
                    arrayList.add(blitz);
                    break;
                case 4:
                    arrayList.add(reload);
                    break;
            }
        }
        return arrayList;
    }

    public static void dispose(){
        loaded = false;
    }

    /**
     * Forces every cooldown to the same value i at once.
     */
    public void spellLock(int i){
        markCd = i;
        magicArrowCd = i;
        blitzCd = i;
        reloadCd = i;
        stunArrowCd = i;
    }
    /**
     * Accepts only item type codes 0, 2, 5 and 8.
     */
    public boolean checkItemType(int type){
        return type == 0 || type == 2 || type == 5 || type == 8;
    }
}

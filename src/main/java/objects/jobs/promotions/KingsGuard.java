/*
 * KingsGuard is a promoted royal knight job, named "Regal Knight" in game, that runs one battler's
 * attack choice, cooldowns, menus and animations. nextMove runs once per turn: it alternates the
 * basic attack combo, starts the cooldown of any skill just used, returns to the basic sweep,
 * counts all cooldowns down by one and calls setMove to set selected. getIcon, getDisable and
 * getAttacks answer the menu from the same combo and cooldown fields. The static load builds the
 * shared swing animation once until dispose clears its flag.
 */
package objects.jobs.promotions;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import game.Pixelot;

import helpers.AssetLoader;

import java.util.ArrayList;

import objects.Attack;
import objects.jobs.RoyalKnight;
import objects.overworld.Unit;

import world.BattleWorld;

public class KingsGuard extends RoyalKnight {


    /**
     * Basic attack stage: 1 picks royalSweep and 2 picks royalSpin.
     */
    private int combo = 1;
    /**
     * Menu slot of the chosen move: 1 to 4 are the attacks, 5 to 8 the skills and 9 to 11 the
     * items.
     */
    private int last = 1;
    public int hidden = 0;
    private int royalSlashCd = 0;
    private int royalBladeCd = 0;
    private int rallyCd = 0;
    private int guardianCd = 0;
    private int royalGuardCd = 0;
    private int royalCloakCd = 0;
    private int disarmCd = 0;

    /**
     * Guards load() so the swing regions are built once until dispose() clears it.
     */
    public static boolean loaded = false;

    public static TextureRegion swing1;
    public static TextureRegion swing2;
    public static TextureRegion swing3;
    public static TextureRegion swing4;
    public static TextureRegion swing5;

    public static Animation<TextureRegion> swingAnimation;

    public KingsGuard(){
        load();
        buildAttacks();
    }

    public int getId(){return 20;}
    public String getName(){return "Regal Knight";}
    public float getPiercing(BattleWorld w){
        return 0;
    }
    public int getType(){
        return -1;
    }
    public int[] getGrowth(){
        return new int[]{160, 140, 40, 20, 100, 140};
    }
    public TextureRegion getBattleAnimation(float s) {
        return AssetLoader.kingsGuardAnimation.getKeyFrame(s);
    }
    public int getXP(){return 25;}

    @Override
    public TextureRegion getAttackIcon(int i) {
        switch(i){
            case 1:
                // Mirrors setMove case 1, showing the icon of the attack the basic slot will use.
                return combo == 1 ? royalSweep_icon : royalSpin_icon;
            case 2:
                return royalSlash_icon;
            case 3:
                return disarm_icon;
            case 4:
                return royalBlade_icon;
        }
        return null;
    }

    @Override
    public TextureRegion getMagicIcon(int i) {
        switch(i){
            case 1:
                return rally_icon;
            case 2:
                return guardian_icon;
            case 3:
                return royalCloak_icon;
            case 4:
                return royalGuard_icon;
        }
        return null;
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
     * One attack slot at first, plus one each at levels 4, 12 and 24; level 12 gives 3.
     */
    public int numAttacks(int level){
        int attackRange = 1;
        if(level >= 4)
            attackRange++;
        if(level >= 12)
            attackRange++;
        if(level >= 24)
            attackRange++;
        return attackRange;
    }

    public int getArea(){
        return selected.getArea();
    }

    public void nextMove(BattleWorld world, int level){
        // hidden only counts down here; the move choice in this class does not read it.
        if(hidden > 0)
            hidden--;
        switch (last){
            case 1:
                // From level 10, repeated basic attacks alternate sweep, spin, sweep; below that
                // the combo stays at 1.
                if(combo == 1 && level >= 10)
                    combo = 2;
                else
                    combo = 1;
                break;
            case 2:
                // Each skill sets its cooldown, resets the combo and returns to slot 1, so the
                // next turn starts with royalSweep.
                combo = 1;
                royalSlashCd = 4;
                selected = royalSweep;
                last = 1;
                break;
            case 3:
                disarmCd = 4;
                combo = 1;
                selected = royalSweep;
                last = 1;
                break;
            case 4:
                combo = 1;
                royalBladeCd = 4;
                selected = royalSweep;
                last = 1;
                break;
            case 5:
                combo = 1;
                rallyCd = 5;
                selected = royalSweep;
                last = 1;
                break;
            case 6:
                combo = 1;
                guardianCd = 5;
                selected = royalSweep;
                last = 1;
                break;
            case 7:
                combo = 1;
                royalCloakCd = 5;
                selected = royalSweep;
                last = 1;
                break;
            case 8:
                combo = 1;
                royalGuardCd = 4;
                selected = royalSweep;
                last = 1;
                break;
        }
        // All cooldowns tick once per turn, including the one just set, so royalSlashCd set to 4
        // reads 3 afterwards and rally's 5 reads 4.
        royalBladeCd--;
        disarmCd--;
        royalCloakCd--;
        royalGuardCd--;
        royalSlashCd--;
        rallyCd--;
        guardianCd--;
        // Runs after the updates so setMove picks royalSweep or royalSpin from the new combo.
        setMove(last, world);
    }

    /**
     * Skill slots open at levels 8, 16, 30 and 40; below level 8 there are none.
     */
    public int numSpells(int level){
        if(level >= 40)
            return 4;
        if(level >= 30)
            return 3;
        if(level >= 16)
            return 2;
        if(level >= 8)
            return 1;
        return 0;
    }

    /**
     * Returns the remaining cooldown for a move slot; slot 1 and the item slots always return 0.
     */
    public int getDisable(int i){
        switch(i){
            case 2:
                return royalSlashCd;
            case 3:
                return disarmCd;
            case 4:
                return royalBladeCd;
            case 5:
                return rallyCd;
            case 6:
                return guardianCd;
            case 7:
                return royalCloakCd;
            case 8:
                return royalGuardCd;
        }
        return 0;
    }

    /**
     * Clears all per-battle state and rebuilds the attack values; with more than three crystals in
     * the save file, royalBlade also gets area 7.
     */
    public void reset(int level, BattleWorld world){
        combo = 1;
        last = 1;
        hidden = 0;
        royalSlashCd = 0;
        royalBladeCd = 0;
        rallyCd = 0;
        guardianCd = 0;
        royalGuardCd = 0;
        royalCloakCd = 0;
        disarmCd = 0;
        buildAttacks();
        if(Pixelot.save.getSaveFile().crystals > 3){
            royalBlade.setArea(7);
        }
    }

    /**
     * Sets AP values and rally's text on attacks that come from RoyalKnight, and starts with
     * royalSweep selected.
     */
    private void buildAttacks(){
        royalSweep.setAp(50);
        royalSpin.setAp(60);
        royalSlash.setAp(80);
        royalBlade.setAp(100);
        // The 0.2 resistance matches the 20% named in rally's messages and description.
        rally.resistance = 0.2f;
        rally.message1 = "Up all";
        rally.message2 = "res 20%";
        rally.longDesc = "Increase the resistance of all allies by 20%.";
        selected = royalSweep;
    }

    public int getHidden(){return hidden;}
    public void setHidden(int hide){hidden = hide;}

    public int getSelected(){ return last;}
    public String getSelectedName(){
        return selected.getName();
    }
    public Attack getSelectedAttack(){
        return selected;
    }
    public void setSelectedAttack(Attack a){
        selected = a;
    }
    /**
     * Stores the slot in last and maps it to an Attack; an unknown slot number leaves selected
     * unchanged.
     */
    public void setMove(int move, BattleWorld world){
        last = move;
        switch(last){
            case 1:
                if(combo == 1)
                    selected = royalSweep;
                else
                    selected = royalSpin;
                break;
            case 2:
                selected = royalSlash;
                break;
            case 3:
                selected = disarm;
                break;
            case 4:
                selected = royalBlade;
                break;
            case 5:
                selected = rally;
                break;
            case 6:
                selected = guardian;
                break;
            case 7:
                selected = royalCloak;
                break;
            case 8:
                selected = royalGuard;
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

    /**
     * Both facings use the same animation and standing frame, so the sprite is not mirrored when
     * walking the other way.
     */
    public void getSprite(Unit u){
        u.walk = AssetLoader.kingsGuardAnimation;
        u.flipWalk = AssetLoader.kingsGuardAnimation;
        u.stand = AssetLoader.kingsGuard1;
        u.flipStand = AssetLoader.kingsGuard1;
    }

    public static void load() {
        if(!loaded) {
            // RoyalKnight.load() runs first, and then five 16 by 16 regions are cut from one row
            // of the shared sprite sheet.
            RoyalKnight.load();
            swing1 = new TextureRegion(AssetLoader.sprites, 396, 288, 16, 16);
            swing1.flip(false, true);
            swing2 = new TextureRegion(AssetLoader.sprites, 414, 288, 16, 16);
            swing2.flip(false, true);
            swing3 = new TextureRegion(AssetLoader.sprites, 432, 288, 16, 16);
            swing3.flip(false, true);
            swing4 = new TextureRegion(AssetLoader.sprites, 450, 288, 16, 16);
            swing4.flip(false, true);
            swing5 = new TextureRegion(AssetLoader.sprites, 468, 288, 16, 16);
            swing5.flip(false, true);
            TextureRegion[] frames = new TextureRegion[5];
            frames[0] = swing1;
            frames[1] = swing2;
            frames[2] = swing3;
            frames[3] = swing4;
            frames[4] = swing5;
            // Five frames at 0.12 s each give a swing of about 0.6 s that plays once and holds its
            // last frame.
            swingAnimation = new Animation<TextureRegion>(0.12f, frames);
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
            loaded = true;
        }
    }

    public static void dispose(){
        loaded = false;
    }

    /**
     * Lists the attacks that menu slot i can show: j equal to 1 means the attack menu, any other
     * value the skill menu; attack slot 1 lists both combo stages.
     */
    public ArrayList<Attack> getAttacks(int i, int j){
        ArrayList<Attack> arrayList = new ArrayList<>();
        if(j == 1){//attacks
            switch (i){
                case 1:
                    arrayList.add(royalSweep);
                    arrayList.add(royalSpin);
                    break;
                case 2:
                    arrayList.add(royalSlash);
                    break;
                case 3:
                    arrayList.add(disarm);
                    break;
                case 4:
                    arrayList.add(royalBlade);
                    break;
            }
        } else {
            switch (i){
                case 1:
                    arrayList.add(rally);
                    break;
                case 2:
                    arrayList.add(guardian);
                    break;
                case 3:
                    arrayList.add(royalCloak);
                    break;
                case 4:
                    arrayList.add(royalGuard);
                    break;
            }
        }
        return arrayList;
    }

    /**
     * Forces every cooldown to the same value i at once.
     */
    public void spellLock(int i){
        royalSlashCd = i;
        royalBladeCd = i;
        rallyCd = i;
        guardianCd = i;
        royalGuardCd = i;
        royalCloakCd = i;
        disarmCd = i;
    }

    /**
     * Accepts only item type codes 0, 1, 3, 4, 6 and 9.
     */
    public boolean checkItemType(int type){
        return type == 0 || type == 1 || type == 3 || type == 4 || type == 9 || type == 6;
    }
}

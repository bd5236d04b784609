/*
 * Defines a battle job whose moves are numbered 1 to 8. Slots 1–4 are attacks and 5–8 are support
 * spells, and Sweep and Cleave share slot 1. The constructor and reset rebuild every Attack
 * through buildAttacks, which first loads the shared static icons and swing frames once, guarded
 * by the loaded flag. On each turn nextMove reads the previous move. It starts that move's
 * cooldown or flips the Sweep/Cleave combo, counts every cooldown down, and then calls setMove to
 * pick the selected Attack again. getDisable reports those counters by move number, and the level
 * thresholds in numAttacks and numSpells match the level set on each skill.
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

public class HeavyKnight implements Job{

    /**
     * Number of the move chosen last: 1–8 for skills, 9–11 for items. nextMove reads it to decide
     * which cooldown to start, and setMove overwrites it.
     */
    private int last;
    /**
     * A value of 1 means slot 1 uses Sweep and 2 means Cleave. nextMove flips it after each slot-1
     * turn and resets it to 1 after any other skill.
     */
    private int combo;
    /**
     * Turn counter that nextMove lowers by one per call until it reaches 0. setHidden and
     * getHidden let other code write and read it.
     */
    public int hidden;

    /**
     * Shared by all instances and filled once by load from the job's icon sheet, so they stay null
     * until load has run.
     */
    public static TextureRegion sweep_icon, cleave_icon, volcano_icon, gravitySlam_icon, colossus_icon,
        protect_icon, fortify_icon, guardian_icon, magmaBlade_icon;

    public static Texture icons;

    public static TextureRegion swing1, swing2, swing3, swing4, swing5;

    public static Animation<TextureRegion> swingAnimation;

    /**
     * Guards load so the textures are created only once, until dispose clears it.
     */
    public static boolean loaded = false;

    /**
     * Attack the job will use next. buildAttacks sets it to sweep, so it is non-null once the
     * constructor returns.
     */
    public Attack selected;

    public Attack sweep, cleave, volcano, gravitySlam, colossus,
        protect, fortify, guardian, magmaBlade;

    /**
     * Cooldowns counted in turns. nextMove sets one when its skill was just used and decrements
     * all seven on every call, and getDisable returns them.
     */
    private int volcanoCd;
    private int colossusCd;
    private int fortifyCd;
    private int protectCd;
    private int guardianCd;
    private int magmaBladeCd;
    private int gravitySlamCd;

    /**
     * Starts with Sweep selected, combo at 1 and every cooldown at 0.
     */
    public HeavyKnight(){
        combo = 1; last = 1; hidden = 0;
        volcanoCd = 0;
        colossusCd = 0;
        fortifyCd = 0;
        protectCd = 0;
        magmaBladeCd = 0;
        guardianCd = 0;
        gravitySlamCd = 0;
        buildAttacks();
    }

    @Override
    public int[] getGrowth() {
        // Builds a new six-element array on each call, so a caller that edits it does not change
        // later results.
        return new int[]{140, 140, 80, 20, 120, 100};
    }


    @Override
    public TextureRegion getIcon(boolean offensive, int i, BattleWorld world) {
        if(offensive){
            return getAttackIcon(i);
        }
        return getMagicIcon(i);
    }

    /**
     * Slot 1's icon follows combo, so it shows Cleave on turns when Cleave is queued. Any slot
     * outside 1–4 gives null.
     */
    public TextureRegion getAttackIcon(int i){
        TextureRegion icon = null;
        switch(i){
            case 1:
                icon = combo == 1 ? sweep_icon : cleave_icon;
                break;
            case 2:
                icon = volcano_icon;
                break;
            case 3:
                icon = gravitySlam_icon;
                break;
            case 4:
                icon = colossus_icon;
                break;
        }
        return icon;
    }

    /**
     * Maps spell slots 1–4 to the support icons. Any other value gives null.
     */
    public TextureRegion getMagicIcon(int i){
        TextureRegion icon = null;
        switch(i){
            case 1:
                icon = protect_icon;
                break;
            case 2:
                icon = fortify_icon;
                break;
            case 3:
                icon = guardian_icon;
                break;
            case 4:
                icon = magmaBlade_icon;
                break;
        }
        return icon;
    }

    @Override
    public int getArea(){
        // Delegates to the selected Attack, so the area changes whenever setMove or
        // setSelectedAttack switches skills.
        return selected.getArea();
    }


    @Override
    public void nextMove(BattleWorld battleWorld, int r) {

        // Counts hidden down by one per turn, stopping at 0.
        if(hidden > 0){
            hidden--;
        }

        //decide next move
        switch(last){
            // After a slot-1 turn the combo alternates. With combo 1 and r 12, combo becomes 2 and
            // setMove picks Cleave. On the next call combo returns to 1 and Sweep is picked.
            case 1:
                // Cleave follows Sweep only when r is 10 or more. With r 9 the combo stays at 1,
                // so Sweep repeats.
                if(combo == 1 && r >= 10){
                    combo = 2;
                }
                else {
                    combo = 1;
                }
                break;
            // Each skill in 2–8 starts its own cooldown, resets the combo and sets last back to 1,
            // so the following move is always Sweep.
            case 2:
                combo = 1;
                // Volcano is set to 4 here and decremented below in the same call, so getDisable
                // reads 3 once nextMove returns.
                volcanoCd = 4;
                selected = sweep;
                last = 1;
                break;
            case 3:
                gravitySlamCd = 4;
                combo = 1;
                selected = sweep;
                last = 1;
                break;
            case 4:
                combo = 1;
                colossusCd = 4;
                selected = sweep;
                last = 1;
                break;
            case 5:
                combo = 1;
                protectCd = 2;
                selected = sweep;
                last = 1;
                break;
            case 6:
                combo = 1;
                fortifyCd = 5;
                selected = sweep;
                last = 1;
                break;
            case 7:
                combo = 1;
                guardianCd = 5;
                selected = sweep;
                last = 1;
                break;
            case 8:
                combo = 1;
                magmaBladeCd = 10;
                selected = sweep;
                last = 1;
                break;
        }

        // Runs on every call, even for skills that were not used, so idle counters keep dropping
        // below 0.
        colossusCd--;
        gravitySlamCd--;
        magmaBladeCd--;
        fortifyCd--;
        volcanoCd--;
        protectCd--;
        guardianCd--;

        //set the move
        setMove(last, battleWorld);

    }

    @Override
    public int getDisable(int i) {
        switch(i){

            case 2:
                return volcanoCd;

            case 3:
                return gravitySlamCd;

            case 4:
                return colossusCd;

            case 5:
                return protectCd;

            case 6:
                return fortifyCd;

            case 7:
                return guardianCd;

            case 8:
                return magmaBladeCd;

        }
        return 0;
    }

    @Override
    public int getId() {
        return 21;
    }

    @Override
    public void reset(int boost, BattleWorld world) {
        combo = 1; last = 1; hidden = 0;
        volcanoCd = 0;
        colossusCd = 0;
        guardianCd = 0;
        protectCd = 0;
        fortifyCd = 0;
        magmaBladeCd = 0;
        gravitySlamCd = 0;
        buildAttacks();
    }

    private void buildAttacks(){

        // Textures must exist before the attacks copy their icon references, or the icons would be
        // null.
        if(!loaded) load();

        sweep = new Attack(39, 5, 35, "Sweep");
        sweep.icon = sweep_icon;
        sweep.level = 1;
        sweep.message1 = "Wide arc";
        sweep.message2 = "slash";
        sweep.longDesc = "Slash one column of enemies. Enables Cleave at level 10.";

        // Cleave has no slot of its own and is reached only through the combo in setMove, or
        // offered with Sweep by getAttacks.
        cleave = new Attack(39, 7, 50, "Cleave");
        cleave.icon = cleave_icon;
        cleave.message1 = "Slash all";
        cleave.message2 = "enemies";
        cleave.glow = true;
        cleave.level = 10;
        cleave.longDesc = "Swing your mighty blade upon all enemies.";

        volcano = new Attack(3, 7, 40, "Volcano");
        volcano.icon = volcano_icon;
        volcano.message1 = "Burn foes";
        volcano.message2 = "over time";
        // Attaches a damage-over-time effect, which gives Volcano its burn on top of the direct
        // hit.
        volcano.setAot(new AttackOverTime(10, "Volcano", 2, 4, 100));
        volcano.setElement(2);
        volcano.level = 8;
        volcano.longDesc = "Deal heavy fire damage to all enemies, burning them.";

        gravitySlam = new Attack(39, 4, 60, "Heavy Slam");
        gravitySlam.icon = gravitySlam_icon;
        gravitySlam.setElement(5);
        gravitySlam.message1 = "Up dmg to";
        gravitySlam.message2 = "fast foes";
        gravitySlam.longDesc = "The greater the difference of the target's speed and yours, the more damage dealt.";
        gravitySlam.level = 16;

        colossus = new Attack(39, 4, 180, "Colossus");
        colossus.icon = colossus_icon;
        colossus.message1 = "Stun self";
        colossus.message2 = "one turn";
        colossus.longDesc = "An incredibly powerful attack that leaves the user stunned for 1 turn.";
        colossus.level = 24;

        protect = new Attack(12, 2, 0, "Protect", false);
        protect.setProtect(1);
        protect.icon = protect_icon;
        protect.message1 = "block dmg";
        protect.message2 = "for 1 turn";
        protect.longDesc = "Shield one ally from all damage for 1 turn.";
        protect.level = 2;

        fortify = new Attack(8, 3, 0, "Fortify", false);
        fortify.icon = fortify_icon;
        fortify.setElement(3);
        fortify.defense = .1f;
        fortify.message1 = "up all";
        fortify.message2 = "def 10%";
        fortify.longDesc = "Raise the defense of all allies by 10%.";
        fortify.level = 12;

        guardian = new Attack(12, 3, 0, "Guardian", false);
        guardian.reduction = .5f;
        guardian.icon = guardian_icon;
        guardian.message1 = "Party";
        guardian.message2 = "dmg 50%";
        guardian.longDesc = "Reduces the damage the party takes for the current turn by 50%.";
        // Guardian is the only attack here marked priority.
        guardian.priority = true;
        guardian.level = 30;

        magmaBlade = new Attack(8, 1, 0, "Magma Edge", false);
        magmaBlade.icon = magmaBlade_icon;
        magmaBlade.power = 0.30f;
        magmaBlade.speed = -0.10f;
        magmaBlade.setElement(2);
        magmaBlade.message1 = "+ pow 30%";
        magmaBlade.message2 = "- spd 10%";
        magmaBlade.longDesc = "Heat up your blade to increase power by 30% but lower speed by 10%.";
        magmaBlade.level = 40;

        // Every rebuild returns the selection to Sweep.
        selected = sweep;
    }

    @Override
    public int getType() {
        return -1;
    }

    @Override
    public int getHidden() {
        return hidden;
    }

    @Override
    public void setHidden(int v) {
        hidden = v;
    }

    @Override
    public TextureRegion getBattleAnimation(float time) {

        // Uses the shared AssetLoader animation rather than anything created in load.
        return AssetLoader.heavyKnightAnimation.getKeyFrame(time);
    }

    @Override
    public TextureRegion getSwingAnimation(float time) {
        // Needs load to have built swingAnimation, which the constructor ensures through
        // buildAttacks.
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
    public void setSelectedAttack(Attack s) {
        // Changes selected without touching last, so getSelected keeps returning the previous move
        // number.
        this.selected = s;
    }

    @Override
    public void setMove(int move, BattleWorld world) {

        last = move;

        switch(last){

            case 1:
                if(combo == 1){
                    selected = sweep;
                }
                else {
                    selected = cleave;
                }
                break;

            case 2:
                selected = volcano;
                break;

            case 3:
                selected = gravitySlam;
                break;

            case 4:
                selected = colossus;
                break;

            case 5:
                selected = protect;
                break;

            case 6:
                selected = fortify;
                break;

            case 7:
                selected = guardian;
                break;

            case 8:
                selected = magmaBlade;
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
    public int numAttacks(int level){
        // The thresholds 24, 16 and 8 equal the levels set on Colossus, Heavy Slam and Volcano.
        if(level >= 24){
            return 4;
        }
        else if(level >= 16){
            return 3;
        }
        else if(level >= 8){
            return 2;
        }
        else {
            return 1;
        }
    }

    @Override
    public int numSpells(int level) {
        // The thresholds 40, 30, 12 and 2 equal the levels of Magma Edge, Guardian, Fortify and
        // Protect, so below level 2 the job has no spells.
        if(level >= 40){
            return 4;
        }
        else if(level >= 30){
            return 3;
        }
        else if(level >= 12){
            return 2;
        }
        else if(level >= 2){
            return 1;
        }
        else {
            return 0;
        }

    }

    /**
     * Cuts all icon and swing regions from their sheets and builds the swing animation. It does
     * nothing once loaded is true.
     */
    public void load() {
        if(!loaded) {
            icons = new Texture(Gdx.files.internal("heavyKnight.png"));
            // Nearest filtering samples single texels, so the pixel art stays sharp when scaled.
            icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

            // Icons are 24-pixel squares on a 26-pixel grid. The attack icons sit on the top row
            // from x 0, and the spell icons sit on the second row from x 26.
            sweep_icon = new TextureRegion(icons, 0, 0, 24, 24);
            // Every region built here is flipped vertically in the same way.
            sweep_icon.flip(false, true);

            cleave_icon = new TextureRegion(icons, 26, 0, 24, 24);
            cleave_icon.flip(false, true);

            volcano_icon = new TextureRegion(icons, 52, 0, 24, 24);
            volcano_icon.flip(false, true);

            gravitySlam_icon = new TextureRegion(icons, 78, 0, 24, 24);
            gravitySlam_icon.flip(false, true);

            colossus_icon = new TextureRegion(icons, 104, 0, 24, 24);
            colossus_icon.flip(false, true);

            protect_icon = new TextureRegion(icons, 26, 26, 24, 24);
            protect_icon.flip(false, true);

            fortify_icon = new TextureRegion(icons, 52, 26, 24, 24);
            fortify_icon.flip(false, true);

            guardian_icon = new TextureRegion(icons, 78, 26, 24, 24);
            guardian_icon.flip(false, true);

            magmaBlade_icon = new TextureRegion(icons, 104, 26, 24, 24);
            magmaBlade_icon.flip(false, true);

            // Swing frames are 16-pixel squares on an 18-pixel stride at y 414 of
            // AssetLoader.sprites, so that sheet must be loaded before this runs.
            swing1 = new TextureRegion(AssetLoader.sprites, 54, 414, 16, 16);
            swing1.flip(false, true);

            swing2 = new TextureRegion(AssetLoader.sprites, 72, 414, 16, 16);
            swing2.flip(false, true);

            swing3 = new TextureRegion(AssetLoader.sprites, 90, 414, 16, 16);
            swing3.flip(false, true);

            swing4 = new TextureRegion(AssetLoader.sprites, 108, 414, 16, 16);
            swing4.flip(false, true);

            swing5 = new TextureRegion(AssetLoader.sprites, 126, 414, 16, 16);
            swing5.flip(false, true);

            // Six frames at 0.1 s each, with swing2 listed twice, so one swing lasts 0.6 s. NORMAL
            // mode plays it once and then holds swing5.
            swingAnimation = new Animation<TextureRegion>(.1f, swing1, swing2, swing2, swing3, swing4, swing5);
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);

            loaded = true;
        }
    }

    @Override
    public void getSprite(Unit u) {
        // The facing and flipped variants share one animation and one standing frame.
        u.walk = AssetLoader.heavyKnightAnimation;
        u.flipWalk = AssetLoader.heavyKnightAnimation;
        u.stand = AssetLoader.heavyKnight1;
        u.flipStand = AssetLoader.heavyKnight1;
    }

    @Override
    public ArrayList<Attack> getAttacks(int slot, int buttonType) {
        ArrayList<Attack> attacks = new ArrayList<>();
        if(buttonType == 1){
            switch(slot){
                case 1:
                    attacks.add(sweep);
                    attacks.add(cleave);
                    break;
                case 2:
                    attacks.add(volcano);
                    break;
                case 3:
                    attacks.add(gravitySlam);
                    break;
                case 4:
                    attacks.add(colossus);
                    break;
            }

        }
        else {
            switch(slot){
                case 1:
                    attacks.add(protect);
                    break;
                case 2:
                    attacks.add(fortify);
                    break;
                case 3:
                    attacks.add(guardian);
                    break;
                case 4:
                    attacks.add(magmaBlade);
                    break;
            }
        }
        return attacks;
    }

    public static void dispose(){
        // Only clears the flag, so the next load creates a new Texture and new regions.
        loaded = false;
    }

    @Override
    public void spellLock(int numberTurns) {

        volcanoCd = numberTurns;
        colossusCd = numberTurns;
        fortifyCd = numberTurns;
        magmaBladeCd = numberTurns;
        gravitySlamCd = numberTurns;
        protectCd = numberTurns;
        guardianCd = numberTurns;

    }

    @Override
    public boolean checkItemType(int type) {
        // Accepts item types 0, 1, 4 and 5 and rejects every other type.
        return type == 0 || type == 1 || type == 4 || type == 5;
    }

    @Override
    public int getCharges(int i) {
        // No move of this job uses charges, so every slot reports 0.
        return 0;
    }

    @Override
    public float getPiercing(BattleWorld world) {
        return 0;
    }

    @Override
    public int getXP() {
        // Fixed value of 25, independent of level.
        return 25;
    }

    @Override
    public String getCrystalText(int number, int branch) {

        switch (number){

            case 1:
                if(branch == 0){
                    return "Critical strikes will now deal 250% damage (up from 200%).";
                }
                break;

            case 2:
                if(branch == 0){
                    return "Critical strikes will lower enemy defense by 10%.";
                }
                break;

            case 3:
                if(branch == 0){
                    return "Increases max health by 25%.";
                }
                break;

            case 4:
                if(branch == 0){
                    return "Increases power by 20% of maximum health.";
                }
                break;

        }
        return "";
    }

    @Override
    public String getName() {
        return "Heavy Knight";
    }


}

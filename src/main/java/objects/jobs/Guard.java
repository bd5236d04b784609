/*
 * Defines the Guard job: a spear fighter with four attacks and four support spells, each unlocked
 * by level. `buildAttacks` creates the `Attack` objects, after first cutting the shared icon and
 * swing textures once through `load`. In battle, `setMove` maps a slot number to the selected
 * attack. `nextMove` then ends the turn: it starts the cooldown for the slot just used, ticks
 * every cooldown down, toggles the Drive/Drill combo and reselects a move. `reset` clears all
 * per-battle state and reapplies crystal upgrades from the save file.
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

public class Guard implements Job{

    /**
     * One `Attack` per move, rebuilt on every `reset`; `selected` points at whichever one
     * `setMove` or `nextMove` last chose.
     */
    public Attack drive, drill, lavaLance, disarm, stormwave, protect, bolster, command, guardian, selected;

    /**
     * `combo` is 1 or 2 and decides whether slot 1 means Drive or Drill. `last1` is the slot index
     * (1 to 11) given to the last `setMove` call.
     */
    private int combo = 1, last1 = 1;

    /**
     * Turns left for the hidden state; `nextMove` lowers it by one per turn, stopping at zero.
     */
    public int hidden = 0;

    /**
     * Per-slot cooldown counters read by `getDisable`; each is set when its move is used and
     * decremented on every `nextMove`.
     */
    private int protectCD = 0;
    private int disarmCD = 0;
    private int lavaLanceCD = 0;
    private int stormwaveCD = 0;
    private int bolsterCD = 0;
    private int commandCD = 0;
    private int guardianCD = 0;

    /**
     * Static, so all Guard instances share one set of icons and animation; `loaded` guards against
     * cutting them twice.
     */
    public static Texture icons;
    public static TextureRegion drive_icon, drill_icon, lavaLance_icon, disarm_icon, stormwave_icon, protect_icon,
            bolster_icon, command_icon, guardian_icon, swing1, swing2, swing3, swing4, swing5;

    public static Animation<TextureRegion> swingAnimation;
    public static boolean loaded = false;

    public Guard(){

        buildAttacks();

    }

    /**
     * Each call creates fresh `Attack` objects, so any change made to a previous set (like the
     * area widening in `reset`) is lost until it is reapplied.
     */
    private void buildAttacks(){
        if(!loaded) {
            load();
        }
        // Drive and Drill share slot 1; which one is active depends on `combo`, not on level.
        drive = new Attack(1, 4, 50, "Drive");
        drive.icon = drive_icon;
        drive.level = 1;
        drive.message1 = "Lunge at";
        drive.message2 = "one foe";
        drive.longDesc = "Drive your spear straight into one foe. Enables Drill at level 20.";

        drill = new Attack(1, 4, 60, "Drill");
        drill.icon = drill_icon;
        drill.level = 20;
        drill.piercing = 0.2f;
        drill.message1 = "Drill into";
        drill.message2 = "one foe";
        drill.glow = true;
        drill.longDesc = "Drill your lance into the foe, ignoring 20% of their defense.";

        disarm = new Attack(24, 4, 60, "Disarm");
        disarm.icon = disarm_icon;
        disarm.message1 = "Lower foe";
        disarm.message2 = "power";
        disarm.power = -0.10f;
        disarm.level = 4;
        disarm.longDesc = "Disarm the foe with an expert maneuver, lowering their power by 10%";

        lavaLance = new Attack(46, 4, 60, "Lava Lance");
        lavaLance.icon = lavaLance_icon;
        lavaLance.setElement(2);
        lavaLance.setAot(new AttackOverTime(10, "Lava Lance", 2, 2, 10));
        lavaLance.piercing = 0.4f;
        lavaLance.level = 14;
        lavaLance.message1 = "Ignore 40%";
        lavaLance.message2 = "foe res";
        lavaLance.longDesc = "Incinerate the foe with your lance, ignoring 40% of their resistance.";

        stormwave = new Attack(5, 7, 30, "Stormwave");
        stormwave.icon = stormwave_icon;
        stormwave.message1 = "Stun";
        stormwave.message2 = "all foes";
        stormwave.setStun(100);
        stormwave.setElement(5);
        stormwave.level = 24;
        stormwave.longDesc="A powerful lightning attack that renders the entire enemy team immobilized.";

        // The four support moves are built with the extra `false` argument, unlike the four
        // attacks.
        protect = new Attack(12, 2, 0, "Protect", false);
        protect.icon = protect_icon;
        protect.setProtect(1);
        protect.message1 = "block dmg";
        protect.message2 = "for 1 turn";
        protect.level = 2;
        protect.longDesc = "Shield one ally from all damage for 1 turn.";

        bolster = new Attack(8, 2, 0, "Bolster", false);
        bolster.icon = bolster_icon;
        bolster.defense = 0.2f;
        bolster.message1 = "up target";
        bolster.message2 = "def 20%";
        bolster.longDesc = "Reinforce the armor of one ally, increasing their defense by 20%.";
        bolster.level = 8;


        command = new Attack(8, 1, 0, "Command", false);
        command.icon = command_icon;
        command.reduction = 0.50f;
        command.priority = true;
        command.message1 = "all foes";
        command.message2 = "attack you";
        command.longDesc = "Force all foe's attacks to target you and reduces their damage by 50%.";
        command.level = 18;

        guardian = new Attack(12, 3, 0, "Guardian", false);
        guardian.reduction = 0.50f;
        guardian.icon = guardian_icon;
        guardian.message1 = "Party";
        guardian.message2 = "dmg 50%";
        guardian.longDesc = "Reduces the damage the party takes for the current turn by 50%.";
        guardian.priority = true;
        guardian.level = 40;

        // Every rebuild starts on slot 1 with Drive, which matches `last1` = 1 and `combo` = 1
        // after `reset`.
        selected = drive;
    }

    @Override
    public int getMoveAnimation() {
        return selected.getMove();
    }

    @Override
    public int getArea() {
        return selected.getArea();
    }

    @Override
    public int[] getGrowth() {
        // A new array is returned each call, so callers can modify it without affecting later
        // calls.
        return new int[]{160, 120, 20, 20, 140, 140};
    }

    @Override
    public int getSelected(){
        // Returns the slot number, not the attack; `getSelectedAttack` gives the `Attack` itself.
        return last1;
    }

    @Override
    public String getSelectedName(){
        return selected.getName();
    }

    @Override
    public Attack getSelectedAttack() {
        return selected;
    }

    @Override
    public void setSelectedAttack(Attack a) {
        selected = a;
    }

    @Override
    public int getType() {
        return -1;
    }

    @Override
    public int getId() {
        return 14;
    }

    @Override
    public void setMove(int move, BattleWorld world){
        // Slots 1 to 4 are attacks, 5 to 8 spells and 9 to 11 items. Any other value stores
        // `last1` but leaves `selected` unchanged.
        last1 = move;
        switch(last1){
            case 1:
                // `combo` only ever holds 1 or 2 in this class, so one of these branches always
                // applies.
                if(combo == 1){
                    selected = drive;
                } else if(combo == 2){
                    selected = drill;
                }
                break;
            case 2:
                selected = disarm;
                break;
            case 3:
                selected = lavaLance;
                break;
            case 4:
                selected = stormwave;
                break;
            case 5:
                selected = protect;
                break;
            case 6:
                selected = bolster;
                break;
            case 7:
                selected = command;
                break;
            case 8:
                selected = guardian;
                break;
            case 9:
                // `potion`, `elixir` and `revive` are not declared in this class and come from the
                // `Job` type.
                selected = potion;
                break;
            case 10:
                selected = elixir;
                break;
            case 11:
                selected = revive;
                break;
            default:
        }
    }

    @Override
    public void nextMove(BattleWorld world, int rand) {

        // The hidden counter ticks before the move bookkeeping, whichever move was used.
        if(hidden > 0)hidden--;

        switch(last1) {
            case 1: // Drive, Drill
                // This is the only place `combo` advances. If Drive was used and `rand` is 20 or
                // more, the next slot-1 move is Drill; after Drill, `combo` always returns to 1.
                // Example: Drive with `rand` 35 gives `combo` 2, and the final `setMove(1)`
                // selects Drill.
                combo = (combo == 1 && rand >= 20) ? 2 : 1;
                break;
            case 2: // Disarm
                combo = 1;
                // Each non-basic move sets its own cooldown, then drops the Guard back to Drive on
                // slot 1. Disarm's 4 is decremented below in this same call, so it leaves this
                // method at 3.
                disarmCD = 4;
                selected = drive;
                last1 = 1;
                break;
            case 3: // Lava Lance
                combo = 1;
                lavaLanceCD = 4;
                selected = drive;
                last1 = 1;
                break;
            case 4: // Stormwave
                combo = 1;
                stormwaveCD = 5;
                selected = drive;
                last1 = 1;
                break;
            case 5: // Protect
                combo = 1;
                protectCD = 2;
                selected = drive;
                last1 = 1;
                break;
            case 6: // Bolster
                combo = 1;
                bolsterCD = 4;
                selected = drive;
                last1 = 1;
                break;
            case 7: // Command
                combo = 1;
                commandCD = 3;
                selected = drive;
                last1 = 1;
                break;
            case 8: // Guardian
                combo = 1;
                guardianCD = 5;
                selected = drive;
                last1 = 1;
                break;
            // After an item, `last1` stays 9 to 11, so the `setMove` below picks the same item
            // again.
            default: // Potion, Elixir, Revive
                break;
        }

        // All counters are decremented every turn without a lower bound, so unused ones keep going
        // below zero.
        protectCD--;
        disarmCD--;
        lavaLanceCD--;
        stormwaveCD--;
        bolsterCD--;
        commandCD--;
        guardianCD--;

        // Reselects from the possibly updated `last1` and `combo`, so that `selected` matches the
        // slot after the cooldown reset.
        setMove(last1, world);
    }

    @Override
    public TextureRegion getIcon(boolean attack, int spot, BattleWorld world){
        if(attack){
            return getAttackIcon(spot);
        } else {
            return getMagicIcon(spot);
        }
    }

    @Override
    public int getHidden() {
        return hidden;
    }

    @Override
    public void setHidden(int turns) {
        hidden = turns;
    }

    /**
     * Slot 1 (Drive/Drill) has no cooldown, and any unknown slot reports 0.
     */
    @Override
    public int getDisable(int spot){
        switch(spot) {
            case 2:
                return disarmCD;
            case 3:
                return lavaLanceCD;
            case 4:
                return stormwaveCD;
            case 5:
                return protectCD;
            case 6:
                return bolsterCD;
            case 7:
                return commandCD;
            case 8:
                return guardianCD;
            default:
                return 0;
        }
    }

    @Override
    public void reset(int level, BattleWorld world) {
        combo = 1;
        last1 = 1;
        hidden = 0;

        protectCD = 0;
        disarmCD = 0;
        lavaLanceCD = 0;
        stormwaveCD = 0;
        bolsterCD = 0;
        commandCD = 0;
        guardianCD = 0;
        buildAttacks();

        // With more than two crystals saved, Bolster's area is set to 3, which pairs with crystal
        // 3's text in `getCrystalText`.
        if(Pixelot.save.getSaveFile().crystals > 2){
            bolster.setArea(3);
        }
    }

    @Override
    public void getSprite(Unit unit) {
        // The same animation and frame serve both facings.
        unit.walk = AssetLoader.ironGuardAnimation;
        unit.flipWalk = AssetLoader.ironGuardAnimation;

        unit.stand = AssetLoader.ironGuard1;
        unit.flipStand = AssetLoader.ironGuard1;
    }

    @Override
    public String getName() {
        return "Guard";
    }

    @Override
    public ArrayList<Attack> getAttacks(int level, int type){
        ArrayList<Attack> attacks = new ArrayList<>();
        if(type == 1){
            switch(level){
                case 1:
                    attacks.add(drive);
                    attacks.add(drill);
                    break;
                case 2:
                    attacks.add(disarm);
                    break;
                case 3:
                    attacks.add(lavaLance);
                    break;
                case 4:
                    attacks.add(stormwave);
                    break;
            }
        } else{
            switch (level){
                case 1:
                    attacks.add(protect);
                    break;
                case 2:
                    attacks.add(bolster);
                    break;
                case 3:
                    attacks.add(command);
                    break;
                case 4:
                    attacks.add(guardian);
                    break;
            }
        }
        return attacks;
    }

    @Override
    public int getXP() {
        return 25;
    }

    public TextureRegion getAttackIcon(int spot){
        // Slot 1 follows `combo` the same way `setMove` does, so the icon switches to Drill when
        // the combo is armed. Any other slot returns null.
        TextureRegion icon = null;
        switch(spot) {
            case 1:
                if (combo == 1) {
                    icon = drive_icon;
                } else if (combo == 2) {
                    icon = drill_icon;
                }
                break;
            case 2:
                icon = disarm_icon;
                break;
            case 3:
                icon = lavaLance_icon;
                break;
            case 4:
                icon = stormwave_icon;
                break;
        }
        return icon;
    }

    public TextureRegion getMagicIcon(int spot){
        // Returns null for any slot outside 1 to 4.
        TextureRegion icon = null;
        switch(spot){
            case 1:
                icon = protect_icon;
                break;
            case 2:
                icon = bolster_icon;
                break;
            case 3:
                icon = command_icon;
                break;
            case 4:
                icon = guardian_icon;
                break;
        }
        return icon;
    }

    @Override
    public TextureRegion getBattleAnimation(float time) {
        return AssetLoader.ironGuardAnimation.getKeyFrame(time);
    }

    @Override
    public TextureRegion getSwingAnimation(float time) {
        // Depends on `load` having built `swingAnimation`; `buildAttacks` ensures this when a
        // Guard is constructed.
        return swingAnimation.getKeyFrame(time);
    }

    @Override
    public int numAttacks(int level) {
        // The thresholds match the unlock levels set in `buildAttacks` (4, 14, 24). Example: at
        // level 15 this returns 3 (Drive/Drill, Disarm, Lava Lance).
        return (level >= 24) ? 4 : (level >= 14) ? 3 : (level >= 4) ? 2 : 1;
    }

    @Override
    public int numSpells(int level) {
        // Matches the spell levels 2, 8, 18 and 40; below level 2 there are no spells. Example: at
        // level 15 this returns 2.
        return (level >= 40) ? 4 : (level >= 18) ? 3 : (level >= 8) ? 2 : (level >= 2) ? 1 : 0;
    }

    @Override
    public int getCharges(int stat) {
        return 0;
    }

    @Override
    public float getPiercing(BattleWorld world) {
        return 0;
    }

    public void load() {
        if(!loaded) {
            icons = new Texture(Gdx.files.internal("guard.png"));
            // Nearest filtering keeps the pixel-art icons sharp when scaled.
            icons.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
            // Icons are 24 by 24 cells on a 26-pixel stride: the attacks in the top row, the
            // spells in the row starting at y 26. Each region is flipped vertically after cutting.
            drive_icon = new TextureRegion(icons, 0, 0, 24, 24);
            drive_icon.flip(false, true);
            drill_icon = new TextureRegion(icons, 26, 0, 24, 24);
            drill_icon.flip(false, true);
            lavaLance_icon = new TextureRegion(icons, 52, 0, 24, 24);
            lavaLance_icon.flip(false, true);
            disarm_icon = new TextureRegion(icons, 78, 0, 24, 24);
            disarm_icon.flip(false, true);
            stormwave_icon = new TextureRegion(icons, 104, 0, 24, 24);
            stormwave_icon.flip(false, true);
            protect_icon = new TextureRegion(icons, 26, 26, 24, 24);
            protect_icon.flip(false, true);
            bolster_icon = new TextureRegion(icons, 52, 26, 24, 24);
            bolster_icon.flip(false, true);
            command_icon = new TextureRegion(icons, 78, 26, 24, 24);
            command_icon.flip(false, true);
            guardian_icon = new TextureRegion(icons, 104, 26, 24, 24);
            guardian_icon.flip(false, true);

            // Swing frames are 16 by 16 cells on an 18-pixel stride, taken from the shared sprite
            // sheet at y 252.
            swing1 = new TextureRegion(AssetLoader.sprites, 0, 252, 16, 16);
            swing1.flip(false, true);
            swing2 = new TextureRegion(AssetLoader.sprites, 18, 252, 16, 16);
            swing2.flip(false, true);
            swing3 = new TextureRegion(AssetLoader.sprites, 36, 252, 16, 16);
            swing3.flip(false, true);
            swing4 = new TextureRegion(AssetLoader.sprites, 54, 252, 16, 16);
            swing4.flip(false, true);
            swing5 = new TextureRegion(AssetLoader.sprites, 72, 252, 16, 16);
            swing5.flip(false, true);

            // Eight frames at 0.086 s each last about 0.69 s, bracketed by the guard pose. In
            // NORMAL play mode, `getKeyFrame` holds the last frame once the time runs past the
            // end.
            swingAnimation = new Animation<>(0.086f, AssetLoader.ironGuard3, swing1, swing2, swing3, swing4, swing5, swing1, AssetLoader.ironGuard3);
            swingAnimation.setPlayMode(Animation.PlayMode.NORMAL);
            loaded = true;
        }
    }

    /**
     * Only clears the flag, so the next Guard construction or reset runs `load` again and
     * recreates the texture and regions.
     */
    public static void dispose() {
        loaded = false;
    }

    @Override
    public boolean checkItemType(int type) {
        // Item types 0, 1, 4 and 9 are usable by this job; every other type is refused.
        switch(type){
            case 0:
            case 1:
            case 4:
            case 9:
                return true;
        }
        return false;
    }

    @Override
    public void spellLock(int dur){
        protectCD = dur;
        disarmCD = dur;
        lavaLanceCD = dur;
        stormwaveCD = dur;
        bolsterCD = dur;
        commandCD = dur;
        guardianCD = dur;
    }

    @Override
    public String getCrystalText(int id, int num){
        // Each of crystals 1 to 4 has text only for `num` 0; any other `id` or `num` falls through
        // to the empty string.
        switch (id){
            case 1:
                if(num == 0)return "Cannot be afflicted by burns, haunts, or poisons.";
                break;
            case 2:
                if(num == 0)return "Increases the defense of allies by 10% during combat.";
                break;
            case 3:
                if(num == 0)return "Bolster will now affect all allies.";
                break;
            case 4:
                if(num == 0)return "Increases the power of allies by 10% during combat.";
                break;
        }
        return "";
    }

}

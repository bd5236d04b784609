package objects.overworld;

import game.Pixelot;

import helpers.AssetLoader;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Scripted cutscene state machines: each *_event method is called once per frame, advances at most
 * one step per call using progress, and returns true only on the call where the script has
 * finished. progress and time persist between calls, so one Event instance runs one script from
 * progress 0.
 */
public class Event {
    private float delta;
    private GameWorld world;
    public int progress = 0;
    public float time = 0;
    public boolean boss = false;
    private boolean sound = false;
    /**
     * Tutorial script for the circuit puzzle. Returns false while running and true once the
     * closing music step is reached; it keeps returning true on later calls because progress stays
     * at 9.
     */
    public boolean circuit_tutorial_event() {

        /* event steps
	     * 0. alert, wait delay
	     * 1. move hero, modify bmod
	     * 2. move hero, modify bmod
	     * 3. wait delay
	     * 4. unit text - mumble logic
	     * 5. unit text - mumble logic
	     * 6. unit text - mumble logic
	     * 7. unit text - mumble logic
	     * 8. wait delay
	     * 9. play music, endEvent
	     */
        switch (progress) {
            case 0:
                // world.alert is exactly 0 only on the first frame of the alert, so the ding plays
                // once rather than every frame.
                if (world.alert == 0) {
                    if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
                }
                // Alert lasts 0.75 seconds of accumulated delta; it is reset to 0 so the next
                // alert starts fresh and rings again.
                world.alert += delta;
                if (world.alert >= 0.75f){
                    progress++;
                    world.alert=0;
                }
                break;

            case 1:
                // The hero is walked by simulated key presses until the tile index drops to 732 or
                // below; keyDown(19) is held each frame until then.
                if (world.tile>732) {
                    world.keyDown(19);
                }
                else {
                    // keycode -1 releases the simulated key so the hero stops on this tile instead
                    // of continuing to walk.
                    world.keycode=-1;
                    world.bmod = 1;
                    progress++;
                }
                break;
            case 2:
                // Second walk: keyDown(22) is pressed until tile reaches 735, then the key is
                // released and bmod moves from 1 to 2.
                if (world.tile<735){
                    world.keyDown(22);
                }
                else {
                    world.keycode=-1;
                    progress++;
                    world.bmod = 2;
                }
                break;
            case 3:
                // The pause only counts while no textbox is open; time is reset to 0 on completion
                // so later delay steps start from zero.
                if (world.textbox==0) {
                    time += delta;
                    if (time >= 0.5) {
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
                break;

            case 4:
                if(world.textbox==0){
                    // A tiny non-zero textbox value marks a dialog as open, so the textbox==0
                    // guard blocks the next line until the dialog is dismissed. Each dialog step
                    // therefore shows exactly one message.
                    world.textbox = 0.00001f;
                    // battleUnit is the speaker shown in the textbox; the /o.../ markers in msg
                    // wrap words to be styled by the text renderer.
                    Unit unit = new Unit (0,0,world,66,"Luke");
                    unit.msg = "It looks like this door is being controlled by this /ocircuit/.";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }

                break;
            case 5:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,66,world,66,"Luke");
                    unit.msg = "There can't be any loose ends like this tile below us.";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }

                break;
            case 6:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,66,world,0,world.hero.name);
                    unit.msg = "I bet I could rotate it if i stood next to it and tapped it.";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }
                break;
            case 7:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,66,world,66,"Luke");
                    unit.msg = "Let's give it a shot! Once it's rotated try hitting the button!";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }
                break;
            case 8:
                if (world.textbox==0) {
                    time += delta;
                    if (time >= 0.5f) {
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
                break;
            // Music 14 starts only once the last dialog is closed; the return true ends the event
            // on that same frame.
            case 9:
                if (world.textbox==0) {
                    if (Pixelot.save.isMusic()) world.game_2.playMusic(14);
                    return true;
                }
                break;
        }


        return false;
    }
    /**
     * Zap boss script: approach, dialog, boss battle, then the reward teleport and chests. Case 13
     * returns true on every call once reached.
     */
    public boolean zap_lord_event(){
	     /* event steps
	     * 0. alert, wait delay, play music
	     * 1. move hero sideways
	     * 2. move hero up
	     * 3. wait delay
	     * 4. unit text - mumble logic
	     * 5. unit text - mumble logic
	     * 6. unit text - mumble logic
	     * 7. unit text - mumble logic
	     * 8. start boss battle
	     * 9. after battle text, open teleport, add chests
	     * 10. unit text - mumble logic
	     * 11. unit text - mumble logic
	     * 12. wait delay, play music
	     * 13. endEvent
	     */
        switch (progress) {
            case 0:
                if (world.alert == 0) {
                    if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
                }
                world.alert += delta;
                if (world.alert >= 0.75f){
                    progress++;
                    world.alert=0;
                    // Music 5 is started exactly once, on the frame the alert finishes, because
                    // progress moves past 0 in the same block.
                    if (Pixelot.save.isMusic()) world.game_2.playMusic(5);
                }
                break;

            case 1:
                // Centres the hero on tile 525 from either side, right (22) if below and left (21)
                // if above; the step finishes only on an exact match.
                if (world.tile<525) {
                    world.keyDown(22);
                }
                else if (world.tile>525) {
                    world.keyDown(21);
                }
                else {
                    world.keycode=-1;
                    progress++;

                }
                break;
            case 2:
                // Then the hero walks up (19) until tile is 465 or lower. flipY is cleared so the
                // hero ends facing a fixed direction for the dialog.
                if (world.tile>465){
                    world.keyDown(19);
                }
                else {
                    world.keycode=-1;
                    world.hero.flipY = false;
                    progress++;

                }
                break;
            case 3:
                if (world.textbox==0) {
                    time += delta;
                    if (time >= 0.5) {
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
                break;

            case 4:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,196,"Zap");
                    unit.msg = "/oHuzzah!/ /oYou've/ /omade/ /oit/ /ohere!/ /oQuite/ /oimpressive!/";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }

                break;
            case 5:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,7,"Garrett");
                    unit.msg = "Bro did this block head just say huzzah?";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }

                break;
            case 6:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,0,world.hero.name);
                    unit.msg = "I think he did. What a dork...";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }
                break;
            case 7:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,196,"Zap");
                    unit.msg = "/oHey!/ /oI'm/ /oright/ /ohere!/ /oI'll/ /oshow/ /oyou/ /onot/ /oto/ /omess/ /owith/ /othe/ /oZap/ /oMaster!/";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }
                break;

            case 8:
                if (world.textbox==0) {
                    // Battle opponent: the unit is placed at x -32 and unitBattle is set non-zero
                    // to start the battle. Step 9 waits until unitBattle returns to 0, which marks
                    // the battle as over.
                    Unit unit = new Unit(-32, 0, world, 196, "Zap");
                    world.battleUnit = unit;
                    world.unitBattle = 0.0001f;

                    // Party order matters: index 0 is the boss, with doubled scale and an 8 pixel
                    // Y offset, and indexes 1 to 3 are the minions. The get(n) calls assume these
                    // adds happen in this order on a fresh party.
                    unit.party.add(new objects.Character(34, new Monster(939), "Zap", world.game_2));
                    unit.party.get(0).boss = true;
                    unit.party.get(0).head = 0;
                    unit.party.get(0).hair = 15;
                    unit.party.get(0).scaleFactor = 2f;
                    unit.party.get(0).offsetY = 8f;
                    unit.party.add(new objects.Character(34, new Monster(948), "storm mage", world.game_2));
                    unit.party.get(1).head = 0;
                    unit.party.get(1).hair = 10;
                    unit.party.add(new objects.Character(34, new Monster(948), "storm mage", world.game_2));
                    unit.party.get(2).head = 0;
                    unit.party.get(2).hair = 5;
                    unit.party.add(new objects.Character(34, new Monster(948), "storm mage", world.game_2));
                    unit.party.get(3).head = 0;
                    unit.party.get(3).hair = 20;

                    world.map.units.add(unit);
                    // Both this instance's boss flag and the static BattleScreen.boss are set, so
                    // the battle screen treats this fight as a boss battle.
                    boss = true;
                    BattleScreen.boss = true;
                    if (Pixelot.save.isMusic()) world.game_2.playMusic(6);
                    progress++;
                }
                break;
            case 9:
                // This step checks unitBattle instead of textbox, so it only runs after the fight
                // ends. It then opens the post-battle dialog itself.
                if (world.unitBattle==0) {
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,7,"Garrett");
                    unit.msg = "We totally knocked his block off!";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;

                    // Tile 405 gets a teleport overlay and a matching warp. Chests go on the
                    // neighbouring tiles 404 and 406, and the chest on 406 also carries one key of
                    // type 2. Because progress advances in the same block, these are added once.
                    world.map.tiles.get(405).overlay = new Overlay(0,0, AssetLoader.teleportOrange,-1);
                    world.map.warps.add(new Warp(405,1877,50));

                    world.map.chests.add(new Chest(world,world.map.tiles.get(404).getX(),world.map.tiles.get(404).getY(),148,0,62));
                    Chest chest = new Chest(world,world.map.tiles.get(406).getX(),world.map.tiles.get(406).getY(),0,0,63);
                    chest.keys = 1;
                    chest.keyType=2;
                    world.map.chests.add(chest);

                }
                break;
            case 10:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,0,world.hero.name);
                    unit.msg = "It looks like he dropped some /gthings/.";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }
                break;

            case 11:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,66,"Luke");
                    unit.msg = "I see a teleport tile too, let's go see if the /ostorm/ /oseal/ is broken.";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }

                break;
            case 12:
                if (world.textbox==0) {
                    time += delta;
                    // Closing delay of 0.5 seconds; music 14 starts and progress reaches 13, and
                    // case 13 then reports the event as finished.
                    if (time >= 0.5f) {
                        if (Pixelot.save.isMusic()) world.game_2.playMusic(14);
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
                break;
            case 13:
                return true;
        }


        return false;
    }
    /**
     * Ice boss script with the same fourteen steps as zap_lord_event. It differs in the dialog,
     * the boss and minion monsters, the blue teleport with its warp target, and the key type.
     * Changes to shared step logic must be made in all three methods.
     */
    public boolean ice_lord_event(){
	     /* event steps
	     * 0. alert, wait delay, play music
	     * 1. move hero sideways
	     * 2. move hero up
	     * 3. wait delay
	     * 4. unit text - mumble logic
	     * 5. unit text - mumble logic
	     * 6. unit text - mumble logic
	     * 7. unit text - mumble logic
	     * 8. start boss battle
	     * 9. after battle text, open teleport, add chests
	     * 10. unit text - mumble logic
	     * 11. unit text - mumble logic
	     * 12. wait delay, play music
	     * 13. endEvent
	     */
        switch (progress) {
            case 0:
                if (world.alert == 0) {
                    if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
                }
                world.alert += delta;
                if (world.alert >= 0.75f){
                    world.alert=0;
                    progress++;
                    if (Pixelot.save.isMusic()) world.game_2.playMusic(5);
                }
                break;

            case 1:
                if (world.tile<525) {
                    world.keyDown(22);
                }
                else if (world.tile>525) {
                    world.keyDown(21);
                }
                else {
                    world.keycode=-1;
                    progress++;

                }
                break;
            case 2:
                if (world.tile>465){
                    world.keyDown(19);
                }
                else {
                    world.keycode=-1;
                    world.hero.flipY = false;
                    progress++;
                }
                break;
            case 3:
                if (world.textbox==0) {
                    time += delta;
                    if (time >= 0.5) {
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
                break;

            case 4:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,204,"Aaron Brrr");
                    unit.msg = "/bI/ /bwon't/ /blet/ /byou/ /bbreak/ /bthe/ /bIce/ /bseal./";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }

                break;
            case 5:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,7,"Garrett");
                    unit.msg = "/bLuther/ is all messed up in the head! Why are you serving him?";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }

                break;
            case 6:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,0,world.hero.name);
                    unit.msg = "Shouldn't your loyalty be to the /broyal/ /bfamily/?";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }
                break;
            case 7:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,204,"Aaron Brrr");
                    unit.msg = "/bLuther/ /bis/ /bmy/ /bteacher,/ /bI/ /bwill/ /bnot/ /bturn/ /ba/ /bcold/ /bshoulder/ /bto/ /bhim!/";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }
                break;

            case 8:
                if (world.textbox==0) {
                    // The displayed speaker name "Aaron" here differs from "Aaron Brrr" used in
                    // the dialog steps. The party is built in the same order as in the Zap fight:
                    // boss at index 0, then three knights.
                    Unit unit = new Unit(-32,     0, world, 204,"Aaron");
                    world.battleUnit = unit;
                    world.unitBattle = 0.0001f;
                    unit.party.add(new objects.Character(36,       new Monster(938), "Aaron", world.game_2));
                    unit.party.get(0).boss = true;
                    unit.party.get(0).head = 0;
                    unit.party.get(0).hair = 1;
                    unit.party.get(0).scaleFactor = 2f;
                    unit.party.get(0).offsetY = 8f;
                    unit.party.add(new objects.Character(36,       new Monster(941), "Knight1", world.game_2));
                    unit.party.get(1).head = 0;
                    unit.party.get(1).hair = 16;
                    unit.party.add(new objects.Character(36,       new Monster(941), "Knight2", world.game_2));
                    unit.party.get(2).head = 0;
                    unit.party.get(2).hair = 21;
                    unit.party.add(new objects.Character(36,       new Monster(941), "Knight3", world.game_2));
                    unit.party.get(3).head = 0;
                    unit.party.get(3).hair = 26;

                    world.map.units.add(unit);
                    boss = true;
                    BattleScreen.boss = true;
                    if (Pixelot.save.isMusic()) world.game_2.playMusic(6);
                    progress++;
                }
                break;
            case 9:
                // Post-battle rewards: the key chest on tile 406 uses key type 1 here, where the
                // Zap script uses type 2.
                if (world.unitBattle==0) {
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,7,"Garrett");
                    unit.msg = "He was /bsnow/ problem!";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;

                    world.map.tiles.get(405).overlay = new Overlay(0,0, AssetLoader.teleportBlue,-1);
                    world.map.warps.add(new Warp(405,1875,50));


                    world.map.chests.add(new Chest(world,world.map.tiles.get(404).getX(),world.map.tiles.get(404).getY(),143,0,67));
                    Chest chest = new Chest(world,world.map.tiles.get(406).getX(),world.map.tiles.get(406).getY(),0,0,68);
                    chest.keys = 1;
                    chest.keyType=1;
                    world.map.chests.add(chest);

                }
                break;
            case 10:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,0,world.hero.name);
                    unit.msg = "Come on /bLuke/, let's get going before he makes any more bad jokes.";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }
                break;

            case 11:
                if(world.textbox==0){
                    world.textbox = 0.00001f;
                    Unit unit = new Unit (0,0,world,66,"Luke");
                    unit.msg = "Good idea, I bet there's another /rkey/ in these chests.";
                    if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                    world.battleUnit = unit;
                    progress++;
                }

                break;
            case 12:
                if (world.textbox==0) {
                    time += delta;
                    if (time >= 0.5f) {
                        if (Pixelot.save.isMusic()) world.game_2.playMusic(14);
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
                break;
            case 13:
                return true;
        }


        return false;
    }
}

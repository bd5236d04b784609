package objects.overworld;

import com.badlogic.gdx.Input;

import game.Pixelot;

import objects.Character;
import objects.Item;
import objects.jobs.Alchemist;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

public class Event {

    public int progress = 0;
    public float time = 0;
    public boolean boss = false;
    private boolean sound = false;
    private float delta;
    private GameWorld world;

    /**
     * Cutscene state machine, advanced one step per call; progress picks the step and returns true
     * only once progress reaches 39.
     */
    public boolean dark_tomb_xaan_event() {

        if(progress == 0) {
            if(world.alert == 0 && Pixelot.save.isMusic())
                world.game_2.ding.play(0.3f);
            world.alert += delta;
            if(world.alert >= .75f) {
                world.alert = 0;
                progress++;
                if(Pixelot.save.isMusic())
                    world.game_2.playMusic(5);
            }
        }
        else if (progress == 1) {
            // Walk the hero horizontally toward tile 555 one key press per call; the step only
            // advances when the tile is exactly 555.
            if (world.tile < 555)
                world.keyDown(Input.Keys.RIGHT);
            else if (world.tile > 555)
                world.keyDown(Input.Keys.LEFT);
            else {
                // Clearing keycode stops the held movement so the hero does not keep walking after
                // reaching the target tile.
                world.keycode = -1;
                progress++;
            }
        }
        else if (progress == 2) {
            // Moving UP lowers the tile number here, so the walk stops as soon as the tile is 525
            // or below.
            if (world.tile > 525)
                world.keyDown(Input.Keys.UP);
            else {
                world.keycode = -1;
                world.hero.flipY = false;
                progress++;
            }
        }
        else if (progress == 3) {

            // A textbox value of 0 means no dialogue is showing; every dialogue step waits for
            // that before acting.
            if(world.textbox == 0f){
                time += delta;
                if(time >= 0.5) {
                    time = 0f;
                    progress++;
                    sound = false;
                }
            }

        } else if (progress == 4) {

            if(world.textbox == 0f){
                // A small nonzero value opens a textbox, and each dialogue step moves on right
                // away, so the next step waits for it to close.
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "/rXaan/! What do you think you're doing!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 5) {

            if(world.textbox == 0f){
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 34, "Xaan");
                unit.msg = "Hah! This is the source of the /pdarkness/, its /opower/ will be mine!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 6) {

            if(world.textbox == 0f){
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 66, "Luke");
                unit.msg = "Don't do it /rXaan/! No one can control it!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 7) {

            if(world.textbox == 0f){
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 34, "Xaan");
                unit.msg = "The /rwhite/ /rskulls/ are unstoppable!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                // Reset the timer here so step 8 measures a fresh 2.5 second pause after this line
                // closes.
                time = 0;
                progress++;
            }

        } else if (progress == 8) {

            if(world.textbox == 0f){

                // Capping the increment keeps time from growing further while it waits to cross
                // 2.5.
                if(time < 2.5)
                    time += delta;

                if(time >= 2.5) {

                    Unit unit = new Unit(-32, 0, world, 35, "Xaan");
                    world.battleUnit = unit;
                    // A nonzero unitBattle starts the battle; step 9 waits for it to drop back to
                    // 0 before it continues.
                    world.unitBattle = 0.0001f;

                    // setup Xaan and the bandits for battle
                    unit.party.add(new Character(24, new Monster(957), "Xaan", world.game_2));
                    // Only index 0, Xaan, is the boss; the three bandits added after it are not.
                    unit.party.get(0).boss = true;

                    unit.party.add(new Character(24, new Monster(958), "Bandit1", world.game_2));
                    unit.party.add(new Character(24, new Monster(958), "Bandit2", world.game_2));
                    unit.party.add(new Character(24, new Monster(958), "Bandit3", world.game_2));

                    world.map.units.add(unit);
                    boss = true;
                    // Both this event's flag and the battle screen's static flag are set, so the
                    // battle runs as a boss fight.
                    BattleScreen.boss = true;

                    if(Pixelot.save.isMusic())
                        world.game_2.playMusic(12);

                    progress++;
                }
            }

        } else if (progress == 9) {

            // This step waits on unitBattle rather than textbox, so it runs after the battle ends.
            if(world.unitBattle == 0f){

                time = 0;

                // this will show that your party has defeated the bandits
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "Take that bro! We totally schooled you.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;

                progress++;
            }

        } else if (progress == 10) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 34, "Xaan");
                unit.msg = "The /pdarkness/... it was too much to control...";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
                // This value is overwritten when step 11 sets time to 0, so the step-11 dialogue
                // does not depend on it.
                time = 0.5f;
            }

        } else if (progress == 11) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 65, "Guard");
                unit.msg = "You're coming with us! We are taking you straight to prison!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                time = 0;
                progress++;
            }

        } else if (progress == 12) {

            if(world.textbox == 0f){

                time += delta;
                if(time >= 1f) {
                    time = 0f;
                    progress++;
                    sound = false;

                    if(Pixelot.save.isMusic())
                        world.game_2.validate.play(0.5f);

                }
            }

        } else if (progress == 13) {

            // This waits on unitBattle instead of textbox, so it can open a new textbox while the
            // guard's line is still showing.
            if(world.unitBattle == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "A /pcrystal/!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 14) {

            if(world.textbox == 0f){
                time += delta;
                if(time >= 3f) {

                    if(Pixelot.save.isMusic())
                        world.game_2.playMusic(4);

                    time = 0;
                    progress++;
                    sound = false;
                }
            }

        } else if (progress == 15) {

            // This pause does not wait for the textbox to close.
            time += delta;
            if(time >= 1f) {
                time = 0f;
                progress++;
                sound = false;
            }

        } else if (progress == 16) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 36, "Astrum");
                unit.msg = world.hero.name + ", /bLuke/, you have purged the /rtomb/!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 17) {

            if(world.textbox == 0f){

                time = 0;

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "Old man! You totally forgot me!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 18) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 36, "Astrum");
                unit.msg = "Hah. No one could forget you were here /bGarrett/.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 19) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 36, "Astrum");
                unit.msg = "With the addition of this /pcrystal/, your powers grow stronger.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 20) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 66, "Luke");
                unit.msg = "This /pdarkness/... it exists elsewhere doesn't it?";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 21) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 36, "Astrum");
                unit.msg = "Yes. Every moment its /opower/ grows stronger.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 22) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 36, "Astrum");
                unit.msg = "It's imperative that you find the /gother/ /gcrystals/ quickly.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 23) {

            // Like step 13, this checks unitBattle rather than textbox, so it does not wait for
            // Astrum's line to close.
            if(world.unitBattle == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "Leave it to us!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 24) {

            if(world.textbox == 0f){

                time = 0;

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "The /pdarkness/ doesn't stand a chance!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;

                // The crystal count is set to 2 here and again at step 36; both writes leave it at
                // 2.
                Pixelot.save.getSaveFile().crystals = 2;

                progress++;
            }

        } else if (progress == 25) {

            // The map switch only happens once all dialogue has closed and a further 1 second has
            // passed.
            if(world.textbox == 0f){

            // move the party to map 20 at tile 791
            time += delta;
            if(time >= 1f) {
                time = 0f;

                // Replacing the map drops its event list, so this event is added back and made
                // current, otherwise the cutscene would stop on the new map.
                world.map = new Map(20, world);
                world.map.moveToTile(791);
                world.map.events.add(this);
                // Keep the world tile and the saved tile in step with the new map position, 791 on
                // map 20.
                world.tile = world.map.tile;
                Pixelot.save.getSaveFile().tile = 791;

                world.map.current = this;
                world.room = 2;
                // Switch every tile to room 2's alternate look so it matches the room index set
                // just above.
                for(Tile t : world.map.tiles)
                    t.switchAlt(world.map.rooms.get(2));

                if(Pixelot.save.isMusic())
                    world.game_2.playMusic(7);

                progress++;
            }
        }

        } else if (progress == 26) {

            time += delta;
            if (time >= 1f) {
                time = 0f;
                progress++;
            }
        }

        else if(progress == 27){

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(-32, -32, world, 9, "Elder");
                unit.msg = "Welcome back heroes!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 28) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(-32, -32, world, 9, "Elder");
                unit.msg = "Thanks to you, the citizens of /bLyte/ can sleep easy!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 29) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(-32, -32, world, 9, "Elder");
                unit.msg = "One of our /bguards/ found this after the battle.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 30) {

            if(world.textbox == 0f){

                if(Pixelot.save.isMusic())
                    world.game_2.success.play(0.3f);

                // The chest shows item 93 at the same offset as the Elder; step 31 waits until
                // chestOpen returns to 0.
                world.chest = new Chest(world, -32f, -32f, 93, 0, 2);
                world.chestOpen = 0.00001f;
                world.chestItem = new Item(93);
                progress++;
            }

        } else if (progress == 31) {

            if(world.chestOpen == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(-32, -32, world, 9, "Elder");
                unit.msg = "I think our /bAlchemist/ would be very interested in this!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 32) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "Thank you. /bLuke/, what do you plan to do now?";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 33) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 66, "Luke");
                unit.msg = "These /gcrystals/... I believe we should talk to my master in /bMyria/.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 34) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 66, "Luke");
                unit.msg = "His /bwisdom/ is much greater than mine. He'll know what to do.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        } else if (progress == 35) {

            if(world.textbox == 0f){

                world.textbox = 0.00001f;
                Unit unit = new Unit(-32, -32, world, 9, "Elder");
                unit.msg = "I'll let the /bguards/ know to open up the east gate for you!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);

                // The index only moves on when nothing is removed, so after a removal the unit
                // that slides into slot i is still checked.
                for(int i = 0; i < world.map.units.size();) {
                    if (world.map.units.get(i).msg.contains("This road is closed."))
                        world.map.units.remove(i);
                    else i++;
                }

                world.battleUnit = unit;
                progress++;

            }

        } else if (progress == 36) {

            if(world.textbox == 0f){

                time = 0;

                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "Enough jibber jabber! Let's go!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;

                Pixelot.save.getSaveFile().crystals = 2;

                // Both the party and the army are flagged so the crystal alert shows for every
                // character, not only those in the party.
                for(Character character : Pixelot.save.getSaveFile().getParty()) {
                    character.alertCrystals[1] = true;
                    character.alertCrystal = true;
                }

                for(Character character : Pixelot.save.getSaveFile().getArmy()) {
                    character.alertCrystals[1] = true;
                    character.alertCrystal = true;
                }

                // The saved achievement list stops the unlock call from being sent again when the
                // event is replayed.
                if(!Pixelot.save.getSaveFile().achievements.contains(9)) {
                    Pixelot.googleServices.unlockAchievement(9);
                    Pixelot.save.getSaveFile().achievements.add(9);
                }

                progress++;
            }

        } else if (progress == 37) {

            if (world.textbox == 0f) {
                time += delta;
                if (time >= 0.5f) {
                    time = 0f;
                    progress++;
                }
            }

        } else if (progress == 38) {

            time += delta;
            if (time >= 0.5f) {
                time = 0f;
                progress++;
            }

        } else if (progress == 39) {
            // Returns true only when the sequence has finished; the caller can then end the event.
            return true;
        }

        return false;
    }

    // Potts the Alchemist sees the rare leaf and joins the party
    public boolean alchemist_event(){

        // Unlike the tomb event, alert is not reset here, and the next block is a separate if, so
        // step 1 runs on the same call that ends step 0.
        if(progress == 0) {
            if(world.alert == 0 && Pixelot.save.isMusic())
                world.game_2.ding.play(0.3f);
            world.alert += delta;
            // The next block is a separate if, so this step carries straight on into step 1 on the
            // same call.
            if(world.alert >= .75f)
                progress++;
        }

        if(progress == 1) {

            // Reset here instead of in step 0; this runs on every call while the hero is walking.
            world.alert = 0f;

            // The hero keeps moving UP until it reaches exactly tile 889; it never moves sideways.
            if (world.tile != 889)
                world.keyDown(Input.Keys.UP);
            else {
                world.keycode = -1;
                progress++;
            }

        }

        // tell hero about the rare leaf
        else if(progress == 2) {

            if(world.textbox == 0f){
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 5, "Potts");
                unit.msg = "Oh my gosh! Come bring me that leaf!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        }

        else if(progress == 3) {

            if(world.textbox == 0f){
                time += delta;
                if(time >= 0.5) {
                    // time stays at 0.5 instead of being reset, and nothing else in this event
                    // reads it until step 7 sets it to 0.
                    time = 0.5f;
                    progress++;
                }
            }

        }

        else if (progress == 4) {

            if(world.textbox == 0f){
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 5, "Potts");
                unit.msg = "This is so rare! The other /bAlchemists/ will be soooooo jealous!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        }

        else if (progress == 5) {

            if(world.textbox == 0f){
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 5, "Potts");
                unit.msg = "Hey! Let me tag along so I can show it off!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4f);
                world.battleUnit = unit;
                progress++;
            }

        }

        else if (progress == 6) {

            if(world.textbox == 0f){

                if(Pixelot.save.isMusic())
                    world.game_2.success.play(0.3f);

                Character character = new Character(26, new Alchemist(), "Potts", world.game_2);
                // Fixed id 16 for this recruited hero.
                character.uniqueId = 16;
                // Equipment slots 0 to 4 are each given a fixed starting item.
                character.equip(0, new Item(95));
                character.equip(1, new Item(58));
                character.equip(2, new Item(94));
                character.equip(3, new Item(97));
                character.equip(4, new Item(96));

                world.newHero = character;
                // The new hero is shown through the chest popup; step 7 waits for it to close.
                world.chestOpen = 0.00001f;
                progress++;

            }

        }

        else if (progress == 7) {

            if(world.chestOpen == 0f) {
                time = 0;
                return true;
            }

        }

        return false;

    }

}

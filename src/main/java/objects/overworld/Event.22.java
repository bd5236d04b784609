package objects.overworld;

import com.badlogic.gdx.Input;

import game.Pixelot;

import objects.Item;
import objects.jobs.Witch;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/*
 * Scripted overworld sequences: each method advances a step counter through
 * alerts, movement, dialogue and music, and returns true when its sequence
 * is finished.
 */

public class Event {

    private float delta;
    private GameWorld world;
    public int progress;
    public float time;
    private boolean sound;

    /**
     * Advances one step of the Luna sequence per call and returns true only once the last step
     * runs. Steps 2 and 11 are tested with a plain if, so a step finished in this call can fall
     * straight into the next in the same frame.
     */
    public boolean luna_event(){
        //Luna
        if(progress == 0){
            // The ding plays only on the first frame, while alert is still exactly 0; alert is
            // then accumulated for 0.75 seconds before moving on.
            if(world.alert == 0 && Pixelot.save.isMusic())
                world.game_2.ding.play(0.3f);
            world.alert+=delta;
            if(world.alert >=0.75f){
                world.alert = 0;
                progress++;
            }
        }
        else if(progress == 1){
            // The hero is walked one key press at a time until the tile index reaches 730; keycode
            // is reset to -1 afterwards so the held key stops moving him.
            if(world.tile < 730){
                world.keyDown(Input.Keys.RIGHT);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        if(progress == 2){
            // Clears alert in case it was left nonzero when step 1 finished in this same call.
            world.alert = 0;
            if(world.tile > 670){
                world.keyDown(Input.Keys.UP);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        else if(progress == 3){
            time+=delta;
            if(time > 0.5f){
                time = 0;
                progress++;
            }
        }
        else if(progress == 4){
            // A new line of dialogue is only started once the previous textbox has closed; setting
            // textbox to a tiny nonzero value marks the box as open without visibly advancing it.
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,0,world,86,"Luna");
                unit.msg = "A visitor? I'm surprised to see you so far into the /pdark/ /pwoods/.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 5){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,0,world,66,"Luke");
                unit.msg = "We've come to purify the /rgraveyard/!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 6){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,0,world,86,"Luna");
                unit.msg = "You cant be serious... but the fact that you are here proves you are...";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 7){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,0,world,0,world.hero.name);
                unit.msg = "The /btown/ /belder/ told us you would know how to enter the /rgraveyard/.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 8){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,0,world,86,"Luna");
                unit.msg = "Very well, I will show you the entrance. Head back the way you came.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 9){
            // Waits for the last dialogue box to close, then builds the new party member and hands
            // it to the world; chestOpen is set nonzero so the next step can wait until that popup
            // is dismissed.
            if(world.textbox == 0){
                if(Pixelot.save.isMusic())
                    world.game_2.success.play(0.3f);
                objects.Character hero = new objects.Character(20,new Witch(),"Luna",world.game_2);
                hero.hair = 0;
                hero.head = -1;
                hero.uniqueId = 15;
                hero.equip(0,new Item(87));
                hero.equip(1,new Item(89));
                hero.equip(2,new Item(88));
                hero.equip(3,new Item(86));
                hero.equip(4,new Item(79));
                world.newHero = hero;
                world.chestOpen = 0.00001f;
                progress++;
            }
        }
        else if(progress == 10){
            // The half-second pause starts only after chestOpen has dropped back to 0.
            if(world.chestOpen == 0){
                time+=delta;
                if(time > 0.5f){
                    time = 0;
                    progress++;
                }
            }
        }
        if(progress == 11){
            if(world.tile > 610){
                world.keyDown(Input.Keys.UP);
            }
            else{
                world.keycode = -1;
                world.hero.flipY = false;
                progress++;
            }
        }
        else if(progress == 12){
            // Ends the sequence; time is cleared so the next event starts its timers from zero.
            if(Pixelot.save.isMusic())
                world.game_2.playMusic(10);
            time = 0;
            return true;
        }
        return false;
    }
    /**
     * Walks the hero to tile 1155, then right to 1158, then up to 1098 before Luna speaks. Returns
     * true after the final step finds no popup open.
     */
    public boolean hidden_woods_event(){
        //Hidden woods
        if(progress == 0){
            if(world.alert == 0 && Pixelot.save.isMusic())
                world.game_2.ding.play(0.3f);
            world.alert+=delta;
            if(world.alert >=0.75f){
                world.alert = 0;
                progress++;
            }
        }
        if(progress == 1){
            world.alert = 0;
            // Moves in whichever direction closes the gap, so the hero may arrive from above or
            // below tile 1155.
            if(world.tile < 1155){
                world.keyDown(Input.Keys.DOWN);
            }
            else if(world.tile > 1155){
                world.keyDown(Input.Keys.UP);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        else if(progress == 2){
            if(world.tile < 1158){
                world.keyDown(Input.Keys.RIGHT);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        if(progress == 3){
            world.alert = 0;
            if(world.tile > 1098){
                world.keyDown(Input.Keys.UP);
            }
            else{
                world.keycode = -1;
                world.hero.flipY = false;
                progress++;
            }
        }
        else if(progress == 4){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,65,world,86,"Luna");
                unit.msg = "Stand back. These /pwoods/ are not always what they appear.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 5){
            if(world.textbox == 0){
                // The sound flag makes the shadow sound play only once during the one-second wait,
                // and is cleared again when the step ends.
                if(Pixelot.save.isMusic() && !sound){
                    BattleScreen.shadow_sound.play();
                    sound = true;
                }
                time+=delta;
                if(time >= 1f){
                    time = 0;
                    progress++;
                    sound = false;
                    // Unblocks a column of tiles exactly 60 indices apart, e.g. 1039, 1099, 1159,
                    // so the opened path runs vertically through the tile the hero stands next to.
                    world.map.tiles.get(1039).blocked = false;
                    world.map.tiles.get(1099).blocked = false;
                    world.map.tiles.get(1159).blocked = false;
                    world.map.tiles.get(1219).blocked = false;
                    world.map.tiles.get(1279).blocked = false;
                }
            }
        }
        else if(progress == 6){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,65,world,86,"Luna");
                unit.msg = "We should take care, the /rWytes/ will no doubt be guarding the /rgraveyard/.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 7){
            if(world.textbox == 0){
                // The walk down waits until the dialogue has closed, so the hero does not move
                // while Luna is still talking.
                if(world.tile < 1158){
                    world.keyDown(Input.Keys.DOWN);
                }
                else{
                    world.keycode = -1;
                    progress++;
                }
            }
        }
        else if(progress == 8){
            if(world.chestOpen == 0){
                time = 0;
                if(Pixelot.save.isMusic())
                    world.game_2.playMusic(10);
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern as hidden_woods_event: align on tile 692, go right to 699, up to 639, then two
     * lines of dialogue around a one-second shadow sound, then walk back down to 692.
     */
    public boolean graveyard_event(){
        //Graveyard
        if(progress == 0){
            if(world.alert == 0 && Pixelot.save.isMusic())
                world.game_2.ding.play(0.3f);
            world.alert+=delta;
            if(world.alert >=0.75f){
                world.alert = 0;
                progress++;
            }
        }
        if(progress == 1){
            world.alert = 0;
            if(world.tile < 692){
                world.keyDown(Input.Keys.DOWN);
            }
            else if(world.tile > 692){
                world.keyDown(Input.Keys.UP);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        else if(progress == 2){
            if(world.tile < 699){
                world.keyDown(Input.Keys.RIGHT);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        if(progress == 3){
            world.alert = 0;
            if(world.tile > 639){
                world.keyDown(Input.Keys.UP);
            }
            else{
                world.keycode = -1;
                world.hero.flipY = false;
                progress++;
            }
        }
        else if(progress == 4){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,65,world,86,"Luna");
                unit.msg = "The entrance is right here next to us.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 5){
            if(world.textbox == 0){
                // The sound plays once per wait; the flag is reset when the wait completes so a
                // later step or event can play it again.
                if(Pixelot.save.isMusic() && !sound){
                    BattleScreen.shadow_sound.play();
                    sound = true;
                }
                time+=delta;
                if(time >= 1f){
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        }
        else if(progress == 6){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,65,world,86,"Luna");
                unit.msg = "Be careful. Who knows what lies in wait for us below.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 7){
            if(world.textbox == 0){
                if(world.tile < 692){
                    world.keyDown(Input.Keys.DOWN);
                }
                else{
                    world.keycode = -1;
                    progress++;
                }
            }
        }
        else if(progress == 8){
            if(world.chestOpen == 0){
                time = 0;
                if(Pixelot.save.isMusic())
                    world.game_2.playMusic(10);
                return true;
            }
        }
        return false;
    }

    /**
     * Centres the hero on tile 1666, pauses, runs three dialogue lines, then switches music after
     * another half second. Returns true on the call after that switch.
     */
    public boolean patrol_event(){
        //Patrol
        if(progress == 0){
            if(world.alert == 0 && Pixelot.save.isMusic())
                world.game_2.ding.play(0.3f);
            world.alert+=delta;
            if(world.alert >=0.75f){
                world.alert = 0;
                progress++;
            }
        }
        if(progress == 1){
            world.alert = 0;
            if(world.tile < 1666){
                world.keyDown(Input.Keys.RIGHT);
            }
            else if(world.tile > 1666){
                world.keyDown(Input.Keys.LEFT);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        // Uses a plain if so the pause can begin in the same call that step 1 finishes.
        if(progress == 2){
            if(world.textbox == 0){
                time += delta;
                if (time >= 0.5){
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        }
        else if(progress == 3){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,0,world,66,"Luke");
                unit.msg = "These guys look pretty tough, we should try to sneak past the /rpatrols/.";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 4){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,0,world,7,"Garrett");
                unit.msg = "What? Get out of here with that nonsense! Let's fight those bros!";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 5){
            if(world.textbox == 0){
                world.textbox += 0.00001f;
                Unit unit = new Unit(0,0,world,0,world.hero.name);
                unit.msg = "I think /bLuke/ might be right about this one...";
                if(Pixelot.save.isMusic())
                    world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        }
        else if(progress == 6){
            // The music change waits half a second after the last dialogue box closes.
            if(world.textbox == 0){
                time += delta;
                if (time >= 0.5f) {
                    if(Pixelot.save.isMusic())
                        world.game_2.playMusic(11);
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        }
        else if(progress == 7){
            return true;
        }
        return false;
    }
    /**
     * Unlike the other events, the first step also starts music 5 along with the ding, again only
     * while alert is still 0.
     */
    public boolean red_key_event(){
        //Event to obtain red key
        if(progress == 0){
            if(world.alert == 0){
                if(Pixelot.save.isMusic()) {
                    world.game_2.ding.play(0.3f);
                    world.game_2.playMusic(5);
                }
            }
            world.alert+=delta;
            if(world.alert >=0.75f){
                world.alert = 0;
                progress++;
            }
        }
        if(progress == 1){
            world.alert = 0;
            // Walks left to tile 1336 and then up to 1216; both are plain ifs so the hero can
            // chain from one leg straight into the next in a single call.
            if(world.tile > 1336){
                world.keyDown(Input.Keys.LEFT);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        if(progress == 2){
            world.alert = 0;
            if(world.tile > 1216){
                world.keyDown(Input.Keys.UP);
            }
            else{
                world.keycode = -1;
                progress++;
            }
        }
        else if(progress == 3){
            if(world.textbox == 0){
                // The enemy unit is placed at -50,-50, and its five-member party takes up the
                // battle. Setting unitBattle nonzero starts the fight, and the next step waits for
                // it to return to 0.
                Unit unit = new Unit(-50,-50,world,114,"Knyte");
                unit.down = 3;
                unit.party.add(new objects.Character(21,new Monster(968),"Knyte",world.game_2));
                unit.party.add(new objects.Character(21,new Monster(967),"Bowyte",world.game_2));
                unit.party.add(new objects.Character(21,new Monster(968),"Knyte",world.game_2));
                unit.party.add(new objects.Character(21,new Monster(967),"Bowyte",world.game_2));
                unit.party.add(new objects.Character(21,new Monster(968),"Knyte",world.game_2));
                unit.msg = "We will never let you take the /rkey/!";
                world.unitBattle = 0.00001f;
                world.battleUnit = unit;
                if(Pixelot.save.isMusic())
                    world.game_2.playMusic(2);
                progress++;
            }
        }
        else if(progress == 4){
            // Finishes only after the battle has ended and unitBattle has been reset to 0.
            if(world.unitBattle == 0)
                return true;
        }
        return false;
    }
}

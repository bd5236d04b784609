package objects.overworld;

import com.badlogic.gdx.Input;

import game.Pixelot;
import objects.monsters.Monster;

import world.GameWorld;

/**
 * Scripted overworld cutscenes driven one frame at a time. Each *_event method advances the shared
 * progress counter through numbered steps and returns true only on the frame its script finishes;
 * progress and time carry over between calls, so they must be reset before another script starts.
 */
public class Event {
    
    private float delta;
    private GameWorld world;
    
    public int progress = 0;
    public float time = 0;
    public boolean boss = false;
    
    private boolean sound = false;
    
    
    /**
     * Gary cutscene: alert chime, walk the hero to tile 940 and then up to 820, a run of dialogue,
     * a battle against a six-member party, closing dialogue, and a one-time achievement unlock.
     */
    public boolean sewers_gary_event(){
        if (progress == 0){
            // The chime plays only on the first frame, while alert is still exactly zero; the next
            // line pushes it above zero so it does not repeat.
            if (world.alert == 0 && world.game_2.save.isMusic()){
                world.game_2.ding.play(0.3f);
            }
            world.alert += delta;
            // The alert lasts about 0.75 seconds of accumulated delta and is then cleared back to
            // zero, ready for the next chime check.
            if (world.alert >= 0.75f){
                world.alert = 0;
                progress++;
                if (world.game_2.save.isMusic()){
                    world.game_2.playMusic(5);
                }
            }
        } else if (progress == 1){
            // The hero is steered by fake key presses until tile equals 940 exactly. If movement
            // could pass over 940 without stopping on it, this step would swing between RIGHT and
            // LEFT and never finish.
            if (world.tile < 940){
                world.keyDown(Input.Keys.RIGHT);
            }
            else if (world.tile > 940){
                world.keyDown(Input.Keys.LEFT);
            }
            else {
                world.hero.flipY = true;
                // A keycode of -1 clears the fake key press so the hero stops on the target tile.
                world.keycode = -1;
                progress++;
            }
        } else if (progress == 2){
            // Tile numbers fall as the hero moves UP, so this runs until the tile is at or below
            // 820.
            if (world.tile > 820){
                world.keyDown(Input.Keys.UP);
            } else {
                world.keycode = -1;
                progress++;
            }
        } else if (progress == 3){
            time += delta;
            if (time >= 0.5){
                time = 0;
                progress++;
            }
        } else if (progress == 4){
            // A nonzero textbox means the previous line of dialogue is still on screen, so this
            // step waits. The empty statement after the if is deliberate and only the else branch
            // does work.
            if (world.textbox != 0);
            else {
                // The small nonzero value marks a textbox as opened. This makes later steps wait
                // until textbox returns to zero before showing the next line.
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 165, "Gary");
                unit1.msg = "You sure you want to challenge me? /rGary/ the leader of the /rgator/ /rgang/?";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 5){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 34, "Xaan");
                unit1.msg = "Hah! My gang is much better than yours!";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 6){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 165, "Gary");
                unit1.msg = "You need to catch up! I already have 10 times the members you do!";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 7){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 164, "Ali");
                unit1.msg = "/rGary/, /rGary/, he's the /rboss/! If you fight him it's your /rloss/!";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 8){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 164, "Tina");
                unit1.msg = "/bGary/, /bGary/, he's the /bcoolest/! He will win don't be /bfoolish/!";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 9){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 164, "Lizzie");
                unit1.msg = "/gGary/, /gGary/, he's our /ghero/! He'll show us you're a /gzero/!";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 10){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                // Portrait 0 together with the hero's name makes the player character speak this
                // line.
                Unit unit1 = new Unit(0,0,world, 0, world.hero.name);
                unit1.msg = "We don't have time to listen to this, let's go!";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                // time is reset here so the pause at step 14 starts counting from zero.
                time = 0;
                progress++;
            }
        } else if (progress == 11){
            if (world.textbox != 0);
            else {
                // Unlike the dialogue units, this one gets an x offset of -32, a nonzero
                // unitBattle, a party, and is added to the map's units, so it is the real opponent
                // and not just a speaker.
                Unit unit = new Unit(-32,0,world,165, "Gary");
                world.battleUnit = unit;
                // A nonzero unitBattle starts the fight. Step 12 waits for it to return to zero
                // before going on.
                world.unitBattle = 0.0001f;
                
                unit.party.add(new objects.Character(30, new Monster(951), "Gator1", world.game_2));
                unit.party.add(new objects.Character(30, new Monster(951), "Gator2", world.game_2));
                unit.party.add(new objects.Character(30, new Monster(951), "Gator3", world.game_2));
                // Gary sits fourth in the party, using Monster 949 where the other gators use 951,
                // and every member is level 30.
                unit.party.add(new objects.Character(30, new Monster(949), "Gary", world.game_2));
                unit.party.add(new objects.Character(30, new Monster(951), "Gator4", world.game_2));
                unit.party.add(new objects.Character(30, new Monster(951), "Gator5", world.game_2));
                
                world.map.units.add(unit);
                // The boss flag is set but this class never resets it.
                boss = true;
                
                if (world.game_2.save.isMusic()){
                    world.game_2.playMusic(6);
                }
                progress++;
            }
        } else if (progress == 12){
            // This step waits for the battle to end rather than for a textbox.
            if (world.unitBattle != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 165, "Gary");
                unit1.msg = "Alright, alright, you got lucky this time.";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 13){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 165, "Gary");
                unit1.msg = "This isn't the last you've seen of the /rgator/ /rgang/! Sniff you later!";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 14){
            // The 0.5-second pause starts only after the last textbox has been closed.
            if (world.textbox == 0){
                time += delta;
                if (time >= 0.5){
                    time = 0;
                    progress++;
                }
            }
        } else if (progress == 15){
            // The step finishes only while time is zero, and step 14 always leaves it at zero.
            if (time == 0){
            
            // The achievement is checked against the save file before unlocking. This keeps the
            // unlock call from being sent again on later replays; the save file records that it
            // was unlocked.
            if (!Pixelot.save.getSaveFile().achievements.contains(10)){
                Pixelot.googleServices.unlockAchievement(10);
                Pixelot.save.getSaveFile().achievements.add(10);
            }
            
            return true;
            }
        }
        return false;
    }
    
    /**
     * Kyle cutscene: move the hero to tile 2943, then right to 2946, play the dialogue, move to
     * 2950, then up to 2850, more dialogue, then switch the music and return true.
     */
    public boolean kyle_myria_event(){
        if (progress == 0){
            if (world.alert == 0 && world.game_2.save.isMusic()){
                world.game_2.ding.play(0.3f);
            }
            world.alert += delta;
            if (world.alert >= 0.75f){
                world.alert = 0;
                progress++;
            }
        }
        // This is a separate if and not an else-if, so on the frame the alert finishes, step 1
        // starts running right away in the same call. Because of that, the else-if chain below
        // connects to this if and not to step 0.
        if (progress == 1){
            // Clearing alert on every step-1 frame keeps the chime condition in step 0 from
            // mattering again during this script.
            world.alert = 0;
                // The hero stops only when tile equals 2943 exactly; passing over it would swing
                // the hero back and forth between DOWN and UP.
                if (world.tile < 2943){
                    world.keyDown(Input.Keys.DOWN);
                }
                else if (world.tile > 2943){
                    world.keyDown(Input.Keys.UP);
                }
                else {
                    world.keycode = -1;
                    progress++;
                }
            } else if (progress == 2){
                if (world.tile < 2946){
                    world.keyDown(Input.Keys.RIGHT);
                } else {
                    world.keycode = -1;
                    progress++;
                    
                }
            } else if (progress == 3){
                if (world.textbox == 0){
                    time += delta;
                    if (time >= 0.5f){
                        time = 0;
                        progress++;
                        // The sound flag is cleared at each pause but nothing in this class reads
                        // it.
                        sound = false;
                    }
                }
            } else if (progress == 4){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 7, "Garrett");
                    unit1.msg = "Yo /bLuke/! Who is that?";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 5){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 66, "Luke");
                    unit1.msg = "That's /bLord/ /bKyle/! He is a /rPaladin/ from /bVangarde/!";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 6){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 0, world.hero.name);
                    unit1.msg = "/bVangarde/? What is that?";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 7){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 66, "Luke");
                    unit1.msg = "/bVangarde/ is the /yHoly/ city of Pixelot. It's far north of here!";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 8){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 66, "Luke");
                    unit1.msg = "Something must be really wrong for him to travel all this way...";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 9){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 171, "Kyle");
                    unit1.msg = "I will go see /bMaster/ /bLuther/ and the Royal Family now.";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 10){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 171, "Kyle");
                    unit1.msg = "Don't Let anyone through unless they have official business in the castle.";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 11){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 155, "Knight");
                    unit1.msg = "Yes Sir! We won't let you down.";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 12){
                if (world.textbox == 0){
                    time += delta;
                    if (time >= 0.5f){
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
            } else if (progress == 13){
                if (world.tile < 2950){
                    world.keyDown(Input.Keys.RIGHT);
                } else {
                    world.keycode = -1;
                    progress++;
                }
            } else if (progress == 14){
                // The hero moves UP until the tile is at or below 2850. flipY is then cleared,
                // which undoes the flip that the Gary cutscene set.
                if (world.tile > 2850){
                    world.keyDown(Input.Keys.UP);
                } else {
                    world.keycode = -1;
                    world.hero.flipY = false;
                    progress++;
                }
            }  else if (progress == 15){
                if (world.textbox == 0){
                    time += delta;
                    if (time >= 0.5f){
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
            } else if (progress == 16){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 66, "Luke");
                    unit1.msg = "My name is /bLuke/, I am a /bsage/ under the study of /bMaster/ /bLuther/.";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 17){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 66, "Luke");
                    unit1.msg = "Please let us through, we need to see him urgently.";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 18){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 155, "Knight");
                    unit1.msg = "I am inclined to believe you, but I do not know your companions.";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 19){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 155, "Knight");
                    unit1.msg = "Go to the /bacademy/ in the southwestern part of town and take the /rsage's/ /rtrial/.";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 20){
                if (world.textbox != 0);
                else {
                    world.textbox = 0.00001f;
                    Unit unit1 = new Unit(0,0,world, 155, "Knight");
                    unit1.msg = "Prove yourself and I will let you and your companions through.";
                    
                    if (world.game_2.save.isMusic()){
                        world.game_2.mumble.play(4);
                    }
                    world.battleUnit = unit1;
                    progress++;
                }
            } else if (progress == 21){
                if (world.textbox == 0){
                    time += delta;
                    if (time >= 0.5f){
                        time = 0;
                        progress++;
                        sound = false;
                    }
                }
            } else if (progress == 22){
                // time is cleared so the next script starts its pauses from zero. progress is not
                // cleared here.
                time = 0;
                if (world.game_2.save.isMusic()){
                    world.game_2.playMusic(15);
                }
                return true;
            }
            return false;
    }
    
    /**
     * Professor Maple cutscene: move the hero to tile 740, play six lines of dialogue, then switch
     * to music track 14.
     */
    public boolean maple_event(){
        if (progress == 0){
            if (world.alert == 0 && world.game_2.save.isMusic()){
                world.game_2.ding.play(0.3f);
            }
                
            world.alert += delta;
            if (world.alert >= 0.75f){
                progress++;
                world.alert = 0;
                // The if has an empty body, so unlike the Gary script, the music does not change
                // after the alert.
                if (world.game_2.save.isMusic());
            }
        } else if (progress == 1){
            if (world.tile < 740){
                world.keyDown(Input.Keys.RIGHT);
            }
            else if (world.tile > 740){
                world.keyDown(Input.Keys.LEFT);
            }
            else {
                world.keycode = -1;
                progress++;
            }
        } else if (progress == 2){
            // The first line opens right away with no textbox check, because the walking step
            // never opens a textbox. Any textbox still showing when this step starts is replaced.
            world.textbox = 0.00001f;
            Unit unit1 = new Unit(0,0,world, 173, "Professor Maple");
            unit1.msg = "Hello, people call me the /bmagic/ /bprofessor/. This world is full of /bmagic/.";
            
            if (world.game_2.save.isMusic()){
                world.game_2.mumble.play(4);
            }
            world.battleUnit = unit1;
            progress++;
        } else if (progress == 3){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 173, "Professor Maple");
                unit1.msg = "Some people use /bmagic/ for fun, others to /rfight/. I teach it as a Profession.";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 4){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 173, "Professor Maple");
                unit1.msg = "You did very well to defeat my students. Don't worry I won't battle you.";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 5){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 173, "Professor Maple");
                unit1.msg = "One of my students accidentally casted a spell in the town /rlibrary/.";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 6){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 173, "Professor Maple");
                unit1.msg = "As your /rfinal/ /rtrial/, I would like you to take care of the situation.";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 7){
            if (world.textbox != 0);
            else {
                world.textbox = 0.00001f;
                Unit unit1 = new Unit(0,0,world, 173, "Professor Maple");
                unit1.msg = "The /rlibrary/ is to the east! Good luck and be careful!";
                
                if (world.game_2.save.isMusic()){
                    world.game_2.mumble.play(4);
                }
                world.battleUnit = unit1;
                progress++;
            }
        } else if (progress == 8){
            // The script returns true only after the last textbox has been closed, and the music
            // change happens on that same frame.
            if (world.textbox == 0){
                if (world.game_2.save.isMusic()){
                    world.game_2.playMusic(14);
                }
                return true;
            }
        }
        return false;
        }
    
    
    

}

package objects.overworld;

import game.Pixelot;

import objects.Character;
import objects.Item;
import objects.jobs.Lord;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

// Scripted overworld events; this holds the wyrm demon event, stepping through
// dialogue, battles and scene changes.
public class Event {
    private boolean sound;
    private GameWorld world;
    public int progress;
    public float time;
    public boolean boss;
    private float delta;
    
    // Full run of the wyrm demon event, from first alert through its conclusion.
    public boolean wyrm_demon_event() {
        //Pause player move in the overworld while Lord Christopher approaches
        if (progress == 0) {
            
            // alert is 0 only on the first frame of this step, so the ding plays once rather than
            // every frame.
            if (world.alert == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.ding.play(0.3f);       
                }                
            }
            
            world.alert += delta;
            
            // Holds player movement for 0.75 seconds of summed delta before the walk starts; alert
            // is reset so the next step starts from zero.
            if (world.alert >= 0.75f) {
                world.alert = 0;
                progress++;
            }
            
        }
            
        //Walk the hero into position
        if (progress == 1) {
            // Keeps the alert from showing during the scripted walk.
            world.alert = 0;
                    
            // Walks down until the hero's y reaches tile 1291; x is lined up in the next step, so
            // the hero moves in an L shape.
            if (world.hero.y < world.map.tiles.get(1291).getY()) {
                world.bmod = 2;
                world.keyDown(20); //Go down

            } else {
                // Clearing keycode stops the held direction from the repeated keyDown calls.
                world.keycode = -1;
                progress++;
            }
           
        } else if (progress == 2) {

            // Exact float compare: the hero must land exactly on the tile's x, or this step keeps
            // pressing a direction.
            if (world.hero.x < world.map.tiles.get(1291).getX()) { //Go right

                world.keyDown(22);
                world.bmod = 2;
            } else if (world.hero.x > world.map.tiles.get(1291).getX()) {
                //Go left
                world.keyDown(21);
                world.bmod = 2;
            } else {
                // bmod goes back to 1 once the scripted walk ends.
                world.bmod = 1;
                world.keycode = -1;
                progress++;
            }
        } else if (progress == 3) {

            // Waits for any open text box to close, then pauses 0.5 seconds before the dialogue
            // starts.
            if (world.textbox == 0.0f) {
                time += delta;

                if (time >= 0.5f) {
                    time = 0.0f;
                    progress++;
                    sound = false;
                }
            }

        } else if (progress == 4) {

            if (world.textbox == 0.0f) {
                // A tiny non-zero textbox value marks a box as open; each dialogue step waits for
                // it to return to 0 before showing the next line, so lines play one per box in
                // order.
                world.textbox = 0.00001f;
                // This Unit only carries the speaker's sprite id, name and line for the text box;
                // it is never added to the map.
                Unit kyle = new Unit(0, 0, world, 171, "Kyle");
                // Markers such as /b, /r, /g and /o around words appear to set text colour and are
                // kept as they stand.
                kyle.msg = "/bChris/!";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                }                        
                world.battleUnit = kyle;
                progress++;
            }

        } else if (progress == 5) {

            if (world.textbox == 0.0f) {
                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "Good you guys are here! Stay behind me!";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                }  

                world.battleUnit = kyle;
                progress++;
            }

        } else if (progress == 6) {

            if (world.textbox == 0.0f) {
                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "We can't let these /rdemons/ through!";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;

            }

        } else if (progress == 7) {

            if (world.textbox == 0.0f) {
                world.textbox = 0.00001f;
                // Sprite id 0 with the hero's own name makes the hero the speaker.
                Unit kyle = new Unit(0, 0, world, 0, world.hero.name);
                kyle.msg = "We'll back you up!";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                }  

                world.battleUnit = kyle;
                progress++;
            }

        } else if (progress == 8) {

            if (world.textbox == 0.0f) {
                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 310, "Demon Lord");
                kyle.msg = "/rYour/ /rtown/ /rwill/ /rbe/ /robliterated/!";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }

        } else if (progress == 9) {

            if (world.textbox == 0.0f) {
                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "Alright, we will take care of this /rdemon/ together!";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }

        } else if (progress == 10) {
            // Runs only after the last line's box has closed.
            if (world.textbox == 0.0f) {

                if (Pixelot.save.isMusic()) {
                    world.game_2.success.play(0.3f);
                } 

                // The new party member is built here but moved between lists only in the next
                // step, after the chestOpen display ends.
                Character christopher = new Character(52, new Lord(1), "Chris", world.game_2);
                christopher.classSetting = 1;
                christopher.uniqueId = 24;
                christopher.equip(0, new Item(286));
                christopher.equip(1, new Item(290));
                christopher.equip(2, new Item(287));
                christopher.equip(3, new Item(288));
                christopher.equip(4, new Item(289));
                world.newHero = christopher;
                // The non-zero chestOpen value holds the next step until it returns to 0.
                world.chestOpen = 0.00001f;
                progress++;
            }
        } else if (progress == 11) {

            if (world.chestOpen == 0.0f) {

                // get(3) requires the party to hold at least four entries, and get(0) requires a
                // non-empty army.
                Character olddude = (Character) Pixelot.save.getSaveFile().getParty().get(3);
                Character newdude = (Character) Pixelot.save.getSaveFile().getArmy().get(0);

                // The fourth party member moves to the front of the army to make room; the check
                // skips the swap when that slot holds null.
                if(olddude!=null) {
                    Pixelot.save.getSaveFile().getParty().remove(olddude);
                    Pixelot.save.getSaveFile().getArmy().add(0, olddude);
                }

                // Removed by object, not index, so inserting olddude at index 0 above does not
                // change which entry is taken out.
                Pixelot.save.getSaveFile().getArmy().remove(newdude);
                Pixelot.save.getSaveFile().getParty().add(newdude);

                //Set up battle
                Unit unit = new Unit(-50, 0, world, 310, "Demon Lord");
                world.battleUnit = unit;
                // A non-zero unitBattle starts the battle; the next step waits for it to return to
                // 0.
                world.unitBattle = 0.0001f;
                // The first entry is the boss, so the three edits below must keep index 0.
                unit.party.add(new Character(52, new Monster(891), "Demon Lord", world.game_2));
                unit.party.add(new Character(52, new Monster(892), "Demon", world.game_2));
                unit.party.add(new Character(52, new Monster(892), "Demon", world.game_2));
                unit.party.add(new Character(52, new Monster(892), "Demon", world.game_2));
                unit.party.get(0).boss = true;
                // Draws the boss at double size, with an 8-pixel vertical offset.
                unit.party.get(0).scaleFactor = 2.0f;
                unit.party.get(0).offsetY = 8.0f;
                world.map.units.add(unit);
                // Both this event's flag and the static BattleScreen flag are set, so the battle
                // screen treats the fight as a boss battle.
                boss = true;
                BattleScreen.boss = true;
                
                if (Pixelot.save.isMusic()) {
                    world.game_2.playMusic(6);
                }                    
                progress++;
            }
        } else if (progress == 12) {

            // After the battle ends, waits one more second before changing the scene.
            if (world.unitBattle == 0.0f) {
                time += delta;

                if (time >= 1.0f) {
                    //Remove the event NPCs
                    for (int i = 0; i < world.map.units.size(); ) {
                        Unit unit = world.map.units.get(i);

                        if (unit.id == 355 || unit.id == 309) {
                            world.map.units.remove(i);
                        } else {
                            i++;
                        }
                    }
                    //Place the town guards
                    world.map.units.add(new Unit((int) world.map.tiles.get(1150).getX(),
                            (int) world.map.tiles.get(1150).getY(), world, 262, "Wyrmguard"));

                    // Sets the message of the unit just added, so each message line must directly
                    // follow its add.
                    world.map.units.get(world.map.units.size() - 1).msg = "Please enjoy your stay in /bWyrm/.";
                    world.map.units.add(new Unit((int) world.map.tiles.get(1270).getX(),
                            (int) world.map.tiles.get(1270).getY(), world, 262, "Wyrmguard"));

                    world.map.units.get(world.map.units.size() - 1).msg = "The city of /bWyrm/ welcomes you.";

                    world.map.units.add(new Unit((int) world.map.tiles.get(750).getX(),
                            (int) world.map.tiles.get(750).getY(), world, 262, "Wyrmguard"));

                    world.map.units.get(world.map.units.size() - 1).msg = "Please be careful out there!";

                    world.map.units.add(new Unit((int) world.map.tiles.get(753).getX(),
                            (int) world.map.tiles.get(753).getY(), world, 262, "Wyrmguard"));

                    world.map.units.get(world.map.units.size() - 1).msg = "May your blades be /gswift/ and your /bshields/ be sturdy.";

                    // time is reset before advancing so the next timed step starts from zero.
                    time = 0.0f;
                    progress++;
                    
                    if (Pixelot.save.isMusic()) {
                        world.game_2.playMusic(8);
                    }  
                                  
                    sound = false;
                }
            }
         
        } else if (progress == 13) {

            // A fixed one-second pause that does not wait on the text box.
            time += delta;

            if (time >= 1.0f) {
                time = 0.0f;
                progress++;
                sound = false;
            }
        } else if (progress == 14) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 66, "Luke");
                kyle.msg = "What were those things?";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 15) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "They were /rminions/ of the 3 /rdemon/ /rsisters/ you've been fighting.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 16) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 171, "Kyle");
                kyle.msg = "We need to be careful. They could strike again.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 17) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "That is my fear as well.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 18) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "I think it is time I took the /rdragon/ /rtrial/.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
            
        } else if (progress == 19) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 0, world.hero.name);
                kyle.msg = "The /rdragon/ /rtrial/? What is that?";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 20) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "There is an old tale about how /bWyrm/ got its name.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 21) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "Legend has it that the ruler of /bwyrm/ journeyed to the /rVolkor/ /rValley/.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 22) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "When he reached the summit he battled with a mighty /ostorm/ /odragon/.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 23) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "After prevailing he made a covenant with the /rdragons/ to protect /bwyrm/.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 24) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 66, "Luke");
                kyle.msg = "Is the legend real?";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 25) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "I'm not certain, but right now it's the only shot we have.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 26) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "I will leave the /bwyrmguard/ here to protect the town.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 27) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 0, world.hero.name);
                kyle.msg = "We'll take the /rtrial/ with you.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 28) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "I can't ask you to do that, it will be very /rdangerous/.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
            
        } else if (progress == 29) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "You have already done so much for this town.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 30) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 171, "Kyle");
                kyle.msg = "We're tagging along, whether you want us or not.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 31) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 171, "Kyle");
                kyle.msg = "Besides, the /ostorm/ /ocrystal/ could be up there.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 32) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 0, world.hero.name);
                kyle.msg = "Your right. There's only one way to find out.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 33) {
            if (world.textbox == 0.0f) {

                world.textbox = 0.00001f;
                Unit kyle = new Unit(0, 0, world, 264, "Lord Christopher II");
                kyle.msg = "Alright, when you are ready we will make east for /rVolkor/ /rValley/.";

                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4.0f);
                } 

                world.battleUnit = kyle;
                progress++;
            }
        } else if (progress == 34) {

            // Waits for the last dialogue box to close, then 0.5 seconds, before handing back to
            // the walk-out.
            if (world.textbox == 0.0f) {
                time += delta;

                if (time >= 0.5f) {
                    // Restores bmod before the final walk.
                    world.bmod = 1;
                    
                    time = 0.0f;
                    progress++;
                    sound = false;
                }
            }

        }

        //Walk the hero out and finish the event
        if (progress == 35) {
            // Keeps the alert off while the hero walks out.
            world.alert = 0;

            // Walks down until the hero reaches tile 1351's y, then releases the key.
            if (world.hero.y < world.map.tiles.get(1351).getY()) {
                world.keyDown(20); //Go down
            } else {
                world.keycode = -1;
                progress++;
            }
        } else if (progress == 36) {
            
            // Switches to the track that plays after the event; the true return tells the caller
            // the event is finished.
            if (Pixelot.save.isMusic()) {
                world.game_2.playMusic(25);
            }  
            
            return true;
        }
        return false;
    }
}

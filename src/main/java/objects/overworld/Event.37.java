package objects.overworld;

import game.Pixelot;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Scripted overworld events. The pirate serpent encounter runs as a sequence of steps,
 * advanced by the progress counter each time a step completes.
 */
public class Event {

    private float delta;

    private GameWorld world;

    public int progress = 0;

    public float time = 0.0f;

    public boolean boss = false;

    public boolean hideHero = false;

    private boolean sound = false;

    /**
     * Advances at most one step per call and returns true only once progress reaches 31, so
     * callers keep calling every frame until then; delta and world are read here but never
     * assigned in this class.
     */
    public boolean pirate_serpent_event() {
        if (progress == 0) {
            // The ding plays only on the first frame, while alert is still exactly zero; after
            // that alert grows by delta until it passes 0.75 seconds.
            if (world.alert == 0.0f) if (Pixelot.save.isMusic()) world.game_2.ding.play(0.3f);
            world.alert += delta;
            if (world.alert >= 0.75f) {
                // Resetting alert to zero here lets the next alert start with the ding again.
                world.alert = 0.0f;
                progress++;
                if (Pixelot.save.isMusic()) world.game_2.playMusic(5);
            }
        } else if (progress == 1) {
            // Walks the hero sideways toward tile 585 one keyDown per frame; the step only
            // advances on an exact match, so a walk that skips over 585 would move back and forth
            // without settling.
            if (world.tile < 585) {
                world.keyDown(22);
            } else if (world.tile > 585) {
                world.keyDown(21);
            } else {
                // Clearing keycode stops the walk held by keyDown before the next step begins.
                world.keycode = -1;
                progress++;
            }
        } else if (progress == 2) {
            if (world.tile > 555) {
                world.keyDown(19);
            } else {
                world.keycode = -1;
                // Clearing flipY after the upward walk sets how the hero sprite is drawn before
                // the dialogue starts.
                world.hero.flipY = false;
                progress++;
            }
        } else if (progress == 3) {
            // Waits half a second after any open textbox has closed, measured only while textbox
            // is zero.
            if (world.textbox == 0) {
                time += delta;
                if (time >= 0.5) {
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        } else if (progress == 4) {
            if (world.textbox == 0) {
                // A tiny non-zero textbox value marks a box as open, so every later step that
                // checks for zero waits until this line has been dismissed.
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "You're cornered /rAdmiral/! It's time we teach you not to attack our boat!";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 5) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 261, "Admiral Bigbeard");
                unit.msg = "You fools! You're the one who is cornered!";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 6) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 261, "Admiral Bigbeard");
                unit.msg = "/pElizabeth/! Grant me the /opower/ to defeat these guys!";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 7) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 269, "Elizabeth");
                unit.msg = "I am sorry friend. This is how your life ends...";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                // The hero is hidden from this line until step 11 sets hideHero back to false.
                hideHero = true;
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 8) {
            if (world.textbox == 0) {
                // While moving up to tile 315, bmod is 2, and it drops back to 1 on arrival; step
                // 10 repeats this on the way back down to 555.
                if (world.tile > 315) {
                    world.keyDown(19);
                    world.bmod = 2;
                } else {
                    world.bmod = 1;
                    world.keycode = -1;
                    progress++;
                }
            }
        } else if (progress == 9) {
            if (world.textbox == 0) {
                time += delta;
                // Holds for one full second of closed textbox before the return walk starts.
                if (time >= 1) {
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        } else if (progress == 10) {
            if (world.textbox == 0) {
                if (world.tile < 555) {
                    world.keyDown(20);
                    world.bmod = 2;
                } else {
                    world.bmod = 1;
                    world.keycode = -1;
                    progress++;
                }
            }
        } else if (progress == 11) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 261, "Admiral Bigbeard");
                unit.msg = "/rGrahhhh!/";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                hideHero = false;
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 12) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "I'm not scared of you snake man. Come at me!";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 13) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "Those fangs look poisonous, get the /belixirs/ ready!";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 14) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "Here it comes!!!";
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 15) {
            if (world.textbox == 0) {
                // The serpent unit starts at x -50 and is added to the map, and a non-zero
                // unitBattle starts the fight; step 16 waits for unitBattle to reach zero again.
                Unit unit = new Unit(-50, 0, world, 35, "Serpentus");
                world.battleUnit = unit;
                world.unitBattle = 0.0001f;
                unit.party.add(new objects.Character(44, new Monster(908), "Serpentus", world.game_2));
                // Both the party member and the static BattleScreen.boss flag mark this as a boss
                // fight, and BattleScreen.boss is cleared as soon as the battle ends.
                unit.party.get(0).boss = true;
                world.map.units.add(unit);
                boss = true;
                BattleScreen.boss = true;
                if (Pixelot.save.isMusic()) world.game_2.playMusic(23);
                progress++;
            }
        } else if (progress == 16) {
            // This step checks unitBattle, not textbox, so it only runs after the battle has
            // finished.
            if (world.unitBattle == 0) {
                BattleScreen.boss = false;
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "Another /bcrystal/!";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4);
                    world.game_2.playMusic(4);
                }
                time = 0;
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 17) {
            if (world.textbox == 0) {
                time += delta;
                // A three-second pause after the victory line; playMusic(4) is called again here
                // after it was already started in step 16.
                if (time >= 3) {
                    if (Pixelot.save.isMusic()) world.game_2.playMusic(4);
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        } else if (progress == 18) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 36, "Astrum");
                unit.msg = "You have found the /bwater/ /bcrystal/!";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 19) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 36, "Astrum");
                unit.msg = "It's /opower/ will protect you, making it much more difficult to be hurt!";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 20) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "/pAstrum/, I have too many questions...";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4);
                    world.game_2.playMusic(4);
                }
                time = 0;
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 21) {
            if (world.textbox == 0) {
                BattleScreen.boss = false;
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "Who are you? How can you talk to us? How do we use the /gcrystals/?";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4);
                    world.game_2.playMusic(4);
                }
                time = 0;
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 22) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 36, "Astrum");
                unit.msg = "All of your questions will be answered in due time /bAustin/... in due time...";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 23) {
            if (world.textbox == 0) {
                // Swaps to map 124 and places the hero at tile 750; the event re-adds itself to
                // the new map and becomes its current event so this sequence keeps running there.
                world.map = new Map(124, world);
                world.map.moveToTile(750);
                world.map.events.add(this);
                // world.tile must follow the new map's tile, or the walking checks would still use
                // the old map's position.
                world.tile = world.map.tile;
                // Storing tile 750 in the save makes a reload start at the new map position.
                Pixelot.save.getSaveFile().tile = 750;
                // Tiles 580, 620 and 660 are set to id 404 on the new map, which is 40 tiles apart
                // each, so they form one column on a 40-wide grid.
                world.map.tiles.get(580).setId(404);
                world.map.tiles.get(620).setId(404);
                world.map.tiles.get(660).setId(404);
                world.map.current = this;
                // time counts down from 1.0 here, unlike the other waits, which count up from
                // zero.
                time = 1.0f;
                progress++;
            }
        } else if (progress == 24) {
            if (world.textbox == 0) {
                time -= delta;
                if (time <= 0) {
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        } else if (progress == 25) {
            if (world.textbox == 0) {
                BattleScreen.boss = false;
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "Something doesn't feel right about him. I can't quite figure it out.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4);
                    world.game_2.playMusic(24);
                }
                time = 0;
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 26) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "I agree, but what can we do? We need the /gcrystals/ to defeat the /pdarkness/.";
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 27) {
            if (world.textbox == 0) {
                BattleScreen.boss = false;
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "You're right. Maybe I am just being too cautious.";
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                time = 0;
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 28) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "/bLuther/ was right about there being /gcrystals/ here.";
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 29) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) world.game_2.mumble.play(4);
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "Let's see if we can find the others!";
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 30) {
            if (world.textbox == 0) {
                time += delta;
                if (time >= 0.5f) {
                    time = 0;
                    progress++;
                    // The rewards are applied once, on the same frame progress moves to 31: the
                    // crystal count is set to 3, and crystal index 2 is flagged for every party
                    // and army member.
                    Pixelot.save.getSaveFile().crystals = 3;
                    for (objects.Character character : Pixelot.save.getSaveFile().getParty()) {
                        character.alertCrystals[2] = true;
                        character.alertCrystal = true;
                    }
                    for (objects.Character character : Pixelot.save.getSaveFile().getArmy()) {
                        character.alertCrystals[2] = true;
                        character.alertCrystal = true;
                    }
                    // The achievements list keeps achievement 27 from being unlocked again on
                    // later runs of this step.
                    if (!Pixelot.save.getSaveFile().achievements.contains(27)) {
                        Pixelot.googleServices.unlockAchievement(27);
                        Pixelot.save.getSaveFile().achievements.add(27);
                    }
                    // Saving right after the rewards keeps the crystal and achievement state on
                    // disk even if the game closes before the event returns.
                    Pixelot.save.save();
                    sound = false;
                }
            }
        } else if (progress == 31) {
            return true;
        }
        return false;
    }
}

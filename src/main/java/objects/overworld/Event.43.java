package objects.overworld;

import game.Pixelot;

import java.util.ArrayList;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Cutscene state machine for the magmor boss encounter. progress selects one step per call; each
 * step advances it by one, so steps run strictly in order, one transition per frame at most.
 */
public class Event {
    private float delta;
    private GameWorld world;
    public int progress = 0;
    public float time = 0;
    public boolean boss = false;
    public boolean hideHero = false;
    private boolean sound = false;

    /**
     * Called once per frame. Returns true only when progress has reached 29; every earlier step
     * returns false even on the frame it advances.
     */
    public boolean magmor_boss_event() {
        if (progress == 0) {
            // The ding plays only on the first frame, while alert is still exactly 0. With it, the
            // alert grows by delta until 0.75 s, then resets to 0 for later use.
            if (world.alert == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.ding.play(0.3f);
                }
            }
            world.alert += delta;
            if (world.alert >= 0.75f) {
                world.alert = 0;
                progress += 1;

                if (Pixelot.save.isMusic()) {
                    world.game_2.playMusic(5);
                }
            }
        } else if (progress == 1) {
            // The hero walks sideways, one key press per frame, until the tile is exactly 555,
            // then up to 495 in step 2. Going past 555 reverses direction. Setting keycode to -1
            // stops the held movement.
            if (world.tile < 555) {
                world.keyDown(22);
            } else if (world.tile > 555) {
                world.keyDown(21);
            } else {
                world.keycode = -1;
                progress += 1;
            }
        } else if (progress == 2) {
            if (world.tile > 495) {
                world.keyDown(19);
            } else {
                world.keycode = -1;
                progress += 1;
            }
        } else if (progress == 3) {
            if (world.textbox == 0) {
                time += delta;
                // Counted only while no textbox is open, so this 0.5 s pause starts after the last
                // dialogue closes. time is reset to 0 so the next timed step starts fresh.
                if (time >= 0.5) {
                    time = 0.0f;
                    progress += 1;
                    sound = false;
                }
            }
        } else if (progress == 4) {
            if (world.textbox == 0) {
                // A tiny non-zero value marks the textbox as open. Each dialogue step waits for it
                // to return to 0 before showing the next line, so one line shows at a time.
                world.textbox = 0.00001f;
                // A dialogue-only unit at 0,0. The fourth argument picks the speaker's portrait,
                // e.g. 307 for both "???" and Amanda, and 0 for the hero.
                Unit unit = new Unit(0, 0, world, 307, "???");
                unit.msg = "So you've finally arrived.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                // Assigning battleUnit is what shows the message. msg must be set before this.
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 5) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "Are you the one who's stirring up the /rmountain/?";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 6) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "Who is this chick?";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 7) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 307, "Amanda");
                unit.msg = "I am /pAmanda/, you have already met my sisters /pCatherine/ and /pElizabeth/.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 8) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "We've come to stop you. We won't let you destroy /bWyrm/.";
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 9) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 307, "Amanda");
                unit.msg = "You have no idea what you've gotten yourselves into.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 10) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "We aren't going to let you finish awakening /rSalamandro/!";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 11) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 307, "Amanda");
                unit.msg = "I am afraid you are already too late.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                // The hero is hidden from here until step 14 brings it back, at tile 495.
                hideHero = true;
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 12) {
            if (world.textbox == 0) {
                // bmod is 2 while scripted movement runs and is reset to 1 on arrival. Arrival is
                // tile 255 going up, then 495 going back down.
                if (world.tile > 255) {
                    world.keyDown(19);
                    world.bmod = 2;
                } else {
                    world.bmod = 1;
                    world.keycode = -1;
                    progress += 1;
                }
            }
        } else if (progress == 13) {
            if (world.textbox == 0) {
                time += delta;
                if (time >= 1.0f) {
                    time = 0.0f;
                    progress += 1;
                    sound = false;
                }
            }
        } else if (progress == 14) {
            if (world.textbox == 0) {
                if (world.tile < 495) {
                    world.keyDown(20);
                    world.bmod = 2;
                } else {
                    world.bmod = 1;
                    hideHero = false;
                    // The hero faces the other way from here until step 24 resets flipY.
                    world.hero.flipY = true;
                    world.keycode = -1;
                    progress += 1;
                }
            }
        } else if (progress == 15) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "Look alive guys. We can take this chonky boy!";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 16) {
            if (world.textbox == 0) {
                Unit unit = new Unit(-50, 0, world, 35, "Salamandro");
                world.battleUnit = unit;
                // Non-zero unitBattle starts the fight. Steps 17 and 18 wait for it to return to
                // exactly 0.0f before continuing.
                world.unitBattle = 0.0001f;
                // The Salamandro party member is flagged as boss before the unit joins the map, so
                // it is a boss from its first frame in the map's units.
                unit.party.add(new objects.Character(52, new Monster(893), "Salamandro", world.game_2));
                unit.party.get(0).boss = true;
                world.map.units.add(unit);
                boss = true;
                // Both this event's flag and BattleScreen's static flag are set. The static one
                // stays set after this event.
                BattleScreen.boss = true;

                if (Pixelot.save.isMusic()) {
                    world.game_2.playMusic(23);
                }
                progress += 1;
            }
        } else if (progress == 17) {
            // This waits on unitBattle, not textbox, so the pause counts only once the battle is
            // over.
            if (world.unitBattle == 0.0f) {
                time += delta;
                if (time >= 0.3f) {
                    time = 0.0f;
                    progress += 1;
                    sound = false;
                }
            }
        } else if (progress == 18) {
            if (world.unitBattle == 0.0f) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "The /rfire/ /rcrystal/!";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 19) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "Dude, we've only got 2 more to find now!";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 20) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 307, "Amanda");
                unit.msg = "I'll be taking this... Thanks for taking care of him for me.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 21) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 7, "Garrett");
                unit.msg = "Wait! That's /rIllegal/!";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 22) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 307, "Amanda");
                unit.msg = "Be sure to enjoy the little time you have left in this world.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 23) {
            if (world.textbox == 0) {
                time += delta;
                if (time >= 0.3f) {
                    time = 0.0f;
                    progress += 1;
                    sound = false;
                }
            }
        } else if (progress == 24) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "Well that was unexpected...";
                world.battleUnit = unit;
                world.hero.flipY = false;
                progress += 1;
            }
        } else if (progress == 25) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "At least the /rmountain/ will go back to normal.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 26) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "You're right, let's head back to /bWyrm/ and talk to /bLord/ /bChristopher/.";
                world.battleUnit = unit;
                progress += 1;
            }
        } else if (progress == 27) {
            if (world.textbox == 0) {
                time += delta;
                if (time >= 1.0f) {
                    time = 0.0f;
                    sound = false;
                    // The move to map 138 happens once, after a 1 s pause that begins when the
                    // last line closes.
                    world.map = new Map(138, world);
                    world.map.moveToTile(2061);
                    // The new map gets this same Event registered and set as current, so progress
                    // carries over and step 28 runs on the next frame there.
                    world.map.events.add(this);
                    world.tile = world.map.tile;
                    // The saved tile is set to the same tile the map was just moved to, so the
                    // save position matches where the hero now stands.
                    Pixelot.save.getSaveFile().tile = 2061;
                    world.map.current = this;

                    // Event ids cleared from the save once the boss scene ends. Entries not in
                    // this list are kept.
                    ArrayList<Integer> tempList = new ArrayList<>();
                    tempList.add(113);
                    tempList.add(115);
                    tempList.add(116);
                    tempList.add(117);
                    tempList.add(121);
                    tempList.add(123);
                    tempList.add(124);

                    // Index advances only when nothing is removed, because remove(i) shifts the
                    // next entry into slot i. Every occurrence is dropped, duplicates included,
                    // and an empty list leaves the loop at once.
                    for (int i = 0; i < Pixelot.save.getSaveFile().events.size(); ) {
                        if (tempList.contains(Pixelot.save.getSaveFile().events.get(i))) {
                            Pixelot.save.getSaveFile().events.remove(i);
                        } else {
                            i++;
                        }
                    }
                    progress += 1;
                }
            }
        } else if (progress == 28) {
            if (world.textbox == 0) {
                // time is not reset on this step. Once it passes 1.0 the step advances on that
                // same frame and is never re-entered.
                time += delta;
                if (time >= 1.0f) {
                    // The achievements list guards against a second unlock call. The id is
                    // recorded only after unlockAchievement returns.
                    if (!Pixelot.save.getSaveFile().achievements.contains(32)) {
                        Pixelot.googleServices.unlockAchievement(32);
                        Pixelot.save.getSaveFile().achievements.add(32);
                    }
                    progress += 1;
                }
            }
        } else if (progress == 29) {
            // Terminal state: progress stays at 29, so every later call returns true.
            return true;
        }
        return false;
    }
}

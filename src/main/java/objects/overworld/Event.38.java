package objects.overworld;

import game.Pixelot;

import helpers.AssetLoader;

import objects.Item;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * Scripted cutscene and event sequences; each method is polled repeatedly, advances one step of
 * progress per condition met, and returns true once the sequence is finished.
 */
public class Event {
    private float delta;
    private GameWorld world;
    /**
     * Shared step counter for whichever event method is running; it must start at 0 for a sequence
     * to begin at its first step.
     */
    public int progress = 0;
    /**
     * Timer for the short pauses between steps; it is reset to 0 after each pause so the next
     * pause starts fresh.
     */
    public float time = 0;
    public boolean boss = false;
    private boolean sound = false;

    /**
     * Manor arrival cutscene: alert chime, walk to the lord, dialogue, then it waits for the unit
     * battle flag to clear before reporting done.
     */
    public boolean wyrm_manor_event() {
        if (progress == 0) {
            // The chime plays only on the first frame, while alert is still exactly 0, so it does
            // not repeat while the alert builds up.
            if (world.alert == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.ding.play(0.3f);
                }
            }

            world.alert += delta;
            // After 0.75 seconds of accumulated delta the alert is cleared, so a later event that
            // checks for alert == 0 can chime again.
            if (world.alert >= 0.75f) {
                progress++;
                world.alert = 0;
            }
        } else if (progress == 1) {
            // Walk the hero to tile 1215 (key codes: 19 up, 20 down, 22 right, -1 none)
            if (world.tile < 1215) {
                world.keyDown(20);
            } else if (world.tile > 1215) {
                world.keyDown(19);
            } else {
                // Clearing the key code stops the hero from walking further once the target tile
                // is reached.
                world.keycode = -1;
                progress++;
            }
        } else if (progress == 2) {
            // Pauses wait for any open textbox to close first, so the half second counts from when
            // the player dismisses the last message.
            if (world.textbox == 0) {
                time += delta;
                if (time >= 0.5) {
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        } else if (progress == 3) {
            if (world.textbox == 0) {
                // A tiny non-zero value marks the textbox as open; each dialogue step waits for
                // textbox to return to 0 before it shows the next line.
                world.textbox = 0.00001f;
                // The fourth argument selects the speaker's sprite; 0 is used for the hero, and
                // the same value recurs for the same speaker across steps.
                Unit unit = new Unit(0, 65, world, 10, "Austin");
                unit.msg = "There is a manor ahead. /bLord/ /bChristopher/'s son should be there.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                // Flip is set after the unit is assigned to battleUnit; the same object is
                // referenced, so the speaker is still shown mirrored.
                unit.flip = true;
                progress++;
            }
        } else if (progress == 4) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 65, world, 0, world.hero.name);
                unit.msg = "Let's see if we can find him.";
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 5) {
            if (world.textbox == 0) {
                time += delta;
                if (time >= 0.5) {
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        } else if (progress == 6) {
            // Walks right to tile 1220, then step 7 walks up until the tile index is 1040 or
            // lower.
            if (world.tile < 1220) {
                world.keyDown(22);
            } else {
                world.keycode = -1;
                progress++;
            }
        } else if (progress == 7) {
            if (world.tile > 1040) {
                world.keyDown(19);
            } else {
                world.keycode = -1;
                // Resetting flipY after the upward walk leaves the hero facing the normal way for
                // the dialogue that follows.
                world.hero.flipY = false;
                progress++;
            }
        } else if (progress == 8) {
            if (world.textbox == 0) {
                time += delta;
                if (time >= 0.5) {
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        } else if (progress == 9) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 171, "Kyle");
                unit.msg = "/bLord/ /bChristopher/ we have come to offer our aid.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 10) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 264, "Lord Christopher II");
                unit.msg = "With not a moment to spare it seems.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 11) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 264, "Lord Christopher II");
                unit.msg = "/bVikings/ from /bHarbor/ /btown/ informed us of your delay. I'm glad you're well.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 12) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 10, "Austin");
                unit.msg = "Why are the /borgos/ attacking the town?";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                unit.flip = true;
                progress++;
            }
        } else if (progress == 13) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 265, "Lady Breanna");
                unit.msg = "Normally they are very docile and keep to themselves.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 14) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 265, "Lady Breanna");
                unit.msg = "Something, or someone has caused them to want to leave their village.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 15) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 264, "Lord Christopher II");
                unit.msg = "Will you help us put a stop to this?";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 16) {
            if (world.textbox == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 0, world.hero.name);
                unit.msg = "Of course.";
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 17) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 264, "Lord Christopher II");
                unit.msg = "The /rOrgo/ /rChief/ lives in a cave at the north end of their village.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 18) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 264, "Lord Christopher II");
                unit.msg = "Maybe you can knock some sense into him for us.";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 19) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 265, "Lady Breanna");
                unit.msg = "The village of /bOgra/ lies just to the west of here. Please be safe!";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                progress++;
            }
        } else if (progress == 20) {
            if (world.textbox == 0) {
                time += delta;
                if (time >= 0.5) {
                    time = 0;
                    progress++;
                    sound = false;
                }
            }
        } else if (progress == 21) {
            // Final step: returns true only once no unit battle is active; otherwise it keeps
            // returning false each frame.
            if (world.unitBattle == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Boss fight with a mimic, then a reward chest; finishes once the chest display is closed.
     */
    public boolean wyrm_mimic_event() {
        if (progress == 0) {
            Unit unit = new Unit(-32, 0, world, 35, "Mimic");
            world.battleUnit = unit;
            // A non-zero unitBattle starts the battle with battleUnit; step 1 treats a return to 0
            // as the battle having ended.
            world.unitBattle = 0.0001f;
            unit.party.add(new objects.Character(45, new Monster(905), "Mimic", world.game_2));
            // Only the first party member, the mimic itself, is marked as the boss.
            unit.party.get(0).boss = true;
            world.map.units.add(unit);
            boss = true;
            // Both the event flag and the static BattleScreen flag are set, so the battle screen
            // treats this fight as a boss battle.
            BattleScreen.boss = true;
            if (Pixelot.save.isMusic()) {
                world.game_2.playMusic(6);
            }
            progress++;
        } else if (progress == 1) {
            if (world.unitBattle == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.success.play(0.3f);
                }

                world.chest = new Chest(world, -32.0f, -32.0f, 250, 0, 2);
                // The chest is shown open straight away with item 250, and step 2 waits for
                // chestOpen to drop back to 0.
                world.chestOpen = 0.00001f;
                world.chestItem = new Item(250);
                progress++;
            }
        } else if (progress == 2) {
            if (world.chestOpen == 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * One-shot button press: rewrites a block of map tiles, marks the button as pressed and lights
     * two torches, all in a single call that returns true.
     */
    public boolean ogra_button_event() {
        if (progress == 0) {
            // Tile indices run in rows 39 to 40 apart, so these four lists cover adjacent rows of
            // the same area.
            world.map.tiles.get(783).setId(35);
            world.map.tiles.get(784).setId(123);
            world.map.tiles.get(785).setId(124);
            world.map.tiles.get(786).setId(131);
            world.map.tiles.get(787).setId(33);
            world.map.tiles.get(822).setId(35);
            world.map.tiles.get(823).setId(28);
            world.map.tiles.get(824).setId(35);
            world.map.tiles.get(825).setId(125);
            world.map.tiles.get(826).setId(33);
            world.map.tiles.get(827).setId(29);
            world.map.tiles.get(828).setId(33);
            world.map.tiles.get(862).setId(28);
            world.map.tiles.get(863).setId(35);
            world.map.tiles.get(864).setId(28);
            world.map.tiles.get(865).setId(34);
            world.map.tiles.get(866).setId(29);
            world.map.tiles.get(867).setId(33);
            world.map.tiles.get(868).setId(29);
            world.map.tiles.get(903).setId(28);
            world.map.tiles.get(904).setId(34);
            world.map.tiles.get(905).setId(34);
            world.map.tiles.get(906).setId(34);
            world.map.tiles.get(907).setId(29);
            world.map.tiles.get(705).overlay = new Overlay(2, 3, AssetLoader.buttonDown, -1);

            if (Pixelot.save.isMusic()) {
                world.game_2.ding.play(0.3f);
            }

            // The torch tiles are blocked so the hero cannot walk through them; the fire animation
            // sits on the tile one row above each torch (784 - 40 = 744, 786 - 40 = 746).
            world.map.tiles.get(784).blocked = true;
            world.map.tiles.get(784).overlay =
                    new Overlay(1, 1, AssetLoader.torchOverlay, -2);
            world.map.tiles.get(744).overlay =
                    new Overlay(1, 4, AssetLoader.redFireAnimation, -2, true);

            world.map.tiles.get(786).blocked = true;
            world.map.tiles.get(786).overlay =
                    new Overlay(1, 1, AssetLoader.torchOverlay, -2);
            world.map.tiles.get(746).overlay =
                    new Overlay(1, 4, AssetLoader.redFireAnimation, -2, true);

            return true;
        }

        return false;
    }

    /**
     * Orgo chief encounter: alert, switch music, one line of dialogue, then a boss battle against
     * Orgo and three snakes.
     */
    public boolean ogra_chest_event() {
        if (progress == 0) {
            if (world.alert == 0) {
                if (Pixelot.save.isMusic()) {
                    world.game_2.ding.play(0.3f);
                }
            }

            world.alert += delta;
            if (world.alert >= 0.75f) {
                progress++;
                world.alert = 0;
                if (Pixelot.save.isMusic()) {
                    world.game_2.playMusic(5);
                }
            }
        } else if (progress == 1) {
            if (world.textbox == 0) {
                world.textbox = 0.00001f;
                Unit unit = new Unit(0, 0, world, 284, "Orgo");
                unit.msg = "My pet /rsnakes/ will win me this battle!";
                if (Pixelot.save.isMusic()) {
                    world.game_2.mumble.play(4f);
                }
                world.battleUnit = unit;
                unit.flip = true;
                progress++;
            }
        }

        // This is a separate if rather than another else-if, so step 2 can run in the same call in
        // which step 1 advanced progress. That happens only if the textbox is already closed, and
        // step 1 has just opened it, so in practice step 2 starts on a later call.
        if (progress == 2) {
            if (world.textbox == 0) {
                Unit unit = new Unit(-32, 65, world, 284, "Orgo");
                world.battleUnit = unit;
                world.unitBattle = 0.0001f;
                unit.party.add(new objects.Character(45, new Monster(907), "Orgo",
                        world.game_2));
                unit.party.get(0).boss = true;
                // Orgo, the first party member, is the boss and is drawn at double scale; offsetY
                // moves the larger sprite by 8.
                unit.party.get(0).scaleFactor = 2f;
                unit.party.get(0).offsetY = 8f;
                unit.party.add(new objects.Character(45, new Monster(904), "Snake",
                        world.game_2));
                unit.party.add(new objects.Character(45, new Monster(904), "Snake",
                        world.game_2));
                unit.party.add(new objects.Character(45, new Monster(904), "Snake",
                        world.game_2));
                // Adding the unit to the map's units keeps it present on the map alongside the
                // battle started through unitBattle.
                world.map.units.add(unit);
                if (Pixelot.save.isMusic()) {
                    world.game_2.playMusic(2);
                }
                progress++;
            }
        } else if (progress == 3) {
            if (world.unitBattle == 0) {
                return true;
            }
        }

        return false;
    }
}

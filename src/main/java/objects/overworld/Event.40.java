package objects.overworld;

import com.badlogic.gdx.Input.Keys;

import game.Pixelot;

import java.util.ArrayList;
import objects.monsters.Monster;

import screens.BattleScreen;

import world.GameWorld;

/**
 * This class is used for timed actions on the map screen.
 * Used for simple one-line messages, kicking the hero
 * into battle, and NPC movement
 */
public class Event {
  /** Timing */
  private float delta;

  /** Game world */
  private GameWorld world;

  /** Tiles that trigger event */
  public ArrayList<Tile> triggers = new ArrayList<Tile>();

  /**
   * Current step of the event.
   */
  public int progress = 0;

  /** Local timing */
  public float time = 0;

  /** For decisions */
  public int question = -1;

  /** Boss Battle */
  public boolean boss = false;

  /** Hides the hero while riding */
  public boolean hideHero = false;

  /**
   * Sound event
   */
  private boolean sound = false;

  /**
   * Pharaoh tomb cutscene, one step per call; progress picks the step, and true is returned only
   * once progress reaches 17. Dialogue steps advance only when world.textbox is 0, so each line
   * waits for the previous box to close.
   */
  public boolean secret_sands_event() {
    if (progress == 0) {
      // The ding plays only on the first call, while world.alert is still exactly 0; later calls
      // just accumulate delta until 0.75 seconds have passed.
      if (world.alert == 0) {
        if (world.game.save.isMusic())
          world.game.ding.play(0.3f);
      }
      world.alert += delta;
      if (world.alert >= 0.75f) {
        world.alert = 0;
        progress ++;
        if (world.game.save.isMusic())
          world.game.playMusic(5);
      }
    } else if (progress == 1) {
      // Walks the hero sideways toward tile 465 one key press per call; keycode is cleared on
      // arrival so no move carries into the next step.
      if (world.tile < 465) {
        world.keyDown(Keys.RIGHT);
      } else if (world.tile > 465) {
        world.keyDown(Keys.LEFT);
      } else {
        world.keycode = -1;
        progress ++;
      }
    } else if (progress == 2) {
      // Moves up until the tile index is 435 or lower, so this assumes a smaller index lies
      // further up the map.
      if (world.tile > 435) {
        world.keyDown(Keys.UP);
      } else {
        world.keycode = -1;
        progress ++;
      }
    } else if (progress == 3) {
      if (world.textbox == 0) {
        // A tiny non-zero value marks the textbox as open without skipping its timing; the guard
        // above then holds this step until it returns to 0.
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "Long have I awaited visitors in this /rancient/ /rtomb/.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 4) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 0, world.hero.name);
        unit.msg = "I must admit. I have never met a talking fox before.";
        world.battleUnit = unit;
        time = 0;
        progress ++;
      }
    } else if (progress == 5) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "I was once a /bpowerful/ /bemperor/, but I let my /rgreed/ take hold of me.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 6) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "I had everything this world could offer spare immortality.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 7) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "I searched for a /gmystical/ /grelic/ to scale back the /ysands/ /yof/ /ytime/.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 8) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "I arrived here, and located the /gancient/ /grelic/ I so desperately wanted.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 9) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "Blinded by arrogance I seized the /grelic/ and was /pcursed/.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 10) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "Only those who are worthy of using its /opower/ may take the /grelic/.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 11) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "Now as punishment for my impatience I must serve as /bguardian/.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 12) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        // This Unit is built with 65 in place of 0, unlike the other lines of the speech; it is
        // the one that poses the question.
        Unit unit = new Unit(0, 65, world, 287, "Pharaoh");
        unit.msg = "Do you wish to test if you are worthy?";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        // question 0 waits for an answer; the answer handling below checks for 1 or 2.
        question = 0;
        world.battleUnit = unit;
      }
      // Answer 1 declines the test: a last line is shown and the cutscene moves on to walking the
      // hero away.
      if (question == 1) {
        world.textbox = 0.0f;
        question = -1;
        // The textbox is reset to 0 and reopened in the same call so the reply replaces the
        // question box at once.
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "You are wiser than I.";
        if (world.game.save.isMusic()) {
          world.game.mumble.play(4.0f);
          world.game.playMusic(27);
        }
        world.battleUnit = unit;
        progress ++;
      } else if (question == 2) {
        world.textbox = 0.0f;
        question = -1;
        progress = 14;
      }
    } else if (progress == 13) {
      if (world.textbox == 0) {
        // Walks the hero down to tile 495, then returns to step 12 so the question is asked again
        // on the next approach; world.map.current is also cleared.
        if (world.tile < 495) {
          world.keyDown(Keys.DOWN);
        } else {
          world.keycode = -1;
          progress = 12;
          world.map.current = null;
        }
      }
    } else if (progress == 14) {
      if (world.textbox == 0) {
        // The battle unit is placed at x -50, off to the side, and added to the map units so the
        // battle can start from it.
        Unit npc = new Unit(-50, 0, world, 287, "Pharaoh");
        world.battleUnit = npc;
        world.unitBattle = 0.0001f;
        npc.party.add(new objects.Character(46, new Monster(902), "Pharaoh", world.game));
        // Both the party member and BattleScreen are marked as boss so the fight runs as a boss
        // battle.
        npc.party.get(0).boss = true;
        world.map.units.add(npc);
        boss = true;
        BattleScreen.boss = true;
        if (world.game.save.isMusic())
          world.game.playMusic(23);
        progress ++;
      }
    } else if (progress == 15) {
      // Waits for world.unitBattle to drop back to 0, which is taken here as the end of the fight,
      // before the final line.
      if (world.unitBattle == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 287, "Pharaoh");
        unit.msg = "... Thank ... You ...";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 16) {
      if (world.textbox == 0) {
        // One second pause after the last box closes before the cutscene reports completion.
        time += delta;
        if (time >= 1) {
          time = 0;
          progress ++;
          sound = false;
        }
      }
    } else if (progress == 17) {
      return true;
    }

    return false;
  }

  /**
   * @return true upon completion.
   */
  public boolean magmor_event() {
    // Cavern intro cutscene: same alert, walk and dialogue pattern as the tomb, ending when
    // progress reaches 9 and no textbox is open.
    if (progress == 0) {
      if (world.alert == 0) {
        if (world.game.save.isMusic())
          world.game.ding.play(0.3f);
      }
      world.alert += delta;
      if (world.alert >= 0.75f) {
        progress ++;
        world.alert = 0;
      }
    } else if (progress == 1) {
      if (world.tile < 1140) {
        world.keyDown(Keys.RIGHT);
      } else if (world.tile > 1140) {
        world.keyDown(Keys.LEFT);
      } else {
        world.keycode = -1;
        progress ++;
      }
    } else if (progress == 2) {
      if (world.tile > 1060) {
        world.keyDown(Keys.UP);
      } else {
        world.keycode = -1;
        // Sets the hero's facing after the walk, before the dialogue starts.
        world.hero.dir = 20;
        world.hero.flipY = false;
        progress ++;
      }
    } else if (progress == 3) {
      if (world.textbox == 0) {
        time += delta;
        if (time >= 0.5) {
          time = 0;
          progress ++;
          sound = false;
        }
      }
    } else if (progress == 4) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 66, "Luke");
        unit.msg = "I can feel strong /bmagic/ in this /rcavern/. Something /opowerful/ is stirring.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 5) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 66, "Luke");
        unit.msg = "The /bmagic/ is pulsing from that /bcenter/ /bplatform/. We should head there.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 6) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 171, "Kyle");
        unit.msg = "Be careful, this place is crawling with /pDark/ /pKnights/ and /rmonsters/.";
        if (world.game.save.isMusic())
          world.game.mumble.play(4.0f);
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 7) {
      if (world.textbox == 0) {
        world.textbox = 0.00001f;
        Unit unit = new Unit(0, 0, world, 0, world.hero.name);
        unit.msg = "Let's do it!";
        world.battleUnit = unit;
        progress ++;
      }
    } else if (progress == 8) {
      if (world.textbox == 0) {
        time += delta;
        if (time >= 0.5) {
          time = 0;
          progress ++;
          sound = false;
        }
      }
    } else if (progress == 9) {
      if (world.textbox == 0) {
        return true;
      }
    }

    return false;
  }

  /**
   * Train cart ride.
   * @return true upon completion.
   */
  public boolean magmor_cart_1() {
    // Event 114 in the save file picks the route: without it the cart runs the short track to tile
    // 802; with it, the long track ending at 760.
    if (!world.game.save.getSaveFile().events.contains(114)) {
      if (progress == 0) {
        if (world.game.save.isMusic())
          world.game.train.play(0.3f);
        // The hero sprite stays hidden for the whole ride and reappears once the cart stops.
        hideHero = true;
        progress++;
      } else if (progress == 1) {
        if (world.tile != 802) {
          world.keyDown(Keys.UP);
          // bmod 3 is set on every moving step and reset to 1 on arrival, so each leg runs with a
          // different bmod value from normal walking.
          world.bmod = 3;
        } else {
          world.game.train.stop();
          world.bmod = 1;
          progress++;
        }
      } else if (progress == 2) {
        hideHero = false;
        if (world.tile != 801) {
          world.keyDown(Keys.LEFT);
        } else {
          world.keycode = -1;
          progress++;
        }
      } else if (progress == 3) {
        ArrayList<Integer> events = world.game.save.getSaveFile().events;
        // The loop deletes event 111 from the save file so the return cart event can fire again.
        // Removing by index while counting up skips the entry right after a removal, so
        // back-to-back copies may not all be cleared.
        if (events.contains(111)) {
          for (int i = 0; i < events.size(); i ++) {
            if (events.get(i) == 111)
              events.remove(i);
          }
        }
        // Registers the return cart event on the arrival tile. Opening 802 while closing 1582
        // leaves only one cart end usable at a time.
        Event next = new Event(111);
        next.triggers.add(world.map.tiles.get(802));
        world.map.events.add(next);
        world.map.tiles.get(802).open = true;
        world.map.tiles.get(1582).open = false;
        return true;
      }
    } else {
      if (progress == 0) {
        if (world.game.save.isMusic())
          world.game.train.play(0.3f);
        hideHero = true;
        progress ++;
      } else if (progress == 1) {
        if (world.tile != 1042) {
          world.keyDown(Keys.UP);
          world.bmod = 3;
        } else {
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 2) {
        if (world.tile != 1051) {
          world.keyDown(Keys.RIGHT);
          world.bmod = 3;
        } else {
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 3) {
        if (world.tile != 1231) {
          world.keyDown(Keys.DOWN);
          world.bmod = 3;
        } else {
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 4) {
        if (world.tile != 1240) {
          world.keyDown(Keys.RIGHT);
          world.bmod = 3;
        } else {
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 5) {
        if (world.tile != 760) {
          world.keyDown(Keys.UP);
          world.bmod = 3;
        } else {
          world.game.train.stop();
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 6) {
        hideHero = false;
        if (world.tile != 759) {
          world.keyDown(Keys.LEFT);
        } else {
          world.keycode = -1;
          progress++;
        }
      } else if (progress == 7) {
        // Same cleanup as the short route, for event 113 at the long route's end tile 760.
        ArrayList<Integer> events = world.game.save.getSaveFile().events;
        if (events.contains(113)) {
          for (int i = 0; i < events.size(); i ++) {
            if (events.get(i) == 113)
              events.remove(i);
          }
        }
        Event next = new Event(113);
        next.triggers.add(world.map.tiles.get(760));
        world.map.events.add(next);
        world.map.tiles.get(760).open = true;
        world.map.tiles.get(1582).open = false;
        return true;
      }
    }

    return false;
  }

  /**
   * Train cart ride.
   * @return true upon completion.
   */
  public boolean magmor_cart_2() {
    // Mirror of magmor_cart_1 for the other cart; event 112 picks the short ride down to 1582 or
    // the long route to 760.
    if (!world.game.save.getSaveFile().events.contains(112)) {
      if (progress == 0) {
        if (world.game.save.isMusic())
          world.game.train.play(0.3f);
        hideHero = true;
        progress++;
      } else if (progress == 1) {
        if (world.tile != 1582) {
          world.keyDown(Keys.DOWN);
          world.bmod = 3;
        } else {
          world.game.train.stop();
          world.bmod = 1;
          progress++;
        }
      } else if (progress == 2) {
        hideHero = false;
        if (world.tile != 1581) {
          world.keyDown(Keys.LEFT);
        } else {
          world.keycode = -1;
          progress++;
        }
      } else if (progress == 3) {
        ArrayList<Integer> events = world.game.save.getSaveFile().events;
        if (events.contains(110)) {
          for (int i = 0; i < events.size(); i ++) {
            if (events.get(i) == 110)
              events.remove(i);
          }
        }
        // Registers event 110 on the arrival tile, opens 1582 and closes 802, the reverse of the
        // first cart's short route.
        Event next = new Event(110);
        next.triggers.add(world.map.tiles.get(1582));
        world.map.events.add(next);
        world.map.tiles.get(1582).open = true;
        world.map.tiles.get(802).open = false;
        return true;
      }
    } else {
      if (progress == 0) {
        if (world.game.save.isMusic())
          world.game.train.play(0.3f);
        hideHero = true;
        progress ++;
      } else if (progress == 1) {
        if (world.tile != 1042) {
          world.keyDown(Keys.DOWN);
          world.bmod = 3;
        } else {
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 2) {
        if (world.tile != 1051) {
          world.keyDown(Keys.RIGHT);
          world.bmod = 3;
        } else {
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 3) {
        if (world.tile != 1231) {
          world.keyDown(Keys.DOWN);
          world.bmod = 3;
        } else {
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 4) {
        if (world.tile != 1240) {
          world.keyDown(Keys.RIGHT);
          world.bmod = 3;
        } else {
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 5) {
        if (world.tile != 760) {
          world.keyDown(Keys.UP);
          world.bmod = 3;
        } else {
          world.game.train.stop();
          world.bmod = 1;
          progress ++;
        }
      } else if (progress == 6) {
        hideHero = false;
        if (world.tile != 759) {
          world.keyDown(Keys.LEFT);
        } else {
          world.keycode = -1;
          progress++;
        }
      } else if (progress == 7) {
        ArrayList<Integer> events = world.game.save.getSaveFile().events;
        if (events.contains(113)) {
          for (int i = 0; i < events.size(); i ++) {
            if (events.get(i) == 113)
              events.remove(i);
          }
        }
        Event next = new Event(113);
        next.triggers.add(world.map.tiles.get(760));
        world.map.events.add(next);
        world.map.tiles.get(760).open = true;
        // This branch closes 802, where the matching branch in magmor_cart_1 closes 1582 instead.
        world.map.tiles.get(802).open = false;
        return true;
      }
    }

    return false;
  }
}

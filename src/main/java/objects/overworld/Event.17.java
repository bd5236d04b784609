package objects.overworld;

import com.badlogic.gdx.Input.Keys;

import java.util.ArrayList;

import world.GameWorld;

/**
 * Drives scripted mine-cart rides one step per call; progress keeps the current step between
 * calls, and each method returns true only on the call that finishes its ride.
 */
public class Event {
    public ArrayList<Tile> triggers = new ArrayList<Tile>();
    /**
     * Each ride method reads this as its step index, so it must start at 0.
     */
    public int progress = 0;

    /**
     * True while the cart is moving; every ride clears it again before the hero walks off the
     * cart.
     */
    public boolean hideHero = false;

    /**
     * Cart ride ending at tile 1796, followed by a walk left or right depending on whether event
     * 21 is saved.
     */
    public boolean silvermine_cart_4_reverse(GameWorld world) {

        if (progress == 0) {
            // Hide hero
            hideHero = true;

            // Start music
            if(world.game_2.save.isMusic()) world.game_2.train.play(0.3f);
            // Music starts only on this first step, so the hero is already hidden when the cart
            // moves.
            progress++;
        
        }else if (progress == 1) {
            // Presses UP on every call until tile 1796 is reached; bmod stays 3 for the whole ride
            // and goes back to 1 on arrival.
            if (world.tile != 1796) {world.keyDown(Keys.UP); world.bmod = 3;}
            else {world.bmod = 1;
            // The music stops on the same call that ends the ride, not on a later step.
            if (world.game_2.save.isMusic()) world.game_2.train.stop();
            progress++;}
        
        }else if(progress == 2) {
            // The hero becomes visible again here, before the walk off the cart.
            hideHero = false;
            // Choose direction
            if (world.game_2.save.getSaveFile().events.contains(21)) {
                // When event 21 is in the save, the hero walks left to 1795; otherwise the hero
                // walks right to 1797.
                if (world.tile != 1795) {world.keyDown(Keys.LEFT);}
                else {world.keycode = -1; progress++;}
            }else if (world.tile != 1797) {world.keyDown(Keys.RIGHT);}
            else {world.keycode = -1; progress++;}

        }else if (progress == 3) {
            // This is the live save list, so removing from it changes the save data itself.
            ArrayList<Integer> events = world.game_2.save.getSaveFile().events;
            // Drops id 17 from the saved events so that event 17 can be registered again below.
            if (events.contains(17)) for (int i=0; i<events.size(); i++) if (events.get(i) == 17) events.remove(i);

            // Register event 17 again on the cart tile
            Event event = new Event(17);
            // The new event is triggered by the tile where this ride stopped.
            event.triggers.add(world.map.tiles.get(1796));
            world.map.events.add(event);

            // Swap which cart tiles are open
            world.map.tiles.get(1796).open = true;
            // Only one end of this track stays open: 1796 opens and 2108 closes.
            world.map.tiles.get(2108).open = false;

            // Returns true only once, after the map has been updated; earlier steps return false
            // below.
            return true;
        }
        return false;
    }

    /**
     * Ride north to 1383, then west to 1370, then a walk up to 1318.
     */
    public boolean silvermine_cart_5(GameWorld world){
        if (progress == 0) {
            // Start music
            if(world.game_2.save.isMusic()) world.game_2.train.play(0.3f);

            // Hide hero
            hideHero = true;
            progress++;
        
        }else if (progress == 1) {
            // Step 1 holds UP until 1383; step 2 then turns LEFT, so the order of the steps sets
            // the path.
            if (world.tile != 1383) {world.keyDown(Keys.UP); world.bmod = 3;}
            else {world.bmod = 1; progress++;}
        
        }else if (progress == 2) {
            // keycode is set to -1 on arrival so no direction stays held once the ride has ended.
            if (world.tile != 1370) {world.keyDown(Keys.LEFT); world.bmod = 3;}
            else {world.keycode = -1; world.bmod = 1;
            if (world.game_2.save.isMusic()) world.game_2.train.stop();
            progress++;}
            
        }else if (progress == 3) {
            // Show hero again
            hideHero = false;
            if (world.tile != 1318) {world.keyDown(Keys.UP);}
            else {world.keycode = -1; progress++;}

        }else if (progress == 4) {
            ArrayList<Integer> events = world.game_2.save.getSaveFile().events;
            // Drops id 20 from the saved events before event 20 is registered again on 1370.
            if (events.contains(20)) for (int i=0; i<events.size(); i++) if (events.get(i) == 20) events.remove(i);

            // Register event 20 again on the cart tile
            Event event = new Event(20);
            event.triggers.add(world.map.tiles.get(1370));
            world.map.events.add(event);

            // Swap which cart tiles are open
            world.map.tiles.get(1370).open = true;
            // Opens 1370 and closes 1695, the end that silvermine_cart_5_reverse opens.
            world.map.tiles.get(1695).open = false;
            return true;
        }
        return false;
    }

    /**
     * Mirror of silvermine_cart_5: right to 1383, down to 1695, then left to 1694.
     */
    public boolean silvermine_cart_5_reverse(GameWorld world){
        if (progress == 0) {
            // Start music
            if(world.game_2.save.isMusic()) world.game_2.train.play(0.3f);

            // Hide hero
            hideHero = true;
            progress++;
        
        }else if (progress == 1) {
            if (world.tile != 1383) {world.keyDown(Keys.RIGHT); world.bmod = 3;}
            else {world.bmod = 1; progress++;}

        }else if (progress == 2) {
            if (world.tile != 1695) {world.keyDown(Keys.DOWN); world.bmod = 3;}
            else {world.bmod = 1; world.keycode = -1;
            if (world.game_2.save.isMusic()) world.game_2.train.stop();
            progress++;}
        
        }else if (progress == 3) {
            // Show hero again
            hideHero = false;
            if (world.tile != 1694) {world.keyDown(Keys.LEFT);}
            else {world.keycode = -1; progress++;}

        }else if (progress == 4) {
            ArrayList<Integer> events = world.game_2.save.getSaveFile().events;
            // Drops id 19 from the saved events before event 19 is registered again on 1695.
            if (events.contains(19)) for (int i=0; i<events.size(); i++) if (events.get(i) == 19) events.remove(i);

            // Register event 19 again on the cart tile
            Event event = new Event(19);
            event.triggers.add(world.map.tiles.get(1695));
            world.map.events.add(event);

            // Swap which cart tiles are open
            world.map.tiles.get(1695).open = true;
            // Opens 1695 and closes 1370, undoing what silvermine_cart_5 does.
            world.map.tiles.get(1370).open = false;
            return true;
        }
        return false;
    }

    /**
     * Ride down to 1679, then left to 1675, then a walk up to 1623.
     */
    public boolean silvermine_cart_6(GameWorld world){
        if (progress == 0) {
            // Start music
            if(world.game_2.save.isMusic()) world.game_2.train.play(0.3f);

            // Hide hero
            hideHero = true;
            progress++;
        
        }else if (progress == 1) {
            if (world.tile != 1679) {world.keyDown(Keys.DOWN); world.bmod = 3;}
            else {world.bmod = 1; progress++;}
        
        }else if (progress == 2) {
            if (world.tile != 1675) {world.keyDown(Keys.LEFT); world.bmod = 3;}
            else {world.keycode = -1; world.bmod = 1;
            if (world.game_2.save.isMusic()) world.game_2.train.stop();
            progress++;}

        }else if (progress == 3) {
            // Show hero again
            hideHero = false;
            if (world.tile != 1623) {world.keyDown(Keys.UP);}
            else {world.keycode = -1; progress++;}
            
        }else if (progress == 4) {
            ArrayList<Integer> events = world.game_2.save.getSaveFile().events;
            // Drops id 22 from the saved events before event 22 is registered again on 1675.
            if (events.contains(22)) for (int i=0; i<events.size(); i++) if (events.get(i) == 22) events.remove(i);

            // Register event 22 again on the cart tile
            Event event = new Event(22);
            event.triggers.add(world.map.tiles.get(1675));
            world.map.events.add(event);

            // Swap which cart tiles are open
            world.map.tiles.get(1675).open = true;
            // Opens 1675 and closes 1419, the end that silvermine_cart_6_reverse opens.
            world.map.tiles.get(1419).open = false;
            return true;
        }
        return false;
    }

    /**
     * Mirror of silvermine_cart_6: right to 1679, up to 1419, then left to 1418.
     */
    public boolean silvermine_cart_6_reverse(GameWorld world){
        if (progress == 0) {
            // Start music
            if(world.game_2.save.isMusic()) world.game_2.train.play(0.3f);

            // Hide hero
            hideHero = true;
            progress++;
        
        }else if (progress == 1) {
            if (world.tile != 1679) {world.keyDown(Keys.RIGHT); world.bmod = 3;}
            else {world.bmod = 1; progress++;}

        }else if (progress == 2) {
            if (world.tile != 1419) {world.keyDown(Keys.UP); world.bmod = 3;}
            else {world.keycode = -1; world.bmod = 1;
            if (world.game_2.save.isMusic()) world.game_2.train.stop();
            progress++;}
        
        }else if (progress == 3) {
            // Show hero again
            hideHero = false;
            if (world.tile != 1418) {world.keyDown(Keys.LEFT);}
            else {world.keycode = -1; progress++;}

        }else if (progress == 4) {
            ArrayList<Integer> events = world.game_2.save.getSaveFile().events;
            // Drops id 21 from the saved events; silvermine_cart_4_reverse checks this same id.
            if (events.contains(21)) for (int i=0; i<events.size(); i++) if (events.get(i) == 21) events.remove(i);

            // Register event 21 again on the cart tile
            Event event = new Event(21);
            event.triggers.add(world.map.tiles.get(1419));
            world.map.events.add(event);

            // Swap which cart tiles are open
            world.map.tiles.get(1419).open = true;
            // Opens 1419 and closes 1675, undoing what silvermine_cart_6 does.
            world.map.tiles.get(1675).open = false;
            return true;
        }

        return false;
    }

    /**
     * Single straight ride right to 2951, then a walk up to 2899; it has one step fewer than rides
     * 5 and 6.
     */
    public boolean silvermine_cart_7(GameWorld world){
        if (progress == 0) {
            // Start music
            if(world.game_2.save.isMusic()) world.game_2.train.play(0.3f);

            // Hide hero
            hideHero = true;
            progress++;
        
        }else if (progress == 1) {
            // The music stops on arrival here, but keycode is only cleared once the walk up is
            // finished.
            if (world.tile != 2951) {world.keyDown(Keys.RIGHT); world.bmod = 3;}
            else {world.bmod = 1;
            if (world.game_2.save.isMusic()) world.game_2.train.stop();
            progress++;}
            
        }else if (progress == 2) {
            // Show hero again
            hideHero = false;
            if (world.tile != 2899) {world.keyDown(Keys.UP);}
            else {world.keycode = -1; progress++;}

        }else if (progress == 3) {
            ArrayList<Integer> events = world.game_2.save.getSaveFile().events;
            // Drops id 24 from the saved events before event 24 is registered again on 2951.
            if (events.contains(24)) for (int i=0; i<events.size(); i++) if (events.get(i) == 24) events.remove(i);

            // Register event 24 again on the cart tile
            Event event = new Event(24);
            event.triggers.add(world.map.tiles.get(2951));
            world.map.events.add(event);

            // Swap which cart tiles are open
            world.map.tiles.get(2951).open = true;
            // Opens 2951 and closes 2944; silvermine_cart_7_reverse swaps them back.
            world.map.tiles.get(2944).open = false;
            return true;
        }
        return false;
    }

    /**
     * Mirror of silvermine_cart_7: left to 2944, then a walk up to 2892.
     */
    public boolean silvermine_cart_7_reverse(GameWorld world){
        if (progress == 0) {
            // Start music
            if(world.game_2.save.isMusic()) world.game_2.train.play(0.3f);

            // Hide hero
            hideHero = true;
            progress++;
        
        }else if (progress == 1) {
            if (world.tile != 2944) {world.keyDown(Keys.LEFT); world.bmod = 3;}
            else {world.bmod = 1;
            if (world.game_2.save.isMusic()) world.game_2.train.stop();
            progress++;}

        }else if (progress == 2) {
            // Show hero again
            hideHero = false;
            if (world.tile != 2892) {world.keyDown(Keys.UP);}
            else {world.keycode = -1; progress++;}

        }else if (progress == 3) {
            ArrayList<Integer> events = world.game_2.save.getSaveFile().events;
            // Drops id 23 from the saved events before event 23 is registered again on 2944.
            if (events.contains(23)) for (int i=0; i<events.size(); i++) if (events.get(i) == 23) events.remove(i);

            // Register event 23 again on the cart tile
            Event event = new Event(23);
            event.triggers.add(world.map.tiles.get(2944));
            world.map.events.add(event);

            // Swap which cart tiles are open
            world.map.tiles.get(2944).open = true;
            // Opens 2944 and closes 2951, undoing what silvermine_cart_7 does.
            world.map.tiles.get(2951).open = false;
            return true;
        }
        return false;
    }
}

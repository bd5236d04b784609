package net.java.games.input;

import java.util.ArrayList;
import java.util.List;

/**
 * A Windows environment based on direct input and/or Raw Input
 *
 */
public class DirectAndRawInputEnvironmentPlugin extends ControllerEnvironment {

    /** Controllers */
    private Controller[] controllers = null;

    /** DirectInput plugin */
    private DirectInputEnvironmentPlugin dinputPlugin;

    /** RawInput plugin */
    private RawInputEnvironmentPlugin rawPlugin;

    /**
     * Create plugin
     */
    public DirectAndRawInputEnvironmentPlugin() {
        dinputPlugin = new DirectInputEnvironmentPlugin();
        rawPlugin = new RawInputEnvironmentPlugin();
    }

    @Override
    public Controller[] getControllers() {
        // The merged list is built on the first call and cached. Devices that appear after that
        // are not picked up.
        if (controllers == null) {
            List controllerList = new ArrayList();
            // Raw input keyboards and mice are preferred; the dinput ones
            // are only used when raw input found none of that type
            Controller[] dinputControllers = dinputPlugin.getControllers();
            Controller[] rawControllers = rawPlugin.getControllers();
            int numKeyboards = 0;
            int numMice = 0;
            for (int i = 0; i < rawControllers.length; i++) {
                controllerList.add(rawControllers[i]);
                if (rawControllers[i].getType() == Controller.Type.KEYBOARD) numKeyboards++;
                else if (rawControllers[i].getType() == Controller.Type.MOUSE) numMice++;
            }
            // Devices that are neither keyboards nor mice are always added. A DirectInput keyboard
            // is added only if Raw Input reported no keyboard, and mice follow the same rule.
            for (int i = 0; i < dinputControllers.length; i++) {
                if (dinputControllers[i].getType() == Controller.Type.KEYBOARD) {
                    if (numKeyboards == 0) controllerList.add(dinputControllers[i]);
                } else if (dinputControllers[i].getType() == Controller.Type.MOUSE) {
                    if (numMice == 0) controllerList.add(dinputControllers[i]);
                } else {
                    controllerList.add(dinputControllers[i]);
                }
            }
            controllers = (Controller[]) controllerList.toArray(new Controller[]{});
        }
        return controllers;
    }

    /**
     * This plugin is supported if either RawInput or DirectInput is supported
     */
    @Override
    public boolean isSupported() {
        return (rawPlugin.isSupported() || dinputPlugin.isSupported());
    }
}
